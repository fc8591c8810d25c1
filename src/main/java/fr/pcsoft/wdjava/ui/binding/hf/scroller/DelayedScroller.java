/*
 * Loads rows on a timer rather than all at once. syncScroll cancels any queued tick, sets
 * batchLimit and restarts the Ticker. Each tick calls refreshPosition and, while running, reposts
 * itself on the UI handler after timeThreshold. clearRows and release stop the chain, and
 * waitUntilLoaded pumps events until it stops.
 */
package fr.pcsoft.wdjava.ui.binding.hf.scroller;

import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.utils.EventLoop;

public class DelayedScroller extends MemoryScroller
{
  class Ticker implements Runnable
  {
    protected boolean running=false;
    public void stop()
    {
      running=false;
    }

    public void start()
    {
      running=true;
      // The first tick runs synchronously on the caller; later ticks arrive from the UI handler.
      run();
    }
       
    public final boolean isRunning()
    {
      return running;
    }
    
    @Override
    public void run()
    {
      refreshPosition();
      if (running)
      {
        UiThread.getHandler().postDelayed( this , timeThreshold );
      }
    }
  }

  private DelayedScroller.Ticker ticker=null;

  public DelayedScroller( ListControl lc)
  {
    super(lc);
  }

  @Override
  protected void clearRows()
  {
    if (ticker!=null && ticker.isRunning())
    {
      ticker.stop();
    }
  }

  @Override
  protected void reloadRows()
  {
    // the ticker reads the rows (syncScroll)
  }

  @Override
  protected void initScroll()
  {    
    ticker=new Ticker();
  }

  @Override
  protected void syncScroll()
  {    
    if (ticker==null) return;
    if (ticker.isRunning())
    {
      ticker.stop();
    }
    // Without this, a tick queued before the restart would see running set to true again and
    // repost itself, leaving two tick chains alive.
    UiThread.getHandler().removeCallbacks( ticker );
    // Example: current row 5 gives a limit of 20, and current row 50 gives 50.
    batchLimit=Math.max( 20, getCurrentRow() );
    ticker.start();
  }

  @Override
  public void setIndex( int index )
  {
    super.setIndex( index );
    listControl.onValueChanged();
  }
  
  @Override
  public void waitUntilLoaded()
  {    
    if (ticker!=null)
    {
      // keep processing events until the ticker stops
      while (ticker.isRunning()) 
      {
        try
        {
          EventLoop.processEvents();
        }
        catch( Exception e )
        {
          break;
        }
      }
    }
  }

  @Override
  public void release()
  {
    super.release();
    clearRows();
    ticker=null;
  }

}
