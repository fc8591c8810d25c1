/*
 * Describes a single-table query over PLANNING_PHOTO as a tree of clause objects, together with
 * its logical name, its resource identifiers and the equivalent SQL text. initArbre builds four
 * clauses: a SELECT of six columns, a FROM on the one table, a WHERE that compares ID_PLANNING
 * with the parameter sIdPlanning, and an ORDER BY on DATEHEURE_PHOTO. getNomFichier and
 * getAliasFichier answer by position in the FROM list, so they must stay in step with the tables
 * added there. The string from getCodeSQLOriginal states the same query as text, so it has to be
 * edited together with the tree.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;

public class GWDRREQ_PLANNING_PHOTO extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "REQ_PLANNING_PHOTO";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_planning_photo";
	}

	@Override
	public int getIdWDR()
	{
		// Returns the Android raw resource id generated for req_planning_photo, the same name
		// getNomFichierWDR returns; renaming one without the other leaves the two out of step.
		return be.norsario.MobileMDR.R.raw.req_planning_photo ;
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// Clauses are added to this tree in SELECT, FROM, WHERE, ORDER BY order, the same order
		// the SQL text below uses.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause clause = null;

			clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
			((fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select)clause).setType(1);

			{
				// Each column block sets name and alias to the same value, so result columns keep
				// their source names; all six columns come from PLANNING_PHOTO.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("ID_PLANNING");
				rubrique.setAlias("ID_PLANNING");
				rubrique.setNomFichier("PLANNING_PHOTO");
				rubrique.setAliasFichier("PLANNING_PHOTO");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("VIGNETTE");
				rubrique.setAlias("VIGNETTE");
				rubrique.setNomFichier("PLANNING_PHOTO");
				rubrique.setAliasFichier("PLANNING_PHOTO");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("DATEHEURE_PHOTO");
				rubrique.setAlias("DATEHEURE_PHOTO");
				rubrique.setNomFichier("PLANNING_PHOTO");
				rubrique.setAliasFichier("PLANNING_PHOTO");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("COORD_LATITUDE");
				rubrique.setAlias("COORD_LATITUDE");
				rubrique.setNomFichier("PLANNING_PHOTO");
				rubrique.setAliasFichier("PLANNING_PHOTO");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("COORD_LONGITUDE");
				rubrique.setAlias("COORD_LONGITUDE");
				rubrique.setNomFichier("PLANNING_PHOTO");
				rubrique.setAliasFichier("PLANNING_PHOTO");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("RECORD_CRE");
				rubrique.setAlias("RECORD_CRE");
				rubrique.setNomFichier("PLANNING_PHOTO");
				rubrique.setAliasFichier("PLANNING_PHOTO");
				clause.ajouterElement(rubrique);
			}
			requete.ajouterClause(clause);
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause clause = null;

			clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
			{
				// The only table; its alias equals its name, which is what getAliasFichier returns
				// for index 0.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
				fichier.setNom("PLANNING_PHOTO");
				fichier.setAlias("PLANNING_PHOTO");
				clause.ajouterElement(fichier);
			}
			requete.ajouterClause(clause);
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause clause = null;

			clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
			{
				// The expression keeps its operator and its source text, and its two elements are
				// added left to right (the column, then the parameter), matching "ID_PLANNING =
				// {sIdPlanning}".
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "PLANNING_PHOTO.ID_PLANNING = {sIdPlanning}");
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rubrique.setNom("PLANNING_PHOTO.ID_PLANNING");
					rubrique.setAlias("ID_PLANNING");
					rubrique.setNomFichier("PLANNING_PHOTO");
					rubrique.setAliasFichier("PLANNING_PHOTO");
					expression.ajouterElement(rubrique);
				}
				{
					// The parameter name sIdPlanning must match the brace placeholder in the
					// expression text; the SQL text below writes the same placeholder as
					// {sIdPlanning#0}.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					parametre.setNom("sIdPlanning");
					expression.ajouterElement(parametre);
				}
				clause.ajouterElement(expression);
			}
			requete.ajouterClause(clause);
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause clause = null;

			clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("DATEHEURE_PHOTO");
				rubrique.setAlias("DATEHEURE_PHOTO");
				rubrique.setNomFichier("PLANNING_PHOTO");
				rubrique.setAliasFichier("PLANNING_PHOTO");
				// TRI "1" pairs with DESC in the SQL text below, so rows with the most recent
				// DATEHEURE_PHOTO come first.
				rubrique.ajouterOption(EWDOptionRequete.TRI,"1");
				// The value 2 matches the column's zero-based position in the SELECT list:
				// ID_PLANNING 0, VIGNETTE 1, DATEHEURE_PHOTO 2.
				rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
				clause.ajouterElement(rubrique);
			}
			requete.ajouterClause(clause);
		}
		return requete;
	}

	@Override
	public String getNomFichier(int nIndice)
	{
		// Only index 0 exists because FROM lists one table; any other index falls through to null.
		switch(nIndice)
		{
			case 0:
				return "PLANNING_PHOTO";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndice)
	{
		switch(nIndice)
		{
			case 0:
				return "PLANNING_PHOTO";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The query is split across concatenated literals, and some splits fall inside identifiers
		// (COORD_LATI + TUDE, ID_P + LANNING), so an edit must keep the pieces joined exactly.
		return
			" SELECT  PLANNING_PHOTO.ID_PLANNING AS ID_PLANNING,\t PLANNING_PHOTO.VIGNETTE AS VIGNETTE,\t "+
			"PLANNING_PHOTO.DATEHEURE_PHOTO AS DATEHEURE_PHOTO,\t PLANNING_PHOTO.COORD_LATITUDE AS COORD_LATI"+
			"TUDE,\t PLANNING_PHOTO.COORD_LONGITUDE AS COORD_LONGITUDE," +
			"\t PLANNING_PHOTO.RECORD_CRE AS RECORD_CRE  FROM  PLANNING_PHOTO  WHERE   PLANNING_PHOTO.ID_P"+
			"LANNING = {sIdPlanning#0}  ORDER BY  DATEHEURE_PHOTO DESC";
	}
	

}
