/*
 * Runs one fingerprint check through Android's FingerprintManager while a dialog is shown. It
 * reports the outcome to a procedure callback as an integer code and a text. authenticate builds
 * the dialog, starts the scan with a fresh CancellationSignal and shows the dialog. The platform
 * then calls the three overridden methods on this shared singleton. The fields callback,
 * cancellationSignal, dialog and failureCount make up one session; reset clears them all, and a
 * non-null cancellationSignal marks a scan in progress.
 */
package fr.pcsoft.wdjava.hardware;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import debug.Assert;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.image.svg.SvgImage;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;

public class FingerprintAuthenticator extends FingerprintManager.AuthenticationCallback
{
/**
 * These codes are sent as the first callback argument: 0 on success, 1 on error or user cancel, 2
 * when there is no sensor or no enrolled finger, 3 for the neutral button.
 */
private static final int RESULT_SUCCESS = 0;
private static final int RESULT_ERROR = 1;
private static final int RESULT_UNAVAILABLE = 2;
private static final int RESULT_NEGATIVE = 3;

/**
 * This is the base name of a raw SVG resource; authenticate appends "_white" or "_black" to pick
 * the variant.
 */
private static final String FINGERPRINT_RESOURCE = "wm_fingerprint";

private static FingerprintAuthenticator instance = null;

/**
 * The singleton is created lazily, and this getter itself is not synchronized.
 */
public final static FingerprintAuthenticator getInstance()
{
	if(instance==null)
	{
		instance=new FingerprintAuthenticator();
	}
	return instance;
}

private WDCallback callback=null;
private CancellationSignal cancellationSignal=null;
private AlertDialog dialog=null;
/**
 * Counts failed reads in the current session; only the first failure changes the dialog.
 */
private int failureCount = 0;

private FingerprintManager fingerprintManager;

private FingerprintAuthenticator()
{
	fingerprintManager = (FingerprintManager) Application.getInstance().getSystemService(Context.FINGERPRINT_SERVICE);
}

public final synchronized void authenticate(ProcedureReference noProc, String message, String neutralText)
{
	// A live signal means a scan is under way, so a second call is dropped without notifying its
	// own callback.
	if(cancellationSignal!=null)
		return;

	// The callback is installed before the availability check so that RESULT_UNAVAILABLE reaches
	// this caller.
	callback=WDCallback.create(noProc,-1, true);

	if(fingerprintManager==null||!fingerprintManager.isHardwareDetected()||!fingerprintManager.hasEnrolledFingerprints())
	{
		notifyResult(RESULT_UNAVAILABLE,"");
	}
	else
	{
		Application.getInstance().ensureUiThread();

		final Activity activity=ActivityHolder.getCurrentActivity();
		Assert.assertIsNull(activity,"Aucune activit\u00e9 en cours.");
		if(activity==null)
			return;

		AlertDialog.Builder builder=new AlertDialog.Builder(activity);

		builder.setCancelable(true)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog)
					{
						// The back key and the negative button (through dialog.cancel()) both end
						// here. The result is sent first, because cancelAuthentication calls
						// reset, which nulls callback.
						notifyResult(RESULT_ERROR, Messages.getMessage("#ACTION_ANNULEE_UTILISATEUR", new String[0]));
						cancelAuthentication();
					}
				});

		Application application= Application.getInstance();
		String title=application.getTitle();
		builder.setTitle(title==null?application.getName():title);

		WDFenetre w= (WDFenetre) WDAppelContexte.getContexte().getFenetre();
		String res;
		// A window with a dark template gets the white icon; with no window, the black icon is
		// used.
		if(w!=null&&w.isGabaritSombre())
			res= FINGERPRINT_RESOURCE +"_white";
		else
			res= FINGERPRINT_RESOURCE +"_black";

		// getIdentifier returns 0 when no such resource exists, and then the dialog has no image.
		int resource=application.getResources().getIdentifier(res,"raw",application.getAppPackageName());
		if(resource>0)
		{
			// 72 dp is converted to pixels and used for both sides, so the icon is square.
			final int size = DisplayMetrics2.dpToPixels(72.0F, 3);

			Bitmap bmp=SvgImage.loadBitmap(resource,size,size);
			if(bmp!=null)
			{
				ImageView imageView=new ImageView(activity);
				imageView.setImageBitmap(bmp);
				builder.setView(imageView);
			}
		}

		builder.setMessage(message);

		DialogInterface.OnClickListener clickListener=new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which)
			{
				switch (which)
				{
					case DialogInterface.BUTTON_NEUTRAL:
						// The neutral button reports RESULT_NEGATIVE before cancelling, for the
						// same ordering reason as the cancel listener.
						notifyResult(RESULT_NEGATIVE,"");
						cancelAuthentication();
						break;

					case DialogInterface.BUTTON_NEGATIVE:
						// Cancelling instead of dismissing sends the negative button through the
						// OnCancelListener, so it behaves like the back key.
						dialog.cancel();
						break;
				}
			}
		};

		builder.setNegativeButton(Messages.getLabel("#ANNULER", new String[0]),clickListener)
				.setNeutralButton(neutralText,clickListener);

		dialog =builder.create();

		cancellationSignal=new CancellationSignal();

		// The scan starts before the dialog appears, with no crypto object and no handler, and
		// this object receives the outcome.
		fingerprintManager.authenticate(null,cancellationSignal,0,this,null);

		dialog.show();
		dialog.setCanceledOnTouchOutside(false);

		Button neutralButton=dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
		// getButton only returns the button once show() has run; the button stays hidden until the
		// first failed read.
		neutralButton.setVisibility(View.GONE);
	}
}

private void cancelAuthentication()
{
	if(cancellationSignal!=null)
		cancellationSignal.cancel();
	reset();
}

private void reset()
{
	callback=null;
	cancellationSignal=null;
	failureCount = 0;

	if(dialog!=null)
	{
		dialog.dismiss();
		dialog=null;
	}
}

/**
 * The run is posted to the UI thread with the callback copied into target. A later reset that
 * nulls the field therefore cannot affect a post already queued, and when callback is already null
 * nothing is sent.
 */
private void notifyResult(final int result, final String text)
{
	if(callback!=null)
	{
		final WDCallback target=callback;
		UiThread.getHandler().post(new Runnable() {
			@Override
			public void run()
			{
				target.execute(new WDObjet[]{new WDEntier4(result),new WDChaine(text)});
			}
		});
	}
}

@Override
public void onAuthenticationError(int errorCode,CharSequence errString)
{
	super.onAuthenticationError(errorCode,errString);

	// If the platform reports an error after cancelAuthentication, reset has already nulled
	// callback, so nothing more is forwarded.
	notifyResult(RESULT_ERROR, Messages.getMessage("#ECHEC_AUTHENTIFICATION", new String[0])+"\r\n"+errString);
	reset();
}

@Override
public void onAuthenticationFailed()
{
	super.onAuthenticationFailed();

	failureCount++;

	// A failed read does not end the scan. On the first failure the title changes and the neutral
	// button appears if it has text; later failures only increase the count.
	if(failureCount==1)
	{
		dialog.setTitle(Messages.getLabel("#REESSAYER", new String[0]));

		Button neutralButton=dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
		if(neutralButton!=null)
		{
			String neutralText=neutralButton.getText().toString();
			if(!StringUtils.isEmpty(neutralText))
				neutralButton.setVisibility(View.VISIBLE);
		}
	}
}

@Override
public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
{
	super.onAuthenticationSucceeded(result);

	notifyResult(RESULT_SUCCESS,"");
	reset();
}
}
