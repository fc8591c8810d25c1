package fr.pcsoft.wdjava.database.hf.sqlexec;

public interface SqlConnection {
    /**
     * Ferme la connection au db.
     */
	void close();
    /**
     * Définition de l'identifiant de la connection.
     *
     * @param _n
     */
	void setId(int _n);
    /**
     * Mise à jour des variables globales avec les données de la connection.
     */
	void updateGlobals();
    /**
     * Définition de l'erreur liée à la connection.
     *
     * @param _errorCode
     * @param _sMsg
     */
	void setError(int _errorCode, String _sMsg);
    /**
     * Identifiant de la connection.
     *
     * @return
     */
	int getId();
    /**
     * Creation d'une requete.
     *
     * @param _sRequestName
     * @param _sSQL
     * @return
     */
	SqlRequest createRequest(String _sRequestName, String _sSQL);
    /**
     * Retourne l'état de la connection.
     *
     * @return
     */
	boolean isOpen();
    /**
     * Exécution de la requete en argument.
     *
     * @param _request
     * @return
     */
	boolean executeRequest(SqlRequest _request);
    /**
     * Retourne les informations sur les colonnes
     * de la table en argument.
     *
     * @param _sTableName       Nom de la table.
     * @param _bDetailledFormat <code>true</code> si format détaillé.
     * @return
     */
	String getColumns(String _sTableName, boolean _bDetailledFormat);
    /**
     * Retourne les informations sur les tables de la connection.
     *
     * @param _bDetailledFormat  <code>true</code> si format détaillé.
     * @param _bWithoutSysTables <code>true</code> si on doit exclure les tables système.
     * @return
     */
	String getTables(boolean _bDetailledFormat, boolean _bWithoutSysTables);
    /**
     * Retourne les informations sur le format des colonnes de la connection.
     *
     * @return
     */
	String getColumnFormat();
    /**
     * Libérer les ressources.
     */
	void release();
}
