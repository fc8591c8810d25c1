package fr.pcsoft.wdjava.ui.dessin.texture;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.dessin.peintre.Painter;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;

public class BitmapTexture extends BitmapShader implements Texture
  {
  private long key;
  
  @Override
  public long getKey()
    {
    return key;
    }
  
  /**
   * Fonction créant une Bitmap correspondant au pattern spécifié.
   * 
   * @param couleur Couleur de traçage du motif.
   * @param motifPattern Motif à tracer.
   * @return Le bitmap correspondant.
   */
  private static Bitmap createPatternBitmap(int couleur,
      int motifPattern)
    {
    Bitmap btm = Bitmap.createBitmap(
        DisplayMetrics2.dpToPixels(TextureCache.PATTERN_SIZE, 3),
        DisplayMetrics2.dpToPixels(TextureCache.PATTERN_SIZE, 3),Bitmap.Config.ARGB_4444);
    
    Canvas c = new Canvas(btm);
    
    TextureCache.drawPattern(new Painter(c,btm),motifPattern,couleur);
    
    return btm;
    }
  
  /**
   * Constructeur unique.
   * @param key Clé de la texture à créer.
   * @param motifGradient Motif à tracer.
   * @param couleur Couleur de traçage du motif.
   */
  public BitmapTexture(long key,
                            int motifGradient,
                            int couleur)
    {
    super(createPatternBitmap(couleur,motifGradient),
          TileMode.REPEAT,
          TileMode.REPEAT);
    this.key = key;
    }

  @Override
  public void release()
    {
    }
  }
