package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Interface indiquant qu'un élément possède un titre et/ou un nom.
 */
public interface Titled
{
	/**
	 * Permet d'obtenir le titre de l'élément.
	 * 
	 * @return le titre de l'élément.
	 */
	public String getName();
}
