/*
 * Shows one QSE form record read from the qse_form file, and the form's lines from qse_form_line
 * in a repeated zone. The caller passes the form id and a refresh flag through declarerGlobale,
 * and init uses that id to read a chain of linked records. qse_form_type, numero_unique,
 * dossier_vente, client, travailleur and qualification fill the header labels and colors. init
 * then filters qse_form_line on that id. A toggle bound to est_redige marks the form as finished
 * after a confirmation, which also stamps and saves the record. Two action-bar options delete the
 * form with all its lines, or open a child window to add lines. Controls must exist (creerChamps)
 * before initialiserObjet configures and registers them, because several of them reference the
 * group objects and one another.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class: creerChamps builds the control objects, initialiserObjet configures and registers
 * them, declarerGlobale stores the caller's arguments, and init loads the record and fills the
 * controls from it.
 */
public class GWDFQSE_FORM_FIC extends WDFenetre
{
/**
 * Repeated zone that browses qse_form_line by the c_formordr key. Each row holds three labels, and
 * one zone attribute per label carries that label's column value.
 */
class GWDZR_LINE extends WDZoneRepeteeFichierEnMemoire
{
	// Declarations des attributs auto
	class GWDATT_NOM extends WDAttributZR
	{
		/**
		 * Binds attribute ATT_NOM to the nom column and makes it drive the value of the LIB_NOM
		 * label. mWD_LIB_NOM is already non-null here, because field initializers run when the
		 * zone is constructed, before initialiserSousObjets calls this method.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("ATT_NOM");
			// The value is reached through id_qse_form_type_line into qse_form_type_line, rather
			// than from a column of qse_form_line itself.
			super.setLiaisonFichier("qse_form_line","id_qse_form_type_line","qse_form_type_line","id_qse_form_type_line","nom");
			super.setChampAssocie(mWD_LIB_NOM);
			super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			// Calls the zone's activerEcoute, which registers its row-selection listener; each of
			// the three attributes makes this call.
			GWDZR_LINE.this.activerEcoute();
			terminerInitialisation();
		}
	}
	/**
	 * Created with the zone object; it is configured and added only later, in
	 * initialiserSousObjets.
	 */
	public GWDATT_NOM mWD_ATT_NOM =new  GWDATT_NOM();
	class GWDATT_DESCRIPTION extends WDAttributZR
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("ATT_DESCRIPTION");
			// Unlike the two name attributes, description is read straight from qse_form_line with
			// no link.
			super.setLiaisonFichier("qse_form_line","description");
			super.setChampAssocie(mWD_LIB_DESCRIPTION);
			super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			GWDZR_LINE.this.activerEcoute();
			terminerInitialisation();
		}
	}
	public GWDATT_DESCRIPTION mWD_ATT_DESCRIPTION =new  GWDATT_DESCRIPTION();
	class GWDATT_NOM_NL extends WDAttributZR
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("ATT_NOM_NL");
			// Same link path as ATT_NOM, but reads the nom_nl column; init shows only one of the
			// two name labels.
			super.setLiaisonFichier("qse_form_line","id_qse_form_type_line","qse_form_type_line","id_qse_form_type_line","nom_nl");
			super.setChampAssocie(mWD_LIB_NOM_NL);
			super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			GWDZR_LINE.this.activerEcoute();
			terminerInitialisation();
		}
	}
	public GWDATT_NOM_NL mWD_ATT_NOM_NL =new  GWDATT_NOM_NL();
	// declarations des champs
	class GWDLIB_NOM extends WDLibelle
	{
		/**
		 * Per-row label for the name, at the top of the row (5,5, 330x50); it holds no event code.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2417196650761664607L);
			super.setChecksum("712333635");
			super.setNom("LIB_NOM");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Nom","Nom"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(5,5);
			super.setTailleInitiale(330,50);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			// The label carries the same file binding as its attribute, so both point at
			// qse_form_type_line.nom.
			super.setLiaisonFichier("qse_form_line","id_qse_form_type_line","qse_form_type_line","id_qse_form_type_line","nom");
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,500,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,1,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Empty on purpose in effect: the row labels react to no events; row clicks go through the
		 * zone's selectionLigne.
		 */
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_NOM mWD_LIB_NOM =new  GWDLIB_NOM();
	class GWDLIB_DESCRIPTION extends WDLibelle
	{
		/**
		 * Per-row description label, placed under the name slot.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2417196650761730143L);
			super.setChecksum("712399171");
			super.setNom("LIB_DESCRIPTION");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Description","Description"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Starts at y=60 with height 50, so it ends at 110, inside the 115-pixel row height
			// the zone sets in setRectCompPrincipal.
			super.setPositionInitiale(5,60);
			super.setTailleInitiale(330,50);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setLiaisonFichier("qse_form_line","description");
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,500,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_DESCRIPTION mWD_LIB_DESCRIPTION =new  GWDLIB_DESCRIPTION();
	class GWDLIB_NOM_NL extends WDLibelle
	{
		/**
		 * Per-row label for the nom_nl column, the alternative to LIB_NOM.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2486955342565532813L);
			super.setChecksum("1214536346");
			super.setNom("LIB_NOM_NL");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Nom NL","Nom NL"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Same position and size as LIB_NOM (5,5, 330x50), so the two share one slot; the
			// zone's init hides whichever does not match the nation.
			super.setPositionInitiale(5,5);
			super.setTailleInitiale(330,50);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setLiaisonFichier("qse_form_line","id_qse_form_type_line","qse_form_type_line","id_qse_form_type_line","nom_nl");
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,1,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_NOM_NL mWD_LIB_NOM_NL =new  GWDLIB_NOM_NL();

	/**
	 * Adds the three attributes before the three labels, then calls creerAttributAuto. It runs
	 * from the zone's initialiserObjet, after the zone's own properties are set.
	 */
	public void initialiserSousObjets()
	{
		super.initialiserSousObjets();
		mWD_ATT_NOM.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_NOM);
		mWD_ATT_DESCRIPTION.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_DESCRIPTION);
		mWD_ATT_NOM_NL.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_NOM_NL);
		mWD_LIB_NOM.initialiserObjet();
		super.ajouterChamp("LIB_NOM",mWD_LIB_NOM);
		mWD_LIB_DESCRIPTION.initialiserObjet();
		super.ajouterChamp("LIB_DESCRIPTION",mWD_LIB_DESCRIPTION);
		mWD_LIB_NOM_NL.initialiserObjet();
		super.ajouterChamp("LIB_NOM_NL",mWD_LIB_NOM_NL);
		creerAttributAuto();

	}
	/**
	 * Configures the zone itself. It occupies 340x500 starting at (10,175), below the header
	 * labels and the EST_REDIGE toggle at y=130.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
		// Row rectangle of 338x115, which fits the stacked name and description labels (5..55 and
		// 60..110).
		super.setRectCompPrincipal(1,1,338,115);
		super.setQuid(2417196650761599071L);
		super.setChecksum("712280411");
		super.setNom("ZR_LINE");
		super.setType(30);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setLibelle(WDChaineMultilangue.getString("Zone répétée",""));
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(10,175);
		super.setTailleInitiale(340,500);
		super.setValeurInitiale("");
		super.setPlan(0);
		// The zone fills from qse_form_line in c_formordr key order. The window's init filters
		// that file on the form id before displaying, so only this form's lines appear.
		super.setSourceRemplissage("qse_form_line","c_formordr","",true,"",false);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(10,1000,1000,500,0,0,false);
		super.setParamAccessibilite(false,"","");
		super.setNumTab(1);
		super.setModeAscenseur(1, 1);
		super.setModeSelection(99);
		super.setSaisieEnCascade(false);
		super.setLettreAppel(65535);
		super.setEnregistrementSortieLigne(true);
		super.setPersistant(false);
		super.setParamAffichage(0,0,1,338,115);
		super.setBtnEnrouleDeroule(true);
		super.setScrollRapide(false,null);
		super.setDeplacementParDnd(0);
		super.setSwipe(0,"",false,false,"",false,false);
		super.setRecyclageChamp(true);
		super.setTauxParallaxe(0,0,false);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(0x0, creerPolice_GEN("Arial",-3f,2,0,1f,0f), -1, 0, 0x808080);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
		super.setStyleSeparateurVerticaux(true,0xC0C0C0);
		super.setStyleSeparateurHorizontaux(1,0xC0C0C0);
		super.setDessinerLigneVide(false);
		super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets\\MobileMDR\\IMG_ZR_SELECTION.PNG?_3NP_4_4_4_4",new int[]{1,2,1,2,0,2,1,2,1},new int[]{4,4,4,4}, 0xF0F0F0, 1, 1, null));
		super.setCouleurCellule(0xFFFFFF, 0xFFFFFF, 0, 0xF0F0F0, -1);
		super.setImagePlusMoins("");
		super.setParamAnimationChamp(42,1,200);
		activerEcoute();
		// Sub-objects are created after the zone's own settings and listener, and before
		// terminerInitialisation closes the setup.
		initialiserSousObjets();
		terminerInitialisation();
	}
	// evenement de navigation
	public void init()
	{
		super.init();
		try
		{
			// only the name column matching the nation (5 or 12) stays visible
			WDObjet Local_gvOS = WDAPIVM.nation();
			// With a nation other than 5 or 12, neither label is hidden, so both stay visible on
			// top of each other.
			if (Local_gvOS.opEgal(5,0))
			{
				mWD_LIB_NOM_NL.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			else if (Local_gvOS.opEgal(12,0))
			{
				mWD_LIB_NOM.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}
		catch (WDErreurNonFatale | WDException __WD_E)
		{
			// Errors raised by the framework during this handler are passed to the framework's
			// generic handler instead of propagating.
			__WD_E.catch_GEN();
		}
	}
	// evenement de selection de ligne
	public void selectionLigne()
	{
		super.selectionLigne();
		// Starts as an empty string. With a nation other than 5 or 12, the empty string is what
		// reaches the child window.
		WDObjet Local_gsFieldToPass = new WDChaineU();
		try
		{
			WDObjet Local_gvOS = WDAPIVM.nation();
			if (Local_gvOS.opEgal(5,0))
			{
				// Copies the current value of the visible name label, the same column choice init
				// makes for visibility.
				Local_gsFieldToPass.setValeur(mWD_LIB_NOM);
			}
			else if (Local_gvOS.opEgal(12,0))
			{
				Local_gsFieldToPass.setValeur(mWD_LIB_NOM_NL);
			}
			// Opens QSE_FORM_LINE_FIC as a child window, passing the chosen name and the
			// EST_REDIGE toggle, so the child can see whether the form is finished.
			WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_QSE_FORM_LINE_FIC,new WDObjet[]{Local_gsFieldToPass,mWD_EST_REDIGE});
		}
		catch (WDErreurNonFatale | WDException __WD_E)
		{
			__WD_E.catch_GEN();
		}
	}
	// Activation des evenements utilisateurs
	public void activerEcoute()
	{
		// Without this registration, selectionLigne would never run for row clicks.
		activerEcouteurSelection();

	}
}
	/**
	 * Android activity hosting this window; getFenetre returns the instance held by the project
	 * object rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_QSE_FORM_FIC;
		}
	}
	// Declarations des groupes de champs
	public WDGroupe mWD_GR_POINTAGE;
	public WDGroupe mWD_GR_PARAMETRE;
	// declarations des champs
	public GWDZR_LINE mWD_ZR_LINE;
	/**
	 * Toggle bound to qse_form.est_redige. It starts at "0", and its on and off labels map to the
	 * stored values "1" and "0".
	 */
	class GWDEST_REDIGE extends WDInterrupteurABascule
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_PARAMETRE);
			super.setQuid(2430606968801128528L);
			super.setChecksum("632757145");
			super.setNom("EST_REDIGE");
			super.setType(132);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(10,130);
			super.setTailleInitiale(340,40);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setLiaisonFichier("qse_form","est_redige");
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(-1);
			super.setLettreAppel(0);
			super.setTauxParallaxe(0,0,false);
			super.setModeAffichage(0, 2, false);
			// On stores "1" and off stores "0"; the multilingual strings give one caption per
			// language pair.
			super.setOptionOnOff(WDChaineMultilangue.getString("Prêt","Klaar"),"1",WDChaineMultilangue.getString("En cours...","Bezig..."),"0");
			super.setOpacite(100);
			super.setStyleGlissiere("",WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null),"",WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0C0C0, 0x404040, 0xFFFFFF, 2.0, 2.0, 1, 1, 0, null), 0, 0, 40, 36, 5);
			super.setStyleCurseur("",WDCadreFactory.creerCadre_GEN(2, 0xC0, 0x40, 0xC0, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0, 0x40, 0xC0, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0, 0x40, 0xC0, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0, 0x40, 0xC0, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC0, 0x40, 0xC0, 2.0, 2.0, 1, 1, 0, null),"",WDCadreFactory.creerCadre_GEN(2, 0xC000, 0x4000, 0xC000, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC000, 0x4000, 0xC000, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC000, 0x4000, 0xC000, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC000, 0x4000, 0xC000, 2.0, 2.0, 1, 1, 0, null),WDCadreFactory.creerCadre_GEN(2, 0xC000, 0x4000, 0xC000, 2.0, 2.0, 1, 1, 0, null), 40, 32, -2);
			super.setStyleLibelleOn(0xFFFFFF, 0x808080, creerPolice_GEN("Arial",-9f,2,0,1f,0f));
			super.setStyleLibelleOff(0xFFFFFF, 0x808080, creerPolice_GEN("Arial",-9f,2,0,1f,0f));
			super.setParamAnimationChamp(40,1202,100);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		/**
		 * Runs when the user flips the toggle. Only switching it on does anything: with an empty
		 * line zone it offers to delete the form, and otherwise it asks to mark the form finished.
		 * Declining either question sets the toggle back to false, so the screen again matches the
		 * unchanged file. Switching it off runs no code here, and nothing is written.
		 */
		public void modification()
		{
			super.modification();
			try
			{
				if (WDContexte.getMoiMeme().opEgal(true, 0))
				{
					{
						// PROP_VIDE of the line zone decides which question is asked; a form with
						// no lines cannot be marked finished through this path.
						if (mWD_ZR_LINE.getProp(EWDPropriete.PROP_VIDE).getBoolean())
						{
							{
								// Deletes the qse_form record that init positioned on. There are
								// no lines to delete first, because the zone is empty.
								if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new WDChaineU("Le formulaire est vide. Voulez-vous le supprimer ?")).getBoolean())
								{
									// Le formulaire est vide
									WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("qse_form"));
									// The calling list is refreshed only if the caller passed true
									// as the second argument; with one argument gbRefresh is
									// false.
									if (vWD_gbRefresh.opEgal(true, 0))
									{
										GWDPMobileMDR.getInstance().getQSE_FORM_ZR().fWD_lo_ZR_Remplit();
									}
									// Closes this window after the deletion, since its record no
									// longer exists.
									WDAPIFenetre.ferme();
								}
								else
								{
									WDContexte.getMoiMeme().setValeur(false);
								}
							}
						}
						else
						{
							{
								// The question and its warning are built from two multilingual
								// strings joined by two CRLF pairs.
								if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new WDChaineU(WDChaineMultilangue.getString("Voulez-vous terminer la rédaction du formulaire ?","Wilt u het formulier afmaken ?")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Attention ! Il ne sera plus possible de le modifier ensuite.","Waarschuwing! Het is daarna niet meer mogelijk om deze te wijzigen."))).getBoolean())
								{
									// Rédaction terminée
									WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("est_redige").setValeur(true);
									// Stamps the redaction column with the value returned by the
									// date-time helper before the record is saved.
									WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("redaction").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
									// Saves the qse_form record still in the buffer from init,
									// with est_redige and redaction now updated.
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("qse_form"));
									// Once finished, no more lines may be added, so the create
									// option is hidden for the rest of this window's life.
									mWD_MENU__Menu.mWD_OPT_CREER.setProp(EWDPropriete.PROP_VISIBLE, false);
									// Applies state 4 to the toggle, the same state init gives it
									// when it loads a form that is already finished.
									WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ETAT, 4);
								}
								else
								{
									WDContexte.getMoiMeme().setValeur(false);
								}
							}
						}
					}
				}
			}
			catch (WDErreurNonFatale | WDException __WD_E)
			{
				__WD_E.catch_GEN();
			}
		}
		/**
		 * Registers the modification listener; without it modification would not run when the
		 * toggle changes.
		 */
		public void activerEcoute()
		{
			// activation des evenements
			super.activerEcouteurModification();

		}
	}
	public GWDEST_REDIGE mWD_EST_REDIGE;
	/**
	 * Header label with no caption, filled in init with the form's id_qse_form_type.
	 */
	class GWDLIB_TYPE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2469994291259834340L);
			super.setChecksum("-904907788");
			super.setNom("LIB_TYPE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10,5);
			// A 50x120 block at the left edge; the date, client, sales file and author labels sit
			// to its right, from x=65.
			super.setTailleInitiale(50,120);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x0, 0xE0E0E0, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE0E0E0, 0x606060, 0xE0E0E0, 2.0, 2.0, 0, 1, 0, null), 5, 0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_TYPE mWD_LIB_TYPE;
	/**
	 * Header label for the form date.
	 */
	class GWDLIB_DATE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2469994291259965412L);
			super.setChecksum("-904776716");
			super.setNom("LIB_DATE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(2);
			// The stored value is kept as AAAAMMJJ while the display uses the system mask; init
			// feeds it qse_form.date_form.
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseSystemMask","UseSystemMask")));
			super.setLibelle(WDChaineMultilangue.getString("Date","Datum"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(65,5);
			super.setTailleInitiale(140,30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_DATE mWD_LIB_DATE;
	/**
	 * Header label showing the client id and name, colored with the client record's own colors.
	 */
	class GWDLIB_CLIENT extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2469994291260096500L);
			super.setChecksum("-904645628");
			super.setNom("LIB_CLIENT");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Client","Klant"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(65,35);
			super.setTailleInitiale(285,30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_CLIENT mWD_LIB_CLIENT;
	/**
	 * Header label showing the sales-file id and name, colored with that record's colors.
	 */
	class GWDLIB_DOSSIER_VENTE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2469994291260227572L);
			super.setChecksum("-904514556");
			super.setNom("LIB_DOSSIER_VENTE");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Dossier vente","Dovent"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(65,65);
			super.setTailleInitiale(285,30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE;
	/**
	 * Header label for the author's name, colored from the author's qualification record.
	 */
	class GWDLIB_REDACTEUR extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2469994291260358644L);
			super.setChecksum("-904383484");
			super.setNom("LIB_REDACTEUR");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Rédacteur","Redacteur"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(65,95);
			super.setTailleInitiale(285,30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_REDACTEUR mWD_LIB_REDACTEUR;
	/**
	 * Header label showing the form id exactly as the caller passed it.
	 */
	class GWDLIB_ID_QSE_FORM extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2469994291260489716L);
			super.setChecksum("-904252412");
			super.setNom("LIB_ID_QSE_FORM");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("ID","ID"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(210,5);
			super.setTailleInitiale(140,30);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x262626, -1, creerPolice_GEN("Arial",-9f,2,0,1f,0f), 3, 0, 0x808080, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xDBDBDB, 0x5B5B5B, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_ID_QSE_FORM mWD_LIB_ID_QSE_FORM;
	/**
	 * Action bar: the left button is enabled and the right one is disabled. Its colors are
	 * replaced in declarerGlobale with project-wide values.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("",""), WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(0xFFFFFF, 0x303030, true, true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(-16777215, 0x808080);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Main menu with two options, both also shown in the action bar: OPT_SUPPR (number 2) and
	 * OPT_CREER (number 1).
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
		class GWDMOPT_SUPPR extends WDOptionMenu
		{
			public GWDMOPT_SUPPR(boolean flag)
			{
				super(flag, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2482520908489823819L);
				super.setNom("OPT_SUPPR");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Supprimer","Supprimer"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_SUPPRIMER_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			// Methode evenement sur l'option du menu contextuel
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Holds the result of each single deletion.
				WDObjet vLoop_Boolean = new WDBooleen();
				// Failure counter, starting at zero.
				WDObjet vLoop_Int = new WDEntier4();
				try
				{
					if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new WDChaineU(WDChaineMultilangue.getString("Voulez-vous supprimer ce formulaire ?","Wilt u dit formulier verwijderen ?"))).getBoolean())
					{
						// delete every line of the form, counting the failures
						{
							// The browse key value is read from the qse_form buffer, so it depends
							// on init having read this form.
							final IWDParcours __WD_PARCOURS_vLoop_Boolean = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("qse_form_line"),WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("id_qse_form"),WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_qse_form"),1,true);
							try
							{
								while(__WD_PARCOURS_vLoop_Boolean.testParcours())
								{
									vLoop_Boolean.setValeur(WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("qse_form_line")));
									if (vLoop_Boolean.opEgal(false, 0))
									{
										vLoop_Int.opInc();
									}
								}
							}
							finally
							{
								// Ends the browse in finally, so it is closed even if a deletion
								// raises an exception.
								__WD_PARCOURS_vLoop_Boolean.finParcours();
							}
						}
						if (vLoop_Int.opEgal(0, 0))
						{
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("qse_form"));
								// With gbRefresh true, the calling list's zone is redisplayed with
								// "Reset"; the toggle's delete path instead calls
								// fWD_lo_ZR_Remplit.
								if (vWD_gbRefresh.opEgal(true, 0))
								{
									WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPMobileMDR.getInstance().getQSE_FORM_ZR().mWD_ZR,new WDChaineU("Reset"));
								}
								GWDCPLib_Pgm.fWD_pgm_Dial_Info(new WDChaineU(WDChaineMultilangue.getString("Le formulaire a été supprimé !","Het formulier is verwijderd !")));
								WDAPIFenetre.ferme();
							}
						}
						else
						{
							{
								// Nothing else is changed on failure: the form record and the
								// lines that could not be deleted remain, and the window stays
								// open.
								GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new WDChaineU(WDChaineMultilangue.getString("Une ou plusieurs lignes de du formulaire QSE n'ont pas pu être supprimées !","Een of meer regels van het QSE-formulier konden niet worden verwijderd !")));
							}
						}
					}
				}
				catch (WDErreurNonFatale | WDException __WD_E)
				{
					__WD_E.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				// activation des evenements
				activerEcouteurSelectionMenu();

			}
		}
		public GWDMOPT_SUPPR mWD_OPT_SUPPR= new  GWDMOPT_SUPPR(true);
		class GWDMOPT_CREER extends WDOptionMenu
		{
			public GWDMOPT_CREER(boolean flag)
			{
				super(flag, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setGroupe(mWD_GR_POINTAGE);
				super.setQuid(2416951339919029163L);
				super.setNom("OPT_CREER");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Créer","Aanmaken"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_CREER_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			// Methode evenement sur l'option du menu contextuel
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					// Opens QSE_FORM_TYPE_LINE_MNU as a child, passing id_qse_form_type from the
					// qse_form_type record that init read for this form.
					WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_QSE_FORM_TYPE_LINE_MNU,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("qse_form_type").getRubriqueSansCasseNiAccent("id_qse_form_type")});
				}
				catch (WDErreurNonFatale | WDException __WD_E)
				{
					__WD_E.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				// activation des evenements
				activerEcouteurSelectionMenu();

			}
		}
		public GWDMOPT_CREER mWD_OPT_CREER= new  GWDMOPT_CREER(true);

		/**
		 * Registers SUPPR before CREER; each option is initialised before it is added to the menu.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_SUPPR.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SUPPR);
			mWD_OPT_CREER.initialiserObjet();
			super.ajouterMenu(mWD_OPT_CREER);

		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFQSE_FORM_FIC.this.getWDFenetreThis());
			super.setQuid(2416951339918832555L);
			super.setNom("MENU__Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFQSE_FORM_FIC.this.creerPolice_GEN("Tahoma",-11f,2,0,1f,0f));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFQSE_FORM_FIC.this.creerPolice_GEN("Tahoma",-11f,2,0,1f,0f));
			// Calls the window's activerEcoute, which is empty; the options register their own
			// listeners in their initialiserObjet.
			GWDFQSE_FORM_FIC.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	public GWDMMENU__Menu mWD_MENU__Menu;
	// variables globales
	public WDObjet vWD_gsIdQseForm = WDVarNonAllouee.ref;
	/**
	 * When true, deleting the form refreshes the calling list window; it defaults to false.
	 */
	public WDObjet vWD_gbRefresh = WDVarNonAllouee.ref;

	/**
	 * Stores the caller's arguments: param[0] is the form id and param[1] the refresh flag. With
	 * no arguments the id becomes null; with one argument gbRefresh becomes a new false boolean.
	 * The values are then registered under the names gsIdQseForm and gbRefresh, and the action bar
	 * takes the project's color globals.
	 */
	public void declarerGlobale(final WDObjet [] param) {
		super.declarerGlobale(param,1, 2);
		int nombreVarGlobWM = 0;
		if (param != null) {
			nombreVarGlobWM = param.length;
		}
		if(nombreVarGlobWM > 0)
		vWD_gsIdQseForm = param[0];
		else
		vWD_gsIdQseForm = null;
		if(nombreVarGlobWM > 1)
		vWD_gbRefresh = param[1];
		else
		vWD_gbRefresh = new WDBooleen(false);
		super.ajouterVariableGlobale("gsIdQseForm",vWD_gsIdQseForm);
		super.ajouterVariableGlobale("gbRefresh",vWD_gbRefresh);
		try
		{
			GWDPMobileMDR.getInstance();
			// Background and text colors of the action bar come from static fields of the project
			// class.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.vWD_gnColor1Back);
			GWDPMobileMDR.getInstance();
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,GWDPMobileMDR.vWD_gnColor1Text);

		}
		catch (WDErreurNonFatale __WD_E)
		{
			{
				__WD_E.catch_GEN();
			}

		}
		catch (WDException __WD_E)
		{
			{
				__WD_E.catch_GEN();
			}

		}

	}
	/**
	 * Loads the form and fills the header. Order matters: qse_form is read first, because each
	 * later lookup takes its key from that record or from one read after it (dossier_vente before
	 * client, travailleur before qualification). The line filter and zone display come last.
	 */
	public void init()
	{
		super.init();
		WDObjet Local_bufKey = new WDBuffer();
		try
		{
			// Finds the qse_form record whose id_qse_form equals the id passed by the caller.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_form"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_form"),vWD_gsIdQseForm);
			// Reads the form's type record; its nom or nom_nl becomes the window title, and
			// OPT_CREER later uses its id.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_form_type"),WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_qse_form_type"));
			// window title from the name column matching the nation (5 or 12)
			WDObjet Local_gvOS = WDAPIVM.nation();
			if (Local_gvOS.opEgal(5,0))
			{
				WDAPIFenetre.titreEnCours(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type").getRubriqueSansCasseNiAccent("nom").getString());
			}
			else if (Local_gvOS.opEgal(12,0))
			{
				WDAPIFenetre.titreEnCours(WDAPIHF.getFichierSansCasseNiAccent("qse_form_type").getRubriqueSansCasseNiAccent("nom_nl").getString());
			}
			// The date label stores AAAAMMJJ, as set in its initialisation.
			mWD_LIB_DATE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("date_form"));
			mWD_LIB_ID_QSE_FORM.setValeur(vWD_gsIdQseForm);
			mWD_LIB_TYPE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_qse_form_type"));
			// only the author of the form may add lines
			GWDPMobileMDR.getInstance();
			if (GWDPMobileMDR.vWD_gsUsr_IdTravailleur.opDiff(WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_travailleur")))
			{
				mWD_MENU__Menu.mWD_OPT_CREER.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			// The toggle is set from the file before its state is checked, so a finished form
			// shows as on.
			mWD_EST_REDIGE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("est_redige"));
			// For a finished form, both menu options are hidden and the toggle is set to state 4,
			// the same state its modification handler applies after confirmation.
			if (mWD_EST_REDIGE.opEgal(true, 0))
			{
				mWD_MENU__Menu.mWD_OPT_CREER.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_MENU__Menu.mWD_OPT_SUPPR.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_EST_REDIGE.setProp(EWDPropriete.PROP_ETAT, 4);
			}
			// Reads the numero_unique record linked to the form; no control in this window shows
			// its columns.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("numero_unique"),WDAPIHF.getRubriqueSansCasseNiAccent("id_numero_unique"),WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_numero_unique"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente"),WDAPIHF.getRubriqueSansCasseNiAccent("id_dossier_vente"),WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_dossier_vente"));
			// Joins id and name with one space; for example, id 42 and name "North" give "42
			// North".
			mWD_LIB_DOSSIER_VENTE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("nom")));
			mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("couleur_fond"));
			mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("couleur_texte"));
			// Uses hLitRecherche, not hLitRecherchePremier, keyed on the client id from the
			// sales-file record just read.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("id_client"),WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_client"));
			mWD_LIB_CLIENT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("id_client").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
			mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("couleur_fond"));
			mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("couleur_texte"));
			// The author is read before the qualification, whose key comes from the author's
			// record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("travailleur"),WDAPIHF.getRubriqueSansCasseNiAccent("id_travailleur"),WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_travailleur"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("qualification"),WDAPIHF.getRubriqueSansCasseNiAccent("id_qualification"),WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("id_qualification"));
			mWD_LIB_REDACTEUR.setValeur(WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("nom"));
			mWD_LIB_REDACTEUR.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("qualification").getRubriqueSansCasseNiAccent("couleur_fond"));
			mWD_LIB_REDACTEUR.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("qualification").getRubriqueSansCasseNiAccent("couleur_texte"));
			// show only the lines of this form
			Local_bufKey.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("qse_form_line"),WDAPIHF.getRubriqueSansCasseNiAccent("c_formordr"),new String[]{vWD_gsIdQseForm.getString()}).getDonneeBinaire());
			// Filters qse_form_line on that key value; the zone's fill source browses the same
			// key.
			WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("qse_form_line"),WDAPIHF.getRubriqueSansCasseNiAccent("c_formordr"),Local_bufKey);
			// Redisplays the line zone after the filter is in place, so it shows only this form's
			// lines.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_LINE,new WDChaineU("Reset"));
		}
		catch (WDErreurNonFatale | WDException __WD_E)
		{
			__WD_E.catch_GEN();
		}
	}
	/**
	 * Creates every control object, including the two groups. initialiserObjet dereferences these
	 * fields, and child initialisers pass the groups to setGroupe, so this must run first.
	 */
	protected void creerChamps()
	{
		mWD_GR_POINTAGE = new WDGroupe();
		mWD_GR_PARAMETRE = new WDGroupe();
		mWD_ZR_LINE = new GWDZR_LINE();
		mWD_EST_REDIGE = new GWDEST_REDIGE();
		mWD_LIB_TYPE = new GWDLIB_TYPE();
		mWD_LIB_DATE = new GWDLIB_DATE();
		mWD_LIB_CLIENT = new GWDLIB_CLIENT();
		mWD_LIB_DOSSIER_VENTE = new GWDLIB_DOSSIER_VENTE();
		mWD_LIB_REDACTEUR = new GWDLIB_REDACTEUR();
		mWD_LIB_ID_QSE_FORM = new GWDLIB_ID_QSE_FORM();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}
	/**
	 * Both accessors return the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}
	public String getNomGabarit()
	{
		return "";
	}
	/**
	 * The window opens maximised, with automatic scrolling enabled just below.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 1;
	}
	/**
	 * Sets the window's own properties, then initialises and registers the groups. Each control is
	 * then initialised and added under its name, in creation order, followed by the action bar and
	 * the main menu. terminerInitialisation runs last.
	 */
	public void initialiserObjet()
	{
		setQuid(2416951339916604331L);
		setChecksum("1225323220");
		setNom("QSE_FORM_FIC");
		setType(1);
		setBulle(WDChaineMultilangue.getString("",""));
		setMenuContextuel(null);
		setCurseurSouris(0);
		setNote("",WDChaineMultilangue.getString("",""));
		setCouleur(0);
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0,0);
		// 360x567 design size; the line zone starts at y=175 under the header block.
		setTailleInitiale(360,567);
		setTitre(WDChaineMultilangue.getString("QSE","QSE"));
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPositionFenetre(2);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("",""),1, 0, 1);
		setCouleurTexteAutomatique(0xFFFFFF);
		setCouleurBarreSysteme(0);
		setCopieEcranAutorisee(true);
		setAncrageAuContenu(0);
		// Empty for this window; it is called before the children are initialised.
		activerEcoute();
		// Groups are initialised and registered before any control that joins them.
		mWD_GR_POINTAGE.init("GR_POINTAGE");
		ajouter("GR_POINTAGE", mWD_GR_POINTAGE);
		mWD_GR_PARAMETRE.init("GR_PARAMETRE");
		ajouter("GR_PARAMETRE", mWD_GR_PARAMETRE);
		mWD_ZR_LINE.initialiserObjet();
		super.ajouter("ZR_LINE",mWD_ZR_LINE);
		mWD_EST_REDIGE.initialiserObjet();
		super.ajouter("EST_REDIGE",mWD_EST_REDIGE);
		mWD_LIB_TYPE.initialiserObjet();
		super.ajouter("LIB_TYPE",mWD_LIB_TYPE);
		mWD_LIB_DATE.initialiserObjet();
		super.ajouter("LIB_DATE",mWD_LIB_DATE);
		mWD_LIB_CLIENT.initialiserObjet();
		super.ajouter("LIB_CLIENT",mWD_LIB_CLIENT);
		mWD_LIB_DOSSIER_VENTE.initialiserObjet();
		super.ajouter("LIB_DOSSIER_VENTE",mWD_LIB_DOSSIER_VENTE);
		mWD_LIB_REDACTEUR.initialiserObjet();
		super.ajouter("LIB_REDACTEUR",mWD_LIB_REDACTEUR);
		mWD_LIB_ID_QSE_FORM.initialiserObjet();
		super.ajouter("LIB_ID_QSE_FORM",mWD_LIB_ID_QSE_FORM);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// The menu is initialised after the action bar, in which its options are displayed.
		mWD_MENU__Menu.initialiserObjet();
		this.ajouterMenuPrincipal(mWD_MENU__Menu);
		// Closes the window setup once every child has been registered.
		terminerInitialisation();
	}
	/**
	 * The window itself registers no events; its behavior lives in init and the controls'
	 * handlers.
	 */
	public void activerEcoute()
	{
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
}
