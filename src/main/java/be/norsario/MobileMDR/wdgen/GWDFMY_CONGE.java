/*
 * Defines a window that lists, for one worker, the rows returned by the req_conge query, with its
 * table and action bar as inner classes. init sets the window title and then calls
 * fWD_lo_Table_Remplit. That method clears the table, runs the query with the worker id held in
 * the project singleton and two strings built from the system date, and adds one table row per
 * result. The table's refresh hook reruns the same fill, and its per-row display hook copies two
 * hidden column values onto the first column as background and text colour. declarerGlobale
 * colours the action bar from two project-level values.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * mWD_TABLE and mWD_ACTB_ActionBar stay null until creerChamps runs, and initialiserObjet,
 * declarerGlobale and fWD_lo_Table_Remplit all dereference them, so those calls depend on
 * creerChamps having run first.
 */
public class GWDFMY_CONGE extends WDFenetre
{
	public   GWDTABLE mWD_TABLE;
	public   GWDACTB_ActionBar mWD_ACTB_ActionBar;


	/**
	 * The local procedure context opened by initExecProcLocale is closed in the outer finally, so
	 * it is released on every exit path. WDErreurNonFatale and WDException raised inside are
	 * handled by catch_GEN and not rethrown, so callers return normally after a failed fill.
	 */
	public  void fWD_lo_Table_Remplit()
	{
		initExecProcLocale("Lo_Table_Remplit") ;
		try
		{
			// Receives the boolean outcome of hExecuteRequete, which decides between browsing the
			// results and showing the error dialog.
			WDObjet vWD_nResultat = new WDBooleen() ;
			WDObjet vWD_sDateDeb = new WDChaineU() ;
			WDObjet vWD_sDateFin = new WDChaineU() ;
			try
			{
				// Both bounds share the same prefix of dateSys() taken through WDAPIChaine.gauche,
				// with 0101 appended for the start and 1231 for the end. They are passed as text
				// values, not date objects.
				vWD_sDateDeb.setValeur(WDAPIChaine.gauche(WDAPIDate.dateSys(),4).opPlus("0101")) ;
				vWD_sDateFin.setValeur(WDAPIChaine.gauche(WDAPIDate.dateSys(),4).opPlus("1231")) ;
				// The table is emptied before the query runs, so a refresh replaces rows instead
				// of appending duplicates. If the query then fails, the table stays empty.
				WDAPITable.tableSupprimeTout(mWD_TABLE) ;
				// The query is looked up by the name req_conge, and the same name is used again to
				// browse the results and read their fields. A rename must change all of these
				// places together.
				fr.pcsoft.wdjava.database.hf.requete.HFRequete requete = WDAPIHF.getRequeteSansCasseNiAccent("req_conge");
				WDEntier4 nInfoHF = new WDEntier4(0);
				// The parameters are positional: worker id from the project singleton first, then
				// the start string, then the end string.
				WDObjet parametres[] = {
					GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur, 
					vWD_sDateDeb,
					vWD_sDateFin};
				// nInfoHF starts at 0 and is handed to hExecuteRequete. Its value is not read
				// afterwards in this method.
				vWD_nResultat.setValeur(WDAPIHF.hExecuteRequete(requete,nInfoHF,parametres));
				// Only a true result leads to browsing. Any other result shows hErreurInfo through
				// fWD_pgm_Dial_Erreur and leaves the table empty.
				if (vWD_nResultat.opEgal(true,0))
				{
					// Starts as null so the finally block can tell whether pourTout returned a
					// browse that needs closing.
					IWDParcours parcours = null;
					try
					{
						// The loop runs while testParcours returns true, and each pass reads the
						// current record of req_conge.
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_conge"),null,true);
						while (parcours.testParcours())
						{
							// The four values go in the order nom, nb_jour, couleur_fond,
							// couleur_texte. This matches the order in which initialiserSousObjets
							// adds COL_ABSENCE_NOM, COL_NB_JOUR, COL_COULEUR_FOND and
							// COL_COULEUR_TEXTE, so reordering either side misaligns the cells.
							// affichageLigne later reads the last two values.
							WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("req_conge").getRubriqueSansCasseNiAccent("nom"),WDAPIHF.getFichierSansCasseNiAccent("req_conge").getRubriqueSansCasseNiAccent("nb_jour"),WDAPIHF.getFichierSansCasseNiAccent("req_conge").getRubriqueSansCasseNiAccent("couleur_fond"),WDAPIHF.getFichierSansCasseNiAccent("req_conge").getRubriqueSansCasseNiAccent("couleur_texte")});
						}
					}
					finally
					{
						// finParcours runs even if adding a row throws, so the browse opened by
						// pourTout is always ended once it exists.
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}
				}
				else
				{
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo()) ;
					
				}
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				// Errors here are reported through catch_GEN and swallowed. Execution continues to
				// the outer finally, which still closes the local procedure context.
				erreurNonFatale.catch_GEN();
			}
			catch (WDException exception)
			{
				exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale() ;
		}
	}


	/**
	 * Passes 0 and 0 to the base declaration. The p_vWD check has an empty body, so no incoming
	 * parameter is read. The action bar is then coloured from vWD_gnColor1Back and
	 * vWD_gnColor1Text of the project singleton, which requires mWD_ACTB_ActionBar to exist
	 * already.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_vWD)
	{
		super.declarerGlobale(p_vWD, 0, 0);
		if (p_vWD != null) 
		{
		}
		try
		{
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back) ;
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text) ;
		}
		catch (WDErreurNonFatale erreurNonFatale)
		{
			erreurNonFatale.catch_GEN();
		}
		catch (WDException exception)
		{
			exception.catch_GEN();
		}
	}


	/**
	 * super.init() runs before the title and the fill, so the window is set up by the base class
	 * before the table is cleared and filled.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The title suffix uses the same dateSys() prefix as the query bounds in
			// fWD_lo_Table_Remplit. Because dateSys() is called separately in each place, the
			// title and the listed range share one prefix unless the system date changes between
			// the two calls.
			WDAPIFenetre.titreEnCours(new WDChaineU(WDChaineMultilangue.getString( "Mes jours de congé" ,"Mijn vrije dagen")).opPlus(" - ").opPlus(WDAPIChaine.gauche(WDAPIDate.dateSys(),4)).getString());
			fWD_lo_Table_Remplit();
		}
		catch (WDErreurNonFatale erreurNonFatale)
		{
			erreurNonFatale.catch_GEN();
		}
		catch (WDException exception)
		{
			exception.catch_GEN();
		}
	}


	/**
	 * Only constructs the two children. Their properties are set later in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_TABLE = new GWDTABLE();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		
	}
	/**
	 * Sets every window property first, then initialises each child before registering it.
	 * terminerInitialisation comes last, after both children are attached.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2590162256013382246l);
		super.setChecksum("1617999480");
		super.setNom("MY_CONGE");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString( "" ,""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("" ,WDChaineMultilangue.getString("" ,""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,287);
		super.setTitre(WDChaineMultilangue.getString("Mes congés","Werknemer"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("" ,""),1,0,1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// The window-level activerEcoute is empty. The row display listener is switched on by the
		// table's own activerEcoute instead.
		activerEcoute();
		// The table is fully configured by its initialiserObjet, including its columns, before
		// ajouter registers it under the name TABLE.
		mWD_TABLE.initialiserObjet();
		super.ajouter("TABLE",mWD_TABLE);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation() ;
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * This and the following overrides return fixed answers that the base window queries. None of
	 * them reads any state.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	/**
	 * getProjet and getEnsemble both return the same project singleton that also supplies the
	 * worker id and colours.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}
	@Override
	public String getNomGabarit()
	{
		return "";
	}
	/**
	 * The four column objects are created when the table is constructed. They are attached and
	 * configured only in initialiserSousObjets.
	 */
	class GWDTABLE extends WDTable
	{
		public GWDCOL_ABSENCE_NOM mWD_COL_ABSENCE_NOM = new GWDCOL_ABSENCE_NOM() ;
		public GWDCOL_NB_JOUR mWD_COL_NB_JOUR = new GWDCOL_NB_JOUR() ;
		public GWDCOL_COULEUR_FOND mWD_COL_COULEUR_FOND = new GWDCOL_COULEUR_FOND() ;
		public GWDCOL_COULEUR_TEXTE mWD_COL_COULEUR_TEXTE = new GWDCOL_COULEUR_TEXTE() ;

		/**
		 * Calls the base refresh first and then refills from req_conge. On a caught error it
		 * returns that error's getValeurRetour; otherwise it returns a WDVoid tagged with the
		 * method name.
		 */
		public WDObjet raffraichissementPTR()
		{
			super.raffraichissementPTR() ;
			try
			{
				fWD_lo_Table_Remplit();
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
				return erreurNonFatale.getValeurRetour();
			}
			catch (WDException exception)
			{
				exception.catch_GEN();
				return exception.getValeurRetour();
			}
			return new WDVoid("raffraichissementPTR") ;
		}

		/**
		 * Runs for each displayed row once activerEcouteurAffichageLigne has been called.
		 * get(this) reads the cell of the row being drawn, so every row's COL_ABSENCE_NOM takes
		 * its background from that row's COL_COULEUR_FOND and its text colour from
		 * COL_COULEUR_TEXTE.
		 */
		public void affichageLigne()
		{
			super.affichageLigne() ;
			try
			{
				mWD_COL_ABSENCE_NOM.get(this).setProp(EWDPropriete.PROP_COULEURFOND,mWD_COL_COULEUR_FOND.get(this)) ;
				mWD_COL_ABSENCE_NOM.get(this).setProp(EWDPropriete.PROP_COULEUR,mWD_COL_COULEUR_TEXTE.get(this)) ;
			}
			catch (WDErreurNonFatale erreurNonFatale)
			{
				erreurNonFatale.catch_GEN();
			}
			catch (WDException exception)
			{
				exception.catch_GEN();
			}
		}

		/**
		 * The order of ajouterColonne calls sets the column positions that the value array in
		 * fWD_lo_Table_Remplit relies on. Each column is added before its own initialiserObjet
		 * runs.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_ABSENCE_NOM",mWD_COL_ABSENCE_NOM);
			super.ajouterColonne("COL_NB_JOUR",mWD_COL_NB_JOUR);
			super.ajouterColonne("COL_COULEUR_FOND",mWD_COL_COULEUR_FOND);
			super.ajouterColonne("COL_COULEUR_TEXTE",mWD_COL_COULEUR_TEXTE);
			mWD_COL_ABSENCE_NOM.initialiserObjet();
			mWD_COL_NB_JOUR.initialiserObjet();
			mWD_COL_COULEUR_FOND.initialiserObjet();
			mWD_COL_COULEUR_TEXTE.initialiserObjet();
		}

		/**
		 * activerEcoute runs before initialiserSousObjets and terminerInitialisation, so the row
		 * listener is set before the columns exist and before initialisation is finished.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMY_CONGE.this.getWDFenetreThis());
			super.setQuid(2590162256013447782l);
			super.setChecksum("1614840312");
			super.setNom("TABLE");
			super.setType(9);
			super.setBulle(WDChaineMultilangue.getString( "" ,""));
			super.setLibelle(WDChaineMultilangue.getString("" ,""));
			super.setMenuContextuel(null);
			super.setNote("" ,WDChaineMultilangue.getString("" ,""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,287);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTailleCellule(48,0,0,0,0,2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(-1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(0);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(16777215,creerPolice_GEN("Arial" ,-8.0f ,2,0,1.0f,0.0f),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2d,2d,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,15790320);
			super.setStyleSeparateurHorizontaux(1,15790320);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2d,2d,1,1,0,null));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0,16777215,0,16777215);
			super.setStyleSelection(0,15790320,creerPolice_GEN("Arial" ,-9.0f ,2,1,1.0f,0.0f));
			super.setStyleEnteteColonne(12,1,WDCadreFactory.creerCadre_GEN(2,0,0,0,2d,2d,1,1,0,null),creerPolice_GEN("Arial" ,-8.0f ,2,0,1.0f,0.0f),16777215);
			super.setStyleIconeTri(true,"C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png",0,0,0,0,0,1,1);
			super.setPoliceColonne(creerPolice_GEN("Arial" ,-9.0f ,2,0,1.0f,0.0f));
			super.setScrollRapideTable(false,null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setPullToRefresh("" ,-1);
			super.setImagePlusMoins("");
			super.setMargeInterneEnteteColonne(0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			// Resolves to this table's activerEcoute override, which enables the row display
			// listener so affichageLigne is called.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation() ;
		}

		/**
		 * First visible column, filled from the nom field. Its cell colours are set per row by
		 * affichageLigne. Its width anchoring rate of 670 plus the 330 on COL_NB_JOUR sums to
		 * 1000, while both hidden columns use 0.
		 */
		class GWDCOL_ABSENCE_NOM extends WDColonneTexteMultiLigne
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFMY_CONGE.this.getWDFenetreThis());
				super.setQuid(2590162256013578854l);
				super.setNom("COL_ABSENCE_NOM");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString( "" ,""));
				super.setMenuContextuelSysteme();
				super.setNote("" ,WDChaineMultilangue.getString("" ,""));
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(240);
				super.setTitre(WDChaineMultilangue.getString("Type","Type"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(670);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation() ;
			}

			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0" ,"0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" ,"")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}

		}
		/**
		 * Second visible column, filled from nb_jour. Unlike the first column it has search
		 * enabled, and it uses typed input with a numeric mask.
		 */
		class GWDCOL_NB_JOUR extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFMY_CONGE.this.getWDFenetreThis());
				super.setQuid(2590164442173674432l);
				super.setNom("COL_NB_JOUR");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString( "" ,""));
				super.setMenuContextuelSysteme();
				super.setNote("" ,WDChaineMultilangue.getString("" ,""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(120);
				super.setTitre(WDChaineMultilangue.getString("Jours pris","Genomen dagen "));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(330);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation() ;
			}

			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999" ,"999 999")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" ,"")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}
		/**
		 * Hidden column (setVisibleInitial(false)) filled from couleur_fond. It only carries the
		 * per-row background value that affichageLigne applies to COL_ABSENCE_NOM.
		 */
		class GWDCOL_COULEUR_FOND extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFMY_CONGE.this.getWDFenetreThis());
				super.setQuid(2590164442173805723l);
				super.setNom("COL_COULEUR_FOND");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString( "" ,""));
				super.setMenuContextuelSysteme();
				super.setNote("" ,WDChaineMultilangue.getString("" ,""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("COULEUR_FOND","COULEUR_FOND"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation() ;
			}

			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999 999" ,"999 999 999 999 999")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" ,"")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}
		/**
		 * Hidden column filled from couleur_texte. It only carries the per-row text colour value
		 * that affichageLigne applies to COL_ABSENCE_NOM.
		 */
		class GWDCOL_COULEUR_TEXTE extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFMY_CONGE.this.getWDFenetreThis());
				super.setQuid(2590164442173936826l);
				super.setNom("COL_COULEUR_TEXTE");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString( "" ,""));
				super.setMenuContextuelSysteme();
				super.setNote("" ,WDChaineMultilangue.getString("" ,""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("COULEUR_TEXTE","SansNom1"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation() ;
			}

			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999 999" ,"999 999 999 999 999")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("" ,"")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}
		/**
		 * getIdEnteteAt always returns 0 and getLibelleEnteteFromId always returns null, whatever
		 * index or id is passed.
		 */
		protected final int getIdEnteteAt(int p_Index,int p_nIdxColonne) {return 0;}
		protected final String getLibelleEnteteFromId(int p_IdEntete) {return null;}

		/**
		 * Called from the table's initialiserObjet. It switches on the listener that makes
		 * affichageLigne run for each row.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurAffichageLigne();
		}
	}
	/**
	 * Its colours are also set by declarerGlobale through setProp, separately from the style set
	 * in initialiserObjet. isBarrePersonnalisee always returns false.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMY_CONGE.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("" ,WDChaineMultilangue.getString("" ,""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("" ,""),WDChaineMultilangue.getString("" ,""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("" ,""),WDChaineMultilangue.getString("" ,""));
			super.setStyleActionBar(16777215,3158064,true,true);
			super.setImageFond(WDChaineMultilangue.getString("" ,""));
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation() ;
		}

		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}
	/**
	 * getFenetre returns the window instance held in mWD_MY_CONGE on the project singleton, rather
	 * than creating a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		// renvoie la fenêtre associée à l'activité
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_MY_CONGE;
		}
	}
}
