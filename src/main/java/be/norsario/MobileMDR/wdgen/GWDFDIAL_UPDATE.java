/*
 * Shows a fixed message that includes the installed version, with two buttons: one calls
 * pgm_Update_Link and the other calls pgm_Ferme. creerChamps builds the three controls, and
 * initialiserObjet configures the window and then each control in turn. init composes the message
 * text. The window keeps no global variables and returns no value. Its only effects come from the
 * two click handlers, and neither handler closes the window itself.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIExe;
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

/**
 * Window DIAL_UPDATE: the installed version is below the minimum one; the user downloads the new version
 * (Pgm_Update_Link) or quits (Pgm_Ferme). Opened by MENU_MAIN's init when gbMandatoryUpdate is set.
 */
public class GWDFDIAL_UPDATE extends WDFenetre
{
	public GWDLIB_MESSAGE mWD_LIB_MESSAGE;
	public GWDBTN_MISE_A_JOUR mWD_BTN_MISE_A_JOUR;
	public GWDBTN_QUITTER mWD_BTN_QUITTER;

	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on each of these fields and
	 * would otherwise meet null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_MESSAGE = new GWDLIB_MESSAGE();
		mWD_BTN_MISE_A_JOUR = new GWDBTN_MISE_A_JOUR();
		mWD_BTN_QUITTER = new GWDBTN_QUITTER();
	}

	class GWDLIB_MESSAGE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_UPDATE.this.getWDFenetreThis());
			super.setNom("LIB_MESSAGE");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setPositionInitiale(10, 10);
			// Ends at y 130 (10 + 120), above the buttons that start at y 140.
			super.setTailleInitiale(300, 120);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
			// Unlike the buttons, the label never calls activerEcoute, so it has no listener.
			super.terminerInitialisation();
		}
	}

	class GWDBTN_MISE_A_JOUR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_UPDATE.this.getWDFenetreThis());
			super.setNom("BTN_MISE_A_JOUR");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Mettre à jour", "Bijwerken"));
			super.setNavigable(true);
			// The update button sits on the right (x 165 to 310) and Quitter on the left (x 10 to
			// 155). Both are 44 high and end at y 184, inside the 194-high window.
			super.setPositionInitiale(165, 140);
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
				// This handler does not close the window; everything after the click is left to
				// pgm_Update_Link.
				GWDCPLib_Pgm.fWD_pgm_Update_Link();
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

	class GWDBTN_QUITTER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFDIAL_UPDATE.this.getWDFenetreThis());
			super.setNom("BTN_QUITTER");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Quitter", "Afsluiten"));
			super.setNavigable(true);
			super.setPositionInitiale(10, 140);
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
				// Quitting goes through pgm_Ferme, the same routine the sliding menu's Quitter
				// option in MENU_MAIN_FI calls.
				GWDCPLib_Pgm.fWD_pgm_Ferme();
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
		super.setNom("DIAL_UPDATE");
		super.setType(1);
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 194);
		super.setTitre(WDChaineMultilangue.getString("Mise à jour", "Update"));
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		activerEcoute();
		mWD_LIB_MESSAGE.initialiserObjet();
		super.ajouter("LIB_MESSAGE", mWD_LIB_MESSAGE);
		mWD_BTN_MISE_A_JOUR.initialiserObjet();
		super.ajouter("BTN_MISE_A_JOUR", mWD_BTN_MISE_A_JOUR);
		mWD_BTN_QUITTER.initialiserObjet();
		super.ajouter("BTN_QUITTER", mWD_BTN_QUITTER);
		super.terminerInitialisation();
	}

	@Override
	public void init()
	{
		super.init();
		try
		{
			// Builds the text as the obligation sentence, then two CRLF pairs that leave a blank
			// line, then the version label followed by exeInfo("VERSION"). The label therefore
			// ends with the installed-version caption and the version string on their own line
			// under an empty one. The version is read each time init runs, not fixed at set-up.
			mWD_LIB_MESSAGE.setValeur(new WDChaineU(WDChaineMultilangue.getString("Une mise à jour de l'application est obligatoire.", "Een update van de applicatie is verplicht."))
					.opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Version installée : ", "Geïnstalleerde versie : ")).opPlus(WDAPIExe.exeInfo("VERSION")));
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

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Activity wrapper: it returns the DIAL_UPDATE instance held by the project singleton.
			return GWDPMobileMDR.getInstance().mWD_DIAL_UPDATE;
		}
	}
}
