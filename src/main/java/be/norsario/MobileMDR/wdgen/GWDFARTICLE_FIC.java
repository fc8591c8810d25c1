/*
 * Shows one record of the HF file "article", chosen by an identifier passed in as the window's
 * first parameter. creerChamps builds five entry fields and an action bar. initialiserObjet then
 * sets up the window, configures each field and registers it by name. declarerGlobale stores the
 * identifier as the window global "sIdArticle" and colours the action bar from project globals.
 * init looks the identifier up in "article": on a hit it puts the record's "nom" in the title and
 * copies the record into the fields through each field's file binding; on a miss it shows an error
 * and closes the window.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The lifecycle methods depend on each other's state: initialiserObjet and declarerGlobale both
 * use the field objects, so creerChamps must have run first, and init reads the identifier that
 * declarerGlobale stores.
 */
public class GWDFARTICLE_FIC extends WDFenetre
{
	/**
	 * Identifier of the article to show; init uses it as the search key. It holds
	 * WDVarNonAllouee.ref until declarerGlobale replaces it with the first parameter or with null.
	 */
	public WDObjet vWD_sIdArticle = WDVarNonAllouee.ref;

	/**
	 * Inner class so that setFenetre can reach the enclosing window; the only instance is created
	 * in creerChamps and attached by ajouterActionBar.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			// The base initialisation runs before any setter, so the values set below overwrite
			// its defaults rather than being reset by it.
			super.initialiserObjet();
			// Links the bar to the enclosing window instance before it is named and styled; the
			// field classes below begin the same way.
			super.setFenetre(GWDFARTICLE_FIC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			// The first argument enables the left button here; the matching call for the right
			// button passes false, so only the left one is configured as active.
			super.setParamBoutonGauche(true,1,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			// These style colours are fixed at build time; declarerGlobale later sets the
			// background and text colour properties from project globals, so the bar shows those
			// values once both have run.
			super.setStyleActionBar(16777215,3158064,true,true);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			// Closes the configuration; every setter call has to come before it.
			super.terminerInitialisation();
		}
		/**
		 * Returning false keeps the bar in its standard layout, built from the parameters set in
		 * initialiserObjet.
		 */
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}

	/**
	 * Receives the window's call parameters, records the article identifier and applies the
	 * project colours to the action bar.
	 */
	public void declarerGlobale(WDObjet [] param)
	{
		// The base class handles the parameter array first; the local code then reads only element
		// 0.
		super.declarerGlobale(param,1,1);

		// Initialisation des valeurs externes de la fenetre
		if ((param!=null?param.length:0)>0)
				vWD_sIdArticle=param[0];
		else
				vWD_sIdArticle=null;
		
		// At this point vWD_sIdArticle is param[0], or null when param is null or has no elements;
		// any further elements are ignored here. It is registered under the name "sIdArticle" so
		// the window's own code can reach it by that name.
		super.ajouterVariableGlobale("sIdArticle",vWD_sIdArticle);
		try
		{
			// Reads both colours from the project singleton at the moment this runs, so a later
			// change to those globals does not reach the bar until declarerGlobale runs again.
			// mWD_ACTB_ActionBar must already exist, which creerChamps ensures.
			mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		}catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
			// A failed colour assignment is passed to catch_GEN and does not stop the method; the
			// identifier has already been stored above, so init still has its key.
			e.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
			// Same handling as the clause above for the broader exception type; both clauses route
			// the error to catch_GEN.
			e.catch_GEN();
		}
	}
	/**
	 * Loads the requested article into the fields, or closes the window when no record matches the
	 * identifier.
	 */
	public void init()
	{
		// The base init runs before the lookup, so the window and its file context are prepared
		// before the search and the screen copy below.
		super.init();
		try
		{
			// Charge l'article demandé, ou ferme la fenetre s'il est introuvable
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("id_article"),vWD_sIdArticle);
			// The search above looks up the first "article" record whose "id_article" equals
			// vWD_sIdArticle. hTrouve then says whether it matched, and only that result decides
			// between showing the record and closing the window.
			if ( (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article"))).getBoolean() )
			{
				// Replaces the fixed "Article"/"Artikel" title set in initialiserObjet with the
				// "nom" of the record just read, so the title follows the data.
				WDAPIFenetre.titreEnCours(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("nom").getString());
				// Fills each field from the current record through the bindings set with
				// setLiaisonFichier: ID from id_article, NOM from nom, FAMILLE from famille, UNITE
				// from id_unite and STOCK_ACTUEL from stock_actuel. It must come after the
				// successful read, or the fields would show whatever record was current before.
				WDAPIFenetre.fichierVersEcran();
			}
			else
			{
				// The message is the fixed text, two line breaks, then the identifier. For
				// example, identifier "A12" gives "Not found !\r\n\r\nA12", so the user sees which
				// key failed.
				GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(new WDChaineU("Not found !\r\n\r\n").opPlus(vWD_sIdArticle));
				// Closes the window right after the message, so no empty form is left showing for
				// a missing record.
				WDAPIFenetre.ferme();
			}
		}catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
			// Errors raised by the search, the title update or the screen copy are passed to
			// catch_GEN instead of leaving init.
			e.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
			// Same routing for the broader exception type.
			e.catch_GEN();
		}
	}
	
	/////////////////////////////////////////////////////////////////////////////////
	/// Contenu de la page
	public GWDFAMILLE mWD_FAMILLE;
	/**
	 * The field references are null until creerChamps assigns them; initialiserObjet dereferences
	 * every one, so it needs creerChamps to have run first.
	 */
	public GWDNOM mWD_NOM;
	public GWDID mWD_ID;
	public GWDUNITE mWD_UNITE;
	public GWDSTOCK_ACTUEL mWD_STOCK_ACTUEL;
	/// Action bar
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/////////////////////////////////////////////////////////////////////////////////
	protected void creerChamps()
	{
		// Creates the inner field objects without configuring them. Their setup happens in
		// initialiserObjet, which calls each one's initialiserObjet in turn.
		mWD_FAMILLE = new GWDFAMILLE();
		mWD_NOM = new GWDNOM();
		mWD_ID = new GWDID();
		mWD_UNITE = new GWDUNITE();
		mWD_STOCK_ACTUEL = new GWDSTOCK_ACTUEL();
		// The action bar is created here, together with the fields, so declarerGlobale and
		// initialiserObjet can both use it.
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Configures the window itself, then each child in the same order as creerChamps: each child's
	 * own initialiserObjet runs before ajouter registers it under the name that child gives itself
	 * in setNom. terminerInitialisation comes last.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2403915023830891681L);
		super.setChecksum("1798828500");
		super.setNom("ARTICLE_FIC");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// 360 wide matches the field grid: the left column runs from x 10 to 175, the right from
		// 185 to 350, and NOM spans 10 to 350, leaving a 10 unit margin on each side. Rows start
		// at y 10, 60 and 110, each 50 tall, so the last row ends at 160, well within the height
		// of 287.
		super.setTailleInitiale(360,287);
		// Title with two language variants. init overwrites it with the article name when a record
		// is found.
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Article","Artikel"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(0);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// activerEcoute is empty in this class, so no event handlers are attached to the window
		// itself.
		activerEcoute();
		// Each field is fully configured before ajouter registers it, so the window never holds a
		// half-configured child.
		mWD_FAMILLE.initialiserObjet();
		super.ajouter("FAMILLE",mWD_FAMILLE);
		mWD_NOM.initialiserObjet();
		super.ajouter("NOM",mWD_NOM);
		mWD_ID.initialiserObjet();
		super.ajouter("ID",mWD_ID);
		mWD_UNITE.initialiserObjet();
		super.ajouter("UNITE",mWD_UNITE);
		mWD_STOCK_ACTUEL.initialiserObjet();
		super.ajouter("STOCK_ACTUEL",mWD_STOCK_ACTUEL);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The bar goes through ajouterActionBar, not ajouter, so it is not listed among the named
		// fields.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Must stay last: it closes the window's setup after every child has been added.
		super.terminerInitialisation();
	}

	/**
	 * The window belongs to the project singleton; getEnsemble below returns the same object.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	/**
	 * Holds no window reference of its own. It looks the window up through the project singleton's
	 * mWD_ARTICLE_FIC field each time getFenetre is called, so it works with whatever instance
	 * that field holds.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() 
		{
			return GWDPMobileMDR.getInstance().mWD_ARTICLE_FIC;
		}
	}
	/**
	 * This method and the constant overrides that follow report fixed display options to the
	 * framework. None of them reads state, so changing a returned value changes that option for
	 * every opening of the window.
	 */
	public int getModeActionBar()
	{
		return 1;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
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
	public boolean isMaximisee()
	{
		// Returning true has the window opened maximized, so the 360 by 287 initial size mostly
		// sets the layout reference for the fields.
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Left empty, so the window has no listeners beyond what the base class supplies;
	 * initialiserObjet still calls it.
	 */
	public void activerEcoute()
	{
	}
	/**
	 * Entry field showing the article family, bound to article.famille; it is the right-hand field
	 * of the top row.
	 */
	class GWDFAMILLE extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFARTICLE_FIC.this.getWDFenetreThis());
			// The label takes the top 21 units and the input box the next 27, from y 21 to 48,
			// which fits within the 50 unit height set by setTailleInitiale.
			super.setRectLibelle(0,0,165,21);
			super.setRectCompPrincipal(0,21,165,27);
			super.setQuid(2403915023831022753L);
			super.setChecksum("1795730475");
			super.setNom("FAMILLE");
			super.setType(20001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Famille","Familie"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// The right column starts at x 185, ten units after the 165-wide ID field that begins
			// at x 10 on the same row.
			super.setPositionInitiale(185,10);
			super.setTailleInitiale(165,50);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			// This binding is what lets fichierVersEcran in init fill the field from the current
			// record's famille value.
			super.setLiaisonFichier("article","famille");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),3,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setCadreInterne(
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null)
			,2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			// The field's activerEcoute is empty, so the field runs no handler code of its own.
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * FAMILLE, NOM, ID and UNITE each return 1 here. STOCK_ACTUEL has no override, so it keeps
		 * the base class value.
		 */
		public int getModeSaisieAssistee()
		{
			return 1;
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Entry field for the article name, bound to article.nom; it is the only field spanning both
	 * columns.
	 */
	class GWDNOM extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFARTICLE_FIC.this.getWDFenetreThis());
			// Label and input are 340 wide, matching setTailleInitiale(340,50), so the field
			// covers x 10 to 350.
			super.setRectLibelle(0,0,340,21);
			super.setRectCompPrincipal(0,21,340,27);
			super.setQuid(2403915023831088289L);
			super.setChecksum("1795796011");
			super.setNom("NOM");
			super.setType(20001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Nom","Naam"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Sits in the middle row, at y 60, directly below the 50-tall ID and FAMILLE fields.
			super.setPositionInitiale(10,60);
			super.setTailleInitiale(340,50);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Reads the same column that init copies into the window title, so the title and this
			// field show the same value after a successful load.
			super.setLiaisonFichier("article","nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),3,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setCadreInterne(
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null)
			,2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public int getModeSaisieAssistee()
		{
			return 1;
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Entry field for the identifier, bound to article.id_article; it is the left-hand field of
	 * the top row.
	 */
	class GWDID extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFARTICLE_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0,0,165,21);
			super.setRectCompPrincipal(0,21,165,27);
			super.setQuid(2403915023831219361L);
			super.setChecksum("1795927083");
			super.setNom("ID");
			super.setType(20001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("ID","ID"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Top-left position of the grid: x 10, y 10.
			super.setPositionInitiale(10,10);
			super.setTailleInitiale(165,50);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// Bound to the same column that init searches on, so after a load it shows the stored
			// key of the record that matched.
			super.setLiaisonFichier("article","id_article");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),3,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setCadreInterne(
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null)
			,2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public int getModeSaisieAssistee()
		{
			return 1;
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Entry field bound to article.id_unite; it is the right-hand field of the bottom row.
	 */
	class GWDUNITE extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFARTICLE_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0,0,165,21);
			super.setRectCompPrincipal(0,21,165,27);
			super.setQuid(2403915904309092392L);
			super.setChecksum("1805504639");
			super.setNom("UNITE");
			super.setType(20001);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Unité","Eenheid"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Bottom row (y 110), right column (x 185).
			super.setPositionInitiale(185,110);
			super.setTailleInitiale(165,50);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			// The binding is to id_unite, so the field shows that column's stored value directly,
			// with no lookup of a related record.
			super.setLiaisonFichier("article","id_unite");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),3,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setCadreInterne(
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null)
			,2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public int getModeSaisieAssistee()
		{
			return 1;
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Entry field for the current stock, bound to article.stock_actuel; it is the left-hand field
	 * of the bottom row and the only one set up differently from the others.
	 */
	class GWDSTOCK_ACTUEL extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFARTICLE_FIC.this.getWDFenetreThis());
			super.setRectLibelle(0,0,165,21);
			super.setRectCompPrincipal(0,21,165,27);
			super.setQuid(2403915904309223480L);
			super.setChecksum("1805682188");
			super.setNom("STOCK_ACTUEL");
			// 20004 here, where the other four fields pass 20001, together with setTypeSaisie(1)
			// below; these are the points where this field's entry setup departs from the text
			// fields.
			super.setType(20004);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Stock actuel","In stock"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10,110);
			super.setTailleInitiale(165,50);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setLiaisonFichier("article","stock_actuel");
			super.setTypeSaisie(1);
			// The mask allows up to nine integer digits in groups of three plus two decimals after
			// a comma, for example 1 234 567,89.
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("999 999 999,99","999 999 999,99")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(32768);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			// Set to true here while the other four fields pass false, so this field's behaviour
			// at entry differs on this option.
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),3,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setCadreInterne(
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null),
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14474460,6052956,16777215,2.0,2.0,1,1,0,null)
			,2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Unlike the other fields, this class does not override getModeSaisieAssistee, so the base
		 * class's value applies.
		 */
		public void activerEcoute()
		{
		}
	}
}
