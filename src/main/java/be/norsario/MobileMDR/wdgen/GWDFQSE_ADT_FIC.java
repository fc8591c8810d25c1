/*
 * Shows and saves one work-accident report, a qse_adt record tied to a planning record.
 * declarerGlobale takes the call mode and the planning id and creates the state the window shares.
 * init fills that state, either for a new report or from the qse_adt record already current, shows
 * the sales file, client, victim and time, then calls Lo_Etat. The buttons and the EST_REDIGE
 * switch change that state in memory. Lo_Enregistre writes it back, inserting on the first save
 * and modifying after that, then refreshes the open report list. Lo_Etat must run after the state
 * is loaded, because it decides the read-only mode from the author and the switch.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window QSE_ADT_FIC: one work-accident report (qse_adt) of a posting, created ("Création", id of the posting) or
 * edited ("Modif", current qse_adt record): victim (TRAVAILLEUR_VIS), time (DIAL_HORLOGE), photos (QSE_ADT_PHOTO),
 * "rédigé" switch; only its author edits it, and nobody once it is rédigé.
 */
public class GWDFQSE_ADT_FIC extends WDFenetre
{
	/**
	 * Label showing the report number; for a new report it stays empty until Lo_Enregistre inserts
	 * the record.
	 */
	class GWDLIB_ID_QSE_ADT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("LIB_ID_QSE_ADT");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setPositionInitiale(230,5);
			super.setTailleInitiale(120,30);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,1,1f,0f), 3, 0, 0x808080, 0);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_ID_QSE_ADT mWD_LIB_ID_QSE_ADT;
	/**
	 * Label filled by Lo_Date_Affiche with the date followed by the time.
	 */
	class GWDLIB_DATE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("LIB_DATE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setPositionInitiale(10,5);
			super.setTailleInitiale(215,30);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,1,1f,0f), 3, 0, 0x808080, 0);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_DATE mWD_LIB_DATE;
	/**
	 * Label filled in init with the client's id and name, coloured from the client record.
	 */
	class GWDLIB_CLIENT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("LIB_CLIENT");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setPositionInitiale(10,40);
			super.setTailleInitiale(340,30);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_CLIENT mWD_LIB_CLIENT;
	/**
	 * Label filled in init with the sales file's id and name, coloured from the dossier_vente
	 * record.
	 */
	class GWDLIB_DOSSIER_VENTE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("LIB_DOSSIER_VENTE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setPositionInitiale(10,75);
			super.setTailleInitiale(340,30);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE;
	/**
	 * Label filled by Lo_Victime_Affiche: the victim's name in the colours of their qualification,
	 * or a prompt when no victim is chosen yet.
	 */
	class GWDLIB_VICTIME extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("LIB_VICTIME");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setPositionInitiale(10,115);
			super.setTailleInitiale(240,40);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,1,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_VICTIME mWD_LIB_VICTIME;
	class GWDBTN_VICTIME extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("BTN_VICTIME");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Victime","Slachtoffer"));
			super.setNavigable(true);
			super.setPositionInitiale(255,115);
			super.setTailleInitiale(95,40);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Arial",-9f,2,1,1f,0f), 0, 0x808080);
			activerEcoute();
			terminerInitialisation();
		}
		// Clic : choix de la victime parmi l'équipe du poste
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_sId = new WDChaineU();
			try
			{
				// TRAVAILLEUR_VIS gets the planning id and returns a worker id; an empty result
				// leaves gsIdVictime and its label as they were.
				vWD_sId.setValeur(WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_VIS, new WDObjet[]{vWD_gsIdPlanning}));
				if (vWD_sId.opDiff(""))
				{
					// Only the in-memory victim changes here; nothing reaches the database until
					// Lo_Enregistre runs.
					vWD_gsIdVictime.setValeur(vWD_sId);
					fWD_lo_Victime_Affiche();
				}
			}
			catch (WDErreurNonFatale | WDException __WD_E)
			{
				__WD_E.catch_GEN();
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_VICTIME mWD_BTN_VICTIME;
	/**
	 * Label filled by Lo_Date_Affiche with the time alone, after its caption.
	 */
	class GWDLIB_HEURE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("LIB_HEURE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setPositionInitiale(10,165);
			super.setTailleInitiale(240,40);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,1,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_HEURE mWD_LIB_HEURE;
	class GWDBTN_HEURE extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("BTN_HEURE");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Heure","Uur"));
			super.setNavigable(true);
			super.setPositionInitiale(255,165);
			super.setTailleInitiale(95,40);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Arial",-9f,2,1,1f,0f), 0, 0x808080);
			activerEcoute();
			terminerInitialisation();
		}
		// Clic : heure de l'accident
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// DIAL_HORLOGE starts from the current time, and whatever it returns replaces
				// ghHeure; both labels are redrawn because each of them shows the time.
				vWD_ghHeure.setValeur(WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_HORLOGE, new WDObjet[]{vWD_ghHeure}));
				fWD_lo_Date_Affiche();
			}
			catch (WDErreurNonFatale | WDException __WD_E)
			{
				__WD_E.catch_GEN();
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_HEURE mWD_BTN_HEURE;
	/**
	 * Switch whose value "1" means rédigé and "0" in progress; Lo_Enregistre stores it in
	 * est_redige, and Lo_Etat locks the window when it is on.
	 */
	class GWDEST_REDIGE extends WDInterrupteurABascule
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("EST_REDIGE");
			super.setType(132);
			super.setPositionInitiale(10,215);
			super.setTailleInitiale(340,40);
			super.setValeurInitiale("0");
			super.setVisibleInitial(true);
			super.setOptionOnOff(WDChaineMultilangue.getString("Prêt","Klaar"),"1",WDChaineMultilangue.getString("En cours...","Bezig..."),"0");
			activerEcoute();
			terminerInitialisation();
		}
		// Modification : la rédaction est terminée (définitif)
		public void modification()
		{
			super.modification();
			try
			{
				// Only switching on asks for confirmation; switching off runs nothing here.
				if (WDContexte.getMoiMeme().opEgal(true, 0))
				{
					// The && stops at a No, so nothing is saved; on Yes the report is saved with
					// est_redige on, and only after a successful save does Lo_Etat lock the
					// window.
					if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new WDChaineU(WDChaineMultilangue.getString("Voulez-vous terminer la rédaction de la déclaration ?","Wilt u de aangifte afmaken ?")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Attention ! Il ne sera plus possible de la modifier ensuite.","Waarschuwing! Het is daarna niet meer mogelijk om deze te wijzigen."))).getBoolean() && fWD_lo_Enregistre().getBoolean())
					{
						fWD_lo_Etat();
					}
					else
					{
						// On a No or a failed save the switch goes back to off, so the window does
						// not show rédigé for a report that was not saved that way.
						WDContexte.getMoiMeme().setValeur(false);
					}
				}
			}
			catch (WDErreurNonFatale | WDException __WD_E)
			{
				__WD_E.catch_GEN();
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
	}
	public GWDEST_REDIGE mWD_EST_REDIGE;
	/**
	 * Action bar with the left button on and the right button off; its colours are set in
	 * declarerGlobale.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(0xFFFFFF, 0x303030, true, true);
			super.terminerInitialisation();
		}
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Menu whose three options are built in initialiserSousObjets; Valider is the only one shown
	 * in the action bar.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
		class GWDMOPT_VALIDER extends WDOptionMenu
		{
			public GWDMOPT_VALIDER(boolean flag)
			{
				super(flag, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setNom("OPT_VALIDER");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Valider","Bevestigen"));
				super.setEtat(0);
				super.setVisibleInitial(true);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					// The window closes only when the save succeeds, so a missing victim or a
					// database error leaves the input on screen.
					if (fWD_lo_Enregistre().getBoolean())
					{
						WDAPIFenetre.ferme();
					}
				}
				catch (WDErreurNonFatale | WDException __WD_E)
				{
					__WD_E.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		public GWDMOPT_VALIDER mWD_OPT_VALIDER = new GWDMOPT_VALIDER(true);
		class GWDMOPT_PHOTO extends WDOptionMenu
		{
			public GWDMOPT_PHOTO(boolean flag)
			{
				super(flag, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setNom("OPT_PHOTO");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Photos","Foto's"));
				super.setEtat(0);
				super.setVisibleInitial(true);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				activerEcoute();
			}
			// The photos of the report (it is recorded first when it can still be edited)
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					// A read-only report is not saved. An editable one is saved first, which for a
					// new report gives gsIdQseAdt the value the photo window receives; if that
					// save fails, nothing opens.
					if (vWD_gbLectureSeule.getBoolean() || fWD_lo_Enregistre().getBoolean())
					{
						// Makes this report the current qse_adt record before the photo window
						// opens.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_adt"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_adt"),vWD_gsIdQseAdt);
						// The read-only flag is copied into a new WDBooleen, so QSE_ADT_PHOTO gets
						// the value it has at this moment.
						WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_QSE_ADT_PHOTO, new WDObjet[]{vWD_gsIdQseAdt, new WDBooleen(vWD_gbLectureSeule.getBoolean())});
					}
				}
				catch (WDErreurNonFatale | WDException __WD_E)
				{
					__WD_E.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		public GWDMOPT_PHOTO mWD_OPT_PHOTO = new GWDMOPT_PHOTO(true);
		class GWDMOPT_SUPPR extends WDOptionMenu
		{
			public GWDMOPT_SUPPR(boolean flag)
			{
				super(flag, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setNom("OPT_SUPPR");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Supprimer","Verwijderen"));
				super.setEtat(0);
				super.setVisibleInitial(true);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				activerEcoute();
			}
			// Deletes the report and its photos
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					// A report that was never saved has nothing to delete, so the window just
					// closes without asking.
					if (vWD_gsIdQseAdt.opEgal("", 0))
					{
						WDAPIFenetre.ferme();
						return;
					}
					if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new WDChaineU(WDChaineMultilangue.getString("Voulez-vous supprimer cette déclaration ?","Wilt u deze aangifte verwijderen ?"))).getBoolean())
					{
						// Photos go first: the loop deletes every qse_adt_photo row whose
						// id_qse_adt is this report, and finParcours in finally ends the walk even
						// if a delete throws.
						final IWDParcours __WD_PARCOURS_qse_adt_photo = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo"),WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo").getRubriqueSansCasseNiAccent("id_qse_adt"),vWD_gsIdQseAdt,1,true);
						try
						{
							while (__WD_PARCOURS_qse_adt_photo.testParcours())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("qse_adt_photo"));
							}
						}
						finally
						{
							__WD_PARCOURS_qse_adt_photo.finParcours();
						}
						// The report itself is deleted only if it is found again by its id.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_adt"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_adt"),vWD_gsIdQseAdt);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("qse_adt")).getBoolean())
						{
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("qse_adt"));
						}
						// The list is refreshed before the window closes, so it no longer shows
						// the deleted report.
						fWD_lo_Liste_Rafraichit();
						WDAPIFenetre.ferme();
					}
				}
				catch (WDErreurNonFatale | WDException __WD_E)
				{
					__WD_E.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		public GWDMOPT_SUPPR mWD_OPT_SUPPR = new GWDMOPT_SUPPR(true);
		/**
		 * Options are initialised and added in the order Valider, Photos, Supprimer, matching
		 * their numbers 1 to 3.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_VALIDER.initialiserObjet();
			super.ajouterMenu(mWD_OPT_VALIDER);
			mWD_OPT_PHOTO.initialiserObjet();
			super.ajouterMenu(mWD_OPT_PHOTO);
			mWD_OPT_SUPPR.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SUPPR);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_ADT_FIC.this.getWDFenetreThis());
			super.setNom("MENU__Menu");
			super.setType(40001);
			GWDFQSE_ADT_FIC.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	public GWDMMENU__Menu mWD_MENU__Menu;
	/**
	 * Activity of this window; it returns the instance the project holds as mWD_QSE_ADT_FIC.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_QSE_ADT_FIC;
		}
	}
	// variables globales
	public WDObjet vWD_gsModeAppel = WDVarNonAllouee.ref;
	/**
	 * Planning id: the second parameter in creation, read from the report otherwise.
	 */
	public WDObjet vWD_gsIdPlanning = WDVarNonAllouee.ref;
	/**
	 * Report id; it stays empty until the first insert, and the save, delete and photo paths all
	 * test it.
	 */
	public WDObjet vWD_gsIdQseAdt = WDVarNonAllouee.ref;
	/**
	 * Author: the current user in creation, the report's id_travailleur otherwise; Lo_Etat
	 * compares it with the user.
	 */
	public WDObjet vWD_gsIdAuteur = WDVarNonAllouee.ref;
	/**
	 * Victim id; while it is empty, every save is refused.
	 */
	public WDObjet vWD_gsIdVictime = WDVarNonAllouee.ref;
	/**
	 * Date and time are kept apart: Lo_Enregistre adds them into date_adt, and init splits
	 * date_adt back into them.
	 */
	public WDObjet vWD_gdDate = WDVarNonAllouee.ref;
	public WDObjet vWD_ghHeure = WDVarNonAllouee.ref;
	/**
	 * Set by Lo_Etat; when true, the photo option skips the save and opens the photo window
	 * read-only.
	 */
	public WDObjet vWD_gbLectureSeule = WDVarNonAllouee.ref;

	/* PROCEDURE LOCALE Lo_Enregistre() : booléen -- records the report (a new one gets its number) */
	public WDObjet fWD_lo_Enregistre()
	{
		initExecProcLocale("Lo_Enregistre");
		try
		{
			try
			{
				// A victim is required; without one nothing is written and false is returned.
				if (vWD_gsIdVictime.opEgal("", 0))
				{
					GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new WDChaineU(WDChaineMultilangue.getString("Vous devez choisir la victime !","U moet het slachtoffer kiezen !")));
					return new WDBooleen(false);
				}
				// New report: the qse_adt buffer is cleared so that no field of a record read
				// earlier is carried over, then it gets a new number, the author, the planning and
				// est_valide false.
				if (vWD_gsIdQseAdt.opEgal("", 0))
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("qse_adt"));
					WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_qse_adt").setValeur(GWDCPLib_Pgm.fWD_pgm_Incremente_Num_QSE_ADT());
					WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_travailleur").setValeur(vWD_gsIdAuteur);
					WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_planning").setValeur(vWD_gsIdPlanning);
					WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("est_valide").setValeur(false);
				}
				else
				{
					// Existing report: reading it by id makes it current, so the fields below
					// overwrite it and hModifie updates that record.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_adt"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_adt"),vWD_gsIdQseAdt);
				}
				// date_adt is the sum of gdDate and ghHeure; init later reads it back as its first
				// 8 characters for the date and characters 9 to 16 for the time.
				WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("date_adt").setValeur(vWD_gdDate.opPlus(vWD_ghHeure));
				WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_travailleur_victime").setValeur(vWD_gsIdVictime);
				// est_redige takes the switch's value, so a save made while the switch is on
				// finalises the report.
				WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("est_redige").setValeur(mWD_EST_REDIGE);
				// For a new report gsIdQseAdt is still empty here, because it is set only after
				// hAjoute succeeds; a failed insert leaves it empty, so the next save takes the
				// new-report path again.
				if (vWD_gsIdQseAdt.opEgal("", 0))
				{
					if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("qse_adt")).getBoolean())
					{
						GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
						return new WDBooleen(false);
					}
					// The id is read back from the inserted record and shown, so every later save
					// takes the hModifie path.
					vWD_gsIdQseAdt.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_qse_adt"));
					mWD_LIB_ID_QSE_ADT.setValeur(vWD_gsIdQseAdt);
				}
				else if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("qse_adt")).getBoolean())
				{
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
					return new WDBooleen(false);
				}
				// The open report list is refreshed after every successful save.
				fWD_lo_Liste_Rafraichit();
				return new WDBooleen(true);
			}
			catch (WDErreurNonFatale | WDException __WD_E)
			{
				__WD_E.catch_GEN();
				// On a caught error, the value carried by the error is returned instead of true or
				// false.
				return __WD_E.getValeurRetour();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/* PROCEDURE LOCALE Lo_Liste_Rafraichit() -- the list of reports, when it is open, shows the change */
	public void fWD_lo_Liste_Rafraichit()
	{
		// Nothing is refilled while QSE_ADT_ZR is closed.
		if (GWDPMobileMDR.getInstance().mWD_QSE_ADT_ZR.estOuverte())
		{
			GWDPMobileMDR.getInstance().mWD_QSE_ADT_ZR.fWD_lo_ZR_Remplit();
		}
	}

	/* PROCEDURE LOCALE Lo_Victime_Affiche() */
	public void fWD_lo_Victime_Affiche()
	{
		initExecProcLocale("Lo_Victime_Affiche");
		try
		{
			try
			{
				// With no victim, the label shows a prompt and keeps its current colours.
				if (vWD_gsIdVictime.opEgal("", 0))
				{
					mWD_LIB_VICTIME.setValeur(WDChaineMultilangue.getString("Victime ?","Slachtoffer ?"));
					return;
				}
				// Reads the worker, then the qualification through the worker's id_qualification;
				// the name comes from the worker and both colours from the qualification.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("travailleur"),WDAPIHF.getRubriqueSansCasseNiAccent("id_travailleur"),vWD_gsIdVictime);
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qualification"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qualification"),WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("id_qualification"));
				mWD_LIB_VICTIME.setValeur(WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("nom"));
				mWD_LIB_VICTIME.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("qualification").getRubriqueSansCasseNiAccent("couleur_fond"));
				mWD_LIB_VICTIME.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("qualification").getRubriqueSansCasseNiAccent("couleur_texte"));
			}
			catch (WDErreurNonFatale | WDException __WD_E)
			{
				__WD_E.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/* PROCEDURE LOCALE Lo_Date_Affiche() */
	public void fWD_lo_Date_Affiche()
	{
		// Both labels format the time as HH:MM: LIB_DATE shows the date and then the time, while
		// LIB_HEURE shows only the time, as in "Heure : 14:05" in French.
		mWD_LIB_DATE.setValeur(WDAPIDate.dateVersChaine(vWD_gdDate).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_ghHeure, "HH:MM")));
		mWD_LIB_HEURE.setValeur(WDChaineMultilangue.getString("Heure : ","Uur : ") + WDAPIDate.heureVersChaine(vWD_ghHeure, "HH:MM").getString());
	}

	/* PROCEDURE LOCALE Lo_Etat() -- read-only once rédigé, or for anyone but its author */
	public void fWD_lo_Etat()
	{
		GWDPMobileMDR.getInstance();
		// Read-only when the switch is on or the user's id differs from gsIdAuteur; in creation
		// gsIdAuteur is the user and the switch starts at "0", so a new report starts editable.
		vWD_gbLectureSeule.setValeur(mWD_EST_REDIGE.getBoolean() || GWDPMobileMDR.vWD_gsUsr_IdTravailleur.opDiff(vWD_gsIdAuteur));
		// Nothing here turns the controls back on when the test is false.
		if (vWD_gbLectureSeule.getBoolean())
		{
			// Both buttons and the switch are set to state 4, and Valider and Supprimer are
			// hidden; Photos stays and opens read-only.
			mWD_BTN_VICTIME.setProp(EWDPropriete.PROP_ETAT, 4);
			mWD_BTN_HEURE.setProp(EWDPropriete.PROP_ETAT, 4);
			mWD_EST_REDIGE.setProp(EWDPropriete.PROP_ETAT, 4);
			mWD_MENU__Menu.mWD_OPT_VALIDER.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_MENU__Menu.mWD_OPT_SUPPR.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
	}

	public void declarerGlobale(final WDObjet [] param)
	{
		super.declarerGlobale(param, 1, 2);
		int nombreVarGlobWM = param != null ? param.length : 0;
		vWD_gsModeAppel = nombreVarGlobWM > 0 ? param[0] : null;
		// Without a second parameter the planning id is an empty string.
		vWD_gsIdPlanning = nombreVarGlobWM > 1 ? param[1] : new WDChaineU("");
		super.ajouterVariableGlobale("gsModeAppel", vWD_gsModeAppel);
		super.ajouterVariableGlobale("gsIdPlanning", vWD_gsIdPlanning);
		try
		{
			// The other shared values are created anew on each call, so nothing carries over from
			// an earlier report.
			super.ajouterVariableGlobale("gsIdQseAdt", vWD_gsIdQseAdt = new WDChaineU());
			super.ajouterVariableGlobale("gsIdAuteur", vWD_gsIdAuteur = new WDChaineU());
			super.ajouterVariableGlobale("gsIdVictime", vWD_gsIdVictime = new WDChaineU());
			super.ajouterVariableGlobale("gdDate", vWD_gdDate = new WDDate());
			super.ajouterVariableGlobale("ghHeure", vWD_ghHeure = new WDHeure());
			super.ajouterVariableGlobale("gbLectureSeule", vWD_gbLectureSeule = new WDBooleen(false));
			GWDPMobileMDR.getInstance();
			// The action bar's colours come from the project's colour globals.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.vWD_gnColor1Text);
		}
		catch (WDErreurNonFatale | WDException __WD_E)
		{
			__WD_E.catch_GEN();
		}
	}

	public void init()
	{
		super.init();
		WDObjet vWD_sDateHeure = new WDChaineU();
		try
		{
			// The mode is compared with "Création"; any other value takes the edit path and
			// expects a qse_adt record to be current.
			if (vWD_gsModeAppel.opEgal("Création", 0))
			{
				// a new report: the victim is chosen, the day is the posting's, the time now
				GWDPMobileMDR.getInstance();
				vWD_gsIdAuteur.setValeur(GWDPMobileMDR.vWD_gsUsr_IdTravailleur);
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning"),WDAPIHF.getRubriqueSansCasseNiAccent("id_planning"),vWD_gsIdPlanning);
				// The accident day is the planning's date_planning when that planning is found,
				// and today otherwise.
				vWD_gdDate.setValeur(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planning")).getBoolean() ? WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("date_planning") : WDAPIDate.dateSys());
				vWD_ghHeure.setValeur(WDAPIDate.heureSys());
			}
			else
			{
				// the report the caller read
				vWD_gsIdQseAdt.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_qse_adt"));
				vWD_gsIdPlanning.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_planning"));
				vWD_gsIdAuteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_travailleur"));
				vWD_gsIdVictime.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("id_travailleur_victime"));
				mWD_EST_REDIGE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("est_redige"));
				vWD_sDateHeure.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_adt").getRubriqueSansCasseNiAccent("date_adt"));
				vWD_gdDate.setValeur(WDAPIChaine.gauche(vWD_sDateHeure, 8));
				// For a date_adt of 17 characters, the first 8 give the date and characters 9 to
				// 16 the time; a value shorter than 16, such as an 8-character date alone, gives
				// the time "00000000".
				vWD_ghHeure.setValeur(WDAPIChaine.taille(vWD_sDateHeure).opSupEgal(16) ? WDAPIChaine.milieu(vWD_sDateHeure, 9, 8) : new WDChaineU("00000000"));
				// Reading the planning makes it current for the sales-file lookups below, just as
				// in creation.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning"),WDAPIHF.getRubriqueSansCasseNiAccent("id_planning"),vWD_gsIdPlanning);
			}
			WDAPIFenetre.titreEnCours(new WDChaineU(WDChaineMultilangue.getString("Accident de travail","Arbeidsongeval")).getString());
			// In creation this label is empty.
			mWD_LIB_ID_QSE_ADT.setValeur(vWD_gsIdQseAdt);
			// the posting: sales file and client
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("numero_unique"),WDAPIHF.getRubriqueSansCasseNiAccent("id_numero_unique"),WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente"),WDAPIHF.getRubriqueSansCasseNiAccent("id_dossier_vente"),WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("id_dossier_vente"));
			mWD_LIB_DOSSIER_VENTE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("nom")));
			mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("couleur_fond"));
			mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("couleur_texte"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("id_client"),WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_client"));
			mWD_LIB_CLIENT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("id_client").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
			mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("couleur_fond"));
			mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("couleur_texte"));
			// Lo_Etat runs last because it reads the switch and gsIdAuteur that the steps above
			// fill.
			fWD_lo_Victime_Affiche();
			fWD_lo_Date_Affiche();
			fWD_lo_Etat();
		}
		catch (WDErreurNonFatale | WDException __WD_E)
		{
			__WD_E.catch_GEN();
		}
	}

	/**
	 * Builds the control objects; initialiserObjet then initialises each one and adds it to the
	 * window.
	 */
	protected void creerChamps()
	{
		mWD_LIB_ID_QSE_ADT = new GWDLIB_ID_QSE_ADT();
		mWD_LIB_DATE = new GWDLIB_DATE();
		mWD_LIB_CLIENT = new GWDLIB_CLIENT();
		mWD_LIB_DOSSIER_VENTE = new GWDLIB_DOSSIER_VENTE();
		mWD_LIB_VICTIME = new GWDLIB_VICTIME();
		mWD_BTN_VICTIME = new GWDBTN_VICTIME();
		mWD_LIB_HEURE = new GWDLIB_HEURE();
		mWD_BTN_HEURE = new GWDBTN_HEURE();
		mWD_EST_REDIGE = new GWDEST_REDIGE();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}

	public void initialiserObjet()
	{
		// Sets a 360 by 567 window with its title, then initialises each control built in
		// creerChamps and adds it under its name; the action bar and the main menu are attached
		// last.
		setNom("QSE_ADT_FIC");
		setType(1);
		setCouleur(0);
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0,0);
		setTailleInitiale(360,567);
		setTitre(WDChaineMultilangue.getString("Accident de travail","Arbeidsongeval"));
		setVisibleInitial(true);
		setPositionFenetre(2);
		setPersistant(true);
		setGFI(true);
		activerEcoute();
		mWD_LIB_ID_QSE_ADT.initialiserObjet();
		super.ajouter("LIB_ID_QSE_ADT",mWD_LIB_ID_QSE_ADT);
		mWD_LIB_DATE.initialiserObjet();
		super.ajouter("LIB_DATE",mWD_LIB_DATE);
		mWD_LIB_CLIENT.initialiserObjet();
		super.ajouter("LIB_CLIENT",mWD_LIB_CLIENT);
		mWD_LIB_DOSSIER_VENTE.initialiserObjet();
		super.ajouter("LIB_DOSSIER_VENTE",mWD_LIB_DOSSIER_VENTE);
		mWD_LIB_VICTIME.initialiserObjet();
		super.ajouter("LIB_VICTIME",mWD_LIB_VICTIME);
		mWD_BTN_VICTIME.initialiserObjet();
		super.ajouter("BTN_VICTIME",mWD_BTN_VICTIME);
		mWD_LIB_HEURE.initialiserObjet();
		super.ajouter("LIB_HEURE",mWD_LIB_HEURE);
		mWD_BTN_HEURE.initialiserObjet();
		super.ajouter("BTN_HEURE",mWD_BTN_HEURE);
		mWD_EST_REDIGE.initialiserObjet();
		super.ajouter("EST_REDIGE",mWD_EST_REDIGE);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		this.ajouterMenuPrincipal(mWD_MENU__Menu);
		terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	public int getModeActionBar()
	{
		return 1;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public int getModeContexteHF()
	{
		return 1;
	}
}
