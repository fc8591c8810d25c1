/*
 * Lists logged sessions for a date period in a repeating zone and lets the user move that period
 * or open a map for one session. declarerGlobale stores a start and end date in the shared fields
 * vWD_dDateDeb and vWD_dDateFin. fWD_lo_ZR_Remplit runs the req_log_session query over those
 * dates, clears the zone and adds one row per result. As each row is drawn, affichageLigne picks
 * icons by copying images from four hidden window-level image controls, and selecting a row calls
 * fWD_lo_Select. The three menu options rewrite the two date fields and refill the list, and
 * creerChamps must build every control before initialiserObjet configures and registers them.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFLOG_SESSION_ZR extends WDFenetre
{
	/**
	 * Start of the queried period. It holds the framework's unallocated placeholder until
	 * declarerGlobale stores either the first parameter or the system date. After that, the menu
	 * handlers change it in place with setValeur.
	 */
	public WDObjet vWD_dDateDeb = WDVarNonAllouee.ref;
	/**
	 * End of the queried period, passed as the second query parameter. Every menu path that
	 * changes the period resets it to the day after vWD_dDateDeb, so after any such change the
	 * period spans exactly one day.
	 */
	public WDObjet vWD_dDateFin = WDVarNonAllouee.ref;

	/**
	 * Repeating zone with one row per session. Its GWDATT_* members are the columns that rows are
	 * added through, and each one is bound to a control inside the row and to the property of that
	 * control it fills. The row controls are created by field initializers when the zone is
	 * constructed, but they are configured only later, in initialiserSousObjets.
	 */
	class GWDZR extends WDZoneRepetee
	{
		/**
		 * Column bound to the value of LIB_USERNAME. setChampAssocie reads mWD_LIB_USERNAME when
		 * initialiserObjet runs, not at construction. By then every field initializer of GWDZR has
		 * run, so the label object exists even though it is declared further down and is
		 * configured only after all the columns.
		 */
		class GWDATT_USERNAME extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_USERNAME");
				setChampAssocie(mWD_LIB_USERNAME);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's own activerEcoute, which turns on its selection and row-display
				// listeners; every column repeats this call during its setup.
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_USERNAME mWD_ATT_USERNAME = new GWDATT_USERNAME();

		/**
		 * Same pattern as the username column. It fills the value of LIB_LOG_ON with the log-on
		 * text that fWD_lo_ZR_Remplit has already formatted, or with an empty string.
		 */
		class GWDATT_LOG_ON extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_LOG_ON");
				setChampAssocie(mWD_LIB_LOG_ON);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_LOG_ON mWD_ATT_LOG_ON = new GWDATT_LOG_ON();

		/**
		 * Column for the formatted log-off text, filling the value of LIB_LOG_OFF; the text is
		 * empty when the stored log_off is not a valid date-time.
		 */
		class GWDATT_LOG_OFF extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_LOG_OFF");
				setChampAssocie(mWD_LIB_LOG_OFF);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_LOG_OFF mWD_ATT_LOG_OFF = new GWDATT_LOG_OFF();

		/**
		 * Column for the app version, filled straight from the query field app_version without
		 * formatting.
		 */
		class GWDATT_APP_VERSION extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_APP_VERSION");
				setChampAssocie(mWD_LIB_APP_VERSION);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_APP_VERSION mWD_ATT_APP_VERSION = new GWDATT_APP_VERSION();

		/**
		 * Column for LIB_NET_COMPUTER. fWD_lo_ZR_Remplit feeds it from the query field net_client,
		 * so the names on the two sides differ.
		 */
		class GWDATT_NET_COMPUTER extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_NET_COMPUTER");
				setChampAssocie(mWD_LIB_NET_COMPUTER);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_NET_COMPUTER mWD_ATT_NET_COMPUTER = new GWDATT_NET_COMPUTER();

		class GWDATT_NET_IP extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_NET_IP");
				setChampAssocie(mWD_LIB_NET_IP);
				// Unlike the other columns, this one drives the caption property (PROP_LIBELLE) of
				// LIB_NET_IP, not its value.
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_NET_IP mWD_ATT_NET_IP = new GWDATT_NET_IP();

		/**
		 * Column for the network user name, fed from the query field net_user.
		 */
		class GWDATT_NET_USER extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_NET_USER");
				setChampAssocie(mWD_LIB_NET_USER);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_NET_USER mWD_ATT_NET_USER = new GWDATT_NET_USER();

		/**
		 * Column bound to the value of the COORD_LATITUDE entry field. affichageLigne and
		 * fWD_lo_Select read that field for each row to decide whether the session has a location.
		 */
		class GWDATT_COORD_LATITUDE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_COORD_LATITUDE");
				setChampAssocie(mWD_COORD_LATITUDE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_COORD_LATITUDE mWD_ATT_COORD_LATITUDE = new GWDATT_COORD_LATITUDE();

		/**
		 * Column for the longitude entry field; it is read together with the latitude, and both
		 * must differ from 0 for a location to count.
		 */
		class GWDATT_COORD_LONGITUDE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_COORD_LONGITUDE");
				setChampAssocie(mWD_COORD_LONGITUDE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_COORD_LONGITUDE mWD_ATT_COORD_LONGITUDE = new GWDATT_COORD_LONGITUDE();

		/**
		 * Column feeding LIB_APP, whose value affichageLigne compares with 1 and 2 to choose the
		 * app icon.
		 */
		class GWDATT_LIB_APP extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_LIB_APP");
				setChampAssocie(mWD_LIB_APP);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDATT_LIB_APP mWD_ATT_LIB_APP = new GWDATT_LIB_APP();

		/**
		 * Label for the session user name on the first line of each row. Like every row control,
		 * it is configured once here, inside the zone, and bound to the outer window.
		 */
		class GWDLIB_USERNAME extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Row controls take the outer window, not the zone, as their window, so they
				// resolve window-level resources the same way top-level controls do.
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2468048233135817520L);
				setChecksum("-757625518");
				setNom("LIB_USERNAME");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Username", "Username"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				// The label spans x 5 to 315 on the first line, which leaves room for IMG_GEO at x
				// 315 and IMG_APP at x 335, each 20 wide and ending at 355.
				setPositionInitiale(5, 5);
				setTailleInitiale(310, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(32768);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Empty override: the label registers no event handlers of its own.
			 */
			public void activerEcoute()
			{
			}
		}
		public GWDLIB_USERNAME mWD_LIB_USERNAME = new GWDLIB_USERNAME();

		/**
		 * Log-on label on the second line of each row.
		 */
		class GWDLIB_LOG_ON extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2468048486540323537L);
				setChecksum("-756189906");
				setNom("LIB_LOG_ON");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Log on", "Log on"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				// The label fills the left half of the second line (x 5 to 180, y 35), and
				// LIB_LOG_OFF fills the right half from x 180. Visible lines sit at y 5, 35, 65
				// and 95 with height 30, so they end at 125, inside the 130-pixel row height.
				setPositionInitiale(5, 35);
				setTailleInitiale(175, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(16384);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDLIB_LOG_ON mWD_LIB_LOG_ON = new GWDLIB_LOG_ON();

		/**
		 * Log-off label on the right half of the second line.
		 */
		class GWDLIB_LOG_OFF extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2468048611095058903L);
				setChecksum("-755506095");
				setNom("LIB_LOG_OFF");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Log off", "Log off"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(180, 35);
				setTailleInitiale(175, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				// This label, the other right-hand ones and both row icons use anchoring mode 4,
				// while the left-hand labels use 0. They therefore follow a different anchoring
				// rule when the row width changes.
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(16384);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDLIB_LOG_OFF mWD_LIB_LOG_OFF = new GWDLIB_LOG_OFF();

		/**
		 * Label on the right half of the third line (x 180, y 65), beside LIB_APP_VERSION at x 5.
		 */
		class GWDLIB_NET_COMPUTER extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2468048679814945246L);
				setChecksum("-755096472");
				setNom("LIB_NET_COMPUTER");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Net computer", "Net computer"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(180, 65);
				setTailleInitiale(175, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(16384);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDLIB_NET_COMPUTER mWD_LIB_NET_COMPUTER = new GWDLIB_NET_COMPUTER();

		/**
		 * Label on the left half of the fourth line (x 5, y 95). Its caption, not its value,
		 * receives the IP address through ATT_NET_IP.
		 */
		class GWDLIB_NET_IP extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2468048851614463268L);
				setChecksum("-754270250");
				setNom("LIB_NET_IP");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("IP", "IP"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(5, 95);
				setTailleInitiale(175, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(32768);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDLIB_NET_IP mWD_LIB_NET_IP = new GWDLIB_NET_IP();

		/**
		 * Network user label on the right half of the fourth line (x 180, y 95).
		 */
		class GWDLIB_NET_USER extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2468048765714639111L);
				setChecksum("-754748507");
				setNom("LIB_NET_USER");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Net user", "Net user"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(180, 95);
				setTailleInitiale(175, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(16384);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDLIB_NET_USER mWD_LIB_NET_USER = new GWDLIB_NET_USER();

		/**
		 * Icon cell for the kind of app. Its initial image is replaced for each row by
		 * affichageLigne with the image of IMG_DESKTOP, IMG_MOBILE or IMG_UNKNOWN.
		 */
		class GWDIMG_APP extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2468052304777820471L);
				setChecksum("-744615947");
				setNom("IMG_APP");
				setType(8);
				setBulle(WDChaineMultilangue.getString("", ""));
				setLibelle(WDChaineMultilangue.getString("", ""));
				setMenuContextuel(null);
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(335, 5);
				setTailleInitiale(20, 30);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_UNKNOWN_16px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_UNKNOWN_16px.png"));
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setTransparence(1);
				setParamImage(327681, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(true);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDIMG_APP mWD_IMG_APP = new GWDIMG_APP();

		/**
		 * Icon cell for the location marker at x 315. affichageLigne sets it to the image of
		 * IMG_GEOLOC or to an empty value.
		 */
		class GWDIMG_GEO extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2468052695625637055L);
				setChecksum("-738823208");
				setNom("IMG_GEO");
				setType(8);
				setBulle(WDChaineMultilangue.getString("", ""));
				setLibelle(WDChaineMultilangue.getString("", ""));
				setMenuContextuel(null);
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(315, 5);
				setTailleInitiale(20, 30);
				setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\ICons\\IC_UNKNOWN_16px.png", "C:\\Mes Projets\\MobileMDR\\ICons\\IC_UNKNOWN_16px.png"));
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(8);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setTransparence(1);
				setParamImage(327681, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(true);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDIMG_GEO mWD_IMG_GEO = new GWDIMG_GEO();

		/**
		 * App version label on the left half of the third line.
		 */
		class GWDLIB_APP_VERSION extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2468048452180446160L);
				setChecksum("-756328923");
				setNom("LIB_APP_VERSION");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("App version", "App version"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(5, 65);
				setTailleInitiale(175, 30);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(9);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(32768);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDLIB_APP_VERSION mWD_LIB_APP_VERSION = new GWDLIB_APP_VERSION();

		/**
		 * Entry field holding the row's latitude. Its x of -425 lies left of the row area, which
		 * starts at 0, so the field carries data for affichageLigne and fWD_lo_Select without
		 * sitting in the visible part of the row.
		 */
		class GWDCOORD_LATITUDE extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setRectLibelle(0, 2, 109, 26);
				setRectCompPrincipal(109, 2, 241, 26);
				setQuid(2468049229572459467L);
				setChecksum("-753350006");
				setNom("COORD_LATITUDE");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("", ""));
				setLibelle(WDChaineMultilangue.getString("COORD_LATITUDE", "COORD_LATITUDE"));
				setMenuContextuelSysteme();
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(-425, 14);
				setTailleInitiale(350, 30);
				setValeurInitiale(WDChaineMultilangue.getString("", ""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(7);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999,9999999999", "999 999,9999999999")));
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(10);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("", ""));
				setNumTab(2);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0, false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
				setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
				setParamSaisieObligatoire(false, true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp(42, 1, 200);
				setParamBoutonActionGauche("", 1, 0, 0, false);
				setParamBoutonActionDroit("", 1, 0, 0, false);
				setMargeBoutonActionGauche(2, 2, 2, 2);
				setMargeBoutonActionDroit(2, 2, 2, 2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDCOORD_LATITUDE mWD_COORD_LATITUDE = new GWDCOORD_LATITUDE();

		/**
		 * Longitude counterpart of COORD_LATITUDE. It is also placed at x -425, 35 pixels lower,
		 * and is also read only through its value.
		 */
		class GWDCOORD_LONGITUDE extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setRectLibelle(0, 2, 109, 26);
				setRectCompPrincipal(109, 2, 241, 26);
				setQuid(2468049555991229845L);
				setChecksum("-752094048");
				setNom("COORD_LONGITUDE");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("", ""));
				setLibelle(WDChaineMultilangue.getString("COORD_LONGITUDE", "COORD_LONGITUDE"));
				setMenuContextuelSysteme();
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(-425, 49);
				setTailleInitiale(350, 30);
				setValeurInitiale(WDChaineMultilangue.getString("", ""));
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(7);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999,9999999999", "999 999,9999999999")));
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(11);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("", ""));
				setNumTab(3);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0, false);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setOpacite(100);
				setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 16777215, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1, 0, null), 2, 0, 0, 0);
				setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null), 16777215, -16777215, "", 1);
				setParamSaisieObligatoire(false, true);
				setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""), true, false, false);
				setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""), true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setVisualisationMarkdown(false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(2500134, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp(42, 1, 200);
				setParamBoutonActionGauche("", 1, 0, 0, false);
				setParamBoutonActionDroit("", 1, 0, 0, false);
				setMargeBoutonActionGauche(2, 2, 2, 2);
				setMargeBoutonActionDroit(2, 2, 2, 2);
				setRemplissageAuto(1);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDCOORD_LONGITUDE mWD_COORD_LONGITUDE = new GWDCOORD_LONGITUDE();

		/**
		 * Holds the row's app code. Like the coordinate fields, it is placed at a negative x,
		 * outside the row area, and it is read by affichageLigne.
		 */
		class GWDLIB_APP extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setQuid(2802054346892918356L);
				setChecksum("1254566209");
				setNom("LIB_APP");
				setType(3);
				setBulle(WDChaineMultilangue.getString("", ""));
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9", "9")));
				setLibelle(WDChaineMultilangue.getString("APP", "APP"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(-420, 89);
				setTailleInitiale(175, 30);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(12);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setParamAccessibilite(false, "", "");
				setEllipse(32768);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				setParamAnimationClignotementLibelle(300, -1, false);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
		public GWDLIB_APP mWD_LIB_APP = new GWDLIB_APP();

		/**
		 * Configures and registers every column first, then every control, and then calls
		 * creerAttributAuto. The columns are registered in the order username, log on, log off,
		 * app version, net computer, net IP, net user, latitude, longitude, app. The value array
		 * built in fWD_lo_ZR_Remplit lists its values in that same order, so the two lists must
		 * change together.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Each column's initialiserObjet runs before ajouterAttributZR, so the zone receives a
			// column whose name, control and property are already set.
			mWD_ATT_USERNAME.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_USERNAME);
			mWD_ATT_LOG_ON.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LOG_ON);
			mWD_ATT_LOG_OFF.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LOG_OFF);
			mWD_ATT_APP_VERSION.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_APP_VERSION);
			mWD_ATT_NET_COMPUTER.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NET_COMPUTER);
			mWD_ATT_NET_IP.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NET_IP);
			mWD_ATT_NET_USER.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NET_USER);
			mWD_ATT_COORD_LATITUDE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_COORD_LATITUDE);
			mWD_ATT_COORD_LONGITUDE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_COORD_LONGITUDE);
			mWD_ATT_LIB_APP.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LIB_APP);
			// Each control is registered under the name that affichageLigne and fWD_lo_Select
			// later look up with get(...).get(name); renaming a control here breaks those lookups.
			mWD_LIB_USERNAME.initialiserObjet();
			super.ajouterChamp("LIB_USERNAME", mWD_LIB_USERNAME);
			mWD_LIB_LOG_ON.initialiserObjet();
			super.ajouterChamp("LIB_LOG_ON", mWD_LIB_LOG_ON);
			mWD_LIB_LOG_OFF.initialiserObjet();
			super.ajouterChamp("LIB_LOG_OFF", mWD_LIB_LOG_OFF);
			mWD_LIB_NET_COMPUTER.initialiserObjet();
			super.ajouterChamp("LIB_NET_COMPUTER", mWD_LIB_NET_COMPUTER);
			mWD_LIB_NET_IP.initialiserObjet();
			super.ajouterChamp("LIB_NET_IP", mWD_LIB_NET_IP);
			mWD_LIB_NET_USER.initialiserObjet();
			super.ajouterChamp("LIB_NET_USER", mWD_LIB_NET_USER);
			mWD_IMG_APP.initialiserObjet();
			super.ajouterChamp("IMG_APP", mWD_IMG_APP);
			mWD_IMG_GEO.initialiserObjet();
			super.ajouterChamp("IMG_GEO", mWD_IMG_GEO);
			mWD_LIB_APP_VERSION.initialiserObjet();
			super.ajouterChamp("LIB_APP_VERSION", mWD_LIB_APP_VERSION);
			mWD_COORD_LATITUDE.initialiserObjet();
			super.ajouterChamp("COORD_LATITUDE", mWD_COORD_LATITUDE);
			mWD_COORD_LONGITUDE.initialiserObjet();
			super.ajouterChamp("COORD_LONGITUDE", mWD_COORD_LONGITUDE);
			mWD_LIB_APP.initialiserObjet();
			super.ajouterChamp("LIB_APP", mWD_LIB_APP);
			creerAttributAuto();
		}

		/**
		 * Sets the zone's own layout, enables its listeners, builds all sub-objects, and only then
		 * calls terminerInitialisation. This way the zone is finished with all its columns and
		 * controls already registered.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
			// Each row uses 358 by 130 pixels of the 360 by 287 zone, so the zone holds about two
			// rows (287 / 130 ≈ 2.2) at once.
			setRectCompPrincipal(1, 1, 358, 130);
			setQuid(2468047820818336879L);
			setChecksum("-758232326");
			setNom("ZR");
			setType(30);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuel(null);
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(360, 287);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setNumTab(-1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 358, 130);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("Arial", -3.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 12632256);
			setStyleSeparateurHorizontaux(1, 12632256);
			setDessinerLigneVide(false);
			setPullToRefresh("", -1);
			setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets\\MobileMDR\\IMG_ZR_SELECTION.png?_3NP_4_4_4_4", new int[] { 1, 2, 1, 2, 0, 2, 1, 2, 1 }, new int[] { 4, 4, 4, 4 }, 15790320, 1, 1, null));
			setCouleurCellule(16777215, 16777215, 0, 15790320, -1);
			setImagePlusMoins("");
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * When the framework initialises the zone, it is filled with the sessions of the current
		 * period, so the list shows data without any menu action.
		 */
		public void init()
		{
			super.init();
			try
			{
				fWD_lo_ZR_Remplit();
			}
			catch(WDErreurNonFatale erreur)
			{
				// A non-fatal error raised while filling goes through the framework's catch_GEN
				// handling and does not propagate out of init; the same pattern recurs in every
				// handler below.
				erreur.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}

		/**
		 * Runs as a row is displayed and sets the row's two icons from values that are already in
		 * the row.
		 */
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// Both coordinates must differ from 0. With latitude 48.5 and longitude 0, the row
				// gets an empty marker. Because & is used, both comparisons are always evaluated.
				if(get(this).get("COORD_LATITUDE").opDiff(0) & get(this).get("COORD_LONGITUDE").opDiff(0))
					get(this).get("IMG_GEO").setValeur(mWD_IMG_GEOLOC);
				else
					get(this).get("IMG_GEO").setValeur("");
				// The app code is read once and compared twice. Code 1 gives the desktop image,
				// code 2 the mobile image, and any other value, an empty one included, gives the
				// unknown image.
				WDObjet libApp = get(this).get("LIB_APP");
				if(libApp.opEgal(1, 0))
					get(this).get("IMG_APP").setValeur(mWD_IMG_DESKTOP);
				else if(libApp.opEgal(2, 0))
					get(this).get("IMG_APP").setValeur(mWD_IMG_MOBILE);
				else
					get(this).get("IMG_APP").setValeur(mWD_IMG_UNKNOWN);
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}

		/**
		 * When a row is selected, the work is delegated to the window procedure fWD_lo_Select,
		 * which reads the current row through mWD_ZR.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				fWD_lo_Select();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}

		/**
		 * Turns on the selection and row-display listeners that lead to selectionLigne and
		 * affichageLigne.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
	}
	/**
	 * Assigned in creerChamps. fWD_lo_ZR_Remplit and fWD_lo_Select both dereference it, so they
	 * need creerChamps and initialiserObjet to have run first.
	 */
	public GWDZR mWD_ZR;

	/**
	 * Image source for desktop sessions. It sits at x -453, left of the window's area.
	 * affichageLigne copies it into a row's IMG_APP when the app code is 1.
	 */
	class GWDIMG_DESKTOP extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
			setQuid(2468055126581755713L);
			setChecksum("-734193520");
			setNom("IMG_DESKTOP");
			setType(8);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuel(null);
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(-453, 21);
			setTailleInitiale(20, 30);
			setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_COMPUTER_16px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_COMPUTER_16px.png"));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setTransparence(1);
			setParamImage(327681, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(false);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(true);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	/**
	 * Referenced through the window instance by affichageLigne, so it must be created in
	 * creerChamps before any row is drawn.
	 */
	public GWDIMG_DESKTOP mWD_IMG_DESKTOP;

	/**
	 * Image source for the location marker, copied into IMG_GEO when both of a row's coordinates
	 * differ from 0.
	 */
	class GWDIMG_GEOLOC extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
			setQuid(2468068042507264502L);
			setChecksum("224659204");
			setNom("IMG_GEOLOC");
			setType(8);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuel(null);
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(-453, 57);
			setTailleInitiale(20, 30);
			setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_GOOGLEMAP_16px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_GOOGLEMAP_16px.png"));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setTransparence(1);
			setParamImage(327681, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(false);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(true);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	public GWDIMG_GEOLOC mWD_IMG_GEOLOC;

	/**
	 * Image source for mobile sessions, copied into IMG_APP when the app code is 2.
	 */
	class GWDIMG_MOBILE extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
			setQuid(2468068059687399611L);
			setChecksum("224925133");
			setNom("IMG_MOBILE");
			setType(8);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuel(null);
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(-453, 92);
			setTailleInitiale(20, 30);
			setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\Icons\\IC_SMARTPHONE_16px.png", "C:\\Mes Projets\\MobileMDR\\Icons\\IC_SMARTPHONE_16px.png"));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setTransparence(1);
			setParamImage(327681, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(false);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(true);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	public GWDIMG_MOBILE mWD_IMG_MOBILE;

	/**
	 * Image source for the fallback app icon, used for any app code other than 1 or 2.
	 */
	class GWDIMG_UNKNOWN extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
			setQuid(2468068231490194917L);
			setChecksum("229028639");
			setNom("IMG_UNKNOWN");
			setType(8);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuel(null);
			setNote("", WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(-453, 125);
			setTailleInitiale(20, 30);
			setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets\\MobileMDR\\ICons\\IC_UNKNOWN_16px.png", "C:\\Mes Projets\\MobileMDR\\ICons\\IC_UNKNOWN_16px.png"));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false, "", "");
			setTransparence(1);
			setParamImage(327681, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(false);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(true);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2500134, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	public GWDIMG_UNKNOWN mWD_IMG_UNKNOWN;

	/**
	 * Action bar of the window. Its title is replaced on every refill by fWD_lo_ZR_Remplit through
	 * titreEnCours, and the three menu options are shown in it.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", WDChaineMultilangue.getString("", ""));
			setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			setStyleActionBar(16777215, 3158064, true, true);
			setImageFond(WDChaineMultilangue.getString("", ""));
			setStyleBarreNavigation(-16777215, 8421504);
			setHauteurBarre(56);
			terminerInitialisation();
		}

		/**
		 * Returns false, so the framework's standard bar is used instead of a custom one.
		 */
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Main menu with three options shown in the action bar. Each option changes the shared period
	 * fields and, when the period actually changes, refills the list.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
		class GWDMOPT_JOUR_MOINS extends WDOptionMenu
		{
			public GWDMOPT_JOUR_MOINS(boolean cochee)
			{
				super(cochee, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(2468047227983606220L);
				setNom("OPT_JOUR_MOINS");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Jour - 1", "Dag - 1"));
				setEtat(0);
				setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_MOINS_24px.png");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(2);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Moves the period one day back. The start becomes the day before the current start,
			 * and the end becomes the day after that new start, so a period of day 10 to 11
			 * becomes 9 to 10. The start must be updated first because the end is computed from
			 * it.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					vWD_dDateDeb.setValeur(WDAPIDate.hier(vWD_dDateDeb));
					vWD_dDateFin.setValeur(WDAPIDate.demain(vWD_dDateDeb));
					fWD_lo_ZR_Remplit();
				}
				catch(WDErreurNonFatale erreur)
				{
					erreur.catch_GEN();
				}
				catch(WDException exception)
				{
					exception.catch_GEN();
				}
			}

			/**
			 * Enables the selection listener that makes selectionOptionMenu run when the option is
			 * chosen.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		public GWDMOPT_JOUR_MOINS mWD_OPT_JOUR_MOINS = new GWDMOPT_JOUR_MOINS(true);

		class GWDMOPT_DATE_PLUS extends WDOptionMenu
		{
			public GWDMOPT_DATE_PLUS(boolean cochee)
			{
				super(cochee, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(2468047227983671756L);
				setNom("OPT_DATE_PLUS");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Jour +1", "Dag +1"));
				setEtat(0);
				setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_PLUS_24px.png");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(1);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Moves the period one day forward, so day 10 to 11 becomes 11 to 12. The end is again
			 * derived from the new start, not from the old end.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					vWD_dDateDeb.setValeur(WDAPIDate.demain(vWD_dDateDeb));
					vWD_dDateFin.setValeur(WDAPIDate.demain(vWD_dDateDeb));
					fWD_lo_ZR_Remplit();
				}
				catch(WDErreurNonFatale erreur)
				{
					erreur.catch_GEN();
				}
				catch(WDException exception)
				{
					exception.catch_GEN();
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		public GWDMOPT_DATE_PLUS mWD_OPT_DATE_PLUS = new GWDMOPT_DATE_PLUS(true);

		class GWDMOPT_CALENDRIER extends WDOptionMenu
		{
			public GWDMOPT_CALENDRIER(boolean cochee)
			{
				super(cochee, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(2468047227983737292L);
				setNom("OPT_CALENDRIER");
				setType(40001);
				setLibelle(WDChaineMultilangue.getString("Calendrier", "Kalender"));
				setEtat(0);
				setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_CALENDRIER_24px.png");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(3);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Opens the calendar dialog seeded with the current start and takes the value it
			 * returns. The period changes and the list refills only when that value is a valid
			 * date, so a dialog that returns no valid date leaves both the period and the list as
			 * they were.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// A fresh local is created on each selection to hold the dialog's result, so a
				// previous choice never leaks into the validity test.
				WDObjet vWD_dDateChoisie = new WDDate();
				try
				{
					vWD_dDateChoisie.setValeur(WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_CALENDRIER, new WDObjet[] { vWD_dDateDeb }));
					if(WDAPIDate.dateValide(vWD_dDateChoisie).opEgal(true, 0))
					{
						vWD_dDateDeb.setValeur(vWD_dDateChoisie);
						vWD_dDateFin.setValeur(WDAPIDate.demain(vWD_dDateDeb));
						fWD_lo_ZR_Remplit();
					}
				}
				catch(WDErreurNonFatale erreur)
				{
					erreur.catch_GEN();
				}
				catch(WDException exception)
				{
					exception.catch_GEN();
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		public GWDMOPT_CALENDRIER mWD_OPT_CALENDRIER = new GWDMOPT_CALENDRIER(true);

		/**
		 * Options are added in declaration order, while the setNumero values they carry are 2, 1
		 * and 3.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_JOUR_MOINS.initialiserObjet();
			super.ajouterMenu(mWD_OPT_JOUR_MOINS);
			mWD_OPT_DATE_PLUS.initialiserObjet();
			super.ajouterMenu(mWD_OPT_DATE_PLUS);
			mWD_OPT_CALENDRIER.initialiserObjet();
			super.ajouterMenu(mWD_OPT_CALENDRIER);
		}

		/**
		 * Sets the menu styles, calls the window's activerEcoute (empty in this class), and then
		 * builds the three options.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFLOG_SESSION_ZR.this.getWDFenetreThis());
			setQuid(2468047227983540684L);
			setNom("MENU__Menu");
			setType(40001);
			setStyleOptionRepos(-150994944, -16777215, GWDFLOG_SESSION_ZR.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			setStyleOptionSurvol(-150994944, -16777215, GWDFLOG_SESSION_ZR.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			GWDFLOG_SESSION_ZR.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	public GWDMMENU__Menu mWD_MENU__Menu;

	/**
	 * Rebuilds the list for the current period. It sets the window title from the start date,
	 * empties the zone, runs req_log_session with the start and end dates, and on success adds one
	 * zone row per result row. On failure it shows the query error, and the zone stays empty
	 * because it was cleared first.
	 */
	public void fWD_lo_ZR_Remplit()
	{
		// initExecProcLocale is paired with finExecProcLocale in the outer finally, so the
		// local-procedure context is closed even when an error gets past the inner handlers.
		initExecProcLocale("Lo_ZR_Remplit");
		try
		{
			// Locals for this call: the query outcome and the two display strings, which are
			// rebuilt for every result row.
			WDObjet vWD_bSuccess = new WDBooleen();
			WDObjet vWD_aLogOn = new WDChaineU();
			WDObjet vWD_aLogOff = new WDChaineU();
			try
			{
				// The title is the start date in words, as returned by fWD_bC_DateEnLettres with
				// its second argument set to true. It changes on every refill, even when the query
				// then fails.
				WDAPIFenetre.titreEnCours(GWDCPLib_Cesar.fWD_bC_DateEnLettres(vWD_dDateDeb, new WDBooleen(true)).getString());
				// Clearing before the query means a failed or empty query leaves an empty list
				// rather than the rows of the previous period.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR);
				// The start and end dates are passed to the query in that order as its two
				// parameters; the result is true only when the query ran.
				vWD_bSuccess.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_log_session"), new WDEntier4(0), new WDObjet[] { vWD_dDateDeb, vWD_dDateFin }));
				// Only a successful query is read. Otherwise hErreurInfo is handed to
				// fWD_pgm_Dial_Erreur.
				if(vWD_bSuccess.opEgal(true, 0))
				{
					IWDParcours vWD_parcoursSession = null;
					try
					{
						// Walks the query result. The finally below ends the walk even if adding a
						// row throws.
						vWD_parcoursSession = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_log_session"), null, true);
						do
						{
							// The loop ends when there is no current row, so with zero results no
							// row is added.
							if(!(vWD_parcoursSession.testParcours()))
							{
								break;
							}
							// Reset for each row, so a row with an invalid log_on gets an empty
							// string instead of the previous row's text.
							vWD_aLogOn.setValeur("");
							// Only a valid date-time is formatted, so the substring positions used
							// below apply only to values that dateheureValide accepts.
							if(WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("log_on")).getBoolean())
							{
								// Builds "date HH:MM". The first 8 characters go through
								// dateVersChaine, and the 4 characters starting at position 9 are
								// read as a time and shown as HH:MM. For a value laid out as
								// YYYYMMDDHHMM…, positions 1 to 8 are the date and 9 to 12 the
								// hours and minutes.
								vWD_aLogOn.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("log_on"), 8)).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("log_on"), 9, 4), "HH:MM")));
							}
							// Same reset as for log_on, so an invalid log_off never shows a
							// neighbouring row's text.
							vWD_aLogOff.setValeur("");
							if(WDAPIDate.dateheureValide(WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("log_off")).getBoolean())
							{
								// Same formatting as the log-on text, applied to the log_off
								// field.
								vWD_aLogOff.setValeur(WDAPIDate.dateVersChaine(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("log_off"), 8)).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("log_off"), 9, 4), "HH:MM")));
							}
							// The values follow the column registration order. net_client feeds
							// the net computer column, and the coordinates and app code go in raw
							// so that affichageLigne and fWD_lo_Select can test them.
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("username"), vWD_aLogOn, vWD_aLogOff, WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("app_version"), WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("net_client"), WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("net_ip"), WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("net_user"), WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("coord_latitude"), WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("coord_longitude"), WDAPIHF.getFichierSansCasseNiAccent("req_log_session").getRubriqueSansCasseNiAccent("app") });
						}
						while(true);
					}
					finally
					{
						// The null check covers pourTout failing before the walk object is
						// assigned; in that case there is nothing to end.
						if(vWD_parcoursSession != null)
							vWD_parcoursSession.finParcours();
					}
				}
				else
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(WDException exception)
			{
				exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Reads the selected row through mWD_ZR. When both coordinates differ from 0, it opens
	 * VIEW_MAP as a child window with the latitude and then the longitude. Otherwise it shows an
	 * information message, in French or Dutch, saying the session has no location data.
	 */
	public void fWD_lo_Select()
	{
		initExecProcLocale("Lo_Select");
		try
		{
			// Uses the same rule as the location icon in affichageLigne, so a row showing no
			// marker always leads to the message.
			if(mWD_ZR.get(mWD_ZR).get("COORD_LATITUDE").opDiff(0) & mWD_ZR.get(mWD_ZR).get("COORD_LONGITUDE").opDiff(0))
			{
				WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_MAP, new WDObjet[] { mWD_ZR.get(mWD_ZR).get("COORD_LATITUDE"), mWD_ZR.get(mWD_ZR).get("COORD_LongITUDE") });
			}
			else
				GWDCPLib_Pgm.fWD_pgm_Dial_Info(new WDChaineU(WDChaineMultilangue.getString("Il n'y a pas de données de localisation pour cette session !", "Er zijn geen locatiegegevens voor deze sessie !")));
		}
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(WDException exception)
		{
			exception.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Takes the window's parameters: the first is the start date and the second the end date. Each
	 * missing parameter is replaced by a default, and both are then registered as window globals.
	 */
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p, 0, 2);
		int nbParametres;
		// A null array counts as zero parameters, so both defaults apply.
		if(p != null)
			nbParametres = p.length;
		else
			nbParametres = 0;
		// 1 - 1 is the zero-based index of the first parameter. With one parameter, nbParametres
		// is 1: 0 < 1 takes p[0] as the start, and 1 < 1 fails, so the end comes from
		// WDAPIDate.demain() called with no argument.
		if(1 - 1 < nbParametres)
			vWD_dDateDeb = p[1 - 1];
		else
			vWD_dDateDeb = WDAPIDate.dateSys();
		// With zero parameters, both tests fail, and the period runs from the system date to the
		// value of WDAPIDate.demain().
		if(2 - 1 < nbParametres)
			vWD_dDateFin = p[2 - 1];
		else
			vWD_dDateFin = WDAPIDate.demain();
		// Registers the objects that the fields now refer to. The handlers change them only with
		// setValeur, never by reassigning the fields, so the registered globals and the fields
		// stay the same objects.
		super.ajouterVariableGlobale("dDateDeb", vWD_dDateDeb);
		super.ajouterVariableGlobale("dDateFin", vWD_dDateFin);
	}

	/**
	 * Activity type whose window is always the instance held by the project singleton, not a new
	 * window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_LOG_SESSION_ZR;
		}
	}

	/**
	 * Builds every window-level control. The zone's own row controls are built by its field
	 * initializers during new GWDZR(). This must run before initialiserObjet, which dereferences
	 * each of these fields.
	 */
	protected void creerChamps()
	{
		mWD_ZR = new GWDZR();
		mWD_IMG_DESKTOP = new GWDIMG_DESKTOP();
		mWD_IMG_GEOLOC = new GWDIMG_GEOLOC();
		mWD_IMG_MOBILE = new GWDIMG_MOBILE();
		mWD_IMG_UNKNOWN = new GWDIMG_UNKNOWN();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}

	/**
	 * Empty at window level; GWDMMENU__Menu still calls it during its own setup.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Sets the window properties, then initialises each control and adds it under its name, then
	 * the action bar and the menu, and calls terminerInitialisation last, once everything is
	 * registered.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2468047227982295500L);
		super.setChecksum("-885571867");
		super.setNom("LOG_SESSION_ZR");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Same 360 by 287 size as the zone, which is placed at 0,0 and so fills the whole window.
		super.setTailleInitiale(360, 287);
		// Initial title in French and Dutch; fWD_lo_ZR_Remplit replaces it with the start date on
		// every refill.
		super.setTitre(WDChaineMultilangue.getString("Sessions", "Sessies"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		// The zone's initialiserObjet also builds its columns and row controls, so the zone is
		// complete when it is added under "ZR".
		mWD_ZR.initialiserObjet();
		super.ajouter("ZR", mWD_ZR);
		// The four image sources are added like any control, so they exist on the window when
		// affichageLigne copies them into rows.
		mWD_IMG_DESKTOP.initialiserObjet();
		super.ajouter("IMG_DESKTOP", mWD_IMG_DESKTOP);
		mWD_IMG_GEOLOC.initialiserObjet();
		super.ajouter("IMG_GEOLOC", mWD_IMG_GEOLOC);
		mWD_IMG_MOBILE.initialiserObjet();
		super.ajouter("IMG_MOBILE", mWD_IMG_MOBILE);
		mWD_IMG_UNKNOWN.initialiserObjet();
		super.ajouter("IMG_UNKNOWN", mWD_IMG_UNKNOWN);
		// The action bar is added before the menu, whose options are set to appear in it.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return GWDPMobileMDR.getInstance(), the singleton that also
	 * holds this window, the calendar dialog and the map window.
	 */
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * Returns a fixed true; like the other overrides below, it reads no state and answers the same
	 * on every call.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * Fixed mode value returned to the framework, independent of any window state.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeBarreSysteme() {
		return 1;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * Fixed action bar mode, paired with isMasquageAutomatiqueActionBar returning false and
	 * isAvecBarreDeTitre returning true.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

}
