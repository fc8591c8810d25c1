package debug;

/** Debug log of the runtime (Android log). */
public final class DebugLog
{
	private DebugLog()
	{
	}

	public static void error(String message, Throwable t)
	{
		android.util.Log.e("WDJava", message, t);
	}
}
