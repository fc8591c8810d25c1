package fr.pcsoft.wdjava.core.binding;

/**
 * Interface marqueur.
 */
public interface BindingMarker {

}
