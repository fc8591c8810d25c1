package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.WDChampALignes;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;
import fr.pcsoft.wdjava.ui.font.DefaultFont;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A table: rows of cells, one a column. A row is added with the columns' values in order; a column (COL_X) is the
 * value of the current row's cell, COL_X[i] the cell of row i. Drawn as a header of the visible columns' titles above
 * the rows, each cell at its column's width.
 */
public class WDTable extends WDChampALignes
{
	private final List<WDColonne> colonnes = new ArrayList<>();
	private final List<String> cles = new ArrayList<>();
	private int hauteurLigne = 40;

	public void ajouterColonne(String nom, WDColonne colonne)
	{
		colonne.setTable(this, cle(nom, null));
		colonnes.add(colonne);
		cles.add(cle(nom, null));
	}

	private WDColonne colonne(String cle)
	{
		int i = cles.indexOf(cle);
		return i < 0 ? null : colonnes.get(i);
	}

	@Override
	protected List<String> getClesOrdonnees()
	{
		return cles;
	}

	@Override
	protected String resoudre(String nom)
	{
		return cles.contains(cle(nom, null)) ? cle(nom, null) : null;
	}

	@Override
	protected Map<String, String[]> getLiaisons()
	{
		Map<String, String[]> l = nouvellesLiaisons();
		for (int i = 0; i < colonnes.size(); i++) {
			ajouterLiaison(l, cles.get(i), colonnes.get(i));
		}
		return l;
	}

	@Override
	protected WDObjet getDefaut(String cle)
	{
		WDColonne c = colonne(cle);
		return c != null ? c.getDefautCellule() : super.getDefaut(cle);
	}

	@Override
	protected WDObjet convertir(String cle, Object v)
	{
		WDColonne c = colonne(cle);
		return c != null ? c.convertirCellule(copie(v)) : super.convertir(cle, v);
	}

	/** A column's value in the current row (its default when there is none). */
	public WDObjet lireColonne(WDColonne c)
	{
		int i = getLigneCourante();
		return i >= 1 && i <= getNbLignes() ? lire(i, c.getCle()) : c.getDefautCellule();
	}

	/** Sets a column's value in the current row (nothing without current row). */
	public void ecrireColonne(WDColonne c, WDObjet v)
	{
		int i = getLigneCourante();
		if (i >= 1 && i <= getNbLignes()) {
			ecrire(i, c.getCle(), v);
		}
	}

	/** A column changed (title, width, visibility): the table is drawn again. */
	public void redessiner()
	{
		rafraichir();
	}

	@Override
	protected void remplirEntete(Context c, LinearLayout entete)
	{
		float d = c.getResources().getDisplayMetrics().density;
		for (WDColonne col : colonnes) {
			if (col.isVisible()) {
				TextView t = new TextView(c);
				t.setText(col.getTitre());
				t.setTypeface(Typeface.DEFAULT_BOLD);
				t.setGravity(Gravity.CENTER_VERTICAL);
				entete.addView(t, parametresCellule(col, d));
			}
		}
	}

	/** A row: the cell of each visible column, with its colours and state. */
	@Override
	protected View creerVueLigne(Context c, Map<String, WDObjet> valeurs)
	{
		LinearLayout ligne = new LinearLayout(c);
		float d = c.getResources().getDisplayMetrics().density;
		for (int i = 0; i < colonnes.size(); i++) {
			WDColonne col = colonnes.get(i);
			if (!col.isVisible()) {
				continue;
			}
			String k = cles.get(i);
			WDObjet v = valeurs.get(k);
			View cellule = col.creerCellule(c, v != null ? v : col.getDefautCellule());
			WDObjet fond = valeurs.get(cle(k, EWDPropriete.PROP_COULEURFOND)), couleur = valeurs.get(cle(k, EWDPropriete.PROP_COULEUR)),
					etat = valeurs.get(cle(k, EWDPropriete.PROP_ETAT));
			if (fond != null && fond.getInt() >= 0) {
				cellule.setBackgroundColor(versCouleurAndroid(fond.getInt()));
			}
			if (couleur != null && couleur.getInt() >= 0 && cellule instanceof TextView) {
				((TextView) cellule).setTextColor(versCouleurAndroid(couleur.getInt()));
			}
			if (etat != null && etat.getInt() == ETAT_GRISE) {
				cellule.setEnabled(false);
				cellule.setAlpha(0.5f);
			}
			ligne.addView(cellule, parametresCellule(col, d));
		}
		return ligne;
	}

	private static LinearLayout.LayoutParams parametresCellule(WDColonne col, float d)
	{
		return col.getLargeur() > 0 ? new LinearLayout.LayoutParams(Math.round(col.getLargeur() * d), ViewGroup.LayoutParams.MATCH_PARENT)
				: new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
	}

	@Override
	protected int getHauteurLigne()
	{
		return hauteurLigne;
	}

	/** Size of the cells: the height of a row first. */
	public void setTailleCellule(int hauteur, int a, int b, int c, int d, int e)
	{
		hauteurLigne = hauteur;
	}

	/** Style of the selected row: its background colour. */
	public void setStyleSelection(int couleur, int couleurFond, DefaultFont police)
	{
		setCouleurSelection(couleurFond);
	}

	@Override
	public String getNomType()
	{
		return "Table";
	}

	// ==== events (input in the cells is not offered: the rows are shown, selected and changed by the program) ====

	public void entreeSaisieLigne()
	{
	}

	public void sortieSaisieLigne()
	{
	}

	/** Pull to refresh (off in this app: setPullToRefresh with mode -1). */
	public WDObjet raffraichissementPTR()
	{
		return new WDVoid();
	}

	/** Multi-row headers: none. */
	protected int getIdEnteteAt(int colonne, int ligne)
	{
		return 0;
	}

	protected String getLibelleEnteteFromId(int id)
	{
		return null;
	}

	// @formatter:off
	public void setCouleursLigne(int couleur, int fond, int couleurAlterne, int fondAlterne) {}
	public void setMargeInterneEnteteColonne(int gauche, int haut, int droite, int bas) {}
	public void setNbMaxLignes(int nb) {}
	public void setNumColonneAncree(int numero) {}
	public void setPoliceColonne(DefaultFont police) {}
	public void setScrollRapideTable(boolean actif, Object options) {}
	public void setStyleEnteteColonne(int hauteur, int a, Border cadre, DefaultFont police, int couleur) {}
	public void setStyleIconeTri(boolean visible, String image, int a, int b, int c, int d, int e, int f, int g) {}
	public void setSwipe(int mode) {}
	// @formatter:on
}
