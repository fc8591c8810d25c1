/*
 * Shows the lines of one QSE form type as rows of a repeating zone and, when a row is tapped, adds
 * a new qse_form_line record built from that row, then closes. declarerGlobale takes the form-type
 * id from the first window parameter and creates two empty arrays. init then calls
 * Lo_Menu_Construit, which runs req_qse_form_type_line with that id, adds one row per result and
 * appends the row's id and ordre to the arrays in the same order. Row selection calls
 * Lo_Menu_Selection, which uses the selected row number as an index into those arrays, so rows and
 * array entries must stay aligned.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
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
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFQSE_FORM_TYPE_LINE_MNU
 extends WDFenetre
{
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDQSE_FORM_TYPE_LINE_MNU_LeftSliding mWD_QSE_FORM_TYPE_LINE_MNU_LeftSliding;

	/**
	 * Repeating zone listing one row per form-type line; its row index is also the index into
	 * gtabMenuId and gtabMenuOrdre.
	 */
	public GWDZR_MENU mWD_ZR_MENU;

	/**
	 * Form-type id passed as the first window parameter and used as the query parameter in
	 * Lo_Menu_Construit; declarerGlobale sets it to null when no parameter is given.
	 */
	public WDObjet vWD_gsIdQseFormType = WDVarNonAllouee.ref;

	/**
	 * Ids of the listed lines, appended in row order, so entry n belongs to zone row n;
	 * Lo_Menu_Selection reads it with the selected row as index.
	 */
	public WDObjet vWD_gtabMenuId = WDVarNonAllouee.ref;

	/**
	 * Ordre values kept parallel to gtabMenuId and copied into the new qse_form_line record on
	 * selection.
	 */
	public WDObjet vWD_gtabMenuOrdre = WDVarNonAllouee.ref;

	/**
	 * Fills ZR_MENU from the query results and fills the two parallel arrays, stopping with an
	 * error dialog if the query fails.
	 */
	public void fWD_lo_Menu_Construit()
	{
		initExecProcLocale("Lo_Menu_Construit");
		try {
			{
				// Row counter, raised before each added row, so it goes 1, 2, 3… and always names
				// the row just added.
				WDObjet compteur = new WDEntier4();
				WDObjet resultat = new WDBooleen();
				try {
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_ZR_MENU);
					// Runs the query with the form-type id as its only parameter; the boolean
					// result decides between filling the zone and reporting the error.
					resultat.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_form_type_line"), new WDEntier4(0), new WDObjet[] { this.vWD_gsIdQseFormType }));
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_ZR_MENU);
					if(resultat.opEgal(true,0))
					{
						IWDParcours parcours = null;
						try {
							// Walks every record of the query result; the finally block below ends
							// the walk even when filling a row throws.
							parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_qse_form_type_line"),null,true);
							while(parcours.testParcours()) {
								compteur.opInc();
								WDAPIZoneRepetee.zoneRepeteeAjoute(this.mWD_ZR_MENU);
								// the displayed columns depend on the current language
								WDObjet langue = WDAPIVM.nation();
								// Language 5 reads the nom and info_detail columns and language 12
								// reads nom_nl and info_detail_nl; for any other value both labels
								// stay empty, but LIB_ORDRE and the arrays are still filled.
								if(langue.opEgal(5, 0))
								{
									(this.mWD_ZR_MENU.get(compteur)).get("LIB_NOM").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_qse_form_type_line").getRubriqueSansCasseNiAccent("nom"));
									(this.mWD_ZR_MENU.get(compteur)).get("LIB_INFO_DETAIL").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_qse_form_type_line").getRubriqueSansCasseNiAccent("info_detail"));
									
								}
								else
									if(langue.opEgal(12,0))
									{
										(this.mWD_ZR_MENU.get(compteur)).get("LIB_NOM").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_qse_form_type_line").getRubriqueSansCasseNiAccent("nom_nl"));
										(this.mWD_ZR_MENU.get(compteur)).get("LIB_INFO_DETAIL").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_qse_form_type_line").getRubriqueSansCasseNiAccent("info_detail_nl"));
										
									}
								(this.mWD_ZR_MENU.get(compteur)).get("LIB_ORDRE").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_qse_form_type_line").getRubriqueSansCasseNiAccent("ordre"));
								// Appended in the same pass as the row, so with three results the
								// third row and the third entry of each array describe the same
								// record.
								WDAPITableau.tableauAjoute(this.vWD_gtabMenuId, WDAPIHF.getFichierSansCasseNiAccent("req_qse_form_type_line").getRubriqueSansCasseNiAccent("id_qse_form_type_line"));
								WDAPITableau.tableauAjoute(this.vWD_gtabMenuOrdre, WDAPIHF.getFichierSansCasseNiAccent("req_qse_form_type_line").getRubriqueSansCasseNiAccent("ordre"));
								
							}
						} finally {
							// Ending the walk here frees the query browse on both normal exit and
							// exception.
							if(parcours!=null) parcours.finParcours();
						}
					}
					else
					{
						// A failed query shows the database error text and returns before any row
						// is added.
						GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
						return;
					}
				} catch(WDErreurNonFatale erreur) {
					// Errors raised while filling are handled by the generic handler, and the
					// method returns normally with whatever rows were already added.
					erreur.catch_GEN();
				} catch(WDException erreur) {
					erreur.catch_GEN();
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Builds and saves one qse_form_line for the selected row, then refreshes the form window's
	 * line list and closes this window. It relies on the current records of numero_unique,
	 * dossier_vente and qse_form, which must already be positioned when the row is tapped.
	 */
	public void fWD_lo_Menu_Selection()
	{
		initExecProcLocale("Lo_Menu_Selection");
		try {
			try {
				// Worker id chosen by priority: numero_unique's worker if it differs from the
				// system id, else dossier_vente's id_travailleur_chaf if it differs, else the
				// worker of the process linked to the selected line.
				WDObjet idTravailleur = new WDChaineU();
				if(WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("id_travailleur").opDiff(GWDPMobileMDR.getInstance().vWD_gsSystemID))
				{
					idTravailleur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("id_travailleur"));
				}
				else
				{
					if(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_travailleur_chaf").opDiff(GWDPMobileMDR.getInstance().vWD_gsSystemID))
					{
						idTravailleur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_travailleur_chaf"));
					}
					else
					{
						// Last fallback: finds the selected line by the id stored at the selected
						// row's index, then its process, and takes the process's worker.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line"), WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_form_type_line"), this.vWD_gtabMenuId.get(this.mWD_ZR_MENU));
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("processus"), WDAPIHF.getRubriqueSansCasseNiAccent("id_processus"), WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("id_processus"));
						idTravailleur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("processus").getRubriqueSansCasseNiAccent("id_travailleur"));
					}
			}
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("id_travailleur").setValeur(idTravailleur);
				// Positions qse_form_type on the type of the current qse_form, which supplies the
				// destination copied below.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type"), WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_form_type"), WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_qse_form_type"));
				// Reads the selected line again because the worker branch above may not have read
				// it, and its id_processus is copied below.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line"), WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_form_type_line"), this.vWD_gtabMenuId.get(this.mWD_ZR_MENU));
				// Clears the qse_form_line buffer so that no field from a previously read record
				// is carried into the new record.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("qse_form_line"));
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("destination").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type").getRubriqueSansCasseNiAccent("destination"));
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("id_processus").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("id_processus"));
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("id_qse_form").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_qse_form"));
				// Line id and ordre both come from the parallel arrays at the selected row index,
				// which is only right while the arrays match the zone rows.
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("id_qse_form_type_line").setValeur(this.vWD_gtabMenuId.get(this.mWD_ZR_MENU));
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("id_travailleur").setValeur(idTravailleur);
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("ordre").setValeur(this.vWD_gtabMenuOrdre.get(this.mWD_ZR_MENU));
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("date_action").setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("type_action").setValeur(2);
				// Creation and modification stamps take the same helper result, so a new record
				// starts with both equal.
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("record_cre").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
				WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("record_mod").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
				// Leaves travailleur positioned on the chosen worker.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("travailleur"), WDAPIHF.getRubriqueSansCasseNiAccent("id_travailleur"), idTravailleur);
				// A failed add only shows the database error; the refresh and close below still
				// run.
				if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("qse_form_line")).getBoolean())
				{
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
				// Redisplays the line zone of the QSE_FORM_FIC window, passing "Reset", so the
				// list shown there includes the record just added.
				WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPMobileMDR.getInstance().getQSE_FORM_FIC().mWD_ZR_LINE, new WDChaineU("Reset"));
				// Closes this window once the record has been saved, so each selection adds
				// exactly one line.
				WDAPIFenetre.ferme();
				return;
			} catch(WDErreurNonFatale erreur) {
				erreur.catch_GEN();
			} catch(WDException erreur) {
				erreur.catch_GEN();
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window parameters, stores the form-type id, creates the two arrays and colours
	 * the action bar.
	 */
	public void declarerGlobale(WDObjet[] tableauParametres) {
		super.declarerGlobale(tableauParametres,1,1);
		// A null or empty parameter array counts as zero parameters and leads to a null form-type
		// id.
		int taille = (tableauParametres!=null?tableauParametres.length:0);
		if(taille>0)
		{
			this.vWD_gsIdQseFormType = tableauParametres[0];
		}
		else
		{
			this.vWD_gsIdQseFormType = null;
		}
		// Registered by name so the value can be reached as a window global, including when it is
		// null.
		super.ajouterVariableGlobale("gsIdQseFormType", this.vWD_gsIdQseFormType);
		try {
			// Both arrays start empty with one dimension; they are created here, so
			// Lo_Menu_Construit can only append to them after this method has run.
			super.ajouterVariableGlobale("gtabMenuId", this.vWD_gtabMenuId = new WDTableauSimple(1,new int[]{0},0,16,0));
			super.ajouterVariableGlobale("gtabMenuOrdre", this.vWD_gtabMenuOrdre = new WDTableauSimple(1,new int[]{0},0,16,0));
			// Action bar colours come from project-wide globals, replacing the colours set in the
			// action bar's own initialiserObjet.
			this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		} catch(WDErreurNonFatale erreur) {
			erreur.catch_GEN();
		} catch(WDException erreur) {
			erreur.catch_GEN();
		}
	}

	/**
	 * Base initialisation runs first so the zone exists before Lo_Menu_Construit fills it.
	 */
	public void init() {
		super.init();
		try {
			this.fWD_lo_Menu_Construit();
		} catch(WDErreurNonFatale erreur) {
			erreur.catch_GEN();
		} catch(WDException erreur) {
			erreur.catch_GEN();
		}
	}

	/**
	 * Creates the three child controls; initialiserObjet calls their initialiserObjet, so this
	 * must run before it or those calls would hit null fields.
	 */
	protected void creerChamps() {
		this.mWD_ZR_MENU = new GWDZR_MENU();
		this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		this.mWD_QSE_FORM_TYPE_LINE_MNU_LeftSliding = new GWDQSE_FORM_TYPE_LINE_MNU_LeftSliding();
	}

	/**
	 * Sets the window's fixed properties, then initialises and registers the repeating zone, the
	 * action bar and the sliding menu, finishing with terminerInitialisation once every child is
	 * attached.
	 */
	public void initialiserObjet() {
		super.setQuid(2417191041426442537l);
		super.setChecksum("610427476");
		super.setNom("QSE_FORM_TYPE_LINE_MNU");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,567);
		super.setTitre(WDChaineMultilangue.getString("Formulaires QSE","Welkom"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),8,0,1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		this.activerEcoute();
		this.mWD_ZR_MENU.initialiserObjet();
		super.ajouter("ZR_MENU", this.mWD_ZR_MENU);
		this.mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		this.mWD_QSE_FORM_TYPE_LINE_MNU_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(this.mWD_QSE_FORM_TYPE_LINE_MNU_LeftSliding,0);
		super.terminerInitialisation();
	}

	/**
	 * Both project accessors return the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	/**
	 * No window-level listeners are enabled.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Fixed settings read by the framework; each of these getters returns a constant and keeps no
	 * state.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	
	/**
	 * Repeating zone whose rows hold three labels; selecting a row forwards to Lo_Menu_Selection.
	 */
	class GWDZR_MENU
	 extends WDZoneRepetee
	{
		public GWDLIB_NOM mWD_LIB_NOM = this.new GWDLIB_NOM();

		public GWDLIB_INFO_DETAIL mWD_LIB_INFO_DETAIL = this.new GWDLIB_INFO_DETAIL();

		public GWDLIB_ORDRE mWD_LIB_ORDRE = this.new GWDLIB_ORDRE();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_LIB_NOM.initialiserObjet();
			// The names registered here are the keys Lo_Menu_Construit uses to reach each label in
			// a row, so renaming one breaks the filling code.
			super.ajouterChamp("LIB_NOM", this.mWD_LIB_NOM);
			this.mWD_LIB_INFO_DETAIL.initialiserObjet();
			super.ajouterChamp("LIB_INFO_DETAIL", this.mWD_LIB_INFO_DETAIL);
			this.mWD_LIB_ORDRE.initialiserObjet();
			super.ajouterChamp("LIB_ORDRE", this.mWD_LIB_ORDRE);
			this.creerAttributAuto();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_TYPE_LINE_MNU.this.getWDFenetreThis());
			// Each row is 340 by 115, inside a zone of 340 by 542 placed at 10,10.
			super.setRectCompPrincipal(0,0,340,115);
			super.setQuid(2417191041426508073l);
			super.setChecksum("604476683");
			super.setNom("ZR_MENU");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10,10);
			super.setTailleInitiale(340,542);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,500,0,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,340,115);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-3.0F,2,0,1.0F,0.0F),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true, 14737632);
			super.setStyleSeparateurHorizontaux(1,14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,0,15790320,-1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42,1,200);
			this.activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Base selection handling runs first, then the outer window's procedure, which reads the
		 * selected row from the zone's value.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			try {
				GWDFQSE_FORM_TYPE_LINE_MNU.this.fWD_lo_Menu_Selection();
			} catch(WDErreurNonFatale erreur) {
				erreur.catch_GEN();
			} catch(WDException erreur) {
				erreur.catch_GEN();
			}
		}

		/**
		 * Only the selection listener is enabled, matching the single event this zone overrides.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		
		/**
		 * Name label of a row, placed at 50,5 and 285 wide, just right of the 45-wide ordre label
		 * at 5,5.
		 */
		class GWDLIB_NOM
		 extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFQSE_FORM_TYPE_LINE_MNU.this.getWDFenetreThis());
				super.setQuid(2417191041426573609l);
				super.setChecksum("604529907");
				super.setNom("LIB_NOM");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Nom","Nom"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(50,5);
				super.setTailleInitiale(285,50);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,500,0,false);
				super.setParamAccessibilite(false, "","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0F,2,1,1.0F,0.0F),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		
		}


		
		/**
		 * Detail label, placed at 5,60 under the name and ordre labels and 330 wide, so it spans
		 * almost the whole 340-wide row.
		 */
		class GWDLIB_INFO_DETAIL
		 extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFQSE_FORM_TYPE_LINE_MNU.this.getWDFenetreThis());
				super.setQuid(2417191230411863602l);
				super.setChecksum("611258920");
				super.setNom("LIB_INFO_DETAIL");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Info Détail","Info Détail"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(5,60);
				super.setTailleInitiale(330,50);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,500,0,false);
				super.setParamAccessibilite(false, "","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-8.0F,2,0,1.0F,0.0F),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		
		}


		
		/**
		 * Ordre label at the row's top-left corner, 45 by 50; the text set here is replaced for
		 * each row by the query's ordre value.
		 */
		class GWDLIB_ORDRE
		 extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFQSE_FORM_TYPE_LINE_MNU.this.getWDFenetreThis());
				super.setQuid(2417313010947924055l);
				super.setChecksum("1644636943");
				super.setNom("LIB_ORDRE");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("001","001"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(5,5);
				super.setTailleInitiale(45,50);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false, "","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0F,2,1,1.0F,0.0F),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		
		}


		
	}


	
	/**
	 * Action bar of the window, 56 high; the colours set here are overridden in declarerGlobale.
	 */
	class GWDACTB_ActionBar
	 extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_TYPE_LINE_MNU.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215,3158064,true,true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		public boolean isBarrePersonnalisee()
		{
			return false;
		}

	
	}


	
	/**
	 * Side menu that embeds the internal window MENU_MAIN_FI.
	 */
	class GWDQSE_FORM_TYPE_LINE_MNU_LeftSliding
	 extends WDSlidingMenu
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_TYPE_LINE_MNU.this.getWDFenetreThis());
			super.setFenetreInterne("MENU_MAIN_FI");
			super.setParamSlidingMenu(0,true,0);
			super.terminerInitialisation();
		}

	
	}

	/**
	 * Activity that hosts this window, returning the instance held by the project singleton.
	 */
	public static class WDActiviteFenetre
	 extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_QSE_FORM_TYPE_LINE_MNU;
		}

	
	}

}
