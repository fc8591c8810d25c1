/*
 * Shows records of a bound data source in a list control by reading them straight from the source,
 * so only the items around the visible window are loaded, each holding a saved record position.
 * onScroll picks between reloading from the first record, jumping to the far end, or stepping from
 * the first or last loaded item (seekRowsForward, seekRowsBackward). applyScroll then reads
 * records one at a time and adds them as items. computeIndex estimates the current record's index
 * from the source's position and reloads the window around it. Many methods move the source's
 * current record, so searchRecord and setValue save it first and return to it afterwards.
 */
package fr.pcsoft.wdjava.ui.binding.hf.scroller;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.binding.Binding.AccessMode;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.IHFRubrique;
import fr.pcsoft.wdjava.ui.champs.BoundListItem;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ListItem;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;
import fr.pcsoft.wdjava.ui.utils.UIUtils;

public abstract class DirectAccessScroller extends SelectionScroller {
   /**
    * Copied from the countOnly argument of the last getVisibleCount call; isLimited reads it so
    * seekRowsBackward can cap how many items it removes.
    */
   boolean limited;
   protected boolean active;
   /**
    * True after onScroll jumped to the far end in fixed-row mode; while set, applyScroll adds
    * extraRows rows fewer and seekRowsBackward removes that many fewer.
    */
   private boolean scrolling;

   /**
    * Returns the 1-based list index of the record matching value, or -1 when the scroller is
    * unbound, there is no field to search, the field is not in the source, or nothing is found.
    */
   @Override
   public int searchRecord(IHFRubrique database, String value, int mode, int mark) {
      if (!isBound()) {
         return -1;
      }

      // A null field means the search runs on the primary field.
      final IHFRubrique target = database==null ? primaryRubrique : database;
      if (target==null) {
         return -1;
      }
      if ((mode==2) || (mark>1)) {
         WDErreurManager.declencherErreur(Messages.getMessage("#FONCTIONNALITE_NON_SUPPORTEE_ACCES_FICHIER_DIRECT", listControl.getName()));
      }
      final int n = (mode==0?4096:0)+16384;
      if (source.getRubriqueByName(target.getNom())==null) {
         return -1;
      }
      final HFRubrique fichier = (HFRubrique) target;
      int result = -1;
      // Saves the current record so it can be restored once the search is done; no restore happens
      // when the save returned -1.
      int position = source._HSauvePosition(fichier, 0);
      source._HLitRecherche(fichier, new WDChaine(value), ascending, true, n);
      // Steps to the mark-th match, stopping early when a read finds nothing: with mark 3 this
      // makes at most two further reads.
      while ((mark > 1) && source.getHTrouve()) {
         source._HLitSuivantPrecedent(fichier, ascending, true, 1, 0L);
         mark--;
      }
      // The search is cancelled before computing the index, so only the found record is used.
      source.annulerRecherche(fichier);
      if (source.getHTrouve()) {
         // The key is switched back to the primary field only when the search used another field;
         // computeIndex gives a 0-based index, so 0 becomes 1 here.
         result = computeIndex(fichier != primaryRubrique, false);
         if (result >= 0) {
            result++;
         }
      }
      if (position != -1) {
         source._HRetourPosition(position, 0);
      }
      return result;
   }

   public abstract void loadMore(boolean pNext);

   public DirectAccessScroller(ListControl control) {
      super(control);
      active = true;
      scrolling = false;
      limited = false;
   }

   /**
    * Stores the mode in limited before delegating, so later isLimited calls follow the last query.
    */
   @Override
   public int getVisibleCount(boolean countOnly) {
      limited = countOnly;
      return super.getVisibleCount(countOnly);
   }

   /**
    * Looks the value up on auxRubrique and, when it is found, lets computeIndex reload the window
    * around that record before the source returns to the saved record. Returns true only when the
    * value is found.
    */
   @Override
   public boolean setValue(WDObjet value) {
      if (auxRubrique != null && isBound()) {
         final int position = source._HSauvePosition(auxRubrique, 0);
         this.source._HLitRecherche(auxRubrique, value, ascending, true, 0);
         this.source.annulerRecherche(auxRubrique);
         if (this.source.getHTrouve()) {
            computeIndex(this.primaryRubrique != auxRubrique, true);
            this.source._HRetourPosition(position, 0);
            return true;
         }
      }
      return false;
   }

   protected abstract int getPageSize();

   /**
    * The row count is turned into an item count: 2 rows with 3 items per row give 6.
    */
   private void seekRowsForward(int currentRowCount) {
      int balanceCount;
      int offset = currentRowCount * listControl.getMaxItemCountPerRow();
      if (listControl.getModelItemCount() > 0) {
         final int lastIndex = getLastIndex();
         // Goes back to the record of the last loaded item; if that fails, the list is rebuilt
         // from the first record.
         final boolean restored = (lastIndex >= 0) && source._HRetourPosition(lastIndex, 2);
         if (restored) {
            // What removeItems reports is taken off the offset and one is added so the read passes
            // the last loaded record: with offset 6 and a result of 6, one record is read forward.
            balanceCount = removeItems(offset, true);
            offset -= balanceCount;
            offset++;
            source._HLitSuivantPrecedent(primaryRubrique, ascending, true, offset, 0L);
         } else {
            this.removeItems(listControl.getModelItemCount(), true);
            // Rebuilds from the first record and skips the records before the first visible one;
            // an empty source empties the list through update.
            source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
            if (source.getHEndehors()) {
               update();
            } else {
               if (getFirstVisible() > 0) {
                  source._HLitSuivantPrecedent(primaryRubrique, ascending, true, getFirstVisible(), 0L);
               }
            }
         }
      }
      applyScroll(true, true);
   }

   /**
    * Item count to step back: in limited mode the removal is capped at the last row's items minus
    * the unused slots of the current row, e.g. offset 6, 1 last row, 3 per row, current row 2
    * gives min(6, 3) - (3 - 2) = 2.
    */
   private void seekRowsBackward(int rowOffset) {
      int firstIndex;
      int offset = rowOffset * listControl.getMaxItemCountPerRow();
      int removeCount = offset;
      if (isLimited()) {
         removeCount = Math.min(offset, getLastRowCount() * listControl.getMaxItemCountPerRow())
               - (listControl.getMaxItemCountPerRow() - getCurrentRow());
      }
      if (listControl.getModelItemCount() > 0) {
         firstIndex = getFirstItemIndex();
         final boolean restored = (firstIndex >= 0) && source._HRetourPosition(firstIndex, 2);
         if (restored) {
            if (scrolling) {
                // After a jump to the end, fewer items exist below the window, so extraRows rows
                // are removed fewer.
                removeCount -= isLimited() ? ScrollerBinding.extraRows * getCurrentRow() : ScrollerBinding.extraRows * listControl.getMaxItemCountPerRow();
            }
            removeItems(removeCount, false);
            // Steps back offset records from the first loaded one; applyScroll(false, true) then
            // reads forward and inserts at index i, so the new items land at the top in order.
            source._HLitSuivantPrecedent(primaryRubrique, !ascending, true, offset, 0L);
         } else {
            this.removeItems(listControl.getModelItemCount(), true);
            source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
            if (getFirstVisible() > 0) {
               source._HLitSuivantPrecedent(primaryRubrique, ascending, true, getFirstVisible(), 0L);
            }
            applyScroll(true, true);
            return;
         }
      }
      applyScroll(false, true);
   }

   /**
    * Indexes inside the loaded window come from the control; others are read from the source into
    * a new bound item. With first visible 20 and 10 items loaded, indexes 20 to 29 are taken from
    * the control.
    */
   @Override
   public Object elementAt(int index) {
      ListItem item = null;
      final int count = getCount();
      if (count == 0 || !isBound()) {
         // Error messages show the index 1-based.
         WDErreurManager.declencherErreur(Messages.getMessage("#LISTE_VIDE") + "\n" + Messages.getMessage("#INDICE_INVALIDE_CHAMP", listControl.getName(), String.valueOf(index + 1)));
      }
      if (index >= 0 && index < count) {
         final int itemFirstIndex = getFirstVisible();
         final int itemLastIndex = itemFirstIndex + listControl.getModelItemCount();
         if (index >= itemFirstIndex && index < itemLastIndex) {
            item = listControl.getItemAt(index - itemFirstIndex);
         } else {
            // Reads the first record and skips index records, leaving the source on the wanted
            // record, which is not restored afterwards.
            source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
            if (index > 0) {
               source._HLitSuivantPrecedent(primaryRubrique, ascending, true, index, 0L);
            }
            if (!source.getHEndehors()) {
               item = listControl.createBindingItem();
               item.bind(index, false);
               ((BoundListItem) item).setRecord(savePosition());
            }
         }
      }
      if (item == null) {
         WDErreurManager.declencherErreur(Messages.getMessage("#INDICE_INVALIDE_LISTE_FICHIER", String.valueOf(index + 1), listControl.getName()));
      }
      return item;
   }

   /**
    * Selection is flagged as programmatic for the whole call and cleared at the end.
    */
   @Override
   public void setIndex(int index) {
      listControl.invalidateDrawCache();
      listControl.setSelectionParProgrammation(true);
      if (source != null && primaryRubrique != null) {
         invalidate();
         if (index >= 0) {
            removeItems(listControl.getModelItemCount(), true);
            source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
            // premier élément de la ligne contenant l'indice
            int rowStart = index - index % listControl.getMaxItemCountPerRow();
            if (rowStart > 0) {
               source._HLitSuivantPrecedent(primaryRubrique, ascending, true, rowStart, 0L);
            }
            // The window is rebuilt only when that row is not already visible.
            if (!isRowVisible(rowStart)) {
               applyScroll(true, true);
               onLoaded();
               listControl.notifyDataSetChanged();
            }
            afterSetIndex();
         }
      }
      listControl.setSelectionParProgrammation(false);
   }

   public abstract boolean isRowVisible(int index);

   protected boolean isLimited() {
      return limited;
   }

   /**
    * front with an empty list loads the last page; a non-front move loads the items above the
    * first visible one. The selection flag is put back in finally.
    */
   protected void moveToEdge(boolean front) {
      int balanceCount;
      boolean saveSelection = listControl.isSelectionParProgrammation();
      listControl.setSelectionParProgrammation(true);
      try {
         if (listControl.getModelItemCount() == 0 && front) {
            balanceCount = getPageSize();
            // Reads the last record, steps getPageSize records back toward the start, then
            // applyScroll reads forward from there to fill one page.
            source._HLitPremierDernier(primaryRubrique, !ascending, true, 16384L);
            if (source.getHEndehors()) {
               update();
               return;
            }
            if (balanceCount <= 0) {
               applyScroll(true, true);
               return;
            }
            source._HLitSuivantPrecedent(primaryRubrique, !ascending, true, balanceCount, 0L);
            if (source.getHEndehors()) {
               update();
               return;
            }
            applyScroll(true, true);
         } else {
            if (front) {
                return;
            }
            // Skipping getFirstVisible() - 1 records from the first leaves the source on the
            // record just before the first visible one; applyScroll(false, false) reads backward
            // from it and inserts each item at index 0.
            balanceCount = getFirstVisible() - 1;
            source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
            if (source.getHEndehors()) {
               update();
               return;
            }
            if (balanceCount > 0) {
               source._HLitSuivantPrecedent(primaryRubrique, ascending, true, balanceCount, 0L);
            }
            applyScroll(false, false);
         }
      } finally {
         listControl.setSelectionParProgrammation(saveSelection);
      }
   }

   @Override
   public boolean isActive() {
      return active;
   }

   /**
    * force picks the reading direction (ascending when true, reversed when false). The insert slot
    * is the end when force and atEnd are both true, index i when only force is true, and index 0
    * when force is false.
    */
   @Override
   protected void applyScroll(boolean atEnd, boolean force) {
      int maxIndex;
      if (!isBound()) {
         return;
      }
      WDAppelContexte helper = WDAppelContexte.getContexte();
      helper.enter(1159, (ChampContainer) listControl);
      try {
         if (!source.getHEndehors()) {
            boolean forward = force ? ascending : !ascending;
            int i = getVisibleCount(isRowsFixed());
            int lastRowCount = getLastRowCount();
            // In fixed-row mode after a jump to the end, extraRows rows fewer are added.
            if (!scrolling || !isRowsFixed()) {
               maxIndex = i;
            } else {
                maxIndex = i - (ScrollerBinding.extraRows * listControl.getMaxItemCountPerRow());
            }
            // Stops when the control has more rows than getLastRowCount, when the item limit is
            // reached, or when a read leaves the file; the first pass adds the current record
            // without reading.
            for (i = 0; listControl.getRowCount(1) <= lastRowCount && i < maxIndex; i++) {
               if (i > 0) {
                  source._HLitSuivantPrecedent(primaryRubrique, forward, true, 1, 0L);
               }
               if (source.getHEndehors()) {
                  break;
               }
               int position = savePosition();
               addItem(force ? atEnd ? listControl.getModelItemCount() : i : 0, position);
            }
         } else {
            // Already off the file: moveToEdge rebuilds from the matching edge instead.
            moveToEdge(atEnd);
         }
      } finally {
         helper.leave();
      }
   }

   @Override
   public void refresh() {
      source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
      applyScroll(true, true);
   }

   @Override
   public void onRecordChanged() {
   }

   /**
    * Equal end and start change nothing. An end of 0 reloads from the first record. In fixed-row
    * mode any other end loads from the last record backward and sets scrolling. Otherwise the
    * window steps by the row difference.
    */
   @Override
   public void onScroll(int end, int start) {
      if (!isBound()) {
         return;
      }
      boolean saveSelection = listControl.isSelectionParProgrammation();
      listControl.setSelectionParProgrammation(true);
      try {
         if (end != start) {
            if (end==0) {
               this.removeItems(listControl.getModelItemCount(), true);
               source._HLitPremierDernier(primaryRubrique, ascending, true, 24576L);
               applyScroll(true, true);
               scrolling = false;
            } else if (isRowsFixed()) {
               scrolling = true;
               this.removeItems(listControl.getModelItemCount(), false);
               source._HLitPremierDernier(primaryRubrique, !ascending, true, 24576L);
               applyScroll(false, false);
            } else {
               if (start < end) {
                  seekRowsForward(end - start);
               } else if (start > end) {
                  seekRowsBackward(start - end);
               }
               scrolling = false;
            }
            onLoaded();
         }
      } finally {
         listControl.setSelectionParProgrammation(saveSelection);
      }
   }

   @Override
   public AccessMode getMode() {
      return AccessMode.DIRECT_ACCESS;
   }

   /**
    * Estimates the current record's 0-based index from the source's position, refines it by
    * counting when small, reloads the window around it and returns it, or -1 when no record can be
    * positioned.
    */
   @Override
   public int computeIndex(boolean restore, boolean reset) {
      int idx;
      int totalRow;
      boolean validPosition;
      listControl.invalidateDrawCache();
      if (restore) {
          source._HChangeCle(primaryRubrique, 16384);
      }
      validPosition = source.isHyperFile() || source.getEnregCourant() != null || source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
      if (validPosition) {

         try {
            // On HyperFile error 70019 the first record is read and the position asked again; if
            // that read fails, the list is shown empty.
            idx = source._HPositionCourante(primaryRubrique, 1041);
         } catch (WDException e) {
            if (!source.isHyperFile() || e.getCode() != 70019) {
               throw e;
            }
            if (!source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L)) {
               ((WDChampALignes) listControl).listeAffiche(1);
               return -1;
            }
            idx = source._HPositionCourante(primaryRubrique, 1041);
         }
         // In descending order the position is mirrored against 1000 before scaling.
         if (!ascending) {
            idx=1000-idx;
         }
         if (idx > -1) {
            // Scales by getSize(): with size 5000 and position 200 ascending, 5000 * 200 / 1000 =
            // 1000, minus 1 gives 999.
            idx=getSize() * idx / 1000;
            if (ascending) {
               idx--;
            } else {
               idx++;
            }
            int vpos = 0;
            if (idx < 1000) {
               // position estimée faible : comptage exact des enregistrements précédents
               int savedPosition=savePosition();
               // Counts the records before the current one by reading backward until off the file;
               // vpos marks that idx is now exact.
               for (idx = 0; ; idx++) {
                  source._HLitSuivantPrecedent(primaryRubrique, !ascending, true, 1, 0L);
                  if (source.getHEndehors()) {
                     break;
                  }
               }
               source._HRetourPosition(savedPosition, 0);
               vpos = 1;
            }
            totalRow = getCount();
            // Near the end the window cannot start at idx: a large estimate is recounted from the
            // end, decreasing from totalRow - 1 for each record read forward.
            if (listControl.getModelItemCount() + idx > totalRow) {
               if (idx >= 1000) {
                  int vpos2=savePosition();
                  for (idx=totalRow-1; ; idx--) {
                     source._HLitSuivantPrecedent(primaryRubrique, ascending, true, 1, 0L);
                     if (source.getHEndehors()) {
                        break;
                     }
                  }
                  source._HRetourPosition(vpos2, 0);
               }
               // If all records fit on screen, the whole list is reloaded from the first record;
               // otherwise loadMore fills the rest.
               if (totalRow <= getVisibleCount(true)) {
                  removeItems(listControl.getModelItemCount(), true);
                  source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L);
                  if (source.getHEndehors()) {
                     update();
                  } else {
                     applyScroll(true, true);
                  }
               } else {
                  loadMore(true);
                  UIUtils.refreshView();
               }
               return idx;
            }
            if (vpos != 0) {
               // With an exact count, steps back to the row's first record: idx 7 with 3 per row
               // moves back one record.
               int segment = (idx % listControl.getMaxItemCountPerRow());
               if (segment > 0) {
                  source._HLitSuivantPrecedent(primaryRubrique, !ascending, true, segment, 0L);
               }
            }
            removeItems(listControl.getModelItemCount(), true);
            applyScroll(true, true);
            // Outside Android the scroll target is a pixel offset (row times element height); on
            // Android it is the item index.
            if (DeviceVersion.getPlatformType() != PlatformType.ANDROID) {
               scrollTo((int) Math.floor((double) idx / (double) listControl.getMaxItemCountPerRow()) * listControl.getElementHeight(), false);
            } else {
               scrollTo(idx, false);
            }
            return idx;
         }
      }
      ((WDChampALignes) listControl).listeAffiche(1);
      return -1;
   }

   @Override
   public boolean setFilter(WDObjet filter, boolean apply) {
      // After a successful filter the path is reset to "I".
      boolean res=super.setFilter(filter, apply);
      if (res) {
         this.setPath("I");
      }
      return res;
   }

   /**
    * Drops every loaded item and resets the record count to zero.
    */
   @Override
   public void update() {
      this.removeItems(listControl.getModelItemCount(), true);
      recordCount = 0;
   }
}
