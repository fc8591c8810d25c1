package fr.pcsoft.wdjava.persistance;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.file.FileUtils;

/** Persistence in an object: an XML file given by its path (mode 0), or a WL variable holding the values (mode 1). */
public class ObjectPersistance extends PersistanceFactory
{
	private final Object cible;
	private final int mode;

	public ObjectPersistance(Object cible, int mode)
	{
		this.cible = cible;
		this.mode = mode;
	}

	/** Forgets the kept values: the XML file is deleted, or the variable emptied. */
	@Override
	public void reset()
	{
		if (mode == 0) {
			FileUtils.toFile(cible.toString()).delete();
		}
		else if (cible instanceof WDObjet) {
			((WDObjet) cible).setValeur("");
		}
	}
}
