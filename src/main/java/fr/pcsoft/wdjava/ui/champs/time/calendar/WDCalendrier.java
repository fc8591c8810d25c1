/*
 * Builds the calendar's view by hand: a header with previous and next buttons around the month
 * label, a row of week-day names, NB_SEMAINES rows of seven day cells, and an optional Today
 * button. A MonthModel, created on first use, gives the day at each grid position. Clicks on the
 * cells and buttons call the inherited handlers. dessinerJours sets indexLigne and jourCourant
 * before calling getStyle for each cell. redessinerJours posts that drawing to the UI thread, and
 * appliquerValeur runs it directly.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.font.FontSource;
import fr.pcsoft.wdjava.ui.style.StyleSource;

/**
 * The calendar control: the month's grid of days (6 weeks of 7 cells) under the month's name and its previous/next
 * buttons, with a Today button. A click on a day selects it (the value, stored as AAAAMMJJ) and runs selectionJour;
 * each day is drawn in the style AbstractCalendarField gives it.
 */
public class WDCalendrier extends AbstractCalendarField
{
	private MonthModel modele;
	private Context contexte;
	private LinearLayout racine;
	private TextView libMois;
	private final TextView[][] cellules = new TextView[NB_SEMAINES][7];
	private final TextView[] joursSemaine = new TextView[7];
	private String moisCourant = "";
	private boolean btnAujourdhuiVisible;
	private String libelleAujourdhui = "";

	@Override
	public MonthModel getModeleDonnees()
	{
		// The model is built once and kept; its first month is the month of the first selected
		// day, or of today when nothing is selected.
		if (modele == null) {
			modele = new MonthModel(this);
			DateUtils.Day j = selection.getPremier() != null ? selection.getPremier() : DateUtils.Day.today();
			modele.changerMois(j.getMonth(), j.getYear(), firstDayOfWeek);
		}
		return modele;
	}

	@Override
	public void onChangementMois()
	{
		// When fenetre is null, the inherited handling is skipped and only the month label is
		// refreshed.
		if (fenetre != null) {
			super.onChangementMois();
		}
		else {
			updateLibelleMoisCourant();
		}
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		super.setValeur(valeur);
		// The redraw is posted, so it may run after this method returns.
		redessinerJours();
	}

	// ---- the view ----

	@Override
	protected View creerVue(Context c)
	{
		// The context is kept because creerComposants takes no argument and reads it from this
		// field.
		contexte = c;
		creerComposants();
		return racine;
	}

	@Override
	protected void creerComposants()
	{
		Context c = contexte;
		racine = new LinearLayout(c);
		racine.setOrientation(LinearLayout.VERTICAL);
		// ligne adds each row to racine as it is made, so the order of these calls is the order on
		// screen; racine must exist first.
		LinearLayout entete = ligne(c, 0);
		entete.addView(bouton(c, "<", false), new LinearLayout.LayoutParams(-2, -2));
		libMois = new TextView(c);
		libMois.setGravity(Gravity.CENTER);
		entete.addView(libMois, new LinearLayout.LayoutParams(0, -2, 1));
		entete.addView(bouton(c, ">", true), new LinearLayout.LayoutParams(-2, -2));
		LinearLayout semaine = ligne(c, 0);
		for (int i = 0; i < 7; i++) {
			joursSemaine[i] = cellule(c, semaine);
		}
		for (int l = 0; l < NB_SEMAINES; l++) {
			LinearLayout rangee = ligne(c, 1);
			for (int col = 0; col < 7; col++) {
				// Each click asks the model for the day at its grid position when the click
				// happens, so after a month change the same cell gives the new month's day.
				final int ligne = l, colonne = col;
				cellules[l][col] = cellule(c, rangee);
				cellules[l][col].setOnClickListener(v -> onSelectJour(getModeleDonnees().getJour(ligne, colonne), false, false, false));
			}
		}
		// The Today button is built only if setParamBtnAjourdhui made it visible before this runs.
		if (btnAujourdhuiVisible) {
			Button b = new Button(c);
			b.setAllCaps(false);
			b.setText(libelleAujourdhui);
			b.setOnClickListener(v -> onClicBtnAjourdhui());
			racine.addView(b, new LinearLayout.LayoutParams(-1, -2));
		}
		updateLibelleMoisCourant();
		dessinerJours();
	}

	private LinearLayout ligne(Context c, float poids)
	{
		LinearLayout l = new LinearLayout(c);
		// A weight of 0 gives the row its wrapped height (-2), while a positive weight gives it
		// zero height and a share of the rest, so the week rows split the remaining height evenly.
		racine.addView(l, new LinearLayout.LayoutParams(-1, poids > 0 ? 0 : -2, poids));
		return l;
	}

	private TextView cellule(Context c, LinearLayout ligne)
	{
		TextView t = new TextView(c);
		t.setGravity(Gravity.CENTER);
		ligne.addView(t, new LinearLayout.LayoutParams(0, -1, 1));
		return t;
	}

	/** Previous/next month: a click moves one month, a long press scrolls until released. */
	private Button bouton(Context c, String texte, boolean suivant)
	{
		Button b = new Button(c);
		b.setText(texte);
		b.setOnClickListener(v -> {
			if (suivant) {
				afficherMoisSuivant(true);
			}
			else {
				afficherMoisPrecedent(true);
			}
		});
		b.setOnLongClickListener(v -> {
			changerMoisParTimer(suivant);
			return true;
		});
		b.setOnTouchListener((v, e) -> {
			// Returning false lets the click and long-click listeners still run; release or cancel
			// stops the timer that the long press started.
			if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
				stoppperTimerChangementMois();
			}
			return false;
		});
		return b;
	}

	/** Draws the names of the week days and each day in its style (UI thread). */
	private void dessinerJours()
	{
		// The cells stay null until creerComposants has run, so drawing before the view exists
		// does nothing.
		if (cellules[0][0] == null) {
			return;
		}
		MonthModel m = getModeleDonnees();
		for (int i = 0; i < 7; i++) {
			// This maps column i to a day number from 1 to 7 starting at firstDayOfWeek; with
			// firstDayOfWeek 2 and i 6, (2+6-1)%7+1 gives 1.
			joursSemaine[i].setText(DateUtils.getDayLabel((firstDayOfWeek + i - 1) % 7 + 1, false));
			appliquerStyle(joursSemaine[i], styleLibJourSemaine);
		}
		for (int l = 0; l < NB_SEMAINES; l++) {
			for (int c = 0; c < 7; c++) {
				DateUtils.Day j = m.getJour(l, c);
				boolean horsMois = j.getMonth() != m.getMois();
				indexLigne = l;
				jourCourant = j;
				// Days of the neighbouring months are left blank unless horsMoisAffiche is set.
				cellules[l][c].setText(horsMois && !horsMoisAffiche ? "" : String.valueOf(j.getDay()));
				appliquerStyle(cellules[l][c], getStyle(j, l));
			}
		}
		jourCourant = null;
	}

	private static void appliquerStyle(TextView t, StyleSource style)
	{
		Object fond = style == null ? null : style.resolveValue(StyleSource.KEY_BACKGROUND_COLOR, true);
		Object texte = style == null ? null : style.resolveValue(StyleSource.KEY_FOREGROUND_COLOR, true);
		Object police = style == null ? null : style.resolveValue(StyleSource.KEY_FONT, true);
		// The OR sets full opacity on the RGB value, so 0x3366CC becomes 0xFF3366CC; with no style
		// colour the cell has a transparent background and black text.
		t.setBackgroundColor(fond instanceof WDCouleur ? 0xFF000000 | ((WDCouleur) fond).getRGB() : Color.TRANSPARENT);
		t.setTextColor(texte instanceof WDCouleur ? 0xFF000000 | ((WDCouleur) texte).getRGB() : Color.BLACK);
		if (police instanceof DefaultFont) {
			((DefaultFont) police).applyTo(t);
		}
	}

	@Override
	public void redessinerJours()
	{
		// Posting lets callers on any thread ask for a redraw.
		UiThread.post(this::dessinerJours);
	}

	@Override
	protected void repeindreChamp()
	{
		redessinerJours();
	}

	@Override
	protected void appliquerValeur()
	{
		dessinerJours();
	}

	@Override
	protected void setLibelleMoisCourant(String libelle)
	{
		// The label is stored at once, but the view update is posted and is skipped while libMois
		// is not yet created.
		moisCourant = libelle;
		UiThread.post(() -> {
			if (libMois != null) {
				libMois.setText(moisCourant);
			}
		});
	}

	@Override
	protected void afficherMoisPrecedent(boolean immediat)
	{
		getModeleDonnees().moisPrecedent(firstDayOfWeek);
	}

	@Override
	protected void afficherMoisSuivant(boolean immediat)
	{
		getModeleDonnees().moisSuivant(firstDayOfWeek);
	}

	@Override
	public void libererVue()
	{
		// The timer is stopped before the view is released.
		stoppperTimerChangementMois();
		super.libererVue();
	}

	/** The calendar is a control of its own, not a popup: nothing to close. */
	@Override
	public void fermerPopup()
	{
	}

	/** The calendar shows no caption. */
	@Override
	protected void appliquerLibelle(String libelle)
	{
	}

	@Override
	protected void setParamBtnAjourdhui(boolean visible, String libelle)
	{
		// These are only stored here and are read when creerComposants builds the view.
		btnAujourdhuiVisible = visible;
		libelleAujourdhui = libelle;
	}

	/** Frame of the calendar: its background. */
	@Override
	protected void setStyleCadreCalendrier(Border cadre, int couleurFond, int couleurTexte, DefaultFont police, int alignement)
	{
		setCadre(cadre);
	}

	// the buttons keep the system's look
	// @formatter:off
	@Override protected void setStyleBtnAjourdhui(Border cadre, int couleurFond, int couleurTexte, FontSource police) {}
	@Override protected void setStyleBtnSuivPrec(Border cadre, int couleurFond, int couleurTexte, String imgSuivant, String imgPrecedent) {}
	// @formatter:on
}
