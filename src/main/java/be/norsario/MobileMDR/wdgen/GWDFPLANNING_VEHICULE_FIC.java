/*
 * Shows one vehicle's planning entry in a maximised mobile window: client, sales file, shift
 * times, plate, vehicle, seats, driver and, for an absence, its reason. creerChamps constructs the
 * two groups, the eight controls and the action bar. initialiserObjet sets the window's own
 * properties, then initialises and registers each group and control in turn. declarerGlobale takes
 * the vehicle id, driver and date, publishes them as window globals and fills the controls from
 * the first req_planning_vehicule row whose id_vehicule matches. Until that lookup succeeds the
 * controls hold design placeholders; on a miss an error dialog names the id and the window closes.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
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
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Every control is a public field so that declarerGlobale can reach it by reference. The nested
 * control classes are inner (non-static) so their setup can read this window instance and its
 * group fields.
 */
public class GWDFPLANNING_VEHICULE_FIC extends WDFenetre
{
	/**
	 * Action bar for the window. The left-button parameter is on, the right-button parameter is
	 * off and the bar height is 56. The two colours given to setStyleActionBar here do not last:
	 * declarerGlobale later sets PROP_COULEURFOND and PROP_COULEUR from the project's colour
	 * globals.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			// Every nested control class keeps the same bracket: base initialisation before any
			// setter and terminerInitialisation after all of them. Setters added later must go
			// between the two.
			super.initialiserObjet();

			// getWDFenetreThis is called on the enclosing window instance, which is why this
			// class, like the other control classes, is inner and not static.
			super.setFenetre(GWDFPLANNING_VEHICULE_FIC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("",
					""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("",
					""));
			super.setStyleActionBar(16777215, 3158064, true, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}
	/**
	 * Built in creerChamps and initialised last in the window's initialiserObjet. declarerGlobale
	 * recolours it, so it must exist before that method runs.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Full-width vehicle field at x 10, width 340, so it ends at x 350 and leaves 10 on each side
	 * of the 360-wide window. It belongs to GR_VEHICULE, and declarerGlobale fills it from the
	 * id_vehicule and vehicule_nom columns.
	 */
	class GWDAFF_VEHICULE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFPLANNING_VEHICULE_FIC.this.getWDFenetreThis());
			// Reads the window's mWD_GR_VEHICULE field at this point, so the group object must
			// already exist. creerChamps creates both groups before any control for this reason.
			super.setGroupe(GWDFPLANNING_VEHICULE_FIC.this.mWD_GR_VEHICULE);
			// The label strip takes the top 21 units and the entry box starts right under it at 21
			// with height 26. Both fit inside the 49-unit control height set below.
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 26);
			super.setQuid(2396396849947342114l);
			super.setChecksum("658222831");
			super.setNom("AFF_VEHICULE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Véhicule", "Voertuig"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 150);
			super.setTailleInitiale(340, 49);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitudes across the eight controls run from 1 to 8 with no value repeated.
			super.setAltitude(1);
			// Anchor value 8 is shared by every full-width control (vehicle, driver, absence
			// reason, client, sales file). The half-width plate and seats fields use 0 and 4, and
			// the shift label uses 0.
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0,
					null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0,
					0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0,
					null), 16777215, -16777215, "", 1);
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
			// activerEcoute is overridden as empty below, so this call attaches nothing to the
			// field before terminerInitialisation.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {}

		@Override
		public int getModeSaisieAssistee()
		{
			return 1;
		}
	}
	/**
	 * Written by declarerGlobale only when the query row is found. Otherwise it keeps the empty
	 * initial value set during initialisation.
	 */
	public GWDAFF_VEHICULE mWD_AFF_VEHICULE;

	/**
	 * Left half of the top line of fields: x 10, width 168, ending at 178. The seats field starts
	 * at 182 after a 4-unit gap, so together they span the same 10 to 350 range as the full-width
	 * fields.
	 */
	class GWDAFF_IMMATRICULATION extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFPLANNING_VEHICULE_FIC.this.getWDFenetreThis());
			// Grouped with the vehicle and seats fields in GR_VEHICULE. That group is not hidden
			// by either absence branch in declarerGlobale, which only hides GR_PLANNING or the
			// reason field.
			super.setGroupe(GWDFPLANNING_VEHICULE_FIC.this.mWD_GR_VEHICULE);
			super.setRectLibelle(0, 0, 168, 21);
			super.setRectCompPrincipal(0, 21, 168, 26);
			super.setQuid(2396396849947538722l);
			super.setChecksum("658419439");
			super.setNom("AFF_IMMATRICULATION");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Immatriculation", "Nummerplaat"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 100);
			super.setTailleInitiale(168, 49);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0,
					null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0,
					0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0,
					null), 16777215, -16777215, "", 1);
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
		public void activerEcoute() {}

		@Override
		public int getModeSaisieAssistee()
		{
			return 1;
		}
	}
	/**
	 * Filled from vehicule_immatriculation unchanged, with no formatting or separator.
	 */
	public GWDAFF_IMMATRICULATION mWD_AFF_IMMATRICULATION;

	/**
	 * Right half of the top line at x 182. Its width of 168 brings the right edge to 350. It is
	 * the only entry field set with horizontal alignment 1, the same value the shift label uses.
	 */
	class GWDAFF_NB_PLACE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFPLANNING_VEHICULE_FIC.this.getWDFenetreThis());
			super.setGroupe(GWDFPLANNING_VEHICULE_FIC.this.mWD_GR_VEHICULE);
			super.setRectLibelle(0, 0, 168, 21);
			super.setRectCompPrincipal(0, 21, 168, 26);
			super.setQuid(2396416203210077749l);
			super.setChecksum("798327196");
			super.setNom("AFF_NB_PLACE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Places", "Plaatsen"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(182, 100);
			super.setTailleInitiale(168, 49);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0,
					null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0,
					0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0,
					null), 16777215, -16777215, "", 1);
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
		public void activerEcoute() {}

		@Override
		public int getModeSaisieAssistee()
		{
			return 1;
		}
	}
	/**
	 * Shows vehicule_nb_place followed by " pl."; a vehicle with 9 seats reads "9 pl.".
	 */
	public GWDAFF_NB_PLACE mWD_AFF_NB_PLACE;

	/**
	 * The only entry field in GR_PLANNING. On an absence row declarerGlobale hides that group, and
	 * this field with it, even though its value has already been written from sChauffeur.
	 */
	class GWDAFF_CHAUFFEUR extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFPLANNING_VEHICULE_FIC.this.getWDFenetreThis());
			// Membership in GR_PLANNING is what makes the absence branch in declarerGlobale hide
			// this field.
			super.setGroupe(GWDFPLANNING_VEHICULE_FIC.this.mWD_GR_PLANNING);
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 26);
			super.setQuid(2398254071473739636l);
			super.setChecksum("1016851043");
			super.setNom("AFF_CHAUFFEUR");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Chauffeur", "Chauffeur"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 200);
			super.setTailleInitiale(340, 49);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0,
					null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0,
					0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0,
					null), 16777215, -16777215, "", 1);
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
		public void activerEcoute() {}

		@Override
		public int getModeSaisieAssistee()
		{
			return 1;
		}
	}
	/**
	 * Takes the sChauffeur window argument directly, not a query column. A call with fewer than
	 * two arguments therefore passes null here.
	 */
	public GWDAFF_CHAUFFEUR mWD_AFF_CHAUFFEUR;

	/**
	 * Absence-reason field on the bottom line at y 250, in no group. It stays visible when
	 * GR_PLANNING is hidden, and declarerGlobale hides it explicitly for rows that are not
	 * absences.
	 */
	class GWDAFF_MOTIF_ABSENCE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFPLANNING_VEHICULE_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 340, 21);
			super.setRectCompPrincipal(0, 21, 340, 26);
			super.setQuid(2396396849947604258l);
			super.setChecksum("658484975");
			super.setNom("AFF_MOTIF_ABSENCE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Motif absence", "Reden"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 250);
			super.setTailleInitiale(340, 49);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// This is the only control given a file link. declarerGlobale also writes its value
			// directly from motif_absence_nom on absence rows.
			super.setLiaisonFichier("pointage", "id_travailleur", "travailleur", "id_travailleur", "tel_portable");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0,
					null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
					WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0,
					0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0,
					null), 16777215, -16777215, "", 1);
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
		public void activerEcoute() {}

		@Override
		public int getModeSaisieAssistee()
		{
			return 1;
		}
	}
	/**
	 * Filled only on absence rows and hidden on all other found rows. After a miss it keeps its
	 * empty initial value.
	 */
	public GWDAFF_MOTIF_ABSENCE mWD_AFF_MOTIF_ABSENCE;

	/**
	 * Shift-time label at the top left: x 10, width 50, height 90, reaching y 95 just above the
	 * first entry line at 100. Its design text is a start time, a blank line and an end time, the
	 * same three-line layout that declarerGlobale writes.
	 */
	class GWDLIB_POSTE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFPLANNING_VEHICULE_FIC.this.getWDFenetreThis());
			super.setQuid(2468485619514552429l);
			super.setChecksum("-963311524");
			super.setNom("LIB_POSTE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("06:00\r\n\r\n14:00", "06:00\r\n\r\n14:00"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 5);
			super.setTailleInitiale(50, 90);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {}
	}
	/**
	 * Set in declarerGlobale from poste_heure_deb and poste_heure_fin, each formatted as HH:MM,
	 * and coloured from poste_couleur_fond and poste_couleur_texte.
	 */
	public GWDLIB_POSTE mWD_LIB_POSTE;

	/**
	 * Client label to the right of the shift label at x 65, five units after its right edge at 60.
	 * Its width of 285 makes it end at 350 like the full-width fields, and its height of 30 puts
	 * the sales-file label directly below at y 35.
	 */
	class GWDLIB_CLIENT extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFPLANNING_VEHICULE_FIC.this.getWDFenetreThis());
			super.setQuid(2468485619514683501l);
			super.setChecksum("-963180452");
			super.setNom("LIB_CLIENT");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// Placeholder text only. A found row replaces it with client_nom and recolours the
			// label from the row's client colour columns.
			super.setLibelle(WDChaineMultilangue.getString("Client", "Klant"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(65, 5);
			super.setTailleInitiale(285, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {}
	}
	/**
	 * Holds the client name and colours from the found row, or the placeholder after a miss.
	 */
	public GWDLIB_CLIENT mWD_LIB_CLIENT;

	/**
	 * Sales-file label directly under the client label at y 35, with the same x and width. It ends
	 * at y 65, well inside the 90-unit height of the shift label beside it.
	 */
	class GWDLIB_DOSSIER_VENTE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFPLANNING_VEHICULE_FIC.this.getWDFenetreThis());
			super.setQuid(2468485619514814573l);
			super.setChecksum("-963049380");
			super.setNom("LIB_DOSSIER_VENTE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Dossier vente", "Dovent"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(65, 35);
			super.setTailleInitiale(285, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null),
					0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, -1, false);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {}
	}
	/**
	 * Shows id_dossier_vente and dossier_vente_nom joined by " - ", coloured from the row's
	 * sales-file colour columns.
	 */
	public GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE;

	/**
	 * Plain WDGroupe objects with no subclass. They are created first in creerChamps, named by
	 * init in initialiserObjet, passed to the controls' setGroupe, and GR_PLANNING is hidden in
	 * the absence branch.
	 */
	public WDGroupe mWD_GR_PLANNING;
	public WDGroupe mWD_GR_VEHICULE;

	/**
	 * The three window parameters start as the shared not-allocated marker. declarerGlobale
	 * replaces them, with null for any argument not passed.
	 */
	public WDObjet vWD_sIdVehicule = WDVarNonAllouee.ref;
	public WDObjet vWD_sChauffeur  = WDVarNonAllouee.ref;
	public WDObjet vWD_dDate       = WDVarNonAllouee.ref;

	/**
	 * Receives the window arguments, publishes them as globals and fills the data controls from
	 * the query. It reads the control and group fields directly, so creerChamps and
	 * initialiserObjet must have run first; a null field would raise a NullPointerException, which
	 * neither catch clause handles.
	 */
	@Override
	public void declarerGlobale(WDObjet args[])
	{
		super.declarerGlobale(args, 3, 3);
		// nMax guards each read. Two arguments give nMax 2: sIdVehicule and sChauffeur come from
		// args[0] and args[1], and dDate becomes null. A null array gives 0, and all three become
		// null.
		int nMax = args == null ? 0 : args.length;
		vWD_sIdVehicule = nMax > 0 ? args[0] : null;
		vWD_sChauffeur = 1 < nMax ? args[1] : null;
		vWD_dDate = 2 < nMax ? args[2] : null;
		// Registration happens before the try block, so the three globals exist even when the
		// lookup below fails or throws.
		this.ajouterVariableGlobale("sIdVehicule", vWD_sIdVehicule);
		this.ajouterVariableGlobale("sChauffeur", vWD_sChauffeur);
		this.ajouterVariableGlobale("dDate", vWD_dDate);
		try
		{
			// Overrides the colours set in the action bar's own initialiserObjet with the
			// project-wide first colour pair, read from the project singleton each time.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,
					GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,
					GWDPMobileMDR.getInstance().vWD_gnColor1Text);
			// The title is the date as text, then " - ", then the vehicle id. It is set before the
			// lookup, so it is already in place when a miss leads to the error dialog.
			WDAPIFenetre.titreEnCours(WDAPIDate.dateVersChaine(vWD_dDate)
					.opPlus(" - ").opPlus(vWD_sIdVehicule).getString());
			// Positions on the first row of req_planning_vehicule whose id_vehicule equals the
			// passed id, with the names resolved without case or accent. Only that first row is
			// read; any later matching rows are not visited here.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_planning_vehicule"),
					WDAPIHF.getRubriqueSansCasseNiAccent("id_vehicule"), vWD_sIdVehicule);
			// hTrouve reports whether the read above landed on a matching row. Every column read
			// in this branch comes from that current row.
			if (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("req_planning_vehicule")).getBoolean())
			{
				// The client name and its background and text colours all come from the row, so
				// each planning entry carries its own colours onto the labels.
				mWD_LIB_CLIENT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
						.getRubriqueSansCasseNiAccent("client_nom"));
				mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEURFOND,
						WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
								.getRubriqueSansCasseNiAccent("client_couleur_fond"));
				mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEUR,
						WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
								.getRubriqueSansCasseNiAccent("client_couleur_texte"));
				// Sales file id and name
				mWD_LIB_DOSSIER_VENTE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
						.getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(" - ")
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
								.getRubriqueSansCasseNiAccent("dossier_vente_nom")));
				mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEURFOND,
						WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
								.getRubriqueSansCasseNiAccent("dossier_vente_couleur_fond"));
				mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEUR,
						WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
								.getRubriqueSansCasseNiAccent("dossier_vente_couleur_texte"));
				// Shift start and end times
				mWD_LIB_POSTE.setValeur(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
						.getRubriqueSansCasseNiAccent("poste_heure_deb"), "HH:MM").opPlus("\r\n").opPlus("\r\n")
						.opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
								.getRubriqueSansCasseNiAccent("poste_heure_fin"), "HH:MM")));
				// The value just written is the start and end times as HH:MM joined by two CRLFs.
				// Start 06:00 and end 14:00 give "06:00", a blank line, then "14:00", matching the
				// label's design text.
				mWD_LIB_POSTE.setProp(EWDPropriete.PROP_COULEURFOND,
						WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
								.getRubriqueSansCasseNiAccent("poste_couleur_fond"));
				mWD_LIB_POSTE.setProp(EWDPropriete.PROP_COULEUR,
						WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
								.getRubriqueSansCasseNiAccent("poste_couleur_texte"));
				// Vehicle data follows. The plate, vehicle and seats fields in GR_VEHICULE are
				// filled in every found case and are not hidden by either branch below.
				mWD_AFF_IMMATRICULATION.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
						.getRubriqueSansCasseNiAccent("vehicule_immatriculation"));
				// "id_vehicule" + " - " + "vehicule_nom" + " - "
				mWD_AFF_VEHICULE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
						.getRubriqueSansCasseNiAccent("id_vehicule").opPlus(" - ")
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
								.getRubriqueSansCasseNiAccent("vehicule_nom")).opPlus(" - "));
				// The driver comes from the sChauffeur argument, not the row. It is written before
				// the absence test, so it is set even when its group is hidden next.
				mWD_AFF_CHAUFFEUR.setValeur(vWD_sChauffeur);
				// "vehicule_nb_place" + " pl."
				mWD_AFF_NB_PLACE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
						.getRubriqueSansCasseNiAccent("vehicule_nb_place").opPlus(" pl."));
				// On absence, hide the planning group and show the reason
				if (WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
						.getRubriqueSansCasseNiAccent("est_absence").opEgal(true, 0))
				{
					// Hiding GR_PLANNING also hides the driver field. The reason field is in no
					// group, so it stays shown with motif_absence_nom.
					mWD_GR_PLANNING.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_AFF_MOTIF_ABSENCE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule")
							.getRubriqueSansCasseNiAccent("motif_absence_nom"));
				}
				else
				{
					// Rows that are not absences keep the planning group and hide only the reason
					// field, so the two branches hide opposite sides.
					mWD_AFF_MOTIF_ABSENCE.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
			}
			else
			{
				// On a miss, shows "Not found !", a blank line and the vehicle id through the
				// program's error dialog procedure, then closes the window. The controls keep
				// their placeholder text.
				GWDCPLib_Pgm.fWD_pgm_Dial_Erreur((new WDChaineU(WDChaineMultilangue
						.getString("Not found !", "Not found !"))).opPlus("\r\n").opPlus("\r\n")
						.opPlus(vWD_sIdVehicule));
				WDAPIFenetre.ferme();
			}
		}
		catch (final WDErreurNonFatale erreur)
		{
			// Any WD error thrown by a step above skips the remaining steps and is handled by
			// catch_GEN. Controls written before the failure keep their new values.
			erreur.catch_GEN();
		}
		catch (final WDException e)
		{
			e.catch_GEN();
		}

	}
	/**
	 * Only constructs objects; all properties are set later in initialiserObjet. The groups are
	 * built first because the vehicle, plate, seats and driver controls read the group fields
	 * during their own initialisation.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_PLANNING = new WDGroupe();
		mWD_GR_VEHICULE = new WDGroupe();
		mWD_AFF_VEHICULE = new GWDAFF_VEHICULE();
		mWD_AFF_IMMATRICULATION = new GWDAFF_IMMATRICULATION();
		mWD_AFF_MOTIF_ABSENCE = new GWDAFF_MOTIF_ABSENCE();
		mWD_AFF_NB_PLACE = new GWDAFF_NB_PLACE();
		mWD_AFF_CHAUFFEUR = new GWDAFF_CHAUFFEUR();
		mWD_LIB_POSTE = new GWDLIB_POSTE();
		mWD_LIB_CLIENT = new GWDLIB_CLIENT();
		mWD_LIB_DOSSIER_VENTE = new GWDLIB_DOSSIER_VENTE();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * Sets the window's own properties, then initialises each group and control and registers it
	 * under its name. Groups come before controls so that the controls' setGroupe calls receive
	 * groups that have already gone through init. The action bar is registered through
	 * ajouterActionBar, not ajouter.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2396396849946883362l);
		super.setChecksum("663793176");
		super.setNom("PLANNING_VEHICULE_FIC");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The design size is 360 by 567. The 10-unit side margins of the controls are measured
		// against the 360 width.
		super.setTailleInitiale(360, 567);
		super.setTitre(WDChaineMultilangue.getString("Planning", "Tikking"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		// The window is persistent, while each of the five entry fields sets setPersistant(false).
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		mWD_GR_PLANNING.init("GR_PLANNING");
		super.ajouter("GR_PLANNING", mWD_GR_PLANNING);
		mWD_GR_VEHICULE.init("GR_VEHICULE");
		super.ajouter("GR_VEHICULE", mWD_GR_VEHICULE);
		mWD_AFF_VEHICULE.initialiserObjet();
		super.ajouter("AFF_VEHICULE", mWD_AFF_VEHICULE);
		mWD_AFF_IMMATRICULATION.initialiserObjet();
		super.ajouter("AFF_IMMATRICULATION", mWD_AFF_IMMATRICULATION);
		mWD_AFF_MOTIF_ABSENCE.initialiserObjet();
		super.ajouter("AFF_MOTIF_ABSENCE", mWD_AFF_MOTIF_ABSENCE);
		mWD_AFF_NB_PLACE.initialiserObjet();
		super.ajouter("AFF_NB_PLACE", mWD_AFF_NB_PLACE);
		mWD_AFF_CHAUFFEUR.initialiserObjet();
		super.ajouter("AFF_CHAUFFEUR", mWD_AFF_CHAUFFEUR);
		mWD_LIB_POSTE.initialiserObjet();
		super.ajouter("LIB_POSTE", mWD_LIB_POSTE);
		mWD_LIB_CLIENT.initialiserObjet();
		super.ajouter("LIB_CLIENT", mWD_LIB_CLIENT);
		mWD_LIB_DOSSIER_VENTE.initialiserObjet();
		super.ajouter("LIB_DOSSIER_VENTE", mWD_LIB_DOSSIER_VENTE);
		// The action bar is initialised last. Its colours become final only when declarerGlobale
		// overrides them.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	/**
	 * getProjet and getEnsemble return the same project singleton. That singleton also supplies
	 * the colours used in declarerGlobale and holds this window in mWD_PLANNING_VEHICULE_FIC.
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

	/**
	 * Empty, like the overrides in the eight nested control classes, so the window's own
	 * initialiserObjet attaches nothing through this call.
	 */
	@Override
	public void activerEcoute()
	{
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
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * The window flags from here on are fixed constants rather than state. getModeActionBar,
	 * getModeBarreSysteme and getModeContexteHF each return 1.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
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

	/**
	 * Static, so it has no enclosing window instance. It returns whatever the project singleton
	 * holds in mWD_PLANNING_VEHICULE_FIC, which must point at an instance of this window class for
	 * the activity to show it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_PLANNING_VEHICULE_FIC;
		}
	}
}
