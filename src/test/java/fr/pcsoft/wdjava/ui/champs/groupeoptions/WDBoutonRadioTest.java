/*
 * Selects option 1, greys option 2 and hides option 1's view, then expects the selection to move
 * past both to option 3.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Radio options: hiding or greying the selected option moves the selection to the next usable one. */
@RunWith(RobolectricTestRunner.class)
public class WDBoutonRadioTest
{
	@Test
	public void masquerLOptionChoisieChoisitLaSuivante() throws Exception
	{
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// ActivityHolder.ajouter is reached by reflection and invoked with a null receiver, which
		// works only because it is static.
		java.lang.reflect.Method ajouter = ActivityHolder.class.getDeclaredMethod("ajouter", Activity.class);
		ajouter.setAccessible(true);
		ajouter.invoke(null, a);
		WDInterrupteur groupe = new WDInterrupteur();
		WDBoutonRadio o1 = new WDBoutonRadio(), o2 = new WDBoutonRadio(), o3 = new WDBoutonRadio();
		groupe.ajouterOption(o1);
		groupe.ajouterOption(o2);
		groupe.ajouterOption(o3);
		LinearLayout l = (LinearLayout) groupe.construireVue(a);
		groupe.setValeur("1");
		// Running the pending main-looper tasks applies the first selection before the options
		// change.
		shadowOf(Looper.getMainLooper()).idle();

		o2.griserOption();
		l.getChildAt(0).setVisibility(View.INVISIBLE);
		shadowOf(Looper.getMainLooper()).idle();
		// With option 1 hidden and option 2 greyed, both are skipped. The group's value becomes 4
		// and the third option's view is checked.
		assertEquals(4, groupe.getValeur().getInt());
		assertTrue(((CompoundButton) l.getChildAt(2)).isChecked());
	}
}
