package fr.pcsoft.wdjava.core;

/** A member (property or method) of a WL object, as the native calls designate it. */
public interface WDMember
{
}
