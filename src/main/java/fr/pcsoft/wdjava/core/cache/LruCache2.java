package fr.pcsoft.wdjava.core.cache;

import debug.Assert;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implémentation du système de cache de type LRU<br>
 * <br>
 * Les élements utilisés récemment sont placés à la fin de la liste de données<br>
 * <br>
 * Lorsque la taille du cache dépasse un certain seuil les premiers éléments de la liste (les plus anciens) sont supprimés<br>
 *
 * @param <K> Classe de type clé
 * @param <V> Classe de type valeur
 */
public class LruCache2 <K, V> implements Cache <K,V >
{
	/**
	 * Stockage des données du cache, ordonnées par accès
	 */
	private final LinkedHashMap <K,V >	map;

	/**
	 * Taille "actuelle" de la donnée du cache (exprimée en nombre d'éléments par défaut ou dans une unité spécifique au cache)
	 */
	private int	currentSize	= 0;

	/**
	 * Taille maximale de la donnée du cache (exprimée en nombre d'éléments par défaut ou dans une unité spécifique au cache)
	 */
	private int	maxSize		= 0;

	/**
	 * Constructeur du cache.
	 * 
	 * @param maxSize
	 *            Taille maximale du cache
	 * @pre Taille maximale du cache non-null
	 */
	public LruCache2(final int maxSize) {
		Assert.assertLessOrEqual(maxSize, 0L, "La taille maximale du cache ne doit pas être nulle");

		// maxSize is in the sizeOf unit: with the default size of 1, a maxSize of 3 keeps the 3
		// most recently used entries.
		this.maxSize = maxSize;
		// Le paramètre accessOrder réordonne les éléments lorsqu'ils sont accédés
		map = new LinkedHashMap <K,V >(0, .75f, true);
	}

	/**
	 * Calcule la taille d'une valeur du cache à stocker. La valeur par défaut est 1 ce qui indique une taille en unité de
	 * stockage. Cette méthode peut être surchargée (pour les classes filles de LruCache2) afin d'implémenter une mesure dans une autre unité.
	 * 
	 * @param key
	 *            Clé de l'élément à stocker
	 * @param value
	 *            Valeur à stocker
	 * @return Taille de cet élément du cache
	 */
	protected int sizeOf (K key, V value) {
		// Must give the same size for the same entry each time, as it is added on put and
		// subtracted on removal.
		return 1;
	}

	/**
	 * Appellée lors de la suppression d'un élément du cache
	 * 
	 * @param value
	 *            Valeur de l'objet supprimé du cache
	 */
	protected void entryEvicted (V value) {
	}

	/**
	 * Efface la donnée du cache
	 */
	@Override
	public void clear () {
		synchronized (this) {
			if (map != null) {
				map.clear();
			}
			currentSize = 0;
		}
	}

	/**
	 * Enlève les éléments les plus anciens de liste du cache
	 */
	private void trimToSize () {
		while (true) {
			K key;
			V value;
			// The map and size change under the lock, but entryEvicted runs after it is released,
			// so the callback is unlocked.
			synchronized (this) {
				// A negative size, or a nonzero size with an empty map, breaks the size invariant;
				// the cache is then emptied and the size set to 0.
				boolean	errMsg = currentSize < 0 || (map.isEmpty() && currentSize != 0);
			    Assert.assertTrue(errMsg, "Etat invalide du cache.");
			    if(errMsg) {
			    	currentSize = 0;
			    	map.clear();
			    	break;
			    }

				//Si le cache ne dépasse pas la taille maximale on sort de la méthode 
				if (currentSize <= maxSize || map.isEmpty()) {
					break;
				}

				//Suppression du premier élément de la liste
				Map.Entry <K,V >	toEvict	= map.entrySet().iterator().next();
				// With access order on, the first entry is the least recently used.
				key = toEvict.getKey();
				value = toEvict.getValue();
				map.remove(key);
				currentSize -= sizeOf(key, value);
			}

			//On notifie que l'on supprime l'élément du cache
			entryEvicted(value);
		}
	}

	/**
	 * Stocke un nouvel élément dans le cache
	 */
	@Override
	public V put (K key, V value) {
	    boolean	errMsg = key == null || value == null;
	    Assert.assertTrue(errMsg, "Stockage de valeur ou de clé null interdit dans le cache.");
	    if ( errMsg ) {
	    	return null;
	    }

	    V	previous;
		synchronized (this) {
		    //Calcul de la taille à stocker pour l'élément
		    currentSize += Math.abs(sizeOf(key, value));

			//Ajout de l'élément dans la hashMap dédiée au cache
		    previous = map.put(key, value);
			// The replaced value's size is taken back out: old size 3, new size 5 gives a net +2.
			if (previous != null) {
				//Si il y avait des données précédentes il faut en tenir compte pour la bonne gestion de la taille du cache
				currentSize -= Math.abs(sizeOf(key, previous));
			}
		}

	    //Notification de l'éviction d'un élément (différent de l'élément stocké)
		if (previous != null) {
			// Replacing a key reports the old value as evicted though the key stays cached.
			entryEvicted(previous);
		}

		//Vérification que le cache ne dépasse pas sa taille maximale
		trimToSize();
		return previous;
	}

	/**
	 * Récupère (sans supprimer) un élément du cache
	 */
	@Override
	public V get(K key) {
		if (key == null) { return null; }
		synchronized (this) {
			// In access-order mode get moves the entry to the end, so even a read changes the map
			// and needs the lock.
			return map.get(key);
		}
	}

	/**
	 * Supprime un élément du cache
	 */
	@Override
	public V remove(K key) {
		if (key == null) { return null; }
		V toEvict = null;
		synchronized (this) {
			toEvict = map.remove(key);
			if (toEvict != null) {
				currentSize -= sizeOf(key, toEvict);
			}
		}
		if (toEvict != null) {
			entryEvicted(toEvict);
		}
		return toEvict;
	}

}
