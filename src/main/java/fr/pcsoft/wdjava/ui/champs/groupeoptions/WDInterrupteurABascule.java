/*
 * A toggle switch control whose boolean value and shown text move together in both directions.
 * appliquerValeur writes the value into the Switch and shows the matching label. The listener set
 * in installerEcouteurs writes a user toggle back with setValeurDepuisVue, updates the label and
 * calls notifierModification.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.font.DefaultFont;

/** A toggle switch (Switch): its value is a boolean; its caption is the on or off label. */
public class WDInterrupteurABascule extends ChampContainer
{
	private String libelleOn = "", libelleOff = "";

	public WDInterrupteurABascule()
	{
		setValeurInitiale("0");
	}

	@Override
	protected View creerVue(Context contexte)
	{
		return new Switch(contexte);
	}

	@Override
	protected WDObjet convertirValeur(WDObjet v)
	{
		// Any value set on the control is stored as a WDBooleen through getBoolean.
		return new WDBooleen(v.getBoolean());
	}

	@Override
	protected void appliquerValeur()
	{
		Switch s = (Switch) getCompPrincipal();
		s.setChecked(getValeur().getBoolean());
		// A checked switch shows libelleOn, an unchecked one libelleOff.
		s.setText(getValeur().getBoolean() ? libelleOn : libelleOff);
	}

	@Override
	protected void installerEcouteurs()
	{
		// The base listeners stay installed; this only adds the checked-change handling.
		super.installerEcouteurs();
		((Switch) getCompPrincipal()).setOnCheckedChangeListener((b, coche) -> {
			// Changes flagged by isMajParProgramme are neither written back nor notified, so only
			// user toggles update the value.
			if (!isMajParProgramme()) {
				setValeurDepuisVue(new WDBooleen(coche));
				b.setText(coche ? libelleOn : libelleOff);
				notifierModification();
			}
		});
	}

	/** Labels of the two positions (their values are 1 and 0). */
	public void setOptionOnOff(String libelleOn, String valeurOn, String libelleOff, String valeurOff)
	{
		// Only the labels are kept; a new label shows at the next appliquerValeur or toggle.
		this.libelleOn = libelleOn;
		this.libelleOff = libelleOff;
	}

	@Override
	public String getNomType()
	{
		return "Interrupteur";
	}

	// @formatter:off
	public void setModeAffichage(int mode, int position, boolean a) {}
	public void setStyleLibelleOn(int couleur, int couleurGrise, DefaultFont police) {}
	public void setStyleLibelleOff(int couleur, int couleurGrise, DefaultFont police) {}
	public void setStyleGlissiere(String imageOn, Border c1, Border c2, Border c3, Border c4, Border c5, String imageOff, Border c6, Border c7,
			Border c8, Border c9, Border c10, int a, int b, int largeur, int hauteur, int marge) {}
	public void setStyleCurseur(String imageOn, Border c1, Border c2, Border c3, Border c4, Border c5, String imageOff, Border c6, Border c7,
			Border c8, Border c9, Border c10, int largeur, int hauteur, int marge) {}
	// @formatter:on
}
