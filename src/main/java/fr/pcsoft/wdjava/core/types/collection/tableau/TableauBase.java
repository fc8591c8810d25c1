package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/** Base of WLangage arrays. */
public abstract class TableauBase extends WDObjet implements IWDCollection
{
}
