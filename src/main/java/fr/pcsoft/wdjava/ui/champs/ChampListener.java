package fr.pcsoft.wdjava.ui.champs;

/** Told of the changes of a control's view (ChampContainer.addChampListener): its place, size, value and visibility. */
public interface ChampListener
{
	void onPositionChanged(Champ champ, int x, int y, int largeur);

	void onSizeChanged(Champ champ, int dx, int dy, int action);

	void onModification(Champ champ);

	void onVisibilityChanged(Champ champ, boolean visible);

	/** True when the listener took the new preferred size itself. */
	boolean onPreferredSizeChanged(Champ champ, int largeur, int hauteur);
}
