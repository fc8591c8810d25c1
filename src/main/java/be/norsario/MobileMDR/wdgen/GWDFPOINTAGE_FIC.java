/*
 * Shows and edits one pointage record, found by a composite key of planning id and worker id, and
 * writes it back when the user confirms. declarerGlobale reads the record and follows its keys
 * through planning, poste, numero_unique, dossier_vente, client, travailleur and qualification to
 * fill the header labels. It also keeps snapshots of the stored hours so they can be restored
 * later. fWD_lo_EstNonPresent keeps the hours fields in line with the non-present toggle; it runs
 * on load, when the toggle changes, and when the user leaves worked hours at zero. In Pointage
 * mode the OK option checks, saves and mirrors the values into the planning table; in Planning
 * mode it only closes.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFPOINTAGE_FIC extends WDFenetre
{
  /**
   * The mWD_ fields hold the window's controls. creerChamps creates them and initialiserObjet
   * configures and registers each one under its name. Until creerChamps has run they are null, so
   * the procedures below only work once the window is initialised. Several controls are bound to
   * pointage columns, and the file/screen transfers use those bindings.
   */
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  public GWDAFF_QUALIFICATION mWD_AFF_QUALIFICATION;
  public GWDAFF_TEL_PORTABLE mWD_AFF_TEL_PORTABLE;
  public GWDAFF_TRAVAILLEUR mWD_AFF_TRAVAILLEUR;
  public GWDBT_TEL_PORTABLE mWD_BT_TEL_PORTABLE;
  public GWDEST_CHAUFFEUR mWD_EST_CHAUFFEUR;
  public GWDEST_NONPRESENT mWD_EST_NONPRESENT;
  public GWDEST_VALIDE mWD_EST_VALIDE;
  /**
   * The two groups act as switches for several controls at once. GR_POINTAGE holds the three hours
   * fields, the driver toggle and the hours heading. GR_VALIDATION holds the validation controls
   * and the administration band. init and fWD_lo_EstNonPresent change these groups rather than the
   * individual controls.
   */
  public WDGroupe mWD_GR_POINTAGE;
  public WDGroupe mWD_GR_VALIDATION;
  public GWDLIB_ADMINISTRATION mWD_LIB_ADMINISTRATION;
  public GWDLIB_CLIENT mWD_LIB_CLIENT;
  public GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE;
  public GWDLIB_HEURES mWD_LIB_HEURES;
  public GWDLIB_NUMERO_UNIQUE mWD_LIB_NUMERO_UNIQUE;
  public GWDLIB_POSTE mWD_LIB_POSTE;
  public GWDMMENU__Menu mWD_MENU__Menu;
  public GWDRECORD_VALID mWD_RECORD_VALID;
  public GWDSAI_HEURE_CHALEUR mWD_SAI_HEURE_CHALEUR;
  public GWDSAI_HEURE_INSALUBRITE mWD_SAI_HEURE_INSALUBRITE;
  public GWDSAI_HEURE_PRESTEE mWD_SAI_HEURE_PRESTEE;
  public GWDSAI_NON_PRESENCE_RAISON mWD_SAI_NON_PRESENCE_RAISON;
  public GWDTYPE_VALIDATION mWD_TYPE_VALIDATION;
  /**
   * Each vWD_ variable starts as WDVarNonAllouee.ref and gets a real value only in
   * declarerGlobale. The first three come from the opening parameters. The other five are new
   * WDReel and WDBooleen objects, which the record lookups then fill with setValeur.
   */
  public WDObjet vWD_sIdPlanning = WDVarNonAllouee.ref;
  public WDObjet vWD_sIdTravailleur = WDVarNonAllouee.ref;
  public WDObjet vWD_gsModeAppel = WDVarNonAllouee.ref;
  /**
   * Hours worked out by fWD_pgm_PosteHeures from the planning's post and date.
   * fWD_lo_EstNonPresent uses them as the proposed worked hours when the stored value is zero.
   */
  public WDObjet vWD_grHeurePoste = WDVarNonAllouee.ref;
  /**
   * grHeureIni, grHeureInsIni, grHeureChaIni and gbEstChauffeurIni are a snapshot of the pointage
   * record as it was read at opening. The shown code never updates them afterwards. So switching
   * back to present restores the stored values, not anything the user typed before switching.
   */
  public WDObjet vWD_grHeureIni = WDVarNonAllouee.ref;
  public WDObjet vWD_grHeureInsIni = WDVarNonAllouee.ref;
  public WDObjet vWD_grHeureChaIni = WDVarNonAllouee.ref;
  public WDObjet vWD_gbEstChauffeurIni = WDVarNonAllouee.ref;

  // Déclaration des procédures
  public WDObjet fWD_lo_Controle_Heures()
  {
    // Returns a WDBooleen that is true unless insalubrity plus heat hours exceed worked hours. The
    // OK option compares it with opEgal(true). initExecProcLocale opens the procedure and the
    // finally block closes it with finExecProcLocale, so every exit passes through
    // finExecProcLocale, including the error return.
    initExecProcLocale("Lo_Controle_Heures");
    try
    {
      WDObjet resWD_Lo_Controle_Heures = new WDBooleen();
      try
      {
        // The result starts at true, so only the failing comparison below has to change it. Equal
        // sums pass.
        resWD_Lo_Controle_Heures.setValeur(true);

        // Les heures insalubrité + chaleur ne peuvent pas dépasser les heures prestées
        if ( mWD_SAI_HEURE_PRESTEE.opInf(mWD_SAI_HEURE_INSALUBRITE.opPlus(mWD_SAI_HEURE_CHALEUR)) )
        {
          // Example: worked 8, insalubrity 5, heat 4 gives a sum of 9, and 8 < 9, so the bilingual
          // warning (two messages separated by two line breaks) is shown and the result becomes
          // false. With insalubrity 4 and heat 4 the sum is 8, 8 < 8 is false, and the check
          // passes.
          GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new WDChaineU(WDChaineMultilangue.getString("La somme des heures Insalubrité et Chaleur ne peut pas dépasser le nombre d'heures prestées !", "De som van de uren Onhygiënisch en Warmte mag niet hoger zijn dan het aantal gewerkte uren!")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Saisissez de nouvelles valeurs.", "Voer nieuwe waarden in.")));
          resWD_Lo_Controle_Heures.setValeur(false);
        }
      }
      catch (WDErreurNonFatale | WDException e)
      {
        // catch_GEN lets the framework handle the error. The procedure then returns whatever
        // e.getValeurRetour() supplies instead of the boolean built above, and that value is what
        // the OK option tests with opEgal(true).
        e.catch_GEN();
        return e.getValeurRetour();
      }
      return resWD_Lo_Controle_Heures;
    }
    finally
    {
      finExecProcLocale();
    }
  }

  public void fWD_lo_Controle_Est_Valide()
  {
    // Stores the result of GWDCPLib_Cesar.fWD_bC_DateHeureUserModif in RECORD_VALID. That control
    // is bound to pointage.record_valid, so the value reaches the file only if ecranVersFichier
    // runs after this call. The OK option keeps that order: stamp, then screen to file, then
    // hModifie.
    initExecProcLocale("Lo_Controle_Est_Valide");
    try
    {
      mWD_RECORD_VALID.setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
    }
    catch (WDErreurNonFatale | WDException e)
    {
      e.catch_GEN();
      return;
    }
    finally
    {
      finExecProcLocale();
    }
  }

  public void fWD_lo_Update_Table()
  {
    // Copies the edited hours and the three flags into the matching columns of TABLE in the
    // project's PLANNING_FIC window, so that list shows what was just saved. It reads this
    // window's controls, so the OK option calls it after hModifie and before ferme. Each statement
    // fetches the project singleton again; none of them depends on the order of the others.
    initExecProcLocale("Lo_Update_Table");
    try
    {
      GWDPMobileMDR.getInstance().getPLANNING_FIC().mWD_TABLE.mWD_COL_HEURE_PRESTEE.setValeur(mWD_SAI_HEURE_PRESTEE);
      GWDPMobileMDR.getInstance().getPLANNING_FIC().mWD_TABLE.mWD_COL_HEURE_CHALEUR.setValeur(mWD_SAI_HEURE_CHALEUR);
      GWDPMobileMDR.getInstance().getPLANNING_FIC().mWD_TABLE.mWD_COL_HEURE_INSALUBRITE.setValeur(mWD_SAI_HEURE_INSALUBRITE);
      GWDPMobileMDR.getInstance().getPLANNING_FIC().mWD_TABLE.mWD_COL_EST_CHAUFFEUR.setValeur(mWD_EST_CHAUFFEUR);
      GWDPMobileMDR.getInstance().getPLANNING_FIC().mWD_TABLE.mWD_COL_EST_NONPRESENT.setValeur(mWD_EST_NONPRESENT);
      GWDPMobileMDR.getInstance().getPLANNING_FIC().mWD_TABLE.mWD_COL_EST_VALIDE.setValeur(mWD_EST_VALIDE);
    }
    catch (WDErreurNonFatale | WDException e)
    {
      e.catch_GEN();
      return;
    }
    finally
    {
      finExecProcLocale();
    }
  }

  public void fWD_lo_EstNonPresent()
  {
    // Sets the hours area to match the non-present toggle. It is called at the end of
    // declarerGlobale, from EST_NONPRESENT's modification event and from the exit of
    // SAI_HEURE_PRESTEE, so all three paths give the same layout for the same toggle value. The
    // present branch reads the snapshot variables, so they must already be filled before the first
    // call.
    initExecProcLocale("Lo_EstNonPresent");
    try
    {
      // Non-present: all three hours go to 0, the driver flag goes off, GR_POINTAGE is set to
      // state 4 and the reason field is shown. EST_NONPRESENT and SAI_NON_PRESENCE_RAISON have no
      // setGroupe call, so the change on GR_POINTAGE does not reach them. The toggle and the
      // reason stay as they are.
      if ( mWD_EST_NONPRESENT.opEgal(true,0) )
      {
        mWD_SAI_HEURE_PRESTEE.setValeur(0);
        mWD_SAI_HEURE_INSALUBRITE.setValeur(0);
        mWD_SAI_HEURE_CHALEUR.setValeur(0);
        mWD_EST_CHAUFFEUR.setValeur(false);
        mWD_GR_POINTAGE.setProp(EWDPropriete.PROP_ETAT, 4);
        mWD_SAI_NON_PRESENCE_RAISON.setProp(EWDPropriete.PROP_VISIBLE, true);
      }
      else
      {
        // Sans heures enregistrées, on reprend les heures du poste
        if ( vWD_grHeureIni.opEgal(0,0) )
        {
          // Example: a stored heure_prestee of 0 with post hours of 8 puts 8 in the field, while a
          // stored 6,5 stays 6,5. A record saved as non-present holds 0, so switching it back to
          // present proposes the post's hours instead of zero.
          mWD_SAI_HEURE_PRESTEE.setValeur(vWD_grHeurePoste);
        }
        else
        {
          mWD_SAI_HEURE_PRESTEE.setValeur(vWD_grHeureIni);
        }
        // Insalubrity, heat and the driver flag always come back from the load-time snapshot.
        // Values typed while the toggle was on, or before it, are discarded.
        mWD_SAI_HEURE_INSALUBRITE.setValeur(vWD_grHeureInsIni);
        mWD_SAI_HEURE_CHALEUR.setValeur(vWD_grHeureChaIni);
        mWD_EST_CHAUFFEUR.setValeur(vWD_gbEstChauffeurIni);
        // GR_POINTAGE goes back to state 0. The reason is emptied before it is hidden, so a reason
        // typed earlier is not written to non_presence_raison when ecranVersFichier later copies
        // the screen into the record.
        mWD_GR_POINTAGE.setProp(EWDPropriete.PROP_ETAT, 0);
        mWD_SAI_NON_PRESENCE_RAISON.setValeur("");
        mWD_SAI_NON_PRESENCE_RAISON.setProp(EWDPropriete.PROP_VISIBLE, false);
      }
    }
    catch (WDErreurNonFatale | WDException e)
    {
      // On error catch_GEN handles it and the procedure stops. Controls already changed above keep
      // their new values.
      e.catch_GEN();
      return;
    }
    finally
    {
      finExecProcLocale();
    }
  }

  @Override
  public void declarerGlobale(WDObjet[] pWDParametres)
  {
    // The base class gets the raw parameter array together with the counts 2 and 3. The local
    // copies below are positional: index 0 is the planning id, 1 the worker id, 2 the call mode.
    super.declarerGlobale(pWDParametres, 2, 3);

    // A null array counts as zero parameters, so every branch below takes its fallback instead of
    // indexing into null.
    int nWDNbParametresEffectif = pWDParametres != null ? pWDParametres.length : 0;

    // Initialisation des paramètres
    if (0 < nWDNbParametresEffectif)
    {
      vWD_sIdPlanning = pWDParametres[0];
    }
    else
    {
      vWD_sIdPlanning = null;
    }
    if (1 < nWDNbParametresEffectif)
    {
      // The worker id is used twice: as the second part of the pointage key and as the key of the
      // travailleur read.
      vWD_sIdTravailleur = pWDParametres[1];
    }
    else
    {
      vWD_sIdTravailleur = null;
    }
    if (2 < nWDNbParametresEffectif)
    {
      vWD_gsModeAppel = pWDParametres[2];
    }
    else
    {
      // With no third parameter the window runs in "Pointage" mode. init and the OK option both
      // treat that value as the editable mode; "Planning" is the display-only mode.
      vWD_gsModeAppel = new WDChaineU("Pointage");
    }

    // Registers the three parameters as named window globals, so the names sIdPlanning,
    // sIdTravailleur and gsModeAppel refer to these same objects.
    super.ajouterVariableGlobale("sIdPlanning", vWD_sIdPlanning);
    super.ajouterVariableGlobale("sIdTravailleur", vWD_sIdTravailleur);
    super.ajouterVariableGlobale("gsModeAppel", vWD_gsModeAppel);

    try
    {
      // Each call both creates the variable and registers it under its name. The objects must
      // exist here because the lookups below write into them with setValeur and do not replace
      // them.
      super.ajouterVariableGlobale("grHeurePoste", vWD_grHeurePoste = new WDReel());
      super.ajouterVariableGlobale("grHeureIni", vWD_grHeureIni = new WDReel());
      super.ajouterVariableGlobale("grHeureInsIni", vWD_grHeureInsIni = new WDReel());
      super.ajouterVariableGlobale("grHeureChaIni", vWD_grHeureChaIni = new WDReel());
      super.ajouterVariableGlobale("gbEstChauffeurIni", vWD_gbEstChauffeurIni = new WDBooleen());

      // The action bar colours come from project-wide globals and are applied before any record is
      // read, so they do not depend on the lookup succeeding.
      mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
      mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
      {
        // The three fields are hidden when the program OEM code in vWD_gsPgm_OEM is not "FUS1" and
        // equals "VAL2"; for any other code they stay visible. Hiding does not stop
        // fWD_lo_EstNonPresent from writing values into them.
        WDObjet varTestRubrique1;
        varTestRubrique1 = GWDPMobileMDR.getInstance().vWD_gsPgm_OEM;
        if ( ! varTestRubrique1.opEgal("FUS1" ,0) && varTestRubrique1.opEgal("VAL2" ,0) )
        {
          mWD_SAI_HEURE_CHALEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
          mWD_SAI_HEURE_INSALUBRITE.setProp(EWDPropriete.PROP_VISIBLE, false);
          mWD_EST_CHAUFFEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
        }
      }
      // Reads the first pointage record whose c_id key equals the composite key built by
      // hConstruitValCle from the planning id and the worker id, in that order. hTrouve then
      // reports whether such a record exists.
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), new String[]{vWD_sIdPlanning.getString(), vWD_sIdTravailleur.getString()}));
      if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean() )
      {
        // fichierVersEcran copies the current pointage record into the controls bound to pointage:
        // hours, toggles, validation controls and reason. It does this before the related files
        // are read.
        WDAPIFenetre.fichierVersEcran();
        // The reads form a chain in which each key comes from the record read just before it:
        // pointage to planning, planning to poste and numero_unique, numero_unique to
        // dossier_vente, dossier_vente to client. Moving a read ahead of its parent would search
        // with the parent's previous buffer.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning"), WDAPIHF.getRubriqueSansCasseNiAccent("id_planning"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("id_planning"));
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("poste"), WDAPIHF.getRubriqueSansCasseNiAccent("id_poste"), WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_poste"));
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("numero_unique"), WDAPIHF.getRubriqueSansCasseNiAccent("id_numero_unique"), WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique"));
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente"), WDAPIHF.getRubriqueSansCasseNiAccent("id_dossier_vente"), WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("id_dossier_vente"));
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("id_client"), WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_client"));
        // Post hours come from fWD_pgm_PosteHeures using the planning's post id and date. They are
        // needed only as the fallback in fWD_lo_EstNonPresent.
        vWD_grHeurePoste.setValeur(GWDCPLib_Pgm.fWD_pgm_PosteHeures(WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_poste"), WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("date_planning")));
        // The snapshot is taken from the file buffer, not from the controls. It therefore holds
        // the stored values even after fWD_lo_EstNonPresent or the user changes the controls.
        vWD_grHeureIni.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_prestee"));
        vWD_grHeureInsIni.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_insalubrite"));
        vWD_grHeureChaIni.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_chaleur"));
        vWD_gbEstChauffeurIni.setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("est_chauffeur"));
        // The client label shows the client's name and takes its background and text colours from
        // the same client record.
        mWD_LIB_CLIENT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"));
        mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("couleur_fond"));
        mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("couleur_texte"));
        // The label reads "id - name", with the id taken from the parent record and the name from
        // the record just read. For example, a numero unique id of 123 named X gives "123 - X".
        // The dossier vente label below is built the same way.
        mWD_LIB_NUMERO_UNIQUE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("nom")));
        mWD_LIB_DOSSIER_VENTE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("nom")));
        mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("couleur_fond"));
        mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("couleur_texte"));
        // Start and end times are each formatted as HH:MM and separated by two line breaks.
        // Example: 06:00 and 14:00 give "06:00\r\n\r\n14:00", the same layout as the label's
        // design-time text.
        mWD_LIB_POSTE.setValeur(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("heure_deb"), "HH:MM").opPlus("\r\n").opPlus("\r\n").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("heure_fin"), "HH:MM")));
        mWD_LIB_POSTE.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("couleur_fond"));
        mWD_LIB_POSTE.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("couleur_texte"));

        // The worker and their qualification are read last. AFF_TRAVAILLEUR.init takes its colours
        // from whichever qualification record is current when it runs.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("travailleur"), WDAPIHF.getRubriqueSansCasseNiAccent("id_travailleur"), vWD_sIdTravailleur);
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qualification"), WDAPIHF.getRubriqueSansCasseNiAccent("id_qualification"), WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("id_qualification"));
        // The window title becomes the planning date as text, then " - ", then the planning id.
        WDAPIFenetre.titreEnCours(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("date_planning")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning")).getString());

        // Applied last because the present branch reads the snapshot variables filled above. For a
        // stored non-present record this also zeroes the hours and shows the reason field.
        fWD_lo_EstNonPresent();
      }
      else
      {
        // When no pointage matches, an error dialog shows both identifiers joined by ", ", and the
        // window closes without filling the header or the snapshots.
        GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(new WDChaineU(WDChaineMultilangue.getString("Not found !", "Not found !")).opPlus("\r\n").opPlus("\r\n").opPlus(vWD_sIdPlanning.opPlus(", ").opPlus(vWD_sIdTravailleur)));
        WDAPIFenetre.ferme();
      }
    }
    catch (WDErreurNonFatale | WDException e)
    {
      e.catch_GEN();
      return;
    }
  }

  @Override
  public void init()
  {
    // After base initialisation, the call mode decides which groups the user sees.
    super.init();

    try
    {
      // The local shadows the field only to keep the comparisons below short; both names refer to
      // the same object.
      WDObjet vWD_gsModeAppel = this.vWD_gsModeAppel;
      if ( vWD_gsModeAppel.opEgal("Planning" ,0 ) )
      {
        // In "Planning" mode both the hours group and the validation group are hidden, leaving the
        // header data. The OK option then closes without saving.
        mWD_GR_POINTAGE.setProp(EWDPropriete.PROP_VISIBLE, false);
        mWD_GR_VALIDATION.setProp(EWDPropriete.PROP_VISIBLE, false);
      }
      else if ( vWD_gsModeAppel.opEgal("Pointage" ,0 ) )
      {
        // In "Pointage" mode GR_VALIDATION is set to state 1. Any other mode string leaves both
        // groups as designed.
        mWD_GR_VALIDATION.setProp(EWDPropriete.PROP_ETAT, 1);
      }
    }
    catch (WDErreurNonFatale | WDException e)
    {
      e.catch_GEN();
      return;
    }
  }

  /**
   * Instancie les champs de la fenêtre.
   */
  @Override
  protected void creerChamps()
  {
    // The groups are created together with the controls because each control's initialiserObjet
    // passes them to setGroupe. They must be non-null before initialiserObjet runs.
    mWD_GR_POINTAGE = new WDGroupe();
    mWD_GR_VALIDATION = new WDGroupe();
    mWD_LIB_ADMINISTRATION = new GWDLIB_ADMINISTRATION();
    mWD_SAI_HEURE_CHALEUR = new GWDSAI_HEURE_CHALEUR();
    mWD_SAI_HEURE_INSALUBRITE = new GWDSAI_HEURE_INSALUBRITE();
    mWD_SAI_HEURE_PRESTEE = new GWDSAI_HEURE_PRESTEE();
    mWD_AFF_TRAVAILLEUR = new GWDAFF_TRAVAILLEUR();
    mWD_AFF_QUALIFICATION = new GWDAFF_QUALIFICATION();
    mWD_AFF_TEL_PORTABLE = new GWDAFF_TEL_PORTABLE();
    mWD_EST_CHAUFFEUR = new GWDEST_CHAUFFEUR();
    mWD_EST_VALIDE = new GWDEST_VALIDE();
    mWD_TYPE_VALIDATION = new GWDTYPE_VALIDATION();
    mWD_RECORD_VALID = new GWDRECORD_VALID();
    mWD_LIB_HEURES = new GWDLIB_HEURES();
    mWD_BT_TEL_PORTABLE = new GWDBT_TEL_PORTABLE();
    mWD_LIB_POSTE = new GWDLIB_POSTE();
    mWD_LIB_CLIENT = new GWDLIB_CLIENT();
    mWD_LIB_NUMERO_UNIQUE = new GWDLIB_NUMERO_UNIQUE();
    mWD_LIB_DOSSIER_VENTE = new GWDLIB_DOSSIER_VENTE();
    mWD_EST_NONPRESENT = new GWDEST_NONPRESENT();
    mWD_SAI_NON_PRESENCE_RAISON = new GWDSAI_NON_PRESENCE_RAISON();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    mWD_MENU__Menu = new GWDMMENU__Menu();
  }

  /**
   * Initialise proprement dit la fenêtre.
   */
  @Override
  public void initialiserObjet()
  {
    // Window-level settings come first: design size 360 by 667, a white background value, and the
    // bilingual title "Pointage"/"Tikking". The controls are attached afterwards.
    super.setQuid(3429896016314288573L);
    super.setChecksum("1425374967");
    super.setNom("POINTAGE_FIC");
    super.setType(1);
    super.setBulle(WDChaineMultilangue.getString("", ""));
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("", WDChaineMultilangue.getString("", ""));
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(360, 667);
    super.setTitre(WDChaineMultilangue.getString("Pointage", "Tikking"));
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
    // The window's own activerEcoute is empty, so the window listens to no events itself. The
    // event handlers sit in the field, toggle, button and menu classes.
    activerEcoute();
    // The groups are initialised and registered before any control that names them in setGroupe.
    mWD_GR_POINTAGE.init("GR_POINTAGE");
    super.ajouter("GR_POINTAGE", mWD_GR_POINTAGE);
    mWD_GR_VALIDATION.init("GR_VALIDATION");
    super.ajouter("GR_VALIDATION", mWD_GR_VALIDATION);
    // For each control, initialiserObjet runs before ajouter registers it under the name used by
    // the bindings and by the procedures.
    mWD_LIB_ADMINISTRATION.initialiserObjet();
    super.ajouter("LIB_ADMINISTRATION", mWD_LIB_ADMINISTRATION);
    mWD_SAI_HEURE_CHALEUR.initialiserObjet();
    super.ajouter("SAI_HEURE_CHALEUR", mWD_SAI_HEURE_CHALEUR);
    mWD_SAI_HEURE_INSALUBRITE.initialiserObjet();
    super.ajouter("SAI_HEURE_INSALUBRITE", mWD_SAI_HEURE_INSALUBRITE);
    mWD_SAI_HEURE_PRESTEE.initialiserObjet();
    super.ajouter("SAI_HEURE_PRESTEE", mWD_SAI_HEURE_PRESTEE);
    mWD_AFF_TRAVAILLEUR.initialiserObjet();
    super.ajouter("AFF_TRAVAILLEUR", mWD_AFF_TRAVAILLEUR);
    mWD_AFF_QUALIFICATION.initialiserObjet();
    super.ajouter("AFF_QUALIFICATION", mWD_AFF_QUALIFICATION);
    mWD_AFF_TEL_PORTABLE.initialiserObjet();
    super.ajouter("AFF_TEL_PORTABLE", mWD_AFF_TEL_PORTABLE);
    mWD_EST_CHAUFFEUR.initialiserObjet();
    super.ajouter("EST_CHAUFFEUR", mWD_EST_CHAUFFEUR);
    mWD_EST_VALIDE.initialiserObjet();
    super.ajouter("EST_VALIDE", mWD_EST_VALIDE);
    mWD_TYPE_VALIDATION.initialiserObjet();
    super.ajouter("TYPE_VALIDATION", mWD_TYPE_VALIDATION);
    mWD_RECORD_VALID.initialiserObjet();
    super.ajouter("RECORD_VALID", mWD_RECORD_VALID);
    mWD_LIB_HEURES.initialiserObjet();
    super.ajouter("LIB_HEURES", mWD_LIB_HEURES);
    mWD_BT_TEL_PORTABLE.initialiserObjet();
    super.ajouter("BT_TEL_PORTABLE", mWD_BT_TEL_PORTABLE);
    mWD_LIB_POSTE.initialiserObjet();
    super.ajouter("LIB_POSTE", mWD_LIB_POSTE);
    mWD_LIB_CLIENT.initialiserObjet();
    super.ajouter("LIB_CLIENT", mWD_LIB_CLIENT);
    mWD_LIB_NUMERO_UNIQUE.initialiserObjet();
    super.ajouter("LIB_NUMERO_UNIQUE", mWD_LIB_NUMERO_UNIQUE);
    mWD_LIB_DOSSIER_VENTE.initialiserObjet();
    super.ajouter("LIB_DOSSIER_VENTE", mWD_LIB_DOSSIER_VENTE);
    mWD_EST_NONPRESENT.initialiserObjet();
    super.ajouter("EST_NONPRESENT", mWD_EST_NONPRESENT);
    mWD_SAI_NON_PRESENCE_RAISON.initialiserObjet();
    super.ajouter("SAI_NON_PRESENCE_RAISON", mWD_SAI_NON_PRESENCE_RAISON);
    // The action bar and the main menu have their own registration calls instead of ajouter. The
    // menu's OK option shows in the action bar through setAffichageDansActionBar(true).
    mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(mWD_ACTB_ActionBar);
    mWD_MENU__Menu.initialiserObjet();
    super.ajouterMenuPrincipal(mWD_MENU__Menu);
    // terminerInitialisation ends the sequence, once every control, the action bar and the menu
    // are registered.
    super.terminerInitialisation();
  }

  public WDProjet getProjet()
  {
    // getProjet and getEnsemble both return the project singleton. That object also holds
    // PLANNING_FIC, the colour globals and this window's instance.
    return GWDPMobileMDR.getInstance();
  }

  public IWDEnsembleElement getEnsemble()
  {
    return GWDPMobileMDR.getInstance();
  }

  public void activerEcoute()
  {
  }

  public int getModeActionBar()
  {
    // These getters give the framework fixed mode codes and flags. They are constants and do not
    // depend on the call mode or on the record read.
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
   * Worked-hours input bound to pointage.heure_prestee and placed in GR_POINTAGE. It is the only
   * hours field with an event handler: leaving it at zero switches the worker to non-present.
   */
  class GWDSAI_HEURE_PRESTEE extends WDChampSaisieSimple
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      // Being in GR_POINTAGE, this field is affected by the state changes that
      // fWD_lo_EstNonPresent and init apply to the group.
      super.setGroupe(mWD_GR_POINTAGE);
      super.setRectLibelle(0, 0, 167, 21);
      super.setRectCompPrincipal(0, 21, 167, 27);
      super.setQuid(3429896016334474224L);
      super.setChecksum("1438577982");
      super.setNom("SAI_HEURE_PRESTEE");
      super.setType(20004);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("Heures", "Uren"));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(10, 300);
      super.setTailleInitiale(167, 50);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      // Through this binding, fichierVersEcran fills the field from heure_prestee and
      // ecranVersFichier writes it back there.
      super.setLiaisonFichier("pointage", "heure_prestee");
      super.setTypeSaisie(1);
      // All three hours fields share the input mask 99,99, so fWD_lo_Controle_Heures compares
      // values entered the same way.
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99,99", "99,99")));
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setIndication(WDChaineMultilangue.getString("", ""));
      super.setNumTab(-1);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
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
      super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), 2, 0, 0, 0);
      super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.000000, 4.000000, 1, 1, 0, null), 16777215, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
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
    public int getModeSaisieAssistee()
    {
      return 1;
    }

    /**
     * The focus listener is what makes sortieChamp fire. The insalubrity and heat fields have
     * empty activerEcoute methods and react to no events.
     */
    public void activerEcoute()
    {
      super.activerEcouteurFocus();
    }

    @Override
    public void sortieChamp()
    {
      // The base exit handling runs first, then the zero check.
      super.sortieChamp();
      try
      {
        // Zéro heure prestée : le travailleur passe en non présent
        if ( WDContexte.getMoiMeme().opEgal(0,0) )
        {
          // The toggle is set by code and the procedure is then called directly, so the zeroing,
          // the group state and the visible reason field apply at once. Example: leaving this
          // field at 0 also sets insalubrity and heat to 0 and turns the driver flag off.
          mWD_EST_NONPRESENT.setValeur(true);
          fWD_lo_EstNonPresent();
        }
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return;
      }

    }

  }

  /**
   * Insalubrity hours, bound to pointage.heure_insalubrite and placed in GR_POINTAGE. It has no
   * event handler. The OK option gives it focus when the hours check fails.
   */
  class GWDSAI_HEURE_INSALUBRITE extends WDChampSaisieSimple
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_POINTAGE);
      super.setRectLibelle(0, 0, 167, 21);
      super.setRectCompPrincipal(0, 21, 167, 27);
      super.setQuid(3429896016334343152L);
      super.setChecksum("1438446910");
      super.setNom("SAI_HEURE_INSALUBRITE");
      super.setType(20004);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("Insalubrité", "Stof"));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      // It sits at 10,350, beside the heat field at 183,350, both under the worked-hours field at
      // 10,300.
      super.setPositionInitiale(10, 350);
      super.setTailleInitiale(167, 50);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("pointage", "heure_insalubrite");
      super.setTypeSaisie(1);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99,99", "99,99")));
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setIndication(WDChaineMultilangue.getString("", ""));
      super.setNumTab(-1);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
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
      super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), 2, 0, 0, 0);
      super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.000000, 4.000000, 1, 1, 0, null), 16777215, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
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
    public int getModeSaisieAssistee()
    {
      return 1;
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Heat hours, bound to pointage.heure_chaleur and placed in GR_POINTAGE. Together with
   * insalubrity it must not exceed worked hours when saving in Pointage mode.
   */
  class GWDSAI_HEURE_CHALEUR extends WDChampSaisieSimple
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_POINTAGE);
      super.setRectLibelle(0, 0, 167, 21);
      super.setRectCompPrincipal(0, 21, 167, 27);
      super.setQuid(3429896016334212080L);
      super.setChecksum("1438315838");
      super.setNom("SAI_HEURE_CHALEUR");
      super.setType(20004);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("Chaleur", "Warmte"));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(183, 350);
      super.setTailleInitiale(167, 50);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("pointage", "heure_chaleur");
      super.setTypeSaisie(1);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99,99", "99,99")));
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setIndication(WDChaineMultilangue.getString("", ""));
      super.setNumTab(-1);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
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
      super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), 2, 0, 0, 0);
      super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.000000, 4.000000, 1, 1, 0, null), 16777215, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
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
    public int getModeSaisieAssistee()
    {
      return 1;
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Field in GR_VALIDATION bound to pointage.record_valid, with initial state 1.
   * fWD_lo_Controle_Est_Valide writes into it just before the screen is copied to the record.
   */
  class GWDRECORD_VALID extends WDChampSaisieSimple
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_VALIDATION);
      super.setRectCompPrincipal(0, 2, 195, 22);
      super.setQuid(3435886666326825813L);
      super.setChecksum("983046045");
      super.setNom("RECORD_VALID");
      super.setType(20001);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("Info validation", "Validatie-info"));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(1);
      super.setPositionInitiale(117, 626);
      super.setTailleInitiale(195, 26);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      // Because of this binding, whatever fWD_lo_Controle_Est_Valide writes is saved by
      // ecranVersFichier and hModifie.
      super.setLiaisonFichier("pointage", "record_valid");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(11);
      super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setIndication(WDChaineMultilangue.getString("", ""));
      super.setNumTab(-1);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
      super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0, false);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F), 0xFFFFFFFF, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, -1, 2.000000, 2.000000, 1, 1, 0, null), 2, 0, 0, 0);
      super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.000000, 4.000000, 1, 1, 0, null), 16777215, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -7.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.000000F, 2, 0, 1.000000F, 0.000000F));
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
    public int getModeSaisieAssistee()
    {
      return 1;
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Two-position toggle in GR_POINTAGE bound to pointage.est_chauffeur. It has no event handler;
   * fWD_lo_EstNonPresent forces it off for non-present and restores the snapshot otherwise.
   */
  class GWDEST_CHAUFFEUR extends WDInterrupteurABascule
  {
    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_POINTAGE);
      super.setQuid(2468481809687750127L);
      super.setChecksum("-1154064337");
      super.setNom("EST_CHAUFFEUR");
      super.setType(132);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(10, 410);
      super.setTailleInitiale(340, 40);
      super.setValeurInitiale("0");
      super.setPlan(0);
      super.setLiaisonFichier("pointage", "est_chauffeur");
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setNumTab(-1);
      super.setLettreAppel(0xFFFF);
      super.setTauxParallaxe(0, 0, false);
      super.setModeAffichage(0, 2, false);
      // The On label "Chauffeur" stores "1" and the Off label "Passager" stores "0"; the initial
      // value is "0".
      super.setOptionOnOff(WDChaineMultilangue.getString("Chauffeur", "Chauffeur"), "1", WDChaineMultilangue.getString("Passager", "Passager"), "0");
      super.setOpacite(100);
      super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), 0, 0, 40, 36, 5);
      super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, -184549376, 9910272, -184549376, 2.000000, 2.000000, 1, 1, 0, null), 40, 32, -2);
      super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setParamAnimationChamp(40, 1202, 100);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      initialiserSousObjets();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Non-present toggle bound to pointage.est_nonpresent. It is the driver of fWD_lo_EstNonPresent:
   * every change reruns that procedure.
   */
  class GWDEST_NONPRESENT extends WDInterrupteurABascule
  {
    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      // There is no setGroupe call, so the toggle stays outside GR_POINTAGE and the group state
      // set for non-present does not reach it.
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setQuid(2713012446031817087L);
      super.setChecksum("848831249");
      super.setNom("EST_NONPRESENT");
      super.setType(132);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(10, 455);
      super.setTailleInitiale(340, 40);
      super.setValeurInitiale("0");
      super.setPlan(0);
      super.setLiaisonFichier("pointage", "est_nonpresent");
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(18);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setNumTab(-1);
      super.setLettreAppel(0xFFFF);
      super.setTauxParallaxe(0, 0, false);
      super.setModeAffichage(0, 2, false);
      // The On label "Non présent" stores "1" and the Off label "Présent" stores "0".
      // fWD_lo_EstNonPresent tests the value with opEgal(true).
      super.setOptionOnOff(WDChaineMultilangue.getString("Non présent", "Niet aanwezig"), "1", WDChaineMultilangue.getString("Présent", "Aanwezig"), "0");
      super.setOpacite(100);
      super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2.000000, 2.000000, 1, 1, 0, null), 0, 0, 40, 36, 5);
      super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 192, 64, 192, 2.000000, 2.000000, 1, 1, 0, null), "", WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 49152, 16384, 49152, 2.000000, 2.000000, 1, 1, 0, null), 40, 32, -2);
      super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setParamAnimationChamp(40, 1202, 100);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      initialiserSousObjets();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
      // The modification listener makes modification fire. Without it, switching the toggle would
      // leave the hours fields unchanged.
      super.activerEcouteurModification();
    }

    @Override
    public void modification()
    {
      // A change in either direction reruns the procedure. Turning it on zeroes the hours; turning
      // it off restores the load-time snapshot or the post hours.
      super.modification();
      try
      {
        fWD_lo_EstNonPresent();
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return;
      }

    }

  }

  /**
   * Checkbox-style control in GR_VALIDATION with one unnamed option, bound to pointage.est_valide,
   * with initial state 1. fWD_lo_Update_Table copies its value into the planning table.
   */
  class GWDEST_VALIDE extends WDInterrupteur
  {
    class GWDEST_VALIDE_Option_0 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setLibelle(WDChaineMultilangue.getString("", ""));
        super.setHauteurOption(0);
        super.setNom("");
        super.setStyleLibelleOption(0, GWDEST_VALIDE.this.creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F));
        super.terminerInitialisation();
      }

    }

    /**
     * The single option is created when the control is constructed. initialiserSousObjets attaches
     * it later.
     */
    public GWDEST_VALIDE_Option_0 mWD_EST_VALIDE_Option_0 = new GWDEST_VALIDE_Option_0();

    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      // The option must be added before positionnerOptions lays the options out.
      super.ajouterOption(mWD_EST_VALIDE_Option_0);
      positionnerOptions();
    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_VALIDATION);
      super.setRectCompPrincipal(0, 0, 37, 32);
      super.setQuid(3435884819421645686L);
      super.setChecksum("913804136");
      super.setNom("EST_VALIDE");
      super.setType(5);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(1);
      super.setPositionInitiale(313, 622);
      super.setTailleInitiale(37, 32);
      super.setValeurInitiale("0");
      super.setPlan(0);
      super.setLiaisonFichier("pointage", "est_valide");
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setNumTab(-1);
      super.setLettreAppel(0xFFFF);
      super.setPersistant(false);
      super.setParamOptions(false, 1, true, true, 0);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(-201326592, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F), 0xFFFFFFFF, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1, 0, null));
      super.setParamAnimationChamp(18, 19, 300);
      super.setParamAnimationChamp(19, 20, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setImageCoche("", 1);
      super.setOpacite(100);
      super.setParamSaisieObligatoire(false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setStyleChampErreurSaisieObligatoire(null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(-201326592, creerPolice_GEN("MS Shell Dlg", -11.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(8, 141);
      super.setStyleLibelleOption(0, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F));
      activerEcoute();
      // Sub-objects are set up after the listener call and before terminerInitialisation, so the
      // option exists when initialisation finishes.
      initialiserSousObjets();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Free-text reason bound to pointage.non_presence_raison. It is outside every group;
   * fWD_lo_EstNonPresent shows it for non-present and clears and hides it otherwise.
   */
  class GWDSAI_NON_PRESENCE_RAISON extends WDChampSaisieSimple
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setRectLibelle(0, 0, 340, 21);
      super.setRectCompPrincipal(0, 21, 340, 55);
      super.setQuid(2722996643180517936L);
      super.setChecksum("1059398853");
      super.setNom("SAI_NON_PRESENCE_RAISON");
      super.setType(20001);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("Raison de la non-présence", "Reden voor niet-aanwezigheid"));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setTaille(30);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(10, 500);
      super.setTailleInitiale(340, 78);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      // Because the present branch empties the field, a record saved as present is written with an
      // empty reason.
      super.setLiaisonFichier("pointage", "non_presence_raison");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(19);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setIndication(WDChaineMultilangue.getString("", ""));
      super.setNumTab(8);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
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
      super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), 2, 0, 0, 0);
      super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.000000, 4.000000, 1, 1, 0, null), 16777215, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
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

    public void activerEcoute()
    {
    }

  }

  /**
   * Action bar whose left button is enabled and right button disabled. declarerGlobale overrides
   * its colours with the project colours.
   */
  class GWDACTB_ActionBar extends WDActionBar
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setNom("ACTB_ActionBar");
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
      super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
      super.setStyleActionBar(16777215, 3158064, true, true);
      super.setImageFond(WDChaineMultilangue.getString("", ""));
      super.setStyleBarreNavigation(-16777215, 8421504);
      super.setHauteurBarre(56);
      super.terminerInitialisation();
    }

    public boolean isBarrePersonnalisee()
    {
      return false;
    }

  }

  /**
   * Header label whose design text "Client" is replaced at load with the client's name. Its
   * colours are also set from the client record.
   */
  class GWDLIB_CLIENT extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setQuid(2468479142454898250L);
      super.setChecksum("-1212284843");
      super.setNom("LIB_CLIENT");
      super.setType(3);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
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
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(15);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(32768);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2500134, 0xFFFFFFFF, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      super.setParamAnimationClignotementLibelle(300, -1, false);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Header label that declarerGlobale fills with the numero unique id and name.
   */
  class GWDLIB_NUMERO_UNIQUE extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setQuid(2468479142455029322L);
      super.setChecksum("-1212153771");
      super.setNom("LIB_NUMERO_UNIQUE");
      super.setType(3);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      super.setLibelle(WDChaineMultilangue.getString("Numéro unique", "Numéro unique"));
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(65, 65);
      super.setTailleInitiale(285, 30);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(16);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(32768);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2500134, 0xFFFFFFFF, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      super.setParamAnimationClignotementLibelle(300, -1, false);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Header label that declarerGlobale fills with the dossier vente id and name; it also takes its
   * colours from that record.
   */
  class GWDLIB_DOSSIER_VENTE extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setQuid(2468479142455160410L);
      super.setChecksum("-1212022683");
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
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(17);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(32768);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2500134, 0xFFFFFFFF, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      super.setParamAnimationClignotementLibelle(300, -1, false);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Time label at the top left. declarerGlobale replaces its design text with the post's start and
   * end times and takes its colours from the poste record.
   */
  class GWDLIB_POSTE extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setQuid(2468479142454767162L);
      super.setChecksum("-1212415931");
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
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(14);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2500134, 0xFFFFFFFF, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      super.setParamAnimationClignotementLibelle(300, -1, false);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Full-width band in GR_VALIDATION, at the bottom of the window, with an empty label. Hiding or
   * changing the state of the group also affects it.
   */
  class GWDLIB_ADMINISTRATION extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_VALIDATION);
      super.setQuid(3436964115018460144L);
      super.setChecksum("1294155247");
      super.setNom("LIB_ADMINISTRATION");
      super.setType(3);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(0, 611);
      super.setTailleInitiale(360, 55);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0, 14737632, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 14737632, 2.000000, 2.000000, 0, 1, 0, null), 5, 0, 0, 0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      super.setParamAnimationClignotementLibelle(300, -1, false);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Display field showing the worker name through a link chain. It takes its colours from the
   * qualification record in its init handler.
   */
  class GWDAFF_TRAVAILLEUR extends WDChampSaisieSimple
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setRectLibelle(0, 0, 340, 21);
      super.setRectCompPrincipal(0, 21, 340, 27);
      super.setQuid(3429901277694622406L);
      super.setChecksum("1463743328");
      super.setNom("AFF_TRAVAILLEUR");
      super.setType(20001);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("Travailleur", "Werknemer"));
      super.setMenuContextuel(null);
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(1);
      super.setPositionInitiale(10, 100);
      super.setTailleInitiale(340, 50);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      // The link follows pointage.id_travailleur to travailleur.id_travailleur and displays
      // travailleur.nom.
      super.setLiaisonFichier("pointage", "id_travailleur", "travailleur", "id_travailleur", "nom");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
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
      super.setLettreAppel(0xFFFF);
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
      super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), 2, 0, 0, 0);
      super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.000000, 4.000000, 1, 1, 0, null), 16777215, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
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
    public int getModeSaisieAssistee()
    {
      return 1;
    }

    public void activerEcoute()
    {
    }

    @Override
    public void init()
    {
      // Runs the base init first, then applies the colours.
      super.init();
      try
      {
        // Couleurs reprises de la qualification du travailleur
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("qualification").getRubriqueSansCasseNiAccent("couleur_fond"));
        // The background and text colours come from whichever qualification record is current.
        // declarerGlobale positions that record by reading travailleur and then qualification.
        WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("qualification").getRubriqueSansCasseNiAccent("couleur_texte"));
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return;
      }

    }

  }

  /**
   * Display field showing the worker's qualification name.
   */
  class GWDAFF_QUALIFICATION extends WDChampSaisieSimple
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setRectLibelle(0, 0, 340, 21);
      super.setRectCompPrincipal(0, 21, 340, 27);
      super.setQuid(3433309699356730125L);
      super.setChecksum("1505048472");
      super.setNom("AFF_QUALIFICATION");
      super.setType(20001);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("Qualification", "Kwalificatie"));
      super.setMenuContextuel(null);
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(1);
      super.setPositionInitiale(10, 150);
      super.setTailleInitiale(340, 50);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      // The link goes from pointage to travailleur by id_travailleur, then to qualification by
      // id_qualification, and displays qualification.nom.
      super.setLiaisonFichier("pointage", "id_travailleur", "travailleur", "id_travailleur", "id_qualification", "qualification", "id_qualification", "nom");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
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
      super.setLettreAppel(0xFFFF);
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
      super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), 2, 0, 0, 0);
      super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.000000, 4.000000, 1, 1, 0, null), 16777215, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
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
    public int getModeSaisieAssistee()
    {
      return 1;
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Display field showing the worker's mobile number. The button next to it passes this field to
   * fWD_pgm_Appeler.
   */
  class GWDAFF_TEL_PORTABLE extends WDChampSaisieSimple
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setRectLibelle(0, 0, 285, 21);
      super.setRectCompPrincipal(0, 21, 285, 27);
      super.setQuid(3433309699357123373L);
      super.setChecksum("1505441720");
      super.setNom("AFF_TEL_PORTABLE");
      super.setType(20001);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("Portable", "Mobiele"));
      super.setMenuContextuel(null);
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(1);
      super.setPositionInitiale(10, 200);
      super.setTailleInitiale(285, 50);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      // The link follows pointage.id_travailleur to travailleur and displays tel_portable.
      super.setLiaisonFichier("pointage", "id_travailleur", "travailleur", "id_travailleur", "tel_portable");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setIndication(WDChaineMultilangue.getString("", ""));
      super.setNumTab(-1);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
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
      super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(15, 14474460, 6052956, 16777215, 2.000000, 2.000000, 1, 1, 0, null), 2, 0, 0, 0);
      super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.000000, 4.000000, 1, 1, 0, null), 16777215, -16777215, "", 1);
      super.setParamSaisieObligatoire(false, true);
      super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setVisualisationMarkdown(false);
      super.setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieInvalide(21, 141);
      super.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F));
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
    public int getModeSaisieAssistee()
    {
      return 1;
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Drop-down in GR_VALIDATION bound to pointage.type_validation, with initial state 1 and
   * unsorted content.
   */
  class GWDTYPE_VALIDATION extends WDCombo
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_VALIDATION);
      super.setRectCompPrincipal(0, 2, 100, 21);
      super.setQuid(3435885120071327575L);
      super.setChecksum("935811489");
      super.setNom("TYPE_VALIDATION");
      super.setType(10002);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("Type validation", "Validatietype"));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(1);
      super.setPositionInitiale(10, 626);
      super.setTailleInitiale(100, 25);
      super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setLiaisonFichier("pointage", "type_validation");
      // The fixed entries are "/", "BackOffice" and "Mobile", one per line, in that order since
      // sorting is off.
      super.setContenuInitial(WDChaineMultilangue.getString("/\r\nBackOffice\r\nMobile", "/\r\nBackOffice\r\nMobile"));
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(10);
      super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setNumTab(-1);
      super.setLettreAppel(0xFFFF);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(-201326592, creerPolice_GEN("Arial", -8.000000F, 2, 0, 1.000000F, 0.000000F), 0xFFFFFFFF, 0, 8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1, 0, null), 0, 0, 0, 0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 2.000000, 2.000000, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 2.000000, 2.000000, 1, 1, 0, null));
      super.setStyleElement(0, -1, creerPolice_GEN("Arial", -8.000000F, 2, 1, 1.000000F, 0.000000F), 24);
      super.setStyleSelection(16777215, 1512115, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1, 0, null), -1, -1, -1, -1, -1);
      super.setParamSaisieObligatoire(false);
      super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
      super.setParamIndicationSaisieObligatoire(true, false, false);
      super.setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(-201326592, creerPolice_GEN("Arial", -7.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoErreurSaisieObligatoire(21, 141);
      super.setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(-201326592, creerPolice_GEN("Arial", -7.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStylePictoIndicationSaisieObligatoire(21, 141);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Section heading "Pointage" inside GR_POINTAGE. It is hidden together with the hours in
   * Planning mode.
   */
  class GWDLIB_HEURES extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_POINTAGE);
      super.setQuid(3436963771414246006L);
      super.setChecksum("1287324709");
      super.setNom("LIB_HEURES");
      super.setType(3);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      super.setLibelle(WDChaineMultilangue.getString("Pointage", "Tikking"));
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(10, 260);
      super.setTailleInitiale(340, 30);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(12);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0, false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0, 14737632, creerPolice_GEN("Arial", -9.000000F, 2, 0, 1.000000F, 0.000000F), 3, 0, 8421504, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 14737632, 2.000000, 2.000000, 0, 1, 0, null), 5, 0, 0, 0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      super.setParamAnimationClignotementLibelle(300, -1, false);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
    }

  }

  /**
   * Button beside the mobile number. Its click handler passes the number field to fWD_pgm_Appeler.
   */
  class GWDBT_TEL_PORTABLE extends WDBouton
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setQuid(3440021976736937453L);
      super.setChecksum("917415632");
      super.setNom("BT_TEL_PORTABLE");
      super.setType(4);
      super.setBulle(WDChaineMultilangue.getString("", ""));
      super.setLibelle(WDChaineMultilangue.getString("", ""));
      super.setMenuContextuelSysteme();
      super.setNote("", WDChaineMultilangue.getString("", ""));
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(300, 200);
      super.setTailleInitiale(50, 50);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7FFFFFFF, 0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(13);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
      super.setParamAccessibilite(false, "", "");
      super.setNumTab(7);
      super.setLettreAppel(0xFFFF);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0, false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_PHONE_32px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_PHONE_32px.png"), 0, 2, 1, null, null, null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F), 0, 8421504);
      super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F), 0, 8421504);
      super.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.000000F, 2, 1, 1.000000F, 0.000000F), 0, 8421504);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.000000, 5.000000, 1, 1, 0, null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.000000, 5.000000, 1, 1, 0, null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.000000, 5.000000, 1, 1, 0, null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.000000, 5.000000, 1, 1, 0, null));
      super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
      super.setParamAnimationChamp(41, 32, 300);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMarges(3, 3, 2);
      activerEcoute();
      super.terminerInitialisation();
    }

    public void activerEcoute()
    {
      // The click listener is what makes clicSurBoutonGauche fire.
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        // The field object itself is passed, not a string, so fWD_pgm_Appeler receives whatever
        // the link loaded into it.
        GWDCPLib_Pgm.fWD_pgm_Appeler(mWD_AFF_TEL_PORTABLE);
      }
      catch (WDErreurNonFatale | WDException e)
      {
        e.catch_GEN();
        return;
      }

    }

  }

  /**
   * Main menu with a single OK option, shown in the action bar. Its selection handler is the only
   * place where the record is saved.
   */
  class GWDMMENU__Menu extends WDMenuPrincipal
  {
    class GWDMOPT_OK extends WDOptionMenu
    {
      public GWDMOPT_OK(boolean pEstCochee)
      {
        // The option is created checked as requested; the second argument is always true here.
        super(pEstCochee, true);
      }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
        super.setConteneurMenu(GWDMMENU__Menu.this);
        super.setQuid(3429896016314616253L);
        super.setNom("OPT_OK");
        super.setType(40001);
        super.setLibelle(WDChaineMultilangue.getString("Valider", "Valideren"));
        super.setEtat(0);
        super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_VALIDER_24px.png");
        super.setVisibleInitial(true);
        super.setCochee(false);
        super.setNumero(1);
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(-1);
        activerEcoute();
      }

      public void activerEcoute()
      {
        // The menu selection listener is what makes selectionOptionMenu fire.
        activerEcouteurSelectionMenu();
      }

      @Override
      public void selectionOptionMenu()
      {
        // Base handling runs first. After that, saving depends on the call mode and on the hours
        // check.
        super.selectionOptionMenu();
        try
        {
          // Only "Pointage" mode saves. Any other mode, including "Planning", goes to the else
          // branch and closes without writing.
          if ( vWD_gsModeAppel.opEgal("Pointage" ,0 ) )
          {
            // If the hours check fails, nothing is written and the window stays open.
            if ( fWD_lo_Controle_Heures().opEgal(true,0) )
            {
              // The stamp must come before ecranVersFichier, or RECORD_VALID would not reach
              // record_valid.
              fWD_lo_Controle_Est_Valide();
              // Copies every bound control into the pointage buffer, which still holds the record
              // read at opening.
              WDAPIFenetre.ecranVersFichier();
              // Writes the buffer back to the pointage record located by declarerGlobale. The
              // related reads there did not change the pointage buffer.
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
              // The planning table is updated from the controls after the save and before closing.
              fWD_lo_Update_Table();
              WDAPIFenetre.ferme();
            }
            else
            {
              // Focus goes back to the insalubrity field, where the user can correct the sum, and
              // the handler returns to the user.
              WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_HEURE_INSALUBRITE);
            }
          }
          else
          {
            // Closing here discards any edits in modes other than Pointage.
            WDAPIFenetre.ferme();
          }
        }
        catch (WDErreurNonFatale | WDException e)
        {
          e.catch_GEN();
          return;
        }

      }

    }

    /**
     * The OK option is created when the menu is constructed and set up in initialiserSousObjets.
     */
    public GWDMOPT_OK mWD_OPT_OK = new GWDMOPT_OK(true);

    @Override
    public void initialiserSousObjets()
    {
      // The option is initialised before ajouterMenu registers it.
      mWD_OPT_OK.initialiserObjet();
      super.ajouterMenu(mWD_OPT_OK);

    }

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFPOINTAGE_FIC.this.getWDFenetreThis());
      super.setQuid(3429896016314550717L);
      super.setNom("MENU__Menu");
      super.setType(40001);
      super.setStyleOptionRepos(-150994944, -16777215, GWDFPOINTAGE_FIC.this.creerPolice_GEN("Tahoma", -11.000000F, 2, 0, 1.000000F, 0.000000F));
      super.setStyleOptionSurvol(-150994944, -16777215, GWDFPOINTAGE_FIC.this.creerPolice_GEN("Tahoma", -11.000000F, 2, 0, 1.000000F, 0.000000F));
      GWDFPOINTAGE_FIC.this.activerEcoute();
      initialiserSousObjets();
    }

  }

  /**
   * Static activity wrapper for this window. getFenetre returns the window instance held by the
   * project singleton in mWD_POINTAGE_FIC, not a new window.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPMobileMDR.getInstance().mWD_POINTAGE_FIC;
    }

  }

}
