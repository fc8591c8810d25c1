package be.norsario.MobileMDR.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.thread.UiThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Runs the app in its host, Robolectric (not a test: surefire runs it only when asked, mvn test -Dtest=StartApp): starts
 * the launcher activity of the manifest and prints what the user sees, each window's title and its controls' texts.
 * -Dactions="Setup,=FUS14G,Oui" then acts as the user, one action after the other: a text clicks the control or dialog
 * button showing it, =text types the text in the first input field of the top window.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	/**
	 * The window the user sees, which is the last activity built.
	 */
	private Activity haut;

	@Test
	public void start() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent lanceur = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		haut = construire(lanceur);
		afficherSuivantes();
		// With no property set, the split gives one empty action, which only prints the screen
		// again.
		for (String action : System.getProperty("actions", "").split(",")) {
			if (action.startsWith("=")) {
				System.out.println("> saisie \"" + action.substring(1) + "\"");
				premier(haut.getWindow().getDecorView(), EditText.class).setText(action.substring(1));
			}
			else if (!action.isEmpty()) {
				System.out.println("> clic \"" + action + "\"");
				cliquer(action);
			}
			afficherSuivantes();
		}
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
	}

	@SuppressWarnings("unchecked")
	private static Activity construire(Intent i) throws ClassNotFoundException
	{
		// setup() takes the activity through create, start and resume, so its window and views
		// exist.
		return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
	}

	/** Builds and prints the windows the app started, then the system dialog it shows. */
	private void afficherSuivantes() throws ClassNotFoundException
	{
		// Runs queued work first so that activities the app has just started are recorded.
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric only records started activities; each one is built here in order, and the
		// last becomes the top window.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
			haut = construire(i);
			// Keeps only the window name: "x.y.GWDFMENU$A" prints as "MENU".
			System.out.println("[" + haut.getClass().getName().replaceAll(".*GWDF|\\$.*", "") + "] " + haut.getTitle());
			textes(haut.getWindow().getDecorView(), "  ");
		}
		// The latest dialog may already be dismissed, hence the isShowing check.
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			System.out.println("[dialogue] " + shadowOf(d).getMessage().toString().replaceAll("\r?\n", " / "));
			textes(d.getWindow().getDecorView(), "  ");
		}
		if (haut.isFinishing()) {
			System.out.println("(fin du programme)");
		}
	}

	private static void textes(View v, String marge)
	{
		// Hidden views and all their children are skipped.
		if (!v.isShown()) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(marge + ((TextView) v).getText().toString().replace("\r\n", " / ").replace("\n", " / "));
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			textes(((ViewGroup) v).getChildAt(i), marge);
		}
	}

	private void cliquer(String texte)
	{
		// A showing dialog is searched first, since it sits over the window.
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		View v = d != null && d.isShowing() ? vueDeTexte(d.getWindow().getDecorView(), texte) : null;
		if (v == null) {
			v = vueDeTexte(haut.getWindow().getDecorView(), texte);
		}
		if (v == null) {
			throw new AssertionError("Rien ne montre \"" + texte + "\".");
		}
		v.performClick();
	}

	private static View vueDeTexte(View v, String texte)
	{
		// Needs an exact text match; the first shown match in depth-first order wins.
		if (v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().equals(texte)) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View t = vueDeTexte(((ViewGroup) v).getChildAt(i), texte);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	private static <T> T premier(View v, Class<T> classe)
	{
		if (classe.isInstance(v)) {
			return classe.cast(v);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T t = premier(((ViewGroup) v).getChildAt(i), classe);
			if (t != null) {
				return t;
			}
		}
		return null;
	}
}
