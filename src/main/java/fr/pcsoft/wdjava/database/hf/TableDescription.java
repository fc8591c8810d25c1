package fr.pcsoft.wdjava.database.hf;

import java.util.Map;

/** What a connector needs to read rows for a file: its fields, in the order of the result's columns. */
public interface TableDescription<R extends FieldDescription>
{
	Map<String, R> getLstRubriques();

	String getNomLogiqueFichier();
}
