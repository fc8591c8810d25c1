package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

/** A group of controls (no view of its own): setting its Visible or Etat sets it on every member, as in WLangage. */
public class WDGroupe extends ChampContainer
{
	private final List<ChampContainer> membres = new ArrayList<>();

	/** Named by the window before its controls join it. */
	public void init(String nom)
	{
		setNom(nom);
		membres.clear();
	}

	void ajouterMembre(ChampContainer champ)
	{
		if (!membres.contains(champ)) {
			membres.add(champ);
		}
	}

	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		for (ChampContainer c : membres) {
			c.setVisible(visible);
		}
	}

	@Override
	public void setEtat(int etat)
	{
		super.setEtat(etat);
		for (ChampContainer c : membres) {
			c.setEtat(etat);
		}
	}

	@Override
	protected void appliquerEtat()
	{
	}

	@Override
	public String getNomType()
	{
		return "Groupe";
	}
}
