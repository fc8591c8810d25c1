package be.norsario.MobileMDR.wdgen;

/**
 * REQ_TRAV_HABI is a request on the following tables :
 * <table border=1><tr><td>ENGIN</td><td>HABILITATION</td><td>HABI_ENGI</td></tr></table>
 * (with alias : ENGIN, HABI_ENGI, HABILITATION).
 */
public class GWDRREQ_TRAV_HABI extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	/**
	 * Constructeur.
	 */
	public GWDRREQ_TRAV_HABI()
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
			// Insertion de la colonne : HABI_ENGI.ID_HABILITATION AS ID_HABILITATION
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("ID_HABILITATION");
				m_rub.setAlias("ID_HABILITATION");
				m_rub.setNomFichier("HABI_ENGI");
				m_rub.setAliasFichier("HABI_ENGI");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : HABI_ENGI.ID_ENGIN AS ID_ENGIN
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("ID_ENGIN");
				m_rub.setAlias("ID_ENGIN");
				m_rub.setNomFichier("HABI_ENGI");
				m_rub.setAliasFichier("HABI_ENGI");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : ENGIN.NOM AS ENGIN_NOM
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("NOM");
				m_rub.setAlias("ENGIN_NOM");
				m_rub.setNomFichier("ENGIN");
				m_rub.setAliasFichier("ENGIN");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : HABILITATION.ID_TRAVAILLEUR AS ID_TRAVAILLEUR
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("ID_TRAVAILLEUR");
				m_rub.setAlias("ID_TRAVAILLEUR");
				m_rub.setNomFichier("HABILITATION");
				m_rub.setAliasFichier("HABILITATION");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : HABILITATION.DATE_DEBUT AS DATE_DEBUT
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("DATE_DEBUT");
				m_rub.setAlias("DATE_DEBUT");
				m_rub.setNomFichier("HABILITATION");
				m_rub.setAliasFichier("HABILITATION");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : HABILITATION.DATE_FIN AS DATE_FIN
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("DATE_FIN");
				m_rub.setAlias("DATE_FIN");
				m_rub.setNomFichier("HABILITATION");
				m_rub.setAliasFichier("HABILITATION");
				m_clause.ajouterElement(m_rub);
			}
			// Insertion de la colonne : HABI_ENGI.EST_ACTIF AS EST_ACTIF
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("EST_ACTIF");
				m_rub.setAlias("EST_ACTIF");
				m_rub.setNomFichier("HABI_ENGI");
				m_rub.setAliasFichier("HABI_ENGI");
				m_clause.ajouterElement(m_rub);
			}
			m_requete.ajouterClause(m_clause);
		} // Fin de la clause Select
		
		{
			// Clause FROM
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From m_clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
			// Insertion de la source : ENGIN
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier m_table = null;
				m_table = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
				m_table.setNom("ENGIN");
				m_table.setAlias("ENGIN");
				m_clause.ajouterElement(m_table);
			}
			// Insertion de la source : HABI_ENGI
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier m_table = null;
				m_table = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
				m_table.setNom("HABI_ENGI");
				m_table.setAlias("HABI_ENGI");
				m_clause.ajouterElement(m_table);
			}
			// Insertion de la source : HABILITATION
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier m_table = null;
				m_table = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
				m_table.setNom("HABILITATION");
				m_table.setAlias("HABILITATION");
				m_clause.ajouterElement(m_table);
			}
			m_requete.ajouterClause(m_clause);
		} // Fin de la clause From
		
		// Construction d'un WHERE
		{
			// Construction d'une expression...
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_expression = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24,"AND","HABILITATION.ID_HABILITATION = HABI_ENGI.ID_HABILITATION\r\n\tAND\t\tENGIN.ID_ENGIN = HABI_ENGI.ID_ENGIN\r\n\tAND\r\n\t(\r\n\t\tHABILITATION.ID_TRAVAILLEUR = {sIdTravailleur}\r\n\t)");
			// Construction d'une expression...
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_jointure = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24,"AND","HABILITATION.ID_HABILITATION = HABI_ENGI.ID_HABILITATION\r\n\tAND\t\tENGIN.ID_ENGIN = HABI_ENGI.ID_ENGIN");
			// Construction d'une expression...
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_comparaison = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","HABILITATION.ID_HABILITATION = HABI_ENGI.ID_HABILITATION");
				// Insertion de la colonne : HABILITATION.ID_HABILITATION AS ID_HABILITATION
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("HABILITATION.ID_HABILITATION");
					m_rub.setAlias("ID_HABILITATION");
					m_rub.setNomFichier("HABILITATION");
					m_rub.setAliasFichier("HABILITATION");
					m_comparaison.ajouterElement(m_rub);
				}
				// Insertion de la colonne : HABI_ENGI.ID_HABILITATION AS ID_HABILITATION
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("HABI_ENGI.ID_HABILITATION");
					m_rub.setAlias("ID_HABILITATION");
					m_rub.setNomFichier("HABI_ENGI");
					m_rub.setAliasFichier("HABI_ENGI");
					m_comparaison.ajouterElement(m_rub);
				}
				m_jointure.ajouterElement(m_comparaison);
			}
			// Construction d'une expression...
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_comparaison = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","ENGIN.ID_ENGIN = HABI_ENGI.ID_ENGIN");
				// Insertion de la colonne : ENGIN.ID_ENGIN AS ID_ENGIN
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("ENGIN.ID_ENGIN");
					m_rub.setAlias("ID_ENGIN");
					m_rub.setNomFichier("ENGIN");
					m_rub.setAliasFichier("ENGIN");
					m_comparaison.ajouterElement(m_rub);
				}
				// Insertion de la colonne : HABI_ENGI.ID_ENGIN AS ID_ENGIN
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("HABI_ENGI.ID_ENGIN");
					m_rub.setAlias("ID_ENGIN");
					m_rub.setNomFichier("HABI_ENGI");
					m_rub.setAliasFichier("HABI_ENGI");
					m_comparaison.ajouterElement(m_rub);
				}
				m_jointure.ajouterElement(m_comparaison);
			}
			m_expression.ajouterElement(m_jointure);
			// Construction d'une expression...
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression m_comparaison = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","HABILITATION.ID_TRAVAILLEUR = {sIdTravailleur}");
				// Insertion de la colonne : HABILITATION.ID_TRAVAILLEUR AS ID_TRAVAILLEUR
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("HABILITATION.ID_TRAVAILLEUR");
					m_rub.setAlias("ID_TRAVAILLEUR");
					m_rub.setNomFichier("HABILITATION");
					m_rub.setAliasFichier("HABILITATION");
					m_comparaison.ajouterElement(m_rub);
				}
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre m_param = null;
					m_param = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					m_param.setNom("sIdTravailleur");
					m_comparaison.ajouterElement(m_param);
				}
				m_expression.ajouterElement(m_comparaison);
			}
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
			" HABI_ENGI.ID_HABILITATION AS ID_HABILITATION,"+
			"\t HABI_ENGI.ID_ENGIN AS ID_ENGIN,"+
			"\t ENGIN.NOM AS ENGIN_NOM,"+
			"\t HABILITATION.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,"+
			"\t HABILITATION.DATE_DEBUT AS DATE_DEBUT,"+
			"\t HABILITATION.DATE_FIN AS DATE_FIN,"+
			"\t HABI_ENGI.EST_ACTIF AS EST_ACTIF "+
			" FROM "+
			" ENGIN,"+
			"\t HABI_ENGI,"+
			"\t HABILITATION "+
			" WHERE "+
			"  HABILITATION.ID_HABILITATION = HABI_ENGI.ID_HABILITATION"+
			" AND "+
			" ENGIN.ID_ENGIN = HABI_ENGI.ID_ENGIN "+
			" AND "+
			" ( HABILITATION.ID_TRAVAILLEUR = {sIdTravailleur#0} )";
	}

	/**
	 * Renvoie l'alias stocké dans l'index donné d'un fichier de la requête.
	 * @param p_index un index
	 * @return l'alias ou null si l'indice n'est pas un indice existant.<br>
	 * NB: La requête contient 3 source(s) de données<br><br>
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
			case 0: return "ENGIN";
			case 1: return "HABI_ENGI";
			case 2: return "HABILITATION";
			default:
				return null;
		}
	}

	/**
	 * Renvoie le nom stocké dans l'index donné d'un fichier de la requête.
	 * @param p_index un index
	 * @return le nom ou null si l'indice n'est pas un indice existant.<br>
	 * NB: La requête contient 3 source(s) de données<br><br> 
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
			case 0: return "ENGIN";
			case 1: return "HABI_ENGI";
			case 2: return "HABILITATION";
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
		return be.norsario.MobileMDR.R.raw.req_trav_habi;
	}

	/**
	 * Renvoie le nom du fichier de description de la requête (sans le .WDR)
	 * @return le nom du fichier de description de la requête.
	 */
	@Override
	public String getNomFichierWDR()
	{
		return "req_trav_habi";
	}

	/**
	 * Renvoie le nom logique de la requête (tel qu'il apparait dans le projet)
	 * @return le nom logique de la requête.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_TRAV_HABI";
	}
}
