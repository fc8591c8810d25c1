package fr.pcsoft.wdjava.database.hf;

/** A data file or query a control can be bound to. */
public interface HFDataSource extends HFBindingData
{
	String getNomLogiqueFichier();
}
