/*
 * Builds a fixed-height panel with two labels above a multi-line zone whose rows each hold one or
 * two option buttons. GWDBTN_OPTION carries what the buttons share (name, two captions, vertical
 * offset and click handling) and leaves only option() to each anonymous subclass in GWDZM_Menu.
 * GWDLIGNE groups buttons into a numbered row whose height depends on how many buttons it holds.
 * GWDZM_Menu initialises and adds the seven rows in order. No subclass overrides the click, so
 * every click passes false to fenCoulissanteVisible before option() runs.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDLigneZML;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiLigne;

/**
 * Internal window MENU_MAIN_FI: the sliding menu of MENU_MAIN (and of the windows that show it). The user's name and
 * worker, then the rows of ZM_Menu: 1 login, 2 update check, 3 parameters, 4 licence, 5 setup, 6 quit, 7 administration
 * (users, sessions).
 * MENU_MAIN shows rows 3-5 to a user not logged in, and rows 3, 4, 5 and 7 only to admins.
 */
public class GWDFMENU_MAIN_FI extends WDFenetreInterne
{
	public GWDLIB_USERNAME mWD_LIB_USERNAME;
	public GWDLIB_TRAVAILLEUR mWD_LIB_TRAVAILLEUR;
	public GWDZM_Menu mWD_ZM_Menu;

	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on each of these fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_USERNAME = new GWDLIB_USERNAME();
		mWD_LIB_TRAVAILLEUR = new GWDLIB_TRAVAILLEUR();
		mWD_ZM_Menu = new GWDZM_Menu();
	}

	class GWDLIB_USERNAME extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN_FI.this.getWDFenetreThis());
			super.setNom("LIB_USERNAME");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(260, 26);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -10.0f, 2, 1, 1.0f, 0.0f), 3, 0, 8421504, 0);
			super.terminerInitialisation();
		}
	}

	class GWDLIB_TRAVAILLEUR extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN_FI.this.getWDFenetreThis());
			super.setNom("LIB_TRAVAILLEUR");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			// LIB_USERNAME ends at y 36 (10 + 26) and LIB_TRAVAILLEUR covers y 38 to 60, which
			// leaves a 10-pixel gap before ZM_Menu at y 70.
			super.setPositionInitiale(10, 38);
			super.setTailleInitiale(260, 22);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Arial", -8.0f, 2, 0, 1.0f, 0.0f), 3, 0, 8421504, 0);
			super.terminerInitialisation();
		}
	}

	/** A row's button: the option's caption; its click runs the option. */
	abstract class GWDBTN_OPTION extends WDBouton
	{
		/**
		 * Fixed for each button at construction and only read in initialiserObjet, so a subclass
		 * chooses its name, captions and offset through the constructor alone.
		 */
		private final String nom;
		private final String libelleFR, libelleNL;
		private final int y;

		GWDBTN_OPTION(String nom, String libelleFR, String libelleNL, int y)
		{
			this.nom = nom;
			this.libelleFR = libelleFR;
			this.libelleNL = libelleNL;
			this.y = y;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN_FI.this.getWDFenetreThis());
			super.setNom(nom);
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString(libelleFR, libelleNL));
			// x 5 with a width of 270 ends at 275, inside the 280-wide row. y is the offset inside
			// the row: 2 for a row's first button and 50 (48 + 2) for its second.
			super.setPositionInitiale(5, y);
			super.setTailleInitiale(270, 44);
			super.setVisibleInitial(true);
			super.setStyleLibelleRepos(2500134, creerPolice_GEN("Arial", -9.0f, 2, 0, 1.0f, 0.0f), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1, 0, null));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Runs before option(), so the visibility call happens even when option() then
				// fails. Exceptions from either call end up in the catches below.
				WDAPIFenetre.fenCoulissanteVisible(0, (new WDBooleen(false)).getInt());
				option();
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

		/** The option's code. */
		abstract void option();
	}

	/** A row of ZM_Menu: its controls. */
	class GWDLIGNE extends WDLigneZML
	{
		/**
		 * numero gives the row the name ZM_Menu[n], visible is its starting visibility, and champs
		 * holds the row's buttons in display order.
		 */
		private final int numero;
		private final boolean visible;
		private final fr.pcsoft.wdjava.ui.champs.ChampContainer[] champs;

		/**
		 * The varargs array is kept as passed, so every button must already exist when a row is
		 * constructed.
		 */
		GWDLIGNE(int numero, boolean visible, fr.pcsoft.wdjava.ui.champs.ChampContainer... champs)
		{
			this.numero = numero;
			this.visible = visible;
			this.champs = champs;
		}

		int getHauteurInitiale()
		{
			// Allows 48 pixels per control: one button gives 48, and row 7's two buttons give 96.
			return 48 * champs.length;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN_FI.this.getWDFenetreThis());
			super.setNom("ZM_Menu[" + numero + "]");
			super.setTailleInitiale(280, getHauteurInitiale());
			// Row 7 is the only row built with false, so it starts hidden.
			super.setVisibleInitial(visible);
			for (fr.pcsoft.wdjava.ui.champs.ChampContainer champ : champs)
			{
				champ.initialiserObjet();
				super.ajouterChamp(champ);
			}
			super.terminerInitialisation();
		}
	}

	class GWDZM_Menu extends WDZoneMultiLigne
	{
		/**
		 * Java runs field initialisers in textual order, and the row fields below read these
		 * button fields in their constructors. The buttons therefore have to stay declared above
		 * the rows; a row moved above its button would receive null.
		 */
		public GWDBTN_OPTION mWD_BTN_LOGIN = new GWDBTN_OPTION("BTN_LOGIN", "Connexion", "Aanmelden", 2)
		{
			@Override
			void option()
			{
				WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_DIAL_LOGIN);
			}
		};
		public GWDBTN_OPTION mWD_BTN_MISE_A_JOUR = new GWDBTN_OPTION("BTN_MISE_A_JOUR", "Mise à jour", "Update", 2)
		{
			@Override
			void option()
			{
				// Starts the update only when the project-wide gbHFSQLConnected equals true.
				// Otherwise it shows the warning that the server does not respond.
				if (GWDPMobileMDR.getInstance().vWD_gbHFSQLConnected.opEgal(true, 0))
				{
					GWDCPLib_Pgm.fWD_pgm_Application_Update(new WDBooleen(false));
				}
				else
				{
					GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new WDChaineU(WDChaineMultilangue.getString("Le serveur ne répond pas !", "De server reageert niet !")));
				}
			}
		};
		public GWDBTN_OPTION mWD_BTN_PARAMETRE = new GWDBTN_OPTION("BTN_PARAMETRE", "Paramètres", "Parameters", 2)
		{
			@Override
			void option()
			{
				WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_ADM_PARAMETRE);
			}
		};
		public GWDBTN_OPTION mWD_BTN_LICENCE = new GWDBTN_OPTION("BTN_LICENCE", "Licence", "Licentie", 2)
		{
			@Override
			void option()
			{
				GWDCPLib_Pgm.fWD_pGM_LicenseKeyControl(new WDBooleen(true));
			}
		};
		public GWDBTN_OPTION mWD_BTN_SETUP = new GWDBTN_OPTION("BTN_SETUP", "Setup", "Setup", 2)
		{
			@Override
			void option()
			{
				WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_INSTALL);
			}
		};
		public GWDBTN_OPTION mWD_BTN_QUITTER = new GWDBTN_OPTION("BTN_QUITTER", "Quitter", "Afsluiten", 2)
		{
			@Override
			void option()
			{
				GWDCPLib_Pgm.fWD_pgm_Ferme();
			}
		};
		public GWDBTN_OPTION mWD_BTN_UTILISATEUR = new GWDBTN_OPTION("BTN_UTILISATEUR", "Utilisateurs", "Gebruikers", 2)
		{
			@Override
			void option()
			{
				WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_UTILISATEUR_TAB);
			}
		};
		/**
		 * Offset 50 puts Sessions in the second 48-pixel slot of row 7, under Utilisateurs at
		 * offset 2.
		 */
		public GWDBTN_OPTION mWD_BTN_LOG_SESSION = new GWDBTN_OPTION("BTN_LOG_SESSION", "Sessions", "Sessies", 50)
		{
			@Override
			void option()
			{
				WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_LOG_SESSION_ZR);
			}
		};

		/**
		 * Rows are numbered 1 to 7, and initialiserSousObjets adds them in that order. Only row 7
		 * holds two buttons.
		 */
		public GWDLIGNE mWD_LIGNE_1 = new GWDLIGNE(1, true, mWD_BTN_LOGIN);
		public GWDLIGNE mWD_LIGNE_2 = new GWDLIGNE(2, true, mWD_BTN_MISE_A_JOUR);
		public GWDLIGNE mWD_LIGNE_3 = new GWDLIGNE(3, true, mWD_BTN_PARAMETRE);
		public GWDLIGNE mWD_LIGNE_4 = new GWDLIGNE(4, true, mWD_BTN_LICENCE);
		public GWDLIGNE mWD_LIGNE_5 = new GWDLIGNE(5, true, mWD_BTN_SETUP);
		public GWDLIGNE mWD_LIGNE_6 = new GWDLIGNE(6, true, mWD_BTN_QUITTER);
		public GWDLIGNE mWD_LIGNE_7 = new GWDLIGNE(7, false, mWD_BTN_UTILISATEUR, mWD_BTN_LOG_SESSION);

		@Override
		public void initialiserSousObjets()
		{
			// Each row is initialised, which also initialises its buttons, before it is added.
			// Rows go in one by one in numeric order.
			for (GWDLIGNE ligne : new GWDLIGNE[] {mWD_LIGNE_1, mWD_LIGNE_2, mWD_LIGNE_3, mWD_LIGNE_4, mWD_LIGNE_5, mWD_LIGNE_6, mWD_LIGNE_7})
			{
				ligne.initialiserObjet();
				super.ajouterLigne(ligne);
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFMENU_MAIN_FI.this.getWDFenetreThis());
			super.setNom("ZM_Menu");
			super.setType(30);
			super.setPositionInitiale(0, 70);
			// 8 * 48 = 384 matches the rows' total height: six rows of 48 (288) plus row 7's 96.
			// Starting at y 70, the zone ends at 454.
			super.setTailleInitiale(280, 8 * 48);
			super.setVisibleInitial(true);
			initialiserSousObjets();
			super.terminerInitialisation();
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
		super.setNom("MENU_MAIN_FI");
		super.setType(18);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// 454 = 70 + 384: the band taken by the labels plus the full menu zone, including row 7,
		// which starts hidden.
		super.setTailleInitiale(280, 454);
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_USERNAME.initialiserObjet();
		super.ajouter("LIB_USERNAME", mWD_LIB_USERNAME);
		mWD_LIB_TRAVAILLEUR.initialiserObjet();
		super.ajouter("LIB_TRAVAILLEUR", mWD_LIB_TRAVAILLEUR);
		mWD_ZM_Menu.initialiserObjet();
		super.ajouter("ZM_Menu", mWD_ZM_Menu);
		super.terminerInitialisation();
	}
}
