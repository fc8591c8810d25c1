/*
 * Describes a query that lists each employer with at least one worker whose DATE_DEBUT to DATE_FIN
 * span contains the date parameter dDateJour, returning the employer id and name sorted by id. The
 * query is given both as SQL text and as a clause tree built in initArbre. It also reports the two
 * tables it reads, indexed in FROM order, and a raw resource id. initArbre builds the SELECT,
 * FROM, WHERE and ORDER BY clauses and adds them in that order to one Requete.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TRAVAILLEUR_EMPLOYEUR extends WDDescRequeteWDR
{
	@Override
	public String getAliasFichier(int index_p)
	{
		// Index 0 is TRAVAILLEUR and 1 is EMPLOYEUR, the same order as the FROM clause built in
		// initArbre; any other index falls through to null.
		switch(index_p)
		{
			case 0: return "TRAVAILLEUR";
			case 1: return "EMPLOYEUR";
		}
		return null;
	}

	@Override
	public String getNomFichier(int index_p)
	{
		// Same mapping as getAliasFichier, because each table is aliased by its own name.
		switch(index_p)
		{
			case 0: return "TRAVAILLEUR";
			case 1: return "EMPLOYEUR";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// DISTINCT collapses an employer with several matching workers into one row: two workers
		// of employer 7 both active on dDateJour yield a single (7, name) row. Both bounds are
		// inclusive, so a worker whose DATE_FIN equals dDateJour still counts.
		return "SELECT DISTINCT\r\n\tTRAVAILLEUR.ID_EMPLOYEUR AS ID_EMPLOYEUR,\t\r\n\tEMPLOYEUR.NOM AS EMPLOYEUR_NOM\t\t\r\nFROM \r\n\tTRAVAILLEUR,\t\r\n\tEMPLOYEUR\t\t\r\nWHERE \r\n\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\r\n\t(\r\n\t\tTRAVAILLEUR.DATE_DEBUT <= {dDateJour#0}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour#0}\t\t\t\t\r\n\t)\t\t\r\nORDER BY \r\n\tID_EMPLOYEUR ASC\t\t";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_travailleur_employeur";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_TRAVAILLEUR_EMPLOYEUR";
	}

	@Override
	public int getIdWDR()
	{
		// Resource id from the Android-generated R.raw class, under the same name that
		// getNomFichierWDR returns.
		return be.norsario.MobileMDR.R.raw.req_travailleur_employeur;
	}

	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select cSELECT = new WDDescRequeteWDR.Select();
		WDDescRequeteWDR.Rubrique cRUB = null;

		WDDescRequeteWDR.From cFROM = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier cFICH0 = null;

		WDDescRequeteWDR.Where cWHERE = new WDDescRequeteWDR.Where();
		WDDescRequeteWDR.Expression cEXPR1 = null;
		WDDescRequeteWDR.Expression cEXPR2 = null;
		WDDescRequeteWDR.Rubrique cRUB0 = null;
		WDDescRequeteWDR.Expression cEXPR3 = null;
		WDDescRequeteWDR.Expression cEXPR5 = null;
		WDDescRequeteWDR.Rubrique cRUB2 = null;
		WDDescRequeteWDR.Expression cEXPR6 = null;
		WDDescRequeteWDR.Rubrique cRUB3 = null;
		WDDescRequeteWDR.Parametre cPARAM1 = null;
		WDDescRequeteWDR.Parametre cPARAM2 = null;

		cSELECT.setType(0);
		
		// cRUB is reused: each Rubrique is added to the SELECT before the variable points at a new
		// one, so the SELECT keeps both columns, id first.
		cRUB = new WDDescRequeteWDR.Rubrique();
		cRUB.setNom("ID_EMPLOYEUR");
		cRUB.setAlias("ID_EMPLOYEUR");
		cRUB.setNomFichier("TRAVAILLEUR");
		cRUB.setAliasFichier("TRAVAILLEUR");
		cSELECT.ajouterElement(cRUB);
		
		cRUB = new WDDescRequeteWDR.Rubrique();
		cRUB.setNom("NOM");
		cRUB.setAlias("EMPLOYEUR_NOM");
		cRUB.setNomFichier("EMPLOYEUR");
		cRUB.setAliasFichier("EMPLOYEUR");
		cSELECT.ajouterElement(cRUB);
		
		cFICH0 = new WDDescRequeteWDR.Fichier();
		cFICH0.setNom("TRAVAILLEUR");
		cFICH0.setAlias("TRAVAILLEUR");
		cFROM.ajouterElement(cFICH0);
		
		cFICH0 = new WDDescRequeteWDR.Fichier();
		cFICH0.setNom("EMPLOYEUR");
		cFICH0.setAlias("EMPLOYEUR");
		cFROM.ajouterElement(cFICH0);
		
		// cEXPR1 is the root AND, and its text is the WHERE clause without the #0 suffixes. Its
		// children are added below, first the join test cEXPR2 and then the date-range AND cEXPR3.
		cEXPR1 = new WDDescRequeteWDR.Expression(24, "AND", "EMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\r\n\t(\r\n\t\tTRAVAILLEUR.DATE_DEBUT <= {dDateJour}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour}\t\t\t\t\r\n\t)");
		
		cEXPR2 = new WDDescRequeteWDR.Expression(9, "=", "EMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR");
		
		cRUB0 = new WDDescRequeteWDR.Rubrique();
		cRUB0.setNom("EMPLOYEUR.ID_EMPLOYEUR");
		cRUB0.setAlias("ID_EMPLOYEUR");
		cRUB0.setNomFichier("EMPLOYEUR");
		cRUB0.setAliasFichier("EMPLOYEUR");
		cEXPR2.ajouterElement(cRUB0);
		
		cRUB0 = new WDDescRequeteWDR.Rubrique();
		cRUB0.setNom("TRAVAILLEUR.ID_EMPLOYEUR");
		cRUB0.setAlias("ID_EMPLOYEUR");
		cRUB0.setNomFichier("TRAVAILLEUR");
		cRUB0.setAliasFichier("TRAVAILLEUR");
		cEXPR2.ajouterElement(cRUB0);
		
		cEXPR1.ajouterElement(cEXPR2);
		
		cEXPR3 = new WDDescRequeteWDR.Expression(24, "AND", "TRAVAILLEUR.DATE_DEBUT <= {dDateJour}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour}");
		
		cEXPR5 = new WDDescRequeteWDR.Expression(12, "<=", "TRAVAILLEUR.DATE_DEBUT <= {dDateJour}");
		
		cRUB2 = new WDDescRequeteWDR.Rubrique();
		cRUB2.setNom("TRAVAILLEUR.DATE_DEBUT");
		cRUB2.setAlias("DATE_DEBUT");
		cRUB2.setNomFichier("TRAVAILLEUR");
		cRUB2.setAliasFichier("TRAVAILLEUR");
		cEXPR5.ajouterElement(cRUB2);
		
		// Each use of dDateJour gets its own Parametre object, both carrying the same name.
		cPARAM1 = new WDDescRequeteWDR.Parametre();
		cPARAM1.setNom("dDateJour");
		cEXPR5.ajouterElement(cPARAM1);
		
		cEXPR3.ajouterElement(cEXPR5);
		
		cEXPR6 = new WDDescRequeteWDR.Expression(14, ">=", "TRAVAILLEUR.DATE_FIN >= {dDateJour}");
		
		cRUB3 = new WDDescRequeteWDR.Rubrique();
		cRUB3.setNom("TRAVAILLEUR.DATE_FIN");
		cRUB3.setAlias("DATE_FIN");
		cRUB3.setNomFichier("TRAVAILLEUR");
		cRUB3.setAliasFichier("TRAVAILLEUR");
		cEXPR6.ajouterElement(cRUB3);
		
		cPARAM2 = new WDDescRequeteWDR.Parametre();
		cPARAM2.setNom("dDateJour");
		cEXPR6.ajouterElement(cPARAM2);
		
		cEXPR3.ajouterElement(cEXPR6);
		// cEXPR3 is attached only after both comparisons are filled in, and cEXPR1 then becomes
		// the only element of the WHERE clause.
		cEXPR1.ajouterElement(cEXPR3);
		cWHERE.ajouterElement(cEXPR1);
		
		WDDescRequeteWDR.OrderBy cORDERBY = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique cRUB10 = null;
		
		// The sort column is TRAVAILLEUR.ID_EMPLOYEUR, the first SELECT column, matching ORDER BY
		// ID_EMPLOYEUR ASC in the SQL text.
		cRUB10 = new WDDescRequeteWDR.Rubrique();
		cRUB10.setNom("ID_EMPLOYEUR");
		cRUB10.setAlias("ID_EMPLOYEUR");
		cRUB10.setNomFichier("TRAVAILLEUR");
		cRUB10.setAliasFichier("TRAVAILLEUR");
		cRUB10.ajouterOption(EWDOptionRequete.TRI, "0");
		cRUB10.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		cORDERBY.ajouterElement(cRUB10);
		
		// Clauses are added in SQL order: SELECT, FROM, WHERE, ORDER BY.
		WDDescRequeteWDR.Requete cREQUETE = new WDDescRequeteWDR.Requete(1);
		cREQUETE.ajouterClause(cSELECT);
		cREQUETE.ajouterClause(cFROM);
		cREQUETE.ajouterClause(cWHERE);
		cREQUETE.ajouterClause(cORDERBY);
		return cREQUETE;
	}
}
