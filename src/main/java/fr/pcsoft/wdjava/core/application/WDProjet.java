package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base of the generated project class: its name and its global variables. */
public abstract class WDProjet implements IWDEnsembleElement
{
	private final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<>();

	protected WDProjet()
	{
		Application.getInstance().setProject(this);
	}

	public abstract String getNomProjet();

	/** The app's package, where its resources are. */
	public String getPackageRacine()
	{
		return Application.getInstance().getAppPackageName();
	}

	@Override
	public String getNomEnsemble()
	{
		return getNomProjet();
	}

	protected void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		variablesGlobales.put(nom.toLowerCase(), variable);
	}

	/** The description of the project's query of that name (its GWDR class), or null. */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.ParsedRequest getRequeteWDR(String nom)
	{
		return fr.pcsoft.wdjava.database.hf.WDHF_Contexte.getInstance().chercherRequete(nom);
	}

	/** A global variable by name (case-insensitive), or null. */
	public WDObjet getVariableGlobale(String nom)
	{
		return variablesGlobales.get(nom.toLowerCase());
	}
}
