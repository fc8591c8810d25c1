package fr.pcsoft.wdjava.database.hf;

/** What a connector needs to read a field: its rank in the row, its type, and whether the result has its column. */
public interface FieldDescription
{
	/** 0-based rank of the value in the row. */
	int getIndex();

	/** Type code of the value: 7/41 real, 5/26/38 int, 24/25/27 long, 28/30 binary, 3/4/9/36/37 short, other text. */
	int getType();

	/** True when the result has no column for this field. */
	boolean isNotRead();
}
