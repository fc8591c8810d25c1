package fr.pcsoft.wdjava.core;

/** Told the result of a document scan (ScanneDocumentDepuisCaméra). */
public interface ScanListener
{
	/** The scanned document's image file, "" when the scan was cancelled or failed. */
	void onDocumentScanne(String cheminImage);
}
