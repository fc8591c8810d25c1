/*
 * Keeps an unmodifiable logo image as the last child of a window's main view group. attachLogo
 * runs a sequence of checks on that child. When a check fails, it appends a fresh view from
 * createLogoView and restarts the checks once; a second failure raises ExpressError.
 * createLogoView gets its image from loadLogoBitmap, which caches the decoded bitmap and its
 * generation id in static fields. attachLogo compares a displayed bitmap against that id to
 * recognise the expected logo.
 */
package fr.pcsoft.wdjava.express;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resources.ResourceManager;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

import java.util.Locale;

public class ExpressLogo extends ExpressNotice
{
	/**
	 * Decoded once and shared by every logo view; stays null while the resource is missing or
	 * fails its CRC check, so each later load tries again.
	 */
	private static Bitmap logoBitmap = null;
	/**
	 * Generation id of the cached bitmap, left at 0 until a decode succeeds.
	 */
	private static int logoGenerationId=0;

	public static final void attachLogo( final WDFenetre window )
	{
		final ViewGroup cntViewGroup = (ViewGroup)window.getCompPrincipal();
		final int nChildren = cntViewGroup.getChildCount();
		// Only the last child is examined, because createLogoView's views are appended with
		// addView; an empty group starts the check with null.
		View observedLogo = (nChildren > 0) ? cntViewGroup.getChildAt( nChildren - 1 ) : null;
		// Allows exactly one restart: set to 0 on the first failure, so the next failure ends the
		// loop.
		int checkLimitCount = 1;
		boolean status = true;
		// faux lorsque la vue observée doit être recréée
		boolean logoValid = true;
		int logoWidth=0;
		int logoHeight=0;
		Drawable logoDraw = null;
		// Each pass runs one step, then advances; state 0 matches no case, so after a restart the
		// increment brings the check back to step 1.
		int automatonState = 1;
		while( status )
		{
			switch( automatonState )
			{
				case 1: // Initialisation
					status &= ( observedLogo != null );
					logoValid = status;
					break;
				case 2: // Est-ce une image ?
					status &= observedLogo instanceof ImageView;
					logoValid = status;
					break;
				case 3: // Est-elle visible ?
					status &= ( observedLogo.getVisibility() == View.VISIBLE );
					logoValid = status;
					break;
				case 4: // Acquisition dimensions logo
					final ImageView logoView = (ImageView)observedLogo;
					logoDraw = logoView.getDrawable();
					status &= ( logoDraw != null );
					if ( logoDraw != null ) {
						logoWidth = logoDraw.getIntrinsicWidth();
						logoHeight = logoDraw.getIntrinsicHeight();
					}
					logoValid = status;
					break;
				case 5: // Utilisation bitmap adéquate ?
					status &= logoDraw != null && logoDraw instanceof BitmapDrawable && ((BitmapDrawable)logoDraw).getBitmap().getGenerationId() == logoGenerationId;
					logoValid = status;
					break;
				case 6: // Positionnement correct
					final Rect hitRect = new Rect();
					observedLogo.getHitRect( hitRect );
					// The view must sit at the origin with exactly the drawable's intrinsic size;
					// for example, a 120 by 40 image needs a hit rect of 0, 0, 120, 40.
					status &= hitRect.left == 0 && hitRect.top == 0 && hitRect.right == logoWidth && hitRect.bottom == logoHeight;
					if ( !status ) {
						// Positionner la vue sur le layout est suffisant
						status = !window.estOuverteEtAffichee();
						observedLogo.layout( 0, 0, logoWidth, logoHeight );
						logoValid = status;
					}
					break;
				case 7:
					status = true;
					break;
				case 8: // Est-ce le composant du premier champ ?
					final ChampContainer backComp = window.getPremierChamp();
					// Fails when the candidate is the main component of the window's first field,
					// so that component is never taken for the logo.
					status &= !( backComp != null && backComp.getCompPrincipal() == observedLogo );
					logoValid = status;
					break;
				default:
					break;
			}

			// A failed step replaces the candidate with a newly built view, which the restarted
			// checks then examine. If no bitmap could be loaded, the candidate stays null and the
			// retry fails at step 1.
			if( logoValid == false )
			{
				observedLogo = createLogoView( window );
				if( observedLogo != null )
				{
					cntViewGroup.addView( observedLogo );
					logoValid = true;
				}
			}

			automatonState++;
			// Trace for an empty group: step 1 fails, a logo view is added, the state resets to 0,
			// and the checks rerun from step 1 on the new view.
			if ( status == false && checkLimitCount != 0 )
			{
				status = true;
				automatonState = 0;
				checkLimitCount = 0;
			}
			if ( automatonState > 8 ) {
				break;
			}
		}
		// Reached with status false only when a step failed during the second pass.
		if( !status ) {
			throw new ExpressError();
		}
	}

	public static final View createLogoView( final WDFenetre window )
	{
		// Every image, alpha, tint and state setter is overridden to do nothing, and
		// setImageDrawable accepts only the first drawable. Visibility is forced to VISIBLE, so
		// the logo set here cannot be swapped, hidden or recoloured afterwards.
		final ImageView logoImView = new ImageView( window.getActivite() ) {
			@Override
			public void setImageBitmap(Bitmap oBitmap) {
			}
			@Override
			public void setImageDrawable(Drawable d) {
				if ( getDrawable() != null )
					return;
				super.setImageDrawable( d );
			}
			@Override
			public void setImageResource(int resId) {
			}
			@Override
			public void setImageURI(Uri uri) {
			}
			@Override
			public void setVisibility(int visibility) {
				// TOUJOURS VISIBLE
				super.setVisibility( View.VISIBLE );
			}
			@Override
			public void setAlpha(float alpha) {
			}
			@Override
			public void setImageAlpha(int alpha) {
				// L'IMAGE RESTE OPAQUE
			}
			@Override
			public void setImageState(int[] state, boolean merge) {
			}
			@Override
			public void setImageMatrix(Matrix matrix) {
			}
			@Override
			public void setImageLevel(int level) {
				// IMAGE MONOSTATE
			}
			@Override
			public void setImageTintList(ColorStateList tint) {
				// INTEGRITE PIXELLIQUE DU LOGO PROTEGEE
			}
			@Override
			public void setImageTintMode(PorterDuff.Mode tintMode) {
				// INTEGRITE PIXELLIQUE DU LOGO PROTEGEE
			}
		};
		Bitmap bitmap = loadLogoBitmap();
		if ( bitmap != null ) {
			// Wraps the cached static bitmap, the same object loadLogoBitmap returned, so its
			// generation id matches the one attachLogo checks in step 5.
			BitmapDrawable bitmapDraw = new BitmapDrawable( Application.getInstance().getResources(), logoBitmap );
			logoImView.setImageDrawable( bitmapDraw );
			// Asks ViewUtils.setSize for the bitmap's pixel width and height.
			ViewUtils.setSize( logoImView, bitmap.getWidth(), bitmap.getHeight() );
			return logoImView;
		}
		// Returns null when no verified bitmap is available, and attachLogo then treats the
		// creation as failed.
		return null;
	}

	private static final Bitmap loadLogoBitmap()
	{
		if ( logoBitmap == null )
		{
			final Application app = Application.getInstance();
			final Context context = app.getContext();
			final Resources res = context.getResources();

			// Only a locale equal to Locale.FRENCH selects the French resource; any other locale,
			// including a French one with a country set, uses the English resource.
			final boolean en = !Messages.getLocale().equals(Locale.FRENCH);

			final int dpi = DisplayMetrics2.getDensityDpi();
			final String filename;
			final long checksum;
			// Picks a file by density bucket using the standard 240, 320 and 480 dpi thresholds.
			// Below 240 gives mark_1, 240 to 319 gives mark_1_5, 320 to 479 gives mark_2, exactly
			// 480 gives mark_3 and above 480 gives mark_4; for example, 480 dpi in English
			// resolves mark_3_en.
			if ( dpi >= DisplayMetrics.DENSITY_HIGH )
			{
				if ( dpi >= DisplayMetrics.DENSITY_XHIGH )
				{
					if ( dpi >= DisplayMetrics.DENSITY_XXHIGH )
					{
						if ( dpi > DisplayMetrics.DENSITY_XXHIGH )
						{
							filename = "mark_4";
							checksum = en ? 1351741358L : 3458119263L;
						}
						else
						{
							filename = "mark_3";
							checksum = en ? 913337440L : 275649582L;
						}
					}
					else
					{
						filename = "mark_2";
						checksum = en ? 2527977594L : 2295325880L;
					}
				}
				else
				{
					filename = "mark_1_5";
					checksum = en ? 2158975343L : 2340642511L;
				}
			}
			else
			{
				filename = "mark_1";
				checksum = en ? 3256406270L : 273914679L;
			}
			final int id_ = res.getIdentifier( filename + ( en ? "_en" : "_fr" ), "raw", context.getPackageName() );
			// The resource must exist and its CRC must equal the value paired with that file and
			// language; otherwise nothing is decoded and the cache stays empty.
			if ( id_ > 0 && ResourceManager.computeCrc( id_ ) == checksum )
			{
				BitmapFactory.Options opt = new BitmapFactory.Options(); 
				opt.inScaled = false; // acquérir le logo avec l'échelle initiale
				logoBitmap = BitmapFactory.decodeResource( res, id_, opt );
				if ( logoBitmap != null ) {
					// Tags the bitmap with the density used for the selection, and records its
					// generation id for attachLogo's step 5.
					logoBitmap.setDensity( dpi );
					logoGenerationId = logoBitmap.getGenerationId();
				}
			}
		}
		return logoBitmap;
	}

}
