package be.norsario.MobileMDR.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.thread.UiThread;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: runs WL code as an event and builds the window activity it started, as Robolectric doesn't. */
final class Fenetres
{
	private Fenetres()
	{
	}

	/** Runs the WL code as an event (it may wait in Ouvre), then builds the activity of the window it opened. */
	static Activity ouvrir(Runnable codeWL)
	{
		// The call comes back while the code waits in Ouvre, leaving the window's intent queued.
		UiThread.executerEvenement(null, 0, codeWL);
		return suivante();
	}

	/** Builds the activity the WL code just started. */
	@SuppressWarnings("unchecked")
	static Activity suivante()
	{
		// The next queued intent; with none it is null and the next line fails with a
		// NullPointerException.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		try {
			// setup() runs create, start and resume, so the window's init code runs here and its
			// errors are thrown from this call.
			return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
		}
		catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts a view shows (a row of a looper or table), each followed by "|". */
	static String textes(View v)
	{
		if (v instanceof TextView) {
			return ((TextView) v).getText() + "|";
		}
		StringBuilder s = new StringBuilder();
		// A view that is neither text nor group adds nothing.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			s.append(textes(((ViewGroup) v).getChildAt(i)));
		}
		return s.toString();
	}
}
