/*
 * Describes one stored query to the query runtime by giving its resource id, its logical and
 * resource names, its source SQL text and a hand-built parse tree of that same SQL. The query
 * selects the PLANNING_NUOUCL rows of one planning and joins each through NUMUNI_OUTIL_CONLIN to
 * its NUMUNI_OUTIL, OUTIL and CONTRAT_LINE rows. It sorts the rows by OUTIL.NOM, then by
 * CONTRAT_LINE.ORDRE. The SQL text, the tree from initArbre and the two index lookups all describe
 * the same five tables, columns and aliases, so a change to one must be copied into the others.
 * The only input is the sIdPlanning parameter, which filters on PLANNING_NUOUCL.ID_PLANNING.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PLANNING_NUOUCL extends WDDescRequeteWDR 
{
	
	/**
	 * Links this description to the generated raw resource req_planning_nuoucl, whose name matches
	 * the value of getNomFichierWDR.
	 */
	@Override
	public int getIdWDR()
	{
		return be.norsario.MobileMDR.R.raw.req_planning_nuoucl;
	}
	
	



	/**
	 * The joins are written as equality tests in WHERE rather than JOIN clauses, so they act as
	 * inner joins: a PLANNING_NUOUCL row with no matching NUMUNI_OUTIL_CONLIN, NUMUNI_OUTIL, OUTIL
	 * or CONTRAT_LINE row is dropped. The parameter appears here as {sIdPlanning#0}, while the
	 * tree names it plain sIdPlanning.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return "SELECT \r\n\tPLANNING_NUOUCL.ID_PLANNING_NUOUCL AS ID_PLANNING_NUOUCL,\r\n\tPLANNING_NUOUCL.ID_PLANNING AS ID_PLANNING,\t\r\n\tPLANNING_NUOUCL.ID_NUMUNI_OUTIL_CONLIN AS ID_NUMUNI_OUTIL_CONLIN,\r\n\tNUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE AS CONTRAT_LINE,\r\n\tNUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AS ID_NUMUNI_OUTIL,\r\n\tNUMUNI_OUTIL.ID_OUTIL AS ID_OUTIL,\r\n\tOUTIL.NOM AS OUTIL_NOM,\r\n\tCONTRAT_LINE.ORDRE AS CONTRAT_LINE_ORDRE,\r\n\tCONTRAT_LINE.LIBELLE_FR AS CONTRAT_LINE_LIBELLE_FR,\r\n\tCONTRAT_LINE.LIBELLE_NL AS CONTRAT_LINE_LIBELLE_NL,\r\n\tCONTRAT_LINE.EST_FOURNITURE AS CONTRAT_LINE_EST_FOURNITURE,\r\n\tCONTRAT_LINE.ID_UNITE AS CONTRAT_LINE_ID_UNITE,\t\r\n\tPLANNING_NUOUCL.QUANTITE AS QUANTITE,\t\r\n\tPLANNING_NUOUCL.HEURE_PRESTEE AS HEURE_PRESTEE,\r\n\tPLANNING_NUOUCL.COMMENTAIRE AS COMMENTAIRE\t\t\r\nFROM \r\n\tPLANNING_NUOUCL,\r\n\tNUMUNI_OUTIL_CONLIN,\r\n\tNUMUNI_OUTIL,\r\n\tOUTIL,\r\n\tCONTRAT_LINE\t\r\nWHERE\r\n\tNUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL_CONLIN=PLANNING_NUOUCL.ID_NUMUNI_OUTIL_CONLIN AND\r\n\tNUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\r\n\tNUMUNI_OUTIL.ID_OUTIL=OUTIL.ID_OUTIL AND\r\n\tCONTRAT_LINE.ID_CONTRAT_LINE=NUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE AND\r\n\tPLANNING_NUOUCL.ID_PLANNING={sIdPlanning#0} \t\r\nORDER BY\r\n\tOUTIL_NOM, CONTRAT_LINE_ORDRE\r\n\t\t\t\r\n\t\r\n\t";
	}
	
	/**
	 * Builds the parse tree by hand, mirroring the SQL text clause by clause, and returns a new
	 * tree on each call.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException 
    {
		// Select list: the order in which the Rubrique nodes are added is the column order, and
		// the ORDER BY entries below refer back to these positions.
		Select sWDR0 = new Select();
		sWDR0.setType(1);
		// Each Rubrique holds the source column, its output alias and the table name and alias it
		// comes from.
		Rubrique sWDR1 = new Rubrique();
		sWDR1.setNom("ID_PLANNING_NUOUCL");
		sWDR1.setAlias("ID_PLANNING_NUOUCL");
		sWDR1.setNomFichier("PLANNING_NUOUCL");
		sWDR1.setAliasFichier("PLANNING_NUOUCL");
		sWDR0.ajouterElement(sWDR1);
		Rubrique sWDR2 = new Rubrique();
		sWDR2.setNom("ID_PLANNING");
		sWDR2.setAlias("ID_PLANNING");
		sWDR2.setNomFichier("PLANNING_NUOUCL");
		sWDR2.setAliasFichier("PLANNING_NUOUCL");
		sWDR0.ajouterElement(sWDR2);
		Rubrique sWDR3 = new Rubrique();
		sWDR3.setNom("ID_NUMUNI_OUTIL_CONLIN");
		sWDR3.setAlias("ID_NUMUNI_OUTIL_CONLIN");
		sWDR3.setNomFichier("PLANNING_NUOUCL");
		sWDR3.setAliasFichier("PLANNING_NUOUCL");
		sWDR0.ajouterElement(sWDR3);
		// The alias here is CONTRAT_LINE, not ID_CONTRAT_LINE, as in the SQL text, so readers of
		// the result must use that column name.
		Rubrique sWDR4 = new Rubrique();
		sWDR4.setNom("ID_CONTRAT_LINE");
		sWDR4.setAlias("CONTRAT_LINE");
		sWDR4.setNomFichier("NUMUNI_OUTIL_CONLIN");
		sWDR4.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		sWDR0.ajouterElement(sWDR4);
		Rubrique sWDR5 = new Rubrique();
		sWDR5.setNom("ID_NUMUNI_OUTIL");
		sWDR5.setAlias("ID_NUMUNI_OUTIL");
		sWDR5.setNomFichier("NUMUNI_OUTIL_CONLIN");
		sWDR5.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		sWDR0.ajouterElement(sWDR5);
		Rubrique sWDR6 = new Rubrique();
		sWDR6.setNom("ID_OUTIL");
		sWDR6.setAlias("ID_OUTIL");
		sWDR6.setNomFichier("NUMUNI_OUTIL");
		sWDR6.setAliasFichier("NUMUNI_OUTIL");
		sWDR0.ajouterElement(sWDR6);
		// This is zero-based column 6 of the select list (OUTIL_NOM), which the first ORDER BY
		// entry points to.
		Rubrique sWDR7 = new Rubrique();
		sWDR7.setNom("NOM");
		sWDR7.setAlias("OUTIL_NOM");
		sWDR7.setNomFichier("OUTIL");
		sWDR7.setAliasFichier("OUTIL");
		sWDR0.ajouterElement(sWDR7);
		// This is zero-based column 7 (CONTRAT_LINE_ORDRE), which the second ORDER BY entry points
		// to.
		Rubrique sWDR8 = new Rubrique();
		sWDR8.setNom("ORDRE");
		sWDR8.setAlias("CONTRAT_LINE_ORDRE");
		sWDR8.setNomFichier("CONTRAT_LINE");
		sWDR8.setAliasFichier("CONTRAT_LINE");
		sWDR0.ajouterElement(sWDR8);
		Rubrique sWDR9 = new Rubrique();
		sWDR9.setNom("LIBELLE_FR");
		sWDR9.setAlias("CONTRAT_LINE_LIBELLE_FR");
		sWDR9.setNomFichier("CONTRAT_LINE");
		sWDR9.setAliasFichier("CONTRAT_LINE");
		sWDR0.ajouterElement(sWDR9);
		Rubrique sWDR10 = new Rubrique();
		sWDR10.setNom("LIBELLE_NL");
		sWDR10.setAlias("CONTRAT_LINE_LIBELLE_NL");
		sWDR10.setNomFichier("CONTRAT_LINE");
		sWDR10.setAliasFichier("CONTRAT_LINE");
		sWDR0.ajouterElement(sWDR10);
		Rubrique sWDR11 = new Rubrique();
		sWDR11.setNom("EST_FOURNITURE");
		sWDR11.setAlias("CONTRAT_LINE_EST_FOURNITURE");
		sWDR11.setNomFichier("CONTRAT_LINE");
		sWDR11.setAliasFichier("CONTRAT_LINE");
		sWDR0.ajouterElement(sWDR11);
		Rubrique sWDR12 = new Rubrique();
		sWDR12.setNom("ID_UNITE");
		sWDR12.setAlias("CONTRAT_LINE_ID_UNITE");
		sWDR12.setNomFichier("CONTRAT_LINE");
		sWDR12.setAliasFichier("CONTRAT_LINE");
		sWDR0.ajouterElement(sWDR12);
		Rubrique sWDR13 = new Rubrique();
		sWDR13.setNom("QUANTITE");
		sWDR13.setAlias("QUANTITE");
		sWDR13.setNomFichier("PLANNING_NUOUCL");
		sWDR13.setAliasFichier("PLANNING_NUOUCL");
		sWDR0.ajouterElement(sWDR13);
		Rubrique sWDR14 = new Rubrique();
		sWDR14.setNom("HEURE_PRESTEE");
		sWDR14.setAlias("HEURE_PRESTEE");
		sWDR14.setNomFichier("PLANNING_NUOUCL");
		sWDR14.setAliasFichier("PLANNING_NUOUCL");
		sWDR0.ajouterElement(sWDR14);
		Rubrique sWDR15 = new Rubrique();
		sWDR15.setNom("COMMENTAIRE");
		sWDR15.setAlias("COMMENTAIRE");
		sWDR15.setNomFichier("PLANNING_NUOUCL");
		sWDR15.setAliasFichier("PLANNING_NUOUCL");
		sWDR0.ajouterElement(sWDR15);
		// FROM clause: the five tables are added in the same order that getNomFichier and
		// getAliasFichier number them, 0 through 4.
		From sWDR16 = new From();
		Fichier sWDR17 = new Fichier();
		sWDR17.setNom("PLANNING_NUOUCL");
		sWDR17.setAlias("PLANNING_NUOUCL");
		sWDR16.ajouterElement(sWDR17);
		Fichier sWDR18 = new Fichier();
		sWDR18.setNom("NUMUNI_OUTIL_CONLIN");
		sWDR18.setAlias("NUMUNI_OUTIL_CONLIN");
		sWDR16.ajouterElement(sWDR18);
		Fichier sWDR19 = new Fichier();
		sWDR19.setNom("NUMUNI_OUTIL");
		sWDR19.setAlias("NUMUNI_OUTIL");
		sWDR16.ajouterElement(sWDR19);
		Fichier sWDR20 = new Fichier();
		sWDR20.setNom("OUTIL");
		sWDR20.setAlias("OUTIL");
		sWDR16.ajouterElement(sWDR20);
		Fichier sWDR21 = new Fichier();
		sWDR21.setNom("CONTRAT_LINE");
		sWDR21.setAlias("CONTRAT_LINE");
		sWDR16.ajouterElement(sWDR21);
		// Clauses are attached in SQL order: the select list, then FROM, then, further down, WHERE
		// and ORDER BY.
		Requete sWDR22 = new Requete(1);
		sWDR22.ajouterClause(sWDR0);
		sWDR22.ajouterClause(sWDR16);
		// The WHERE condition is a left-nested chain of binary AND nodes, and each node's text is
		// the SQL covered by its own subtree. This root joins the join conditions (sWDR24) with
		// the parameter test (sWDR39).
		Expression sWDR23 = new Expression(24, "AND", "NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL_CONLIN=PLANNING_NUOUCL.ID_NUMUNI_OUTIL_CONLIN AND\r\n\tNUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\r\n\tNUMUNI_OUTIL.ID_OUTIL=OUTIL.ID_OUTIL AND\r\n\tCONTRAT_LINE.ID_CONTRAT_LINE=NUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE AND\r\n\tPLANNING_NUOUCL.ID_PLANNING={sIdPlanning}");
		// Each of these nodes drops the last condition of the one above. sWDR24 = sWDR25 AND the
		// CONTRAT_LINE test; sWDR25 = sWDR26 AND the OUTIL test; sWDR26 = the first two tests.
		Expression sWDR24 = new Expression(24, "AND", "NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL_CONLIN=PLANNING_NUOUCL.ID_NUMUNI_OUTIL_CONLIN AND\r\n\tNUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\r\n\tNUMUNI_OUTIL.ID_OUTIL=OUTIL.ID_OUTIL AND\r\n\tCONTRAT_LINE.ID_CONTRAT_LINE=NUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE");
		Expression sWDR25 = new Expression(24, "AND", "NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL_CONLIN=PLANNING_NUOUCL.ID_NUMUNI_OUTIL_CONLIN AND\r\n\tNUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\r\n\tNUMUNI_OUTIL.ID_OUTIL=OUTIL.ID_OUTIL");
		Expression sWDR26 = new Expression(24, "AND", "NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL_CONLIN=PLANNING_NUOUCL.ID_NUMUNI_OUTIL_CONLIN AND\r\n\tNUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL");
		// A leaf equality holds two Rubrique operands. Here the operands are fully qualified
		// names, unlike the bare names in the select list.
		Expression sWDR27 = new Expression(9, "=", "NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL_CONLIN=PLANNING_NUOUCL.ID_NUMUNI_OUTIL_CONLIN");
		Rubrique sWDR28 = new Rubrique();
		sWDR28.setNom("NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL_CONLIN");
		sWDR28.setAlias("ID_NUMUNI_OUTIL_CONLIN");
		sWDR28.setNomFichier("NUMUNI_OUTIL_CONLIN");
		sWDR28.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		sWDR27.ajouterElement(sWDR28);
		Rubrique sWDR29 = new Rubrique();
		sWDR29.setNom("PLANNING_NUOUCL.ID_NUMUNI_OUTIL_CONLIN");
		sWDR29.setAlias("ID_NUMUNI_OUTIL_CONLIN");
		sWDR29.setNomFichier("PLANNING_NUOUCL");
		sWDR29.setAliasFichier("PLANNING_NUOUCL");
		sWDR27.ajouterElement(sWDR29);
		// The children are added bottom-up: each inner AND node gets both operands before it is
		// added to its parent, so the nesting matches the text strings above.
		sWDR26.ajouterElement(sWDR27);
		Expression sWDR30 = new Expression(9, "=", "NUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL");
		Rubrique sWDR31 = new Rubrique();
		sWDR31.setNom("NUMUNI_OUTIL.ID_NUMUNI_OUTIL");
		sWDR31.setAlias("ID_NUMUNI_OUTIL");
		sWDR31.setNomFichier("NUMUNI_OUTIL");
		sWDR31.setAliasFichier("NUMUNI_OUTIL");
		sWDR30.ajouterElement(sWDR31);
		Rubrique sWDR32 = new Rubrique();
		sWDR32.setNom("NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL");
		sWDR32.setAlias("ID_NUMUNI_OUTIL");
		sWDR32.setNomFichier("NUMUNI_OUTIL_CONLIN");
		sWDR32.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		sWDR30.ajouterElement(sWDR32);
		sWDR26.ajouterElement(sWDR30);
		sWDR25.ajouterElement(sWDR26);
		Expression sWDR33 = new Expression(9, "=", "NUMUNI_OUTIL.ID_OUTIL=OUTIL.ID_OUTIL");
		Rubrique sWDR34 = new Rubrique();
		sWDR34.setNom("NUMUNI_OUTIL.ID_OUTIL");
		sWDR34.setAlias("ID_OUTIL");
		sWDR34.setNomFichier("NUMUNI_OUTIL");
		sWDR34.setAliasFichier("NUMUNI_OUTIL");
		sWDR33.ajouterElement(sWDR34);
		Rubrique sWDR35 = new Rubrique();
		sWDR35.setNom("OUTIL.ID_OUTIL");
		sWDR35.setAlias("ID_OUTIL");
		sWDR35.setNomFichier("OUTIL");
		sWDR35.setAliasFichier("OUTIL");
		sWDR33.ajouterElement(sWDR35);
		sWDR25.ajouterElement(sWDR33);
		sWDR24.ajouterElement(sWDR25);
		Expression sWDR36 = new Expression(9, "=", "CONTRAT_LINE.ID_CONTRAT_LINE=NUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE");
		Rubrique sWDR37 = new Rubrique();
		sWDR37.setNom("CONTRAT_LINE.ID_CONTRAT_LINE");
		sWDR37.setAlias("ID_CONTRAT_LINE");
		sWDR37.setNomFichier("CONTRAT_LINE");
		sWDR37.setAliasFichier("CONTRAT_LINE");
		sWDR36.ajouterElement(sWDR37);
		Rubrique sWDR38 = new Rubrique();
		sWDR38.setNom("NUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE");
		sWDR38.setAlias("ID_CONTRAT_LINE");
		sWDR38.setNomFichier("NUMUNI_OUTIL_CONLIN");
		sWDR38.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		sWDR36.ajouterElement(sWDR38);
		sWDR24.ajouterElement(sWDR36);
		sWDR23.ajouterElement(sWDR24);
		// The filter leaf compares a column with a Parametre node rather than a second Rubrique.
		Expression sWDR39 = new Expression(9, "=", "PLANNING_NUOUCL.ID_PLANNING={sIdPlanning}");
		Rubrique sWDR40 = new Rubrique();
		sWDR40.setNom("PLANNING_NUOUCL.ID_PLANNING");
		sWDR40.setAlias("ID_PLANNING");
		sWDR40.setNomFichier("PLANNING_NUOUCL");
		sWDR40.setAliasFichier("PLANNING_NUOUCL");
		sWDR39.ajouterElement(sWDR40);
		// The parameter node carries only its name, sIdPlanning; its value is not set anywhere in
		// this tree.
		Parametre sWDR41 = new Parametre();
		sWDR41.setNom("sIdPlanning");
		sWDR39.ajouterElement(sWDR41);
		sWDR23.ajouterElement(sWDR39);
		// The whole condition tree hangs under one Where node through its root, sWDR23.
		Where sWDR42 = new Where();
		sWDR42.ajouterElement(sWDR23);
		sWDR22.ajouterClause(sWDR42);
		// ORDER BY entries repeat the column's name and alias and add options. INDEX_RUB gives the
		// zero-based select-list position: OUTIL_NOM is 6 and CONTRAT_LINE_ORDRE is 7. Inserting
		// or removing a select column before them means changing these values.
		OrderBy sWDR43 = new OrderBy();
		Rubrique sWDR44 = new Rubrique();
		sWDR44.setNom("NOM");
		sWDR44.setAlias("OUTIL_NOM");
		sWDR44.setNomFichier("OUTIL");
		sWDR44.setAliasFichier("OUTIL");
		sWDR44.ajouterOption(EWDOptionRequete.TRI, "0");
		sWDR44.ajouterOption(EWDOptionRequete.INDEX_RUB, "6");
		sWDR43.ajouterElement(sWDR44);
		Rubrique sWDR45 = new Rubrique();
		sWDR45.setNom("ORDRE");
		sWDR45.setAlias("CONTRAT_LINE_ORDRE");
		sWDR45.setNomFichier("CONTRAT_LINE");
		sWDR45.setAliasFichier("CONTRAT_LINE");
		sWDR45.ajouterOption(EWDOptionRequete.TRI, "0");
		sWDR45.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
		sWDR43.ajouterElement(sWDR45);
		sWDR22.ajouterClause(sWDR43);
		return sWDR22;
    }


	/**
	 * Logical name of the query, in upper case, unlike the lower-case resource name from
	 * getNomFichierWDR.
	 */
	@Override
	public String getNomLogique() {
		return "REQ_PLANNING_NUOUCL";
	}


	/**
	 * Maps a table index to its name in FROM order: 0 gives PLANNING_NUOUCL and 4 gives
	 * CONTRAT_LINE.
	 */
	@Override
	public String getNomFichier(int pIndiceFichier) {
		switch(pIndiceFichier){
			case 0 : return "PLANNING_NUOUCL";
			case 1 : return "NUMUNI_OUTIL_CONLIN";
			case 2 : return "NUMUNI_OUTIL";
			case 3 : return "OUTIL";
			case 4 : return "CONTRAT_LINE";
		}
		// Any index outside 0 to 4, negative ones included, gives null.
		return null;
	}

	

	/**
	 * Same mapping as getNomFichier, because no table is given a different alias in this query.
	 * Out-of-range indices again give null.
	 */
	@Override
	public String getAliasFichier(int pIndiceFichier) {
		switch(pIndiceFichier){
			case 0 : return "PLANNING_NUOUCL";
			case 1 : return "NUMUNI_OUTIL_CONLIN";
			case 2 : return "NUMUNI_OUTIL";
			case 3 : return "OUTIL";
			case 4 : return "CONTRAT_LINE";
		}
		return null;
	}



	/**
	 * Lower-case name that matches the raw resource id returned by getIdWDR.
	 */
	@Override
	public String getNomFichierWDR() {
		return "req_planning_nuoucl";
	}


	

	
}
