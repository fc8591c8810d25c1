package fr.pcsoft.wdjava.core.types;

/** Marker of the numeric WLangage types. */
public interface NumericType
{
}
