package fr.pcsoft.wdjava.persistance;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.Application;

/** Persistence in the project's storage: the app's SharedPreferences named after the project. */
public class ProjectPersistance extends PersistanceFactory
{
	private final String nomProjet;

	public ProjectPersistance(String nomProjet)
	{
		this.nomProjet = nomProjet;
	}

	@Override
	public void reset()
	{
		Context c = Application.getInstance().getContext();
		if (c != null) {
			c.getSharedPreferences("persistance_" + nomProjet, Context.MODE_PRIVATE).edit().clear().commit();
		}
	}
}
