package fr.pcsoft.wdjava.core.application;

/** Runtime switches by category, read from AppConfig. */
public final class Settings
{
	public enum Category
	{
		DEBUG
	}

	private Settings()
	{
	}

	public static boolean isEnabled(Category categorie, String cle, boolean defaut)
	{
		return AppConfig.getBoolean(AppConfig.Section.valueOf(categorie.name()), cle, defaut);
	}
}
