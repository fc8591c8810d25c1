/*
 * Holds a partial font: a name, a size and four style flags, plus a bitmask of the ones the
 * constructor or a setter defined. resolve starts from the parent style's font, or the default
 * 8-point system font when there is none, and overrides only the defined attributes, so the others
 * keep inheriting.
 */
package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.ui.style.StyleSource;

/** Changes to the font a style inherits (..PoliceGras = Vrai on one day of a calendar…): only the flagged attributes. */
public class DynamicFont implements FontSource
{
	/**
	 * Bits of definis, not DefaultFont's style bits (bold is 2 here, 1 there); attribut maps one
	 * onto the other.
	 */
	private static final int NOM = 1, GRAS = 2, ITALIQUE = 4, SOULIGNE = 8, BARRE = 16, TAILLE = 32;

	private String nom;
	private float taille;
	private final int unite;
	private boolean gras, italique, souligne, barre;
	private int definis;

	public DynamicFont(String nom, float taille, int unite, boolean gras, boolean italique, boolean souligne, boolean barre, int definis)
	{
		this.nom = nom;
		this.taille = taille;
		this.unite = unite;
		this.gras = gras;
		this.italique = italique;
		this.souligne = souligne;
		this.barre = barre;
		this.definis = definis;
	}

	// @formatter:off
	public String getName() { return nom; }
	@Override public float getSizeF() { return taille; }
	@Override public int getUnit() { return unite; }
	@Override public boolean isDynamic() { return true; }
	public boolean isBold() { return gras; }
	public boolean isItalic() { return italique; }
	public boolean isUnderline() { return souligne; }
	public boolean isStrikeThrough() { return barre; }
	/**
	 * Each setter also marks its attribute as defined, so resolve applies it.
	 */
	public void setName(String nom) { this.nom = nom; definis |= NOM; }
	public void setSize(float taille) { this.taille = taille; definis |= TAILLE; }
	public void setBold(boolean b) { gras = b; definis |= GRAS; }
	public void setItalic(boolean b) { italique = b; definis |= ITALIQUE; }
	public void setUnderline(boolean b) { souligne = b; definis |= SOULIGNE; }
	public void setStrikeThrough(boolean b) { barre = b; definis |= BARRE; }
	// @formatter:on

	/** The font of the style: its parent's font with the attributes set here. */
	public DefaultFont resolve(StyleSource style)
	{
		StyleSource parent = style.getParentStyle();
		Object f = parent == null ? null : parent.resolveValue(StyleSource.KEY_FONT, true);
		DefaultFont base = f instanceof DefaultFont ? (DefaultFont) f : DefaultFont.getDefault();
		int s = base.getStyle();
		s = attribut(s, DefaultFont.GRAS, GRAS, gras);
		s = attribut(s, DefaultFont.ITALIQUE, ITALIQUE, italique);
		s = attribut(s, DefaultFont.SOULIGNE, SOULIGNE, souligne);
		s = attribut(s, DefaultFont.BARRE, BARRE, barre);
		// The name and size are taken only when defined; DefaultFont stores the absolute value of
		// the size.
		return new DefaultFont((definis & NOM) != 0 ? nom : base.getName(), (definis & TAILLE) != 0 ? taille : base.getSizeF(), s);
	}

	private int attribut(int style, int bitStyle, int drapeau, boolean valeur)
	{
		// Undefined keeps the parent's bit; defined sets or clears it. For example, parent style 5
		// (bold, underline) with gras defined false gives 5 & ~1 = 4.
		return (definis & drapeau) == 0 ? style : valeur ? style | bitStyle : style & ~bitStyle;
	}
}
