package fr.pcsoft.wdjava.core;

/** WLangage constants the generated code names: hValMin / hValMax, the lowest and highest character of a key bound. */
public interface IWDConstanteGen
{
	String WL_CARACT_MIN = "\u0000";
	String WL_CARACT_MAX = "\uffff";
}
