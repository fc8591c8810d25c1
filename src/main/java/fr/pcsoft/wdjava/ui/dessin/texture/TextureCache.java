package fr.pcsoft.wdjava.ui.dessin.texture;

import fr.pcsoft.wdjava.ui.dessin.peintre.LinePainter;
import fr.pcsoft.wdjava.ui.dessin.peintre.Painter;
import fr.pcsoft.wdjava.ui.dessin.peintre.PenStyle;

import java.lang.ref.WeakReference;

/**
 * Static factory for fill textures, backed by a five-slot FIFO of weak references keyed by a long
 * value.
 */
public class TextureCache
  {
  public static final int PATTERN_HORIZONTAL     = 0x00;
  
  public static final int PATTERN_VERTICAL       = 0x01;
  
  public static final int PATTERN_DIAGONAL_DOWN  = 0x02;
  
  public static final int PATTERN_DIAGONAL_UP    = 0x03;

  public static final int PATTERN_CROSS          = 0x04;
  
  public static final int PATTERN_DIAGONAL_CROSS = 0x05;
  
  public static final int PATTERN_GRADIENT       = 0x06;
  
  /**
   * Les motifs sont sur une grille de 8 X 8.
   */
  static final int PATTERN_SIZE = 8;
  
  /**
   * Taille du cache (en nombre d'éléments).
   */
  private final static int CACHE_SIZE = 5;
  
  /**
   * Cache gérant les textures potentiellement réutilisables. C'est une liste circulaire (FIFO). 
   * L'ajout s'effectue via l'index de la dernière textures ajoutée.
   */
  private static WeakReference[] cache = new WeakReference[CACHE_SIZE];
  
  /**
   * Index dans le cache de la dernière texture ajoutée.
   */
  private static int cacheIndex = 0;
  
  /**
   * Fonction ajoutant la texture spécifiée dans le cache.
   * 
   * @param txt Texture à ajouter au cache.
   */
  private final static void addToCache(Texture txt)
    {
    // The index is pre-incremented, so it always points at the newest entry. Starting from 0, the
    // first texture goes to slot 1. Slot 4 wraps to slot 0, and the sixth insert overwrites the
    // oldest entry.
    if (++cacheIndex>=CACHE_SIZE)
      {
      cacheIndex = 0;
      }

    cache[cacheIndex] = new WeakReference(txt);
    }
  
  /**
   * Fonction recherchant une texture correspondant à la clé spécifiée. S'il s'agit d'une linearGradientTexture, 
   * on effectue pas de test sur l'état courant une telle texture est immuable
   * <b>à condition que les paramètres de création restent les mêmes</b>.
   *
   * @param key Clé unique correspondant à la texture recherchée. 
   * @return La texture si elle a été trouvée ; null sinon.
   */
  private final static Texture findCached(long key)
    {
    // Gradient and pattern keys share the same cache and are told apart only by their numeric
    // value.
    Texture txt = null;
    int index = 0;
    for (int i=0; i<CACHE_SIZE; ++i)
      {
      // The scan starts with the newest slot (i=0), then goes from oldest to newest. Slots whose
      // referent has been collected are skipped.
      index = (cacheIndex + i) % CACHE_SIZE;
      if (cache[index]!=null)
        {
        // La référence peut ne plus être valide car l'objet a été  nettoyé par le fonctionnement général de Java.
        txt = (Texture)cache[index].get();
        // Only the key is compared, so any two parameter sets with equal keys share one texture.
        if (txt!=null && txt.getKey()==key)
          {
          return txt;
          }
        }
      }
    return null;
    }
  
  /**
   * Fonction calculant la clé de la linearGradientTexture en fonction des paramètres de création de celle-ci.
   * La création de la clé est assurée par une formule assimilée à un système de cryptographie primitif, consistant à 
   * ajouter un nombre secret à chaque caractère puis de multiplier cette valeur par un nombre secret différent pour
   * chaque caractère. Le résultat étant le code crypté. Ici, il s'agit de faire correspondre à chaque paramètres de  
   * création de la linearGradientTexture une valeur secrète différente avant d'ajouter les valeurs obtenues.
   * 
   * @param motifGradient Type du motif.
   * @param couleur1 Couleur No1. Utilisée uniquement pour le dégradé unie.
   * @param couleur2 Couleur No2. Utilisée uniquement pour le dégradé.
   * @param longueurDegrade Longueur du dégradé. Uniquement pour les dégradés.
   * @return La clé unique correspondant aux paramètres spécifiés.
   */
  private final static long gradientKey(int motifGradient,
                                        int couleur1,
                                        int couleur2,
                                        int longueurDegrade)
    {
    /* Secrets :
       31 
       29 
       17
       13 */
    return (((motifGradient + 31L) * 29 + couleur1) * 17 + couleur2) * 13 + longueurDegrade;
    }
  
  /**
   * Fonction calculant la clé de la texture de motif en fonction des paramètres de création de celle-ci.
   * La création de la clé est assurée par une formule assimilée à un système de cryptographie primitif, consistant à 
   * ajouter un nombre secret à chaque caractère puis de multiplier cette valeur par un nombre secret différent pour
   * chaque caractère. Le résultat étant le code crypté.
   * 
   * @param motifGradient Type du motif.
   * @param couleur1 Couleur No1. Utilisée uniquement pour le dégradé unie.
   * @return La clé unique correspondant aux paramètres spécifiés.
   */
  private final static long patternKey(int motifGradient,
                                       int couleur1)
    {
    /* Secrets :
       31 
       29 */
    return (motifGradient + 31L) * 29 + couleur1;
    }

  /**
   * Fonction à partir des paramètres de définition d'une texture pour remplissage de type dégradé, récupère une
   * déclaration d'une texture représentative de ce remplissage.
   * 
   * @param motifGradient Type du motif.
   * @param couleur1 Couleur No1. Utilisée uniquement pour le dégradé unie.
   * @param couleur2 Couleur No2. Utilisée uniquement pour le dégradé.
   * @param longueurDegrade Longueur du dégradé. Uniquement pour les dégradés.
   * @return La texture sinon null.
   */
  public final static Texture getGradientTexture(int motifGradient,
                                                 int couleur1,
                                                 int couleur2,
                                                 int longueurDegrade)
    {
    // The arithmetic is done in long, starting from 31L. For motif 6 with all other arguments 0,
    // the key is ((37*29)*17)*13 = 237133.
    long key = gradientKey(motifGradient,couleur1,couleur2,longueurDegrade);
    Texture txt = findCached(key);
    if (txt==null)
    {
    // Only PATTERN_GRADIENT builds a texture. Any other motif returns null, and nothing is cached.
    switch(motifGradient)
      {
      case PATTERN_GRADIENT:
        txt = new LinearGradientTexture(key,longueurDegrade,couleur1,couleur2);
        break;
      }
    if (txt!=null)
      {
      addToCache(txt);
      }
    }
    return txt;
    }
  
  /**
   * Fonction à partir des paramètres de définition d'une texture de pattern, récupère une
   * déclaration d'une texture représentative de ce remplissage.
   * 
   * @param motifGradient Motif souhaité.
   * @param couleur De traçage.
   * @return La texture si elle a pu être créée ou récupéré; sinon null.
   */
  public final static BitmapTexture getPatternTexture(int motifGradient,
                                                               int couleur)
    {
    // For motif 0 and colour 0, the key is 31*29 = 899.
    long key = patternKey(motifGradient,couleur);
    BitmapTexture txt = (BitmapTexture)findCached(key);
    if (txt==null)
    {
    // An unknown motif leaves txt null, so nothing is cached and the method returns null.
    switch(motifGradient)
      {
      case PATTERN_HORIZONTAL:
      case PATTERN_VERTICAL:
      case PATTERN_DIAGONAL_DOWN:
      case PATTERN_DIAGONAL_UP:
      case PATTERN_CROSS:
      case PATTERN_DIAGONAL_CROSS:
        txt = new BitmapTexture(key,motifGradient,couleur);
        break;
      }
    if (txt!=null)
      {
      addToCache(txt);
      }
    }
    return txt;
    }
  
  /**
   * Fonction traçant le pattern correspondant
   * @param peintre Peintre qui sera utilisé pour le tracé du pattern.
   * @param motifPattern Identifiant du pattern souhaité.
   * @param couleur Couleur de tracé.
   */
  public final static void drawPattern(Painter peintre,
                                       int motifPattern,
                                       int couleur)
    {
    // Draws one or two lines in an 8x8 cell. For the two cross patterns, the first line is drawn
    // inside the case and the second by the shared call at the end.
    LinePainter lp = new LinePainter(peintre,true);
    
    PenStyle style = new PenStyle();
    style.setCouleur(couleur);
    style.setStyleTrace(lp.creerStyleTraceDefaut(1));
    double x1 = 0;
    double y1 = 0;
    double x2 = 0;
    double y2 = 0;
    switch(motifPattern)
      {
      case PATTERN_HORIZONTAL:
        /*
         
         
         -------- 
         
         
         
         
         */
        x1 = 0;
        // Integer division, so the middle line is at 4.
        y1 = PATTERN_SIZE / 2;
        x2 = PATTERN_SIZE;
        y2 = PATTERN_SIZE / 2;
        break;
      case PATTERN_VERTICAL:
        /*
           |      
           |      
           |      
           |      
           |      
           |      
           |      
           |      
         */
        x1 = PATTERN_SIZE / 2;
        y1 = 0;
        x2 = PATTERN_SIZE / 2;
        y2 = PATTERN_SIZE;
        break;
      case PATTERN_DIAGONAL_DOWN:
        /*
                  \
                   \
                    \
                     \
                      \
                       \
                        \
                         \
         */
        x1 = 0;
        y1 = 0;
        x2 = PATTERN_SIZE;
        y2 = PATTERN_SIZE;
        break;
      case PATTERN_DIAGONAL_UP:
        /*
                         / 
                        / 
                       / 
                      / 
                     / 
                    / 
                   / 
        /         / 
         */
        x1 = 0;
        // The rising diagonal runs from (0,7) to (7,0), while the falling one runs from (0,0) to
        // (8,8).
        y1 = PATTERN_SIZE - 1;
        x2 = PATTERN_SIZE - 1;
        y2 = 0;
        break;
        
      case PATTERN_CROSS:
        /*
            |
            |
        ----+----
            |
            |
         */
        x1 = 0;
        y1 = PATTERN_SIZE / 2;
        x2 = PATTERN_SIZE;
        y2 = PATTERN_SIZE / 2;
        lp.dessinerLigne(x1,y1,x2,y2,style);
        x1 = PATTERN_SIZE / 2;
        y1 = 0;
        x2 = PATTERN_SIZE / 2;
        y2 = PATTERN_SIZE;
        break;
        
      case PATTERN_DIAGONAL_CROSS:
        /*
        \   /
         \ /
          X
         / \
        /   \
         */
        x1 = 0;
        y1 = 0;
        x2 = PATTERN_SIZE;
        y2 = PATTERN_SIZE;
        
        lp.dessinerLigne(x1,y1,x2,y2,style);
        x1 = 0;
        y1 = PATTERN_SIZE - 1;
        x2 = PATTERN_SIZE - 1;
        y2 = 0;
        break;
        
      default:
        // An unknown pattern draws nothing.
        return;
      }
    lp.dessinerLigne(x1,y1,x2,y2,style);
    }
  }
