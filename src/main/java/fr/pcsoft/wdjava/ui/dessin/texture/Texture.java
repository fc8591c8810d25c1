package fr.pcsoft.wdjava.ui.dessin.texture;

public interface Texture
{
  /**
   * Fonction libérant les éventuelles ressources associées à la texture.
   */
  void release();
  
  /**
   * Fonction retournant la clé associée à la texture.
   * @return La clé de la texture.
   */
  long getKey();
}
