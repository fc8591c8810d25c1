/*
 * Describes the query REQ_POINTAGE to the HF runtime: its SQL text, the files it reads by index,
 * and its parsed tree. The query joins POINTAGE to TRAVAILLEUR on ID_TRAVAILLEUR and TRAVAILLEUR
 * to QUALIFICATION on ID_QUALIFICATION. It keeps only rows whose POINTAGE.ID_PLANNING equals the
 * parameter gsIdPlanning and sorts them by worker name. initArbre mirrors that SQL clause by
 * clause, so a change to the query has to be made in both the text and the tree.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.util.Hashtable;
import java.util.Map;

/**
 * Description de l'arbre de la requête
 * <code>REQ_POINTAGE</code> du fichier de requête <code>req_pointage</code>.
 */
public class GWDRREQ_POINTAGE extends WDDescRequeteWDR {
	@Override
	public int getIdWDR() {
		// The Android raw resource id of the query file req_pointage.
		return be.norsario.MobileMDR.R.raw.req_pointage;
	}

	@Override
	public String getNomLogique() {
		return "REQ_POINTAGE";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_pointage";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The SQL the tree below describes. The parameter appears here as {gsIdPlanning#0} and in
		// the tree as gsIdPlanning.
		return " SELECT  POINTAGE.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,\t TRAVAILLEUR.NOM AS TRAVAILLEUR_NOM,\t TRAVAILLEUR.AMG_AMEI AS AMG_AMEI,\t QUALIFICATION.NOM AS QUALIFICATION_NOM,\t POINTAGE.HEURE_PRESTEE AS HEURE_PRESTEE,\t POINTAGE.HEURE_INSALUBRITE AS HEURE_INSALUBRITE,\t POINTAGE.HEURE_CHALEUR AS HEURE_CHALEUR,\t POINTAGE.EST_CHAUFFEUR AS EST_CHAUFFEUR,\t POINTAGE.EST_NONPRESENT AS EST_NONPRESENT,\t POINTAGE.EST_VALIDE AS EST_VALIDE,\t QUALIFICATION.COULEUR_FOND AS QUALIFICATION_COULEUR_FOND,\t QUALIFICATION.COULEUR_TEXTE AS QUALIFICATION_COULEUR_TEXTE  FROM  POINTAGE,\t TRAVAILLEUR,\t QUALIFICATION  WHERE   TRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR AND  QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION  AND  ( POINTAGE.ID_PLANNING = {gsIdPlanning#0} )  ORDER BY  TRAVAILLEUR_NOM ASC";
	}

	/**
	 * Indexes 0 to 2 follow the FROM order. Any other index finds no key, so Hashtable.get returns
	 * null. The map is rebuilt on every call.
	 */
	@Override
	public String getNomFichier(int iIndex) {
		Map<Integer, String> tabCorrespondance = new Hashtable<Integer, String>();
		tabCorrespondance.put(Integer.valueOf(0), "POINTAGE");
		tabCorrespondance.put(Integer.valueOf(1), "TRAVAILLEUR");
		tabCorrespondance.put(Integer.valueOf(2), "QUALIFICATION");
		return tabCorrespondance.get(Integer.valueOf(iIndex));
	}

	/**
	 * Same values as getNomFichier, because the SQL gives the files no aliases.
	 */
	@Override
	public String getAliasFichier(int iIndex) {
		Map<Integer, String> tabCorrespondance = new Hashtable<Integer, String>();
		tabCorrespondance.put(Integer.valueOf(0), "POINTAGE");
		tabCorrespondance.put(Integer.valueOf(1), "TRAVAILLEUR");
		tabCorrespondance.put(Integer.valueOf(2), "QUALIFICATION");
		return tabCorrespondance.get(Integer.valueOf(iIndex));
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// The select list is built in the same order as the SQL columns, each with its AS name as
		// alias.
		Select clauseSelect = new Select();
		clauseSelect.setType(1);
		Rubrique rubInit2 = new Rubrique();
		rubInit2.setNom("ID_TRAVAILLEUR");
		rubInit2.setAlias("ID_TRAVAILLEUR");
		rubInit2.setNomFichier("POINTAGE");
		rubInit2.setAliasFichier("POINTAGE");
		clauseSelect.ajouterElement(rubInit2);
		// Both files have a NOM column. The aliases TRAVAILLEUR_NOM and QUALIFICATION_NOM keep the
		// two apart in the result and in the sort.
		Rubrique rubInit3 = new Rubrique();
		rubInit3.setNom("NOM");
		rubInit3.setAlias("TRAVAILLEUR_NOM");
		rubInit3.setNomFichier("TRAVAILLEUR");
		rubInit3.setAliasFichier("TRAVAILLEUR");
		clauseSelect.ajouterElement(rubInit3);
		Rubrique rubInit4 = new Rubrique();
		rubInit4.setNom("AMG_AMEI");
		rubInit4.setAlias("AMG_AMEI");
		rubInit4.setNomFichier("TRAVAILLEUR");
		rubInit4.setAliasFichier("TRAVAILLEUR");
		clauseSelect.ajouterElement(rubInit4);
		Rubrique rubInit5 = new Rubrique();
		rubInit5.setNom("NOM");
		rubInit5.setAlias("QUALIFICATION_NOM");
		rubInit5.setNomFichier("QUALIFICATION");
		rubInit5.setAliasFichier("QUALIFICATION");
		clauseSelect.ajouterElement(rubInit5);
		Rubrique rubInit6 = new Rubrique();
		rubInit6.setNom("HEURE_PRESTEE");
		rubInit6.setAlias("HEURE_PRESTEE");
		rubInit6.setNomFichier("POINTAGE");
		rubInit6.setAliasFichier("POINTAGE");
		clauseSelect.ajouterElement(rubInit6);
		Rubrique rubInit7 = new Rubrique();
		rubInit7.setNom("HEURE_INSALUBRITE");
		rubInit7.setAlias("HEURE_INSALUBRITE");
		rubInit7.setNomFichier("POINTAGE");
		rubInit7.setAliasFichier("POINTAGE");
		clauseSelect.ajouterElement(rubInit7);
		Rubrique rubInit8 = new Rubrique();
		rubInit8.setNom("HEURE_CHALEUR");
		rubInit8.setAlias("HEURE_CHALEUR");
		rubInit8.setNomFichier("POINTAGE");
		rubInit8.setAliasFichier("POINTAGE");
		clauseSelect.ajouterElement(rubInit8);
		Rubrique rubInit9 = new Rubrique();
		rubInit9.setNom("EST_CHAUFFEUR");
		rubInit9.setAlias("EST_CHAUFFEUR");
		rubInit9.setNomFichier("POINTAGE");
		rubInit9.setAliasFichier("POINTAGE");
		clauseSelect.ajouterElement(rubInit9);
		Rubrique rubInit10 = new Rubrique();
		rubInit10.setNom("EST_NONPRESENT");
		rubInit10.setAlias("EST_NONPRESENT");
		rubInit10.setNomFichier("POINTAGE");
		rubInit10.setAliasFichier("POINTAGE");
		clauseSelect.ajouterElement(rubInit10);
		Rubrique rubInit11 = new Rubrique();
		rubInit11.setNom("EST_VALIDE");
		rubInit11.setAlias("EST_VALIDE");
		rubInit11.setNomFichier("POINTAGE");
		rubInit11.setAliasFichier("POINTAGE");
		clauseSelect.ajouterElement(rubInit11);
		Rubrique rubInit12 = new Rubrique();
		rubInit12.setNom("COULEUR_FOND");
		rubInit12.setAlias("QUALIFICATION_COULEUR_FOND");
		rubInit12.setNomFichier("QUALIFICATION");
		rubInit12.setAliasFichier("QUALIFICATION");
		clauseSelect.ajouterElement(rubInit12);
		Rubrique rubInit13 = new Rubrique();
		rubInit13.setNom("COULEUR_TEXTE");
		rubInit13.setAlias("QUALIFICATION_COULEUR_TEXTE");
		rubInit13.setNomFichier("QUALIFICATION");
		rubInit13.setAliasFichier("QUALIFICATION");
		clauseSelect.ajouterElement(rubInit13);
		// The three files of the join, added in the order getNomFichier numbers them.
		From clauseFrom = new From();
		Fichier fichInit14 = new Fichier();
		fichInit14.setNom("POINTAGE");
		fichInit14.setAlias("POINTAGE");
		clauseFrom.ajouterElement(fichInit14);
		Fichier fichInit15 = new Fichier();
		fichInit15.setNom("TRAVAILLEUR");
		fichInit15.setAlias("TRAVAILLEUR");
		clauseFrom.ajouterElement(fichInit15);
		Fichier fichInit16 = new Fichier();
		fichInit16.setNom("QUALIFICATION");
		fichInit16.setAlias("QUALIFICATION");
		clauseFrom.ajouterElement(fichInit16);
		Requete requeteInit = new Requete(1);
		requeteInit.ajouterClause(clauseSelect);
		requeteInit.ajouterClause(clauseFrom);
		// The WHERE tree nests as (join1 AND join2) AND planning. The root expression carries the
		// whole condition text, its first child the two join equalities, and its second child the
		// planning filter.
		Where clauseWhere = new Where();
		Expression expInit20 = new Expression(24, "AND", "TRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\r\n\t(\r\n\t\tPOINTAGE.ID_PLANNING = {gsIdPlanning}\r\n\t)");
		Expression expInit21 = new Expression(24, "AND", "TRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION");
		// Each equality holds its two operands as Rubrique nodes whose names are qualified as
		// FILE.COLUMN.
		Expression expInit22 = new Expression(9, "=", "TRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR");
		Rubrique rubInit17 = new Rubrique();
		rubInit17.setNom("TRAVAILLEUR.ID_TRAVAILLEUR");
		rubInit17.setAlias("ID_TRAVAILLEUR");
		rubInit17.setNomFichier("TRAVAILLEUR");
		rubInit17.setAliasFichier("TRAVAILLEUR");
		expInit22.ajouterElement(rubInit17);
		Rubrique rubInit18 = new Rubrique();
		rubInit18.setNom("POINTAGE.ID_TRAVAILLEUR");
		rubInit18.setAlias("ID_TRAVAILLEUR");
		rubInit18.setNomFichier("POINTAGE");
		rubInit18.setAliasFichier("POINTAGE");
		expInit22.ajouterElement(rubInit18);
		expInit21.ajouterElement(expInit22);
		Expression expInit25 = new Expression(9, "=", "QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION");
		Rubrique rubInit19 = new Rubrique();
		rubInit19.setNom("QUALIFICATION.ID_QUALIFICATION");
		rubInit19.setAlias("ID_QUALIFICATION");
		rubInit19.setNomFichier("QUALIFICATION");
		rubInit19.setAliasFichier("QUALIFICATION");
		expInit25.ajouterElement(rubInit19);
		Rubrique rubInit20 = new Rubrique();
		rubInit20.setNom("TRAVAILLEUR.ID_QUALIFICATION");
		rubInit20.setAlias("ID_QUALIFICATION");
		rubInit20.setNomFichier("TRAVAILLEUR");
		rubInit20.setAliasFichier("TRAVAILLEUR");
		expInit25.ajouterElement(rubInit20);
		expInit21.ajouterElement(expInit25);
		expInit20.ajouterElement(expInit21);
		// The planning filter compares a column with a Parametre node instead of a second
		// Rubrique. Its value is supplied when the query is executed.
		Expression expInit32 = new Expression(9, "=", "POINTAGE.ID_PLANNING = {gsIdPlanning}");
		Rubrique rubInit33 = new Rubrique();
		rubInit33.setNom("POINTAGE.ID_PLANNING");
		rubInit33.setAlias("ID_PLANNING");
		rubInit33.setNomFichier("POINTAGE");
		rubInit33.setAliasFichier("POINTAGE");
		expInit32.ajouterElement(rubInit33);
		Parametre paramInit34 = new Parametre();
		// This name must match the {gsIdPlanning} placeholder in the expression text above.
		paramInit34.setNom("gsIdPlanning");
		expInit32.ajouterElement(paramInit34);
		expInit20.ajouterElement(expInit32);
		clauseWhere.ajouterElement(expInit20);
		requeteInit.ajouterClause(clauseWhere);
		// The sort key is TRAVAILLEUR.NOM under the alias TRAVAILLEUR_NOM, which matches the ORDER
		// BY TRAVAILLEUR_NOM ASC of the SQL.
		OrderBy clauseOrderBy = new OrderBy();
		Rubrique orderInit36 = new Rubrique();
		orderInit36.setNom("NOM");
		orderInit36.setAlias("TRAVAILLEUR_NOM");
		orderInit36.setNomFichier("TRAVAILLEUR");
		orderInit36.setAliasFichier("TRAVAILLEUR");
		orderInit36.ajouterOption(EWDOptionRequete.TRI, "0");
		orderInit36.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		clauseOrderBy.ajouterElement(orderInit36);
		requeteInit.ajouterClause(clauseOrderBy);
		return requeteInit;
	}
}
