package fr.pcsoft.wdjava.core;

/** Mutable holder for a value returned through a parameter. */
public class ResultHolder<T>
{
	private T valeur;

	public ResultHolder()
	{
	}

	public ResultHolder(T valeur)
	{
		this.valeur = valeur;
	}

	public T get()
	{
		return valeur;
	}

	public void set(T valeur)
	{
		this.valeur = valeur;
	}
}
