package fr.pcsoft.wdjava.core.cache;

/**
 * Abstraction de cache.
 * 
 */
public interface Cache <K,V >
{

	/**
	 * Supprimer une entrée de cache.
	 * 
	 * @param p_cleObj
	 *            Clé pour laquelle l'élément doit être supprimé du cache
	 * @return Le précédent élément en cache si un existe, null sinon
	 */
	public V remove (K p_cleObj);

	/**
	 * Placer une entrée de cache.
	 * 
	 * @param p_cleObj
	 *            Clé pour laquelle la valeur doit être stockée dans le cache
	 * @param p_valeur
	 *            Valeur à stocker
	 * @return Le précédent élément en cache si un existe, null sinon
	 */
	public V put (K p_cleObj, V p_valeur);

	/**
	 * Récupérer une entrée du cache.
	 * 
	 * @param p_cleObj
	 *            Clé pour laquelle la valeur doit être récupérée dans le cache
	 * @return Valeur si elle existe dans le cache, null sinon
	 */
	public V get(K p_cleObj);

	/**
	 * Vider le cache
	 */
	public void clear ();

}
