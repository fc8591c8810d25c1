/*
 * Lists one day's planning for the current user in a repeated zone and opens a detail window for a
 * tapped row. declarerGlobale stores the date and the call mode, then the zone's init runs
 * fWD_lo_ZR_Remplit, which titles the window, empties the zone, runs req_planning and adds each
 * retained record as a row. The menu options change the shared vWD_dDate in place and call that
 * same fill again. In "Pointage" mode, chained keyed reads load pointage, planning, numero_unique
 * and dossier_vente records that the fill loop compares each query row against. affichageLigne
 * colors each row from hidden fields, and closing the window releases the query.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFPLANNING_ZR extends WDFenetre {
	/**
	 * Day whose planning is shown. declarerGlobale sets it from the first window parameter, and
	 * the menu options change it in place. It is passed to req_planning, to the pointage key, to
	 * the calendar dialog and to the worker window. Until declarerGlobale runs it holds the
	 * unallocated marker, not a date.
	 */
	public WDObjet vWD_dDate=WDVarNonAllouee.ref;
	/**
	 * Call mode that fWD_lo_ZR_Remplit compares against "Planning" and "Pointage" to pick the
	 * query path. fWD_lo_Select forwards it unchanged to the detail window. It falls back to
	 * "Planning" when the window is opened without a second parameter.
	 */
	public WDObjet vWD_gsModeAppel=WDVarNonAllouee.ref;
	/**
	 * Repeated zone holding one row per retained planning record. It is created in creerChamps,
	 * attached in initialiserObjet, and its rows are only added by fWD_lo_ZR_Remplit.
	 */
	public GWDZR mWD_ZR;
	/**
	 * Action bar of the window; its colors are taken from project values in declarerGlobale.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Main menu whose options move the date, open the calendar or open the worker list.
	 */
	public GWDMMENU__Menu mWD_MENU__Menu;
	/**
	 * Rebuilds the zone for vWD_dDate. It sets the title, clears the zone, then runs req_planning
	 * with the date and a filter mode. In "Pointage" mode it may first look up the user's pointage
	 * and either stop with a toast or load related records used to filter rows. Each query row
	 * that passes the filter becomes one zone row. It runs at zone init and after every date
	 * change, so each call must begin from an empty zone.
	 */
	public void fWD_lo_ZR_Remplit()
	{
		// Paired with finExecProcLocale in the outer finally, so the pair stays balanced on every
		// exit, including the early return when no pointage exists and any exception.
		initExecProcLocale("Lo_ZR_Remplit");
		try
		{
			// These locals are rebuilt on each call, so no filter state carries over between
			// fills: bExisteLigne holds the query's run result, sClePointage the composite search
			// key, bFiltreActive whether the pointage-limit filter applies, bSelectionnee the
			// decision for the current row, and nModeFiltre the query's second parameter.
			WDObjet vWD_bExisteLigne=new WDBooleen();
			WDObjet vWD_sClePointage=new WDBuffer();
			WDObjet vWD_bFiltreActive=new WDBooleen();
			WDObjet vWD_bSelectionnee=new WDBooleen();
			// nModeFiltre starts at 1 on every call and is only switched to -1 in "Pointage" mode
			// when the project flag gbUsr_EstVisiblePosteCloture is true.
			WDObjet vWD_nModeFiltre=new WDEntier4();
			// The title, the zone reset, both query paths and the row loop share this one try, so
			// a framework error anywhere in them is handed to catch_GEN and no further rows are
			// added after it.
			try
			{
				//Type de filtre sur la requête
				vWD_nModeFiltre.setValeur(1) ;
				//Construit le titre de la fenêtre en lettre
				WDAPIFenetre.titreEnCours(GWDCPLib_Cesar.fWD_bC_DateEnLettres(vWD_dDate,new WDBooleen(true)).getString()) ;
				//Vide la zone répétée
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR) ;
				{
					//SWITCH
					WDObjet sWD_Expression=null;
					// Only "Planning" and "Pointage" are handled. Any other mode leaves
					// bExisteLigne false, so the query never runs and the final else branch passes
					// hErreurInfo to the error dialog.
					sWD_Expression=vWD_gsModeAppel;
					// Emulates a switch: once a case matches, this flag makes the later case tests
					// skip, so at most one branch runs.
					boolean bWD_ResultatSwitch=false;
					//CAS 1 : "Planning"
					if (!bWD_ResultatSwitch)
					{
						// Planning mode: the query runs with the date and nModeFiltre still at 1.
						// bFiltreActive stays false, so every query row is added.
						if (sWD_Expression.opEgal("Planning",0))
						{
							bWD_ResultatSwitch=true;
							// hExecuteRequete's boolean result is stored so the loop below only
							// runs when the query actually executed.
							vWD_bExisteLigne.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_planning"),new WDEntier4(0),new WDObjet[] {vWD_dDate,vWD_nModeFiltre}));
						}
					}
					//CAS 2 : "Pointage"
					if (!bWD_ResultatSwitch)
					{
						// Pointage mode: the filter parameter may be switched, then the user's
						// pointage limit decides whether rows are filtered.
						if (sWD_Expression.opEgal("Pointage",0))
						{
							bWD_ResultatSwitch=true;
							//Si limite pos<>1, activé filtre
							{
								//SWITCH
								WDObjet sWD_Expression2=null;
								// Reads the project-wide flag for the current user; its value is
								// only compared here, never changed.
								sWD_Expression2=GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisiblePosteCloture;
								boolean bWD_ResultatSwitch2=false;
								//CAS 1 : Vrai
								if (!bWD_ResultatSwitch2)
								{
									// When the flag is true, the query's second parameter becomes
									// -1 instead of 1; what that value selects is decided inside
									// req_planning.
									if (sWD_Expression2.opEgal(true,0))
									{
										bWD_ResultatSwitch2=true;
										//Inverse le filtre
										vWD_nModeFiltre.setValeur(-1);
									}
								}
							}
							// A pointage limit of 1 skips the lookups and runs the query
							// unfiltered. Any other value turns on the per-row filter and requires
							// a pointage record for the user on this date, else the method stops.
							if (GWDPMobileMDR.getInstance().vWD_gnUsr_LimitePointage.opDiff(1))
							{
								// Set before the lookups so the loop knows to apply the limit
								// cases to every query row.
								vWD_bFiltreActive.setValeur(true);
								//1- cherche le pointage du travailleur à cette date
								vWD_sClePointage.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("pointage"),WDAPIHF.getRubriqueSansCasseNiAccent("c_date_id"),new String[]{vWD_dDate.getString(),GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur.getString()}).getDonneeBinaire());
								// Builds a composite key from the date and the user's worker id
								// for the c_date_id key of pointage, then reads the first record
								// matching it. Example: date D with worker W matches only pointage
								// rows of W on D.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pointage"),WDAPIHF.getRubriqueSansCasseNiAccent("c_date_id"),vWD_sClePointage);
								// Found: each chained read below takes its key from the record the
								// previous read loaded, pointage to planning to numero_unique to
								// dossier_vente. Those records stay current in their files and are
								// exactly what filter cases 2, 3 and 4 compare with, so these
								// reads must happen before the query loop.
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
								{
									//2- si trouvé la date (ok je suis posté)
									//2b - trouve id planning
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning"),WDAPIHF.getRubriqueSansCasseNiAccent("id_planning"),WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("id_planning"));
									//3- Chercher numero unique dans planning
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("numero_unique"),WDAPIHF.getRubriqueSansCasseNiAccent("id_numero_unique"),WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique"));
									//4 - Trouve dossier vente
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente"),WDAPIHF.getRubriqueSansCasseNiAccent("id_dossier_vente"),WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("id_dossier_vente"));
									
									// Same query call as Planning mode; the difference is that
									// bFiltreActive is now true, so rows are narrowed in the loop.
									vWD_bExisteLigne.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_planning"),new WDEntier4(0),new WDObjet[] {vWD_dDate,vWD_nModeFiltre}));
								} else
								{
									//Pas planifié à cette date
									WDAPIToast.toastAffiche(GWDPMobileMDR.getInstance().vWD_gsUsr_TravailleurNom.opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("n'est pas planifi\u00e9 le","is niet geplanifieerd om")).opPlus("\r\n").opPlus("\r\n").opPlus(WDAPIDate.dateVersChaine(vWD_dDate)).getString(),0,1,1) ;
									// No pointage for this date: the zone was already emptied, so
									// the window shows no rows. The toast shows the user's name,
									// the not-planned message in the current language and the
									// date, and the outer finally still calls finExecProcLocale.
									return ;
								}
							} else
							{
								// Limit 1 keeps every row, because bFiltreActive stays false here.
								vWD_bExisteLigne.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_planning"),new WDEntier4(0),new WDObjet[] {vWD_dDate,vWD_nModeFiltre}));
							}
						}
					}
				}
				// The query's run result gates the loop. When false, because the query failed or
				// no mode matched, the framework's last error information goes to
				// fWD_pgm_Dial_Erreur and the zone stays empty.
				if (vWD_bExisteLigne.opEgal(true,0))
				{
					// Declared outside the try so the finally can close it; it stays null if
					// pourTout throws, and the null check covers that case.
					IWDParcours parcours=null;
					try
					{
						// Walks the records of the req_planning result produced just above.
						parcours=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_planning"),null,true);
						// The loop has no explicit step, so testParcours both moves to the next
						// record and reports whether one exists; every column read inside uses the
						// req_planning record it positioned.
						while (parcours.testParcours())
						{
							// Per-row decision: with the filter on, bSelectionnee starts false and
							// only a matching limit case sets it to true.
							if (vWD_bFiltreActive.opEgal(true,0))
							{
								// Reset for every row, so a row kept earlier cannot carry its
								// decision over to the next one.
								vWD_bSelectionnee.setValeur(false);
								{
									//SWITCH
									WDObjet sWD_Expression3=null;
									// The limit widens the match step by step. Example: limit 2
									// keeps rows with the same id_numero_unique as the loaded
									// planning record, limit 3 rows with the same id_dossier_vente
									// as the loaded numero_unique record, limit 4 rows with the
									// same id_client as the loaded dossier_vente record. Any other
									// value keeps no row.
									sWD_Expression3=GWDPMobileMDR.getInstance().vWD_gnUsr_LimitePointage;
									// Same switch emulation as above: only the first matching
									// limit case runs.
									boolean bWD_ResultatSwitch3=false;
									//CAS 1 : 1
									if (!bWD_ResultatSwitch3)
									{
										// Limit 1 keeps the row with no comparison.
										if (sWD_Expression3.opEgal(1,0))
										{
											bWD_ResultatSwitch3=true;
											vWD_bSelectionnee.setValeur(true);
										}
									}
									//CAS 2 : 2
									if (!bWD_ResultatSwitch3)
									{
										// Limit 2: compare by unique number.
										if (sWD_Expression3.opEgal(2,0))
										{
											bWD_ResultatSwitch3=true;
											// Compares the current query row with the planning
											// record loaded through the pointage, so only rows
											// sharing that entry's id_numero_unique pass.
											if (WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("id_numero_unique").opEgal(WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique"),0))
											{
												vWD_bSelectionnee.setValeur(true);
											}
										}
									}
									//CAS 3 : 3
									if (!bWD_ResultatSwitch3)
									{
										// Limit 3: compare by sales file.
										if (sWD_Expression3.opEgal(3,0))
										{
											bWD_ResultatSwitch3=true;
											// Compares with the numero_unique record loaded from
											// the planning, so rows of any unique number in the
											// same sales file pass.
											if (WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("id_dossier_vente").opEgal(WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("id_dossier_vente"),0))
											{
												vWD_bSelectionnee.setValeur(true);
											}
										}
									}
									//CAS 4 : 4
									if (!bWD_ResultatSwitch3)
									{
										// Limit 4: compare by client.
										if (sWD_Expression3.opEgal(4,0))
										{
											bWD_ResultatSwitch3=true;
											// Compares with the dossier_vente record loaded last,
											// so rows of any sales file belonging to the same
											// client pass.
											if (WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("id_client").opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_client"),0))
											{
												vWD_bSelectionnee.setValeur(true);
											}
										}
									}
								}
							} else
							{
								// Filter off, in Planning mode or with limit 1: every query row is
								// added.
								vWD_bSelectionnee.setValeur(true);
							}
							// Only rows marked in the branch above reach the zone; the rest are
							// skipped silently, with no message.
							if (vWD_bSelectionnee.opEgal(true,0))
							{
								// The eleven values follow the order in which
								// initialiserSousObjets registers the zone's attributes: planning
								// id, client name, post hours, sales file, unique number, then
								// background and text colors for post, client and sales file.
								// Example: start 08:00 and end 16:30 give "08:00", two line
								// breaks, "16:30" for the tall post label; sales file 12 named X
								// gives "12 - X".
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR,
										new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("id_planning"),WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("client_nom"),WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("poste_heure_deb"),"HH:MM").opPlus("\r\n").opPlus("\r\n").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("poste_heure_fin"),"HH:MM")),WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("dossier_vente_nom")),WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("id_numero_unique").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("numero_unique_nom")),WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("poste_couleur_fond"),WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("poste_couleur_texte"),WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("client_couleur_fond"),WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("client_couleur_texte"),WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("dossier_vente_couleur_fond"),WDAPIHF.getFichierSansCasseNiAccent("req_planning").getRubriqueSansCasseNiAccent("dossier_vente_couleur_texte")});
							}
						}
					} finally
					{
						if (parcours!=null)
						{
							// Closes the traversal even when adding a row throws, so the query
							// result is not left mid-walk.
							parcours.finParcours();
						}
					}
				} else
				{
					// Reached when the query did not run or no mode matched; the user sees the
					// framework's error text instead of rows.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo()) ;
				}
			} catch(WDErreurNonFatale __e)
			{
				// Framework errors, non-fatal or not, are handed to catch_GEN and never reach the
				// caller, so menu options calling this method continue normally.
				__e.catch_GEN();
			} catch(WDException __e)
			{
				__e.catch_GEN();
			}
		} finally
		{
			// Runs on every exit path, including the toast return inside the switch.
			finExecProcLocale();
		}
	}
	
	/**
	 * Opens the planning detail window for the row just selected, passing that row's hidden
	 * ID_PLANNING value and the current call mode. It is reached through the zone's selectionLigne
	 * handler.
	 */
	public void fWD_lo_Select()
	{
		// Same init/fin pairing as the fill method, closed in the finally below.
		initExecProcLocale("Lo_Select");
		try
		{
			// An empty zone has no selected row to read ID_PLANNING from, so nothing opens.
			// ouvreFille opens the detail as a child window, leaving this list open behind it.
			if (!mWD_ZR.getProp(EWDPropriete.PROP_VIDE).getBoolean())
			{
				WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_PLANNING_FIC,new WDObjet[]{mWD_ZR.mWD_ID_PLANNING,vWD_gsModeAppel});
			}
		} catch(WDErreurNonFatale __e)
		{
			__e.catch_GEN();
		} catch(WDException __e)
		{
			__e.catch_GEN();
		} finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Maps the window's open parameters: p[0] becomes vWD_dDate and p[1] becomes vWD_gsModeAppel.
	 * Example: opening with only a date gives mode "Planning"; opening with a date and "Pointage"
	 * selects the pointage path. Both are then registered under their names dDate and gsModeAppel.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p) {
		super.declarerGlobale(p,1,2);
		// A null parameter array counts as zero parameters.
		int nb=(p!=null)?p.length:0;
		if(nb>0)
		{
			vWD_dDate=p[0];
			
		}
		else
		{
			// With no parameter at all the date becomes null rather than a date object.
			vWD_dDate=null;
		}
		if(1<nb)
		{
			vWD_gsModeAppel=p[1];
			
		}
		else
		{
			// Default mode used when only the date is given.
			vWD_gsModeAppel=new WDChaineU("Planning");
		}
		// Registers both values by name with the window, after any defaulting, so the named
		// globals hold the final values.
		super.ajouterVariableGlobale("dDate",vWD_dDate) ;
		super.ajouterVariableGlobale("gsModeAppel",vWD_gsModeAppel) ;
		try
		{
			// Action bar colors come from the project singleton's gnColor1Back and gnColor1Text
			// rather than the fixed style in GWDACTB_ActionBar. A failure here goes to catch_GEN
			// after both parameters are already stored, so it does not undo them.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		} catch(WDErreurNonFatale __e)
		{
			__e.catch_GEN();
		} catch(WDException __e)
		{
			__e.catch_GEN();
		}
	}
	/**
	 * Releases req_planning when the window closes, freeing the result that the last fill
	 * produced; the base close runs first.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		try
		{
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_planning"));
		} catch(WDErreurNonFatale __e)
		{
			__e.catch_GEN();
		} catch(WDException __e)
		{
			__e.catch_GEN();
		}
	}
	/**
	 * getProjet and getEnsemble both return the project singleton, which also holds the user
	 * globals and the other windows this class opens.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPMobileMDR.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPMobileMDR.getInstance();
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public String getNomGabarit() {
		return "";
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public int getModeActionBar() {
		return 1;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	/**
	 * Creates the three child objects; they must exist before initialiserObjet and declarerGlobale
	 * use them.
	 */
	@Override
	protected void creerChamps() {
		mWD_ZR=new GWDZR();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD_MENU__Menu=new GWDMMENU__Menu();
	}
	/**
	 * The window itself registers no listeners; the zone and each menu option enable their own.
	 */
	@Override
	public void activerEcoute() {
	}
	/**
	 * Sets the window properties, then initializes and attaches the zone, the action bar and the
	 * main menu in that order. Each child's initialiserObjet runs before it is added, and
	 * terminerInitialisation comes last. The children must already exist from creerChamps.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2467313958994549292L);
		super.setChecksum("1303022686");
		super.setNom("PLANNING_ZR");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Initial size 360 by 287, the same as the zone's own initial size, so the zone covers the
		// whole window.
		super.setTailleInitiale(360,287);
		// Default title; fWD_lo_ZR_Remplit replaces it with the date written out in words on each
		// fill.
		super.setTitre(WDChaineMultilangue.getString("Planning","Planning"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		mWD_ZR.initialiserObjet();
		super.ajouter("ZR",mWD_ZR);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		super.terminerInitialisation();
	}
	/**
	 * Activity wrapper for this window. It returns the instance held by the project singleton
	 * instead of creating one, so the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_PLANNING_ZR;
		}
		
	}
	
	/**
	 * Repeated zone whose rows show four visible labels and carry hidden id and color fields.
	 * Attributes bind row values to field properties: the fill supplies values, affichageLigne
	 * turns the color values into label colors, and selectionLigne hands the selected row to
	 * fWD_lo_Select.
	 */
	class GWDZR extends WDZoneRepetee {
		/**
		 * Attributes, one per value passed to zoneRepeteeAjouteLigne; each binds its value to the
		 * PROP_VALEUR of one field below.
		 */
		public GWDATT_ID_PLANNING mWD_ATT_ID_PLANNING;
		public GWDATT_CLIENT mWD_ATT_CLIENT;
		public GWDATT_POSTE mWD_ATT_POSTE;
		public GWDATT_DOSSIER_VENTE mWD_ATT_DOSSIER_VENTE;
		public GWDATT_NUMERO_UNIQUE mWD_ATT_NUMERO_UNIQUE;
		public GWDATT_POSTE_COULEUR_FOND mWD_ATT_POSTE_COULEUR_FOND;
		public GWDATT_POSTE_COULEUR_TEXTE mWD_ATT_POSTE_COULEUR_TEXTE;
		public GWDATT_CLIENT_COULEUR_FOND mWD_ATT_CLIENT_COULEUR_FOND;
		public GWDATT_CLIENT_COULEUR_TEXTE mWD_ATT_CLIENT_COULEUR_TEXTE;
		public GWDATT_DOSSIER_VENTE_COULEUR_FOND mWD_ATT_DOSSIER_VENTE_COULEUR_FOND;
		public GWDATT_DOSSIER_VENTE_COULEUR_TEXTE mWD_ATT_DOSSIER_VENTE_COULEUR_TEXTE;
		/**
		 * Fields: the input fields are hidden and store per-row ids and colors, while the LIB_
		 * labels are what the user sees.
		 */
		public GWDID_PLANNING mWD_ID_PLANNING;
		public GWDCLIENT_COULEUR_FOND mWD_CLIENT_COULEUR_FOND;
		public GWDCLIENT_COULEUR_TEXTE mWD_CLIENT_COULEUR_TEXTE;
		public GWDDOSSIER_VENTE_COULEUR_FOND mWD_DOSSIER_VENTE_COULEUR_FOND;
		public GWDDOSSIER_VENTE_COULEUR_TEXTE mWD_DOSSIER_VENTE_COULEUR_TEXTE;
		public GWDID_DOSSIER_VENTE mWD_ID_DOSSIER_VENTE;
		public GWDLIB_CLIENT mWD_LIB_CLIENT;
		public GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE;
		public GWDLIB_NUMERO_UNIQUE mWD_LIB_NUMERO_UNIQUE;
		public GWDLIB_POSTE mWD_LIB_POSTE;
		public GWDPOSTE_COULEUR_FOND mWD_POSTE_COULEUR_FOND;
		public GWDPOSTE_COULEUR_TEXTE mWD_POSTE_COULEUR_TEXTE;
		/**
		 * Creates every attribute and field object up front, so the attributes' setChampAssocie
		 * calls find their fields already constructed even though the attributes are initialized
		 * before the fields.
		 */
		public GWDZR() {
			super();
			mWD_ATT_ID_PLANNING=new GWDATT_ID_PLANNING();
			mWD_ATT_CLIENT=new GWDATT_CLIENT();
			mWD_ATT_POSTE=new GWDATT_POSTE();
			mWD_ATT_DOSSIER_VENTE=new GWDATT_DOSSIER_VENTE();
			mWD_ATT_NUMERO_UNIQUE=new GWDATT_NUMERO_UNIQUE();
			mWD_ATT_POSTE_COULEUR_FOND=new GWDATT_POSTE_COULEUR_FOND();
			mWD_ATT_POSTE_COULEUR_TEXTE=new GWDATT_POSTE_COULEUR_TEXTE();
			mWD_ATT_CLIENT_COULEUR_FOND=new GWDATT_CLIENT_COULEUR_FOND();
			mWD_ATT_CLIENT_COULEUR_TEXTE=new GWDATT_CLIENT_COULEUR_TEXTE();
			mWD_ATT_DOSSIER_VENTE_COULEUR_FOND=new GWDATT_DOSSIER_VENTE_COULEUR_FOND();
			mWD_ATT_DOSSIER_VENTE_COULEUR_TEXTE=new GWDATT_DOSSIER_VENTE_COULEUR_TEXTE();
			mWD_ID_PLANNING=new GWDID_PLANNING();
			mWD_CLIENT_COULEUR_FOND=new GWDCLIENT_COULEUR_FOND();
			mWD_CLIENT_COULEUR_TEXTE=new GWDCLIENT_COULEUR_TEXTE();
			mWD_DOSSIER_VENTE_COULEUR_FOND=new GWDDOSSIER_VENTE_COULEUR_FOND();
			mWD_DOSSIER_VENTE_COULEUR_TEXTE=new GWDDOSSIER_VENTE_COULEUR_TEXTE();
			mWD_ID_DOSSIER_VENTE=new GWDID_DOSSIER_VENTE();
			mWD_LIB_CLIENT=new GWDLIB_CLIENT();
			mWD_LIB_DOSSIER_VENTE=new GWDLIB_DOSSIER_VENTE();
			mWD_LIB_NUMERO_UNIQUE=new GWDLIB_NUMERO_UNIQUE();
			mWD_LIB_POSTE=new GWDLIB_POSTE();
			mWD_POSTE_COULEUR_FOND=new GWDPOSTE_COULEUR_FOND();
			mWD_POSTE_COULEUR_TEXTE=new GWDPOSTE_COULEUR_TEXTE();
		}
		/**
		 * Enables the selection and row-display listeners that make selectionLigne and
		 * affichageLigne fire; without them, tapping a row opens nothing and rows keep their
		 * default colors.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
		/**
		 * Registers the eleven attributes in the same order as the value array in
		 * fWD_lo_ZR_Remplit, then the twelve fields by name; those names are what affichageLigne
		 * looks up. creerAttributAuto runs last, once all fields exist.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_ID_PLANNING.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID_PLANNING);
			mWD_ATT_CLIENT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CLIENT);
			mWD_ATT_POSTE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_POSTE);
			mWD_ATT_DOSSIER_VENTE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DOSSIER_VENTE);
			mWD_ATT_NUMERO_UNIQUE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NUMERO_UNIQUE);
			mWD_ATT_POSTE_COULEUR_FOND.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_POSTE_COULEUR_FOND);
			mWD_ATT_POSTE_COULEUR_TEXTE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_POSTE_COULEUR_TEXTE);
			mWD_ATT_CLIENT_COULEUR_FOND.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CLIENT_COULEUR_FOND);
			mWD_ATT_CLIENT_COULEUR_TEXTE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CLIENT_COULEUR_TEXTE);
			mWD_ATT_DOSSIER_VENTE_COULEUR_FOND.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DOSSIER_VENTE_COULEUR_FOND);
			mWD_ATT_DOSSIER_VENTE_COULEUR_TEXTE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DOSSIER_VENTE_COULEUR_TEXTE);
			mWD_ID_PLANNING.initialiserObjet();
			super.ajouterChamp("ID_PLANNING",mWD_ID_PLANNING);
			mWD_CLIENT_COULEUR_FOND.initialiserObjet();
			super.ajouterChamp("CLIENT_COULEUR_FOND",mWD_CLIENT_COULEUR_FOND);
			mWD_CLIENT_COULEUR_TEXTE.initialiserObjet();
			super.ajouterChamp("CLIENT_COULEUR_TEXTE",mWD_CLIENT_COULEUR_TEXTE);
			mWD_DOSSIER_VENTE_COULEUR_FOND.initialiserObjet();
			super.ajouterChamp("DOSSIER_VENTE_COULEUR_FOND",mWD_DOSSIER_VENTE_COULEUR_FOND);
			mWD_DOSSIER_VENTE_COULEUR_TEXTE.initialiserObjet();
			super.ajouterChamp("DOSSIER_VENTE_COULEUR_TEXTE",mWD_DOSSIER_VENTE_COULEUR_TEXTE);
			mWD_ID_DOSSIER_VENTE.initialiserObjet();
			super.ajouterChamp("ID_DOSSIER_VENTE",mWD_ID_DOSSIER_VENTE);
			mWD_LIB_CLIENT.initialiserObjet();
			super.ajouterChamp("LIB_CLIENT",mWD_LIB_CLIENT);
			mWD_LIB_DOSSIER_VENTE.initialiserObjet();
			super.ajouterChamp("LIB_DOSSIER_VENTE",mWD_LIB_DOSSIER_VENTE);
			mWD_LIB_NUMERO_UNIQUE.initialiserObjet();
			super.ajouterChamp("LIB_NUMERO_UNIQUE",mWD_LIB_NUMERO_UNIQUE);
			mWD_LIB_POSTE.initialiserObjet();
			super.ajouterChamp("LIB_POSTE",mWD_LIB_POSTE);
			mWD_POSTE_COULEUR_FOND.initialiserObjet();
			super.ajouterChamp("POSTE_COULEUR_FOND",mWD_POSTE_COULEUR_FOND);
			mWD_POSTE_COULEUR_TEXTE.initialiserObjet();
			super.ajouterChamp("POSTE_COULEUR_TEXTE",mWD_POSTE_COULEUR_TEXTE);
			creerAttributAuto();
		}
		/**
		 * Configures the zone and its row area, enables its listeners, builds the sub-objects and
		 * finishes. initialiserSousObjets must run after the zone's own properties and before
		 * terminerInitialisation.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Ties the zone to the enclosing window instance, as every field below also does.
			super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
			// Row area 358 by 100. Example: the three stacked labels sit at y 4, 34 and 64 with
			// height 30, ending at 94, and the post label spans 4 to 94, so all fit inside one
			// row.
			super.setRectCompPrincipal(1,1,358,100);
			super.setQuid(2467314491605352279L);
			super.setChecksum("1334665965");
			super.setNom("ZR");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("",""));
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
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(-1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			// Per-row values are recorded when the user leaves a row.
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,358,100);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-3.0f,2,0,1.0f,0.0f),-1,0,0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,0xC0C0C0);
			super.setStyleSeparateurHorizontaux(1,0xC0C0C0);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("",-1);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets\\MobileMDR\\IMG_ZR_SELECTION.png?_3NP_4_4_4_4",new int[]{1,2,1,2,0,2,1,2,1},new int[]{4,4,4,4},0xF0F0F0,1,1,null));
			super.setCouleurCellule(16777215,16777215,0,0xF0F0F0,-1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42,1,200);
			// Listeners are enabled before the sub-objects are built.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * The first display of the zone triggers the initial fill; later fills come from the menu
		 * options.
		 */
		@Override
		public void init() {
			super.init();
			try
			{
				GWDFPLANNING_ZR.this.fWD_lo_ZR_Remplit();
			} catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			} catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}
		/**
		 * Runs for each displayed row and copies that row's hidden color values onto the three
		 * labels' background (PROP_COULEURFOND) and text (PROP_COULEUR). Example: a row whose
		 * POSTE_COULEUR_FOND holds red shows LIB_POSTE on red. The names looked up must match
		 * those registered in initialiserSousObjets.
		 */
		@Override
		public void affichageLigne() {
			// The base display runs first, so the row's values are in place before the colors are
			// read from them.
			super.affichageLigne();
			try
			{
				get(this).get("LIB_POSTE").setProp(EWDPropriete.PROP_COULEURFOND,get(this).get("POSTE_COULEUR_FOND"));
				get(this).get("LIB_POSTE").setProp(EWDPropriete.PROP_COULEUR,get(this).get("POSTE_COULEUR_TEXTE"));
				get(this).get("LIB_CLIENT").setProp(EWDPropriete.PROP_COULEURFOND,get(this).get("CLIENT_COULEUR_FOND"));
				get(this).get("LIB_CLIENT").setProp(EWDPropriete.PROP_COULEUR,get(this).get("CLIENT_COULEUR_TEXTE"));
				get(this).get("LIB_DOSSIER_VENTE").setProp(EWDPropriete.PROP_COULEURFOND,get(this).get("DOSSIER_VENTE_COULEUR_FOND"));
				get(this).get("LIB_DOSSIER_VENTE").setProp(EWDPropriete.PROP_COULEUR,get(this).get("DOSSIER_VENTE_COULEUR_TEXTE"));
			} catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			} catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}
		/**
		 * Runs after the user selects a row and delegates to fWD_lo_Select; errors there are
		 * handled here and do not leave the zone.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			try
			{
				GWDFPLANNING_ZR.this.fWD_lo_Select();
			} catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			} catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}
		/**
		 * Binds row value one, id_planning, to the hidden ID_PLANNING field, which fWD_lo_Select
		 * passes to the detail window.
		 */
		class GWDATT_ID_PLANNING extends WDAttributZR {
			public GWDATT_ID_PLANNING() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_ID_PLANNING");
				// The field named here must be the one whose value is meant to receive this row
				// value.
				super.setChampAssocie(GWDZR.this.mWD_ID_PLANNING);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Runs the owning zone's activerEcoute again; each attribute does the same during
				// its own init.
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value two, the client name, to the LIB_CLIENT label's value.
		 */
		class GWDATT_CLIENT extends WDAttributZR {
			public GWDATT_CLIENT() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_CLIENT");
				super.setChampAssocie(GWDZR.this.mWD_LIB_CLIENT);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value three, the start and end time text, to the LIB_POSTE label's value.
		 */
		class GWDATT_POSTE extends WDAttributZR {
			public GWDATT_POSTE() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_POSTE");
				super.setChampAssocie(GWDZR.this.mWD_LIB_POSTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value four, "id - name" of the sales file, to the LIB_DOSSIER_VENTE label.
		 */
		class GWDATT_DOSSIER_VENTE extends WDAttributZR {
			public GWDATT_DOSSIER_VENTE() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_DOSSIER_VENTE");
				super.setChampAssocie(GWDZR.this.mWD_LIB_DOSSIER_VENTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value five, "id - name" of the unique number, to the LIB_NUMERO_UNIQUE label.
		 */
		class GWDATT_NUMERO_UNIQUE extends WDAttributZR {
			public GWDATT_NUMERO_UNIQUE() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_NUMERO_UNIQUE");
				super.setChampAssocie(GWDZR.this.mWD_LIB_NUMERO_UNIQUE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value six, the post background color, to the hidden POSTE_COULEUR_FOND field.
		 */
		class GWDATT_POSTE_COULEUR_FOND extends WDAttributZR {
			public GWDATT_POSTE_COULEUR_FOND() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_POSTE_COULEUR_FOND");
				super.setChampAssocie(GWDZR.this.mWD_POSTE_COULEUR_FOND);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value seven, the post text color, to the hidden POSTE_COULEUR_TEXTE field.
		 */
		class GWDATT_POSTE_COULEUR_TEXTE extends WDAttributZR {
			public GWDATT_POSTE_COULEUR_TEXTE() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_POSTE_COULEUR_TEXTE");
				super.setChampAssocie(GWDZR.this.mWD_POSTE_COULEUR_TEXTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value eight, the client background color, to the hidden CLIENT_COULEUR_FOND
		 * field.
		 */
		class GWDATT_CLIENT_COULEUR_FOND extends WDAttributZR {
			public GWDATT_CLIENT_COULEUR_FOND() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_CLIENT_COULEUR_FOND");
				super.setChampAssocie(GWDZR.this.mWD_CLIENT_COULEUR_FOND);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value nine, the client text color, to the hidden CLIENT_COULEUR_TEXTE field.
		 */
		class GWDATT_CLIENT_COULEUR_TEXTE extends WDAttributZR {
			public GWDATT_CLIENT_COULEUR_TEXTE() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_CLIENT_COULEUR_TEXTE");
				super.setChampAssocie(GWDZR.this.mWD_CLIENT_COULEUR_TEXTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value ten, the sales file background color, to the hidden
		 * DOSSIER_VENTE_COULEUR_FOND field.
		 */
		class GWDATT_DOSSIER_VENTE_COULEUR_FOND extends WDAttributZR {
			public GWDATT_DOSSIER_VENTE_COULEUR_FOND() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_DOSSIER_VENTE_COULEUR_FOND");
				super.setChampAssocie(GWDZR.this.mWD_DOSSIER_VENTE_COULEUR_FOND);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds row value eleven, the sales file text color, to the hidden
		 * DOSSIER_VENTE_COULEUR_TEXTE field.
		 */
		class GWDATT_DOSSIER_VENTE_COULEUR_TEXTE extends WDAttributZR {
			public GWDATT_DOSSIER_VENTE_COULEUR_TEXTE() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_DOSSIER_VENTE_COULEUR_TEXTE");
				super.setChampAssocie(GWDZR.this.mWD_DOSSIER_VENTE_COULEUR_TEXTE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Hidden input field holding the row's planning id; fWD_lo_Select reads it for the
		 * selected row.
		 */
		class GWDID_PLANNING extends WDChampSaisieSimple {
			public GWDID_PLANNING() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2467320818273286432L);
				super.setChecksum("1515760614");
				super.setNom("ID_PLANNING");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("ID_PLANNING","ID_PLANNING"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				// Negative x places the field left of the row area; it is also invisible from the
				// start.
				super.setPositionInitiale(-349,-21);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Never shown, so the user cannot edit the id that the detail window receives.
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF0F0F0,0x707070,0xFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,0xFF8000,0xFF8000,0xFF8000,4.0,4.0,1,1,0,null),0xFFFFFF,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Hidden field holding the client background color; affichageLigne reads it by the name
		 * CLIENT_COULEUR_FOND for LIB_CLIENT.
		 */
		class GWDCLIENT_COULEUR_FOND extends WDChampSaisieSimple {
			public GWDCLIENT_COULEUR_FOND() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2467321780355490707L);
				super.setChecksum("1525337270");
				super.setNom("CLIENT_COULEUR_FOND");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("CLIENT_COULEUR_FOND","CLIENT_COULEUR_FOND"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-348,133);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Hidden like every color field, which only carries a value for the row.
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF0F0F0,0x707070,0xFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,0xFF8000,0xFF8000,0xFF8000,4.0,4.0,1,1,0,null),0xFFFFFF,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Hidden field holding the client text color, read by affichageLigne for LIB_CLIENT's
		 * text.
		 */
		class GWDCLIENT_COULEUR_TEXTE extends WDChampSaisieSimple {
			public GWDCLIENT_COULEUR_TEXTE() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2467321780355621779L);
				super.setChecksum("1525468342");
				super.setNom("CLIENT_COULEUR_TEXTE");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("CLIENT_COULEUR_TEXTE","CLIENT_COULEUR_TEXTE"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-347,104);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF0F0F0,0x707070,0xFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,0xFF8000,0xFF8000,0xFF8000,4.0,4.0,1,1,0,null),0xFFFFFF,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Hidden field holding the sales file background color, read by affichageLigne for
		 * LIB_DOSSIER_VENTE.
		 */
		class GWDDOSSIER_VENTE_COULEUR_FOND extends WDChampSaisieSimple {
			public GWDDOSSIER_VENTE_COULEUR_FOND() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2467321595671133271L);
				super.setChecksum("1524573519");
				super.setNom("DOSSIER_VENTE_COULEUR_FOND");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("DOSSIER_VENTE_COULEUR_FOND","DOSSIER_VENTE_COULEUR_FOND"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-349,201);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF0F0F0,0x707070,0xFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,0xFF8000,0xFF8000,0xFF8000,4.0,4.0,1,1,0,null),0xFFFFFF,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Hidden field holding the sales file text color, read by affichageLigne for
		 * LIB_DOSSIER_VENTE's text.
		 */
		class GWDDOSSIER_VENTE_COULEUR_TEXTE extends WDChampSaisieSimple {
			public GWDDOSSIER_VENTE_COULEUR_TEXTE() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2467321595671264343L);
				super.setChecksum("1524704591");
				super.setNom("DOSSIER_VENTE_COULEUR_TEXTE");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("DOSSIER_VENTE_COULEUR_TEXTE","DOSSIER_VENTE_COULEUR_TEXTE"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-349,168);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF0F0F0,0x707070,0xFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,0xFF8000,0xFF8000,0xFF8000,4.0,4.0,1,1,0,null),0xFFFFFF,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Hidden numeric field registered under the name ID_DOSSIER_VENTE, configured like
		 * ID_PLANNING.
		 */
		class GWDID_DOSSIER_VENTE extends WDChampSaisieSimple {
			public GWDID_DOSSIER_VENTE() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2467321264957394628L);
				super.setChecksum("1523270130");
				super.setNom("ID_DOSSIER_VENTE");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("ID_DOSSIER_VENTE","ID_DOSSIER_VENTE"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-348,71);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF0F0F0,0x707070,0xFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,0xFF8000,0xFF8000,0xFF8000,4.0,4.0,1,1,0,null),0xFFFFFF,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Visible label showing the client name, at (64,4), 285 by 30, top of the right-hand
		 * stack; affichageLigne sets its colors per row from the CLIENT color fields.
		 */
		class GWDLIB_CLIENT extends WDLibelle {
			public GWDLIB_CLIENT() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setQuid(2467316991281553045L);
				super.setChecksum("1339887528");
				super.setNom("LIB_CLIENT");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				// Design-time caption in French and Dutch; rows show the value bound through
				// ATT_CLIENT instead.
				super.setLibelle(WDChaineMultilangue.getString("Client","Klant"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(64,4);
				super.setTailleInitiale(285,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f),3,0,0x808080,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xDBDBDB,0x5B5B5B,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Visible label showing "id - name" of the sales file, at (64,34), directly under the
		 * client label; colored from the DOSSIER_VENTE color fields.
		 */
		class GWDLIB_DOSSIER_VENTE extends WDLibelle {
			public GWDLIB_DOSSIER_VENTE() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setQuid(2467317953521503003L);
				super.setChecksum("1507163406");
				super.setNom("LIB_DOSSIER_VENTE");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Dossier vente","Dovent"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(64,34);
				super.setTailleInitiale(285,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f),3,0,0x808080,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xDBDBDB,0x5B5B5B,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Visible label showing "id - name" of the unique number, at (64,64), bottom of the stack;
		 * it gets no per-row colors in affichageLigne.
		 */
		class GWDLIB_NUMERO_UNIQUE extends WDLibelle {
			public GWDLIB_NUMERO_UNIQUE() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setQuid(2467318159680571176L);
				super.setChecksum("1507801419");
				super.setNom("LIB_NUMERO_UNIQUE");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Numéro unique","Uniek nummer"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(64,64);
				super.setTailleInitiale(285,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f),3,0,0x808080,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xDBDBDB,0x5B5B5B,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Visible label showing the post's start and end times, at (9,4), 50 by 90, tall enough
		 * for the two times separated by a blank line; colored from the POSTE color fields.
		 */
		class GWDLIB_POSTE extends WDLibelle {
			public GWDLIB_POSTE() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setQuid(2467317936341498841L);
				super.setChecksum("1507028424");
				super.setNom("LIB_POSTE");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Poste","Shif"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(9,4);
				super.setTailleInitiale(50,90);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f),3,0,0x808080,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xDBDBDB,0x5B5B5B,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Hidden field holding the post background color, read by affichageLigne for LIB_POSTE.
		 */
		class GWDPOSTE_COULEUR_FOND extends WDChampSaisieSimple {
			public GWDPOSTE_COULEUR_FOND() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2467321359447090684L);
				super.setChecksum("1523732157");
				super.setNom("POSTE_COULEUR_FOND");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("POSTE_COULEUR_FOND","POSTE_COULEUR_FOND"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-350,40);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(11);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF0F0F0,0x707070,0xFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,0xFF8000,0xFF8000,0xFF8000,4.0,4.0,1,1,0,null),0xFFFFFF,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Hidden field holding the post text color, read by affichageLigne for LIB_POSTE's text.
		 */
		class GWDPOSTE_COULEUR_TEXTE extends WDChampSaisieSimple {
			public GWDPOSTE_COULEUR_TEXTE() {
				super();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setRectLibelle(0,2,150,26);
				super.setRectCompPrincipal(150,2,150,26);
				super.setQuid(2467321475411562262L);
				super.setChecksum("1524086770");
				super.setNom("POSTE_COULEUR_TEXTE");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setLibelle(WDChaineMultilangue.getString("POSTE_COULEUR_TEXTE","POSTE_COULEUR_TEXTE"));
				super.setMenuContextuel(null);
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(-351,10);
				super.setTailleInitiale(300,30);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(12);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("",""));
				super.setNumTab(-1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0,false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-2,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF0F0F0,0x707070,0xFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(2,0xDCDCDC,0x5C5C5C,0xFFFFFF,2.0,2.0,1,1,0,null),2,0,0,0);
				super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,0xFF8000,0xFF8000,0xFF8000,4.0,4.0,1,1,0,null),0xFFFFFF,-16777215,"",1);
				super.setParamSaisieObligatoire(false,true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setVisualisationMarkdown(false);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7.0f,2,0,1.0f,0.0f));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
				super.setParamAnimationChamp(42,1,200);
				super.setParamBoutonActionGauche("",1,0,0,false);
				super.setParamBoutonActionDroit("",1,0,0,false);
				super.setMargeBoutonActionGauche(2,2,2,2);
				super.setMargeBoutonActionDroit(2,2,2,2);
				super.setRemplissageAuto(1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
	}
	/**
	 * Action bar with its left button on and its right button off, 56 high; declarerGlobale
	 * replaces its background and text colors with project values.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public GWDACTB_ActionBar() {
			super();
		}
		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			// Fixed style; overwritten by the project colors in declarerGlobale.
			super.setStyleActionBar(16777215,0x303030,true,true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(-16777215,0x808080);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Main menu whose four options all show in the action bar: three change vWD_dDate and refill
	 * the zone, one opens the available-workers window.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal {
		public GWDMOPT_JOUR_MOINS mWD_OPT_JOUR_MOINS;
		public GWDMOPT_DATE_PLUS mWD_OPT_DATE_PLUS;
		public GWDMOPT_CALENDRIER mWD_OPT_CALENDRIER;
		public GWDMOPT_Travailleurs_disponibles mWD_OPT_Travailleurs_disponibles;
		/**
		 * Options are created here so initialiserSousObjets can initialize and add them.
		 */
		public GWDMMENU__Menu() {
			super();
			mWD_OPT_JOUR_MOINS=new GWDMOPT_JOUR_MOINS(true);
			mWD_OPT_DATE_PLUS=new GWDMOPT_DATE_PLUS(true);
			mWD_OPT_CALENDRIER=new GWDMOPT_CALENDRIER(true);
			mWD_OPT_Travailleurs_disponibles=new GWDMOPT_Travailleurs_disponibles(true);
		}
		/**
		 * Initializes and adds the options in a fixed order; each must be initialized before it is
		 * added.
		 */
		@Override
		public void initialiserSousObjets() {
			mWD_OPT_JOUR_MOINS.initialiserObjet();
			super.ajouterMenu(mWD_OPT_JOUR_MOINS);
			mWD_OPT_DATE_PLUS.initialiserObjet();
			super.ajouterMenu(mWD_OPT_DATE_PLUS);
			mWD_OPT_CALENDRIER.initialiserObjet();
			super.ajouterMenu(mWD_OPT_CALENDRIER);
			mWD_OPT_Travailleurs_disponibles.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Travailleurs_disponibles);
		}
		/**
		 * Sets the menu's style, runs the window's (empty) activerEcoute, then builds the options.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
			super.setQuid(2467313958996056636L);
			super.setNom("MENU__Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFPLANNING_ZR.this.creerPolice_GEN("Tahoma",-11.0f,2,0,1.0f,0.0f));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFPLANNING_ZR.this.creerPolice_GEN("Tahoma",-11.0f,2,0,1.0f,0.0f));
			GWDFPLANNING_ZR.this.activerEcoute();
			initialiserSousObjets();
		}
		
		/**
		 * Option that moves the shown day back by one.
		 */
		class GWDMOPT_JOUR_MOINS extends WDOptionMenu {
			public GWDMOPT_JOUR_MOINS(boolean _bInit) {
				super(_bInit,true);
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2467313958996122172L);
				super.setNom("OPT_JOUR_MOINS");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Jour - 1","Dag - 1"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_MOINS_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				// Numbers differ from creation order: DATE_PLUS is 1, JOUR_MOINS 2, CALENDRIER 3
				// and the worker option 4.
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			/**
			 * Moves vWD_dDate back one day by converting it to a day count, subtracting 1 and
			 * converting back, then refills. Example: from the first of a month it lands on the
			 * last day of the previous month. The shared date is changed in place, so the title
			 * and query both use the new day.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try
				{
					GWDFPLANNING_ZR.this.vWD_dDate.setValeur(WDAPIDate.entierVersDate(WDAPIDate.dateVersEntier(GWDFPLANNING_ZR.this.vWD_dDate).opMoins(1).getInt()));
					GWDFPLANNING_ZR.this.fWD_lo_ZR_Remplit();
				} catch(WDErreurNonFatale __e)
				{
					__e.catch_GEN();
				} catch(WDException __e)
				{
					__e.catch_GEN();
				}
			}
		}
		
		/**
		 * Option that moves the shown day forward by one.
		 */
		class GWDMOPT_DATE_PLUS extends WDOptionMenu {
			public GWDMOPT_DATE_PLUS(boolean _bInit) {
				super(_bInit,true);
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2467313958996187708L);
				super.setNom("OPT_DATE_PLUS");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Jour +1","Dag +1"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_PLUS_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			/**
			 * Same as the back option with +1. Example: from the last day of a month it moves to
			 * the first of the next, then refills the zone for it.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try
				{
					GWDFPLANNING_ZR.this.vWD_dDate.setValeur(WDAPIDate.entierVersDate(WDAPIDate.dateVersEntier(GWDFPLANNING_ZR.this.vWD_dDate).opPlus(1).getInt()));
					GWDFPLANNING_ZR.this.fWD_lo_ZR_Remplit();
				} catch(WDErreurNonFatale __e)
				{
					__e.catch_GEN();
				} catch(WDException __e)
				{
					__e.catch_GEN();
				}
			}
		}
		
		/**
		 * Option that lets the user pick the day from a calendar dialog.
		 */
		class GWDMOPT_CALENDRIER extends WDOptionMenu {
			public GWDMOPT_CALENDRIER(boolean _bInit) {
				super(_bInit,true);
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2467313958996253244L);
				super.setNom("OPT_CALENDRIER");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Calendrier","Kalender"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_CALENDRIER_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			/**
			 * Opens the calendar dialog on the current date and takes its return value. Only a
			 * date that dateValide accepts replaces vWD_dDate and triggers a refill, so any other
			 * result leaves the date and the list unchanged.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				//Variables
				WDObjet vWD_dDatechoisie=new WDDate();
				try
				{
					//Demande une date au calendrier
					vWD_dDatechoisie.setValeur(WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_CALENDRIER,new WDObjet[] {GWDFPLANNING_ZR.this.vWD_dDate}));
					if (WDAPIDate.dateValide(vWD_dDatechoisie).opEgal(true,0))
					{
						GWDFPLANNING_ZR.this.vWD_dDate.setValeur(vWD_dDatechoisie);
						GWDFPLANNING_ZR.this.fWD_lo_ZR_Remplit();
					}
				} catch(WDErreurNonFatale __e)
				{
					__e.catch_GEN();
				} catch(WDException __e)
				{
					__e.catch_GEN();
				}
			}
		}
		
		/**
		 * Option that opens the list of available workers for the shown day.
		 */
		class GWDMOPT_Travailleurs_disponibles extends WDOptionMenu {
			public GWDMOPT_Travailleurs_disponibles(boolean _bInit) {
				super(_bInit,true);
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_ZR.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2601288168139627929L);
				super.setNom("OPT_Travailleurs_disponibles");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Travailleurs disponibles","Beschikbare werknemers"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_DISPONIBLE_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			/**
			 * Opens the worker list as a child window with -1 and the current date; this list is
			 * not refilled afterwards, since vWD_dDate is not changed here.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try
				{
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_TAB,new WDObjet[]{new WDEntier4(-1),GWDFPLANNING_ZR.this.vWD_dDate});
				} catch(WDErreurNonFatale __e)
				{
					__e.catch_GEN();
				} catch(WDException __e)
				{
					__e.catch_GEN();
				}
			}
		}
		
	}
	
}
