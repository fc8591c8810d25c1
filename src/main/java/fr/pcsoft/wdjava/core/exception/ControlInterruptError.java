package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.ui.Control;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Cette classe gère les interruptions de flux associées à un champ<br>
 */
public class ControlInterruptError extends Error
{

	/**
	 * Constructeur<br>
	 * 
	 * @param p_control Le contrôle associé à l'interruption de flux
	 */
	public ControlInterruptError(Control p_control) {
		super();
		control = p_control;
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

	/**
	 * Le contrôle associé à l'interruption de flux
	 */
	private Control	control;

	/**
	 * Retourne le champ associé à l'interruption de flux.
	 * 
	 * @return Le champ associé à l'interruption de flux
	 */
	public final Control getControl () {
		return control;
	}

}
