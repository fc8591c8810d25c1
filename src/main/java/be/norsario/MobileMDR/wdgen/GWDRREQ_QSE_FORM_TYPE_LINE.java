/*
 * Describes a parameterised query that reads the lines belonging to one form type from
 * QSE_FORM_TYPE_LINE and returns seven columns sorted by ORDRE ascending. The descriptor methods
 * give the logical name, the raw resource req_qse_form_type_line and the single table with its
 * alias. getCodeSQLOriginal holds the SQL text, and initArbre rebuilds the query as a SELECT,
 * FROM, WHERE and ORDER BY clause tree. The WHERE compares ID_QSE_FORM_TYPE with the parameter
 * sIdQseFormType, so the value is supplied at run time rather than fixed in the text.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_QSE_FORM_TYPE_LINE extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
		{
			return "REQ_QSE_FORM_TYPE_LINE";
		}

	@Override
	public int getIdWDR()
		{
			// Android raw resource id; it names the same resource as the string returned by
			// getNomFichierWDR.
			return be.norsario.MobileMDR.R.raw.req_qse_form_type_line;
		}

	@Override
	public String getNomFichierWDR()
		{
			return "req_qse_form_type_line";
		}

	@Override
	public String getNomFichier(int indice)
		{
			// There is a single table, so only index 0 returns a name and any other index gives
			// null.
			switch (indice)
			{
				case 0:
					return "QSE_FORM_TYPE_LINE";

			}
			return null;
		}

	@Override
	public String getAliasFichier(int indice)
		{
			// The alias is the table name itself because the SQL uses no table alias.
			switch (indice)
			{
				case 0:
					return "QSE_FORM_TYPE_LINE";

			}
			return null;
		}

	@Override
	public String getCodeSQLOriginal()
		{
			// For example, with sIdQseFormType set to 12, only lines whose ID_QSE_FORM_TYPE is 12
			// are returned, lowest ORDRE first.
			return " SELECT  QSE_FORM_TYPE_LINE.ID_QSE_FORM_TYPE_LINE AS ID_QSE_FORM_TYPE_LINE,\t QSE_FORM_TYPE_LINE.ID_QSE_FORM_TYPE AS ID_QSE_FORM_TYPE,\t QSE_FORM_TYPE_LINE.NOM AS NOM,\t QSE_FORM_TYPE_LINE.NOM_NL AS NOM_NL,\t QSE_FORM_TYPE_LINE.INFO_DETAIL AS INFO_DETAIL,\t QSE_FORM_TYPE_LINE.INFO_DETAIL_NL AS INFO_DETAIL_NL,\t QSE_FORM_TYPE_LINE.ORDRE AS ORDRE  FROM  QSE_FORM_TYPE_LINE  WHERE   QSE_FORM_TYPE_LINE.ID_QSE_FORM_TYPE = {sIdQseFormType#0}  ORDER BY  ORDRE ASC";
		}

	@Override
	public Requete initArbre()	throws WDInvalidSQLException
		{
			Requete	arbreRequeteG = new Requete(1);

			// -------------------------------------------
			// Clause : SELECT
			// -------------------------------------------
			Select	clause1 = new Select();
			clause1.setType(1);

			// Columns are added in SELECT order at positions 0 to 6, so ORDRE, added last, sits at
			// position 6.
			Rubrique	e1C1 = new Rubrique();
			e1C1.setNom("ID_QSE_FORM_TYPE_LINE");
			e1C1.setAlias("ID_QSE_FORM_TYPE_LINE");
			e1C1.setNomFichier("QSE_FORM_TYPE_LINE");
			e1C1.setAliasFichier("QSE_FORM_TYPE_LINE");
			clause1.ajouterElement(e1C1);

			Rubrique	e2C1 = new Rubrique();
			e2C1.setNom("ID_QSE_FORM_TYPE");
			e2C1.setAlias("ID_QSE_FORM_TYPE");
			e2C1.setNomFichier("QSE_FORM_TYPE_LINE");
			e2C1.setAliasFichier("QSE_FORM_TYPE_LINE");
			clause1.ajouterElement(e2C1);

			Rubrique	e3C1 = new Rubrique();
			e3C1.setNom("NOM");
			e3C1.setAlias("NOM");
			e3C1.setNomFichier("QSE_FORM_TYPE_LINE");
			e3C1.setAliasFichier("QSE_FORM_TYPE_LINE");
			clause1.ajouterElement(e3C1);

			Rubrique	e4C1 = new Rubrique();
			e4C1.setNom("NOM_NL");
			e4C1.setAlias("NOM_NL");
			e4C1.setNomFichier("QSE_FORM_TYPE_LINE");
			e4C1.setAliasFichier("QSE_FORM_TYPE_LINE");
			clause1.ajouterElement(e4C1);

			Rubrique	e5C1 = new Rubrique();
			e5C1.setNom("INFO_DETAIL");
			e5C1.setAlias("INFO_DETAIL");
			e5C1.setNomFichier("QSE_FORM_TYPE_LINE");
			e5C1.setAliasFichier("QSE_FORM_TYPE_LINE");
			clause1.ajouterElement(e5C1);

			Rubrique	e6C1 = new Rubrique();
			e6C1.setNom("INFO_DETAIL_NL");
			e6C1.setAlias("INFO_DETAIL_NL");
			e6C1.setNomFichier("QSE_FORM_TYPE_LINE");
			e6C1.setAliasFichier("QSE_FORM_TYPE_LINE");
			clause1.ajouterElement(e6C1);

			Rubrique	e7C1 = new Rubrique();
			e7C1.setNom("ORDRE");
			e7C1.setAlias("ORDRE");
			e7C1.setNomFichier("QSE_FORM_TYPE_LINE");
			e7C1.setAliasFichier("QSE_FORM_TYPE_LINE");
			clause1.ajouterElement(e7C1);

			arbreRequeteG.ajouterClause(clause1);
			// -------------------------------------------
			// Clause : FROM
			// -------------------------------------------
			From	clause2 = new From();

			Fichier	e1C2 = new Fichier();
			e1C2.setNom("QSE_FORM_TYPE_LINE");
			e1C2.setAlias("QSE_FORM_TYPE_LINE");
			clause2.ajouterElement(e1C2);

			arbreRequeteG.ajouterClause(clause2);
			// -------------------------------------------
			// Clause : WHERE
			// -------------------------------------------
			Expression	e1C3 = new Expression(9,"=","QSE_FORM_TYPE_LINE.ID_QSE_FORM_TYPE = {sIdQseFormType}");
			Rubrique	e1lvl2e1 = new Rubrique();
			e1lvl2e1.setNom("QSE_FORM_TYPE_LINE.ID_QSE_FORM_TYPE");
			e1lvl2e1.setAlias("ID_QSE_FORM_TYPE");
			e1lvl2e1.setNomFichier("QSE_FORM_TYPE_LINE");
			e1lvl2e1.setAliasFichier("QSE_FORM_TYPE_LINE");
			e1C3.ajouterElement(e1lvl2e1);
			Parametre	e2lvl2e1 = new Parametre();
			// This is the identifier the SQL text uses inside its braces, with the braces and
			// suffix left off.
			e2lvl2e1.setNom("sIdQseFormType");
			e1C3.ajouterElement(e2lvl2e1);

			Where	clause3 = new Where();
			clause3.ajouterElement(e1C3);

			arbreRequeteG.ajouterClause(clause3);
			// -------------------------------------------
			// Clause : ORDER BY
			// -------------------------------------------
			OrderBy	clause4 = new OrderBy();

			// The sort key is a separate node for ORDRE rather than the e7C1 object used in
			// SELECT.
			Rubrique	e1C4 = new Rubrique();
			e1C4.setNom("ORDRE");
			e1C4.setAlias("ORDRE");
			e1C4.setNomFichier("QSE_FORM_TYPE_LINE");
			e1C4.setAliasFichier("QSE_FORM_TYPE_LINE");
			e1C4.ajouterOption(EWDOptionRequete.TRI, "0");
			// The value 6 equals ORDRE's zero-based position among the seven SELECT items.
			e1C4.ajouterOption(EWDOptionRequete.INDEX_RUB, "6");
			clause4.ajouterElement(e1C4);

			// ORDER BY is attached last, after WHERE, matching the clause order of the SQL text.
			arbreRequeteG.ajouterClause(clause4);
			// Each call builds and returns a new tree, and no state is kept between calls.
			return arbreRequeteG;
		}
}
