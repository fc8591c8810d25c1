package fr.pcsoft.wdjava.ui.champs.zr;

/** A looper filled from a data file, loaded in memory (setSourceRemplissage; its controls bound to the items). */
public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
}
