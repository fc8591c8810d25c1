package fr.pcsoft.wdjava.ui.scroll;

public interface ScrollListener {
	/**
	 * \u00c9v\u00e9nement d\u00e9clench\u00e9 lors d'une modification de la position de d\u00e9filement courante.
	 * @param pScrollable Le composant qui a d\u00e9clench\u00e9 l'\u00e9v\u00e9nement.
	 * @param pHorizontal Le d\u00e9calage horizontal (en pixel).
	 * @param pVertical Le d\u00e9calage vertical (en pixel).
	 * @param pProgrammatic Si true, le changement de position a \u00e9t\u00e9 cr\u00e9\u00e9 programmatiquement.
	 */
	void onScrollChanged(Scrollable pScrollable, int pHorizontal, int pVertical, boolean pProgrammatic);
	/**
	 * \u00c9v\u00e9nement d\u00e9clench\u00e9 lorsqu'un changement de position de d\u00e9filement d\u00e9marre.
	 * @param pScrollable Le composant qui a d\u00e9clench\u00e9 l'\u00e9v\u00e9nement.
	 */
	void onScrollStart(Scrollable pScrollable);
	/**
	 * \u00c9v\u00e9nement d\u00e9clench\u00e9 lorsqu'un changement de position de d\u00e9filement s'est termin\u00e9.
	 * @param pScrollable Le composant qui a d\u00e9clench\u00e9 l'\u00e9v\u00e9nement.
	 */
	void onScrollEnd(Scrollable pScrollable);
	/**
	 * \u00c9v\u00e9nement d\u00e9clench\u00e9 lorsque le champ a chang\u00e9 sa taille.
	 * @param pScrollable Le composant qui a d\u00e9clench\u00e9 l'\u00e9v\u00e9nement.
	 * @param pWidth La nouvelle largeur du champ.
	 * @param pHeight La nouvelle hauteur du champ.
	 */
	void onScrollViewportSizeChanged(Scrollable pScrollable, int pWidth, int pHeight);
}
