package be.norsario.MobileMDR.wdgen;

/**
 * REQ_UTILISATEUR is a request on the following table : <table
 * border=1><tr><td>UTILISATEUR</td></tr></table> .
 */
public class GWDRREQ_UTILISATEUR extends
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	/**
	 * Constructeur.
	 */
	public GWDRREQ_UTILISATEUR()
	{
		super();
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
			throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete m_requete = null;

		// Requête
		{
			m_requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
			{
				// Clause SELECT
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select m_clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
				m_clause.setType(1);
				// Insertion de la colonne
				// : UTILISATEUR.USERNAME AS USERNAME
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("USERNAME");
					m_rub.setAlias("USERNAME");
					m_rub.setNomFichier("UTILISATEUR");
					m_rub.setAliasFichier("UTILISATEUR");
					m_clause.ajouterElement(m_rub);
				}
				// Insertion de la colonne
				// : UTILISATEUR.INITIALES AS INITIALES
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("INITIALES");
					m_rub.setAlias("INITIALES");
					m_rub.setNomFichier("UTILISATEUR");
					m_rub.setAliasFichier("UTILISATEUR");
					m_clause.ajouterElement(m_rub);
				}
				// Insertion de la colonne :
				// UTILISATEUR.LANGUE AS LANGUE
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("LANGUE");
					m_rub.setAlias("LANGUE");
					m_rub.setNomFichier("UTILISATEUR");
					m_rub.setAliasFichier("UTILISATEUR");
					m_clause.ajouterElement(m_rub);
				}
				// Insertion de la colonne :
				// UTILISATEUR.PROFIL AS PROFIL
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("PROFIL");
					m_rub.setAlias("PROFIL");
					m_rub.setNomFichier("UTILISATEUR");
					m_rub.setAliasFichier("UTILISATEUR");
					m_clause.ajouterElement(m_rub);
				}
				// Insertion de la colonne :
				// UTILISATEUR.EST_BLOQUE AS EST_BLOQUE
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("EST_BLOQUE");
					m_rub.setAlias("EST_BLOQUE");
					m_rub.setNomFichier("UTILISATEUR");
					m_rub.setAliasFichier("UTILISATEUR");
					m_clause.ajouterElement(m_rub);
				}
				// Insertion de la colonne :
				// UTILISATEUR.EST_EXCEL AS EST_EXCEL
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
					m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					m_rub.setNom("EST_EXCEL");
					m_rub.setAlias("EST_EXCEL");
					m_rub.setNomFichier("UTILISATEUR");
					m_rub.setAliasFichier("UTILISATEUR");
					m_clause.ajouterElement(m_rub);
				}
				m_requete.ajouterClause(m_clause);
			} // Fin de la clause Select

			{
				// Clause FROM
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From m_clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
				// Insertion de la source :
				// UTILISATEUR
				{
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier m_table = null;
					m_table = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
					m_table.setNom("UTILISATEUR");
					m_table.setAlias("UTILISATEUR");
					m_clause.ajouterElement(m_table);
				}
				m_requete.ajouterClause(m_clause);
			} // Fin de la clause From
		}

		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy m_clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();

			// Ajout de la colonne :
			// UTILISATEUR.USERNAME AS USERNAME
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique m_rub = null;
				m_rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				m_rub.setNom("USERNAME");
				m_rub.setAlias("USERNAME");
				m_rub.setNomFichier("UTILISATEUR");
				m_rub.setAliasFichier("UTILISATEUR");
				m_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI,"0");
				m_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB,"0");
				m_clause.ajouterElement(m_rub);
			}
			m_requete.ajouterClause(m_clause);
		} // Fin de la clause OrderBy

		return m_requete;
	}

	/**
	 * Renvoie l'alias stocké dans l'index donné d'un fichier de la requête.
	 * 
	 * @param p_index
	 *            un index
	 * @return l'alias ou null si l'indice n'est pas un indice existant.<br>
	 *         NB: La requête contient 1 source(s) de données<br>
	 * <br>
	 * 
	 * @see #getNomFichier(int)
	 * 
	 */
	@Override
	public String getAliasFichier(int p_index)
	{
		switch (p_index)
		{
			case 0:
				return "UTILISATEUR";
			default:
				return null;
		}
	}

	/**
	 * Retourne le code SQL de la requête (tel qu'il a été écrit dans la
	 * description de la requête).
	 * 
	 * @return le code SQL d'origine de la requête.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT "
				+ " UTILISATEUR.USERNAME AS USERNAME,"
				+ "\t UTILISATEUR.INITIALES AS INITIALES,"
				+ "\t UTILISATEUR.LANGUE AS LANGUE,"
				+ "\t UTILISATEUR.PROFIL AS PROFIL,"
				+ "\t UTILISATEUR.EST_BLOQUE AS EST_BLOQUE,"
				+ "\t UTILISATEUR.EST_EXCEL AS EST_EXCEL "
				+ " FROM " + " UTILISATEUR " + " ORDER BY " + " USERNAME ASC";
	}

	/**
	 * Renvoie le nom stocké dans l'index donné d'un fichier de la requête.
	 * 
	 * @param p_index
	 *            un index
	 * @return le nom ou null si l'indice n'est pas un indice existant.<br>
	 *         NB: La requête contient 1 source(s) de données<br>
	 * <br>
	 * 
	 * @see #getAliasFichier(int)
	 * 
	 */
	@Override
	public String getNomFichier(int p_index)
	{
		switch (p_index)
		{
			case 0:
				return "UTILISATEUR";
			default:
				return null;
		}
	}

	/**
	 * Renvoie le numéro d'identification de la requête dans le projet.
	 * 
	 * @return le numéro d'identification de la requête.
	 */
	@Override
	public int getIdWDR()
	{
		return be.norsario.MobileMDR.R.raw.req_utilisateur;
	}

	/**
	 * Renvoie le nom du fichier de description de la requête (sans le .WDR)
	 * 
	 * @return le nom du fichier de description de la requête.
	 */
	@Override
	public String getNomFichierWDR()
	{
		return "req_utilisateur";
	}

	/**
	 * Renvoie le nom logique de la requête (tel qu'il apparait dans le projet)
	 * 
	 * @return le nom logique de la requête.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_UTILISATEUR";
	}
}
