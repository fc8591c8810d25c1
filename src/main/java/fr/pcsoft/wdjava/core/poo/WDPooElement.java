package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** Base of the runtime's built-in object types (contact, calendar event…): a WL object that holds no simple value. */
public abstract class WDPooElement extends WDObjet
{
	/** Whether the object reads as a value in an expression. */
	public boolean isEvaluable()
	{
		return true;
	}

	/** Resets the object to its initial state (a variable re-declared). */
	public void razVariable()
	{
	}

	/** Object assignment: the members of an object of the same class are copied into this one. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		if (valeur == null || !getClass().isInstance(valeur) || !valeur.getClass().isInstance(this)) {
			super.setValeur(valeur);
			return;
		}
		try {
			for (Class<?> c = getClass(); c != WDPooElement.class; c = c.getSuperclass()) {
				for (java.lang.reflect.Field f : c.getDeclaredFields()) {
					if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
						f.setAccessible(true);
						f.set(this, f.get(valeur));
					}
				}
			}
		}
		catch (ReflectiveOperationException | RuntimeException e) {
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.signalerErreurSysteme(e);
		}
	}

	@Override
	public String getString()
	{
		return getNomType();
	}
}
