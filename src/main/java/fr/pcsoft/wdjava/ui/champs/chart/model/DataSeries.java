package fr.pcsoft.wdjava.ui.champs.chart.model;

/** The values of a chart series, by index. */
public class DataSeries
{
	protected final double[] valeurs;

	public DataSeries(double... valeurs)
	{
		this.valeurs = valeurs.clone();
	}

	public final int getNbValues()
	{
		return valeurs.length;
	}

	public final double getValueAt(int indice)
	{
		return valeurs[indice];
	}
}
