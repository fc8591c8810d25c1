package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.image.ImageLoader;

import annotations.ApiRequirement.ApiLevel;

/**
 * A button (Button): its caption is its text, its image is shown beside it, or centred over its frame when it has no
 * caption (darkened while pressed; beside it before Android 6); the click runs clicSurBoutonGauche on the WL thread.
 */
public class WDBouton extends ChampContainer
{
	private String image = "";

	@Override
	protected View creerVue(Context contexte)
	{
		Button b = new Button(contexte);
		// Button captions are upper-cased by default in Material themes; this keeps the caption as
		// typed.
		b.setAllCaps(false);
		// The image is read only when the view is built, so a later setImage shows only once the
		// view is rebuilt.
		Drawable d = ImageLoader.loadDrawableFromPath(image, null);
		// View.setForeground needs Android 6. 0x40000000 is black at alpha 0x40, about 25%, drawn
		// over the image while pressed.
		if (d != null && getLibelle().getString().isEmpty() && DeviceVersion.isAtLeast(ApiLevel.MARSHMALLOW)) {
			b.setForeground(new RippleDrawable(ColorStateList.valueOf(0x40000000), d, null));
			b.setForegroundGravity(Gravity.CENTER);
		}
		else if (d != null) {
			// Before Android 6, or when there is a caption, the image goes to the left of the
			// text.
			b.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
		}
		return b;
	}

	/** The button's image (a file or resource); the other parameters (mode, position, states) are not used. */
	public void setImage(String image, int mode, int position, int etats, Object a, Object b, Object c)
	{
		this.image = image;
	}

	@Override
	protected void appliquerLibelle()
	{
		((Button) getCompPrincipal()).setText(getLibelle().getString());
	}

	/** Style of the caption at rest: its colour and font (the other states are not drawn). */
	public void setStyleLibelleRepos(int couleur, DefaultFont police, int ombre, int couleurGrise)
	{
		// The shadow and greyed colour are not kept.
		setStyleTexte(couleur, police);
	}

	/** Frame at rest: the button's background. */
	public void setCadreRepos(Border cadre)
	{
		setCadre(cadre);
	}

	@Override
	public String getNomType()
	{
		return "Bouton";
	}

	// @formatter:off
	public void setStyleLibelleSurvol(int couleur, DefaultFont police, int ombre, int couleurGrise) {}
	/**
	 * These setters keep nothing: the hover, pressed and greyed states, and these settings, are
	 * not drawn.
	 */
	public void setStyleLibelleEnfonce(int couleur, DefaultFont police, int ombre, int couleurGrise) {}
	public void setCadreSurvol(Border cadre) {}
	public void setCadreEnfonce(Border cadre) {}
	public void setCadreGrise(Border cadre) {}
	public void setImageFond(String image, int mode, int x, int y, int etats) {}
	public void setImageEtat(int nombre) {}
	public void setImageFondEtat(int nombre) {}
	public void setTypeBouton(int type) {}
	public void setTypeActionPredefinie(int action) {}
	public void setBoutonOnOff(boolean onOff) {}
	public void setLibelleVAlign(int cadrage) {}
	public void setLibelleHAlign(int cadrage) {}
	public void setMarges(int gauche, int droite, int espace) {}
	// @formatter:on
}
