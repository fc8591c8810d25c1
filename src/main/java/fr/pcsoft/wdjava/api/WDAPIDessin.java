/*
 * Exposes drawing functions for the WL runtime: frames, blur, contrast, perspective straightening,
 * snapshots of a window or control, and rectangle conversion between an image control's view and
 * its image. Each public function opens a named context with mode 4 before any work and releases
 * it in a finally block, so the context is freed on return, on early return and on exceptions. The
 * short overloads sort their arguments by runtime type and then delegate to the fullest overload
 * of the same name, where the real drawing happens on a MemoryImage or a DrawingPainter. The
 * private check helpers convert one parameter to the expected type or raise a parameter error that
 * names its position.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContexteFactory;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.NumericType;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDRectangle;
import fr.pcsoft.wdjava.core.types.WDShape;
import fr.pcsoft.wdjava.ui.UiException;
import fr.pcsoft.wdjava.ui.cadre.WDCadreWL;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowOpenable;
import fr.pcsoft.wdjava.ui.champs.image.ImageChamp;
import fr.pcsoft.wdjava.ui.dessin.DrawingElement;
import fr.pcsoft.wdjava.ui.dessin.MemoryImage;
import fr.pcsoft.wdjava.ui.dessin.WDFond;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.ui.dessin.WDPolygone;
import fr.pcsoft.wdjava.ui.dessin.peintre.DrawingPainter;
import fr.pcsoft.wdjava.ui.utils.ComponentUtils;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

public class WDAPIDessin extends WDAPIDessin_Commun
{
  public static void dCadre( WDObjet a )
  {
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "D_CADRE", 4 );

    try
    {
      // The single argument must be a rectangle, so the three-argument overload takes its
      // rectangle branch with no frame and no background and draws on the screen image. That
      // overload opens its own context inside this one.
      dCadre( checkRectangle(a, 1), null, null );
    }
    finally
    {
      contexte.liberer();
    }
  }

  public static WDObjet dCopieImageFenetre()
  {
    return dCopieImageFenetre(null);
  }

  public static void dFlou()
  {
    // With no argument the whole screen image is blurred at the default strength 10.
    dFlou(null,null,10);
  }

  public static WDObjet dModifieContraste( WDObjet a, double b )
  {
    return dModifieContraste( a, b, null);
  }

  public static WDObjet dRedresse( WDObjet a, WDObjet b )
  {
    return dRedresse( a, b, null);
  }

  public static void dCadre( WDObjet a, WDObjet b )
  {
    dCadre( a, b, null);
  }

  public static WDObjet dCopieImageFenetre( WDObjet a )
  {
    WDObjet wdappirintfretour_ = null;

    // Errors from resolving the window or copying its image are reported against parameter 1. The
    // result then stays null.
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "#D_COPIE_IMAGE_FENETRE", 4 );

    try
    {
      WindowOpenable window = ComponentUtils.getWindow( a, true, true);

      // obtient une image de la fenêtre
      wdappirintfretour_ = new WDImage( TextDrawUtils.copyImage(window));
    }
    catch( MessageException e )
    {
      // erreur sur la fenêtre.
      WDErreurManager.declencherErreur( Messages.getMessage("#ERREUR_PASSAGE_PARAM", String.valueOf(1)), e.getMessage() );
    }
    finally
    {
      contexte.liberer();
    }
    return wdappirintfretour_;
  }

  public static void dFlou( WDObjet a )
  {
    // Rectangle is tried before polygon. Either shape blurs that zone of the screen image at
    // strength 10. A number is a strength for the whole screen, so dFlou(5) becomes dFlou(null,
    // null, 5). Any other value is taken as the drawing element to blur whole at strength 10.
    WDShape shp = a.checkType(WDRectangle.class);
    if (shp == null)
    {
      shp = a.checkType(WDPolygone.class);
      if (shp == null)
      {
        NumericType nb= a.checkType( NumericType.class );
        if ( nb != null )
        {
          dFlou( null, null, a.getInt());
          return;
        }
        dFlou( a,null,10);
        return;
      }
    }
    dFlou( null,shp,10);
  }

  public static WDObjet dModifieContraste( WDObjet a, double b, WDObjet c )
  {
    WDObjet wdappirintfretour_ = null;
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "D_MODIFIE_CONTRASTE", 4 );
    try
    {
      // récupère l'image source
      DrawingElement image = WDAPIDessin_Commun.getDrawingElement(a, 1);

      // récupère l'image destination
      DrawingElement imgdest = null;
      if (c!=null)
      {
        imgdest = WDAPIDessin_Commun.getDrawingElement(c, 2);
      }

      // calcul la valeur du contraste
      int percent=(int)Math.min(100,Math.max(-100,b));

      // With no destination, or a destination equal to the source, the source's memory image is
      // changed in place. Otherwise the source's painter is changed and then handed to the
      // destination.
      if (image == imgdest || imgdest == null)
      {
        // récupère l'image en memoire
        MemoryImage imgScourceMem = image.getImageMemoire(1);

        if (imgScourceMem != null)
        {
          wdappirintfretour_ = new WDBooleen((imgScourceMem).modifierContraste(percent));
        }
      }
      else
      {
        // récupère le peintre pour travailler
        DrawingPainter imgSourcePainter = image.getImagePeintre(0, true);
        if (imgSourcePainter != null && (imgSourcePainter).modifierContraste(percent))
        {
          // met à jour l'image destination
          imgdest.setImagePeintre( imgSourcePainter );

          wdappirintfretour_ = new WDBooleen(true);
        }      }

      // A null memory image, a null painter or a failed change all reach this point without a
      // result, so the function returns false instead of null.
      if ( wdappirintfretour_ == null)
      {
        wdappirintfretour_ = new WDBooleen(false);
      }

    }
    finally
    {
      contexte.liberer();
    }

    return wdappirintfretour_;
  }

  public static WDObjet dRedresse( WDObjet a, WDObjet b, WDObjet c )
  {
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "D_REDRESSE", 4 );

    try
    {
      WDGraphicObjects.Vertex[] src = null;
      WDGraphicObjects.Vertex[] dest= null;

      // converti le 2eme parametre en rectangle
      WDRectangle rect = b.checkType(WDRectangle.class);
      if (rect!=null)
      {
        src = rect.getVertices();
      }
      else
      {
        // converti le 2eme paramètre en polygone
        WDPolygone poly = b.checkType(WDPolygone.class);
        if ( poly != null )
        {
          src = poly.getVertices();
        }
        else
        {
          WDErreurManager.declencherErreur( Messages.getMessage("AUCUNE_SYNTAXE", Messages.getLabel("D_REDRESSE")) );
          return null;
        }
      }

      // converti le 3eme parametre en rectangle ou polygone
      if (c!=null)
      {
      // converti le 3eme parametre en rectangle
        rect = c.checkType(WDRectangle.class);
        if (rect!=null)
        {
          dest = rect.getVertices();
        }
        else
        {
          // converti le 3eme paramètre en polygone
          WDPolygone poly = c.checkType(WDPolygone.class);
          if ( poly != null )
          {
            dest = poly.getVertices();
          }
          else
          {
            WDErreurManager.declencherErreur( Messages.getMessage("AUCUNE_SYNTAXE", Messages.getLabel("D_REDRESSE")) );
            return null;
          }
        }
      }

      // récupère la source
      DrawingElement de = WDAPIDessin_Commun.getDrawingElement( a, 1);
      // applique la transformation
      de.redresser( src, dest );

      // renvoie OK
      return new WDBooleen(true);
    }
    catch( UiException e )
    {
      // A UI failure during straightening is reported through the error manager, and the function
      // returns false.
      WDErreurManager.traiterErreur( e );
      return new WDBooleen(false);
    }
    finally
    {
      contexte.liberer();
    }
  }

  public static void dCadre( WDObjet a, WDObjet b, WDObjet c )
  {
    MemoryImage img = null;
    WDFond fond = null;
    WDRectangle rect = null;
    WDCadreWL cadre= null;

    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "D_CADRE", 4 );

    try
    {
      // test si le premier parametre est un rectangle
      rect = a.checkType(WDRectangle.class);
      if (rect != null)
      {
        img = WDAPIDessin_Commun.getScreenImage();
        // The frame and background are optional here. Only a non-null argument is checked, so an
        // absent one stays null.
        cadre = b!=null?checkCadre(b,2):null;
        fond = c!=null?checkFond(c,3):null;
      }
      else
      {
        img = WDAPIDessin_Commun.getDrawingElement(a, 1).getImageMemoire(3);
        rect = checkRectangle(b,2);
        cadre = c!=null?checkCadre(c,3):null;
      }

      img.drawCadre(rect.getXCoord(), rect.getYCoord(), rect.getWidth(), rect.getHeight(), cadre, fond );
    }
    finally
    {
      contexte.liberer();
    }
  }

  public static void dFlou( WDObjet a, WDObjet b )
  {
    WDShape shp = a.checkType(WDRectangle.class);
    if (shp == null)
    {
      shp = a.checkType(WDPolygone.class);
      if (shp == null)
      {
        NumericType nb= b.checkType( NumericType.class );
        if ( nb != null )
        {
          dFlou( a, null, b.getInt());
          return;
        }
        dFlou( a,b ,10);
        return;
      }
    }

    dFlou( null,shp,b.getInt());
  }

  /**
   * In this form all four parameters are required: the drawing element, the rectangle, the frame
   * and the background. Each is checked with its own position number for error messages.
   */
  public static void dCadre( WDObjet a, WDObjet b, WDObjet c, WDObjet d )
  {
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "D_CADRE", 4 );

    try
    {
      final DrawingElement imgsdf = WDAPIDessin_Commun.getDrawingElement( a, 1);
      WDRectangle rect = checkRectangle(b,2);

      // recupere l'image en memoire
      final MemoryImage img = imgsdf.getImageMemoire(3);

      WDCadreWL cadre = checkCadre(c,3);
      WDFond fond = checkFond(d,4);

      // dessine le cadre
      img.drawCadre(rect.getXCoord(), rect.getYCoord(), rect.getWidth(), rect.getHeight(), cadre, fond );
    }
    finally
    {
      contexte.liberer();
    }
  }

  /**
   * Core blur: a null a targets the screen image, otherwise a is the drawing element whose memory
   * image is blurred. b is the optional zone and c the strength. If no memory image is available,
   * nothing is blurred.
   */
  public static void dFlou( WDObjet a, WDObjet b, int c )
  {
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "D_FLOU", 4 );
    try
    {
      // recupere l'image à rendre floue
      MemoryImage img = null;
      if (a==null)
      {
        img = WDAPIDessin_Commun.getScreenImage();
      }
      else
      {
        img = WDAPIDessin_Commun.getDrawingElement(a, 1).getImageMemoire(1);
      }
      if (img!=null)
      {
        img.blur(b, c);
      }
    }
    finally
    {
      contexte.liberer();
    }
  }

  /**
   * Vérifie si le paramètre est un WDCadreWL
   * @param cadrewl l'objet testé
   * @param numpos position du parametre
   * @return le WDCadreWL ou null
   */
  private static WDCadreWL checkCadre(WDObjet cadrewl, int numpos)
  {
    // A null parameter and a parameter of the wrong type are handled alike. The error message then
    // gives an empty source type name when the parameter is null.
    WDCadreWL wdcadre = cadrewl!=null?cadrewl.checkType(WDCadreWL.class):null;
    if (wdcadre==null)
    {
      WDErreurManager.declencherErreur(
        Messages.getMessage("ERREUR_PASSAGE_PARAM",String.valueOf(numpos)),
        Messages.getMessage("CONVERSION_IMPOSSIBLE",cadrewl!=null?cadrewl.getNomType():"",Messages.getLabel("CADRE"))
      );
    }
    return wdcadre;
  }

  /**
   * Vérifie si le paramètre est un WDRectangle
   * @param rectangle l'objet testé
   * @param numpos position du parametre
   * @return le WDRectangle ou null
   */
  private static WDRectangle checkRectangle(WDObjet rectangle, int numpos)
  {
    // Same conversion rule as checkCadre, with RECTANGLE as the expected type in the message.
    WDRectangle wdrectangle = rectangle!=null?rectangle.checkType(WDRectangle.class):null;
    if (wdrectangle==null)
    {
      WDErreurManager.declencherErreur(
        Messages.getMessage("ERREUR_PASSAGE_PARAM",String.valueOf(numpos)),
        Messages.getMessage("CONVERSION_IMPOSSIBLE",rectangle!=null?rectangle.getNomType():"",Messages.getLabel("RECTANGLE"))
      );
    }
    return wdrectangle;
  }

  /**
   * Vérifie si le paramètre est un WDFond
   * @param fond l'objet testé
   * @param numpos position du parametre
   * @return le WDFond ou null
   */
  private static WDFond checkFond(WDObjet fond, int numpos)
  {
    // Same conversion rule as checkCadre, with FOND as the expected type in the message.
    WDFond fndwd = fond!=null?fond.checkType(WDFond.class):null;
    if (fndwd==null)
    {
      WDErreurManager.declencherErreur(
        Messages.getMessage("ERREUR_PASSAGE_PARAM",String.valueOf(numpos)),
        Messages.getMessage("CONVERSION_IMPOSSIBLE",fond!=null?fond.getNomType():"",Messages.getLabel("FOND"))
      );
    }
    return fndwd;
  }

  public static WDObjet coordonneeChampImageVersImage( WDObjet a, WDObjet b )
  {
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "COORDONNEE_CHAMP_IMAGE_VERS_IMAGE", 4 );
    try
    {
      // récupère le champ image
      ImageChamp imgC = WDAPIDessin_Commun.getImageChamp(a, 1);
      // convertit le rectangle au format core
      WDGraphicObjects.Rect rect = WDGraphicObjects.Rect.createFromRectWL( checkRectangle(b,2));
      // demande la conversion
      imgC.convertRectViewToImage(rect);
      // reconvertit en WDRectangle
      return rect.toRectWL();
    }
    finally
    {
      contexte.liberer();
    }
  }

  public static WDObjet coordonneeImageVersChampImage( WDObjet a, WDObjet b )
  {
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "COORDONNEE_IMAGE_VERS_CHAMP_IMAGE", 4 );
    try
    {
      // récupère le champ image
      ImageChamp imgC = WDAPIDessin_Commun.getImageChamp(a, 1);
      // convertit le rectangle au format core
      WDGraphicObjects.Rect rect = WDGraphicObjects.Rect.createFromRectWL( checkRectangle(b,2));
      // demande la conversion
      imgC.convertRectImageToView(rect);
      // reconvertit en WDRectangle
      return rect.toRectWL();
    }
    finally
    {
      contexte.liberer();
    }
  }

  public static WDObjet dCopieImageChamp( WDObjet a )
  {
    WDObjet wdappirintfretour_ = null;
    WDContexte contexte = ContexteFactory.creerContexteAvecMode( "D_COPIE_IMAGE_CHAMP", 4 );

    try
    {
      // Here any Exception is caught, which is wider than the window copy's catch. A failure to
      // find the control or to copy its view is reported against parameter 1, and the function
      // returns null.
      ChampContainer imageC = ComponentUtils.getComponent(a, ChampContainer.class );

      // obtient une image du champ
      wdappirintfretour_ = new WDImage( TextDrawUtils.copyImage(imageC.getVue()));
    }
    catch( Exception e )
    {
      // erreur sur le champ.
      WDErreurManager.declencherErreur( Messages.getMessage("ERREUR_PASSAGE_PARAM", String.valueOf(1)), e.getMessage() );
    }
    finally
    {
      contexte.liberer();
    }
    return wdappirintfretour_;
  }
}
