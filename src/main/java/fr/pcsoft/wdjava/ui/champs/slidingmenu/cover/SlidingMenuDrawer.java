/*
 * A DrawerLayout that holds at most one sliding menu panel per side for a window's activity. The
 * constructor makes it the activity's content view, registers it as an activity listener and, when
 * the window has a standard action bar, builds an ActionBarDrawerToggle whose syncState posts a
 * recolor of the indicator. attachMenu turns each panel into a drawer with its gravity, lock mode,
 * shadow and action bar button state. openMenu, closeMenu and isMenuOpen map a panel's position to
 * that gravity. The touch overrides let a press near an edge that has a menu override children's
 * requests to block interception, and release drops the toggle and releases both panels.
 */
package fr.pcsoft.wdjava.ui.champs.slidingmenu.cover;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.resources.ResourceManager;
import debug.Assert;
import fr.pcsoft.wdjava.android.version.VersionCompat;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.ActivityListener;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.SlidingMenuController;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.SlidingMenuPanel;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;

public class SlidingMenuDrawer extends DrawerLayout implements SlidingMenuController, ActivityListener
  {
  /**
   * Panel attached on the left gravity by attachMenu and cleared by release; while it is set,
   * openDrawerLeft works and the left edge counts in onInterceptTouchEvent.
   */
  private SlidingMenuPanel leftMenu = null;
  
  private SlidingMenuPanel rightMenu = null;

  private boolean homeAsUpEnabled = false;
  
  /**
   * Last value accepted by requestDisallowInterceptTouchEvent; dispatchTouchEvent reads it to lift
   * the block for multi-pointer events.
   */
  private boolean disallowIntercept = false;
  
  /**
   * Recomputed on each ACTION_DOWN; false when the press lands near an edge whose menu exists, so
   * child requests are ignored for that gesture.
   */
  private boolean edgeTouchAllowed = true;
  
  /**
   * Created only for a window with a standard action bar, and nulled by release, so every use is
   * null-checked.
   */
  private ActionBarDrawerToggle drawerToggle;

  /**
   * Records whether super consumed the back key down, so onKeyUp forwards only the matching up.
   */
  private boolean backKeyPressed = false;
  
  /**
   * When true, drawers get a top margin under an opaque system bar and attachToActivity moves the
   * decor view's content into this layout.
   */
  private boolean useSystemBarMargin = true;
  
  private static final String INDICATOR_RES = "wm_slidingmenu_indicator";
  
  private static final String SHADOW_RES = "wm_slidingmenu_shadow";

  @Override
  public final void attachMenu(SlidingMenuPanel menu)
    {
    // Position DROITE maps to Gravity.RIGHT; any other position is treated as left.
    int gravity = Gravity.LEFT;
    if (menu.getPosition() == WDSlidingMenu.DROITE)
      {
      gravity = Gravity.RIGHT;
      Assert.assertNotNull(rightMenu, "Un sliding menu droite a déjà été associé.");
      rightMenu = menu;
      }
    else
      {
      Assert.assertNotNull(leftMenu, "Un sliding menu gauche a déjà été associé.");
      leftMenu  = menu;
      }
    WDFenetre fen = ((ChampContainer)menu).getFenetreMere(); 
    
    LayoutParams params = new LayoutParams(0,LayoutParams.MATCH_PARENT,gravity);
    addView(menu.getUIComp(), params);
    
    // The params object is already attached to the view, so this margin takes effect on the next
    // layout pass.
    if (useSystemBarMargin && !fen.isSystemBarTransparent())
      {
      params.topMargin = fen.getHauteurBarreSysteme();
      }
    
    // Panels without gesture display are locked closed against swipes but can still be opened by
    // openMenu.
    setDrawerLockMode(menu.isDisplayedWithGesture()?DrawerLayout.LOCK_MODE_UNLOCKED:DrawerLayout.LOCK_MODE_LOCKED_CLOSED, gravity);
    if (gravity==Gravity.LEFT)
      {
      // Only the left drawer gets a shadow drawable.
      int shadowId = ResourceManager.getDrawableId(SHADOW_RES);
      setDrawerShadow(shadowId,gravity);
      }
    
    // The action bar navigation button is driven only by the left menu.
    if (leftMenu==menu)
      {
      WDActionBar bar = fen.getActionBar();
      if (bar!=null)
        {
        int actionAfficherBoutton = bar.getNavigationButtonAction();
        
        // Only action value 3 enables home-as-up, which also gates the toggle's option handling in
        // onSelectOption.
        homeAsUpEnabled = actionAfficherBoutton==3;
        
        if (drawerToggle!=null)
          {
          if (fen.isMaterialDesign() && (actionAfficherBoutton==0 || actionAfficherBoutton==2))
            {
            Toolbar toolbar = bar.getToolbar();
            // The navigation icon is read before the toggle is disabled so it can be put back
            // afterwards.
            Drawable icone  = toolbar.getNavigationIcon();
            // On cache le bouton de retour (icône de Home).
            bar.setDisplayHomeAsUpEnabled(false);
            drawerToggle.setDrawerIndicatorEnabled(false);
            if (icone!=null)
              {
              // On remet l'icône de navigation d'origine.
              toolbar.setNavigationIcon(icone);
              }
            }
          else
            {
            bar.setDisplayHomeAsUpEnabled(homeAsUpEnabled);
            drawerToggle.setDrawerIndicatorEnabled(homeAsUpEnabled);
            if (homeAsUpEnabled)
              {
              bar.setDisplayShowHomeEnabled(false);
              }
            }
          }
        }
      }

    if (drawerToggle!=null)
      {
      // Runs after every attach so the indicator matches the current drawer state; the overridden
      // syncState also posts the recolor.
      drawerToggle.syncState();
      }
    
    }

  @Override
  public SlidingMenuPanel getMenu(int position)
    {
    SlidingMenuPanel menu = null;
    // Positions other than GAUCHE and DROITE return null.
    switch(position)
      {
      case WDSlidingMenu.GAUCHE:
        menu = leftMenu;
        break;
      case WDSlidingMenu.DROITE:
        menu = rightMenu;
        break;
      }
    return menu;
    }

  @Override
  public final void openMenu(SlidingMenuPanel menu)
    {
    switch(menu.getPosition())
      {
      case WDSlidingMenu.GAUCHE:
        openDrawer(Gravity.LEFT);
        break;
      case WDSlidingMenu.DROITE:
        openDrawer(Gravity.RIGHT);
        break;
      }
    }

  @Override
  public final void closeMenu(SlidingMenuPanel menu)
    {
    switch(menu.getPosition())
      {
      case WDSlidingMenu.GAUCHE:
        closeDrawer(Gravity.LEFT);
        break;
      case WDSlidingMenu.DROITE:
        closeDrawer(Gravity.RIGHT);
        break;
      }
    }

  @Override
  public boolean isMenuOpen(SlidingMenuPanel menu)
    {
    switch(menu.getPosition())
      {
      case WDSlidingMenu.GAUCHE:
        return isDrawerOpen(Gravity.LEFT);
      case WDSlidingMenu.DROITE:
        return isDrawerOpen(Gravity.RIGHT);
      }
    // Unknown positions are reported as closed.
    return false;
    }

  @Override
  public boolean isSwipeEnabled()
    {
    return false;
    }
  
  @Override
  public final void attachToActivity(Activity act,
                               View content,
                               int position)
    {
    if (useSystemBarMargin)
      {
      // Content is set first, then the decor view's first child is moved in at index 0 so it sits
      // beneath the drawer panels, and this layout replaces it in the decor root; the getParent
      // check prevents doing this twice.
      act.setContentView(content);
      // Ce sliding menu s'insère entre la vue racine de l'activité et son contenu.
      ViewGroup root = (ViewGroup)act.getWindow().getDecorView();
      if (getParent()!=root)
        {
        content = root.getChildAt(0);
        root.removeView(content);
        addView(content,0,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        root.addView(this);
        }
      }
    else
      {
      // Without the system bar margin the content goes straight in as first child, below the
      // drawers.
      addView(content,0,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
      }
    }

  @Override
  public void layoutMenus(WDFenetre fenetre)
    {
    Rect rc = new Rect();
    Activity activite = fenetre.getActivite();
    if (activite!=null)
      {
      // If the activity is null the rectangle stays empty and the size check below skips layout.
      activite.getWindow().getDecorView().getWindowVisibleDisplayFrame(rc);
      }
    
    int hauteur = rc.height();
    int largeur = rc.width();
    if (hauteur>0 && largeur>0)
    {
    // Example: a 1080 x 1794 visible frame with a transparent 63 px system bar gives each panel
    // 1080 x 1857.
    if (fenetre.isSystemBarTransparent())
      {
      hauteur += fenetre.getHauteurBarreSysteme();
      }
    if (leftMenu!=null)
      {
      leftMenu.onLayout(largeur,hauteur);
      }
    if (rightMenu!=null)
      {
      rightMenu.onLayout(largeur,hauteur);
      }
    }
    }
  
  
  public SlidingMenuDrawer(WDFenetre fenetre)
    {
    super(fenetre.getActivite());
    
    WDActionBar actionBar = fenetre.getActionBar();
    if (actionBar!=null && !actionBar.isBarrePersonnalisee())
      {
      // Si on a une ActionBar standard (sans toolbar personnalisée) on crée l'item assurant la gestion 
      // des icones propres à l'interface graphique
      drawerToggle = new ActionBarDrawerToggle(fenetre.getActivite(), this, 0, 0)
        {
        @Override
        public void syncState()
          {
          super.syncState();
          
          // Posting defers the recolor until after super.syncState has updated the drawable; the
          // null check covers a release that happens before the runnable runs.
          UiThread.getHandler().post(new Runnable() 
            {
            @Override
            public void run()
              {
              // Ceci permet d'appliquer la couleur définie dans le thème dans le cas un où une couleur personnalisée a été définie 
              // sur l'application
              if (drawerToggle==null)
                {
                return;
                }
              
              WDActionBar actionBar = fenetre.getActionBar();
              if (actionBar!=null)
                {
                if (actionBar.isUseTextColorForIcons())
                  {
                  // On l'applique le style (couleur) de l'ActionBar !
                  drawerToggle.getDrawerArrowDrawable().setColor(actionBar.getTextColor());
                  }
                }
              }});
          }
        };
        // With slide animation off the indicator does not morph while a drawer moves.
        drawerToggle.setDrawerSlideAnimationEnabled(false);
      // The toggle receives open and close events to update the indicator.
      setDrawerListener(drawerToggle);
      }
    
    // Registration is what routes onConfigurationChanged and onSelectOption here.
    fenetre.ajouterEcouteurActivite(this);
    
    fenetre.getActivite().setContentView(this);
    }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
    }

  @Override
  public void onConfigurationChanged(Activity activity, Configuration newConfig)
    {
    if (drawerToggle!=null)
      {
      drawerToggle.onConfigurationChanged(newConfig);
      }
    }

  @Override
  public void onCreate(Activity activity, Bundle savedInstanceState)
    {
    }

  @Override
  public void onDestroy(Activity activity)
    {
    }

  @Override
  public void onFinish(Activity activity)
    {
    }

  @Override
  public void onLowMemory(Activity activity)
    {
    }

  @Override
  public void onNewIntent(Activity activity, Intent intent)
    {
    }

  @Override
  public void onPause(Activity activity)
    {
    }

  @Override
  public void onResume(Activity activity)
    {
    }

  @Override
  public void onSaveInstanceState(Activity activity, Bundle outState)
    {
    }

  @Override
  public void onSelectOption(Activity activity, MenuItem item)
    {
    // Menu items reach the toggle only when attachMenu enabled home-as-up; the toggle's return
    // value is ignored.
    if (homeAsUpEnabled && drawerToggle!=null)
      {
      drawerToggle.onOptionsItemSelected(item);
      }
    }

  @Override
  public void onStart(Activity activity)
    {
    }

  @Override
  public void onStop(Activity activity)
    {
    }

  @Override
  public boolean onBackPressed()
    {
    // Returning false leaves back handling to the caller.
    return false;
    }

  @Override
  public void release()
    {
    // Nulled first so a pending recolor runnable returns early.
    drawerToggle = null;
    if (leftMenu!=null)
      {
      leftMenu.release();
      leftMenu = null;
      }
    if (rightMenu!=null)
      {
      rightMenu.release();
      rightMenu = null;
      }
    }

  @Override
  public void openDrawerLeft()
    {
    // Toggles the left drawer despite the name, and does nothing when no left menu is attached.
    if (leftMenu!=null)
    {
    if (isDrawerOpen(Gravity.LEFT))
      {
      closeDrawer(Gravity.LEFT);
      }
    else
      {
      openDrawer(Gravity.LEFT);
      }
    }
    }

  @Override
  public void openDrawerRight()
    {
    if (rightMenu!=null)
    {
    if (isDrawerOpen(Gravity.RIGHT))
      {
      closeDrawer(Gravity.RIGHT);
      }
    else
      {
      openDrawer(Gravity.RIGHT);
      }
    }
    }

  @Override
  protected void onAttachedToWindow()
    {
    super.onAttachedToWindow();
    
    // With only a right menu, the indicator is hidden unless the navigation action is 4.
    if (rightMenu!=null && leftMenu==null)
      {
      WDActionBar bar = ((ChampContainer)rightMenu).getFenetreMere().getActionBar();
      if (bar!=null)
        {
        int actionAfficherBoutton = bar.getNavigationButtonAction();
        if(actionAfficherBoutton!=4)
          {
          if (drawerToggle!=null)
            { 
            drawerToggle.setDrawerIndicatorEnabled(false);
            }
          }
        }
      }
    }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
    {
    // For multi-pointer events the block is lifted so DrawerLayout can intercept, then restored;
    // both calls go through the override below, so they are skipped during an edge press.
    if (disallowIntercept && VersionCompat.getInstance().getPointerCount(event)>1)
      {
      requestDisallowInterceptTouchEvent(false);
      boolean handled = super.dispatchTouchEvent(event);
      requestDisallowInterceptTouchEvent(true);
      return handled;
      }        
    return super.dispatchTouchEvent(event);
    }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {
    // During an edge press child requests are dropped so the drawer can still catch the swipe.
    if (!edgeTouchAllowed)
      {
      return;
      }
    
    this.disallowIntercept = disallowIntercept;
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
    {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
      {
      // Un appui près du bord d'un sliding menu présent ignore les demandes des vues filles
      // d'empêcher l'interception du toucher.
      edgeTouchAllowed = true;
      int touchedX = (int)event.getRawX();
      // Example: if 20 dp converts to 60 px on a 1080 px wide screen, a press at x < 60 counts for
      // the left menu and x > 1020 for the right.
      int d20dpi = DisplayMetrics2.dpToPixels(20.0f, 3);
      
      boolean touchedEdgeForLeft  = leftMenu!=null && touchedX<d20dpi;
      boolean touchedEdgeForRight = rightMenu!=null && touchedX>VersionCompat.getInstance().getScreenSize(false).x-d20dpi;
      
      edgeTouchAllowed = !(touchedEdgeForLeft || touchedEdgeForRight);
      }
    
    return super.onInterceptTouchEvent(event);
    }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    if (keyCode==KeyEvent.KEYCODE_BACK)
      {
      // Stores whether super handled the back key, and returns that value.
      return backKeyPressed = super.onKeyDown(keyCode, event);
      }
    else
      {
      return super.onKeyDown(keyCode, event);
      }
    }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event)
    {
    // A back key up whose down was not handled returns false so the activity can process it.
    if (keyCode==KeyEvent.KEYCODE_BACK)
      {
      if (backKeyPressed)
        {
        backKeyPressed = false;
        return super.onKeyUp(keyCode, event);
        }
      }
    else
      {
      return super.onKeyUp(keyCode, event);
      }
    return false;
    }

  
  }
