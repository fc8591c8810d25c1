package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class CoreException extends Exception
{
	private String		m_strMessageSysteme	= null;

	public CoreException(String strMessage) {
		super(strMessage == null ? "" : strMessage);//s'assurer que le message n'est jamais null
	}

	public CoreException(String strMessage, String p_strMessageSysteme) {
		super(strMessage);
		this.m_strMessageSysteme = p_strMessageSysteme;
	}

	public int getCodeErreur () {
		return 0;
	}

	public String getMessageDebug () {
		return "";
	}

	/**
	 * Récupérer le message système correspondant à l'erreur.
	 * 
	 * @return String Message système. "" si l'erreur n'a pas de message système.
	 */
	public String getMesssageSysteme () {
		if (m_strMessageSysteme != null) {
			return m_strMessageSysteme;
		}
		return "";
	}

	@Override
	public String toString () {
		return getMessage();
	}

	public WDObjet getReturnValue () {
		return null;
	}

	public String getReturnValue_String () {
		return "";
	}

	public int getReturnValue_int () {
		return 0;
	}

	public double getReturnValue_double () {
		return 0;
	}

	public long getReturnValue_long () {
		return 0;
	}

	public boolean getReturnValue_boolean () {
		return false;
	}
	
	public boolean isFatalError () {
	    return false;
	}
}
