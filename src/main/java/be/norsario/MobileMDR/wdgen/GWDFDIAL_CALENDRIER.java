/*
 * Lets the user pick one date on a calendar and hands that date back as the window's return value.
 * declarerGlobale seeds the shared field vWD_gdDate. init pushes that date into the calendar and
 * fills the header label through fWD_lo_Affiche, and the calendar's day-selection handler
 * refreshes the label again. The OK button copies the calendar value into vWD_gdDate before
 * closing, Cancel closes without touching it, and fermetureFenetre returns whatever vWD_gdDate
 * then holds. creerChamps must build the five control objects before initialiserObjet configures
 * them and registers them by name.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;


/**
 * The controls are non-static inner classes, so their handlers reach vWD_gdDate, mWD_CAL and
 * fWD_lo_Affiche of this window instance directly.
 */
public class GWDFDIAL_CALENDRIER extends WDFenetre
{
	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale replaces it. init and fermetureFenetre read
	 * it, and only the OK handler writes into it.
	 */
	public WDObjet vWD_gdDate = WDVarNonAllouee.ref;

	/**
	 * Formats the calendar's current value with the mask "Jjj JJ Mmm AAAA" through
	 * WDAPIDate.dateVersChaine and writes the text into the date label. It is called from init and
	 * from the calendar's selectionJour, so the label follows the calendar.
	 */
	public void fWD_lo_Affiche()
	  {
		// Paired with finExecProcLocale in the finally block, so the procedure bracket is closed
		// even when formatting throws.
		initExecProcLocale("Lo_Affiche");
		try
		   {			
			mWD_LIB_DATE.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(mWD_CAL, "Jjj JJ Mmm AAAA"));
		   }
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				// Both error kinds go to catch_GEN instead of propagating. If dateVersChaine
				// throws, setValeur is not reached and the label keeps its previous text.
				e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}finally {
			finExecProcLocale();
		}
	}

	// The date passed by the caller is used when present, otherwise today's date
	@Override
	public void declarerGlobale(WDObjet[] objets)
	{
		// The base declaration runs before vWD_gdDate is chosen, and the registration below runs
		// after the choice, so the name gdDate is bound to the final value.
		super.declarerGlobale(objets, 0, 1);
		// A null array and an empty array both count as zero parameters and fall through to
		// today's date. Any elements after the first are ignored.
		if ((objets != null ? objets.length : 0) > 0)
		{
			// The array element is assigned, not copied, so vWD_gdDate is the same WDObjet as
			// objets[0]. The setValeur in the OK handler later writes into that same object.
			vWD_gdDate = objets[0];
		}
		else
		{
			vWD_gdDate = WDAPIDate.dateSys();
		}
		super.ajouterVariableGlobale("gdDate", vWD_gdDate);
	}


	/**
	 * These fields stay null until creerChamps runs. initialiserObjet and init dereference them,
	 * so they cannot be used earlier.
	 */
	public GWDCAL   mWD_CAL;
	public GWDLIB_DATE   mWD_LIB_DATE;
	public GWDBTN_ANNULER   mWD_BTN_ANNULER;
	public GWDBTN_OK   mWD_BTN_OK;
	public GWDIMG_CALENDRIER   mWD_IMG_CALENDRIER;

	/**
	 * getProjet and getEnsemble both answer with the same GWDPMobileMDR singleton.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}
	
	/**
	 * Only constructs the control objects. Their properties are set later in initialiserObjet,
	 * which calls initialiserObjet on each of these fields.
	 */
	@Override
	protected void creerChamps()
	  {
			mWD_CAL=new GWDCAL();
			mWD_LIB_DATE=new GWDLIB_DATE();
			mWD_BTN_ANNULER=new GWDBTN_ANNULER();
			mWD_BTN_OK=new GWDBTN_OK();
			mWD_IMG_CALENDRIER=new GWDIMG_CALENDRIER();

	  }


	/**
	 * super.init runs first, then the calendar is seeded from vWD_gdDate. Only after that is the
	 * label formatted, because fWD_lo_Affiche reads the calendar rather than vWD_gdDate.
	 */
	@Override
	public void init()
	  {
		super.init();
		try
		   {			
			mWD_CAL.setValeur(vWD_gdDate);
			fWD_lo_Affiche();
		   }
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}finally {
		}
	}
		
	/**
	 * The value returned to the opener is vWD_gdDate. After OK it is the calendar's date. After
	 * Cancel it is the date from declarerGlobale, that is, the caller's parameter or the system
	 * date.
	 */
	@Override
	public void fermetureFenetre()
	  {
		super.fermetureFenetre();
		try
		   {			
			setValeurRenvoyee(vWD_gdDate);
		   }
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}finally {
		}
	}

	/**
	 * The window itself registers no listeners. initialiserObjet calls this hook, just as each
	 * control's initialiserObjet calls its own.
	 */
	public void activerEcoute()
	  {

	  }

	/**
	 * The fixed presentation answers below are read by the framework. There is no template name,
	 * and the system-bar and HF-context modes are both 1.
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

		/**
		 * Configures the window's own properties and then adds each control. Each control is
		 * initialised before ajouter registers it under its name, and terminerInitialisation runs
		 * once all five are added.
		 */
		@Override
		public void initialiserObjet()
		{    	
			super.setQuid(2452116365281515792L);
			super.setChecksum("-958618640");
			super.setNom("DIAL_CALENDRIER");
			super.setType(1);
			super.setBulle(WDChaineMultilangue.getString("","")); 
			super.setMenuContextuel(null);
			super.setCurseurSouris(0);
			super.setNote("",WDChaineMultilangue.getString("","")); 
			super.setCouleur(0);
			super.setCouleurFond(16777215);
			super.setPositionInitiale(0,0);
			// The layout fits this 320 by 480 area. The calendar spans y 50 to 420, and the
			// buttons span y 435 to 470.
			super.setTailleInitiale(320,480);
			// Each WDChaineMultilangue.getString pair gives a French text and a Dutch text for the
			// same string.
			super.setTitre(WDChaineMultilangue.getString("S\u00e9lection d'une date","Datum selectie"));
			super.setTailleMin(-1,-1);
			super.setTailleMax(20000,20000);
			super.setVisibleInitial(true);
			super.setPositionFenetre(5);
			super.setPersistant(true);
			super.setGFI(true);
			super.setAnimationFenetre(0);
			super.setImageFond(WDChaineMultilangue.getString("","") ,1,0,1);
			super.setCouleurTexteAutomatique(6841183);
			super.setCouleurBarreSysteme(-16777215);
			super.setCopieEcranAutorisee(true);
			super.setAncrageAuContenu( 0);
			activerEcoute();

			// The registration names CAL, LIB_DATE, BTN_ANNULER, BTN_OK and IMG_CALENDRIER match
			// the setNom calls inside each control.
			mWD_CAL.initialiserObjet();
			super.ajouter("CAL", mWD_CAL);
			
			mWD_LIB_DATE.initialiserObjet();
			super.ajouter("LIB_DATE", mWD_LIB_DATE);
			
			mWD_BTN_ANNULER.initialiserObjet();
			super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
			
			mWD_BTN_OK.initialiserObjet();
			super.ajouter("BTN_OK", mWD_BTN_OK);
			
			mWD_IMG_CALENDRIER.initialiserObjet();
			super.ajouter("IMG_CALENDRIER", mWD_IMG_CALENDRIER);
			super.terminerInitialisation();

		}

		/**
		 * The calendar control that holds the date being edited. mWD_CAL is both the source for
		 * the label and the value that OK copies out.
		 */
		class GWDCAL extends fr.pcsoft.wdjava.ui.champs.time.calendar.WDCalendrier 
		{
			@Override
			public void initialiserObjet()
			{    	
				super.initialiserObjet();
				this.setFenetre(GWDFDIAL_CALENDRIER.this.getWDFenetreThis());
				super.setQuid(2452116515615367296L);
				super.setChecksum("-953721028");
				super.setNom("CAL");
				super.setType(47);
				super.setBulle(WDChaineMultilangue.getString("","")); 
				super.setLibelle(WDChaineMultilangue.getString("","")); 
				super.setMenuContextuelSysteme();
				super.setCurseurSouris(0);
				super.setNote("",WDChaineMultilangue.getString("","")); 
				super.setCouleur(0);
				super.setCouleurFond(-1);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Placed at x 10, y 50 with size 296 by 370, so it ends at x 306 and y 420, above
				// the button row at y 435.
				super.setPositionInitiale(10,50);
				super.setTailleInitiale(296,370);
				super.setPlan(0);
				super.setImage("");
				super.setBorneMin("");
				super.setBorneMax("");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				// The calendar's stored-value format is set to AAAAMMJJ.
				super.setFormatMemorise("AAAAMMJJ");
				super.setAltitude(1);
				super.setAncrageInitial( 5,0,1000,500,1000, 0,false);
				super.setParamAccessibilite(false, "", "");
				// Multiselection is off, so the calendar yields a single date that fits in the
				// single field vWD_gdDate.
				super.setMultiselection(false);
				super.setDateDebut("");
				super.setDateFin("");
				super.setNumTab(1);
				super.setModeSelection(0);
				super.setPremierJourSemaine(1);
				super.setParamJourHorsMois(true, true, true);
				super.setFormatAffichageMois("Mmmm AAAA");
				// Shows a today button, labelled with the French and Dutch pair.
				super.setParamBtnAjourdhui(true, WDChaineMultilangue.getString("Aujourd'hui","Vandaag"));
				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleCadreCalendrier(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,16777215,2.0,2.0,0,1,0,null),16777215,2500134,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f),-1);
				super.setStyleDefaut(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,0,creerPolice_GEN("Roboto",-8.0f,2,1,1.0f,0.0f));
				super.setStyleLignePaire(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,0,null);
				super.setStyleLigneImpaire(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,0,null);
				super.setStyleSamedi(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,-1,null);
				super.setStyleDimanche(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,-1,creerPolice_GEN("",-11.0f,2,0,1.0f,0.0f,6));
				super.setStyleJourFerie(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,0,null);
				super.setStyleJourHorsBorne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,16777215,2.0,2.0,0,1,0,null),16777215,14736602,creerPolice_GEN("",-11.0f,2,2,1.0f,0.0f,4));
				super.setStyleJourHorsMois(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,14736602,null);
				super.setStyleAjourdhui(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.0,2.0,0,1,0,null),-1,0,null);
				super.setStyleJourSelectionne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,3158064,6.0,6.0,1,1,0,null),3158064,16777215,null);
				super.setStyleBtnSuivPrec(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,0,"","");
				super.setStyleBtnAjourdhui(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,0,null);
				super.setStyleLibJourSemaine(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,14736602,6315098,-1,2.0,2.0,1,1,0,null),-1,0,creerPolice_GEN("",-8.0f,2,0,1.0f,0.0f,32));
				super.setStyleLibMois(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),-1,0,creerPolice_GEN("",-8.0f,2,1,1.0f,0.0f,34));
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				super.terminerInitialisation();

			}

			public void activerEcoute(){}
			
			/**
			 * Calls the base handling first, then reformats the label from mWD_CAL, so the header
			 * text tracks every day the user taps. Errors are absorbed by catch_GEN in the same
			 * way as in fWD_lo_Affiche.
			 */
			public void selectionJour() 
			{
				super.selectionJour();
				try
				   {			
					fWD_lo_Affiche();
				   }
				catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
					{
						e.catch_GEN();
					}
					catch(fr.pcsoft.wdjava.core.erreur.WDException e)
					{
						e.catch_GEN();
					}finally {
				}
			}

		}

		/**
		 * A read-only label whose text is written only by fWD_lo_Affiche.
		 */
		class GWDLIB_DATE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle 
		{
			@Override
			public void initialiserObjet()
			{    	
				super.initialiserObjet();
				this.setFenetre(GWDFDIAL_CALENDRIER.this.getWDFenetreThis());
				super.setQuid(2452118577243927080L);
				super.setChecksum("-909482918");
				super.setNom("LIB_DATE");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("","")); 
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Date","Datum"));
				super.setNote("",WDChaineMultilangue.getString("","")); 
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// The label starts at x 45, just right of the 32-pixel image at x 10, which ends
				// at x 42. With width 265 it ends at x 310, the same right edge as the OK button.
				super.setPositionInitiale(45,10);
				super.setTailleInitiale(265,40);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial( 10,1000,1000,1000,1000, 0,false);
				super.setParamAccessibilite(false, "", "");
				super.setEllipse(0);
				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				super.terminerInitialisation();

			}

			public void activerEcoute(){}
		}

		/**
		 * The cancel button closes the window and leaves the date unchanged.
		 */
		class GWDBTN_ANNULER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton 
		{
			@Override
			public void initialiserObjet()
			{    	
				super.initialiserObjet();
				this.setFenetre(GWDFDIAL_CALENDRIER.this.getWDFenetreThis());
				super.setQuid(2452119715444604272L);
				super.setChecksum("-875138445");
				super.setNom("BTN_ANNULER");
				super.setType(4);
				super.setBulle(WDChaineMultilangue.getString("","")); 
				super.setLibelle(WDChaineMultilangue.getString("Annuler","Annuleren")); 
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("","")); 
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// The button row splits the width. Cancel spans x 11 to 158, and OK spans x 163 to
				// 310.
				super.setPositionInitiale(11,435);
				super.setTailleInitiale(147,35);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial( 1, 0,1000,1000,1000, 0,false);
				super.setParamAccessibilite(false, "", "");
				// Tab order runs from the calendar (1) to Cancel (2) to OK (3).
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe( 0, 0, false );
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("","") ,0,2,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f),0,8421504);
				super.setStyleLibelleEnfonce(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f),0,8421504);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[] {4473408,2499875},90,null),5.0,5.0,1,1,0,null));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,0,5.0,5.0,1,1,0,null));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,16777215,5.0,5.0,1,1,0,null));
				super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12632256,4210752,14737632,5.0,5.0,1,1,0,null));
				super.setImageFond(WDChaineMultilangue.getString("","") ,1,0,2,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				activerEcoute();
				super.terminerInitialisation();

			}

			/**
			 * Unlike the label, calendar and image, both buttons register a click listener here,
			 * and clicSurBoutonGauche is their handler.
			 */
			public void activerEcoute(){super.activerEcouteurClic();}
			
			/**
			 * Only closes the window. vWD_gdDate is not touched, so the return value stays the
			 * date the window opened with.
			 */
			public void clicSurBoutonGauche() 
			{
				super.clicSurBoutonGauche();
				try
				   {			
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
				   }
				catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
					{
						e.catch_GEN();
					}
					catch(fr.pcsoft.wdjava.core.erreur.WDException e)
					{
						e.catch_GEN();
					}finally {
				}
			}

		}

		/**
		 * The OK button commits the calendar's date to vWD_gdDate and closes the window.
		 */
		class GWDBTN_OK extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton 
		{
			@Override
			public void initialiserObjet()
			{    	
				super.initialiserObjet();
				this.setFenetre(GWDFDIAL_CALENDRIER.this.getWDFenetreThis());
				super.setQuid(2452119715444735344L);
				super.setChecksum("-875007373");
				super.setNom("BTN_OK");
				super.setType(4);
				super.setBulle(WDChaineMultilangue.getString("","")); 
				super.setLibelle(WDChaineMultilangue.getString("OK","OK")); 
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("","")); 
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(163,435);
				super.setTailleInitiale(147,35);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial( 1, 0,1000,1000,1000, 0,false);
				super.setParamAccessibilite(false, "", "");
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe( 0, 0, false );
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("","") ,0,2,1,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f),0,8421504);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f),0,8421504);
				super.setStyleLibelleEnfonce(0,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f),0,8421504);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[] {4473408,2499875},90,null),5.0,5.0,1,1,0,null));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,0,5.0,5.0,1,1,0,null));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,16777215,5.0,5.0,1,1,0,null));
				super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12632256,4210752,14737632,5.0,5.0,1,1,0,null));
				super.setImageFond(WDChaineMultilangue.getString("","") ,1,0,2,1);
				super.setParamAnimationChamp(41,32,300);
				super.setParamAnimationChamp(42,1,200);
				super.setMarges(3,3,2);
				activerEcoute();
				super.terminerInitialisation();

			}

			public void activerEcoute(){super.activerEcouteurClic();}
			
			/**
			 * Runs the base click handling first, then commits the date and closes. Any error is
			 * passed to catch_GEN.
			 */
			public void clicSurBoutonGauche() 
			{
				super.clicSurBoutonGauche();
				try
				   {			
					// setValeur writes into the existing vWD_gdDate object instead of rebinding
					// the field. Doing it before ferme means fermetureFenetre hands back the
					// picked day.
					vWD_gdDate.setValeur(mWD_CAL);
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
				   }
				catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
					{
						e.catch_GEN();
					}
					catch(fr.pcsoft.wdjava.core.erreur.WDException e)
					{
						e.catch_GEN();
					}finally {
				}
			}

		}

		/**
		 * A decorative calendar icon shown at the left of the header, beside the date label.
		 */
		class GWDIMG_CALENDRIER extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage 
		{
			@Override
			public void initialiserObjet()
			{    	
				super.initialiserObjet();
				this.setFenetre(GWDFDIAL_CALENDRIER.this.getWDFenetreThis());
				super.setQuid(2533441282245550312L);
				super.setChecksum("-1967716716");
				super.setNom("IMG_CALENDRIER");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("","")); 
				super.setLibelle(WDChaineMultilangue.getString("","")); 
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("","")); 
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				// Placed at x 10, y 10 with size 32 by 32, which is the same top offset as the
				// date label.
				super.setPositionInitiale(10,10);
				super.setTailleInitiale(32,32);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_CALEND_32px.png","C:\\Mes Projets\\MobileMDR\\Icons\\IC_CALEND_32px.png"));
				super.setPlan(0);
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial( 0, 1000,1000,1000,1000, 0,false);
				super.setParamAccessibilite(false, "", "");
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation( 1, 1, false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setTauxParallaxe( 0, 0, false );
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-1,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();
				super.terminerInitialisation();

			}

			public void activerEcoute(){}
		}

	/**
	 * The activity wrapper for this window. It does not create a window itself; it returns the
	 * instance held in the project singleton's mWD_DIAL_CALENDRIER field.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite 
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_DIAL_CALENDRIER;
		}
	}
}
