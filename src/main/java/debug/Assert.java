/*
 * Provides static checks that, when enabled by debug configuration, either log the given message
 * or throw an AssertionError through the shared report method. Two static flags are read once at
 * class initialization: one decides whether the checks run and how they report, the other gates
 * exception logging. Exception logging builds a multi-line text from a Throwable and sends it to
 * the device log.
 */
package debug;

import fr.pcsoft.wdjava.core.application.AppConfig;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.core.utils.ArrayUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.Collection;

public class Assert
{
	private static final int MODE_OFF   = 0;
	private static final int MODE_LOG   = 1;
	private static final int MODE_THROW = 2;

	/**
	 * Read once when the class loads, so later config changes are not seen. Every check tests
	 * mode>0, so the default 0 or any negative value turns all checks into no-ops.
	 */
	private static int mode = AppConfig.getInt( AppConfig.Section.DEBUG, "assert.mode", MODE_OFF);
	/**
	 * Independent of mode: exception logging can be on while assertions are off, and the reverse.
	 */
	private static boolean logExceptions = AppConfig.getBoolean( AppConfig.Section.DEBUG, "log.exception", false);

	public static void assertEmptyArray(Object tabArray[], String message)
	{
		if (mode>0)
		{
			if (ArrayUtils.isEmpty(tabArray)) report( message);
		}
	}



	public static void assertEmpty(String chaine, String message)
	{
		if (mode>0)
		{
			if ( StringUtils.isEmpty( chaine)) report( message);
		}
	}



	public static void assertNotNull(Object object, String message)
	{
		if (mode>0)
		{
			if(object!=null) report(message);
		}
	}

	public static void assertNotSame(Object object1, Object object2, String message)
	{
		if (mode>0)
		{
			if (object1==object2) report( message);
		}
	}

	public static void assertSame(Object object1, Object object2, String message)
	{
		if (mode>0)
		{
			if(object1!=object2) report(message);
		}
	}

	public static void assertNotEqualsString( String s1, String s2, String message)
	{
		if (mode>0)
		{
			// With checks enabled, a null s1 throws NullPointerException here instead of
			// reporting.
			if(s1.equals(s2)) report(message);
		}
	}


	public static void assertTrue(boolean b, String message)
	{
		if (mode>0)
		{
			if(b) report(message);
		}
	}

	public static void assertFalse(boolean b, String message)
	{
		if (mode>0)
		{
			if(!b) report(message);
		}
	}


	public static void assertEquals(long obj1, long obj2, String message)
	{
		if (mode>0)
		{
			if(obj1!=obj2) report(message);
		}
	}



	public static void assertNotEquals(long obj1, long obj2, String message)
	{
		if (mode>0)
		{
			if(obj1==obj2) report(message);
		}
	}


	public static void assertGreater(long obj1, long obj2, String message)
	{
		if (mode>0)
		{
			if(obj1>obj2) report(message);
		}
	}


	public static void assertGreaterOrEqual(long obj1, long obj2, String message)
	{
		if (mode>0)
		{
			if(obj1>=obj2) report(message);
		}
	}


	public static void assertLess(long obj1, long obj2, String message)
	{
		if (mode>0)
		{
			if(obj1<obj2) report(message);
		}
	}


	public static void assertLessOrEqual(long obj1, long obj2, String message)
	{
		if (mode>0)
		{
			if(obj1<=obj2) report(message);
		}
	}


	public static void assertLessThan(Comparable obj1, Comparable obj2, String message)
	{
		if (mode>0)
		{
			// Raw compareTo: a null obj1, or values of types that cannot be compared, throw before
			// any report happens.
			if(obj1.compareTo(obj2)<0) report(message);
		}
	}



	public static void assertNotEmpty(Collection collection, String message)
	{
		if (mode>0)
		{
			if(!collection.isEmpty()) report(message);
		}
	}


	public static void assertInstanceOf(Object obj, Class clazz, String message)
	{
		if (mode>0)
		{
			if(!clazz.isInstance(obj)) report(message);
		}
	}

	public static void assertIsNull(Object obj, String message)
	{
		if (mode>0)
		{
			if (obj==null) report( message);
		}
	}

	public static void fail( String message)
	{
		if (mode>0)
		{
			report( message);
		}
	}

	public static void failNow( String message)
	{
		if (mode>0)
		{
			report( message);
		}
	}

	public static void assertFail( String message)
	{
		if (mode>0)
		{
			report( message);
		}
	}


	public static void failEmpty()
	{
		// Passes an empty message, so a log or error carries no text; when mode is off nothing
		// happens.
		failNow( "");
	}


	/**
	 * Enregistre ou déclenche une AssertionError en fonction de la config choisie dans le mode debug "assert.mode"
	 * @param message le message à afficher
	 */
	private static void report(String message)
	{
		// Only mode 1 logs. Any other positive mode, such as 2 or 5, throws AssertionError, which
		// leaves the calling check and its caller.
		if (mode==MODE_LOG)
		{
			DeviceVersion.logError( message);
		}
		else throw new AssertionError(message);
	}


	public static void logException(String message, Throwable t)
	{
		if (logExceptions)
		{
			StringBuilder strBuffer = new StringBuilder( message);
			if (t!=null)
			{
				// Lines are joined with \r\n, e.g. "msg\r\nType : class X\r\nMessage : null" when
				// the throwable has no message.
				strBuffer.append( "\r\nType : "           ).append( t.getClass());
				strBuffer.append( "\r\nMessage : "        ).append( t.getMessage());
				// Only the top stack frame is added, pointing at where the throwable was created.
				if (t.getStackTrace()!=null && t.getStackTrace().length>0)
				{
					strBuffer.append( "\r\nLocalisation : ").append( t.getStackTrace()[0]);
				}
			}
			// With a null throwable, only the caller's message is logged.
			DeviceVersion.logMessage( strBuffer.toString());
		}
	}


	public static void logThrowable(Throwable t)
	{
		logException("EXCEPTION", t);
	}
}
