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
}
