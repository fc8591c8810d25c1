package fr.pcsoft.wdjava.core.poo.sync;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.BaseColumns;

import database.CursorUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDPooElement;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

/**
 * Classe de gestion des objets de la POO qui sont liés au ContentProvider Android.
 *
 * @param <T>
 *          Le type d'objet qui regroupe tous les batchs développés.
 */
public abstract class SyncRecord<T extends SyncBatchElement> extends WDPooElement
{
  /**
   * L'id du record dans la base.
   */
  protected long id = -1l;

  /**
   * Le statut d'enregistrement de l'elt.
   */
  protected boolean saved=false;

  /**
   * Constructeur par défaut pour la création.
   */
  public SyncRecord()
  {
    super();
  }

  /**
   * Constructeur => récupérer les infos par le curseur.
   *
   * @param p_cursor
   *          Les données à charger.
   */
  public SyncRecord(final Cursor p_cursor)
  {
    super();
    id = CursorUtils.getLong(p_cursor,BaseColumns._ID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEvaluable()
  {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getValeur()
  {
    WDErreurManager.declencherErreur(Messages.getMessage("#NO_VALEUR",getNomType()));
    return null;
  }

  /**
   * Permet d'obtenir l'id de cet objet dans la base de données.
   *
   * @return L'id dans la base.
   */
  public final long getId()
  {
    return id;
  }

  /**
   * Permet de construire l'opération SQL permettant l'insert de cet objet.
   *
   * @return L'opération SQL à réaliser.
   */
  public abstract ContentProviderOperation.Builder buildInsert();

  /**
   * Permet de construire la commande UPDATE pour cet objet.
   *
   * @return La commande à réaliser.
   */
  public abstract ContentProviderOperation.Builder buildUpdate();

  /**
   * Permet de savoir si cet objet a été enregistré dans la base.
   *
   * @return <code>true</code> si l'objet a été enregistré dans la base de données, <code>false</code> sinon.
   */
  public final boolean isSaved()
  {
    return saved;
  }

  /**
   * Permet de redéfinir l'id de l'objet en -1 pour indiquer que l'enregistrement est obsolète.
   */
  public final void resetId()
  {
    id = -1l;
    saved = false;
  }

  /**
   * Permet de mettre à jour les indicateurs de l'opération d'enregistrement dans la base de données.
   *
   * @param p_obj
   *          L'objet à l'origine de l'enregistrement.
   */
  protected void updateSavedState(final SyncRecord p_obj)
  {
    saved = id >= 0l;
  }

  /**
   * Permet de supprimer l'enregistrement de la base.
   *
   * @param p_id
   *          L'id à supprimer. On ne peut pas faire confiance à la valeur du membre id. Cette valeur peut être valant -1
   *          en raison d'un ajout de l'element dans la base, sans exécution d'opération de la base ensuite.
   *
   * @return Le builder des instructions à exécuter.
   */
  public abstract ContentProviderOperation.Builder buildDelete(long p_id);

  /**
   * {@inheritDoc}
   */
  @Override
  public WDObjet getClone()
  {
    final SyncRecord clone = (SyncRecord)super.getClone();
    clone.id = -1;
    clone.saved = false;

    return clone;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void razVariable()
  {
    resetId();
  }
}
