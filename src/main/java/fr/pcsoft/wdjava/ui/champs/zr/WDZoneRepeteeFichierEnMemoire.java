package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.binding.hf.scroller.DelayedScroller;
import fr.pcsoft.wdjava.ui.binding.hf.scroller.ScrollerBinding;

/** A looper filled from a data file, loaded in memory (setSourceRemplissage; its controls bound to the items). */
public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
	/** Memory mode: every record is read into the rows, the first ones at once, the others over time. */
	@Override
	protected ScrollerBinding creerBinding()
	{
		return new DelayedScroller(this);
	}
}
