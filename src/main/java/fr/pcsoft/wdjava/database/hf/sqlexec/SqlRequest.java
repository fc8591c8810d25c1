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
    /**
     * Valeur de la colonne (indice à partir de 0) de la ligne en cours, null hors des lignes.
     */
	WDObjet getCell(int _iCol);
    /**
     * Positionnement sur une ligne (indice à partir de 0), sur la première, la suivante, la précédente ou la dernière :
     * SQL.EnDehors indique si la position est hors des lignes.
     */
	boolean setRow(int _iRow);
	boolean first();
	boolean nextRow();
	boolean previous();
	boolean last();
    /**
     * Passe à la ligne suivante s'il y en a une.
     */
	boolean hasNext();
    /**
     * Modification des colonnes d'une ligne (valeurs séparées par des tabulations).
     */
	void setRowValues(int _iRow, String _sValues);
    /**
     * Association de variables aux colonnes : elles reçoivent les valeurs de la ligne en cours.
     */
	void bindObjects(WDObjet... _objects);
	void refreshBoundObjects();
    /**
     * Mise à jour des variables SQL (SQL.TitreCol, SQL.NbLig...) avec la requête.
     */
	void applyColumnTitles();
}
