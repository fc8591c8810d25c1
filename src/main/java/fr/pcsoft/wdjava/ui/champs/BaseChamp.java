package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjectElement;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetreInterneLoader;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.dessin.WDFond;

/**
 * Base of the controls that draw themselves (the calendar) or are made of an internal window (the image editor): window,
 * parent, colours by value, repaint, events by number; the internal window of getFIClassName is loaded with the control,
 * shows as its view, declares its globals and runs its init with the control's init, and goes with its view.
 */
public abstract class BaseChamp extends ChampContainer implements ProjectElement
{
	/** The control's window (set by setFenetre). */
	protected WDFenetre fenetre;
	private FieldContainer pere;
	private String bulle = "";
	private boolean modifie;
	/** The internal window the control is made of (getFIClassName), or null. */
	protected WDFenetreInterne fenetreInterne;
	/** The control's background (its colour), null while it has none. */
	protected WDFond fond;

	/** The generated class (GWDF + its name) of the internal window the control is made of; null: none. */
	public String getFIClassName()
	{
		return null;
	}

	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		if (getFIClassName() != null && fenetre != null) {
			fenetreInterne = FenetreInterneLoader.load(getFIClassName().substring("GWDF".length()), fenetre, this);
		}
	}

	@Override
	protected View creerVue(Context c)
	{
		return fenetreInterne != null ? fenetreInterne.getCompConteneur() : super.creerVue(c);
	}

	/** The internal window declares its globals and runs its init, then the control's init runs (WL thread). */
	@Override
	public void init()
	{
		if (fenetreInterne != null) {
			fenetreInterne.execDeclarationGlobales(null);
			fenetreInterne.execPCodeInitialisation();
		}
		super.init();
	}

	@Override
	public void libererVue()
	{
		if (fenetreInterne != null) {
			FenetreInterneLoader.unload(fenetreInterne, null);
		}
		super.libererVue();
	}

	/** ..Modifié: the value was changed by the user. */
	public void setModifie(boolean modifie)
	{
		this.modifie = modifie;
	}

	public WDBooleen getModifie()
	{
		return new WDBooleen(modifie);
	}

	@Override
	public void setCadreExterieur(Border cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
		super.setCadreExterieur(cadre, margeGauche, margeHaut, margeDroite, margeBas);
		appliquerCadreExterieur(cadre);
	}

	/** Applies the control's frame (stored by setCadreExterieur; the background stays the control's colour). */
	protected void appliquerCadreExterieur(Border cadre)
	{
	}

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
		if (couleur < 0) {
			appliquerCouleurFondTransparent();
		}
		else {
			appliquerCouleurFond(couleur);
		}
	}

	protected void appliquerCouleurFond(int couleur)
	{
		super.setCouleurFond(couleur);
		fond = new WDFond(couleur);
	}

	/** No background colour: the control is transparent. */
	protected void appliquerCouleurFondTransparent()
	{
		super.setCouleurFond(-1);
		fond = null;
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
