/*
 * An empty marker interface that declares no methods.
 */
package fr.pcsoft.wdjava.ui.cache;

public interface Cacheable
{
}
