package fr.pcsoft.wdjava.core.cache;

import debug.Assert;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Implémentation d'un cache non borné basé sur des {@link SoftReference}. Les valeurs peuvent être libérées par le garbage collector
 * lorsque la mémoire vient à manquer.<br>
 *
 * @param <K> Type des clés
 * @param <V> Type des valeurs
 */
public class SoftCache <K,V > implements Cache <K,V >
{

	/**
	 * Valeurs stockées dans le cache
	 */
	private final HashMap <K,SoftReference <V >>	softMap	= new HashMap <K,SoftReference <V >>();

	/**
	 * Ajoute une valeur dans le cache. Le cache est {@link HashMap} synchronisé.
	 * 
	 * @param key
	 *            Clé d'ajout
	 * @param value
	 *            Valeur d'ajout
	 * @return Valeur précédemment contenue pour cette clé si elle existe, null sinon
	 */
	@Override
	public V put (K key, V value) {
		 //Vérifie que les valeurs ne sont pas null
        boolean	errMsg = key == null || value == null;
        Assert.assertTrue(errMsg, "Stockage de valeur ou de clé null interdit dans le cache.");
        // A null value could not be told apart from a missing or collected one.
        if(errMsg) {
        	return null;
        }

        V	previous	= null;
        synchronized (this) {
    		if (softMap.containsKey(key)) {
    			// The garbage collector may have cleared the reference, so previous can be null
    			// even when the key was present.
    			previous = softMap.get(key).get();
            }
            softMap.put(key, new SoftReference <V >(value));
        }
		return previous;
	}

	/**
	 * Supprime une valeur du cache. Le cache est {@link HashMap} synchronisé.
	 * 
	 * @param key
	 *            Clé de la valeur à supprimer du cache
	 * @return Valeur supprimée, null sinon
	 */
	@Override
	public V remove(K key) {
		if (key == null) {return null;}

		V	toRemove	= null;
		synchronized (this) {
			if (softMap.containsKey(key)) {
	            // Yields null if the value was already collected; the key is still removed.
	            toRemove = softMap.remove(key).get();
	        }
		}
        return toRemove;
	}

	/**
	 * Récupère une valeur du cache. Le cache est {@link HashMap} synchronisé.
	 * 
	 * @param key
	 *            Clé de la valeur à récupérer
	 * @return Valeur si elle existe dans le cache, null sinon
	 */
	@Override
	public V get(K key) {
		if (key == null) {return null;}

		synchronized (this) {
			if (softMap.containsKey(key)) {
				// A collected value reads as null, but its entry stays in the map until removed,
				// overwritten or cleared.
				return softMap.get(key).get();
			}
		}
		return null;
	}

	/**
	 * Vide le cache de ses valeurs stockées.
	 */
	@Override
	public void clear () {
		synchronized (this) {
			if (softMap != null) {
		       softMap.clear();
	        }
		}
	}
}
