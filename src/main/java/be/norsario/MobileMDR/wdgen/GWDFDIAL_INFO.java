/*
 * Shows a single message under a coloured heading that names its kind (error, warning or
 * information), with an OK button that closes the window. declarerGlobale takes the message and a
 * one-letter type, defaulting to empty text and to I. init writes the message into its label and
 * picks the heading text and colour from the type. It then copies the heading into the window
 * title so both agree. Nothing is returned to the caller.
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
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/** Window DIAL_INFO: a message of type I (information), E (error) or W (warning) with an OK button (Pgm_Dial_Info/Erreur/Warning). */
public class GWDFDIAL_INFO extends WDFenetre {
    /**
     * Control references created in creerChamps; init writes into LIB_TYPE and LIB_MESSAGE.
     */
    public GWDLIB_TYPE mWD_LIB_TYPE;
    public GWDLIB_MESSAGE mWD_LIB_MESSAGE;
    public GWDBTN_OK mWD_BTN_OK;
    public WDObjet vWD_gsMessage = WDVarNonAllouee.ref;
    public WDObjet vWD_gsType = WDVarNonAllouee.ref;

    @Override
    protected void creerChamps() {
        mWD_LIB_TYPE = new GWDLIB_TYPE();
        mWD_LIB_MESSAGE = new GWDLIB_MESSAGE();
        mWD_BTN_OK = new GWDBTN_OK();
    }

    /**
     * Heading label; its initial Information text and colour are overwritten in init according to
     * gsType.
     */
    class GWDLIB_TYPE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_INFO.this.getWDFenetreThis());
            setNom("LIB_TYPE");
            setType(3);
            setTypeSaisie(0);
            setLibelle(WDChaineMultilangue.getString("Information", "Informatie"));
            setEtatInitial(0);
            setPositionInitiale(10, 10);
            setTailleInitiale(300, 30);
            setCadrageHorizontal(0);
            setCadrageVertical(1);
            setVisibleInitial(true);
            setPresenceLibelle(true);
            setStyleLibelle(12611584, -1, creerPolice_GEN("Arial", -11.0f, 2, 1, 1.0f, 0.0f), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * Message label placed just below the heading: 10 + 30 plus a 5-pixel gap gives y 45. Its
     * bottom at 45 + 110 = 155 leaves 10 pixels before OK at 165.
     */
    class GWDLIB_MESSAGE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_INFO.this.getWDFenetreThis());
            setNom("LIB_MESSAGE");
            setType(3);
            setTypeSaisie(0);
            setLibelle(WDChaineMultilangue.getString("", ""));
            setEtatInitial(0);
            setPositionInitiale(10, 45);
            setTailleInitiale(300, 110);
            setCadrageHorizontal(1);
            setCadrageVertical(1);
            setVisibleInitial(true);
            setPresenceLibelle(true);
            setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * OK button centred horizontally: (320 − 147) / 2 = 86.5 gives x 87. Its bottom at 200 leaves
     * 10 pixels in the 210-high window.
     */
    class GWDBTN_OK extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_INFO.this.getWDFenetreThis());
            setNom("BTN_OK");
            setType(4);
            setLibelle(WDChaineMultilangue.getString("OK", "OK"));
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(87, 165);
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
                // Closes without setting a return value; the window only informs.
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
        // getProjet and getEnsemble both answer with the same project singleton.
        return GWDPMobileMDR.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPMobileMDR.getInstance();
    }

    @Override
    public void initialiserObjet() {
        super.setNom("DIAL_INFO");
        super.setType(1);
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 210);
        // This is only the starting title; init replaces it with the heading chosen from gsType.
        super.setTitre(WDChaineMultilangue.getString("Information", "Informatie"));
        super.setVisibleInitial(true);
        super.setPositionFenetre(5);
        super.setPersistant(true);
        super.setGFI(true);
        activerEcoute();
        mWD_LIB_TYPE.initialiserObjet();
        super.ajouter("LIB_TYPE", mWD_LIB_TYPE);
        mWD_LIB_MESSAGE.initialiserObjet();
        super.ajouter("LIB_MESSAGE", mWD_LIB_MESSAGE);
        mWD_BTN_OK.initialiserObjet();
        super.ajouter("BTN_OK", mWD_BTN_OK);
        super.terminerInitialisation();
    }

    @Override
    public void declarerGlobale(WDObjet[] objets) {
        super.declarerGlobale(objets, 0, 2);
        // A null argument array counts as length 0, so both parameters fall back to their
        // defaults.
        int length = objets != null ? objets.length : 0;
        try {
            // Paramètres : gsMessage, gsType = "I" (information), "E" (erreur) ou "W" (avertissement)
            this.vWD_gsMessage = length > 0 ? objets[0] : new WDChaineU("");
            // When no type is passed, "I" is used, so the window opens as an information message.
            this.vWD_gsType = length > 1 ? objets[1] : new WDChaineU("I");
            super.ajouterVariableGlobale("gsMessage", this.vWD_gsMessage);
            super.ajouterVariableGlobale("gsType", this.vWD_gsType);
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
            this.mWD_LIB_MESSAGE.setValeur(this.vWD_gsMessage);
            // Titre et couleur selon le type de message
            if (this.vWD_gsType.opEgal("E", 0)) {
                this.mWD_LIB_TYPE.setValeur(WDChaineMultilangue.getString("Erreur", "Fout"));
                this.mWD_LIB_TYPE.setProp(EWDPropriete.PROP_COULEUR, 192);
            } else if (this.vWD_gsType.opEgal("W", 0)) {
                this.mWD_LIB_TYPE.setValeur(WDChaineMultilangue.getString("Avertissement", "Waarschuwing"));
                this.mWD_LIB_TYPE.setProp(EWDPropriete.PROP_COULEUR, 32486);
            } else {
                this.mWD_LIB_TYPE.setValeur(WDChaineMultilangue.getString("Information", "Informatie"));
                this.mWD_LIB_TYPE.setProp(EWDPropriete.PROP_COULEUR, 12611584);
            }
            // Copies the heading's current text into the window title, so the title follows
            // whichever branch was taken above.
            WDAPIFenetre.titreEnCours(this.mWD_LIB_TYPE.getString());
        } catch (WDErreurNonFatale e) {
            e.catch_GEN();
        } catch (WDException e2) {
            e2.catch_GEN();
        }
    }

    /**
     * Activity bound to this window; it reaches the window through the project singleton's field.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPMobileMDR.getInstance().mWD_DIAL_INFO;
        }
    }
}
