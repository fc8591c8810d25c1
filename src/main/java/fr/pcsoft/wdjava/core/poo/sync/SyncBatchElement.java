package fr.pcsoft.wdjava.core.poo.sync;

import android.content.ContentProviderOperation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDPooElement;

import java.util.ArrayList;

/**
 * Classe de gestion des objets de la POO qui sont liés à une collection dans le ContentProvider Android.
 *
 */
public abstract class SyncBatchElement extends WDPooElement
{

  /**
   * La liste des opérations à réaliser sur le collection de la base.
   */
  private ArrayList<ContentProviderOperation> operations = null;

  /**
   * Permet d'effacer la liste des opérations à réaliser.
   */
  protected final void clearOperations()
  {
    if (operations != null)
    {
      operations.clear();
      operations=null;
    }
  }

  /**
   * Permet d'obtenir la liste des opérations à réaliser sur les données de la base pour que cet objet devienne
   * persistant.
   *
   * @return La liste des opérations à réaliser.
   */
  public ArrayList<ContentProviderOperation> getOperations()
  {
    if (operations == null)
    {
      operations = new ArrayList<ContentProviderOperation>();
    }
    return operations;
  }

  /**
   * Construire l'ensemble des opérations à réaliser pour la persistence de l'objet.
   */
  protected abstract void buildOperations();

  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getClone()
  {
    final SyncBatchElement clone = (SyncBatchElement)super.getClone();
    if (operations != null)
    {
      clone.operations = new ArrayList<ContentProviderOperation>(operations);
    }

    return clone;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void razVariable()
  {
    clearOperations();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void release()
  {
    super.release();

    if (operations != null)
    {
      operations.clear();
      operations = null;
    }
  }
}
