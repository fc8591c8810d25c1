package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

/** A value of a data file or query the code reads and assigns: an item of the current record, or a query parameter. */
public abstract class DatabaseField extends WDObjet
{
}
