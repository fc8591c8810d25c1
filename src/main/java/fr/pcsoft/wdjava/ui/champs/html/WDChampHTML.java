package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The HTML control (a WebView): its value is the HTML text shown. A link the user follows first runs the WL
 * procedures the window registers (trtClicLienHTML, then trtChangementPageHTML, each given the URL): the page opens
 * only when they return True.
 */
public class WDChampHTML extends ChampContainer
{
	private String procClicLien, procChangementPage, procChargementRessource;
	private boolean zoom;

	// ---- the generated code registers its procedures through these ----
	// @formatter:off
	public WDObjet trtChangementPageHTML() { return null; }
	public WDObjet trtChargementRessourceHTML() { return null; }
	public WDObjet trtClicLienHTML() { return null; }
	public void setCallbackPCodeChangementPage(String procedure) { procChangementPage = procedure; }
	public void setCallbackPCodeChargementRessourceHTML(String procedure) { procChargementRessource = procedure; }
	public void setCallbackPCodeClicLienHTML(String procedure) { procClicLien = procedure; }
	public void setParamSecurite(boolean securite, boolean autre) {}
	public void setParamZoom(boolean zoom) { this.zoom = zoom; }
	// @formatter:on

	@Override
	protected View creerVue(Context c)
	{
		trtClicLienHTML();
		trtChangementPageHTML();
		trtChargementRessourceHTML();
		WebView w = new WebView(c);
		w.getSettings().setBuiltInZoomControls(zoom);
		w.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView vue, WebResourceRequest requete)
			{
				String url = requete.getUrl().toString();
				return !(accepte(procClicLien, url) && accepte(procChangementPage, url));
			}
		});
		return w;
	}

	/** Shows the value as an HTML page (UI thread). */
	@Override
	protected void appliquerValeur()
	{
		((WebView) getCompPrincipal()).loadDataWithBaseURL(null, getValeur().getString(), "text/html", "UTF-8", null);
	}

	/** Runs the registered procedure with the URL on the WL thread: true unless it returns False. */
	boolean accepte(String procedure, String url)
	{
		if (procedure == null) {
			return true;
		}
		WDObjet[] resultat = new WDObjet[1];
		lancerEvenement(EVT_CLIC, () -> resultat[0] = appeler(procedure, new WDChaineU(url)));
		return resultat[0] == null || resultat[0].getBoolean();
	}

	private WDObjet appeler(String procedure, WDObjet url)
	{
		try {
			Method m = getClass().getMethod(procedure, WDObjet.class);
			return (WDObjet) m.invoke(this, url);
		}
		catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Procédure " + procedure + " introuvable dans " + getName(), e);
		}
	}

	@Override
	public String getNomType()
	{
		return "Champ HTML";
	}
}
