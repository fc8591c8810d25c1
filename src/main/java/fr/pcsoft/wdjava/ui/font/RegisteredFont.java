package fr.pcsoft.wdjava.ui.font;

import android.graphics.Typeface;

import fr.pcsoft.wdjava.core.application.Application;

/**
 * A font the application declares (ResourceManager.registerFont): its name, where it comes from (a font file of the
 * assets, .ttf/.otf, else a system family) and its style. The Typeface is loaded on first use; null when it can't be.
 */
public class RegisteredFont
{
	private final String nom, source;
	private final int style;
	private Typeface typeface;
	private boolean charge;

	public RegisteredFont(String nom, String source, int style)
	{
		this.nom = nom;
		this.source = source == null || source.isEmpty() ? nom : source;
		this.style = style;
	}

	/** A system family (not a font file shipped with the app). */
	public boolean isSystemFont()
	{
		String s = source.toLowerCase(java.util.Locale.ROOT);
		return !s.endsWith(".ttf") && !s.endsWith(".otf");
	}

	public synchronized Typeface getTypeface()
	{
		if (!charge) {
			charge = true;
			try {
				typeface = isSystemFont() ? Typeface.create(source, style)
						: Typeface.create(Typeface.createFromAsset(Application.getInstance().getResources().getAssets(), source), style);
			}
			catch (RuntimeException e) {
				typeface = null;
			}
		}
		return typeface;
	}

	public String getNom()
	{
		return nom;
	}
}
