package fr.pcsoft.wdjava.ui.style.degrade;

/** A colour gradient (WinDev colours, 0xBBGGRR) at an angle in degrees. */
public interface IWDDegrade
{
	int[] getCouleurs();

	int getAngle();
}
