package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjectElement;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Base of the controls that draw themselves (the calendar): window, parent, colours by value, repaint, events by number. */
public abstract class BaseChamp extends ChampContainer implements ProjectElement
{
	/** The control's window (set by setFenetre). */
	protected WDFenetre fenetre;
	private FieldContainer pere;
	private String bulle = "";

	@Override
	public void setFenetre(WDFenetre fenetre)
	{
		super.setFenetre(fenetre);
		this.fenetre = fenetre;
	}

	public void setPere(FieldContainer pere)
	{
		this.pere = pere;
	}

	public FieldContainer getPere()
	{
		return pere;
	}

	/** The project element the control's inner objects belong to: the control. */
	public ProjectElement getElementProjet()
	{
		return this;
	}

	/** True once the control's view exists (its window is shown). */
	protected boolean isFenetreCree()
	{
		return getVue() != null;
	}

	/** This runtime has one layout per window: no layout change is ever under way. */
	protected boolean isChangementAgencementEnCours()
	{
		return false;
	}

	/** Redraws the control (UI thread). */
	protected void repeindreChamp()
	{
		UiThread.post(() -> {
			if (getVue() != null) {
				getVue().invalidate();
			}
		});
	}

	/** Runs the code of the control's event number id (ExecuteTraitement's numbers) on the WL thread. */
	protected void appelPCode(int id)
	{
		declencherTraitement(id);
	}

	/** A named element of the control (CAL["x"]), null when it has none. */
	protected WDObjet getElement(String nom, boolean erreur)
	{
		return null;
	}

	public EWDPropriete getProprietePourAttributAuto()
	{
		return EWDPropriete.PROP_VALEUR;
	}

	public boolean isCalendrier()
	{
		return false;
	}

	public boolean isSauverValeurEnFinEditionZR()
	{
		return false;
	}

	public void setBackgroundColorBGR(int couleur)
	{
		appliquerCouleurFond(couleur);
	}

	protected void appliquerCouleurFond(int couleur)
	{
		super.setCouleurFond(couleur);
	}

	public void setTextColorBGR(int couleur)
	{
		setCouleur(couleur);
	}

	@Override
	public void setBulle(String bulle)
	{
		super.setBulle(bulle);
		this.bulle = bulle == null ? "" : bulle;
	}

	public String getTooltipText()
	{
		return bulle;
	}
}
