package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage Fond variable (dCadre): the background colour (WL colour, -1 transparent). */
public class WDFond extends WDObjet
{
	private final int couleur;

	public WDFond(int couleur)
	{
		this.couleur = couleur;
	}

	public int getCouleur()
	{
		return couleur;
	}

	@Override
	public String getString()
	{
		return String.valueOf(couleur);
	}

	@Override
	public String getNomType()
	{
		return "Fond";
	}
}
