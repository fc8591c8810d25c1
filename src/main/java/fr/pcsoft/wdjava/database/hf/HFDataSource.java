package fr.pcsoft.wdjava.database.hf;

/** A data file or query a control can be bound to. */
public interface HFDataSource extends HFBindingData
{
	String getNomLogiqueFichier();

	// ---- the HF functions as the bound controls call them (HFFichier) ----
	boolean isRequete();

	HFRubrique getBestRub();

	boolean getHEnDehors();

	int _HSauvePosition(HFRubrique rub, int options);

	boolean _HLitPremierDernier(HFRubrique rub, boolean premier, boolean options1, long options2);

	boolean _HLitSuivantPrecedent(HFRubrique rub, boolean suivant, boolean options1, int nb, long options2);

	void _HRaz(fr.pcsoft.wdjava.core.WDObjet valeur);

	boolean _HAjoute(long options);

	boolean _HModifie(long numEnr, long options);

	boolean _HSupprime(long numEnr, long options);
}
