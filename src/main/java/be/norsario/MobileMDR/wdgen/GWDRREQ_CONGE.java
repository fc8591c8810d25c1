/*
 * Builds the REQ_CONGE query in two forms: initArbre assembles it as a tree of Select, From,
 * Where, GroupBy and OrderBy clause objects, and getCodeSQLOriginal returns the same query as SQL
 * text. For one worker and a date range, the query reports each absence reason flagged EST_CONGE =
 * 1, with its flags, its two colours and NB_JOUR, the number of matching POINTAGE rows.
 * getNomFichier and getAliasFichier expose the three FROM tables by position. The last three
 * methods tie the description to its raw resource and logical name. Table, column and parameter
 * names must agree across every method that repeats them.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_CONGE extends WDDescRequeteWDR
{

	/**
	 * Description de la requete REQ_CONGE.
	 */
	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		//----Creation de la clause Select----
		//Clause Select
		Select clauseSelect1 = new Select();
		clauseSelect1.setType(0);
		//Colonne du select
		Rubrique rubriqueSelect1 = new Rubrique();
		// Each plain column names its source table twice, as file name and as file alias, and
		// these must match the FROM entries. Select columns are appended in the order of the
		// SELECT list in getCodeSQLOriginal.
		rubriqueSelect1.setNom("ID_MOTIF_ABSENCE");
		rubriqueSelect1.setAlias("ID_MOTIF_ABSENCE");
		rubriqueSelect1.setNomFichier("POINTAGE");
		rubriqueSelect1.setAliasFichier("POINTAGE");
		clauseSelect1.ajouterElement(rubriqueSelect1);
		//Colonne du select
		Rubrique rubriqueSelect2 = new Rubrique();
		rubriqueSelect2.setNom("NOM");
		rubriqueSelect2.setAlias("NOM");
		rubriqueSelect2.setNomFichier("MOTIF_ABSENCE");
		rubriqueSelect2.setAliasFichier("MOTIF_ABSENCE");
		clauseSelect1.ajouterElement(rubriqueSelect2);
		//Colonne du select
		Rubrique rubriqueSelect3 = new Rubrique();
		rubriqueSelect3.setNom("EST_CONGE");
		rubriqueSelect3.setAlias("EST_CONGE");
		rubriqueSelect3.setNomFichier("MOTIF_ABSENCE");
		rubriqueSelect3.setAliasFichier("MOTIF_ABSENCE");
		clauseSelect1.ajouterElement(rubriqueSelect3);
		//Colonne du select
		Rubrique rubriqueSelect4 = new Rubrique();
		rubriqueSelect4.setNom("EST_CHOMAGE");
		rubriqueSelect4.setAlias("EST_CHOMAGE");
		rubriqueSelect4.setNomFichier("MOTIF_ABSENCE");
		rubriqueSelect4.setAliasFichier("MOTIF_ABSENCE");
		clauseSelect1.ajouterElement(rubriqueSelect4);
		//Colonne du select
		Rubrique rubriqueSelect5 = new Rubrique();
		rubriqueSelect5.setNom("EST_ABSENTEISME");
		rubriqueSelect5.setAlias("EST_ABSENTEISME");
		rubriqueSelect5.setNomFichier("MOTIF_ABSENCE");
		rubriqueSelect5.setAliasFichier("MOTIF_ABSENCE");
		clauseSelect1.ajouterElement(rubriqueSelect5);
		//Colonne du select
		Expression expressionSelect1=new Expression(31,"COUNT","COUNT(POINTAGE.ID_MOTIF_ABSENCE)");
		expressionSelect1.ajouterOption(EWDOptionRequete.SELECT,"1");
		Rubrique rubriqueSelect6 = new Rubrique();
		// Inside the aggregate, the column name carries its table prefix, while the plain select
		// columns above use the bare column name.
		rubriqueSelect6.setNom("POINTAGE.ID_MOTIF_ABSENCE");
		rubriqueSelect6.setAlias("ID_MOTIF_ABSENCE");
		rubriqueSelect6.setNomFichier("POINTAGE");
		rubriqueSelect6.setAliasFichier("POINTAGE");
		// NB_JOUR is the name callers read the count under, matching the AS NB_JOUR in
		// getCodeSQLOriginal.
		expressionSelect1.setAlias("NB_JOUR");
		expressionSelect1.ajouterElement(rubriqueSelect6);
		clauseSelect1.ajouterElement(expressionSelect1);
		//Colonne du select
		Rubrique rubriqueSelect7 = new Rubrique();
		rubriqueSelect7.setNom("COULEUR_FOND");
		rubriqueSelect7.setAlias("COULEUR_FOND");
		rubriqueSelect7.setNomFichier("MOTIF_ABSENCE");
		rubriqueSelect7.setAliasFichier("MOTIF_ABSENCE");
		clauseSelect1.ajouterElement(rubriqueSelect7);
		//Colonne du select
		Rubrique rubriqueSelect8 = new Rubrique();
		rubriqueSelect8.setNom("COULEUR_TEXTE");
		rubriqueSelect8.setAlias("COULEUR_TEXTE");
		rubriqueSelect8.setNomFichier("MOTIF_ABSENCE");
		rubriqueSelect8.setAliasFichier("MOTIF_ABSENCE");
		clauseSelect1.ajouterElement(rubriqueSelect8);
		//----Creation de la clause From----
		//Clause From
		From clauseFrom1 = new From();
		//Table
		Fichier tableFrom1 = new Fichier();
		// The order of these three tables fixes the indexes 0, 1 and 2 that getNomFichier and
		// getAliasFichier return. Changing the order here means changing both switches.
		tableFrom1.setNom("POINTAGE");
		tableFrom1.setAlias("POINTAGE");
		clauseFrom1.ajouterElement(tableFrom1);
		//Table
		Fichier tableFrom2 = new Fichier();
		tableFrom2.setNom("MOTIF_ABSENCE");
		tableFrom2.setAlias("MOTIF_ABSENCE");
		clauseFrom1.ajouterElement(tableFrom2);
		//Table
		Fichier tableFrom3 = new Fichier();
		tableFrom3.setNom("PLANNING");
		tableFrom3.setAlias("PLANNING");
		clauseFrom1.ajouterElement(tableFrom3);
		Requete requete1 = new Requete(1);
		// The Select and From clauses are attached before the Where, GroupBy and OrderBy clauses
		// are built, so clauses reach the query in standard SQL order.
		requete1.ajouterClause(clauseSelect1);
		requete1.ajouterClause(clauseFrom1);
		//----Creation de la clause Where----
		//Clause Where
		Where clauseWhere1 = new Where();
		//Contenu de la clause Where
		Expression expressionWhere1=new Expression(24,"AND","PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING\r\n\tAND\t\tMOTIF_ABSENCE.ID_MOTIF_ABSENCE = POINTAGE.ID_MOTIF_ABSENCE\r\n\tAnd\t\tMOTIF_ABSENCE.EST_CONGE = 1\t\t\r\n\tAND\r\n\t(\t\r\n\t\tMOTIF_ABSENCE.ID_MOTIF_ABSENCE <> '00000'\r\n\t\tAND\tPOINTAGE.ID_TRAVAILLEUR = {sIdTravailleur}\r\n\t\tAND\tPLANNING.DATE_PLANNING >= {dDateDebut}\r\n\t\tAND\tPLANNING.DATE_PLANNING <= {dDateFin}\r\n\t)");
		// The chain is left-nested: expressionWhere2 is (expressionWhere3 AND EST_CONGE = 1), and
		// expressionWhere3 is the two join equalities. The text of each node is a prefix of its
		// parent's text.
		Expression expressionWhere2=new Expression(24,"AND","PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING\r\n\tAND\t\tMOTIF_ABSENCE.ID_MOTIF_ABSENCE = POINTAGE.ID_MOTIF_ABSENCE\r\n\tAnd\t\tMOTIF_ABSENCE.EST_CONGE = 1");
		Expression expressionWhere3=new Expression(24,"AND","PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING\r\n\tAND\t\tMOTIF_ABSENCE.ID_MOTIF_ABSENCE = POINTAGE.ID_MOTIF_ABSENCE");
		// This equality joins PLANNING to POINTAGE, and the next one joins MOTIF_ABSENCE to
		// POINTAGE. Without them, the three-table FROM would form a cross product.
		Expression expressionWhere4=new Expression(9,"=","PLANNING.ID_PLANNING = POINTAGE.ID_PLANNING");
		Rubrique rubriqueExpressionWhere1 = new Rubrique();
		rubriqueExpressionWhere1.setNom("PLANNING.ID_PLANNING");
		rubriqueExpressionWhere1.setAlias("ID_PLANNING");
		rubriqueExpressionWhere1.setNomFichier("PLANNING");
		rubriqueExpressionWhere1.setAliasFichier("PLANNING");
		expressionWhere4.ajouterElement(rubriqueExpressionWhere1);
		Rubrique rubriqueExpressionWhere2 = new Rubrique();
		rubriqueExpressionWhere2.setNom("POINTAGE.ID_PLANNING");
		rubriqueExpressionWhere2.setAlias("ID_PLANNING");
		rubriqueExpressionWhere2.setNomFichier("POINTAGE");
		rubriqueExpressionWhere2.setAliasFichier("POINTAGE");
		expressionWhere4.ajouterElement(rubriqueExpressionWhere2);
		expressionWhere3.ajouterElement(expressionWhere4);
		Expression expressionWhere5=new Expression(9,"=","MOTIF_ABSENCE.ID_MOTIF_ABSENCE = POINTAGE.ID_MOTIF_ABSENCE");
		Rubrique rubriqueExpressionWhere3 = new Rubrique();
		rubriqueExpressionWhere3.setNom("MOTIF_ABSENCE.ID_MOTIF_ABSENCE");
		rubriqueExpressionWhere3.setAlias("ID_MOTIF_ABSENCE");
		rubriqueExpressionWhere3.setNomFichier("MOTIF_ABSENCE");
		rubriqueExpressionWhere3.setAliasFichier("MOTIF_ABSENCE");
		expressionWhere5.ajouterElement(rubriqueExpressionWhere3);
		Rubrique rubriqueExpressionWhere4 = new Rubrique();
		rubriqueExpressionWhere4.setNom("POINTAGE.ID_MOTIF_ABSENCE");
		rubriqueExpressionWhere4.setAlias("ID_MOTIF_ABSENCE");
		rubriqueExpressionWhere4.setNomFichier("POINTAGE");
		rubriqueExpressionWhere4.setAliasFichier("POINTAGE");
		expressionWhere5.ajouterElement(rubriqueExpressionWhere4);
		expressionWhere3.ajouterElement(expressionWhere5);
		expressionWhere2.ajouterElement(expressionWhere3);
		Expression expressionWhere6=new Expression(9,"=","MOTIF_ABSENCE.EST_CONGE = 1");
		Rubrique rubriqueExpressionWhere5 = new Rubrique();
		rubriqueExpressionWhere5.setNom("MOTIF_ABSENCE.EST_CONGE");
		rubriqueExpressionWhere5.setAlias("EST_CONGE");
		rubriqueExpressionWhere5.setNomFichier("MOTIF_ABSENCE");
		rubriqueExpressionWhere5.setAliasFichier("MOTIF_ABSENCE");
		expressionWhere6.ajouterElement(rubriqueExpressionWhere5);
		// The right operand of EST_CONGE = 1 is a Literal node, while the compared column is a
		// Rubrique node. The type code passed to setTypeWL differs from the one given to the
		// '00000' literal below.
		Literal literalExpressionWhere1 = new Literal();
		literalExpressionWhere1.setValeur("1");
		literalExpressionWhere1.setTypeWL(1);
		expressionWhere6.ajouterElement(literalExpressionWhere1);
		expressionWhere2.ajouterElement(expressionWhere6);
		expressionWhere1.ajouterElement(expressionWhere2);
		// Second branch of the root AND, again left-nested: ((( <> '00000' AND worker) AND start
		// date) AND end date). Its text is the inside of the parentheses in the SQL.
		Expression expressionWhere7=new Expression(24,"AND","MOTIF_ABSENCE.ID_MOTIF_ABSENCE <> '00000'\r\n\t\tAND\tPOINTAGE.ID_TRAVAILLEUR = {sIdTravailleur}\r\n\t\tAND\tPLANNING.DATE_PLANNING >= {dDateDebut}\r\n\t\tAND\tPLANNING.DATE_PLANNING <= {dDateFin}");
		Expression expressionWhere8=new Expression(24,"AND","MOTIF_ABSENCE.ID_MOTIF_ABSENCE <> '00000'\r\n\t\tAND\tPOINTAGE.ID_TRAVAILLEUR = {sIdTravailleur}\r\n\t\tAND\tPLANNING.DATE_PLANNING >= {dDateDebut}");
		Expression expressionWhere9=new Expression(24,"AND","MOTIF_ABSENCE.ID_MOTIF_ABSENCE <> '00000'\r\n\t\tAND\tPOINTAGE.ID_TRAVAILLEUR = {sIdTravailleur}");
		// Rows whose absence reason id equals '00000' are left out of the result.
		Expression expressionWhere10=new Expression(10,"<>","MOTIF_ABSENCE.ID_MOTIF_ABSENCE <> '00000'");
		Rubrique rubriqueExpressionWhere6 = new Rubrique();
		rubriqueExpressionWhere6.setNom("MOTIF_ABSENCE.ID_MOTIF_ABSENCE");
		rubriqueExpressionWhere6.setAlias("ID_MOTIF_ABSENCE");
		rubriqueExpressionWhere6.setNomFichier("MOTIF_ABSENCE");
		rubriqueExpressionWhere6.setAliasFichier("MOTIF_ABSENCE");
		expressionWhere10.ajouterElement(rubriqueExpressionWhere6);
		Literal literalExpressionWhere2 = new Literal();
		// The literal value is stored without the quotes that surround it in the expression text.
		literalExpressionWhere2.setValeur("00000");
		literalExpressionWhere2.setTypeWL(19);
		expressionWhere10.ajouterElement(literalExpressionWhere2);
		expressionWhere9.ajouterElement(expressionWhere10);
		Expression expressionWhere11=new Expression(9,"=","POINTAGE.ID_TRAVAILLEUR = {sIdTravailleur}");
		Rubrique rubriqueExpressionWhere7 = new Rubrique();
		rubriqueExpressionWhere7.setNom("POINTAGE.ID_TRAVAILLEUR");
		rubriqueExpressionWhere7.setAlias("ID_TRAVAILLEUR");
		rubriqueExpressionWhere7.setNomFichier("POINTAGE");
		rubriqueExpressionWhere7.setAliasFichier("POINTAGE");
		expressionWhere11.ajouterElement(rubriqueExpressionWhere7);
		// A Parametre node carries only the name written inside braces in the expression text,
		// here sIdTravailleur. The same name with a positional suffix #0 appears in
		// getCodeSQLOriginal.
		Parametre parametreExpressionWhere1 = new Parametre();
		parametreExpressionWhere1.setNom("sIdTravailleur");
		expressionWhere11.ajouterElement(parametreExpressionWhere1);
		expressionWhere9.ajouterElement(expressionWhere11);
		expressionWhere8.ajouterElement(expressionWhere9);
		// The start date bound is inclusive (>=). Together with the inclusive end bound, a range
		// whose start equals its end keeps the plannings of that single day.
		Expression expressionWhere12=new Expression(14,">=","PLANNING.DATE_PLANNING >= {dDateDebut}");
		Rubrique rubriqueExpressionWhere8 = new Rubrique();
		rubriqueExpressionWhere8.setNom("PLANNING.DATE_PLANNING");
		rubriqueExpressionWhere8.setAlias("DATE_PLANNING");
		rubriqueExpressionWhere8.setNomFichier("PLANNING");
		rubriqueExpressionWhere8.setAliasFichier("PLANNING");
		expressionWhere12.ajouterElement(rubriqueExpressionWhere8);
		Parametre parametreExpressionWhere2 = new Parametre();
		parametreExpressionWhere2.setNom("dDateDebut");
		expressionWhere12.ajouterElement(parametreExpressionWhere2);
		expressionWhere8.ajouterElement(expressionWhere12);
		expressionWhere7.ajouterElement(expressionWhere8);
		Expression expressionWhere13=new Expression(12,"<=","PLANNING.DATE_PLANNING <= {dDateFin}");
		Rubrique rubriqueExpressionWhere9 = new Rubrique();
		rubriqueExpressionWhere9.setNom("PLANNING.DATE_PLANNING");
		rubriqueExpressionWhere9.setAlias("DATE_PLANNING");
		rubriqueExpressionWhere9.setNomFichier("PLANNING");
		rubriqueExpressionWhere9.setAliasFichier("PLANNING");
		expressionWhere13.ajouterElement(rubriqueExpressionWhere9);
		Parametre parametreExpressionWhere3 = new Parametre();
		parametreExpressionWhere3.setNom("dDateFin");
		expressionWhere13.ajouterElement(parametreExpressionWhere3);
		expressionWhere7.ajouterElement(expressionWhere13);
		expressionWhere1.ajouterElement(expressionWhere7);
		// Only the root AND node is added to the Where clause. The nested nodes reach the query
		// solely through their parents.
		clauseWhere1.ajouterElement(expressionWhere1);
		requete1.ajouterClause(clauseWhere1);
		//----Creation de la clause Group By----
		//Clause Group
		GroupBy clauseGroupBy1 = new GroupBy();
		//Expression du Group By
		Rubrique rubriqueGroupBy1 = new Rubrique();
		// The GROUP BY lists every non-aggregated selected column, the seven columns other than
		// NB_JOUR. Standard SQL requires this for the COUNT, so each absence reason forms one
		// group. A column added to the select list needs a matching entry here.
		rubriqueGroupBy1.setNom("ID_MOTIF_ABSENCE");
		rubriqueGroupBy1.setAlias("ID_MOTIF_ABSENCE");
		rubriqueGroupBy1.setNomFichier("POINTAGE");
		rubriqueGroupBy1.setAliasFichier("POINTAGE");
		clauseGroupBy1.ajouterElement(rubriqueGroupBy1);
		//Expression du Group By
		Rubrique rubriqueGroupBy2 = new Rubrique();
		rubriqueGroupBy2.setNom("NOM");
		rubriqueGroupBy2.setAlias("NOM");
		rubriqueGroupBy2.setNomFichier("MOTIF_ABSENCE");
		rubriqueGroupBy2.setAliasFichier("MOTIF_ABSENCE");
		clauseGroupBy1.ajouterElement(rubriqueGroupBy2);
		//Expression du Group By
		Rubrique rubriqueGroupBy3 = new Rubrique();
		rubriqueGroupBy3.setNom("EST_CONGE");
		rubriqueGroupBy3.setAlias("EST_CONGE");
		rubriqueGroupBy3.setNomFichier("MOTIF_ABSENCE");
		rubriqueGroupBy3.setAliasFichier("MOTIF_ABSENCE");
		clauseGroupBy1.ajouterElement(rubriqueGroupBy3);
		//Expression du Group By
		Rubrique rubriqueGroupBy4 = new Rubrique();
		rubriqueGroupBy4.setNom("EST_CHOMAGE");
		rubriqueGroupBy4.setAlias("EST_CHOMAGE");
		rubriqueGroupBy4.setNomFichier("MOTIF_ABSENCE");
		rubriqueGroupBy4.setAliasFichier("MOTIF_ABSENCE");
		clauseGroupBy1.ajouterElement(rubriqueGroupBy4);
		//Expression du Group By
		Rubrique rubriqueGroupBy5 = new Rubrique();
		rubriqueGroupBy5.setNom("EST_ABSENTEISME");
		rubriqueGroupBy5.setAlias("EST_ABSENTEISME");
		rubriqueGroupBy5.setNomFichier("MOTIF_ABSENCE");
		rubriqueGroupBy5.setAliasFichier("MOTIF_ABSENCE");
		clauseGroupBy1.ajouterElement(rubriqueGroupBy5);
		//Expression du Group By
		Rubrique rubriqueGroupBy6 = new Rubrique();
		rubriqueGroupBy6.setNom("COULEUR_FOND");
		rubriqueGroupBy6.setAlias("COULEUR_FOND");
		rubriqueGroupBy6.setNomFichier("MOTIF_ABSENCE");
		rubriqueGroupBy6.setAliasFichier("MOTIF_ABSENCE");
		clauseGroupBy1.ajouterElement(rubriqueGroupBy6);
		//Expression du Group By
		Rubrique rubriqueGroupBy7 = new Rubrique();
		rubriqueGroupBy7.setNom("COULEUR_TEXTE");
		rubriqueGroupBy7.setAlias("COULEUR_TEXTE");
		rubriqueGroupBy7.setNomFichier("MOTIF_ABSENCE");
		rubriqueGroupBy7.setAliasFichier("MOTIF_ABSENCE");
		clauseGroupBy1.ajouterElement(rubriqueGroupBy7);
		requete1.ajouterClause(clauseGroupBy1);
		//----Creation de la clause Order By----
		//Clause Order
		OrderBy clauseOrderBy1 = new OrderBy();
		//Expression du Order By
		Rubrique rubriqueOrderBy1 = new Rubrique();
		// One sort key, the selected ID_MOTIF_ABSENCE from POINTAGE. getCodeSQLOriginal shows it
		// as ascending.
		rubriqueOrderBy1.setNom("ID_MOTIF_ABSENCE");
		rubriqueOrderBy1.setAlias("ID_MOTIF_ABSENCE");
		rubriqueOrderBy1.setNomFichier("POINTAGE");
		rubriqueOrderBy1.setAliasFichier("POINTAGE");
		rubriqueOrderBy1.ajouterOption(EWDOptionRequete.TRI,"0");
		rubriqueOrderBy1.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		clauseOrderBy1.ajouterElement(rubriqueOrderBy1);
		requete1.ajouterClause(clauseOrderBy1);
		return requete1;
	}

/**
	 * Retourne le code SQL original de la description de la requete REQ_CONGE sans
	 * aucune transformation.
	 * @return le code SQL de la requete <code>REQ_CONGE</code>.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// The parameters carry suffixes #0, #1 and #2 numbered in order of appearance, while the
		// tree's Parametre nodes carry only bare names. The text also says SELECT DISTINCT, and
		// the GROUP BY columns already make each row distinct.
		return 	"SELECT DISTINCT \r\n\tPOINTAGE.ID_MOTIF_ABSENCE AS ID_MOTIF_ABSENCE,\t\r\n\tMOTIF_ABSENCE.NOM AS NOM,\t\r\n\tMOTIF_ABSENCE.EST_CONGE AS EST_CONGE,\r\n\tMOTIF_ABSENCE.EST_CHOMAGE AS EST_CHOMAGE,\r\n\tMOTIF_ABSENCE.EST_ABSENTEISME AS EST_ABSENTEISME,\t\r\n\tCOUNT(POINTAGE.ID_MOTIF_ABSENCE) AS NB_JOUR,\t\r\n\tMOTIF_ABSENCE.COULEUR_FOND AS COULEUR_FOND,\t\r\n\tMOTIF_ABSENCE.COULEUR_TEXTE AS COULEUR_TEXTE\r\nFROM \r\n\tPOINTAGE,\t\r\n\tMOTIF_ABSENCE,\t\r\n\tPLANNING\r\nWHERE \r\n\tPLANNING.ID_PLANNING = POINTAGE.ID_PLANNING\r\n\tAND\t\tMOTIF_ABSENCE.ID_MOTIF_ABSENCE = POINTAGE.ID_MOTIF_ABSENCE\r\n\tAnd\t\tMOTIF_ABSENCE.EST_CONGE = 1\t\t\r\n\tAND\r\n\t(\t\r\n\t\tMOTIF_ABSENCE.ID_MOTIF_ABSENCE <> '00000'\r\n\t\tAND\tPOINTAGE.ID_TRAVAILLEUR = {sIdTravailleur#0}\r\n\t\tAND\tPLANNING.DATE_PLANNING >= {dDateDebut#1}\r\n\t\tAND\tPLANNING.DATE_PLANNING <= {dDateFin#2}\r\n\t)\r\nGROUP BY \r\n\tPOINTAGE.ID_MOTIF_ABSENCE,\t\r\n\tMOTIF_ABSENCE.NOM,\t\r\n\tMOTIF_ABSENCE.EST_CONGE,\r\n\tMOTIF_ABSENCE.EST_CHOMAGE,\r\n\tMOTIF_ABSENCE.EST_ABSENTEISME,\r\n\tMOTIF_ABSENCE.COULEUR_FOND,\t\r\n\tMOTIF_ABSENCE.COULEUR_TEXTE\r\nORDER BY \r\n\tID_MOTIF_ABSENCE ASC";
	}

	/**
	 * Retourne le nom des fichiers accédés par la requête.
	 * @param vnIndice indice du fichier à consulter.
	 * @return le nom du fichier à l'indice demandé, ou null si l'indice est inconnu.
	 */
	@Override
	public String getNomFichier(int vnIndice)
	{
		// Indexes follow the FROM order built in initArbre. Any index outside 0 to 2, including a
		// negative one, returns null.
		switch (vnIndice)
		{
			case 0:
				return "POINTAGE";
			case 1:
				return "MOTIF_ABSENCE";
			case 2:
				return "PLANNING";
			default:
				return null;
		}
	}

	/**
	 * Retourne l'alias des fichiers accédés par la requête.
	 * @param vnIndice indice du fichier à consulter.
	 * @return l'alias du fichier à l'indice demandé, ou null si l'indice est inconnu.
	 */
	@Override
	public String getAliasFichier(int vnIndice)
	{
		// Each alias equals its table name, so this switch returns the same strings as
		// getNomFichier. Both must follow any alias change in initArbre.
		switch (vnIndice)
		{
			case 0:
				return "POINTAGE";
			case 1:
				return "MOTIF_ABSENCE";
			case 2:
				return "PLANNING";
			default:
				return null;
		}
	}

	@Override
	public int getIdWDR()
	{
		// Returns the Android resource id of the raw resource req_conge. Its name matches the
		// string returned by getNomFichierWDR.
		return be.norsario.MobileMDR.R.raw.req_conge;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_conge";
	}

	@Override
	public String getNomLogique()
	{
		// The logical name is the REQ_CONGE used in this class's method descriptions.
		return "REQ_CONGE";
	}
}
