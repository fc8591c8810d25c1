package fr.pcsoft.wdjava.database.hf.sqlexec;

import fr.pcsoft.wdjava.core.WDObjet;

public interface SqlRequest {
    /**
     * Libération des ressources de la requête.
     */
	void release();
    /**
     * Définition de la connection associée à la requête.
     *
     * @return
     */
	SqlConnection getConnection();
    /**
     * Validité de la requête.
     * @return
     */
	boolean isValid();
    /**
     * Nom de la requête.
     * @return
     */
	String getName();
    /**
     * Identifiant de la requête.
     * @return
     */
	int getId();
    /**
     * Indique si la requête a des résultats.
     * @return
     */
	boolean isExecuted();
    /**
     * Indique si la requête est préparée.
     * @return
     */
	boolean isPrepared();
    /**
     * Indique si la requête est en lecture seule.
     * @return
     */
	boolean isReadOnly();
    /**
     * Annulation de tous les paramètres de la requête.
     */
	void clearParameters();
	/**
	 * Indique si la requete possede des donnees.
	 * @return
	 */
	boolean hasResult();
	/**
	 * Retourne le paramètre de la requête à l'index indiqué.
	 * @param _i
	 * @return
	 */	
	WDObjet getParameter( int _i );
	/**
	 * Retourne l'indication si la requête possède un paramètre
	 * à l'index indiqué.
	 * @param _i
	 * @return
	 */
	boolean hasParameter(int _i );
	/**
	 * Définition de la requête SQL.
	 * @return
	 */
	String getSql();
	/**
	 * Definition de plusieurs parmètres d'un coup.
	 * @param _params
	 */
	void setParameters(WDObjet... _params);
    /**
     * Définition d'un paramètre de la requête.
     *
     * @param _iIndex
     * @param text
     */
	void setParameter(int _iIndex, String text);
    /**
     * Définition de l'identifiant de la requête.
     *
     * @param _n
     */
	void setId(int _n);
    /**
     * Remise a l'état initial de la requête.
     */
	void reset();
    /**
     * Retourne le texte SQL de la requête avec les paramètres éventuels résolus.
     *
     * @param resolvedVars
     * @return
     */
	String getText(boolean resolvedVars);
}
