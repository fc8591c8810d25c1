package fr.pcsoft.wdjava.persistance;

import fr.pcsoft.wdjava.file.FileUtils;

/** Persistence in an INI file (PersistanceManager mode 3). */
public class IniPersistance extends PersistanceFactory
{
	private final String chemin;

	public IniPersistance(String chemin)
	{
		this.chemin = chemin;
	}

	/** Forgets the kept values: the INI file is deleted. */
	@Override
	public void reset()
	{
		FileUtils.toFile(chemin).delete();
	}
}
