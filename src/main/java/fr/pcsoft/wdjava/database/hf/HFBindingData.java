package fr.pcsoft.wdjava.database.hf;

/** What a list control bound to HF data reads its rows from: a data file or a query (HFDataSource). */
public interface HFBindingData
{
}
