package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContexteFactory;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.activite.ActivityHost;
import fr.pcsoft.wdjava.ui.activite.ActivityListener;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.animation.TransitionUtils;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.SlidingMenuController;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.SlidingMenuPanel;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.cover.SlidingMenuDrawer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A window: its controls, its WL parts (declaration of the globals with the parameters, init, closing, returned
 * value), shown by its activity (its nested WDActiviteFenetre).
 * <p>
 * The project holds one object per window. Each opening ({@link #ouvrir}, on the WL thread) keeps the parameters and
 * starts the activity; the activity ({@link #attacher}, UI thread) makes the controls again (creerChamps,
 * initialiserObjet: each opening starts from the initial state), places their views, then runs declarerGlobale and
 * init on the WL thread. {@link #fermer()} runs the closing code and finishes the activity; a modal opening (Ouvre)
 * waits for it and returns the value set by setValeurRenvoyee.
 */
public abstract class WDFenetre extends ChampContainer implements Window2, WindowOpenable, ActivityHost
{
	/** Open windows, in opening order. */
	private static final List<WDFenetre> ouvertes = new ArrayList<>();

	private final List<ChampContainer> champs = new ArrayList<>();
	private final Map<String, ChampContainer> champsParNom = new HashMap<>();
	private final Map<String, WDObjet> variablesGlobales = new HashMap<>();
	private final List<ChampContainer> menusContextuels = new ArrayList<>();
	private WDActionBar actionBar;
	private ChampContainer slidingMenu, menuPrincipal;
	private SlidingMenuController controleurMenus;
	private String titre = "";
	private int planFenetre = 1;
	private WDObjet valeurRenvoyee;
	private WDObjet[] parametres;
	private volatile boolean ouverte = false;
	private volatile boolean fermee = true;
	private volatile WDActivite activite;
	/** The layout of the controls' views while the window is shown. */
	private FrameLayout conteneur;
	/** Opening and closing transition (TransitionUtils' TRANSITION_*; 0: the default one). */
	private int animationFenetre;
	/** The control or window whose code opened the window (Ouvre), or null. */
	private volatile Object appelant;
	/** The internal windows loaded in the window (popups): their controls are the window's too. */
	private final List<WDFenetreInterne> fenetresInternes = new ArrayList<>();

	public WDFenetre()
	{
		creerChamps();
	}

	// ==== generated parts ====

	/** Makes the control objects (mWD_x = new GWDx()). */
	protected void creerChamps()
	{
	}

	/** Declares the window's globals from the opening parameters. */
	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/** Checks the number of parameters of the opening. */
	public void declarerGlobale(WDObjet[] parametres, int min, int max)
	{
		int n = parametres == null ? 0 : parametres.length;
		if (n < min || n > max) {
			WDErreurManager.declencherErreur("La fenêtre " + getName() + " attend " + (min == max ? String.valueOf(min) : min + " à " + max)
					+ " paramètre(s), elle en a reçu " + n + ".");
		}
	}

	public void init()
	{
	}

	/** Event: the device changed orientation. */
	public void changementOrientation()
	{
	}

	/** Event: a refresh of the display was asked for (DemandeMiseAJourUI). */
	public void demandeMAJAffichage()
	{
	}

	public void fermetureFenetre()
	{
	}

	public void setValeurRenvoyee(WDObjet valeur)
	{
		valeurRenvoyee = valeur;
	}

	public WDObjet getValeurRenvoyee()
	{
		return valeurRenvoyee == null ? new WDVoid() : valeurRenvoyee;
	}

	public void ajouter(String nom, ChampContainer champ)
	{
		champs.add(champ);
		champsParNom.put(nom.toUpperCase(), champ);
	}

	/** A control of the window by name (case-insensitive), or null. */
	public ChampContainer getChamp(String nom)
	{
		ChampContainer c = champsParNom.get(nom.toUpperCase());
		for (int i = 0; c == null && i < fenetresInternes.size(); i++) {
			c = fenetresInternes.get(i).getChamp(nom);
		}
		return c;
	}

	/** The internal window's controls are found by the window's too, until it goes (supprimerFenetreInterne). */
	public void ajouterFenetreInterne(WDFenetreInterne fenetre)
	{
		fenetresInternes.add(fenetre);
	}

	public void supprimerFenetreInterne(WDFenetreInterne fenetre)
	{
		fenetresInternes.remove(fenetre);
	}

	public List<ChampContainer> getChamps()
	{
		return champs;
	}

	/** The window's first control, null when it has none. */
	public ChampContainer getPremierChamp()
	{
		return champs.isEmpty() ? null : champs.get(0);
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		variablesGlobales.put(nom.toLowerCase(), variable);
	}

	public WDObjet getVariableGlobale(String nom)
	{
		return variablesGlobales.get(nom.toLowerCase());
	}

	/** The window whose controls the generated code sets up. */
	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return this;
	}

	protected void initExecProcLocale(String nomProcedure)
	{
		ContexteFactory.creerContexte(getName() + "." + nomProcedure);
	}

	protected void finExecProcLocale()
	{
		WDContexte c = WDAppelContexte.getContexte().getContexteCourant();
		if (c != null) {
			c.liberer();
		}
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	// ---- window options of the editor (kept as the generated code returns them) ----
	// @formatter:off
	public int getModeActionBar() { return 0; }
	public int getModeContexteHF() { return 1; }
	public int getModeBarreSysteme() { return 1; }
	public String getNomGabarit() { return ""; }
	public boolean isGabaritSombre() { return false; }
	public boolean isAvecAscenseurAuto() { return true; }
	public boolean isUniteAffichageLogique() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isIgnoreModeNuit() { return false; }
	public boolean isAvecBarreDeTitre() { return false; }
	public boolean isMaximisee() { return false; }

	public void setPositionFenetre(int position) {}
	public void setGFI(boolean gfi) {}
	public void setImageFond(String image, int mode, int x, int y) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setCouleurBarreSysteme(int couleur) {}
	public void setCopieEcranAutorisee(boolean autorisee) {}
	public void setAncrageAuContenu(int ancrage) {}
	// @formatter:on

	public void setAnimationFenetre(int animation)
	{
		animationFenetre = animation;
	}

	public void setTitre(String titre)
	{
		this.titre = titre == null ? "" : titre;
		UiThread.post(() -> {
			WDActivite a = activite;
			if (a != null) {
				a.setTitle(this.titre);
			}
		});
	}

	public String getTitre()
	{
		return titre;
	}

	// ---- elements the other control types attach (action bar, sliding menu, menus) ----

	public void ajouterActionBar(WDActionBar barre)
	{
		actionBar = barre;
	}

	public WDActionBar getActionBar()
	{
		return actionBar;
	}

	/** The content is never laid under the system (status) bar here. */
	public boolean isSystemBarTransparent()
	{
		return false;
	}

	/** Height of the system (status) bar in pixels. */
	public int getHauteurBarreSysteme()
	{
		android.content.res.Resources r = activite != null ? activite.getResources() : android.content.res.Resources.getSystem();
		int id = r.getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? r.getDimensionPixelSize(id) : 0;
	}

	/** The windows' activities have an AppCompat (Material) theme. */
	public boolean isMaterialDesign()
	{
		return true;
	}

	public void ajouterSlidingMenu(ChampContainer menu, int cote)
	{
		slidingMenu = menu;
	}

	public ChampContainer getSlidingMenu()
	{
		return slidingMenu;
	}

	/** The drawer that shows the window's sliding menu while the window is shown, else null. */
	public SlidingMenuController getSlidingMenuController()
	{
		return controleurMenus;
	}

	/** The drawer of the previous showing goes (UI thread). */
	private void libererControleurMenus()
	{
		SlidingMenuController c = controleurMenus;
		controleurMenus = null;
		if (c != null) {
			c.release();
			if (c instanceof ActivityListener) {
				supprimerEcouteurActivite((ActivityListener) c);
			}
		}
	}

	public void ajouterMenuPrincipal(ChampContainer menu)
	{
		menuPrincipal = menu;
	}

	public ChampContainer getMenuPrincipal()
	{
		return menuPrincipal;
	}

	public void ajouterMenuContextuel(ChampContainer menu)
	{
		menusContextuels.add(menu);
	}

	// ==== opening and closing ====

	@Override
	public boolean estOuverte()
	{
		return ouverte;
	}

	/** True while the window is open and its activity shows it. */
	public boolean estOuverteEtAffichee()
	{
		return ouverte && activite != null;
	}

	public WDActivite getActivite()
	{
		return activite;
	}

	@Override
	public WDActivite getActivity()
	{
		return activite;
	}

	@Override
	public WDFenetre getFenetre()
	{
		return this;
	}

	/** The layout holding the controls' views (null while the window is not shown). */
	@Override
	public View getCompConteneur()
	{
		return conteneur;
	}

	/** Makes the layout of the controls' views, each at its position and size (UI thread). */
	protected FrameLayout creerConteneur(Context c)
	{
		conteneur = new fr.pcsoft.wdjava.ui.champs.AbsoluteLayout(c);
		placerChamps(conteneur);
		return conteneur;
	}

	/** Adds the controls' views to the layout, each at its position and size (UI thread). */
	protected void placerChamps(android.view.ViewGroup layout)
	{
		for (ChampContainer c : champs) {
			View v = c.construireVue(layout.getContext());
			if (v != null) {
				layout.addView(v, parametres(layout.getContext(), c.getX(), c.getY(), c.getLargeur(), c.getHauteur()));
			}
		}
	}

	/**
	 * Ouvre / OuvreFille (WL thread): keeps the parameters and starts the window's activity; modal, waits until the
	 * window is closed and returns its value.
	 */
	public WDObjet ouvrir(WDObjet[] parametres, boolean modale)
	{
		this.parametres = parametres;
		appelant = UiThread.getElementEnCours();
		valeurRenvoyee = null;
		fermee = false;
		ouverte = true;
		synchronized (ouvertes) {
			ouvertes.remove(this);
			ouvertes.add(this);
		}
		Class<?> classe = getClasseActivite();
		UiThread.post(() -> ActivityHolder.startActivity(classe));
		if (!modale) {
			return new WDVoid();
		}
		UiThread.attendre(() -> fermee);
		return getValeurRenvoyee();
	}

	/** The window's activity class: its nested WDActiviteFenetre. */
	public Class<?> getClasseActivite()
	{
		try {
			return Class.forName(getClass().getName() + "$WDActiviteFenetre");
		}
		catch (ClassNotFoundException e) {
			throw new IllegalStateException("Pas d'activité pour la fenêtre " + getClass().getName(), e);
		}
	}

	/**
	 * The activity is created (UI thread): makes the controls again from their initial state and shows them at
	 * their position and size.
	 */
	public void attacher(WDActivite a)
	{
		activite = a;
		if (fermee) {
			// opened by Android (first window), not by Ouvre
			parametres = null;
			appelant = null;
			fermee = false;
			synchronized (ouvertes) {
				ouvertes.remove(this);
				ouvertes.add(this);
			}
		}
		ouverte = true;
		libererControleurMenus();
		champs.clear();
		champsParNom.clear();
		menusContextuels.clear();
		creerChamps();
		initialiserObjet();
		FrameLayout conteneur = creerConteneur(a);
		ScrollView defilement = new ScrollView(a);
		defilement.addView(conteneur);
		planFenetre = 1;
		int fond = getProp(EWDPropriete.PROP_COULEURFOND).getInt();
		if (fond >= 0) {
			defilement.setBackgroundColor(versCouleurAndroid(fond));
		}
		if (slidingMenu instanceof SlidingMenuPanel) {
			// the sliding menu's drawer goes between the activity and the window's content
			SlidingMenuDrawer tiroir = new SlidingMenuDrawer(this);
			controleurMenus = tiroir;
			tiroir.attachToActivity(a, defilement, 0);
			tiroir.addOnLayoutChangeListener((v, g, h, d, b, g0, h0, d0, b0) -> {
				if (d - g != d0 - g0 || b - h != b0 - h0) {
					v.post(() -> tiroir.layoutMenus(this));
				}
			});
		}
		else {
			a.setContentView(defilement);
		}
		a.setTitle(titre);
		// the action bar, the sliding menu and the context menus attach themselves to the activity
		List<ChampContainer> elements = new ArrayList<>(menusContextuels);
		elements.add(actionBar);
		elements.add(slidingMenu);
		for (ChampContainer c : elements) {
			if (c != null) {
				c.construireVue(a);
			}
		}
		if (controleurMenus != null) {
			controleurMenus.attachMenu((SlidingMenuPanel) slidingMenu);
		}
		// the default transition depends on the code that opened the window: it is chosen as that code's element
		UiThread.executerEvenement(appelant, 0, () -> UiThread.runOnUiThread(() -> TransitionUtils.applyActivityTransition(this, animationFenetre)));
	}

	/** WL part of the opening (WL thread): the globals from the parameters, the controls' init, then the window's. */
	public void executerOuverture()
	{
		declarerGlobale(parametres);
		executerInit();
	}

	/** The controls' init, then the window's (WL thread). */
	protected void executerInit()
	{
		for (ChampContainer c : new ArrayList<>(champs)) {
			UiThread.executerEvenement(c, EVT_INIT, c::init);
		}
		init();
	}

	/** Ferme (WL thread): runs the closing code, then finishes the activity. */
	public void fermer()
	{
		if (fermee) {
			return;
		}
		try {
			fermetureFenetre();
		}
		finally {
			fermee = true;
			ouverte = false;
			synchronized (ouvertes) {
				ouvertes.remove(this);
			}
			WDActivite a = activite;
			activite = null;
			List<ChampContainer> vues = new ArrayList<>(champs);
			UiThread.post(() -> {
				if (a != null) {
					a.finish();
				}
				for (ChampContainer c : vues) {
					c.libererVue();
				}
				conteneur = null;
				libererControleurMenus();
			});
		}
	}

	/** FinProgramme: every window is closed without its closing code. */
	public static void fermerTout()
	{
		List<WDFenetre> l;
		synchronized (ouvertes) {
			l = new ArrayList<>(ouvertes);
			ouvertes.clear();
		}
		for (WDFenetre f : l) {
			f.fermee = true;
			f.ouverte = false;
			f.activite = null;
		}
		UiThread.post(ActivityHolder::finirTout);
	}

	/** The open windows, in opening order (a copy). */
	public static List<WDFenetre> getFenetresOuvertes()
	{
		synchronized (ouvertes) {
			return new ArrayList<>(ouvertes);
		}
	}

	private final List<ActivityListener> ecouteursActivite = new java.util.concurrent.CopyOnWriteArrayList<>();

	/** Adds a listener told of the life and events of the window's activity. */
	public void ajouterEcouteurActivite(ActivityListener ecouteur)
	{
		ecouteursActivite.add(ecouteur);
	}

	public void supprimerEcouteurActivite(ActivityListener ecouteur)
	{
		ecouteursActivite.remove(ecouteur);
	}

	/** The listeners of the window's activity (WDActivite tells them). */
	public List<ActivityListener> getEcouteursActivite()
	{
		return ecouteursActivite;
	}

	/** Standby allowed (true) or the screen kept on while the window shows (false). */
	public void setVeilleActive(boolean veilleActive)
	{
		UiThread.runOnUiThread(() -> {
			WDActivite a = activite;
			if (a != null) {
				if (veilleActive) {
					a.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}
				else {
					a.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}
			}
		});
	}

	/** The window of the running code (its event's window, while open), else the last opened one, else null. */
	public static WDFenetre getFenetreEnCours()
	{
		Object e = UiThread.getElementEnCours();
		if (e instanceof ChampContainer && ((ChampContainer) e).getFenetreMere() != null && ((ChampContainer) e).getFenetreMere().estOuverte()) {
			return ((ChampContainer) e).getFenetreMere();
		}
		synchronized (ouvertes) {
			return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
		}
	}

	// ==== focus navigation ====

	@Override
	public ChampContainer getChampNavigableSuivant()
	{
		return getChampNavigable(1);
	}

	@Override
	public ChampContainer getChampNavigablePrecedent()
	{
		return getChampNavigable(-1);
	}

	private ChampContainer getChampNavigable(int sens)
	{
		return UiThread.executer(() -> {
			List<ChampContainer> l = new ArrayList<>();
			int courant = -1;
			for (ChampContainer c : champs) {
				View v = c.getCompPrincipal();
				if (v != null && v.isFocusable() && v.isShown()) {
					if (v.hasFocus()) {
						courant = l.size();
					}
					l.add(c);
				}
			}
			if (l.isEmpty()) {
				return null;
			}
			int i = courant < 0 ? (sens > 0 ? 0 : l.size() - 1) : courant + sens;
			return i >= 0 && i < l.size() ? l.get(i) : null;
		});
	}

	/** The plan the window shows (..Plan; 1 at opening). */
	@Override
	public int getPlan()
	{
		return planFenetre;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_PLAN ? new WDEntier4(planFenetre) : super.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_PLAN) {
			planFenetre = v.getInt();
			for (ChampContainer c : champs) {
				c.majVisible();
			}
		}
		else if (p == EWDPropriete.PROP_TITRE) {
			setTitre(v.getString());
		}
		else {
			super.setProp(p, v);
		}
	}

	@Override
	public String getNomType()
	{
		return "Fenêtre";
	}
}
