package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Binding;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.liaison.IDataBinding;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.binding.hf.scroller.NotifyingScroller;
import fr.pcsoft.wdjava.ui.binding.hf.scroller.ScrollerBinding;
import fr.pcsoft.wdjava.ui.cache.BitmapCache;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the controls made of rows (looper, table).
 * <p>
 * A row keeps the values of its cells by key: "NAME" for the value of a column, an attribute or a control of the row,
 * "NAME..PROP_X" for one of its properties, "..PROP_X" for a property of the whole row. The control's value is the
 * selected row (-1: none); during the row display event it is the displayed row. row[i] is a WL value whose members
 * are the cells (row[i].NAME, with their properties). The rows are filled by the program (add, delete) or read from a
 * data file or query (setSourceRemplissage) through a list binding (ScrollerBinding, see {@link #creerBinding()}):
 * one row a record, each bound cell taking its item, the row keeping its record's position; the selected row's
 * record becomes the file's current record. The rows held (the model) are all of them in memory mode, those around
 * the visible ones in direct access. The view is a vertical LinearLayout of rows in a ScrollView, rebuilt on the UI
 * thread after each change; a tap selects the row and runs the selection event (a table taking input leaves its row in
 * input before and enters the new one after, see {@link #sortieLigne()}); a long press selects the row and shows the
 * control's context menu.
 */
public abstract class WDChampALignes extends ChampContainer implements ListControl, SelectionModel
{
	public static final int EVT_AFFICHAGE_LIGNE = 20, EVT_DOUBLE_CLIC = 21;
	private static final String PROP = "..";

	/** A row: its cells' values by key and the saved position of the record it was read from. */
	protected final class Ligne implements BoundListItem
	{
		final Map<String, WDObjet> valeurs = new HashMap<>();
		int position = -1;
		boolean selectionnee, aAfficher;
		WDObjet memorisee;

		@Override
		public int getRecord()
		{
			return position;
		}

		@Override
		public void setRecord(int position)
		{
			this.position = position;
		}

		/** Each bound cell takes its item's value in the current record; the display event runs for row indice + 1. */
		@Override
		public void bind(int indice, boolean fAffichage)
		{
			if (liaisonsBinding == null) {
				initLiaisonsBinding();
			}
			for (Map.Entry<String, IDataBinding> e : liaisonsBinding.entrySet()) {
				WDObjet v = LiaisonFichier.lire(e.getValue());
				if (v != null) {
					synchronized (lignes) {
						valeurs.put(e.getKey(), v);
					}
				}
			}
			if (fAffichage && ecouteAffichage) {
				// rows read over time are read on the UI thread: their display event runs on the WL thread
				if (UiThread.isUiThread()) {
					lancerEvenement(EVT_AFFICHAGE_LIGNE, () -> executerAffichage(this, indice + 1));
				}
				else {
					executerAffichage(this, indice + 1);
				}
			}
		}
	}

	private final List<Ligne> lignes = new ArrayList<>();
	private volatile int selection = -1;
	private int ligneAffichee = 0;
	private Ligne enAffichage;
	private boolean multiSelection, sansSelection;
	private boolean ecouteAffichage, ecouteDoubleClic;
	private int couleurSelection = 0xF0F0F0;
	private ScrollerBinding binding;
	private Map<String, IDataBinding> liaisonsBinding;
	private volatile int premiereVisible;
	private boolean selectionParProgrammation, initFaite;
	private volatile boolean majDemandee;
	private LinearLayout vueEntete, vueLignes;
	private ScrollView defilement;
	private int dernierClic;
	private long tempsClic;

	// ==== what the kinds of lists define ====

	/** The keys of the values given in order (TableAjouteLigne, ZoneRépétéeAjouteLigne). */
	protected abstract List<String> getClesOrdonnees();

	/** The key of the value of a named column, attribute or control of the row, or null. */
	protected abstract String resoudre(String nom);

	/** The names given to setLiaisonFichier by key, for the filling from a file. */
	protected abstract Map<String, String[]> getLiaisons();

	/** Makes the view of row number ligne from its values (UI thread). */
	protected abstract View creerVueLigne(Context c, Map<String, WDObjet> valeurs, int ligne);

	/** Height of a row (logical units). */
	protected abstract int getHauteurLigne();

	/** Fills the header (columns' titles) on the UI thread; none by default. */
	protected void remplirEntete(Context c, LinearLayout entete)
	{
	}

	/** The current row (selected, or displayed) changed. */
	protected void ligneCouranteChangee()
	{
	}

	/**
	 * The user leaves the selected row (WL thread, before the selection moves): a table ends the row's input and says
	 * whether it was in input; none here.
	 */
	protected boolean sortieLigne()
	{
		return false;
	}

	/**
	 * The user selected a row (WL thread, after the selection event), having left a row in input or not: a table
	 * moves its input on; none here.
	 */
	protected void entreeLigne(boolean apresSaisie)
	{
	}

	/** The value a row keeps for a key (a copy; a column types it). */
	protected WDObjet convertir(String cle, Object v)
	{
		return copie(v);
	}

	/** Value of a key that the row has not set: the column's or control's initial value or property. */
	protected WDObjet getDefaut(String cle)
	{
		String p = propriete(cle);
		if (p.equals(EWDPropriete.PROP_VISIBLE.name())) {
			return new WDBooleen(true);
		}
		if (p.equals(EWDPropriete.PROP_COULEUR.name()) || p.equals(EWDPropriete.PROP_COULEURFOND.name())) {
			return new WDEntier4(-1);
		}
		return p.equals(EWDPropriete.PROP_ETAT.name()) ? new WDEntier4(ETAT_ACTIF) : new WDChaineU("");
	}

	// ==== keys ====

	/** The key of a name and property (null or Valeur: the value). */
	public static String cle(String nom, EWDPropriete p)
	{
		return nom.toUpperCase() + (p == null || p == EWDPropriete.PROP_VALEUR ? "" : PROP + p.name());
	}

	/** The name part of a key. */
	protected static String nom(String cle)
	{
		int i = cle.indexOf(PROP);
		return i < 0 ? cle : cle.substring(0, i);
	}

	/** The property part of a key ("" for the value). */
	protected static String propriete(String cle)
	{
		int i = cle.indexOf(PROP);
		return i < 0 ? "" : cle.substring(i + PROP.length());
	}

	/** A copy of a value to keep in a row (a control gives its value). */
	protected static WDObjet copie(Object o)
	{
		return WDObjet.toWD(o).getValeur().getClone();
	}

	// ==== rows ====

	/** Number of rows: those of the source in direct access, else those held. */
	public int getNbLignes()
	{
		if (isAccesDirect()) {
			return binding.getCount();
		}
		synchronized (lignes) {
			return lignes.size();
		}
	}

	private boolean isAccesDirect()
	{
		return binding != null && binding.getMode() == Binding.AccessMode.DIRECT_ACCESS;
	}

	/** Number of rows before the first one held. */
	private int premiere()
	{
		return isAccesDirect() ? premiereVisible : 0;
	}

	/** The index in the model of a row (from 1). */
	private int indiceModele(int ligne)
	{
		return ligne - 1 - premiere();
	}

	/** The selected row (-1: none). */
	public int getSelection()
	{
		return selection;
	}

	/** The current row: the displayed one during the display event, else the selected one (-1: none). */
	public int getLigneCourante()
	{
		return ligneAffichee > 0 ? ligneAffichee : selection;
	}

	/** Adds a row with the values in the order of getClesOrdonnees; returns its index. */
	public int ajouterLigne(Object[] valeurs)
	{
		Ligne l = new Ligne();
		l.aAfficher = ecouteAffichage;
		List<String> cles = getClesOrdonnees();
		for (int i = 0; valeurs != null && i < valeurs.length && i < cles.size(); i++) {
			l.valeurs.put(cles.get(i), convertir(cles.get(i), valeurs[i]));
		}
		int n;
		synchronized (lignes) {
			lignes.add(l);
			n = lignes.size();
		}
		if (selection < 1 && !sansSelection) {
			selection = 1;
			getLigne(1).selectionnee = multiSelection;
			ligneCouranteChangee();
		}
		rafraichir();
		return n;
	}

	public void supprimerTout()
	{
		if (binding != null) {
			binding.removeItems(getModelItemCount(), true);
			binding.update();
		}
		synchronized (lignes) {
			lignes.clear();
		}
		selection = -1;
		ligneCouranteChangee();
		rafraichir();
	}

	private Ligne getLigne(int i)
	{
		if (enAffichage != null && i == ligneAffichee) {
			return enAffichage;
		}
		if (binding != null && binding.isReady()) {
			// a filled list's row: held, or read from its record (the binding raises the errors of a wrong index)
			return (Ligne) binding.elementAt(i - 1);
		}
		synchronized (lignes) {
			if (i < 1 || i > lignes.size()) {
				WDErreurManager.declencherErreur("La ligne " + i + " n'existe pas dans " + getName() + " (" + lignes.size() + " ligne(s)).");
			}
			return lignes.get(i - 1);
		}
	}

	/** The value of a cell; the default when the row has not set it. */
	public WDObjet lire(int ligne, String cle)
	{
		return lire(getLigne(ligne), cle);
	}

	private WDObjet lire(Ligne l, String cle)
	{
		WDObjet v;
		synchronized (lignes) {
			v = l.valeurs.get(cle);
		}
		return v != null ? v : getDefaut(cle);
	}

	/** Sets the value of a cell and shows it: a row whose value the program changed is displayed again (its display event). */
	public void ecrire(int ligne, String cle, WDObjet v)
	{
		ecrire(getLigne(ligne), cle, v);
	}

	private void ecrire(Ligne l, String cle, WDObjet v)
	{
		boolean courante;
		synchronized (lignes) {
			l.valeurs.put(cle, convertir(cle, v));
			l.aAfficher |= ecouteAffichage && l != enAffichage && propriete(cle).isEmpty();
			int i = getLigneCourante();
			courante = i >= 1 && i <= lignes.size() && lignes.get(i - 1) == l;
		}
		if (courante) {
			ligneCouranteChangee();
		}
		rafraichir();
	}

	/** Selects a row (no event); the row of a filled list makes its record the current one. */
	public void selectionner(int i)
	{
		if (i >= 1 && i <= getNbLignes()) {
			if (isAccesDirect()) {
				binding.scrollIntoView(i - 1, true, false);
			}
			int avant = selection;
			selection = i;
			getLigne(i).selectionnee = multiSelection;
			lireEnregistrement(i, avant, false);
			ligneCouranteChangee();
			rafraichir();
		}
	}

	/**
	 * Selection mode: 4 several rows (a tap adds or takes out a row), 5 none (a tap selects nothing), the others one
	 * row (3, and 99 WinDev's default).
	 */
	public void setModeSelection(int mode)
	{
		multiSelection = mode == 4;
		sansSelection = mode == 5;
	}

	/** The selected rows, in order. */
	public List<Integer> getLignesSelectionnees()
	{
		List<Integer> l = new ArrayList<>();
		if (!multiSelection) {
			if (selection >= 1) {
				l.add(selection);
			}
			return l;
		}
		int premiere = premiere();
		synchronized (lignes) {
			for (int i = 1; i <= lignes.size(); i++) {
				if (lignes.get(i - 1).selectionnee) {
					l.add(premiere + i);
				}
			}
		}
		return l;
	}

	/** Makes a row the current one without selecting it (POUR TOUT LIGNE); 0 gives back the selected row. */
	public void setLigneParcours(int i)
	{
		ligneAffichee = i;
		ligneCouranteChangee();
	}

	/** Removes a row from the selection. */
	public void deselectionner(int i)
	{
		if (multiSelection && i >= 1 && i <= getNbLignes()) {
			getLigne(i).selectionnee = false;
			rafraichir();
		}
		if (selection == i) {
			selection = -1;
			ligneCouranteChangee();
			rafraichir();
		}
	}

	/**
	 * Index of the first row from debut whose cell starts with (mode 1), contains (mode 2) or equals (mode 0) the
	 * value; -1 if none.
	 */
	public int chercher(String cle, String valeur, int mode, int debut)
	{
		for (int i = Math.max(debut, 1); i <= getNbLignes(); i++) {
			String s = lire(i, cle).getString();
			if (mode == 1 ? s.startsWith(valeur) : mode == 2 ? s.contains(valeur) : s.equals(valeur)) {
				return i;
			}
		}
		return -1;
	}

	/** Runs the row display event for a row (on the running thread: the WL code's). */
	protected void executerAffichage(int i)
	{
		executerAffichage(getLigne(i), i);
	}

	private void executerAffichage(Ligne l, int i)
	{
		l.aAfficher = false;
		if (!ecouteAffichage) {
			return;
		}
		int avant = ligneAffichee;
		Ligne avantL = enAffichage;
		ligneAffichee = i;
		enAffichage = l;
		ligneCouranteChangee();
		try {
			affichageLigne();
		}
		finally {
			ligneAffichee = avant;
			enAffichage = avantL;
			ligneCouranteChangee();
		}
	}

	/** True while the row display event runs. */
	protected boolean isEnAffichage()
	{
		return enAffichage != null;
	}

	/**
	 * TableAffiche / ZoneRépétéeAffiche: a filled list reads its source again along the mode ("I", "Reset",
	 * "Reexecute", "P"; none: from the current record), the others display their rows again.
	 */
	public void afficher(String mode)
	{
		if (binding != null) {
			if (binding.isReady()) {
				binding.setPath(mode.isEmpty() ? "*" : mode);
			}
			else {
				charger();
			}
			return;
		}
		for (int i = 1; i <= getNbLignes(); i++) {
			executerAffichage(i);
		}
		rafraichir();
	}

	/** ListeAffiche: mode 1 shows the list again from its first row. */
	public void listeAffiche(int mode)
	{
		afficher(mode == 1 ? "I" : "P");
	}

	/** TablePosition: makes the row (from 1) the first visible one; returns the former one. */
	public int getPosition(int ligne)
	{
		int avant = premiereVisible + 1;
		setFirstVisibleElement(ligne - 1);
		return avant;
	}

	// ==== filling from a data file or query ====

	/** Fills the list from a data file or query, read along the item or key, ascending or not, through the filter. */
	public void setSourceRemplissage(String source, String rubriqueParcours, String filtre, boolean croissant, String borne, boolean memoire)
	{
		binding = creerBinding();
		binding.init(source, new String[] { rubriqueParcours == null ? "" : rubriqueParcours, "", "", "" }, filtre, croissant);
	}

	/** The binding of the list's mode: direct access (the rows around the visible ones are read as they show). */
	protected ScrollerBinding creerBinding()
	{
		return new NotifyingScroller(this);
	}

	/** Reads the source into the rows (first time: opens it), the first row selected. */
	protected void charger()
	{
		if (binding.isReady()) {
			binding.setPath("I");
			return;
		}
		binding.load();
		if (getNbLignes() > 0) {
			setSelectionInterval(0, 0);
		}
	}

	/** The record of a filled list's row becomes the source's current record. */
	private void lireEnregistrement(int i, int avant, boolean fUtilisateur)
	{
		if (binding != null && i >= 1) {
			binding.onItemSelected(indiceModele(i), indiceModele(avant), fUtilisateur);
		}
	}

	/** Deletes a row; a filled list's row deletes its record from the source (hSupprime). */
	public void supprimer(int i)
	{
		getLigne(i);
		int m = indiceModele(i);
		if (binding != null) {
			if (!binding.deleteRow(m)) {
				return;
			}
			removeBindingItemAt(m);
			binding.syncItemCount();
		}
		else {
			synchronized (lignes) {
				lignes.remove(m);
			}
		}
		if (selection > getNbLignes()) {
			selection = getNbLignes() > 0 ? getNbLignes() : -1;
		}
		ligneCouranteChangee();
		rafraichir();
	}

	/** Names given to setLiaisonFichier by key: the controls (or columns) bound to an item. */
	protected static void ajouterLiaison(Map<String, String[]> liaisons, String cle, ChampContainer c)
	{
		if (c != null && c.getLiaisonFichier() != null && !liaisons.containsKey(cle)) {
			liaisons.put(cle, c.getLiaisonFichier());
		}
	}

	protected static Map<String, String[]> nouvellesLiaisons()
	{
		return new LinkedHashMap<>();
	}

	// ==== value, elements, properties ====

	/** The current row (-1: none). */
	@Override
	public WDObjet getValeur()
	{
		return new WDEntier4(getLigneCourante());
	}

	/** Assigning the control selects the row. */
	@Override
	public void setValeur(WDObjet v)
	{
		selectionner(v == null ? -1 : v.getInt());
	}

	/** list[i]: the row i, whose members are its cells. */
	@Override
	public WDObjet get(int indice)
	{
		return new LigneWL(getLigne(indice));
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_VIDE ? new WDBooleen(getNbLignes() == 0) : super.getProp(p);
	}

	// ==== events ====

	public void affichageLigne()
	{
	}

	public void doubleClicSurBoutonGauche()
	{
	}

	public void activerEcouteurAffichageLigne()
	{
		ecouteAffichage = true;
	}

	public void activerEcouteurDoubleTape()
	{
		ecouteDoubleClic = true;
	}

	/** Loads the rows of a filled list at the opening of the window (the generated init calls super.init() first). */
	@Override
	public void init()
	{
		if (binding != null) {
			charger();
		}
		initFaite = true;
	}

	/**
	 * A tap on a row (UI thread): in WinDev's order, the row left (sortieLigne), the selection and its event, the row
	 * entered (entreeLigne); then the double click on a second tap.
	 */
	private void clicLigne(int i)
	{
		if (sansSelection) {
			return;
		}
		long t = SystemClock.uptimeMillis();
		boolean double_ = ecouteDoubleClic && i == dernierClic && t - tempsClic < 400;
		dernierClic = i;
		tempsClic = t;
		lancerEvenement(EVT_SELECTION, () -> {
			int avant = selection;
			boolean saisie = i != avant && sortieLigne();
			if (multiSelection) {
				// multi-selection: a tap adds the row to the selection or takes it out
				Ligne l = getLigne(i);
				l.selectionnee = !l.selectionnee;
				List<Integer> choisies = getLignesSelectionnees();
				selection = l.selectionnee ? i : choisies.isEmpty() ? -1 : choisies.get(0);
			}
			else {
				selection = i;
			}
			ligneCouranteChangee();
			rafraichir();
			lireEnregistrement(i, avant, true);
			if (isEcouteSelection()) {
				selectionLigne();
			}
			entreeLigne(saisie);
		});
		if (double_) {
			lancerEvenement(EVT_DOUBLE_CLIC, this::doubleClicSurBoutonGauche);
		}
	}

	/**
	 * A long press on a row (UI thread): the row in input is left, the row is selected (no selection event) and the
	 * control's context menu shows by it.
	 */
	private boolean appuiLong(int i)
	{
		if (sansSelection || !(getMenuContextuel() instanceof WDMenuContextuel)) {
			return false;
		}
		lancerEvenement(EVT_SELECTION, () -> {
			sortieLigne();
			selectionner(i);
		});
		// the rows were drawn again: the menu shows by the new view of the row
		View ancre = vueLignes.getChildAt(i - 1 - premiere());
		((WDMenuContextuel) getMenuContextuel()).afficher(ancre != null ? ancre : vueLignes);
		return true;
	}

	/** The user typed a cell of the selected row (UI thread): the row keeps the value its view already shows. */
	public void saisirCellule(String cle, WDObjet v)
	{
		Ligne l = getLigne(selection);
		synchronized (lignes) {
			l.valeurs.put(cle, convertir(cle, v));
		}
	}

	// ==== the view ====

	/** The images of the rows' image controls, loaded in the background, one entry per row shown. */
	private final BitmapCache cacheImages = new BitmapCache();

	/** While a row's view is made, its entry is the current one (getCurrent). */
	public BitmapCache getCacheImages()
	{
		return cacheImages;
	}

	/** Colour of the selected row (WinDev colour; negative: none). */
	protected void setCouleurSelection(int couleur)
	{
		couleurSelection = couleur;
	}

	@Override
	protected View creerVue(Context c)
	{
		LinearLayout racine = new LinearLayout(c);
		racine.setOrientation(LinearLayout.VERTICAL);
		vueEntete = new LinearLayout(c);
		racine.addView(vueEntete);
		defilement = new ScrollView(c);
		// the window scrolls too: the list keeps the vertical moves that start in it
		defilement.setOnTouchListener((v, e) -> {
			v.getParent().requestDisallowInterceptTouchEvent(true);
			return false;
		});
		defilement.setOnScrollChangeListener((v, x, y, avantX, avantY) -> defilementLignes(y));
		vueLignes = new LinearLayout(c);
		vueLignes.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(vueLignes);
		racine.addView(defilement, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		return racine;
	}

	/** The rows' views (null while the window is not shown). */
	public ViewGroup getVueLignes()
	{
		return getCompPrincipal() == null ? null : vueLignes;
	}

	@Override
	protected void appliquerValeur()
	{
		afficherLignes();
	}

	/** Asks the UI thread to show the rows again (once for several changes). */
	protected void rafraichir()
	{
		if (!majDemandee) {
			majDemandee = true;
			UiThread.post(this::afficherLignes);
		}
	}

	/** Rebuilds the header and the rows' views (UI thread). */
	private void afficherLignes()
	{
		majDemandee = false;
		if (getCompPrincipal() == null) {
			return;
		}
		// the display event of the rows added or changed runs when they are shown, with the values the program gave
		// them: once the running WL code has ended
		List<Ligne> aAfficher = new ArrayList<>();
		synchronized (lignes) {
			lignes.stream().filter(l -> l.aAfficher).forEach(aAfficher::add);
		}
		if (!aAfficher.isEmpty()) {
			if (UiThread.isEnPompe()) {
				majDemandee = true;
				UiThread.getHandler().post(this::afficherLignes);
				return;
			}
			lancerEvenement(EVT_AFFICHAGE_LIGNE, () -> aAfficher.forEach(l -> executerAffichage(l, lignes.indexOf(l) + 1)));
		}
		int premiere = premiere();
		List<Map<String, WDObjet>> copies = new ArrayList<>();
		List<Boolean> choisies = new ArrayList<>();
		synchronized (lignes) {
			for (Ligne l : lignes) {
				copies.add(new HashMap<>(l.valeurs));
				choisies.add(multiSelection ? l.selectionnee : premiere + copies.size() == selection);
			}
		}
		Context c = vueLignes.getContext();
		vueEntete.removeAllViews();
		remplirEntete(c, vueEntete);
		vueLignes.removeAllViews();
		float d = c.getResources().getDisplayMetrics().density;
		int hauteur = Math.round(getHauteurLigne() * d);
		// direct access: the rows not held take their room above and below those held
		int apres = isAccesDirect() ? Math.max(0, getNbLignes() - premiere - copies.size()) : 0;
		vueLignes.setPadding(0, premiere * hauteur, 0, apres * hauteur);
		cacheImages.setRange(premiere, premiere + copies.size() - 1);
		for (int i = 0; i < copies.size(); i++) {
			Map<String, WDObjet> valeurs = copies.get(i);
			int ligne = premiere + i + 1;
			BitmapCache.CachedCanvas cache = cacheImages.getItem(ligne - 1);
			cache.resize(0, 0);
			View v = creerVueLigne(c, valeurs, ligne);
			cache.drawView(v);
			int fond = valeur(valeurs, cle("", EWDPropriete.PROP_COULEURFOND), -1).getInt();
			if (choisies.get(i) && couleurSelection >= 0) {
				fond = couleurSelection;
			}
			if (fond >= 0) {
				v.setBackgroundColor(versCouleurAndroid(fond));
			}
			v.setVisibility(valeur(valeurs, cle("", EWDPropriete.PROP_VISIBLE), true).getBoolean() ? View.VISIBLE : View.GONE);
			v.setSelected(choisies.get(i));
			v.setOnClickListener(x -> clicLigne(ligne));
			v.setOnLongClickListener(x -> appuiLong(ligne));
			vueLignes.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hauteur));
		}
		int y0 = defilement.getScrollY();
		if (binding != null && (y0 < premiereVisible * hauteur || y0 >= (premiereVisible + 1) * hauteur)) {
			// scrolled to another row than the first visible one: to it, or for the first of the last page to the end
			int y = premiereVisible < getNbLignes() - getMaxVisibleRowCount() ? premiereVisible * hauteur : getNbLignes() * hauteur;
			defilement.post(() -> defilement.scrollTo(0, y));
		}
	}

	/** The user scrolled the rows (UI thread): the first visible row follows; in direct access the rows around it are read. */
	private void defilementLignes(int y)
	{
		int hauteur = Math.round(getHauteurLigne() * defilement.getResources().getDisplayMetrics().density);
		if (binding == null || hauteur <= 0 || y / hauteur == premiereVisible) {
			return;
		}
		int premiere = y / hauteur;
		if (isAccesDirect()) {
			lancerEvenement(0, () -> setFirstVisibleElement(premiere));
		}
		else {
			premiereVisible = premiere;
		}
	}

	private static WDObjet valeur(Map<String, WDObjet> valeurs, String cle, Object defaut)
	{
		WDObjet v = valeurs.get(cle);
		return v != null ? v : WDObjet.toWD(defaut);
	}

	// ==== the model the list binding fills (ListControl) ====

	@Override
	public ListItem getItemAt(int indice)
	{
		synchronized (lignes) {
			return indice >= 0 && indice < lignes.size() ? lignes.get(indice) : null;
		}
	}

	@Override
	public int getModelItemCount()
	{
		synchronized (lignes) {
			return lignes.size();
		}
	}

	@Override
	public ListItem addBindingItem(int indice)
	{
		Ligne l = new Ligne();
		synchronized (lignes) {
			lignes.add(Math.min(indice, lignes.size()), l);
		}
		l.bind(premiere() + indice, true);
		rafraichir();
		return l;
	}

	@Override
	public void removeBindingItemAt(int indice)
	{
		synchronized (lignes) {
			lignes.remove(indice);
		}
		rafraichir();
	}

	@Override
	public ListItem createBindingItem()
	{
		return new Ligne();
	}

	/** The bindings of the cells to the items, by key (those given to setLiaisonFichier). */
	@Override
	public void initLiaisonsBinding()
	{
		Map<String, IDataBinding> m = new LinkedHashMap<>();
		for (Map.Entry<String, String[]> e : getLiaisons().entrySet()) {
			IDataBinding b = LiaisonFichier.creer(e.getValue());
			if (b != null) {
				m.put(e.getKey(), b);
			}
		}
		liaisonsBinding = m;
	}

	@Override
	public int getItemCount()
	{
		return getNbLignes();
	}

	@Override
	public int getRowCount()
	{
		return (getModelItemCount() + getMaxItemCountPerRow() - 1) / getMaxItemCountPerRow();
	}

	@Override
	public int getRowCount(int n)
	{
		int nb = getModelItemCount(), parRangee = getMaxItemCountPerRow(), reste = nb % parRangee;
		return Math.min(nb, (n - 1) * parRangee + (reste == 0 ? parRangee : reste));
	}

	/** One row a display row. */
	@Override
	public int getMaxItemCountPerRow()
	{
		return 1;
	}

	/** The rows the control's height shows, once shown the room under its header (one at least). */
	@Override
	public int getMaxVisibleRowCount()
	{
		int h = getHauteurLigne(), place = getHauteur();
		if (defilement != null && defilement.getHeight() > 0) {
			h = Math.round(h * defilement.getResources().getDisplayMetrics().density);
			place = defilement.getHeight();
		}
		return h <= 0 ? 1 : Math.max(1, (place + h - 1) / h);
	}

	@Override
	public int getElementHeight()
	{
		return getHauteurLigne();
	}

	@Override
	public int getFirstVisibleElement()
	{
		return premiereVisible;
	}

	/** Shows the row first (at most the first of the last page, as a scroll); the binding reads the rows around it. */
	@Override
	public void setFirstVisibleElement(int indice)
	{
		int avant = premiereVisible;
		premiereVisible = Math.max(0, Math.min(indice, getNbLignes() - getMaxVisibleRowCount()));
		if (binding != null && premiereVisible != avant) {
			binding.onScroll(premiereVisible, avant);
		}
		rafraichir();
	}

	@Override
	public SelectionModel getSelectionModel()
	{
		return this;
	}

	@Override
	public boolean isSelectionParProgrammation()
	{
		return selectionParProgrammation;
	}

	@Override
	public void setSelectionParProgrammation(boolean f)
	{
		selectionParProgrammation = f;
	}

	@Override
	public boolean isExecPCodeInit()
	{
		return initFaite;
	}

	@Override
	public boolean isChangeSourcePositionOnSelection()
	{
		return true;
	}

	@Override
	public void setItemStoredValue(int indice, WDObjet valeur)
	{
		Ligne l = (Ligne) getItemAt(indice);
		if (l != null) {
			l.memorisee = copie(valeur);
		}
	}

	@Override
	public void notifyDataSetChanged()
	{
		rafraichir();
	}

	/** The rows' views are made again from the model at each refresh. */
	@Override
	public void invalidateDrawCache()
	{
		rafraichir();
	}

	/** The current row changed: the controls of the row show it. */
	@Override
	public void onValueChanged()
	{
		ligneCouranteChangee();
		rafraichir();
	}

	// ==== selection (SelectionModel, indices from 0) ====

	@Override
	public void setSelectionInterval(int debut, int fin)
	{
		selectionner(fin + 1);
	}

	@Override
	public void removeSelectionInterval(int debut, int fin)
	{
		for (int i = debut; i <= fin; i++) {
			deselectionner(i + 1);
		}
	}

	@Override
	public void clearSelection()
	{
		synchronized (lignes) {
			for (Ligne l : lignes) {
				l.selectionnee = false;
			}
		}
		selection = -1;
		ligneCouranteChangee();
		rafraichir();
	}

	@Override
	public boolean isSelected(int indice)
	{
		return getLignesSelectionnees().contains(indice + 1);
	}

	@Override
	public int getSelectedIndex()
	{
		return selection < 1 ? -1 : selection - 1;
	}

	@Override
	public boolean isMultiSelection()
	{
		return multiSelection;
	}

	@Override
	public boolean isNotificationSuspended()
	{
		return selectionParProgrammation;
	}

	// @formatter:off
	public void setBtnEnrouleDeroule(boolean bouton) {}
	public void setDessinerLigneVide(boolean dessiner) {}
	public void setEnregistrementSortieLigne(boolean enregistrement) {}
	public void setImagePlusMoins(String image) {}
	public void setPullToRefresh(String libelle, int mode) {}
	public void setSaisieEnCascade(boolean cascade) {}
	public void setStyleSeparateurHorizontaux(int type, int couleur) {}
	public void setStyleSeparateurVerticaux(boolean visible, int couleur) {}
	// @formatter:on

	// ==== a row and a cell as WL values ====

	/** A row: its members are its cells; its properties (Visible, CouleurFond, Couleur) apply to the whole row. */
	private final class LigneWL extends WDObjet
	{
		private final Ligne ligne;

		LigneWL(Ligne ligne)
		{
			this.ligne = ligne;
		}

		@Override
		public String getString()
		{
			StringBuilder s = new StringBuilder();
			for (String c : getClesOrdonnees()) {
				s.append(s.length() > 0 ? "\t" : "").append(lire(ligne, c).getString());
			}
			return s.toString();
		}

		@Override
		public WDObjet get(String nom)
		{
			String c = resoudre(nom);
			if (c == null) {
				WDErreurManager.declencherErreur("Le champ " + nom + " n'existe pas dans " + getName() + ".");
			}
			return new Cellule(ligne, c);
		}

		@Override
		public WDObjet getProp(EWDPropriete p)
		{
			return lire(ligne, cle("", p));
		}

		@Override
		public void setProp(EWDPropriete p, WDObjet v)
		{
			ecrire(ligne, cle("", p), v);
		}
	}

	/** A cell: the value of a column, attribute or control in a row, with its properties. */
	private final class Cellule extends WDObjet
	{
		private final Ligne ligne;
		private final String cle;

		Cellule(Ligne ligne, String cle)
		{
			this.ligne = ligne;
			this.cle = cle;
		}

		@Override
		public WDObjet getValeur()
		{
			return lire(ligne, cle);
		}

		@Override
		public void setValeur(WDObjet v)
		{
			ecrire(ligne, cle, v == null ? new WDChaineU("") : v);
		}

		@Override
		public WDObjet getProp(EWDPropriete p)
		{
			return lire(ligne, cle(nom(cle), p));
		}

		@Override
		public void setProp(EWDPropriete p, WDObjet v)
		{
			ecrire(ligne, cle(nom(cle), p), v);
		}

		// @formatter:off
		@Override public void setValeur(String v) { setValeur(new WDChaineU(v)); }
		@Override public void setValeur(long v) { setValeur(new WDEntier8(v)); }
		@Override public void setValeur(double v) { setValeur(new WDReel(v)); }
		@Override public void setValeur(boolean v) { setValeur(new WDBooleen(v)); }
		@Override public String getString() { return getValeur().getString(); }
		@Override public int getInt() { return getValeur().getInt(); }
		@Override public long getLong() { return getValeur().getLong(); }
		@Override public double getDouble() { return getValeur().getDouble(); }
		@Override public boolean getBoolean() { return getValeur().getBoolean(); }
		@Override public byte[] getDonneeBinaire() { return getValeur().getDonneeBinaire(); }
		@Override public boolean isChaine() { return getValeur().isChaine(); }
		@Override public boolean isNumerique() { return getValeur().isNumerique(); }
		@Override public boolean isDate() { return getValeur().isDate(); }
		@Override public boolean isMemoBinaire() { return getValeur().isMemoBinaire(); }
		@Override public boolean opEgal(WDObjet o, int options) { return getValeur().opEgal(o, options); }
		@Override public boolean opSup(Object o) { return getValeur().opSup(o); }
		@Override public boolean opSupEgal(Object o) { return getValeur().opSupEgal(o); }
		@Override public boolean opInf(Object o) { return getValeur().opInf(o); }
		@Override public boolean opInfEgal(Object o) { return getValeur().opInfEgal(o); }
		@Override public WDObjet opPlus(Object o) { return getValeur().opPlus(o); }
		@Override public WDObjet opMoins(Object o) { return getValeur().opMoins(o); }
		@Override public WDObjet opMult(Object o) { return getValeur().opMult(o); }
		@Override public WDObjet opDiv(Object o) { return getValeur().opDiv(o); }
		// @formatter:on
	}
}
