/*
 * Vertical two-colour gradient shader that repeats every longueurDegrade pixels and carries a
 * numeric key, returned through Texture.
 */
package fr.pcsoft.wdjava.ui.dessin.texture;

import android.graphics.LinearGradient;

public class LinearGradientTexture extends LinearGradient implements Texture
  {
  /**
   * Clé de la texture.
   */
  private long key;
  
  @Override
  public long getKey()
    {
    return key;
    }
  
  public LinearGradientTexture(long key,
                   int longueurDegrade,
                   int couleur1,
                   int couleur2)
    {
    // The gradient runs from y=0 to y=longueurDegrade at x=0, so colour changes only vertically;
    // REPEAT restarts it, e.g. length 10 gives identical bands at 0–10, 10–20.
    super(0, 0, 0, longueurDegrade, 
          couleur1, 
          couleur2,
          TileMode.REPEAT);
    this.key    = key;
    }

  @Override
  public void release()
    {
    }
  }
