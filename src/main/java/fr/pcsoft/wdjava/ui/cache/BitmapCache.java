/*
 * Keeps one offscreen canvas, each with its own bitmap, for every position in a sliding window
 * firstIndex..lastIndex, so views can be drawn once and their bitmaps reused. setRange, insertItem
 * and removeItem move that window and keep list offsets in step with positions. Canvases leaving
 * the window are either pooled through soft references for reuse by obtain, or have their bitmaps
 * freed. A canvas is sized by resize, which makes it current, and is then filled by drawView,
 * which makes isReady true. Image loads started with loadDrawable store drawables by owner name
 * and report the canvas position back through IndexListener.
 */
package fr.pcsoft.wdjava.ui.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import debug.Assert;
import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.image.ImageChamp;
import fr.pcsoft.wdjava.ui.image.ImageLoader;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class BitmapCache
{
  /**
   * Receives the window position of a canvas once one of its loads has stored a drawable.
   */
  public interface IndexListener
  {
    void onLoaded( int index );
  }
  
  public class CachedCanvas extends Canvas
  {
    /**
     * Set only by drawView and read by isReady; any load result, resize, partial redraw or release
     * clears it, so the canvas must be drawn again.
     */
    private boolean dirty=false;
    private Bitmap bitmap=null;
    private HashMap<String, Drawable> drawables=null;
    private LinkedList<AsyncTask> pendingTasks=null;
    /**
     * True while clipTo has saved the canvas and narrowed its clip; resetClip checks it to know
     * whether a restore is needed.
     */
    private boolean clipped=false;
    
    /**
     * Keys are the owner's container name; once no load is pending the drawable is removed on
     * read, so it is handed out only once, and null is returned when no load has finished.
     */
    public Drawable getDrawable( ImageChamp wd )
    {
      // the drawable is kept while other loads are still pending
      return drawables!=null?(pendingTasks==null || pendingTasks.isEmpty()?drawables.remove( ((ChampContainer)wd).getName() ):drawables.get( ((ChampContainer)wd).getName() ) ):null;
    }

    /**
     * Empties the canvas but keeps its bitmap: clears the ready flag and the clip, drops drawables
     * and cancels pending loads with interruption, so a late result is not stored.
     */
    public final void releaseAll()
    {
      dirty=false;
      resetClip();
      if( drawables!=null )
      {
        drawables.clear();
      }
      if( pendingTasks!=null )
      {
        for( AsyncTask task:pendingTasks )
        {
          if( !task.isCancelled() )
          {
            task.cancel( true );
          }
        }
        pendingTasks.clear();
      }
    }

    /**
     * Prepares a partial redraw: the canvas stops being ready and later drawing is limited to
     * drawnRect. Does nothing without a live bitmap.
     */
    public final void redrawRect( Rect drawnRect )
    {
      if( bitmap==null || bitmap.isRecycled() )
      {
        return;
      }
      dirty=false;
      clipTo(drawnRect.left, drawnRect.top, drawnRect.right, drawnRect.bottom) ;
    }

    private final void removeTask( AsyncTask task )
    {
      if( pendingTasks!=null )
      {
        pendingTasks.remove( task );
      }
    }

    public boolean containsDrawable( ImageChamp wdTemp )
    {
      return drawables!=null && drawables.containsKey( ((ChampContainer)wdTemp).getName() );
    }

    /**
     * Clears drawnRect to transparent, then writes the clip bounds in force before the call into
     * drawnRect and clips to them again. Example: on an unclipped 100x100 canvas with rect
     * 10,10,50,50, that area is cleared and drawnRect becomes 0,0,100,100, which covers the whole
     * canvas, so the clip is reset.
     */
    final void drawInto( Rect drawnRect )
    {
      if( bitmap==null || bitmap.isRecycled() )
      {
        return;
      }
      int dTop=drawnRect.top;
      int dLeft=drawnRect.left;
      int dRight=drawnRect.right;
      int dBottom=drawnRect.bottom;
      // The requested edges were copied above because this call overwrites drawnRect.
      getClipBounds( drawnRect );
      clipTo(dLeft, dTop, dRight, dBottom) ;
      drawColor( Color.TRANSPARENT,PorterDuff.Mode.CLEAR );
      clipTo(drawnRect.left, drawnRect.top, drawnRect.right, drawnRect.bottom) ;
    }

    /**
     * A rect reaching every edge removes the clip; any other rect saves and intersects, so nested
     * calls narrow the clip until resetClip restores the first save level.
     */
    private final void clipTo( int dLeft, int dTop, int dRight, int dBottom )
    {
      if (dLeft<=0 && dRight>=getWidth()
          && dTop<=0 && dBottom>=getHeight())
      {
        resetClip();
      }
      else
      {
        save();
        clipRect( dLeft, dTop, dRight, dBottom, Region.Op.INTERSECT);
        clipped=true;
      }
    }

    /**
     * current is cleared even without a bitmap, ending the resize-then-draw sequence.
     */
    public final void drawView( View cv )
    {
      if( bitmap!=null && !bitmap.isRecycled() )
      {
        cv.draw( this );
        dirty=true;
        resetClip();
      }
      current=null;
    }

    public final Bitmap getBitmap()
    {
      return bitmap;
    }    
    
    /**
     * The task is registered as pending before it starts, so releaseAll can cancel it and
     * getDrawable keeps results while it runs; onFinished unregisters it.
     */
    public void loadDrawable( final ImageLoader.LoadJob lj, final ImageChamp owner ,final IndexListener listener)
    {
      ImageLoader.LoadTask task=new ImageLoader.LoadTask( lj )
      {
        @Override
        protected void hideProgress( ProgressBar progress ){}
        @Override
        protected void showProgress( ProgressBar progress ){}
        @Override
        protected void onPostExecute( Drawable result )
        {
          super.onPostExecute( result );
          if( !isCancelled() )
          {
            if( !owner.isReleased() )
            {
              if( drawables==null )
              {
                drawables=new HashMap<String, Drawable>(2);
              }
              drawables.put( ((ChampContainer)owner).getName(), result );
              // A new drawable makes the drawn bitmap stale.
              dirty=false;
              // -1 once the canvas has left the window, in which case the listener is not called.
              int index=getOuter().indexOf( CachedCanvas.this );
              if( index>=0 && null!=listener )
              {
                listener.onLoaded( index );
              }
            }
          }
        }
        @Override
        protected void onFinished()
        {
          super.onFinished();
          removeTask( this );
        }
      };
      addTask( task );
      task.startLoading( false );
    }

    private final void addTask( AsyncTask task )
    {
      if( pendingTasks==null )
      {
        pendingTasks=new LinkedList<AsyncTask>();
      }
      pendingTasks.add( task );
    }

    /**
     * Clears a bitmap of the same size; otherwise frees it and creates a w x h ARGB_8888 bitmap.
     * With w or h at zero or below, or if creation fails, the bitmap stays null and drawing calls
     * do nothing. The canvas becomes current in every case.
     */
    public final void resize( final int w, final int h )
    {
      dirty=false;
      if( this.bitmap!=null 
          && this.bitmap.getWidth()==w
          && this.bitmap.getHeight()==h
          )
      {
        drawColor( Color.TRANSPARENT,PorterDuff.Mode.CLEAR );
      }
      else
      {
        if( this.bitmap!=null )
        {
          this.bitmap.recycle();
          this.bitmap=null;
        }
        if( w>0 && h>0 )
        {
          BackgroundTask<Bitmap> task=new BackgroundTask<Bitmap>() {
            @Override
            public Bitmap call() throws Exception
            {
              return Bitmap.createBitmap( w, h,Bitmap.Config.ARGB_8888 );
            }
          };
          task.run();
          try
          {
            // The field is assigned only if getResult returns; a thrown exception leaves it null.
            this.setBitmap( this.bitmap=task.getResult());
          }
          catch( Exception e )
          {
            Assert.logException( "Impossible de créer la bitmap.", e );
          }
        }
      }
      current=this;
    }

    /**
     * Restoring to count 1 undoes every save made by clipTo at once; skipped while the canvas has
     * no size.
     */
    private final void resetClip()
    {
      if( clipped )
      {
        int w=getWidth();
        int h=getHeight();
        if( w>0 && h>0 )
        {
          restoreToCount( 1 );
          clipped=false;
        }
      }
    }

    public final boolean isReady()
    {
      return dirty && bitmap!=null && !bitmap.isRecycled();
    }

    /**
     * Unlike releaseAll, also frees the bitmap.
     */
    public final void recycle()
    {
      releaseAll();
      if( bitmap!=null )
      {
        bitmap.recycle();
        this.bitmap=null;
      }
    }
    
    final BitmapCache getOuter()
    {
      return BitmapCache.this;
    }
  }

  /**
   * Position p lives at items index p-firstIndex. Both start at -1, so the first setRange with
   * from at zero or above rebuilds the list.
   */
  private int firstIndex=-1;
  private int lastIndex=-1;
  private ArrayList<CachedCanvas> items=new ArrayList<BitmapCache.CachedCanvas>(8);
  /**
   * Soft references let the collector reclaim idle canvases. Null after destroy or reset, which
   * makes recycle free bitmaps instead of pooling.
   */
  private LinkedList<SoftReference<CachedCanvas>> recycledPool=new LinkedList<SoftReference<CachedCanvas>>();
  /**
   * Canvas last sized by resize and not yet drawn by drawView.
   */
  private CachedCanvas current=null;

  /**
   * Entries already cleared by the collector are discarded while polling.
   */
  private final CachedCanvas obtain()
  {
    if( recycledPool!=null && !recycledPool.isEmpty() )
    {
      SoftReference<CachedCanvas> ref=null;
      while( (ref=recycledPool.poll())!=null)
      {
        CachedCanvas draw=ref.get();
        if( draw!=null )
        {
          return draw;
        }
      }
    }
    return new CachedCanvas();
  }

  public final void destroy()
  {
    drainRecycled();
    this.recycledPool=null;
  }

  public final CachedCanvas getCurrent()
  {
    return current;
  }

  /**
   * With a pool the canvas keeps its bitmap for reuse; without one the bitmap is freed.
   */
  private final void recycle( CachedCanvas canvasDraw )
  {
    if( recycledPool!=null )
    {
      canvasDraw.releaseAll();
      recycledPool.add( new SoftReference<BitmapCache.CachedCanvas>( canvasDraw ) );
    }
    else
    {
      canvasDraw.recycle();
    }
  }

  
  public final void clear()
  {
    lastIndex=firstIndex=-1;
    if( items!=null )
    {
      for( CachedCanvas canvasDraw:items )
      {
        if( canvasDraw!=null )
        {
          canvasDraw.recycle();
        }
      }
      items.clear();
    }
    drainRecycled();
  }

  public final void invalidateItem( int position )
  {
    if( position>=firstIndex && position<=lastIndex)
    {
      CachedCanvas canvasDraw=getItem( position );
      if( canvasDraw!=null )
      {
        canvasDraw.releaseAll();
      }
    }
  }

  /**
   * Example with window 5..9: removing 3 shifts it to 4..8; removing 7 pools the canvas at offset
   * 2 and shrinks the window to 5..8; removing 12 changes nothing.
   */
  public final void removeItem( int position )
  {
    if( position>lastIndex )
    {
      return;
    }
    if( position<firstIndex )
    {
      firstIndex--;
      lastIndex--;
    }
    else
    {
      if( items!=null )
      {
        int index=position-firstIndex;
        if( index>=0 && index<items.size() )
        {
          CachedCanvas canvasDraw=items.remove( index );
          if( canvasDraw!=null )
          {
            recycle( canvasDraw );
          }
          lastIndex--;
        }
      }
    }
  }

  public final CachedCanvas getItem( int position )
  {
    int index=position-firstIndex;
    return index>=0&& index<items.size() ? items.get( index ) : null;
  }

  /**
   * Without overlap the list is resized to to-from+1 canvases, extras freed and the rest released.
   * With overlap, canvases are dropped into the pool or added at each end. Example: window 5..9
   * moved to 7..12 pools two canvases from the front and appends three, leaving six.
   */
  public final void setRange( int from, int to )
  {
    if( to<firstIndex || from>lastIndex )
    {
      // no overlap with the current range: rebuild the list
      int size=Math.max( 0, to-from )+1;
      while( items.size()>size )
      {
        CachedCanvas canvasDraw=items.remove( 0 );
        if( canvasDraw!=null )
        {
          canvasDraw.recycle();
        }
      }
      for( CachedCanvas canvasDraw:items )
      {
        if( canvasDraw!=null )
        {
          canvasDraw.releaseAll();
        }
      }
      while( items.size()<size )
      {
        items.add( obtain() );
      }
      // Runs after filling so pooled canvases are reused first; the rest have their bitmaps freed.
      if( this.recycledPool!=null )
      {
        for( SoftReference<CachedCanvas> ref:recycledPool )
        {
          CachedCanvas canvasDraw=ref!=null?ref.get():null;
          if( canvasDraw!=null )
          {
            canvasDraw.recycle();
          }
        }
        recycledPool.clear();
      }

    }
    else
    {
      if( this.firstIndex<from )
      {
        int size=Math.min( from-this.firstIndex, items.size() );
        for( int i=0;i<size;i++ )
        {
          CachedCanvas canvasDraw=items.remove( 0 );
          if( canvasDraw!=null )
          {
            recycle( canvasDraw );
          }
        }
      }
      else if( this.firstIndex>from )
      {
        for( int i=from;i<this.firstIndex;i++ )
        {
          items.add( 0, obtain() );
        }
      }
      if( lastIndex>to )
      {
        int index=items.size();
        for( int i=0,count=Math.min( lastIndex-to, index );i<count;i++ )
        {
          CachedCanvas canvasDraw=items.remove( --index );
          if( canvasDraw!=null )
          {
            recycle( canvasDraw );
          }
        }
      }
      else if( lastIndex<to )
      {
        for( int i=lastIndex;i<to;i++ )
        {
          items.add( obtain() );
        }
      }
    }

    this.firstIndex=from;
    this.lastIndex=to;
  }

  public final int indexOf( CachedCanvas canvasDraw )
  {
    int index=items.indexOf( canvasDraw );
    return index>=0?index+firstIndex:-1;
  }

  /**
   * Keeps the window size: at or before firstIndex the window shifts up; inside it the last canvas
   * is moved to the inserted offset, so lastIndex's content is dropped. Example: window 5..9,
   * inserting at 7 moves offset 4 to offset 2.
   */
  public final void insertItem( int position )
  {
    if( position>lastIndex )
    {
      return;
    }
    if( position<=firstIndex )
    {
      firstIndex++;
      lastIndex++;
    }
    else
    {
      if( items!=null )
      {
        int index=position-firstIndex;
        int size=items.size();
        if( index>=0 && index<size )
        {
          // the last canvas is reused for the inserted position
          CachedCanvas canvasDraw=items.remove( size-1 );
          if( canvasDraw!=null )
          {
            canvasDraw.releaseAll();
            items.add( index, canvasDraw );
          }
        }
      }
    }
  }

  /**
   * Bounds are inclusive and clamped to the window. Example: firstIndex 10 with five canvases,
   * invalidateRange(8,12) releases offsets 0 to 2.
   */
  public final void invalidateRange( int cFrom, int cTo )
  {
    if( items==null || items.isEmpty() )
    {
      return;
    }
    for( int i=Math.max( 0, cFrom-firstIndex ),count=Math.min( items.size()-1, cTo-firstIndex );i<=count;i++ )
    {
      CachedCanvas canvasDraw=items.get( i );
      if( canvasDraw!=null )
      {
        canvasDraw.releaseAll();
      }
    }
  }

  public final void invalidateAll()
  {
    if( items==null || items.isEmpty() )
    {
      return;
    }
    for( CachedCanvas canvasDraw:items )
    {
      if( canvasDraw!=null )
      {
        canvasDraw.releaseAll();
      }
    }
  }

  public final boolean hasCurrent()
  {
    return current!=null;
  }

  public final boolean isRecycling()
  {
    return recycledPool!=null;
  }

  /**
   * Afterwards recycle frees bitmaps instead of pooling.
   */
  public final void reset()
  {
    clear();
    this.items=null;
    this.recycledPool=null;
  }
  
  /**
   * The pool stays usable after being emptied.
   */
  public final void drainRecycled()
  {
    if( this.recycledPool!=null )
    {
      for( SoftReference<CachedCanvas> ref:recycledPool )
      {
        CachedCanvas canvasDraw=ref!=null?ref.get():null;
        if( canvasDraw!=null )
        {
          canvasDraw.recycle();
        }
      }
      recycledPool.clear();
    }
  }

}
