/*
 * Gives each generated global procedure its own execution context. Each init method creates a
 * context named "set.procedure", and each fin method releases whatever context is current. So each
 * init must be paired with its fin, with no other context left current in between.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.ContexteFactory;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;

/** Base of a generated set of global procedures: each procedure runs in its own execution context. */
public abstract class WDCollProcAndroid implements IWDEnsembleElement
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	@Override
	public String getNomEnsemble()
	{
		return getNomCollection();
	}

	protected void initExecProcGlobale(String nomProcedure)
	{
		ContexteFactory.creerContexte(getNomCollection() + "." + nomProcedure);
	}

	protected static void finExecProcGlobale()
	{
		// Releases the current context, which is not necessarily the one the init created. A null
		// context is skipped.
		WDContexte c = WDAppelContexte.getContexte().getContexteCourant();
		if (c != null) {
			c.liberer();
		}
	}

	protected void initDeclarationCollection()
	{
		// The declaration code runs in a context named "<collection>.Déclaration".
		initExecProcGlobale("Déclaration");
	}

	protected static void finDeclarationCollection()
	{
		finExecProcGlobale();
	}

	protected void initTerminaisonCollection()
	{
		initExecProcGlobale("Terminaison");
	}

	protected static void finTerminaisonCollection()
	{
		finExecProcGlobale();
	}
}
