package sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.f_2;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.l_2;
import fr.pcsoft.wdjava.core.q_2;
import fr.pcsoft.wdjava.core.ressources.messages.a_2;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.d0_2;
import fr.pcsoft.wdjava.core.utils.z_2;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.g_2;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.database.hf.n_2;
import fr.pcsoft.wdjava.file.c_2;
import fr.pcsoft.wdjava.file.d_2;

import debug.Assert;

import java.io.File;
import java.util.Iterator;

public class SQLiteConnection extends g_2
{

	private SQLiteDatabase database = null;	
	private Cursor cursor = null ;	
	private long lastInsertId = 0 ;

	/**
	 * Lit la valeur de la colonne du curseur courant selon le type de la rubrique.
	 */
	private final Object getColumnValue(int nIdxreel, int nTypeRubrique)
	{
		if (cursor.isNull(nIdxreel))
			return null;
		switch(nTypeRubrique)
		{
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
				return new WDChaine(cursor.getBlob(nIdxreel));
			default:
				return cursor.getString(nIdxreel);
		}
	}

	@Override
	public void I()
	{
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
			WDErreurManager.b(a_2.b("#ERREUR_HF_DECONNEXION_BASE", new String[0]) + "\n"
					+ a_2.b("#ERREUR_HF_MESSAGE_BASE", "", String.valueOf(0), e.getMessage()));
		}
	}

	@Override
	public boolean f()
	{
		try
		{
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
	public boolean P()
	{
		if(database.inTransaction())
		{
			try
			{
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
	public boolean g()
	{
		if (cursor != null)
		{
			cursor.close();
			cursor = null;
		}
		boolean bEtatPrecedent = F();
		Assert.assertFalse(bEtatPrecedent, "Tentative de fermeture d'une connexion déja fermée.");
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
	public boolean a(String sNomBase, String sLogin, String sMDP, String sBase, String sTrace)
	{		
		SQLiteDatabase db;
		File fBase;
		try 
		{
			Assert.assertNotNull(database, "Connexion à une base SQLite déja ouverte.");
			if(database != null)
				database.close();
			if (sBase.equals("")) //nom par défaut : nom de l'APK
				sBase = l_2.e(f_2.h0().p().getNomAPK(), null) + ".db";
			if (sBase.equalsIgnoreCase(sNomBase) || sNomBase.equals("")) //Fichier dans le dossier de stockage interne
			{
				sNomBase = l_2.e(sBase, null); 
				f_2 app = f_2.h0();
				File fBDD = new File(app.f0(), sNomBase);
				if (fBDD.exists())				
					sBase = sNomBase;
				db = app.d0().openOrCreateDatabase(sBase, Context.MODE_PRIVATE, null);		
			}			
			else
			{
				sNomBase=d0_2.b(sNomBase, "$MAIN_HF_DIR$", d_2.c(WDHF_Contexte.x().m()));
				fBase = d_2.h(sNomBase);
				//Si ce n'est pas un chemin absolu
				if(!fBase.exists() && sNomBase.length()>0 && sNomBase.charAt(0)!=File.separatorChar)
				{
					f_2 app = f_2.h0();
					String cThemePath = d_2.a(app.f0().getPath());
					fBase = new File(cThemePath+sNomBase);
				}
				if (!fBase.exists())
				{
					boolean bReussite;
					try
					{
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
						String message = a_2.b("#ECHEC_CREATION_DB__SQLITE", fBase.getPath());
						WDErreurManager.b(message);
					}
				}
				db =  SQLiteDatabase.openDatabase(fBase.getPath(), null, 0x10000011);
			}						
			database=db;
			X=sBase;
		}
		catch(SQLiteException e)
		{
			String message = a_2.b("#ERREUR_HF_CONNEXION_BASE", "", sBase)
					+ "\n" + a_2.b("#ERREUR_HF_MESSAGE_BASE", sBase, "0", e.getMessage());
			WDErreurManager.b(message);
		}
		return database!=null;
	}

	@Override
	public long a(k_2 cTable, n_2 cRubrique)
	{
		boolean bEtatPrecedent = F();
		Assert.assertFalse(bEtatPrecedent, "Tentative d'execution d'une requête avec une connexion fermée.");
		if (!bEtatPrecedent)
			return -1;
		SQLiteStatement stmt = null;
		try
		{

			StringBuffer sRequete = new StringBuffer("SELECT MAX(");
			sRequete.append(cRubrique.a(true, this)).append(") FROM ").append(cTable.getNomPhysiqueFichier(true, this));
			stmt = database.compileStatement(sRequete.toString());
			long max = stmt.simpleQueryForLong();
			return max + 1;
		}		
		catch(SQLiteException e)
		{
			Y=toErrorCode(e);
			Z=e.getLocalizedMessage();
			return -1;
		}
		finally
		{
			if (stmt != null)
			{
				stmt.close();
			}
		}
	}

	@Override
	public String[] a(k_2 cFichier)
	{
		return SqlBuilder.tableSql(cFichier);
	}

	/**
	 * Transforme l'erreur SQLite en code d'erreur.
	 */
	private final int toErrorCode(SQLiteException e)
	{
		int iCodeErreur = 99;
		String sMsgErreur = d0_2.u(e.getMessage());
		if(sMsgErreur.startsWith("no such table"))
		{
			iCodeErreur = 70018;
		}
		return iCodeErreur;
	}

	
	@Override
	public boolean H()
	{
		return F();
	}
	
	@Override
	public boolean F()
	{
		return database != null && database.isOpen();
	}

	@Override
	public boolean a(String sRequete, Object[] tParams)
	{
		return executeStatement(sRequete, tParams, 0, false);
	}

	@Override
	public boolean a(String sRequete, int nNbLignes)
	{
		return executeStatement(sRequete, null, nNbLignes, true);
	}

	@Override
	public boolean a(String sRequete, int nNbLignes, Object[] tParams)
	{
		return executeStatement(sRequete, tParams, nNbLignes, true);
	}

	/**
	 * Execute une requête avec des paramètres.
	 */
	public boolean executeStatement(String sRequete, Object[] tParams, int nNbLignes, boolean bExecute)
	{
		boolean bEtatPrecedent = F();
		Assert.assertFalse(bEtatPrecedent, "Tentative d'execution d'une requête avec une connexion fermée.");
		if (!bEtatPrecedent)
			return false;
		
		SQLiteStatement stmtAExecuter = null;
		boolean bValider = false;
		try
		{
			stmtAExecuter = database.compileStatement(sRequete);
			
			if (tParams != null && tParams.length > 0)
			{
				bindParameters(stmtAExecuter, tParams);
			}
			if (bExecute)
				stmtAExecuter.execute();
			else
				lastInsertId = stmtAExecuter.executeInsert();
			bValider = true;
		}
		catch(SQLiteException e)
		{
			Y=toErrorCode(e);
			Z=e.getLocalizedMessage();
			bValider = false;
		}
		finally 
		{
			if(stmtAExecuter != null)
				stmtAExecuter.close();
		}
		
		if (bValider)
		{
			J();
		}
		
		return bValider;	
	}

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
					String sCheminFichier = ((WDObjet)tParams[i-1]).getString();
					try
					{
						tDonneeBinaire = d_2.a(sCheminFichier, (q_2) null);
						bMemoBinaire = true;
					}
					catch (c_2 e)
					{
						Assert.logException("Erreur durant l'association du fichier au statement.", e);
						bMemoBinaire = false;
					}
				}
				if (!bMemoBinaire)
					stmtAExecuter.bindBlob(i, ((WDObjet)tParams[i-1]).getDonneeBinaire());
				else
				{
					if (tDonneeBinaire != null && tDonneeBinaire.length > 0)
						stmtAExecuter.bindBlob(i, tDonneeBinaire);
					else
						stmtAExecuter.bindNull(i);
				}
			}
		}
	}

	@Override
	public boolean a(String [] sRequetes)
	{
		for (String sRequete : sRequetes)
		{
			if (!a(sRequete, false))
				return false;
		}
		return true;
	}

	/**
	 * Execute la requête
	 * 
	 */
	@Override
	public boolean a(String sRequete, boolean bCurseurUniquementForwardOnly)
	{
		boolean bEtatPrecedent = F();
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
			Y=toErrorCode(e);
			Z=e.getLocalizedMessage();
			bValider = false;
		}
		finally
		{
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
						Y=toErrorCode(e);
						Z=e.getLocalizedMessage();
						bValider = false;
					}
				}
			}
		}
		if (bValider)
		{
			J();			
		}
		return bValider;
	}

	/**
	 * Rempli le buffer avec les valeurs du curseur.
	 */
	@Override
	public int a(k_2 cFichier, fr.pcsoft.wdjava.database.hf.f_2 cBuffer)
	{
		boolean bEtatPrecedent = F();
		Assert.assertFalse(bEtatPrecedent, "Tentative de remplissage du buffer avec une connexion fermée.");
		if (!bEtatPrecedent)
			return 0;
				
		boolean bCursorNullOuFerme = (cursor == null || cursor.isClosed());
		Assert.assertTrue(bCursorNullOuFerme, "Tentative de remplissage du buffer avec un Cursor inexistant ou fermé.");
		if (bCursorNullOuFerme)
			return 0;
		int nNbTotalOctets = 0;
		int nTailleMoyReelleLigne = 0;
		int nIndex = 0;
		WDChaine wdMemoBinaire = null;
		try
		{
			while(cursor.moveToNext()){
				Object[] tValeurs = new Object[cFichier.getLstRubriques().size()];
				Iterator<n_2> itRubDef = cFichier.getLstRubriques().values().iterator();
				n_2 cRub;
				int nNbTotalOctetsLigne = 0;
				int nNbRubriquesNonTrouvees = 0;
				while (itRubDef.hasNext())
				{
					cRub = itRubDef.next();
					if (cRub.g1())
					{
						nNbRubriquesNonTrouvees++;
						continue;
					}
					else
					{
						int nIdxreel;
						nIdxreel = (cRub.I0() - nNbRubriquesNonTrouvees);
						switch(cRub.a1())
						{						
							case 99:
								break;
							case 7:
							case 41:
							case 100:
								tValeurs[cRub.I0()] = cursor.getDouble(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							case 6:
								tValeurs[cRub.I0()] = cursor.getFloat(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							case 5:
							case 26:
							case 38:
								tValeurs[cRub.I0()] = cursor.getInt(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							case 24:
							case 25:
							case 27:
								tValeurs[cRub.I0()] = cursor.getLong(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							case 28:
							case 30:
								wdMemoBinaire = new WDChaine(cursor.getBlob(nIdxreel));
								tValeurs[cRub.I0()] = wdMemoBinaire;
								nNbTotalOctetsLigne +=wdMemoBinaire.I0();
								break;
							case 3:
							case 4:
							case 9:
							case 36:
							case 37:
								tValeurs[cRub.I0()] = cursor.getShort(nIdxreel);
								nNbTotalOctetsLigne+=16;
								break;
							default:
								String sChaine = cursor.getString(nIdxreel);
								tValeurs[cRub.I0()] = sChaine;
								nNbTotalOctetsLigne+=z_2.a(sChaine);
								break;
						}
						if (cursor.isNull(nIdxreel))
						{
							tValeurs[cRub.I0()] = null;
							nNbTotalOctetsLigne = 0;
						}
					}
				}				
				nNbTotalOctets += nNbTotalOctetsLigne;
				cBuffer.a(tValeurs, nIndex++);
			}
			if (nNbTotalOctets != 0 && nIndex != 0)
			{
				nTailleMoyReelleLigne = nNbTotalOctets / nIndex;
				int nNbLignesATelechargerParRequete = (int) ((fr.pcsoft.wdjava.database.hf.f_2.Ya * 1024.0F * 1024.0F) / nTailleMoyReelleLigne);
				nNbLignesATelechargerParRequete = (int) Math.max(nNbLignesATelechargerParRequete,10);
				nNbLignesATelechargerParRequete = (int) Math.min(nNbLignesATelechargerParRequete,500);
				cBuffer.j(nNbLignesATelechargerParRequete);
			}
		}
		catch (IllegalStateException e)
		{
			String message = a_2.b("#ERR_TAILLE_MEMO_ANDROID", cFichier.getNomLogiqueFichier());		
			WDErreurManager.b(message);
		}
		catch (SQLiteException e)
		{
			Y=toErrorCode(e);
			Z=e.getLocalizedMessage();
			return -1;
		}
		finally{
			if (cursor!=null)
			{
				cursor.close();
				cursor = null;
			}
		}
		return nIndex;
	}

	@Override
	public Integer a(int nIndex, boolean bCloseCurseurCourant)
	{
		nIndex--; //Puisque avec Android l'index commence à 0
		boolean bEtatPrecedent = F();
		Assert.assertFalse(bEtatPrecedent, "Tentative de lecture dans le curseur courant avec une connexion fermée.");
		if (!bEtatPrecedent)
			return 0;
		
		boolean bCursorNullOuFerme = (cursor == null || cursor.isClosed());
		Assert.assertTrue(bCursorNullOuFerme, "Tentative de lecteur dans un curseur fermé ou inexistant.");
		if (bCursorNullOuFerme)
			return 0;
		
		try 
		{
			cursor.moveToNext();
			int nResult = cursor.getInt(nIndex);
			return nResult;
		}
		catch (SQLiteException e)
		{
			Y = toErrorCode(e);
			Z = e.getLocalizedMessage();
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
	public Object [] a(Object [] tRubriques, int nNbColonnes, int nIndice)
	{
		boolean bEtatPrecedent = F();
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
		n_2 cRub;
		
		try 
		{
			while (curseurBouger	&& nCompteurLigne < nIndice)
			{
				curseurBouger = cursor.moveToNext();
				nCompteurLigne++;
			}
			if (nCompteurLigne >= nIndice)
			{
				tValeurs = new Object[nNbColonnes];
				nNbRubriqueInexistantes = 0;
				for(int i=0;i<tRubriques.length;i++)
				{
					cRub=(n_2) tRubriques[i];
					if (cRub.g1() ) {
						nNbRubriqueInexistantes++;
						continue;
					}
					
					int nIdxreel=cRub.I0()-nNbRubriqueInexistantes;
					tValeurs[cRub.I0()] = getColumnValue(nIdxreel, cRub.a1());
				}
			}
		}
		catch (SQLiteException e)
		{
			Y=toErrorCode(e);
			Z=e.getLocalizedMessage();
			return null;
		}
		finally{
			if (cursor != null)
			{
				cursor.close();
				cursor = null;
			}
		}
		
		J();	
		return tValeurs;
	}

    /**
	 * Retourne la valeur d'un identifant.
	 */
	@Override
	public Object m()
	{
		return new Long(lastInsertId);
	}

	
	@Override
	public boolean a() 
	{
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
	public boolean d(k_2 cFichier, n_2 cRubrique)
	{
		return true;
	}

	@Override
	public String y()
	{
		return "WindevSQLite";
	}

	@Override
	public String C()
	{
		return "ESCAPE '\\'";
	}

	@Override
	public String c(k_2 cFichier, n_2 cRubrique)
	{
		return SqlBuilder.fieldSql(cFichier, cRubrique);
	}

	@Override
	public String A()
	{
		return "\"";
	}

	// Equivalence des fonctions en SQL
	@Override
	public String d(int nType) {
		String sequiv=null;
		switch(nType) {
			case 42:
			case 44:
				sequiv="SUBSTR";																	
				break;
			case 97:
				sequiv="DATETIME('now')";
				break;
			default:
				return super.d(nType);			
		}
		return sequiv;
	}

	@Override
	public Object a(Object value, int TypeColonne) {
		return SqlBuilder.convertValue(value, TypeColonne);
	}
	
	@Override
	public boolean M()
	{
		return true;
	}
	
	@Override
	public int v()
	{
		return Y;
	}
	
	@Override
	public String a(String nomRubrique, String sTableAlias)
	{
		return nomRubrique;
	}

	@Override
	public String a(String s)
	{
		return SqlBuilder.formatSql(s);
	}

	@Override
	public boolean D()
	{
		return true;
	}

	@Override
	public String a(String nomRubrique, String nomTypeCasse, String cWhere, String sCaps, int nTypeRubrique)
	{
		return SqlBuilder.buildQuery(nomRubrique, nomTypeCasse, cWhere, sCaps, nTypeRubrique);
	
	}

	@Override
	public String a(String nomRubrique, String nomTypeCasse, String nomRubrique2, String cWhere, long nStart, long nSize, String sCaps, boolean bTri)
	{
		return SqlBuilder.buildRangeQuery(nomRubrique, nomTypeCasse, nomRubrique2, cWhere, nStart, nSize, sCaps, bTri);
	}
	
	@Override
	public void release()
	{
		super.release();
		if (H())
		{
			g();
		}
		cursor = null;
		database = null;		
	}
}
