package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An internal window: its controls are shown inside another window (the panel of a sliding menu, a popup, the control
 * it makes up), not by an activity of their own. The controls are set up once and keep their values and states from one
 * showing to the next, so the code of the host window can fill them at any time.
 */
public abstract class WDFenetreInterne extends WDFenetre
{
	private boolean initialisee = false;
	private boolean chargee = false;
	private WDFenetre hote;
	private final List<InternalWindowListener> ecouteurs = new CopyOnWriteArrayList<>();

	/** The internal window of this name in the project (its field mWD_name), or null. */
	public static WDFenetreInterne getFenetreInterne(WDProjet projet, String nom)
	{
		try {
			Object f = projet.getClass().getField("mWD_" + nom).get(projet);
			return f instanceof WDFenetreInterne ? (WDFenetreInterne) f : null;
		}
		catch (ReflectiveOperationException | RuntimeException e) {
			return null;
		}
	}

	/** Sets up the controls the first time (initialiserObjet); later calls do nothing. */
	public synchronized void initialiserUneFois()
	{
		if (!initialisee) {
			initialisee = true;
			initialiserObjet();
		}
	}

	/** Shows the controls, with their current state, in the container of the host window (UI thread). */
	public void afficherDans(WDFenetre hote, ViewGroup conteneur)
	{
		this.hote = hote;
		initialiserUneFois();
		placerChamps(conteneur);
	}

	/** Its own view: the layout of its controls, with their current state (UI thread). */
	@Override
	protected View creerVue(Context c)
	{
		initialiserUneFois();
		return creerConteneur(c);
	}

	/** The window that shows the internal window, or null. */
	public WDFenetre getFenetreHote()
	{
		return hote;
	}

	/** The window that shows it. */
	public void setPere(WDFenetre pere)
	{
		hote = pere;
	}

	/** Its mother is the window that shows it (itself while none does). */
	@Override
	public WDFenetre getFenetreMere()
	{
		return hote != null ? hote : this;
	}

	/** Open while the window that shows it is (the window of its controls' code, WDFenetre.getFenetreEnCours). */
	@Override
	public boolean estOuverte()
	{
		WDFenetre h = hote;
		return h != null && h.estOuverte();
	}

	/** The sliding menu is the host's (FenCoulissanteVisible from the internal window's code). */
	@Override
	public ChampContainer getSlidingMenu()
	{
		return hote != null ? hote.getSlidingMenu() : null;
	}

	public void addListener(InternalWindowListener ecouteur)
	{
		ecouteurs.add(ecouteur);
	}

	/** True once its globals are declared (execDeclarationGlobales), until it is unloaded. */
	public boolean isLoaded()
	{
		return chargee;
	}

	/** Declares its globals from the parameters (as its own event, on the WL thread); then it is loaded. */
	public void execDeclarationGlobales(WDObjet[] parametres)
	{
		UiThread.executerEvenement(this, EVT_INIT, () -> declarerGlobale(parametres));
		chargee = true;
		for (InternalWindowListener l : ecouteurs) {
			l.onLoad(this);
		}
	}

	/** Runs its init code, its controls' then its own (WL thread). */
	public void execPCodeInitialisation()
	{
		UiThread.executerEvenement(this, EVT_INIT, this::executerInit);
		for (InternalWindowListener l : ecouteurs) {
			l.onFinInit(this);
		}
	}

	/** Unloaded: its views go. */
	void decharger()
	{
		chargee = false;
		for (ChampContainer c : getChamps()) {
			c.libererVue();
		}
		libererVue();
		for (InternalWindowListener l : ecouteurs) {
			l.onRelease(this);
		}
	}

	/**
	 * Calls its procedure of that name (case-insensitive: its generated method fWD_name) with the parameters, as its
	 * own event on the WL thread; returns what it returns (nothing: a WDVoid).
	 */
	public WDObjet invoquerMethode(String nom, WDObjet... parametres)
	{
		Method procedure = null;
		for (Method m : getClass().getMethods()) {
			if (m.getName().equalsIgnoreCase("fWD_" + nom) && m.getParameterCount() == parametres.length) {
				procedure = m;
			}
		}
		if (procedure == null) {
			throw new IllegalArgumentException("La fenêtre interne " + getName() + " n'a pas de procédure " + nom + ".");
		}
		Method appelee = procedure;
		WDObjet[] resultat = {new WDVoid()};
		Runnable appel = () -> {
			try {
				Object r = appelee.invoke(this, (Object[]) parametres);
				if (r instanceof WDObjet) {
					resultat[0] = (WDObjet) r;
				}
			}
			catch (java.lang.reflect.InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			}
			catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		};
		if (UiThread.isUiThread() && !UiThread.isEnPompe()) {
			UiThread.executerEvenement(this, 0, appel);
		}
		else {
			appel.run();
		}
		return resultat[0];
	}

	// ---- anchoring: the views keep the size of the editor here ----
	// @formatter:off
	public void appliquerAncrage(int ancrage, int x, int y, int largeur, int hauteur) {}
	public void setAutoAnchoring(boolean largeur, boolean hauteur) {}
	public void setUpdateAgencementOnSizeChanged(boolean miseAJour) {}
	// @formatter:on

	@Override
	public String getNomType()
	{
		return "Fenêtre interne";
	}
}
