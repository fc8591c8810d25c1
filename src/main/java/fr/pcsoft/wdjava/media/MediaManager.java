package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.core.ScanListener;

/** The device's media services the WL functions use: the document scanner. */
public final class MediaManager
{
	private static final DocumentScanner scanner = new DocumentScanner();

	private MediaManager()
	{
	}

	public static DocumentScanner getScanner()
	{
		return scanner;
	}

	/** Scans a document with the camera: the camera application takes its picture (no page detection). */
	public static final class DocumentScanner
	{
		/** Waits for the picture (WL thread), then gives its file to the listener ("" when cancelled). */
		public void scan(ScanListener ecouteur)
		{
			ecouteur.onDocumentScanne(WDAPICamera.photoLanceAppli().getString());
		}
	}
}
