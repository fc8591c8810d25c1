/*
 * Holds global helper procedures for date text, weekday and month names, string scrambling and
 * serial checking, registered with the application project through one shared instance. Each
 * procedure starts its run with initExecProcGlobale on that instance and ends it in a finally
 * block with finExecProcGlobale, so the run is closed on every return path. Errors raised inside a
 * procedure go to catch_GEN, and the call then returns the exception's return value instead of
 * throwing. Date formatting calls the weekday and month procedures, which choose their word lists
 * from WDAPIVM.nation(). The decrypt procedure reverses the two shifts that the crypt procedure
 * applies, and the serial check works on its own.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * The procedures are static and use the single instance ms_instance for collection setup, teardown
 * and per-call bookkeeping.
 */
public class GWDCPLib_Cesar extends WDCollProcAndroid
{

  /**
   * Both the project and the element set resolve to the same GWDPMobileMDR singleton.
   */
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

  /*
   * +-- Section de l'instance de la classe --+
   */

  @Override
  protected String getNomCollection()
  {
    // This is the name the collection registers under; each procedure separately passes its own
    // name to initExecProcGlobale.
    return "Lib_Cesar";
  }

  /**
   * Created eagerly when the class loads, so getInstance, init and term all act on this one
   * object.
   */
  private final static GWDCPLib_Cesar ms_instance = new GWDCPLib_Cesar();

  public final static GWDCPLib_Cesar getInstance()
  {
    return ms_instance;
  }

  /*
   * +-- Section static --+
   */

  public static void init()
  {
    // Declaration is opened on the instance before finDeclarationCollection closes it; term pairs
    // its two calls the same way for teardown.
    ms_instance.initDeclarationCollection();
    finDeclarationCollection();
  }

  public static void term()
  {
    ms_instance.initTerminaisonCollection();
    finTerminaisonCollection();
  }

  /*
   * +-- Section des fonctions globales --+
   */

  // C BC_DateEnLettres
  public static WDObjet fWD_bC_DateEnLettres(WDObjet pWD_P_Date, WDObjet pWD_P_JourSemaineEnToutesLettres, WDObjet pWD_P_JourSeul)
  {
	  // The matching finExecProcGlobale sits in the finally block, so it also runs after the early
	  // returns in the catch.
	  ms_instance.initExecProcGlobale("BC_DateEnLettres");
    
		try
    {
				WDChaineU WL_Jour = new WDChaineU();
				WDChaineU WL_Mois = new WDChaineU();
				WDChaineU WL_Annee = new WDChaineU();
				
				try
        {
					WDChaineU XL_JourSemaine = new WDChaineU();
					
					
					// The dash placeholders stay in the output when the date is not valid, so
					// invalid input still gives a fixed dashed text rather than an empty one.
					XL_JourSemaine.setValeur("-------");
					WL_Jour.setValeur("--");
					WL_Mois.setValeur("----------");
					WL_Annee.setValeur("----");
					
					if (WDAPIDate.dateValide(pWD_P_Date).opEgal(true, 0))
					{
					if (pWD_P_JourSemaineEnToutesLettres.opEgal(true, 0))
					{
					// dateVersEntier followed by entierVersJour gives the weekday number, which
					// indexes the Monday-first table of fWD_bC_JourEnLettres; a space is appended
					// so that the day number follows.
					XL_JourSemaine.setValeur(fWD_bC_JourEnLettres(WDAPIDate.entierVersJour(WDAPIDate.dateVersEntier(pWD_P_Date).getInt())).opPlus(" "));
					}
					else
					{
					// An empty weekday prefix makes the result start directly with the day digits.
					XL_JourSemaine.setValeur("");
					}
					// The date is cut as a string: the last two characters give the day,
					// characters 5–6 the month number (turned into a number with val to index the
					// month table), and the first four the year.
					WL_Jour.setValeur(WDAPIChaine.droite(pWD_P_Date,2));
					WL_Mois.setValeur(fWD_bC_MoisEnLettres(WDAPIChaine.val(WDAPIChaine.milieu(pWD_P_Date,5,2))));
					WL_Annee.setValeur(WDAPIChaine.gauche(pWD_P_Date,4));
					}
					
					
					// The short form keeps only the first three letters of the weekday plus the
					// day; month and year are blanked. With the full weekday off, gauche of the
					// empty text gives just a space, so the result is the bare day.
					if (pWD_P_JourSeul.opEgal(true, 0))
					{
					XL_JourSemaine.setValeur(WDAPIChaine.gauche(XL_JourSemaine,3).opPlus(" "));
					WL_Mois.setValeur("");
					WL_Annee.setValeur("");
					}
					
					
					// The parts are joined as weekday, day, space, month, space, year; sansEspace
					// trims leading and trailing spaces, so blanked parts leave no padding at the
					// ends.
					return WDAPIChaine.sansEspace(XL_JourSemaine.opPlus(WL_Jour).opPlus(" ").opPlus(WL_Mois).opPlus(" ").opPlus(WL_Annee));
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_DateEnLettres
  public static WDObjet fWD_bC_DateEnLettres(WDObjet pWD_P_Date)
  {
    // Both flags default to false, which gives no weekday name and the full day, month and year
    // form.
    WDObjet pWD_P_JourSemaineEnToutesLettres = new WDBooleen(false);
    WDObjet pWD_P_JourSeul = new WDBooleen(false);

    return fWD_bC_DateEnLettres(pWD_P_Date, pWD_P_JourSemaineEnToutesLettres, pWD_P_JourSeul);
  }

  // C BC_DateEnLettres
  public static WDObjet fWD_bC_DateEnLettres(WDObjet pWD_P_Date, WDObjet pWD_P_JourSemaineEnToutesLettres)
  {
    // Only the short-form flag is defaulted here, to false.
    WDObjet pWD_P_JourSeul = new WDBooleen(false);

    return fWD_bC_DateEnLettres(pWD_P_Date, pWD_P_JourSemaineEnToutesLettres, pWD_P_JourSeul);
  }


  // C BC_JourEnLettres
  public static WDObjet fWD_bC_JourEnLettres(WDObjet pWD_P_NumJour)
  {
	  ms_instance.initExecProcGlobale("BC_JourEnLettres");
    
		try
    {
				WDVarNonAllouee ref = WDVarNonAllouee.ref;
				
				try
        {
					// A seven-slot, one-dimensional array, filled from slot 1 to 7 with Monday to
					// Sunday in the language chosen below.
					WDObjet XL_Jours = new WDTableauSimple(1,new int[] {7},0,16,0);
					WDObjet XL_Nation = WDAPIVM.nation();
					
					
					// A nation() value of 5 selects the French names, 12 the Dutch names and 3 the
					// English ones; any other value also falls back to the English names.
					if (XL_Nation.opEgal(5, 0))	
					{		
					XL_Jours.get(1).setValeur("Lundi");
					XL_Jours.get(2).setValeur("Mardi");
					XL_Jours.get(3).setValeur("Mercredi");
					XL_Jours.get(4).setValeur("Jeudi");
					XL_Jours.get(5).setValeur("Vendredi");
					XL_Jours.get(6).setValeur("Samedi");
					XL_Jours.get(7).setValeur("Dimanche");
					}
					else
					{
					if (XL_Nation.opEgal(12, 0))	
					{
					XL_Jours.get(1).setValeur("Maandag");
					XL_Jours.get(2).setValeur("Dinsdag");
					XL_Jours.get(3).setValeur("Woensdag");
					XL_Jours.get(4).setValeur("Donderdag");
					XL_Jours.get(5).setValeur("Vrijdag");
					XL_Jours.get(6).setValeur("Zaterdag");
					XL_Jours.get(7).setValeur("Zondag");
					}
					else
					{
					if (XL_Nation.opEgal(3, 0))	
					{
					XL_Jours.get(1).setValeur("Monday");
					XL_Jours.get(2).setValeur("Tuesday");
					XL_Jours.get(3).setValeur("Wednesday");
					XL_Jours.get(4).setValeur("Thursday");
					XL_Jours.get(5).setValeur("Friday");
					XL_Jours.get(6).setValeur("Saturday");
					XL_Jours.get(7).setValeur("Sunday");
					}
					else
					{
					XL_Jours.get(1).setValeur("Monday");
					XL_Jours.get(2).setValeur("Tuesday");
					XL_Jours.get(3).setValeur("Wednesday");
					XL_Jours.get(4).setValeur("Thursday");
					XL_Jours.get(5).setValeur("Friday");
					XL_Jours.get(6).setValeur("Saturday");
					XL_Jours.get(7).setValeur("Sunday");			
					}
					}
					}
					
					
					// The weekday number is used directly as a 1-based index, so the valid inputs
					// are 1 to 7.
					return XL_Jours.get(pWD_P_NumJour);
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_MoisEnLettres
  public static WDObjet fWD_bC_MoisEnLettres(WDObjet pWD_P_NumMois)
  {
	  ms_instance.initExecProcGlobale("BC_MoisEnLettres");
    
		try
    {
				WDVarNonAllouee ref = WDVarNonAllouee.ref;
				
				try
        {
					// A twelve-slot array indexed 1 (January) to 12 (December), filled by the same
					// nation() branches as the weekday table.
					WDObjet XL_Mois = new WDTableauSimple(1,new int[] {12},0,16,0);
					WDObjet XL_Nation = WDAPIVM.nation();
					
					
					if (XL_Nation.opEgal(5, 0))	
					{		
					XL_Mois.get(1).setValeur("Janvier");
					XL_Mois.get(2).setValeur("Février");
					XL_Mois.get(3).setValeur("Mars");
					XL_Mois.get(4).setValeur("Avril");
					XL_Mois.get(5).setValeur("Mai");
					XL_Mois.get(6).setValeur("Juin");
					XL_Mois.get(7).setValeur("Juillet");
					XL_Mois.get(8).setValeur("Août");
					XL_Mois.get(9).setValeur("Septembre");
					XL_Mois.get(10).setValeur("Octobre");
					XL_Mois.get(11).setValeur("Novembre");
					XL_Mois.get(12).setValeur("Décembre");
					}
					else
					{
					if (XL_Nation.opEgal(12, 0))	
					{
					XL_Mois.get(1).setValeur("Januari");
					XL_Mois.get(2).setValeur("Februari");
					XL_Mois.get(3).setValeur("Maart");
					XL_Mois.get(4).setValeur("April");
					XL_Mois.get(5).setValeur("Mei");
					XL_Mois.get(6).setValeur("Juni");
					XL_Mois.get(7).setValeur("Juli");
					XL_Mois.get(8).setValeur("Augustus");
					XL_Mois.get(9).setValeur("September");
					XL_Mois.get(10).setValeur("October");
					XL_Mois.get(11).setValeur("November");
					XL_Mois.get(12).setValeur("December");
					}
					else
					{
					if (XL_Nation.opEgal(3, 0))	
					{
					XL_Mois.get(1).setValeur("January");
					XL_Mois.get(2).setValeur("February");
					XL_Mois.get(3).setValeur("March");
					XL_Mois.get(4).setValeur("April");
					XL_Mois.get(5).setValeur("May");
					XL_Mois.get(6).setValeur("June");
					XL_Mois.get(7).setValeur("July");
					XL_Mois.get(8).setValeur("August");
					XL_Mois.get(9).setValeur("September");
					XL_Mois.get(10).setValeur("October");
					XL_Mois.get(11).setValeur("November");
					XL_Mois.get(12).setValeur("December");
					}
					else
					{
					XL_Mois.get(1).setValeur("January");
					XL_Mois.get(2).setValeur("February");
					XL_Mois.get(3).setValeur("March");
					XL_Mois.get(4).setValeur("April");
					XL_Mois.get(5).setValeur("May");
					XL_Mois.get(6).setValeur("June");
					XL_Mois.get(7).setValeur("July");
					XL_Mois.get(8).setValeur("August");
					XL_Mois.get(9).setValeur("September");
					XL_Mois.get(10).setValeur("October");
					XL_Mois.get(11).setValeur("November");
					XL_Mois.get(12).setValeur("December");				
					}
					}
					}
					
					
					// The month number indexes the table directly; the valid values are 1 to 12.
					return XL_Mois.get(pWD_P_NumMois);
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_Chaine_Crypte
  public static WDObjet fWD_bC_Chaine_Crypte(WDObjet pWD_P_Entree)
  {
	  ms_instance.initExecProcGlobale("BC_Chaine_Crypte");
    
		try
    {
				WDObjet XL_Pos = new WDEntier4();
				WDObjet XL_CarNum = new WDChaineU();
				WDObjet XL_WLHexa = new WDChaineU();
				WDObjet XL_Sortie = new WDChaineU();
				WDObjet XL_Lg = new WDEntier4();
				WDObjet XL_CleHex = new WDEntier4();
				WDObjet XL_Cle = new WDEntier4();
				try
        {
					// Two fixed shifts are used: 11 is added to each character code before hex
					// conversion, and 6 to each hex digit afterwards; fWD_bC_Chaine_Decrypte uses
					// the same two values to undo them.
					XL_CleHex.setValeur(11);
					XL_Cle.setValeur(6);
					
					
					// The input is trimmed of surrounding spaces first, so those spaces are
					// neither encoded nor restored by decryption.
					pWD_P_Entree.setValeur(WDAPIChaine.sansEspace(pWD_P_Entree));
					XL_Lg.setValeur(WDAPIChaine.taille(pWD_P_Entree));
					
					
					// Chaque caractère décalé de XL_CleHex devient deux chiffres hexadécimaux
					XL_Pos.setValeur(1);
					while (XL_Pos.opInfEgal(XL_Lg))
					{
					XL_CarNum.setValeur(WDAPIChaine.milieu(pWD_P_Entree,XL_Pos.getInt(),1));
					// Only the rightmost two hex digits are kept, so each input character gives
					// two characters. Example: 'A' is 65, plus 11 gives 76, which is hex 4C.
					XL_WLHexa.setValeur(XL_WLHexa.opPlus(WDAPIChaine.droite(WDAPIDiversSTD.entierVersHexa(WDAPIChaine.asc(XL_CarNum).opPlus(XL_CleHex)),2)));
					XL_Pos.opInc();
					}
					
					
					// Puis chaque chiffre hexadécimal est décalé de XL_Cle
					XL_Lg.setValeur(WDAPIChaine.taille(XL_WLHexa));
					XL_Pos.setValeur(1);
					while (XL_Pos.opInfEgal(XL_Lg))
					{
					XL_CarNum.setValeur(WDAPIChaine.milieu(XL_WLHexa,XL_Pos.getInt(),1));
					// Each hex digit is shifted by 6 code points, so digit 4 (code 52) becomes ':'
					// (58) and C (67) becomes 'I' (73); 'A' therefore encrypts to ':I'.
					XL_Sortie.setValeur(XL_Sortie.opPlus(WDAPIChaine.caract(WDAPIChaine.asc(XL_CarNum).opPlus(XL_Cle).getInt())));
					XL_Pos.opInc();
					}
					
					
					// Complément aléatoire jusqu'à 60 caractères, derrière le séparateur caract(200)
					XL_Lg.setValeur(WDAPIChaine.taille(XL_Sortie));
					// Output that is already 60 characters or longer is returned as is, with no
					// separator.
					if (XL_Lg.opInf(60))
					{
					WDAPIDiversSTD.initHasard();
					// Padding starts one past the current length L and runs to 60, so caract(200)
					// is added followed by 60 minus L random characters. Any padded result is
					// therefore 61 characters long; for ':I' that is 2 + 1 + 58.
					XL_Lg.opInc();
					XL_Sortie.setValeur(XL_Sortie.opPlus(WDAPIChaine.caract(200)));
					XL_Pos.setValeur(XL_Lg);
					while (XL_Pos.opInfEgal(60))
					{
					// The random fill characters are drawn between codes 33 and 126.
					XL_Sortie.setValeur(XL_Sortie.opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(33,126).getInt())));
					XL_Pos.opInc();
					}
					}
					
					
					return XL_Sortie;
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_Chaine_Decrypte
  public static WDObjet fWD_bC_Chaine_Decrypte(WDObjet pWD_P_Entree)
  {
	  ms_instance.initExecProcGlobale("BC_Chaine_Decrypte");
    
		try
    {
				WDObjet XL_Pos = new WDEntier4();
				WDObjet XL_CarNum = new WDChaineU();
				WDObjet XL_WLInter = new WDChaineU();
				WDObjet XL_Sortie = new WDChaineU();
				WDObjet XL_Lg = new WDEntier4();
				WDObjet XL_CleHex = new WDEntier4();
				WDObjet XL_Cle = new WDEntier4();
				try
        {
					XL_CleHex.setValeur(11);
					XL_Cle.setValeur(6);
					
					
					// Retire le complément placé derrière caract(200)
					if (XL_Lg.opInfEgal(60))
					{
					// The input is cut just before the first caract(200), which drops the
					// separator and the random fill; input without a separator is kept whole.
					XL_Pos.setValeur(WDAPIChaine.position(pWD_P_Entree,WDAPIChaine.caract(200)));
					if (XL_Pos.opSup(0))
					{
					pWD_P_Entree.setValeur(WDAPIChaine.gauche(pWD_P_Entree,XL_Pos.opMoins(1).getInt()));
					}
					}
					
					
					XL_Lg.setValeur(WDAPIChaine.taille(pWD_P_Entree));
					XL_Pos.setValeur(1);
					while (XL_Pos.opInfEgal(XL_Lg))
					{
					XL_CarNum.setValeur(WDAPIChaine.milieu(pWD_P_Entree,XL_Pos.getInt(),1));
					// This undoes the shift of 6 on each hex digit, so ':I' becomes '4C'.
					XL_WLInter.setValeur(XL_WLInter.opPlus(WDAPIChaine.caract(WDAPIChaine.asc(XL_CarNum).opMoins(XL_Cle).getInt())));
					XL_Pos.opInc();
					}
					
					
					XL_Lg.setValeur(WDAPIChaine.taille(XL_WLInter));
					XL_Pos.setValeur(1);
					while (XL_Pos.opInfEgal(XL_Lg))
					{
					// The text is read two characters at a time, matching the two hex digits that
					// the crypt procedure wrote per character.
					XL_CarNum.setValeur(WDAPIChaine.milieu(XL_WLInter,XL_Pos.getInt(),2));
					// Adding 256 before subtracting 11 and taking modulo 256 keeps the code in the
					// range 0 to 255 even when the encrypted byte was below 11. Example: '4C' is
					// 76, plus 256 minus 11 gives 321, and 321 modulo 256 gives 65, which is 'A'.
					XL_Sortie.setValeur(XL_Sortie.opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hexaVersEntier(XL_CarNum.getString()).opPlus(256).opMoins(XL_CleHex).opModulo(256).getInt())));
					XL_Pos.opPlusEgal(2);
					}
					
					
					return XL_Sortie;
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_DateHeureUserModif
  public static WDObjet fWD_bC_DateHeureUserModif()
  {
	  ms_instance.initExecProcGlobale("BC_DateHeureUserModif");
    
		try
    {
				WDChaineU XL_Modif = new WDChaineU();
				try
        {
					// The stamp is the date as AAAA/MM/JJ, a dash, the time as HH:MM, a dash, and
					// then the current user's initials from the project global vWD_gsUsr_Initials.
					XL_Modif.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"AAAA/MM/JJ").opPlus("-").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM")).opPlus("-").opPlus(GWDPMobileMDR.getInstance().vWD_gsUsr_Initials));
					
					
					return XL_Modif;
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_Date_Valide
  // 3 : avant la naissance, 2 ou 4 (écart de plus de 92 jours) : après l'entrée, 1 : entre les deux
  public static WDObjet fWD_bC_Date_Valide(WDObjet pWD_P_DateNaissance, WDObjet pWD_P_DateEntree, WDObjet pWD_P_DateUJ)
  {
	  ms_instance.initExecProcGlobale("BC_Date_Valide");
    
		try
    {
				WDObjet XL_Ret = new WDEntier4();
				try
        {
					// Each comparison is checked against this true constant, so a branch runs only
					// when its comparison yields true.
					WDObjet XL_Vrai = new WDBooleen(true);
					// The checks run in order, so a date before the birth date gives 3 even if it
					// is also after the entry date.
					if (XL_Vrai.opEgal(pWD_P_DateUJ.opInf(pWD_P_DateNaissance), 0))
					{
					XL_Ret.setValeur(3);
					}
					else
					{
					if (XL_Vrai.opEgal(pWD_P_DateUJ.opSup(pWD_P_DateEntree), 0))
					{
					// Both dates are tested with the non-short-circuit &; if either one is not
					// valid, the gap is not measured and 2 is returned.
					if (WDAPIDate.dateValide(pWD_P_DateEntree).opEgal(true, 0) & WDAPIDate.dateValide(pWD_P_DateUJ).opEgal(true, 0))
					{
					// A gap of more than 92 days from the entry date to the given date gives 4; a
					// gap of exactly 92 days still gives 2.
					if (WDAPIDate.dateDifference(pWD_P_DateEntree,pWD_P_DateUJ).opSup(92))
					{
					XL_Ret.setValeur(4);
					}
					else
					{
					XL_Ret.setValeur(2);
					}
					}
					else
					{
					XL_Ret.setValeur(2);
					}
					}
					else
					{
					// Only this range test can set 1; if it also fails, XL_Ret keeps its initial
					// value of 0.
					if (XL_Vrai.opEgal(pWD_P_DateUJ.opDans(pWD_P_DateNaissance,false,pWD_P_DateEntree,false), 0))
					{
					XL_Ret.setValeur(1);
					}
					}
					}
					
					
					return XL_Ret;
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_Semaine_Lundi
  public static WDObjet fWD_bC_Semaine_Lundi(WDObjet pWD_P_Date)
  {
	  ms_instance.initExecProcGlobale("BC_Semaine_Lundi");
    
		try
    {
				WDObjet XL_Dt = new WDDate();
				try
        {
					// The result is the first day of the week that holds the given date, as
					// computed by premierJourDeLaSemaine.
					XL_Dt.setValeur(WDAPIDate.premierJourDeLaSemaine(pWD_P_Date));					
					return XL_Dt;
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_Semaine_Lundi
  public static WDObjet fWD_bC_Semaine_Lundi()
  {
    // Without an argument, the current system date is used.
    WDObjet pWD_P_Date = WDAPIDate.dateSys();
    
	return fWD_bC_Semaine_Lundi(pWD_P_Date);
  }


  // C BC_Semaine_Dimanche
  public static WDObjet fWD_bC_Semaine_Dimanche(WDObjet pWD_P_Date)
  {
	  ms_instance.initExecProcGlobale("BC_Semaine_Dimanche");
    
		try
    {
				WDObjet XL_Dt = new WDDate();
				try
        {
					// The result is the last day of the week containing the date, as computed by
					// dernierJourDeLaSemaine.
					XL_Dt.setValeur(WDAPIDate.dernierJourDeLaSemaine(pWD_P_Date));					
					return XL_Dt;
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_Semaine_Dimanche
  public static WDObjet fWD_bC_Semaine_Dimanche()
  {
    // Without an argument, the current system date is used.
    WDObjet pWD_P_Date = WDAPIDate.dateSys();
    
	return fWD_bC_Semaine_Dimanche(pWD_P_Date);
  }


  // C BC_Tronque
  public static WDObjet fWD_bC_Tronque(WDObjet pWD_P_Chaine, WDObjet pWD_P_NbLettre)
  {
	  ms_instance.initExecProcGlobale("BC_Tronque");
    
		try
    {
				WDChaineU XL_RetTroncature = new WDChaineU();
				try
        {
					// The string is trimmed before it is measured, so surrounding spaces never
					// count toward the limit.
					pWD_P_Chaine.setValeur(WDAPIChaine.sansEspace(pWD_P_Chaine));
					
					
					// Only strings strictly longer than the limit are cut. Example: 'Bonjour le
					// monde' (16 characters) with a limit of 7 gives 'Bonjour...', while a
					// 7-character string is returned unchanged. The ellipsis adds 3 characters
					// beyond the limit.
					if (WDAPIChaine.taille(pWD_P_Chaine).opSup(pWD_P_NbLettre))
					{
					XL_RetTroncature.setValeur(WDAPIChaine.gauche(pWD_P_Chaine,pWD_P_NbLettre.getInt()).opPlus("..."));
					}
					else
					{
					XL_RetTroncature.setValeur(pWD_P_Chaine);
					}
					
					
					return XL_RetTroncature;
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_DiffJourHeureEnReel
  public static WDObjet fWD_bC_DiffJourHeureEnReel(WDObjet pWD_P_DateHeureMin, WDObjet pWD_P_DateHeureMax)
  {
	  ms_instance.initExecProcGlobale("BC_DiffJourHeureEnReel");
    
		try
    {
				WDObjet XL_RetTroncature = new WDChaineU();
				WDObjet XL_Jour = new WDEntier4();
				WDObjet XL_Heure = new WDEntier4();
				WDObjet XL_Minute = new WDEntier4();
				WDObjet XL_Seconde = new WDEntier4();
				WDObjet XL_Resultat = new WDReel();
				try
        {
					// Différence découpée en jours (8), heures (2), minutes (2) et secondes (2), puis convertie en heures
					XL_RetTroncature.setValeur(WDAPIDate.dateHeureDifference(pWD_P_DateHeureMin,pWD_P_DateHeureMax));
					// Days come from the first 8 digits; hours, minutes and seconds come from the
					// two-digit slices at positions 9, 11 and 13.
					XL_Jour.setValeur(WDAPIChaine.val(WDAPIChaine.gauche(XL_RetTroncature,8)));
					XL_Heure.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(XL_RetTroncature,9,2)));
					XL_Minute.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(XL_RetTroncature,11,2)));
					XL_Seconde.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(XL_RetTroncature,13,2)));
					
					// Total hours = days × 24 + hours + minutes/60 + seconds/3600; for 1 day, 2
					// hours and no minutes or seconds, this gives 26.
					XL_Resultat.setValeur(XL_Jour.opMult(24).opPlus(XL_Heure).opPlus(XL_Minute.opDiv(60)).opPlus(XL_Seconde.opDiv(3600)));
					return XL_Resultat;
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }


  // C BC_Serial_Decrypt
  public static WDObjet fWD_bC_Serial_Decrypt(WDObjet pWD_P_WLSerial)
  {
	  ms_instance.initExecProcGlobale("BC_Serial_Decrypt");
    
		try
    {
				WDObjet XL_Hexa = new WDChaineU();
				WDObjet XL_HexaSering = new WDChaineU();
				WDObjet XL_Code = new WDChaineU();
				WDObjet XL_RE_Key = new WDChaineU();
				WDObjet XL_Chaine_RP = new WDChaineU();
				WDObjet XL_Sortie = new WDChaineU();
				WDVarNonAllouee ref = WDVarNonAllouee.ref;
				WDVarNonAllouee refAutre = WDVarNonAllouee.ref;
				WDObjet XL_Lg = new WDEntier4();
				WDObjet XL_Pos = new WDEntier4();
				WDObjet XL_Cle = new WDEntier4();
				WDObjet XL_Res = new WDEntier4();
				WDObjet XL_RE_Task = new WDEntier4();
				try
        {
					// Two eight-slot arrays: XL_TabClear takes the odd-position characters 1 to
					// 15, and XL_TabCrypt takes the even-position characters 2 to 16.
					WDObjet XL_TabClear = new WDTableauSimple(1,new int[] {8},0,8,0);
					WDObjet XL_TabCrypt = new WDTableauSimple(1,new int[] {8},0,8,0);
					
					
					pWD_P_WLSerial.setValeur(WDAPIChaine.remplace(pWD_P_WLSerial,new WDChaineU(""),new WDChaineU("")));
					// Any serial that is not exactly 28 characters long is rejected with the text
					// ERROR before any decoding.
					if (WDAPIChaine.taille(pWD_P_WLSerial).opDiff(28))
					{
					return new WDChaineU("ERROR");
					}
					
					
					// Les caractères impairs donnent l'ordre des caractères pairs
					XL_TabClear.get(1).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,1,1));
					XL_TabClear.get(2).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,3,1));
					XL_TabClear.get(3).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,5,1));
					XL_TabClear.get(4).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,7,1));
					XL_TabClear.get(5).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,9,1));
					XL_TabClear.get(6).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,11,1));
					XL_TabClear.get(7).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,13,1));
					XL_TabClear.get(8).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,15,1));
					XL_TabCrypt.get(1).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,2,1));
					XL_TabCrypt.get(2).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,4,1));
					XL_TabCrypt.get(3).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,6,1));
					XL_TabCrypt.get(4).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,8,1));
					XL_TabCrypt.get(5).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,10,1));
					XL_TabCrypt.get(6).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,12,1));
					XL_TabCrypt.get(7).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,14,1));
					XL_TabCrypt.get(8).setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,16,1));
					
					
					XL_Lg.setValeur(1);
					while (XL_Lg.opInfEgal(8))
					{
					// For each order value from 1 to 8, the loop finds where that value sits among
					// the odd characters and appends the even character from the same slot.
					// Example: if the odd characters start with '2','1', the second even character
					// comes out first.
					XL_Pos.setValeur(WDAPITableau.tableauCherche(XL_TabClear,2,new WDObjet[] {XL_Lg,new WDEntier4(1)}));
					XL_Chaine_RP.setValeur(XL_Chaine_RP.opPlus(XL_TabCrypt.get(XL_Pos)));
					XL_Lg.opInc();
					}
					
					
					// Caractères 17 à 24 : paires hexadécimales décalées du premier chiffre du numéro
					XL_Cle.setValeur(WDAPIChaine.val(WDAPIChaine.gauche(pWD_P_WLSerial,1)));
					XL_HexaSering.setValeur(WDAPIChaine.milieu(pWD_P_WLSerial,17,8));
					XL_Pos.setValeur(1);
					while (XL_Pos.opInfEgal(8))
					{
					// Four hex pairs taken from characters 17 to 24 yield four characters.
					// Example: the pair '44' (68) with a shift of 3 gives 65, which is 'A'.
					XL_Hexa.setValeur(WDAPIChaine.milieu(XL_HexaSering,XL_Pos.getInt(),2));
					XL_Res.setValeur(WDAPIDiversSTD.hexaVersEntier(XL_Hexa.getString()).opMoins(XL_Cle));
					XL_Code.setValeur(XL_Code.opPlus(WDAPIChaine.caract(XL_Res.getInt())));
					XL_Pos.opPlusEgal(2);
					}
					
					
					// Les 4 derniers caractères : trois fois la somme des codes des 12 caractères décodés
					XL_RE_Key.setValeur(WDAPIChaine.droite(pWD_P_WLSerial,4));
					XL_Pos.setValeur(1);
					while (XL_Pos.opInfEgal(12))
					{
					// Sums the character codes of all 12 decoded characters: the 8 reordered ones
					// followed by the 4 from the hex part.
					XL_RE_Task.setValeur(XL_RE_Task.opPlus(WDAPIChaine.asc(WDAPIChaine.milieu(XL_Chaine_RP.opPlus(XL_Code),XL_Pos.getInt(),1))));
					XL_Pos.opInc();
					}
					
					// The sum times 3, formatted as four zero-padded digits, must equal the last
					// four characters; a sum of 700 needs '2100'. On a match the 12 decoded
					// characters are returned, otherwise ERROR.
					if (WDAPINum.numeriqueVersChaine(XL_RE_Task.opMult(3),new WDChaineU("04d")).opEgal(XL_RE_Key,0))
					{
					XL_Sortie.setValeur(XL_Chaine_RP.opPlus(XL_Code));
					}
					else
					{
					XL_Sortie.setValeur("ERROR");
					}
					
					
					return XL_Sortie;
        }
        catch(WDErreurNonFatale | WDException _e_)
        {
          _e_.catch_GEN();
          return _e_.getValeurRetour(); 
        }
        
    }
    finally
    {
        // Libération de la procédure
    	finExecProcGlobale();
    }
  }

}
