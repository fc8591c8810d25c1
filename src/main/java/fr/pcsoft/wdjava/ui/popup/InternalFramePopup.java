/*
 * Shows an internal window inside the popup bubble. Builder.build first runs the base build so the
 * bubble exists, then loads the frame named by setFrameName with the setDeclarations values. The
 * frame takes the window shown by the current activity as its parent, and release unloads it after
 * the base release.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.FenetreInterneLoader;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/**
 * Popup contenant une fenêtre interne.
 * 
 */
public class InternalFramePopup extends BasePopup
{
	/**
	 * Set at most once by loadFrame; null until then and after release.
	 */
	private WDFenetreInterne internalFrame;

	/**
	 * Returns without loading if a frame is already loaded, if the current activity is not a
	 * WDActivite showing a window, or if loading the named frame fails.
	 */
	private void loadFrame(String frameName,WDObjet[] variables)
	{
		debug.Assert.assertNotNull(internalFrame==null,"Une fenêtre interne a déjà été chargée");
		if(internalFrame!=null)
		{
			return;
		}

		// On récupere la fenêtre en cours
		Activity activity=ActivityHolder.getCurrentActivity();
		WDFenetre f=activity instanceof WDActivite ? ((WDActivite)activity).getFenetreAffichee(): null;
		debug.Assert.assertIsNull(f,"Pas de fenêtre courante");
		if(f == null)
		{
			return;
		}

		// On success the frame is set up, added to the bubble, then runs its global declarations
		// with variables and its init code, and is finally registered with window f, in that
		// order.
		internalFrame=FenetreInterneLoader.load(frameName,f,null);
		debug.Assert.assertIsNull(internalFrame,"Impossible de charger la fenêyre interne " + frameName);
		if(internalFrame!=null)
		{
			internalFrame.setPere(f);
			internalFrame.appliquerAncrage(0,0,0,0,0);
			internalFrame.setAutoAnchoring(true,true);
			internalFrame.setUpdateAgencementOnSizeChanged(false);
			// The content's current size becomes its minimum and its size inside the bubble, so
			// the popup measures to the frame.
			View content=internalFrame.getCompConteneur();
			int width=ViewUtils.getViewWidth(content);
			int height=ViewUtils.getViewHeight(content);
			content.setMinimumWidth(width);
			content.setMinimumHeight(height);
			getBubble().addView(internalFrame.getCompConteneur(),width,height);
			
			// Initialisation des variables globale de la fenêtre interne
			internalFrame.execDeclarationGlobales(variables);
			
			// Exécution du init de la fenêtre interne
			internalFrame.execPCodeInitialisation();

			// Ajout de ces champs à ceux de la fenêtre
			f.ajouterFenetreInterne(internalFrame);
		}
	}


	/**
	 * Constructeur (utiliser le builder).
	 */
	public InternalFramePopup(Context context)
	{
		super(context);
	}

	/**
	 * Release.
	 */
	@Override
	public void release()
	{
		// The base release dismisses the window first; then the frame is unloaded from its parent
		// window.
		super.release();
		if(internalFrame!=null)
		{
			FenetreInterneLoader.unload(internalFrame,internalFrame.getFenetreMere());
			internalFrame=null;
		}
	}

	public final WDFenetreInterne getInternalFrame()
	{
		return internalFrame;
	}

	public static final class Builder extends BasePopup.Builder<Builder,InternalFramePopup>
	{
		private String frameName=null;
		/**
		 * Handed to the frame's global declarations; may stay null.
		 */
		private WDObjet[] variables=null;

		public Builder setFrameName(String frameName)
		{
			this.frameName=frameName;
			return self();
		}

		public Builder setDeclarations(WDObjet[] variables)
		{
			this.variables=variables;
			return self();
		}

		public Builder(Context context)
		{
			super(context);
		}

		@Override
		public InternalFramePopup newInstance()
		{
			return new InternalFramePopup(context);
		}

		@Override
		public Builder self()
		{
			return this;
		}

		@Override
		public InternalFramePopup build()
		{
			// The base build creates the bubble that loadFrame adds the frame to; with an empty
			// name the popup stays empty.
			InternalFramePopup result=super.build();

			debug.Assert.assertEmpty(frameName,"Nom de fenêtre interne non spécifié");
			if(!StringUtils.isEmpty(frameName))
			{
				result.loadFrame(frameName,variables);
			}

			return result;
		}

	}
}
