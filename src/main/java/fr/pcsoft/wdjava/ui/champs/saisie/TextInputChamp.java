package fr.pcsoft.wdjava.ui.champs.saisie;

import android.view.View;

/** An input control as the error popup places itself on it: its widget inside its placed view, single or multi-line. */
public interface TextInputChamp
{
	View getCompPrincipal();

	View getCompConteneur();

	boolean isChampSaisieMultiLigne();
}
