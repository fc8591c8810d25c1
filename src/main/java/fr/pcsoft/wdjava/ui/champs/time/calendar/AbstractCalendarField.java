/*
 * Provides the shared behaviour of a calendar field: a set of selected days, a six-week month
 * grid, optional lower and upper bounds, and a layered set of day styles, with concrete subclasses
 * supplying the widgets and the month model. Input from script properties, clicks, keyboard moves
 * or period shortcuts is clamped by verifBorneJour, stored in the DateSelection, and then shown
 * through afficherJour. That method either switches the MonthModel to another month, which
 * notifies onChangementMois to relabel and repaint, or just redraws the days. The styles fall back
 * through getParentStyle chains that read the shared fields jourCourant and indexLigne, so those
 * fields must hold the day and row being drawn when a style is resolved. DayStyleElement exposes
 * one day's own style and tooltip to scripts through two lazily created maps.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjectElement;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.core.utils.RepeatingTimer;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.InternalObject;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.BaseChamp;
import fr.pcsoft.wdjava.ui.champs.FieldContainer;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.font.DynamicFont;
import fr.pcsoft.wdjava.ui.font.FontSizeConverter;
import fr.pcsoft.wdjava.ui.font.FontSource;
import fr.pcsoft.wdjava.ui.masque.MaskFormats;
import fr.pcsoft.wdjava.ui.style.BorderedStyle;
import fr.pcsoft.wdjava.ui.style.StyleSource;
import fr.pcsoft.wdjava.ui.utils.UIUtils;
import colors.ColorUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class AbstractCalendarField extends BaseChamp implements CalendarApi, CalendarListener {
	/**
	 * Rows in the month grid. Six rows of seven days cover any month even when remplirGrille adds
	 * a whole leading week: a 31-day month starting on the first weekday uses one leading row plus
	 * five rows.
	 */
	protected static final int NB_SEMAINES = 6;
	
	/**
	 * Timer delays for held month buttons: ticks start at DELAI_TIMER, are halved on ticks 1, 2
	 * and 6, and fall to DELAI_TIMER_ACCELERE at tick 12.
	 */
	private final static int DELAI_TIMER_ACCELERE = 20;
	private final static int DELAI_TIMER = 1000;
	
	// 1 to 6: Monday to Saturday, 7: Sunday
	protected int firstDayOfWeek = 1;
	
	/**
	 * Mask given to DateUtils.format by updateLibelleMoisCourant to build the month title;
	 * replaced by setFormatAffichageMois.
	 */
	private String formatMois = "MMMM AAAA";
	protected String libelle = "";
	
	/**
	 * Null means no image; getImage then returns an empty string.
	 */
	private String image = null;
	
	/**
	 * Inclusive clamping limits used by verifBorneJour; null means no limit on that side. An empty
	 * string given to setBorneMin or setBorneMax resets the limit to null.
	 */
	protected DateUtils.Day borneMin = null;
	protected DateUtils.Day borneMax = null;
	
	/**
	 * Out-of-month options set together by setParamJourHorsMois; selectability is forced to false
	 * whenever the days are not displayed.
	 */
	protected boolean horsMoisAffiche = true;
	protected boolean horsMoisSelectionnable = true;
	private boolean horsMoisAutreStyle = true;
	
	/**
	 * Mask code from MaskFormats, used both to format getValeur and to parse string values in
	 * setValeur, setDateDebut and setDateFin.
	 */
	private int formatMemorise = 1;
	
	/**
	 * Row index read by the parent-style chains: even rows fall back to styleLignePaire, odd rows
	 * to styleLigneImpaire.
	 */
	protected int indexLigne = 0;
	
	/**
	 * Day read by the parent-style chains to choose a fallback style, so it must be the day being
	 * resolved.
	 */
	protected DateUtils.Day jourCourant = null;
	
	protected DateSelection selection = new DateSelection();
	
	/**
	 * Widest day name and day label seen so far, measured in setStyleLibJourSemaine; they only
	 * grow and are never reset.
	 */
	protected int largeurMaxLibelleJour = 0;
	protected int largeurMaxNumeroJour = 0;
	
	/**
	 * Each style stays null until its setter runs; getStyle returns whichever one wins for a day,
	 * and the row styles fall back to styleNormal.
	 */
	protected StyleSource styleNormal = null;
	protected StyleSource styleLignePaire = null;
	protected StyleSource styleLigneImpaire = null;
	protected StyleSource styleSamedi =null;
	protected StyleSource styleDimanche = null;
	protected StyleSource styleJourFerie = null;
	protected StyleSource styleJourHorsBorne = null;
	protected StyleSource styleJourHorsMois = null;
	protected StyleSource styleAujourdhui = null;
	protected StyleSource styleJourSelectionne = null;
	
	protected StyleSource styleLibJourSemaine = null;
	protected StyleSource styleLibMois = null;
	
	/**
	 * Per-day style overrides, keyed by day and created on first write by DayStyleElement;
	 * getStyle ranks them just below the selected style.
	 */
	private HashMap<DateUtils.Day,StyleSource> stylesParJour = null;
	/**
	 * Per-day tooltip text keyed by day, created on first write; values are read back as String.
	 */
	protected HashMap tooltipsParJour = null;
	
	/**
	 * Timer that repeats month changes while a navigation button is held; at most one is kept,
	 * since changerMoisParTimer stops the previous one first.
	 */
	private RepeatingTimer timerChangementMois = null;
	
	
	@Override
	public WDObjet get(int iIndex) {
		// The integer is handed to WDDate as it stands and then treated like any other date index.
		return get(new WDDate(iIndex));
	}
	
	@Override
	public void setBorneMax(WDObjet valeur) {
		// An empty value removes the upper bound; a non-empty value that does not convert to a
		// valid date leaves the bound as it was.
		if (valeur.getString().equals("")) {
			borneMax = null;
		} else {
			MonthModel modeleDonnees = getModeleDonnees();
			WDDate dateValeur = Conversions.toDate(valeur,isFenetreCree(), true);
			if (dateValeur.isDateValide()) {
				borneMax = new DateUtils.Day(dateValeur);
				// The first selected day is read before pruning, so even if it lies past the new
				// bound it comes back clamped to borneMax after verifierBornes drops it.
				DateUtils.Day dateRef=selection.getPremier();
				if(dateRef!=null) {
					selection.verifierBornes();
					selection.ajouter(verifBorneJour(dateRef),true);
				}
				// Compares year first, then month: with the bound in month 3 and month 4 of the
				// same year on screen, the grid moves back to month 3; an earlier month stays
				// where it is.
				if (modeleDonnees.getAnnee()>borneMax.getYear() || (modeleDonnees.getAnnee()==borneMax.getYear() && modeleDonnees.getMois()>borneMax.getMonth())) {
					modeleDonnees.changerMois(borneMax.getMonth(), borneMax.getYear(), firstDayOfWeek);
				}
			}
		}
		// Repaints in every case, including when the value was invalid and nothing changed.
		repeindreChamp();
	}
	
	@Override
	public void setBorneMin(WDObjet valeur) {
		// Mirror of setBorneMax: clears on an empty value, otherwise clamps the selection and
		// moves the grid forward when the shown month lies before the bound's month.
		if (valeur.getString().equals("")) {
			borneMin = null;
		} else {
			WDDate dateValeur = Conversions.toDate(valeur,isFenetreCree(), true);
			if (dateValeur.isDateValide()) {
				MonthModel modeleDonnees = getModeleDonnees();
				borneMin = new DateUtils.Day(dateValeur);
				DateUtils.Day dateRef=selection.getPremier();
				if(dateRef!=null) {
					selection.verifierBornes();
					selection.ajouter(verifBorneJour(dateRef),true);
				}
				
				if (modeleDonnees.getAnnee()<borneMin.getYear() || (modeleDonnees.getAnnee()==borneMin.getYear() && modeleDonnees.getMois()<borneMin.getMonth())) {
					modeleDonnees.changerMois(borneMin.getMonth(), borneMin.getYear(), firstDayOfWeek);
				}
			}
		}
		repeindreChamp();
	}
	
	protected void setStyleBtnSuivPrec(Border cadre, int iCouleurFond, int iCouleurTexte) {
		// Passes null for both images, so the subclass keeps its default arrow images.
		setStyleBtnSuivPrec(cadre, iCouleurFond, iCouleurTexte, null, null);
	}
	
	@Override
	public void setValeur(WDObjet valeur) {
		// A valid date is clamped into the bounds, replaces the whole selection in every mode and
		// brings its month on screen; an invalid date empties the selection.
		WDDate dateValeur = Conversions.toDate(valeur, false, false);
		if(dateValeur.isDateValide()) {
			DateUtils.Day dateRef = verifBorneJour(new DateUtils.Day(dateValeur));
			selection.ajouter(dateRef,false);
			afficherJour(dateRef);
		} else {
			selection.vider();
		}
	}
	
	@Override
	public WDObjet get(WDObjet indRef) {
		// Accepts a date or anything WDDate can build one from; a valid date yields a
		// DayStyleElement for that day, anything else raises the calendar index error and returns
		// null.
		WDDate dateValeur;
		if(indRef.isDate()) {
			dateValeur=(WDDate)indRef;
		} else {
			dateValeur = new WDDate(indRef);
		}
		if(dateValeur.isDateValide()) {
			return new DayStyleElement(new DateUtils.Day(dateValeur));
		}
		WDErreurManager.declencherErreur(Messages.getMessage("#ERR_TYPE_INDICE_CALENDRIER"));
		return null;
	}
	
	@Override
	public WDChaine getDateDebut() {
		// Only period mode has a start; it is the earliest day in sorted order, not the first one
		// inserted. Other modes give an empty string.
		if(selection.getMode() == DateSelection.MODE_PERIODE) {
			return new WDChaine(getJourSelectionne(1));
		}
		return new WDChaine();
	}
	
	@Override
	public WDChaine getDateFin() {
		// The end is the last day in sorted order, index getNbJourSelectionne(); an empty
		// selection gives an empty string through getJourSelectionne.
		if(selection.getMode() == DateSelection.MODE_PERIODE) {
			return new WDChaine(getJourSelectionne(getNbJourSelectionne()));
		}
		return new WDChaine();
	}
	
	@Override
	public WDChaine getLibelle() {
		return new WDChaine(libelle);
	}
	
	protected void setBorneMax(String sNouvelleValeur) {
		setBorneMax(new WDDate(sNouvelleValeur));
	}
	
	protected void setBorneMin(String sNouvelleValeur) {
		setBorneMin(new WDDate(sNouvelleValeur));
	}
	
	@Override
	public void setValeur(String sNouvelleValeur) {
		// Parses with the stored mask, so the string must follow the format last given to
		// setFormatMemorise.
		setValeur(new WDDate(Conversions.parseWithMask(sNouvelleValeur, MaskFormats.getMask(formatMemorise))));
	}
	
	@Override
	public WDObjet get(String sIndRef) {
		// A name known to the base element lookup takes precedence; only otherwise is the string
		// read as a date.
		WDObjet indRef = getElement(sIndRef, false);
		if (indRef != null)
			return indRef;
		indRef = new WDDate(sIndRef);
		return get(indRef);
	}
	
	private void setTooltipJour(DateUtils.Day dateRef,String sValeur) {
		if (tooltipsParJour==null) {
			// Created on first use so fields that never get a tooltip keep the map null.
			tooltipsParJour = new HashMap();
		}
		tooltipsParJour.put(dateRef, sValeur);
	}
	
	private void setStyleJour(DateUtils.Day dateRef,StyleSource styleJour) {
		if (stylesParJour==null) {
			stylesParJour = new HashMap<>();
		}
		stylesParJour.put(dateRef,styleJour);
	}
	
	public void affichageMois() {
	}
	
	/**
	 * Changing month goes through changerMois, whose listener repaints the whole field; when the
	 * day is already in the shown month only the day cells are redrawn.
	 */
	protected void afficherJour(DateUtils.Day dateRef) {
		MonthModel modeleDonnees = getModeleDonnees();
		if (dateRef.getMonth() != modeleDonnees.getMois() || dateRef.getYear() != modeleDonnees.getAnnee()) {
			getModeleDonnees().changerMois(dateRef.getMonth(), dateRef.getYear(), firstDayOfWeek);
		} else {
			redessinerJours();
		}
	}
	
	protected abstract void afficherMoisPrecedent(boolean bImmediat);
	
	protected abstract void afficherMoisSuivant(boolean bImmediat);
	
	/**
	 * A day already selected is ignored before clamping. Earlier days are kept only in multiple
	 * mode; in simple and period mode the new day replaces them.
	 */
	public void ajouterSelection(WDDate dateValeur) {
		if (dateValeur.isDateValide()) {
			DateUtils.Day dateRef = new DateUtils.Day(dateValeur);
			if (selection.contient(dateRef)) {
				return;
			}
			dateRef = verifBorneJour(dateRef);
			selection.ajouter(dateRef,selection.getMode()==DateSelection.MODE_MULTIPLE);
			afficherJour(dateRef);
		}
	}
	
	@Override
	protected void appliquerCouleurFond(int iCouleurFond) {
		// Both row styles must already exist, since their background is overwritten here so every
		// day cell without its own colour follows the field colour.
		super.appliquerCouleurFond(iCouleurFond);
		WDCouleur couleur=ColorUtils.fromBGR(iCouleurFond);
		styleLignePaire.setLocalValue(StyleSource.KEY_BACKGROUND_COLOR,couleur);
		styleLigneImpaire.setLocalValue(StyleSource.KEY_BACKGROUND_COLOR,couleur);
	}
	
	protected abstract void appliquerLibelle(String sLibelle);

	/**
	 * The first tick runs at once through start(0) and passes true to the subclass for an
	 * immediate change; later ticks pass false.
	 */
	protected final void changerMoisParTimer(final boolean bSens) {
		stoppperTimerChangementMois();
		timerChangementMois = new RepeatingTimer(DELAI_TIMER) {
			int compteur = 0;
			
			@Override
			public void onTick() {
				if(bSens) {
					afficherMoisSuivant(compteur==0);
				} else {
					afficherMoisPrecedent(compteur==0);
				}
				compteur++;
				// the month scrolling speeds up while the button stays pressed
				int delai = getDelay();
				// Worked delays: 1000 after tick 1 becomes 500, after tick 2 becomes 250, after
				// tick 6 becomes 125, and from tick 12 it stays at 20.
				if(compteur==1 || compteur==2 || compteur==6) {
					delai /= 2;
				} else if(compteur==12) {
					delai = DELAI_TIMER_ACCELERE;
				}
				// The delay is only pushed back to the timer when it actually changed.
				if (delai!=getDelay()) {
					setDelay(delai);
				}
			}
		};
		timerChangementMois.start(0);
	}

	public void clicBtnAujourdhui() {
	}
	
	protected abstract void creerComposants();
	
	/**
	 * Moves the first selected day by iNbJours and makes it the only selection; nothing happens
	 * with an empty selection or when the shifted day falls outside the bounds.
	 */
	protected void deplacement(int iNbJours) {
		DateUtils.Day dateRef=selection.getPremier();
		if (dateRef!=null) {
			GregorianCalendar calendrier=DateUtils.newCalendar();
			calendrier.set(dateRef.getYear(), DateUtils.toCalendarMonth(dateRef.getMonth()), dateRef.getDay());
			// Adding to DAY_OF_YEAR rolls across months and years, so the last day of a month plus
			// one gives day 1 of the next month.
			calendrier.add(Calendar.DAY_OF_YEAR, iNbJours);
			DateUtils.Day dateDecalee = new DateUtils.Day(calendrier);
			// verifBorneJour changes a day only when it is out of bounds, so a mismatch here means
			// the move would leave the allowed range.
			if (dateDecalee.isSameDay(verifBorneJour(dateDecalee))) {
				selection.ajouter(dateDecalee,false);
				afficherJour(dateDecalee);
			}
		}
	}
	
	@Override
	protected WDObjet executerTraitement(int id) {
		// Event 33 is handled as event 120; the context's event code is rewritten as well, so code
		// that reads it sees 120.
		if (id == 33) {
			WDContexte.EventInfo evenement = WDAppelContexte.getContexte().getEventInfo();
			if (evenement != null) {
				evenement.setEventCode(120);
			}
			id = 120;
		}
		// The three handled events run their hook and return null; any other id goes to the base
		// class.
		switch (id) {
			case 124:
				clicBtnAujourdhui();
				break;
			case 120:
				selectionJour();
				break;
			case 118:
				affichageMois();
				break;
			default:
				return super.executerTraitement(id);
		}
		return null;
	}
	
	public abstract void fermerPopup();
	
	@Override
	public WDObjet getBorneMax() {
		// Returns a date built from the bound, or an empty string when there is none; getBorneMin
		// works the same way.
		if (borneMax != null) {
			return new WDDate(borneMax.getYear(), borneMax.getMonth(), borneMax.getDay());
		}
		return new WDChaine();
	}
	
	@Override
	public WDObjet getBorneMin() {
		if (borneMin != null) {
			return new WDDate(borneMin.getYear(), borneMin.getMonth(), borneMin.getDay());
		}
		return new WDChaine();
	}
	
	@Override
	public WDChaine getImage() {
		return new WDChaine(image==null?"":image);
	}
	
	public String getJourSelectionne(int indiceSelection) {
		// The index is 1-based over the days in sorted order; an index outside 1 to the count
		// gives an empty string.
		DateUtils.Day dateRef=selection.getJour(indiceSelection,true);
		if (dateRef!=null) {
			return dateRef.toDateString();
		}
		return "";
	}
	
	public abstract MonthModel getModeleDonnees();
	
	@Override
	public WDBooleen getMultiselection() {
		return new WDBooleen(isMultiselection());
	}
	
	public int getNbJourSelectionne() {
		return selection.getNombre();
	}
	
	@Override
	public String getNomType() {
		return Messages.getLabel("#CALENDRIER");
	}
	
	@Override
	public WDEntier4 getNum1erJourDeLaSemaine() {
		// Reverses setNum1erJourDeLaSemaine: the stored 7 for Sunday is reported as 0, and 1 to 6
		// are returned unchanged.
		return new WDEntier4(firstDayOfWeek == 7 ? 0 : firstDayOfWeek);
	}
	
	public String getPosition() {
		// Builds an eight-character position string from the shown year and month padded to widths
		// 4 and 2, followed by day 01.
		StringBuffer sb = new StringBuffer(8);
		MonthModel modeleDonnees = getModeleDonnees();
		sb.append(Conversions.padNumber(modeleDonnees.getAnnee(), 4));
		sb.append(Conversions.padNumber(modeleDonnees.getMois(), 2));
		sb.append("01");
		return sb.toString();
	}
	
	@Override
	public EWDPropriete getProprietePourAttributAuto() {
		return EWDPropriete.PROP_VALEUR;
	}
	
	/**
	 * Priority from highest to lowest: selected, per-day override, today, outside the shown month,
	 * outside the bounds, holiday, Saturday, Sunday, then row parity. The lower styles still act
	 * through each style's parent chain, so a selected Saturday takes what the selected style
	 * leaves unset from styleSamedi.
	 */
	public StyleSource getStyle(DateUtils.Day dateRef,int iLigne) {
		if (selection.contient(dateRef)) {
			return styleJourSelectionne;
		}
		StyleSource styleJour=null;
		if (stylesParJour!=null) {
			styleJour=stylesParJour.get(dateRef);
			if (styleJour!=null) {
				return styleJour;
			}
		}
		if(dateRef.isSameDay(DateUtils.Day.today())) {
			return styleAujourdhui;
		} else if(dateRef.getMonth()!=getModeleDonnees().getMois()) {
			return styleJourHorsMois;
		} else if(dateRef.isOutOfBounds(borneMin,borneMax)) {
			return styleJourHorsBorne;
		} else if(dateRef.isHoliday()) {
			return styleJourFerie;
		} else if(dateRef.isSaturday()) {
			return styleSamedi;
		} else if(dateRef.isSunday()) {
			return styleDimanche;
		}
		// Rows 0, 2 and 4 use the even-row style, rows 1, 3 and 5 the odd-row style.
		return iLigne%2==0?styleLignePaire:styleLigneImpaire;
	}
	
	@Override
	public WDObjet getValeur() {
		// The value is the first day inserted, not the earliest one, formatted with the stored
		// mask; no selection gives an empty string.
		DateUtils.Day dateSelectionnee = selection.getPremier();
		if(dateSelectionnee != null) {
			WDDate valeur = new WDDate(dateSelectionnee.getYear(),dateSelectionnee.getMonth(),dateSelectionnee.getDay());
			return new WDChaine(DateUtils.format(valeur,MaskFormats.getMask(formatMemorise)));
		}
		return new WDChaine();	
	}
	
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public boolean isCalendrier() {
		return true;
	}
	
	protected boolean isMultiselection() {
		return selection.getMode()==DateSelection.MODE_MULTIPLE;
	}
	
	@Override
	public boolean isSauverValeurEnFinEditionZR() {
		return true;
	}
	
	/**
	 * Called by MonthModel.changerMois through its listener; the script event 118 runs only while
	 * the window is open and shown.
	 */
	@Override
	public void onChangementMois() {
		updateLibelleMoisCourant();
		repeindreChamp();
		if (fenetre.estOuverteEtAffichee()) {
			appelPCode(118);
		}
	}
	
	protected final void onClicBtnAjourdhui() {
		// Today is clamped into the bounds first, so with a lower bound after today the bound
		// itself becomes the selection.
		DateUtils.Day dateNormalisee=verifBorneJour(DateUtils.Day.today());
		selection.ajouter(dateNormalisee,false);
		MonthModel modeleDonnees = getModeleDonnees();
		if (dateNormalisee.getMonth() != modeleDonnees.getMois()
				|| dateNormalisee.getYear() != modeleDonnees.getAnnee()) {
			modeleDonnees.changerMois(dateNormalisee.getMonth(), dateNormalisee.getYear(), firstDayOfWeek);
		} else {
			redessinerJours();
		}
		// Both events are queued in one Runnable on the UI thread handler, so they run after this
		// method returns, 124 first and then 120.
		UiThread.getHandler().post(new Runnable() {
			
			@Override
			public void run() {
				appelPCode(124);
				appelPCode(120);
			}
		});
	}
	
	/**
	 * Ignores null days, days outside the bounds, and days of another month unless out-of-month
	 * days are selectable. bCrtl, bMaj and bAlt are the modifier flags and change the result
	 * according to the selection mode.
	 */
	protected final void onSelectJour(DateUtils.Day dateRef,boolean bCrtl, boolean bMaj,boolean bAlt) {
		if ((dateRef!=null) && !dateRef.isOutOfBounds(borneMin,borneMax) && (dateRef.getMonth()==getModeleDonnees().getMois() || horsMoisSelectionnable)) {
			int modeSelection=selection.getMode();
			switch(modeSelection) {
				case DateSelection.MODE_MULTIPLE:
					// Shift selects the continuous period from the first inserted day to the
					// clicked day, or just the clicked day when nothing was selected.
					if(bMaj) {
						DateUtils.Day dateInitiale = selection.getPremier();
						if (dateInitiale != null) {
							selection.selectionnerPeriode(dateInitiale, dateRef);
						} else {
							selection.ajouter(dateRef,false);
						}
					} else {
						// Alt toggles: a selected day is removed, an unselected one is added to
						// the others; a plain click replaces the selection with this day.
						if (bAlt && selection.contient(dateRef)) {
							selection.retirer(dateRef);
						} else {
							selection.ajouter(dateRef,bAlt);
						}
					}
					appelPCode(120);
					break;
				case DateSelection.MODE_PERIODE:
					// With exactly one day already chosen, or with ctrl held, the click sets the
					// other end of the period; ctrl defers the selection event. With zero or
					// several days and no ctrl, a new period starts on the clicked day.
					if(selection.getNombre()==1 || bCrtl) {
						DateUtils.Day dateAncienne=selection.getPremier();
						if(dateAncienne!=null) {
							selection.selectionnerPeriode(dateAncienne,dateRef);
						}
						if(!bCrtl) {
							appelPCode(120);
						}
					} else {
						selection.ajouter(dateRef,false);
						appelPCode(120);
					}
					break;
				default:
					// Simple mode replaces the selection, fires the event and closes the popup.
					selection.ajouter(dateRef,false);
					appelPCode(120);
					fermerPopup();
			}
			afficherJour(dateRef);
		}
	}
	
	/**
	 * sCode is compared with localized labels; an unmatched code leaves both ends null, and then
	 * nothing is selected and no event runs. All periods are computed from the current time and
	 * end today, except the previous-week, previous-month and previous-year ones.
	 */
	protected final void onSelectPeriode(String sCode) {
		DateUtils.Day dateRefDebut = null;
		DateUtils.Day dateRefFin = null;
		GregorianCalendar calendrier=DateUtils.newCalendar();
		calendrier.setTimeInMillis(System.currentTimeMillis());
		if (sCode.equals(Messages.getLabel("#AUJOURDHUI"))) {
			dateRefDebut = new DateUtils.Day(calendrier);
			dateRefFin = dateRefDebut;
		} else
			if (sCode.equals(Messages.getLabel("#HIER"))) {
				calendrier.add(Calendar.DAY_OF_YEAR, -1);
				dateRefDebut = new DateUtils.Day(calendrier);
				dateRefFin = dateRefDebut;
			} else
				if (sCode.equals(Messages.getLabel("#SEMAINE_EN_COURS"))) {
					dateRefFin = new DateUtils.Day(calendrier);
					// Steps back toWeekDay(today) - 1 days: a weekday value of 3 moves the start
					// back 2 days.
					calendrier.add(Calendar.DAY_OF_YEAR, -(DateUtils.toWeekDay(calendrier.get(Calendar.DAY_OF_WEEK))-1));
					dateRefDebut = new DateUtils.Day(calendrier);
				} else
					if (sCode.equals(Messages.getLabel("#SEMAINE_FLOTTANTE"))) {
						dateRefFin = new DateUtils.Day(calendrier);
						// Covers seven days including today.
						calendrier.add(Calendar.DAY_OF_YEAR, -6);
						dateRefDebut = new DateUtils.Day(calendrier);
					} else
						if (sCode.equals(Messages.getLabel("#SEMAINE_PRECEDENTE"))) {
							// Stepping back by the full weekday value lands on the last day of the
							// previous week, for example 3 days back for a value of 3, and the
							// start is 6 days before that.
							calendrier.add(Calendar.DAY_OF_YEAR, -DateUtils.toWeekDay(calendrier.get(Calendar.DAY_OF_WEEK)));
							dateRefFin = new DateUtils.Day(calendrier);
							calendrier.add(Calendar.DAY_OF_YEAR, -6);
							dateRefDebut = new DateUtils.Day(calendrier);
						} else
							if (sCode.equals(Messages.getLabel("#MOIS_EN_COURS"))) {
								dateRefFin = new DateUtils.Day(calendrier);
								// On day 17 this steps back 16 days to day 1 of the month.
								calendrier.add(Calendar.DAY_OF_YEAR, -(calendrier.get(Calendar.DAY_OF_MONTH)-1));
								dateRefDebut = new DateUtils.Day(calendrier);
							} else
								if (sCode.equals(Messages.getLabel("#MOIS_FLOTTANT"))) {
									dateRefFin = new DateUtils.Day(calendrier);
									// Steps back by the length of the current month, so in a
									// 30-day month the start is 30 days before today.
									calendrier.add(Calendar.DAY_OF_YEAR, -calendrier.getActualMaximum(Calendar.DAY_OF_MONTH));
									dateRefDebut = new DateUtils.Day(calendrier);
								} else
									if (sCode.equals(Messages.getLabel("#MOIS_PRECEDENT"))) {
										// Stepping back by the day of the month lands on the last
										// day of the previous month; getActualMaximum is then read
										// for that month, so stepping back its length minus one
										// reaches its day 1.
										calendrier.add(Calendar.DAY_OF_YEAR, -calendrier.get(Calendar.DAY_OF_MONTH));
										dateRefFin = new DateUtils.Day(calendrier);
										calendrier.add(Calendar.DAY_OF_YEAR, -(calendrier.getActualMaximum(Calendar.DAY_OF_MONTH)-1));
										dateRefDebut = new DateUtils.Day(calendrier);
									} else
										if (sCode.equals(Messages.getLabel("#ANNEE_EN_COURS"))) {
											dateRefFin = new DateUtils.Day(calendrier);
											// Steps back to day 1 of the current year.
											calendrier.add(Calendar.DAY_OF_YEAR, -(calendrier.get(Calendar.DAY_OF_YEAR)-1));
											dateRefDebut = new DateUtils.Day(calendrier);
										} 
		// In a 365-day year the start is 364 days before today.
		if (sCode.equals(Messages.getLabel("#ANNEE_FLOTTANTE"))) {
			dateRefFin = new DateUtils.Day(calendrier);
			calendrier.add(Calendar.DAY_OF_YEAR, -(calendrier.getActualMaximum(Calendar.DAY_OF_YEAR)-1));
			dateRefDebut = new DateUtils.Day(calendrier);
		} else
			if (sCode.equals(Messages.getLabel("#ANNEE_PRECEDENTE"))) {
				// Stepping back by the day of the year lands on the last day of the previous year,
				// and stepping back that year's length minus one reaches its first day.
				calendrier.add(Calendar.DAY_OF_YEAR, -calendrier.get(Calendar.DAY_OF_YEAR));
				dateRefFin = new DateUtils.Day(calendrier);
				calendrier.add(Calendar.DAY_OF_YEAR, -(calendrier.getActualMaximum(Calendar.DAY_OF_YEAR)-1));
				dateRefDebut = new DateUtils.Day(calendrier);
			} 
		if (dateRefDebut!=null && dateRefFin!=null) {
			// Both ends are clamped separately, so a period that crosses a bound stops at that
			// bound.
			DateUtils.Day dateRef1 = verifBorneJour(dateRefDebut);
			DateUtils.Day dateRef2 = verifBorneJour(dateRefFin);
			selection.selectionnerPeriode(dateRef1, dateRef2);
			MonthModel modeleDonnees = getModeleDonnees();
			// The grid follows the end of the period; both events then run at once, not through
			// the UI queue.
			if (dateRef2.getMonth() != modeleDonnees.getMois()
					|| dateRef2.getYear() != modeleDonnees.getAnnee()) {
				modeleDonnees.changerMois(dateRef2.getMonth(), dateRef2.getYear(), firstDayOfWeek);
			} else {
				redessinerJours();
			}
			appelPCode(124);
			appelPCode(120);
		}
	}
	
	public abstract void redessinerJours();

	@Override
	public void release() {
		super.release();
		formatMois = null;
		libelle = null;
		image = null;
		borneMin = null;
		borneMax = null;
		jourCourant = null;
		if (selection!=null) {
			selection.release();
			selection = null;
		}
		if (styleNormal != null) {
			styleNormal.release();
			styleNormal = null;
		}
		if (styleLignePaire!=null) {
			styleLignePaire.release();
			styleLignePaire=null;
		}
		if (styleLigneImpaire!=null) {
			styleLigneImpaire.release();
			styleLigneImpaire=null;
		}
		if (styleSamedi!=null) {
			styleSamedi.release();
			styleSamedi=null;
		}
		if (styleDimanche!=null) {
			styleDimanche.release();
			styleDimanche=null;
		}
		if (styleJourFerie!=null) {
			styleJourFerie.release();
			styleJourFerie=null;
		}
		if (styleJourHorsBorne!=null) {
			styleJourHorsBorne.release();
			styleJourHorsBorne=null;
		}
		if (styleJourHorsMois!=null) {
			styleJourHorsMois.release();
			styleJourHorsMois=null;
		}
		if (styleAujourdhui!=null) {
			styleAujourdhui.release();
			styleAujourdhui=null;
		}
		if (styleJourSelectionne!=null) {
			styleJourSelectionne.release();
			styleJourSelectionne=null;
		}
		if (styleLibJourSemaine!=null) {
			styleLibJourSemaine.release();
			styleLibJourSemaine=null;
		}
		if (styleLibMois!=null) {
			styleLibMois.release();
			styleLibMois=null;
		}
		if (stylesParJour!=null) {
			Collection<StyleSource> stylesSources=stylesParJour.values();
			for(StyleSource e:stylesSources) {
				e.release();
			}
			stylesParJour.clear();
			stylesParJour=null;
		}
		if (tooltipsParJour!=null) {
			tooltipsParJour.clear();
			tooltipsParJour=null;
		}
		if (timerChangementMois!=null) {
			timerChangementMois.stop();
			timerChangementMois=null;
		}
	}
	
	public void selectionJour() {
	}
	
	@Override
	public void setBackgroundColorBGR(int iCouleur) {
		// Colour changes are ignored until the window exists.
		if(!isFenetreCree()) {
			return;
		}
		super.setBackgroundColorBGR(iCouleur);
	}
	
	public final void setCouleurFond(int iCouleur) {
		setBackgroundColorBGR(iCouleur);
	}
	
	@Override
	public void setDateDebut(String sValeur) {
		// Only used in period mode. It goes through setValeur, which replaces the selection with
		// this single day, so setDateFin must be called after it.
		if(selection.getMode()==DateSelection.MODE_PERIODE) {
			setValeur(new WDDate(Conversions.parseWithMask(sValeur, MaskFormats.getMask(formatMemorise))));
		}
	}
	

	@Override
	public void setDateFin(String sValeur) {
		if(selection.getMode()==DateSelection.MODE_PERIODE) {
			// The period runs from the earliest selected day to the parsed end; with no start
			// selected the call does nothing. Only the days are redrawn, the shown month does not
			// change.
			DateUtils.Day dateDebut = selection.getJour(1, true);
			if(dateDebut!=null) {
				selection.selectionnerPeriode(dateDebut, new DateUtils.Day(new WDDate(Conversions.parseWithMask(sValeur, MaskFormats.getMask(formatMemorise)))));
				redessinerJours();
			}
		}
	}
	
	protected void setFormatAffichageMois(String sFormat) {
		formatMois = sFormat;
	}
	
	@Override
	public void setFormatMemorise(String sFormat) {
		// Only the mask code is kept, not the format text.
		formatMemorise = MaskFormats.getCode(sFormat);
	}
	
	@Override
	public void setImage(String sImage) {
		image = sImage;
	}
	
	@Override
	public void setLibelle(String sLibelle) {
		libelle = sLibelle;
		appliquerLibelle(libelle);
	}
	
	protected abstract void setLibelleMoisCourant(String sLibelle);
	
	protected void setModeSelection(int mode) {
		selection.setMode(mode);
	}
	
	@Override
	public void setMultiselection(boolean bEnabled) {
		// Period mode counts as not multiple here, so disabling multiselection in period mode
		// returns at once and changes nothing.
		int modeSelection= isMultiselection()?DateSelection.MODE_MULTIPLE:DateSelection.MODE_SIMPLE;
		if(modeSelection == (bEnabled?DateSelection.MODE_MULTIPLE:DateSelection.MODE_SIMPLE)) {
			return;
		}
		setModeSelection(bEnabled?DateSelection.MODE_MULTIPLE:DateSelection.MODE_SIMPLE);
		if (!bEnabled && modeSelection!=DateSelection.MODE_SIMPLE) {
			// When leaving multiple mode with several days, only the first inserted day is kept.
			DateUtils.Day derniereDateRef=selection.getPremier();
			if (derniereDateRef!=null && getNbJourSelectionne()>1) {
				selection.ajouter(derniereDateRef,false);
				redessinerJours();
			}
		}
	}
	
	@Override
	public void setNum1erJourDeLaSemaine(int iPremierJour) {
		int ancienPremierJour=firstDayOfWeek;
		// Script numbering: 0 is Sunday and 1 to 6 are kept as they are; any other value, 7
		// included, is ignored.
		switch(iPremierJour) {
			case 0:
				// 0 designates Sunday, stored as 7
				iPremierJour = 7;
				break;
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				break;
			default:
				return;
		}
		firstDayOfWeek=iPremierJour;
		if(firstDayOfWeek==ancienPremierJour) {
			return;
		}
		// The grid is refilled directly, since changerMois would skip an unchanged month; the
		// month title does not depend on this setting.
		getModeleDonnees().remplirGrille(firstDayOfWeek);
		repeindreChamp();
	}
	
	protected abstract void setParamBtnAjourdhui(boolean bVisible, String sToolTip);
	
	protected void setParamJourHorsMois(boolean bAffiche,boolean bSelectionnable,boolean bAutreStyle) {
		horsMoisAffiche = bAffiche;
		// A hidden out-of-month day can never be selectable, whatever bSelectionnable says.
		horsMoisSelectionnable = bAffiche?bSelectionnable:false;
		horsMoisAutreStyle = bAutreStyle;
	}
	
	@Override
	public void setPere(FieldContainer pere) {
		// After attaching to the parent, the value is reset from a new WDDate: a valid date
		// becomes the selection, an invalid one empties it.
		super.setPere(pere);
		setValeur(new WDDate());
	}
	
	protected void setPremierJourSemaine(int premierJour) {
		// Clamps into 1 to 7, for example 0 becomes 1 and 9 becomes 7; unlike
		// setNum1erJourDeLaSemaine it does not refill the grid.
		firstDayOfWeek = Math.max(Math.min(premierJour, 7), 1);
	}
	
	protected void setStyleAjourdhui(Border contour,int iCouleurFond,int iCouleurTexte,FontSource font) {
		// During a layout change only the font of the existing style is replaced, so that style
		// must already exist; otherwise a new style is built in which a colour of -1 means none.
		if(isChangementAgencementEnCours()) {
			styleAujourdhui.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// The parent chain repeats getStyle below today, so a today cell inherits
			// out-of-month, bound, holiday, weekend and row settings that it does not set itself.
			styleAujourdhui = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					if (jourCourant!=null) {
						if (jourCourant.getMonth()!=getModeleDonnees().getMois()) {
							return styleJourHorsMois;
						} else if(jourCourant.isOutOfBounds(borneMin,borneMax)) {
							return styleJourHorsBorne;
						} else if(jourCourant.isHoliday()) {
							return styleJourFerie;
						} else if(jourCourant.isSaturday()) {
							return styleSamedi;
						} else if(jourCourant.isSunday()) {
							return styleDimanche;
						}
					}
					return indexLigne%2==0?styleLignePaire:styleLigneImpaire;
				}
			};
		}
	}
	
	protected abstract void setStyleBtnAjourdhui(Border cadre, int iCouleurFond, int iCouleurTexte,FontSource font);
	
	protected abstract void setStyleBtnSuivPrec(Border cadre, int iCouleurFond, int iCouleurTexte, String sImgSuivant, String sImgPrecedent);
	
	protected abstract void setStyleCadreCalendrier(Border cadre, int iCouleurFond,int iCouleurTexte,DefaultFont police,int iAligTexte);
	
	protected void setStyleDefaut(Border contour,int iCouleurFond,int iCouleurTexte,DefaultFont font)  {
		if(isChangementAgencementEnCours()) {
			styleNormal.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// A null font falls back to the default font; this style has no overridden parent and
			// ends every chain.
			styleNormal = new BorderedStyle(contour,font==null?DefaultFont.getDefault():font,couleurTexte,couleurFond);
		}
	}
	
	protected void setStyleDimanche(Border contour, int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleDimanche.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// Sunday falls back directly to the row styles.
			styleDimanche = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					return indexLigne%2==0?styleLignePaire:styleLigneImpaire;
				}
			};
		}
	}
	
	protected void setStyleJourFerie(Border contour, int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleJourFerie.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// A holiday falling on a weekend inherits the Saturday or Sunday style before the row
			// style.
			styleJourFerie = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					if (jourCourant!=null) {
						if (jourCourant.isSaturday()) {
							return styleSamedi;
						} else if(jourCourant.isSunday()) {
							return styleDimanche;
						}
					}
					return indexLigne%2==0?styleLignePaire:styleLigneImpaire;
				}
			};
		}
	}
	
	protected void setStyleJourHorsBorne(Border contour, int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleJourHorsBorne.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// Out-of-bound days fall back to holiday, then weekend, then row style.
			styleJourHorsBorne = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					if (jourCourant!=null) {
						if (jourCourant.isHoliday()) {
							return styleJourFerie;
						} else if(jourCourant.isSaturday()) {
							return styleSamedi;
						} else if(jourCourant.isSunday()) {
							return styleDimanche;
						}
					}
					return indexLigne%2==0?styleLignePaire:styleLigneImpaire;
				}
			};
		}
	}
	
	protected void setStyleJourHorsMois( Border contour, int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleJourHorsMois.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// Out-of-month days fall back through bounds, holiday and weekend before the row
			// style.
			styleJourHorsMois = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					if (jourCourant!=null) {
						if(jourCourant.isOutOfBounds(borneMin,borneMax)) {
							return styleJourHorsBorne;
						} else if(jourCourant.isHoliday()) {
							return styleJourFerie;
						} else if(jourCourant.isSaturday()) {
							return styleSamedi;
						} else if(jourCourant.isSunday()) {
							return styleDimanche;
						}
					}
					return indexLigne%2==0?styleLignePaire:styleLigneImpaire;
				}
			};
		}
	}
	
	protected void setStyleJourSelectionne(Border contour, int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleJourSelectionne.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			// With this particular background constant and no text colour given, a fixed text
			// colour constant is used instead of none.
			if(iCouleurFond==-184549376) {
				if(iCouleurTexte==-1) {
					iCouleurTexte= -176160768;
				}
			}
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// The selected style falls back to the style the day would have without selection,
			// starting with its per-day override, so only what it sets itself changes.
			styleJourSelectionne = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					if (jourCourant!=null) {
						if (stylesParJour!=null) {
							StyleSource styleSpecifique = stylesParJour.get(jourCourant);
							if (styleSpecifique!=null) {
								return styleSpecifique;
							}
						}
						if(jourCourant.isSameDay(DateUtils.Day.today())) {
							return styleAujourdhui;
						} else if(jourCourant.getMonth()!=getModeleDonnees().getMois()) {
							return styleJourHorsMois;
						} else if(jourCourant.isOutOfBounds(borneMin,borneMax)) {
							return styleJourHorsBorne;
						} else if(jourCourant.isHoliday()) {
							return styleJourFerie;
						} else if(jourCourant.isSaturday()) {
							return styleSamedi;
						} else if(jourCourant.isSunday()) {
							return styleDimanche;
						}
					}
					return indexLigne%2==0?styleLignePaire:styleLigneImpaire;
				}
			};
		}
	}
	
	protected void setStyleLibJourSemaine(Border contour, int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleLibJourSemaine.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			styleLibJourSemaine = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					return styleNormal;
				}
			};
			String sJour;
			String sNumero;
			DefaultFont police;
			// Measures the names and labels for day indices 1 to 6 with the resolved header font,
			// keeping the widest of each in the two width fields.
			for(int i=1;i<7;i++) {
				sJour = DateUtils.getDayName(i);
				sNumero = DateUtils.getDayLabel(i,false);
				police=(DefaultFont)styleLibJourSemaine.resolveValue(StyleSource.KEY_FONT, true);
				largeurMaxLibelleJour=Math.max(largeurMaxLibelleJour, police.getTextWidth(sJour,getCompPrincipal()));
				largeurMaxNumeroJour=Math.max(largeurMaxNumeroJour, police.getTextWidth(sNumero,getCompPrincipal()));
			}
			
		}
	}
	
	protected void setStyleLibMois(Border contour, int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleLibMois.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// The month title and the weekday headers fall back directly to styleNormal.
			styleLibMois = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					return styleNormal;
				}
			};
		}
	}
	
	protected void setStyleLigneImpaire(Border contour,int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleLigneImpaire.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// Both row styles fall back to styleNormal, which closes every day chain.
			styleLigneImpaire = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					return styleNormal;
				}
			};
		}
	}
	
	protected void setStyleLignePaire(Border contour,int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleLignePaire.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			styleLignePaire = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					return styleNormal;
				}
			};
		}
	}
	
	protected void setStyleSamedi( Border contour, int iCouleurFond,int iCouleurTexte,FontSource font) {
		if(isChangementAgencementEnCours()) {
			styleSamedi.setLocalValue(StyleSource.KEY_FONT, font);
			repeindreChamp();
		} else {
			WDCouleur couleurTexte=iCouleurTexte==-1?null:ColorUtils.fromBGR(iCouleurTexte);
			WDCouleur couleurFond=iCouleurFond==-1?null:ColorUtils.fromBGR(iCouleurFond);
			// Saturday falls back directly to the row styles.
			styleSamedi = new BorderedStyle(contour,font,couleurTexte,couleurFond) {
				
				@Override
				public StyleSource getParentStyle() {
					return indexLigne%2==0?styleLignePaire:styleLigneImpaire;
				}
			};
		}
	}
	
	@Override
	public void setTextColorBGR(int iCouleur) {
		// Text colour changes are ignored until the window exists.
		if(!isFenetreCree()) {
			return;
		}
		super.setTextColorBGR(iCouleur);
	}
	
	protected final void stoppperTimerChangementMois() {
		// A running timer is stopped through a posted Runnable holding its own reference. The
		// field is cleared at once either way, so changerMoisParTimer can start a new timer while
		// the old one stops later.
		if(timerChangementMois!=null && timerChangementMois.isRunning()) {
			final RepeatingTimer timer = timerChangementMois;
			UIUtils.post(new Runnable() {
				
				@Override
				public void run() {
					if(timer!=null) {
						timer.stop();
					}
				}
			});
		}
		timerChangementMois=null;
	}
	
	public void supprimerSelection(WDDate dateValeur) {
		// Removal applies only in multiple mode; the field repaints only when a day was removed
		// and it lies within the shown grid.
		if(selection.getMode()!=DateSelection.MODE_MULTIPLE) {
			return;
		}
		if (dateValeur.isDateValide()) {
			DateUtils.Day dateRef = new DateUtils.Day(dateValeur);
			if(selection.retirer(dateRef)) {
				if(getModeleDonnees().estValideGrille(dateRef)) {
					repeindreChamp();
				}
			}
		}
	}
	
	protected final void updateLibelleMoisCourant() {
		MonthModel modeleDonnees = getModeleDonnees();
		// The title is built from day 1 of the shown month with formatMois.
		String moisCourant = DateUtils.format(new WDDate(modeleDonnees.getAnnee(), modeleDonnees.getMois(), 1), formatMois);
		setLibelleMoisCourant(moisCourant);
	}
	
	/**
	 * Returns the argument itself when it is within the bounds, otherwise the bound object;
	 * verifierBornes relies on this identity.
	 */
	protected final DateUtils.Day verifBorneJour(DateUtils.Day dateRef) {
		if (borneMin!=null && borneMin.isAfter(dateRef)) {
			dateRef=borneMin;
		}
		if(dateRef!=null && borneMax!=null && dateRef.isAfter(borneMax)) {
			dateRef=borneMax;
		}
		return dateRef;
	}
	
	/**
	 * Holds the selected days in insertion order together with the selection mode; getPremier
	 * gives the first inserted day, while getJour can sort them.
	 */
	class DateSelection {
		public final static int MODE_SIMPLE=0;
		public final static int MODE_MULTIPLE=1;
		public final static int MODE_PERIODE=2;
		/**
		 * A set, so a day appears only once; lookups and removals depend on the day type's equals
		 * and hashCode.
		 */
		private LinkedHashSet jours=new LinkedHashSet();
		/**
		 * Starts in multiple mode until setModeSelection changes it.
		 */
		private int mode=MODE_MULTIPLE;
		
		public boolean retirer(DateUtils.Day dateRef) {
			return jours.remove(dateRef);
		}
		
		public void vider() {
			jours.clear();
		}
		
		// drops the selected days that lie outside the bounds
		public void verifierBornes() {
			Iterator it = jours.iterator();
			DateUtils.Day dateRef;
			DateUtils.Day dateRefVerifie;
			while (it.hasNext()) {
				dateRef=(DateUtils.Day)it.next();
				dateRefVerifie=verifBorneJour(dateRef);
				// A reference comparison is enough because verifBorneJour returns the same object
				// for an in-bounds day; removal goes through the iterator so iteration can go on.
				if(dateRef!=dateRefVerifie) {
					it.remove();
				}
			}
		}
		
		public boolean contient(DateUtils.Day dateRef) {
			return jours.contains(dateRef);
		}
		
		/**
		 * The index is 1-based, and any index outside 1 to the count gives null. Sorting works on
		 * a copy through Arrays.sort, which needs the days to be Comparable; without sorting the
		 * order is the insertion order.
		 */
		public DateUtils.Day getJour(int iIndice, boolean bTriee) {
			int nb = getNombre();
			if(iIndice<=0||iIndice>nb) {
				return null;
			}
			
			if(nb==1) {
				return getPremier();
			}
			DateUtils.Day[] jourSelectionne = new DateUtils.Day[nb];
			jours.toArray(jourSelectionne);
			
			if(bTriee) {
				Arrays.sort(jourSelectionne);
			}
			return jourSelectionne[iIndice - 1];
		}
		
		public void ajouter(DateUtils.Day date, boolean bAjouter) {
			// Simple mode always keeps one day; otherwise bAjouter false replaces the set. Adding
			// a day already present keeps its original position.
			if (mode==MODE_SIMPLE || bAjouter==false) {
				jours.clear();
			}
			jours.add(date);
		}
		
		/**
		 * Clears the set, then walks one day at a time toward dateFin, backward when the start is
		 * later, with both ends included: day 28 of a 30-day month to day 2 of the next gives 5
		 * days. In simple mode each add clears the set, so only dateFin remains.
		 */
		public void selectionnerPeriode(DateUtils.Day refDateDebut, DateUtils.Day dateFin) {
			jours.clear();
			boolean bInverse=refDateDebut.isAfter(dateFin);
			GregorianCalendar calendrier = DateUtils.newCalendar();

			boolean bTerminer=false;
			while(bTerminer==false) {
				ajouter(refDateDebut,true);
				if(refDateDebut.isSameDay(dateFin)) {
					bTerminer=true;
					continue;
				}
				calendrier.set(refDateDebut.getYear(), DateUtils.toCalendarMonth(refDateDebut.getMonth()), refDateDebut.getDay());
				calendrier.add(Calendar.DAY_OF_YEAR,bInverse?-1:1);
				refDateDebut=new DateUtils.Day(calendrier);
			}
		}
		
		public void setMode(int iNouveauMode) {
			mode=iNouveauMode;
		}
		
		public int getMode() {
			return mode;
		}
		
		public int getNombre() {
			return jours.size();
		}
		
		public DateUtils.Day getPremier() {
			if(jours.size()>0) {
				return (DateUtils.Day)jours.iterator().next();
			}
			return null;
		}
		
		public void release() {
			if(jours!=null) {
				jours.clear();
				jours=null;
			}
		}
	}
	
	/**
	 * Year and month stay -1 until the first changerMois; the listener is notified only when the
	 * month really changes.
	 */
	static class MonthModel {
		protected int annee = -1;
		protected int mois = -1;
		protected DateUtils.Day grille[][] = new DateUtils.Day[NB_SEMAINES][7];
		


		
		private CalendarListener listener;
		
		final int getAnnee() {
			return annee;
		}
		/**
		 * Copies the year, the month and the cell references into this model's grid, which must
		 * have the same size.
		 */
		public final MonthModel copier(MonthModel modele) {
			annee=modele.annee;
			mois=modele.mois;
			int taille=grille.length;
			int nbC;
			for(int i=0;i<taille;i++) {
				nbC=grille[i].length;
				for(int j=0;j<nbC;j++) {
					grille[i][j]=modele.grille[i][j];
				}
			}
			return this;
		}

		final DateUtils.Day getJour(int ligne, int col) {
			// Coordinates outside the grid give null instead of an exception.
			if (ligne < 0 || ligne >= grille.length || col < 0 || col >= grille[ligne].length) {
				return null;
			} else {
				return grille[ligne][col];
			}
		}

		final int getMois() {
			return mois;
		}
		protected void moisSuivant(int jourPremierSemaine) {
			int nouveauMois = this.mois;
			int nouvelleAnnee = this.annee;
			// December moves to January of the next year; nothing happens in December of year
			// 9999.
			if (this.mois == 12) {
				if (this.annee >= 9999) {
					return;
				}
				nouvelleAnnee = this.annee + 1;
				nouveauMois = 1;
			} else {
				nouveauMois = this.mois + 1;
			}
			changerMois(nouveauMois, nouvelleAnnee, jourPremierSemaine);
		}
		/**
		 * Clears every cell and drops the array, so the model cannot be filled or queried
		 * afterwards.
		 */
		public final void viderGrille() {
			if(grille!=null) {
				int i;
				int taille=grille.length;
				int nbC;
				for(i=0;i<taille;i++) {
					nbC=grille[i].length;
					for(int j=0;j<nbC;j++) {
						grille[i][j]=null;
					}
				}
				grille=null;
			}
		}

		public final void remplirGrille(int jourPremierSemaine) {
			GregorianCalendar calendrierRef = DateUtils.newCalendar();
			calendrierRef.set(annee, DateUtils.toCalendarMonth(mois), 1);
			int jourPremiereCase = DateUtils.toWeekDay(calendrierRef.get(Calendar.DAY_OF_WEEK));
			
			if (jourPremiereCase!=jourPremierSemaine) {
				// Offset of the first cell from day 1 of the month. With 1 as the first day of the
				// week and a month starting on day 3, the offset is -2; with 7 as the first day
				// and a month starting on 3, the offset is 7-3-7 = -4.
				int premierJourAAfficher = (jourPremiereCase>=jourPremierSemaine)?(jourPremierSemaine-jourPremiereCase):(jourPremierSemaine-jourPremiereCase-7);
				calendrierRef.add(Calendar.DAY_OF_YEAR, premierJourAAfficher);
			} else {
				// the month starts on the first day of the week: the first row shows the previous week
				calendrierRef.add(Calendar.DAY_OF_YEAR, -7);
			}
			
			// Fills 42 consecutive days row by row from that first cell.
			for (int iSemaine = 0; iSemaine < NB_SEMAINES; iSemaine++) {
				for (int iJour = 0; iJour < 7; iJour++) {
					grille[iSemaine][iJour] = new DateUtils.Day(calendrierRef);
					calendrierRef.add(Calendar.DAY_OF_YEAR, 1);
				}
			}
		}
		

		public final void setListener(CalendarListener listener) {
			this.listener = listener;
		}

		MonthModel (CalendarListener listener) {
			this.listener = listener;
			
		}

		protected void moisPrecedent(int jourPremierSemaine) {
			int nouveauMois = this.mois;
			int nouvelleAnnee = this.annee;
			// January moves to December of the previous year; nothing happens in January of year
			// 1.
			if (this.mois == 1) {
				if (this.annee <= 1) {
					return;
				}
				nouvelleAnnee = this.annee - 1;
				nouveauMois = 12;
			} else {
				nouveauMois = this.mois - 1;
			}
			changerMois(nouveauMois, nouvelleAnnee, jourPremierSemaine);
		}

		protected void changerMois(int nouveauMois, int nouvelleAnnee, int jourPremierSemaine) {
			// An unchanged month and year neither refill the grid nor notify the listener.
			if (nouveauMois != mois || annee != nouvelleAnnee) {

				mois = nouveauMois;
				annee = nouvelleAnnee;
				remplirGrille(jourPremierSemaine);
				if (listener != null) {
					listener.onChangementMois();
				}
			}
		}

		/**
		 * Inclusive range test from the first to the last cell; false until the grid has been
		 * filled.
		 */
		public boolean estValideGrille(DateUtils.Day dateRef) {
			DateUtils.Day dateDebut = grille[0][0];
			DateUtils.Day dateFin = grille[NB_SEMAINES-1][6];
			return dateDebut!=null && !dateDebut.isAfter(dateRef) && dateFin!=null && !dateRef.isAfter(dateFin);
		}
		
		
	}

	/**
	 * Script handle for one day: property writes create or update that day's own style and
	 * tooltip, and reads fall back to defaults when the day has none.
	 */
	class DayStyleElement extends InternalObject {
		private DateUtils.Day jour;
		
		public DayStyleElement(DateUtils.Day jour) {
			super();
			this.jour=jour;
		}

		private void setStyleValeur(int iPropriete,Object valeur) {
			// The override is created on first write, with a parent chain like getStyle's below
			// the per-day level; the field repaints only when the day is visible in the grid.
			StyleSource styleJour=stylesParJour!=null?stylesParJour.get(jour):null;
			if (styleJour==null) {
				styleJour=new BorderedStyle() {
					
					@Override
					public StyleSource getParentStyle() {
						if (jourCourant.isSameDay(DateUtils.Day.today())) {
							return styleAujourdhui;
						} else if(jourCourant.getMonth()!=getModeleDonnees().getMois()) {
							return styleJourHorsMois;
						} else if(jourCourant.isOutOfBounds(borneMin,borneMax)) {
							return styleJourHorsBorne;
						} else if(jourCourant.isHoliday()) {
							return styleJourFerie;
						} else if(jourCourant.isSaturday()) {
							return styleSamedi;
						} else if(jourCourant.isSunday()) {
							return styleDimanche;
						}
						return indexLigne%2==0?styleLignePaire:styleLigneImpaire;
					}
				};
				setStyleJour(jour,styleJour);
			}
			styleJour.setLocalValue(iPropriete, valeur);
			if(getModeleDonnees().estValideGrille(jour)) {
				repeindreChamp();
			}
		}
		
		/**
		 * Gives null when the day has no style of its own.
		 */
		private Object getStyleValeur(int identifiantPropriete) {
			StyleSource styleJour=stylesParJour!=null?stylesParJour.get(jour):null;
			if (styleJour!=null) {
				return styleJour.resolveValue(identifiantPropriete, false);
			}
			return null;
		}
		
		/**
		 * Converts the stored colour back to BGR, or gives -1 when the day has no background of
		 * its own.
		 */
		public int getBackgroundColorBGR() {
			Object valeur=getStyleValeur(StyleSource.KEY_BACKGROUND_COLOR);
			if(valeur!=null) {
				return ColorUtils.toBGR(((WDCouleur)valeur).getRGB());
			}
			return -1;
		}
		
		@Override
		public ProjectElement getElementProjet() {
			return AbstractCalendarField.this.getElementProjet();
		}
		
		@Override
		public String getName() {
			return "";
		}
		
		@Override
		public String getNomType() {
			return Messages.getLabel("#OBJET_INTERNE");
		}
		
		@Override
		public WDBooleen getPoliceBarree() {
			// Without a font of its own the day reports not struck through; the other style
			// getters use the same fallback.
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				return new WDBooleen(police.isStrikeThrough());
			}
			return new WDBooleen(false);
		}
		
		@Override
		public WDBooleen getPoliceGras() {
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				return new WDBooleen(police.isBold());
			}
			return new WDBooleen(false);
		}
		
		@Override
		public WDBooleen getPoliceItalique() {
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				return new WDBooleen(police.isItalic());
			}
			return new WDBooleen(false);
		}

		@Override
		public WDChaine getPoliceNom() {
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				return new WDChaine(police.getName());
			}
			return new WDChaine(DefaultFont.getDefault().getName());
		}
		
		@Override
		public WDBooleen getPoliceSoulignee() {
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				return new WDBooleen(police.isUnderline());
			}
			return new WDBooleen(false);
		}
		
		@Override
		public WDObjet getPoliceTaille() {
			// Without a font of its own the default font's size is reported, converted to user
			// units.
			FontSource police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police==null) {
				police=DefaultFont.getDefault();
			}
			return new WDReel(FontSizeConverter.toUserSize(police.getSizeF(),police.getUnit(),AbstractCalendarField.this));
		}
		
		@Override
		protected WDObjet getPropInternal(EWDPropriete propriete) {
			// Text colour, background colour and tooltip are handled here; every other property
			// goes to the base class.
			WDObjet resultat = null;
			switch (propriete) {
				case PROP_COULEUR:
					resultat=new WDEntier4(getTextColorBGR());
					break;
				case PROP_COULEURFOND:
					resultat=new WDEntier4(getBackgroundColorBGR());
					break;
				case PROP_BULLE:
					resultat=new WDChaine(getTooltipText());
					break;
				default:
					resultat = super.getPropInternal(propriete);
			}
			return resultat;
		}
		
		public int getTextColorBGR() {
			Object valeur=getStyleValeur(StyleSource.KEY_FOREGROUND_COLOR);
			if(valeur!=null) {
				return ColorUtils.toBGR(((WDCouleur)valeur).getRGB());
			}
			return -1;
		}
		
		/**
		 * The day's own tooltip wins; otherwise the field's tooltip is returned.
		 */
		public String getTooltipText() {
			if (tooltipsParJour!=null) {
				String tooltipJour=(String)tooltipsParJour.get(jour);
				if (tooltipJour!=null) {
					return tooltipJour;
				}
			}
			return AbstractCalendarField.this.getTooltipText();
		}
		
		@Override
		public WDObjet getValeur() {
			// A day element has no value, so reading one raises an error and returns null.
			WDErreurManager.declencherErreur(Messages.getMessage("#DEMANDE_VALEUR_2", getNomType())+"\n"+Messages.getMessage("#NO_VALEUR", getNomType()));
			return null;
		}
		
		@Override
		public boolean isEvaluable() {
			return false;
		}
		
		public void setBackgroundColorBGR(int iCouleur) {
			setStyleValeur(StyleSource.KEY_BACKGROUND_COLOR,ColorUtils.fromBGR(iCouleur));
		}
		
		@Override
		public void setPoliceBarree(boolean bBarree) {
			// An existing font is changed in place; otherwise a new font is built with only this
			// attribute set. Each setter passes its own constant as the last argument.
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				police.setStrikeThrough(bBarree);
			} else {
				police=new DynamicFont("",0.0F,3,false,false,false,bBarree,16);
			}
			setStyleValeur(StyleSource.KEY_FONT,police);
		}
		
		@Override
		public void setPoliceGras(boolean bGras) {
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				police.setBold(bGras);
			} else {
				police=new DynamicFont("",0.0F,3,bGras,false,false,false,2);
			}
			setStyleValeur(StyleSource.KEY_FONT,police);
		}
		
		@Override
		public void setPoliceItalique(boolean bItalique) {
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				police.setItalic(bItalique);
			} else {
				police=new DynamicFont("",0.0F,3,false,bItalique,false,false,4);
			}
			setStyleValeur(StyleSource.KEY_FONT,police);
		}
		
		@Override
		public void setPoliceNom(String sNomPolice) {
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				police.setName(sNomPolice);
			} else {
				police=new DynamicFont(sNomPolice,0.0F,3,false,false,false,false,1);
			}
			setStyleValeur(StyleSource.KEY_FONT,police);
		}
		
		@Override
		public void setPoliceSoulignee(boolean bSouligne) {
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			if (police!=null) {
				police.setUnderline(bSouligne);
			} else {
				police=new DynamicFont("",0.0F,3,false,false,bSouligne,false,8);
			}
			setStyleValeur(StyleSource.KEY_FONT,police);
		}
		
		@Override
		public void setPoliceTaille(double dTaille) {
			DynamicFont police=(DynamicFont)getStyleValeur(StyleSource.KEY_FONT);
			// Without a font the unit is -1, and that unit is used both for the conversion and for
			// the new font.
			int iUnite=police!=null?police.getUnit():-1;
			float fTaille=FontSizeConverter.fromUserSize((float)dTaille,iUnite,AbstractCalendarField.this);
			if (police!=null) {
				police.setSize(fTaille);
			} else {
				police=new DynamicFont("",fTaille,iUnite,false,false,false,false,32);
			}
			setStyleValeur(StyleSource.KEY_FONT,police);
		}
		
		@Override
		protected void setPropInternal(EWDPropriete propriete, WDObjet valeur) {
			switch (propriete) {
				case PROP_COULEUR:
					setTextColorBGR(valeur.getInt());
					break;
				case PROP_COULEURFOND:
					setBackgroundColorBGR(valeur.getInt());
					break;
				case PROP_BULLE:
					setTooltipText(valeur.getString());
					break;
				default:
					super.setPropInternal(propriete, valeur);
			}
		}
		
		public void setTextColorBGR(int iCouleur) {
			setStyleValeur(StyleSource.KEY_FOREGROUND_COLOR,ColorUtils.fromBGR(iCouleur));
		}
		
		/**
		 * Stored in the field's tooltip map under this element's day.
		 */
		public void setTooltipText(String sValeur) {
			setTooltipJour(jour,sValeur);
		}
		
		@Override
		public void setValeur(WDObjet valeur) {
			// Assigning a value to a day element is refused with an error.
			WDErreurManager.declencherErreur(Messages.getMessage("#DEMANDE_VALEUR_3", getNomType())+"\n"+Messages.getMessage("#TYPE", getName(), getNomType())+" "+Messages.getMessage("AFFECTATION_INTERDITE_2"));
		}
	}
}
