package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ini.IniFile;

/** WLangage INI functions (INILit / INIEcrit) on IniFile. */
public class WDAPIReg
{
	/**
	 * INILit: the value of the key in the section of the INI file, or the default when the file, section or key is
	 * missing. An empty key lists the section's keys, empty section and key list the sections.
	 */
	public static String iniLit(String section, String cle, String valeurDefaut, String fichier)
	{
		return IniFile.readValue(section, cle, valeurDefaut, fichier);
	}

	/**
	 * INIEcrit: writes the key's value in the section of the INI file (created if needed). An empty value removes the
	 * key, an empty key removes the section. Returns true when the file was written.
	 */
	public static boolean iniEcrit(String section, WDObjet cle, WDObjet valeur, String fichier)
	{
		return IniFile.updateFile(section, cle, valeur, fichier);
	}
}
