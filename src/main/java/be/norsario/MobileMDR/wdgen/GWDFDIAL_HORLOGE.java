/*
 * Lets the user pick an hour and minute and returns the chosen time when the window closes.
 * declarerGlobale stores the starting time, or the system time, in ghHeure. init splits it into
 * the numeric fields SAI_HEURE and SAI_MINUTE, and fWD_lo_Affiche copies those as two-digit texts
 * into the visible AFF_HEURE and AFF_MINUTE. The plus and minus buttons change the numeric fields,
 * with minutes carrying into hours and both wrapping, and typed text is clamped and copied back.
 * OK rebuilds ghHeure from the visible texts, Cancel leaves it alone, and fermetureFenetre returns
 * ghHeure.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

//***********************************************************************************************************
//* Implémentation de la fenêtre DIAL_HORLOGE
//***********************************************************************************************************
public class GWDFDIAL_HORLOGE extends WDFenetre
{
	//***********************************************************************************************************
	//* Description des champs
	//***********************************************************************************************************
	public GWDBTN_ANNULER mWD_BTN_ANNULER;
	/**
	 * Confirm button: its click writes the displayed time into ghHeure and then closes the window.
	 */
	public GWDBTN_OK mWD_BTN_OK;
	/**
	 * Visible hour text. The user can type in it, and fWD_lo_Affiche rewrites it from SAI_HEURE.
	 * The OK button reads this field, not SAI_HEURE.
	 */
	public GWDAFF_HEURE mWD_AFF_HEURE;
	/**
	 * Visible minute text. The user can type in it, and fWD_lo_Affiche rewrites it from
	 * SAI_MINUTE.
	 */
	public GWDAFF_MINUTE mWD_AFF_MINUTE;
	/**
	 * Working hour as a number, kept in 0..23 by the button procedures. It sits at a negative x,
	 * left of the window's area, and only code changes it.
	 */
	public GWDSAI_HEURE mWD_SAI_HEURE;
	/**
	 * Working minute as a number, kept in 0..59 by fWD_lo_MinutePlusMoins. It sits at a negative x
	 * like SAI_HEURE.
	 */
	public GWDSAI_MINUTE mWD_SAI_MINUTE;
	/**
	 * Adds one hour; sits left of the hour display.
	 */
	public GWDBTN_HEURE_PLUS mWD_BTN_HEURE_PLUS;
	/**
	 * Adds one minute and may carry into the hour; sits right of the minute display.
	 */
	public GWDBTN_MINUTE_PLUS mWD_BTN_MINUTE_PLUS;
	/**
	 * Removes one minute and may borrow an hour; sits below the minute plus button.
	 */
	public GWDBTN_MINUTE_MOINS mWD_BTN_MINUTE_MOINS;
	/**
	 * Removes one hour; sits below the hour plus button.
	 */
	public GWDBTN_HEURE_MOINS mWD_BTN_HEURE_MOINS;
	/**
	 * Decorative 32 by 32 image in the top-left corner, with no event handling.
	 */
	public GWDIMG_HORLOGE mWD_IMG_HORLOGE;

	//***********************************************************************************************************
	//* Description des globales
	//***********************************************************************************************************
	public WDObjet vWD_ghHeure = WDVarNonAllouee.ref;
	
	//***********************************************************************************************************
	//* Description des procédures locales
	//***********************************************************************************************************
	public void fWD_lo_Affiche()
	{
		// Formats both numeric fields with "02d" and writes them to the visible fields, so 7 hours
		// and 5 minutes show as "07" and "05". The OK button parses the joined texts as HHMM, so
		// it depends on this fixed two-digit width. initExecProcLocale opens the procedure context
		// named Lo_Affiche, and finExecProcLocale in the finally block closes it even when an
		// error is caught.
		initExecProcLocale("Lo_Affiche");
		try
		{
			// REM Affichage de l'heure et de la minute sur deux chiffres
			mWD_AFF_HEURE.setValeur(WDAPINum.numeriqueVersChaine(mWD_SAI_HEURE, new WDChaineU("02d")));
			mWD_AFF_MINUTE.setValeur(WDAPINum.numeriqueVersChaine(mWD_SAI_MINUTE, new WDChaineU("02d")));
		}
		catch(WDErreurNonFatale __e1)
		{
			// Errors of these two types go to the framework's catch_GEN instead of propagating, so
			// a formatting failure does not reach the button or field handler that called this
			// procedure.
			__e1.catch_GEN();
		}
		catch(WDException __e2)
		{
			__e2.catch_GEN();
		}
		finally
		{
			// Runs on every exit path, so each initExecProcLocale above is balanced by exactly one
			// close.
			finExecProcLocale();
		}
	}
	
	// Modifie l'heure de la valeur donnée (+1 ou -1)
	public void fWD_lo_HeurePlusMoins(WDObjet comme_expression)
	{
		// Adds the signed step to SAI_HEURE and then wraps it: 0 minus 1 gives -1, which becomes
		// 23, and 23 plus 1 gives 24, which becomes 0. Only the exact values -1 and 24 are tested,
		// so the wrap keeps the hour in 0..23 for steps of -1, 0 or +1 from a value already in
		// that range. The procedure ends by calling fWD_lo_Affiche, so every hour or minute change
		// is shown through this one path.
		initExecProcLocale("Lo_HeurePlusMoins");
		try
		{
			// REM Ajouter la valeur à l'heure
			mWD_SAI_HEURE.setValeur(mWD_SAI_HEURE.opPlus(comme_expression));
			// REM Dans le cas où on passe en dessous de zéro heure
			if (mWD_SAI_HEURE.opEgal(-1, 0))
			{
				// Example: an hour of 00 stepped by -1 arrives here as -1 and leaves as 23.
				mWD_SAI_HEURE.setValeur(23);
			}
			// REM Dans le cas où on atteint 24 heures
			if (mWD_SAI_HEURE.opEgal(24, 0))
			{
				// Example: an hour of 23 stepped by +1 arrives here as 24 and leaves as 0.
				mWD_SAI_HEURE.setValeur(0);
			}
			// REM Affichage de l'heure
			fWD_lo_Affiche();
		}
		catch(WDErreurNonFatale __e1)
		{
			// As in fWD_lo_Affiche, these errors are handled here, and the local procedure context
			// is still closed by the finally block.
			__e1.catch_GEN();
		}
		catch(WDException __e2)
		{
			__e2.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Overload with no argument, stepping the hour by +1 exactly as the plus button does.
	 */
	public void fWD_lo_HeurePlusMoins()
	{
		fWD_lo_HeurePlusMoins(new WDEntier4(1));
	}
	
	// Modifie la minute de la valeur donnée (+1 ou -1)
	public void fWD_lo_MinutePlusMoins(WDObjet comme_expression)
	{
		// Adds the signed step to SAI_MINUTE, wraps -1 to 59 and 60 to 0, and records a carry of
		// -1 or +1 for those two cases. It then passes the carry to fWD_lo_HeurePlusMoins.
		// Example: 23:59 plus 1 makes the minute 60, which becomes 0 with carry 1, and the hour
		// goes from 23 to 24 and then to 0, giving 00:00. In the other direction, 00:00 minus 1
		// gives 23:59. When the carry is 0 the hour keeps its value, but the call still refreshes
		// both displays; without it the new minute would never be shown.
		initExecProcLocale("Lo_MinutePlusMoins");
		try
		{
			// Variable(s)
			WDObjet vWD_iRetenue = new WDEntier4();
			// Retenue sur les heures
			vWD_iRetenue.setValeur(0);
			// Ajouter les minutes
			mWD_SAI_MINUTE.setValeur(mWD_SAI_MINUTE.opPlus(comme_expression));
			// Passage sous zéro minute : retenue négative
			if (mWD_SAI_MINUTE.opEgal(-1, 0))
			{
				// Borrow case: 10:00 minus one minute becomes minute 59 with carry -1, so the hour
				// goes to 09.
				mWD_SAI_MINUTE.setValeur(59);
				vWD_iRetenue.setValeur(-1);
			}
			// Passage à 60 minutes : retenue positive
			if (mWD_SAI_MINUTE.opEgal(60, 0))
			{
				// Carry case: 10:59 plus one minute becomes minute 0 with carry +1, so the hour
				// goes to 11.
				mWD_SAI_MINUTE.setValeur(0);
				vWD_iRetenue.setValeur(1);
			}
			// Modifier l'heure affichée
			fWD_lo_HeurePlusMoins(vWD_iRetenue);
		}
		catch(WDErreurNonFatale __e1)
		{
			// If this procedure fails before reaching the hour call, the displays keep their
			// previous text until the next fWD_lo_Affiche.
			__e1.catch_GEN();
		}
		catch(WDException __e2)
		{
			__e2.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Overload with no argument, stepping the minute by +1 exactly as the minute plus button does.
	 */
	public void fWD_lo_MinutePlusMoins()
	{
		fWD_lo_MinutePlusMoins(new WDEntier4(1));
	}
	
	//***********************************************************************************************************
	//* Description des méthodes internes
	//***********************************************************************************************************
	@Override
	public void declarerGlobale(WDObjet[] avWD_parametres)
	{
		// Reads at most one incoming parameter (maxParam 1), starting at index 0. If the caller
		// passes one, ghHeure becomes that object. With a null or empty array it falls back to
		// WDAPIDate.heureSys(). ajouterVariableGlobale then registers the object under the name
		// "ghHeure". init parses this value and fermetureFenetre returns it, so both rely on this
		// method having set it.
		int iParam = 0;
		int maxParam = 1;

		super.declarerGlobale(avWD_parametres, iParam, maxParam);

		// Paramètre entrant : ghHeure
		if (avWD_parametres != null && avWD_parametres.length > iParam)
		{
			// Post-increment moves the index past the consumed parameter.
			vWD_ghHeure = avWD_parametres[iParam++];
		}
		else
		{
			// Pas de paramètre : heure système par défaut
			vWD_ghHeure = WDAPIDate.heureSys();
		}

		// Déclaration de la globale : ghHeure
		super.ajouterVariableGlobale("ghHeure", vWD_ghHeure);
	}

	@Override
	public void init()
	{
		// After the base init, reads the first two characters of ghHeure as the hour and
		// characters 3 and 4 (positions are 1-based) as the minute, converting each text with val.
		// For a value that reads "1430...", SAI_HEURE becomes 14 and SAI_MINUTE becomes 30, and
		// fWD_lo_Affiche then shows "14" and "30". Nothing here range-checks the parsed numbers,
		// so the wrap rules of the buttons assume the incoming value already holds a valid hour
		// and minute.
		super.init();

		// Initialiser les données de la fenêtre
		try
		{
			// Les 2 premiers caractères : l'heure
			mWD_SAI_HEURE.setValeur(WDAPIChaine.val(WDAPIChaine.gauche(vWD_ghHeure, 2)));
			// 2 caractères à partir de la position 3 : la minute
			mWD_SAI_MINUTE.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(vWD_ghHeure, 3, 2)));
			// Affichage de l'heure
			fWD_lo_Affiche();
		}
		catch(WDErreurNonFatale __e)
		{
			// A parsing or display error here is handled by catch_GEN, and the window still opens
			// with whatever values were set before the failure.
			__e.catch_GEN();
		}
		catch(WDException __e)
		{
			__e.catch_GEN();
		}
	}

	@Override
	public void fermetureFenetre()
	{
		// Runs the base closing first, then publishes ghHeure as the window's return value. Only
		// the OK handler changes ghHeure, so after Cancel this returns the value stored by
		// declarerGlobale: the caller's parameter or the system time.
		super.fermetureFenetre();

		// Valeur de retour de la fenêtre
		try
		{
			setValeurRenvoyee(vWD_ghHeure);
		}
		catch(WDErreurNonFatale __e)
		{
			__e.catch_GEN();
		}
		catch(WDException __e)
		{
			__e.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		// Builds one instance of each inner control class. initialiserObjet dereferences every one
		// of these fields, so it relies on this method having run first; otherwise the first child
		// call there fails.
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_AFF_HEURE = new GWDAFF_HEURE();
		mWD_AFF_MINUTE = new GWDAFF_MINUTE();
		mWD_SAI_HEURE = new GWDSAI_HEURE();
		mWD_SAI_MINUTE = new GWDSAI_MINUTE();
		mWD_BTN_HEURE_PLUS = new GWDBTN_HEURE_PLUS();
		mWD_BTN_MINUTE_PLUS = new GWDBTN_MINUTE_PLUS();
		mWD_BTN_MINUTE_MOINS = new GWDBTN_MINUTE_MOINS();
		mWD_BTN_HEURE_MOINS = new GWDBTN_HEURE_MOINS();
		mWD_IMG_HORLOGE = new GWDIMG_HORLOGE();
	}

	@Override
	public void initialiserObjet()
	{
		// Sets the window's own properties, including a 320 by 320 initial size. Then, for each
		// control, it calls that control's initialiserObjet before ajouter registers it under its
		// name. terminerInitialisation comes last, once all eleven controls have been added.
		super.setQuid(2533428980937502494L);
		super.setChecksum("1809052003");
		super.setNom("DIAL_HORLOGE");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0x00000000);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 320);
		super.setTitre(WDChaineMultilangue.getString("S\u00e9lection d'une heure", "Datum selectie"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(6841183);
		super.setCouleurBarreSysteme(0xFF000001);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		// Calls the window's own activerEcoute override, which is empty, so the window enables no
		// listeners for itself; all event handling is enabled by the controls.
		activerEcoute();

		mWD_BTN_ANNULER.initialiserObjet();
		super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);

		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);

		mWD_AFF_HEURE.initialiserObjet();
		super.ajouter("AFF_HEURE", mWD_AFF_HEURE);

		mWD_AFF_MINUTE.initialiserObjet();
		super.ajouter("AFF_MINUTE", mWD_AFF_MINUTE);

		mWD_SAI_HEURE.initialiserObjet();
		super.ajouter("SAI_HEURE", mWD_SAI_HEURE);

		mWD_SAI_MINUTE.initialiserObjet();
		super.ajouter("SAI_MINUTE", mWD_SAI_MINUTE);

		mWD_BTN_HEURE_PLUS.initialiserObjet();
		super.ajouter("BTN_HEURE_PLUS", mWD_BTN_HEURE_PLUS);

		mWD_BTN_MINUTE_PLUS.initialiserObjet();
		super.ajouter("BTN_MINUTE_PLUS", mWD_BTN_MINUTE_PLUS);

		mWD_BTN_MINUTE_MOINS.initialiserObjet();
		super.ajouter("BTN_MINUTE_MOINS", mWD_BTN_MINUTE_MOINS);

		mWD_BTN_HEURE_MOINS.initialiserObjet();
		super.ajouter("BTN_HEURE_MOINS", mWD_BTN_HEURE_MOINS);

		mWD_IMG_HORLOGE.initialiserObjet();
		super.ajouter("IMG_HORLOGE", mWD_IMG_HORLOGE);

		// Closes the window's setup only after every control has been initialised and added.
		super.terminerInitialisation();
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same project singleton, so this window belongs
		// to that single project instance.
		return GWDPMobileMDR.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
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
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	/**
	 * Left empty on purpose: the window reacts to no events itself, while each inner control
	 * enables the listeners its handlers need.
	 */
	@Override
	public void activerEcoute()
	{
	}
	

	//***********************************************************************************************************
	//* Les activités associées à la fenêtre
	//***********************************************************************************************************
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Fetches the window from the project singleton's mWD_DIAL_HORLOGE field instead of
			// creating one, so the activity and the project work with the same window instance.
			return GWDPMobileMDR.getInstance().mWD_DIAL_HORLOGE;
		}
	}

	//***********************************************************************************************************
	//* Description des champs de la fenêtre
	//***********************************************************************************************************
	class GWDBTN_ANNULER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Cancel sits at (11, 275), 147 by 35, in the left half of the bottom row, and is in
			// tab position 7. activerEcoute is called before terminerInitialisation so that the
			// click listener exists once setup ends.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setQuid(2533428980937699102L);
			super.setChecksum("1805730426");
			super.setNom("BTN_ANNULER");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Annuleren"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 275);
			super.setTailleInitiale(147, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleEnfonce(0x00000000, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {4473408, 2499875}, 90, null), 5., 5., 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5., 5., 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5., 5., 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5., 5., 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Closes without touching ghHeure or reading any field, so fermetureFenetre returns
			// the starting time even if the user changed the displayed values.
			super.clicSurBoutonGauche();

			try
			{
				// REM Fermeture de la fenêtre sans modifier l'heure
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			// Enables the click listener that drives clicSurBoutonGauche above; this is the
			// button's only listener.
			super.activerEcouteurClic();
		}
		

	}
	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// OK mirrors Cancel in the right half of the bottom row, at (163, 275) with the same
			// 147 by 35 size, and is in tab position 8.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setQuid(2533428980937764638L);
			super.setChecksum("1805795962");
			super.setNom("BTN_OK");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("OK", "OK"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(163, 275);
			super.setTailleInitiale(147, 35);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleEnfonce(0x00000000, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {4473408, 2499875}, 90, null), 5., 5., 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5., 5., 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5., 5., 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5., 5., 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Joins the two visible texts, for example "07" and "05" into "0705", parses the
			// result with the "HHMM" pattern through chaineVersHeure, and stores it in ghHeure. It
			// then closes the window, so fermetureFenetre returns the new time. It reads the AFF
			// fields rather than the numeric SAI fields, so the returned time is what the screen
			// shows, and the four-character pattern relies on each text having the two digits that
			// fWD_lo_Affiche writes.
			super.clicSurBoutonGauche();

			try
			{
				// REM Mettre à jour la variable retour avec l'heure indiquée dans les champs
				vWD_ghHeure.setValeur(WDAPIDate.chaineVersHeure(mWD_AFF_HEURE.opPlus(mWD_AFF_MINUTE).getString(), "HHMM"));
				// REM Fermeture de la fenêtre
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale __e)
			{
				// If the conversion fails, control comes here before WDAPIFenetre.ferme runs, so
				// the window stays open.
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		

	}
	class GWDBTN_HEURE_PLUS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Hour plus button: 48 by 48 at (11, 96), just left of AFF_HEURE, which starts at x
			// 62. It is in tab position 3.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setQuid(2533434156480270636L);
			super.setChecksum("1912711485");
			super.setNom("BTN_HEURE_PLUS");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("+", "+"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 96);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleEnfonce(0x00000000, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {4473408, 2499875}, 90, null), 5., 5., 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5., 5., 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5., 5., 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5., 5., 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Steps the hour by +1 and leaves the minute unchanged, so 23:40 becomes 00:40 through
			// the wrap in fWD_lo_HeurePlusMoins.
			super.clicSurBoutonGauche();

			try
			{
				// REM Modifier l'heure par +1
				fWD_lo_HeurePlusMoins(new WDEntier4(1));
			}
			catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		

	}
	class GWDBTN_MINUTE_PLUS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Minute plus button: 48 by 48 at (262, 96), just right of AFF_MINUTE, which spans x
			// 163 to 259. It is in tab position 4.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setQuid(2533434452834328213L);
			super.setChecksum("1914025707");
			super.setNom("BTN_MINUTE_PLUS");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("+", "+"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(262, 96);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleEnfonce(0x00000000, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {4473408, 2499875}, 90, null), 5., 5., 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5., 5., 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5., 5., 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5., 5., 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Steps the minute by +1 through the carry logic, so 08:59 becomes 09:00 rather than
			// 08:00.
			super.clicSurBoutonGauche();

			try
			{
				// REM Modifier la minute par +1
				fWD_lo_MinutePlusMoins(new WDEntier4(1));
			}
			catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		

	}
	class GWDBTN_MINUTE_MOINS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Minute minus button: 48 by 48 at (262, 146), directly under the minute plus button.
			// It is in tab position 6.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setQuid(2533434543030039169L);
			super.setChecksum("1915423468");
			super.setNom("BTN_MINUTE_MOINS");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("-", "-"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(262, 146);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleEnfonce(0x00000000, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {4473408, 2499875}, 90, null), 5., 5., 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5., 5., 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5., 5., 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5., 5., 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Steps the minute by -1 through the borrow logic, so 10:00 becomes 09:59, and 00:00
			// becomes 23:59.
			super.clicSurBoutonGauche();

			try
			{
				// REM Modifier la minute par -1
				fWD_lo_MinutePlusMoins(new WDEntier4( -1));
			}
			catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		

	}
	class GWDBTN_HEURE_MOINS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Hour minus button: 48 by 48 at (11, 146), directly under the hour plus button. It is
			// in tab position 5.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setQuid(2533434654699935714L);
			super.setChecksum("1916170343");
			super.setNom("BTN_HEURE_MOINS");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("-", "-"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 146);
			super.setTailleInitiale(48, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setStyleLibelleEnfonce(0x00000000, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0x00000000, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {4473408, 2499875}, 90, null), 5., 5., 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5., 5., 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5., 5., 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5., 5., 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Steps the hour by -1 and leaves the minute unchanged, so 00:15 becomes 23:15 through
			// the wrap in fWD_lo_HeurePlusMoins.
			super.clicSurBoutonGauche();

			try
			{
				// REM Modifier l'heure par -1
				fWD_lo_HeurePlusMoins(new WDEntier4( -1));
			}
			catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		

	}
	class GWDAFF_HEURE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			// Visible hour entry: a text input (setTypeSaisie 0) at (62, 96), 96 by 98, with input
			// mask "99" and a size of 2. It has tab number -1 and is set as not navigable.
			// activerEcoute enables the focus and modification listeners that feed sortieChamp and
			// modification below.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setRectCompPrincipal(3, 3, 90, 92);
			super.setQuid(2533429925884725589L);
			super.setChecksum("1859951101");
			super.setNom("AFF_HEURE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(2);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(62, 96);
			super.setTailleInitiale(96, 98);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99", "99")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(true);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0x00000000, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 0x00303030, 0x00000000, 0x00FFFFFF, 5., 5., 1, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0x00000000, creerPolice_GEN("Arial", -19.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4., 4., 1, 1, 0, null), 0x00FFFFFF, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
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
		public void sortieChamp()
		{
			// When the user leaves the field, both displays are rewritten from the numeric values.
			// modification has already copied the typed number into SAI_HEURE, so a typed "7" is
			// shown as "07" here.
			super.sortieChamp();

			try
			{
				// REM Affichage de l'heure
				fWD_lo_Affiche();
			}
			catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}
		
		@Override
		public void modification()
		{
			// Runs on each change to the text. If the typed value is greater than 23, the text is
			// replaced with "23". The number is then copied into SAI_HEURE, so the plus and minus
			// buttons continue from what was typed. Example: typing "30" leaves "23" in the field
			// and sets SAI_HEURE to 23, while "15" passes through as 15.
			super.modification();

			try
			{
				// REM Heure saisie limitée à 23
				if (WDAPIChaine.val(WDContexte.getMoiMeme()).opSup(23))
				{
					WDContexte.getMoiMeme().setValeur("23");
				}
				// REM Reporter la saisie dans l'heure de travail
				mWD_SAI_HEURE.setValeur(WDAPIChaine.val(WDContexte.getMoiMeme()));
			}
			catch(WDErreurNonFatale __e)
			{
				// If val or the copy fails, SAI_HEURE keeps its previous value and the next button
				// press starts from that value.
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}
		
		@Override
		public void activerEcoute()
		{
			// Focus listening lets sortieChamp run on leaving the field, and modification
			// listening lets modification run on each change; without them typed text would never
			// reach SAI_HEURE.
			super.activerEcouteurFocus();
			super.activerEcouteurModification();
		}
		

	}
	class GWDSAI_HEURE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			// Numeric entry (setTypeSaisie 1) holding the working hour, placed at x -426, left of
			// the window's 320-wide area. Its tab number is 1 and it is set as navigable.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setRectCompPrincipal(3, 3, 90, 90);
			super.setQuid(2533432846510090739L);
			super.setChecksum("1907602112");
			super.setNom("SAI_HEURE");
			super.setType(20004);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-426, 96);
			super.setTailleInitiale(96, 96);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99", "99")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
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
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0x00000000, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 0x00303030, 0x00000000, 0x00FFFFFF, 5., 5., 1, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0x00000000, creerPolice_GEN("Arial", -19.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4., 4., 1, 1, 0, null), 0x00FFFFFF, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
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
		
		/**
		 * Empty: this field handles no events, and only the procedures and handlers of this window
		 * change its value.
		 */
		@Override
		public void activerEcoute()
		{
		}
		

	}
	class GWDAFF_MINUTE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			// Visible minute entry, set up like AFF_HEURE: a text input at (163, 96), 96 by 98,
			// with mask "99", size 2, tab number -1 and not navigable.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setRectCompPrincipal(3, 3, 90, 92);
			super.setQuid(2533432176482780971L);
			super.setChecksum("1895143903");
			super.setNom("AFF_MINUTE");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(2);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(163, 96);
			super.setTailleInitiale(96, 98);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99", "99")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(true);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0x00000000, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 0x00303030, 0x00000000, 0x00FFFFFF, 5., 5., 1, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0x00000000, creerPolice_GEN("Arial", -19.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4., 4., 1, 1, 0, null), 0x00FFFFFF, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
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
		public void sortieChamp()
		{
			// On leaving, reformats both displays, so a typed "5" in the minute field is shown as
			// "05".
			super.sortieChamp();

			try
			{
				// REM Affichage de l'heure
				fWD_lo_Affiche();
			}
			catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}
		
		@Override
		public void modification()
		{
			// Caps the typed minute at 59 and copies the number into SAI_MINUTE. For example, "75"
			// becomes "59" and SAI_MINUTE becomes 59. Unlike the buttons, typing never carries
			// into the hour.
			super.modification();

			try
			{
				// REM Minute saisie limitée à 59
				if (WDAPIChaine.val(WDContexte.getMoiMeme()).opSup(59))
				{
					WDContexte.getMoiMeme().setValeur("59");
				}
				// REM Reporter la saisie dans la minute de travail
				mWD_SAI_MINUTE.setValeur(WDAPIChaine.val(WDContexte.getMoiMeme()));
			}
			catch(WDErreurNonFatale __e)
			{
				__e.catch_GEN();
			}
			catch(WDException __e)
			{
				__e.catch_GEN();
			}
		}
		
		@Override
		public void activerEcoute()
		{
			// The same two listeners as AFF_HEURE, driving sortieChamp and modification for the
			// minute field.
			super.activerEcouteurFocus();
			super.activerEcouteurModification();
		}
		

	}
	class GWDSAI_MINUTE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			// Numeric entry holding the working minute, placed at x -325, left of the window's
			// area. It is in tab position 2, set as navigable, and changed only by code.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setRectCompPrincipal(3, 3, 90, 90);
			super.setQuid(2533432846510221826L);
			super.setChecksum("1907733199");
			super.setNom("SAI_MINUTE");
			super.setType(20004);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-325, 96);
			super.setTailleInitiale(96, 96);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99", "99")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(2);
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
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0x00000000, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 0x00303030, 0x00000000, 0x00FFFFFF, 5., 5., 1, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), 2, 0, 0, 0);
			super.setStyleSaisie(0x00000000, creerPolice_GEN("Arial", -19.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4., 4., 1, 1, 0, null), 0x00FFFFFF, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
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
		
		/**
		 * Empty: SAI_MINUTE reacts to no events of its own.
		 */
		@Override
		public void activerEcoute()
		{
		}
		

	}
	class GWDIMG_HORLOGE extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			// Clock image, 32 by 32 at (10, 10), not navigable, with an icon file path as its
			// initial value. It is set up like the other controls but has no handlers.
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_HORLOGE.this.getWDFenetreThis());
			super.setQuid(2533441015956926480L);
			super.setChecksum("-1968368258");
			super.setNom("IMG_HORLOGE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_HEURE_32px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_HEURE_32px.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2., 2., 0, 1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Empty: the image enables no listeners, so touching it triggers nothing in this window.
		 */
		@Override
		public void activerEcoute()
		{
		}
		

	}
}
