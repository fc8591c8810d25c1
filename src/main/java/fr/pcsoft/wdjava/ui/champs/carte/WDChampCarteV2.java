package fr.pcsoft.wdjava.ui.champs.carte;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.thread.UiThread;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map control. STAND-IN: no map SDK (Google Maps…) can be had for this build, so the control keeps the map's
 * state (mode, zoom, shown position, markers) as WL code sets it and shows it as text; it draws no map.
 */
public class WDChampCarteV2 extends ChampContainer
{
	/** ..ModeCarte: 1 plan, 2 satellite, 3 hybrid, 4 relief. */
	public static final int MODE_PLAN = 1, MODE_SATELLITE = 2;
	/** ..Zoom = -1 asks for the largest zoom. */
	public static final int ZOOM_MAX = 21;

	private int mode = MODE_PLAN;
	private int zoom = 14;
	private final WDGeoPosition position = new WDGeoPosition();
	/**
	 * appliquerValeur walks the markers on the UI thread while ajouterMarqueur may add from
	 * another thread. This list iterates over a snapshot and never throws
	 * ConcurrentModificationException.
	 */
	private final List<WDMarqueur> marqueurs = new CopyOnWriteArrayList<>();

	public int getModeCarte()
	{
		return mode;
	}

	public int getZoom()
	{
		return zoom;
	}

	public WDGeoPosition getPosition()
	{
		return position;
	}

	public List<WDMarqueur> getMarqueurs()
	{
		return marqueurs;
	}

	/** CarteAffichePosition: centres the map on the position; false when it is not valid. */
	public boolean afficherPosition(WDObjet p)
	{
		// A value that is not a position gives false, the same as an invalid position.
		WDGeoPosition g = p.checkType(WDGeoPosition.class);
		if (g == null || !g.isValide()) {
			return false;
		}
		// The field is final: the position is set into it, so getPosition always returns the same
		// object.
		position.setValeur(g);
		majVue();
		return true;
	}

	/** CarteAjouteMarqueur: adds a copy of the marker. */
	public void ajouterMarqueur(WDObjet m)
	{
		WDMarqueur source = m.checkType(WDMarqueur.class);
		if (source != null) {
			WDMarqueur copie = new WDMarqueur();
			copie.setValeur(source);
			marqueurs.add(copie);
			majVue();
		}
	}

	// settings a map SDK would use
	// @formatter:off
	public void setImageMarqueur(String image) {}
	public void setParamGesture(boolean deplacement, boolean zoom, boolean rotation, boolean inclinaison) {}
	/**
	 * Only the mode is kept. The zoom buttons, compass and own-position flags are not used.
	 */
	public void setParamAffichage(int mode, boolean boutonsZoom, boolean boussole, boolean maPosition) { this.mode = mode; }
	public void setFenetreInternePopup(String fenetre) {}
	// @formatter:on

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p) {
			case PROP_MODECARTE:
				return new WDEntier4(mode);
			case PROP_ZOOM:
				return new WDEntier4(zoom);
			default:
				return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (p) {
			case PROP_MODECARTE:
				// Any int is kept. Only 2 is shown as "Satellite"; 3 and 4 show as "Plan".
				mode = v.getInt();
				majVue();
				break;
			case PROP_ZOOM:
				// Any negative zoom gives ZOOM_MAX: -1 gives 21. There is no upper bound, so 30
				// stays 30.
				zoom = v.getInt() < 0 ? ZOOM_MAX : v.getInt();
				majVue();
				break;
			default:
				super.setProp(p, v);
		}
	}

	@Override
	protected View creerVue(Context c)
	{
		TextView t = new TextView(c);
		t.setGravity(Gravity.CENTER);
		return t;
	}

	private void majVue()
	{
		// Setters may run off the UI thread, and Android views may be touched only on the UI
		// thread, so the redraw is posted.
		UiThread.post(this::appliquerValeur);
	}

	/** The state of the map, as text (UI thread). */
	@Override
	protected void appliquerValeur()
	{
		View v = getCompPrincipal();
		// Before the view exists nothing is drawn. The kept state shows at the next
		// appliquerValeur.
		if (v instanceof TextView) {
			// For example: "Plan, zoom 14", then the position's line when it is valid, then one
			// "●" line per marker.
			StringBuilder sb = new StringBuilder(mode == MODE_SATELLITE ? "Satellite" : "Plan").append(", zoom ").append(zoom);
			if (position.isValide()) {
				sb.append('\n').append(position.getString());
			}
			for (WDMarqueur m : marqueurs) {
				sb.append("\n\u25CF ").append(m.getString());
			}
			((TextView) v).setText(sb);
		}
	}

	@Override
	public String getNomType()
	{
		return "Carte";
	}
}
