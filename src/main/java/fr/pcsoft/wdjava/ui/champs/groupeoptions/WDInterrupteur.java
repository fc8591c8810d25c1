package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.font.DefaultFont;

import java.util.ArrayList;
import java.util.List;

/**
 * A check box control (WinDev "interrupteur"): one CheckBox per option. Its value is the checked options as bits
 * (option i is bit i-1), so 1/0 with its single option; interrupteur[i] is option i's state.
 */
public class WDInterrupteur extends ChampContainer
{
	private final List<ChampContainer> options = new ArrayList<>();
	private String imageCoche = "";

	public WDInterrupteur()
	{
		setValeurInitiale("0");
	}

	/** An option (its caption is the check box's text). */
	public void ajouterOption(ChampContainer option)
	{
		options.add(option);
		if (option instanceof OptionGroupBase) {
			((OptionGroupBase) option).setOptionGroup(this);
		}
	}

	/** The options are drawn with the control's own check image. */
	public boolean isUseCustomImageForOptions()
	{
		return !imageCoche.isEmpty();
	}

	/** The check mark is on the left of the caption. */
	public boolean isCocheADroite()
	{
		return false;
	}

	@Override
	protected WDObjet convertirValeur(WDObjet v)
	{
		return new WDEntier4(v.getInt());
	}

	@Override
	public WDObjet get(int option)
	{
		return new WDBooleen(option >= 1 && option <= 32 && (getValeur().getInt() & (1 << (option - 1))) != 0);
	}

	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < Math.max(options.size(), 1); i++) {
			// an option type (WDCaseACocher) makes its own button
			CompoundButton c = i < options.size() && options.get(i) instanceof OptionGroupBase ? (CompoundButton) options.get(i).construireVue(contexte)
					: new CheckBox(contexte);
			c.setText(i < options.size() ? options.get(i).getLibelle().getString() : "");
			int bit = 1 << i;
			c.setOnCheckedChangeListener((b, coche) -> {
				if (!isMajParProgramme()) {
					setValeurDepuisVue(new WDEntier4(coche ? getValeur().getInt() | bit : getValeur().getInt() & ~bit));
					notifierModification();
				}
			});
			l.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		return l;
	}

	@Override
	protected void appliquerValeur()
	{
		LinearLayout l = (LinearLayout) getCompPrincipal();
		for (int i = 0; i < l.getChildCount(); i++) {
			((CompoundButton) l.getChildAt(i)).setChecked((getValeur().getInt() & (1 << i)) != 0);
		}
	}

	@Override
	protected void appliquerEtat()
	{
		LinearLayout l = (LinearLayout) getCompPrincipal();
		for (int i = 0; i < l.getChildCount(); i++) {
			l.getChildAt(i).setEnabled(getEtat() == ETAT_ACTIF);
		}
	}

	/** Visibility of the control's view (View.VISIBLE, INVISIBLE or GONE; GONE while it is not shown). */
	public int getState()
	{
		return getCompPrincipal() == null ? View.GONE : getCompPrincipal().getVisibility();
	}

	/**
	 * Moves the selection off the checked option (hidden or greyed) to the next option that is visible and enabled,
	 * wrapping round; none left: nothing is selected.
	 */
	public void selectionnerOptionSuivante()
	{
		LinearLayout l = (LinearLayout) getCompPrincipal();
		int n = l.getChildCount(), courante = Integer.numberOfTrailingZeros(getValeur().getInt());
		int valeur = 0;
		for (int k = 1; k <= n; k++) {
			View c = l.getChildAt((courante + k) % n);
			if (c.getVisibility() == View.VISIBLE && c.isEnabled()) {
				valeur = 1 << ((courante + k) % n);
				break;
			}
		}
		setValeur(new WDEntier4(valeur));
		notifierModification();
	}

	@Override
	public String getNomType()
	{
		return "Interrupteur";
	}

	public void setImageCoche(String image, int etats)
	{
		imageCoche = image == null ? "" : image;
	}

	// @formatter:off
	public void positionnerOptions() {}
	public void setParamOptions(boolean a, int nombre, boolean b, boolean c, int d) {}
	public void setStyleLibelleOption(int couleur, DefaultFont police) {}
	// @formatter:on
}
