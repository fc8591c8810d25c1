package fr.pcsoft.wdjava.ui.dessin.peintre;

/** The pen of a drawing: its colour (0xAARRGGBB as Android's) and its line style. */
public class PenStyle
{
	private int couleur = 0xFF000000;
	private LinePainter.StyleTrace styleTrace;

	public void setCouleur(int couleur)
	{
		this.couleur = couleur;
	}

	public int getCouleur()
	{
		return couleur;
	}

	public void setStyleTrace(LinePainter.StyleTrace styleTrace)
	{
		this.styleTrace = styleTrace;
	}

	public LinePainter.StyleTrace getStyleTrace()
	{
		return styleTrace;
	}
}
