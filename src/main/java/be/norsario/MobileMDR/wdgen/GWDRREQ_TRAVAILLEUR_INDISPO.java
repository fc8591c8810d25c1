/*
 * Describes a query returning ID_TRAVAILLEUR and DATE_DEB for every POINTAGE row whose DATE_DEB
 * equals the parameter dDatePlanning, given both as SQL text and as a tree built by initArbre. It
 * reads one table, so the file-name lookups answer only index 0. Without DISTINCT, a worker with
 * two POINTAGE rows on that date comes back twice.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TRAVAILLEUR_INDISPO extends WDDescRequeteWDR
{
	@Override
	public String getAliasFichier(int index_p)
	{
		// Only index 0, POINTAGE, exists; every other index returns null.
		switch(index_p)
		{
			case 0: return "POINTAGE";
		}
		return null;
	}

	@Override
	public String getNomFichier(int index_p)
	{
		switch(index_p)
		{
			case 0: return "POINTAGE";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The test is an equality, not a range: a row matches only when DATE_DEB equals
		// dDatePlanning. The SQL text has no ORDER BY.
		return "SELECT \r\n\tPOINTAGE.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,\t\r\n\tPOINTAGE.DATE_DEB AS DATE_DEB\r\nFROM \r\n\tPOINTAGE\r\nWHERE\r\n\tPOINTAGE.DATE_DEB = {dDatePlanning#0}\t\r\n\t";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_travailleur_indispo";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_TRAVAILLEUR_INDISPO";
	}

	@Override
	public int getIdWDR()
	{
		return be.norsario.MobileMDR.R.raw.req_travailleur_indispo;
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
		WDDescRequeteWDR.Rubrique cRUB0 = null;
		WDDescRequeteWDR.Parametre cPARAM1 = null;

		cSELECT.setType(1);
		
		cRUB = new WDDescRequeteWDR.Rubrique();
		cRUB.setNom("ID_TRAVAILLEUR");
		cRUB.setAlias("ID_TRAVAILLEUR");
		cRUB.setNomFichier("POINTAGE");
		cRUB.setAliasFichier("POINTAGE");
		cSELECT.ajouterElement(cRUB);
		
		cRUB = new WDDescRequeteWDR.Rubrique();
		cRUB.setNom("DATE_DEB");
		cRUB.setAlias("DATE_DEB");
		cRUB.setNomFichier("POINTAGE");
		cRUB.setAliasFichier("POINTAGE");
		cSELECT.ajouterElement(cRUB);
		
		cFICH0 = new WDDescRequeteWDR.Fichier();
		cFICH0.setNom("POINTAGE");
		cFICH0.setAlias("POINTAGE");
		cFROM.ajouterElement(cFICH0);
		
		// The comparison takes the POINTAGE.DATE_DEB column as its first operand and the
		// dDatePlanning parameter as its second, in the order the text reads.
		cEXPR1 = new WDDescRequeteWDR.Expression(9, "=", "POINTAGE.DATE_DEB = {dDatePlanning}");
		
		cRUB0 = new WDDescRequeteWDR.Rubrique();
		cRUB0.setNom("POINTAGE.DATE_DEB");
		cRUB0.setAlias("DATE_DEB");
		cRUB0.setNomFichier("POINTAGE");
		cRUB0.setAliasFichier("POINTAGE");
		cEXPR1.ajouterElement(cRUB0);
		
		cPARAM1 = new WDDescRequeteWDR.Parametre();
		cPARAM1.setNom("dDatePlanning");
		cEXPR1.ajouterElement(cPARAM1);
		
		cWHERE.ajouterElement(cEXPR1);
		// Only SELECT, FROM and WHERE are added, so the tree has no sort clause.
		WDDescRequeteWDR.Requete cREQUETE = new WDDescRequeteWDR.Requete(1);
		cREQUETE.ajouterClause(cSELECT);
		cREQUETE.ajouterClause(cFROM);
		cREQUETE.ajouterClause(cWHERE);
		return cREQUETE;
	}
}
