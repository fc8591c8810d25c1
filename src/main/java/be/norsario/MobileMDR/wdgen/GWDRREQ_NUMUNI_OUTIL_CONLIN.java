/*
 * Describes one read-only query as data. It joins link rows in NUMUNI_OUTIL_CONLIN to their
 * NUMUNI_OUTIL row, that row's OUTIL, and the linked CONTRAT_LINE. It keeps only rows whose unique
 * number equals the sIdNumeroUnique parameter, and orders them by tool name, then contract-line
 * order. The small getters name the query, its resource and its four tables by index. initArbre
 * builds the same query as a node tree of select, from, where and order-by clauses.
 * getCodeSQLOriginal returns it as SQL text.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NUMUNI_OUTIL_CONLIN extends WDDescRequeteWDR{

	@Override
	public String getNomFichierWDR()
	{
		// Same lowercase name as the raw resource returned by getIdWDR.
		return "req_numuni_outil_conlin";
	}

	@Override
	public int getIdWDR()
	{
		// Android raw resource id from the generated R class, so the query definition is packaged
		// with the app.
		return be.norsario.MobileMDR.R.raw.req_numuni_outil_conlin;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_NUMUNI_OUTIL_CONLIN";
	}

	@Override
	public String getNomFichier(int _nNumero)
	{
		// Indices 0 to 3 follow the order in which initArbre adds fi0 to fi3 to the FROM clause.
		switch (_nNumero)
		{
			case 0:
				return "NUMUNI_OUTIL_CONLIN";
			case 1:
				return "NUMUNI_OUTIL";
			case 2:
				return "CONTRAT_LINE";
			case 3:
				return "OUTIL";
		}

		// Any index outside 0 to 3 gets null rather than an exception, so callers must check for
		// it.
		return null;
	}

	@Override
	public String getAliasFichier(int _nNumero)
	{
		// Each alias equals its table name, so both lookups return the same string for the same
		// index.
		switch (_nNumero)
		{
			case 0:
				return "NUMUNI_OUTIL_CONLIN";
			case 1:
				return "NUMUNI_OUTIL";
			case 2:
				return "CONTRAT_LINE";
			case 3:
				return "OUTIL";
		}

		return null;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Déclaration des noeuds
		Select select;
		Rubrique rs0;
		Rubrique rs1;
		Rubrique rs2;
		Rubrique rs3;
		Rubrique rs4;
		Rubrique rs5;
		Rubrique rs6;
		Rubrique rs7;
		Rubrique rs8;
		Rubrique rs9;
		Rubrique rs10;
		Rubrique rs11;
		Rubrique rs12;
		Rubrique rs13;
		Rubrique rs14;
		Rubrique rs15;
		Rubrique rs16;
		Rubrique rs17;
		Rubrique rs18;
		From from;
		Fichier fi0;
		Fichier fi1;
		Fichier fi2;
		Fichier fi3;
		Requete requete;
		OrderBy orderBy;
		Rubrique rs19;
		Rubrique rs20;
		Where where;
		Expression ex0;
		Expression ex1;
		Expression ex2;
		Expression ex3;
		Rubrique rs21;
		Rubrique rs22;
		Expression ex4;
		Rubrique rs23;
		Rubrique rs24;
		Expression ex5;
		Expression ex6;
		Rubrique rs25;
		Rubrique rs26;
		Parametre pa0;

		// Construction des noeuds
		rs0 = new Rubrique();
		rs0.setNom("ID_NUMUNI_OUTIL_CONLIN");
		rs0.setAlias("ID_NUMUNI_OUTIL_CONLIN");
		rs0.setNomFichier("NUMUNI_OUTIL_CONLIN");
		rs0.setAliasFichier("NUMUNI_OUTIL_CONLIN");

		rs1 = new Rubrique();
		rs1.setNom("ID_NUMUNI_OUTIL");
		rs1.setAlias("ID_NUMUNI_OUTIL");
		rs1.setNomFichier("NUMUNI_OUTIL_CONLIN");
		rs1.setAliasFichier("NUMUNI_OUTIL_CONLIN");

		rs2 = new Rubrique();
		rs2.setNom("ID_CONTRAT_LINE");
		rs2.setAlias("ID_CONTRAT_LINE");
		rs2.setNomFichier("NUMUNI_OUTIL_CONLIN");
		rs2.setAliasFichier("NUMUNI_OUTIL_CONLIN");

		rs3 = new Rubrique();
		rs3.setNom("ID_NUMERO_UNIQUE");
		rs3.setAlias("ID_NUMERO_UNIQUE");
		rs3.setNomFichier("NUMUNI_OUTIL");
		rs3.setAliasFichier("NUMUNI_OUTIL");

		// NOM is exposed as OUTIL_NOM. The SQL text's ORDER BY uses this alias, and rs26 below
		// repeats the same name and alias pair.
		rs4 = new Rubrique();
		rs4.setNom("NOM");
		rs4.setAlias("OUTIL_NOM");
		rs4.setNomFichier("OUTIL");
		rs4.setAliasFichier("OUTIL");

		rs5 = new Rubrique();
		rs5.setNom("ID_CONTRAT");
		rs5.setAlias("ID_CONTRAT");
		rs5.setNomFichier("CONTRAT_LINE");
		rs5.setAliasFichier("CONTRAT_LINE");

		rs6 = new Rubrique();
		rs6.setNom("ORDRE");
		rs6.setAlias("ORDRE");
		rs6.setNomFichier("CONTRAT_LINE");
		rs6.setAliasFichier("CONTRAT_LINE");

		rs7 = new Rubrique();
		rs7.setNom("VALIDE_DU");
		rs7.setAlias("VALIDE_DU");
		rs7.setNomFichier("CONTRAT_LINE");
		rs7.setAliasFichier("CONTRAT_LINE");

		rs8 = new Rubrique();
		rs8.setNom("VALIDE_AU");
		rs8.setAlias("VALIDE_AU");
		rs8.setNomFichier("CONTRAT_LINE");
		rs8.setAliasFichier("CONTRAT_LINE");

		rs9 = new Rubrique();
		rs9.setNom("LIBELLE_FR");
		rs9.setAlias("LIBELLE_FR");
		rs9.setNomFichier("CONTRAT_LINE");
		rs9.setAliasFichier("CONTRAT_LINE");

		rs10 = new Rubrique();
		rs10.setNom("LIBELLE_NL");
		rs10.setAlias("LIBELLE_NL");
		rs10.setNomFichier("CONTRAT_LINE");
		rs10.setAliasFichier("CONTRAT_LINE");

		rs11 = new Rubrique();
		rs11.setNom("LIBELLE_EN");
		rs11.setAlias("LIBELLE_EN");
		rs11.setNomFichier("CONTRAT_LINE");
		rs11.setAliasFichier("CONTRAT_LINE");

		rs12 = new Rubrique();
		rs12.setNom("CLI_NUMERO");
		rs12.setAlias("CLI_NUMERO");
		rs12.setNomFichier("CONTRAT_LINE");
		rs12.setAliasFichier("CONTRAT_LINE");

		rs13 = new Rubrique();
		rs13.setNom("CLI_LIBELLE");
		rs13.setAlias("CLI_LIBELLE");
		rs13.setNomFichier("CONTRAT_LINE");
		rs13.setAliasFichier("CONTRAT_LINE");

		rs14 = new Rubrique();
		rs14.setNom("ID_REGIME");
		rs14.setAlias("ID_REGIME");
		rs14.setNomFichier("CONTRAT_LINE");
		rs14.setAliasFichier("CONTRAT_LINE");

		rs15 = new Rubrique();
		rs15.setNom("EST_FOURNITURE");
		rs15.setAlias("EST_FOURNITURE");
		rs15.setNomFichier("CONTRAT_LINE");
		rs15.setAliasFichier("CONTRAT_LINE");

		rs16 = new Rubrique();
		rs16.setNom("ID_UNITE");
		rs16.setAlias("ID_UNITE");
		rs16.setNomFichier("CONTRAT_LINE");
		rs16.setAliasFichier("CONTRAT_LINE");

		rs17 = new Rubrique();
		rs17.setNom("RECORD_CRE");
		rs17.setAlias("RECORD_CRE");
		rs17.setNomFichier("NUMUNI_OUTIL_CONLIN");
		rs17.setAliasFichier("NUMUNI_OUTIL_CONLIN");

		rs18 = new Rubrique();
		rs18.setNom("RECORD_MOD");
		rs18.setAlias("RECORD_MOD");
		rs18.setNomFichier("NUMUNI_OUTIL_CONLIN");
		rs18.setAliasFichier("NUMUNI_OUTIL_CONLIN");

		// Elements are added rs0 to rs18 in order, giving result positions 0 to 18. The INDEX_RUB
		// options further down point back into these positions.
		select = new Select();
		select.setType(1);
		select.ajouterElement(rs0);
		select.ajouterElement(rs1);
		select.ajouterElement(rs2);
		select.ajouterElement(rs3);
		select.ajouterElement(rs4);
		select.ajouterElement(rs5);
		select.ajouterElement(rs6);
		select.ajouterElement(rs7);
		select.ajouterElement(rs8);
		select.ajouterElement(rs9);
		select.ajouterElement(rs10);
		select.ajouterElement(rs11);
		select.ajouterElement(rs12);
		select.ajouterElement(rs13);
		select.ajouterElement(rs14);
		select.ajouterElement(rs15);
		select.ajouterElement(rs16);
		select.ajouterElement(rs17);
		select.ajouterElement(rs18);

		fi0 = new Fichier();
		fi0.setNom("NUMUNI_OUTIL_CONLIN");
		fi0.setAlias("NUMUNI_OUTIL_CONLIN");

		fi1 = new Fichier();
		fi1.setNom("NUMUNI_OUTIL");
		fi1.setAlias("NUMUNI_OUTIL");

		fi2 = new Fichier();
		fi2.setNom("CONTRAT_LINE");
		fi2.setAlias("CONTRAT_LINE");

		fi3 = new Fichier();
		fi3.setNom("OUTIL");
		fi3.setAlias("OUTIL");

		// The four tables are listed without join syntax; the WHERE equalities below link them.
		from = new From();
		from.ajouterElement(fi0);
		from.ajouterElement(fi1);
		from.ajouterElement(fi2);
		from.ajouterElement(fi3);

		// rs19 and rs20 share the alias ID_OUTIL. Only the qualified names and table names tell
		// them apart.
		rs19 = new Rubrique();
		rs19.setNom("OUTIL.ID_OUTIL");
		rs19.setAlias("ID_OUTIL");
		rs19.setNomFichier("OUTIL");
		rs19.setAliasFichier("OUTIL");

		rs20 = new Rubrique();
		rs20.setNom("NUMUNI_OUTIL.ID_OUTIL");
		rs20.setAlias("ID_OUTIL");
		rs20.setNomFichier("NUMUNI_OUTIL");
		rs20.setAliasFichier("NUMUNI_OUTIL");

		// First join condition: a tool row matches the NUMUNI_OUTIL row that points at it.
		ex1 = new Expression(9, "=", "OUTIL.ID_OUTIL=NUMUNI_OUTIL.ID_OUTIL");
		ex1.ajouterElement(rs19);
		ex1.ajouterElement(rs20);

		rs21 = new Rubrique();
		rs21.setNom("NUMUNI_OUTIL.ID_NUMUNI_OUTIL");
		rs21.setAlias("ID_NUMUNI_OUTIL");
		rs21.setNomFichier("NUMUNI_OUTIL");
		rs21.setAliasFichier("NUMUNI_OUTIL");

		rs22 = new Rubrique();
		rs22.setNom("NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL");
		rs22.setAlias("ID_NUMUNI_OUTIL");
		rs22.setNomFichier("NUMUNI_OUTIL_CONLIN");
		rs22.setAliasFichier("NUMUNI_OUTIL_CONLIN");

		// Ties each link row to its NUMUNI_OUTIL row.
		ex3 = new Expression(9, "=", "NUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL");
		ex3.ajouterElement(rs21);
		ex3.ajouterElement(rs22);

		// Combines ex3 and ex1 in that order, matching the first two lines of the WHERE text.
		ex6 = new Expression(24, "AND", "NUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\t\r\n\tOUTIL.ID_OUTIL=NUMUNI_OUTIL.ID_OUTIL");
		ex6.ajouterElement(ex3);
		ex6.ajouterElement(ex1);

		rs23 = new Rubrique();
		rs23.setNom("NUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE");
		rs23.setAlias("ID_CONTRAT_LINE");
		rs23.setNomFichier("NUMUNI_OUTIL_CONLIN");
		rs23.setAliasFichier("NUMUNI_OUTIL_CONLIN");

		rs24 = new Rubrique();
		rs24.setNom("CONTRAT_LINE.ID_CONTRAT_LINE");
		rs24.setAlias("ID_CONTRAT_LINE");
		rs24.setNomFichier("CONTRAT_LINE");
		rs24.setAliasFichier("CONTRAT_LINE");

		// Ties each link row to its CONTRAT_LINE row.
		ex5 = new Expression(9, "=", "NUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE=CONTRAT_LINE.ID_CONTRAT_LINE");
		ex5.ajouterElement(rs23);
		ex5.ajouterElement(rs24);

		rs25 = new Rubrique();
		rs25.setNom("NUMUNI_OUTIL.ID_NUMERO_UNIQUE");
		rs25.setAlias("ID_NUMERO_UNIQUE");
		rs25.setNomFichier("NUMUNI_OUTIL");
		rs25.setAliasFichier("NUMUNI_OUTIL");

		// The query's only parameter. ex4 is the only condition that compares a column with
		// something other than another column.
		pa0 = new Parametre();
		pa0.setNom("sIdNumeroUnique");

		// The text leaves ID_NUMERO_UNIQUE unqualified, but rs25 binds it to NUMUNI_OUTIL.
		ex4 = new Expression(9, "=", "ID_NUMERO_UNIQUE={sIdNumeroUnique}");
		ex4.ajouterElement(rs25);
		ex4.ajouterElement(pa0);

		// Each AND node carries the text of everything it covers. ex2 covers the three join
		// conditions, left-nested as (ex3 AND ex1) AND ex5.
		ex2 = new Expression(24, "AND", "NUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\t\r\n\tOUTIL.ID_OUTIL=NUMUNI_OUTIL.ID_OUTIL AND\r\n\tNUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE=CONTRAT_LINE.ID_CONTRAT_LINE");
		ex2.ajouterElement(ex6);
		ex2.ajouterElement(ex5);

		// The root condition: all three joins AND the parameter filter. It is the only element
		// placed in the WHERE clause.
		ex0 = new Expression(24, "AND", "NUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\t\r\n\tOUTIL.ID_OUTIL=NUMUNI_OUTIL.ID_OUTIL AND\r\n\tNUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE=CONTRAT_LINE.ID_CONTRAT_LINE AND\r\n\tID_NUMERO_UNIQUE={sIdNumeroUnique}");
		ex0.ajouterElement(ex2);
		ex0.ajouterElement(ex4);

		where = new Where();
		where.ajouterElement(ex0);

		rs26 = new Rubrique();
		rs26.setNom("NOM");
		rs26.setAlias("OUTIL_NOM");
		rs26.setNomFichier("OUTIL");
		rs26.setAliasFichier("OUTIL");
		// INDEX_RUB 4 is the zero-based position of rs4 (OUTIL_NOM) in the select list. Both sort
		// keys take the same TRI value.
		rs26.ajouterOption(EWDOptionRequete.TRI, "0");
		rs26.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");

		// rs19 is reused here. Its earlier node is already held by ex1, so reassigning it leaves
		// the join condition unchanged.
		rs19 = new Rubrique();
		rs19.setNom("ORDRE");
		rs19.setAlias("ORDRE");
		rs19.setNomFichier("CONTRAT_LINE");
		rs19.setAliasFichier("CONTRAT_LINE");
		rs19.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB 6 matches rs6 (ORDRE), the seventh select element, counting from 0.
		rs19.ajouterOption(EWDOptionRequete.INDEX_RUB, "6");

		// Sorts by tool name first; ORDRE only orders rows with the same name.
		orderBy = new OrderBy();
		orderBy.ajouterElement(rs26);
		orderBy.ajouterElement(rs19);

		// Clauses are added in SQL order: select, from, where, order by.
		requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		requete.ajouterClause(where);
		requete.ajouterClause(orderBy);

		return requete;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The same query as text. The parameter appears as {sIdNumeroUnique#0}, while the tree
		// names it sIdNumeroUnique. The ORDER BY uses the aliases OUTIL_NOM and ORDRE.
		return "SELECT \r\n\tNUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL_CONLIN AS ID_NUMUNI_OUTIL_CONLIN,\t\r\n\tNUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AS ID_NUMUNI_OUTIL,\t\r\n\tNUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE AS ID_CONTRAT_LINE,\r\n\tNUMUNI_OUTIL.ID_NUMERO_UNIQUE AS ID_NUMERO_UNIQUE,\t\t\t\r\n\tOUTIL.NOM AS OUTIL_NOM,\r\n\tCONTRAT_LINE.ID_CONTRAT AS ID_CONTRAT,\r\n\tCONTRAT_LINE.ORDRE AS ORDRE,\t\t\r\n\tCONTRAT_LINE.VALIDE_DU AS VALIDE_DU,\r\n\tCONTRAT_LINE.VALIDE_AU AS VALIDE_AU,\r\n\tCONTRAT_LINE.LIBELLE_FR AS LIBELLE_FR,\t\t\r\n\tCONTRAT_LINE.LIBELLE_NL AS LIBELLE_NL,\t\t\r\n\tCONTRAT_LINE.LIBELLE_EN AS LIBELLE_EN,\t\t\r\n\tCONTRAT_LINE.CLI_NUMERO AS CLI_NUMERO,\t\t\r\n\tCONTRAT_LINE.CLI_LIBELLE AS CLI_LIBELLE,\r\n\tCONTRAT_LINE.ID_REGIME AS ID_REGIME,\r\n\tCONTRAT_LINE.EST_FOURNITURE AS EST_FOURNITURE,\r\n\tCONTRAT_LINE.ID_UNITE AS ID_UNITE,\t\r\n\tNUMUNI_OUTIL_CONLIN.RECORD_CRE AS RECORD_CRE,\t\r\n\tNUMUNI_OUTIL_CONLIN.RECORD_MOD AS RECORD_MOD\r\nFROM \r\n\tNUMUNI_OUTIL_CONLIN,\r\n\tNUMUNI_OUTIL,\r\n\tCONTRAT_LINE,\r\n\tOUTIL,\t\r\n\tCONTRAT_LINE\r\nWHERE\t\r\n\tNUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\t\r\n\tOUTIL.ID_OUTIL=NUMUNI_OUTIL.ID_OUTIL AND\r\n\tNUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE=CONTRAT_LINE.ID_CONTRAT_LINE AND\r\n\tID_NUMERO_UNIQUE={sIdNumeroUnique#0}\r\nORDER BY\r\n\tOUTIL_NOM, ORDRE\t\t";
	}

}
