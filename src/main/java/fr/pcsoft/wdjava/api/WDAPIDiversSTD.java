/*
 * Exposes static runtime functions. Most of them follow one pattern: open a named context through
 * ContexteFactory, forward the arguments to a native routine through WDJNIHelper with a fixed
 * group and function number, and wrap the native result in a WD value type. When the call throws
 * the exception type a method catches, the error is passed to WDErreurManager and a fallback is
 * returned instead: either a value carried by the exception or an empty object. The context is
 * released in a finally block, so it is freed on success, on a handled error and on any uncaught
 * throwable. Shorter overloads fill in default arguments and delegate to the fullest form, while
 * the launch, share and theme functions use WDAppUtils, Application and UIUtils rather than native
 * calls.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.CoreException;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.core.poo.WDObjetErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNombreEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.context.ContexteFactory;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.geo.WDContinent;
import fr.pcsoft.wdjava.geo.WDPays;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;
import fr.pcsoft.wdjava.ui.Releasable;
import fr.pcsoft.wdjava.ui.utils.UIUtils;

import annotations.OutputFormat;

import java.util.LinkedList;

/**
 * Declares no fields, and each method creates and releases its own context, so the functions here
 * do not rely on being called in any particular order.
 */
public class WDAPIDiversSTD extends WDAPIDiversSTD_Commun {

	/**
	 * Converts pNumero to text with getString and returns the boolean given by native function
	 * 576. On a CoreException, the error is handled first and the returned boolean is the one the
	 * exception carries.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet belgique_VerifieBCE(WDObjet pNumero) {
		// The context name and mode 16 are passed as they are; the finally block releases this
		// context on every exit path of the try.
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("BELGIQUE_VERIFIE_BCE",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 576,pNumero.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Same boolean pattern with function 579; the WD argument is flattened to text, so a numeric
	 * value reaches the native side as its string form.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet belgique_VerifieUE(WDObjet pVATNumber) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("BELGIQUE_VERIFIE_UE",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 579,pVATNumber.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Takes a plain Java String, so no getString conversion happens. The text returned by native
	 * function 533 for this path is wrapped in a WDChaine, and on error the exception's string is
	 * wrapped instead.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet fContentType(String pCheminFichier) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("F_CONTENT_TYPE",16);
		try {
			return new WDChaine(WDJNIHelper.appelChaineDepuisChaine(8, 533, pCheminFichier));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDChaine(e.getReturnValue_String());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * pIDE is dereferenced inside the try, so a null argument raises a NullPointerException that
	 * the CoreException catch does not handle; it propagates after finally has released the
	 * context.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet suisse_VerifieIDE(WDObjet pIDE) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("SUISSE_VERIFIE_IDE",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 578, pIDE.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * The IBAN text is sent unchanged to native function 571; no trimming or removal of spaces
	 * happens on the Java side.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet ibanValide(WDObjet pIban) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("IBAN_VALIDE",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 571,pIban.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 581, following the same catch and release sequence as
	 * the other validators.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet suisse_VerifieREE(WDObjet pREE) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("SUISSE_VERIFIE_REE",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 581,pREE.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Takes a plain String and catches only WDJNIException, so any other exception type reaches
	 * the caller once finally has released the context.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet bitcoinAdresseValide(String adresseBitcoin) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("BITCOIN_ADRESSE_VALIDE",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 568, adresseBitcoin));
		} catch (WDJNIException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet luhnVerifie(String param) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("LUHN_VERIFIE",16);
		try {
			return new WDBooleen(WDJNIHelper.appelChaineDepuisChaine(8, 545, param));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Returns the text produced by native function 544 for param; on error, the string carried by
	 * the exception is wrapped instead.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet luhnCalcule(String param) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("LUHN_CALCULE",16);
		try {
			return new WDChaine(WDJNIHelper.appelChaineDepuisChaine(8, 544, param));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDChaine(e.getReturnValue_String());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 586 on the text form of numeroID.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet italie_VerifieCF(WDObjet numeroID) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("ITALIE_VERIFIE_CF",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 586, numeroID.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 587; the parameter name matches the one in
	 * belgique_VerifieUE, but the native function number differs.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet italie_VerifieIVA(WDObjet pVATNumber) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("ITALIE_VERIFIE_IVA",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 587, pVATNumber.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * An integer argument is detected with checkType and padded before the call, while any other
	 * type is sent exactly as getString returns it. For example, a text value of 8 digits reaches
	 * the native check with 8 characters, because only integers are padded.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet france_VerifieSIREN(WDObjet pNumeroSiren) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("FRANCE_VERIFIE_SIREN",16);
		try {
			String numeroSiren;

			// Un numéro saisi en entier est complété par des zéros sur 9 caractères
			if (pNumeroSiren.checkType(WDNombreEntier.class)!=null)
				numeroSiren = StringUtils.completer(pNumeroSiren.getString(),9,"0");
			else
				numeroSiren = pNumeroSiren.getString();
		    // numeroSiren is always assigned by one of the two branches above before native
		    // function 566 is called.
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 566,numeroSiren));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();

		}
	}
	/**
	 * Unlike france_VerifieSIREN, no integer padding is applied here, so an integer argument goes
	 * straight through getString to native function 570.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet france_VerifieSIRET(WDObjet pNumeroSiret) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("FRANCE_VERIFIE_SIRET",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 570,pNumeroSiret.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 567.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet france_VerifieINSEE(WDObjet numeroINSEE) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("FRANCE_VERIFIE_INSEE",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 567,numeroINSEE.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 575.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet suisse_VerifieNAVS(WDObjet numeroNAVS) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("SUISSE_VERIFIE_NAVS",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 575,numeroNAVS.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 573.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet belgique_VerifieNISS(WDObjet numeroNISS) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("BELGIQUE_VERIFIE_NISS",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 573,numeroNISS.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 574.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet canada_VerifieNAS(WDObjet pNumeroNAS) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("CANADA_VERIFIE_NAS",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 574,pNumeroNAS.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 577; the parameter is named numeroTPS although the
	 * function is NE9.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet canada_VerifieNE9(WDObjet numeroTPS) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("CANADA_VERIFIE_NE9", 16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 577,numeroTPS.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 585.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet espagne_VerifieNIF(WDObjet pNIFNumber) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("ESPAGNE_VERIFIE_NIF",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 585,pNIFNumber.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 592; the neighbouring US checks use 593 and 594.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet etatsUnis_VerifieFEI(WDObjet pFEINumber) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("ETATSUNIS_VERIFIE_FEI",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 592,pFEINumber.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 593.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet etatsUnis_VerifieSSN(WDObjet pSSNNumber) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("ETATSUNIS_VERIFIE_SSN",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 593,pSSNNumber.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 580.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet canada_VerifieNE15(WDObjet numeroTVQ) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("CANADA_VERIFIE_NE15",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 580,numeroTVQ.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 595.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet france_VerifieNumeroFiscal(WDObjet pNumeroFiscal) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("FRANCE_VERIFIE_NUMERO_FISCAL",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 595,pNumeroFiscal.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	/**
	 * Boolean check through native function 584.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet espagne_VerifieDNI(WDObjet pDNINumber) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("ESPAGNE_VERIFIE_DNI",16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 584,pDNINumber.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	
	/**
	 * Boolean check through native function 591.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet bresil_VerifieCNPJ(WDObjet pCNPJNumber) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("BRESIL_VERIFIE_CNPJ",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 591,pCNPJNumber.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Boolean check through native function 590.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet bresil_VerifieCPF(WDObjet pCPF) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("BRESIL_VERIFIE_CPF",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 590,pCPF.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}


    /**
     * Starts the overload chain: window mode 1, then wait flag 0 from the two-argument form, then
     * null parameters from the three-argument form, ending in the four-argument lanceAppli.
     */
    public static final WDObjet lanceAppli(String pStrCommande) {
		return lanceAppli(pStrCommande, 1);
	}




	/**
	 * All files are handed to WDAppUtils.partager in a single call. A FileException is reported
	 * with signalerErreurSysteme rather than traiterErreur, and false is returned. The true result
	 * sits after the finally block, so it is reached only when partager returns normally.
	 */
	public static WDBooleen lancePartage(WDObjet... pFichiers) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("PARTAGE", 32);
		try {
			WDAppUtils.partager(pFichiers);
		} catch (FileException e) {
			WDErreurManager.signalerErreurSysteme(e);
			return new WDBooleen(false);
		} finally {
			contexte.liberer();
		}
		return new WDBooleen(true);
	}
	
	/**
	 * Adds the default wait flag 0, which never triggers the blocking-mode error.
	 */
	public static final WDObjet lanceAppli(final String pStrCommande, final int pModeFenetre) {
		return lanceAppli(pStrCommande, pModeFenetre, 0);
	}

	/**
	 * Adds null parameters and delegates to the full form.
	 */
	public static final WDObjet lanceAppli(final String pStrCommande, final int pModeFenetre, final int pAttendreFinExecution) {
		return lanceAppli(pStrCommande, pModeFenetre, pAttendreFinExecution, null);
	}

	/**
	 * Lance la ligne de commande pStrCommande.
	 * Le mode bloquant (pAttendreFinExecution = 1) n'est pas supporté : une erreur est signalée
	 * et l'application est tout de même lancée.
	 */
	public static final WDObjet lanceAppli(final String pStrCommande, final int pModeFenetre, final int pAttendreFinExecution, final String pParametres) {

		// Uses mode 32, the same mode as the sharing function, rather than the 16 used by the
		// native-backed functions.
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("LANCE_APPLI", 32);

		try {

			WDAppUtils.lancerAppli(pStrCommande);

			// Only the exact value 1 raises the error. Any other value, such as the 0 supplied by
			// the shorter overloads, goes straight on to return true.
			if (pAttendreFinExecution == 1)
				WDErreurManager.declencherErreur(Messages.getMessage("#ERR_LANCEMENT_APPLI_MODE_BLOQUANT", new String[0]));

			return new WDBooleen(true);
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Boolean check through native function 588. It shares its parameter name with the next
	 * method, which uses function 589.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet allemagne_VerifieIdNr(WDObjet pUStIdNr) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("ALLEMAGNE_VERIFIE_IDNR",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 588,pUStIdNr.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}
	
	/**
	 * Boolean check through native function 589.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet allemagne_VerifieUStIdNr(WDObjet pUStIdNr) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("ALLEMAGNE_VERIFIE_USTIDNR",16);
		try {
		    return new WDBooleen(WDJNIHelper.appelBooleen(8, 589,pUStIdNr.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}


	/**
	 * The native call returns an array of identifiers, and WDTableauSimple turns them into items
	 * through WDContinent.ItemFactory. On error, an empty LinkedList goes through the same
	 * factory, so the caller always receives an array, which is empty on failure.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet continentListe() {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("CONTINENT_LISTE", 16);

		try {
			return new WDTableauSimple(WDJNIHelper.appelListeIdentifiants(8, 531), new WDContinent.ItemFactory());
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDTableauSimple(new LinkedList<Long>(), new WDContinent.ItemFactory());
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Passes null, which makes the next overload use the argument-less native call.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet continentRecupere() {
		return continentRecupere(null);
	}

	/**
	 * Both branches use function 532 and differ only in whether a code string is sent. On error,
	 * the result is a WDObjetErreur wrapping an empty WDContinent together with the exception, not
	 * a plain WDContinent.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet continentRecupere(String pCode) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("CONTINENT_RECUPERE", 16);
		try {
			return new WDContinent(pCode == null ? WDJNIHelper.appelIdentifiant(8, 532)
					: WDJNIHelper.appelIdentifiantDepuisChaine(8, 532, pCode));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDObjetErreur(new WDContinent(), e);
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Defaults pAvecHeure to false.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet dateHeureVersReel(String pChaineDateHeure) {
		return dateHeureVersReel(pChaineDateHeure, false);

	}

	/**
	 * Sends the string and the flag to native function 495; on error, the double carried by the
	 * exception is returned.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet dateHeureVersReel(String pChaineDateHeure, boolean pAvecHeure) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("DATE_HEURE_VERS_REEL", 16);
		try {
			return new WDReel(WDJNIHelper.appelReel(8, 495, pChaineDateHeure, pAvecHeure));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDReel(e.getReturnValue_double());
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Passes null to choose the argument-less native call.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet dernierJourDeLAnnee() {
		return dernierJourDeLAnnee(null);
	}

	/**
	 * Dispatches in three ways on function 536: null sends no argument, an integer type is sent as
	 * an int, and anything else is sent as text. For example, integer 5 goes through
	 * appelChaineDepuisEntier with 5, while the text "5" is not a WDNombreEntier and goes through
	 * appelChaineDepuisChaine.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet dernierJourDeLAnnee(WDObjet pNumeroJourSemaine) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("DERNIER_JOUR_DE_L_ANNEE", 16);

		try {
			if (pNumeroJourSemaine == null)
				return new WDChaine(WDJNIHelper.appelChaine(8, 536));

			WDNombreEntier numeroJourSemaine = pNumeroJourSemaine.checkType(WDNombreEntier.class);
			if (numeroJourSemaine != null)
				return new WDChaine(WDJNIHelper.appelChaineDepuisEntier(8, 536, numeroJourSemaine
						.getInt()));

			return new WDChaine(WDJNIHelper.appelChaineDepuisChaine(8, 536, pNumeroJourSemaine
					.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);

			return new WDChaine(e.getReturnValue_String());
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Both buffers are read as binary data with getDonneeBinaire. On error, an empty WDBuffer is
	 * returned rather than a value taken from the exception.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet diffApplique(WDObjet pBufferCourant, WDObjet pBufferMis) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("DIFF_APPLIQUE", 16);
		try {
			return new WDBuffer(WDJNIHelper.appelBuffer(8, 395, pBufferCourant.getDonneeBinaire(),
					pBufferMis.getDonneeBinaire()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBuffer();
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Defaults pIgnorerTypeIdentifiable to 0.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet diffCree(WDObjet pBufferAncien, WDObjet pBufferNouveau) {
		return diffCree(pBufferAncien, pBufferNouveau, 0);
	}

	/**
	 * Defaults pNombreMaxModification to 50. The shortest call diffCree(a, b) therefore ends as
	 * appelBufferAvecOptions(8, 394, a, b, 0, 50).
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet diffCree(WDObjet pBufferAncien, WDObjet pBufferNouveau, int pIgnorerTypeIdentifiable) {
		return diffCree(pBufferAncien, pBufferNouveau, pIgnorerTypeIdentifiable, 50);
	}

	/**
	 * Both option integers are forwarded unchanged; no range check is done on the Java side.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet diffCree(WDObjet pBufferAncien, WDObjet pBufferNouveau, int pIgnorerTypeIdentifiable,
			int pNombreMaxModification) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("DIFF_CREE", 16);
		try {
			return new WDBuffer(WDJNIHelper.appelBufferAvecOptions(8, 394, pBufferAncien.getDonneeBinaire(),
					pBufferNouveau.getDonneeBinaire(), pIgnorerTypeIdentifiable, pNombreMaxModification));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBuffer();
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Defaults the wait flag to 1, so the value 8 is not added: mode 1 yields 3 and mode 2 yields
	 * 4.
	 */
	public static void changeTheme(int pModeTheme) {
		changeTheme(pModeTheme, 1);
	}
	
	/**
	 * Change le th&egrave;me de l'application.
	 * Le mode 1 devient 3, le mode 2 devient 4, tout autre mode devient 2 ;
	 * l'indicateur 8 est ajouté lorsque pAttendreFinExecution vaut 0.
	 */
	public static void changeTheme(int pModeTheme, int pAttendreFinExecution) {
		// Uses creerContexte without a mode and has no catch, so any exception from appliquerTheme
		// propagates after the context is released.
		WDContexte contexte = ContexteFactory.creerContexte("CHANGE_THEME");
		try {
    		// Any mode other than 1 or 2, including 0 and negative values, keeps this default of
    		// 2.
    		int cst = 2;
    		switch (pModeTheme) {
    		case 1:
    			cst = 3;
    			break;
    		case 2:
    			cst = 4;
    			break;
    		}
    
    		// Only a wait value of exactly 0 adds the flag. For example, mode 2 with wait 0 gives
    		// 4 | 8 = 12, and mode 5 with wait 0 gives 2 | 8 = 10.
    		if (pAttendreFinExecution == 0) {
    			cst |= 8;
    		}
    		
    		Application.application().appliquerTheme(cst);
    		
		} finally {
			contexte.liberer();
		}
	}
	
	/**
	 * Retourne 1 en mode nuit, 2 sinon.
	 */
	public static WDObjet recupereTheme() {
		// Has no catch block; the context is released whether isModeNuit returns or throws.
		WDContexte contexte = ContexteFactory.creerContexte("RECUPERE_THEME");
		try {
			return new WDEntier4(Application.application().isModeNuit() ? 1 : 2);
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Retourne 1 si l'élément pForm est en mode nuit, 2 sinon ; null en cas d'erreur.
	 */
	public static WDObjet recupereTheme(WDObjet pForm) {
		WDContexte contexte = ContexteFactory.creerContexte("RECUPERE_THEME");
		try {
			// The inner try lets declencherErreur report the problem while the outer finally still
			// releases the context. Execution then falls through to return null.
			try {
				// Both boolean flags are passed as they are; the element found is used only for
				// its isNightMode answer.
				Releasable rd = UIUtils.recupererElement(pForm, true, true);
				return new WDEntier4(rd.isNightMode() == false ? 2 : 1);
			} catch (MessageException m) {
				WDErreurManager.declencherErreur(m.getMessage());
			}
		} finally {
			contexte.liberer();
		}
		return null;
	}


	/**
	 * Boolean check through native function 594.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet etatsUnis_VerifieEIN(WDObjet employerIdentificationNumber) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("ETATSUNIS_VERIFIE_EIN",
				16);
		try {
			return new WDBooleen(WDJNIHelper.appelBooleen(8, 594, employerIdentificationNumber.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDBooleen(e.getReturnValue_boolean());
		} finally {
			contexte.liberer();
		}
	}


	/**
	 * Passes -1 as the type, which the next overload treats as "no type given".
	 */
	public static WDObjet genereLorem(int pNbMots) {
		return genereLorem(pNbMots,-1);
	}

	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet genereLorem(int pNbMots,int pTypeLorem) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("GENERE_LOREM",16);
		try {
		    // The value -1 selects the one-integer native call. Any other value, including 0,
		    // sends both integers to function 537. Only WDJNIException is caught here.
		    if (pTypeLorem==-1)
		    	return new WDChaine(WDJNIHelper.appelChaineDepuisEntier(8, 537,pNbMots));
		    else
		    	return new WDChaine(WDJNIHelper.appelChaineDeuxEntiers(8, 537,pNbMots,pTypeLorem));
		} catch (WDJNIException e) {
			WDErreurManager.traiterErreur(e);
			return new WDChaine(e.getReturnValue_String());
		} finally {
			contexte.liberer();
		}
	}
	

	/**
	 * Passes null to list the identifiers that function 529 returns without an argument.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet paysListe() {
		return paysListe(null);
	}

	/**
	 * A WDContinent argument is sent by its JNI identifier, and any other non-null value is sent
	 * as its text. For example, a continent object and its code string reach function 529 through
	 * different helper calls.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet paysListe(WDObjet pCodeContinent) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("PAYS_LISTE", 16);

		try {
			long[] listeID;

			if (pCodeContinent == null)
				listeID = WDJNIHelper.appelListeIdentifiants(8, 529);
			else {
				WDContinent continent = pCodeContinent.checkType(WDContinent.class);

				if (continent != null)
					listeID = WDJNIHelper.appelListeIdentifiantsDepuisIdentifiant(8, 529, continent
							.getIdentifiantJNI());
				else
					listeID = WDJNIHelper.appelListeIdentifiantsDepuisChaine(8, 529, pCodeContinent
							.getString());
			}

			// listeID is set by exactly one branch above and then turned into WDPays items by the
			// factory.
			return new WDTableauSimple(listeID, new WDPays.ItemFactory());
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			// On error, an empty list is returned through the same factory, so paysListe always
			// returns an array.
			return new WDTableauSimple(new LinkedList<Long>(), new WDPays.ItemFactory());
		} finally {
			contexte.liberer();
		}
	}


	/**
	 * Passes null to choose the argument-less native call for function 530.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet paysRecupere() {
		return paysRecupere(null);
	}
	/**
	 * Mirrors continentRecupere with function 530. On error, a WDObjetErreur wrapping an empty
	 * WDPays is returned.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet paysRecupere(String pCode) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("PAYS_RECUPERE", 16);
		try {
			return new WDPays(pCode == null ? WDJNIHelper.appelIdentifiant(8, 530) : WDJNIHelper.appelIdentifiantDepuisChaine(
					8, 530, pCode));

		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDObjetErreur(new WDPays(), e);
		} finally {
			contexte.liberer();
		}
	}


	/**
	 * Sends the plain String to native function 77 and returns its text; on error, the exception's
	 * string is returned.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet phonetique(String pUneChaine) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("PHONETIQUE", 16);

		try {
			return new WDChaine(WDJNIHelper.appelChaineDepuisChaine(8, 77, pUneChaine));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);

			return new WDChaine(e.getReturnValue_String());
		} finally {
			contexte.liberer();
		}
	}

	/**
	 * Returns a WDChaineU on both the success path and the error path, unlike the WDChaine used
	 * elsewhere. pNombre is flattened with getString before the call.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet numeriqueVersEcritureFinanciereChinoise(WDObjet pNombre) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("NUMERIQUE_VERS_ECRITURE_FINANCIERE_CHINOISE",16);
		try {
		    return new WDChaineU(WDJNIHelper.appelChaineDepuisChaine(8, 491,pNombre.getString()));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDChaineU(e.getReturnValue_String());
		} finally {
			contexte.liberer();
		}
	}
	
	/**
	 * Defaults pAvecHeure to false.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet reelVersDateHeure(double pDateHeure) {
		return reelVersDateHeure(pDateHeure, false);
	}

	/**
	 * Sends the double and the flag to native function 494 and wraps the returned text.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet reelVersDateHeure(double pDateHeure, boolean pAvecHeure) {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("REEL_VERS_DATE_HEURE", 16);
		try {
			return new WDChaine(WDJNIHelper.appelChaineDepuisReel(8, 494, pDateHeure, pAvecHeure));
		} catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDChaine(e.getReturnValue_String());
		} finally {
			contexte.liberer();
		}
	}



	/**
	 * Takes no argument and returns the text given by native function 235, or the exception's
	 * string on error.
	 */
	@OutputFormat(OutputFormat.OutputKind.STD)
	public static WDObjet versionWindows() {
		WDContexte contexte = ContexteFactory.creerContexteAvecMode("VERSION_WINDOWS", 16);
		try {
			return new WDChaine(WDJNIHelper.appelChaine(8, 235));
		}  catch (CoreException e) {
			WDErreurManager.traiterErreur(e);
			return new WDChaine(e.getReturnValue_String());
		} finally {
			contexte.liberer();
		}
	}


}
