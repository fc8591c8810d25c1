package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A data file or query a control can be bound to, and the HF engine functions the list bindings walk it with: reads
 * along a key (first or last, next or previous by n, search), positions, filter, count and delete.
 */
public interface HFDataSource extends HFBindingData
{
	String getNomLogiqueFichier();

	boolean isRequete();

	boolean isHyperFile();

	IAccesHF getAccesHF();

	long getIdFichierHF();

	boolean ouvrirFichier(String profil, int mode);

	IHFRubrique getRubriqueByName(String nom);

	HFRubrique getBestRub();

	/** The item or key of this name, null if none. */
	HFRubrique chercherRubrique(String nom);

	/** The item or key of this name (the bindings' items), null if none. */
	HFRubrique getRubriqueInterne(String nom);

	/**
	 * True when no record is current, before the first or past the last.
	 */
	boolean getHEndehors();

	/**
	 * True when the current record has the searched value; any record counts when no value is
	 * searched.
	 */
	boolean getHTrouve();

	/** The current record's row, null when there is none. */
	Object getEnregCourant();

	/** The key item of the last read. */
	HFRubrique getDerniereRubrique();

	void setDerniereRubrique(HFRubrique rub);

	/** Reads the first (premier) or last record along the key; true when a record was read. */
	boolean _HLitPremierDernier(HFRubrique rub, boolean premier, boolean fBloque, long options);

	/** Moves nb records forward (suivant) or back along the key; true when a record was read. */
	boolean _HLitSuivantPrecedent(HFRubrique rub, boolean suivant, boolean fBloque, long nb, long options);

	/**
	 * Reads the first record whose key is at least the value; getHTrouve tells whether it matched,
	 * exactly or, without fIdentique, by its start.
	 */
	boolean _HLitRecherche(HFRubrique rub, WDObjet valeur, boolean fIdentique, boolean fPremier, long options);

	/** Ends the search of the walk: the next reads go on along the key. */
	void annulerRecherche(HFRubrique rub);

	/** Makes the key the walk's, the current record staying current. */
	void _HChangeCle(HFRubrique rub, long options);

	/** Position of the current record along the key, in thousandths. */
	int _HPositionCourante(HFRubrique rub, int options);

	/**
	 * Saves the current record and walk; the number returned is what _HRetourPosition and
	 * supprimerPosition take.
	 */
	int _HSauvePosition(HFRubrique rub, int options);

	/** Gives back a saved position; option 2 keeps it for later, else it is freed. */
	boolean _HRetourPosition(int position, int options);

	/**
	 * Frees a saved position without going back to it.
	 */
	void supprimerPosition(int position, boolean fHF, boolean fTout);

	/** Keeps only the records meeting the condition. */
	void _HFiltre(HFRubrique rub, int mode, WDObjet condition);

	void desactiverFiltre();

	/** Number of records read through the filter. */
	long getNbEnreg(int mode, String condition, Object options, boolean fFiltre);

	boolean _HSupprime(long numEnr, long options);

	/** hRaz, hAjoute and hModifie of the current record, as the kanban binding writes its cards. */
	void _HRaz(WDObjet valeur);

	boolean _HAjoute(long options);

	boolean _HModifie(long numEnr, long options);
}
