package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

/** Rows read from a database result, one Object[] per row; the block size is the number of rows to read at a time. */
public class RecordBuffer
{
	/** Memory given to one block of rows, in MB. */
	public static float cacheSizeMb = 1f;

	private final List<Object[]> lignes = new ArrayList<>();
	private int blockSize = 10;

	public void addRecord(Object[] ligne, int index)
	{
		lignes.add(Math.min(index, lignes.size()), ligne);
	}

	public Object[] getRecord(int index)
	{
		return lignes.get(index);
	}

	public void removeRecord(int index)
	{
		lignes.remove(index);
	}

	public int size()
	{
		return lignes.size();
	}

	public void clear()
	{
		lignes.clear();
	}

	public void setBlockSize(int blockSize)
	{
		this.blockSize = blockSize;
	}

	public int getBlockSize()
	{
		return blockSize;
	}
}
