/*
 * An unchecked Error used to break out of the current flow of execution. Its message is always
 * "WD_INTERRUPT", and stack-trace printing is suppressed except for one fixed line on a
 * PrintStream.
 */
package fr.pcsoft.wdjava.core.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Cette classe gère les interruptions de flux<br>
 */
public class InterruptError extends Error
{
	/**
	 * Constructeur<br>
	 * 
	 */
	public InterruptError() {
		super();
	}

	@Override
	public String getMessage () {
		return "WD_INTERRUPT";
	}

	@Override
	public void printStackTrace () {
	}

	@Override
	public void printStackTrace (PrintWriter p1) {
	}

	@Override
	public void printStackTrace (PrintStream s) {
		s.println("WDJava - Interruption du flot d'execution");
	}
}
