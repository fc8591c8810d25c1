/*
 * Places a simple input control in an AbsoluteLayout inside a live activity and attaches an
 * ErrorPopup with a picto and a message. After each main-looper idle it checks that the picto is
 * shown and follows the control's visibility.
 */
package fr.pcsoft.wdjava.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.ui.champs.AbsoluteLayout;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The invalid-input picto of an input control: shown beside it with a message, hidden with the control. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ErrorPopupTest
{
	@Test
	public void unMessageMontreLePictoQuiSuitLaVisibiliteDuChamp()
	{
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		Application.getInstance().setContext(a);
		AbsoluteLayout fenetre = new AbsoluteLayout(a);
		WDChampSaisieSimple champ = new WDChampSaisieSimple();
		fenetre.addView(champ.construireVue(a), new AbsoluteLayout.LayoutParams(10, 20, 300, 60));
		a.setContentView(fenetre);

		ErrorPopup e = new ErrorPopup(champ);
		e.setPictoIndex(1);
		e.setMessage("Saisie obligatoire");
		// Showing goes through the main looper, so the test idles before each check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(e.isShowing());
		// Two children: the control's view plus one added by the popup.
		assertEquals(2, fenetre.getChildCount());

		// Hiding the control hides the picto, and showing it again brings the picto back without a
		// new message.
		champ.setVisible(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(e.isShowing());
		champ.setVisible(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(e.isShowing());
	}
}
