/*
 * Builds a window that asks for a six-character setup code and turns it into stored connection
 * settings. creerChamps() creates the group, input field, logo and Cancel button, and
 * initialiserObjet() then configures the window and each child and registers them by name. Each
 * edit of the input field runs modification(). Once the text is six characters long, it looks the
 * code up through GWDCPLib_Pgm.fWD_pgm_Install into the window-global array gtabSetup. The user
 * then either confirms and applies the six returned values through fWD_pgm_Connection_Ini, or gets
 * a warning that counts toward a project-wide retry limit. Both Cancel and a successful lookup end
 * the program.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window class whose nested field classes reach back into it through GWDFDIAL_INSTALL.this to find
 * their window, their group and the shared setup array.
 */
public class GWDFDIAL_INSTALL extends WDFenetre {
   public GWDBT_CANCEL mWD_BT_CANCEL;
   public WDGroupe mWD_GR_LOGIN;
   public GWDIMG_LOGO_APPLI mWD_IMG_LOGO_APPLI;
   /**
    * Input field whose modification() handler drives the whole install flow.
    */
   public GWDSAI_SETUP_CODE mWD_SAI_SETUP_CODE;
   /**
    * Starts unallocated and is replaced with a real array in declarerGlobale(). modification()
    * must not run before that call, because it reads and writes this field.
    */
   public WDObjet vWD_gtabSetup = WDVarNonAllouee.ref;

   @Override
   public void declarerGlobale(WDObjet[] objets) {
      // The base class registers the window's globals first. The two zero arguments match an empty
      // parameter list, so the objets array is never read beyond the length check.
      super.declarerGlobale(objets, 0, 0);
      if (objets != null && objets.length != 0) {
         ;
      }

      try {
         // Creates the array and registers it as a window global named "gtabSetup" in one
         // expression, so the field and the registered global are the same object. The {6} size
         // argument matches the six elements that modification() reads by index 1 through 6.
         super.ajouterVariableGlobale("gtabSetup", this.vWD_gtabSetup = new WDTableauSimple(1, new int[]{6}, 0, 16, 0));
      } catch (WDErreurNonFatale e) {
         // Non-fatal framework errors are caught before the general WDException and sent to the
         // same catch_GEN handler, so a failure here is reported rather than thrown out of the
         // declaration.
         e.catch_GEN();
      } catch (WDException e) {
         e.catch_GEN();
      }
   }

   @Override
   protected void creerChamps() {
      // Only creates the child objects. They must exist before initialiserObjet() runs, because
      // that method and the children's own initialisers dereference these fields, including the
      // group passed to setGroupe.
      this.mWD_GR_LOGIN = new WDGroupe();
      this.mWD_SAI_SETUP_CODE = new GWDSAI_SETUP_CODE();
      this.mWD_IMG_LOGO_APPLI = new GWDIMG_LOGO_APPLI();
      this.mWD_BT_CANCEL = new GWDBT_CANCEL();
   }

   @Override
   public void initialiserObjet() {
      super.setQuid(2603122598215865836L);
      super.setChecksum("835426395");
      super.setNom("DIAL_INSTALL");
      super.setType(1);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCouleur(0);
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0, 0);
      // Design size of the window. The children's setPositionInitiale coordinates, such as the
      // button at 98,279 with height 48, fit inside this 360 by 335 area.
      super.setTailleInitiale(360, 335);
      super.setTitre(WDChaineMultilangue.getString("Install", "Login"));
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(true);
      super.setPositionFenetre(1);
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 8, 0, 1);
      super.setCouleurTexteAutomatique(-201326592);
      super.setCouleurBarreSysteme(3158064);
      super.setCopieEcranAutorisee(true);
      super.setAncrageAuContenu(0);
      // Calls the window's own empty activerEcoute(), so the window itself registers no listeners;
      // event handling lives in the button and the input field.
      this.activerEcoute();
      // The group is initialised and added before the children that call setGroupe with it, so it
      // is already registered when they attach.
      this.mWD_GR_LOGIN.init("GR_LOGIN");
      this.ajouter("GR_LOGIN", this.mWD_GR_LOGIN);
      // Each child is configured before it is added under its name, so the registered object is
      // already fully set up.
      this.mWD_SAI_SETUP_CODE.initialiserObjet();
      super.ajouter("SAI_SETUP_CODE", this.mWD_SAI_SETUP_CODE);
      this.mWD_IMG_LOGO_APPLI.initialiserObjet();
      super.ajouter("IMG_LOGO_APPLI", this.mWD_IMG_LOGO_APPLI);
      this.mWD_BT_CANCEL.initialiserObjet();
      super.ajouter("BT_CANCEL", this.mWD_BT_CANCEL);
      // Called last, after every child has been added.
      super.terminerInitialisation();
   }

   @Override
   public WDProjet getProjet() {
      // getProjet and getEnsemble both return the same project singleton, which also holds this
      // window's instance for WDActiviteFenetre.
      return GWDPMobileMDR.getInstance();
   }

   @Override
   public IWDEnsembleElement getEnsemble() {
      return GWDPMobileMDR.getInstance();
   }

   /**
    * Intentionally empty here: neither window-level click nor modification listeners are enabled.
    */
   @Override
   public void activerEcoute() {
   }

   @Override
   public int getModeActionBar() {
      return 0;
   }

   @Override
   public int getModeBarreSysteme() {
      return 1;
   }

   @Override
   public int getModeContexteHF() {
      return 1;
   }

   @Override
   public String getNomGabarit() {
      return "";
   }

   @Override
   public boolean isAvecAscenseurAuto() {
      return true;
   }

   @Override
   public boolean isAvecBarreDeTitre() {
      // No title bar, so the "Install"/"Login" title set in initialiserObjet() is not shown as a
      // bar, and the window opens maximised (see isMaximisee).
      return false;
   }

   @Override
   public boolean isGabaritSombre() {
      return false;
   }

   @Override
   public boolean isIgnoreModeNuit() {
      return false;
   }

   @Override
   public boolean isMasquageAutomatiqueActionBar() {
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

   /**
    * Cancel button. It exists only to quit the application before a setup code is entered.
    */
   class GWDBT_CANCEL extends WDBouton {
      @Override
      public void activerEcoute() {
         // Enables the click listener; without it clicSurBoutonGauche() would never be called.
         super.activerEcouteurClic();
      }

      @Override
      public void clicSurBoutonGauche() {
         // The base click handling runs first, then the program is terminated.
         super.clicSurBoutonGauche();

         try {
            // Ends the whole program, not just this window. There is no other exit path from the
            // dialog apart from the input field's handler.
            WDAPIVM.finProgramme();
         } catch (WDErreurNonFatale e) {
            e.catch_GEN();
         } catch (WDException e) {
            e.catch_GEN();
         }
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         // Binds the button to this window's instance, which must already exist; this is why
         // children are initialised from the window's initialiserObjet().
         super.setFenetre(GWDFDIAL_INSTALL.this.getWDFenetreThis());
         // Places the button in the same group as the input field.
         super.setGroupe(GWDFDIAL_INSTALL.this.mWD_GR_LOGIN);
         super.setQuid(2725213508680660746L);
         super.setChecksum("2010359145");
         super.setNom("BT_CANCEL");
         super.setType(4);
         super.setBulle(WDChaineMultilangue.getString("", ""));
         super.setLibelle(WDChaineMultilangue.getString("Cancel", "Cancel"));
         super.setMenuContextuel(null);
         super.setNote("", WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(98, 279);
         super.setTailleInitiale(165, 48);
         super.setPlan(0);
         super.setImageEtat(1);
         super.setImageFondEtat(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         // Tab order 2 puts the button after the setup-code field, which is tab 1.
         super.setNumTab(2);
         super.setLettreAppel(0);
         super.setTypeBouton(2);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0, false);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(1);
         super.setPresenceLibelle(true);
         super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
         super.setOpacite(100);
         super.setStyleLibelleRepos(16777215, this.creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
         super.setStyleLibelleSurvol(16777215, this.creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
         super.setStyleLibelleEnfonce(0, this.creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
         super.setCadreRepos(
            WDCadreFactory.creerCadre_GEN(
               27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0, 5.0, 1, 1, 0, null
            )
         );
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.0, 5.0, 1, 1, 0, null));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0, 5.0, 1, 1, 0, null));
         super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0, 5.0, 1, 1, 0, null));
         super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMarges(3, 3, 2);
         // Listener registration is done after all properties are set and before
         // terminerInitialisation(), in the same order as the other children.
         this.activerEcoute();
         super.terminerInitialisation();
      }
   }

   class GWDIMG_LOGO_APPLI extends WDChampImage {
      /**
       * Empty: the logo reacts to no events, and setNavigable(false) also keeps it out of keyboard
       * navigation.
       */
      @Override
      public void activerEcoute() {
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFDIAL_INSTALL.this.getWDFenetreThis());
         super.setQuid(2603122598216390124L);
         super.setChecksum("832244322");
         super.setNom("IMG_LOGO_APPLI");
         super.setType(30001);
         super.setBulle(WDChaineMultilangue.getString("", ""));
         super.setLibelle(WDChaineMultilangue.getString("", ""));
         super.setMenuContextuelSysteme();
         super.setNote("", WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         super.setNavigable(false);
         super.setEtatInitial(0);
         super.setPositionInitiale(84, 20);
         super.setTailleInitiale(192, 40);
         // The initial value is the image to display. The same string is given for both language
         // variants.
         super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\IMG_MobileMDR.png", "C:\\Mes Projets\\MobileMDR\\IMG_MobileMDR.png"));
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setTransparence(1);
         super.setParamImage(2097162, 0, true, 100);
         super.setSymetrie(0);
         super.setZoneClicage(true);
         super.setPCodeMultitouch(false);
         super.setChargementEnTacheDeFond(false);
         super.setOrientationExif(false);
         super.setParamAnimation(1, 1, false, 10, true, false);
         super.setAnimationInitiale(false);
         super.setTauxParallaxe(0, 0, false);
         super.setPresenceLibelle(false);
         super.setOpacite(100);
         super.setStyleLibelle(2500134, this.creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         this.activerEcoute();
         super.terminerInitialisation();
      }
   }

   /**
    * Setup-code input field. Its modification listener is the only place where gtabSetup is filled
    * and where the program decides to apply settings or count a failed attempt.
    */
   class GWDSAI_SETUP_CODE extends WDChampSaisieSimple {
      @Override
      public void activerEcoute() {
         // Registers the modification listener, so modification() runs on every change of the
         // field's text.
         super.activerEcouteurModification();
      }

      @Override
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFDIAL_INSTALL.this.getWDFenetreThis());
         // Shares GR_LOGIN with the Cancel button.
         super.setGroupe(GWDFDIAL_INSTALL.this.mWD_GR_LOGIN);
         super.setRectLibelle(0, 0, 120, 21);
         // The caption rectangle takes the top 21 pixels and the edit area starts at y=21 with
         // height 47. Together they add up to the 70-pixel height set by setTailleInitiale.
         super.setRectCompPrincipal(0, 21, 120, 47);
         super.setQuid(2603122598215931372L);
         super.setChecksum("831782834");
         super.setNom("SAI_SETUP_CODE");
         super.setType(20001);
         super.setBulle(WDChaineMultilangue.getString("", ""));
         super.setLibelle(WDChaineMultilangue.getString("Setup code:", "Setup code:"));
         super.setMenuContextuelSysteme();
         super.setNote("", WDChaineMultilangue.getString("", ""));
         super.setCurseurSouris(0);
         // A size of 6 matches the exact-length test in modification(), so the lookup fires when
         // the field reaches six characters.
         super.setTaille(6);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(120, 132);
         super.setTailleInitiale(120, 70);
         super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
         super.setPlan(0);
         super.setCadrageHorizontal(1);
         super.setMotDePasse(false);
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("2", "2")));
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(5, 1000, 1000, 500, 500, 0, false);
         super.setParamAccessibilite(false, "", "");
         super.setEllipse(0);
         super.setIndication(WDChaineMultilangue.getString("", ""));
         super.setNumTab(1);
         super.setModeAscenseur(2, 2);
         super.setEffacementAutomatique(true);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(true);
         super.setPersistant(false);
         super.setClavierEnSaisie(true);
         super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
         super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
         super.setMiseABlancSiZero(false);
         super.setVerifieOrthographe(false);
         super.setTauxParallaxe(0, 0, false);
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(true);
         super.setOpacite(100);
         super.setStyleLibelle(2500134, this.creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504);
         super.setCadreExterieur(
            WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0
         );
         super.setCadreInterne(
            WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
            WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
            WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
            WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
            WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null),
            2,
            0,
            0,
            0
         );
         super.setStyleSaisie(0, this.creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
         super.setStyleJeton(
            WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1
         );
         super.setParamSaisieObligatoire(false, false);
         super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
         super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
         super.setParamIndicationSaisieObligatoire(true, false, false);
         super.setVisualisationMarkdown(false);
         super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
         super.setStyleLibelleErreurSaisieInvalide(2500134, this.creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
         super.setStylePictoErreurSaisieInvalide(21, 141);
         super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
         super.setStyleLibelleErreurSaisieObligatoire(2500134, this.creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
         super.setStylePictoErreurSaisieObligatoire(21, 141);
         super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
         super.setStyleLibelleIndicationSaisieObligatoire(2500134, this.creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F));
         super.setStylePictoIndicationSaisieObligatoire(21, 141);
         super.setParamAnimationChamp(42, 1, 200);
         super.setParamBoutonActionGauche("", 1, 0, 0, false);
         super.setParamBoutonActionDroit("", 1, 0, 0, false);
         super.setMargeBoutonActionGauche(2, 2, 2, 2);
         super.setMargeBoutonActionDroit(2, 2, 2, 2);
         super.setRemplissageAuto(1);
         // Must stay after setGroupe and the other setters, like in the sibling classes, so the
         // listener is attached to a fully configured field.
         this.activerEcoute();
         super.terminerInitialisation();
      }

      @Override
      public void modification() {
         // Base modification handling runs before the code check.
         super.modification();

         try {
            // Runs the lookup only when the current text is exactly six characters long. Typing
            // "ABC12" does nothing, and the sixth character, as in "ABC123", triggers it. Shorter
            // or longer text is ignored on every change.
            if (WDAPIChaine.taille(WDContexte.getMoiMeme()).opEgal(6, 0)) {
               // Copies the result returned for the entered code into the six-element global,
               // replacing any earlier lookup.
               GWDFDIAL_INSTALL.this.vWD_gtabSetup
                  .setValeur(GWDCPLib_Pgm.fWD_pgm_Install(WDContexte.getMoiMeme()));
               // An empty first element is treated as "code not found". Any non-empty first
               // element counts as a valid setup.
               if (GWDFDIAL_INSTALL.this.vWD_gtabSetup.get(1).opEgal("", 0)) {
                  // Warns in French or Dutch and echoes the entered text in brackets after two
                  // line breaks. For "ABC123" the message ends with "\r\n\r\n[ABC123]".
                  WDAPIDialogue.avertissement(
                     new WDChaineU(WDChaineMultilangue.getString("Code d'installation inconnu !", "Onbekende installatie code !"))
                        .opPlus("\r\n")
                        .opPlus("\r\n")
                        .opPlus("[")
                        .opPlus(WDContexte.getMoiMeme())
                        .opPlus("]")
                        .getString()
                  );
                  // The returned instance is discarded; only the static counter vWD_gnEssai is
                  // read and changed.
                  GWDPMobileMDR.getInstance();
                  // Counts this failed attempt in a project-wide counter, so it persists across
                  // edits of the field.
                  GWDPMobileMDR.vWD_gnEssai.opInc();
                  GWDPMobileMDR.getInstance();
                  // Ends the program once the counter exceeds 3. If it starts at 0, the first
                  // three unknown codes only warn and the fourth exits.
                  if (GWDPMobileMDR.vWD_gnEssai.opSup(3)) {
                     WDAPIVM.finProgramme();
                  }
               } else {
                  // Asks for confirmation, showing the entered code in brackets followed by " ?".
                  // Only a yes answer applies the settings.
                  if (WDAPIDialogue.ouiNon(
                        new WDChaineU(
                              WDChaineMultilangue.getString("Appliquer les paramètres d'installation", "Installatie-instellingen toepassen ?")
                           )
                           .opPlus("\r\n")
                           .opPlus("[")
                           .opPlus(WDContexte.getMoiMeme())
                           .opPlus("] ?")
                           .getString()
                     )
                     .getBoolean()) {
                     // Passes elements 1 to 6 of the array in order as separate arguments. The
                     // array's indexing starts at 1, matching get(1) in the emptiness test.
                     GWDCPLib_Pgm.fWD_pgm_Connection_Ini(
                        GWDFDIAL_INSTALL.this.vWD_gtabSetup.get(1),
                        GWDFDIAL_INSTALL.this.vWD_gtabSetup.get(2),
                        GWDFDIAL_INSTALL.this.vWD_gtabSetup.get(3),
                        GWDFDIAL_INSTALL.this.vWD_gtabSetup.get(4),
                        GWDFDIAL_INSTALL.this.vWD_gtabSetup.get(5),
                        GWDFDIAL_INSTALL.this.vWD_gtabSetup.get(6)
                     );
                  }

                  // Reached for a known code whether the user answered yes or no, so a valid code
                  // always closes the program after the question.
                  WDAPIVM.finProgramme();
               }
            }
         } catch (WDErreurNonFatale e) {
            // Errors from the lookup, the dialogs or the connection call are handled here without
            // leaving the handler, and the field stays open.
            e.catch_GEN();
         } catch (WDException e) {
            e.catch_GEN();
         }
      }
   }

   /**
    * Activity wrapper that displays this window.
    */
   public static class WDActiviteFenetre extends WDActivite {
      @Override
      protected WDFenetre getFenetre() {
         // Returns the window instance held by the project singleton, not a new one, so the
         // activity shows the same object whose fields the handlers use.
         return GWDPMobileMDR.getInstance().mWD_DIAL_INSTALL;
      }
   }
}
