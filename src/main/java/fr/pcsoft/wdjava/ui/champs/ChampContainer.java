package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.Control;
import fr.pcsoft.wdjava.ui.Releasable;
import fr.pcsoft.wdjava.ui.animation.TransitionUtils;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.focus.FocusNavigator;
import fr.pcsoft.wdjava.ui.font.DefaultFont;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Base of every control and of the window (WDFenetre).
 * <p>
 * Design note (for the control types that extend it):
 * <ul>
 * <li>A control is a WL value (a WDObjet): its value is kept here, in the model ({@link #getValeur()},
 * {@link #setValeur(WDObjet)}), and shown by its Android view. The conversions and operators of WDObjet work on the
 * value, so {@code SAI_X + 1} or {@code SAI_X = "a"} behave as in WLangage.</li>
 * <li>The generated code makes the control object (creerChamps of the window), then sets it up in
 * {@link #initialiserObjet()} with the setters below. They only store (name, window, group, position, size, caption,
 * state, colours, font, frame) or do nothing (pure styling: animations, accessibility, parallax, tooltips…).</li>
 * <li>When the window opens, its activity asks each control for its view ({@link #construireVue(Context)}, on the UI
 * thread). A control type overrides {@link #creerVue(Context)} to make its widget, {@link #appliquerValeur()} to show
 * the value, {@link #convertirValeur(WDObjet)} to type it, and {@link #installerEcouteurs()} to listen to the user;
 * when the user changes the view it calls {@link #setValeurDepuisVue(WDObjet)}. The window places the view at its
 * position and size in an absolute layout.</li>
 * <li>The WL code runs on the WL thread: every view access goes through {@link UiThread#post(Runnable)} (or
 * UiThread.executer to read), never directly.</li>
 * <li>Events: the generated subclasses override {@link #clicSurBoutonGauche()}, {@link #modification()},
 * {@link #sortieChamp()}…; activerEcouteurX() only records that the event is listened to; the view listener then
 * runs the code on the WL thread through {@link #lancerEvenement(int, Runnable)}. A change the program makes starts no
 * event.</li>
 * <li>Properties: {@link #getProp}/{@link #setProp} handle the common ones (Valeur, Visible, Etat, Libellé, Couleur,
 * CouleurFond, Largeur, Hauteur, Y, Vide); a control type adds its own and calls super.</li>
 * <li>Names used only by windows (ajouter, setTitre, setValeurRenvoyee, ajouterVariableGlobale, getWDFenetreThis…)
 * must stay out of this class: the generated control classes are inner classes and call them unqualified on their
 * window.</li>
 * </ul>
 */
public abstract class ChampContainer extends WDObjet implements Control, Releasable, Champ
{
	/** The supercontrol holding this control: none, this runtime places every control directly in its window. */
	@Override
	public ChampContainer getSuperChamp()
	{
		return null;
	}

	/** Event numbers (as ExecuteTraitement takes them: 18 is the click). */
	public static final int EVT_SORTIE = 12, EVT_ENTREE = 16, EVT_CLIC = 18, EVT_MODIFICATION = 1139, EVT_SELECTION = 5,
			EVT_INIT = 1, EVT_FERMETURE = 2, EVT_ORIENTATION = 3;
	/** States (..Etat): active, display only, greyed. */
	public static final int ETAT_ACTIF = 0, ETAT_AFFICHAGE_SEUL = 1, ETAT_GRISE = 4;

	private String nom = "";
	private WDFenetre fenetreMere;
	private WDGroupe groupe;
	private int x, y, largeur, hauteur;
	private int[] rectCompPrincipal, rectLibelle;
	private boolean visible = true;
	private int plan = 0;
	private int etat = ETAT_ACTIF;
	private String libelle = "";
	private boolean presenceLibelle = true;
	private int couleur = -1, opacite = 100;
	protected int couleurFond = -1;
	private int cadrageHorizontal = -1, cadrageVertical = -1;
	private DefaultFont police;
	private Border cadre, cadreInterne;
	/** Input types (setTypeSaisie) the display formats. */
	private static final int SAISIE_NUMERIQUE = 1, SAISIE_DATE = 2, SAISIE_REEL = 7;
	private int typeSaisie = 0;
	private String masqueSaisie = "";
	private String bulle = "";
	private volatile WDObjet valeur = new WDChaineU("");
	private ChampContainer menuContextuel;
	private boolean ecouteClic, ecouteModification, ecouteFocus, ecouteSelection;

	/** The view the window places (the widget, or a frame holding the caption and the widget). */
	private View vue;
	/** The widget itself. */
	private View compPrincipal;
	private TextView vueLibelle;
	/** True while the program itself updates the view (its listeners then start no event). */
	private boolean majParProgramme;

	// ==== life cycle (generated code) ====

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void activerEcoute()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcouteurClic()
	{
		ecouteClic = true;
	}

	public void activerEcouteurModification()
	{
		ecouteModification = true;
	}

	public void activerEcouteurFocus()
	{
		ecouteFocus = true;
	}

	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	protected boolean isEcouteClic()
	{
		return ecouteClic;
	}

	protected boolean isEcouteModification()
	{
		return ecouteModification;
	}

	protected boolean isEcouteSelection()
	{
		return ecouteSelection;
	}

	// ==== events (overridden by the generated code) ====

	/** Initialisation code of the control, run at each opening of its window (after the window's globals). */
	public void init()
	{
	}

	public void clicSurBoutonGauche()
	{
	}

	public void modification()
	{
	}

	public void entreeChamp()
	{
	}

	public void sortieChamp()
	{
	}

	public void selectionLigne()
	{
	}

	/**
	 * Runs an event's code on the WL thread, this control being MoiMême. The user's click (a button, a menu option)
	 * leaves the row in input of the window's tables first: their row exit runs before the click's code.
	 */
	protected void lancerEvenement(int evenement, Runnable code)
	{
		WDFenetre f = getFenetreMere();
		UiThread.executerEvenement(this, evenement, evenement != EVT_CLIC || f == null || !UiThread.isUiThread() ? code : () -> {
			f.getChamps().stream().filter(WDChampALignes.class::isInstance).forEach(c -> ((WDChampALignes) c).sortieLigne());
			code.run();
		});
	}

	/** ExecuteTraitement: runs the code of one of the control's events on the WL thread, the control being MoiMême. */
	public void declencherTraitement(int evenement)
	{
		lancerEvenement(evenement, () -> executerTraitement(evenement));
	}

	/** Runs the code of the event number (WL thread); a control type adds its own events. Returns null. */
	protected WDObjet executerTraitement(int evenement)
	{
		switch (evenement) {
			case EVT_CLIC:
				clicSurBoutonGauche();
				break;
			case EVT_MODIFICATION:
				modification();
				break;
			case EVT_ENTREE:
				entreeChamp();
				break;
			case EVT_SORTIE:
				sortieChamp();
				break;
			case EVT_SELECTION:
				selectionLigne();
				break;
			case EVT_INIT:
				init();
				break;
			default:
				break;
		}
		return null;
	}

	// ==== identity, window, group ====

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	@Override
	public String getName()
	{
		return nom;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		fenetreMere = fenetre;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return fenetreMere;
	}

	public void setGroupe(WDGroupe groupe)
	{
		this.groupe = groupe;
		if (groupe != null) {
			groupe.ajouterMembre(this);
		}
	}

	@Override
	public <T> T getObjOrParentOfType(Class<T> classe)
	{
		T t = checkType(classe);
		if (t == null && groupe != null) {
			t = groupe.checkType(classe);
		}
		return t == null && fenetreMere != null && fenetreMere != this ? fenetreMere.checkType(classe) : t;
	}

	/** The control holding this one (its looper, its multiline zone row), or null. */
	private ChampContainer champParent;

	public void setChampParent(ChampContainer parent)
	{
		champParent = parent;
	}

	/** The control holding this one: its looper or row, else the control hosting its internal window, else null. */
	public ChampContainer getChampParent()
	{
		return champParent != null ? champParent : fenetreMere != null && fenetreMere != this ? fenetreMere.getChampParent() : null;
	}

	/** The first of the controls holding this one that is of that type, or null. */
	public <T> T getParentOfType(Class<T> classe)
	{
		for (ChampContainer p = getChampParent(); p != null; p = p.getChampParent()) {
			T t = p.checkType(classe);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	public void setMenuContextuel(ChampContainer menu)
	{
		menuContextuel = menu;
	}

	public ChampContainer getMenuContextuel()
	{
		return menuContextuel;
	}

	@Override
	public boolean isNightMode()
	{
		View v = vue;
		return v != null && (v.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
	}

	@Override
	public String getNomType()
	{
		return "Champ";
	}

	// ==== geometry ====

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	/** Rectangle of the widget inside the control (its caption takes the rest). */
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
		rectCompPrincipal = new int[] {x, y, largeur, hauteur};
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur)
	{
		rectLibelle = new int[] {x, y, largeur, hauteur};
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getLargeur()
	{
		return largeur;
	}

	public int getHauteur()
	{
		return hauteur;
	}

	/** Frame-layout parameters placing a view at (x, y) with a size, in logical units (dp). */
	public static FrameLayout.LayoutParams parametres(Context c, int x, int y, int largeur, int hauteur)
	{
		float d = c.getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(Math.round(largeur * d), Math.round(hauteur * d));
		p.leftMargin = Math.round(x * d);
		p.topMargin = Math.round(y * d);
		return p;
	}

	private void majPosition()
	{
		UiThread.post(() -> {
			if (vue != null && vue.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
				vue.setLayoutParams(parametres(vue.getContext(), x, y, largeur, hauteur));
			}
		});
	}

	// ==== value ====

	@Override
	public WDObjet getValeur()
	{
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		valeur = convertirValeur(v == null ? new WDChaineU("") : v.getValeur());
		UiThread.post(this::afficherValeur);
	}

	@Override
	public void setValeur(String v)
	{
		setValeur(new WDChaineU(v));
	}

	/** Initial value of the control (from the editor). */
	public void setValeurInitiale(String v)
	{
		valeur = convertirValeur(new WDChaineU(v));
	}

	/** Types a value for the control (default: a string). */
	protected WDObjet convertirValeur(WDObjet v)
	{
		return new WDChaineU(v.getString());
	}

	/** The user changed the view: the model takes the value (no view update, no event here). */
	protected void setValeurDepuisVue(WDObjet v)
	{
		valeur = convertirValeur(v);
	}

	/** The user changed the value: runs the Modification event when it is listened to. */
	protected void notifierModification()
	{
		if (ecouteModification) {
			lancerEvenement(EVT_MODIFICATION, this::modification);
		}
	}

	/** True while the program updates the view (a listener then ignores the change). */
	protected boolean isMajParProgramme()
	{
		return majParProgramme || UiThread.isEnPompe();
	}

	private void afficherValeur()
	{
		if (compPrincipal != null) {
			majParProgramme = true;
			try {
				appliquerValeur();
			}
			finally {
				majParProgramme = false;
			}
		}
	}

	/** Shows the value in the widget (UI thread; the widget exists). */
	protected void appliquerValeur()
	{
	}

	// ---- WDObjet on the value ----
	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public long getLong()
	{
		return getValeur().getLong();
	}

	@Override
	public int getInt()
	{
		return getValeur().getInt();
	}

	@Override
	public double getDouble()
	{
		return getValeur().getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return getValeur().getBoolean();
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return getValeur().getDonneeBinaire();
	}

	@Override
	public boolean isChaine()
	{
		return getValeur().isChaine();
	}

	@Override
	public boolean isNumerique()
	{
		return getValeur().isNumerique();
	}

	@Override
	public boolean isDate()
	{
		return getValeur().isDate();
	}

	@Override
	public boolean opEgal(WDObjet o, int options)
	{
		return getValeur().opEgal(o, options);
	}

	@Override
	public boolean opSup(Object o)
	{
		return getValeur().opSup(o);
	}

	@Override
	public boolean opSupEgal(Object o)
	{
		return getValeur().opSupEgal(o);
	}

	@Override
	public boolean opInf(Object o)
	{
		return getValeur().opInf(o);
	}

	@Override
	public boolean opInfEgal(Object o)
	{
		return getValeur().opInfEgal(o);
	}

	@Override
	public boolean opDans(Object min, boolean minInclus, Object max, boolean maxInclus)
	{
		return getValeur().opDans(min, minInclus, max, maxInclus);
	}

	@Override
	public WDObjet opPlus(Object o)
	{
		return getValeur().opPlus(o);
	}

	@Override
	public WDObjet opMoins(Object o)
	{
		return getValeur().opMoins(o);
	}

	@Override
	public WDObjet opMult(Object o)
	{
		return getValeur().opMult(o);
	}

	@Override
	public WDObjet opDiv(Object o)
	{
		return getValeur().opDiv(o);
	}

	@Override
	public WDObjet opModulo(Object o)
	{
		return getValeur().opModulo(o);
	}

	// ==== caption, state, visibility, colours ====

	public void setLibelle(String libelle)
	{
		this.libelle = libelle == null ? "" : libelle;
		UiThread.post(() -> {
			if (compPrincipal != null) {
				appliquerLibelle();
			}
		});
	}

	/** ..Libellé (a WL string: a control type may return a more precise type). */
	public WDObjet getLibelle()
	{
		return new WDChaineU(libelle);
	}

	public void setPresenceLibelle(boolean presence)
	{
		presenceLibelle = presence;
	}

	/** Shows the caption (UI thread): in the caption view when the control has one. */
	protected void appliquerLibelle()
	{
		if (vueLibelle != null) {
			vueLibelle.setText(libelle);
		}
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		UiThread.post(this::appliquerVisibleAnime);
	}

	/** Event of setParamAnimationChamp: the control is shown or hidden. */
	private static final int ANIMATION_AFFICHAGE = 42;
	/** Animation (TransitionUtils' number; 0: none) and duration (ms) of the control's showing and hiding. */
	private int animationAffichage, dureeAnimationAffichage;
	/** The play of the animation prepared last, while it waits for the next frame (TransitionUtils prepares one at a time). */
	private static Runnable animationAJouer;

	public void setParamAnimationChamp(int evenement, int animation, int duree)
	{
		if (evenement == ANIMATION_AFFICHAGE) {
			animationAffichage = animation;
			dureeAnimationAffichage = duree;
		}
	}

	/**
	 * Shows the visibility (UI thread); a control shown in its window that appears or goes plays its animation: a snapshot
	 * of its place covers the change, then gives way to the new look (TransitionUtils) at the UI thread's next turn.
	 */
	private void appliquerVisibleAnime()
	{
		View v = vue, conteneur = fenetreMere == null ? null : fenetreMere.getCompConteneur();
		if (animationAffichage <= 0 || v == null || conteneur == null || !v.isAttachedToWindow() || v.isShown() == isVueAffichee()) {
			appliquerVisible();
			return;
		}
		int[] p = new int[2];
		ViewUtils.getRelativeLocation(v, p, conteneur);
		Runnable enAttente = animationAJouer;
		if (enAttente != null) {
			// the animation prepared before plays now
			UiThread.getHandler().removeCallbacks(enAttente);
			enAttente.run();
		}
		TransitionUtils.prepareAnimation(this, p[0], p[1], v.getWidth(), v.getHeight());
		appliquerVisible();
		int animation = animationAffichage, duree = dureeAnimationAffichage / 10;
		animationAJouer = () -> {
			animationAJouer = null;
			TransitionUtils.playAnimation(animation, duree);
		};
		UiThread.getHandler().post(animationAJouer);
	}

	public boolean isVisible()
	{
		WDFenetre f = fenetreMere;
		return visible && (groupe == null || groupe.isVisible()) && (plan == 0 || f == null || f == this || f.getPlan() == plan);
	}

	/** Shows the control again as its visibility says (after a change of the window's plan). */
	public void majVisible()
	{
		UiThread.post(this::appliquerVisible);
	}

	/** Plan (layer) of the control: 0, always shown; n, shown while the window shows plan n. */
	public void setPlan(int plan)
	{
		this.plan = plan;
	}

	public int getPlan()
	{
		return plan;
	}

	/** Own Visible, without the group's. */
	boolean isVisibleSeul()
	{
		return visible;
	}

	/** Own state, without the group's. */
	int getEtatSeul()
	{
		return etat;
	}

	/** Whether the control's view is shown (VISIBLE) or left out (GONE): its Visible. */
	protected boolean isVueAffichee()
	{
		return isVisible();
	}

	private void appliquerVisible()
	{
		if (vue != null) {
			vue.setVisibility(isVueAffichee() ? View.VISIBLE : View.GONE);
			for (ChampListener l : ecouteursChamp) {
				l.onVisibilityChanged(this, isVisible());
			}
		}
	}

	private final java.util.List<ChampListener> ecouteursChamp = new java.util.concurrent.CopyOnWriteArrayList<>();

	/** Tells the listener of the view's changes (visibility). */
	public void addChampListener(ChampListener l)
	{
		ecouteursChamp.add(l);
	}

	public void removeChampListener(ChampListener l)
	{
		ecouteursChamp.remove(l);
	}

	/** Visible and shown in its window (its view exists). */
	public boolean isVisibleExt()
	{
		return vue != null && isVisible();
	}

	/** The window is closed (or not yet shown): the control has no view. */
	public boolean isReleased()
	{
		return vue == null;
	}

	/** The placed view (its frame or caption holder around the widget); null while the window is not shown. */
	public View getCompConteneur()
	{
		return vue;
	}

	public void setEtatInitial(int etat)
	{
		this.etat = etat;
	}

	public void setEtat(int etat)
	{
		this.etat = etat;
		UiThread.post(() -> {
			if (compPrincipal != null) {
				appliquerEtat();
			}
		});
	}

	public int getEtat()
	{
		return groupe != null && groupe.getEtat() != ETAT_ACTIF ? groupe.getEtat() : etat;
	}

	/** Shows the state (UI thread): greyed disables the widget, display-only leaves it shown but not editable. */
	protected void appliquerEtat()
	{
		compPrincipal.setEnabled(getEtat() != ETAT_GRISE);
	}

	/** Text colour (WinDev colour 0xBBGGRR; negative: automatic). */
	public void setCouleur(int couleur)
	{
		this.couleur = couleur;
		UiThread.post(this::appliquerCouleurs);
	}

	public void setCouleurFond(int couleur)
	{
		couleurFond = couleur;
		UiThread.post(this::appliquerCouleurs);
	}

	private void appliquerCouleurs()
	{
		if (compPrincipal instanceof TextView && couleur >= 0) {
			((TextView) compPrincipal).setTextColor(versCouleurAndroid(couleur));
		}
		if (vue != null && couleurFond >= 0) {
			vue.setBackgroundColor(versCouleurAndroid(couleurFond));
		}
	}

	/** WinDev colour (0xBBGGRR) to an opaque Android colour. */
	public static int versCouleurAndroid(int c)
	{
		return Color.rgb(c & 0xFF, (c >> 8) & 0xFF, (c >> 16) & 0xFF);
	}

	public void setOpacite(int opacite)
	{
		this.opacite = opacite;
	}

	public void setBulle(String bulle)
	{
		this.bulle = bulle;
	}

	public void setCadrageHorizontal(int cadrage)
	{
		cadrageHorizontal = cadrage;
	}

	public void setCadrageVertical(int cadrage)
	{
		cadrageVertical = cadrage;
	}

	/** Frame of the control (its background when it has one). */
	public void setCadreExterieur(Border cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
		this.cadre = cadre;
	}

	/** The frame of the control (null without one). */
	public Border getCadreExterieur()
	{
		return cadre;
	}

	/** Frame of the widget itself (input controls); the frames of the other states are not drawn. */
	public void setCadreInterne(Border cadre)
	{
		cadreInterne = cadre;
	}

	public void setCadreInterne(Border repos, Border survol, Border focus, Border grise, Border erreur)
	{
		cadreInterne = repos;
	}

	public void setCadreInterne(Border repos, Border survol, Border focus, Border grise, Border erreur, int marge1, int marge2,
			int marge3, int marge4)
	{
		cadreInterne = repos;
	}

	/** Sets the control's frame (a control type with its own frame setters). */
	protected void setCadre(Border cadre)
	{
		this.cadre = cadre;
	}

	/** Input type: 0 text, 1 numeric, 2 date… */
	public void setTypeSaisie(int type)
	{
		typeSaisie = type;
	}

	public int getTypeSaisie()
	{
		return typeSaisie;
	}

	/** Input mask ("99,99", "JJ/MM/AAAA"…): numeric masks give the decimals shown. */
	public void setMasqueSaisie(WDObjet masque)
	{
		masqueSaisie = masque == null ? "" : masque.getString();
	}

	public String getMasqueSaisie()
	{
		return masqueSaisie;
	}

	/**
	 * The value as the control shows it through its input type and mask: a number with the mask's decimals, its
	 * thousands grouped when the mask groups them ("999 999,99"); a date or date-time (AAAAMMJJ…) through a date mask
	 * (JJ/MM/AAAA for the system masks); other values as they are.
	 */
	protected String formater(WDObjet v)
	{
		String s = v.getString(), m = masqueSaisie;
		if ((typeSaisie == SAISIE_NUMERIQUE || typeSaisie == SAISIE_REEL) && estNombre(s)) {
			int virgule = m.indexOf(','), decimales = m.equals("MoneySystemMask") ? 2 : 0;
			while (virgule >= 0 && virgule + 1 + decimales < m.length() && m.charAt(virgule + 1 + decimales) == '9') {
				decimales++;
			}
			DecimalFormatSymbols symboles = new DecimalFormatSymbols(Locale.ROOT);
			symboles.setDecimalSeparator(',');
			symboles.setGroupingSeparator(' ');
			DecimalFormat f = new DecimalFormat(m.contains(" 9") ? "#,##0" : "0", symboles);
			f.setMinimumFractionDigits(decimales);
			f.setMaximumFractionDigits(decimales > 0 ? decimales : 15);
			f.setRoundingMode(RoundingMode.HALF_UP);
			return f.format(lireReel(s));
		}
		if (typeSaisie == SAISIE_DATE && s.matches("\\d{8,17}")) {
			return WDAPIDate.dateHeureVersChaine(v, m.isEmpty() || m.startsWith("Use") ? "JJ/MM/AAAA" : m).getString();
		}
		return s;
	}

	/** Caption style: text colour and font (other colours, shadows, blinking are not drawn). */
	public void setStyleLibelle(int couleur, DefaultFont police, int couleurFond, int ombre, int couleurGrise)
	{
		setStyleTexte(couleur, police);
	}

	public void setStyleLibelle(int couleur, int couleurFond, DefaultFont police, int cadrage, int ombre, int couleurGrise, int ombre2)
	{
		setStyleTexte(couleur, police);
	}

	/** Text colour (kept when negative: automatic) and font of the control's text. */
	protected void setStyleTexte(int couleur, DefaultFont police)
	{
		if (couleur >= 0) {
			this.couleur = couleur;
		}
		if (police != null) {
			this.police = police;
		}
	}

	public DefaultFont creerPolice_GEN(String nom, float taille, int unite, int style, float echelle, float espacement)
	{
		return new DefaultFont(nom, taille, style);
	}

	public DefaultFont creerPolice_GEN(String nom, float taille, int unite, int style, float echelle, float espacement, int options)
	{
		return new DefaultFont(nom, taille, style);
	}

	// ==== the view ====

	/** Makes the control's widget (UI thread); null for a control without a view of its own. */
	protected View creerVue(Context contexte)
	{
		return null;
	}

	/** True when the caption is shown beside the widget (input controls), not as its text. */
	protected boolean isLibelleSepare()
	{
		return false;
	}

	/**
	 * Called by the window on the UI thread at each opening: makes the widget (with its caption when shown apart),
	 * shows the stored state and installs the listeners. Returns the view to place, or null.
	 */
	public View construireVue(Context c)
	{
		compPrincipal = creerVue(c);
		vueLibelle = null;
		vue = compPrincipal;
		if (compPrincipal == null) {
			return null;
		}
		if (isLibelleSepare() && presenceLibelle && !libelle.isEmpty() && rectCompPrincipal != null) {
			FrameLayout cadreVue = new FrameLayout(c);
			vueLibelle = new TextView(c);
			int[] r = rectLibelle != null ? rectLibelle : new int[] {0, 0, largeur, Math.max(rectCompPrincipal[1], 0)};
			cadreVue.addView(vueLibelle, parametres(c, r[0], r[1], r[2], r[3]));
			int[] p = rectCompPrincipal;
			cadreVue.addView(compPrincipal, parametres(c, p[0], p[1], p[2], p[3]));
			vue = cadreVue;
		}
		if (cadre != null) {
			cadre.appliquer(vue);
		}
		if (cadreInterne != null) {
			cadreInterne.appliquer(compPrincipal);
		}
		if (compPrincipal instanceof TextView) {
			TextView t = (TextView) compPrincipal;
			if (police != null) {
				police.applyTo(t);
			}
			if (cadrageHorizontal >= 0 || cadrageVertical >= 0) {
				int h = cadrageHorizontal == 1 ? Gravity.CENTER_HORIZONTAL : cadrageHorizontal == 2 ? Gravity.RIGHT : Gravity.LEFT;
				int v = cadrageVertical == 1 ? Gravity.CENTER_VERTICAL : cadrageVertical == 2 ? Gravity.BOTTOM : Gravity.TOP;
				t.setGravity(h | (cadrageVertical >= 0 ? v : Gravity.CENTER_VERTICAL));
			}
		}
		vue.setAlpha(opacite / 100f);
		if (!bulle.isEmpty()) {
			vue.setContentDescription(bulle);
		}
		appliquerCouleurs();
		appliquerLibelle();
		afficherValeur();
		appliquerEtat();
		appliquerVisible();
		installerEcouteurs();
		return vue;
	}

	/** Installs the listeners of the events the control listens to (UI thread). */
	protected void installerEcouteurs()
	{
		if (ecouteClic) {
			compPrincipal.setOnClickListener(v -> lancerEvenement(EVT_CLIC, this::clicSurBoutonGauche));
		}
		compPrincipal.setOnFocusChangeListener((v, focus) -> {
			if (focus) {
				FocusNavigator.getInstance().setCurrentField(this);
				FocusNavigator.getInstance().setComponent(this);
			}
			if (ecouteFocus && !isMajParProgramme()) {
				lancerEvenement(focus ? EVT_ENTREE : EVT_SORTIE, focus ? this::entreeChamp : this::sortieChamp);
			}
		});
	}

	/** A scrolling parent keeps its position when this control takes the focus (no control of this runtime asks it). */
	public boolean isParentDoNotScrollOnFocusGained()
	{
		return false;
	}

	/** The widget (null while the window is not shown). */
	public View getCompPrincipal()
	{
		return compPrincipal;
	}

	/** The placed view (null while the window is not shown). */
	public View getVue()
	{
		return vue;
	}

	/** The window is closed: the views go. */
	public void libererVue()
	{
		vue = null;
		compPrincipal = null;
		vueLibelle = null;
	}

	@Override
	public void prendreFocus()
	{
		UiThread.post(() -> {
			if (compPrincipal != null) {
				compPrincipal.requestFocus();
			}
		});
	}

	// ==== properties ====

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p) {
			case PROP_VALEUR:
				return getValeur();
			case PROP_VISIBLE:
				return new WDBooleen(visible);
			case PROP_ETAT:
				return new WDEntier4(etat);
			case PROP_LIBELLE:
				return getLibelle();
			case PROP_COULEUR:
				return new WDEntier4(couleur);
			case PROP_COULEURFOND:
				return new WDEntier4(couleurFond);
			case PROP_LARGEUR:
				return new WDEntier4(largeur);
			case PROP_HAUTEUR:
				return new WDEntier4(hauteur);
			case PROP_Y:
				return new WDEntier4(y);
			case PROP_VIDE:
				return new WDBooleen(getValeur().getString().isEmpty());
			default:
				return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (champParent instanceof WDZoneRepetee && ((WDZoneRepetee) champParent).setPropLigne(this, p, v)) {
			return;
		}
		switch (p) {
			case PROP_VALEUR:
				setValeur(v);
				break;
			case PROP_VISIBLE:
				setVisible(v.getBoolean());
				break;
			case PROP_ETAT:
				setEtat(v.getInt());
				break;
			case PROP_LIBELLE:
				setLibelle(v.getString());
				break;
			case PROP_COULEUR:
				setCouleur(v.getInt());
				break;
			case PROP_COULEURFOND:
				setCouleurFond(v.getInt());
				break;
			case PROP_LARGEUR:
				largeur = v.getInt();
				majPosition();
				break;
			case PROP_HAUTEUR:
				hauteur = v.getInt();
				majPosition();
				break;
			case PROP_Y:
				y = v.getInt();
				majPosition();
				break;
			default:
				super.setProp(p, v);
		}
	}

	// ==== file binding (used by FichierVersEcran / EcranVersFichier and the lists: see LiaisonFichier) ====
	private String[] liaisonFichier;

	/** Binds the control to an item: (file, item), through a lookup (5 names) or a double lookup (8 names). */
	public void setLiaisonFichier(String... noms)
	{
		liaisonFichier = noms;
	}

	/** The names given to setLiaisonFichier, or null. */
	public String[] getLiaisonFichier()
	{
		return liaisonFichier;
	}

	// ==== settings that only style the control: kept out of the view ====
	// @formatter:off
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setNote(String note, String noteMultilangue) {}
	public void setCurseurSouris(int curseur) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int options, boolean ancrageCentre) {}
	public void setParamAccessibilite(boolean actif, String libelle, String description) {}
	public void setTauxParallaxe(int tauxX, int tauxY, boolean actif) {}
	public void setParamAnimationClignotementLibelle(int duree, int nombre, boolean actif) {}
	public void setMenuContextuelSysteme() {}
	public void setNavigable(boolean navigable) {}
	public void setNumTab(int numero) {}
	public void setLettreAppel(int lettre) {}
	public void setPersistant(boolean persistant) {}
	public void setEllipse(int ellipse) {}
	public void setMiseABlancSiZero(boolean miseABlanc) {}
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setFormatMemorise(String format) {}
	public void setParamSaisieObligatoire(boolean obligatoire) {}
	public void setParamSaisieObligatoire(boolean obligatoire, boolean verifier) {}
	public void setParamErreurSaisieObligatoire(String message, boolean a, boolean b, boolean c) {}
	public void setParamErreurSaisieInvalide(String message, boolean a, boolean b, boolean c) {}
	public void setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c) {}
	public void setStyleChampErreurSaisieObligatoire(Border cadre, Border cadre2, int couleur, int couleurFond) {}
	public void setStyleChampErreurSaisieObligatoire(Border cadre, int couleur, int couleurFond) {}
	public void setStyleChampErreurSaisieInvalide(Border cadre, Border cadre2, int couleur, int couleurFond) {}
	public void setStyleChampIndicationSaisieObligatoire(Border cadre, Border cadre2, int couleur, int couleurFond) {}
	public void setStyleLibelleErreurSaisieObligatoire(int couleur, DefaultFont police) {}
	public void setStyleLibelleErreurSaisieInvalide(int couleur, DefaultFont police) {}
	public void setStyleLibelleIndicationSaisieObligatoire(int couleur, DefaultFont police) {}
	public void setStylePictoErreurSaisieObligatoire(int picto, int couleur) {}
	public void setStylePictoErreurSaisieInvalide(int picto, int couleur) {}
	public void setStylePictoIndicationSaisieObligatoire(int picto, int couleur) {}
	// @formatter:on
}
