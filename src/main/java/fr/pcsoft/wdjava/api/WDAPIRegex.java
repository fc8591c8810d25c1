package fr.pcsoft.wdjava.api;

import annotations.OutputFormat;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContexteFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.CoreException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableau;
import fr.pcsoft.wdjava.jni.WDJNIHelper;
import fr.pcsoft.wdjava.jni.WDTableauJNI;

/**
 * Liste des fonctions relatives à la manipulation d'expressions régulières
 */
public class WDAPIRegex
{

  /**
   * Indique si une chaîne valide une expression régulière. 
   * 
   * @param texte : Chaîne contenant le texte à analyser 
   * @param expressionreguliere : Chaîne contenant l'expression régulière 
   * @return Vrai si le texte est valide par rapport à l'expression régulière 
   */
  @OutputFormat(OutputFormat.OutputKind.STD)
  public static WDObjet regexVerifie( String texte, String expressionreguliere )
  {
    // An empty array means there are no subexpressions to collect.
    return regexVerifie(texte, expressionreguliere, new WDObjet[0]);
  }

  /**
   * Indique si une chaîne valide une expression régulière. 
   * @param texte : Chaîne contenant le texte à analyser 
   * @param expressionreguliere : Chaîne contenant l'expression régulière 
   * @param tableau : Tableau associatif permettant de récupérer le ou les sous-expressions recherchées
   * @return Vrai si le texte est valide par rapport à l'expression régulière 
   */
  @OutputFormat(OutputFormat.OutputKind.STD)
  public static WDObjet regexVerifie( String texte, String expressionreguliere, WDObjet... tableau )
  {
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "REGEX_VERIFIE", 16 );

    try
    {
      // cas particulier on veut remplir une table associative
      if (tableau.length==1)
      {
        WDTableau wti = tableau[0].checkType( WDTableau.class );
        if (wti != null)
        {
          return new WDBooleen(WDJNIHelper.appelBooleen( 8, 540, texte, expressionreguliere, new WDTableauJNI(wti)));
        }
      }

      // par défaut on fait au plus direct
      return new WDBooleen(WDJNIHelper.appelBooleen( 8, 540, texte, expressionreguliere, tableau));
    }
    catch( CoreException e )
    {
      // A CoreException is reported through the error manager, and false is returned in place of
      // the result.
      WDErreurManager.traiterErreur( e );

      return new WDBooleen(false);
    }
    finally
    {
      contexte.liberer();
    }
  }

  /**
   * Cherche une occurrence d'une expression régulière dans un texte et 
   * renvoie la position de l'occurrence.
   * 
   * @param texte : Chaîne contenant le texte à analyser 
   * @param expressionreguliere : Chaîne contenant l'expression régulière 
   * @param tableau : Tableau associatif permettant de récupérer le ou les sous-expressions recherchées
   * @return Position de l'occurrence
   */
  @OutputFormat(OutputFormat.OutputKind.STD)
  public static WDObjet regexCherche( String texte, String expressionreguliere, WDObjet[] tableau )
  {
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "REGEX_", 16 );

    try
    {
      // Arrays are numbered from parameter 3, after the text and the expression. Slots whose
      // argument yields no array stay null in tjni.
      WDTableauJNI[] tjni = new WDTableauJNI[tableau.length]; 

      // par default, on au plus direct
      for (int i = 0; i < tableau.length; i++ )
      {
        WDTableau wti = WDAPITableau.getTableau(tableau[i], i + 3, WDTableau.class, false );
        if (wti != null)
        {
          tjni[i] = new WDTableauJNI(wti);
        }
      }

      return new WDEntier4(WDJNIHelper.appelEntier( 8, 541, texte, expressionreguliere, tjni ));
    }
    catch( CoreException e )
    {
      WDErreurManager.traiterErreur( e );

      return new WDBooleen(false);
    }
    finally
    {
      contexte.liberer();
    }
  }

  /**
   * Renvoie le texte dans lequel les occurrences de l'expression régulière ont 
   * été remplacées.
   * 
   * @param texte : Chaîne contenant le texte à analyser 
   * @param expressionreguliere : Chaîne contenant l'expression régulière 
   * @param motif : Nouvelle chaîne de caractères
   * @return Nouveau texte issu du remplacement
   */
  @OutputFormat(OutputFormat.OutputKind.STD)
  public static WDObjet regexRemplace( String texte, String expressionreguliere, String motif )
  {
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "REGEX_CHERCHE", 16 );

    try
    {
      // Errors are reported through the error manager, and this returns a boolean false instead of
      // a string.
      return new WDChaine(WDJNIHelper.appelChaine( 8, 542, texte, expressionreguliere, motif ));
    }
    catch( CoreException e )
    {
      WDErreurManager.traiterErreur( e );

      return new WDBooleen(false);
    }
    finally
    {
      contexte.liberer();
    }
  }
}
