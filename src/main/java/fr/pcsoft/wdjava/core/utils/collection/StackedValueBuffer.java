package fr.pcsoft.wdjava.core.utils.collection;

import java.util.Arrays;

/** The running totals of stacked values, one per index; it grows to the index set. */
public final class StackedValueBuffer
{
	private double[] valeurs;

	public StackedValueBuffer(int taille)
	{
		valeurs = new double[taille];
	}

	public int size()
	{
		return valeurs.length;
	}

	public double get(int indice)
	{
		return valeurs[indice];
	}

	public void set(double valeur, int indice)
	{
		if (indice >= valeurs.length) {
			valeurs = Arrays.copyOf(valeurs, indice + 1);
		}
		valeurs[indice] = valeur;
	}
}
