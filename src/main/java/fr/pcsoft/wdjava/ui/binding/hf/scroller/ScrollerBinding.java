/*
 * Binds a list control to an HFDataSource and fills it item by item, with each item holding the
 * record position it shows. For a HyperFile file or query, computeRowCount returns a first count
 * at once and may start one of three repeating timers. That timer keeps raising recordCount in the
 * background, scrolls the view and loads more rows. Only one timer is held at a time, in
 * pendingTask, and releasePending stops it. Subclasses do the view work through the abstract
 * methods such as updateView, onLoaded, getFirstVisible and scrollToRow. computeCount with
 * revalidate pumps the event loop until that timer has stopped.
 */
package fr.pcsoft.wdjava.ui.binding.hf.scroller;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.core.utils.RepeatingTimer;
import fr.pcsoft.wdjava.database.hf.HFBindingData;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.ui.binding.hyperfile.AbstractHyperFileBinding;
import fr.pcsoft.wdjava.ui.champs.BoundListItem;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ListItem;
import fr.pcsoft.wdjava.ui.utils.EventLoop;
import listbinding.ListBinding;

public abstract class ScrollerBinding extends AbstractHyperFileBinding implements ListBinding<HFBindingData> {
        
        /**
         * The single background count timer. computeRowCount stops the old one before storing a
         * new one, and each timer clears it through releasePending once its count is done.
         */
        private RepeatingTimer pendingTask = null;
        
        /**
         * First item index: 1 on Android and 0 on every other platform, fixed once when the class
         * loads.
         */
        protected static final int FIRST_INDEX           = (DeviceVersion.getPlatformType() == PlatformType.ANDROID) ? 1 : 0;
        
        protected ListControl listControl;
        
        /**
         * Kept only for callers through isRefreshPending and setRefreshPending.
         */
        protected boolean refreshPending = false;
        
        protected static final int PAGE_SIZE = 100;
        
        public ScrollerBinding(ListControl listCtrl){
                super();
                listControl = listCtrl;
        }
        
        @Override
        public boolean deleteRow(int position) {
                // A zero offset deletes the row's own record without moving first.
                return deleteRowAt(position,0);
        }

        /**
         * Returns the record stored in the item at position, or -1 when the item is not a
         * BoundListItem, which includes a null item.
         */
        protected int getRecordIndex(int position) {
                ListItem data = listControl.getItemAt(position);
                if (data instanceof BoundListItem)
                        return ((BoundListItem) data).getRecord();
                return -1;
        }

        @Override
        public boolean openSource(String source) throws WDException {
                // The field links and the "I" p-code run only when the base class opened the
                // source, and the links are set up before the p-code runs.
                boolean res = super.openSource(source);
                if (res) {
                        listControl.initLiaisonsBinding();
                        if (listControl.isExecPCodeInit())
                                executePCode("I");
                }
                return res;
        }

        /**
         * Does nothing when no timer is held; a held timer is stopped only if still running, but
         * it is forgotten either way.
         */
        private void releasePending(){
                if (pendingTask != null) {
                        if (pendingTask.isRunning()) {
                                pendingTask.stop();
                        }
                        pendingTask = null;
                }
        }

        @Override
        public void load() throws WDException {
                // A binding that is already ready is not reloaded, so repeated load calls return
                // at once.
                if (isReady())
                        return;
                initScroll();
                super.load();
                // The links and onLoaded run only when the base load left a source in place.
                if (source != null) {
                        listControl.initLiaisonsBinding();
                        onLoaded();
                }
        }
        
        @Override
        public boolean isRefreshPending(){
                return refreshPending;
        }
        
        @Override
        public void setRefreshPending(boolean val){
                refreshPending = val;
    }
    
        @Override
        public void invalidate() {
                super.invalidate();
                updateView();
        }

        @Override
        public void onItemSelected(int row, int previousRow, boolean byUser) {
                // The source moves to the selected row's record only when the control asks for it
                // and the row holds a record, that is, when getRecordIndex does not return -1.
                if (listControl.isChangeSourcePositionOnSelection()) {
                        int pos = getRecordIndex(row);
                        if (pos >= 0) {
                                HFDataSource source = this.source;
                                if (source != null) {
                                        source._HRetourPosition(pos, 2);
                                }
                        }
                }
        }
                
        protected abstract void onReleased();

        /** Before the first load: what loads the rows over time gets ready. */
        protected void initScroll() {
        }

        /** After setIndex. */
        protected void afterSetIndex() {
        }

        protected abstract void updateView();

        protected abstract void onLoaded();
        
        @Override
        protected long computeRowCount() {
                // Without a source the count is 0, and sources that are not HyperFile use the base
                // count unchanged.
                if (source != null) {
                        if (source.isHyperFile()) {
                                // Any earlier timer is stopped and recordCount reset before a new
                                // count starts, so two timers never add to the same count.
                                releasePending();
                                recordCount = 0;
                                try {
                                        // For a query whose record count is available: a positive
                                        // count is replaced by getNbEnreg, stored and returned. A
                                        // count of 0 or less starts RecordCountTask and is
                                        // returned as its absolute value, so -5 returns 5.
                                        if(source.isRequete()) {
                                                if(source.getAccesHF().isRecordCountAvailable(source.getIdFichierHF())) {
                                                        long nbEnreg = source.getAccesHF().getRecordCount(source.getIdFichierHF());
                                                        if(nbEnreg > 0) {
                                                                nbEnreg = source.getNbEnreg(1,"",null,true);
                                                                recordCount = (int)nbEnreg;
                                                        }else {
                                                                pendingTask = new RecordCountTask(300);
                                                                pendingTask.start(300);
                                                        }
                                                        return Math.abs(nbEnreg);
                                                }else {
                                                        // With no count available, PositionScanTask takes
                                                        // over and 0 is returned, since recordCount was just
                                                        // reset.
                                                        pendingTask = new PositionScanTask(100);
                                                        pendingTask.start(0);
                                                        return recordCount;
                                                }

                                        }else if (!source.getAccesHF().isKeyCountAvailable(source.getIdFichierHF(),primaryRubrique.getIdRubriqueHF())) {
                                                return source.getNbEnreg(0,"",null,true);
                                        }else {
                                                // Counts at most 1000 keys of the primary field.
                                                // With 0 keys, the first record is still read,
                                                // giving 1 if one is found and 0 otherwise. From 1
                                                // to 999 keys the result is count+1, so 10 keys give
                                                // 11, and a negative count gives 0. At 1000 keys,
                                                // ProgressiveCountTask goes on counting and 1001 is
                                                // returned for now.
                                                long count = source.getAccesHF().countKeys(source.getIdFichierHF(),primaryRubrique.getIdRubriqueHF(),1000,2);
                                                if(count < 1000) {
                                                        if(count == 0) {
                                                                source._HLitPremierDernier(primaryRubrique, true, true, 16384L);
                                                                if (!source.getHEndehors()) {
                                                                        return 1;
                                                                }
                                                                return 0;
                                                        }else {
                                                                return Math.max(0,count+1);
                                                        }
                                                }else {
                                                        pendingTask = new ProgressiveCountTask(300);
                                                        pendingTask.start(300);
                                                }
                                                return count+1;
                                        }
                                } catch (WDJNIException e) {
                                        // JNI errors go to the HF manager and the count falls back
                                        // to 0.
                                        WDHF_Manager.handleException(e, source.getAccesHF());
                                }
                                return 0;
                        }
                        else {
                                return super.computeRowCount();
                        }
                }
                return 0;
        }
        
        /**
         * Removes up to nbLignes items from the start when begin is true, else from the end, and
         * stops early once the list is empty. Returns the number removed.
         */
        public int removeItems(int nbLignes, boolean begin) {
            boolean val = listControl.isSelectionParProgrammation();
            // Programmatic selection stays on while items are removed and is restored in finally,
            // even on failure.
            listControl.setSelectionParProgrammation(true);
            int i = 0;
            try{
                while (i < nbLignes && listControl.getModelItemCount() > 0) {
                    int index = !begin ? listControl.getModelItemCount() - 1 : 0;
                    Integer nRec = new Integer(getRecordIndex(index));
                    // The item's record is released before the item goes, but only when it holds
                    // one.
                    if(nRec.intValue() >= 0)
                        releasePosition(nRec);
                    listControl.removeBindingItemAt(index);
                    i++;
                }
            }finally{
                 listControl.setSelectionParProgrammation(val);
            }
        return i;
        }
        
                /**
                 * Inserts a binding item at index and tags it with record nRec. When the control
                 * returns null, nothing is tagged.
                 */
                protected void addItem(int index, int nRec) {
                ListItem ligne = listControl.addBindingItem(index);
                if (ligne != null)
                        ((BoundListItem) ligne).setRecord(nRec);
        }
                
        @Override
        public boolean deleteRowAt(int position, int nbLignes) {
                        // Only record positions above 0 can be deleted, so a row holding 0 or -1
                        // returns false. The record's lock is dropped first. A nonzero nbLignes
                        // then moves that many records forward (positive) or back (negative) on
                        // the primary field.
                        int ligne = getRecordIndex(position);
        if (ligne > 0) {
                    setRecordLock(ligne, false);
                    if(nbLignes != 0)
                        source._HLitSuivantPrecedent(primaryRubrique, nbLignes > 0,true, Math.abs(nbLignes), 0L);
                    if (source.getHTrouve()) {
                            // The last-read field is set to the primary field just for the delete
                            // and restored after it. recordCount drops by one on success.
                            HFRubrique dern = source.getDerniereRubrique();
                            source.setDerniereRubrique(primaryRubrique);
                            source._HSupprime(0L, 0L);
                            source.setDerniereRubrique(dern);
                            recordCount--;
                            return true;
                    }
    }
        return false;
    }
                        
        /**
         * Record of the last model item, taken through getRecordIndex.
         */
        protected int getLastIndex() {
                return getRecordIndex(listControl.getModelItemCount() - 1);
        }

        protected int getFirstItemIndex() {
                return getRecordIndex(0);
        }
        
        public abstract int computeIndex(boolean begin, boolean value);
        
        protected abstract void applyScroll(boolean scrollBack, boolean direct);
        
        @Override
        public boolean isRowVisible(int row) {
                // A row is visible when it lies in the window that starts at getFirstVisible and
                // spans getVisibleCount items. Only fully visible rows count when rows are fixed.
                // With first 20 and 8 visible, rows 20 to 27 are visible.
                int first = getFirstVisible();
                return row >= (first) && row < first + getVisibleCount(isRowsFixed());
        }
        
        protected abstract boolean isRowsFixed();


    /**
     * Items on the last grid line. With 3 per line, 10 items give 1 and 9 give 3, a full line.
     * Zero items also give nCol.
     */
    protected int getLastRowCount() {
        int nCol = listControl.getMaxItemCountPerRow();
        int count = getCount();
        int modulo = count % nCol;
        return (modulo == 0 ? nCol : modulo);
}
    
    public abstract int getCurrentRow();
    
    /**
     * Items across getCurrentRow lines, capped at getCount. fullyVisible counts each line before
     * the last as full and the last line as getLastRowCount. With 3 per line, 4 lines and 20
     * items, that gives 9+2=11, else 12.
     */
    public int getVisibleCount(boolean fullyVisible) {
        int nCol = listControl.getMaxItemCountPerRow();
        return Math.min(fullyVisible ? (getCurrentRow() - 1) * nCol + getLastRowCount() : getCurrentRow() * nCol, getCount());
    }
    
    protected abstract void onDataChanged();
    public abstract int getFirstVisible();
    
    public abstract void scrollToRow(int row);
    
    /**
     * Lines needed for every item, rounded up, times the element height. 10 items at 3 per line
     * with height 50 give 4*50=200.
     */
    protected int computeContentHeight()
    {
        return (int) Math.ceil((double) getCount() / listControl.getMaxItemCountPerRow()) * listControl.getElementHeight();
    }

        @Override
        public boolean setExtraRubrique(String s) {
                boolean value = super.setExtraRubrique(s);
                // The view is refreshed whatever the base result was.
                updateView();
                return value;
        }

        @Override
        public boolean setAuxRubrique(String s) {

                boolean result = super.setAuxRubrique(s);
                if (result) {
                        // When the init p-code applies, each row holding a record moves the source
                        // to that record and stores the aux field's value as its stored value. The
                        // source is left on the last such row.
                        if (listControl.isExecPCodeInit() && auxRubrique != null) {
                                for (int i = 0; i < listControl.getModelItemCount(); i++) {
                                        int pos = getRecordIndex(i);
                                        if (pos != -1) {
                                                source._HRetourPosition(pos, 2);
                                                listControl.setItemStoredValue(i, auxRubrique.getValeur());
                                        }
                                }
                        }
                }
                return result;
        }

        @Override
        public boolean setPrimaryRubrique(String rub) {
                if (super.setPrimaryRubrique(rub)) {
                        // The "I" p-code runs again only after the base accepts the new field.
                        if (listControl.isExecPCodeInit())
                                executePCode("I");
                        return true;
                }
                return false;
        }
        
        @Override
        public boolean setSecondaryRubrique(String nomRubr) {
                if (super.setSecondaryRubrique(nomRubr)) {
                        // As with the primary field, the "I" p-code runs again only after the base
                        // accepts the new field.
                        if (listControl.isExecPCodeInit())
                                executePCode("I");
                        return true;
                }
                return false;
        }
        
        @Override
        public int computeCount(boolean revalidate) 
    {
                // The wait ends when the timer stops, since every timer clears pendingTask through
                // releasePending. getSize is returned with or without revalidate.
                if (revalidate && pendingTask != null)
                {
                        // waits for the pending count task to finish
                        while (pendingTask != null && pendingTask.isRunning())
                        {
                                EventLoop.processEvents();
                        }
                }
           return getSize();
    }

        @Override
        public void release() {
                // The base release runs first, then the timer stops, and listControl is cleared
                // last. The binding must not be used after release.
                super.release();
                releasePending();  
                listControl = null;                
        }
        
        /**
         * Counts the records of a query that has no count available by reading forward on the
         * primary field in large jumps. lastPosition holds the position reached between ticks.
         */
        class PositionScanTask extends RepeatingTimer{
                int lastPosition = -1;
            
                public PositionScanTask(int delay) {
                    super(delay);
                }

                @Override
                public void onTick() {
                        // The position saved here is unlocked in finally, whatever path the tick
                        // takes.
                        int currentPos = savePosition();
                        try{
                        int previousPos = -1;
                        long count = 1000;

                        // First tick: an empty source sets the count to 0, stops the timer and
                        // scrolls to row 0. Otherwise the first record counts as 1 and the read
                        // jumps 1000 ahead.
                        if (lastPosition == -1) {
                               if(!source._HLitPremierDernier(primaryRubrique, true,false, 16384L))
                               {
                                recordCount = 0;
                                releasePending();
                                scrollToRow(0);
                                return;
                                }
                                recordCount = 1; 
                                previousPos = savePosition();
                               source._HLitSuivantPrecedent(primaryRubrique, true, false, count, 0L);
                        } else {
                                // Later ticks resume at lastPosition and jump 1.5 times the larger
                                // of 1000 and recordCount, so 2500 counted gives 3750.
                                setRecordLock(lastPosition,true);
                                previousPos = lastPosition;
                                count = (long) (Math.max(1000, recordCount) * 1.5);
                                source._HLitSuivantPrecedent(primaryRubrique, true, false, count, 0L);
                        }
                        
                        // Leaving the file means the jump passed the end. previousPos is then
                        // reused to count single forward reads that succeed until the source is
                        // out, that number is added, and the timer stops.
                        if (source.getHEndehors()) {
                                setRecordLock(previousPos, false);
                                previousPos = 0;
                                do {
                                        if(source._HLitSuivantPrecedent(primaryRubrique, true,false, 1, 0L))
                                        previousPos++;
                                } while (!source.getHEndehors());
                                releasePending();
                                recordCount += previousPos;
                        }else {
                                // A full jump adds count, frees the old position and keeps the new
                                // one for the next tick.
                                recordCount += count;
                                releaseRecord(lastPosition);
                                lastPosition = savePosition();
                        }
                        // scrollToRow receives the new content height after each tick.
                        scrollToRow(computeContentHeight());
                        }finally{
                                if(currentPos != -1)
                                        setRecordLock(currentPos,false);
                        }
                }
                
                /**
                 * Frees the saved scan position when the timer stops. A WDException from that
                 * release is ignored.
                 */
                @Override
                protected void onStopped() {
                        super.onStopped();
                        if (lastPosition >= 0) {
                                try {
                                        releaseRecord(lastPosition);
                                } catch (WDException e) {
                                }
                        }
                }
        }

        /**
         * Carries on the key count that computeRowCount began at 1000.
         */
        class ProgressiveCountTask extends RepeatingTimer{
            
                public ProgressiveCountTask(int delay) {
                    super(delay);
                }

                @Override
                public void onTick() {
                        // Each tick asks for 1.5 times the larger of 1000 and recordCount, so 1500
                        // while fewer than 1000 are counted.
                        long count = (long) (Math.max(1000, recordCount) * 1.5);
                        try {
                                long added = source.getAccesHF().countKeys(source.getIdFichierHF(),primaryRubrique.getIdRubriqueHF(),count,0);
                                // A tick that returns fewer keys than asked has reached the end
                                // and stops the timer, but its keys are still added.
                                if(added < count)
                                        releasePending();
                                recordCount += added;
                                scrollToRow(computeContentHeight());
                                // Rows are loaded from the first visible one when the count now
                                // exceeds the control's rows and fewer items are loaded than fit
                                // on screen.
                                if (recordCount > listControl.getRowCount() && listControl.getModelItemCount() < getVisibleCount(false)) {
                                        loadFrom(getFirstVisible());
                                }
                        } catch (WDJNIException e) {
                                WDHF_Manager.handleException(e, source.getAccesHF());
                        }
                }
        }
                
        /**
         * Polls the query's record count. A count of 0 or more is replaced by getNbEnreg and ends
         * polling. A negative count is stored as its absolute value while polling goes on.
         */
        class RecordCountTask extends RepeatingTimer{
            
                public RecordCountTask(int delay) {
                super(delay);
                }

                @Override
                public void onTick() {

            try {
                        long count = source.getAccesHF().getRecordCount(source.getIdFichierHF());
                        if(count >= 0){
                                count = source.getNbEnreg(1,"",null,true);
                                releasePending();
                                }
                        recordCount = Math.abs((int)count);
                        scrollToRow(computeContentHeight());
                        // More rows load only when fewer items are loaded than there are records
                        // and than fit on screen. Otherwise the control is just told that its data
                        // changed.
                        if (listControl.getModelItemCount() < recordCount && listControl.getModelItemCount() < getVisibleCount(false)) {
                                loadFrom(getFirstVisible());
                        } else
                                listControl.notifyDataSetChanged();
            } catch (WDJNIException e) {
                        WDHF_Manager.handleException(e, source.getAccesHF());
            }
        }
}
}
