package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** Base of the WLangage objects backed by a native object (created from a pointer by a LongCreator). */
public abstract class NativeObject extends WDObjet
{
}
