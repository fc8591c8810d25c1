package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.IWDKeyed;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Classe permettant de parcourir les éléments uniquement par index.
 * 
 */
public class IndexedCollectionParcours extends ValueCollectionParcours
{
  /**
   * <code>true</code> si la variable de parcours possède une clé.
   */
  private final boolean isKeyed;
  
  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getElementAt(final int i)
  {
    return i>=0 && i<getNbElements() ? collection.getElementByIndice(i) : null;
  }

  /**
   * Constructeur.<p>
   *
   * @param p_collection 
   *         La collection à parcourir.
   * @param p_variable
   *         L'itérateur.
   * @param p_cible
   *         La destination du parcours.        
   * @param p_valeurFin
   *         La valeur à atteindre pour terminer le parcours.
   * @param p_valeurFiltre
   *         La valeur de filtre du parcours (peut être <code>null</code>).   
   * @param p_inverse
   *         <code>true</code> si l'itération de parcours est inverse, <code>false</code> sinon.        
   * @param p_circulaire 
   *         <code>true</code> si le parcours est circulaire, <code>false</code> sinon.         
   */
  public IndexedCollectionParcours(final IWDCollection p_collection, final WDObjet p_variable, final WDObjet p_cible, 
      final WDObjet p_valeurFin, final WDObjet p_valeurFiltre, final boolean p_inverse, final boolean p_circulaire)
  {
    super(p_collection, p_variable, p_cible, p_valeurFin, p_valeurFiltre, p_inverse, p_circulaire);
    
    isKeyed = p_variable != null && IWDKeyed.class.isAssignableFrom(p_variable.getClass()); 
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final WDObjet getSource()
  {
    return (WDObjet)collection;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getNbElements()
  {
    return (int)collection.getNbElementTotal();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void applyKeyValue()
  {
    if( cible != null && isKeyed )
    {
      cible.setValeur( ((IWDKeyed)current).getKey());
    }
    else
    {
      super.applyKeyValue();
    }  
  }

}
