package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;

import java.util.List;

/** POUR TOUT LIGNE SÉLECTIONNÉE of a looper or table: each turn makes the next selected row the current one. */
public class WDParcoursChampSelection implements IWDParcours
{
	private final WDChampALignes champ;
	private final List<Integer> lignes;
	private int position = -1;

	private WDParcoursChampSelection(WDChampALignes champ)
	{
		this.champ = champ;
		this.lignes = champ.getLignesSelectionnees();
	}

	/** POUR TOUT LIGNE SÉLECTIONNÉE de champ; the rows are those selected when the walk starts. */
	public static IWDParcours pourTout(WDObjet champ, int options)
	{
		if (!(champ instanceof WDChampALignes)) {
			WDErreurManager.declencherErreur("POUR TOUT LIGNE SÉLECTIONNÉE n'est possible que sur une table ou une zone répétée.");
		}
		return new WDParcoursChampSelection((WDChampALignes) champ);
	}

	@Override
	public boolean testParcours()
	{
		if (++position >= lignes.size()) {
			finParcours();
			return false;
		}
		champ.setLigneParcours(lignes.get(position));
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return new WDEntier4(champ.getLigneCourante());
	}

	@Override
	public int getIndex()
	{
		return position + 1;
	}

	@Override
	public void finParcours()
	{
		champ.setLigneParcours(0);
	}
}
