/*
 * Shows a choice box with a message label, up to three choice buttons and a cancel button, and
 * hands back the number of the button pressed. The caller's arguments arrive in declarerGlobale,
 * which fills gsMessage and gsChoix1 to gsChoix3, using empty text for any argument not passed,
 * and sets gnChoix to 0. init then copies the message into the label and each choice text into its
 * button, hiding any button whose text is empty. Each click stores its number in gnChoix and
 * closes the window. fermetureFenetre then returns gnChoix as the window's result.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/** Window DIAL_CHOIX: a message and up to 3 choices; returns the choice 1 to 3, 0 for cancel (Pgm_Dial_Choix). */
public class GWDFDIAL_CHOIX extends WDFenetre {
    /**
     * Control references filled by creerChamps; initialiserObjet and init dereference them, so
     * they must exist before either runs.
     */
    public GWDLIB_MESSAGE mWD_LIB_MESSAGE;
    public GWDBTN_CHOIX1 mWD_BTN_CHOIX1;
    public GWDBTN_CHOIX2 mWD_BTN_CHOIX2;
    public GWDBTN_CHOIX3 mWD_BTN_CHOIX3;
    public GWDBTN_ANNULER mWD_BTN_ANNULER;
    /**
     * Caller arguments and the result start as unallocated placeholders and are replaced in
     * declarerGlobale; init and the click handlers read or write them afterwards.
     */
    public WDObjet vWD_gsMessage = WDVarNonAllouee.ref;
    public WDObjet vWD_gsChoix1 = WDVarNonAllouee.ref;
    public WDObjet vWD_gsChoix2 = WDVarNonAllouee.ref;
    public WDObjet vWD_gsChoix3 = WDVarNonAllouee.ref;
    public WDObjet vWD_gnChoix = WDVarNonAllouee.ref;

    @Override
    protected void creerChamps() {
        // Only builds the control objects; each control's settings are applied later by its own
        // initialiserObjet, called from the window's initialiserObjet.
        mWD_LIB_MESSAGE = new GWDLIB_MESSAGE();
        mWD_BTN_CHOIX1 = new GWDBTN_CHOIX1();
        mWD_BTN_CHOIX2 = new GWDBTN_CHOIX2();
        mWD_BTN_CHOIX3 = new GWDBTN_CHOIX3();
        mWD_BTN_ANNULER = new GWDBTN_ANNULER();
    }

    /**
     * Message label spanning the window: x 10 plus width 300 leaves a 10-pixel margin on each side
     * of the 320-wide window. Its text starts empty and is set from gsMessage in init.
     */
    class GWDLIB_MESSAGE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_CHOIX.this.getWDFenetreThis());
            setNom("LIB_MESSAGE");
            setType(3);
            setTypeSaisie(0);
            setLibelle(WDChaineMultilangue.getString("", ""));
            setEtatInitial(0);
            setPositionInitiale(10, 10);
            setTailleInitiale(300, 100);
            setCadrageHorizontal(1);
            setCadrageVertical(1);
            setVisibleInitial(true);
            setPresenceLibelle(true);
            setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * First choice button; its label and visibility come from gsChoix1 in init. The choice buttons
     * are 35 high with a 10-pixel gap, so they sit 45 pixels apart at y 120, 165 and 210, and
     * Annuler follows at 255.
     */
    class GWDBTN_CHOIX1 extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_CHOIX.this.getWDFenetreThis());
            setNom("BTN_CHOIX1");
            setType(4);
            setLibelle(WDChaineMultilangue.getString("", ""));
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(10, 120);
            setTailleInitiale(300, 35);
            setVisibleInitial(true);
            setPresenceLibelle(true);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0d, 5.0d, 1, 1, 0, null));
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            try {
                // gnChoix is written before the window closes, so fermetureFenetre, which reads
                // it, returns 1.
                GWDFDIAL_CHOIX.this.vWD_gnChoix.setValeur(1);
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
    class GWDBTN_CHOIX2 extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_CHOIX.this.getWDFenetreThis());
            setNom("BTN_CHOIX2");
            setType(4);
            setLibelle(WDChaineMultilangue.getString("", ""));
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(10, 165);
            setTailleInitiale(300, 35);
            setVisibleInitial(true);
            setPresenceLibelle(true);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0d, 5.0d, 1, 1, 0, null));
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            try {
                // Same pattern as the first button, leaving 2 in gnChoix for fermetureFenetre.
                GWDFDIAL_CHOIX.this.vWD_gnChoix.setValeur(2);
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
    class GWDBTN_CHOIX3 extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_CHOIX.this.getWDFenetreThis());
            setNom("BTN_CHOIX3");
            setType(4);
            setLibelle(WDChaineMultilangue.getString("", ""));
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(10, 210);
            setTailleInitiale(300, 35);
            setVisibleInitial(true);
            setPresenceLibelle(true);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0d, 5.0d, 1, 1, 0, null));
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            try {
                // Same pattern again, leaving 3 in gnChoix.
                GWDFDIAL_CHOIX.this.vWD_gnChoix.setValeur(3);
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
     * Cancel button, the only one with a fixed label; its bottom edge at 255 + 35 = 290 leaves 10
     * pixels above the bottom of the 300-high window.
     */
    class GWDBTN_ANNULER extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_CHOIX.this.getWDFenetreThis());
            setNom("BTN_ANNULER");
            setType(4);
            setLibelle(WDChaineMultilangue.getString("Annuler", "Annuleren"));
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(10, 255);
            setTailleInitiale(300, 35);
            setVisibleInitial(true);
            setPresenceLibelle(true);
            setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
            setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0d, 5.0d, 1, 1, 0, null));
            activerEcoute();
            terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            try {
                // Writes 0 before closing, the same value the window returns when no button was
                // pressed.
                GWDFDIAL_CHOIX.this.vWD_gnChoix.setValeur(0);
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
     * The window itself listens for nothing; only the buttons enable click listening.
     */
    @Override
    public void activerEcoute() {
    }

    @Override
    public WDProjet getProjet() {
        // getProjet and getEnsemble both answer with the same project singleton.
        return GWDPMobileMDR.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPMobileMDR.getInstance();
    }

    @Override
    public void initialiserObjet() {
        // Sets the window's own properties first, then initialises each control and registers it
        // under its name with ajouter, one control at a time, before finishing the window's
        // initialisation.
        super.setNom("DIAL_CHOIX");
        super.setType(1);
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 300);
        super.setTitre(WDChaineMultilangue.getString("Choix", "Keuze"));
        super.setVisibleInitial(true);
        super.setPositionFenetre(5);
        super.setPersistant(true);
        super.setGFI(true);
        activerEcoute();
        mWD_LIB_MESSAGE.initialiserObjet();
        super.ajouter("LIB_MESSAGE", mWD_LIB_MESSAGE);
        mWD_BTN_CHOIX1.initialiserObjet();
        super.ajouter("BTN_CHOIX1", mWD_BTN_CHOIX1);
        mWD_BTN_CHOIX2.initialiserObjet();
        super.ajouter("BTN_CHOIX2", mWD_BTN_CHOIX2);
        mWD_BTN_CHOIX3.initialiserObjet();
        super.ajouter("BTN_CHOIX3", mWD_BTN_CHOIX3);
        mWD_BTN_ANNULER.initialiserObjet();
        super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
        super.terminerInitialisation();
    }

    @Override
    public void declarerGlobale(WDObjet[] objets) {
        super.declarerGlobale(objets, 0, 4);
        // A null argument array is treated like an empty one, so every parameter then takes its
        // default.
        int length = objets != null ? objets.length : 0;
        try {
            // Paramètres : le message, puis le libellé de chacun des 3 choix ("" : pas de choix)
            this.vWD_gsMessage = length > 0 ? objets[0] : new WDChaineU("");
            // Example: a call with only a message gives length 1, so all three choice texts are
            // empty, init hides all three choice buttons, and only Annuler remains, returning 0.
            this.vWD_gsChoix1 = length > 1 ? objets[1] : new WDChaineU("");
            this.vWD_gsChoix2 = length > 2 ? objets[2] : new WDChaineU("");
            this.vWD_gsChoix3 = length > 3 ? objets[3] : new WDChaineU("");
            // Each value is registered under its name as a window global, in the same order it was
            // read.
            super.ajouterVariableGlobale("gsMessage", this.vWD_gsMessage);
            super.ajouterVariableGlobale("gsChoix1", this.vWD_gsChoix1);
            super.ajouterVariableGlobale("gsChoix2", this.vWD_gsChoix2);
            super.ajouterVariableGlobale("gsChoix3", this.vWD_gsChoix3);
            // Choix renvoyé : 0 (annulation) tant que l'utilisateur n'a rien choisi
            super.ajouterVariableGlobale("gnChoix", this.vWD_gnChoix = new WDEntier4(0));
        } catch (WDErreurNonFatale e) {
            e.catch_GEN();
        } catch (WDException e2) {
            e2.catch_GEN();
        }
    }

    @Override
    public void init() {
        super.init();
        try {
            // The label shows the message exactly as passed; no trimming or formatting is applied.
            this.mWD_LIB_MESSAGE.setValeur(this.vWD_gsMessage);
            this.mWD_BTN_CHOIX1.setProp(EWDPropriete.PROP_LIBELLE, this.vWD_gsChoix1);
            // opDiff("") is true for any non-empty text, so a button is shown only when its choice
            // has a label. For example, gsChoix2 = "" hides BTN_CHOIX2.
            this.mWD_BTN_CHOIX1.setProp(EWDPropriete.PROP_VISIBLE, this.vWD_gsChoix1.opDiff(""));
            this.mWD_BTN_CHOIX2.setProp(EWDPropriete.PROP_LIBELLE, this.vWD_gsChoix2);
            this.mWD_BTN_CHOIX2.setProp(EWDPropriete.PROP_VISIBLE, this.vWD_gsChoix2.opDiff(""));
            this.mWD_BTN_CHOIX3.setProp(EWDPropriete.PROP_LIBELLE, this.vWD_gsChoix3);
            this.mWD_BTN_CHOIX3.setProp(EWDPropriete.PROP_VISIBLE, this.vWD_gsChoix3.opDiff(""));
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
            // Whatever gnChoix holds at closing is returned: either the number stored by the
            // clicked button, or the 0 set in declarerGlobale if no button set it.
            setValeurRenvoyee(this.vWD_gnChoix);
        } catch (WDErreurNonFatale e) {
            e.catch_GEN();
        } catch (WDException e2) {
            e2.catch_GEN();
        }
    }

    /**
     * Activity bound to this window; it reaches the window through the project singleton's field
     * rather than creating its own.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPMobileMDR.getInstance().mWD_DIAL_CHOIX;
        }
    }
}
