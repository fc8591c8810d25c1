package fr.pcsoft.wdjava.core.parcours.collection;

import debug.Assert;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Class de base permettant de parcourir la liste des éléments d'une collection en appliquant un filtre.
 *
 */
public abstract class BaseCollectionParcours implements IWDParcours
{

  /**
   * Le nombre d'éléments correspondant au filtre dans l'itération.
   */
  protected long matchCount =0l;

  /**
   * <code>true</code> si le parcours a commencé.
   */
  private boolean started = false;

  /**
   * La collection parcourue.
   */
  protected IWDCollection collection;

  /**
   * La variable utilisée pour l'itération.
   */
  protected WDObjet variable;

  /**
   * La variable cible.
   */
  protected WDObjet cible;

  /**
   * La valeur pour la fin de parcours.
   */
  protected WDObjet valeurFin;

  /**
   * <code>true</code> si le parcours est inverse, <code>false</code> sinon.
   */
  protected boolean inverse;
  /**
   * <code>true</code> si le parcours est circulaire, <code>false</code> sinon.
   */
  protected boolean circulaire;

  /**
   * La valeur à filtrer (optionnel).
   */
  protected WDObjet valeurFiltre;

  /**
   * Permet de savoir si l'objet correspond à la valeur de filtre.
   *
   * @param p_objet
   *         L'objet à tester.
   * @return <code>true</code> si l'objet correspond au filtre, <code>false</code> sinon.
   */
  public final boolean matchesFilter(final WDObjet p_objet)
  {
    Assert.assertNotNull(hasFilter(),"Aucun filtre de parcours n'a \u00e9t\u00e9 pos\u00e9.");

    EWDPropriete property = collection != null?collection.getFilterProperty():null;
    return (property != null?p_objet.getProp(property):p_objet).opEgal(valeurFiltre);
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
  protected BaseCollectionParcours(final IWDCollection p_collection, final WDObjet p_variable, 
      final WDObjet p_cible, final WDObjet p_valeurFin, final WDObjet p_valeurFiltre, final boolean p_inverse, 
      final boolean p_circulaire)
  {
    collection = p_collection;
    variable = p_variable;
    cible = p_cible;
    valeurFin = p_valeurFin;
    inverse = p_inverse;
    circulaire = p_circulaire;
    valeurFiltre = p_valeurFiltre;
    initialize();
    resetState();
  }

  /**
   * Initialiser le parcours.
   */
  protected abstract void initialize();

  /**
   * Permet de se déplacer sur le premier élément correspondant au filtre (si possible).
   *
   * @return <code>true</code> si on a avancé d'un élément, <code>false</code> sinon.
   */
  protected abstract boolean firstMatch();

  /**
   * Permet de savoir si un filtre de sélection existe pour le parcours.
   *
   * @return <code>true</code> si un filtre existe, <code>false</code> sinon.
   */
  public final boolean hasFilter()
  {
    return valeurFiltre != null;
  }

  /**
   * Permet de remettre l'etat à zéro.
   */
  protected abstract void resetState();

  /**
   * Permet de traiter un rsultat correct suite à l'appel à testParcours().
   */
  protected abstract void onMatch();

  /**
   * Permet de passer à l'élément suivant correspondant au filtre.
   *
   * @return <code>true</code> si on a avancé d'un élément, <code>false</code> sinon.
   */
  protected abstract boolean nextMatch();

  /**
   * Permet de passer au dernier élément correspondant au filtre (itération inversée).
   *
   * @return <code>true</code> si on a réussit à avancer au précédent élément, 
   * <code>false</code> sinon.
   */
  protected abstract boolean firstMatchReverse();

  /**
   * {@inheritDoc}
   */
  @Override
  public int getIndex()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Permet de passer à l'élément précédent correspondant au filtre (itération inversée).
   *
   * @return <code>true</code> si on a avancé d'un élément, <code>false</code> sinon.
   */
  protected abstract boolean nextMatchReverse();

  /**
   * {@inheritDoc}
   */
  @Override
  public void release()
  {
    collection = null;
    variable = null;
    cible = null;
    valeurFin = null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void reset()
  {
    matchCount=0l;
    started = false;
    resetState();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean testParcours()
  {
    final boolean move;

    if (!started)
    {
      started = true;
      move = inverse ? firstMatchReverse() : firstMatch();
    }
    else
    {
      move = inverse ? nextMatchReverse() : nextMatch();
    }

    if (move)
    {
      ++matchCount;
      onMatch();
    }

    return move;
  }
}
