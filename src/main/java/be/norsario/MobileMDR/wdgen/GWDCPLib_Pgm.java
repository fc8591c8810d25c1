/*
 * Global procedures for the mobile app: login, which loads the user's settings into project-wide
 * variables on GWDPMobileMDR, session logging in log_session, version and licence checks, INI
 * configuration writes, message dialogs, and conversions for profiles, languages, row colours and
 * shift hours. Each procedure opens with initExecProcGlobale on the shared instance, reports
 * framework errors through catch_GEN and calls finExecProcGlobale in a finally block.
 * Pgm_Valide_MotDePasse finds the user, checks flags and password, fills the globals and writes
 * INI keys. It then opens a session through Pgm_Session_Ajoute or ends the program, and Pgm_Ferme
 * later closes that session. Several procedures read a data file's current record, so call order
 * matters.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Collection of static procedures registered under the name returned by getNomCollection; it keeps
 * no state of its own beyond the single shared instance, and all user, program and colour data
 * lives in fields of the GWDPMobileMDR project object.
 */
public class GWDCPLib_Pgm extends WDCollProcAndroid
{
	/**
	 * Created eagerly when the class loads; every procedure passes its own name to
	 * initExecProcGlobale on this instance, so the framework always sees the same collection
	 * object.
	 */
	private static final GWDCPLib_Pgm ms_instance = new GWDCPLib_Pgm();

	@Override
	public WDProjet getProjet()
	{
		// The project and the element set are the same GWDPMobileMDR singleton, whose fields hold
		// every global read or written below.
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Same singleton as getProjet, seen through the element-set interface.
		return GWDPMobileMDR.getInstance();
	}

	public final static GWDCPLib_Pgm getInstance()
	{
		return ms_instance;
	}


	/**
	 * Runs the declaration phase on the shared instance and then closes it; the two calls must
	 * stay in this order.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}


	/**
	 * Mirror of init for shutdown: opens the termination phase on the shared instance, then closes
	 * it.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Returns the INI value for the key, or writes the default into the file and returns it when
	 * the read comes back empty. Example: if the key is absent, iniLit yields "" through the empty
	 * default passed to it, the default is written and then returned. A key that exists but holds
	 * an empty value is overwritten the same way.
	 */
	public static WDObjet fWD_pgm_Param_Ini(WDObjet p_wdvar_usIniFile, WDObjet p_wdvar_usIniSection, WDObjet p_wdvar_usDefault,
			WDObjet p_wdvar_usKey)
	{
		ms_instance.initExecProcGlobale("Pgm_Param_Ini");
		try
		{
			// Starts empty so that, if iniLit yields nothing, the empty test below triggers the
			// default path.
			WDObjet l_wdvar_usValeur = new WDChaineU();
			try
			{
				l_wdvar_usValeur.setValeur(WDAPIReg.iniLit(p_wdvar_usIniFile.getString(), p_wdvar_usIniSection.getString(), "", p_wdvar_usKey
						.getString()));
				// The empty string passed to iniLit as its default is what makes an absent key
				// compare equal here.
				if (l_wdvar_usValeur.opEgal("", 0))
				{
					// Writes the default before returning it, so the next call finds a stored
					// value and skips this branch.
					WDAPIReg.iniEcrit(p_wdvar_usIniFile.getString(), p_wdvar_usIniSection, p_wdvar_usDefault, p_wdvar_usKey.getString());
					l_wdvar_usValeur.setValeur(p_wdvar_usDefault);
				}

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				// On a framework error the caller gets the error's return value instead of the
				// partly read string.
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return l_wdvar_usValeur;
		}
		finally
		{
			// Runs on every exit, including the early return in the catch, so each
			// initExecProcGlobale is paired with exactly one finExecProcGlobale.
			finExecProcGlobale();
		}
	}

	/**
	 * Validates a login and, on success, loads the matching utilisateur and travailleur records
	 * into globals, stores user keys in the app INI and opens a session. It may end the program
	 * outright (blocked user, no mobile access, inactive worker). On any failure it sets the
	 * profile global to 0, which Pgm_Ferme reads later to decide whether a session exists to
	 * close.
	 */
	public static void fWD_pgm_Valide_MotDePasse(WDObjet p_wdvar_usInitiales, WDObjet p_wdvar_usPassword)
	{
		ms_instance.initExecProcGlobale("Pgm_Valide_MotDePasse");
		try
		{
			// Stays false unless a user record is found; it gates the password check, the global
			// copy and the session opening.
			WDObjet l_wdvar_bEtat = new WDBooleen();
			try
			{
				// Empty initials skip the lookup entirely, so bEtat stays false and the profile is
				// reset to 0 at the end without any dialog.
				if (p_wdvar_usInitiales.opDiff(""))
				{
					// First tries an exact match on username; the current utilisateur record this
					// leaves behind is what every later field read uses.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF
							.getRubriqueSansCasseNiAccent("username"), p_wdvar_usInitiales);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
					{
						l_wdvar_bEtat.setValeur(true);
					}
					else
					{
						// Fallback search on the initiales field using the upper-cased input, so
						// lowercase initials typed at login still match.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("utilisateur"), WDAPIHF
								.getRubriqueSansCasseNiAccent("initiales"), WDAPIChaine.majuscule(p_wdvar_usInitiales));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")).getBoolean())
						{
							l_wdvar_bEtat.setValeur(true);
						}
					}
					if (l_wdvar_bEtat.opEgal(true, 0))
					{
						// A blocked user gets a warning and the program stops here, before the
						// password is even checked.
						if ((WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("est_bloque").opEgal(true, 0)))
						{
							fWD_pgm_Dial_Warning(new WDChaineU("The user ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
									.getRubriqueSansCasseNiAccent("username")).opPlus(" is not active !"));
							WDAPIVM.finProgramme();
						}
						else
						{
							{
								// Users without the est_app_mobile flag are refused the same way:
								// warning, then the program ends.
								if (((WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("est_app_mobile").opEgal(
										false, 0))))
								{
									fWD_pgm_Dial_Warning(new WDChaineU("The user ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
											.getRubriqueSansCasseNiAccent("username")).opPlus(" is not authorized to use this application !"));
									WDAPIVM.finProgramme();
								}

							}
						}
					}
					else
					{
						// An unknown login shows a warning unless the input is exactly "0"; either
						// way the attempt fails.
						if (p_wdvar_usInitiales.opDiff("0"))
						{
							fWD_pgm_Dial_Warning(new WDChaineU("The user ").opPlus(p_wdvar_usInitiales).opPlus(" is unknown !"));
						}
						l_wdvar_bEtat.setValeur(false);
					}

				}

				// Decrypts the stored password through GWDCPLib_Cesar, strips spaces from the
				// result and compares it with the typed password. Java's && skips the decryption
				// when no user was found.
				if ((l_wdvar_bEtat.opEgal(true, 0) && WDAPIChaine.sansEspace(
						GWDCPLib_Cesar.fWD_bC_Chaine_Decrypte(WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent(
								"password"))).opDiff(p_wdvar_usPassword)))
				{
					fWD_pgm_Dial_Warning(new WDChaineU("Incorrect password !"));
					l_wdvar_bEtat.setValeur(false);
				}

				if (l_wdvar_bEtat.opEgal(true, 0))
				{
					// From here on the user is accepted; each global is copied from the current
					// utilisateur record, so no other read of that file may happen before these
					// lines.
					GWDPMobileMDR.getInstance().vWD_gsUsr_Initials.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("initiales"));
					GWDPMobileMDR.getInstance().vWD_gsUsr_Name.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("username"));
					GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("profil"));
					GWDPMobileMDR.getInstance().vWD_gnUsr_Language.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("langue"));
					// The worker id must be stored before the travailleur lookup below, which
					// searches with this global.
					GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("id_travailleur"));
					GWDPMobileMDR.getInstance().vWD_gbUsr_EstPointage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("mob_pointage"));
					GWDPMobileMDR.getInstance().vWD_gnUsr_LimitePointage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("mob_limite_pointage"));
					GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisiblePosteCloture.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("mob_post_clot"));
					GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisibleAutreQseForm.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("mob_qse_form"));
					GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisiblePhoto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("mob_galerie_photo"));
					GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisibleStock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("mob_stock"));
					GWDPMobileMDR.getInstance().vWD_gbUsr_EstVisibleFormHabi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("mob_trav_form_habi"));
					// Moves to the worker linked to the user; its nom, id_base and id_employeur
					// fill the next globals and its dates feed the activity check.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("travailleur"), WDAPIHF
							.getRubriqueSansCasseNiAccent("id_travailleur"), GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur);
					GWDPMobileMDR.getInstance().vWD_gsUsr_TravailleurNom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("travailleur")
							.getRubriqueSansCasseNiAccent("nom"));
					GWDPMobileMDR.getInstance().vWD_gsUsr_IdBase.setValeur(WDAPIHF.getFichierSansCasseNiAccent("travailleur")
							.getRubriqueSansCasseNiAccent("id_base"));
					GWDPMobileMDR.getInstance().vWD_gsUsr_IdEmployeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("travailleur")
							.getRubriqueSansCasseNiAccent("id_employeur"));
					// Switches the interface language right after the language global is set.
					fWD_pgm_App_Langue(GWDPMobileMDR.getInstance().vWD_gnUsr_Language);
					WDChaineU cleUsername = new WDChaineU("Username");
					WDObjet vWD_gsUsr_Name = GWDPMobileMDR.getInstance().vWD_gsUsr_Name;
					// Remembers the user name in the User section of the app INI file named by
					// vWD_gsAppini.
					WDAPIReg.iniEcrit("User", cleUsername, vWD_gsUsr_Name, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
					WDChaineU clePassword = new WDChaineU("Password");
					fr.pcsoft.wdjava.core.types.database.DatabaseField rubriquePassword = WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("password");
					// Writes the password field as it is stored in the database, not the decrypted
					// text used for the comparison above.
					WDAPIReg.iniEcrit("User", clePassword, rubriquePassword, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
					WDChaineU cleLanguage = new WDChaineU("Language");
					WDObjet vWD_gnUsr_Language = GWDPMobileMDR.getInstance().vWD_gnUsr_Language;
					// The numeric language code is converted to text before being written,
					// matching the text "1" that Pgm_Connection_Ini stores as the default.
					WDObjet langueTexte = WDAPINum.numeriqueVersChaine(vWD_gnUsr_Language);
					WDAPIReg.iniEcrit("User", cleLanguage, langueTexte, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
					WDChaineU cleColorTheme = new WDChaineU("ColorTheme");
					fr.pcsoft.wdjava.core.types.database.DatabaseField rubriqueColorTheme = WDAPIHF.getFichierSansCasseNiAccent("utilisateur")
							.getRubriqueSansCasseNiAccent("id_color_theme");
					WDAPIReg.iniEcrit("User", cleColorTheme, rubriqueColorTheme, GWDPMobileMDR.getInstance().vWD_gsAppini
							.getString());
					// Checks the worker's start and end dates against today; Pgm_TravailleurActif
					// shows its own dialog when it refuses, so this branch only opens the session
					// or stops the program.
					if ((fWD_pgm_TravailleurActif(WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent(
							"id_travailleur"), WDAPIHF.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("nom"), WDAPIHF
							.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("date_debut"), WDAPIHF
							.getFichierSansCasseNiAccent("travailleur").getRubriqueSansCasseNiAccent("date_fin"), WDAPIDate.dateSys()).opEgal(
							true, 0)))
					{
						// Opening the session needs the utilisateur record still current, which
						// holds because nothing has read that file since the lookup.
						fWD_pgm_Session_Ajoute();
					}
					else
					{
						WDAPIVM.finProgramme();
					}

				}
				else
				{
					// A failed login always leaves profile 0, so Pgm_Ferme will not try to close a
					// session that was never opened.
					GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.setValeur(0);
				}

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns true unless worked hours are lower than unhealthy hours plus heat hours. Example: 8
	 * worked with 5 + 4 = 9 fails; 8 with 4 + 4 = 8 passes, because only a strict shortfall is
	 * rejected. With bInfo true a bilingual warning asks for new values.
	 */
	public static WDObjet fWD_pgm_Controle_Heures(WDObjet p_wdvar_nHeuresPrestees, WDObjet p_wdvar_nHeuresInsalubrite, WDObjet p_wdvar_nHeuresChaleur,
			WDObjet p_wdvar_bInfo)
	{
		ms_instance.initExecProcGlobale("Pgm_Controle_Heures");
		try
		{
			WDObjet l_wdvar_bEtat = new WDBooleen();
			try
			{
				// Assume valid first; only the single rule below can turn the result false.
				l_wdvar_bEtat.setValeur(true);
				if ((p_wdvar_nHeuresPrestees.opInf((p_wdvar_nHeuresInsalubrite.opPlus(p_wdvar_nHeuresChaleur)))))
				{
					if (p_wdvar_bInfo.opEgal(true, 0))
					{
						fWD_pgm_Dial_Warning(new WDChaineU(WDChaineMultilangue.getString("La somme des heures Insalubrité et Chaleur ne peut pas dépasser le nombre d'heures prestées !","De som van de uren Stof en Warmte mag niet hoger zijn dan het aantal gewerkte uren!")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Saisissez de nouvelles valeurs.","Voer nieuwe waarden in.")));
					}
					l_wdvar_bEtat.setValeur(false);
				}

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return l_wdvar_bEtat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Overload that always shows the warning, by passing true for bInfo.
	 */
	public static WDObjet fWD_pgm_Controle_Heures(WDObjet p_wdvar_nHeuresPrestees, WDObjet p_wdvar_nHeuresInsalubrite, WDObjet p_wdvar_nHeuresChaleur)
	{
		return fWD_pgm_Controle_Heures(p_wdvar_nHeuresPrestees, p_wdvar_nHeuresInsalubrite, p_wdvar_nHeuresChaleur, new WDBooleen(true));
	}

	/**
	 * Hands the number to the phone's dialer screen through telDialerAffiche; errors are reported
	 * through catch_GEN and nothing is returned.
	 */
	public static void fWD_pgm_Appeler(WDObjet p_wdvar_uiTelNumber)
	{
		ms_instance.initExecProcGlobale("Pgm_Appeler");
		try
		{
			WDAPITel.telDialerAffiche(p_wdvar_uiTelNumber.getString());

		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Adds a log_session row for the current user and keeps its record number in
	 * vWD_gnUsr_Session_NumEnr so Pgm_Session_Ferme can update it later. It must run while the
	 * intended utilisateur record is current, because the username is copied from it.
	 */
	public static void fWD_pgm_Session_Ajoute()
	{
		ms_instance.initExecProcGlobale("Pgm_Session_Ajoute");
		try
		{
			WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
			try
			{
				WDObjet l_wdvar_qMonGeolocalisation = new WDInstance(new WDGeoPosition());
				// Clears the record buffer so fields not set below, such as the coordinates when
				// no GPS fix is obtained, get their reset values instead of those left by an
				// earlier row.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("log_session"));
				WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("username").setValeur(
						WDAPIHF.getFichierSansCasseNiAccent("utilisateur").getRubriqueSansCasseNiAccent("username"));
				// Client description joins two sysInfoAppareil values with a space.
				WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("net_client").setValeur(
						WDAPISys.sysInfoAppareil(2).opPlus(" ").opPlus(WDAPISys.sysInfoAppareil(1)));
				WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("net_ip").setValeur(WDAPINet.netAdresseIP());
				WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("net_user").setValeur(WDAPISys.sysVersionAndroid());
				WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("app").setValeur(2);
				WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("app_version").setValeur(WDAPIExe.exeInfo("VERSION"));
				// log_on and log_off both get the current time, so a session that is never closed
				// records zero length; Pgm_Session_Ferme later moves log_off forward.
				WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("log_on").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("log_off").setValeur(WDAPIDate.dateHeureSys());
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// Asks the GPS for a position; the call's outcome is read through ErreurDetectee
				// on the next line.
				l_wdvar_qMonGeolocalisation.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(200)));
				// Coordinates are written only when the GPS call raised no error and the position
				// reports itself valid; otherwise they keep the values left by hRaz.
				if ((!WDObjet.ErreurDetectee.getBoolean() && l_wdvar_qMonGeolocalisation.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean()))
				{
					WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("coord_latitude").setValeur(
							l_wdvar_qMonGeolocalisation.getProp(EWDPropriete.PROP_LATITUDE));
					WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("coord_longitude").setValeur(
							l_wdvar_qMonGeolocalisation.getProp(EWDPropriete.PROP_LONGITUDE));
				}

				// The record number is read after hAjoute, while the new row is still current, so
				// it points at the row just written.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("log_session"));
				GWDPMobileMDR.getInstance().vWD_gnUsr_Session_NumEnr.setValeur(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("log_session")));

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Re-reads the session row by the record number saved by Pgm_Session_Ajoute, sets log_off to
	 * now and saves it. It depends on a session having been added in this run.
	 */
	public static void fWD_pgm_Session_Ferme()
	{
		ms_instance.initExecProcGlobale("Pgm_Session_Ferme");
		try
		{
			try
			{
				// Direct read by record number rather than a key search, so it finds the row even
				// if other sessions were added since.
				WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("log_session"), GWDPMobileMDR.getInstance().vWD_gnUsr_Session_NumEnr.getLong());
				WDAPIHF.getFichierSansCasseNiAccent("log_session").getRubriqueSansCasseNiAccent("log_off").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("log_session"));

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Closes the session only when the profile is non-zero, which holds only after a successful
	 * login, then ends the program in every case.
	 */
	public static void fWD_pgm_Ferme()
	{
		ms_instance.initExecProcGlobale("Pgm_Ferme");
		try
		{
			if (GWDPMobileMDR.getInstance().vWD_gnUsr_Profile.opDiff(0))
			{
				fWD_pgm_Session_Ferme();
			}
			WDAPIVM.finProgramme();

		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Compares the installed version with the minimum and current versions in the first
	 * mobile_version row. It stops the program for maintenance, offers an optional update (unless
	 * silent) or flags a mandatory one. It also stores the OEM code used by Pgm_Update_Link and
	 * Pgm_pGM_LicenseKeyControl.
	 */
	public static void fWD_pgm_Application_Update(WDObjet p_wdvar_bModeSilencieux)
	{
		ms_instance.initExecProcGlobale("Pgm_Application_Update");
		try
		{
			WDObjet l_wdvar_usCurrentVersion = new WDChaineU();
			WDObjet l_wdvar_usMinimumVersion = new WDChaineU();
			WDObjet l_wdvar_usActuelleVersion = new WDChaineU();
			WDObjet l_wdvar_usInformations = new WDChaineU();
			WDObjet l_wdvar_uiFinMaintenance = new WDChaineU();
			try
			{
				l_wdvar_usCurrentVersion.setValeur(WDAPIExe.exeInfo("VERSION"));

				// Only the first row by oem_app is read, so the table is expected to hold the
				// relevant row first.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("mobile_version"), WDAPIHF.getRubriqueSansCasseNiAccent("oem_app"));
				// Sets the OEM global as a side effect; the licence check and the download file
				// name both depend on this having run.
				GWDPMobileMDR.getInstance().vWD_gsPgm_OEM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mobile_version").getRubriqueSansCasseNiAccent(
						"oem_app"));
				l_wdvar_usMinimumVersion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mobile_version").getRubriqueSansCasseNiAccent(
						"mobile_version_minimale"));
				l_wdvar_usActuelleVersion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mobile_version").getRubriqueSansCasseNiAccent(
						"mobile_version_actuelle"));
				// A current version starting with "H" means maintenance; the following characters give the end time
				if ((WDAPIChaine.gauche(l_wdvar_usActuelleVersion, 1).opEgal("H", 0)))
				{
					// Takes four characters from position 2 onward. Example: a value of "H1830"
					// gives "1830", which, if heureValide accepts it, is shown as "18:30".
					l_wdvar_uiFinMaintenance.setValeur(WDAPIChaine.milieu(l_wdvar_usActuelleVersion, 2, 4));
					if (WDAPIDate.heureValide(l_wdvar_uiFinMaintenance).getBoolean())
					{
						l_wdvar_uiFinMaintenance.setValeur(WDAPIDate.heureVersChaine(l_wdvar_uiFinMaintenance, "HH:MM"));
						WDAPIDialogue.avertissement(new WDChaineU(WDChaineMultilangue.getString("L'application est actuellement en cours de maintenance.","De applicatie is momenteel in onderhoud.")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("MobileMDR sera de nouveau disponible à ","MobileMDR zal opnieuw beschikbaar zijn op ")).opPlus(l_wdvar_uiFinMaintenance).opPlus(".").getString());
					}
					else
					{
						WDAPIDialogue.avertissement(new WDChaineU(WDChaineMultilangue.getString("L'application est actuellement indisponible.","De toepassing is momenteel niet beschikbaar.")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Veuillez ressayer plus tard.","Probeer het later opnieuw.")).getString());
					}
					// Whether or not an end time could be shown, a version in maintenance ends the
					// program here.
					WDAPIVM.finProgramme();
				}

				l_wdvar_usInformations.setValeur(new WDChaineU(WDChaineMultilangue.getString("Versions de l'application","App versies")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Installée sur cet appareil: ","Geïnstalleerd op dit apparaat:")).opPlus("\r\n").opPlus("\r\n").opPlus(l_wdvar_usCurrentVersion).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Version minimale: ","Minimum versie: ")).opPlus(l_wdvar_usMinimumVersion).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Version actuelle: ","Actuele versie:")).opPlus(l_wdvar_usActuelleVersion));
				// The versions are compared as strings, not numbers, so the stored strings need a
				// format in which text order matches version order.
				if ((l_wdvar_usCurrentVersion.opInf(l_wdvar_usActuelleVersion)))
				{
					// Installed version between minimum and current: the update is optional and is
					// only offered when not in silent mode.
					if ((l_wdvar_usCurrentVersion.opSupEgal(l_wdvar_usMinimumVersion)))
					{
						if ((p_wdvar_bModeSilencieux.opEgal(false, 0)))
						{
							if (WDAPIDialogue.ouiNon(new WDChaineU(WDChaineMultilangue.getString("Une nouvelle version de l'application est disponible.","Er is een nieuwe versie van de applicatie beschikbaar.")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Voulez-vous l'installer ?","Wil je hem installeren?")).opPlus("\r\n").opPlus("\r\n").opPlus(l_wdvar_usInformations).getString()).getBoolean())
							{
								// Accepting leads to Pgm_Update_Link, which ends the program after
								// opening the download.
								fWD_pgm_Update_Link();
							}

						}

					}
					else
					{
						// Below the minimum the procedure shows nothing and only sets the
						// mandatory-update global.
						GWDPMobileMDR.getInstance().vWD_gbMandatoryUpdate.setValeur(true);
					}

				}
				else
				{
					// Installed version equal to or above current: only a non-silent call reports
					// that the app is up to date.
					if ((p_wdvar_bModeSilencieux.opEgal(false, 0)))
					{
						fWD_pgm_Dial_Info(new WDChaineU(WDChaineMultilangue.getString("L'application est à jour.","De applicatie is up-to-date")).opPlus("\r\n").opPlus("\r\n").opPlus(l_wdvar_usInformations));
					}

				}

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_pgm_Application_Update()
	{
		// Overload that runs silently, so only maintenance or a mandatory update has an effect.
		fWD_pgm_Application_Update(new WDBooleen(true));
	}

	/**
	 * Opens the APK download in the browser, then closes the session and ends the program through
	 * Pgm_Ferme. The file name joins program name, "_", the OEM code set by Pgm_Application_Update
	 * and ".apk"; with name N and OEM O this gives "N_O.apk".
	 */
	public static void fWD_pgm_Update_Link()
	{
		ms_instance.initExecProcGlobale("Pgm_Update_Link");
		try
		{
			WDObjet l_wdvar_usBaseUrl = new WDChaineU();
			WDObjet l_wdvar_usFile = new WDChaineU();
			try
			{
				l_wdvar_usBaseUrl.setValeur("http://downloads.example/downloads/");
				l_wdvar_usFile.setValeur(((GWDPMobileMDR.getInstance().vWD_gsPgm_Name).opPlus("_")).opPlus(GWDPMobileMDR.getInstance().vWD_gsPgm_OEM).opPlus(".apk"));
				WDAPIDivers.navigateurLanceAppli(l_wdvar_usBaseUrl.opPlus(l_wdvar_usFile).getString());
				// Ending the app right after launching the browser lets the downloaded package
				// replace it.
				fWD_pgm_Ferme();

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Language id 1 and 2 each select a different framework nation; any other id leaves the
	 * current language unchanged.
	 */
	public static void fWD_pgm_App_Langue(WDObjet p_wdvar_nIdLangue)
	{
		ms_instance.initExecProcGlobale("Pgm_App_Langue");
		try
		{
			if ((p_wdvar_nIdLangue.opEgal(1, 0)))
			{
				WDAPIVM.nation(5);
			}
			else
			{
				{
					if ((p_wdvar_nIdLangue.opEgal(2, 0)))
					{
						WDAPIVM.nation(12);
					}

				}
			}

		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_pgm_App_Langue()
	{
		// Overload defaulting to language id 1.
		fWD_pgm_App_Langue(new WDEntier4(1));
	}

	/**
	 * Maps profile codes 1 to 4 to fixed labels; any other code, including the 0 set after a
	 * failed login, gives "Unknown".
	 */
	public static WDObjet fWD_pgm_User_Profil(WDObjet p_wdvar_nProfile)
	{
		ms_instance.initExecProcGlobale("Pgm_User_Profil");
		try
		{
			WDObjet l_wdvar_usValue = new WDChaineU();
			try
			{
				if ((p_wdvar_nProfile.opEgal(1, 0)))
				{
					l_wdvar_usValue.setValeur("User");
				}
				else
				{
					{
						if ((p_wdvar_nProfile.opEgal(2, 0)))
						{
							l_wdvar_usValue.setValeur("Supervisor");
						}
						else
						{
							{
								if ((p_wdvar_nProfile.opEgal(3, 0)))
								{
									l_wdvar_usValue.setValeur("Admin");
								}
								else
								{
									{
										if ((p_wdvar_nProfile.opEgal(4, 0)))
										{
											l_wdvar_usValue.setValeur("System");
										}
										else
										{
											l_wdvar_usValue.setValeur("Unknown");
										}

									}
								}

							}
						}

					}
				}
		
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return l_wdvar_usValue;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Maps language id 1 to "FR" and 2 to "NL", using the same ids as Pgm_App_Langue; anything
	 * else gives "Unknown".
	 */
	public static WDObjet fWD_pgm_User_Langue(WDObjet p_wdvar_nLangue)
	{
		ms_instance.initExecProcGlobale("Pgm_User_Langue");
		try
		{
			WDObjet l_wdvar_usValue = new WDChaineU();
			try
			{
				if ((p_wdvar_nLangue.opEgal(1, 0)))
				{
					l_wdvar_usValue.setValeur("FR");
				}
				else
				{
					{
						if ((p_wdvar_nLangue.opEgal(2, 0)))
						{
							l_wdvar_usValue.setValeur("NL");
						}
						else
						{
							l_wdvar_usValue.setValeur("Unknown");
						}

					}
				}
		
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return l_wdvar_usValue;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Picks a row colour from the check-in flags: the first of four flag combinations that matches
	 * sets the colour, and the image-report flag then overrides it. Example: no-check-in true with
	 * check-out false gives the fixed integer value, while both true give rvb(220, 255, 220).
	 */
	public static WDObjet fWD_pgm_Pointage_Couleur(WDObjet p_wdvar_bUserNoCheckIn, WDObjet p_wdvar_bUserCheckOut, WDObjet p_wdvar_bImageRapport)
	{
		ms_instance.initExecProcGlobale("Pgm_Pointage_Couleur");
		try
		{
			WDObjet l_wdvar_nColor = new WDEntier4();
			try
			{
				// Constant true compared against each case condition, so the first condition that
				// is true is the branch taken, like a switch on conditions.
				WDObjet l_wdvar_bSelon = new WDBooleen(true);
				// Uses non-short-circuit & on the two booleans; with strictly true or false flags
				// exactly one of the four cases matches.
				if (l_wdvar_bSelon.opEgal(p_wdvar_bUserNoCheckIn.opEgal(false, 0) & p_wdvar_bUserCheckOut.opEgal(false, 0), 0))
				{
					l_wdvar_nColor.setValeur(-1);
				}
				else
				{
					{
						if (l_wdvar_bSelon.opEgal(p_wdvar_bUserNoCheckIn.opEgal(true, 0) & p_wdvar_bUserCheckOut.opEgal(false, 0), 0))
						{
							l_wdvar_nColor.setValeur(10092543);
						}
						else
						{
							if (l_wdvar_bSelon.opEgal(p_wdvar_bUserNoCheckIn.opEgal(false, 0) & p_wdvar_bUserCheckOut.opEgal(true, 0), 0))
							{
								l_wdvar_nColor.setValeur(WDAPIDessin.rvb(220, 255, 255));
							}
							else
							{
								if (l_wdvar_bSelon.opEgal(p_wdvar_bUserNoCheckIn.opEgal(true, 0) & p_wdvar_bUserCheckOut.opEgal(true, 0), 0))
								{
									l_wdvar_nColor.setValeur(WDAPIDessin.rvb(220, 255, 220));
								}

							}

						}

					}
				}
				// Applied after the flag cases, so for image reports this colour always replaces
				// whatever they chose.
				if ((p_wdvar_bImageRapport.opEgal(true, 0)))
				{
					l_wdvar_nColor.setValeur(WDAPIDessin.rvb(240, 240, 240));
				}
		
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return l_wdvar_nColor;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Opens the shared info window with the message and the letter "I"; Pgm_Dial_Erreur and
	 * Pgm_Dial_Warning open the same window and differ only in that second parameter.
	 */
	public static void fWD_pgm_Dial_Info(WDObjet p_wdvar_uiMessage)
	{
		ms_instance.initExecProcGlobale("Pgm_Dial_Info");
		try
		{
			WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_INFO, new WDObjet[] {
			p_wdvar_uiMessage,
			new WDChaineU("I")		});

		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_pgm_Dial_Info()
	{
		// Overload with an empty message.
		fWD_pgm_Dial_Info(new WDChaineU(""));
	}

	/**
	 * Returns whatever the yes/no window returns when it closes, or the error's return value if
	 * opening it fails.
	 */
	public static WDObjet fWD_pgm_Dial_OuiNon(WDObjet p_wdvar_uiMessage)
	{
		ms_instance.initExecProcGlobale("Pgm_Dial_OuiNon");
		try
		{
			try
			{
				return WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_OUINON, new WDObjet[] {
				p_wdvar_uiMessage		});

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_pgm_Dial_OuiNon()
	{
		return fWD_pgm_Dial_OuiNon(new WDChaineU(""));
	}

	public static void fWD_pgm_Dial_Erreur(WDObjet p_wdvar_uiMessage)
	{
		ms_instance.initExecProcGlobale("Pgm_Dial_Erreur");
		try
		{
			// Same window as Pgm_Dial_Info, with "E" as the second parameter.
			WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_INFO, new WDObjet[] {
			p_wdvar_uiMessage,
			new WDChaineU("E")		});

		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_pgm_Dial_Erreur()
	{
		fWD_pgm_Dial_Erreur(new WDChaineU(""));
	}

	public static void fWD_pgm_Dial_Warning(WDObjet p_wdvar_uiMessage)
	{
		ms_instance.initExecProcGlobale("Pgm_Dial_Warning");
		try
		{
			// Same window as Pgm_Dial_Info, with "W" as the second parameter; most warnings in
			// this collection go through here.
			WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_INFO, new WDObjet[] {
			p_wdvar_uiMessage,
			new WDChaineU("W")		});

		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_pgm_Dial_Warning()
	{
		fWD_pgm_Dial_Warning(new WDChaineU(""));
	}

	/**
	 * Increments the counter in the first num_qse_form row and returns the new value as text. The
	 * row is read with lock option 16 and retried while another holder keeps the lock, so two
	 * devices cannot get the same number. Example: a stored "41" becomes 42, formatted with the
	 * mask, saved and returned.
	 */
	public static WDObjet fWD_pgm_Incremente_Num_QSE_Form()
	{
		ms_instance.initExecProcGlobale("Pgm_Incremente_Num_QSE_Form");
		try
		{
			WDObjet l_wdvar_Masque = new WDChaineU();
			WDObjet l_wdvar_nNumEnr = new WDEntier4();
			WDObjet l_wdvar_usNumQSE = new WDChaineU();
			try
			{
				l_wdvar_Masque.setValeur("010d");
				// Only used to learn the record number of the counter row, which is then reread
				// with a lock.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("num_qse_form"), WDAPIHF.getRubriqueSansCasseNiAccent("num_qse_form"));
				l_wdvar_nNumEnr.setValeur(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("num_qse_form")));
				// Read with lock, retrying while the record is locked elsewhere
				do
				{
					WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("num_qse_form"), l_wdvar_nNumEnr.getLong(), 16L);
				}
				while (WDAPIHF.hErreurBlocage().getBoolean());
				// val turns the stored text into a number before adding 1; the result is formatted
				// with the mask before being stored back in the same field.
				l_wdvar_usNumQSE.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("num_qse_form")
						.getRubriqueSansCasseNiAccent("num_qse_form")).opPlus(1), l_wdvar_Masque));
				WDAPIHF.getFichierSansCasseNiAccent("num_qse_form").getRubriqueSansCasseNiAccent("num_qse_form").setValeur(l_wdvar_usNumQSE);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("num_qse_form"));
				// Unlocking after hModifie releases the row only once the new value is saved, so a
				// waiting device reads the incremented counter.
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("num_qse_form"), l_wdvar_nNumEnr.getLong());
				return l_wdvar_usNumQSE;

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Handler for unexpected exceptions: in the foreground it logs a log_event row and shows the
	 * error window with version, date, time, user, program and IP. It ends the program in every
	 * case, including background mode, where nothing is logged or shown.
	 */
	public static void fWD_pgm_ExceptionGlobale()
	{
		ms_instance.initExecProcGlobale("Pgm_ExceptionGlobale");
		try
		{
			if (!WDAPIVM.enModeArrierePlan().getBoolean())
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("log_event"));
				WDAPIHF.getFichierSansCasseNiAccent("log_event").getRubriqueSansCasseNiAccent("date_time").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.getFichierSansCasseNiAccent("log_event").getRubriqueSansCasseNiAccent("username").setValeur(
						GWDPMobileMDR.getInstance().vWD_gsUsr_Name);
				WDAPIHF.getFichierSansCasseNiAccent("log_event").getRubriqueSansCasseNiAccent("net_computer").setValeur(
						GWDPMobileMDR.getInstance().vWD_gsPgm_Name);
				// The IP address goes into the net_user field and the program name into
				// net_computer, so readers of log_event should expect these fields swapped
				// relative to their names.
				WDAPIHF.getFichierSansCasseNiAccent("log_event").getRubriqueSansCasseNiAccent("net_user").setValeur(WDAPINet.netAdresseIP());
				WDAPIHF.getFichierSansCasseNiAccent("log_event").getRubriqueSansCasseNiAccent("error_message").setValeur(WDAPIVM.exceptionInfo(19));
				WDAPIHF.getFichierSansCasseNiAccent("log_event").getRubriqueSansCasseNiAccent("error_code").setValeur("not available");
				WDAPIHF.getFichierSansCasseNiAccent("log_event").getRubriqueSansCasseNiAccent("pgm_window").setValeur("not available");
				WDAPIHF.getFichierSansCasseNiAccent("log_event").getRubriqueSansCasseNiAccent("pgm_treatment").setValeur("not available");
				WDAPIHF.getFichierSansCasseNiAccent("log_event").getRubriqueSansCasseNiAccent("pgm_version").setValeur(WDAPIExe.exeInfo("VERSION"));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("log_event"));
				// The time part is cut to the first five characters of the time string before
				// being joined into the message.
				WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_ERROR, new WDObjet[] {
				WDAPIExe.exeInfo("VERSION").opPlus("\r\n").opPlus("\r\n").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(" - ")
						.opPlus(WDAPIChaine.gauche(WDAPIDate.heureVersChaine(WDAPIDate.heureSys()), 5)).opPlus(" - ")
						.opPlus(GWDPMobileMDR.getInstance().vWD_gsUsr_Name).opPlus(" - ").opPlus(GWDPMobileMDR.getInstance().vWD_gsPgm_Name)
						.opPlus(" (IP: ").opPlus(WDAPINet.netAdresseIP()).opPlus(") ").opPlus("\r\n").opPlus("\r\n")
						.opPlus(WDAPIVM.exceptionInfo(19))		});

			}
			// Reached whether or not the logging branch ran, so no exception lets the program
			// continue.
			WDAPIVM.finProgramme();

		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same locked increment as Pgm_Incremente_Num_QSE_Form, applied to the num_qse_adt file and
	 * field with the same mask; changes to one should normally be mirrored in the other.
	 */
	public static WDObjet fWD_pgm_Incremente_Num_QSE_ADT()
	{
		ms_instance.initExecProcGlobale("Pgm_Incremente_Num_QSE_ADT");
		try
		{
			WDObjet l_wdvar_Masque = new WDChaineU();
			WDObjet l_wdvar_nNumEnr = new WDEntier4();
			WDObjet l_wdvar_usNumQSE = new WDChaineU();
			try
			{
				l_wdvar_Masque.setValeur("010d");
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("num_qse_adt"), WDAPIHF.getRubriqueSansCasseNiAccent("num_qse_adt"));
				l_wdvar_nNumEnr.setValeur(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("num_qse_adt")));
				// Read with lock, retrying while the record is locked elsewhere
				do
				{
					// Loops until hErreurBlocage reports no lock conflict, so this blocks for as
					// long as another holder keeps the row locked.
					WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("num_qse_adt"), l_wdvar_nNumEnr.getLong(), 16L);
				}
				while (WDAPIHF.hErreurBlocage().getBoolean());
				l_wdvar_usNumQSE.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("num_qse_adt")
						.getRubriqueSansCasseNiAccent("num_qse_adt")).opPlus(1), l_wdvar_Masque));
				WDAPIHF.getFichierSansCasseNiAccent("num_qse_adt").getRubriqueSansCasseNiAccent("num_qse_adt").setValeur(l_wdvar_usNumQSE);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("num_qse_adt"));
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("num_qse_adt"), l_wdvar_nNumEnr.getLong());
				return l_wdvar_usNumQSE;

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Loads the licence key and company name from the first parametre row, then the four theme
	 * colours from the color_theme row matching vWD_gnUsr_IdColorTheme. That id must be set before
	 * the call, and this must run before the licence check, which reads vWD_gsPgm_License.
	 */
	public static void fWD_pgm_Parametres()
	{
		ms_instance.initExecProcGlobale("Pgm_Parametres");
		try
		{
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"), WDAPIHF.getRubriqueSansCasseNiAccent("id_parametre"));
			GWDPMobileMDR.getInstance().vWD_gsPgm_License.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent(
					"instance_license_key"));
			GWDPMobileMDR.getInstance().vWD_gsPgm_Company_Name.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent(
					"company_nom"));
			// Search by the colour theme global; if no row matches, the colour globals receive
			// whatever the record buffer holds.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("color_theme"), WDAPIHF.getRubriqueSansCasseNiAccent(
					"id_color_theme"), GWDPMobileMDR.getInstance().vWD_gnUsr_IdColorTheme);
			GWDPMobileMDR.getInstance().vWD_gnColor1Back.setValeur(WDAPIHF.getFichierSansCasseNiAccent("color_theme").getRubriqueSansCasseNiAccent(
					"instance_primary_color_background"));
			GWDPMobileMDR.getInstance().vWD_gnColor1Text.setValeur(WDAPIHF.getFichierSansCasseNiAccent("color_theme").getRubriqueSansCasseNiAccent(
					"instance_primary_color_foreground"));
			GWDPMobileMDR.getInstance().vWD_gnColor2Back.setValeur(WDAPIHF.getFichierSansCasseNiAccent("color_theme").getRubriqueSansCasseNiAccent(
					"instance_secondary_color_background"));
			GWDPMobileMDR.getInstance().vWD_gnColor2Text.setValeur(WDAPIHF.getFichierSansCasseNiAccent("color_theme").getRubriqueSansCasseNiAccent(
					"instance_secondary_color_foreground"));

		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns a one-based array of six connection values for a known company code; each code fills
	 * every slot, in the same order as the six parameters of Pgm_Connection_Ini. An unrecognised
	 * code returns the array with all six slots set to empty strings.
	 */
	public static WDObjet fWD_pgm_Install(WDObjet p_wdvar_usEntreprise)
	{
		ms_instance.initExecProcGlobale("Pgm_Install");
		try
		{
			WDVarNonAllouee refNonAllouee = WDVarNonAllouee.ref;
			try
			{
				// Single-dimension array of six elements, addressed with get(1) to get(6).
				WDObjet l_wdvar_tInstall = new WDTableauSimple(1, new int[] {
				6
				}, 0, 16, 0);
				if ((p_wdvar_usEntreprise.opEgal("FUS1WI", 0)))
				{
					l_wdvar_tInstall.get(1).setValeur("172.17.11.15");
					l_wdvar_tInstall.get(2).setValeur("4123");
					l_wdvar_tInstall.get(3).setValeur("MDR");
					l_wdvar_tInstall.get(4).setValeur("database.user");
					l_wdvar_tInstall.get(5).setValeur("<DB_PASSWORD>");
					l_wdvar_tInstall.get(6).setValeur("client-one.example");
				}
				else
				{
					{
						// The two codes on this line share one set of values.
						if ((p_wdvar_usEntreprise.opEgal("FUS1CL", 0) || p_wdvar_usEntreprise.opEgal("FUS14G", 0)))
						{
							l_wdvar_tInstall.get(1).setValeur("203.0.113.10");
							l_wdvar_tInstall.get(2).setValeur("4123");
							l_wdvar_tInstall.get(3).setValeur("MDR_CLIENT1");
							l_wdvar_tInstall.get(4).setValeur("database.user");
							l_wdvar_tInstall.get(5).setValeur("<DB_PASSWORD>");
							l_wdvar_tInstall.get(6).setValeur("client-one.example");
						}
						else
						{
							{
								if ((p_wdvar_usEntreprise.opEgal("VAL24G", 0)))
								{
									l_wdvar_tInstall.get(1).setValeur("203.0.113.20");
									l_wdvar_tInstall.get(2).setValeur("4123");
									l_wdvar_tInstall.get(3).setValeur("MDR_CLIENT2");
									l_wdvar_tInstall.get(4).setValeur("database.user");
									l_wdvar_tInstall.get(5).setValeur("<DB_PASSWORD>");
									l_wdvar_tInstall.get(6).setValeur("client-two.example");
								}
								else
								{
									{
										if ((p_wdvar_usEntreprise.opEgal("VAL2WI", 0)))
										{
											l_wdvar_tInstall.get(1).setValeur("192.168.34.113");
											l_wdvar_tInstall.get(2).setValeur("4123");
											l_wdvar_tInstall.get(3).setValeur("MDR_CLIENT2");
											l_wdvar_tInstall.get(4).setValeur("database.user");
											l_wdvar_tInstall.get(5).setValeur("<DB_PASSWORD>");
											l_wdvar_tInstall.get(6).setValeur("client-two.example");
										}
										else
										{
											// Unknown codes still return a full array, so callers
											// must test for empty values rather than a missing
											// result.
											l_wdvar_tInstall.get(1).setValeur("");
											l_wdvar_tInstall.get(2).setValeur("");
											l_wdvar_tInstall.get(3).setValeur("");
											l_wdvar_tInstall.get(4).setValeur("");
											l_wdvar_tInstall.get(5).setValeur("");
											l_wdvar_tInstall.get(6).setValeur("");
										}

									}
								}

							}
						}

					}
				}
				return l_wdvar_tInstall;

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_pgm_Install()
	{
		// The default code takes the same branch as the other code in the shared OR test.
		return fWD_pgm_Install(new WDChaineU("FUS14G"));
	}

	/**
	 * Writes the connection settings into the Connection section of the app INI, each value
	 * encrypted through GWDCPLib_Cesar. It also resets the User section: plain domain, empty
	 * username, encrypted empty password, and "1" for both Language and Retain. After it runs, no
	 * user from an earlier login is remembered.
	 */
	public static void fWD_pgm_Connection_Ini(WDObjet p_wdvar_usServer, WDObjet p_wdvar_usPort, WDObjet p_wdvar_usDatabase,
			WDObjet p_wdvar_usLogin, WDObjet p_wdvar_usPassword, WDObjet p_wdvar_usDomain)
	{
		ms_instance.initExecProcGlobale("Pgm_Connection_Ini");
		try
		{
			WDChaineU cleServer = new WDChaineU("Server");
			WDObjet serverCrypte = GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(p_wdvar_usServer);
			// Every Connection value goes through fWD_bC_Chaine_Crypte, so readers of these keys
			// must decrypt them before use.
			WDAPIReg.iniEcrit("Connection", cleServer, serverCrypte, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
			WDChaineU clePort = new WDChaineU("Port");
			WDObjet portCrypte = GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(p_wdvar_usPort);
			WDAPIReg.iniEcrit("Connection", clePort, portCrypte, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
			WDChaineU cleDatabase = new WDChaineU("Database");
			WDObjet databaseCrypte = GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(p_wdvar_usDatabase);
			WDAPIReg.iniEcrit("Connection", cleDatabase, databaseCrypte, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
			WDChaineU cleUser = new WDChaineU("User");
			WDObjet loginCrypte = GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(p_wdvar_usLogin);
			WDAPIReg.iniEcrit("Connection", cleUser, loginCrypte, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
			WDChaineU clePassword = new WDChaineU("Password");
			WDObjet passwordCrypte = GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(p_wdvar_usPassword);
			WDAPIReg.iniEcrit("Connection", clePassword, passwordCrypte, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
			WDChaineU cleDefaultDomain = new WDChaineU("DefaultDomain");
			// The domain is the only value written in plain form, and it goes into the User
			// section rather than Connection.
			WDAPIReg.iniEcrit("User", cleDefaultDomain, p_wdvar_usDomain, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
			WDChaineU cleUsername = new WDChaineU("Username");
			WDChaineU usernameVide = new WDChaineU("");
			WDAPIReg.iniEcrit("User", cleUsername, usernameVide, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
			WDChaineU clePassword2 = new WDChaineU("Password");
			// The empty password is still encrypted, keeping the Password key in the same form
			// Pgm_Valide_MotDePasse writes it after a login.
			WDObjet passwordVideCrypte = GWDCPLib_Cesar.fWD_bC_Chaine_Crypte(new WDChaineU(""));
			WDAPIReg.iniEcrit("User", clePassword2, passwordVideCrypte, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
			WDChaineU cleLanguage = new WDChaineU("Language");
			WDChaineU languageDefaut = new WDChaineU("1");
			WDAPIReg.iniEcrit("User", cleLanguage, languageDefaut, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());
			WDChaineU cleRetain = new WDChaineU("Retain");
			WDChaineU retainDefaut = new WDChaineU("1");
			WDAPIReg.iniEcrit("User", cleRetain, retainDefaut, GWDPMobileMDR.getInstance().vWD_gsAppini.getString());

		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_pgm_Connection_Ini()
	{
		// This and the following overloads fill every omitted trailing parameter with an empty
		// string.
		fWD_pgm_Connection_Ini(new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static void fWD_pgm_Connection_Ini(WDObjet p_wdvar_usServer)
	{
		fWD_pgm_Connection_Ini(p_wdvar_usServer, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static void fWD_pgm_Connection_Ini(WDObjet p_wdvar_usServer, WDObjet p_wdvar_usPort)
	{
		fWD_pgm_Connection_Ini(p_wdvar_usServer, p_wdvar_usPort, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static void fWD_pgm_Connection_Ini(WDObjet p_wdvar_usServer, WDObjet p_wdvar_usPort, WDObjet p_wdvar_usDatabase)
	{
		fWD_pgm_Connection_Ini(p_wdvar_usServer, p_wdvar_usPort, p_wdvar_usDatabase, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static void fWD_pgm_Connection_Ini(WDObjet p_wdvar_usServer, WDObjet p_wdvar_usPort, WDObjet p_wdvar_usDatabase,
			WDObjet p_wdvar_usLogin)
	{
		fWD_pgm_Connection_Ini(p_wdvar_usServer, p_wdvar_usPort, p_wdvar_usDatabase, p_wdvar_usLogin, new WDChaineU(""), new WDChaineU(""));
	}

	public static void fWD_pgm_Connection_Ini(WDObjet p_wdvar_usServer, WDObjet p_wdvar_usPort, WDObjet p_wdvar_usDatabase,
			WDObjet p_wdvar_usLogin, WDObjet p_wdvar_usPassword)
	{
		fWD_pgm_Connection_Ini(p_wdvar_usServer, p_wdvar_usPort, p_wdvar_usDatabase, p_wdvar_usLogin, p_wdvar_usPassword, new WDChaineU(""));
	}

	/**
	 * Opens the choice window with up to four texts and returns the value the window closes with,
	 * or the error's return value if opening fails.
	 */
	public static WDObjet fWD_pgm_Dial_Choix(WDObjet p_wdvar_uiMessage1, WDObjet p_wdvar_uiMessage2, WDObjet p_wdvar_uiMessage3,
			WDObjet p_wdvar_uiMessage4)
	{
		ms_instance.initExecProcGlobale("Pgm_Dial_Choix");
		try
		{
			try
			{
				return WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_CHOIX, new WDObjet[] {
				p_wdvar_uiMessage1,
				p_wdvar_uiMessage2,
				p_wdvar_uiMessage3,
				p_wdvar_uiMessage4		});

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_pgm_Dial_Choix()
	{
		// This and the following overloads pad the missing texts with empty strings up to four.
		return fWD_pgm_Dial_Choix(new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static WDObjet fWD_pgm_Dial_Choix(WDObjet p_wdvar_uiMessage1)
	{
		return fWD_pgm_Dial_Choix(p_wdvar_uiMessage1, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static WDObjet fWD_pgm_Dial_Choix(WDObjet p_wdvar_uiMessage1, WDObjet p_wdvar_uiMessage2)
	{
		return fWD_pgm_Dial_Choix(p_wdvar_uiMessage1, p_wdvar_uiMessage2, new WDChaineU(""), new WDChaineU(""));
	}

	public static WDObjet fWD_pgm_Dial_Choix(WDObjet p_wdvar_uiMessage1, WDObjet p_wdvar_uiMessage2, WDObjet p_wdvar_uiMessage3)
	{
		return fWD_pgm_Dial_Choix(p_wdvar_uiMessage1, p_wdvar_uiMessage2, p_wdvar_uiMessage3, new WDChaineU(""));
	}

	/**
	 * Returns the paid hours of a shift post on a given day. Start is day plus heure_deb, end
	 * comes from Pgm_DateHeureFinCalcule, and their difference from GWDCPLib_Cesar less unpaid
	 * hours is returned. Example: if the difference is 8.0 and heure_non_paye is "0030", the
	 * result is 8.0 - 0.5 = 7.5.
	 */
	public static WDObjet fWD_pgm_PosteHeures(WDObjet p_wdvar_uiID, WDObjet p_wdvar_dJour)
	{
		ms_instance.initExecProcGlobale("Pgm_PosteHeures");
		try
		{
			WDObjet l_wdvar_dhDebut = new WDDateHeure();
			WDObjet l_wdvar_dhFin = new WDDateHeure();
			WDObjet l_wdvar_dHeures = new WDReel();
			WDObjet l_wdvar_dNonRemunere = new WDReel();
			try
			{
				// The post is found by id; every later field read uses this current poste record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("poste"), WDAPIHF.getRubriqueSansCasseNiAccent("id_poste"),
						p_wdvar_uiID);
				l_wdvar_dhDebut.setValeur(p_wdvar_dJour.opPlus(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent(
						"heure_deb")));
				// The end is computed from the raw start and end hours, so overnight posts move to
				// the next day.
				l_wdvar_dhFin.setValeur(fWD_pgm_DateHeureFinCalcule(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent(
						"heure_deb"), WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("heure_fin"), p_wdvar_dJour));
				l_wdvar_dHeures.setValeur(GWDCPLib_Cesar.fWD_bC_DiffJourHeureEnReel(l_wdvar_dhDebut, l_wdvar_dhFin));
				// Unpaid time is stored as hours and minutes and converted to decimal hours before
				// the subtraction.
				l_wdvar_dNonRemunere.setValeur(fWD_bC_HeureVersDecimale(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent(
						"heure_non_paye")));
				l_wdvar_dHeures.setValeur(l_wdvar_dHeures.opMoins(l_wdvar_dNonRemunere));
				return l_wdvar_dHeures;

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the end date-time of a shift starting on the given day. Example: start 22:00, end
	 * 06:00 on day D gives D + 1 at 06:00; start 08:00, end 16:00 stays on D. Equal start and end
	 * hours stay on the same day.
	 */
	public static WDObjet fWD_pgm_DateHeureFinCalcule(WDObjet p_wdvar_hHeureDeb, WDObjet p_wdvar_hHeureFin, WDObjet p_wdvar_dJour)
	{
		ms_instance.initExecProcGlobale("Pgm_DateHeureFinCalcule");
		try
		{
			WDObjet l_wdvar_dhDebut = new WDDateHeure();
			WDObjet l_wdvar_dhFin = new WDDateHeure();
			try
			{
				l_wdvar_dhDebut.setValeur(p_wdvar_dJour.opPlus(p_wdvar_hHeureDeb));
				// A start hour after the end hour means the shift ends on the next day
				if ((p_wdvar_hHeureDeb.opSup(p_wdvar_hHeureFin)))
				{
					// Moves to the next day by converting the date to its integer day number,
					// adding 1 and converting back, so month and year ends are handled by the date
					// API.
					l_wdvar_dhFin.setValeur(WDAPIDate.entierVersDate(((WDAPIDate.dateVersEntier(p_wdvar_dJour)).opPlus(1)).getInt())
							.opPlus(p_wdvar_hHeureFin));
				}
				else
				{
					l_wdvar_dhFin.setValeur(p_wdvar_dJour.opPlus(p_wdvar_hHeureFin));
				}

				return l_wdvar_dhFin;

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Decrypts the licence key and checks its date and OEM code, then grades the days left. Fewer
	 * than zero returns false with an error; zero and 1 to 29 return true with a warning; 30 or
	 * more returns true, with an info dialog only when bInfo is true. A bad date or OEM returns
	 * false with an error.
	 */
	public static WDObjet fWD_pGM_LicenseKeyControl(WDObjet p_wdvar_bInfo)
	{
		ms_instance.initExecProcGlobale("PGM_LicenseKeyControl");
		try
		{
			WDObjet l_wdvar_bReturn = new WDBooleen();
			WDObjet l_wdvar_usLicenceKey = new WDChaineU();
			WDObjet l_wdvar_uiValidDate = new WDChaineU();
			WDObjet l_wdvar_uiOEM = new WDChaineU();
			WDObjet l_wdvar_nLicenceDays = new WDEntier4();
			try
			{
				l_wdvar_bReturn.setValeur(true);
				l_wdvar_usLicenceKey.setValeur(GWDCPLib_Cesar.fWD_bC_Serial_Decrypt(GWDPMobileMDR.getInstance().vWD_gsPgm_License));
				// The decrypted key holds the expiry date in its first 8 characters and the OEM code in its last 4
				l_wdvar_uiValidDate.setValeur(WDAPIChaine.gauche(l_wdvar_usLicenceKey, 8));
				// The OEM code must match the one loaded by Pgm_Application_Update, unless the key
				// carries "UNLM", which is accepted for any OEM.
				l_wdvar_uiOEM.setValeur(WDAPIChaine.droite(l_wdvar_usLicenceKey, 4));
				if (!WDAPIDate.dateValide(l_wdvar_uiValidDate).getBoolean())
				{
					l_wdvar_bReturn.setValeur(false);
				}
				if ((l_wdvar_uiOEM.opDiff(GWDPMobileMDR.getInstance().vWD_gsPgm_OEM) && l_wdvar_uiOEM.opDiff("UNLM")))
				{
					l_wdvar_bReturn.setValeur(false);
				}
				if ((l_wdvar_bReturn.opEgal(true, 0)))
				{
					// Days from today to the expiry date; positive means the key is still in the
					// future. Example: expiry 12 days ahead gives 12, which lands in the warning
					// branch.
					l_wdvar_nLicenceDays.setValeur(WDAPIDate.dateDifference(WDAPIDate.dateSys(), l_wdvar_uiValidDate));
					WDObjet l_wdvar_bSelon = new WDBooleen(true);
					// Same switch pattern as in Pgm_Pointage_Couleur: the first condition that is
					// true selects the branch.
					if (l_wdvar_bSelon.opEgal(l_wdvar_nLicenceDays.opInf(0), 0))
					{
						fWD_pgm_Dial_Erreur(new WDChaineU("License key is expired !\r\n\r\nContact your administrator."));
						l_wdvar_bReturn.setValeur(false);
					}
					else
					{
						{
							if (l_wdvar_bSelon.opEgal(l_wdvar_nLicenceDays.opEgal(0, 0), 0))
							{
								fWD_pgm_Dial_Warning(new WDChaineU("License key expires at the end of the day !\r\n\r\nContact your administrator."));
								l_wdvar_bReturn.setValeur(true);
							}
							else
							{
								{
									// Range with 0 included and 30 excluded; since 0 is caught
									// above, only 1 to 29 days reach this warning.
									if (l_wdvar_bSelon.opEgal(l_wdvar_nLicenceDays.opDans(new WDEntier4(0), true, new WDEntier4(30), false), 0))
									{
										fWD_pgm_Dial_Warning(new WDChaineU("License key expires in ").opPlus(l_wdvar_nLicenceDays)
												.opPlus(" days !").opPlus("\r\n").opPlus("\r\n").opPlus("Contact your administrator."));
										l_wdvar_bReturn.setValeur(true);
									}
									else
									{
										l_wdvar_bReturn.setValeur(true);
										// Error and warning dialogs appear whatever bInfo says; it
										// only controls this confirmation for a key with 30 days
										// or more left.
										if ((p_wdvar_bInfo.opEgal(true, 0)))
										{
											WDChaineU l_wdvar_usEntete = new WDChaineU("Licence key \r\n\r\n");
											fWD_pgm_Dial_Info(l_wdvar_usEntete.opPlus(GWDPMobileMDR.getInstance().vWD_gsPgm_License)
													.opPlus("\r\n").opPlus("\r\n").opPlus("is valid until ")
													.opPlus(WDAPIDate.dateVersChaine(l_wdvar_uiValidDate)));
										}

									}
								}

							}
						}

					}
				}
				else
				{
					// Reached when the date part is not a valid date or the OEM check failed; the
					// same message covers both cases.
					fWD_pgm_Dial_Erreur(new WDChaineU("License key is not valid !\r\n\r\nContact your administrator"));
					l_wdvar_bReturn.setValeur(false);
				}
				return l_wdvar_bReturn;

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_pGM_LicenseKeyControl()
	{
		// Overload that skips the confirmation dialog for a healthy key.
		return fWD_pGM_LicenseKeyControl(new WDBooleen(false));
	}

	/**
	 * Converts an hours-and-minutes value to decimal hours. The first two characters give the
	 * hours, characters 3 and 4 the minutes, divided by 60 and rounded to two decimals. Examples:
	 * "0145" gives 1 + 0.75 = 1.75, and "0020" gives 0.333 rounded to 0.33.
	 */
	public static WDObjet fWD_bC_HeureVersDecimale(WDObjet p_wdvar_hHeureMinute)
	{
		ms_instance.initExecProcGlobale("BC_HeureVersDecimale");
		try
		{
			WDObjet l_wdvar_nHeures = new WDEntier4();
			WDObjet l_wdvar_dMinutes = new WDReel();
			WDObjet l_wdvar_dResultat = new WDReel();
			try
			{
				l_wdvar_nHeures.setValeur(WDAPIChaine.val(WDAPIChaine.gauche(p_wdvar_hHeureMinute, 2)));
				l_wdvar_dMinutes.setValeur(WDAPIChaine.milieu(p_wdvar_hHeureMinute, 3, 2));
				// Division happens on the real-typed minutes, so the fraction is kept before
				// rounding.
				l_wdvar_dMinutes.setValeur(l_wdvar_dMinutes.opDiv(60));
				l_wdvar_dResultat.setValeur(WDAPIMath.arrondi(l_wdvar_nHeures.opPlus(l_wdvar_dMinutes), 2));
				return l_wdvar_dResultat;

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns true when the worker's date range covers the given day, or always for the system id.
	 * Both bounds are inclusive: a start or end date equal to the day is active. Before the start
	 * a warning is shown and after the end an error; either way the result stays false.
	 */
	public static WDObjet fWD_pgm_TravailleurActif(WDObjet p_wdvar_uiID, WDObjet p_wdvar_uiNom, WDObjet p_wdvar_uiDateDeb,
			WDObjet p_wdvar_uiDateFin, WDObjet p_wdvar_uiDateSys)
	{
		ms_instance.initExecProcGlobale("Pgm_TravailleurActif");
		try
		{
			// Defaults to false, so only the two explicit true branches grant access.
			WDObjet l_wdvar_bResult = new WDBooleen();
			WDObjet l_wdvar_usMessage = new WDChaineU();
			try
			{
				// Shared prefix for both refusal messages, naming the worker and id in brackets.
				l_wdvar_usMessage.setValeur(new WDChaineU("!!! Access denied !!!\r\n\r\n").opPlus(p_wdvar_uiNom).opPlus(" [")
						.opPlus(p_wdvar_uiID).opPlus("]"));
				// The system id set in vWD_gsSystemID skips the date checks entirely.
				if ((p_wdvar_uiID.opDiff(GWDPMobileMDR.getInstance().vWD_gsSystemID)))
				{
					WDObjet l_wdvar_bSelon = new WDBooleen(true);
					if (l_wdvar_bSelon.opEgal(p_wdvar_uiDateSys.opInf(p_wdvar_uiDateDeb), 0))
					{
						fWD_pgm_Dial_Warning(l_wdvar_usMessage.opPlus("\r\n").opPlus("\r\n").opPlus("will be a collaborator of ")
								.opPlus("\r\n").opPlus("\r\n").opPlus(GWDPMobileMDR.getInstance().vWD_gsPgm_Company_Name)
								.opPlus("\r\n").opPlus("\r\n").opPlus(" from ").opPlus(WDAPIDate.dateVersChaine(p_wdvar_uiDateDeb)));
					}
					else
					{
						{
							if (l_wdvar_bSelon.opEgal(p_wdvar_uiDateSys.opSup(p_wdvar_uiDateFin), 0))
							{
								fWD_pgm_Dial_Erreur(l_wdvar_usMessage.opPlus("\r\n").opPlus("\r\n").opPlus("is no longer a collaborator of ")
										.opPlus("\r\n").opPlus("\r\n").opPlus(GWDPMobileMDR.getInstance().vWD_gsPgm_Company_Name)
										.opPlus("\r\n").opPlus("\r\n").opPlus(" since ").opPlus(WDAPIDate.dateVersChaine(p_wdvar_uiDateFin)));
							}
							else
							{
								l_wdvar_bResult.setValeur(true);
							}

						}
					}

				}
				else
				{
					l_wdvar_bResult.setValeur(true);
				}

				return l_wdvar_bResult;

			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	@Override
	protected String getNomCollection()
	{
		// Returns the collection name, the same Lib_Pgm name used to register this collection.
		return "Lib_Pgm";
	}
}
