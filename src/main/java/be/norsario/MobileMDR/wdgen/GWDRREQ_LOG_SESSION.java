/*
 * Describes a fixed query over the LOG_SESSION file as a tree the framework base class can work
 * with. The query selects eleven columns, keeps rows whose LOG_ON lies between the dDateDeb and
 * dDateFin parameters, and sorts on LOG_ON. initArbre builds the Select, From, Where and OrderBy
 * clauses and adds them to one Requete in that order. getCodeSQLOriginal returns the same query as
 * SQL text, so the two must change together. The two index lookups resolve file index 0 to
 * LOG_SESSION.
 */
package be.norsario.MobileMDR.wdgen;

import be.norsario.MobileMDR.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, so each call returns constants or a freshly built tree.
 */
public class GWDRREQ_LOG_SESSION extends WDDescRequeteWDR
{
	public GWDRREQ_LOG_SESSION()
	{
		super();
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_LOG_SESSION";
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return "req_log_session";
	}

	@Override
	public int getIdWDR()
	{
		// Android generates R.raw.req_log_session from the raw resource named req_log_session,
		// which is also the name getNomFichierWDR returns.
		return R.raw.req_log_session;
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
		
		// A new tree is built on every call, so no caller receives an instance another caller has
		// changed.
		xSelect = new Select(); 
		xSelect.setType(1);
				
		// The order of the ajouterElement calls sets the select-list order. Inserting or removing
		// a column before LOG_ON shifts its position and would require updating the INDEX_RUB
		// value in the ORDER BY.
		xRubrique = new Rubrique();
		xRubrique.setNom("USERNAME");
		xRubrique.setAlias("USERNAME");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("NET_IP");
		xRubrique.setAlias("NET_IP");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("NET_USER");
		xRubrique.setAlias("NET_USER");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("NET_CLIENT");
		xRubrique.setAlias("NET_CLIENT");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("APP");
		xRubrique.setAlias("APP");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("APP_VERSION");
		xRubrique.setAlias("APP_VERSION");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("LOG_ON");
		xRubrique.setAlias("LOG_ON");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("LOG_OFF");
		xRubrique.setAlias("LOG_OFF");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("LOG_OFF_BAD");
		xRubrique.setAlias("LOG_OFF_BAD");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("COORD_LATITUDE");
		xRubrique.setAlias("COORD_LATITUDE");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		xRubrique = new Rubrique();
		xRubrique.setNom("COORD_LONGITUDE");
		xRubrique.setAlias("COORD_LONGITUDE");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xSelect.ajouterElement(xRubrique);
		
		// The query reads a single file, and its alias LOG_SESSION is what getAliasFichier(0)
		// returns.
		xFrom = new From();
		xFichier = new Fichier();
		xFichier.setNom("LOG_SESSION");
		xFichier.setAlias("LOG_SESSION");
		xFrom.ajouterElement(xFichier);
		
		// Clauses are added as Select, From, Where, then OrderBy, matching the order of the SQL
		// text.
		xRequete = new Requete(1); 
		xRequete.ajouterClause(xSelect);
		xRequete.ajouterClause(xFrom);
		
		xWhere = new Where();
		// The range filter applies to LOG_ON, not to LOG_OFF. This text omits the #0 and #1
		// parameter suffixes that getCodeSQLOriginal carries.
		xExpression = new Expression(23, "BETWEEN", "LOG_SESSION.LOG_ON BETWEEN {dDateDeb} AND {dDateFin}");
		xRubrique = new Rubrique();
		xRubrique.setNom("LOG_SESSION.LOG_ON");
		xRubrique.setAlias("LOG_ON");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");
		xExpression.ajouterElement(xRubrique);
				
		xParametre = new Parametre();
		xParametre.setNom("dDateDeb");
		
		xParametreFin = new Parametre();
		xParametreFin.setNom("dDateFin");
		
		// The start parameter is added before the end parameter, matching dDateDeb#0 and
		// dDateFin#1 in the SQL text. BETWEEN includes both bounds, so a LOG_ON equal to dDateFin
		// is kept.
		xExpression.ajouterElement(xParametre);
		xExpression.ajouterElement(xParametreFin);
		xExpression.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		xWhere.ajouterElement(xExpression);
		xRequete.ajouterClause(xWhere); 
		
		xOrderBy = new OrderBy();
		xRubrique = new Rubrique();
		xRubrique.setNom("LOG_ON");
		xRubrique.setAlias("LOG_ON");
		xRubrique.setNomFichier("LOG_SESSION");
		xRubrique.setAliasFichier("LOG_SESSION");		
		// INDEX_RUB "6" is LOG_ON's zero-based position in the select list: USERNAME 0, NET_IP 1,
		// NET_USER 2, NET_CLIENT 3, APP 4, APP_VERSION 5, LOG_ON 6. The SQL text sorts it DESC, so
		// the latest log-on comes first.
		xRubrique.ajouterOption(EWDOptionRequete.TRI, "1");
		xRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "6");
		xOrderBy.ajouterElement(xRubrique);
		xRequete.ajouterClause(xOrderBy);
		
		return xRequete; 
	} 
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Must stay equivalent to the tree from initArbre. Lines end with CRLF, and the parameters
		// carry the #0 and #1 suffixes in the order they were added to the expression.
		return "SELECT \r\n" + 
		"\tLOG_SESSION.USERNAME AS USERNAME,\t\r\n" + 
		"\tLOG_SESSION.NET_IP AS NET_IP,\t\r\n" + 
		"\tLOG_SESSION.NET_USER AS NET_USER,\t\r\n" + 
		"\tLOG_SESSION.NET_CLIENT AS NET_CLIENT,\t\r\n" + 
		"\tLOG_SESSION.APP AS APP,\t\r\n" + 
		"\tLOG_SESSION.APP_VERSION AS APP_VERSION,\r\n" + 
		"\tLOG_SESSION.LOG_ON AS LOG_ON,\t\r\n" + 
		"\tLOG_SESSION.LOG_OFF AS LOG_OFF,\t\r\n" + 
		"\tLOG_SESSION.LOG_OFF_BAD AS LOG_OFF_BAD,\t\r\n" + 
		"\tLOG_SESSION.COORD_LATITUDE AS COORD_LATITUDE,\t\r\n" + 
		"\tLOG_SESSION.COORD_LONGITUDE AS COORD_LONGITUDE\r\n" + 
		"FROM \r\n" + 
		"\tLOG_SESSION\r\n" + 
		"WHERE \r\n" + 
		"\tLOG_SESSION.LOG_ON BETWEEN {dDateDeb#0} AND {dDateFin#1}\t\r\n" + 
		"ORDER BY \r\n" + 
		"\tLOG_ON DESC";
	}
	
	@Override
	public String getAliasFichier(int nIndiceFichier)
	{
		// Only index 0 exists because the query reads one file. Any other index, including a
		// negative one, returns null.
		switch(nIndiceFichier)
		{
			case 0 : return "LOG_SESSION";
		}
		
		return null;
	}  

	@Override
	public String getNomFichier(int nIndiceFichier)
	{
		// Gives the same answer as getAliasFichier because the file's name and its alias are both
		// LOG_SESSION.
		switch(nIndiceFichier)
		{
			case 0 : return "LOG_SESSION";
		}
		
		return null;
	}
	

}
