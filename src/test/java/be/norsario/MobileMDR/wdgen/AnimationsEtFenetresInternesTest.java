/*
 * Drives the VIEW_PHOTO window under Robolectric with native graphics: before each test it is
 * opened as a child window and the UI queue is run with idle, and after each test the program is
 * ended. Hiding a control must put a snapshot view in the window manager until its fade ends. A
 * hidden layout cell must shrink to zero width, also when hidden before its view exists. An
 * internal window's controls must join the host window while its popup lives and leave it on
 * release, and the image editor must give back the image it was set to.
 */
package be.norsario.MobileMDR.wdgen;

import static be.norsario.MobileMDR.wdgen.Fenetres.idle;
import static be.norsario.MobileMDR.wdgen.Fenetres.ouvrir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampEditeurImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.ui.popup.InternalFramePopup;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** A control's show/hide animation, a layout cell's, an internal window in a popup and the image editor, over VIEW_PHOTO. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationsEtFenetresInternesTest
{
	/**
	 * Its window members reach the controls of the window each test opens.
	 */
	private final GWDPMobileMDR p = GWDPMobileMDR.getInstance();
	private Activity a;

	@Before
	public void avant()
	{
		// Set before the window is opened, on the Robolectric application.
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		// The window gets one empty string as its parameter; the activity ouvrir returns is kept
		// for the tests.
		a = ouvrir(() -> WDAPIFenetre.ouvreFille(p.mWD_VIEW_PHOTO, new WDObjet[] {new WDChaineU("")}));
		idle();
	}

	@After
	public void apres()
	{
		// The end of the program runs as a UI event after every test.
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
	}

	@Test
	public void masquerUnChampJoueSonAnimation()
	{
		ShadowWindowManagerImpl fenetres = Shadow.extract(a.getWindowManager());
		// The views already in the window manager are counted, so the added snapshot is found at
		// that index.
		int avant = fenetres.getViews().size();
		p.mWD_VIEW_PHOTO.mWD_BTN_FERME.setVisible(false);
		p.mWD_VIEW_PHOTO.mWD_IMG_PHOTO.setVisible(false);
		// a snapshot of the control covers the change until the next frame plays the fade (one at a time: the first plays now)
		List<View> vues = fenetres.getViews();
		assertEquals(avant + 1, vues.size());
		// The snapshot's class extends ImageSwitcher, so the fade is read from its out animation.
		assertEquals(ImageSwitcher.class, vues.get(avant).getClass().getSuperclass());
		idle();
		// the snapshot covers the control while the fade plays (its frames are drawn here by hand), and goes at its end
		assertEquals(avant + 1, fenetres.getViews().size());
		Animation fondu = ((ImageSwitcher) vues.get(avant)).getOutAnimation();
		fondu.getTransformation(0, new Transformation());
		// At 1000 ms the fade is taken to be over: the snapshot view is gone and both controls are
		// GONE.
		fondu.getTransformation(1000, new Transformation());
		assertEquals(avant, fenetres.getViews().size());
		assertEquals(View.GONE, p.mWD_VIEW_PHOTO.mWD_BTN_FERME.getVue().getVisibility());
		assertEquals(View.GONE, p.mWD_VIEW_PHOTO.mWD_IMG_PHOTO.getVue().getVisibility());
	}

	@Test
	public void unChampSousLEcranSeMasqueAvecSonAnimation()
	{
		// below the screen (470 pixels high)
		p.mWD_VIEW_PHOTO.mWD_IMG_PHOTO.setProp(EWDPropriete.PROP_Y, new WDEntier4(500));
		// The move is applied first, so the hide runs on a control already off screen, and it must
		// still end GONE.
		idle();
		UiThread.executerEvenement(null, 0, () -> p.mWD_VIEW_PHOTO.mWD_IMG_PHOTO.setVisible(false));
		idle();
		assertEquals(View.GONE, p.mWD_VIEW_PHOTO.mWD_IMG_PHOTO.getVue().getVisibility());
	}

	@Test
	public void uneCelluleMasqueeSeReduitJusquARien()
	{
		WDChampDisposition disposition = new WDChampDisposition(0);
		// Two cells, 50 and 30 wide, in a layout sized to its content (-2 is WRAP_CONTENT).
		WDCellule cellule = new WDCellule(50, 20);
		disposition.ajouterCellule(cellule);
		disposition.ajouterCellule(new WDCellule(30, 20));
		FrameLayout racine = new FrameLayout(a);
		racine.addView(disposition.construireVue(a), new FrameLayout.LayoutParams(-2, -2));
		a.setContentView(racine);
		// Hidden with a 100 ms animation; idling 300 ms lets it run to its end.
		cellule.setVisible(false, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(0, cellule.getWidth());
		assertEquals(View.GONE, cellule.getCellView().getVisibility());
		// With the 50 wide cell at zero, the layout keeps only the other cell's 30.
		assertEquals(30, disposition.getCompPrincipal().getWidth());
	}

	@Test
	public void uneCelluleMasqueeAvantSaDispositionResteMasquee()
	{
		WDChampDisposition disposition = new WDChampDisposition(0);
		WDCellule cellule = new WDCellule(50, 20);
		disposition.ajouterCellule(cellule);
		// Hidden before the layout has a view: the view built next must start GONE.
		cellule.setVisible(false, 100);
		a.setContentView(disposition.construireVue(a));
		idle();
		assertEquals(View.GONE, cellule.getCellView().getVisibility());
		// Hiding the hidden cell again must leave it GONE with a finite alpha.
		cellule.setVisible(false, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(View.GONE, cellule.getCellView().getVisibility());
		assertTrue(Float.isFinite(cellule.getCellView().getAlpha()));
	}

	@Test
	public void uneFenetreInterneSAfficheDansUnePopup()
	{
		InternalFramePopup popup = new InternalFramePopup.Builder(a).setFrameName("IFI_EDITEUR_IMAGE").build();
		WDFenetreInterne fi = popup.getInternalFrame();
		ChampContainer image = fi.getChamp("IMG_IMAGE");
		// While the popup lives, its control is found by name in the host window and shown in the
		// internal window's container; after release it and its view are gone.
		assertSame(image, p.mWD_VIEW_PHOTO.getChamp("IMG_IMAGE"));
		assertSame(fi.getCompConteneur(), image.getVue().getParent());
		popup.release();
		assertNull(p.mWD_VIEW_PHOTO.getChamp("IMG_IMAGE"));
		assertNull(image.getVue());
	}

	@Test
	public void lEditeurDImageRendLImageDonnee()
	{
		WDChampEditeurImage editeur = new WDChampEditeurImage();
		editeur.setFenetre(p.mWD_VIEW_PHOTO);
		editeur.terminerInitialisation();
		editeur.construireVue(a);
		// Init runs as the control's init event, before the value is set.
		UiThread.executerEvenement(editeur, ChampContainer.EVT_INIT, editeur::init);
		UiThread.executerEvenement(null, 0, () -> editeur.setValeur(new WDImage(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))));
		assertEquals(40, ((WDImage) editeur.getValeur()).getLargeur());
		// Setting the value by code leaves the modified flag false.
		assertFalse(editeur.getModifie().getBoolean());
	}
}
