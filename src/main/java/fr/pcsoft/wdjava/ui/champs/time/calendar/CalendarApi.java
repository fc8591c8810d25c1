package fr.pcsoft.wdjava.ui.champs.time.calendar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The WL properties of a calendar control (bounds, period, multiselection, first day of the week, image). */
public interface CalendarApi
{
	// @formatter:off
	void setBorneMin(WDObjet valeur);
	void setBorneMax(WDObjet valeur);
	WDObjet getBorneMin();
	WDObjet getBorneMax();
	void setDateDebut(String valeur);
	void setDateFin(String valeur);
	WDChaine getDateDebut();
	WDChaine getDateFin();
	void setImage(String image);
	WDChaine getImage();
	void setMultiselection(boolean multiselection);
	WDBooleen getMultiselection();
	void setNum1erJourDeLaSemaine(int premierJour);
	WDEntier4 getNum1erJourDeLaSemaine();
	// @formatter:on
}
