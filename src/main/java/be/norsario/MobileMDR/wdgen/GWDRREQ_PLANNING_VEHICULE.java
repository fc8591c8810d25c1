/*
 * Describes one parameterised query that reads planned vehicle entries for a single date and joins
 * them to their planning, shift, unique number, vehicle, absence reason, sales file and client
 * rows. initArbre builds the query as an object tree with three clauses: 22 output columns, 8
 * files and a WHERE tree of seven key equalities plus one date test, all combined by AND.
 * getCodeSQLOriginal holds the same query as SQL text. getNomFichier and getAliasFichier map a
 * file index to its name, following the order of the FROM clause. getIdWDR, getNomFichierWDR and
 * getNomLogique identify the query by resource id and by name.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe permettant d'accéder à la description de la requête "<i>REQ_PLANNING_VEHICULE</i>".
 */
public class GWDRREQ_PLANNING_VEHICULE extends WDDescRequeteWDR
{
	/**
	 * Crée l'arbre de la requête.
	 * @return L'arbre de la requête.
	 * @throws WDInvalidSQLException En cas d'erreur.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Clause select: 
		Select select_0 = new Select();
		// The select type code 1 is passed as is. Each Rubrique that follows records a bare column
		// name, its output alias and its source file, and the order of the ajouterElement calls
		// sets the order of the 22 result columns.
		select_0.setType(1);
		// The first five columns come straight from PLAN_VEHI and keep their own names as aliases.
		Rubrique  rubrique_1 = new Rubrique();
		rubrique_1.setNom("ID_PLANNING");
		rubrique_1.setAlias("ID_PLANNING");
		rubrique_1.setNomFichier("PLAN_VEHI");
		rubrique_1.setAliasFichier("PLAN_VEHI");
		select_0.ajouterElement(rubrique_1);
		Rubrique  rubrique_2 = new Rubrique();
		rubrique_2.setNom("ID_VEHICULE");
		rubrique_2.setAlias("ID_VEHICULE");
		rubrique_2.setNomFichier("PLAN_VEHI");
		rubrique_2.setAliasFichier("PLAN_VEHI");
		select_0.ajouterElement(rubrique_2);
		Rubrique  rubrique_3 = new Rubrique();
		rubrique_3.setNom("ID_MOTIF_ABSENCE");
		rubrique_3.setAlias("ID_MOTIF_ABSENCE");
		rubrique_3.setNomFichier("PLAN_VEHI");
		rubrique_3.setAliasFichier("PLAN_VEHI");
		select_0.ajouterElement(rubrique_3);
		Rubrique  rubrique_4 = new Rubrique();
		rubrique_4.setNom("EST_ABSENCE");
		rubrique_4.setAlias("EST_ABSENCE");
		rubrique_4.setNomFichier("PLAN_VEHI");
		rubrique_4.setAliasFichier("PLAN_VEHI");
		select_0.ajouterElement(rubrique_4);
		Rubrique  rubrique_5 = new Rubrique();
		rubrique_5.setNom("DATE_DEB");
		rubrique_5.setAlias("DATE_DEB");
		rubrique_5.setNomFichier("PLAN_VEHI");
		rubrique_5.setAliasFichier("PLAN_VEHI");
		select_0.ajouterElement(rubrique_5);
		Rubrique  rubrique_6 = new Rubrique();
		// ID_POSTE is read from PLANNING, not PLAN_VEHI. That PLANNING row is reached through the
		// condition PLANNING.ID_PLANNING = PLAN_VEHI.ID_PLANNING in the WHERE tree.
		rubrique_6.setNom("ID_POSTE");
		rubrique_6.setAlias("ID_POSTE");
		rubrique_6.setNomFichier("PLANNING");
		rubrique_6.setAliasFichier("PLANNING");
		select_0.ajouterElement(rubrique_6);
		Rubrique  rubrique_7 = new Rubrique();
		// From here on, columns from joined files get an alias prefixed with their file. Four
		// files each supply a column named NOM (VEHICULE, CLIENT, MOTIF_ABSENCE, DOSSIER_VENTE),
		// so without the prefixes the result would hold four columns called NOM.
		rubrique_7.setNom("NOM");
		rubrique_7.setAlias("VEHICULE_NOM");
		rubrique_7.setNomFichier("VEHICULE");
		rubrique_7.setAliasFichier("VEHICULE");
		select_0.ajouterElement(rubrique_7);
		Rubrique  rubrique_8 = new Rubrique();
		rubrique_8.setNom("IMMATRICULATION");
		rubrique_8.setAlias("VEHICULE_IMMATRICULATION");
		rubrique_8.setNomFichier("VEHICULE");
		rubrique_8.setAliasFichier("VEHICULE");
		select_0.ajouterElement(rubrique_8);
		Rubrique  rubrique_9 = new Rubrique();
		rubrique_9.setNom("NB_PLACE");
		rubrique_9.setAlias("VEHICULE_NB_PLACE");
		rubrique_9.setNomFichier("VEHICULE");
		rubrique_9.setAliasFichier("VEHICULE");
		select_0.ajouterElement(rubrique_9);
		Rubrique  rubrique_10 = new Rubrique();
		rubrique_10.setNom("EST_PLANIFIABLE");
		rubrique_10.setAlias("VEHICULE_EST_PLANIFIABLE");
		rubrique_10.setNomFichier("VEHICULE");
		rubrique_10.setAliasFichier("VEHICULE");
		select_0.ajouterElement(rubrique_10);
		Rubrique  rubrique_11 = new Rubrique();
		// The sales file id is read from NUMERO_UNIQUE rather than from DOSSIER_VENTE. Both carry
		// it, and the WHERE tree requires the two values to be equal.
		rubrique_11.setNom("ID_DOSSIER_VENTE");
		rubrique_11.setAlias("ID_DOSSIER_VENTE");
		rubrique_11.setNomFichier("NUMERO_UNIQUE");
		rubrique_11.setAliasFichier("NUMERO_UNIQUE");
		select_0.ajouterElement(rubrique_11);
		Rubrique  rubrique_12 = new Rubrique();
		rubrique_12.setNom("NOM");
		rubrique_12.setAlias("CLIENT_NOM");
		rubrique_12.setNomFichier("CLIENT");
		rubrique_12.setAliasFichier("CLIENT");
		select_0.ajouterElement(rubrique_12);
		Rubrique  rubrique_13 = new Rubrique();
		// COULEUR_FOND and COULEUR_TEXTE exist in CLIENT, POSTE and DOSSIER_VENTE. Each pair is
		// kept apart only by its CLIENT_, POSTE_ or DOSSIER_VENTE_ alias prefix.
		rubrique_13.setNom("COULEUR_FOND");
		rubrique_13.setAlias("CLIENT_COULEUR_FOND");
		rubrique_13.setNomFichier("CLIENT");
		rubrique_13.setAliasFichier("CLIENT");
		select_0.ajouterElement(rubrique_13);
		Rubrique  rubrique_14 = new Rubrique();
		rubrique_14.setNom("COULEUR_TEXTE");
		rubrique_14.setAlias("CLIENT_COULEUR_TEXTE");
		rubrique_14.setNomFichier("CLIENT");
		rubrique_14.setAliasFichier("CLIENT");
		select_0.ajouterElement(rubrique_14);
		Rubrique  rubrique_15 = new Rubrique();
		rubrique_15.setNom("COULEUR_FOND");
		rubrique_15.setAlias("POSTE_COULEUR_FOND");
		rubrique_15.setNomFichier("POSTE");
		rubrique_15.setAliasFichier("POSTE");
		select_0.ajouterElement(rubrique_15);
		Rubrique  rubrique_16 = new Rubrique();
		rubrique_16.setNom("COULEUR_TEXTE");
		rubrique_16.setAlias("POSTE_COULEUR_TEXTE");
		rubrique_16.setNomFichier("POSTE");
		rubrique_16.setAliasFichier("POSTE");
		select_0.ajouterElement(rubrique_16);
		Rubrique  rubrique_17 = new Rubrique();
		rubrique_17.setNom("HEURE_DEB");
		rubrique_17.setAlias("POSTE_HEURE_DEB");
		rubrique_17.setNomFichier("POSTE");
		rubrique_17.setAliasFichier("POSTE");
		select_0.ajouterElement(rubrique_17);
		Rubrique  rubrique_18 = new Rubrique();
		rubrique_18.setNom("HEURE_FIN");
		rubrique_18.setAlias("POSTE_HEURE_FIN");
		rubrique_18.setNomFichier("POSTE");
		rubrique_18.setAliasFichier("POSTE");
		select_0.ajouterElement(rubrique_18);
		Rubrique  rubrique_19 = new Rubrique();
		rubrique_19.setNom("COULEUR_FOND");
		rubrique_19.setAlias("DOSSIER_VENTE_COULEUR_FOND");
		rubrique_19.setNomFichier("DOSSIER_VENTE");
		rubrique_19.setAliasFichier("DOSSIER_VENTE");
		select_0.ajouterElement(rubrique_19);
		Rubrique  rubrique_20 = new Rubrique();
		rubrique_20.setNom("COULEUR_TEXTE");
		rubrique_20.setAlias("DOSSIER_VENTE_COULEUR_TEXTE");
		rubrique_20.setNomFichier("DOSSIER_VENTE");
		rubrique_20.setAliasFichier("DOSSIER_VENTE");
		select_0.ajouterElement(rubrique_20);
		Rubrique  rubrique_21 = new Rubrique();
		rubrique_21.setNom("NOM");
		rubrique_21.setAlias("MOTIF_ABSENCE_NOM");
		rubrique_21.setNomFichier("MOTIF_ABSENCE");
		rubrique_21.setAliasFichier("MOTIF_ABSENCE");
		select_0.ajouterElement(rubrique_21);
		Rubrique  rubrique_22 = new Rubrique();
		// DOSSIER_VENTE_NOM is the last column, after MOTIF_ABSENCE_NOM. This matches the column
		// order in getCodeSQLOriginal, so anything that reads columns by position depends on that
		// order.
		rubrique_22.setNom("NOM");
		rubrique_22.setAlias("DOSSIER_VENTE_NOM");
		rubrique_22.setNomFichier("DOSSIER_VENTE");
		rubrique_22.setAliasFichier("DOSSIER_VENTE");
		select_0.ajouterElement(rubrique_22);
		// Clause from: 
		From from_23 = new From();
		// The files are listed without join syntax, and all join conditions live in the WHERE
		// tree. Their order here (PLAN_VEHI = 0 up to CLIENT = 7) is the index order used by
		// getNomFichier and getAliasFichier, so reordering this list means changing both switches
		// as well.
		Fichier  fichier_24 = new Fichier();
		fichier_24.setNom("PLAN_VEHI");
		fichier_24.setAlias("PLAN_VEHI");
		from_23.ajouterElement(fichier_24);
		Fichier  fichier_25 = new Fichier();
		fichier_25.setNom("POSTE");
		fichier_25.setAlias("POSTE");
		from_23.ajouterElement(fichier_25);
		Fichier  fichier_26 = new Fichier();
		fichier_26.setNom("PLANNING");
		fichier_26.setAlias("PLANNING");
		from_23.ajouterElement(fichier_26);
		Fichier  fichier_27 = new Fichier();
		fichier_27.setNom("NUMERO_UNIQUE");
		fichier_27.setAlias("NUMERO_UNIQUE");
		from_23.ajouterElement(fichier_27);
		Fichier  fichier_28 = new Fichier();
		fichier_28.setNom("VEHICULE");
		fichier_28.setAlias("VEHICULE");
		from_23.ajouterElement(fichier_28);
		Fichier  fichier_29 = new Fichier();
		fichier_29.setNom("MOTIF_ABSENCE");
		fichier_29.setAlias("MOTIF_ABSENCE");
		from_23.ajouterElement(fichier_29);
		Fichier  fichier_30 = new Fichier();
		fichier_30.setNom("DOSSIER_VENTE");
		fichier_30.setAlias("DOSSIER_VENTE");
		from_23.ajouterElement(fichier_30);
		Fichier  fichier_31 = new Fichier();
		fichier_31.setNom("CLIENT");
		fichier_31.setAlias("CLIENT");
		from_23.ajouterElement(fichier_31);
		// Requete.
		Requete requete_32 = new Requete(1);
		requete_32.ajouterClause(select_0);
		requete_32.ajouterClause(from_23);
		// Clause where: 
		Where where_33 = new Where();
		// This is the root of a left-deep chain of AND nodes (type code 24). Each node's text
		// repeats every condition beneath it. Here that means all seven joins plus the
		// parenthesised date test, and the date test becomes this node's right child.
		Expression  expression_34 = new Expression(24,"AND","POSTE.ID_POSTE = PLANNING.ID_POSTE\r\n"+
"	AND		MOTIF_ABSENCE.ID_MOTIF_ABSENCE = PLAN_VEHI.ID_MOTIF_ABSENCE\r\n"+
"	AND		CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n"+
"	AND		DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n"+
"	AND		NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n"+
"	AND		VEHICULE.ID_VEHICULE = PLAN_VEHI.ID_VEHICULE\r\n"+
"	AND		PLANNING.ID_PLANNING = PLAN_VEHI.ID_PLANNING\r\n"+
"	AND\r\n"+
"	(\r\n"+
"		PLAN_VEHI.DATE_DEB = {dDatePlanning}\r\n"+
"	)");
		// This node is the root with the date test removed: the seven joins only. Its right child
		// will be the PLANNING/PLAN_VEHI equality.
		Expression  expression_35 = new Expression(24,"AND","POSTE.ID_POSTE = PLANNING.ID_POSTE\r\n"+
"	AND		MOTIF_ABSENCE.ID_MOTIF_ABSENCE = PLAN_VEHI.ID_MOTIF_ABSENCE\r\n"+
"	AND		CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n"+
"	AND		DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n"+
"	AND		NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n"+
"	AND		VEHICULE.ID_VEHICULE = PLAN_VEHI.ID_VEHICULE\r\n"+
"	AND		PLANNING.ID_PLANNING = PLAN_VEHI.ID_PLANNING");
		// Each AND node from here down drops one more trailing condition from its text, ending at
		// expression_40, which holds only the first two.
		Expression  expression_36 = new Expression(24,"AND","POSTE.ID_POSTE = PLANNING.ID_POSTE\r\n"+
"	AND		MOTIF_ABSENCE.ID_MOTIF_ABSENCE = PLAN_VEHI.ID_MOTIF_ABSENCE\r\n"+
"	AND		CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n"+
"	AND		DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n"+
"	AND		NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n"+
"	AND		VEHICULE.ID_VEHICULE = PLAN_VEHI.ID_VEHICULE");
		Expression  expression_37 = new Expression(24,"AND","POSTE.ID_POSTE = PLANNING.ID_POSTE\r\n"+
"	AND		MOTIF_ABSENCE.ID_MOTIF_ABSENCE = PLAN_VEHI.ID_MOTIF_ABSENCE\r\n"+
"	AND		CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n"+
"	AND		DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n"+
"	AND		NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");
		Expression  expression_38 = new Expression(24,"AND","POSTE.ID_POSTE = PLANNING.ID_POSTE\r\n"+
"	AND		MOTIF_ABSENCE.ID_MOTIF_ABSENCE = PLAN_VEHI.ID_MOTIF_ABSENCE\r\n"+
"	AND		CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n"+
"	AND		DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE");
		Expression  expression_39 = new Expression(24,"AND","POSTE.ID_POSTE = PLANNING.ID_POSTE\r\n"+
"	AND		MOTIF_ABSENCE.ID_MOTIF_ABSENCE = PLAN_VEHI.ID_MOTIF_ABSENCE\r\n"+
"	AND		CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");
		Expression  expression_40 = new Expression(24,"AND","POSTE.ID_POSTE = PLANNING.ID_POSTE\r\n"+
"	AND		MOTIF_ABSENCE.ID_MOTIF_ABSENCE = PLAN_VEHI.ID_MOTIF_ABSENCE");
		// The first leaf equality (type code 9, operator "="). Unlike the SELECT columns, its
		// operand names are written as FILE.COLUMN, while each alias keeps the bare column name.
		Expression  expression_41 = new Expression(9,"=","POSTE.ID_POSTE = PLANNING.ID_POSTE");
		Rubrique  rubrique_42 = new Rubrique();
		rubrique_42.setNom("POSTE.ID_POSTE");
		rubrique_42.setAlias("ID_POSTE");
		rubrique_42.setNomFichier("POSTE");
		rubrique_42.setAliasFichier("POSTE");
		expression_41.ajouterElement(rubrique_42);
		Rubrique  rubrique_43 = new Rubrique();
		rubrique_43.setNom("PLANNING.ID_POSTE");
		rubrique_43.setAlias("ID_POSTE");
		rubrique_43.setNomFichier("PLANNING");
		rubrique_43.setAliasFichier("PLANNING");
		expression_41.ajouterElement(rubrique_43);
		// The innermost AND, expression_40, takes the first two equalities as its two children, in
		// the same order as in the SQL text.
		expression_40.ajouterElement(expression_41);
		Expression  expression_44 = new Expression(9,"=","MOTIF_ABSENCE.ID_MOTIF_ABSENCE = PLAN_VEHI.ID_MOTIF_ABSENCE");
		Rubrique  rubrique_45 = new Rubrique();
		rubrique_45.setNom("MOTIF_ABSENCE.ID_MOTIF_ABSENCE");
		rubrique_45.setAlias("ID_MOTIF_ABSENCE");
		rubrique_45.setNomFichier("MOTIF_ABSENCE");
		rubrique_45.setAliasFichier("MOTIF_ABSENCE");
		expression_44.ajouterElement(rubrique_45);
		Rubrique  rubrique_46 = new Rubrique();
		rubrique_46.setNom("PLAN_VEHI.ID_MOTIF_ABSENCE");
		rubrique_46.setAlias("ID_MOTIF_ABSENCE");
		rubrique_46.setNomFichier("PLAN_VEHI");
		rubrique_46.setAliasFichier("PLAN_VEHI");
		expression_44.ajouterElement(rubrique_46);
		expression_40.ajouterElement(expression_44);
		// expression_40 becomes the left child of expression_39, and the next equality becomes its
		// right child. Each later step repeats this: the previous AND goes on the left and the
		// next condition on the right, up to expression_34.
		expression_39.ajouterElement(expression_40);
		Expression  expression_47 = new Expression(9,"=","CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");
		Rubrique  rubrique_48 = new Rubrique();
		rubrique_48.setNom("CLIENT.ID_CLIENT");
		rubrique_48.setAlias("ID_CLIENT");
		rubrique_48.setNomFichier("CLIENT");
		rubrique_48.setAliasFichier("CLIENT");
		expression_47.ajouterElement(rubrique_48);
		Rubrique  rubrique_49 = new Rubrique();
		rubrique_49.setNom("DOSSIER_VENTE.ID_CLIENT");
		rubrique_49.setAlias("ID_CLIENT");
		rubrique_49.setNomFichier("DOSSIER_VENTE");
		rubrique_49.setAliasFichier("DOSSIER_VENTE");
		expression_47.ajouterElement(rubrique_49);
		expression_39.ajouterElement(expression_47);
		expression_38.ajouterElement(expression_39);
		Expression  expression_50 = new Expression(9,"=","DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE");
		Rubrique  rubrique_51 = new Rubrique();
		rubrique_51.setNom("DOSSIER_VENTE.ID_DOSSIER_VENTE");
		rubrique_51.setAlias("ID_DOSSIER_VENTE");
		rubrique_51.setNomFichier("DOSSIER_VENTE");
		rubrique_51.setAliasFichier("DOSSIER_VENTE");
		expression_50.ajouterElement(rubrique_51);
		Rubrique  rubrique_52 = new Rubrique();
		rubrique_52.setNom("NUMERO_UNIQUE.ID_DOSSIER_VENTE");
		rubrique_52.setAlias("ID_DOSSIER_VENTE");
		rubrique_52.setNomFichier("NUMERO_UNIQUE");
		rubrique_52.setAliasFichier("NUMERO_UNIQUE");
		expression_50.ajouterElement(rubrique_52);
		expression_38.ajouterElement(expression_50);
		expression_37.ajouterElement(expression_38);
		Expression  expression_53 = new Expression(9,"=","NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");
		Rubrique  rubrique_54 = new Rubrique();
		rubrique_54.setNom("NUMERO_UNIQUE.ID_NUMERO_UNIQUE");
		rubrique_54.setAlias("ID_NUMERO_UNIQUE");
		rubrique_54.setNomFichier("NUMERO_UNIQUE");
		rubrique_54.setAliasFichier("NUMERO_UNIQUE");
		expression_53.ajouterElement(rubrique_54);
		Rubrique  rubrique_55 = new Rubrique();
		rubrique_55.setNom("PLANNING.ID_NUMERO_UNIQUE");
		rubrique_55.setAlias("ID_NUMERO_UNIQUE");
		rubrique_55.setNomFichier("PLANNING");
		rubrique_55.setAliasFichier("PLANNING");
		expression_53.ajouterElement(rubrique_55);
		expression_37.ajouterElement(expression_53);
		expression_36.ajouterElement(expression_37);
		// This condition joins VEHICULE to PLAN_VEHI. Without it, every vehicle would pair with
		// every planned entry.
		Expression  expression_56 = new Expression(9,"=","VEHICULE.ID_VEHICULE = PLAN_VEHI.ID_VEHICULE");
		Rubrique  rubrique_57 = new Rubrique();
		rubrique_57.setNom("VEHICULE.ID_VEHICULE");
		rubrique_57.setAlias("ID_VEHICULE");
		rubrique_57.setNomFichier("VEHICULE");
		rubrique_57.setAliasFichier("VEHICULE");
		expression_56.ajouterElement(rubrique_57);
		Rubrique  rubrique_58 = new Rubrique();
		rubrique_58.setNom("PLAN_VEHI.ID_VEHICULE");
		rubrique_58.setAlias("ID_VEHICULE");
		rubrique_58.setNomFichier("PLAN_VEHI");
		rubrique_58.setAliasFichier("PLAN_VEHI");
		expression_56.ajouterElement(rubrique_58);
		expression_36.ajouterElement(expression_56);
		expression_35.ajouterElement(expression_36);
		// This condition links PLANNING to PLAN_VEHI. It is the only path through which the shift,
		// unique number, sales file and client joins relate to the selected PLAN_VEHI rows.
		Expression  expression_59 = new Expression(9,"=","PLANNING.ID_PLANNING = PLAN_VEHI.ID_PLANNING");
		Rubrique  rubrique_60 = new Rubrique();
		rubrique_60.setNom("PLANNING.ID_PLANNING");
		rubrique_60.setAlias("ID_PLANNING");
		rubrique_60.setNomFichier("PLANNING");
		rubrique_60.setAliasFichier("PLANNING");
		expression_59.ajouterElement(rubrique_60);
		Rubrique  rubrique_61 = new Rubrique();
		rubrique_61.setNom("PLAN_VEHI.ID_PLANNING");
		rubrique_61.setAlias("ID_PLANNING");
		rubrique_61.setNomFichier("PLAN_VEHI");
		rubrique_61.setAliasFichier("PLAN_VEHI");
		expression_59.ajouterElement(rubrique_61);
		expression_35.ajouterElement(expression_59);
		expression_34.ajouterElement(expression_35);
		// This is the only condition that is not a join. Its second operand is a Parametre that
		// carries just the name dDatePlanning, matching the {dDatePlanning} placeholder in the
		// text. No value is set here.
		Expression  expression_62 = new Expression(9,"=","PLAN_VEHI.DATE_DEB = {dDatePlanning}");
		Rubrique  rubrique_63 = new Rubrique();
		rubrique_63.setNom("PLAN_VEHI.DATE_DEB");
		rubrique_63.setAlias("DATE_DEB");
		rubrique_63.setNomFichier("PLAN_VEHI");
		rubrique_63.setAliasFichier("PLAN_VEHI");
		expression_62.ajouterElement(rubrique_63);
		Parametre  parametre_64 = new Parametre();
		parametre_64.setNom("dDatePlanning");
		expression_62.ajouterElement(parametre_64);
		expression_34.ajouterElement(expression_62);
		// The WHERE clause holds a single element, the root AND. All eight conditions are reached
		// through it.
		where_33.ajouterElement(expression_34);
		requete_32.ajouterClause(where_33);
		// Every call builds and returns a new tree, and nothing is kept on the instance.
		return requete_32;
	}

	/**
	 * Retourne l'alias d'un fichier de la requête.
	 * @param noFichier Numéro du fichier dont on souhaite connaître l'alias.
	 * @return Alias du fichier.
	 */
	public String getAliasFichier(int noFichier)
	{
		// Indices follow the FROM order built in initArbre. In this query every alias equals its
		// file name.
		switch (noFichier) {
			case 0: return "PLAN_VEHI";
			case 1: return "POSTE";
			case 2: return "PLANNING";
			case 3: return "NUMERO_UNIQUE";
			case 4: return "VEHICULE";
			case 5: return "MOTIF_ABSENCE";
			case 6: return "DOSSIER_VENTE";
			case 7: return "CLIENT";
			// Any index outside 0 to 7, including negative ones, gives null, so callers must
			// handle a null alias.
			default: return null;
			}
	}

	/**
	 * Retourne le code SQL original de la requête.
	 * @return Code SQL de la requête.
	 */
	public String getCodeSQLOriginal()
	{
		// The SQL text lists the same 22 columns, 8 files and 8 conditions, in the same order as
		// the tree built by initArbre. Here the parameter placeholder is written
		// {dDatePlanning#0}, whereas the tree uses {dDatePlanning}.
		return " SELECT  PLAN_VEHI.ID_PLANNING AS ID_PLANNING,	 PLAN_VEHI.ID_VEHICULE AS ID_VEHICULE,	 PLAN_VEHI.ID_MOTIF_ABSENCE AS ID_MOTIF_ABSENCE,	 PLAN_VEHI.EST_ABSENCE AS EST_ABSENCE,	 PLAN_VEHI.DATE_DEB AS DATE_DEB,	 PLANNING.ID_POSTE AS ID_POSTE,	 VEHICULE.NOM AS VEHICULE_NOM,	 VEHICULE.IMMATRICULATION AS VEHICULE_IMMATRICULATION,	 VEHICULE.NB_PLACE AS VEHICULE_NB_PLACE,	 VEHICULE.EST_PLANIFIABLE AS VEHICULE_EST_PLANIFIABLE,	 NUMERO_UNIQUE.ID_DOSSIER_VENTE AS ID_DOSSIER_VENTE,	 CLIENT.NOM AS CLIENT_NOM,	 CLIENT.COULEUR_FOND AS CLIENT_COULEUR_FOND,	 CLIENT.COULEUR_TEXTE AS CLIENT_COULEUR_TEXTE,	 POSTE.COULEUR_FOND AS POSTE_COULEUR_FOND,	 POSTE.COULEUR_TEXTE AS POSTE_COULEUR_TEXTE,	 POSTE.HEURE_DEB AS POSTE_HEURE_DEB,	 POSTE.HEURE_FIN AS POSTE_HEURE_FIN,	 DOSSIER_VENTE.COULEUR_FOND AS DOSSIER_VENTE_COULEUR_FOND,	 DOSSIER_VENTE.COULEUR_TEXTE AS DOSSIER_VENTE_COULEUR_TEXTE,	 MOTIF_ABSENCE.NOM AS MOTIF_ABSENCE_NOM,	 DOSSIER_VENTE.NOM AS DOSSIER_VENTE_NOM  FROM  PLAN_VEHI,	 POSTE,	 PLANNING,	 NUMERO_UNIQUE,	 VEHICULE,	 MOTIF_ABSENCE,	 DOSSIER_VENTE,	 CLIENT  WHERE   POSTE.ID_POSTE = PLANNING.ID_POSTE AND  MOTIF_ABSENCE.ID_MOTIF_ABSENCE = PLAN_VEHI.ID_MOTIF_ABSENCE AND  CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT AND  DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE AND  NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE AND  VEHICULE.ID_VEHICULE = PLAN_VEHI.ID_VEHICULE AND  PLANNING.ID_PLANNING = PLAN_VEHI.ID_PLANNING  AND  ( PLAN_VEHI.DATE_DEB = {dDatePlanning#0} )";
	}

	/**
	 * {@inheritDoc}
	 */
	public int getIdWDR()
	{
		// Returns the id of the Android raw resource named req_planning_vehicule, the same name
		// that getNomFichierWDR returns.
		return be.norsario.MobileMDR.R.raw.req_planning_vehicule;
	}

	/**
	 * Retourne le nom d'un fichier de la requête.
	 * @param noFichier Numéro du fichier dont on souhaite connaître le nom.
	 * @return Nom du fichier.
	 */
	public String getNomFichier(int noFichier)
	{
		// Gives the same mapping as getAliasFichier, because every alias equals its name. Adding
		// or reordering a file therefore means changing both switches and the FROM clause
		// together.
		switch (noFichier) {
			case 0: return "PLAN_VEHI";
			case 1: return "POSTE";
			case 2: return "PLANNING";
			case 3: return "NUMERO_UNIQUE";
			case 4: return "VEHICULE";
			case 5: return "MOTIF_ABSENCE";
			case 6: return "DOSSIER_VENTE";
			case 7: return "CLIENT";
			// An out-of-range index gives null here too.
			default: return null;
			}
	}

	/**
	 * Retourne le nom du fichier WDR associé à la requête (<i>"<u>req_planning_vehicule</u>"</i>).
	 * @return Le nom du fichier WDR associé à la requête.
	 */
	public String getNomFichierWDR()
	{
		// This lower-case name matches the raw resource referenced in getIdWDR.
		return "req_planning_vehicule";
	}

	/**
	 * Retourne le nom logique de la requête (<i>"<u>REQ_PLANNING_VEHICULE</u>"</i>).
	 * @return Nom logique de la requête.
	 */
	public String getNomLogique()
	{
		// The logical name is the upper-case form of the WDR file name, and it also appears as the
		// suffix of the class name.
		return "REQ_PLANNING_VEHICULE";
	}
}
