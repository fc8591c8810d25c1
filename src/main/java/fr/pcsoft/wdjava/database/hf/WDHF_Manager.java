package fr.pcsoft.wdjava.database.hf;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntPredicate;

/** The HF error of the last HF function (hErreurInfo) and the saved positions of files. */
public final class WDHF_Manager
{
	private static int codeErreur = 0;
	private static String messageErreur = "";
	private static final Map<Integer, IntPredicate> positions = new HashMap<>();
	private static int dernierePosition = 0;

	private WDHF_Manager()
	{
	}

	/** Forgets the last error (an HF function starts). */
	public static void razErreur()
	{
		codeErreur = 0;
		messageErreur = "";
	}

	public static void setErreur(int code, String message)
	{
		codeErreur = code;
		messageErreur = message == null ? "" : message;
	}

	public static int getCodeErreur()
	{
		return codeErreur;
	}

	/** Message of the last HF error, "" if the last HF function succeeded. */
	public static String getMessageErreur()
	{
		return messageErreur;
	}

	/** An error of the native engine becomes the HF error. */
	public static void handleException(Exception e, IAccesHF acces)
	{
		setErreur(70000, e.getMessage());
	}

	public static void handleError(IAccesHF acces)
	{
		if (codeErreur == 0) {
			setErreur(70000, "Erreur du moteur HyperFileSQL.");
		}
	}

	/** Keeps a way back to a saved position (given the options of the return); returns its number. */
	static synchronized int ajouterPosition(IntPredicate restauration)
	{
		positions.put(++dernierePosition, restauration);
		return dernierePosition;
	}

	/**
	 * Gives back the saved position; with option 2 its record is read again from the file and the position is kept for
	 * a later return, else forgotten. False if unknown, or if its record is gone.
	 */
	public static synchronized boolean restorePosition(int position, int options)
	{
		IntPredicate r = (options & 2) != 0 ? positions.get(position) : positions.remove(position);
		return r != null && r.test(options);
	}

	/** Forgets a saved position. */
	public static synchronized void releasePosition(int position)
	{
		positions.remove(position);
	}

	/** The data file or query of this name (a list's source); an unknown name is an error. */
	public static HFDataSource findSource(String nom)
	{
		return WDHF_Contexte.getInstance().getFichier(nom);
	}
}
