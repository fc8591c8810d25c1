/*
 * Displays a fixed fatal-error notice above a read-only, multi-line field that holds the error
 * text passed by the caller, with an OK button that closes the window. declarerGlobale takes the
 * single argument and falls back to empty text when none is given. init copies that text into the
 * field. The window sets no return value.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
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
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/** Window DIAL_ERROR: the fatal-error screen of Pgm_ExceptionGlobale, showing the error text (read only) with an OK button. */
public class GWDFDIAL_ERROR extends WDFenetre {
    /**
     * Control references created in creerChamps and configured in initialiserObjet.
     */
    public GWDLIB_TITRE mWD_LIB_TITRE;
    public GWDSAI_ERREUR mWD_SAI_ERREUR;
    public GWDBTN_OK mWD_BTN_OK;
    public WDObjet vWD_gsErreur = WDVarNonAllouee.ref;

    @Override
    protected void creerChamps() {
        mWD_LIB_TITRE = new GWDLIB_TITRE();
        mWD_SAI_ERREUR = new GWDSAI_ERREUR();
        mWD_BTN_OK = new GWDBTN_OK();
    }

    /**
     * Heading with a fixed bilingual text; nothing in this window changes it afterwards.
     */
    class GWDLIB_TITRE extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_ERROR.this.getWDFenetreThis());
            setNom("LIB_TITRE");
            setType(3);
            setTypeSaisie(0);
            setLibelle(WDChaineMultilangue.getString("Une erreur inattendue s'est produite. L'application va se fermer.", "Er is een onverwachte fout opgetreden. De applicatie wordt afgesloten."));
            setEtatInitial(0);
            setPositionInitiale(10, 10);
            setTailleInitiale(300, 50);
            setCadrageHorizontal(0);
            setCadrageVertical(1);
            setVisibleInitial(true);
            setPresenceLibelle(true);
            setStyleLibelle(192, -1, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 3, 0, 8421504, 0);
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * Error text field, 300 by 265 at y 65. It fills the space between the heading, whose bottom
     * is at 60, and the OK button at 340.
     */
    class GWDSAI_ERREUR extends WDChampSaisieMultiLigne {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_ERROR.this.getWDFenetreThis());
            setNom("SAI_ERREUR");
            setType(20001);
            setLibelle(WDChaineMultilangue.getString("", ""));
            setTaille(0);
            setNavigable(true);
            // Affichage seulement : le texte se lit et se copie, il ne se modifie pas
            setEtatInitial(1);
            setPositionInitiale(10, 65);
            setTailleInitiale(300, 265);
            // Starts empty; the only content it receives is gsErreur, set in init.
            setValeurInitiale(WDChaineMultilangue.getString("", ""));
            setTypeSaisie(0);
            setVisibleInitial(true);
            setPresenceLibelle(false);
            setStyleSaisie(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f));
            setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0d, 2.0d, 0, 1, 0, null), 0, 0, 0, 0);
            activerEcoute();
            terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * OK button centred horizontally: (320 − 147) / 2 = 86.5 gives x 87. Its bottom at 340 + 35 =
     * 375 leaves 10 pixels above the window's 385-pixel height.
     */
    class GWDBTN_OK extends WDBouton {
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFDIAL_ERROR.this.getWDFenetreThis());
            setNom("BTN_OK");
            setType(4);
            setLibelle(WDChaineMultilangue.getString("OK", "OK"));
            setNavigable(true);
            setEtatInitial(0);
            setPositionInitiale(87, 340);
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
                // Closes without setting a return value, so the caller gets nothing back from this
                // window.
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
        // The height of 385 is taller than the other dialogs so the 265-pixel error field fits.
        // Controls are then initialised and registered under their names in order.
        super.setNom("DIAL_ERROR");
        super.setType(1);
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 385);
        super.setTitre(WDChaineMultilangue.getString("Erreur", "Fout"));
        super.setVisibleInitial(true);
        super.setPositionFenetre(5);
        super.setPersistant(true);
        super.setGFI(true);
        activerEcoute();
        mWD_LIB_TITRE.initialiserObjet();
        super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
        mWD_SAI_ERREUR.initialiserObjet();
        super.ajouter("SAI_ERREUR", mWD_SAI_ERREUR);
        mWD_BTN_OK.initialiserObjet();
        super.ajouter("BTN_OK", mWD_BTN_OK);
        super.terminerInitialisation();
    }

    @Override
    public void declarerGlobale(WDObjet[] objets) {
        super.declarerGlobale(objets, 0, 1);
        // A null or empty argument array leaves gsErreur as empty text, so the field shows
        // nothing.
        int length = objets != null ? objets.length : 0;
        try {
            // Paramètre : gsErreur, le texte de l'erreur (version, date, utilisateur, ExceptionInfo…)
            this.vWD_gsErreur = length > 0 ? objets[0] : new WDChaineU("");
            super.ajouterVariableGlobale("gsErreur", this.vWD_gsErreur);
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
            // Because the field cannot be edited, this assignment is the only source of its
            // content.
            this.mWD_SAI_ERREUR.setValeur(this.vWD_gsErreur);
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
            return GWDPMobileMDR.getInstance().mWD_DIAL_ERROR;
        }
    }
}
