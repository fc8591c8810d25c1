/*
 * Shows one biometric prompt at a time and hands its outcome to a caller-supplied procedure as an
 * integer result code plus a message. authenticate2 stores the callback in a static field that the
 * prompt's callbacks and notifyResult share. The prompt's callbacks report through notifyResult
 * and then clear that field. notifyResult always runs the procedure later on the UI thread's
 * handler.
 */
package fr.pcsoft.wdjava.hardware;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import debug.Assert;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

public class BiometricAuthenticator {
	private static final int RESULT_SUCCESS = 0;
	private static final int RESULT_ERROR = 1;
	private static final int RESULT_CANCEL = 2;
	private static final int RESULT_LOCKOUT = 3;

	/**
	 * Callback of the prompt in progress; non-null means a prompt is pending, and notifyResult
	 * only reports while it is set.
	 */
	private static WDCallback pendingCallback;

	/**
	 * Synchronized on the class so two concurrent callers cannot both see no pending callback and
	 * start two prompts.
	 */
	public static synchronized void authenticate2(ProcedureReference callback, String subtitle, String negativeButtonText)
	{
		if(pendingCallback != null)
		{
			// A second request is rejected at once: its callback is swapped in so notifyResult
			// addresses it, then the running prompt's callback is restored so that prompt still
			// reports to its own caller.
			WDCallback previousCallback = pendingCallback;
			pendingCallback = WDCallback.create(callback, -1, true);
			notifyResult(RESULT_ERROR,Messages.getMessage("AUTHENTIFICATION_BIOMETRIQUE_EN_COURS"));
			pendingCallback = previousCallback;
		}
		else
		{
			pendingCallback = WDCallback.create(callback, -1, true);
			Activity activity = ActivityHolder.getCurrentActivity();
			Assert.assertInstanceOf(activity,AppCompatActivity.class,"Aucune activité en cours.");
			// Without an AppCompatActivity, the else branch reports failure and clears the pending
			// state.
			if(activity instanceof AppCompatActivity)
			{
				Application application = Application.getInstance();
				String title = application.getTitle();
				// Falls back to the application name when no title is set.
				if(title==null)
				{
					title = application.getName();
				}
				BiometricPrompt biometricPrompt = new BiometricPrompt((AppCompatActivity) activity, ContextCompat.getMainExecutor(activity),
						new BiometricPrompt.AuthenticationCallback() {
							@Override
							public void onAuthenticationError(int errorCode, CharSequence errString) {
								super.onAuthenticationError(errorCode, errString);
								// Every error starts as RESULT_ERROR with the system's text; only
								// some cases change the code or text. For example, 13 gives
								// RESULT_LOCKOUT with an empty detail, so the message ends in a
								// bare line break.
								int resultCode = RESULT_ERROR;
								CharSequence libelle = errString;
								switch(errorCode)
								{
									case 11:
										// AUCUNE EMPREINTE ENREGISTREE
										break;
									case 10:
										libelle = Messages.getMessage("ACTION_ANNULEE_UTILISATEUR");
										// AUTHENTIFICATION ANNULEE PAR L'UTILISATEUR
										break;
									case 1:
										resultCode = RESULT_CANCEL;
										// MATERIEL INDISPONIBLE
										break;
									case 13:
										resultCode = RESULT_LOCKOUT;
										// BOUTON NEGATIF
										libelle = "";
										break;
									case 7:
										// Empreinte non reconnue et nombre d'essais atteint !
										break;
									case 12:
										resultCode = RESULT_CANCEL;
										// AUCUN CAPTEUR BIOMETRIQUE
										break;
									case 9:
										// BLOCAGE PERMANENT
										break;
									default:
										break;
								}
								// Reported before clearing, since notifyResult does nothing once
								// pendingCallback is null.
								notifyResult(resultCode, Messages.getMessage("#ECHEC_AUTHENTIFICATION")+"\r\n"+libelle);
								pendingCallback = null;
							}

							@Override
							public void onAuthenticationFailed() {
								// A single unrecognised attempt keeps the prompt open, so nothing
								// is reported and the callback stays pending.
								super.onAuthenticationFailed();
								// Empreinte digitale non reconnue
							}

							@Override
							public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
							{
								super.onAuthenticationSucceeded(result);
								notifyResult(RESULT_SUCCESS,"");
								pendingCallback = null;
							}
						});

				BiometricPrompt.PromptInfo promptInfo =
						new BiometricPrompt.PromptInfo.Builder()
								.setTitle(title)
								.setSubtitle(subtitle)
								.setNegativeButtonText(negativeButtonText)
								.build();

				biometricPrompt.authenticate(promptInfo);
			}
			else
			{
				notifyResult(RESULT_ERROR, Messages.getMessage("ECHEC_AUTHENTIFICATION"));
				pendingCallback = null;
			}
		}
	}

	private static void notifyResult(final int resultCode, final String message)
	{
		if(pendingCallback!=null)
		{
			// Captured in a final local so the posted Runnable still has it after pendingCallback
			// is cleared.
			final WDCallback callback = pendingCallback;
			UiThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					callback.execute(new WDObjet[]{
							new WDEntier4(resultCode),
							new WDChaine(message)});
				}});
		}
	}

}
