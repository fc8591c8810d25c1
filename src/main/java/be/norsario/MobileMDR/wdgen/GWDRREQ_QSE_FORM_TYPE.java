/*
 * Describes a fixed query over the single QSE_FORM_TYPE table by overriding the descriptor methods
 * of WDDescRequeteWDR. The query keeps only rows where EST_BLOQUE is 0 and EST_MOBILE is 1, and
 * returns five columns. getIdWDR and getNomFichierWDR point at the same raw resource.
 * getCodeSQLOriginal gives the SQL text, and initArbre rebuilds that same query as a tree of
 * clause objects, so the table, columns and filter have to be changed in both places together.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_QSE_FORM_TYPE extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
		{
			return "REQ_QSE_FORM_TYPE";
		}

	@Override
	public int getIdWDR()
		{
			// Android raw resource id; it names the same resource as the string returned by
			// getNomFichierWDR.
			return be.norsario.MobileMDR.R.raw.req_qse_form_type;
		}

	@Override
	public String getNomFichierWDR()
		{
			return "req_qse_form_type";
		}

	@Override
	public String getNomFichier(int indice)
		{
			// The query reads one table, so only index 0 has a name and any other index returns
			// null.
			switch (indice)
			{
				case 0:
					return "QSE_FORM_TYPE";

			}
			return null;
		}

	@Override
	public String getAliasFichier(int indice)
		{
			// The alias equals the table name because the SQL gives the table no AS alias.
			switch (indice)
			{
				case 0:
					return "QSE_FORM_TYPE";

			}
			return null;
		}

	@Override
	public String getCodeSQLOriginal()
		{
			// For example, a row with EST_MOBILE 1 but EST_BLOQUE 1 is excluded, because both
			// equality tests must hold.
			return " SELECT  QSE_FORM_TYPE.NOM AS NOM,\t QSE_FORM_TYPE.NOM_NL AS NOM_NL,\t QSE_FORM_TYPE.EST_BLOQUE AS EST_BLOQUE,\t QSE_FORM_TYPE.ID_QSE_FORM_TYPE AS ID_QSE_FORM_TYPE,\t QSE_FORM_TYPE.EST_MOBILE AS EST_MOBILE  FROM  QSE_FORM_TYPE  WHERE   QSE_FORM_TYPE.EST_BLOQUE = 0 AND\tQSE_FORM_TYPE.EST_MOBILE = 1";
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

			// Each Rubrique carries the column, its output alias and its owning table, and they
			// are added in SELECT-list order, so NOM is item 0 and EST_MOBILE item 4.
			Rubrique	e1C1 = new Rubrique();
			e1C1.setNom("NOM");
			e1C1.setAlias("NOM");
			e1C1.setNomFichier("QSE_FORM_TYPE");
			e1C1.setAliasFichier("QSE_FORM_TYPE");
			clause1.ajouterElement(e1C1);

			Rubrique	e2C1 = new Rubrique();
			e2C1.setNom("NOM_NL");
			e2C1.setAlias("NOM_NL");
			e2C1.setNomFichier("QSE_FORM_TYPE");
			e2C1.setAliasFichier("QSE_FORM_TYPE");
			clause1.ajouterElement(e2C1);

			Rubrique	e3C1 = new Rubrique();
			e3C1.setNom("EST_BLOQUE");
			e3C1.setAlias("EST_BLOQUE");
			e3C1.setNomFichier("QSE_FORM_TYPE");
			e3C1.setAliasFichier("QSE_FORM_TYPE");
			clause1.ajouterElement(e3C1);

			Rubrique	e4C1 = new Rubrique();
			e4C1.setNom("ID_QSE_FORM_TYPE");
			e4C1.setAlias("ID_QSE_FORM_TYPE");
			e4C1.setNomFichier("QSE_FORM_TYPE");
			e4C1.setAliasFichier("QSE_FORM_TYPE");
			clause1.ajouterElement(e4C1);

			Rubrique	e5C1 = new Rubrique();
			e5C1.setNom("EST_MOBILE");
			e5C1.setAlias("EST_MOBILE");
			e5C1.setNomFichier("QSE_FORM_TYPE");
			e5C1.setAliasFichier("QSE_FORM_TYPE");
			clause1.ajouterElement(e5C1);

			// Clauses are attached in the same order as in the SQL text: SELECT, FROM, WHERE.
			arbreRequeteG.ajouterClause(clause1);
			// -------------------------------------------
			// Clause : FROM
			// -------------------------------------------
			From	clause2 = new From();

			Fichier	e1C2 = new Fichier();
			e1C2.setNom("QSE_FORM_TYPE");
			e1C2.setAlias("QSE_FORM_TYPE");
			clause2.ajouterElement(e1C2);

			arbreRequeteG.ajouterClause(clause2);
			// -------------------------------------------
			// Clause : WHERE
			// -------------------------------------------
			Expression	e1C3 = new Expression(24,"AND","QSE_FORM_TYPE.EST_BLOQUE = 0\r\n\tAND\tQSE_FORM_TYPE.EST_MOBILE = 1");
			Expression	e1lvl2e1 = new Expression(9,"=","QSE_FORM_TYPE.EST_BLOQUE = 0");
			Rubrique	e1lvl3e1 = new Rubrique();
			// Unlike the SELECT items, the name here is table-qualified while the alias stays the
			// bare column.
			e1lvl3e1.setNom("QSE_FORM_TYPE.EST_BLOQUE");
			e1lvl3e1.setAlias("EST_BLOQUE");
			e1lvl3e1.setNomFichier("QSE_FORM_TYPE");
			e1lvl3e1.setAliasFichier("QSE_FORM_TYPE");
			e1lvl2e1.ajouterElement(e1lvl3e1);
			Literal	e2lvl3e1 = new Literal();
			// Both tests compare against constants stored as strings, so this query takes no
			// run-time parameters.
			e2lvl3e1.setValeur("0");
			e2lvl3e1.setTypeWL(1);
			e1lvl2e1.ajouterElement(e2lvl3e1);
			e1C3.ajouterElement(e1lvl2e1);
			Expression	e2lvl2e1 = new Expression(9,"=","QSE_FORM_TYPE.EST_MOBILE = 1");
			Rubrique	e3lvl3e1 = new Rubrique();
			e3lvl3e1.setNom("QSE_FORM_TYPE.EST_MOBILE");
			e3lvl3e1.setAlias("EST_MOBILE");
			e3lvl3e1.setNomFichier("QSE_FORM_TYPE");
			e3lvl3e1.setAliasFichier("QSE_FORM_TYPE");
			e2lvl2e1.ajouterElement(e3lvl3e1);
			Literal	e4lvl3e1 = new Literal();
			e4lvl3e1.setValeur("1");
			e4lvl3e1.setTypeWL(1);
			e2lvl2e1.ajouterElement(e4lvl3e1);
			e1C3.ajouterElement(e2lvl2e1);

			// The whole AND subtree is finished before it is wrapped in Where and attached.
			Where	clause3 = new Where();
			clause3.ajouterElement(e1C3);

			arbreRequeteG.ajouterClause(clause3);
			return arbreRequeteG;
		}
}
