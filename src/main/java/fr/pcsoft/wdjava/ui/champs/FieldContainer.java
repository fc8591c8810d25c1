package fr.pcsoft.wdjava.ui.champs;

/** What holds a control (a window, a group, a looper row): the control's parent. */
public interface FieldContainer
{
}
