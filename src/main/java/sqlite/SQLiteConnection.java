/*
 * Implements the database connector contract on top of an Android SQLiteDatabase. connect opens or
 * creates the database file. execute, executeStatement and getMaxValue then run SQL against it,
 * and readAllRecords, readRecord and readIntResult consume the single cursor that execute leaves
 * open. The database handle, the current cursor and the last inserted row id are instance state
 * shared by all methods, so one query's cursor must be read before the next execute replaces it.
 * Query failures are recorded in lastErrorCode and lastErrorMessage through toErrorCode, and
 * successful calls clear them with resetError.
 */
package sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.FileNames;
import fr.pcsoft.wdjava.core.ProgressListener;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.DatabaseConnector;
import fr.pcsoft.wdjava.database.hf.FieldDescription;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.RecordBuffer;
import fr.pcsoft.wdjava.database.hf.TableDescription;
import fr.pcsoft.wdjava.file.FileReadException;
import fr.pcsoft.wdjava.file.FileUtils;

import debug.Assert;

import java.io.File;
import java.util.Iterator;

public class SQLiteConnection extends DatabaseConnector
{

	/**
	 * Open handle set by connect, and null before connect and after disconnect or release; query
	 * methods test it through isConnected before doing anything.
	 */
	private SQLiteDatabase database = null;	
	/**
	 * Cursor left by the last query run through execute. readAllRecords and readRecord always
	 * close and clear it, and readIntResult does so only when asked, so each cursor normally
	 * serves one read.
	 */
	private Cursor cursor = null ;	
	/**
	 * Row id returned by the last executeInsert in executeStatement, exposed by getGeneratedKey;
	 * statements run in execute mode and failed statements leave it unchanged.
	 */
	private long lastInsertId = 0 ;

	/**
	 * Lit la valeur de la colonne du curseur courant selon le type de la rubrique.
	 */
	private final Object getColumnValue(int nIdxreel, int nTypeRubrique)
	{
		// NULL is tested before the type switch so that a NULL column yields null rather than
		// whatever the typed getter would return for it.
		if (cursor.isNull(nIdxreel))
			return null;
		switch(nTypeRubrique)
		{
			// Type codes 99 and 100 are never read from the cursor here and always yield null.
			case 99:
			case 100:
				return null;
			case 3:
			case 4:
			case 9:
			case 36:
			case 37:
				return cursor.getShort(nIdxreel);
			case 5:
			case 26:
			case 38:
				return cursor.getInt(nIdxreel);
			case 6:
				return cursor.getFloat(nIdxreel);
			case 7:
			case 41:
				return cursor.getDouble(nIdxreel);
			case 24:
			case 25:
			case 27:
				return cursor.getLong(nIdxreel);
			case 28:
			case 30:
				// Codes 28 and 30 wrap the raw blob bytes in a WDBuffer.
				return new WDBuffer(cursor.getBlob(nIdxreel));
			default:
				// Any other type code, including unknown ones, falls back to the column's string
				// form.
				return cursor.getString(nIdxreel);
		}
	}

	@Override
	public void disconnect()
	{
		// The cursor is closed before the database, and each field is nulled after its close, so a
		// second disconnect finds nothing to close.
		try
		{
			if (cursor != null)
			{
				cursor.close();
				cursor = null;
			}
			if (database != null)
			{
				database.close();
				database = null;
			}
		}
		catch (SQLiteException e)
		{
			// A close failure is raised through the error manager because disconnect has no result
			// to carry it.
			WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_DECONNEXION_BASE", new String[0]) + "\n"
					+ Messages.getMessage("#ERREUR_HF_MESSAGE_BASE", "", String.valueOf(0), e.getMessage()));
		}
	}

	@Override
	public boolean beginTransaction()
	{
		try
		{
			// An IllegalStateException from the platform is logged and turned into false instead
			// of propagating.
			database.beginTransaction();
		}
		catch (IllegalStateException e)
		{
			Assert.logException("Transaction invalide.", e);
			return false;
		}	
		return true;
	}
		
	@Override
	public boolean commitTransaction()
	{
		// With no open transaction this returns false without touching the database.
		if(database.inTransaction())
		{
			try
			{
				// Marking success before endTransaction is what makes the platform commit;
				// endTransaction alone, as in rollbackTransaction, discards the changes.
				database.setTransactionSuccessful();
				database.endTransaction();
			}
			catch (IllegalStateException e)
			{
				Assert.logException("Transaction invalide.", e);
				return false;
			}		
			return true;
		}
		return false;
	}

	@Override
	public boolean closeConnection()
	{
		// Any pending cursor is closed first, even when the connection itself is already closed.
		if (cursor != null)
		{
			cursor.close();
			cursor = null;
		}
		boolean bEtatPrecedent = isConnected();
		Assert.assertFalse(bEtatPrecedent, "Tentative de fermeture d'une connexion déja fermée.");
		// Only an open database is closed. The handle is nulled only if it then reports closed,
		// and that state is the result, so a never-opened connection (null handle) returns true.
		if (bEtatPrecedent)
		{
			database.close();
		}
		boolean bFermee = database == null || !database.isOpen();
		if (bFermee)
			database = null;

		return bFermee;
	}

	/**
	 * Vérifie si le fichier SQL peut être créé et le créé si possible, l'ouvre si besoin.
	 */
	@Override
	public boolean connect(String sNomBase, String sLogin, String sMDP, String sBase, String sTrace)
	{		
		SQLiteDatabase db;
		File fBase;
		try 
		{
			Assert.assertNotNull(database, "Connexion à une base SQLite déja ouverte.");
			// Any previously opened database is closed before another is opened, so one connection
			// object holds at most one handle.
			if(database != null)
				database.close();
			if (sBase.equals("")) //nom par défaut : nom de l'APK
				sBase = FileNames.getPhysicalName(Application.getInstance().getName(), null) + ".db";
			if (sBase.equalsIgnoreCase(sNomBase) || sNomBase.equals("")) //Fichier dans le dossier de stockage interne
			{
				// In the internal-storage branch, the physical form of the name is tried first. If
				// that file exists in the application's database directory, it is opened;
				// otherwise the database is opened or created under the unconverted sBase.
				sNomBase = FileNames.getPhysicalName(sBase, null); 
				Application app = Application.getInstance();
				File fBDD = new File(app.getDatabaseDir(), sNomBase);
				if (fBDD.exists())				
					sBase = sNomBase;
				db = app.getContext().openOrCreateDatabase(sBase, Context.MODE_PRIVATE, null);		
			}			
			else
			{
				// Otherwise sNomBase is a path in which the $MAIN_HF_DIR$ placeholder is replaced
				// by the completed HF directory of the current context.
				sNomBase=StringUtils.replace(sNomBase, "$MAIN_HF_DIR$", FileUtils.completePath(WDHF_Contexte.getInstance().getRepertoireHF()));
				fBase = FileUtils.toFile(sNomBase);
				//Si ce n'est pas un chemin absolu
				if(!fBase.exists() && sNomBase.length()>0 && sNomBase.charAt(0)!=File.separatorChar)
				{
					// A missing relative path is resolved against the application's database
					// directory, e.g. data/base.db becomes <databaseDir>/data/base.db.
					Application app = Application.getInstance();
					String cThemePath = FileUtils.addTrailingSeparator(app.getDatabaseDir().getPath());
					fBase = new File(cThemePath+sNomBase);
				}
				if (!fBase.exists())
				{
					boolean bReussite;
					try
					{
						// Parent directories are created first because createNewFile fails when
						// they are missing.
						fBase.getParentFile().mkdirs();
						bReussite = fBase.createNewFile();
					}
					catch (Exception e)
					{
						Assert.logException("Exception durant la création du fichier de la base de données SQLite pour Android", e);
						bReussite = false;
					}
					if (!bReussite)
					{
						// The message carries the resolved file path, not the name passed in.
						String message = Messages.getMessage("#ECHEC_CREATION_DB__SQLITE", fBase.getPath());
						WDErreurManager.declencherErreur(message);
					}
				}
				// The resolved file path is opened directly with a fixed flag set, outside the
				// application database directory.
				db =  SQLiteDatabase.openDatabase(fBase.getPath(), null, 0x10000010);
			}						
			// databaseName keeps sBase, not the resolved file path.
			database=db;
			databaseName=sBase;
		}
		catch(SQLiteException e)
		{
			// The error message carries the base name and the SQLite message.
			String message = Messages.getMessage("#ERREUR_HF_CONNEXION_BASE", "", sBase)
					+ "\n" + Messages.getMessage("#ERREUR_HF_MESSAGE_BASE", sBase, "0", e.getMessage());
			WDErreurManager.declencherErreur(message);
		}
		return database!=null;
	}

	@Override
	public long getMaxValue(HFFichier cTable, HFRubrique cRubrique)
	{
		// Returns the current column maximum plus one, the next free value: with values 3, 7 and
		// 12 in the table the result is 13.
		boolean bEtatPrecedent = isConnected();
		Assert.assertFalse(bEtatPrecedent, "Tentative d'execution d'une requête avec une connexion fermée.");
		// -1 signals both a closed connection and an SQL failure; only the failure sets the last
		// error fields.
		if (!bEtatPrecedent)
			return -1;
		SQLiteStatement stmt = null;
		try
		{

			StringBuffer sRequete = new StringBuffer("SELECT MAX(");
			// Column and table names come from the field and file objects, in their SQL form for
			// this connector.
			sRequete.append(cRubrique.getNomSQL(true, this)).append(") FROM ").append(cTable.getNomPhysiqueFichier(true, this));
			stmt = database.compileStatement(sRequete.toString());
			long max = stmt.simpleQueryForLong();
			return max + 1;
		}		
		catch(SQLiteException e)
		{
			lastErrorCode=toErrorCode(e);
			lastErrorMessage=e.getLocalizedMessage();
			return -1;
		}
		finally
		{
			// The compiled statement is closed on every path, including after the normal return.
			if (stmt != null)
			{
				stmt.close();
			}
		}
	}

	@Override
	public String[] getFileFields(HFFichier cFichier)
	{
		return SqlBuilder.getFileFields(cFichier);
	}

	/**
	 * Transforme l'erreur SQLite en code d'erreur.
	 */
	private final int toErrorCode(SQLiteException e)
	{
		// Every SQLite failure maps to 99, except a trimmed message starting with "no such table",
		// which maps to 70018.
		int iCodeErreur = 99;
		String sMsgErreur = StringUtils.trim(e.getMessage());
		if(sMsgErreur.startsWith("no such table"))
		{
			iCodeErreur = 70018;
		}
		return iCodeErreur;
	}

	
	@Override
	public boolean isConnectionOpen()
	{
		return isConnected();
	}
	
	@Override
	public boolean isConnected()
	{
		return database != null && database.isOpen();
	}

	@Override
	public boolean executeWithParameters(String sRequete, Object[] tParams)
	{
		// Runs with bExecute false, so the statement goes through executeInsert and updates
		// lastInsertId.
		return executeStatement(sRequete, tParams, 0, false);
	}

	@Override
	public boolean executeUpdate(String sRequete, int nNbLignes)
	{
		// Runs without parameters through execute, so lastInsertId keeps its previous value.
		return executeStatement(sRequete, null, nNbLignes, true);
	}

	@Override
	public boolean executeProcedure(String sRequete, int nNbLignes, Object[] tParams)
	{
		// Parameters are bound and the statement is run through execute, leaving lastInsertId
		// unchanged.
		return executeStatement(sRequete, tParams, nNbLignes, true);
	}

	/**
	 * Execute une requête avec des paramètres.
	 */
	public boolean executeStatement(String sRequete, Object[] tParams, int nNbLignes, boolean bExecute)
	{
		boolean bEtatPrecedent = isConnected();
		Assert.assertFalse(bEtatPrecedent, "Tentative d'execution d'une requête avec une connexion fermée.");
		if (!bEtatPrecedent)
			return false;
		
		SQLiteStatement stmtAExecuter = null;
		boolean bValider = false;
		try
		{
			// Compiling, binding and running share one try, so any SQLite failure records the
			// error and yields false; the finally block closes the statement either way.
			stmtAExecuter = database.compileStatement(sRequete);
			
			if (tParams != null && tParams.length > 0)
			{
				bindParameters(stmtAExecuter, tParams);
			}
			// bExecute selects execute, which returns nothing, or executeInsert, whose row id is
			// kept for getGeneratedKey.
			if (bExecute)
				stmtAExecuter.execute();
			else
				lastInsertId = stmtAExecuter.executeInsert();
			bValider = true;
		}
		catch(SQLiteException e)
		{
			lastErrorCode=toErrorCode(e);
			lastErrorMessage=e.getLocalizedMessage();
			bValider = false;
		}
		finally 
		{
			if(stmtAExecuter != null)
				stmtAExecuter.close();
		}
		
		// Error fields are cleared only on success, so a failed call leaves its own code and
		// message for getLastErrorCode.
		if (bValider)
		{
			resetError();
		}
		
		return bValider;	
	}

	/**
	 * Binds each WDObjet parameter as a blob at its 1-based position; entries that are not WDObjet
	 * are skipped.
	 */
	private void bindParameters(SQLiteStatement stmtAExecuter, Object[] tParams) throws SQLiteException
	{
		// Association par index (à partir de 1) des paramètres WDObjet au statement
		int nNbParams = tParams.length;
		for (int i = 1; i <= nNbParams; i++)
		{
			if (tParams[i-1] instanceof WDObjet)
			{
				boolean bMemoBinaire = false;
				byte[] tDonneeBinaire = null;
				if (((WDObjet)tParams[i-1]).isMemoBinaire())
				{
					bMemoBinaire = true;
					tDonneeBinaire = ((WDObjet)tParams[i-1]).getDonneeBinaire();
				}
				else
				{
					// A non-binary parameter is taken as a file path and the file's bytes become
					// the blob, e.g. a path to a 2 KB file binds those 2 KB.
					String sCheminFichier = ((WDObjet)tParams[i-1]).getString();
					try
					{
						tDonneeBinaire = FileUtils.readBytes(sCheminFichier, (ProgressListener) null);
						bMemoBinaire = true;
					}
					catch (FileReadException e)
					{
						Assert.logException("Erreur durant l'association du fichier au statement.", e);
						bMemoBinaire = false;
					}
				}
				// If the file could not be read, the object's own binary data is bound instead.
				if (!bMemoBinaire)
					stmtAExecuter.bindBlob(i, ((WDObjet)tParams[i-1]).getDonneeBinaire());
				else
				{
					// An empty or null byte array is bound as SQL NULL rather than as a
					// zero-length blob.
					if (tDonneeBinaire != null && tDonneeBinaire.length > 0)
						stmtAExecuter.bindBlob(i, tDonneeBinaire);
					else
						stmtAExecuter.bindNull(i);
				}
			}
		}
	}

	@Override
	public boolean executeAll(String [] sRequetes)
	{
		// Stops at the first statement that fails and returns false; this method opens no
		// transaction, so earlier statements are not undone here.
		for (String sRequete : sRequetes)
		{
			if (!execute(sRequete, false))
				return false;
		}
		return true;
	}

	/**
	 * Execute la requête
	 * 
	 */
	@Override
	public boolean execute(String sRequete, boolean bCurseurUniquementForwardOnly)
	{
		boolean bEtatPrecedent = isConnected();
		Assert.assertFalse(bEtatPrecedent, "Tentative d'execution d'une requête avec une connexion fermée.");
		if (!bEtatPrecedent)
			return false;
		
		boolean bValider = false;
		Cursor stmtAExecuter = null;
		try 
		{
			//Attention si on est pas "forward only" (bCurseurUniquementForwardOnly) il faut quand meme que ca soit un select pour pouvoir retourner un curseur 
			if(bCurseurUniquementForwardOnly || sRequete.trim().toUpperCase().startsWith("SELECT"))
			{
				// SELECTs, or any request when a forward-only cursor is asked for, go through
				// rawQuery, and the cursor replaces the current one. Other statements run through
				// execSQL and produce no cursor.
				stmtAExecuter = database.rawQuery(sRequete, null);
				cursor = stmtAExecuter;
			}
			else
			{
				database.execSQL(sRequete);						
			}
			bValider = true;
		}
		catch(SQLiteException e)
		{
			lastErrorCode=toErrorCode(e);
			lastErrorMessage=e.getLocalizedMessage();
			bValider = false;
		}
		finally
		{
			// The cursor is kept only when the query succeeded and a forward-only cursor was asked
			// for. Otherwise it is closed at once, so a SELECT run with the flag false leaves no
			// cursor for the read methods.
			if (bValider==false || !bCurseurUniquementForwardOnly)
			{
				if(stmtAExecuter != null)
				{
					cursor=null;
					try
					{
						stmtAExecuter.close();
					}
					catch(SQLiteException e)
					{
						lastErrorCode=toErrorCode(e);
						lastErrorMessage=e.getLocalizedMessage();
						// A failure while closing also turns the result to false.
						bValider = false;
					}
				}
			}
		}
		if (bValider)
		{
			resetError();			
		}
		return bValider;
	}

	/**
	 * Rempli le buffer avec les valeurs du curseur.
	 */
	@Override
	public int readAllRecords(TableDescription cFichier, RecordBuffer cBuffer)
	{
		boolean bEtatPrecedent = isConnected();
		Assert.assertFalse(bEtatPrecedent, "Tentative de remplissage du buffer avec une connexion fermée.");
		if (!bEtatPrecedent)
			return 0;
				
		boolean bCursorNullOuFerme = (cursor == null || cursor.isClosed());
		Assert.assertTrue(bCursorNullOuFerme, "Tentative de remplissage du buffer avec un Cursor inexistant ou fermé.");
		// Requires the cursor left by a forward-only execute; without one, 0 rows are reported.
		if (bCursorNullOuFerme)
			return 0;
		int nNbTotalOctets = 0;
		int nTailleMoyReelleLigne = 0;
		int nIndex = 0;
		WDBuffer wdMemoBinaire = null;
		try
		{
			while(cursor.moveToNext()){
				// Each row becomes an array sized to the table's full field list and indexed by
				// field index, and is added to the buffer under a running row number.
				Object[] tValeurs = new Object[cFichier.getLstRubriques().size()];
				Iterator<FieldDescription> itRubDef = cFichier.getLstRubriques().values().iterator();
				FieldDescription cRub;
				int nNbTotalOctetsLigne = 0;
				int nNbRubriquesNonTrouvees = 0;
				while (itRubDef.hasNext())
				{
					cRub = itRubDef.next();
					// Unread fields have no column in the result, so each one skipped shifts later
					// fields down a column. E.g. fields 0 to 3 with field 1 unread read fields 2
					// and 3 from columns 1 and 2.
					if (cRub.isNotRead())
					{
						nNbRubriquesNonTrouvees++;
						continue;
					}
					else
					{
						int nIdxreel;
						nIdxreel = (cRub.getIndex() - nNbRubriquesNonTrouvees);
						// Fixed-size types count 16 bytes toward the row size estimate, blobs
						// their length and strings their byte size; type 99 reads nothing and
						// leaves its slot null.
						switch(cRub.getType())
						{						
							case 99:
								break;
							case 7:
							case 41:
							case 100:
								tValeurs[cRub.getIndex()] = cursor.getDouble(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							case 6:
								tValeurs[cRub.getIndex()] = cursor.getFloat(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							case 5:
							case 26:
							case 38:
								tValeurs[cRub.getIndex()] = cursor.getInt(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							case 24:
							case 25:
							case 27:
								tValeurs[cRub.getIndex()] = cursor.getLong(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							case 28:
							case 30:
								wdMemoBinaire = new WDBuffer(cursor.getBlob(nIdxreel));
								tValeurs[cRub.getIndex()] = wdMemoBinaire;
								nNbTotalOctetsLigne +=wdMemoBinaire.getDonneeBinaire().length;
								break;
							case 3:
							case 4:
							case 9:
							case 36:
							case 37:
								tValeurs[cRub.getIndex()] = cursor.getShort(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							default:
								String sChaine = cursor.getString(nIdxreel);
								tValeurs[cRub.getIndex()] = sChaine;
								nNbTotalOctetsLigne+=StringUtils.getByteSize(sChaine);
								break;
						}
						// The NULL test runs after the typed read and replaces the value with
						// null; it also sets the row's byte count to 0.
						if (cursor.isNull(nIdxreel))
						{
							tValeurs[cRub.getIndex()] = null;
							nNbTotalOctetsLigne = 0;
						}
					}
				}				
				nNbTotalOctets += nNbTotalOctetsLigne;
				cBuffer.addRecord(tValeurs, nIndex++);
			}
			// The average row size sets the block size to the number of rows that fit in the
			// cache, clamped between 10 and 500; e.g. cacheSizeMb 1 and 4096 bytes per row give
			// 1048576 / 4096 = 256.
			if (nNbTotalOctets != 0 && nIndex != 0)
			{
				nTailleMoyReelleLigne = nNbTotalOctets / nIndex;
				int nNbLignesATelechargerParRequete = (int) ((RecordBuffer.cacheSizeMb * 1024.0F * 1024.0F) / nTailleMoyReelleLigne);
				nNbLignesATelechargerParRequete = Math.max(nNbLignesATelechargerParRequete,10);
				nNbLignesATelechargerParRequete = Math.min(nNbLignesATelechargerParRequete,500);
				cBuffer.setBlockSize(nNbLignesATelechargerParRequete);
			}
		}
		catch (IllegalStateException e)
		{
			// Reported through the error manager with the file's logical name; the count of rows
			// already added is still returned.
			String message = Messages.getMessage("#ERR_TAILLE_MEMO_ANDROID", cFichier.getNomLogiqueFichier());		
			WDErreurManager.declencherErreur(message);
		}
		catch (SQLiteException e)
		{
			lastErrorCode=toErrorCode(e);
			lastErrorMessage=e.getLocalizedMessage();
			// -1 distinguishes an SQL failure from an empty result of 0.
			return -1;
		}
		finally{
			// The cursor is closed and cleared whatever the outcome, so it serves a single fill.
			if (cursor!=null)
			{
				cursor.close();
				cursor = null;
			}
		}
		return nIndex;
	}

	@Override
	public Integer readIntResult(int nIndex, boolean bCloseCurseurCourant)
	{
		nIndex--; //Puisque avec Android l'index commence à 0
		boolean bEtatPrecedent = isConnected();
		Assert.assertFalse(bEtatPrecedent, "Tentative de lecture dans le curseur courant avec une connexion fermée.");
		if (!bEtatPrecedent)
			return 0;
		
		// Returns 0 for a closed connection or a missing cursor, but null when no row is left or
		// SQLite fails.
		boolean bCursorNullOuFerme = (cursor == null || cursor.isClosed());
		Assert.assertTrue(bCursorNullOuFerme, "Tentative de lecteur dans un curseur fermé ou inexistant.");
		if (bCursorNullOuFerme)
			return 0;
		
		try 
		{
			// Each call advances one row and reads the zero-based column, e.g. nIndex 1 reads the
			// first column of the next row; with bCloseCurseurCourant false the cursor stays open
			// for further calls.
			if (!cursor.moveToNext())
				return null;
			return cursor.getInt(nIndex);
		}
		catch (SQLiteException e)
		{
			lastErrorCode = toErrorCode(e);
			lastErrorMessage = e.getLocalizedMessage();
			return null;
		}
		finally{
			if (bCloseCurseurCourant && cursor != null)
			{
				cursor.close();
				cursor = null;
			}
		}
	}
	
	@Override
	public Object [] readRecord(Object [] tRubriques, int nNbColonnes, int nIndice)
	{
		boolean bEtatPrecedent = isConnected();
		Assert.assertFalse(bEtatPrecedent, "Tentative de lecture dans le curseur courant avec une connexion fermée.");
		if (!bEtatPrecedent)
			return null;
		
		boolean bCursorNullOuFerme = (cursor == null || cursor.isClosed());
		Assert.assertTrue(bCursorNullOuFerme, "Tentative de lecteur dans un curseur fermé ou inexistant.");
		if (bCursorNullOuFerme)
			return null;
		
		boolean curseurBouger = true;
		int nCompteurLigne = 0;
		Object [] tValeurs = null;
		int nNbRubriqueInexistantes;
		FieldDescription cRub;
		
		try 
		{
			// Advances nIndice rows from the cursor's current position, so nIndice 1 reads the
			// next row and nIndice 3 skips two; nIndice 0 reads the position the cursor is already
			// on.
			while (curseurBouger	&& nCompteurLigne < nIndice)
			{
				curseurBouger = cursor.moveToNext();
				nCompteurLigne++;
			}
			// If the cursor ran out before the wanted row, tValeurs stays null and null is
			// returned with the error fields cleared.
			if (curseurBouger && nCompteurLigne >= nIndice)
			{
				tValeurs = new Object[nNbColonnes];
				nNbRubriqueInexistantes = 0;
				for(int i=0;i<tRubriques.length;i++)
				{
					cRub=(FieldDescription) tRubriques[i];
					if (cRub.isNotRead() ) {
						nNbRubriqueInexistantes++;
						continue;
					}
					
					// Same column shift for unread fields as in readAllRecords; each value goes to
					// the field's own index in an array of nNbColonnes slots.
					int nIdxreel=cRub.getIndex()-nNbRubriqueInexistantes;
					tValeurs[cRub.getIndex()] = getColumnValue(nIdxreel, cRub.getType());
				}
			}
		}
		catch (SQLiteException e)
		{
			lastErrorCode=toErrorCode(e);
			lastErrorMessage=e.getLocalizedMessage();
			return null;
		}
		finally{
			// The cursor is closed after one record, so reading another needs a new execute.
			if (cursor != null)
			{
				cursor.close();
				cursor = null;
			}
		}
		
		resetError();	
		return tValeurs;
	}

    /**
	 * Retourne la valeur d'un identifant.
	 */
	@Override
	public Object getGeneratedKey()
	{
		// Boxes the row id from the last executeInsert; 0 until an insert has run on this
		// connection.
		return new Long(lastInsertId);
	}

	
	@Override
	public boolean rollbackTransaction() 
	{
		// Ending a transaction without marking it successful makes the platform roll it back;
		// false when none is open.
		if(database.inTransaction())
		{
			try
			{
				database.endTransaction();
			}
			catch (IllegalStateException e)
			{
				Assert.logException("Transaction invalide.", e);
				return false;
			}		
			return true;
		}
		return false;
	}

	@Override
	public boolean isAutoIncrement(HFFichier cFichier, HFRubrique cRubrique)
	{
		// Every field is reported as auto-increment, whatever the arguments.
		return true;
	}

	@Override
	public String getDriverName()
	{
		return "WindevSQLite";
	}

	@Override
	public String getLikeEscapeClause()
	{
		return "ESCAPE '\\'";
	}

	@Override
	public String buildFieldExpression(HFFichier cFichier, HFRubrique cRubrique)
	{
		return SqlBuilder.buildFieldExpression(cFichier, cRubrique);
	}

	@Override
	public String getIdentifierQuote()
	{
		return "\"";
	}

	// Equivalence des fonctions en SQL
	@Override
	public String getFunctionName(int nType) {
		String sequiv=null;
		// Function codes 42 and 44 map to SUBSTR and 97 to the current date-time expression; any
		// other code uses the inherited mapping.
		switch(nType) {
			case 42:
			case 44:
				sequiv="SUBSTR";																	
				break;
			case 97:
				sequiv="DATETIME('now')";
				break;
			default:
				return super.getFunctionName(nType);			
		}
		return sequiv;
	}

	@Override
	public Object convertValue(Object value, int TypeColonne) {
		return SqlBuilder.convertValue(value, TypeColonne);
	}
	
	@Override
	public boolean supportsBatch()
	{
		return true;
	}
	
	@Override
	public int getLastErrorCode()
	{
		return lastErrorCode;
	}
	
	@Override
	public String qualifyFieldName(String nomRubrique, String sTableAlias)
	{
		// The name is returned as given, without the table alias.
		return nomRubrique;
	}

	@Override
	public String getQuotedName(String s)
	{
		return SqlBuilder.getQuotedName(s);
	}

	@Override
	public boolean isSqlBased()
	{
		return true;
	}

	@Override
	public String buildClause(String nomRubrique, String nomTypeCasse, String cWhere, String sCaps, int nTypeRubrique)
	{
		return SqlBuilder.buildClause(nomRubrique, nomTypeCasse, cWhere, sCaps, nTypeRubrique);
	
	}

	@Override
	public String buildLimitClause(String nomRubrique, String nomTypeCasse, String nomRubrique2, String cWhere, long nStart, long nSize, String sCaps, boolean bTri)
	{
		return SqlBuilder.buildLimitClause(nomRubrique, nomTypeCasse, nomRubrique2, cWhere, nStart, nSize, sCaps, bTri);
	}
	
	@Override
	public void release()
	{
		// The parent is released first, then an open connection is closed, and both handles are
		// cleared even if closing left them set.
		super.release();
		if (isConnectionOpen())
		{
			closeConnection();
		}
		cursor = null;
		database = null;		
	}
}
