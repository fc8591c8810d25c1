/*
 * Extends the direct-access scroller so that each scroll or index change also refreshes the view
 * and notifies the list control. scrollIntoView, loadMore and isRowVisible all move the window
 * through setFirstVisibleIndex. With refreshView false, the notification is posted to the UI
 * thread, and `active` stays false until it runs. syncItemCount adds or removes loaded rows to
 * match the visible row count, then restores the saved source position and selection flag.
 */
package fr.pcsoft.wdjava.ui.binding.hf.scroller;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.utils.UIUtils;

public class NotifyingScroller extends fr.pcsoft.wdjava.ui.binding.hf.scroller.DirectAccessScroller
{
  public NotifyingScroller( ListControl lc)
  {
    super(lc);
  }
  
  @Override
  protected int getPageSize()
  {
    // Counts the items from the first visible one to the end, e.g. size 50 with first visible 10
    // gives 40.
    return getSize()-getFirstVisible();
  }
  
  @Override
  public void scrollIntoView( int position ,boolean moveSelect,boolean lineSelect)
  {
    
    int count=getCount();
    if( position>=0 && position<count)
    {
      int firstVisible=getFirstVisible();
      // With lineSelect, any position other than the first visible one is scrolled to the top.
      // Otherwise it scrolls only when the position falls outside [firstVisible,
      // firstVisible+modelItemCount), e.g. first 10 with 5 items keeps 10..14 and scrolls for 15.
      if( (lineSelect && position!=firstVisible)
          || (!lineSelect && (position<firstVisible || position>=(firstVisible+listControl.getModelItemCount()))))
      {
        setFirstVisibleIndex( position, true );
      }
    }
  }
  
  @Override
  public void setFirstVisibleIndex( final int firstVisibleIndex, boolean refreshView )
  {
    if( refreshView )
    {
      super.setFirstVisibleIndex( firstVisibleIndex, refreshView );
      // While the call context reports isInEvent(1138), the immediate view refresh and
      // notification are skipped.
      if( !WDAppelContexte.getContexte().isInEvent( 1138, null ) )
      {
        UIUtils.refreshView();
        listControl.notifyDataSetChanged();
      }
    }
    else
    {
      // the refresh is deferred to the UI thread
      active=false;
      super.setFirstVisibleIndex( firstVisibleIndex, refreshView );
      UiThread.getHandler().post( new Runnable() 
      {        
        @Override
        public void run()
        {
          // Scrolling is re-enabled only here, once the posted task runs.
          active=true;
          listControl.notifyDataSetChanged();
        }
      });
    }
  }
  
  @Override
  public void setIndex( int index )
  {
    // The base index is updated first so the refresh and onValueChanged see the new value.
    super.setIndex( index );
    UIUtils.refreshView();
    listControl.onValueChanged();
  }
  
  @Override
  public void loadMore( boolean useScrollEventMethod )
  {
    // With fixed rows, this moves only when asked through the scroll-event path. An empty source
    // gives index 0 through Math.max.
    if( !isRowsFixed() || useScrollEventMethod )
    {
      setFirstVisibleIndex(Math.max( 0, getCount()-1 ),true );
    }
  }

  @Override
  public boolean isRowVisible( int index )
  {
    // Returns true only when it had to scroll, making index the first visible element. It returns
    // false when index is already first.
    if( index != listControl.getFirstVisibleElement() )
    {
      setFirstVisibleIndex( index ,true );
      return true;
    }
    return false;
  }
  
  @Override
  public void syncItemCount()
  {
    if( !isBound() )
      return;
    
    listControl.invalidateDrawCache();
    // Selection is marked as programmatic while rows change, and the previous flag is restored in
    // finally.
    boolean programSelect=listControl.isSelectionParProgrammation();
    listControl.setSelectionParProgrammation( true );
    // Only a positive saved position is restored in finally.
    int posBk=source._HSauvePosition( auxRubrique, 0 );
    try
    {
      int mCount=listControl.getModelItemCount();
      int vCount=getVisibleCount( isRowsFixed() );
      
      // Too few model items: it re-reads from the last loaded index and then applies the scroll to
      // fill the rest.
      if( mCount<vCount )
      {
        int pos=getLastIndex();
        if( pos>=0 )
        {
          source._HRetourPosition( pos, 2 );
          source._HLitSuivantPrecedent( primaryRubrique, ascending, true, 1, 0 );
        }
        applyScroll( true,true );
        onLoaded();
      }
      else if( mCount>vCount )
      {
        // Removes one row per pass until the count no longer exceeds the visible count, always
        // keeping at least one. E.g. 12 items for 10 visible takes two passes.
        for( ;mCount>vCount && listControl.getModelItemCount()>1 ;mCount=listControl.getModelItemCount()) 
        {  
          removeItems( 1, false );
        }
      }
    }
    finally
    {
      if (posBk>0)
        source._HRetourPosition( posBk, 0 );
      listControl.setSelectionParProgrammation( programSelect );
    }
  }
 
}
