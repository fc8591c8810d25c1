/*
 * Describes a fixed query over the LOG_EVENT file as a tree the framework base class can work
 * with. The query selects ten columns, keeps rows whose DATE_TIME lies between the dDateDeb and
 * dDateFin parameters, and sorts on DATE_TIME. initArbre builds the Select, From, Where and
 * OrderBy clauses and adds them to one Requete in that order. getCodeSQLOriginal returns the same
 * query as SQL text, so a change to one must be mirrored in the other. The two index lookups
 * resolve file index 0 to LOG_EVENT.
 */
package be.norsario.MobileMDR.wdgen;

import be.norsario.MobileMDR.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, so every method returns constants or a freshly built tree and nothing carries
 * over between calls.
 */
public class GWDRREQ_LOG_EVENT extends WDDescRequeteWDR
{
	public GWDRREQ_LOG_EVENT()
	{
		super();
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_LOG_EVENT";
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return "req_log_event";
	}

	@Override
	public int getIdWDR()
	{
		// Android generates R.raw.req_log_event from the raw resource named req_log_event, so
		// renaming that resource changes both this id and the name returned above.
		return R.raw.req_log_event;
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{ 
		Requete xRequete;
		Select xSelect;
		Rubrique xRubrique;
		From xFrom;
		Fichier xFichier;
		Where xWhere;
		Expression xExpression;
		Parametre xParametre;
		Parametre xParametreFin;
		OrderBy xOrderBy;
		
		// A new tree is built on every call, so callers never share or mutate one cached instance.
		xSelect = new Select(); 
		xSelect.setType(1);
		
		// The order of the ajouterElement calls sets the select-list order. The INDEX_RUB option
		// in the ORDER BY relies on DATE_TIME staying first.
		xRubrique = new Rubrique();
		xRubrique.setNom("DATE_TIME");
		xRubrique.setAlias("DATE_TIME");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("USERNAME");
		xRubrique.setAlias("USERNAME");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("NET_USER");
		xRubrique.setAlias("NET_USER");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("NET_COMPUTER");
		xRubrique.setAlias("NET_COMPUTER");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("ERROR_CODE");
		xRubrique.setAlias("ERROR_CODE");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("ERROR_MESSAGE");
		xRubrique.setAlias("ERROR_MESSAGE");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("PGM_WINDOW");
		xRubrique.setAlias("PGM_WINDOW");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("PGM_TREATMENT");
		xRubrique.setAlias("PGM_TREATMENT");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("PGM_VERSION");
		xRubrique.setAlias("PGM_VERSION");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("DATE_CORRECTION");
		xRubrique.setAlias("DATE_CORRECTION");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xSelect.ajouterElement(xRubrique);
		
		// The query reads a single file, and its alias LOG_EVENT is what getAliasFichier(0)
		// returns.
		xFrom = new From();
		xFichier = new Fichier();
		xFichier.setNom("LOG_EVENT");
		xFichier.setAlias("LOG_EVENT");
		xFrom.ajouterElement(xFichier);
		
		// Clauses are added as Select, From, Where, then OrderBy, which is the order they appear
		// in the SQL text.
		xRequete = new Requete(1); 
		xRequete.ajouterClause(xSelect);
		xRequete.ajouterClause(xFrom);
		
		
		xWhere = new Where();
		// This expression text names the parameters without the #0 and #1 suffixes used in
		// getCodeSQLOriginal. The column uses the qualified name LOG_EVENT.DATE_TIME with the
		// plain alias DATE_TIME.
		xExpression = new Expression(23, "BETWEEN", "LOG_EVENT.DATE_TIME BETWEEN {dDateDeb} AND {dDateFin}");
		xRubrique = new Rubrique();
		xRubrique.setNom("LOG_EVENT.DATE_TIME");
		xRubrique.setAlias("DATE_TIME");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");
		xExpression.ajouterElement(xRubrique);
				
		xParametre = new Parametre();
		xParametre.setNom("dDateDeb");
		
		xParametreFin = new Parametre();
		xParametreFin.setNom("dDateFin");
		
		// The start parameter is added before the end parameter, matching dDateDeb#0 and
		// dDateFin#1 in the SQL text. SQL BETWEEN includes both bounds, so a row stamped exactly
		// at dDateFin is returned.
		xExpression.ajouterElement(xParametre);
		xExpression.ajouterElement(xParametreFin);
		xExpression.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		xWhere.ajouterElement(xExpression);
		xRequete.ajouterClause(xWhere); 
		
		xOrderBy = new OrderBy();
		xRubrique = new Rubrique();
		xRubrique.setNom("DATE_TIME");
		xRubrique.setAlias("DATE_TIME");
		xRubrique.setNomFichier("LOG_EVENT");
		xRubrique.setAliasFichier("LOG_EVENT");		
		// INDEX_RUB "0" matches DATE_TIME's zero-based position as the first of the ten selected
		// columns. The SQL text sorts it DESC, so the newest events come first.
		xRubrique.ajouterOption(EWDOptionRequete.TRI, "1");
		xRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		xOrderBy.ajouterElement(xRubrique);
		xRequete.ajouterClause(xOrderBy);
		
		return xRequete; 
	} 
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Must stay equivalent to the tree from initArbre. Lines end with CRLF, and each parameter
		// carries a position suffix (#0, #1) in the order the parameters were added to the
		// expression.
		return "SELECT \r\n" + 
		"\tLOG_EVENT.DATE_TIME AS DATE_TIME,\r\n" + 
		"\tLOG_EVENT.USERNAME AS USERNAME,\t\t\t\t\r\n" + 
		"\tLOG_EVENT.NET_USER AS NET_USER,\t\r\n" + 
		"\tLOG_EVENT.NET_COMPUTER AS NET_COMPUTER,\t\r\n" + 
		"\tLOG_EVENT.ERROR_CODE AS ERROR_CODE,\r\n" + 
		"\tLOG_EVENT.ERROR_MESSAGE AS ERROR_MESSAGE,\r\n" + 
		"\tLOG_EVENT.PGM_WINDOW AS PGM_WINDOW,\r\n" + 
		"\tLOG_EVENT.PGM_TREATMENT AS PGM_TREATMENT,\r\n" + 
		"\tLOG_EVENT.PGM_VERSION AS PGM_VERSION,\r\n" + 
		"\tLOG_EVENT.DATE_CORRECTION AS DATE_CORRECTION\t\r\n" + 
		"FROM \r\n" + 
		"\tLOG_EVENT\r\n" + 
		"WHERE \r\n" + 
		"\tLOG_EVENT.DATE_TIME BETWEEN {dDateDeb#0} AND {dDateFin#1}\t\t\r\n" + 
		"ORDER BY \r\n" + 
		"\tDATE_TIME DESC";
	}
	
	@Override
	public String getAliasFichier(int nIndiceFichier)
	{
		// Only index 0 exists because the query reads one file. Any other index, including a
		// negative one, falls through to null.
		switch(nIndiceFichier)
		{
			case 0 : return "LOG_EVENT";
		}
		
		return null;
	}  

	@Override
	public String getNomFichier(int nIndiceFichier)
	{
		// Gives the same answer as getAliasFichier because the file's name and its alias are both
		// LOG_EVENT.
		switch(nIndiceFichier)
		{
			case 0 : return "LOG_EVENT";
		}
		
		return null;
	}
	

}
