/*
 * Describes one parameterised query that lists the workers clocked against a single planning. It
 * joins QUALIFICATION, TRAVAILLEUR, POINTAGE and PLANNING, filters on the parameter sIdPlanning
 * and sorts by qualification and then by name. The getters return the query's logical name, its
 * file name, its raw resource id, its SQL text and lookups from index to table. initArbre rebuilds
 * the same statement as a tree of Select, From, Where and OrderBy clauses. The SQL string, the
 * table index order and the tree all describe one query, so a change to one has to be mirrored in
 * the others.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.util.Hashtable;
import java.util.Map;

/**
 * Description de l'arbre de la requête
 * <code>REQ_TRAVAILLEUR_PLANNING</code> du fichier de requête <code>req_travailleur_planning</code>.
 */
public class GWDRREQ_TRAVAILLEUR_PLANNING extends WDDescRequeteWDR {
	@Override
	public int getIdWDR() {
		// Android resource id of the raw file named req_travailleur_planning, taken from the
		// generated R class.
		return be.norsario.MobileMDR.R.raw.req_travailleur_planning;
	}

	@Override
	public String getNomLogique() {
		return "REQ_TRAVAILLEUR_PLANNING";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_travailleur_planning";
	}

	@Override
	public String getCodeSQLOriginal() {
		// In the tree built by initArbre, the {sIdPlanning#0} placeholder appears as the parameter
		// sIdPlanning, so renaming it means editing both places.
		return " SELECT  POINTAGE.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,\t TRAVAILLEUR.NOM AS NOM,\t POINTAGE.ID_PLANNING AS ID_PLANNING,\t PLANNING.DATE_PLANNING AS DATE_PLANNING,\t PLANNING.ID_NUMERO_UNIQUE AS ID_NUMERO_UNIQUE,\t QUALIFICATION.COULEUR_FOND AS COULEUR_FOND,\t QUALIFICATION.COULEUR_TEXTE AS COULEUR_TEXTE,\t TRAVAILLEUR.ID_QUALIFICATION AS ID_QUALIFICATION  FROM  QUALIFICATION,\t TRAVAILLEUR,\t POINTAGE,\t PLANNING  WHERE   PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING AND  TRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR AND  QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION  AND  ( POINTAGE.ID_PLANNING = {sIdPlanning#0} )  ORDER BY  ID_QUALIFICATION DESC,\t NOM ASC";
	}

	@Override
	public String getNomFichier(int iIndex) {
		// A new Hashtable is built on every call. Keys 0 to 3 follow the FROM order, so index 2
		// gives "POINTAGE". Any other index, such as -1 or 4, finds no key and returns null.
		Map<Integer, String> tabCorrespondance = new Hashtable<Integer, String>();
		tabCorrespondance.put(Integer.valueOf(0), "QUALIFICATION");
		tabCorrespondance.put(Integer.valueOf(1), "TRAVAILLEUR");
		tabCorrespondance.put(Integer.valueOf(2), "POINTAGE");
		tabCorrespondance.put(Integer.valueOf(3), "PLANNING");
		return tabCorrespondance.get(Integer.valueOf(iIndex));
	}

	@Override
	public String getAliasFichier(int iIndex) {
		// The aliases equal the table names because the query declares no table aliases; this map
		// must stay in step with getNomFichier and with the Fichier setAlias calls.
		Map<Integer, String> tabCorrespondance = new Hashtable<Integer, String>();
		tabCorrespondance.put(Integer.valueOf(0), "QUALIFICATION");
		tabCorrespondance.put(Integer.valueOf(1), "TRAVAILLEUR");
		tabCorrespondance.put(Integer.valueOf(2), "POINTAGE");
		tabCorrespondance.put(Integer.valueOf(3), "PLANNING");
		return tabCorrespondance.get(Integer.valueOf(iIndex));
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// SELECT items are appended in the SQL column order. Their zero-based positions run from 0
		// for ID_TRAVAILLEUR to 7 for ID_QUALIFICATION, and the ORDER BY entries refer to them by
		// those positions.
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		// ID_TRAVAILLEUR and ID_PLANNING are read from POINTAGE, not from TRAVAILLEUR or PLANNING,
		// matching the SQL column list.
		Rubrique rubInit2 = new Rubrique();
		rubInit2.setNom("ID_TRAVAILLEUR");
		rubInit2.setAlias("ID_TRAVAILLEUR");
		rubInit2.setNomFichier("POINTAGE");
		rubInit2.setAliasFichier("POINTAGE");
		clauseSelect.ajouterElement(rubInit2);
		Rubrique rubInit3 = new Rubrique();
		rubInit3.setNom("NOM");
		rubInit3.setAlias("NOM");
		rubInit3.setNomFichier("TRAVAILLEUR");
		rubInit3.setAliasFichier("TRAVAILLEUR");
		clauseSelect.ajouterElement(rubInit3);
		Rubrique rubInit4 = new Rubrique();
		rubInit4.setNom("ID_PLANNING");
		rubInit4.setAlias("ID_PLANNING");
		rubInit4.setNomFichier("POINTAGE");
		rubInit4.setAliasFichier("POINTAGE");
		clauseSelect.ajouterElement(rubInit4);
		Rubrique rubInit5 = new Rubrique();
		rubInit5.setNom("DATE_PLANNING");
		rubInit5.setAlias("DATE_PLANNING");
		rubInit5.setNomFichier("PLANNING");
		rubInit5.setAliasFichier("PLANNING");
		clauseSelect.ajouterElement(rubInit5);
		Rubrique rubInit6 = new Rubrique();
		rubInit6.setNom("ID_NUMERO_UNIQUE");
		rubInit6.setAlias("ID_NUMERO_UNIQUE");
		rubInit6.setNomFichier("PLANNING");
		rubInit6.setAliasFichier("PLANNING");
		clauseSelect.ajouterElement(rubInit6);
		Rubrique rubInit7 = new Rubrique();
		rubInit7.setNom("COULEUR_FOND");
		rubInit7.setAlias("COULEUR_FOND");
		rubInit7.setNomFichier("QUALIFICATION");
		rubInit7.setAliasFichier("QUALIFICATION");
		clauseSelect.ajouterElement(rubInit7);
		Rubrique rubInit8 = new Rubrique();
		rubInit8.setNom("COULEUR_TEXTE");
		rubInit8.setAlias("COULEUR_TEXTE");
		rubInit8.setNomFichier("QUALIFICATION");
		rubInit8.setAliasFichier("QUALIFICATION");
		clauseSelect.ajouterElement(rubInit8);
		Rubrique rubInit9 = new Rubrique();
		rubInit9.setNom("ID_QUALIFICATION");
		rubInit9.setAlias("ID_QUALIFICATION");
		rubInit9.setNomFichier("TRAVAILLEUR");
		rubInit9.setAliasFichier("TRAVAILLEUR");
		clauseSelect.ajouterElement(rubInit9);
		From clauseFrom = new From();
		Fichier fichInit11 = new Fichier();
		fichInit11.setNom("QUALIFICATION");
		fichInit11.setAlias("QUALIFICATION");
		clauseFrom.ajouterElement(fichInit11);
		Fichier fichInit12 = new Fichier();
		fichInit12.setNom("TRAVAILLEUR");
		fichInit12.setAlias("TRAVAILLEUR");
		clauseFrom.ajouterElement(fichInit12);
		Fichier fichInit13 = new Fichier();
		fichInit13.setNom("POINTAGE");
		fichInit13.setAlias("POINTAGE");
		clauseFrom.ajouterElement(fichInit13);
		Fichier fichInit14 = new Fichier();
		fichInit14.setNom("PLANNING");
		fichInit14.setAlias("PLANNING");
		clauseFrom.ajouterElement(fichInit14);
		// The clauses are attached in SQL order: SELECT and FROM first, then WHERE and ORDER BY
		// once their trees are built.
		Requete requeteInit = new Requete(1);
		requeteInit.ajouterClause(clauseSelect);
		requeteInit.ajouterClause(clauseFrom);
		Where clauseWhere = new Where();
		// The WHERE condition is a left-nested binary tree that follows the left-to-right reading
		// of the SQL. expInit20 is (expInit21 AND expInit32), expInit21 is (expInit22 AND
		// expInit29), and expInit22 is (expInit23 AND expInit26). Each node keeps the source text
		// spanning its two children.
		Expression expInit20 = new Expression(24, "AND", "PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\r\n\t(\r\n\t\tPOINTAGE.ID_PLANNING = {sIdPlanning}\r\n\t)");
		Expression expInit21 = new Expression(24, "AND", "PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION");
		Expression expInit22 = new Expression(24, "AND", "PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR");
		Expression expInit23 = new Expression(9, "=", "PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING");
		// Inside a condition, the Rubrique name is written fully qualified, such as
		// "PLANNING.ID_PLANNING", while the alias stays the bare column name.
		Rubrique rubInit24 = new Rubrique();
		rubInit24.setNom("PLANNING.ID_PLANNING");
		rubInit24.setAlias("ID_PLANNING");
		rubInit24.setNomFichier("PLANNING");
		rubInit24.setAliasFichier("PLANNING");
		expInit23.ajouterElement(rubInit24);
		Rubrique rubInit25 = new Rubrique();
		rubInit25.setNom("POINTAGE.ID_PLANNING");
		rubInit25.setAlias("ID_PLANNING");
		rubInit25.setNomFichier("POINTAGE");
		rubInit25.setAliasFichier("POINTAGE");
		expInit23.ajouterElement(rubInit25);
		// Operands are attached left first, so the order of the ajouterElement calls decides which
		// side of "=" or AND each one sits on.
		expInit22.ajouterElement(expInit23);
		Expression expInit26 = new Expression(9, "=", "TRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR");
		Rubrique rubInit27 = new Rubrique();
		rubInit27.setNom("TRAVAILLEUR.ID_TRAVAILLEUR");
		rubInit27.setAlias("ID_TRAVAILLEUR");
		rubInit27.setNomFichier("TRAVAILLEUR");
		rubInit27.setAliasFichier("TRAVAILLEUR");
		expInit26.ajouterElement(rubInit27);
		Rubrique rubInit28 = new Rubrique();
		rubInit28.setNom("POINTAGE.ID_TRAVAILLEUR");
		rubInit28.setAlias("ID_TRAVAILLEUR");
		rubInit28.setNomFichier("POINTAGE");
		rubInit28.setAliasFichier("POINTAGE");
		expInit26.ajouterElement(rubInit28);
		expInit22.ajouterElement(expInit26);
		expInit21.ajouterElement(expInit22);
		Expression expInit29 = new Expression(9, "=", "QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION");
		Rubrique rubInit30 = new Rubrique();
		rubInit30.setNom("QUALIFICATION.ID_QUALIFICATION");
		rubInit30.setAlias("ID_QUALIFICATION");
		rubInit30.setNomFichier("QUALIFICATION");
		rubInit30.setAliasFichier("QUALIFICATION");
		expInit29.ajouterElement(rubInit30);
		Rubrique rubInit31 = new Rubrique();
		rubInit31.setNom("TRAVAILLEUR.ID_QUALIFICATION");
		rubInit31.setAlias("ID_QUALIFICATION");
		rubInit31.setNomFichier("TRAVAILLEUR");
		rubInit31.setAliasFichier("TRAVAILLEUR");
		expInit29.ajouterElement(rubInit31);
		expInit21.ajouterElement(expInit29);
		expInit20.ajouterElement(expInit21);
		// The only condition that is not a join: POINTAGE.ID_PLANNING is compared against a named
		// Parametre node instead of a literal.
		Expression expInit32 = new Expression(9, "=", "POINTAGE.ID_PLANNING = {sIdPlanning}");
		Rubrique rubInit33 = new Rubrique();
		rubInit33.setNom("POINTAGE.ID_PLANNING");
		rubInit33.setAlias("ID_PLANNING");
		rubInit33.setNomFichier("POINTAGE");
		rubInit33.setAliasFichier("POINTAGE");
		expInit32.ajouterElement(rubInit33);
		Parametre paramInit34 = new Parametre();
		paramInit34.setNom("sIdPlanning");
		expInit32.ajouterElement(paramInit34);
		expInit20.ajouterElement(expInit32);
		clauseWhere.ajouterElement(expInit20);
		requeteInit.ajouterClause(clauseWhere);
		OrderBy clauseOrderBy = new OrderBy();
		// TRI "1" here lines up with DESC in the SQL text, and TRI "0" on NOM lines up with ASC.
		// INDEX_RUB points into the select list: ID_QUALIFICATION is the eighth item, giving 7,
		// and NOM is the second, giving 1. Reordering the SELECT items means updating these
		// indexes.
		Rubrique orderInit36 = new Rubrique();
		orderInit36.setNom("ID_QUALIFICATION");
		orderInit36.setAlias("ID_QUALIFICATION");
		orderInit36.setNomFichier("TRAVAILLEUR");
		orderInit36.setAliasFichier("TRAVAILLEUR");
		orderInit36.ajouterOption(EWDOptionRequete.TRI, "1");
		orderInit36.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
		clauseOrderBy.ajouterElement(orderInit36);
		Rubrique orderInit37 = new Rubrique();
		orderInit37.setNom("NOM");
		orderInit37.setAlias("NOM");
		orderInit37.setNomFichier("TRAVAILLEUR");
		orderInit37.setAliasFichier("TRAVAILLEUR");
		orderInit37.ajouterOption(EWDOptionRequete.TRI, "0");
		orderInit37.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		clauseOrderBy.ajouterElement(orderInit37);
		requeteInit.ajouterClause(clauseOrderBy);
		return requeteInit;
	}
}
