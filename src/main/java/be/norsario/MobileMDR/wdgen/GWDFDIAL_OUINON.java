/*
 * Shows a question in a label and turns the user's choice between two buttons into a boolean that
 * is handed back when the window closes. declarerGlobale takes the question from the first
 * parameter and resets gbReponse to false. init copies the question into LIB_MESSAGE. Each
 * button's click writes gbReponse and then calls ferme(), and fermetureFenetre passes gbReponse to
 * setValeurRenvoyee. The two global fields are the only state these steps share, so init depends
 * on declarerGlobale having replaced their placeholders first.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/** Window DIAL_OUINON: a question with Yes and No; returns True for Yes (Pgm_Dial_OuiNon). */
public class GWDFDIAL_OUINON extends WDFenetre {
    public GWDLIB_MESSAGE mWD_LIB_MESSAGE;
    public GWDBTN_NON mWD_BTN_NON;
    public GWDBTN_OUI mWD_BTN_OUI;
    /**
     * Both globals start as the WDVarNonAllouee placeholder. declarerGlobale replaces them:
     * gsMessage gets the caller's argument and gbReponse gets a fresh false WDBooleen on every
     * declaration.
     */
    public WDObjet vWD_gsMessage = WDVarNonAllouee.ref;
    public WDObjet vWD_gbReponse = WDVarNonAllouee.ref;

    /**
     * Only constructs the three controls. initialiserObjet calls methods on these fields, so
     * creerChamps has to run first or those calls would hit null.
     */
    @Override
    protected void creerChamps() {
        mWD_LIB_MESSAGE = new GWDLIB_MESSAGE();
        mWD_BTN_NON = new GWDBTN_NON();
        mWD_BTN_OUI = new GWDBTN_OUI();
    }

    class GWDLIB_MESSAGE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_OUINON.this.getWDFenetreThis());
            setNom("LIB_MESSAGE");
            setType(3);
            setTypeSaisie(0);
            // Both caption forms are empty here; the question text only arrives in init through
            // setValeur.
            setLibelle(WDChaineMultilangue.getString("", ""));
            setEtatInitial(0);
            setPositionInitiale(10, 10);
            // The label spans y 10 to 150 (10 + 140), which leaves room for the buttons that start
            // at y 155 in the 200-high window.
            setTailleInitiale(300, 140);
            setCadrageHorizontal(1);
            setCadrageVertical(1);
            setVisibleInitial(true);
            setPresenceLibelle(true);
            setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            activerEcoute();
            terminerInitialisation();
        }

        /**
         * Left empty: the label handles no events, so it attaches no listener.
         */
        public void activerEcoute() {
        }
    }

    class GWDBTN_NON extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_OUINON.this.getWDFenetreThis());
            setNom("BTN_NON");
            setType(4);
            setLibelle(WDChaineMultilangue.getString("Non", "Nee"));
            setNavigable(true);
            setEtatInitial(0);
            // NON covers x 11 to 158 (11 + 147) and OUI covers x 163 to 310, so the pair sits side
            // by side with a 5-pixel gap inside the 320-wide window. Both end at y 190 (155 + 35).
            setPositionInitiale(11, 155);
            setTailleInitiale(147, 35);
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
                // Writes the No answer before ferme(), so the value is already in place when
                // fermetureFenetre passes gbReponse to setValeurRenvoyee.
                GWDFDIAL_OUINON.this.vWD_gbReponse.setValeur(false);
                WDAPIFenetre.ferme();
            } catch (WDErreurNonFatale e) {
                e.catch_GEN();
            } catch (WDException e2) {
                e2.catch_GEN();
            }
        }

        /**
         * Called from initialiserObjet before terminerInitialisation. Without activerEcouteurClic,
         * the button would not be attached to click handling.
         */
        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }

    class GWDBTN_OUI extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_OUINON.this.getWDFenetreThis());
            setNom("BTN_OUI");
            setType(4);
            setLibelle(WDChaineMultilangue.getString("Oui", "Ja"));
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(163, 155);
            setTailleInitiale(147, 35);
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
                // This is the only place gbReponse becomes true. Any way out of the window other
                // than a Yes click returns the false set in declarerGlobale.
                GWDFDIAL_OUINON.this.vWD_gbReponse.setValeur(true);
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

    @Override
    public void activerEcoute() {
    }

    @Override
    public WDProjet getProjet() {
        return GWDPMobileMDR.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPMobileMDR.getInstance();
    }

    /**
     * Sets the window's own properties first. Then, for each control, it runs that control's
     * initialiserObjet and registers it under the same name the control gave itself in setNom.
     * terminerInitialisation closes the sequence.
     */
    @Override
    public void initialiserObjet() {
        super.setNom("DIAL_OUINON");
        super.setType(1);
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 200);
        super.setTitre(WDChaineMultilangue.getString("Question", "Vraag"));
        super.setVisibleInitial(true);
        super.setPositionFenetre(5);
        super.setPersistant(true);
        super.setGFI(true);
        activerEcoute();
        mWD_LIB_MESSAGE.initialiserObjet();
        super.ajouter("LIB_MESSAGE", mWD_LIB_MESSAGE);
        mWD_BTN_NON.initialiserObjet();
        super.ajouter("BTN_NON", mWD_BTN_NON);
        mWD_BTN_OUI.initialiserObjet();
        super.ajouter("BTN_OUI", mWD_BTN_OUI);
        super.terminerInitialisation();
    }

    @Override
    public void declarerGlobale(WDObjet[] objets) {
        super.declarerGlobale(objets, 0, 1);
        // A null parameter array counts as an empty one, so a call with no arguments and a call
        // with null both fall back to an empty question. Any parameter after the first is ignored.
        int length = objets != null ? objets.length : 0;
        try {
            // Paramètre : gsMessage, la question posée
            if (length > 0) {
                // Stores the caller's object itself; no copy is made here.
                this.vWD_gsMessage = objets[0];
            } else {
                this.vWD_gsMessage = new WDChaineU("");
            }
            // Registers gsMessage under that name. gbReponse, registered next, is rebuilt as false
            // on every declaration, so a Yes from an earlier opening never carries over: a second
            // opening starts again at false.
            super.ajouterVariableGlobale("gsMessage", this.vWD_gsMessage);
            // Réponse : Non tant que l'utilisateur n'a pas dit Oui
            super.ajouterVariableGlobale("gbReponse", this.vWD_gbReponse = new WDBooleen(false));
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
            // Copies the question into LIB_MESSAGE. This relies on declarerGlobale having replaced
            // the WDVarNonAllouee placeholder; with no parameter, the label shows the empty
            // WDChaineU.
            this.mWD_LIB_MESSAGE.setValeur(this.vWD_gsMessage);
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
            // Hands gbReponse back as the window's result: true only after a Yes click, false in
            // every other case.
            setValeurRenvoyee(this.vWD_gbReponse);
        } catch (WDErreurNonFatale e) {
            e.catch_GEN();
        } catch (WDException e2) {
            e2.catch_GEN();
        }
    }

    /**
     * Activity wrapper: it returns the DIAL_OUINON instance held by the project singleton instead
     * of building a new window.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPMobileMDR.getInstance().mWD_DIAL_OUINON;
        }
    }
}
