/*
 * Describes, for the WDJava query engine, a query that reads seven columns of the QSE_ADT_PHOTO
 * table for the rows whose ID_QSE_ADT equals the parameter sIdQseAdt. initArbre builds the query
 * as a tree of SELECT, FROM and WHERE clauses, while the other overrides give the SQL text, the
 * table name and alias for each table index, and the names and raw resource id that tie the query
 * to its resource.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_QSE_ADT_PHOTO 
extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	// Constructeur.
	public GWDRREQ_QSE_ADT_PHOTO()
	{
		// Code WLangage original :
/*
SELECT 
	QSE_ADT_PHOTO.ID_QSE_ADT_PHOTO AS ID_QSE_ADT_PHOTO,
	QSE_ADT_PHOTO.ID_QSE_ADT AS ID_QSE_ADT,
	QSE_ADT_PHOTO.VIGNETTE AS VIGNETTE,
	QSE_ADT_PHOTO.DATEHEURE_PHOTO AS DATEHEURE_PHOTO,
	QSE_ADT_PHOTO.RECORD_CRE AS RECORD_CRE,
	QSE_ADT_PHOTO.COORD_LATITUDE AS COORD_LATITUDE,
	QSE_ADT_PHOTO.COORD_LONGITUDE AS COORD_LONGITUDE
FROM 
	QSE_ADT_PHOTO 
WHERE
"QSE_ADT_PHOTO.ID_QSE_ADT = {sIdQseAdt}"
*/
	}

	/**
	 * Builds a fresh tree on each call and adds the clauses in SELECT, FROM, WHERE order, the same
	 * order the SQL text returned by getCodeSQLOriginal uses.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete=new Requete(1);
		Select select = new Select();
		select.setType(1);
		
		// Each column keeps its own name as its alias and points at the one table, so the result
		// has seven columns named exactly as in the table, in the order they are added here.
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("ID_QSE_ADT_PHOTO");
		rubrique1.setAlias("ID_QSE_ADT_PHOTO");
		rubrique1.setAliasFichier("QSE_ADT_PHOTO");
		rubrique1.setNomFichier("QSE_ADT_PHOTO");
		select.ajouterElement(rubrique1);
		
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("ID_QSE_ADT");
		rubrique2.setAlias("ID_QSE_ADT");
		rubrique2.setAliasFichier("QSE_ADT_PHOTO");
		rubrique2.setNomFichier("QSE_ADT_PHOTO");
		select.ajouterElement(rubrique2);
		
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("VIGNETTE");
		rubrique3.setAlias("VIGNETTE");
		rubrique3.setAliasFichier("QSE_ADT_PHOTO");
		rubrique3.setNomFichier("QSE_ADT_PHOTO");
		select.ajouterElement(rubrique3);
		
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("DATEHEURE_PHOTO");
		rubrique4.setAlias("DATEHEURE_PHOTO");
		rubrique4.setAliasFichier("QSE_ADT_PHOTO");
		rubrique4.setNomFichier("QSE_ADT_PHOTO");
		select.ajouterElement(rubrique4);
		
		Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("RECORD_CRE");
		rubrique5.setAlias("RECORD_CRE");
		rubrique5.setAliasFichier("QSE_ADT_PHOTO");
		rubrique5.setNomFichier("QSE_ADT_PHOTO");
		select.ajouterElement(rubrique5);
		
		Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("COORD_LATITUDE");
		rubrique6.setAlias("COORD_LATITUDE");
		rubrique6.setAliasFichier("QSE_ADT_PHOTO");
		rubrique6.setNomFichier("QSE_ADT_PHOTO");
		select.ajouterElement(rubrique6);
		
		Rubrique rubrique7 = new Rubrique();
		rubrique7.setNom("COORD_LONGITUDE");
		rubrique7.setAlias("COORD_LONGITUDE");
		rubrique7.setAliasFichier("QSE_ADT_PHOTO");
		rubrique7.setNomFichier("QSE_ADT_PHOTO");
		select.ajouterElement(rubrique7);
		
		requete.ajouterClause(select);
		From from = new From();
		
		Fichier fichier1 = new Fichier();
		fichier1.setNom("QSE_ADT_PHOTO");
		fichier1.setAlias("QSE_ADT_PHOTO");
		from.ajouterElement(fichier1);
		
		
		requete.ajouterClause(from);
		Where sWhere = new Where();
		
		// The WHERE holds one equality whose operands are added below in order, the column first
		// and then the parameter, matching the left and right sides of the text.
		Expression expression1 = new Expression(9,"=", "QSE_ADT_PHOTO.ID_QSE_ADT = {sIdQseAdt}");
		
		Rubrique rubrique8 = new Rubrique();
		rubrique8.setNom("QSE_ADT_PHOTO.ID_QSE_ADT");
		rubrique8.setAlias("ID_QSE_ADT");
		rubrique8.setAliasFichier("QSE_ADT_PHOTO");
		rubrique8.setNomFichier("QSE_ADT_PHOTO");
		expression1.ajouterElement(rubrique8);
		
		// Only the parameter's name is set here; the caller has to give sIdQseAdt a value before
		// the query runs.
		Parametre parametre1 = new Parametre();
		parametre1.setNom("sIdQseAdt");
		expression1.ajouterElement(parametre1);
		sWhere.ajouterElement(expression1);
		
		requete.ajouterClause(sWhere);
		return requete;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// In this text the parameter appears as {sIdQseAdt#0}, whereas the tree built by initArbre
		// names it plain sIdQseAdt.
		return " SELECT  QSE_ADT_PHOTO.ID_QSE_ADT_PHOTO AS ID_QSE_ADT_PHOTO,\t QSE_ADT_PHOTO.ID_QSE_ADT AS ID_QSE_ADT,\t QSE_ADT_PHOTO.VIGNETTE AS VIGNETTE,\t QSE_ADT_PHOTO.DATEHEURE_PHOTO AS DATEHEURE_PHOTO,\t QSE_ADT_PHOTO.RECORD_CRE AS RECORD_CRE,\t QSE_ADT_PHOTO.COORD_LATITUDE AS COORD_LATITUDE,\t QSE_ADT_PHOTO.COORD_LONGITUDE AS COORD_LONGITUDE  FROM  QSE_ADT_PHOTO  WHERE   QSE_ADT_PHOTO.ID_QSE_ADT = {sIdQseAdt#0}";
	}

	@Override
	public String getNomFichier(int nFic)
	{
		// The query reads one table, so index 0 returns its name and every other index, such as 1
		// or -1, returns null.
		switch (nFic) {
			case 0:
				return "QSE_ADT_PHOTO";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nFic)
	{
		// Alias lookup follows the same rule as getNomFichier, because the table's alias is its
		// own name.
		switch (nFic) {
			case 0:
				return "QSE_ADT_PHOTO";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_qse_adt_photo";
	}

	@Override
	public int getIdWDR()
	{
		// Points at the raw resource whose name matches the value returned by getNomFichierWDR.
		return be.norsario.MobileMDR.R.raw.req_qse_adt_photo;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_QSE_ADT_PHOTO";
	}
}
// Fin : GWDRREQ_QSE_ADT_PHOTO
