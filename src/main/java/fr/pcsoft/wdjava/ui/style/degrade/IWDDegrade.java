package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import fr.pcsoft.wdjava.ui.champs.ChampContainer;

/** A colour gradient (WinDev colours, 0xBBGGRR) at an angle in degrees. */
public interface IWDDegrade
{
	int[] getCouleurs();

	int getAngle();

	/** The colours as Android colours. */
	default int[] getCouleursAndroid()
	{
		int[] c = getCouleurs();
		int[] argb = new int[c.length];
		for (int i = 0; i < c.length; i++) {
			argb[i] = ChampContainer.versCouleurAndroid(c[i]);
		}
		return argb;
	}

	/** The shader filling a rectangle with the gradient: top to bottom at 90 degrees, left to right otherwise. */
	default Shader createShader(int x, int y, int largeur, int hauteur)
	{
		boolean vertical = getAngle() == 90;
		return new LinearGradient(x, y, vertical ? x : x + largeur, vertical ? y + hauteur : y, getCouleursAndroid(), null, Shader.TileMode.CLAMP);
	}
}
