package fr.pcsoft.wdjava.ui.champs.saisie;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.font.DefaultFont;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * An input control (EditText). Its value is typed by its input type: text, numeric (a number) or date (AAAAMMJJ), and
 * shown through its mask. The user's typing updates the value and runs Modification.
 */
public class WDChampSaisieSimple extends ChampContainer implements TextInputChamp
{
	private static final int NUMERIQUE = 1, DATE = 2, REEL = 7;

	private boolean motDePasse, effacementAutomatique;
	private String indication = "";
	private int tailleMax;
	private int couleurSaisie = -1;
	private DefaultFont policeSaisie;

	public boolean isChampSaisieMultiLigne()
	{
		return isMultiLigne();
	}

	protected boolean isMultiLigne()
	{
		return false;
	}

	private boolean isTypeNumerique()
	{
		return getTypeSaisie() == NUMERIQUE || getTypeSaisie() == REEL;
	}

	/** A date taken from Android's date picker (mask UseDatePickerDateMask): no key types it. */
	private boolean isSelecteurDate()
	{
		return getTypeSaisie() == DATE && getMasqueSaisie().equals("UseDatePickerDateMask");
	}

	@Override
	protected WDObjet convertirValeur(WDObjet v)
	{
		if (isTypeNumerique()) {
			String s = v.getString().replace(" ", "").replace("\u00a0", "").trim();
			double d = lireReel(s);
			return nombre(d, d == Math.rint(d));
		}
		if (getTypeSaisie() == DATE) {
			String s = v.getString().trim();
			try {
				return s.matches("\\d{1,2}/\\d{1,2}/\\d{4}") ? new WDDate(LocalDate.parse(s, DateTimeFormatter.ofPattern("d/M/yyyy"))) : new WDDate(s);
			}
			catch (RuntimeException e) {
				return new WDDate(s);
			}
		}
		return new WDChaineU(v.getString());
	}

	@Override
	protected View creerVue(Context contexte)
	{
		EditText e = new EditText(contexte);
		int type = isTypeNumerique() ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED
				: getTypeSaisie() == DATE ? InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE : InputType.TYPE_CLASS_TEXT;
		if (motDePasse) {
			type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		}
		if (isMultiLigne()) {
			type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		}
		e.setInputType(type);
		if (isSelecteurDate()) {
			e.setKeyListener(null);
		}
		if (isTypeNumerique()) {
			// the decimal comma of the French and Dutch masks
			e.setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789,.- "));
		}
		e.setSingleLine(!isMultiLigne());
		if (isMultiLigne()) {
			e.setGravity(android.view.Gravity.TOP | android.view.Gravity.START);
		}
		e.setHint(indication);
		if (tailleMax > 0) {
			e.setFilters(new InputFilter[] {new InputFilter.LengthFilter(tailleMax)});
		}
		if (isTypeNumerique() && getMasqueSaisie().contains("9")) {
			// the numeric mask limits the integer digits and the decimals typed or left by a deletion (a refused key leaves the field as it was, its selection included)
			String[] m = getMasqueSaisie().replaceAll("[^9,]", "").split(",", 2);
			String motif = "-?\\d{0," + m[0].length() + "}" + (m.length > 1 && !m[1].isEmpty() ? "([,.]\\d{0," + m[1].length() + "})?" : "");
			e.setFilters(new InputFilter[] {(t, debut, fin, dest, dDebut, dFin) -> {
				if (isMajParProgramme() || (dest.subSequence(0, dDebut) + t.subSequence(debut, fin).toString() + dest.subSequence(dFin, dest.length())).replace(" ", "").matches(motif)) {
					return null;
				}
				if (debut < fin) {
					Selection.setSelection((Spannable) dest, dDebut, dFin);
				}
				return dest.subSequence(dDebut, dFin);
			}});
		}
		// automatic erase: the first key typed after entering the field replaces its whole value
		e.setSelectAllOnFocus(effacementAutomatique);
		if (policeSaisie != null || couleurSaisie >= 0) {
			setStyleTexte(couleurSaisie, policeSaisie);
		}
		return e;
	}

	@Override
	protected boolean isLibelleSepare()
	{
		return true;
	}

	@Override
	protected void appliquerValeur()
	{
		EditText e = (EditText) getCompPrincipal();
		String s = formater(getValeur());
		if (!s.equals(e.getText().toString())) {
			e.setText(s);
		}
	}

	@Override
	protected void appliquerEtat()
	{
		EditText e = (EditText) getCompPrincipal();
		e.setEnabled(getEtat() != ETAT_GRISE);
		boolean saisie = getEtat() == ETAT_ACTIF;
		e.setFocusable(saisie);
		e.setFocusableInTouchMode(saisie && !isSelecteurDate());
		e.setCursorVisible(saisie);
	}

	@Override
	protected void installerEcouteurs()
	{
		super.installerEcouteurs();
		if (isSelecteurDate()) {
			// a tap opens the picker on the field's date; the date picked is shown, which sets the value and runs Modification
			getCompPrincipal().setOnClickListener(v -> {
				LocalDate d = WDDate.parse(getValeur().getString());
				if (getEtat() == ETAT_ACTIF) {
					d = d != null ? d : LocalDate.now();
					new DatePickerDialog(v.getContext(), (p, a, m, j) -> ((EditText) v).setText(formater(new WDDate(a, m + 1, j))), d.getYear(),
							d.getMonthValue() - 1, d.getDayOfMonth()).show();
				}
			});
		}
		((EditText) getCompPrincipal()).addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int n, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int n)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (!isMajParProgramme()) {
					setValeurDepuisVue(new WDChaineU(s.toString()));
					notifierModification();
				}
			}
		});
	}

	@Override
	public String getNomType()
	{
		return "Saisie";
	}

	/** Assisted input mode of the editor (none). */
	public int getModeSaisieAssistee()
	{
		return 0;
	}

	public void setMotDePasse(boolean motDePasse)
	{
		this.motDePasse = motDePasse;
	}

	public void setIndication(String indication)
	{
		this.indication = indication == null ? "" : indication;
	}

	/** Maximum number of characters (0: no limit). */
	public void setTaille(int taille)
	{
		tailleMax = taille;
	}

	/** Style of the typed text: colour and font. */
	public void setStyleSaisie(int couleur, DefaultFont police)
	{
		couleurSaisie = couleur;
		policeSaisie = police;
	}

	public void setEffacementAutomatique(boolean effacement)
	{
		effacementAutomatique = effacement;
	}

	// @formatter:off
	public void setMasqueAffichage(WDObjet masque) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setSelectionEnAffichage(boolean selection) {}
	public void setClavierEnSaisie(boolean clavier) {}
	public void setParamBtnActionClavier(int action, String libelle) {}
	public void setVerifieOrthographe(boolean verifie) {}
	public void setBoutonSuppression(int mode) {}
	public void setVisualisationMarkdown(boolean markdown) {}
	public void setRemplissageAuto(int mode) {}
	public void setStyleJeton(fr.pcsoft.wdjava.ui.cadre.Border cadre, int couleur, int couleurFond, String image, int options) {}
	public void setParamBoutonActionGauche(String image, int action, int a, int b, boolean visible) {}
	public void setParamBoutonActionDroit(String image, int action, int a, int b, boolean visible) {}
	public void setMargeBoutonActionGauche(int gauche, int haut, int droite, int bas) {}
	public void setMargeBoutonActionDroit(int gauche, int haut, int droite, int bas) {}
	// @formatter:on
}
