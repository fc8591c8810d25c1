package fr.pcsoft.wdjava.trace;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.ApplicationCallback;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.thread.UiThread;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileTrace
{
	static
	{
		// On réinitialise le système de trace sur notification de l'application
		Application.getInstance().addCallback(new ApplicationCallback()
		{
			@Override
			public void onRelease()
			{
				reset();
			}
		});
	}

	
	private static String                      filePath       = null;
	private static RandomAccessFile            traceFile      = null;
	private static boolean                     consoleEnabled = true;
	private static boolean                     fileEnabled    = false;
	private static boolean                     silent         = false;
	

	public static synchronized void trace(final String pMessage)
	{
		if (silent) {
			return;
		}
		
		try
		{
			if (consoleEnabled)
			{
				if (!UiThread.isUiThread())
				{
					// Si on n'est pas sur le thread UI
					UiThread.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							TraceLog.log(pMessage);
						}
					});
				}
				else
				{
					// Si on est sur le thread UI
					TraceLog.log(pMessage);
				}
			}

			if (fileEnabled)
			{
				// On écrit la trace dans le fichier
				writeLine(pMessage);
			}
		}
		catch (final ArrayIndexOutOfBoundsException e)
		{
		}
		catch (final NullPointerException e)
		{
		}
	}

	private static void writeLine(final String pMessage)
	{
		openFile(filePath, false);
		if (traceFile != null)
		{
			try
			{
				traceFile.writeBytes(pMessage + System.getProperty("line.separator"));
			}
			catch (final IOException e)
			{
			}
		}
	}

	public static synchronized void reset()
	{
		TraceLog.end();

		fileEnabled = false;
		consoleEnabled = true;

		if (traceFile != null)
		{
			try
			{
				traceFile.close();
			}
			catch (IOException e)
			{

			}
			traceFile = null;
			filePath = null;
		}
	}

	public static synchronized void closeAndDelete()
	{
		if (consoleEnabled)
		{
			if (!UiThread.isUiThread())
			{
				// Si on n'est pas sur le thread UI
				UiThread.runOnUiThread(new Runnable()
				{
					public void run()
					{
						TraceLog.begin();
					}
				});
			}
			else
			{
				// Si on est sur le thread UI
				TraceLog.begin();
			}
		}

		// on ferme le fichier
		if (fileEnabled)
		{
			if (traceFile != null)
			{
				try
				{
					traceFile.close();
					if (!StringUtils.isEmpty(filePath))
					{
						FileUtils.getFile(filePath).delete();
					}
				}
				catch (IOException e)
				{

				}
				traceFile = null;
			}
		}
	}

	private static boolean openFile(String pFile, boolean pReset)
	{
		if (traceFile != null && filePath.equals(pFile))
		{
			return true;
		}

		File file = FileUtils.getFile(pFile);
		if (file.exists())
		{
			// le fichier existe déjà.
			if (file.isFile() == false)
			{
				// ce n'est pas un fichier.
				return false;
			}

			if (pReset)
			{
				BufferedWriter out = null;

				try
				{
					out = new BufferedWriter(new FileWriter(file));
					out.write("");
				}
				catch (IOException e)
				{

				}
				finally
				{
					if (out != null)
					{
						try
						{
							out.close();
						}
						catch (IOException e)
						{

						}
					}
				}
			}
		}
		else
		{
			if (file.getParentFile().exists())
			{
				try
				{
					if (file.createNewFile() == false)
					{
						return false;
					}
				}
				catch (IOException e)
				{

					return false;
				}
			}
		}
		try
		{
			traceFile = new RandomAccessFile(file, "rw");
			traceFile.seek(traceFile.length());
			filePath = file.getPath();
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Permet de configurer le système de trace à partir du mode de trace
	 * et du chemin du fichier de trace.
	 */
	public static synchronized

	void configure(int pModeTrace, String pPathFic)
	{
		// Test si le mode silencieux est demandé
		silent = (pModeTrace & 2) == 2;
			
		if(TraceLog.isEnabled()) {
			return;
		}

		if (traceFile != null)
		{
			try
			{
				traceFile.close();
			}
			catch (IOException e)
			{

			}
			traceFile = null;
			filePath = null;
		}

		// Trace à l'écran demandée
		if ((pModeTrace & 8) == 8
				|| (pModeTrace & 0x1000) == 0x1000)
		{
			consoleEnabled = true;
			fileEnabled = (pModeTrace & 4) == 4;
			TraceLog.flush();
		}
		else
		// Trace dans un fichier uniquement
		if ((pModeTrace & 4) == 4)
		{
			fileEnabled = true;
			consoleEnabled = false;
		}

		// Remise à zéro du fichier de trace
		final boolean raz = (pModeTrace & 0x10) == 0x10;

		if (fileEnabled || raz)
		{
			if (pPathFic == null || pPathFic.equals(""))
			{
				final String nomProjet = Application.getInstance().getProject().getNomProjet();
				pPathFic = FileUtils.addTrailingSeparator(Application.getInstance().getDataDir().getPath()) + "Trace_" + nomProjet + ".txt";
			}

			if (openFile(pPathFic, raz) == false)
			{
				consoleEnabled = true;
				fileEnabled = false;
			}
		}
	}
}
