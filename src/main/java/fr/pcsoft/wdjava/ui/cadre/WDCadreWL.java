package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage Cadre variable (dCadre): the border colour (WL colour, -1 none) and thickness in pixels. */
public class WDCadreWL extends WDObjet
{
	private final int couleur;
	private final int epaisseur;

	public WDCadreWL(int couleur, int epaisseur)
	{
		this.couleur = couleur;
		this.epaisseur = epaisseur;
	}

	public int getCouleur()
	{
		return couleur;
	}

	public int getEpaisseur()
	{
		return epaisseur;
	}

	@Override
	public String getString()
	{
		return couleur + "," + epaisseur;
	}

	@Override
	public String getNomType()
	{
		return "Cadre";
	}
}
