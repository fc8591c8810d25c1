/*
 * Builds a planning query as an object tree: it joins six files and returns one row per PLANNING
 * entry on a given date whose closure flag differs from a second value, sorted by SORT_KEY.
 * initArbre creates the SELECT, FROM, WHERE and ORDER BY clause objects, fills each with column,
 * file, expression and parameter nodes, and attaches them to one Requete in SQL order.
 * getCodeSQLOriginal holds the same query as SQL text, and the other overrides give its file name,
 * Android raw resource id, logical name and the file at each FROM position. The tree, the SQL text
 * and the position switches are separate copies, so any change to the joined files, columns or
 * parameters has to be made in all of them.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every override here returns fixed data, so the query shape is decided entirely by this class and
 * only the two parameter values vary per execution.
 */
public class GWDRREQ_PLANNING extends WDDescRequeteWDR
{
@Override
public Requete initArbre() throws WDInvalidSQLException
{
	// All four clause objects are created before any is filled, but they are attached to requete
	// in a fixed sequence: SELECT and FROM first, then WHERE once its whole expression tree is
	// complete, then ORDER BY.
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Select 	clauseSelect 	= new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Select();
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.From 	clauseFrom 	= new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.From();
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Where 	clauseWhere 	= new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Where();
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.OrderBy 	clauseOrderBy 	= new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.OrderBy();
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Requete 		requete 	= new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Requete(1);

	// A single variable is reused for every column node, but each assignment creates a new
	// Rubrique, so no two clauses share a node.
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique 		rubrique;
	
	// * SELECT
	clauseSelect.setType(1);

	// ID_PLANNING	ID_PLANNING
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// For SELECT columns setNom takes the bare column name, and setNomFichier and setAliasFichier
	// name its source file, so the file qualifier lives in separate fields rather than in the
	// name.
	rubrique.setNom("ID_PLANNING");
	rubrique.setAlias("ID_PLANNING");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	clauseSelect.ajouterElement(rubrique);

	// DATE_PLANNING	DATE_PLANNING
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("DATE_PLANNING");
	rubrique.setAlias("DATE_PLANNING");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	clauseSelect.ajouterElement(rubrique);

	// ID_POSTE	ID_POSTE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("ID_POSTE");
	rubrique.setAlias("ID_POSTE");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	clauseSelect.ajouterElement(rubrique);

	// ID_NUMERO_UNIQUE	ID_NUMERO_UNIQUE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("ID_NUMERO_UNIQUE");
	rubrique.setAlias("ID_NUMERO_UNIQUE");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	clauseSelect.ajouterElement(rubrique);

	// ID_TRAVAILLEUR	ID_TRAVAILLEUR
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("ID_TRAVAILLEUR");
	rubrique.setAlias("ID_TRAVAILLEUR");
	// ID_TRAVAILLEUR is read from NUMERO_UNIQUE rather than TRAVAILLEUR; the join at n°7 makes the
	// two equal on every returned row.
	rubrique.setNomFichier("NUMERO_UNIQUE");
	rubrique.setAliasFichier("NUMERO_UNIQUE");
	clauseSelect.ajouterElement(rubrique);

	// HEURE_DEB	POSTE_HEURE_DEB
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("HEURE_DEB");
	// HEURE_DEB gets a POSTE_ prefix in its alias, the same pattern used for the colour and name
	// columns that follow, so each result column name says which file it came from.
	rubrique.setAlias("POSTE_HEURE_DEB");
	rubrique.setNomFichier("POSTE");
	rubrique.setAliasFichier("POSTE");
	clauseSelect.ajouterElement(rubrique);

	// HEURE_FIN	POSTE_HEURE_FIN
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("HEURE_FIN");
	rubrique.setAlias("POSTE_HEURE_FIN");
	rubrique.setNomFichier("POSTE");
	rubrique.setAliasFichier("POSTE");
	clauseSelect.ajouterElement(rubrique);

	// NOM	NUMERO_UNIQUE_NOM
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// NOM is selected from four files (NUMERO_UNIQUE, CLIENT, DOSSIER_VENTE and TRAVAILLEUR), so
	// the four distinct aliases are what keep the result columns apart; two equal aliases would
	// make two result columns share one name.
	rubrique.setNom("NOM");
	rubrique.setAlias("NUMERO_UNIQUE_NOM");
	rubrique.setNomFichier("NUMERO_UNIQUE");
	rubrique.setAliasFichier("NUMERO_UNIQUE");
	clauseSelect.ajouterElement(rubrique);

	// ID_DOSSIER_VENTE	ID_DOSSIER_VENTE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("ID_DOSSIER_VENTE");
	rubrique.setAlias("ID_DOSSIER_VENTE");
	rubrique.setNomFichier("NUMERO_UNIQUE");
	rubrique.setAliasFichier("NUMERO_UNIQUE");
	clauseSelect.ajouterElement(rubrique);

	// COULEUR_FOND	POSTE_COULEUR_FOND
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// COULEUR_FOND and COULEUR_TEXTE also come from three files (POSTE, DOSSIER_VENTE and CLIENT),
	// and again only the file-prefixed aliases tell them apart.
	rubrique.setNom("COULEUR_FOND");
	rubrique.setAlias("POSTE_COULEUR_FOND");
	rubrique.setNomFichier("POSTE");
	rubrique.setAliasFichier("POSTE");
	clauseSelect.ajouterElement(rubrique);

	// COULEUR_TEXTE	POSTE_COULEUR_TEXTE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("COULEUR_TEXTE");
	rubrique.setAlias("POSTE_COULEUR_TEXTE");
	rubrique.setNomFichier("POSTE");
	rubrique.setAliasFichier("POSTE");
	clauseSelect.ajouterElement(rubrique);

	// NOM	CLIENT_NOM
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("NOM");
	rubrique.setAlias("CLIENT_NOM");
	rubrique.setNomFichier("CLIENT");
	rubrique.setAliasFichier("CLIENT");
	clauseSelect.ajouterElement(rubrique);

	// ID_CLIENT	ID_CLIENT
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("ID_CLIENT");
	rubrique.setAlias("ID_CLIENT");
	// ID_CLIENT comes from DOSSIER_VENTE; the join at n°5 makes it equal to CLIENT.ID_CLIENT, so
	// either source gives the same value.
	rubrique.setNomFichier("DOSSIER_VENTE");
	rubrique.setAliasFichier("DOSSIER_VENTE");
	clauseSelect.ajouterElement(rubrique);

	// NOM	DOSSIER_VENTE_NOM
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("NOM");
	rubrique.setAlias("DOSSIER_VENTE_NOM");
	rubrique.setNomFichier("DOSSIER_VENTE");
	rubrique.setAliasFichier("DOSSIER_VENTE");
	clauseSelect.ajouterElement(rubrique);

	// NOM	TRAVAILLEUR_NOM_RESP
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("NOM");
	rubrique.setAlias("TRAVAILLEUR_NOM_RESP");
	rubrique.setNomFichier("TRAVAILLEUR");
	rubrique.setAliasFichier("TRAVAILLEUR");
	clauseSelect.ajouterElement(rubrique);

	// COULEUR_FOND	DOSSIER_VENTE_COULEUR_FOND
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("COULEUR_FOND");
	rubrique.setAlias("DOSSIER_VENTE_COULEUR_FOND");
	rubrique.setNomFichier("DOSSIER_VENTE");
	rubrique.setAliasFichier("DOSSIER_VENTE");
	clauseSelect.ajouterElement(rubrique);

	// COULEUR_TEXTE	DOSSIER_VENTE_COULEUR_TEXTE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("COULEUR_TEXTE");
	rubrique.setAlias("DOSSIER_VENTE_COULEUR_TEXTE");
	rubrique.setNomFichier("DOSSIER_VENTE");
	rubrique.setAliasFichier("DOSSIER_VENTE");
	clauseSelect.ajouterElement(rubrique);

	// SORT_KEY	SORT_KEY
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// SORT_KEY is both returned and used by the ORDER BY clause below. It is the eighteenth of the
	// 23 selected columns, which is zero-based position 17.
	rubrique.setNom("SORT_KEY");
	rubrique.setAlias("SORT_KEY");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	clauseSelect.ajouterElement(rubrique);

	// COULEUR_FOND	CLIENT_COULEUR_FOND
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("COULEUR_FOND");
	rubrique.setAlias("CLIENT_COULEUR_FOND");
	rubrique.setNomFichier("CLIENT");
	rubrique.setAliasFichier("CLIENT");
	clauseSelect.ajouterElement(rubrique);

	// COULEUR_TEXTE	CLIENT_COULEUR_TEXTE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("COULEUR_TEXTE");
	rubrique.setAlias("CLIENT_COULEUR_TEXTE");
	rubrique.setNomFichier("CLIENT");
	rubrique.setAliasFichier("CLIENT");
	clauseSelect.ajouterElement(rubrique);

	// EST_CLOTURE	EST_CLOTURE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// EST_CLOTURE is returned even though the WHERE clause filters on it, so callers can still
	// read the stored value on each row.
	rubrique.setNom("EST_CLOTURE");
	rubrique.setAlias("EST_CLOTURE");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	clauseSelect.ajouterElement(rubrique);

	// RECORD_VALID	RECORD_VALID
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("RECORD_VALID");
	rubrique.setAlias("RECORD_VALID");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	clauseSelect.ajouterElement(rubrique);

	// EST_NOTEAM	EST_NOTEAM
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("EST_NOTEAM");
	rubrique.setAlias("EST_NOTEAM");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	clauseSelect.ajouterElement(rubrique);

	// * FROM
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Fichier fichier;
	// POSTE	POSTE
	fichier = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Fichier();
	// The FROM files are added in the order POSTE, PLANNING, NUMERO_UNIQUE, TRAVAILLEUR,
	// DOSSIER_VENTE, CLIENT. That order matches positions 0 to 5 in getNomFichier and
	// getAliasFichier and the FROM list in getCodeSQLOriginal, so reordering here means reordering
	// there too.
	fichier.setNom("POSTE");
	fichier.setAlias("POSTE");
	clauseFrom.ajouterElement(fichier);
	// PLANNING	PLANNING
	fichier = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Fichier();
	fichier.setNom("PLANNING");
	fichier.setAlias("PLANNING");
	clauseFrom.ajouterElement(fichier);
	// NUMERO_UNIQUE	NUMERO_UNIQUE
	fichier = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Fichier();
	fichier.setNom("NUMERO_UNIQUE");
	fichier.setAlias("NUMERO_UNIQUE");
	clauseFrom.ajouterElement(fichier);
	// TRAVAILLEUR	TRAVAILLEUR
	fichier = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Fichier();
	fichier.setNom("TRAVAILLEUR");
	fichier.setAlias("TRAVAILLEUR");
	clauseFrom.ajouterElement(fichier);
	// DOSSIER_VENTE	DOSSIER_VENTE
	fichier = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Fichier();
	fichier.setNom("DOSSIER_VENTE");
	fichier.setAlias("DOSSIER_VENTE");
	clauseFrom.ajouterElement(fichier);
	// CLIENT	CLIENT
	fichier = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Fichier();
	fichier.setNom("CLIENT");
	fichier.setAlias("CLIENT");
	clauseFrom.ajouterElement(fichier);
	// SELECT and FROM are attached before the WHERE tree is built, which keeps requete's clause
	// order equal to SQL clause order.
	requete.ajouterClause(clauseSelect);
	requete.ajouterClause(clauseFrom);

	// * WHERE
	// n°0
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionBooleenne0 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = NUMERO_UNIQUE.ID_TRAVAILLEUR\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tPOSTE.ID_POSTE = PLANNING.ID_POSTE\r\n\tAND\r\n\t(\r\n\t\tPLANNING.DATE_PLANNING = {dDatePlanning}\r\n\t\tAND\tPLANNING.EST_CLOTURE <> {nCloture}\r\n\t)");
	{
	// n°1
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionBooleenne1 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = NUMERO_UNIQUE.ID_TRAVAILLEUR\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tPOSTE.ID_POSTE = PLANNING.ID_POSTE");
	{
	// n°2
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionBooleenne2 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = NUMERO_UNIQUE.ID_TRAVAILLEUR\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");
	{
	// n°3
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionBooleenne3 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = NUMERO_UNIQUE.ID_TRAVAILLEUR");
	{
	// n°4
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionBooleenne4 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE");
	{
	// n°5
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionValeur5 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(9, "=", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");
	// ID_CLIENT	ID_CLIENT
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// Inside comparisons the column name is written with its file prefix, unlike the bare names
	// used in SELECT, and the file is still given separately in the next fields.
	rubrique.setNom("CLIENT.ID_CLIENT");
	rubrique.setAlias("ID_CLIENT");
	rubrique.setNomFichier("CLIENT");
	rubrique.setAliasFichier("CLIENT");
	expressionValeur5.ajouterElement(rubrique);
	// ID_CLIENT	ID_CLIENT
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// This is the right-hand operand of CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT; it is added
	// after the left one, so the two nodes follow the text order of the expression.
	rubrique.setNom("DOSSIER_VENTE.ID_CLIENT");
	rubrique.setAlias("ID_CLIENT");
	rubrique.setNomFichier("DOSSIER_VENTE");
	rubrique.setAliasFichier("DOSSIER_VENTE");
	expressionValeur5.ajouterElement(rubrique);
	// n°5 is the first operand of the innermost AND (n°4); every AND node in this tree gets
	// exactly two children, first the left side, then the right.
	expressionBooleenne4.ajouterElement(expressionValeur5);
	}
	{
	// n°6
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionValeur6 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(9, "=", "DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE");
	// ID_DOSSIER_VENTE	ID_DOSSIER_VENTE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// n°6 links DOSSIER_VENTE to NUMERO_UNIQUE. With n°5 it chains CLIENT to NUMERO_UNIQUE through
	// DOSSIER_VENTE.
	rubrique.setNom("DOSSIER_VENTE.ID_DOSSIER_VENTE");
	rubrique.setAlias("ID_DOSSIER_VENTE");
	rubrique.setNomFichier("DOSSIER_VENTE");
	rubrique.setAliasFichier("DOSSIER_VENTE");
	expressionValeur6.ajouterElement(rubrique);
	// ID_DOSSIER_VENTE	ID_DOSSIER_VENTE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("NUMERO_UNIQUE.ID_DOSSIER_VENTE");
	rubrique.setAlias("ID_DOSSIER_VENTE");
	rubrique.setNomFichier("NUMERO_UNIQUE");
	rubrique.setAliasFichier("NUMERO_UNIQUE");
	expressionValeur6.ajouterElement(rubrique);
	expressionBooleenne4.ajouterElement(expressionValeur6);
	}
	// n°4 is attached to its parent only after both of its leaves are filled. The braces build the
	// tree bottom-up: each block finishes a child before the line after the block adds it to the
	// enclosing node.
	expressionBooleenne3.ajouterElement(expressionBooleenne4);
	}
	{
	// n°7
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionValeur7 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(9, "=", "TRAVAILLEUR.ID_TRAVAILLEUR = NUMERO_UNIQUE.ID_TRAVAILLEUR");
	// ID_TRAVAILLEUR	ID_TRAVAILLEUR
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// n°7 ties each NUMERO_UNIQUE row to exactly one TRAVAILLEUR row, which supplies
	// TRAVAILLEUR_NOM_RESP.
	rubrique.setNom("TRAVAILLEUR.ID_TRAVAILLEUR");
	rubrique.setAlias("ID_TRAVAILLEUR");
	rubrique.setNomFichier("TRAVAILLEUR");
	rubrique.setAliasFichier("TRAVAILLEUR");
	expressionValeur7.ajouterElement(rubrique);
	// ID_TRAVAILLEUR	ID_TRAVAILLEUR
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("NUMERO_UNIQUE.ID_TRAVAILLEUR");
	rubrique.setAlias("ID_TRAVAILLEUR");
	rubrique.setNomFichier("NUMERO_UNIQUE");
	rubrique.setAliasFichier("NUMERO_UNIQUE");
	expressionValeur7.ajouterElement(rubrique);
	expressionBooleenne3.ajouterElement(expressionValeur7);
	}
	// The joins form a left-deep chain: n°0 = AND(n°1, n°10), n°1 = AND(n°2, n°9), n°2 = AND(n°3,
	// n°8), n°3 = AND(n°4, n°7), n°4 = AND(n°5, n°6). Each AND node's text covers exactly the
	// conditions below it.
	expressionBooleenne2.ajouterElement(expressionBooleenne3);
	}
	{
	// n°8
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionValeur8 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(9, "=", "NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");
	// ID_NUMERO_UNIQUE	ID_NUMERO_UNIQUE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// n°8 links NUMERO_UNIQUE to PLANNING, so the file-to-file chain reaches the row being
	// planned.
	rubrique.setNom("NUMERO_UNIQUE.ID_NUMERO_UNIQUE");
	rubrique.setAlias("ID_NUMERO_UNIQUE");
	rubrique.setNomFichier("NUMERO_UNIQUE");
	rubrique.setAliasFichier("NUMERO_UNIQUE");
	expressionValeur8.ajouterElement(rubrique);
	// ID_NUMERO_UNIQUE	ID_NUMERO_UNIQUE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("PLANNING.ID_NUMERO_UNIQUE");
	rubrique.setAlias("ID_NUMERO_UNIQUE");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	expressionValeur8.ajouterElement(rubrique);
	expressionBooleenne2.ajouterElement(expressionValeur8);
	}
	// Adding a further join would mean inserting another AND level whose text, like every
	// ancestor's text, includes the new condition.
	expressionBooleenne1.ajouterElement(expressionBooleenne2);
	}
	{
	// n°9
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionValeur9 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(9, "=", "POSTE.ID_POSTE = PLANNING.ID_POSTE");
	// ID_POSTE	ID_POSTE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// n°9 is the last join and is added at the n°1 level, so only n°0 still sits above it in the
	// tree.
	rubrique.setNom("POSTE.ID_POSTE");
	rubrique.setAlias("ID_POSTE");
	rubrique.setNomFichier("POSTE");
	rubrique.setAliasFichier("POSTE");
	expressionValeur9.ajouterElement(rubrique);
	// ID_POSTE	ID_POSTE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	rubrique.setNom("PLANNING.ID_POSTE");
	rubrique.setAlias("ID_POSTE");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	expressionValeur9.ajouterElement(rubrique);
	expressionBooleenne1.ajouterElement(expressionValeur9);
	}
	// At this point n°1 holds all five join conditions, and n°0 still needs its right side, the
	// date and closure filter.
	expressionBooleenne0.ajouterElement(expressionBooleenne1);
	}
	{
	// n°10
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionBooleenne10 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(24, "AND", "PLANNING.DATE_PLANNING = {dDatePlanning}\r\n\t\tAND\tPLANNING.EST_CLOTURE <> {nCloture}");
	{
	// n°11
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionValeur11 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(9, "=", "PLANNING.DATE_PLANNING = {dDatePlanning}");
	// DATE_PLANNING	DATE_PLANNING
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// The filter n°10 is a separate AND subtree, the bracketed part of n°0's text, so the date and
	// closure tests are grouped apart from the joins.
	rubrique.setNom("PLANNING.DATE_PLANNING");
	rubrique.setAlias("DATE_PLANNING");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	expressionValeur11.ajouterElement(rubrique);
	// dDatePlanning
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Parametre parametre;
	// A parameter node carries only a name; its value is not set anywhere in this class, so it has
	// to be bound by name before the query runs.
	parametre = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Parametre();
	// The name must match the braces in the expression text, {dDatePlanning}. In
	// getCodeSQLOriginal it appears as {dDatePlanning#0} and nCloture as {nCloture#1}, numbered in
	// the order they occur.
	parametre.setNom("dDatePlanning");
	expressionValeur11.ajouterElement(parametre);
	expressionBooleenne10.ajouterElement(expressionValeur11);
	}
	{
	// n°12
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression expressionValeur12 = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Expression(10, "<>", "PLANNING.EST_CLOTURE <> {nCloture}");
	// EST_CLOTURE	EST_CLOTURE
	rubrique = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	// The test is not-equal, so a row is kept whenever its EST_CLOTURE differs from nCloture. For
	// example, with nCloture = 1, rows with EST_CLOTURE 0 are returned and rows with 1 are
	// dropped.
	rubrique.setNom("PLANNING.EST_CLOTURE");
	rubrique.setAlias("EST_CLOTURE");
	rubrique.setNomFichier("PLANNING");
	rubrique.setAliasFichier("PLANNING");
	expressionValeur12.ajouterElement(rubrique);
	// nCloture
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Parametre parametre;
	parametre = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Parametre();
	parametre.setNom("nCloture");
	expressionValeur12.ajouterElement(parametre);
	expressionBooleenne10.ajouterElement(expressionValeur12);
	}
	// n°10 is added after n°1, so n°0's children are the joins first and the filter second,
	// matching n°0's text.
	expressionBooleenne0.ajouterElement(expressionBooleenne10);
	}
	// The WHERE clause gets a single element, the root n°0; every other condition is reached only
	// through that root.
	clauseWhere.ajouterElement(expressionBooleenne0);
	// The WHERE clause is attached only after its tree is complete, and before ORDER BY, keeping
	// SQL clause order.
	requete.ajouterClause(clauseWhere);

	// * ORDER BY
	be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique clauseOrderByElement;
	// SORT_KEY	SORT_KEY
	clauseOrderByElement = new be.norsario.MobileMDR.wdgen.GWDRREQ_PLANNING.Rubrique();
	clauseOrderByElement.setNom("SORT_KEY");
	clauseOrderByElement.setAlias("SORT_KEY");
	clauseOrderByElement.setNomFichier("PLANNING");
	clauseOrderByElement.setAliasFichier("PLANNING");
	// The SQL text sorts SORT_KEY ascending. The INDEX_RUB value 17 equals SORT_KEY's zero-based
	// position in the SELECT list, so inserting or removing a column before SORT_KEY changes that
	// position.
	clauseOrderByElement.ajouterOption(EWDOptionRequete.TRI, "0");
	clauseOrderByElement.ajouterOption(EWDOptionRequete.INDEX_RUB, "17");
	clauseOrderBy.ajouterElement(clauseOrderByElement);
	// ORDER BY is the last clause added, so requete ends up holding SELECT, FROM, WHERE and ORDER
	// BY in that order.
	requete.ajouterClause(clauseOrderBy);

// The tree is built anew on every call, because all nodes are local objects created within this
// method.
return requete;
}




/**
 * This name, lower case "req_planning", is the same one used for the raw resource in getIdWDR.
 */
@Override
public String getNomFichierWDR()
{
return "req_planning";
}

/**
 * This text states the same query as initArbre, but it is a separate literal: editing the tree
 * does not change it, and editing it does not change the tree.
 */
@Override
public String getCodeSQLOriginal()
{
// Apart from the #0 and #1 indexes on the parameters, the WHERE text here matches n°0's text.
return " SELECT  PLANNING.ID_PLANNING AS ID_PLANNING,\t PLANNING.DATE_PLANNING AS DATE_PLANNING,\t PLANNING.ID_POSTE AS ID_POSTE,\t PLANNING.ID_NUMERO_UNIQUE AS ID_NUMERO_UNIQUE,\t NUMERO_UNIQUE.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,\t POSTE.HEURE_DEB AS POSTE_HEURE_DEB,\t POSTE.HEURE_FIN AS POSTE_HEURE_FIN,\t NUMERO_UNIQUE.NOM AS NUMERO_UNIQUE_NOM,\t NUMERO_UNIQUE.ID_DOSSIER_VENTE AS ID_DOSSIER_VENTE,\t POSTE.COULEUR_FOND AS POSTE_COULEUR_FOND,\t POSTE.COULEUR_TEXTE AS POSTE_COULEUR_TEXTE,\t CLIENT.NOM AS CLIENT_NOM,\t DOSSIER_VENTE.ID_CLIENT AS ID_CLIENT,\t DOSSIER_VENTE.NOM AS DOSSIER_VENTE_NOM,\t TRAVAILLEUR.NOM AS TRAVAILLEUR_NOM_RESP,\t DOSSIER_VENTE.COULEUR_FOND AS DOSSIER_VENTE_COULEUR_FOND,\t DOSSIER_VENTE.COULEUR_TEXTE AS DOSSIER_VENTE_COULEUR_TEXTE,\t PLANNING.SORT_KEY AS SORT_KEY,\t CLIENT.COULEUR_FOND AS CLIENT_COULEUR_FOND,\t CLIENT.COULEUR_TEXTE AS CLIENT_COULEUR_TEXTE,\t PLANNING.EST_CLOTURE AS EST_CLOTURE,\t PLANNING.RECORD_VALID AS RECORD_VALID,\t PLANNING.EST_NOTEAM AS EST_NOTEAM  FROM  POSTE,\t PLANNING,\t NUMERO_UNIQUE,\t TRAVAILLEUR,\t DOSSIER_VENTE,\t CLIENT  WHERE   CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT AND  DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE AND  TRAVAILLEUR.ID_TRAVAILLEUR = NUMERO_UNIQUE.ID_TRAVAILLEUR AND  NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE AND  POSTE.ID_POSTE = PLANNING.ID_POSTE  AND  ( PLANNING.DATE_PLANNING = {dDatePlanning#0} AND\tPLANNING.EST_CLOTURE <> {nCloture#1} )  ORDER BY  SORT_KEY ASC";
}

/**
 * R.raw.req_planning is the Android resource id of a file under res/raw, so a raw resource with
 * that name must exist in the app for this to compile.
 */
@Override
public int getIdWDR()
{
return be.norsario.MobileMDR.R.raw.req_planning;
}


/**
 * Positions 0 to 5 follow the FROM order built in initArbre. Any other index, for example 6 or -1,
 * falls to the default branch and returns null, so callers must handle null.
 */
@Override
public String getAliasFichier(int i)
{
// Every file is aliased to its own name, so this switch returns the same strings as getNomFichier;
// the two only diverge if an alias is renamed.
switch (i)
{
case 0 :
return "POSTE";
case 1 :
return "PLANNING";
case 2 :
return "NUMERO_UNIQUE";
case 3 :
return "TRAVAILLEUR";
case 4 :
return "DOSSIER_VENTE";
case 5 :
return "CLIENT";
default : return null;
}
}




/**
 * Uses the same index rules as getAliasFichier: 0 gives "POSTE", 5 gives "CLIENT", and anything
 * outside 0 to 5 gives null.
 */
@Override
public String getNomFichier(int i)
{
switch (i)
{
case 0 :
return "POSTE";
case 1 :
return "PLANNING";
case 2 :
return "NUMERO_UNIQUE";
case 3 :
return "TRAVAILLEUR";
case 4 :
return "DOSSIER_VENTE";
case 5 :
return "CLIENT";
default : return null;
}
}

/**
 * The logical name is the upper-case form "REQ_PLANNING", while getNomFichierWDR and the raw
 * resource use the lower-case "req_planning".
 */
@Override
public String getNomLogique()
{
return "REQ_PLANNING";
}



}
