package be.norsario.MobileMDR.wdgen;

/**
 * REQ_VEHICULE_CHAUFFEUR is a request on the following tables :
 * <table border=1><tr><td>POINTAGE</td><td>TRAVAILLEUR</td></tr></table>
 * (with alias : TRAVAILLEUR, POINTAGE).
 */
public class GWDRREQ_VEHICULE_CHAUFFEUR extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	/**
	 * Constructeur.
	 */
	public GWDRREQ_VEHICULE_CHAUFFEUR()
	{
		super();
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
		throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete m_requete = null;
		
		// Requête
		m_requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		{
			// Clause SELECT
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select m_clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
			m_clause.setType(1);
			// Insertion de la colonne : POINTAGE.DATE_DEB AS DATE_DEB
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("DATE_DEB");
				m_rub.setAlias("DATE_DEB");
				m_rub.setNomFichier("POINTAGE");
				m_rub.setAliasFichier("POINTAGE");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : POINTAGE.ID_PLANNING AS ID_PLANNING
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("ID_PLANNING");
				m_rub.setAlias("ID_PLANNING");
				m_rub.setNomFichier("POINTAGE");
				m_rub.setAliasFichier("POINTAGE");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : POINTAGE.ID_TRAVAILLEUR AS ID_TRAVAILLEUR
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("ID_TRAVAILLEUR");
				m_rub.setAlias("ID_TRAVAILLEUR");
				m_rub.setNomFichier("POINTAGE");
				m_rub.setAliasFichier("POINTAGE");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : POINTAGE.VEHICULE_ID AS VEHICULE_ID
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("VEHICULE_ID");
				m_rub.setAlias("VEHICULE_ID");
				m_rub.setNomFichier("POINTAGE");
				m_rub.setAliasFichier("POINTAGE");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : TRAVAILLEUR.NOM AS TRAVAILLEUR_NOM
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("NOM");
				m_rub.setAlias("TRAVAILLEUR_NOM");
				m_rub.setNomFichier("TRAVAILLEUR");
				m_rub.setAliasFichier("TRAVAILLEUR");
				m_clause.ajouterElement(m_rub);
			}
			m_requete.ajouterClause(m_clause);
		} // Fin de la clause Select
		
		{
			// Clause FROM
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From m_clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
			// Insertion de la source : TRAVAILLEUR
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier m_table = null;
				m_table = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
				m_table.setNom("TRAVAILLEUR");
				m_table.setAlias("TRAVAILLEUR");
				m_clause.ajouterElement(m_table);
			}
			// Insertion de la source : POINTAGE
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier m_table = null;
				m_table = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
				m_table.setNom("POINTAGE");
				m_table.setAlias("POINTAGE");
				m_clause.ajouterElement(m_table);
			}
			m_requete.ajouterClause(m_clause);
		} // Fin de la clause From
		
		// Construction d'un WHERE
		{
			// Construction d'une expression...
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_expression = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24,"AND","TRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR\r\n\tAND\r\n\t(\r\n\t\tPOINTAGE.DATE_DEB = {dDatePlanning}\r\n\t\tAND\tPOINTAGE.VEHICULE_ID <> ''\r\n\t)");
			// Construction d'une expression...
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_comparaison = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","TRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR");
				// Insertion de la colonne : TRAVAILLEUR.ID_TRAVAILLEUR AS ID_TRAVAILLEUR
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("TRAVAILLEUR.ID_TRAVAILLEUR");
					m_rub.setAlias("ID_TRAVAILLEUR");
					m_rub.setNomFichier("TRAVAILLEUR");
					m_rub.setAliasFichier("TRAVAILLEUR");
					m_comparaison.ajouterElement(m_rub);
				}
				// Insertion de la colonne : POINTAGE.ID_TRAVAILLEUR AS ID_TRAVAILLEUR
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("POINTAGE.ID_TRAVAILLEUR");
					m_rub.setAlias("ID_TRAVAILLEUR");
					m_rub.setNomFichier("POINTAGE");
					m_rub.setAliasFichier("POINTAGE");
					m_comparaison.ajouterElement(m_rub);
				}
				m_expression.ajouterElement(m_comparaison);
			}
			// Construction d'une expression...
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_conditions = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24,"AND","POINTAGE.DATE_DEB = {dDatePlanning}\r\n\t\tAND\tPOINTAGE.VEHICULE_ID <> ''");
			// Construction d'une expression...
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_comparaison = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","POINTAGE.DATE_DEB = {dDatePlanning}");
				// Insertion de la colonne : POINTAGE.DATE_DEB AS DATE_DEB
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("POINTAGE.DATE_DEB");
					m_rub.setAlias("DATE_DEB");
					m_rub.setNomFichier("POINTAGE");
					m_rub.setAliasFichier("POINTAGE");
					m_comparaison.ajouterElement(m_rub);
				}
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre m_param = null;
					m_param = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					m_param.setNom("dDatePlanning");
					m_comparaison.ajouterElement(m_param);
				}
				m_conditions.ajouterElement(m_comparaison);
			}
			// Construction d'une expression...
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_comparaison = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(10,"<>","POINTAGE.VEHICULE_ID <> ''");
				// Insertion de la colonne : POINTAGE.VEHICULE_ID AS VEHICULE_ID
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("POINTAGE.VEHICULE_ID");
					m_rub.setAlias("VEHICULE_ID");
					m_rub.setNomFichier("POINTAGE");
					m_rub.setAliasFichier("POINTAGE");
					m_comparaison.ajouterElement(m_rub);
				}
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal m_lit = null;
					m_lit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
					m_lit.setValeur("");
					m_lit.setTypeWL(19);
					m_comparaison.ajouterElement(m_lit);
				}
				m_conditions.ajouterElement(m_comparaison);
			}
			m_expression.ajouterElement(m_conditions);
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where m_clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
			m_clause.ajouterElement(m_expression);
			m_requete.ajouterClause(m_clause);
		} // Fin du WHERE
		
		return m_requete;
	}

	/**
	 * Retourne le code SQL de la requête (tel qu'il a été écrit dans la description de la requête).
	 * @return le code SQL d'origine de la requête.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT "+
			" POINTAGE.DATE_DEB AS DATE_DEB,"+
			"\t POINTAGE.ID_PLANNING AS ID_PLANNING,"+
			"\t POINTAGE.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,"+
			"\t POINTAGE.VEHICULE_ID AS VEHICULE_ID,"+
			"\t TRAVAILLEUR.NOM AS TRAVAILLEUR_NOM "+
			" FROM "+
			" TRAVAILLEUR,"+
			"\t POINTAGE "+
			" WHERE "+
			"  TRAVAILLEUR.ID_TRAVAILLEUR = POINTAGE.ID_TRAVAILLEUR "+
			" AND "+
			" ( POINTAGE.DATE_DEB = {dDatePlanning#0} AND\tPOINTAGE.VEHICULE_ID <> '' )";
	}

	/**
	 * Renvoie l'alias stocké dans l'index donné d'un fichier de la requête.
	 * @param p_index un index
	 * @return l'alias ou null si l'indice n'est pas un indice existant.<br>
	 * NB: La requête contient 2 source(s) de données<br><br>
	 * 
	 * @see #getNomFichier(int)
	 * 
	 */
	@Override
	public String getAliasFichier(
		int p_index)
	{
		switch(p_index)
		{
			case 0: return "TRAVAILLEUR";
			case 1: return "POINTAGE";
			default:
				return null;
		}
	}

	/**
	 * Renvoie le nom stocké dans l'index donné d'un fichier de la requête.
	 * @param p_index un index
	 * @return le nom ou null si l'indice n'est pas un indice existant.<br>
	 * NB: La requête contient 2 source(s) de données<br><br> 
	 * 
	 * @see #getAliasFichier(int)
	 * 
	 */
	@Override
	public String getNomFichier(
		int p_index)
	{
		switch(p_index)
		{
			case 0: return "TRAVAILLEUR";
			case 1: return "POINTAGE";
			default:
				return null;
		}
	}

	/**
	 * Renvoie le numéro d'identification de la requête dans le projet. 
	 * @return le numéro d'identification de la requête.
	 */
	@Override
	public int getIdWDR()
	{
		return be.norsario.MobileMDR.R.raw.req_vehicule_chauffeur;
	}

	/**
	 * Renvoie le nom du fichier de description de la requête (sans le .WDR)
	 * @return le nom du fichier de description de la requête.
	 */
	@Override
	public String getNomFichierWDR()
	{
		return "req_vehicule_chauffeur";
	}

	/**
	 * Renvoie le nom logique de la requête (tel qu'il apparait dans le projet)
	 * @return le nom logique de la requête.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_VEHICULE_CHAUFFEUR";
	}
}
