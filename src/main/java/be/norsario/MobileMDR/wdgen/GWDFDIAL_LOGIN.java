/*
 * Collects a username or initials and a password, passes them to the shared password routine, then
 * closes. If the main menu window is open, three of its procedures are run for the connected user.
 * The OK handler reads the outcome back from the project-wide user profile rather than from a
 * return value: a profile of 0 empties the password field and refocuses it. The window takes no
 * arguments and sets no return value. init only puts focus on the username field.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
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
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window DIAL_LOGIN: the user types a username (or initials) and a password; Pgm_Valide_MotDePasse logs the user in,
 * then MENU_MAIN's menu is rebuilt for that user. Opened by MENU_MAIN's Login tile and MENU_MAIN_FI's first row.
 */
public class GWDFDIAL_LOGIN extends WDFenetre
{
	/**
	 * Control references created in creerChamps; the OK handler reads both fields through these
	 * references.
	 */
	public GWDSAI_USERNAME mWD_SAI_USERNAME;
	public GWDSAI_PASSWORD mWD_SAI_PASSWORD;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDBTN_ANNULER mWD_BTN_ANNULER;

	@Override
	protected void creerChamps()
	{
		mWD_SAI_USERNAME = new GWDSAI_USERNAME();
		mWD_SAI_PASSWORD = new GWDSAI_PASSWORD();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
	}

	/**
	 * Username field: 61 high, split by the two rectangles into a 21-pixel caption above a
	 * 40-pixel entry area.
	 */
	class GWDSAI_USERNAME extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_LOGIN.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 21);
			super.setRectCompPrincipal(0, 21, 300, 40);
			super.setNom("SAI_USERNAME");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("Utilisateur ou initiales", "Gebruiker of initialen"));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(300, 61);
			super.setValeurInitiale("");
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), -2, 0, 8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0d, 2.0d, 1, 1, 0, null));
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.terminerInitialisation();
		}
	}

	/**
	 * Password field placed 70 pixels below the username field (y 80 against 10), with the same
	 * layout. Input masking is switched on here, while the username field leaves it off.
	 */
	class GWDSAI_PASSWORD extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_LOGIN.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 21);
			super.setRectCompPrincipal(0, 21, 300, 40);
			super.setNom("SAI_PASSWORD");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("Mot de passe", "Wachtwoord"));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 80);
			super.setTailleInitiale(300, 61);
			super.setValeurInitiale("");
			super.setCadrageHorizontal(0);
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), -2, 0, 8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0d, 2.0d, 1, 1, 0, null));
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f));
			super.terminerInitialisation();
		}
	}

	/**
	 * Connexion and Annuler share the window width: 10 + 145 + 10 + 145 + 10 = 320, so OK starts
	 * at x 165.
	 */
	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_LOGIN.this.getWDFenetreThis());
			super.setNom("BTN_OK");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Connexion", "Aanmelden"));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(165, 160);
			super.setTailleInitiale(145, 44);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0f, 2, 1, 1.0f, 0.0f), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, WDDegradeFactory.creerDegrade_GEN(new int[] {4473408, 2499875}, 90, null), 5.0d, 5.0d, 1, 1, 0, null));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// An empty username shows a warning and hands focus back to the username field.
				if (mWD_SAI_USERNAME.opEgal("", 0))
				{
					GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new WDChaineU(WDChaineMultilangue.getString("Introduisez votre nom d'utilisateur ou vos initiales !", "Voer uw gebruikersnaam of initialen in !")));
					WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_USERNAME);
				}

				// Both raw field values go to the shared check; its outcome is visible afterwards
				// through the project's gnUsr_Profile.
				GWDCPLib_Pgm.fWD_pgm_Valide_MotDePasse(mWD_SAI_USERNAME.getValeur(), mWD_SAI_PASSWORD.getValeur());
				// A profile equal to 0 after the check empties the password field and puts focus
				// on it for another attempt.
				if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opEgal(0, 0))
				{
					mWD_SAI_PASSWORD.setValeur("");
					WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_PASSWORD);
				}

				// The dialog is closed before MENU_MAIN is touched, so the calls below run with
				// this window already closing.
				WDAPIFenetre.ferme();

				// Menu de MENU_MAIN pour l'utilisateur connecté
				if (GWDPMobileMDR.getInstance().mWD_MENU_MAIN.estOuverte())
				{
					// These three calls run only while MENU_MAIN is open, and always in this
					// order; when it is closed, nothing is refreshed.
					GWDPMobileMDR.getInstance().mWD_MENU_MAIN.fWD_lo_Connexion_Affiche();
					GWDPMobileMDR.getInstance().mWD_MENU_MAIN.fWD_lo_Safety_Flash();
					GWDPMobileMDR.getInstance().mWD_MENU_MAIN.fWD_lo_Popup_Rappels();
				}
			}
			catch (WDErreurNonFatale __WD_e)
			{
				__WD_e.catch_GEN();
			}
			catch (WDException __WD_e)
			{
				__WD_e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Cancel closes without calling the password check, so no user state is changed by this
	 * window.
	 */
	class GWDBTN_ANNULER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_LOGIN.this.getWDFenetreThis());
			super.setNom("BTN_ANNULER");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Annuleren"));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 160);
			super.setTailleInitiale(145, 44);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(2500134, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0d, 5.0d, 1, 1, 0, null));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Closes without setting a return value.
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale __WD_e)
			{
				__WD_e.catch_GEN();
			}
			catch (WDException __WD_e)
			{
				__WD_e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both answer with the same project singleton.
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("DIAL_LOGIN");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The height of 214 leaves 10 pixels below the buttons, whose bottom edge is at 160 + 44 =
		// 204.
		super.setTailleInitiale(320, 214);
		super.setTitre(WDChaineMultilangue.getString("Connexion", "Aanmelden"));
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		activerEcoute();
		mWD_SAI_USERNAME.initialiserObjet();
		super.ajouter("SAI_USERNAME", mWD_SAI_USERNAME);
		mWD_SAI_PASSWORD.initialiserObjet();
		super.ajouter("SAI_PASSWORD", mWD_SAI_PASSWORD);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		mWD_BTN_ANNULER.initialiserObjet();
		super.ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
		super.terminerInitialisation();
	}

	@Override
	public void init()
	{
		super.init();
		try
		{
			// Focus starts on the username field each time init runs, so the user can type at
			// once.
			WDAPIDivers.donneFocusEtRetourUtilisateur(mWD_SAI_USERNAME);
		}
		catch (WDErreurNonFatale __WD_e)
		{
			__WD_e.catch_GEN();
		}
		catch (WDException __WD_e)
		{
			__WD_e.catch_GEN();
		}
	}

	/**
	 * Activity bound to this window; it reaches the window through the project singleton's field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_DIAL_LOGIN;
		}
	}
}
