package fr.pcsoft.wdjava.ui.champs.time.calendar;

/** Told when a calendar's model shows another month. */
public interface CalendarListener
{
	void onChangementMois();
}
