package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjectElement;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

/** An element inside a control that WL code reaches by index (a day of a calendar…): its properties, its font. */
public abstract class InternalObject extends WDObjet
{
	public abstract ProjectElement getElementProjet();

	public abstract String getName();

	/** False when the element has no value of its own. */
	public abstract boolean isEvaluable();

	@Override
	public abstract WDObjet getValeur();

	@Override
	public String getString()
	{
		WDObjet v = getValeur();
		return v == null ? "" : v.getString();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return getPropInternal(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		setPropInternal(propriete, valeur);
	}

	protected WDObjet getPropInternal(EWDPropriete propriete)
	{
		return super.getProp(propriete);
	}

	protected void setPropInternal(EWDPropriete propriete, WDObjet valeur)
	{
		super.setProp(propriete, valeur);
	}

	// ---- its font (..PoliceGras, ..PoliceNom…) ----
	// @formatter:off
	public abstract WDBooleen getPoliceBarree();
	public abstract WDBooleen getPoliceGras();
	public abstract WDBooleen getPoliceItalique();
	public abstract WDBooleen getPoliceSoulignee();
	public abstract WDChaine getPoliceNom();
	public abstract WDObjet getPoliceTaille();
	public abstract void setPoliceBarree(boolean barree);
	public abstract void setPoliceGras(boolean gras);
	public abstract void setPoliceItalique(boolean italique);
	public abstract void setPoliceSoulignee(boolean soulignee);
	public abstract void setPoliceNom(String nom);
	public abstract void setPoliceTaille(double taille);
	// @formatter:on
}
