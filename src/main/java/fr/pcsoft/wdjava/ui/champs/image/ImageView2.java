package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.widget.ImageView;

/** The image view of the runtime's drawn controls: release() lets go of what it shows when its control goes. */
public class ImageView2 extends ImageView
{
	public ImageView2(Context context)
	{
		super(context);
	}

	public void release()
	{
		setImageDrawable(null);
	}
}
