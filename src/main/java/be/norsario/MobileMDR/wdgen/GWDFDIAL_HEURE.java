/*
 * A small dialog window asks for a number of hours and an hour type, then returns a single text
 * result when it closes. creerChamps creates the control objects, and the window's
 * initialiserObjet configures and registers them, placing the input field and the type combo in a
 * shared group. declarerGlobale allocates the gsChoix string that both buttons write. Apply packs
 * the entered number, the combo's selected index and its padded label into gsChoix, while Cancel
 * empties it; each button then closes the window, and fermetureFenetre returns gsChoix as the
 * window's result. On init, the combo's state changes for one OEM program code read from the
 * project singleton, and WDActiviteFenetre displays the window instance that singleton holds.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Holds one control object per on-screen element plus the gsChoix result string. The controls are
 * public fields, so the window and its inner classes reach each other directly through
 * GWDFDIAL_HEURE.this.
 */
public class GWDFDIAL_HEURE extends WDFenetre {
    /**
     * Both SAI_VALEUR and COMBO_CHAMP attach themselves to this group in their initialiserObjet.
     * It therefore has to be created in creerChamps and initialised in the window's
     * initialiserObjet before either of those two controls.
     */
    public WDGroupe mWD_GR_POINTAGE;
    public GWDCOMBO_CHAMP mWD_COMBO_CHAMP;
    public GWDIMG_QUESTION mWD_IMG_QUESTION;
    public GWDLIB_LIBELLE mWD_LIB_LIBELLE;
    public GWDSAI_VALEUR mWD_SAI_VALEUR;
    public GWDBTN_ANNULER mWD_BTN_ANNULER;
    public GWDBTN_APPLIQUER mWD_BTN_APPLIQUER;
    /**
     * Starts as the shared unallocated placeholder and is replaced by a fresh string in
     * declarerGlobale. The two button handlers write it and fermetureFenetre reads it, so all
     * three depend on declarerGlobale having run first.
     */
    public WDObjet vWD_gsChoix = WDVarNonAllouee.ref;

    @Override
    protected void creerChamps() {
        mWD_GR_POINTAGE = new WDGroupe();
        mWD_LIB_LIBELLE = new GWDLIB_LIBELLE();
        mWD_IMG_QUESTION = new GWDIMG_QUESTION();
        mWD_BTN_ANNULER = new GWDBTN_ANNULER();
        mWD_BTN_APPLIQUER = new GWDBTN_APPLIQUER();
        mWD_SAI_VALEUR = new GWDSAI_VALEUR();
        mWD_COMBO_CHAMP = new GWDCOMBO_CHAMP();
    }

    /**
     * Static text control carrying the instruction. Like the image, the combo and the input field,
     * its activerEcoute is empty, so it subscribes to no events.
     */
    class GWDLIB_LIBELLE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_HEURE.this.getWDFenetreThis());
            setQuid(2469974117065577829L);
            setChecksum("-1637779684");
            setNom("LIB_LIBELLE");
            setType(3);
            setBulle(WDChaineMultilangue.getString("", ""));
            setTypeSaisie(0);
            setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
            // The French and Dutch texts ask for a count and a type of hours for each worker of
            // the shift, matching the two inputs placed below the label.
            setLibelle(WDChaineMultilangue.getString("Entrez le nombre d'heures et le type d'heures à appliquer à chaque travailleur du poste:", "Voer het aantal uren en het soort uren in dat van toepassing is op elke werknemer in de shift:"));
            setNote("", WDChaineMultilangue.getString("", ""));
            setCurseurSouris(0);
            setEtatInitial(0);
            setPositionInitiale(10, 10);
            setTailleInitiale(300, 145);
            setPlan(0);
            setCadrageHorizontal(1);
            setCadrageVertical(1);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");
            setEllipse(0);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(true);
            setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            setMiseABlancSiZero(true);
            setOpacite(100);
            setParamAnimationClignotementLibelle(300, -1, false);
            // Listener wiring happens just before terminerInitialisation, which is the last step
            // in every control's initialiserObjet in this window.
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * Picture placed at the same top-left corner (10, 10) as the instruction label, at 32 by 32,
     * inside the label's 300 by 145 area.
     */
    class GWDIMG_QUESTION extends WDChampImage {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_HEURE.this.getWDFenetreThis());
            setQuid(2469974117065643365L);
            setChecksum("-1637711868");
            setNom("IMG_QUESTION");
            setType(30001);
            setBulle(WDChaineMultilangue.getString("", ""));
            setLibelle(WDChaineMultilangue.getString("", ""));
            setMenuContextuelSysteme();
            setNote("", WDChaineMultilangue.getString("", ""));
            setCurseurSouris(0);
            setNavigable(false);
            setEtatInitial(0);
            setPositionInitiale(10, 10);
            setTailleInitiale(32, 32);
            // The initial value is the picture's source, given as a two-language pair whose
            // entries are identical, so both languages show the same image.
            setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_QUESTION_32px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_QUESTION_32px.png"));
            setPlan(0);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(2);
            setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");
            setTransparence(1);
            setParamImage(2097158, 0, true, 100);
            setSymetrie(0);
            setZoneClicage(true);
            setPCodeMultitouch(false);
            setChargementEnTacheDeFond(false);
            setOrientationExif(false);
            setParamAnimation(1, 1, false, 300, true, false);
            setAnimationInitiale(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * Hour-type selector on the same row as SAI_VALEUR: x 160 versus 11, both at y 198 and both
     * 147 by 48. Apply reads both its selected index and its displayed text.
     */
    class GWDCOMBO_CHAMP extends WDCombo {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_HEURE.this.getWDFenetreThis());
            // setGroupe reads mWD_GR_POINTAGE at this moment, so the group field must already be
            // assigned by creerChamps.
            super.setGroupe(GWDFDIAL_HEURE.this.mWD_GR_POINTAGE);
            super.setRectCompPrincipal(0, 2, 147, 44);
            setQuid(2469975663298008520L);
            setChecksum("-1587234017");
            setNom("COMBO_CHAMP");
            setType(10002);
            setBulle(WDChaineMultilangue.getString("", ""));
            setLibelle(WDChaineMultilangue.getString("", ""));
            setMenuContextuel(null);
            setNote("", WDChaineMultilangue.getString("", ""));
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(160, 198);
            setTailleInitiale(147, 48);
            setValeurInitiale(WDChaineMultilangue.getString("", ""));
            setPlan(0);
            setCadrageHorizontal(0);
            // The CRLF-separated text yields three entries per language. The longest, Insalubrité,
            // has 11 characters, so every label fits within the 15-character padding applied by
            // Apply.
            setContenuInitial(WDChaineMultilangue.getString("Heures \r\nInsalubrité\r\nChaleur", "Uren\r\nStof\r\nWarmte"));
            setTriee(false);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(6);
            setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");
            // Tab numbers run combo 1, Apply 2, Cancel 3; SAI_VALEUR is given -1 further down.
            setNumTab(1);
            setLettreAppel(65535);
            setRetourneValeurProgrammation(false);
            setPersistant(false);
            setTauxParallaxe(0, 0, false);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(-201326592, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0d, 2.0d, 1, 1, 0, null));
            setStyleElement(0, 16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 32);
            setStyleSelection(16777215, 1512115, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
            setStyleBouton(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0d, 2.0d, 1, 1, 0, null), 0, 0, 0, 0, 0);
            setParamSaisieObligatoire(false);
            setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
            setParamIndicationSaisieObligatoire(true, false, false);
            setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleErreurSaisieObligatoire(-201326592, creerPolice_GEN("Arial", -7.0f, 2, 0, 1.0f, 0.0f));
            setStylePictoErreurSaisieObligatoire(21, 141);
            setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleIndicationSaisieObligatoire(-201326592, creerPolice_GEN("Arial", -7.0f, 2, 0, 1.0f, 0.0f));
            setStylePictoIndicationSaisieObligatoire(21, 141);
            setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * Numeric entry for the hour count. Its value is what Apply formats into the first part of the
     * result.
     */
    class GWDSAI_VALEUR extends WDChampSaisieSimple {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_HEURE.this.getWDFenetreThis());
            // Joins the same group as COMBO_CHAMP, so the two inputs of the row belong together in
            // mWD_GR_POINTAGE.
            super.setGroupe(GWDFDIAL_HEURE.this.mWD_GR_POINTAGE);
            super.setRectCompPrincipal(5, 2, 137, 44);
            setQuid(2469975663297746345L);
            setChecksum("-1593791363");
            setNom("SAI_VALEUR");
            setType(20004);
            setBulle(WDChaineMultilangue.getString("", ""));
            setLibelle(WDChaineMultilangue.getString("", ""));
            setMenuContextuelSysteme();
            setNote("", WDChaineMultilangue.getString("", ""));
            setCurseurSouris(0);
            setTaille(0);
            setNavigable(false);
            setEtatInitial(0);
            setPositionInitiale(11, 198);
            setTailleInitiale(147, 48);
            setValeurInitiale(WDChaineMultilangue.getString("", ""));
            setPlan(0);
            setCadrageHorizontal(1);
            setMotDePasse(false);
            setTypeSaisie(1);
            // The 99,99 mask limits input to two integer and two decimal digits, so Apply's 05.2f
            // format yields a fixed five characters: 7.5 gives 07.50 and 0 gives 00.00.
            setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99,99", "99,99")));
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(5);
            setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");
            setEllipse(0);
            setIndication(WDChaineMultilangue.getString("", ""));
            setNumTab(-1);
            setModeAscenseur(2, 2);
            setEffacementAutomatique(true);
            setFinSaisieAutomatique(false);
            setLettreAppel(65535);
            setSelectionEnAffichage(true);
            setPersistant(false);
            setClavierEnSaisie(true);
            setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
            setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
            setMiseABlancSiZero(false);
            setVerifieOrthographe(true);
            setTauxParallaxe(0, 0, false);
            setBoutonSuppression(0);
            setPresenceLibelle(false);
            setOpacite(100);
            setStyleLibelle(2500134, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), -1, 0, 8421504);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.0d, 2.0d, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.0d, 2.0d, 1, 1, 0, null), 2, 0, 0, 0);
            setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
            setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0d, 4.0d, 1, 1, 0, null), 16777215, -16777215, "", 1);
            setParamSaisieObligatoire(false, true);
            setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
            setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
            setParamIndicationSaisieObligatoire(true, false, false);
            setVisualisationMarkdown(false);
            setStyleChampErreurSaisieInvalide(null, null, 255, 255);
            setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -7.0f, 2, 0, 1.0f, 0.0f));
            setStylePictoErreurSaisieInvalide(21, 141);
            setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0f, 2, 0, 1.0f, 0.0f));
            setStylePictoErreurSaisieObligatoire(21, 141);
            setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0f, 2, 0, 1.0f, 0.0f));
            setStylePictoIndicationSaisieObligatoire(21, 141);
            setParamAnimationChamp(42, 1, 200);
            setParamBoutonActionGauche("", 1, 0, 0, false);
            setParamBoutonActionDroit("", 1, 0, 0, false);
            setMargeBoutonActionGauche(2, 2, 2, 2);
            setMargeBoutonActionDroit(2, 2, 2, 2);
            setRemplissageAuto(1);
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * Cancel button. It and Apply are the only controls here whose activerEcoute turns on click
     * listening, so their clicSurBoutonGauche overrides are the window's only click handlers.
     */
    class GWDBTN_ANNULER extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_HEURE.this.getWDFenetreThis());
            setQuid(2469974117065708901L);
            setChecksum("-1637648156");
            setNom("BTN_ANNULER");
            setType(4);
            setBulle(WDChaineMultilangue.getString("", ""));
            setLibelle(WDChaineMultilangue.getString("Annuler", "Annuleren"));
            setMenuContextuelSysteme();
            setNote("", WDChaineMultilangue.getString("", ""));
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            // Cancel sits on the left of the bottom row at x 11, y 275, under SAI_VALEUR; Apply
            // mirrors it at x 163 under the combo.
            setPositionInitiale(11, 275);
            setTailleInitiale(147, 35);
            setPlan(0);
            setImageEtat(1);
            setImageFondEtat(1);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(3);
            setAncrageInitial(1, 0, 1000, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");
            setNumTab(3);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);
            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(1);
            setPresenceLibelle(true);
            setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0d, 5.0d, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.0d, 5.0d, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0d, 5.0d, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0d, 5.0d, 1, 1, 0, null));
            setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);
            activerEcoute();
            terminerInitialisation();
        }

        /**
         * Runs the base click handling first, then reports cancellation as an empty gsChoix. This
         * lets the caller tell it apart from Apply, whose padded label part makes its result at
         * least 15 characters long.
         */
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            try {
                GWDFDIAL_HEURE.this.vWD_gsChoix.setValeur("");
                // Closing comes after the assignment, so gsChoix already holds the empty string
                // when fermetureFenetre hands it back.
                WDAPIFenetre.ferme();
            } catch (WDErreurNonFatale e) {
                e.catch_GEN();
            } catch (WDException e2) {
                e2.catch_GEN();
            }
        }

        public void activerEcoute() {
            // Registers the click listener; without this call, the clicSurBoutonGauche override
            // above would never be triggered by clicks.
            super.activerEcouteurClic();
        }
    }

    /**
     * Apply button, styled like Cancel but placed to its right, with tab number 2 against Cancel's
     * 3.
     */
    class GWDBTN_APPLIQUER extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_HEURE.this.getWDFenetreThis());
            setQuid(2469974117065774437L);
            setChecksum("-1637582620");
            setNom("BTN_APPLIQUER");
            setType(4);
            setBulle(WDChaineMultilangue.getString("", ""));
            setLibelle(WDChaineMultilangue.getString("Appliquer", "Toepas"));
            setMenuContextuelSysteme();
            setNote("", WDChaineMultilangue.getString("", ""));
            setCurseurSouris(0);
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(163, 275);
            setTailleInitiale(147, 35);
            setPlan(0);
            setImageEtat(1);
            setImageFondEtat(1);
            setTailleMin(0, 0);
            setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(4);
            setAncrageInitial(1, 0, 1000, 1000, 1000, 0, false);
            setParamAccessibilite(false, "", "");
            setNumTab(2);
            setLettreAppel(65535);
            setTypeBouton(0);
            setTypeActionPredefinie(0);
            setBoutonOnOff(false);
            setTauxParallaxe(0, 0, false);
            setLibelleVAlign(1);
            setLibelleHAlign(1);
            setPresenceLibelle(true);
            setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
            setOpacite(100);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0d, 5.0d, 1, 1, 0, null));
            setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.0d, 5.0d, 1, 1, 0, null));
            setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0d, 5.0d, 1, 1, 0, null));
            setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0d, 5.0d, 1, 1, 0, null));
            setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
            setParamAnimationChamp(41, 32, 300);
            setParamAnimationChamp(42, 1, 200);
            setMarges(3, 3, 2);
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            try {
                // Result: formatted hours, selected index of the hour type, then the type's label padded to 15 characters
                GWDFDIAL_HEURE.this.vWD_gsChoix.setValeur(WDAPINum.numeriqueVersChaine(GWDFDIAL_HEURE.this.mWD_SAI_VALEUR, new WDChaineU("05.2fS")).opPlus(WDAPINum.numeriqueVersChaine(GWDFDIAL_HEURE.this.mWD_COMBO_CHAMP, new WDChaineU("1d"))).opPlus(WDAPIChaine.complete(GWDFDIAL_HEURE.this.mWD_COMBO_CHAMP.get(GWDFDIAL_HEURE.this.mWD_COMBO_CHAMP), 15)));
                // As with Cancel, ferme runs only after gsChoix is set. An error while reading or
                // formatting the controls skips it and leaves the window open with its earlier
                // gsChoix.
                WDAPIFenetre.ferme();
            } catch (WDErreurNonFatale e) {
                e.catch_GEN();
            } catch (WDException e2) {
                e2.catch_GEN();
            }
        }

        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    /**
     * The window itself registers no listener; its behaviour comes from init, fermetureFenetre and
     * the two button handlers.
     */
    @Override
    public void activerEcoute() {
    }

    @Override
    public int getModeActionBar() {
        return 0;
    }

    @Override
    public int getModeContexteHF() {
        return 1;
    }

    @Override
    public int getModeBarreSysteme() {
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
    public boolean isAvecAscenseurAuto() {
        return true;
    }

    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }

    @Override
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    @Override
    public boolean isIgnoreModeNuit() {
        return false;
    }

    @Override
    public boolean isAvecBarreDeTitre() {
        return false;
    }

    @Override
    public boolean isMaximisee() {
        return false;
    }

    /**
     * Both the project and the element set resolve to the same singleton, which also owns the
     * mWD_DIAL_HEURE instance returned by WDActiviteFenetre.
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
    public void initialiserObjet() {
        // The window's own properties are set first, then each control in turn. Every control is
        // initialised before it is added under the same name it gives itself in setNom, and
        // terminerInitialisation closes the sequence once the group and all six controls are
        // registered.
        super.setQuid(2469974117065512293L);
        super.setChecksum("-1634326579");
        super.setNom("DIAL_HEURE");
        super.setType(1);
        super.setBulle(WDChaineMultilangue.getString("", ""));
        super.setMenuContextuel(null);
        super.setCurseurSouris(0);
        super.setNote("", WDChaineMultilangue.getString("", ""));
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 320);
        super.setTitre(WDChaineMultilangue.getString("Heures", "Info"));
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(5);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
        super.setCouleurTexteAutomatique(6841183);
        super.setCouleurBarreSysteme(-16777215);
        super.setCopieEcranAutorisee(true);
        super.setAncrageAuContenu(0);
        activerEcoute();
        // The group is initialised and registered before SAI_VALEUR and COMBO_CHAMP, which attach
        // to it during their own initialiserObjet calls further down.
        mWD_GR_POINTAGE.init("GR_POINTAGE");
        ajouter("GR_POINTAGE", mWD_GR_POINTAGE);
        mWD_LIB_LIBELLE.initialiserObjet();
        super.ajouter("LIB_LIBELLE", mWD_LIB_LIBELLE);
        mWD_IMG_QUESTION.initialiserObjet();
        super.ajouter("IMG_QUESTION", mWD_IMG_QUESTION);
        mWD_BTN_ANNULER.initialiserObjet();
        super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
        mWD_BTN_APPLIQUER.initialiserObjet();
        super.ajouter("BTN_APPLIQUER", mWD_BTN_APPLIQUER);
        mWD_SAI_VALEUR.initialiserObjet();
        super.ajouter("SAI_VALEUR", mWD_SAI_VALEUR);
        mWD_COMBO_CHAMP.initialiserObjet();
        super.ajouter("COMBO_CHAMP", mWD_COMBO_CHAMP);
        super.terminerInitialisation();
    }

    @Override
    public void declarerGlobale(WDObjet[] objets) {
        super.declarerGlobale(objets, 0, 0);
        if (objets != null) {
            int length = objets.length;
        }
        try {
            // The assignment inside the argument sets the field before registration, so the field
            // and the registered gsChoix variable are the same object, and button writes reach
            // both.
            super.ajouterVariableGlobale("gsChoix", this.vWD_gsChoix = new WDChaineU());
        } catch (WDErreurNonFatale e) {
            e.catch_GEN();
        } catch (WDException e2) {
            e2.catch_GEN();
        }
    }

    @Override
    public void init() {
        // The base init runs first, so the controls are fully set up before the OEM check below
        // changes the combo's state.
        super.init();
        try {
            // The accessor's return value is discarded; the OEM code is read from a static field
            // of the project class.
            GWDPMobileMDR.getInstance();
            WDObjet pgmOem = GWDPMobileMDR.vWD_gsPgm_OEM;
            // The hour type cannot be changed for this OEM program
            if (!pgmOem.opEgal("FUS1", 0) && pgmOem.opEgal("VAL2", 0)) {
                // This overrides the state 0 given in COMBO_CHAMP's initialiserObjet. Apply still
                // reads the combo's current index and text whatever its state.
                this.mWD_COMBO_CHAMP.setProp(EWDPropriete.PROP_ETAT, 4);
            }
        } catch (WDErreurNonFatale e) {
            e.catch_GEN();
        } catch (WDException e2) {
            e2.catch_GEN();
        }
    }

    @Override
    public void fermetureFenetre() {
        super.fermetureFenetre();
        try {
            setValeurRenvoyee(this.vWD_gsChoix);
        } catch (WDErreurNonFatale e) {
            e.catch_GEN();
        } catch (WDException e2) {
            e2.catch_GEN();
        }
    }

    /**
     * Activity that hosts this window. It builds no window of its own but returns the
     * mWD_DIAL_HEURE instance held by the project singleton, so every such activity shows that one
     * instance.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPMobileMDR.getInstance().mWD_DIAL_HEURE;
        }
    }
}
