package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Loads a new instance of one of the project's internal windows into a window (a popup, a control made of it), and unloads it. */
public final class FenetreInterneLoader
{
	private FenetreInterneLoader()
	{
	}

	/**
	 * A new instance of the project's internal window of that name (its generated class GWDF + name), shown by the window
	 * and hosted by the control (null: by the window itself): its controls set up and its view made, at its size. Its
	 * globals and init are left to the caller (execDeclarationGlobales, execPCodeInitialisation). Null when the project
	 * has no such internal window.
	 */
	public static WDFenetreInterne load(String nom, WDFenetre fenetre, ChampContainer hote)
	{
		WDProjet projet = fenetre.getProjet() != null ? fenetre.getProjet() : Application.getInstance().getProject();
		WDFenetreInterne fi;
		try {
			fi = (WDFenetreInterne) Class.forName(projet.getClass().getPackage().getName() + ".GWDF" + nom).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | ClassCastException e) {
			return null;
		}
		fi.setPere(fenetre);
		fi.setChampParent(hote);
		Context c = fenetre.getActivite() != null ? fenetre.getActivite() : ActivityHolder.getCurrentContext();
		UiThread.runOnUiThread(() -> {
			View vue = fi.construireVue(c);
			float d = c.getResources().getDisplayMetrics().density;
			vue.setLayoutParams(new ViewGroup.LayoutParams(Math.round(fi.getLargeur() * d), Math.round(fi.getHauteur() * d)));
		});
		return fi;
	}

	/** The internal window leaves the window: its controls are no longer the window's, its views go. */
	public static void unload(WDFenetreInterne fi, WDFenetre fenetre)
	{
		if (fenetre != null) {
			fenetre.supprimerFenetreInterne(fi);
		}
		UiThread.runOnUiThread(fi::decharger);
	}
}
