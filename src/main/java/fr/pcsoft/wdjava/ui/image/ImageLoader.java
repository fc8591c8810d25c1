/*
 * Loads images from Android resources, network URLs, files, byte arrays and drawing variables, and
 * returns Bitmaps or Drawables. Raster data can be downsampled in two passes, rotated,
 * EXIF-oriented or made mutable. Sprite grids become frame animations, and SVG and PDF content are
 * tried as fallbacks. The loaders read and write the LoadOptions they receive (inDensity,
 * exifOrientation, useExif, inSampleSize, flags), so a caller should pass its own copy from
 * copyDefaultOptions. Decoded bitmaps go into one lazily built LRU cache keyed by source plus
 * getCacheKeySuffix. LoadJob and LoadTask run the same loaders off the UI thread and can show a
 * progress overlay.
 */
package fr.pcsoft.wdjava.ui.image;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import androidx.exifinterface.media.ExifInterface;

import annotations.ApiRequirement.ApiLevel;
import app.resources.ResourceManager;
import exif.ExifHelper;
import debug.Assert;
import fr.pcsoft.wdjava.android.version.VersionCompat;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.cache.Cache;
import fr.pcsoft.wdjava.core.cache.LruCache2;
import fr.pcsoft.wdjava.core.exception.VersionException;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.dessin.DrawingElement;
import fr.pcsoft.wdjava.ui.dessin.peintre.DrawingPainter;
import fr.pcsoft.wdjava.ui.image.drawable.DrawableCache;
import fr.pcsoft.wdjava.ui.image.drawable.DrawableFactory;
import fr.pcsoft.wdjava.ui.image.drawable.FrameAnimationDrawable;
import fr.pcsoft.wdjava.ui.image.drawable.PdfPageDrawable;
import fr.pcsoft.wdjava.ui.image.drawable.ScalingBitmapDrawable;
import fr.pcsoft.wdjava.ui.image.svg.SvgDrawable;
import fr.pcsoft.wdjava.ui.image.svg.SvgImage;
import fr.pcsoft.wdjava.ui.utils.DisplayMetrics2;
import fr.pcsoft.wdjava.ui.utils.TextDrawUtils;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.CRC32;

public class ImageLoader {
	/**
	 * Shared bitmap cache. It is created on the first getCache call and used by the path and byte
	 * loaders.
	 */
	private static ImageCacheBase<Bitmap> cache;

	/**
	 * Template options. They are never handed out directly; copyDefaultOptions returns a clone, so
	 * callers cannot change the defaults.
	 */
	private static final LoadOptions defaultOptions = new LoadOptions();

	/**
	 * Reused by every readImageSize call, which resets its out fields before each decode. Only
	 * dimensions are decoded through it, never pixels.
	 */
	private static final BitmapFactory.Options boundsOptions = new BitmapFactory.Options();

	static {
		boundsOptions.inJustDecodeBounds = true;
	}

	/**
	 * Job that decodes an in-memory image through loadDrawableFromBytes. The params object
	 * replaces the copy made by LoadJob, so the caller's instance is the one that gets modified.
	 */
	public static class BytesLoader extends LoadJob {
		private byte[] bytes;

		public BytesLoader(byte[] bytes, LoadOptions params) {
			this.bytes = bytes;
			options = params;
		}

		@Override
		public String getSource() {
			// A byte source has no path, so LoadTask.getSource also reports null for these jobs.
			return null;
		}

		@Override
		public Drawable call() throws Exception {
			return loadDrawableFromBytes(bytes, options);
		}
	}

	/**
	 * Job that loads from a resource name, URL or file path through loadDrawableFromPath, using
	 * the caller's options object as is.
	 */
	public static class PathLoader extends LoadJob {
		private String path;

		public PathLoader(String path, LoadOptions params) {
			this.path = path;
			options = params;
		}

		@Override
		public String getSource() {
			return path;
		}

		@Override
		public Drawable call() throws Exception {
			return loadDrawableFromPath(path, options);
		}
	}

	/**
	 * Background task that produces a Drawable from its options. Subclasses supply the source and
	 * the loading call.
	 */
	public static abstract class LoadJob extends BackgroundTask<Drawable> {
		protected LoadOptions options;

		public LoadJob() {
			// Each job starts from its own copy of the defaults. Subclass constructors may then
			// swap in caller options.
			options = ImageLoader.copyDefaultOptions();
		}

		@Override
		protected void prepare() {
			// Turns on two-pass downsampling for background loads. It only has an effect when a
			// positive requested size is set and the image is a single frame, as needsBoundsPass
			// requires.
			options.sampleEnabled = true;
			super.prepare();
		}

		public abstract String getSource();

		/**
		 * Runs the job on the calling thread and then reads its result. Any exception raised
		 * inside the try is logged and turned into a null return.
		 */
		public final Drawable loadNow() {
			try {
				run();
				return getResult();
			} catch (Exception e) {
				Assert.logException("Erreur durant le chargement de l'image.", e);
			}
			return null;
		}
	}

	/**
	 * AsyncTask wrapper around a LoadJob. startLoading may create a progress bar. onPreExecute
	 * shows it through the subclass hooks, and both onPostExecute and onCancelled go through
	 * onFinished, which drops the job and removes the bar.
	 */
	public static abstract class LoadTask extends android.os.AsyncTask<Object, Void, Drawable> {
		private LoadJob loader;
		private ProgressBar progressBar;

		protected abstract void showProgress(ProgressBar progressBar);

		protected abstract void hideProgress(ProgressBar progressBar);

		public final String getSource() {
			// Returns null once onFinished has cleared the job, so it can tell whether a task is
			// still working on a given source.
			return (loader != null) ? loader.getSource() : null;
		}

		@Override
		protected Drawable doInBackground(Object... params) {
			// A task whose job is null, either given as null or already finished, produces null
			// without loading.
			if (loader != null) {
				loader.run();
				try {
					return loader.getResult();
				} catch (Exception e) {
					Assert.logException("Erreur durant le chargement de l'image.", e);
					return null;
				}
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			attachProgressBar();
		}

		protected void onFinished() {
			// Clearing the loader makes a later doInBackground or getSource on this task return
			// null.
			loader = null;
			detachProgressBar();
		}

		public final void detachProgressBar() {
			// The bar is removed only while it has a parent, and the reference is always dropped.
			// A second call is therefore harmless, as happens when cancelLoading is followed by
			// onCancelled.
			if ((progressBar != null) && (progressBar.getParent() != null)) {
				((ViewGroup) progressBar.getParent()).removeView(progressBar);
			}
			progressBar = null;
		}

		public final void updateProgress() {
			if (progressBar != null) {
				// Nothing happens when no bar was created by startLoading.
				hideProgress(progressBar);
			}
		}

		@Override
		protected void onCancelled() {
			onFinished();
		}

		@Override
		protected void onPostExecute(Drawable result) {
			onFinished();
		}

		private final void attachProgressBar() {
			if (progressBar != null) {
				// showProgress runs only while the bar is not attached, so repeated calls never
				// add it twice. hideProgress then runs in every case.
				if (progressBar.getParent() == null) {
					showProgress(progressBar);
				}
				hideProgress(progressBar);
			}
		}

		/**
		 * The overlay bar is created only when additionalParallelism is true and no bar exists
		 * yet. Later calls reuse it.
		 */
		public final void startLoading(boolean additionalParallelism) {
			if (additionalParallelism && progressBar == null) {
				// The bar uses the current activity as context. Its onDraw paints a gray rounded
				// rectangle at alpha 80 of 255 behind the spinner.
				progressBar = new ProgressBar(ActivityHolder.getCurrentActivity(), null,
				    android.R.attr.progressBarStyle) {
					// Définition de l'arrière-plan des barres
					private Paint paint = new Paint();
					{
						paint.setColor(Color.GRAY);
						paint.setAlpha(80);
						paint.setStyle(Paint.Style.FILL);
					}
					private RectF bounds = new RectF();

					@Override
					protected synchronized void onDraw(Canvas canvas) {
						// The bounds are recomputed on every draw so the background follows the
						// bar's current size.
						bounds.set(0, 0, getWidth(), getHeight());
						canvas.drawRoundRect(bounds, DisplayMetrics2.PADDING, DisplayMetrics2.PADDING, paint);

						super.onDraw(canvas);
					}
				};
				// The same padding as the corner radius keeps the spinner inside the rounded
				// background.
				progressBar.setPadding(DisplayMetrics2.PADDING, DisplayMetrics2.PADDING, DisplayMetrics2.PADDING, DisplayMetrics2.PADDING);
			}
			try {
				VersionCompat.getInstance().executeAsyncTask(this, new Object[0]);
			} catch (RejectedExecutionException e) {
				// When the executor rejects the task, loading runs synchronously on the calling
				// thread. onPreExecute is skipped on this path, so the bar is never attached.
				onPostExecute(doInBackground()); // En cas d'impossibilité d'exécuter le chargeur en tâche de fond (limitation du nombre de thread), on exécute le chargement
												// immédiatement
			}
		}

		public final void cancelLoading() {
			// The bar is removed right away. cancel(true) may interrupt the worker, and
			// onCancelled later calls onFinished, which finds the bar already null.
			detachProgressBar();
			cancel(true);
		}

		public LoadTask(LoadJob job) {
			loader = job;
		}
	}

	/**
	 * Dimensions filled by readImageSize. Zero in either field means the size is unknown.
	 */
	public static final class ImageSize {
		private int width = 0;
		private int height = 0;

		public void setSize(int width, int height) {
			this.width = width;
			this.height = height;
		}

		public final int getRoundedHeight() {
			return DisplayMetrics2.roundTo(height, 3);
		}

		public final int getRoundedWidth() {
			return DisplayMetrics2.roundTo(width, 3);
		}

		public final int getHeight() {
			return height;
		}

		public final int getWidth() {
			return width;
		}

		public final boolean hasSize() {
			// Both sides must be positive. After reset, or after a decode that found no image,
			// this is false.
			return ((height > 0) && (width > 0));
		}

		public void reset() {
			this.width = 0;
			this.height = 0;
		}
	}

	/**
	 * Extends BitmapFactory.Options so the same object can be passed straight to the decoders. It
	 * adds a requested size, orientation, rotation, EXIF, sprite-grid and flag settings read by
	 * the loaders.
	 */
	public static class LoadOptions extends BitmapFactory.Options implements Cloneable {
		/**
		 * Bit flags that are combined in the flags field. ANIMATION rewraps AnimationDrawable
		 * resources, while SCALE, FILL and CENTER are passed to FrameAnimationDrawable.
		 */
		public static final int FLAG_ANIMATION = 1;
		public static final int FLAG_SCALE = 2;
		public static final int FLAG_FILL = 4;
		public static final int FLAG_CENTER = 8;
		/**
		 * SVG_SCALE renders SVGs at the requested size. TRANSFORM asks the loaders to read the
		 * source's EXIF data into exifData, and the flag is cleared when that read returns null.
		 */
		public static final int FLAG_SVG_SCALE = 16;
		public static final int FLAG_TRANSFORM=32;

		/**
		 * When false, the loaders neither read from nor write to the bitmap cache.
		 */
		public boolean useCache = true;

		public boolean rounded = false;
		/**
		 * -1 means no requested size. Any non-positive value turns off the downsampling pass.
		 */
		private int requestedWidth = -1;
		private int requestedHeight = -1;
		private boolean sampleEnabled = false;

		/**
		 * Applied by applyTransforms. It is also passed with the key on every cache get, put and
		 * remove.
		 */
		public int orientation = ExifInterface.ORIENTATION_NORMAL;
		public int rotation = 0;
		private boolean mutable=false;
		
		public boolean useExif = false;
		/**
		 * Zero means not read yet. The loaders fill it from the source when useExif is set and
		 * leave any preset non-zero value alone.
		 */
		public int exifOrientation = 0;
		public int frameDuration = -1;
		/**
		 * A grid larger than 1x1 makes toDrawable and loadSvgDrawable cut the image into rows
		 * times columns frames.
		 */
		public int columns = 1;
		public int rows = 1;
		public ExifInterface exifData=null;
		private int flags = 0;

		public final void setFlag(int flag, boolean value) {
			// Example: with flags 5 (ANIMATION and FILL), setFlag(FLAG_FILL, false) gives 5 & ~4 =
			// 1, and setFlag(FLAG_SCALE, true) then gives 1 | 2 = 3.
			flags = value ? (flags | flag) : (flags &~ flag);
		}

		public final boolean hasFlag(int flag) {
			// With a combined mask every bit must be set. For example, hasFlag(3) is true only
			// when both ANIMATION and SCALE are on.
			return (flags & flag) == flag;
		}

		public LoadOptions() {
			// Density scaling by the decoder is off by default. The density term of needsTransform
			// also requires inScaled to be true.
			inScaled = false;
		}

		public final LoadOptions copy() {
			try {
				// Object.clone copies fields one by one, so a copy shares the same exifData object
				// as its source.
				return (LoadOptions) clone();
			} catch (CloneNotSupportedException e) {
				Assert.logException("Impossible de cloner les options de chargement des images.", e);
			}
			return null;
		}

		private final boolean needsBoundsPass() {
			// Two-pass decoding runs only for single-frame images with sampling on and both
			// requested dimensions positive. Sprite sheets are therefore always decoded at full
			// size.
			return sampleEnabled && (requestedWidth > 0) && (requestedHeight > 0) && (columns == 1) && (rows == 1);
		}

		public final boolean needsTransform() {
			// When false, applyTransforms returns the bitmap untouched. A pending bounds pass or
			// density scaling makes this true even though applyTransforms has no step for either.
			return ((orientation != ExifInterface.ORIENTATION_NORMAL) || (rotation != 0) || needsBoundsPass() || mutable||useExif|| ((inDensity != 0) && (inDensity != inTargetDensity)&&inScaled));
		}
		
		public final void setRequestedSize(int width, int height, boolean sample) {
			this.requestedWidth = width;
			this.requestedHeight = height;
			this.sampleEnabled = sample;
		}

		public final void setRequestedSizeFromView(View view, boolean sample) {
			// The view's size at call time. If it is not positive, the downsampling pass is
			// disabled.
			this.requestedWidth = ViewUtils.getViewWidth(view);
			this.requestedHeight = ViewUtils.getViewHeight(view);
			this.sampleEnabled = sample;
		}

		/**
		 * Renders SVGs at exactly this size without sampling. The cache is turned off because
		 * getCacheKeySuffix only includes the size when sampling is on.
		 */
		public final void setFixedSize(int width, int height) {
			setFlag(FLAG_SVG_SCALE, true);
			setRequestedSize(width, height, false);
			useCache = false;
		}

		public final void setExifEnabled(boolean enabled) {
			// Below Eclair the call does nothing and useExif keeps its previous value.
			if (DeviceVersion.isAtLeast(ApiLevel.ECLAIR)) {
				this.useExif = enabled;
			}
		}

		public final void setMutable(boolean mutable) {
			this.mutable = mutable;
			try {
				// When VersionCompat raises VersionException the request is ignored here, but
				// applyTransforms still makes a mutable copy when the flag is set.
				VersionCompat.getInstance().setBitmapMutable(this, this.mutable);
			} catch (VersionException e) {
				// On ne peut définir l'image comme modifiable
			}
		}
		
		/**
		 * Needs outWidth and outHeight from a bounds decode and positive requested sizes, which
		 * needsBoundsPass ensures. Example: a 4000x3000 image requested at 1000x1000 gives ratios
		 * 3.0 and 4.0, so the sample size is 4. A 1500x1000 image gives round(1.5) = 2 for the
		 * same request.
		 */
		public int computeSampleSize() {
			int sampleSize = 1;
			if ((outHeight > requestedHeight) || (outWidth > requestedWidth)) {
				float heightRatio = (float) outHeight / requestedHeight;
				float widthRatio = (float) outWidth / requestedWidth;
				sampleSize = Math.max(Math.round(heightRatio), Math.round(widthRatio));
			}
			return sampleSize;
		}

		/** What the decoded image depends on besides its source, for its cache key: the requested size when sampled, the EXIF setting. */
		public final String getCacheKeySuffix() {
			// Example: sampling on with 200x100 requested and EXIF on gives "|200x100|exif". With
			// no sampling and no EXIF the suffix is empty.
			return (needsBoundsPass() ? "|" + requestedWidth + "x" + requestedHeight : "") + (useExif ? "|exif" : "");
		}

		public void updateSampleSize() {
			// Must follow a bounds-only decode. Otherwise the out fields hold stale or zero
			// dimensions.
			inSampleSize = computeSampleSize();
		}

		/**
		 * Steps run in a fixed order: orientation, rotation, mutable copy, then EXIF orientation.
		 * Each step may return a new bitmap. A null bitmap is returned as null.
		 */
		public Bitmap applyTransforms(Bitmap bitmap) {
			if ((bitmap != null) && needsTransform()) {	
				if (orientation != ExifInterface.ORIENTATION_NORMAL) {
					bitmap = ExifHelper.applyOrientation(bitmap, orientation);
				}
				if (rotation != 0) {
					bitmap = TextDrawUtils.rotate(bitmap, rotation);
				}
				// Checked after the rotations, because those may already have produced a new
				// bitmap that is mutable.
				if (mutable&&!bitmap.isMutable()) {
					bitmap = TextDrawUtils.makeMutable(bitmap);
				}
				if(useExif && exifOrientation>0) {
					bitmap = ExifHelper.applyOrientation(bitmap, exifOrientation);
				}
			}
			return bitmap;
		}
	}

	/**
	 * A drawing with no image path is turned into a drawable from its painter's bitmap, which
	 * skips both the cache and the transforms. Other drawings load from their path. Other
	 * variables load from their binary data or from their string value as a path.
	 */
	public static Drawable loadDrawable(WDObjet variable, LoadOptions options) {
		Drawable drawable = null;
		DrawingElement drawing = variable.checkType(DrawingElement.class);
		if (drawing != null) {
			String chemin = drawing.getCheminImage();
			if (StringUtils.isEmpty(chemin)) {
				DrawingPainter peintre = drawing.getImagePeintre(4, false);
				if (peintre != null) {
					drawable = toDrawable((Bitmap) peintre.getImage(), options);
				}
			} else {
				drawable = loadDrawableFromPath(chemin, options);
			}
		} else {
			if (variable.isMemoBinaire()) {
				drawable = loadDrawableFromBytes(variable.getDonneeBinaire(), options);
			} else {
				drawable = loadDrawableFromPath(variable.getString(), options);
			}
		}
		return drawable;
	}

	/**
	 * Bitmap version of loadDrawable. The painter's bitmap is returned as is, while binary and
	 * path sources go through the decode, sampling and transform steps.
	 */
	public static Bitmap loadBitmap(WDObjet variable, LoadOptions options) {
		Bitmap bitmap = null;
		DrawingElement drawing = variable.checkType(DrawingElement.class);
		if (drawing != null) {
			String chemin = drawing.getCheminImage();
			if (StringUtils.isEmpty(chemin)) {
				DrawingPainter peintre = drawing.getImagePeintre(4, false);
				if (peintre != null) {
					bitmap = (Bitmap) peintre.getImage();
				}
			} else {
				bitmap = loadBitmapFromPath(chemin, options, Application.getInstance().getResources());
			}
		} else {
			if (variable.isMemoBinaire()) {
				bitmap = decodeBitmap(variable.getDonneeBinaire(), options);
			} else {
				bitmap = loadBitmapFromPath(variable.getString(), options, Application.getInstance().getResources());
			}
		}
		return bitmap;
	}

	/**
	 * Tries the sources in this order: an Android resource (when resources is non-null), a network
	 * URL, an SVG file, a density variant file, and finally the plain file. Exceptions are logged
	 * and give null. Returns for an SVG skip applyTransforms.
	 */
	public static final Bitmap loadBitmapFromPath(String path, LoadOptions options, final Resources resources) {
		if (StringUtils.isEmpty(path)) {
			return null;
		}
		Bitmap bitmap = null;

		try {
			if (options == null) {
				// A null options argument is replaced with fresh options, not a copy of the
				// defaults.
				options = new LoadOptions();
			}
			// The EXIF orientation is read only while unset, so a value set earlier by the caller
			// or another loader is kept.
			if (options.useExif && options.exifOrientation == 0) {
				options.exifOrientation = ExifHelper.getOrientation(path);
			}
			if(options.hasFlag(LoadOptions.FLAG_TRANSFORM)&&options.exifData==null) {
				options.exifData=ExifHelper.readExif(path);
			}
			
			boolean isSVG = FileUtils.extractPathParts(path, 8).equalsIgnoreCase(".svg");
			// On tente de charger une ressource Android
			if (resources != null) {
				// loadDrawableFromPath passes null resources because it has already tried the
				// resource itself.
				final int resId = ResourceManager.getResourceId(path);
				if (resId > 0) {
					if (isSVG) {
						// An SVG resource is rendered at the requested size. A null result falls
						// through to a raster decode of the same resource.
						bitmap = SvgImage.loadBitmap(resId, options.requestedWidth, options.requestedHeight);
						if (bitmap != null) {
							return bitmap;
						}
					}
					return decodeResource(resources, resId, options);
				}
			}
			// Sinon, on tente de télécharger une URI
			if (URLUtil.isNetworkUrl(path)) {
				return downloadBitmap(path, options);
			}
			// Sinon, on charge depuis un fichier
			if (isSVG) {
				// S'il s'agit d'une image vectorielle on tente de la rendre directement
				bitmap = SvgImage.renderPath(path, options.requestedWidth, options.requestedHeight);
				if (bitmap != null) {
					return bitmap;
				}
			}
			// A matching density variant keeps the caller's inDensity. A plain file gets the
			// default density of 160 when none is set.
			File file = findDensityFile(path, DisplayMetrics2.getDensityDpi());
			if (file == null) {
				file = FileUtils.getFile(path);
				if (!file.exists()) {
					return null;
				}
				// On s'assure que l'image est décodé avec la bonne densité
				if (options.inDensity == 0) {
					options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
				}
			}
			path = file.getPath();
			// The first pass fills only outWidth and outHeight so inSampleSize can be chosen.
			// Clearing inJustDecodeBounds afterwards makes the second call return pixels.
			if(options.needsBoundsPass()) {
				options.inJustDecodeBounds=true;
				BitmapFactory.decodeFile(path, options);
				options.updateSampleSize();
				options.inJustDecodeBounds=false;
			}
			bitmap = BitmapFactory.decodeFile(path, options);
		} catch (Exception e) {
			Assert.logException("Echec du chargement de l'image " + path, e);
		}
		return options.applyTransforms(bitmap);
	}

	public static final Bitmap decodeResource(Resources resources, int resId, LoadOptions options) {
		// These flags and the bounds pass are written into the caller's options, which then keep
		// them.
		options.inInputShareable = true;
		options.inPurgeable = true;
		if (options.needsBoundsPass()) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(resources, resId, options);
			options.updateSampleSize();
			options.inJustDecodeBounds = false;
		}
		return options.applyTransforms(BitmapFactory.decodeResource(resources, resId, options));
	}

	/**
	 * Tries, in order: the cache; an SVG by extension; a resource, either as a framework drawable
	 * when the path contains '?' or as a raster decode; PDF and SVG resources; then the file
	 * through loadBitmapFromPath; and finally SVG and PDF content at the path. Only raster results
	 * are cached.
	 */
	public static Drawable loadDrawableFromPath(String path, LoadOptions options) {
		if (StringUtils.isEmpty(path)) {
			return null;
		}
		if (options == null) {
			options = copyDefaultOptions();
		}
		// Mise en cache
		String key = null;
		if (options.useCache) {
			key = path + options.getCacheKeySuffix();
			ImageCacheBase<Bitmap> cache = getCache();
			// A cache hit returns before any EXIF read. Since "|exif" is part of the key, an
			// EXIF-corrected bitmap is never returned for a plain request.
			Bitmap bitmap = cache.get(key, options.orientation, options.rotation);
			if (bitmap != null) {
				if (bitmap.isRecycled()) {
					// On ne peut récupérer une image recyclée depuis le cache
					cache.remove(key, options.orientation, options.rotation);
				} else {
					return toDrawable(bitmap, options);
				}
			}
		}
		if (options.useExif) {
			int orientation = ExifHelper.getOrientation(path);
			// A negative result turns EXIF off for this load. The key computed above still carries
			// the "|exif" suffix.
			if (orientation < 0) {
				options.useExif = false;
			} else {
				options.exifOrientation = orientation;
			}
		}
		if(options.hasFlag(LoadOptions.FLAG_TRANSFORM)) {
			 // The EXIF data is read here. If the read returns null, the flag is cleared so the
			 // later decoders do not try again.
			 if((options.exifData=ExifHelper.readExif(path))==null) {
				options.setFlag(LoadOptions.FLAG_TRANSFORM, false);
			 }
		}
		try {
			// On tente d'abord de charger une image vectorielle
			String extension = FileUtils.extractPathParts(path, 8);
			if (extension.equalsIgnoreCase(".svg")) {
				Drawable drawable = loadSvgDrawable(path, options);
				if (drawable != null) {
					return drawable;
				}
			}

			Bitmap bitmap = null;
			int resId = ResourceManager.getResourceId(path);
			if (resId > 0) {
				Resources resources = Application.getInstance().getResources();
				// A path containing '?' is resolved through Resources.getDrawable. Any drawable
				// type is returned uncached and untransformed, and an AnimationDrawable is
				// rewrapped only when FLAG_ANIMATION is set.
				if (path.indexOf('?') >= 0) {
					Drawable drawable = resources.getDrawable(resId);
					if (drawable != null) {
						if (options.hasFlag(LoadOptions.FLAG_ANIMATION)) {
							if (drawable instanceof AnimationDrawable) {
								return FrameAnimationDrawable.createFrom(((AnimationDrawable) drawable), options.frameDuration, options
								    .hasFlag(LoadOptions.FLAG_CENTER), options.hasFlag(LoadOptions.FLAG_SCALE), options.hasFlag(LoadOptions.FLAG_FILL));
							}
						}
						return drawable;
					}
				} else {
					bitmap = decodeResource(resources, resId, options);
				}
				// A resource that decodes to no raster never falls through to file loading. It
				// returns a PDF page, an SVG drawable or null.
				if (bitmap == null) {
					if (extension.equalsIgnoreCase(".pdf")) {// Si c'est un fichier PDF
						PdfPageDrawable drawable = PdfPageDrawable.openFromResource(resId);
						if (drawable != null) {
							return drawable;
						}
					}
					Drawable drawable = SvgImage.drawableFromResource(resId);
					return (drawable != null) ? drawable : PdfPageDrawable.openFromResource(resId);
				}
			}
			// Si on ne parvient pas à charger l'image depuis une ressource, on tente de charger depuis le chemin
			if (bitmap == null) {
				// Null resources stop loadBitmapFromPath from resolving the resource again.
				bitmap = loadBitmapFromPath(path, options, null);
			}
			if (bitmap != null) {
				Drawable drawable = toDrawable(bitmap, options);
				if (options.useCache) {
					// The cached bitmap is the one after applyTransforms, stored together with the
					// orientation and rotation it was built with.
					getCache().put(key, bitmap, options.orientation, options.rotation);
				}
				return drawable;
			}
			// Si l'image n'est pas disponible, on tente de l'envisager comme une image vectorielle
			Drawable drawable = loadSvgDrawable(path, options);
			if (drawable != null) {
				return drawable;
			}
			// Si ça échoue aussi, c'est peut-être un PDF
			drawable = PdfPageDrawable.openFromPath(path);
			if (drawable != null) {
				return drawable;
			}
		} catch (Exception e) {
			Assert.logException("Echec du chargement de l'image " + path, e);
		}
		return null;
	}

	/**
	 * The options must be non-null because they are read right away. The key is '|' plus the CRC32
	 * of the bytes plus the suffix, for example "|305419896|exif".
	 */
	public static Drawable loadDrawableFromBytes(byte[] bytes, LoadOptions options) {
		if (options.useExif) {
			int orientation = ExifHelper.getOrientation(bytes);
			if (orientation < 0) {
				// An unreadable orientation is stored as 0 and turns EXIF off, so decodeBitmap
				// will not read it again.
				orientation = 0;
				options.useExif = false;
			}
			options.exifOrientation = orientation;
		}
		if(options.hasFlag(LoadOptions.FLAG_TRANSFORM)) {
			 if((options.exifData=ExifHelper.readExif(bytes))==null) {
				options.setFlag(LoadOptions.FLAG_TRANSFORM, false);
			 }
		}
		String key = null;
		Bitmap bitmap = null;
		if (options.useCache) {
			CRC32 crc32 = new CRC32();
			crc32.update(bytes);
			long hashcode = crc32.getValue();
			StringBuilder sb = new StringBuilder(bytes.length).append('|').append(hashcode).append(options.getCacheKeySuffix());
			key = sb.toString();
			ImageCacheBase<Bitmap> cache = getCache();
			bitmap = cache.get(key, options.orientation, options.rotation);
			if (bitmap != null) {
				if (bitmap.isRecycled()) {
					// On ne peut récupérer une image recyclée depuis le cache
					bitmap = null;
					cache.remove(key, options.orientation, options.rotation);
				}
			}
		}
		if (bitmap == null) {
			// decodeBitmap also sets the default density and runs the downsampling pass when
			// needed.
			bitmap = decodeBitmap(bytes, options);
			// Mise en cache
			if ((bitmap != null) && options.useCache && (key != null)) {
				getCache().put(key, bitmap, options.orientation, options.rotation);
			}
		}
		if (bitmap != null) {
			return toDrawable(bitmap, options);
		}
		// Sinon, il s'agit peut-être d'une image vectorielle
		Drawable drawable = SvgImage.drawableFromBytes(bytes);
		if (drawable != null) {
			return drawable;
		}
		// Si ça échoue aussi, c'est peut-être un PDF
		drawable = PdfPageDrawable.openFromBytes(bytes);
		if (drawable != null) {
			return drawable;
		}
		return null;
	}

	public static Drawable loadDefaultDrawable(String path) {
		return loadDrawableFromPath(path, copyDefaultOptions());
	}

	/**
	 * Paths containing '?' bypass both caches. Otherwise the result is cached in DrawableCache
	 * under the path, and under the factory as well when one is given. The intrinsic size is
	 * rounded up to step multiples before rasterizing. Note that useCache is switched off on the
	 * caller's options object.
	 */
	public static Drawable loadScaledDrawable(String path, LoadOptions options, int widthSteps, int heightSteps, DrawableFactory factory) {
		Drawable drawable = null;
		if (options == null) {
			options = copyDefaultOptions();
		}
		if (!StringUtils.isEmpty(path)) {
			if (path.indexOf('?') >= 0) {
				options.useCache = false;
				drawable = loadDrawableFromPath(path, options);
			} else {
				DrawableCache.DrawableKey key = null;
				if (factory != null) {
					key = DrawableCache.paramKey(path, factory);
				} else {
					key = DrawableCache.namedKey(path);
				}
				drawable = DrawableCache.get(key);
				if (drawable == null) {
					drawable = loadDrawableFromPath(path, options);
					if (drawable != null) {
						// On arrondit si demandé
						int width = drawable.getIntrinsicWidth();
						if (widthSteps > 0) {// On arrondit le redimensionnement si nécessaire
							// Example: an intrinsic width of 45 with 16 steps gives ceil(45 /
							// 16.0) = 3, so the width is 48. A width of 48 stays 48.
							width = (int) (widthSteps * Math.ceil(width / ((double) widthSteps)));
						}
						int height = drawable.getIntrinsicHeight();
						if (heightSteps > 0) {// On arrondit le redimensionnement si nécessaire
							height = (int) (heightSteps * Math.ceil(height / ((double) heightSteps)));
						}
						Bitmap bitmap = TextDrawUtils.drawableToBitmap(drawable, width, height);
						if (bitmap != null) {
							// The factory can wrap the bitmap. Without one it becomes a plain
							// BitmapDrawable. A null from the factory is simply not cached.
							drawable = (factory != null) ? factory.create(bitmap) : new BitmapDrawable(Application.getInstance().getResources(), bitmap);
							if (drawable != null) {
								DrawableCache.put(key, drawable);
							}
						}
					}
				}
			}
		}

		return drawable;
	}

	/**
	 * Frames are listed row by row. Integer division drops any leftover pixels, so a 202x90 sheet
	 * cut into 4 columns and 3 rows gives 50x30 frames and leaves the last two pixel columns
	 * unused.
	 */
	private static AnimationDrawable buildSpriteAnimation(Bitmap spriteSheet, LoadOptions options) {
		Drawable spriteFrames[] = new Drawable[options.rows * options.columns];
		int frameWidth = spriteSheet.getWidth() / options.columns;
		int frameHeight = spriteSheet.getHeight() / options.rows;
		for (int y = 0; y < options.rows; y++) {
			for (int x = 0; x < options.columns; x++) {
				spriteFrames[(y * options.columns + x)] = new BitmapDrawable(Application.getInstance().getResources(),
				    Bitmap.createBitmap(spriteSheet, x * frameWidth, y * frameHeight, frameWidth, frameHeight));
			}
		}
		return new FrameAnimationDrawable(spriteFrames, options.frameDuration, options.hasFlag(LoadOptions.FLAG_CENTER), options.hasFlag(LoadOptions.FLAG_SCALE), options
		    .hasFlag(LoadOptions.FLAG_FILL));
	}

	private static File findDensityFile(String path, int targetDensity) {
		int pos = path.indexOf("@dpi");
		if (pos > 0) {
			int last = path.indexOf('.', pos);
			if (last > 0) {
				String suffix = StringUtils.normalize(path.substring(pos, last));
				boolean dpiVariant = suffix.equals("@dpi160") || suffix.equals("@dpi240") || suffix.equals("@dpi320") || suffix.equals("@dpi480")
				    || suffix.equals("@dpi640");
				boolean scaleVariant = suffix.equals("@dpi1x") || suffix.equals("@dpi1_5x") || suffix.equals("@dpi2x") || suffix.equals("@dpi3x")
				    || suffix.equals("@dpi4x");
				if (dpiVariant || scaleVariant) {
					StringBuilder sb = new StringBuilder(path);
					sb.delete(pos, last);
					int density = targetDensity;
					String search = null;
					// Each case lowers the density to the next known step, so the loop always ends
					// at 160. An unknown target such as 120 fails the assertion and returns null.
					while (density != 160) {
						switch (density) {
							default:
								Assert.fail("DPI cible non reconnu.");
								return null;
							case 560:
							case 640:
								search = (dpiVariant) ? "@dpi640": "@dpi4x";
								sb.insert(pos, search);
								File f640 = FileUtils.getFile(sb.toString());
								if (f640.exists()) {
									return f640;
								}
								// Pas trouvé, on tente avec une résolution plus basse comme recours
								sb.delete(pos, pos + search.length());
								density = 480;
								break;
							case 400:
							case 420:
							case 480:
								search = (dpiVariant) ? "@dpi480": "@dpi3x";
								sb.insert(pos, search);
								File f480 = FileUtils.getFile(sb.toString());
								if (f480.exists()) {
									return f480;
								}
								// Pas trouvé, on tente avec une résolution plus basse comme recours
								sb.delete(pos, pos + search.length());
								density = 320;
								break;
							case 280:
							case 320:
								search = (dpiVariant) ? "@dpi320": "@dpi2x";
								sb.insert(pos, search);
								File f320 = FileUtils.getFile(sb.toString());
								if (f320.exists()) {
									return f320;
								}
								// Pas trouvé, on tente avec une résolution plus basse comme recours
								sb.delete(pos, pos + search.length());
								density = 240;
								break;
							case 213:
							case 240:
								search = (dpiVariant) ? "@dpi240": "@dpi1_5x";
								sb.insert(pos, search);
								File f240 = FileUtils.getFile(sb.toString());
								if (f240.exists()) {
									return f240;
								}
								// Pas trouvé, on tente avec une résolution plus basse comme recours
								sb.delete(pos, pos + search.length());
								density = 160;
								break;
						}
					}
					search = (dpiVariant) ? "@dpi160": "@dpi1x";
					sb.insert(pos, search);
					File filePath = FileUtils.getFile(sb.toString());
					if (filePath.exists()) {
						return filePath;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns null when the SVG cannot be loaded. For a sprite grid, the bounds are measured at
	 * the device dpi and scaled so one frame fits the requested size. Example: 400x100 bounds, 4
	 * columns and a 50x50 request give a scale of 0.5, a 200x50 sheet and 50x50 frames.
	 */
	private static Drawable loadSvgDrawable(String path, LoadOptions options) {
		Drawable drawable = null;
		SvgImage svg = SvgImage.load(path);
		if (svg != null) {
			if ((options.rows > 1) || (options.columns > 1)) {
				RectF bounds = svg.getBounds((float) DisplayMetrics2.getDensityDpi());
				int spriteSheetWidth;
				int spriteSheetHeight;
				if ((options.requestedWidth > 0) && (options.requestedHeight > 0)) {
					double scale = Math.min((double) options.requestedWidth / (bounds.width() / options.columns), (double) options.requestedHeight
					    / (bounds.height() / options.rows));
					spriteSheetWidth = (int) Math.round(scale * bounds.width());
					spriteSheetHeight = (int) Math.round(scale * bounds.height());
				} else {
					spriteSheetWidth = (int) bounds.width();
					spriteSheetHeight = (int) bounds.height();
				}
				Bitmap spriteSheet = SvgImage.renderBitmap(svg, spriteSheetWidth, spriteSheetHeight);
				return buildSpriteAnimation(spriteSheet, options);
			} else {
				if (options.hasFlag(LoadOptions.FLAG_SVG_SCALE)) {
					drawable = svg.toDrawable(options.requestedWidth, options.requestedHeight);
				} else {
					drawable = new SvgDrawable(svg);
				}
				if (options.rounded) {
					// On arrondit l'image
					Bitmap bitmap = TextDrawUtils.drawableToBitmap(drawable, -1, -1);
					drawable = new ScalingBitmapDrawable(bitmap);
				}
			}
		}
		return drawable;
	}

	/**
	 * The cache holds at most 10 MiB, counted as row bytes times height. A 1000x1000 ARGB_8888
	 * bitmap takes 4,000,000 bytes, so adding a third one evicts entries.
	 */
	public static final ImageCacheBase<Bitmap> getCache() {
		if (cache == null) {
			cache = new ImageCacheBase<Bitmap>() {
				@Override
				protected Cache<String, Bitmap> createCache() {
					Cache<String, Bitmap> cache = new LruCache2<String, Bitmap>(10 * 1024 * 1024) {
						@Override
						protected int sizeOf(String key, Bitmap bitmap) {
							return (bitmap != null) ? bitmap.getRowBytes() * bitmap.getHeight() : 0;
						}
					};
					return cache;
				}
			};
		}
		return cache;
	}

	/**
	 * Same steps as the file path: default options when null, density 160 when unset, EXIF read
	 * when requested, a bounds pass when sampling applies, and transforms at the end.
	 */
	public static final Bitmap decodeBitmap(byte[] bytes, LoadOptions options) {
		if (options == null) {
			options = copyDefaultOptions();
		}
		options.inInputShareable = true;
		options.inPurgeable = true;
		if (options.inDensity == 0) {
			options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}
		if (options.useExif && options.exifOrientation == 0) {
			options.exifOrientation = ExifHelper.getOrientation(bytes);
		}
		// For a single-bit flag this test matches hasFlag(FLAG_TRANSFORM).
		if((options.flags &LoadOptions.FLAG_TRANSFORM)>0 && options.exifData==null) {
			options.exifData=ExifHelper.readExif(bytes);
		}
		if(options.needsBoundsPass()) {
			options.inJustDecodeBounds=true;
			BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
			options.updateSampleSize();
			options.inJustDecodeBounds=false;
		}
		return options.applyTransforms(BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options));
	}

	/**
	 * Unlike decodeBitmap, this reads no EXIF data. exifOrientation is applied only if the caller
	 * has set it.
	 */
	public static final Bitmap decodeStream(InputStream inputStream, LoadOptions options) {
		if (options == null) {
			options = copyDefaultOptions();
		}
		options.inInputShareable = true;
		options.inPurgeable = true;
		if (options.inDensity == 0) {
			options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}
		if (options.needsBoundsPass()) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(inputStream, null, options);
			options.updateSampleSize();
			options.inJustDecodeBounds = false;
		}
		return options.applyTransforms(BitmapFactory.decodeStream(inputStream, null, options));
	}

	/**
	 * Fails with IOException before connecting when the INTERNET permission is missing. Network
	 * and decode errors propagate after the connection is disconnected in finally.
	 */
	public static final Bitmap downloadBitmap(String url, LoadOptions options) throws IOException {
		if (Application.getInstance().getContext().checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
			throw new IOException(Messages.getMessage("#PERMISSION_REQUISE", Manifest.permission.INTERNET));
		}
		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		options.inPurgeable = true;
		if (options.inDensity == 0) {
			options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}
		try {
			final URL aURL = new URL(url);
			connection = (HttpURLConnection) aURL.openConnection();
			connection.setDoInput(true);
			connection.connect();
			Bitmap decoded;
			if (options.needsBoundsPass()) {
				// Lecture des dimensions de l'image
				BufferedInputStream input = !DeviceVersion
				    .isAtLeast(ApiLevel.KIT_KAT) ? new BufferedInputStream(connection.getInputStream()) {
						@Override
						public synchronized void mark(int readlimit) {
							// On s'assure que c'est suffisant par défaut
							super.mark(Math.max(readlimit, 128 * 1024));
						}
					}
							: new BufferedInputStream(connection.getInputStream());
				if (input.markSupported()) {
					// Marking before the bounds pass lets the stream be rewound for the full
					// decode. If the bounds pass reads past the limit, reset can throw
					// IOException.
					input.mark(128 * 1024);
				}
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(input, null, options);
				options.updateSampleSize();
				options.inJustDecodeBounds = false;
				if (input.markSupported()) {
					input.reset();
				}
				decoded = BitmapFactory.decodeStream(input, null, options);
			} else {
				decoded = BitmapFactory.decodeStream(new BufferedInputStream(connection.getInputStream()), null, options);
			}
			bitmap = options.applyTransforms(decoded);

		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return bitmap;
	}

	public static final LoadOptions copyDefaultOptions() {
		return defaultOptions.copy();
	}

	/**
	 * Reads only dimensions into result. Returns false for an empty path or a missing file, and
	 * true otherwise even when nothing could be decoded; in that case the size stays 0x0 and
	 * hasSize is false.
	 */
	public static boolean readImageSize(Object input, ImageSize result) {
		result.reset();
		boundsOptions.outMimeType = null;
		boundsOptions.outWidth = 0;
		boundsOptions.outHeight = 0;
		if (input instanceof byte[]) {
			byte[] bytes = (byte[]) input;
			BitmapFactory.decodeByteArray(bytes, 0, bytes.length, boundsOptions);
		} else {
			String path = input.toString();
			if (StringUtils.isEmpty(path)) {
				return false;
			}
			// On tente de charger une ressource Android
			int resId = ResourceManager.getResourceId(path);
			if (resId > 0) {
				Resources resources = Application.getInstance().getResources();
				BitmapFactory.decodeResource(resources, resId, boundsOptions);
			} else {
				File file = findDensityFile(path, DisplayMetrics2.getDensityDpi());
				if (file == null) {
					file = FileUtils.getFile(path);
					if (!file.exists()) {
						result.reset();
						return false;
					}
					// inDensity is set on the shared options and is never cleared, so it carries
					// over to later calls.
					if (boundsOptions.inDensity == 0) {
						boundsOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;
					}
				}
				BitmapFactory.decodeFile(file.getPath(), boundsOptions);
			}
		}
		result.setSize(boundsOptions.outWidth, boundsOptions.outHeight);
		return true;
	}

	private static Drawable toDrawable(Bitmap bitmap, LoadOptions options) {
		// A grid larger than 1x1 becomes an animation. Otherwise rounded images use
		// ScalingBitmapDrawable, and all others use a BitmapDrawable with the application
		// resources.
		if (options.rows > 1 || options.columns > 1) {
			return buildSpriteAnimation(bitmap, options);
		}
		return (options.rounded) ? new ScalingBitmapDrawable(bitmap) : new BitmapDrawable(Application.getInstance().getResources(), bitmap);
	}
}
