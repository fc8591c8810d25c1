package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.font.DefaultFont;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list (Spinner) of strings: its value is the index of the selected element (1-based; the first one
 * when none is given, 0 when the list is empty; a value that is none of the elements is kept and selects nothing) and
 * combo[i] is the element i. A user's choice runs the selection event.
 */
public class WDCombo extends ChampContainer
{
	/** Width of the drop-down arrow at the right of the combo (the Spinner's, 32 dp). */
	public static final int BUTTON_WIDTH = Math.round(32 * android.content.res.Resources.getSystem().getDisplayMetrics().density);

	private final List<String> elements = new ArrayList<>();

	public WDCombo()
	{
		setValeurInitiale("0");
	}

	/** The elements from the editor, one a line; the first is selected. */
	public void setContenuInitial(String contenu)
	{
		elements.clear();
		for (String e : contenu.split("\r\n|\n", -1)) {
			if (!e.isEmpty()) {
				elements.add(e);
			}
		}
		setValeurInitiale(elements.isEmpty() ? "0" : "1");
	}

	@Override
	protected WDObjet convertirValeur(WDObjet v)
	{
		return new WDEntier4((int) lireReel(v.getString()));
	}

	/** combo[i]: the text of element i (1-based). */
	@Override
	public WDObjet get(int indice)
	{
		return new WDChaineU(indice >= 1 && indice <= elements.size() ? elements.get(indice - 1) : "");
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	@Override
	protected View creerVue(Context contexte)
	{
		Spinner s = new Spinner(contexte, Spinner.MODE_DROPDOWN);
		// after the elements, the empty entry a value that is none of them selects (not offered in the list)
		List<String> l = new ArrayList<>(elements);
		l.add("");
		ArrayAdapter<String> a = new ArrayAdapter<String>(contexte, android.R.layout.simple_spinner_item, l)
		{
			@Override
			public View getDropDownView(int position, View vue, ViewGroup parent)
			{
				return position == elements.size() ? new View(contexte) : super.getDropDownView(position, vue instanceof TextView ? vue : null, parent);
			}
		};
		a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(a);
		return s;
	}

	@Override
	protected void appliquerValeur()
	{
		int i = getValeur().getInt();
		((Spinner) getCompPrincipal()).setSelection(i >= 1 && i <= elements.size() ? i - 1 : elements.size(), false);
	}

	@Override
	protected void installerEcouteurs()
	{
		super.installerEcouteurs();
		((Spinner) getCompPrincipal()).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View vue, int position, long id)
			{
				if (!isMajParProgramme() && position < elements.size() && position + 1 != getValeur().getInt()) {
					setValeurDepuisVue(new WDEntier4(position + 1));
					if (isEcouteSelection()) {
						lancerEvenement(EVT_SELECTION, WDCombo.this::selectionLigne);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
	}

	/** Greyed or display only: the list shows its value and opens no more. */
	@Override
	protected void appliquerEtat()
	{
		getCompPrincipal().setEnabled(getEtat() == ETAT_ACTIF);
	}

	@Override
	protected boolean isLibelleSepare()
	{
		return true;
	}

	@Override
	public String getNomType()
	{
		return "Combo";
	}

	// @formatter:off
	public void setTriee(boolean triee) {}
	public void setRetourneValeurProgrammation(boolean valeur) {}
	public void setStyleElement(int couleur, int couleurFond, DefaultFont police, int hauteur) {}
	public void setStyleSelection(int couleur, int couleurFond, DefaultFont police) {}
	public void setStyleBouton(Border c1, Border c2, Border c3, Border c4, Border c5, int a, int b, int c, int d, int e) {}
	// @formatter:on
}
