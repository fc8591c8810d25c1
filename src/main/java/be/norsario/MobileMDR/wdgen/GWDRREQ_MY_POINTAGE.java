/*
 * Describes one SELECT over five files as a tree of clause objects. The query returns the POINTAGE
 * rows whose ID_TRAVAILLEUR equals a parameter and whose PLANNING date lies in a parameter range,
 * each joined to its PLANNING, POSTE, NUMERO_UNIQUE and DOSSIER_VENTE rows. initArbre builds the
 * SELECT, FROM, WHERE and ORDER BY clauses in that order and attaches them to a new Requete on
 * every call, so calls share no state. getCodeSQLOriginal gives the same query as SQL text. The
 * remaining methods return fixed names, the raw resource id, and each file's name or alias by its
 * rank in the FROM list.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every method here returns constant data or a newly built object, so an instance holds no state
 * of its own. Changing the query means keeping the tree, the SQL text and both rank switches
 * consistent with one another.
 */
public class GWDRREQ_MY_POINTAGE extends WDDescRequeteWDR {

	/**
	 * Constructeur
	 */
	public GWDRREQ_MY_POINTAGE()
	{
		super();
	}

	/**
	 * Initialise l'arbre de la requête WDR
	 * @return Requete
	 */
	@Override
	public Requete initArbre()
			throws WDInvalidSQLException
	{
		// Select elements are added in column order, and that order matters: the ORDER BY clause
		// at the end refers to one of these columns by its zero-based position.
		Select select = new Select();
		select.setType(1);
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("ID_PLANNING");
		rubrique.setAlias("ID_PLANNING");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ID_DOSSIER_VENTE");
		rubrique.setAlias("ID_DOSSIER_VENTE");
		// ID_DOSSIER_VENTE is read from NUMERO_UNIQUE rather than from DOSSIER_VENTE. The first
		// join condition makes the two values equal on every returned row.
		rubrique.setNomFichier("NUMERO_UNIQUE");
		rubrique.setAliasFichier("NUMERO_UNIQUE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("NOM");
		// NOM appears here and again from NUMERO_UNIQUE below. The distinct aliases
		// DOSSIER_VENTE_NOM and NUMERO_UNIQUE_NOM keep the two result columns apart, so neither
		// alias can be dropped.
		rubrique.setAlias("DOSSIER_VENTE_NOM");
		rubrique.setNomFichier("DOSSIER_VENTE");
		rubrique.setAliasFichier("DOSSIER_VENTE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ID_NUMERO_UNIQUE");
		rubrique.setAlias("ID_NUMERO_UNIQUE");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("NOM");
		// This is the second NOM column. Its alias is the only thing that tells it apart from the
		// DOSSIER_VENTE one.
		rubrique.setAlias("NUMERO_UNIQUE_NOM");
		rubrique.setNomFichier("NUMERO_UNIQUE");
		rubrique.setAliasFichier("NUMERO_UNIQUE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("DATE_PLANNING");
		rubrique.setAlias("DATE_PLANNING");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("EST_ABSENCE");
		rubrique.setAlias("POINTAGE_EST_ABSENCE");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("DATHEU_DEB");
		rubrique.setAlias("POINTAGE_DATHEU_DEB");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("DATHEU_FIN");
		rubrique.setAlias("POINTAGE_DATHEU_FIN");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("HEURE_PRESTEE");
		rubrique.setAlias("POINTAGE_HEURE_PRESTEE");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("HEURE_INSALUBRITE");
		rubrique.setAlias("POINTAGE_HEURE_INSALUBRITE");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("HEURE_CHALEUR");
		rubrique.setAlias("POINTAGE_HEURE_CHALEUR");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("EST_CHAUFFEUR");
		rubrique.setAlias("POINTAGE_EST_CHAUFFEUR");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ID_POSTE");
		rubrique.setAlias("ID_POSTE");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("HEURE_DEB");
		rubrique.setAlias("POSTE_HEURE_DEB");
		rubrique.setNomFichier("POSTE");
		rubrique.setAliasFichier("POSTE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("HEURE_FIN");
		rubrique.setAlias("POSTE_HEURE_FIN");
		rubrique.setNomFichier("POSTE");
		rubrique.setAliasFichier("POSTE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ID_MOTIF_ABSENCE");
		rubrique.setAlias("ID_MOTIF_ABSENCE");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("EST_VALIDE");
		rubrique.setAlias("POINTAGE_EST_VALIDE");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("EST_CLOTURE");
		rubrique.setAlias("PLANNING_EST_CLOTURE");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("EST_NOTEAM");
		rubrique.setAlias("PLANNING_EST_NOTEAM");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("COULEUR_FOND");
		rubrique.setAlias("POSTE_COULEUR_FOND");
		rubrique.setNomFichier("POSTE");
		rubrique.setAliasFichier("POSTE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("COULEUR_TEXTE");
		rubrique.setAlias("POSTE_COULEUR_TEXTE");
		rubrique.setNomFichier("POSTE");
		rubrique.setAliasFichier("POSTE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ID_TRAVAILLEUR");
		rubrique.setAlias("ID_TRAVAILLEUR");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		select.ajouterElement(rubrique);
		// The FROM files are listed with no explicit join. The pairing comes only from the
		// equality conditions in the WHERE tree, so a PLANNING row with no matching POINTAGE row
		// produces no result. This order (POSTE, PLANNING, POINTAGE, NUMERO_UNIQUE, DOSSIER_VENTE)
		// is the one the rank switches in getNomFichier and getAliasFichier return.
		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("POSTE");
		fichier.setAlias("POSTE");
		from.ajouterElement(fichier);
		fichier = new Fichier();
		fichier.setNom("PLANNING");
		fichier.setAlias("PLANNING");
		from.ajouterElement(fichier);
		fichier = new Fichier();
		fichier.setNom("POINTAGE");
		fichier.setAlias("POINTAGE");
		from.ajouterElement(fichier);
		fichier = new Fichier();
		fichier.setNom("NUMERO_UNIQUE");
		fichier.setAlias("NUMERO_UNIQUE");
		from.ajouterElement(fichier);
		fichier = new Fichier();
		fichier.setNom("DOSSIER_VENTE");
		fichier.setAlias("DOSSIER_VENTE");
		from.ajouterElement(fichier);
		// Clauses are attached in SQL order: SELECT and FROM here, WHERE and ORDER BY once their
		// trees are complete.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The WHERE tree is left-deep. Each AND node holds two children, and its text is the exact
		// fragment those children cover. The root splits into the four join equalities
		// (expression1) and the parenthesised filter (expression8). Nodes are created top-down but
		// filled bottom-up, so every child is complete before it is added to its parent.
		Expression expression = new Expression(24, "AND", "DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tPLANNING.ID_PLANNING = POINTAGE.ID_PLANNING\r\n\tAND\t\tPOSTE.ID_POSTE = PLANNING.ID_POSTE\r\n\tAND\r\n\t(\r\n\t\tPLANNING.DATE_PLANNING BETWEEN {dDateDeb} AND {dDateFin}\r\n\t\tAND\tPOINTAGE.ID_TRAVAILLEUR = {sIdTravailleur}\r\n\t)");
		Expression expression1 = new Expression(24, "AND", "DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tPLANNING.ID_PLANNING = POINTAGE.ID_PLANNING\r\n\tAND\t\tPOSTE.ID_POSTE = PLANNING.ID_POSTE");
		Expression expression2 = new Expression(24, "AND", "DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tPLANNING.ID_PLANNING = POINTAGE.ID_PLANNING");
		Expression expression3 = new Expression(24, "AND", "DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");
		// Leaf comparisons take two operands in left-to-right order. Here they are qualified
		// column names such as DOSSIER_VENTE.ID_DOSSIER_VENTE, whereas the select columns use bare
		// names plus a file name. Across this file, "=" nodes use kind 9, "AND" nodes 24 and the
		// BETWEEN node 23.
		Expression expression4 = new Expression(9, "=", "DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE");
		rubrique = new Rubrique();
		rubrique.setNom("DOSSIER_VENTE.ID_DOSSIER_VENTE");
		rubrique.setAlias("ID_DOSSIER_VENTE");
		rubrique.setNomFichier("DOSSIER_VENTE");
		rubrique.setAliasFichier("DOSSIER_VENTE");
		expression4.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("NUMERO_UNIQUE.ID_DOSSIER_VENTE");
		rubrique.setAlias("ID_DOSSIER_VENTE");
		rubrique.setNomFichier("NUMERO_UNIQUE");
		rubrique.setAliasFichier("NUMERO_UNIQUE");
		expression4.ajouterElement(rubrique);
		// expression3 now holds both of its operands, expression4 and expression5.
		expression3.ajouterElement(expression4);
		Expression expression5 = new Expression(9, "=", "NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");
		rubrique = new Rubrique();
		rubrique.setNom("NUMERO_UNIQUE.ID_NUMERO_UNIQUE");
		rubrique.setAlias("ID_NUMERO_UNIQUE");
		rubrique.setNomFichier("NUMERO_UNIQUE");
		rubrique.setAliasFichier("NUMERO_UNIQUE");
		expression5.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("PLANNING.ID_NUMERO_UNIQUE");
		rubrique.setAlias("ID_NUMERO_UNIQUE");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		expression5.ajouterElement(rubrique);
		expression3.ajouterElement(expression5);
		// The nesting folds one more join into each level. expression3 goes into expression2 with
		// the PLANNING–POINTAGE equality, and expression2 then goes into expression1 with the
		// POSTE–PLANNING equality.
		expression2.ajouterElement(expression3);
		Expression expression6 = new Expression(9, "=", "PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING");
		rubrique = new Rubrique();
		rubrique.setNom("PLANNING.ID_PLANNING");
		rubrique.setAlias("ID_PLANNING");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		expression6.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("POINTAGE.ID_PLANNING");
		rubrique.setAlias("ID_PLANNING");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		expression6.ajouterElement(rubrique);
		expression2.ajouterElement(expression6);
		expression1.ajouterElement(expression2);
		Expression expression7 = new Expression(9, "=", "POSTE.ID_POSTE = PLANNING.ID_POSTE");
		rubrique = new Rubrique();
		rubrique.setNom("POSTE.ID_POSTE");
		rubrique.setAlias("ID_POSTE");
		rubrique.setNomFichier("POSTE");
		rubrique.setAliasFichier("POSTE");
		expression7.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("PLANNING.ID_POSTE");
		rubrique.setAlias("ID_POSTE");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		expression7.ajouterElement(rubrique);
		expression1.ajouterElement(expression7);
		expression.ajouterElement(expression1);
		// This node is the bracketed filter in the SQL text. It ANDs the date range with the
		// ID_TRAVAILLEUR match, and it joins the root beside the join conditions.
		Expression expression8 = new Expression(24, "AND", "PLANNING.DATE_PLANNING BETWEEN {dDateDeb} AND {dDateFin}\r\n\t\tAND\tPOINTAGE.ID_TRAVAILLEUR = {sIdTravailleur}");
		// The BETWEEN node takes three elements in this order: the tested column, the lower bound
		// dDateDeb, then the upper bound dDateFin. Swapping the two parameters would swap the
		// bounds.
		Expression expression9 = new Expression(23, "BETWEEN", "PLANNING.DATE_PLANNING BETWEEN {dDateDeb} AND {dDateFin}");
		rubrique = new Rubrique();
		rubrique.setNom("PLANNING.DATE_PLANNING");
		rubrique.setAlias("DATE_PLANNING");
		rubrique.setNomFichier("PLANNING");
		rubrique.setAliasFichier("PLANNING");
		expression9.ajouterElement(rubrique);
		// Parameters are referenced by name only. A caller must supply dDateDeb, dDateFin and
		// sIdTravailleur under exactly these names. In the SQL text they appear as
		// {sIdTravailleur#0}, {dDateDeb#1} and {dDateFin#2}.
		Parametre parametre = new Parametre();
		parametre.setNom("dDateDeb");
		Parametre parametre1 = new Parametre();
		parametre1.setNom("dDateFin");
		expression9.ajouterElement(parametre);
		expression9.ajouterElement(parametre1);
		expression9.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		expression8.ajouterElement(expression9);
		Expression expression10 = new Expression(9, "=", "POINTAGE.ID_TRAVAILLEUR = {sIdTravailleur}");
		rubrique = new Rubrique();
		rubrique.setNom("POINTAGE.ID_TRAVAILLEUR");
		rubrique.setAlias("ID_TRAVAILLEUR");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		expression10.ajouterElement(rubrique);
		Parametre parametre2 = new Parametre();
		parametre2.setNom("sIdTravailleur");
		expression10.ajouterElement(parametre2);
		expression8.ajouterElement(expression10);
		expression.ajouterElement(expression8);
		// The WHERE clause holds a single element: the root AND node that carries the whole
		// condition tree.
		Where where = new Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		OrderBy orderBy = new OrderBy();
		// The sort column is given again with the same name, file and alias as the eighth select
		// column. The SQL text orders by its alias, POINTAGE_DATHEU_DEB, ascending.
		rubrique = new Rubrique();
		rubrique.setNom("DATHEU_DEB");
		rubrique.setAlias("POINTAGE_DATHEU_DEB");
		rubrique.setNomFichier("POINTAGE");
		rubrique.setAliasFichier("POINTAGE");
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		// The value 7 is the zero-based position of POINTAGE_DATHEU_DEB in the select list.
		// Counting from ID_PLANNING at 0, then ID_DOSSIER_VENTE, DOSSIER_VENTE_NOM,
		// ID_NUMERO_UNIQUE, NUMERO_UNIQUE_NOM, DATE_PLANNING and POINTAGE_EST_ABSENCE, it comes
		// eighth. Inserting or removing a column before it requires changing this value.
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
		orderBy.ajouterElement(rubrique);
		requete.ajouterClause(orderBy);
		return requete;
	}

	/**
	 * Retourne le code SQL
	 * @return String SQL complet
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// This text must stay equivalent to the tree built in initArbre: same columns and aliases,
		// same FROM order, same conditions and same sort. Each parameter is written as {name#n}.
		return " SELECT  PLANNING.ID_PLANNING AS ID_PLANNING,\t NUMERO_UNIQUE.ID_DOSSIER_VENTE AS ID_DOSSIER_VENTE,\t DOSSIER_VENTE.NOM AS DOSSIER_VENTE_NOM,\t PLANNING.ID_NUMERO_UNIQUE AS ID_NUMERO_UNIQUE,\t NUMERO_UNIQUE.NOM AS NUMERO_UNIQUE_NOM,\t PLANNING.DATE_PLANNING AS DATE_PLANNING,\t POINTAGE.EST_ABSENCE AS POINTAGE_EST_ABSENCE,\t POINTAGE.DATHEU_DEB AS POINTAGE_DATHEU_DEB,\t POINTAGE.DATHEU_FIN AS POINTAGE_DATHEU_FIN,\t POINTAGE.HEURE_PRESTEE AS POINTAGE_HEURE_PRESTEE,\t POINTAGE.HEURE_INSALUBRITE AS POINTAGE_HEURE_INSALUBRITE,\t POINTAGE.HEURE_CHALEUR AS POINTAGE_HEURE_CHALEUR,\t POINTAGE.EST_CHAUFFEUR AS POINTAGE_EST_CHAUFFEUR,\t PLANNING.ID_POSTE AS ID_POSTE,\t POSTE.HEURE_DEB AS POSTE_HEURE_DEB,\t POSTE.HEURE_FIN AS POSTE_HEURE_FIN,\t POINTAGE.ID_MOTIF_ABSENCE AS ID_MOTIF_ABSENCE,\t POINTAGE.EST_VALIDE AS POINTAGE_EST_VALIDE,\t PLANNING.EST_CLOTURE AS PLANNING_EST_CLOTURE,\t PLANNING.EST_NOTEAM AS PLANNING_EST_NOTEAM,\t POSTE.COULEUR_FOND AS POSTE_COULEUR_FOND,\t POSTE.COULEUR_TEXTE AS POSTE_COULEUR_TEXTE,\t POINTAGE.ID_TRAVAILLEUR AS ID_TRAVAILLEUR  FROM  POSTE,\t PLANNING,\t POINTAGE,\t NUMERO_UNIQUE,\t DOSSIER_VENTE  WHERE   DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE AND  NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE AND  PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING AND  POSTE.ID_POSTE = PLANNING.ID_POSTE  AND  ( PLANNING.DATE_PLANNING BETWEEN {dDateDeb#1} AND {dDateFin#2} AND\tPOINTAGE.ID_TRAVAILLEUR = {sIdTravailleur#0} )  ORDER BY  POINTAGE_DATHEU_DEB ASC";
	}

	/**
	 * Retourne le nom logique de la requête
	 * @return String
	 */
	@Override
	public String getNomLogique()
	{
		// This logical name is a fixed string and differs in case from the resource file name
		// returned below.
		return "REQ_MY_POINTAGE";
	}

	/**
	 * Retourne le nom du fichier WDR
	 * @return String
	 */
	@Override
	public String getNomFichierWDR()
	{
		// This is the lower-case resource name. It matches the raw resource field used by
		// getIdWDR.
		return "req_my_pointage";
	}

	/**
	 * Retourne l'identifiant de la ressource WDR
	 * @return int
	 */
	@Override
	public int getIdWDR()
	{
		// The id comes from the application's generated resource class, so renaming the raw
		// resource breaks this reference at compile time.
		return be.norsario.MobileMDR.R.raw.req_my_pointage;
	}

	/**
	 * Retourne le nom du fichier au rang donné
	 * @return String
	 */
	@Override
	public String getNomFichier(int rang)
	{
		// The name starts as null so that a rank outside 0 to 4 returns null rather than failing.
		// For example, rang 2 gives "POINTAGE", while rang 5 or -1 gives null.
		String nom = null;
		switch(rang)
		{
			case 0:
				nom = "POSTE";
				break;
			case 1:
				nom = "PLANNING";
				break;
			case 2:
				nom = "POINTAGE";
				break;
			case 3:
				nom = "NUMERO_UNIQUE";
				break;
			case 4:
				nom = "DOSSIER_VENTE";
				break;
		}
		// Because every file is declared with an alias equal to its name, this returns the same
		// string as getAliasFichier for each rank.
		return nom;
	}

	/**
	 * Retourne l'alias du fichier au rang donné
	 * @return String
	 */
	@Override
	public String getAliasFichier(int rang)
	{
		// This mirrors getNomFichier rank for rank. Rank 4 gives "DOSSIER_VENTE", and any rank
		// outside 0 to 4 leaves the value null.
		String alias = null;
		switch(rang)
		{
			case 0:
				alias = "POSTE";
				break;
			case 1:
				alias = "PLANNING";
				break;
			case 2:
				alias = "POINTAGE";
				break;
			case 3:
				alias = "NUMERO_UNIQUE";
				break;
			case 4:
				alias = "DOSSIER_VENTE";
				break;
		}
		return alias;
	}

}
