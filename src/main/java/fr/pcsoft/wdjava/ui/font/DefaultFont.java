package fr.pcsoft.wdjava.ui.font;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/** A font of the generated styles: name, size in points (negative in the generated code), bold/italic/underline. */
public class DefaultFont implements FontSource
{
	static final int GRAS = 1, ITALIQUE = 2, SOULIGNE = 4, BARRE = 8;
	private static final DefaultFont DEFAUT = new DefaultFont("", 8, 0);

	private final String nom;
	private final float taille;
	private final int style;

	public DefaultFont(String nom, float taille, int style)
	{
		this.nom = nom == null ? "" : nom;
		this.taille = Math.abs(taille);
		this.style = style;
	}

	public String getName()
	{
		return nom;
	}

	/** Size in points. */
	public float getSizeF()
	{
		return taille;
	}

	public boolean isBold()
	{
		return (style & GRAS) != 0;
	}

	public boolean isItalic()
	{
		return (style & ITALIQUE) != 0;
	}

	public boolean isUnderline()
	{
		return (style & SOULIGNE) != 0;
	}

	/** Applies size (points as 4/3 sp) and style to a text view. */
	public void applyTo(TextView vue)
	{
		if (taille > 0) {
			vue.setTextSize(TypedValue.COMPLEX_UNIT_SP, taille * 4 / 3);
		}
		int s = (isBold() ? Typeface.BOLD : 0) | (isItalic() ? Typeface.ITALIC : 0);
		vue.setTypeface(Typeface.create(nom.isEmpty() ? null : nom, s));
		if (isUnderline()) {
			vue.setPaintFlags(vue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		}
	}

	// ---- used by the styles (ui.style) ----

	/** The font of a style that sets none: the system font, 8 points. */
	public static DefaultFont getDefault()
	{
		return DEFAUT;
	}

	/** Style bits: 1 bold, 2 italic, 4 underline, 8 strikethrough. */
	public int getStyle()
	{
		return style;
	}

	public DefaultFont withStyle(int style)
	{
		return new DefaultFont(nom, taille, style);
	}

	public boolean isStrikeThrough()
	{
		return (style & BARRE) != 0;
	}

	/** Width in pixels of a text in this font (the view gives the screen density; null: the system's). */
	public int getTextWidth(String texte, View vue)
	{
		Paint p = new Paint();
		appliquer(p, vue != null ? vue.getResources() : Resources.getSystem());
		return Math.round(p.measureText(texte));
	}

	/** Applies size (points as 4/3 sp of the screen), typeface and underline to the paint the charts draw text with. */
	public void applyTo(Paint p)
	{
		appliquer(p, Resources.getSystem());
		p.setUnderlineText(isUnderline());
	}

	private void appliquer(Paint p, Resources r)
	{
		p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, taille * 4 / 3, r.getDisplayMetrics()));
		p.setTypeface(Typeface.create(nom.isEmpty() ? null : nom, (isBold() ? Typeface.BOLD : 0) | (isItalic() ? Typeface.ITALIC : 0)));
	}
}
