package fr.pcsoft.wdjava.ui.scroll;

import fr.pcsoft.wdjava.ui.cadre.Border;

/**
 * \u00c9l\u00e9ment scrollable avec des possibilit\u00e9s de d\u00e9filement.
 */
public interface Scrollable extends ScrollGestureListener.ScrollTarget {
	// Balises de direction
	int DIRECTION_VERTICAL = 1;
	int DIRECTION_HORIZONTAL = 2;
	int DIRECTION_BOTH = 3;
	
	/**
	 * Retourne true, si le scroll est actuellement contr\u00f4l\u00e9 par l'utilisateur, false sinon.
	 * @return Retourne true, si le scroll est actuellement contr\u00f4l\u00e9 par l'utilisateur, false sinon.
	 */
	boolean isTouchActive();
	/**
	 * Retourne true, si le scroll est en d\u00e9filement et maintient un contact o\u00f9 une interraction utilisateur a eu lieu, false sinon.
	 * @return on dragging.
	 */
	boolean isDragging();

	/**
	 * Retourne true, si le scroll est possible pour la direction sp\u00e9cifi\u00e9e.
	 * @param pDirection Positive value for right, negative for left.
	 * @return true, si le scroll est possible pour la direction sp\u00e9cifi\u00e9e.
	 */
	boolean canScrollHorizontally(int pDirection);
	/**
	 * Retourne true, si le scroll est possible pour la direction sp\u00e9cifi\u00e9e.
	 * @param pDirection Argument number -1 for up, 1 for bottom. 
	 * @return true, si le scroll est possible pour la direction sp\u00e9cifi\u00e9e.
	 */
	boolean canScrollVertically(int pDirection);

	/**
	 * \u00c9tend d\u00e9filement possible. 
	 * 
	 * @return L'\u00e9tendue du d\u00e9filement d\u00e9terminer par l'XOR des valeurs {@link #DIRECTION_HORIZONTAL} et {@link #DIRECTION_VERTICAL}.
	 */
	int getScrollDirection();
	/**
	 * Retourne la position du scroll horizontal actuel.
	 * @return Le scroll horizontal actuel.
	 */
	int getHorizontalScrollPosition();
	/**
	 * Retourne la position du scroll vertical actuel.
	 * @return Le scroll vertical actuel.
	 */
	int getVerticalScrollPosition();
	
	/**
	 * Retourne l'\u00e9longation maximale du scroll horizontal.
	 * @return L'\u00e9longation maximale du scroll horizontal.
	 */
	int getMaxHorizontalScrollDistance();
	/**
	 * Retourne l'\u00e9longation maximale du scroll vertical.
	 * @return L'\u00e9longation maximale du scroll vertical.
	 */
	int getMaxVerticalScrollDistance();
	
	/** 
	 * Sp\u00e9cifie le remplissage de la zone de visualition ou non lorsque la width du contenu lui est inf\u00e9rieure
	 * @param pFillViewport if set to true, the minimum width of the inside content will be equal to the width of the containing viewport
	 */
	void setFillViewport(boolean pFillViewport);
	/**
	 * Positionne le scroll horizontal de la zone.
	 * @param pHorizontalScrollPosition Le d\u00e9calage horizontal souhait\u00e9.
	 */
	void setHorizontalScrollPosition(int pHorizontalScrollPosition);
	/**
	 * Positionne le scroll vertical de la zone.
	 * @param pVerticalScrollPosition Le d\u00e9calage vertical souhait\u00e9.
	 */
	void setVerticalScrollPosition(int pVerticalScrollPosition);
	
	/**
	 * Sp\u00e9cifie le l'\u00e9couteur d'\u00e9v\u00e9nements pour la gestion de la position du scroller.
	 * @param pScrollListener L'\u00e9couteur.
	 */
	void setOnScrollListener(ScrollListener pScrollListener);
	/**
	 * Retourne l'\u00e9couteur des \u00e9v\u00e9nements de scroll.
	 * @return L'\u00e9couteur courant (ou <code>null</code> si l'on n'en est pas d\u00e9fini).
	 */
	ScrollListener getOnScrollListener();
	
	/**
	 * Positionne la bordure du scroller.
	 * @param pBorder La bordure
	 */
	void setBorder(Border pBorder);
	
	/**
	 * Positionne le d\u00e9tecteur de gestes pour la gestion des mouvements tactiles (click, long-click, scroll, etc)
	 * @param pDetector Le d\u00e9tecteur de gestes
	 */
	void setGestureDetector(ScrollGestureListener pDetector);
	
	/**
	 * Lib\u00e8re les ressources associ\u00e9es \u00e0 l'objet.
	 */
	void release();
}
