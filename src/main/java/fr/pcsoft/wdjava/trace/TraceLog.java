/*
 * Package-level trace hooks: log forwards messages to DeviceVersion.log, while begin, end and
 * flush do nothing and isEnabled always returns false.
 */
package fr.pcsoft.wdjava.trace;

import fr.pcsoft.wdjava.core.utils.DeviceVersion;

public class TraceLog {
	
	static void log(final String pMessage) {
		DeviceVersion.log(pMessage);
	}
	
	static void begin() {
	}

	static void end() {

	}

	static boolean isEnabled() {
		return false;
	}

	static void flush() {
	}
}
