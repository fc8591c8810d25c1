/*
 * Loads the bound source's records into the list control in batches and keeps them in memory,
 * instead of reading around the visible window. applyScroll adds records from the current one
 * forward and doubles the batch size when a batch loaded quickly; at the end of the file it calls
 * clearRows and onLoadComplete. refreshPosition resumes loading after the last loaded item whose
 * record can be reached again, then returns the source to where it was. computeIndex and setIndex
 * rebuild the list through refresh, which relies on the subclass's reloadRows and syncScroll.
 */
package fr.pcsoft.wdjava.ui.binding.hf.scroller;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.IndexUtil;
import fr.pcsoft.wdjava.core.binding.Binding.AccessMode;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.IHFRubrique;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;

public abstract class MemoryScroller extends SelectionScroller {
   /**
    * Items per call are batchLimit + 1, and -1 means no limit. It grows when a batch took under
    * half of timeThreshold: from 0 it goes to 1, 2, 4, 8.
    */
   protected int batchLimit = 0;
   /**
    * Time threshold in milliseconds; only half of it is compared with a batch's duration.
    */
   protected int timeThreshold = 50;
   protected static final boolean preloadEnabled = false;

   @Override
   protected void applyScroll(boolean pInitialize, boolean pAccount) {
      WDAppelContexte context = WDAppelContexte.getContexte();
      context.enter(1159, (ChampContainer) listControl);
      try {
         boolean endOfFile = source.getHEndehors();
         if (!endOfFile) {
            int i = 0;
            long startTimestamp = System.currentTimeMillis();
            // The current record is added before reading the next, so the source ends one record
            // past the last added item.
            while (!(i > batchLimit && batchLimit != -1) && !(endOfFile = source.getHEndehors())) {
               int position = savePosition();
               addItem(listControl.getModelItemCount(), position);
               i++;
               source._HLitSuivantPrecedent(primaryRubrique, ascending, true, 1, 0L);
            }
            // lot chargé rapidement : le suivant sera deux fois plus grand
            long elapsedMillis = System.currentTimeMillis() - startTimestamp;
            if (batchLimit != -1 && elapsedMillis < (timeThreshold / 2))
               batchLimit = Math.max(batchLimit * 2, i);
         }
         // Also reached when the source was already off the file on entry.
         if (endOfFile) {
            clearRows();
            onLoadComplete();
         }
      } finally {
         context.leave();
      }
   }

   /**
    * Only loaded items can be returned; any other index raises an error showing the 1-based index
    * and the range 1 to the loaded count, preceded by an empty-list error when nothing is loaded.
    */
   @Override
   public Object elementAt(int index) {
      Object item;
      int modelCount = listControl.getModelItemCount();
      if (index >= 0 && index < modelCount) {
         item = listControl.getItemAt(index);
      } else {
         item = null;
         if (listControl.getModelItemCount() == 0) {
            WDErreurManager.declencherErreur(Messages.getMessage("#LISTE_VIDE") + "\n" + Messages.getMessage("#INDICE_INVALIDE_CHAMP", listControl.getName(), String.valueOf(IndexUtil.toDisplayIndex(index))));
         }
         WDErreurManager.declencherErreur(Messages.getMessage("#APPEL_OPERATEUR_CROCHET", listControl.getName()) + "\n" + Messages.getMessage("#VALEUR_VALIDE_CHAMP_2", IndexUtil.toDisplayIndex(index) + "", listControl.getName(), "1", String.valueOf(modelCount)));
      }
      return item;
   }

   public MemoryScroller(ListControl control) {
      super(control);
   }

   @Override
   public boolean setValue(WDObjet value) {
      return false;
   }

   @Override
   public void refresh() {
      reloadRows();
      syncScroll();
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   protected void afterSetIndex() {
   }

   @Override
   public void onDataChanged() {
   }

   @Override
   public void selectIndex(int index, boolean selected, boolean notify) {
   }

   @Override
   public boolean setPrimaryRubrique(String rubrique) {
      // A failed change of primary field also empties the list.
      if (!super.setPrimaryRubrique(rubrique)) {
         removeItems(listControl.getModelItemCount(), true);
         return false;
      }
      return true;
   }

   @Override
   public boolean openSource(String source) throws WDException {
      // A failed open also empties the list.
      if (!super.openSource(source)) {
         removeItems(listControl.getModelItemCount(), true);
         return false;
      }
      return true;
   }

   /**
    * Reprend le chargement de la liste après le dernier enregistrement chargé, puis restaure la position du fichier
    */
   protected void refreshPosition() {
      if (!isBound()) {
         return;
      }
      // Without a current record the first one is read, so the saved position has a record to
      // point to.
      boolean workingRecordAlreadySet = source.getEnregCourant()!=null;
      if (!workingRecordAlreadySet) {
         source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
      }
      int position = getSource()._HSauvePosition(primaryRubrique, 0);
      // Scans from the last loaded item toward the first until one item's saved record can be
      // reached again.
      int index = listControl.getModelItemCount()-1;
      while (index >= 0) {
         int recordIndex = getRecordIndex(index);
         if (recordIndex >= 0 && getSource()._HRetourPosition(recordIndex, 2)) {
            break;
         }
         index--;
      }
      if (index<0) {
         if (workingRecordAlreadySet) {
            // aucun élément repositionnable : lecture du premier enregistrement
            source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
         }
      } else {
         // passe à l'enregistrement qui suit le dernier élément chargé
         source._HLitSuivantPrecedent(primaryRubrique, ascending, true, 1, 0L);
      }
      applyScroll(true, true);
      // The source goes back to its starting record only when the save succeeded.
      if (position>=0) {
         getSource()._HRetourPosition(position, 0);
      }
   }

   protected abstract void syncScroll();

   protected abstract void reloadRows();

   protected void onLoadComplete() {
   }

   @Override
   public void onScroll(int start, int end) {
   }

   @Override
   public int searchRecord(IHFRubrique fichier, String searchedValue, int mark, int begin) {
      return 0;
   }

   protected abstract void clearRows();

   /**
    * A negative record position shows the list empty; otherwise setIndex reloads it around that
    * position.
    */
   @Override
   public int computeIndex(boolean restore, boolean reset) {
      listControl.invalidateDrawCache();
      int idx;
      if ((idx=getRecordPosition(restore))<0) {
         ((WDChampALignes) listControl).listeAffiche(1);
      } else {
         setIndex(idx);
      }
      return idx;
   }

   @Override
   public void setIndex(int index) {
      if (source != null && primaryRubrique != null) {
         listControl.invalidateDrawCache();
         clearRows();
         invalidate();
         if (index >= 0) {
            // Removes modelCount - index items (40 when 50 are loaded and index is 10) before
            // refresh reloads, then moves to the 1-based position index + 1 if it is loaded.
            removeItems(listControl.getModelItemCount() - index, false);
            refresh();
            if (index>=0 && index<listControl.getItemCount()) {
               ((WDChampALignes) listControl).getPosition(index+1);
            }
         }
      }
   }

   @Override
   public AccessMode getMode() {
      return AccessMode.MEMORY;
   }

   /**
    * Case-insensitive: "P" reloads from the first visible item, "*" recomputes the index from the
    * current record, and other paths go to the superclass.
    */
   @Override
   public void setPath(final String pString) {
      if (pString.equalsIgnoreCase("P")) {
         setIndex(getFirstVisible());
      } else if (pString.equalsIgnoreCase("*")) {
         computeIndex(true, true);
      } else {
         super.setPath(pString);
      }
   }

   /**
    * Clears rows and resets the record count; items are not removed here.
    */
   @Override
   public void update() {
      clearRows();
      recordCount=0;
   }
}
