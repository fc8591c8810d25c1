package fr.pcsoft.wdjava.ui.animation;

import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/**
 * Permet d'animer la taille d'une cellule.
 */
public class CellSizeAnimation extends ValueViewAnimator {

	private WDCellule cell;
	private final boolean animateVisibility;
	private boolean adaptSizeEnabled = false;

	/**
	 * Crée une animation de taille pour la cellule passée.
	 * 
	 * @param pCell cellule à animer
	 * @param pEndSize Taille finale en pixels de la cellule
	 * @param pEndAction Action à exécuter à la fin de l'animation
	 * @param pAnimateVisibility indique si l'animation doit coordonner sa transparence
	 *   avec la visibilité de la cellule
	 * @param pDuration Durée de l'animation
	 */
	public CellSizeAnimation(WDCellule pCell, int pEndSize, Runnable pEndAction, boolean pAnimateVisibility, int pDuration) {
		super(
				pCell.getCellView(),
				pDuration,
				pCell.getChampDisposition().getLayoutMode()==0?
						pCell.getCellView().getWidth():
						pCell.getCellView().getHeight(),
				pEndSize,
				pEndAction);
		
		animateVisibility = pAnimateVisibility;
		cell = pCell;
	}

	@Override
	protected void applyValue(int pValue) {
		WDChampDisposition disp = cell.getChampDisposition();
		if(disp.getLayoutMode()==0) {
			cell.setSize(pValue,cell.getHeight(),0);
		} else {
			cell.setSize(cell.getWidth(), pValue ,0);
		}
		if(adaptSizeEnabled) {
			// On réalise une "continuité animée" si demandée
			// en effectuant en même temps une mise à jour de la taille du parent 
			disp.adaptSize();
		}
		if(animateVisibility) {
			float ratio = pValue * 1F / range;
			cell.setAnimationVisibilityProgress(ratio);
		}
	}

	public final boolean isAnimateVisibility() {
		return animateVisibility;
	}

	/**
	 * Permet d'activer l'ajustement de la taille de la disposition père
	 * en même temps que la cellule est traitée.  
	 */
	public void enableAdaptSize() {
		adaptSizeEnabled = true;
	}

	@Override
	public final void release() {
		super.release();
		
		cell = null;
	}
}
