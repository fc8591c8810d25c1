package fr.pcsoft.wdjava.ui.style.degrade;

/** Makes the gradients the generated styles describe. */
public final class WDDegradeFactory
{
	private WDDegradeFactory()
	{
	}

	/** A gradient of the colours at the angle; the third parameter (colour stops) is not used. */
	public static IWDDegrade creerDegrade_GEN(int[] couleurs, int angle, Object positions)
	{
		return new IWDDegrade()
		{
			@Override
			public int[] getCouleurs()
			{
				return couleurs.clone();
			}

			@Override
			public int getAngle()
			{
				return angle;
			}
		};
	}
}
