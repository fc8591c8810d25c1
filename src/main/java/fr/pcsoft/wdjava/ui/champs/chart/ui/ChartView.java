package fr.pcsoft.wdjava.ui.champs.chart.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;

import debug.Assert;
import fr.pcsoft.wdjava.android.version.VersionCompat;
import fr.pcsoft.wdjava.ui.animation.PostedAnimator;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartData;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartConfig;
import fr.pcsoft.wdjava.ui.champs.image.ImageView2;

/**
 * Vue permettant d'afficher un graphe, sous forme d'image. Utilise les composants des graphes
 * pour dessiner l'image.
  */
public class ChartView extends ImageView2
{
  /**
   * Le moteur de rendu du graphe.
   */
  private ChartRenderer renderer = null;

  /**
   * Le cache de l'image du graphe.
   */
  private Picture pictureCache = null;

  /**
   * En cas de realtime, est-ce qu'on doit mettre à jour les données avant de redessiner
   * le graphe ?
   */
  private boolean updateAxisDataBeforeDrawing = false;

  /**
   * L'animeur gérant l'animation.
   */
  private ChartAnimation animation = null;
  
  /**
   * Le flag indiquant que le graphe a été dessiné.
   */
  private final static int FLAG_DRAWN = 1;

  /**
   * Le flag indiquant que le graphe doit être redessiné avec animation.
   */
  private final static int FLAG_REDRAW = 1 << 1;

  /**
   * Le flag indiquant qu'une taille a été mise en cache.
   */
  private final static int FLAG_SIZE_SET = 1 << 2;

  /**
   * Les différents flags stocks l'état de la vue.
   */
  private int flags = 0;

  /**
   * La largeur mise en cache en cas de changement de layout en cours d'animation.
   */
  private int cachedWidth = 0;

  /**
   * La hauteur mise en cache en cas de changement de layout en cours d'animation.
   */
  private int cachedHeight = 0;

  /**
   * Indique qu'un rafraîchissement a été demandé.
   */
  private boolean needsRefresh = false;
  
  /**
   * Construit une nouvelle vue.
   * 
   * @param pContext Le contexte de l'application.
   */
  public ChartView(Context pContext)
  {
    super(pContext);

    VersionCompat.getInstance().setSoftwareLayer(this);
  }

  /**
   * Modifie le modèle de données lié à la vue.
   * 
   * @param pModel Le modèle de graphe.
   */
  public final void setChartModel(ChartData pModel)
  {
    if (renderer != null)
      renderer.release();
    
    ChartConfig chartConfig = pModel.getConfig();

    switch(chartConfig.getChartType())
    {
      default:
        Assert.fail("Type de graphe non supporté.");
      case LINE:
      case AREA:
      case BAR:
      case STACKED_BAR:
        renderer = new AxesChartRenderer(pModel);
        break;
      case PIE:
        renderer = new PieChartRenderer(pModel);
        break;
      case DONUT:
        renderer = new DonutRenderer(pModel);
        break;
      case RADAR:
        renderer = new RadarRenderer(pModel);
        break;
    }

    if(chartConfig.isAnimated() && animation == null)
      animation = new ChartAnimation();
  }

  /**
   * Demande le redessin de la vue.
   * 
   * @param pNeedsRefresh Vrai pour rejouer l'animation au prochain dessin, faux sinon.
   */
  public final void requestRedraw(boolean pNeedsRefresh)
  {
    if (pNeedsRefresh)
      flags|= FLAG_REDRAW;
    invalidate();
  }

  /**
   * Demande à la classe de prendre en cache les dimensions du graphe. Tant que ces dimensions sont définies, le graphe
   * est aussi dessiné à cette taille.
   * 
   * @param pWidth Largeur du graphe, en pixels.
   * @param pHeight Hauteur du graphe, en pixels.
   */
  public final void setCachedSize(int pWidth, int pHeight)
  {
    if ((flags & FLAG_SIZE_SET) > 0 && cachedWidth == pWidth && cachedHeight == pHeight)
      return;

    cachedWidth = pWidth;
    cachedHeight = pHeight;
    flags|= FLAG_SIZE_SET;
    
    invalidate();
  }

  /**
   * Détruis la vue.
   */
  @Override
  public void release()
  {
    if(renderer != null)
    {
      renderer.release();
      renderer = null;
    }
    
    if(animation != null)
      animation.stop();
  }

  /**
   * Renvoie la durée de l'animation d'affichage du graphe.
   * 
   * @return Durée de l'animation, en millisecondes.
   */
  public final int getAnimDuration()
  {
    return animation != null ? animation.getDuration() : 300;
  }

  /**
   * Renvoie les données de la vue.
   *
   * @return Les données de la vue, susceptible d'être <code>null</code>.
   */
  public final ChartRenderer getRenderer()
  {
    return renderer;
  }

  /**
   * Crée une instance d'image en cache.
   */
  public final void createPictureCache()
  {
    pictureCache = new Picture();
  }

  /**
   * Supprime l'image en cache.
   */
  public final void clearPictureCache()
  {
    pictureCache = null;
  }

  /**
   * Supprime le flag indiquant que la taille de la vue a été spécifiée, et force le redessin du graphe.
   */
  public final void clearSizeFlag()
  {
    if ((flags & FLAG_SIZE_SET) == 0)
      return;
    
    flags&= ~FLAG_SIZE_SET;
    
    invalidate();
  }

  /**
   * Indique si le graphe a été dessiné.
   * 
   * @return Vrai si le graphe a été dessiné, faux sinon.
   */
  public final boolean isDrawn()
  {
    return (flags & FLAG_DRAWN) == 1;
  }

  /**
   * Indique si la taille du graphe a été précisée.
   * 
   * @return Vrai si la taille du graphe a été précisée, faux sinon.
   */
  public final boolean hasSizeSet()
  {
    return (flags & FLAG_SIZE_SET) > 0;
  }

  /**
   * Marque la vue comme devant être rafraîchie.
   */
  public final void markNeedsRefresh()
  {
    needsRefresh = true;
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    
    if(renderer == null)
      return;

    boolean drawChart = false;
    if(pictureCache == null)
    {
      ChartData pModel = renderer.getChartData();

      if (!pModel.isLocked() && updateAxisDataBeforeDrawing)
      {
        // Mise à jour des données du graphe avant le tracé.
        pModel.updateAxisData();
        updateAxisDataBeforeDrawing = false;
      }
      
      if (needsRefresh)
      {
        needsRefresh = false;
      }

      pictureCache = new Picture();

      float chartZoom = renderer.getProgress();
      try
      {
        renderer.setProgress(1f);
        renderer.draw(pictureCache.beginRecording(getWidth(), getHeight()), getWidth(), getHeight());
      }
      finally
      {
        renderer.setProgress(chartZoom);
      }

      pictureCache.endRecording();

      // Si l'animation est actif, on dessine sans cache.
      if(animation!=null &&
          !animation.isRunning() &&
          (!isDrawn() ||(flags & FLAG_REDRAW) == FLAG_REDRAW))
      {
        flags&= ~FLAG_REDRAW;
        drawChart = true;
      }
    }
    
    // On est en animation, on joue l'animation (si elle se termine, on repassera en affichage normal, bien entendu.)
    if(animation!=null && animation.isRunning())
    {
      renderer.draw(canvas, getWidth(), getHeight());
    }
    else
    {
      if(!drawChart)
      {
        pictureCache.draw(canvas);
        
        // Dessin complémentaire à la taille mise en cache.
        if((flags & FLAG_SIZE_SET) > 0)
        {
          ChartConfig chartConfig = renderer.getChartData().getConfig();
          renderer.drawAtSize(canvas, cachedWidth, cachedHeight, chartConfig);
        }
      }
      else
      {
        animation.startWithDelay(!isDrawn() ? 200 : 0);
        renderer.draw(canvas, getWidth(), getHeight());
      }
    }

    // Flag indiquant le fait que la vue a été dessinée.
    flags|= FLAG_DRAWN;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);

    if(pictureCache != null && (w != oldw || h != oldh))
      pictureCache = null;
  }

  /**
   * Spécifie la durée de l'animation à utiliser pour afficher le graphe.
   * 
   * @param pDuration Durée de l'animation, en millisecondes.
   */
  public final void setAnimDuration(int pDuration)
  {
    if(animation != null)
      animation.setDuration(pDuration);
  }

  /**
   * Indique que la prochain redessin de l'image doit commencer par mettre à jour les axes
   * du graphe.
   * 
   * @param pUpdateAxis Vrai, si on veut que les axes soient mis à jour, faux sinon.
   */
  public final void setUpdateAxisDataBeforeDrawing(boolean pUpdateAxis)
  {
    updateAxisDataBeforeDrawing = pUpdateAxis;
  }

  /**
   * L'animeur gérant l'apparition du graphe.
   */
  final class ChartAnimation extends PostedAnimator
  {
    public ChartAnimation()
    {
      super();
    }

    @Override
    protected boolean onStep(float pPrecision)
    {
      ChartView.this.renderer.setProgress(pPrecision);
      
      ChartView.this.invalidate();

      return true;
    }
    
    @Override
    protected final void reset()
    {
      super.reset();
      
      if(ChartView.this.renderer != null)
      {
        ChartView.this.renderer.getChartData().resetValues();
        ChartView.this.renderer.setProgress(1);
        ChartView.this.invalidate();
      }
    }
    
    @Override
    protected final void onStart()
    {
      super.onStart();
      if(!hasDuration())
      {
        ChartView.this.renderer.getChartData().resetValues();
        return;
      }
      if(ChartView.this.renderer.getChartData().getValueCount() == 0)
        return;
      
      ChartView.this.renderer.setProgress(0);
    }
  }
}
