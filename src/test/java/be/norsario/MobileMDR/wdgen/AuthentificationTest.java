/*
 * Checks that biometric and fingerprint authentication report back through a WL procedure passed
 * by reference, with DIAL_INSTALL open as the window shown. The procedure turns each callback's
 * (result, message) pair into a "result:message" string in resultats. Each test starts one
 * authentication, drives the Robolectric shadow to succeed or fail, then advances the main looper
 * so the callback runs. Only then is the next authentication started.
 */
package be.norsario.MobileMDR.wdgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.hardware.BiometricAuthenticator;
import fr.pcsoft.wdjava.hardware.FingerprintAuthenticator;
import fr.pcsoft.wdjava.thread.UiThread;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Biometric and fingerprint authentication of the window shown (no WL function of the app calls them: this is their
 * example): the result reaches the WL procedure passed by reference, as (result, message).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthentificationTest
{
	/**
	 * Holds one "result:message" entry per callback, in the order the callbacks arrive, so the
	 * final assertion also checks their order.
	 */
	private final List<String> resultats = new ArrayList<>();
	/**
	 * Reads parameter 0 as an integer and parameter 1 as a string. A success with an empty message
	 * therefore records "0:".
	 */
	private final ProcedureReference procedure = parametres -> {
		resultats.add(parametres[0].getInt() + ":" + parametres[1].getString());
		return null;
	};

	@Before
	public void avant()
	{
		Application.getInstance().setContext(RuntimeEnvironment.getApplication());
		// The window has to be open and its activity built before any authentication, because the
		// prompts attach to the window being shown.
		Fenetres.ouvrir(() -> WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_INSTALL));
	}

	@After
	public void apres()
	{
		// Ending the program inside a UI event closes the window and whatever still waits, so the
		// next test starts from a clean state.
		UiThread.executerEvenement(null, 0, WDAPIVM::finProgramme);
	}

	private static void attendre()
	{
		// Advancing the clock by three seconds lets delayed as well as immediate posts on the main
		// looper run. Without it, the prompt or the callback may not have happened yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	@Test
	public void laBiometrieRenvoieSaReussiteOuSonEchecALaProcedure()
	{
		BiometricAuthenticator.authenticate2(procedure, "Connexion", "Annuler");
		attendre();
		// Succeeding the current prompt session must come after the idle, because the session only
		// exists once the prompt has been shown.
		ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
		attendre();
		BiometricAuthenticator.authenticate2(procedure, "Connexion", "Annuler");
		attendre();
		ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Trop d'essais");
		attendre();
		// The error case yields result 1, and its message is a fixed failure text followed by CRLF
		// and the shadow's error string.
		assertEquals(List.of("0:", "1:Échec de l'authentification.\r\nTrop d'essais"), resultats);
	}

	@Test
	public void lEmpreinteReconnueOuLeBoutonNeutreApresUnEchecRepondentALaProcedure()
	{
		ShadowFingerprintManager capteur = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
		// Without detected hardware and at least one enrolled fingerprint, the authenticator would
		// not reach the scanning state that the shadow drives.
		capteur.setIsHardwareDetected(true);
		capteur.setDefaultFingerprints(1);
		FingerprintAuthenticator.getInstance().authenticate(procedure, "Posez votre doigt", "Code PIN");
		capteur.authenticationSucceeds();
		attendre();
		FingerprintAuthenticator.getInstance().authenticate(procedure, "Posez votre doigt", "Code PIN");
		capteur.authenticationFails();
		// After a failed read the prompt stays open as an AlertDialog. Its neutral button carries
		// the "Code PIN" label passed in, and clicking it reports 3 with an empty message.
		Button neutre = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL);
		neutre.performClick();
		attendre();
		assertEquals(List.of("0:", "3:"), resultats);
	}
}
