/*
 * Describes, for the WinDev runtime base class it extends, a single query that joins CLIENT,
 * DOSSIER_VENTE, QSE_FORM, TRAVAILLEUR and QUALIFICATION and returns the QSE_FORM rows whose
 * EST_VALIDE is 0 for the TRAVAILLEUR given in the gsIdTravailleur parameter. The rows come out
 * sorted by DATE_FORM and then ID_QSE_FORM, both descending according to the SQL text. initArbre
 * builds the query as a tree of SELECT, FROM, WHERE and ORDER BY clause objects, and
 * getCodeSQLOriginal returns the same query as flat SQL text. The two getters indexed by table
 * number must follow the order of the FROM clause in initArbre, and the other getters tie the
 * query to its raw resource and logical name.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_QSE_FORM extends WDDescRequeteWDR {


	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The SELECT list holds sixteen columns, and its order sets the result column positions.
		// Positions count from 0, so ID_QSE_FORM is 0 and DATE_FORM is 2, and the ORDER BY options
		// further down refer to those numbers. Adding, removing or reordering entries here shifts
		// every later position, so the INDEX_RUB values would have to change with it.
		WDDescRequeteWDR.Select lSelect = new WDDescRequeteWDR.Select();
		lSelect.setType(1);
		WDDescRequeteWDR.Rubrique lRubrique = new WDDescRequeteWDR.Rubrique();
		lRubrique.setNom("ID_QSE_FORM");
		lRubrique.setAlias("ID_QSE_FORM");
		lRubrique.setNomFichier("QSE_FORM");
		lRubrique.setAliasFichier("QSE_FORM");
		lSelect.ajouterElement(lRubrique);
		WDDescRequeteWDR.Rubrique lRubrique1 = new WDDescRequeteWDR.Rubrique();
		lRubrique1.setNom("ID_QSE_FORM_TYPE");
		lRubrique1.setAlias("ID_QSE_FORM_TYPE");
		lRubrique1.setNomFichier("QSE_FORM");
		lRubrique1.setAliasFichier("QSE_FORM");
		lSelect.ajouterElement(lRubrique1);
		WDDescRequeteWDR.Rubrique lRubrique2 = new WDDescRequeteWDR.Rubrique();
		lRubrique2.setNom("DATE_FORM");
		lRubrique2.setAlias("DATE_FORM");
		lRubrique2.setNomFichier("QSE_FORM");
		lRubrique2.setAliasFichier("QSE_FORM");
		lSelect.ajouterElement(lRubrique2);
		WDDescRequeteWDR.Rubrique lRubrique3 = new WDDescRequeteWDR.Rubrique();
		lRubrique3.setNom("ID_DOSSIER_VENTE");
		lRubrique3.setAlias("ID_DOSSIER_VENTE");
		lRubrique3.setNomFichier("QSE_FORM");
		lRubrique3.setAliasFichier("QSE_FORM");
		lSelect.ajouterElement(lRubrique3);
		WDDescRequeteWDR.Rubrique lRubrique4 = new WDDescRequeteWDR.Rubrique();
		lRubrique4.setNom("ID_TRAVAILLEUR");
		lRubrique4.setAlias("ID_TRAVAILLEUR");
		lRubrique4.setNomFichier("QSE_FORM");
		lRubrique4.setAliasFichier("QSE_FORM");
		lSelect.ajouterElement(lRubrique4);
		WDDescRequeteWDR.Rubrique lRubrique5 = new WDDescRequeteWDR.Rubrique();
		lRubrique5.setNom("EST_REDIGE");
		lRubrique5.setAlias("EST_REDIGE");
		lRubrique5.setNomFichier("QSE_FORM");
		lRubrique5.setAliasFichier("QSE_FORM");
		lSelect.ajouterElement(lRubrique5);
		WDDescRequeteWDR.Rubrique lRubrique6 = new WDDescRequeteWDR.Rubrique();
		lRubrique6.setNom("EST_VALIDE");
		lRubrique6.setAlias("EST_VALIDE");
		lRubrique6.setNomFichier("QSE_FORM");
		lRubrique6.setAliasFichier("QSE_FORM");
		lSelect.ajouterElement(lRubrique6);
		// From here on, columns come from the joined tables. NOM, COULEUR_FOND and COULEUR_TEXTE
		// exist in several tables, so each gets an alias that starts with its table name, such as
		// DOSSIER_VENTE_NOM or CLIENT_NOM. Without those aliases the result would hold several
		// columns with the same name and could not tell them apart.
		WDDescRequeteWDR.Rubrique lRubrique7 = new WDDescRequeteWDR.Rubrique();
		lRubrique7.setNom("NOM");
		lRubrique7.setAlias("DOSSIER_VENTE_NOM");
		lRubrique7.setNomFichier("DOSSIER_VENTE");
		lRubrique7.setAliasFichier("DOSSIER_VENTE");
		lSelect.ajouterElement(lRubrique7);
		WDDescRequeteWDR.Rubrique lRubrique8 = new WDDescRequeteWDR.Rubrique();
		lRubrique8.setNom("COULEUR_FOND");
		lRubrique8.setAlias("DOSSIER_VENTE_COULEUR_FOND");
		lRubrique8.setNomFichier("DOSSIER_VENTE");
		lRubrique8.setAliasFichier("DOSSIER_VENTE");
		lSelect.ajouterElement(lRubrique8);
		WDDescRequeteWDR.Rubrique lRubrique9 = new WDDescRequeteWDR.Rubrique();
		lRubrique9.setNom("COULEUR_TEXTE");
		lRubrique9.setAlias("DOSSIER_VENTE_COULEUR_TEXTE");
		lRubrique9.setNomFichier("DOSSIER_VENTE");
		lRubrique9.setAliasFichier("DOSSIER_VENTE");
		lSelect.ajouterElement(lRubrique9);
		WDDescRequeteWDR.Rubrique lRubrique10 = new WDDescRequeteWDR.Rubrique();
		lRubrique10.setNom("NOM");
		lRubrique10.setAlias("CLIENT_NOM");
		lRubrique10.setNomFichier("CLIENT");
		lRubrique10.setAliasFichier("CLIENT");
		lSelect.ajouterElement(lRubrique10);
		WDDescRequeteWDR.Rubrique lRubrique11 = new WDDescRequeteWDR.Rubrique();
		lRubrique11.setNom("COULEUR_FOND");
		lRubrique11.setAlias("CLIENT_COULEUR_FOND");
		lRubrique11.setNomFichier("CLIENT");
		lRubrique11.setAliasFichier("CLIENT");
		lSelect.ajouterElement(lRubrique11);
		WDDescRequeteWDR.Rubrique lRubrique12 = new WDDescRequeteWDR.Rubrique();
		lRubrique12.setNom("COULEUR_TEXTE");
		lRubrique12.setAlias("CLIENT_COULEUR_TEXTE");
		lRubrique12.setNomFichier("CLIENT");
		lRubrique12.setAliasFichier("CLIENT");
		lSelect.ajouterElement(lRubrique12);
		WDDescRequeteWDR.Rubrique lRubrique13 = new WDDescRequeteWDR.Rubrique();
		lRubrique13.setNom("NOM");
		lRubrique13.setAlias("TRAVAILLEUR_NOM");
		lRubrique13.setNomFichier("TRAVAILLEUR");
		lRubrique13.setAliasFichier("TRAVAILLEUR");
		lSelect.ajouterElement(lRubrique13);
		// TRAVAILLEUR adds only its NOM here, and QUALIFICATION, which follows, adds only its two
		// colour columns; no QUALIFICATION name column is selected.
		WDDescRequeteWDR.Rubrique lRubrique14 = new WDDescRequeteWDR.Rubrique();
		lRubrique14.setNom("COULEUR_FOND");
		lRubrique14.setAlias("QUALIFICATION_COULEUR_FOND");
		lRubrique14.setNomFichier("QUALIFICATION");
		lRubrique14.setAliasFichier("QUALIFICATION");
		lSelect.ajouterElement(lRubrique14);
		WDDescRequeteWDR.Rubrique lRubrique15 = new WDDescRequeteWDR.Rubrique();
		lRubrique15.setNom("COULEUR_TEXTE");
		lRubrique15.setAlias("QUALIFICATION_COULEUR_TEXTE");
		lRubrique15.setNomFichier("QUALIFICATION");
		lRubrique15.setAliasFichier("QUALIFICATION");
		lSelect.ajouterElement(lRubrique15);
		// The FROM tables are added in the order CLIENT, DOSSIER_VENTE, QSE_FORM, TRAVAILLEUR,
		// QUALIFICATION, so they take indices 0 to 4. getNomFichier and getAliasFichier return
		// names by those same indices and must stay in step if this list changes.
		WDDescRequeteWDR.From lFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier lFichier = new WDDescRequeteWDR.Fichier();
		lFichier.setNom("CLIENT");
		lFichier.setAlias("CLIENT");
		lFrom.ajouterElement(lFichier);
		WDDescRequeteWDR.Fichier lFichier1 = new WDDescRequeteWDR.Fichier();
		lFichier1.setNom("DOSSIER_VENTE");
		lFichier1.setAlias("DOSSIER_VENTE");
		lFrom.ajouterElement(lFichier1);
		WDDescRequeteWDR.Fichier lFichier2 = new WDDescRequeteWDR.Fichier();
		lFichier2.setNom("QSE_FORM");
		lFichier2.setAlias("QSE_FORM");
		lFrom.ajouterElement(lFichier2);
		WDDescRequeteWDR.Fichier lFichier3 = new WDDescRequeteWDR.Fichier();
		lFichier3.setNom("TRAVAILLEUR");
		lFichier3.setAlias("TRAVAILLEUR");
		lFrom.ajouterElement(lFichier3);
		WDDescRequeteWDR.Fichier lFichier4 = new WDDescRequeteWDR.Fichier();
		lFichier4.setNom("QUALIFICATION");
		lFichier4.setAlias("QUALIFICATION");
		lFrom.ajouterElement(lFichier4);
		// Clauses are attached to the query in the order SELECT, FROM, WHERE, ORDER BY. The WHERE
		// and ORDER BY clauses are attached only after their subtrees are fully built.
		WDDescRequeteWDR.Requete lRequete = new WDDescRequeteWDR.Requete(1);
		lRequete.ajouterClause(lSelect);
		lRequete.ajouterClause(lFrom);
		// The root of the WHERE tree is an AND whose text is the whole condition. Its children are
		// the join chain and the parenthesised filter on EST_VALIDE and ID_TRAVAILLEUR. Every
		// inner node built below carries, as its text, exactly the part of the condition that its
		// subtree covers.
		WDDescRequeteWDR.Expression lExpression = new WDDescRequeteWDR.Expression(24, "AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_FORM.ID_TRAVAILLEUR\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = QSE_FORM.ID_DOSSIER_VENTE\r\n\tAND\t\tCLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\r\n\t(\r\n\t\tQSE_FORM.EST_VALIDE = 0\r\n\t\tAND\tQSE_FORM.ID_TRAVAILLEUR = {gsIdTravailleur}\r\n\t)");
		// The four join equalities form a left-nested chain of two-child AND nodes: this node
		// joins the first three equalities with the CLIENT equality, the next node joins the first
		// two with the DOSSIER_VENTE one, and so on. Each node's text is therefore a prefix of the
		// one above it.
		WDDescRequeteWDR.Expression lExpression1 = new WDDescRequeteWDR.Expression(24, "AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_FORM.ID_TRAVAILLEUR\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = QSE_FORM.ID_DOSSIER_VENTE\r\n\tAND\t\tCLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");
		WDDescRequeteWDR.Expression lExpression2 = new WDDescRequeteWDR.Expression(24, "AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_FORM.ID_TRAVAILLEUR\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = QSE_FORM.ID_DOSSIER_VENTE");
		WDDescRequeteWDR.Expression lExpression3 = new WDDescRequeteWDR.Expression(24, "AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_FORM.ID_TRAVAILLEUR");
		// A leaf comparison built with code 9 and operator "=" holds its two sides as child
		// elements. Here each side is a Rubrique whose name is the column qualified by its table,
		// and whose alias is the bare column name.
		WDDescRequeteWDR.Expression lExpression4 = new WDDescRequeteWDR.Expression(9, "=","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION");
		WDDescRequeteWDR.Rubrique lRubrique16 = new WDDescRequeteWDR.Rubrique();
		lRubrique16.setNom("QUALIFICATION.ID_QUALIFICATION");
		lRubrique16.setAlias("ID_QUALIFICATION");
		lRubrique16.setNomFichier("QUALIFICATION");
		lRubrique16.setAliasFichier("QUALIFICATION");
		lExpression4.ajouterElement(lRubrique16);
		WDDescRequeteWDR.Rubrique lRubrique17 = new WDDescRequeteWDR.Rubrique();
		lRubrique17.setNom("TRAVAILLEUR.ID_QUALIFICATION");
		lRubrique17.setAlias("ID_QUALIFICATION");
		lRubrique17.setNomFichier("TRAVAILLEUR");
		lRubrique17.setAliasFichier("TRAVAILLEUR");
		lExpression4.ajouterElement(lRubrique17);
		// Children are attached left side first, then right side, so the order of the
		// ajouterElement calls on each node follows the order of the operands in the condition
		// text.
		lExpression3.ajouterElement(lExpression4);
		WDDescRequeteWDR.Expression lExpression5 = new WDDescRequeteWDR.Expression(9, "=","TRAVAILLEUR.ID_TRAVAILLEUR = QSE_FORM.ID_TRAVAILLEUR");
		WDDescRequeteWDR.Rubrique lRubrique18 = new WDDescRequeteWDR.Rubrique();
		lRubrique18.setNom("TRAVAILLEUR.ID_TRAVAILLEUR");
		lRubrique18.setAlias("ID_TRAVAILLEUR");
		lRubrique18.setNomFichier("TRAVAILLEUR");
		lRubrique18.setAliasFichier("TRAVAILLEUR");
		lExpression5.ajouterElement(lRubrique18);
		WDDescRequeteWDR.Rubrique lRubrique19 = new WDDescRequeteWDR.Rubrique();
		lRubrique19.setNom("QSE_FORM.ID_TRAVAILLEUR");
		lRubrique19.setAlias("ID_TRAVAILLEUR");
		lRubrique19.setNomFichier("QSE_FORM");
		lRubrique19.setAliasFichier("QSE_FORM");
		lExpression5.ajouterElement(lRubrique19);
		lExpression3.ajouterElement(lExpression5);
		lExpression2.ajouterElement(lExpression3);
		WDDescRequeteWDR.Expression lExpression6 = new WDDescRequeteWDR.Expression(9, "=","DOSSIER_VENTE.ID_DOSSIER_VENTE = QSE_FORM.ID_DOSSIER_VENTE");
		WDDescRequeteWDR.Rubrique lRubrique20 = new WDDescRequeteWDR.Rubrique();
		lRubrique20.setNom("DOSSIER_VENTE.ID_DOSSIER_VENTE");
		lRubrique20.setAlias("ID_DOSSIER_VENTE");
		lRubrique20.setNomFichier("DOSSIER_VENTE");
		lRubrique20.setAliasFichier("DOSSIER_VENTE");
		lExpression6.ajouterElement(lRubrique20);
		WDDescRequeteWDR.Rubrique lRubrique21 = new WDDescRequeteWDR.Rubrique();
		lRubrique21.setNom("QSE_FORM.ID_DOSSIER_VENTE");
		lRubrique21.setAlias("ID_DOSSIER_VENTE");
		lRubrique21.setNomFichier("QSE_FORM");
		lRubrique21.setAliasFichier("QSE_FORM");
		lExpression6.ajouterElement(lRubrique21);
		lExpression2.ajouterElement(lExpression6);
		lExpression1.ajouterElement(lExpression2);
		// This last join links CLIENT through DOSSIER_VENTE.ID_CLIENT. That closes the chain
		// QUALIFICATION, TRAVAILLEUR, QSE_FORM, DOSSIER_VENTE, CLIENT, so every one of the five
		// FROM tables takes part in a join.
		WDDescRequeteWDR.Expression lExpression7 = new WDDescRequeteWDR.Expression(9, "=","CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");
		WDDescRequeteWDR.Rubrique lRubrique22 = new WDDescRequeteWDR.Rubrique();
		lRubrique22.setNom("CLIENT.ID_CLIENT");
		lRubrique22.setAlias("ID_CLIENT");
		lRubrique22.setNomFichier("CLIENT");
		lRubrique22.setAliasFichier("CLIENT");
		lExpression7.ajouterElement(lRubrique22);
		WDDescRequeteWDR.Rubrique lRubrique23 = new WDDescRequeteWDR.Rubrique();
		lRubrique23.setNom("DOSSIER_VENTE.ID_CLIENT");
		lRubrique23.setAlias("ID_CLIENT");
		lRubrique23.setNomFichier("DOSSIER_VENTE");
		lRubrique23.setAliasFichier("DOSSIER_VENTE");
		lExpression7.ajouterElement(lRubrique23);
		lExpression1.ajouterElement(lExpression7);
		lExpression.ajouterElement(lExpression1);
		// The right branch of the root holds the parenthesised filter: two comparisons joined by
		// AND, with EST_VALIDE tested first and the TRAVAILLEUR test second.
		WDDescRequeteWDR.Expression lExpression8 = new WDDescRequeteWDR.Expression(24, "AND","QSE_FORM.EST_VALIDE = 0\r\n\t\tAND\tQSE_FORM.ID_TRAVAILLEUR = {gsIdTravailleur}");
		WDDescRequeteWDR.Expression lExpression9 = new WDDescRequeteWDR.Expression(9, "=","QSE_FORM.EST_VALIDE = 0");
		WDDescRequeteWDR.Rubrique lRubrique24 = new WDDescRequeteWDR.Rubrique();
		lRubrique24.setNom("QSE_FORM.EST_VALIDE");
		lRubrique24.setAlias("EST_VALIDE");
		lRubrique24.setNomFichier("QSE_FORM");
		lRubrique24.setAliasFichier("QSE_FORM");
		lExpression9.ajouterElement(lRubrique24);
		// The right side of the EST_VALIDE test is a constant rather than a column: a Literal with
		// the value "0" and WL type 1.
		WDDescRequeteWDR.Literal lLitteral = new WDDescRequeteWDR.Literal();
		lLitteral.setValeur("0");
		lLitteral.setTypeWL(1);
		lExpression9.ajouterElement(lLitteral);
		lExpression8.ajouterElement(lExpression9);
		WDDescRequeteWDR.Expression lExpression10 = new WDDescRequeteWDR.Expression(9, "=","QSE_FORM.ID_TRAVAILLEUR = {gsIdTravailleur}");
		WDDescRequeteWDR.Rubrique lRubrique25 = new WDDescRequeteWDR.Rubrique();
		lRubrique25.setNom("QSE_FORM.ID_TRAVAILLEUR");
		lRubrique25.setAlias("ID_TRAVAILLEUR");
		lRubrique25.setNomFichier("QSE_FORM");
		lRubrique25.setAliasFichier("QSE_FORM");
		lExpression10.ajouterElement(lRubrique25);
		// The worker id is a named Parametre, gsIdTravailleur, and not a literal, so the caller
		// supplies its value each time the query runs. The flat SQL text writes the same
		// placeholder as {gsIdTravailleur#0}.
		WDDescRequeteWDR.Parametre lParametre = new WDDescRequeteWDR.Parametre();
		lParametre.setNom("gsIdTravailleur");
		lExpression10.ajouterElement(lParametre);
		lExpression8.ajouterElement(lExpression10);
		lExpression.ajouterElement(lExpression8);
		WDDescRequeteWDR.Where lWhere = new WDDescRequeteWDR.Where();
		lWhere.ajouterElement(lExpression);
		lRequete.ajouterClause(lWhere);
		// Both sort keys carry the same TRI value, "1", which matches the two DESC keys in the SQL
		// text. INDEX_RUB "2" points DATE_FORM to its position in the SELECT list, where
		// ID_QSE_FORM, ID_QSE_FORM_TYPE and DATE_FORM sit at 0, 1 and 2.
		WDDescRequeteWDR.OrderBy lOrderby = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique lRubrique26 = new WDDescRequeteWDR.Rubrique();
		lRubrique26.setNom("DATE_FORM");
		lRubrique26.setAlias("DATE_FORM");
		lRubrique26.setNomFichier("QSE_FORM");
		lRubrique26.setAliasFichier("QSE_FORM");
		lRubrique26.ajouterOption(EWDOptionRequete.TRI , "1");
		lRubrique26.ajouterOption(EWDOptionRequete.INDEX_RUB , "2");
		lOrderby.ajouterElement(lRubrique26);
		// ID_QSE_FORM is the second sort key, with INDEX_RUB "0" for its first position in the
		// SELECT list. It orders rows that have the same DATE_FORM.
		WDDescRequeteWDR.Rubrique lRubrique27 = new WDDescRequeteWDR.Rubrique();
		lRubrique27.setNom("ID_QSE_FORM");
		lRubrique27.setAlias("ID_QSE_FORM");
		lRubrique27.setNomFichier("QSE_FORM");
		lRubrique27.setAliasFichier("QSE_FORM");
		lRubrique27.ajouterOption(EWDOptionRequete.TRI , "1");
		lRubrique27.ajouterOption(EWDOptionRequete.INDEX_RUB , "0");
		lOrderby.ajouterElement(lRubrique27);
		lRequete.ajouterClause(lOrderby);
		// The returned tree is built fresh on each call; no field of this class holds it.
		return ( lRequete );
	}
	
	/**
	 * Maps a FROM-clause index to that table's alias. Indices 0 to 4 follow the order in
	 * initArbre, for example 2 gives QSE_FORM. Every alias equals its table name, so the result
	 * matches getNomFichier for each index.
	 */
	public String getAliasFichier(int table)
	{
		switch( table )
		{
			case 0 :
			{
				return("CLIENT");
			}
			case 1 :
			{
				return("DOSSIER_VENTE");
			}
			case 2 :
			{
				return("QSE_FORM");
			}
			case 3 :
			{
				return("TRAVAILLEUR");
			}
			case 4 :
			{
				return("QUALIFICATION");
			}
		}
		// Any index outside 0 to 4, negative ones included, falls through the switch and gives
		// null. Callers must check for null before using the result.
		return(null);
	}
	
	/**
	 * Returns the query as one SQL string with the same columns, aliases, joins, filter and
	 * descending sort as the tree built in initArbre. A change to either one has to be made in the
	 * other as well.
	 */
	public String getCodeSQLOriginal()
	{
		return(" SELECT  QSE_FORM.ID_QSE_FORM AS ID_QSE_FORM,\t QSE_FORM.ID_QSE_FORM_TYPE AS ID_QSE_FORM_TYPE,\t QSE_FORM.DATE_FORM AS DATE_FORM,\t QSE_FORM.ID_DOSSIER_VENTE AS ID_DOSSIER_VENTE,\t QSE_FORM.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,\t QSE_FORM.EST_REDIGE AS EST_REDIGE,\t QSE_FORM.EST_VALIDE AS EST_VALIDE,\t DOSSIER_VENTE.NOM AS DOSSIER_VENTE_NOM,\t DOSSIER_VENTE.COULEUR_FOND AS DOSSIER_VENTE_COULEUR_FOND,\t DOSSIER_VENTE.COULEUR_TEXTE AS DOSSIER_VENTE_COULEUR_TEXTE,\t CLIENT.NOM AS CLIENT_NOM,\t CLIENT.COULEUR_FOND AS CLIENT_COULEUR_FOND,\t CLIENT.COULEUR_TEXTE AS CLIENT_COULEUR_TEXTE,\t TRAVAILLEUR.NOM AS TRAVAILLEUR_NOM,\t QUALIFICATION.COULEUR_FOND AS QUALIFICATION_COULEUR_FOND,\t QUALIFICATION.COULEUR_TEXTE AS QUALIFICATION_COULEUR_TEXTE  FROM  CLIENT,\t DOSSIER_VENTE,\t QSE_FORM,\t TRAVAILLEUR,\t QUALIFICATION  WHERE   QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION AND  TRAVAILLEUR.ID_TRAVAILLEUR = QSE_FORM.ID_TRAVAILLEUR AND  DOSSIER_VENTE.ID_DOSSIER_VENTE = QSE_FORM.ID_DOSSIER_VENTE AND  CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT  AND  ( QSE_FORM.EST_VALIDE = 0 AND\tQSE_FORM.ID_TRAVAILLEUR = {gsIdTravailleur#0} )  ORDER BY  DATE_FORM DESC,\t ID_QSE_FORM DESC");
	}
	
	/**
	 * Returns the Android raw resource id generated for req_qse_form, the same name that
	 * getNomFichierWDR returns as text.
	 */
	public int getIdWDR()
	{
		return(be.norsario.MobileMDR.R.raw.req_qse_form);
	}
	
	/**
	 * Maps a FROM-clause index to the physical table name, using the same 0-to-4 order as
	 * getAliasFichier and the same null result for any other index.
	 */
	public String getNomFichier(int table)
	{
		switch( table )
		{
			case 0 :
			{
				return("CLIENT");
			}
			case 1 :
			{
				return("DOSSIER_VENTE");
			}
			case 2 :
			{
				return("QSE_FORM");
			}
			case 3 :
			{
				return("TRAVAILLEUR");
			}
			case 4 :
			{
				return("QUALIFICATION");
			}
		}
		return(null);
	}
	
	/**
	 * Gives the name of the query's raw resource as a string; it matches the resource referenced
	 * in getIdWDR.
	 */
	public String getNomFichierWDR()
	{
		return("req_qse_form");
	}
	
	/**
	 * Returns the query's logical name, the upper-case form of the resource name.
	 */
	public String getNomLogique()
	{
		return("REQ_QSE_FORM");
	}
	
}
