package fr.pcsoft.wdjava.core.poo.sync;

import android.database.Cursor;

import database.CursorUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDMember;
import fr.pcsoft.wdjava.core.WDTypeUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.IndexedCollectionParcours;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollectionBase;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Classe de gestion des collections basées sur un ContentProvider Android.
 *
 * @param <T>
 *          Le type du parent propriétaire de la collection.
 * @param <E>
 *          Le type de chaque élément de la collection.
 */
public abstract class SyncCursorCollection<T extends SyncBatchElement, E extends SyncRecord>
extends WDCollectionBase
{

  /**
   * La liste des éléments.
   */
  protected ArrayList<E> elements = null;

  /**
   * Permet d'obtenir l'élément parent de la collection.
   */
  private T parent;

  /**
   * {@inheritDoc}
   */
  @Override
  public abstract Class<E> getClasseType();

  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getElementByIndice(final long p_indice)
  {
    // Indexes here are 0-based, and anything outside 0..size-1, including on a null list, returns
    // null.
    return p_indice >= 0l && p_indice < getNbElementTotal() ? elements.get((int)p_indice) : null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getNbElementTotal()
  {
    return elements != null ? elements.size() : 0l;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void razVariable()
  {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet addElement(final WDObjet p_element, final int p_iType)
  {
    // Size + 1 is one past the last 1-based position, so the clamp in insertElement turns it into
    // an append.
    insertElement(p_element, new WDEntier4(getNbElementTotal()+1), p_iType);
    return new WDEntier4(0);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getElementByName(final String p_strNom, final boolean p_bCasseMajuscule)
  {
    return get(WDTypeUtils.getIndexByName(p_strNom));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void swapElements(final int p_idx1, final int p_idx2)
  {
    try
    {
      ListUtils.swap(elements,WDTypeUtils.toIndex(p_idx1),WDTypeUtils.toIndex(p_idx2));
    }
    catch(final ListUtils.IndexException e)
    {
      // The message reports the valid range 1..n and the index that was rejected.
      WDErreurManager.declencherErreur(Messages.getMessage("INDICE_TABLEAU_INVALIDE","1",String.valueOf(getNbElementTotal()),String.valueOf(e.getIndex())));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void shuffle()
  {
    if (elements != null) java.util.Collections.shuffle(elements, RandomUtils.random);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void reverse()
  {
    if (elements != null) Collections.reverse(elements);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void moveElement(final int p_idx1, final int p_idx2)
  {
    try
    {
      ListUtils.move(elements,WDTypeUtils.toIndex(p_idx1),WDTypeUtils.toIndex(p_idx2));
    }
    catch(final ListUtils.IndexException e)
    {
      WDErreurManager.declencherErreur(Messages.getMessage("INDICE_TABLEAU_INVALIDE","1",String.valueOf(getNbElementTotal()),String.valueOf(e.getIndex())));
    }
  }

  /**
   * Charger le curseur.
   *
   * @param p_cursor
   *          Le curseur à charger. Attention, celui-ci sera détruit s'il est chargé.
   */
  private final void loadCursor(final Cursor p_cursor)
  {
    // A null cursor leaves the list null, which every reader here treats as an empty collection.
    if (p_cursor != null)
    {
      try
      {
        final int count = p_cursor.getCount();
        elements = new ArrayList<E>(count);

        // An empty cursor gives an empty list rather than null.
        for (p_cursor.moveToFirst(); !p_cursor.isAfterLast(); p_cursor.moveToNext())
        {
          elements.add(createElement(p_cursor));
        }
      }
      finally
      {
        // The cursor is closed even if createElement fails, so callers must not use it after
        // passing it here.
        CursorUtils.close(p_cursor);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int callMethod(final int p_iNumMethode, final WDObjet[] p_tParam)
  {
    WDErreurManager.declencherErreur(Messages.getMessage("#FONCTION_NON_DISPO",getNomType()));
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int invokeMethod(final WDMember p_membre, final int p_iNumMethode, final int p_iNbParam, final WDObjet[] p_tParam)
  {
    WDErreurManager.declencherErreur(Messages.getMessage("#FONCTION_NON_DISPO",getNomType()));
    return 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IWDParcours createParcours(final WDObjet p_variable, final WDObjet p_cible, final WDObjet p_valeurFin,
      final WDObjet p_valeurFiltre, final boolean p_inverse, final boolean p_circulaire)

  {
    return new IndexedCollectionParcours(this, p_variable, p_cible, p_valeurFin, p_valeurFiltre, p_inverse, p_circulaire)
    {
      @Override
      protected void initialize()
      {
        super.initialize();
        // The loop variable must have exactly the element type; any other type raises a browse
        // error.
        if (variable.getTypeVar() != SyncCursorCollection.this.getTypeElement())
        {
          WDErreurManager.declencherErreur(Messages.getMessage("#VARIABLE_PARCOURS_INVALIDE",
              variable.getNomType(),WDTypeUtils.getTypeName(SyncCursorCollection.this.getTypeElement())));
        }
      }
    };
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProperty(final int p_iPropriete, final WDMember p_membre)
  {
    WDErreurManager.declencherErreur(Messages.getMessage("#FONCTION_NON_DISPO",getNomType()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insertElement(final WDObjet p_element, final WDObjet p_position, final int p_iType)
  {
    final E elt = p_element.checkType(getClasseType());
    if (elt!=null)
    {
      if (elements==null)
      {
        elements = new ArrayList<E>();
      }

      // Positions are 1-based and clamped to 0..size after the shift. With 3 elements, position 10
      // gives min(9, 3) = 3, an append, and position 0 gives -1, raised to 0, an insert at the
      // front.
      final int a = (int)Math.max(0l,Math.min(p_position.getInt()-1,getNbElementTotal()));

      // When bit 1 of p_iType is set, the given object itself is stored; otherwise a clone is
      // stored, so later changes to the caller's object do not reach the list.
      if ((p_iType&1) > 0)
      {
        elements.add(a, elt);
      }
      else
      {
        elements.add(a,(E) elt.getClone());
      }
    }
    else
    {
      WDErreurManager.declencherErreur(Messages.getMessage("#FONCTION_NON_DISPO",p_element.getNomType()));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int removeElement(final WDObjet p_element)
  {
    final int p=p_element.getInt();
    // The caller's 1-based index becomes 0-based; the two checks below report indexes outside
    // 1..n.
    int a=p-1;
    final long nbelt=getNbElementTotal();
    if (a<0)
    {
      WDErreurManager.declencherErreur(Messages.getMessage("#ERR_INDICE_SOUS_ELEMENT",new String[]{}));
    }
    if (a>=nbelt)
    {
      WDErreurManager.declencherErreur(Messages.getMessage("#ERR_INDICE_SOUS_ELEMENT_2",
          String.valueOf(p),String.valueOf(nbelt)));
    }

    final E e = elements.remove(a);
    if (e!=null)
    {
      // A negative id marks an element never written to the provider, so it needs no delete
      // operation.
      if (e.getId()>=0) // Uniquement si affecté à la base de données
      {
        parent.getOperations().add(e.buildDelete(e.getId()).build());
      }
    }

    return 1;
  }

  /**
   * Permet de créer la requête pour un parent.
   *
   * @param p_parent
   *          Le parent concerné.
   * @return Le curseur résultant (peut être <code>null</code>).
   */
  protected abstract Cursor queryCursor(T p_parent);

  /**
   * Permet de créer un nouvel élément à ajouter dans la liste.
   *
   * @param p_cursor
   *          Le curseur courant.
   * @return Le nouvel élément.
   */
  protected abstract E createElement(Cursor p_cursor);

  /**
   * Constructeur.
   *
   * @param p_parent
   *          L'objet parent.
   */
  protected SyncCursorCollection(final T p_parent)
  {
    super();
    parent = p_parent;
    // This runs from the base constructor, so a subclass's queryCursor and createElement execute
    // before that subclass's own field initializers.
    loadCursor(queryCursor(p_parent));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isSync()
  {
    return true;
  }

  /**
   * Permet d'obtenir l'itérateur de la liste.
   *
   * @return L'itérateur ou <code>null</code> si la liste n'existe pas.
   */
  public final Iterator<E> getIterator()
  {
    return elements != null ? elements.iterator() : null;
  }

  /**
   * Permet d'effacer tous les éléments de la liste.
   */
  public void clear()
  {
    if (elements != null)
    {
      elements.clear();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void release()
  {
    super.release();

    if (elements != null)
    {
      // Each element is released before the list is dropped, so they must not be used afterwards.
      for (final E e : elements)
      {
        e.release();
      }
      elements.clear();
      elements = null;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void supprimerTout()
  {
    if (elements != null)
    {
      // Each removed element that was stored queues a delete on the parent, unlike clear and
      // release, which only drop elements locally.
      for (int i=elements.size()-1;i>=0;--i)
      {
        final E e = elements.remove(i);
        if (e!=null)
        {
          if (e.getId()>=0) // Uniquement si affecté à la base de données
          {
            parent.getOperations().add(e.buildDelete(e.getId()).build());
          }
        }
      }
      // Once the list is null, the count falls back to 0 until an insert recreates it.
      elements = null;
    }
  }
}
