/*
 * Builds the parsed form of a worker lookup query for the query engine's base class. The query
 * selects worker columns together with the employer name, the qualification name and colours, and
 * the base name. It joins four tables through key equalities in WHERE and keeps only workers of
 * one employer whose date range contains a given day. Results are ordered by employer id, then by
 * name. initArbre assembles the Select, From, Where and OrderBy clauses under one root; the other
 * overrides return fixed names, table lookups by index, the SQL text and a raw resource id, all of
 * which describe the same query.
 */
package be.norsario.MobileMDR.wdgen;

import be.norsario.MobileMDR.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TRAVAILLEUR extends WDDescRequeteWDR {

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Locals rub, exp and exp2 to exp4 are reused: each node is added to its parent first and
		// configured afterwards, so every setter call applies to the node most recently attached.
		Requete requeteRacine;
		Select requeteSelect;
		From requeteFrom;
		Where requeteWhere;
		OrderBy requeteOrderBy;
		Expression exp;
		Expression exp2;
		Expression exp3;
		Expression exp4;
		Parametre param;
		Rubrique rub;
		Fichier fichier;

		requeteRacine	= new Requete(1);
		requeteSelect	= new Select();
		requeteSelect.setType(1);
		requeteFrom		= new From();
		requeteWhere	= new Where();
		requeteOrderBy	= new OrderBy();

		// Select columns are appended in order, and that position is what the ORDER BY INDEX_RUB
		// options refer to: ID_TRAVAILLEUR is 0, NOM is 1, EST_PLANIFIABLE is 2, ID_EMPLOYEUR is
		// 3.
		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("ID_TRAVAILLEUR");
		rub.setAlias("ID_TRAVAILLEUR");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("NOM");
		rub.setAlias("NOM");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("EST_PLANIFIABLE");
		rub.setAlias("EST_PLANIFIABLE");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("ID_EMPLOYEUR");
		rub.setAlias("ID_EMPLOYEUR");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("ID_QUALIFICATION");
		rub.setAlias("ID_QUALIFICATION");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("NUM_INTERNE");
		rub.setAlias("NUM_INTERNE");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("TEL_PORTABLE");
		rub.setAlias("TEL_PORTABLE");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("ID_BASE");
		rub.setAlias("ID_BASE");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("DATE_DEBUT");
		rub.setAlias("DATE_DEBUT");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("DATE_FIN");
		rub.setAlias("DATE_FIN");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		// The NOM columns of EMPLOYEUR, QUALIFICATION and BASE get distinct aliases so they do not
		// clash with TRAVAILLEUR.NOM in the result row.
		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("NOM");
		rub.setAlias("EMPLOYEUR_NOM");
		rub.setNomFichier("EMPLOYEUR");
		rub.setAliasFichier("EMPLOYEUR");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("NOM");
		rub.setAlias("QUALIFICATION_NOM");
		rub.setNomFichier("QUALIFICATION");
		rub.setAliasFichier("QUALIFICATION");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("COULEUR_FOND");
		rub.setAlias("QUALIFICATION_COULEUR_FOND");
		rub.setNomFichier("QUALIFICATION");
		rub.setAliasFichier("QUALIFICATION");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("COULEUR_TEXTE");
		rub.setAlias("QUALIFICATION_COULEUR_TEXTE");
		rub.setNomFichier("QUALIFICATION");
		rub.setAliasFichier("QUALIFICATION");

		requeteSelect.ajouterElement(rub = new Rubrique());
		rub.setNom("NOM");
		rub.setAlias("BASE_NOM");
		rub.setNomFichier("BASE");
		rub.setAliasFichier("BASE");

		// From order QUALIFICATION, TRAVAILLEUR, EMPLOYEUR, BASE must match indexes 0 to 3 in
		// getNomFichier and getAliasFichier and the FROM list in the SQL text.
		requeteFrom.ajouterElement(fichier = new Fichier());
		fichier.setNom("QUALIFICATION");
		fichier.setAlias("QUALIFICATION");

		requeteFrom.ajouterElement(fichier = new Fichier());
		fichier.setNom("TRAVAILLEUR");
		fichier.setAlias("TRAVAILLEUR");

		requeteFrom.ajouterElement(fichier = new Fichier());
		fichier.setNom("EMPLOYEUR");
		fichier.setAlias("EMPLOYEUR");

		requeteFrom.ajouterElement(fichier = new Fichier());
		fichier.setNom("BASE");
		fichier.setAlias("BASE");

		// Clauses are attached in SQL order, with Where added only after its tree is complete and
		// OrderBy last.
		requeteRacine.ajouterClause(requeteSelect);
		requeteRacine.ajouterClause(requeteFrom);

		// The WHERE tree is binary and each node keeps its own source text: the root is (joins)
		// AND (filters), the joins are ((base AND employer) AND qualification), and the filters
		// are ((start AND end) AND employer).
		requeteWhere.ajouterElement(exp = new Expression(24, "AND", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\r\n\t(\r\n\t\tTRAVAILLEUR.DATE_DEBUT <= {dDateJour}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour}\t\t\r\n\t\tAND TRAVAILLEUR.ID_EMPLOYEUR = {sIdEmployeur}\t\r\n\t)"));

		exp.ajouterElement(exp2 = new Expression(24, "AND", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION"));

		exp2.ajouterElement(exp3 = new Expression(24, "AND", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR"));

		// Comparison leaves hold two operands in order, left then right; operand names carry the
		// table prefix while aliases are the bare column.
		exp3.ajouterElement(exp4 = new Expression(9, "=", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE"));
		exp4.ajouterElement(rub = new Rubrique());
		rub.setNom("BASE.ID_BASE");
		rub.setAlias("ID_BASE");
		rub.setNomFichier("BASE");
		rub.setAliasFichier("BASE");

		exp4.ajouterElement(rub = new Rubrique());
		rub.setNom("TRAVAILLEUR.ID_BASE");
		rub.setAlias("ID_BASE");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		exp3.ajouterElement(exp4 = new Expression(9, "=", "EMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR"));
		exp4.ajouterElement(rub = new Rubrique());
		rub.setNom("EMPLOYEUR.ID_EMPLOYEUR");
		rub.setAlias("ID_EMPLOYEUR");
		rub.setNomFichier("EMPLOYEUR");
		rub.setAliasFichier("EMPLOYEUR");

		exp4.ajouterElement(rub = new Rubrique());
		rub.setNom("TRAVAILLEUR.ID_EMPLOYEUR");
		rub.setAlias("ID_EMPLOYEUR");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		// exp3 is reassigned here, so the qualification join becomes the second child of exp2, a
		// sibling of the nested base/employer AND.
		exp2.ajouterElement(exp3 = new Expression(9, "=", "QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION"));
		exp3.ajouterElement(rub = new Rubrique());
		rub.setNom("QUALIFICATION.ID_QUALIFICATION");
		rub.setAlias("ID_QUALIFICATION");
		rub.setNomFichier("QUALIFICATION");
		rub.setAliasFichier("QUALIFICATION");

		exp3.ajouterElement(rub = new Rubrique());
		rub.setNom("TRAVAILLEUR.ID_QUALIFICATION");
		rub.setAlias("ID_QUALIFICATION");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		// exp2 now points to the root's second child, the filter group, and is no longer the join
		// group.
		exp.ajouterElement(exp2 = new Expression(24, "AND", "TRAVAILLEUR.DATE_DEBUT <= {dDateJour}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour}\t\t\r\n\t\tAND TRAVAILLEUR.ID_EMPLOYEUR = {sIdEmployeur}"));

		exp2.ajouterElement(exp3 = new Expression(24, "AND", "TRAVAILLEUR.DATE_DEBUT <= {dDateJour}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour}"));

		exp3.ajouterElement(exp4 = new Expression(12, "<=", "TRAVAILLEUR.DATE_DEBUT <= {dDateJour}"));
		exp4.ajouterElement(rub = new Rubrique());
		rub.setNom("TRAVAILLEUR.DATE_DEBUT");
		rub.setAlias("DATE_DEBUT");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		// Parameter names match the braces in the expression text. The same dDateJour bounds both
		// ends and both comparisons are inclusive, so a worker whose DATE_DEBUT or DATE_FIN equals
		// that day is still kept.
		exp4.ajouterElement(param = new Parametre());
		param.setNom("dDateJour");

		exp3.ajouterElement(exp4 = new Expression(14, ">=", "TRAVAILLEUR.DATE_FIN >= {dDateJour}"));
		exp4.ajouterElement(rub = new Rubrique());
		rub.setNom("TRAVAILLEUR.DATE_FIN");
		rub.setAlias("DATE_FIN");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		exp4.ajouterElement(param = new Parametre());
		param.setNom("dDateJour");

		exp2.ajouterElement(exp3 = new Expression(9, "=", "TRAVAILLEUR.ID_EMPLOYEUR = {sIdEmployeur}"));
		exp3.ajouterElement(rub = new Rubrique());
		rub.setNom("TRAVAILLEUR.ID_EMPLOYEUR");
		rub.setAlias("ID_EMPLOYEUR");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");

		exp3.ajouterElement(param = new Parametre());
		// Because sIdEmployeur fixes TRAVAILLEUR.ID_EMPLOYEUR, every returned row has the same
		// value for the first sort key, and NOM alone decides the order.
		param.setNom("sIdEmployeur");

		requeteRacine.ajouterClause(requeteWhere);

		// INDEX_RUB 3 points to TRAVAILLEUR.ID_EMPLOYEUR in the select list. Both keys carry the
		// same TRI value, and the SQL text lists both as ASC.
		requeteOrderBy.ajouterElement(rub = new Rubrique());
		rub.setNom("ID_EMPLOYEUR");
		rub.setAlias("ID_EMPLOYEUR");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");
		rub.ajouterOption(EWDOptionRequete.TRI,"0");
		rub.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");

		// INDEX_RUB 1 selects TRAVAILLEUR.NOM, not one of the aliased NOM columns from the other
		// tables.
		requeteOrderBy.ajouterElement(rub = new Rubrique());
		rub.setNom("NOM");
		rub.setAlias("NOM");
		rub.setNomFichier("TRAVAILLEUR");
		rub.setAliasFichier("TRAVAILLEUR");
		rub.ajouterOption(EWDOptionRequete.TRI,"0");
		rub.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");

		requeteRacine.ajouterClause(requeteOrderBy);

		return requeteRacine;
	}

	@Override
	public String getNomLogique() {
		// Logical query name, in upper case, which differs from the lower-case resource file name
		// below.
		return "REQ_TRAVAILLEUR";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_travailleur";
	}

	@Override
	public String getAliasFichier(int index) {
		// Aliases equal table names here; any index outside 0 to 3 falls through to null, so
		// callers must not pass more than the four From entries.
		switch(index) {
			case 0 : {
				return "QUALIFICATION";
			}
			case 1 : {
				return "TRAVAILLEUR";
			}
			case 2 : {
				return "EMPLOYEUR";
			}
			case 3 : {
				return "BASE";
			}
		}
		return null;
	}

	@Override
	public String getNomFichier(int index) {
		// Same index mapping as getAliasFichier, following the From clause order.
		switch(index) {
			case 0 : {
				return "QUALIFICATION";
			}
			case 1 : {
				return "TRAVAILLEUR";
			}
			case 2 : {
				return "EMPLOYEUR";
			}
			case 3 : {
				return "BASE";
			}
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal() {
		// Query text that matches the tree built in initArbre; the placeholders here carry
		// suffixes, dDateJour as #0 and sIdEmployeur as #1, while the tree uses bare names. Keep
		// the text and the tree in step when editing either.
		return "SELECT \r\n\tTRAVAILLEUR.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,\t\r\n\tTRAVAILLEUR.NOM AS NOM,\t\r\n\tTRAVAILLEUR.EST_PLANIFIABLE AS EST_PLANIFIABLE,\t\r\n\tTRAVAILLEUR.ID_EMPLOYEUR AS ID_EMPLOYEUR,\t\r\n\tTRAVAILLEUR.ID_QUALIFICATION AS ID_QUALIFICATION,\t\r\n\tTRAVAILLEUR.NUM_INTERNE AS NUM_INTERNE,\t\r\n\tTRAVAILLEUR.TEL_PORTABLE AS TEL_PORTABLE,\t\r\n\tTRAVAILLEUR.ID_BASE AS ID_BASE,\t\r\n\tTRAVAILLEUR.DATE_DEBUT AS DATE_DEBUT,\t\r\n\tTRAVAILLEUR.DATE_FIN AS DATE_FIN,\t\r\n\tEMPLOYEUR.NOM AS EMPLOYEUR_NOM,\t\r\n\tQUALIFICATION.NOM AS QUALIFICATION_NOM,\t\r\n\tQUALIFICATION.COULEUR_FOND AS QUALIFICATION_COULEUR_FOND,\t\r\n\tQUALIFICATION.COULEUR_TEXTE AS QUALIFICATION_COULEUR_TEXTE,\t\r\n\tBASE.NOM AS BASE_NOM\r\nFROM \r\n\tQUALIFICATION,\t\r\n\tTRAVAILLEUR,\t\r\n\tEMPLOYEUR,\t\r\n\tBASE\r\nWHERE \r\n\tBASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\r\n\t(\r\n\t\tTRAVAILLEUR.DATE_DEBUT <= {dDateJour#0}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour#0}\t\t\r\n\t\tAND TRAVAILLEUR.ID_EMPLOYEUR = {sIdEmployeur#1}\t\r\n\t)\t\t\r\nORDER BY \r\n\tID_EMPLOYEUR ASC,\t\r\n\tNOM ASC";
	}

	@Override
	public int getIdWDR() {
		// Returns the Android raw resource id generated for req_travailleur, tying the query to
		// its packaged resource.
		return R.raw.req_travailleur;
	}
}
