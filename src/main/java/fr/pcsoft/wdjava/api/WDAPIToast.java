/*
 * Shows a toast through three overloads that all funnel into the four-argument one. That method
 * builds and shows the toast inside a task handed to UiThread.post, and only then looks up the
 * current context.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/** WLangage ToastAffiche: a short message over the window. */
public class WDAPIToast
{
	public static void toastAffiche(WDObjet message)
	{
		toastAffiche(message.getString());
	}

	public static void toastAffiche(String message)
	{
		toastAffiche(message, 0, 2, 1);
	}

	/** Duration 0 short, otherwise long; vertical position 0 top, 1 centre, 2 bottom (horizontal: centred). */
	public static void toastAffiche(String message, int duree, int positionVerticale, int positionHorizontale)
	{
		UiThread.post(() -> {
			Context c = ActivityHolder.getCurrentContext();
			// With no current context the toast is dropped silently, without an error.
			if (c == null) {
				return;
			}
			Toast t = Toast.makeText(c, message, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
			// Position 2 keeps the system's default placement. Position 0 goes to the top, and any
			// other value is centred vertically: 5, for example, centres.
			if (positionVerticale != 2) {
				t.setGravity((positionVerticale == 0 ? Gravity.TOP : Gravity.CENTER_VERTICAL) | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
			t.show();
		});
	}
}
