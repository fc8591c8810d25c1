package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.jni.WDJNIException;

/** Access to PC SOFT's native HyperFile engine (the HyperFile branch of the queries); this runtime has none. */
public interface IAccesHF
{
	long getFileId(String nomFichier) throws WDJNIException;

	boolean executerRequete(long idFichier, long idConnexion, int mode, String sql) throws WDJNIException;

	boolean executerRequeteAvecCallbacks(long idFichier, long idConnexion, int mode, String sql, WDCallback avant, WDCallback apres)
			throws WDJNIException;

	boolean executerRequeteParametree(long idFichier, long idConnexion, int mode, WDObjet[] params) throws WDJNIException;

	boolean executerRequeteParametreeAvecCallbacks(long idFichier, long idConnexion, int mode, WDObjet[] params, WDCallback avant,
			WDCallback apres) throws WDJNIException;

	HFDescRubrique[] getDescriptionFichier(long idFichier) throws WDJNIException;

	/** Whether the engine already knows the number of records of the file (a query still running may not). */
	boolean isRecordCountAvailable(long idFichier) throws WDJNIException;

	/** Number of records; negative while the engine is still counting. */
	long getRecordCount(long idFichier) throws WDJNIException;

	boolean isKeyCountAvailable(long idFichier, long idRubrique) throws WDJNIException;

	/** Counts up to max keys from the current position along the key. */
	long countKeys(long idFichier, long idRubrique, long max, int options) throws WDJNIException;
}
