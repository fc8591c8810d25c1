package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Interface indiquant qu'un élément possède un nom.
 */
public interface Named
{
	/**
	 * Permet d'obtenir le nom de l'élément.
	 * 
	 * @return le nom de l'élément.
	 */
	String getName();
}
