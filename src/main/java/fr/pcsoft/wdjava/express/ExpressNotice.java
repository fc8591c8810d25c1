/*
 * Provides the evaluation messages, a watermark screen and a time limit, each reporting failure by
 * throwing ExpressError. showNotice rotates through three messages with a static counter, and
 * checkExpiry and maybeShowNotice decide when it is called. showWatermark fills a container with a
 * raw image resource only after checking its CRC.
 */
package fr.pcsoft.wdjava.express;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resources.ResourceManager;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.api.WDAPIDialogue;

import java.util.Locale;

public class ExpressNotice
{
	/**
	 * Position in the three-message cycle of showNotice; any value other than 1 or 2 behaves like
	 * 0.
	 */
	private static int iWasInstalledCount = 0;
	private static final long SYMBOL_EN_CHECKSUM = 713756839L;
	private static final long SYMBOL_FR_CHECKSUM = 3022234903L;

	private static final String SYMBOL_EN_NAME = "symbol_en";
	private static final String SYMBOL_FR_NAME = "symbol_fr";

	public static class ExpressError extends RuntimeException {
	}

	public static final void showNotice() {
		String infoText;
		// Successive calls show #INFO_EXPRESS_1, then #INFO_EXPRESS_2, then a fixed
		// locale-dependent sentence; after that the counter returns to 0 and the cycle repeats.
		switch ( iWasInstalledCount ) {
		case 1:
			infoText = Messages.getMessage("#INFO_EXPRESS_2",new String[0]);
			iWasInstalledCount++;
			break;
		case 2:
			infoText = Messages.getLocale().equals( Locale.FRENCH ) ? "Version limit\u00E9e de WinDev Mobile destin\u00E9e au test." : "Limited version of WinDev Mobile intended for evaluation purpose.";
			iWasInstalledCount = 0;
			break;
		default:
			infoText = Messages.getMessage("#INFO_EXPRESS_1",new String[0]);
			iWasInstalledCount++;
		}

		WDAPIDialogue.info( infoText );
	}

	public static final void showWatermark( Context context, ViewGroup contentView )
	{
		final Resources res = context.getResources();
		// Only the English symbol resource is looked up, whatever the locale.
		final int id = res.getIdentifier( SYMBOL_EN_NAME, "raw", context.getPackageName() );
		if( id <= 0 ) {
			throw new ExpressError();
		}

		long expectedCrc = ResourceManager.computeCrc( id );
		final Drawable symbolDraw = res.getDrawable( id );
		// The resource is displayed only if its CRC matches the stored checksum.
		if ( expectedCrc != SYMBOL_EN_CHECKSUM || symbolDraw == null ) {
			throw new ExpressError();
		}

		final ImageView imgView = new ImageView( context );
		imgView.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
		imgView.setImageDrawable( symbolDraw );
		// The image fills the container and is centred without upscaling, on a white background.
		contentView.addView( imgView, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
		contentView.setBackgroundColor( Color.WHITE );
	}
	
	public static final void checkExpiry()
	{
		long deadLine = Application.getInstance().getInstallTime();
		long now = System.currentTimeMillis();
		// Compares the time elapsed since installation with the limit; for example, 31 days gives
		// 2678400000 ms, which exceeds it, so the notice is shown and ExpressError is thrown.
		if(( now - deadLine) > 2592000000L /* 30 jours en ms */) {
			ExpressNotice.showNotice();
			throw new ExpressError();
		}
	}
	
	public static final void maybeShowNotice()
	{
		// Shows the notice on every tenth launch, including a launch count of 0.
		if( Application.getInstance().getLaunchCount() % 10 == 0 ) {
			ExpressNotice.showNotice();
		}
	}
}
