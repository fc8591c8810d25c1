package fr.pcsoft.wdjava.database.hf.jdbc;

import debug.DebugLog;
import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.ProgressListener;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.DatabaseConnector;
import fr.pcsoft.wdjava.database.hf.FieldDescription;
import fr.pcsoft.wdjava.database.hf.RecordBuffer;
import fr.pcsoft.wdjava.database.hf.TableDescription;
import fr.pcsoft.wdjava.file.FileReadException;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Iterator;

/**
 * Wrapper JDBC pour le Hyper Fichier.
 * <br>
 * Cette classe abstraite permet d'avoir une implémentation indépendante de la base de donnée.
 * <br>
 * Tout ce qui est spécifique à la base de données est regroupé dans les classes filles.
 */
public abstract class AbstractJdbcDatabase extends DatabaseConnector
{
	protected Connection	connection		= null;		// Connexion JDBC à la base de données
	/**
	 * At most one statement is tracked. The reading methods close it and reset it to null.
	 */
	private Statement		currentStatement= null;		// Statement courant, null si aucune requête n'est en cours.
	

	/**
	 * Constructeur
	 */
	public AbstractJdbcDatabase()
	{
		super();
	}

	@Override
	public boolean rollbackTransaction()
	{
		boolean	ret	= true;
		try
		{
			if(connection!=null && !connection.getAutoCommit()) {
				connection.rollback();
				// Restores auto-commit so each later statement commits on its own. When
				// auto-commit is already on, nothing is rolled back and true is returned.
				connection.setAutoCommit(true);
			}
		}
		catch(SQLException ex)
		{
			ret	= false;
			lastErrorCode	= getErrorCode(ex);
			lastErrorMessage	= ex.getLocalizedMessage();
		}
		return ret;
	}

	public void loadDriver(String p_driver, String p_nomBase, String p_url) {
		// Chargement du driver JDBC
		try
		{
			Class.forName(p_driver);
		}
		catch(NoClassDefFoundError|ClassNotFoundException ex)
		{
			// NoClassDefFoundError is caught as well, so a driver class with missing dependencies
			// reports the same message.
			WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_CONNEXION_BASE",p_nomBase,p_url)+"\n"+Messages.getMessage("#DRIVER_JDBC_INTROUVABLE",p_driver));
		}
	}

	/**
	 * Tentative de connexion à une base de données.
	 * <br>
	 * @return boolean : true si OK, sinon provoque WDErreurManager.raiseError
	 */
	@Override
	public boolean connect(String p_url, String p_utilisateur, String p_password, String p_nomBase, String p_driver)
	{
		loadDriver(p_driver, p_nomBase, p_url);

		String	sChaineErreur=null;
		try
		{
			// Connexion à la base de données
			connection	= DriverManager.getConnection(p_url, p_utilisateur, p_password);
		}
		catch(SQLException ex)
		{
			sChaineErreur	= Messages.getMessage("#ERREUR_HF_CONNEXION_BASE",p_url,p_nomBase)+"\n"+
							 Messages.getMessage("#ERREUR_HF_MESSAGE_BASE",p_nomBase,String.valueOf(ex.getErrorCode()),ex.getMessage());
		}
		catch(Exception ex)
		{
			sChaineErreur	= Messages.getMessage("#ERREUR_HF_CONNEXION_BASE",p_url,p_nomBase);
		}

		// Génération de l'erreur le cas échéant
		if(sChaineErreur!=null) {
			WDErreurManager.declencherErreur(sChaineErreur);
		}

		databaseName	= p_nomBase;
		return connection!=null;
	}

	@Override
	public String buildSelectQuery(String p_colonnes, String p_table, String p_complement, String p_filtre, int p_mode)
	{
		// No space is added after SELECT, so p_colonnes must start with one. p_complement and
		// p_filtre are appended exactly as given.
		StringBuffer	ret	= new StringBuffer("SELECT");
		ret.append(p_colonnes)
			.append(" FROM ")
			.append(p_table)	// Nom de la table
			.append(p_complement)
			.append(p_filtre);
		return ret.toString();
	}

	/**
	 * Permet d'exécuter une requête SQL.
	 * <br>
	 * @param p_requete String : requête SQL à exécuter
	 * @param p_conserver boolean : conserve le statement pour la lecture du résultat.
	 * <br>
	 * @return <CODE>true</CODE> si elle a été bien exécutée, <CODE>false</CODE> si on a une erreur.
	 */
	@Override
	public boolean execute(String p_requete, boolean p_conserver)
	{
		if(connection==null) {
			return false;
		}

		// Only a successful execute with p_conserver set leaves the statement open in
		// currentStatement for the read methods.
		boolean		bFermer		= !p_conserver;
		Statement	nStatement	= null;

		try
		{
			// Création du statement SQL
			nStatement	= connection.createStatement();

			// Exécution de la requête
			nStatement.execute(p_requete);

			currentStatement	= nStatement;
		}
		catch(SQLException ex)
		{
			lastErrorCode	= getErrorCode(ex);
			lastErrorMessage	= ex.getLocalizedMessage();
			// En cas d'erreur, le statement est toujours fermé
			bFermer	= true;
			// The finally block still runs and closes the statement before false is returned.
			return false;
		}
		finally
		{
			// Le statement n'est fermé que s'il n'est pas conservé
			if(bFermer && nStatement!=null)
			{
				currentStatement	= null;
				try
				{
					nStatement.close();
				}
				catch(SQLException ex)
				{
					lastErrorCode	= getErrorCode(ex);
					lastErrorMessage	= ex.getLocalizedMessage();
					// Returning from finally means a close failure reports false even after a
					// successful execute.
					return false;
				}
			}
		}

		resetError();

		return true;
	}

	/**
	 * Exécute une requêtes SQL stockée dans un tableau.
	 * <br>
	 * @param p_tRequetes String[] : requêtes à exécuter.
	 * <br>
	 * @return <CODE>true</CODE> si elles ont bien été exécutées, <CODE>false</CODE> si on a une erreur.
	 */
	@Override
	public boolean executeAll(String[] p_tRequetes)
	{
		if(connection==null) {
			return false;
		}

		boolean		res			= false;
		Statement	nStatement	= null;

		try
		{
			// Création du statement SQL
			nStatement	= connection.createStatement();

			// All queries share one statement and run in order. The first failure stops the loop,
			// and queries already run are not undone here. An empty array returns true.
			for(int i=0; i<p_tRequetes.length; i++)
			{
				nStatement.execute(p_tRequetes[i]);
			}

			res	= true;
		}
		catch(SQLException ex)
		{
			lastErrorCode	= getErrorCode(ex);
			lastErrorMessage	= ex.getLocalizedMessage();
		}
		finally
		{
			// Fermeture du statement
			if(nStatement!=null)
			{
				currentStatement	= null;
				try
				{
					nStatement.close();
				}
				catch(SQLException ex)
				{
					lastErrorCode	= getErrorCode(ex);
					lastErrorMessage	= ex.getLocalizedMessage();
					return false;
				}
			}
		}

		if(res)
			resetError();
		
		return res;
	}

	/**
	 * Exécute une requêtes SQL et associe des paramètres à cette requête.
	 * <br>
	 * @param p_requete String : requête SQL à exécuter
	 * @param p_parametres Object[] : paramètres de la requète.
	 * <br>
	 * @return <CODE>true</CODE> si elle a bien été exécutée, <CODE>false</CODE> si on a une erreur.
	 */
	@Override
	public boolean executeWithParameters(String p_requete, Object[] p_parametres)
	{
		if(connection==null) {
			return false;
		}

		boolean					res			= false;
		InputStream[]			tInStream	= null;
		PreparedStatement		nStatement	= null;

		try
		{
			// Création du statement SQL
			nStatement	= (useGeneratedKeys())
				 ? connection.prepareStatement(p_requete,PreparedStatement.RETURN_GENERATED_KEYS)
				 : connection.prepareStatement(p_requete);

			// Affecte les paramètres à la requête
			tInStream	= bindParameters(nStatement, p_parametres);
			// Exécution de la requête
			nStatement.executeUpdate();

			// Le statement est conservé
			currentStatement	= nStatement;

			res					= true;
		}
		catch(SQLException ex)
		{
			lastErrorCode		= getErrorCode(ex);
			lastErrorMessage	= ex.getLocalizedMessage();
			res			= false;

			// Fermeture du statement
			if(nStatement!=null) {
				try
				{
					nStatement.close();
				}
				catch(SQLException ex1)
				{
					lastErrorCode	= getErrorCode(ex);
					lastErrorMessage	= ex.getLocalizedMessage();
				}
			}
		}
		finally
		{
			// Streams are closed whether or not the update succeeded, since the statement no
			// longer reads them.
			if(tInStream!=null)
			{
				for(int i=0; i<tInStream.length; ++i)
				{
					InputStream current	= tInStream[i];
					if(current!=null) {
						try
						{
							current.close();
						} catch(IOException ex1) {// Nop
						}
					}
				}
			}
		}

		if(res)
			resetError();
		
		return res;
	}

	/**
	 * Exécute une requête SQL de mise à jour.
	 * <br>
	 * @param p_requete String : requête SQL à exécuter
	 * @param p_mode int : non utilisé
	 * <br>
	 * @return <CODE>true</CODE> si elle a bien été exécutée, <CODE>false</CODE> si on a une erreur.
	 */
	@Override
	public boolean executeUpdate(String p_requete, int p_mode)
	{
		if(connection==null) {
			return false;
		}

		Statement nStatement	= null;
		
		boolean	ret=true;

		try
		{
			// Création du statement SQL
			nStatement	= connection.createStatement();

			nStatement.executeUpdate(p_requete);

		}
		catch(SQLException ex)
		{
			lastErrorCode		= getErrorCode(ex);
			lastErrorMessage	= ex.getLocalizedMessage();
			ret	= false;
		}
		finally
		{
			try
			{
				final Statement statement2	= nStatement;
				// Fermeture du statement
				if(statement2!=null) {
					statement2.close();
				}
			}
			catch(SQLException ex)
			{
				lastErrorCode	= getErrorCode(ex);
				lastErrorMessage	= ex.getLocalizedMessage();
				return false;
			}
		}
		
		if(ret)
			resetError();
		return ret;
	}

	/**
	 * Exécute une requête SQL paramétrée sans conserver le statement.
	 * <br>
	 * @param p_requete String : requête SQL à exécuter
	 * @param p_cursorType int : non utilisé
	 * @param p_parametres Object[] : paramètres de la requète.
	 * <br>
	 * @return <CODE>true</CODE> si elle a bien été exécutée, <CODE>false</CODE> si on a une erreur.
	 */
	@Override
	public boolean executeProcedure(String p_requete, int p_cursorType, Object[] p_parametres)
	{
		if(connection==null) {
			return false;
		}

		PreparedStatement	proc	= null;
		InputStream[]		tInStream	= null;

		try
		{
			// Exécution de la requête
			proc=connection.prepareStatement(p_requete);
			tInStream	= bindParameters(proc, p_parametres);
			proc.executeUpdate();
		}
		catch(SQLException ex)
		{
			lastErrorCode	= getErrorCode(ex);
			lastErrorMessage	= ex.getLocalizedMessage();
			return false;
		}
		finally
		{
			if(tInStream!=null)
			{
				for(int i=0; i<tInStream.length; ++i)
				{
					InputStream current	= tInStream[i];
					if(current!=null) {
						try
						{
							current.close();
						} catch(IOException ex1) {// Nop
						}
					}
				}
			}
			if(proc!=null)
			{
				try
				{
					proc.close();
				}
				catch(SQLException ex)
				{
					lastErrorCode	= getErrorCode(ex);
					lastErrorMessage	= ex.getLocalizedMessage();
					return false;
				}
			}
		}

		resetError();
		
		return true;
	}

	/**
	 * Protected so subclasses can map driver-specific codes.
	 */
	protected int getErrorCode(SQLException ex)
	{
		return ex.getErrorCode();
	}

	@Override
	public Object convertValue(Object p_valeur, int p_type)
	{
		switch(p_type)
		{
			default:
			{
				break;
			}

			// p_valeur must not be null for types 14, 11 and 34, because the fallback calls
			// toString. Values of other types are returned unchanged.
			case 14: // Date
			{
				if(p_valeur instanceof java.sql.Date) 
					p_valeur	= DateConverter.convertDate((java.sql.Date)p_valeur);
				else if(p_valeur instanceof java.sql.Timestamp) 
					p_valeur	= DateConverter.convertDate((java.sql.Timestamp)p_valeur);
				else
					p_valeur	= p_valeur.toString();
			}
			break;

			case 11: // Heure
			{
				if(p_valeur instanceof java.sql.Time)
					p_valeur	= DateConverter.convertTime((java.sql.Time)p_valeur);
				else if(p_valeur instanceof java.sql.Timestamp)
					p_valeur	= DateConverter.convertTime((java.sql.Timestamp)p_valeur);
				else
					p_valeur	= p_valeur.toString();
			}
			break;
			

			case 34: // Date-heure
			{
				if(p_valeur instanceof java.sql.Timestamp) 
					p_valeur	= DateConverter.convertDateTime((java.sql.Timestamp)p_valeur);
				else if(p_valeur instanceof java.sql.Date) 
					p_valeur	= DateConverter.convertDateTime((java.sql.Date)p_valeur);
				else if(p_valeur instanceof java.sql.Time) 
					p_valeur	= DateConverter.convertDateTime((java.sql.Time)p_valeur);
				else
					p_valeur	= p_valeur.toString();
			}
			break;

		}
		return p_valeur;
	}

	/**
	 * Associe des paramètres à une <CODE>PreparedStatement</CODE>.
	 * <br>
	 * @param p_statement PreparedStatement : requête SQL préparée
	 * @param p_parametres Object[] : variables à associer à la requête SQL préparée
	 * @throws SQLException 
	 */
	private InputStream[] bindParameters(PreparedStatement p_statement, Object[] p_parametres) throws SQLException
	{
		// One slot per parameter. Slots stay null for parameters bound without a stream, and an
		// empty parameter array gives an empty array.
		InputStream[] tbSteam	= new InputStream[p_parametres.length];
		for(int i=1; i<=p_parametres.length; i++)
		{
			// i is the 1-based JDBC parameter number, and index is the matching 0-based array slot
			// that holds the stream.
			int index=i-1;
			
			Object current	= p_parametres[index];
			
			// Si la donnée n'est pas un WDObjet, on ne la traite pas
			if(current instanceof WDObjet)
			{
				if(((WDObjet)current).isMemoBinaire())
				{
					setBinaryParameter(p_statement,i,((WDObjet)p_parametres[index]).getDonneeBinaire(),tbSteam);
				}
				else
				{
					// La valeur désigne un fichier : on envoie son contenu
					String fichier	= ((WDObjet)p_parametres[index]).getString();
					File fic=FileUtils.toFile(fichier);
					if(fic.exists()) {
						try
						{
							// The stream is stored even when setBytes is used afterwards, so the
							// caller still closes it.
							tbSteam[index] = new FileInputStream(fic);
							if(usesBinaryStreams()) {
								p_statement.setBinaryStream(i, tbSteam[index], (int) fic.length());
								continue;
							}
							try {
								p_statement.setBytes(i, FileUtils.readBytes(fic.getPath(),(ProgressListener)null));
								continue;
							} catch (FileReadException e1) {
								// Lecture impossible : on utilise la donnée binaire
							}
						}
						catch(FileNotFoundException ex)
						{
							// On ne devrait pas voir cette exception
						}
					}
					setBinaryParameter(p_statement,i,((WDObjet)p_parametres[index]).getDonneeBinaire(),tbSteam);
				}
			}
		}
		return tbSteam;
	}

	@Override
	public Object[] readRecord(Object[] p_rubriques, int p_taille, int p_debut)
	{
		Statement nStatement=currentStatement;
		if(nStatement==null) {
			return null;
		}

		Object[] ret=null;
		int idx=0;
		ResultSet set=null;
		try
		{
			set=nStatement.getResultSet();
			boolean cont=true;
			int idx2=0;

			// Moves the cursor p_debut times, so it rests on row p_debut counted from 1. With
			// p_debut of 0 the cursor is not moved.
			while(cont && idx2<p_debut)
			{
				cont=set.next();
				idx2++;
			}

			// False when the result has fewer than p_debut rows. Null is then returned after the
			// statement is closed.
			boolean bRetour=cont && idx2>=p_debut;
			if(bRetour)
			{
				ret=new Object[p_taille];
			
				int decalage = 0; // les rubriques non lues n'ont pas de colonne dans le résultat
				FieldDescription F;
				for(int i=0; i<p_rubriques.length; i++)
				{
					F = (FieldDescription)p_rubriques[i];
					if(F.isNotRead()) {
						decalage++;
						continue;
					}
	
					int j = F.getIndex();
					
					// Fields that are not read have no column, so each skipped field moves later
					// columns back by one, and JDBC columns start at 1. With fields 0 to 3 and
					// field 1 not read, field 2 is read from column 2 and field 3 from column 3.
					// This relies on p_rubriques being in index order.
					idx=j-decalage+1; // le 1er indice des colonnes est 1 et non 0

					int typeSql = set.getMetaData().getColumnType(idx);
					switch (typeSql)
					{
						case Types.BIT:
						{
							byte bbb = set.getByte(idx);
							ret[j]=new Byte(bbb);
						}
						break;
						case Types.SMALLINT:
						{
							short sss = set.getShort(idx);
							ret[j]=new Short(sss);
						}
						break;
						case Types.INTEGER:
						{
							int iii = set.getInt(idx);
							ret[j]=new Integer(iii);
						}
						break;
						case Types.BIGINT:
						case Types.NUMERIC:
						{
							long lll = set.getLong(idx);
							ret[j]=new Long(lll);
						}
						break;
						case Types.DOUBLE:
						case Types.DECIMAL:
						{
							double ddd = set.getDouble(idx);
							ret[j]=new Double(ddd);
						}
						break;
						case Types.FLOAT:
						{
							float fff = set.getFloat(idx);
							ret[j]=new Float(fff);
						}
						break;
						case Types.DATE:
							ret[j] = set.getDate(idx);
							break;
						case Types.TIME:
							ret[j] = set.getTime(idx);
							break;
						case Types.TIMESTAMP:
							ret[j] = set.getTimestamp(idx);
							break;
						case Types.CHAR:
							ret[j]=set.getString(idx);
							break;
						case Types.CLOB:
							final Clob clob=set.getClob(idx);
							// CLOB positions start at 1 and the length is cast to int. A null CLOB
							// gives "", which wasNull then replaces with null.
							ret[j] = (clob==null) ? "" : clob.getSubString(1, (int) clob.length());
							break;
						case Types.BOOLEAN:
						{
							boolean bool = set.getBoolean(idx);
							ret[j]=new Boolean(bool);
						}
						break;
						case Types.JAVA_OBJECT:
							ret[j] = set.getObject(idx);
							break;
						case Types.NULL:
						case Types.BLOB:
						case Types.LONGVARBINARY:
						case Types.VARBINARY:
						case Types.BINARY:
							// Les données binaires ne sont pas lues ici
							ret[j] = null;
							break;
						default:
							ret[j] = set.getString(idx);
							break;
					}
		
					// wasNull must follow the getter for the same column. It turns the 0 or false
					// returned for SQL NULL into null.
					if(set.wasNull()){
						ret[j] = null;
					}
				}
			}
		}
		catch(SQLException ex)
		{
			lastErrorCode	= getErrorCode(ex);
			lastErrorMessage	= ex.getLocalizedMessage();
			return null;
		}

		finally
		{
			// The statement is closed after every call, so each query yields one record and a
			// further read needs a new execute.
			if(currentStatement!=null)
			{
				try
				{
					if(set!=null) {
						set.close();
					}
					currentStatement.close();
					currentStatement	= null;
				}
				catch(SQLException ex)
				{
					lastErrorCode	= getErrorCode(ex);
					lastErrorMessage	= ex.getLocalizedMessage();
					return null;
				}
			}
		}
		
		resetError();
		
		return ret;
	}


	public boolean usesBinaryStreams()	{ return true; }
	public boolean useGeneratedKeys()	{ return true; }

	@Override
	public String getIdentifierQuote()
	{
		if(identifierQuote==null && connection!=null)
		{
			try
			{
				identifierQuote	= connection.getMetaData().getIdentifierQuoteString();
			}
			catch(SQLException ex)
			{
				// Cached as "" so a failing metadata call is not repeated.
				identifierQuote	= "";
				DebugLog.error("Impossible de r\u00e9cup\u00e9rer le s\u00e9parateur de nom de fichier dans les metadata de la connexion.", ex);
			}
		}
		return identifierQuote!=null ? identifierQuote : "";
	}

	@Override
	public String getLikeEscapeClause()
	{
		// JDBC escape syntax declaring backslash as the LIKE escape character.
		return "{escape '\\'}";
	}

	@Override
	public boolean isSqlBased()
	{
		return true;
	}

	@Override
	public boolean isConnected()
	{
		try
		{
			// A SQLException from isClosed is treated as not connected.
			if(connection!=null) {
				return !connection.isClosed();
			}
		}
		catch(SQLException ex)
		{
			// Nop
		}
		return false;
	}

	@Override
	public boolean isConnectionOpen()
	{
		boolean res	= false;
		try
		{
			if(connection!=null && !connection.isClosed()) {
				res	= true;
			}
		}
		catch(SQLException ex)
		{
			// Nop
		}
		return res;
	}

	@Override
	public void disconnect()
	{
		try
		{
			if(currentStatement!=null) {
				currentStatement.close();
				currentStatement	= null;
			}
			if(connection!=null && !connection.isClosed()) {
				connection.close();
				connection	= null;
			}
		}
		catch(SQLException ex)
		{
			// Génération de l'erreur
			WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_DECONNEXION_BASE")+"\n"+
								Messages.getMessage("#ERREUR_HF_MESSAGE_BASE","", String.valueOf(ex.getErrorCode()), ex.getMessage()));
		}
	}

	@Override
	public boolean commitTransaction()
	{
		try
		{
			if(connection!=null && !connection.getAutoCommit())
			{
				connection.commit();
				// Restores auto-commit once the transaction is committed. When auto-commit is
				// already on, this does nothing and returns true.
				connection.setAutoCommit(true);
			}
		}
		catch(SQLException ex)
		{
			lastErrorCode	= getErrorCode(ex);
			lastErrorMessage	= ex.getLocalizedMessage();
			return false;
		}
		return true;
	}

	@Override
	public String applyMask(String p_chaine, String p_masque)
	{
		return p_chaine;
	}

	@Override
	public boolean beginTransaction()
	{
		try
		{
			// Turning auto-commit off starts the transaction. A call while a transaction is open
			// does nothing.
			if(connection != null && connection.getAutoCommit())
			{
				// begin transaction
				connection.setAutoCommit(false);
			}
		}
		catch(SQLException ex)
		{
			lastErrorCode	= getErrorCode(ex);
			lastErrorMessage	= ex.getLocalizedMessage();
			return false;
		}
		return true;
	}

	@Override
	public boolean closeConnection()
	{
		try
		{
			if(currentStatement!=null) {
				try
				{
					currentStatement.close();
				}
				catch(SQLException ex)
				{
					// Nop
				}
			}
			// The connection is closed but not set to null. release clears the reference
			// afterwards.
			if(connection!=null) {
				connection.close();
			}
		}
		catch(SQLException ex)
		{
			// Génération de l'erreur
			WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_DECONNEXION_BASE")+"\n"+
								Messages.getMessage("#ERREUR_HF_MESSAGE_BASE","", String.valueOf(ex.getErrorCode()), ex.getMessage()));
		}
	
		return true;
	}

	@Override
	public Object getGeneratedKey()
	{
		Statement nStatement=currentStatement;
		if(nStatement!=null)
		{
			Object val	= null;
			ResultSet set=null;
			try
			{
				// Only the first column of the first key row is returned. The statement is then
				// closed, so the keys can be read once per insert.
				set		= nStatement.getGeneratedKeys();
				if(set.next()) {
					val=set.getObject(1);
				}
			}
			catch(SQLException ex)
			{
				lastErrorCode	= getErrorCode(ex);	
				lastErrorMessage	= ex.getLocalizedMessage();
			}
			finally
			{
				if(set!=null)
				{
					try
					{
						set.close();
					}				
					catch(SQLException ex)
					{
						// Nop
					}
				}
				try
				{
					currentStatement.close();
					currentStatement	= null;
				}
				catch(SQLException ex)
				{
					lastErrorCode	= getErrorCode(ex);
					lastErrorMessage	= ex.getLocalizedMessage();
					return null;
				}
			}
			return val;
		}	
		return null;
	}

	@Override
	public void release()
	{
		super.release();
		if(isConnectionOpen()) {
			closeConnection();
		}
		connection			= null;
		currentStatement	= null;
	}

	@Override
	public int getDatabaseType()
	{
		return 0;
	}

	/**
	 * Associe un paramètre de requête SQL préparée
	 * @param p_statement PreparedStatement : requête SQL
	 * @param p_index int : numéro du paramètre (à partir de 1)
	 * @param p_donnees byte[] : donnée brute à ajouter
	 * @param p_tStreams InputStream[] : flux ouverts, à fermer après l'exécution
	 */
	private final void setBinaryParameter(PreparedStatement p_statement, int p_index, byte[] p_donnees, InputStream[] p_tStreams)
	throws SQLException
	{
		if(usesBinaryStreams()) {
			ByteArrayInputStream bStream = new ByteArrayInputStream(p_donnees);
			// Stored so the caller can close the stream once the statement has run.
			p_tStreams[p_index - 1]	= bStream;
			p_statement.setBinaryStream(p_index, bStream, p_donnees.length);
		}
		else {
			// Si la donnée est trop grande, on la tronque à 4Ko
			byte[] tmp	= p_donnees;
			// Without streams, data over 4096 bytes is cut to its first 4096 bytes.
			if(p_donnees.length>4096) {
				tmp	= new byte[4096];
				System.arraycopy(p_donnees, 0, tmp, 0, 4096);
			}
			p_statement.setBytes(p_index, tmp);
		}
	}

	@Override
	public Integer readIntResult(int p_colonne, boolean p_fermer)
	{
		Statement nStatement=currentStatement;
		if(nStatement!=null)
		{
			ResultSet set = null;
			try
			{
				set=nStatement.getResultSet();
				set.next();
				// On an empty result there is no current row, so getInt throws and null is
				// returned.
				return new Integer(set.getInt(p_colonne));
			}
			catch(SQLException ex)
			{
				lastErrorCode	= getErrorCode(ex);
				lastErrorMessage	= ex.getLocalizedMessage();
			}
			finally
			{
				// With p_fermer false the statement stays open for later reads, even after an
				// error.
				if(p_fermer)
				{
					if(currentStatement!=null) {
						try
						{
							if(set!=null) {
								set.close();
							}
							currentStatement.close();
							currentStatement	= null;
						}
						catch(SQLException ex)
						{
							// Nop
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public int readAllRecords(TableDescription p_table, RecordBuffer p_buffer)
	{
		Statement nStatement=currentStatement;
		if(nStatement==null) {
			return 0;
		}

		int retour	= 0;
		try
		{
			int nTailleMoyenneEnregistrement	= 0;

			ResultSet set = nStatement.getResultSet();

			int j=0;
			while(set.next())
			{
				// The array is indexed by field index, so skipped fields leave their slot null.
				Object[] tData				= new Object[p_table.getLstRubriques().size()];

				int		taille				= 0;

				int decalage = 0; // les rubriques non lues n'ont pas de colonne dans le résultat

				Iterator<FieldDescription> iteratorRubriques	= null;

				iteratorRubriques	= p_table.getLstRubriques().values().iterator();

				while(iteratorRubriques.hasNext())
				{

					FieldDescription rubrique=iteratorRubriques.next();

					if(rubrique.isNotRead()) {
						decalage++;
						continue;
					}

					int jjj=rubrique.getIndex();

					// Same mapping as in readRecord. It relies on the iterator returning fields in
					// index order, so that decalage counts only the skipped fields before this
					// one.
					int idx=jjj-decalage+1;
					// le 1er indice des colonnes est 1 et non 0

					switch(set.getMetaData().getColumnType(idx))
					{
						case Types.BIT:
						{
							byte ccc = set.getByte(idx);
							tData[jjj]=new Byte(ccc);
							taille += 12;
						}
						break;
						case Types.SMALLINT:
						{
							short sss = set.getShort(idx);
							tData[jjj]=new Short(sss);
							taille += 16;
						}
						break;
						case Types.INTEGER:
						{
							int iii = set.getInt(idx);
							tData[jjj]=new Integer(iii);
							taille += 16;
						}
						break;
						case Types.BIGINT:
						case Types.NUMERIC:
						{
							long lll = set.getLong(idx);
							tData[jjj]=new Long(lll);
							taille += 16;
						}
						break;
						case Types.DOUBLE:
						case Types.DECIMAL:
						{
							double ddd = set.getDouble(idx);
							tData[jjj]=new Double(ddd);
							taille += 16;
						}
						break;
						case Types.FLOAT:
						{
							float fff = set.getFloat(idx);
							tData[jjj]=new Float(fff);
							taille += 16;
						}
						break;
						case Types.BOOLEAN:
						{
							boolean bool = set.getBoolean(idx);
							tData[jjj]=new Boolean(bool);
							taille += 16;
						}
						break;
						case Types.DATE:
							tData[jjj] = set.getDate(idx);
							taille += 24;
							break;
						case Types.TIME:
							tData[jjj] = set.getTime(idx);
							taille += 24;
							break;
						case Types.TIMESTAMP:
							// A TIMESTAMP column is read as a time, a date or a timestamp,
							// following the field type.
							tData[jjj]=readValue(rubrique,set,idx);
							taille += 24;
							break;
						case Types.NULL:
							tData[jjj] = null;
							break;
						case Types.JAVA_OBJECT:
							tData[jjj] = set.getObject(idx);
							taille += 8;
							break;
						case Types.BLOB:
						case Types.LONGVARBINARY:
						case Types.VARBINARY:
						case Types.BINARY:
						{
							WDBuffer chaine = readChaine(set,idx);
							tData[jjj] = chaine;
							taille += chaine.getDonneeBinaire().length;
						}
						break;
						case Types.CLOB:
							java.sql.Clob clob = set.getClob(idx);
							String sData="";
							if(clob!=null) {
								sData = clob.getSubString(1,(int)clob.length());
							}
							tData[jjj] = sData;
							taille += StringUtils.getByteSize(sData);
							break;
						case Types.CHAR:
						default:
						{
							String sChaine = set.getString(idx);
							tData[jjj] = sChaine;
							taille += StringUtils.getByteSize(sChaine);
						}
						break;
					}

					if(set.wasNull()){
						tData[jjj] = null;
						taille	= 0;
					}
				}
				nTailleMoyenneEnregistrement+=taille;
				p_buffer.addRecord(tData,j);
				j++;
			}

			// Sizing is skipped when no record or no size was counted, since the average divides
			// by j.
			if(nTailleMoyenneEnregistrement !=0 && j!=0)
			{
				// Block size is the number of average-sized records that fit in the cache, kept
				// between 10 and 500. With a 1 MB cache and an average of 2048 bytes per record,
				// 1048576 / 2048 = 512, which is capped to 500.
				int nBloc	= (int)Math.min(500, Math.max(10,(RecordBuffer.cacheSizeMb*1024*1024)/(nTailleMoyenneEnregistrement /j)));
				p_buffer.setBlockSize(nBloc);
			}
			retour = j;
			set.close();
		}
		catch (SQLException ex)
		{
			lastErrorCode = getErrorCode(ex);
			lastErrorMessage = ex.getLocalizedMessage();
			// -1 separates a SQL error from an empty result, which returns 0.
			retour = -1;
		}
		finally
		{
			if (currentStatement!=null)
			{
				try{currentStatement.close();}catch(SQLException ex){
					// Nop
				}
				currentStatement = null;
			}
		}

		return retour;
	}

	public WDBuffer readChaine(ResultSet set, int idx) throws SQLException
	{
		WDBuffer ret;
		if (this.usesBinaryStreams())
		{
			ret = new WDBuffer(set.getBytes(idx));
		}
		else
		{
			byte[] data = set.getBytes(idx);
			ret = new WDBuffer(data);
		}
		return ret;
	}

	/*
	 * Lecture d'une valeur date/heure selon le type de la rubrique
	 */
	protected Object 
	readValue(FieldDescription currentField, ResultSet set, int p_idx) 
	throws SQLException
	{
		Object retour;
		switch(currentField.getType())
		{
			case 11: // Heure
				retour	= set.getTime(p_idx);
				break;
			case 14: // Date
				retour	=  set.getDate(p_idx);
				break;
			default:
				retour	=  set.getTimestamp(p_idx);
				break;
		}
		return retour;
	}
}
