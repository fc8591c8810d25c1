package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.application.Application;

import java.util.ArrayList;
import java.util.List;

/** The app's live activities (UI thread): the current one, and starting a window's activity from it. */
public final class ActivityHolder
{
	private static final List<Activity> activites = new ArrayList<>();

	private ActivityHolder()
	{
	}

	static void ajouter(Activity a)
	{
		activites.remove(a);
		activites.add(a);
	}

	static void retirer(Activity a)
	{
		activites.remove(a);
	}

	/** The last shown activity that is not finishing, or null. */
	public static Activity getCurrentActivity()
	{
		for (int i = activites.size() - 1; i >= 0; i--) {
			if (!activites.get(i).isFinishing()) {
				return activites.get(i);
			}
		}
		return null;
	}

	/** The current activity, else the application's context. */
	public static Context getCurrentContext()
	{
		Activity a = getCurrentActivity();
		return a != null ? a : Application.getInstance().getContext();
	}

	/** Starts this intent from the context (a new task when it is not an activity). */
	public static void startActivity(Intent i, Context c)
	{
		if (!(c instanceof Activity)) {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
	}

	/** Starts an activity of the app from the current one (a new task when there is none). */
	public static void startActivity(Class<?> classe)
	{
		Context c = getCurrentContext();
		Intent i = new Intent(c, classe);
		if (!(c instanceof Activity)) {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
	}

	/** FinProgramme: finishes every activity. */
	public static void finirTout()
	{
		for (Activity a : new ArrayList<>(activites)) {
			a.finish();
		}
	}
}
