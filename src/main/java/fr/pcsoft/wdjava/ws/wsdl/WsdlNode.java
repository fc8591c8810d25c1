package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Interface permettant d'indiquer qu'un objet de la structure WSDL peut renvoyer vers son document parent
 */
public interface WsdlNode
{
	/**
	 * Permet d'obtenir le document parent de l'objet WSDL
	 * 
	 * @return le document parent de l'objet WSDL
	 */
	WsdlDocument getWsdl();
	
	/**
	 * Permet de libérer les ressources referencées par le noeud WSDL.
	 */
	void release();
}
