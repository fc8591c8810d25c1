package fr.pcsoft.wdjava.database.hf;

/** An item of a data file or query, as the bindings see it. */
public interface IHFRubrique
{
	HFFichier getFichier();

	String getNom();

	boolean isReadOnly();

	boolean isTableau();
}
