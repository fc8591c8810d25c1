/*
 * Shows one record of the materiel data file in a window, looked up by the identifier passed as
 * the window's first parameter. creerChamps builds the nine field objects and the action bar.
 * initialiserObjet configures the window and registers each of them under its name.
 * declarerGlobale keeps the parameter and colours the action bar from project-wide values, and
 * init reads the record and copies it onto the fields. Every field is bound to a materiel column,
 * two of them through joins to dossier_vente and client. initialiserObjet and declarerGlobale
 * dereference the field members, so creerChamps must have run before either of them.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The fields carry no event logic: every activerEcoute override in this class is empty. The only
 * behaviour is the parameter handling in declarerGlobale and the record lookup in init.
 */
public class GWDFMATERIEL_FIC extends WDFenetre {

	/**
	 * Built last in creerChamps and registered through ajouterActionBar rather than ajouter;
	 * declarerGlobale recolours it from the project singleton.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Shows the client name reached from the materiel record through its sales file, not a column
	 * of materiel itself.
	 */
	public GWDCLIENT_NOM mWD_CLIENT_NOM;
	public GWDFAMILLE mWD_FAMILLE;
	/**
	 * Shows the nom of the dossier_vente record that materiel.id_dossier_vente points to.
	 */
	public GWDDOSSIER_VENTE_NOM mWD_DOSSIER_VENTE_NOM;
	public GWDDATE_MOUVEMENT mWD_DATE_MOUVEMENT;
	public GWDNOM mWD_NOM;
	/**
	 * Bound to id_materiel, the same column init searches on, so after a successful read it shows
	 * the identifier that was looked up.
	 */
	public GWDID mWD_ID;
	public GWDDATE_CONTROLE mWD_DATE_CONTROLE;
	/**
	 * A toggle switch rather than a text field; it stores "1" or "0" in est_hors_delai.
	 */
	public GWDEST_HORS_DELAI mWD_EST_HORS_DELAI;
	/**
	 * Third date field, paired on its row with DATE_CONTROLE.
	 */
	public GWDDATE_CONTROLE_MAX mWD_DATE_CONTROLE_MAX;

	/**
	 * Déclaration des variables globales de la fenetre
	 */
	// variable: sIdMateriel
	public WDObjet vWD_sIdMateriel = WDVarNonAllouee.ref  ;

	/**
	 * Reads at most one window parameter. With a null or empty array the identifier becomes Java
	 * null, and init then passes that null unchanged to the record search. Elements after the
	 * first are not read here.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_parametre) {
		// The parent receives the whole array, including any elements past the first, before this
		// method picks out element 0.
		super.declarerGlobale(p_parametre, 1, 1);
		// Covers both a null array and a zero-length one: a null array counts as length 0, so
		// p_parametre[0] is only read when it exists.
		if((p_parametre != null ? p_parametre.length : 0)>0) {
			vWD_sIdMateriel = p_parametre[0];
		} else {
			// Replaces the WDVarNonAllouee.ref default, so after this method the field holds
			// either the argument or null, never that placeholder.
			vWD_sIdMateriel = null;
		}
		// Registers the chosen value under the name "sIdMateriel", matching the field, so code
		// that resolves window globals by name finds what init will search with.
		super.ajouterVariableGlobale("sIdMateriel", vWD_sIdMateriel );
		try {
			// Background and text colours come from fields of the project singleton. This needs
			// mWD_ACTB_ActionBar already built by creerChamps; otherwise the call dereferences
			// null.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
			return;
		} catch (WDException e) {
			e.catch_GEN();
			return;
		}
	}

	/**
	 * Fonction appelée avant l'affichage de la fenêtre.
	 */
	@Override
	public void init() {
		// The parent initialisation runs first. Everything after it depends on the record position
		// that hLitRecherchePremier leaves in the materiel file.
		super.init();
		try {
			// Reads the first materiel record whose id_materiel equals sIdMateriel; the file and
			// column are resolved from their name strings.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("materiel"), WDAPIHF.getRubriqueSansCasseNiAccent("id_materiel"), vWD_sIdMateriel);
			// hTrouve reports whether the preceding read matched a record. This test alone decides
			// between filling the window and closing it.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("materiel")).getBoolean()) {
				// Replaces the fixed two-language title set in initialiserObjet with the found
				// record's nom column, so each record's window carries that record's own name.
				WDAPIFenetre.titreEnCours(WDAPIHF.getFichierSansCasseNiAccent("materiel").getRubriqueSansCasseNiAccent("nom").getString());
				// Copies the current materiel record into every field bound through
				// setLiaisonFichier, including the two joined fields. It must follow the
				// successful read because it uses whatever record is current.
				WDAPIFenetre.fichierVersEcran();
			} else {
				// Builds the message by appending the identifier to the fixed text. With an
				// identifier of M12, the dialog shows "Not found !", a blank line, then M12. The
				// dialog helper is a static function of GWDCPLib_Pgm.
				GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(new WDChaineU("Not found !\r\n\r\n").opPlus(vWD_sIdMateriel));
				// Closes the window after the message, so no unfilled form stays open; nothing
				// else in init runs on this branch.
				WDAPIFenetre.ferme();
			}
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
			return;
		} catch (WDException e) {
			e.catch_GEN();
			return;
		}
	}

	/**
	 * Création des champs de la fenêtre.
	 */
	@Override
	protected void creerChamps() {
		// Each field is an inner-class instance tied to this window, which its initialiserObjet
		// reaches through GWDFMATERIEL_FIC.this. Only construction happens here; all configuration
		// waits for initialiserObjet.
		mWD_CLIENT_NOM = new GWDCLIENT_NOM();
		mWD_FAMILLE = new GWDFAMILLE();
		mWD_DOSSIER_VENTE_NOM = new GWDDOSSIER_VENTE_NOM();
		mWD_DATE_MOUVEMENT = new GWDDATE_MOUVEMENT();
		mWD_NOM = new GWDNOM();
		mWD_ID = new GWDID();
		mWD_DATE_CONTROLE = new GWDDATE_CONTROLE();
		mWD_EST_HORS_DELAI = new GWDEST_HORS_DELAI();
		mWD_DATE_CONTROLE_MAX = new GWDDATE_CONTROLE_MAX();
		// Built last here, but the order does not matter as long as creerChamps finishes before
		// initialiserObjet configures the fields and the bar.
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Initialisation de la fenêtre.
	 */
	@Override
	public void initialiserObjet() {
		// Window-wide settings come first. Each field is then configured by its own
		// initialiserObjet immediately before it is registered.
		super.setQuid(2403894107135602766L);
		super.setChecksum("1597066235");
		super.setNom("MATERIEL_FIC");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The field layout fits this 360 width. Full-width fields start at x 10 and are 340 wide,
		// ending at 350. Paired fields sit at x 10 and 185, each 165 wide, leaving a 10 margin on
		// each side and a 10 gap between them.
		super.setTailleInitiale(360, 567);
		// One text per project language; this title only lasts until init replaces it with the
		// record's nom.
		super.setTitre(WDChaineMultilangue.getString("Matériel", "Werknemer"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// Calls the empty override declared below, so no window-level listeners are attached.
		activerEcoute();
		// Ajout des champs à la fenêtre
		// Champ CLIENT_NOM
		mWD_CLIENT_NOM.initialiserObjet();
		// The name given to ajouter equals the one each field passes to setNom. The altitudes 1 to
		// 9 set inside the fields follow this same registration order.
		super.ajouter("CLIENT_NOM", mWD_CLIENT_NOM);
		// Ajout des champs à la fenêtre
		// Champ FAMILLE
		mWD_FAMILLE.initialiserObjet();
		super.ajouter("FAMILLE", mWD_FAMILLE);
		// Ajout des champs à la fenêtre
		// Champ DOSSIER_VENTE_NOM
		mWD_DOSSIER_VENTE_NOM.initialiserObjet();
		super.ajouter("DOSSIER_VENTE_NOM", mWD_DOSSIER_VENTE_NOM);
		// Ajout des champs à la fenêtre
		// Champ DATE_MOUVEMENT
		mWD_DATE_MOUVEMENT.initialiserObjet();
		super.ajouter("DATE_MOUVEMENT", mWD_DATE_MOUVEMENT);
		// Ajout des champs à la fenêtre
		// Champ NOM
		mWD_NOM.initialiserObjet();
		super.ajouter("NOM", mWD_NOM);
		// Ajout des champs à la fenêtre
		// Champ ID
		mWD_ID.initialiserObjet();
		super.ajouter("ID", mWD_ID);
		// Ajout des champs à la fenêtre
		// Champ DATE_CONTROLE
		mWD_DATE_CONTROLE.initialiserObjet();
		super.ajouter("DATE_CONTROLE", mWD_DATE_CONTROLE);
		// Ajout des champs à la fenêtre
		// Champ EST_HORS_DELAI
		mWD_EST_HORS_DELAI.initialiserObjet();
		super.ajouter("EST_HORS_DELAI", mWD_EST_HORS_DELAI);
		// Ajout des champs à la fenêtre
		// Champ DATE_CONTROLE_MAX
		mWD_DATE_CONTROLE_MAX.initialiserObjet();
		super.ajouter("DATE_CONTROLE_MAX", mWD_DATE_CONTROLE_MAX);
		// Ajout des champs à la fenêtre
		// Champ ActionBar de l'action bar
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar has its own registration call instead of ajouter, and it is configured
		// after all nine fields.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Must stay after the last ajouter and ajouterActionBar so that the window is finished
		// only once all its children are registered.
		super.terminerInitialisation();
	}

	/**
	 * Left empty, so the window attaches no handlers of its own.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * This override and the ones after it return constants, so these window options cannot vary
	 * from one instance or record to another.
	 */
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public WDProjet getProjet() {
		// getProjet and getEnsemble both return the same project singleton. That singleton also
		// supplies the action bar colours and holds this window in mWD_MATERIEL_FIC.
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public String getNomGabarit() {
		return "";
	}

	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	/**
	 * Static, so it can exist without a window instance. It reaches the window through the project
	 * singleton's mWD_MATERIEL_FIC field, so every activity of this class works on that one shared
	 * instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			// Returns whatever the singleton holds at call time; if that field has not been set
			// yet, the activity receives null.
			return GWDPMobileMDR.getInstance().mWD_MATERIEL_FIC;
		}
	}

	/**
	 * Text field for the client name, placed at (10,110) between NOM above and DOSSIER_VENTE_NOM
	 * below on the 50-pixel row grid: 10, 60, 110, 160.
	 */
	class GWDCLIENT_NOM extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			// The parent initialisation runs first. The window link on the next line needs the
			// enclosing instance, which is only reachable because these field classes are inner
			// rather than static.
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			// The label takes the top 21 pixels and the input the next 27 starting at y 21, so
			// together they fill 48 of the 50-pixel height set further down.
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 27);
			super.setQuid(2403894107135864910L);
			super.setChecksum("1591299282");
			super.setNom("CLIENT_NOM");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Client", "Klant"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 110);
			super.setTailleInitiale(340, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Follows links from materiel.id_dossier_vente to dossier_vente.id_dossier_vente, then
			// from its id_client to client.id_client, and displays client.nom. fichierVersEcran in
			// init fills the field through this chain.
			super.setLiaisonFichier("materiel", "id_dossier_vente", "dossier_vente", "id_dossier_vente", "id_client", "client", "id_client", "nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// First anchoring value 8 is shared by the full-width fields and the toggle. FAMILLE,
			// DATE_MOUVEMENT and DATE_CONTROLE_MAX use 4, and DATE_CONTROLE uses 0.
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			// The styling calls from here to setRemplissageAuto are identical in all eight text
			// and date field classes, so a visual change has to be repeated in each of them.
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			// Calls the empty activerEcoute override below, so the field has no listeners when
			// terminerInitialisation runs.
			activerEcoute();
			// Finishes the field. The window's initialiserObjet registers it with ajouter only
			// after this returns.
			super.terminerInitialisation();
		}

		/**
		 * Overridden to return 1 in CLIENT_NOM, FAMILLE, DOSSIER_VENTE_NOM, NOM and ID. The three
		 * date field classes do not override it and keep the parent's value.
		 */
		@Override
		public int getModeSaisieAssistee() {
			return 1;
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Right-hand field on the first row at (185,10), beside ID, bound directly to
	 * materiel.famille.
	 */
	class GWDFAMILLE extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 165, 21);
			super.setRectCompPrincipal(0, 21, 165, 27);
			super.setQuid(2403894107135930446L);
			super.setChecksum("1591364818");
			super.setNom("FAMILLE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Famille", "Familie"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(185, 10);
			super.setTailleInitiale(165, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			// Two-argument binding of file and column with no join, unlike CLIENT_NOM and
			// DOSSIER_VENTE_NOM.
			super.setLiaisonFichier("materiel", "famille");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public int getModeSaisieAssistee() {
			return 1;
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Full-width field at (10,160) for the linked sales file's name.
	 */
	class GWDDOSSIER_VENTE_NOM extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 27);
			super.setQuid(2403894107136127054L);
			super.setChecksum("1591561426");
			super.setNom("DOSSIER_VENTE_NOM");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Dossier vente", "Dovent"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 160);
			super.setTailleInitiale(340, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// One hop from materiel.id_dossier_vente to dossier_vente.id_dossier_vente, displaying
			// dossier_vente.nom. CLIENT_NOM takes the same first hop and then continues to client.
			super.setLiaisonFichier("materiel", "id_dossier_vente", "dossier_vente", "id_dossier_vente", "nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public int getModeSaisieAssistee() {
			return 1;
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Date field at (185,210), alone on its row in the right-hand column, bound directly to
	 * materiel.date_mouvement.
	 */
	class GWDDATE_MOUVEMENT extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 165, 21);
			super.setRectCompPrincipal(0, 21, 165, 27);
			super.setQuid(2403894107136323662L);
			super.setChecksum("1591850956");
			super.setNom("DATE_MOUVEMENT");
			// Type 20002 is shared by the three date fields, while the five text fields use 20001.
			super.setType(20002);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Date mouvement", "Datum"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(185, 210);
			super.setTailleInitiale(165, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setLiaisonFichier("materiel", "date_mouvement");
			// Input type 2 is used only by the date fields. It is paired with the stored format on
			// the next line: four year digits, then two for the month and two for the day.
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			// The mask is a fixed key string, the same in both languages and the same in all three
			// date fields.
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseDatePickerDateMask", "UseDatePickerDateMask")));
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			// The three date fields pass true here, where the five text fields pass false.
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Full-width field at (10,60), bound to materiel.nom, the same column init uses for the window
	 * title.
	 */
	class GWDNOM extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 27);
			super.setQuid(2403894107136520270L);
			super.setChecksum("1591954642");
			super.setNom("NOM");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Nom", "Naam"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 60);
			super.setTailleInitiale(340, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setLiaisonFichier("materiel", "nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public int getModeSaisieAssistee() {
			return 1;
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * First-row field at (10,10), bound to id_materiel, the column init searches on. After a
	 * successful read it shows the matching identifier.
	 */
	class GWDID extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 165, 21);
			super.setRectCompPrincipal(0, 21, 165, 27);
			super.setQuid(2403916819142450748L);
			super.setChecksum("1810829160");
			super.setNom("ID");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("ID", "ID"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(165, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setLiaisonFichier("materiel", "id_materiel");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public int getModeSaisieAssistee() {
			return 1;
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Left-hand date at (10,260), sharing its row with DATE_CONTROLE_MAX at (185,260); bound to
	 * materiel.date_controle.
	 */
	class GWDDATE_CONTROLE extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 165, 21);
			super.setRectCompPrincipal(0, 21, 165, 27);
			super.setQuid(2495170824230981140L);
			super.setChecksum("718724419");
			super.setNom("DATE_CONTROLE");
			super.setType(20002);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Dernier contrôle", "Laatste controle"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 260);
			super.setTailleInitiale(165, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setLiaisonFichier("materiel", "date_controle");
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseDatePickerDateMask", "UseDatePickerDateMask")));
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			// The only field passing 0 as its first anchoring value.
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Toggle switch built on WDInterrupteurABascule, so it has no label rectangle, input type or
	 * input styling like the text fields.
	 */
	class GWDEST_HORS_DELAI extends WDInterrupteurABascule {

		/**
		 * Only delegates to the parent; initialiserObjet calls it after activerEcoute and before
		 * terminerInitialisation.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			super.setQuid(2528235888078472807L);
			super.setChecksum("1147587244");
			super.setNom("EST_HORS_DELAI");
			super.setType(132);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			// Initial state 4, where every text and date field uses 1.
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 315);
			// 340 wide and 40 high at y 315, so its bottom edge sits at 355, inside the 567-pixel
			// window height.
			super.setTailleInitiale(340, 40);
			// "0" is the off value declared in setOptionOnOff, so the switch shows "En ordre" or
			// "In orde" until fichierVersEcran loads est_hors_delai.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setLiaisonFichier("materiel", "est_hors_delai");
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTauxParallaxe(0, 0, false);
			super.setModeAffichage(0, 2, false);
			// On is stored as "1" and labelled "Hors délai" or "Over tijd"; off is stored as "0"
			// and labelled "En ordre" or "In orde". A column value other than these two strings
			// matches neither position declared here.
			super.setOptionOnOff(WDChaineMultilangue.getString("Hors délai", "Over tijd"), "1", WDChaineMultilangue.getString("En ordre", "In orde"), "0");
			super.setOpacite(100);
			super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.0, 2.0, 1, 1, 0, null), 0, 0, 40, 36, 5);
			super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.0, 2.0, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.0, 2.0, 1, 1, 0, null), 40, 32, -2);
			super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f));
			super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f));
			// Two animation settings with first arguments 40 and 42. The text and date fields set
			// only the 42 one, with the same 1 and 200 values as on the next line.
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Right-hand date at (185,260), bound to date_controle_max, with the same date settings as
	 * DATE_MOUVEMENT and DATE_CONTROLE.
	 */
	class GWDDATE_CONTROLE_MAX extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 165, 21);
			super.setRectCompPrincipal(0, 21, 165, 27);
			super.setQuid(2528876915762802026L);
			super.setChecksum("668204060");
			super.setNom("DATE_CONTROLE_MAX");
			super.setType(20002);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Date contrôle max", "Max controle datum"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(185, 260);
			super.setTailleInitiale(165, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setLiaisonFichier("materiel", "date_controle_max");
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseDatePickerDateMask", "UseDatePickerDateMask")));
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, false);
			super.setParamBoutonActionDroit("", 1, 0, 0, false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Unlike the fields, it sets no position, size or altitude here and does not call
	 * activerEcoute.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMATERIEL_FIC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			// The left button is enabled with mode 1 and empty texts; the right button on the next
			// line is disabled.
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			// Initial colours. declarerGlobale also sets the background and text colours through
			// setProp from the project's colour fields, so whichever of the two runs later decides
			// the final colours.
			super.setStyleActionBar(16777215, 3158064, true, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			// Ends the bar's setup; the window's initialiserObjet then hands it to
			// ajouterActionBar.
			super.terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}
	}

}
