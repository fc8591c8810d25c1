/*
 * Describes a parameterised query that returns the active training records of one worker. It joins
 * FORMATION to TRAV_FORM and keeps rows where EST_ACTIF = 1 and TRAV_FORM.ID_TRAVAILLEUR equals
 * the parameter sIdTravailleur. FORMATION.NOM is exposed as FORMATION_NOM. The getters supply the
 * names, the raw resource id, the SQL text and lookups from index to table, and initArbre rebuilds
 * the same statement as a tree of Select, From and Where clauses. There is no ORDER BY, so the
 * query does not fix the row order.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.util.Hashtable;
import java.util.Map;

/**
 * Description de l'arbre de la requête
 * <code>REQ_TRAV_FORM</code> du fichier de requête <code>req_trav_form</code>.
 */
public class GWDRREQ_TRAV_FORM extends WDDescRequeteWDR {
	@Override
	public int getIdWDR() {
		// Android resource id of the raw file named req_trav_form, taken from the generated R
		// class.
		return be.norsario.MobileMDR.R.raw.req_trav_form;
	}

	@Override
	public String getNomLogique() {
		return "REQ_TRAV_FORM";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_trav_form";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The SQL text keeps its line breaks and tabs. The tree built below names the
		// {sIdTravailleur#0} placeholder sIdTravailleur, so renaming it means editing both places.
		return "SELECT \r\n\tTRAV_FORM.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,\t\r\n\tFORMATION.NOM AS FORMATION_NOM,\t\r\n\tTRAV_FORM.DATE_DEBUT AS DATE_DEBUT,\t\r\n\tTRAV_FORM.DATE_FIN AS DATE_FIN\r\nFROM \r\n\tFORMATION,\t\r\n\tTRAV_FORM\r\nWHERE \r\n\tFORMATION.ID_FORMATION = TRAV_FORM.ID_FORMATION\r\n\tAND TRAV_FORM.EST_ACTIF = 1\r\n\tAND\tTRAV_FORM.ID_TRAVAILLEUR = {sIdTravailleur#0}\r\n\t";
	}

	@Override
	public String getNomFichier(int iIndex) {
		// Index 0 is FORMATION and index 1 is TRAV_FORM, following the FROM order. Any other index
		// returns null because the freshly built Hashtable has no such key.
		Map<Integer, String> tabCorrespondance = new Hashtable<Integer, String>();
		tabCorrespondance.put(Integer.valueOf(0), "FORMATION");
		tabCorrespondance.put(Integer.valueOf(1), "TRAV_FORM");
		return tabCorrespondance.get(Integer.valueOf(iIndex));
	}

	@Override
	public String getAliasFichier(int iIndex) {
		// Aliases equal the table names because the SQL declares none; keep this map aligned with
		// getNomFichier and the Fichier setAlias calls.
		Map<Integer, String> tabCorrespondance = new Hashtable<Integer, String>();
		tabCorrespondance.put(Integer.valueOf(0), "FORMATION");
		tabCorrespondance.put(Integer.valueOf(1), "TRAV_FORM");
		return tabCorrespondance.get(Integer.valueOf(iIndex));
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		Rubrique rubInit4 = new Rubrique();
		rubInit4.setNom("ID_TRAVAILLEUR");
		rubInit4.setAlias("ID_TRAVAILLEUR");
		rubInit4.setNomFichier("TRAV_FORM");
		rubInit4.setAliasFichier("TRAV_FORM");
		clauseSelect.ajouterElement(rubInit4);
		Rubrique rubInit5 = new Rubrique();
		rubInit5.setNom("NOM");
		// This is the only renamed column: field NOM of FORMATION is exposed as FORMATION_NOM, so
		// rows carry it under that alias, not NOM.
		rubInit5.setAlias("FORMATION_NOM");
		rubInit5.setNomFichier("FORMATION");
		rubInit5.setAliasFichier("FORMATION");
		clauseSelect.ajouterElement(rubInit5);
		Rubrique rubInit6 = new Rubrique();
		rubInit6.setNom("DATE_DEBUT");
		rubInit6.setAlias("DATE_DEBUT");
		rubInit6.setNomFichier("TRAV_FORM");
		rubInit6.setAliasFichier("TRAV_FORM");
		clauseSelect.ajouterElement(rubInit6);
		Rubrique rubInit7 = new Rubrique();
		rubInit7.setNom("DATE_FIN");
		rubInit7.setAlias("DATE_FIN");
		rubInit7.setNomFichier("TRAV_FORM");
		rubInit7.setAliasFichier("TRAV_FORM");
		clauseSelect.ajouterElement(rubInit7);
		From clauseFrom = new From();
		Fichier fichInit9 = new Fichier();
		fichInit9.setNom("FORMATION");
		fichInit9.setAlias("FORMATION");
		clauseFrom.ajouterElement(fichInit9);
		Fichier fichInit10 = new Fichier();
		fichInit10.setNom("TRAV_FORM");
		fichInit10.setAlias("TRAV_FORM");
		clauseFrom.ajouterElement(fichInit10);
		// The clauses are attached in SQL order, with WHERE added after its expression tree is
		// complete.
		Requete requeteInit = new Requete(1);
		requeteInit.ajouterClause(clauseSelect);
		requeteInit.ajouterClause(clauseFrom);
		Where clauseWhere = new Where();
		// The tree has the same left-nested shape as the SQL reads: expInit12 is (expInit13 AND
		// expInit20), and expInit13 is (expInit14 AND expInit17). The join and the active flag are
		// grouped before the worker filter.
		Expression expInit12 = new Expression(24, "AND", "FORMATION.ID_FORMATION = TRAV_FORM.ID_FORMATION\r\n\tAND TRAV_FORM.EST_ACTIF = 1\r\n\tAND\tTRAV_FORM.ID_TRAVAILLEUR = {sIdTravailleur}");
		Expression expInit13 = new Expression(24, "AND", "FORMATION.ID_FORMATION = TRAV_FORM.ID_FORMATION\r\n\tAND TRAV_FORM.EST_ACTIF = 1");
		Expression expInit14 = new Expression(9, "=", "FORMATION.ID_FORMATION = TRAV_FORM.ID_FORMATION");
		Rubrique rubInit15 = new Rubrique();
		rubInit15.setNom("FORMATION.ID_FORMATION");
		rubInit15.setAlias("ID_FORMATION");
		rubInit15.setNomFichier("FORMATION");
		rubInit15.setAliasFichier("FORMATION");
		expInit14.ajouterElement(rubInit15);
		Rubrique rubInit16 = new Rubrique();
		rubInit16.setNom("TRAV_FORM.ID_FORMATION");
		rubInit16.setAlias("ID_FORMATION");
		rubInit16.setNomFichier("TRAV_FORM");
		rubInit16.setAliasFichier("TRAV_FORM");
		expInit14.ajouterElement(rubInit16);
		expInit13.ajouterElement(expInit14);
		Expression expInit17 = new Expression(9, "=", "TRAV_FORM.EST_ACTIF = 1");
		Rubrique rubInit18 = new Rubrique();
		rubInit18.setNom("TRAV_FORM.EST_ACTIF");
		rubInit18.setAlias("EST_ACTIF");
		rubInit18.setNomFichier("TRAV_FORM");
		rubInit18.setAliasFichier("TRAV_FORM");
		expInit17.ajouterElement(rubInit18);
		// The constant in EST_ACTIF = 1 is a Literal node holding the text "1". Changing that
		// filter means changing both this value and the SQL text.
		Literal literalInit19 = new Literal();
		literalInit19.setValeur("1");
		literalInit19.setTypeWL(1);
		expInit17.ajouterElement(literalInit19);
		expInit13.ajouterElement(expInit17);
		expInit12.ajouterElement(expInit13);
		Expression expInit20 = new Expression(9, "=", "TRAV_FORM.ID_TRAVAILLEUR = {sIdTravailleur}");
		Rubrique rubInit21 = new Rubrique();
		rubInit21.setNom("TRAV_FORM.ID_TRAVAILLEUR");
		rubInit21.setAlias("ID_TRAVAILLEUR");
		rubInit21.setNomFichier("TRAV_FORM");
		rubInit21.setAliasFichier("TRAV_FORM");
		expInit20.ajouterElement(rubInit21);
		// The worker filter takes its right operand from a named Parametre rather than a literal,
		// matching the placeholder in the SQL text.
		Parametre paramInit22 = new Parametre();
		paramInit22.setNom("sIdTravailleur");
		expInit20.ajouterElement(paramInit22);
		expInit12.ajouterElement(expInit20);
		clauseWhere.ajouterElement(expInit12);
		requeteInit.ajouterClause(clauseWhere);
		return requeteInit;
	}
}
