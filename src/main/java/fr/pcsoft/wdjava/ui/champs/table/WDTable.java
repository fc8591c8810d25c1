package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
 * <p>
 * Input: in an active table the cells of the selected row that take input (column and cell active) are input views.
 * A tap in one of them puts the row in input (selection, row entry, the column's entry); moving to another cell runs
 * the exit of the column left and the entry of the new one; typing, the change. Tapping another row runs, in WinDev's
 * order, the exit of the column in input and the row exit, the selection, then the row entry and the entry of the same
 * column in the new row: the focus moves on with the row.
 */
public class WDTable extends WDChampALignes
{
	private final List<WDColonne> colonnes = new ArrayList<>();
	private final List<String> cles = new ArrayList<>();
	private int hauteurLigne = 40;
	/** The selected row is in input; the column whose cell has the focus (null: none). */
	private volatile boolean ligneEnSaisie;
	private volatile WDColonne colonneEnSaisie;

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

	/** A row: the cell of each visible column, with its colours and state; in the selected row, the input views. */
	@Override
	protected View creerVueLigne(Context c, Map<String, WDObjet> valeurs, int indice)
	{
		LinearLayout ligne = new LinearLayout(c);
		float d = c.getResources().getDisplayMetrics().density;
		boolean saisie = indice == getSelection();
		for (int i = 0; i < colonnes.size(); i++) {
			WDColonne col = colonnes.get(i);
			if (!col.isVisible()) {
				continue;
			}
			String k = cles.get(i);
			WDObjet v = valeurs.get(k);
			// a cell without its own text colour takes its row's (..Couleur of the row)
			WDObjet fond = valeurs.get(cle(k, EWDPropriete.PROP_COULEURFOND)),
					couleur = valeurs.getOrDefault(cle(k, EWDPropriete.PROP_COULEUR), valeurs.get(cle("", EWDPropriete.PROP_COULEUR))),
					etat = valeurs.get(cle(k, EWDPropriete.PROP_ETAT));
			v = v != null ? v : col.getDefautCellule();
			View cellule = saisie && isSaisissable(col, etat) ? col.creerCelluleSaisie(c, v) : null;
			if (cellule == null) {
				cellule = col.creerCellule(c, v);
			}
			else if (ligneEnSaisie && col == colonneEnSaisie) {
				cellule.post(cellule::requestFocus);
			}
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

	/** Columns wider than the table: the header and the rows scroll sideways together. */
	@Override
	protected View creerVue(Context c)
	{
		HorizontalScrollView defilement = new HorizontalScrollView(c);
		defilement.setFillViewport(true);
		defilement.addView(super.creerVue(c));
		return defilement;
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

	// ==== input ====

	/** A cell takes input when the table, its column and the cell (..Etat of the cell, unset: active) are active. */
	private boolean isSaisissable(WDColonne col, WDObjet etatCellule)
	{
		return getEtat() == ETAT_ACTIF && col.getEtat() == ETAT_ACTIF && (etatCellule == null || etatCellule.getInt() == ETAT_ACTIF);
	}

	/** The user leaves the row in input (WL thread): exit of the column in input, then row exit. */
	@Override
	protected boolean sortieLigne()
	{
		if (!ligneEnSaisie) {
			return false;
		}
		colonneEnSaisie.declencherTraitement(EVT_SORTIE);
		ligneEnSaisie = false;
		sortieSaisieLigne();
		return true;
	}

	/** Left a row in input, the new row enters input in the same column when its cell takes input (WL thread). */
	@Override
	protected void entreeLigne(boolean apresSaisie)
	{
		WDColonne col = colonneEnSaisie;
		if (ligneEnSaisie || !apresSaisie || !isSaisissable(col, lire(getSelection(), cle(col.getCle(), EWDPropriete.PROP_ETAT)))) {
			return;
		}
		ligneEnSaisie = true;
		entreeSaisieLigne();
		col.declencherTraitement(EVT_ENTREE);
		rafraichir();
	}

	/**
	 * The input view of a column's cell took the focus (UI thread): the tapped row enters input (its selection event,
	 * then the row entry), or the column left exits; then the column's entry.
	 */
	public void entreeColonne(WDColonne col)
	{
		WDColonne avant = ligneEnSaisie ? colonneEnSaisie : null;
		if (col != avant) {
			colonneEnSaisie = col;
			ligneEnSaisie = true;
			lancerEvenement(EVT_ENTREE, () -> {
				if (avant == null) {
					if (isEcouteSelection()) {
						selectionLigne();
					}
					entreeSaisieLigne();
				}
				else {
					avant.declencherTraitement(EVT_SORTIE);
				}
				col.declencherTraitement(EVT_ENTREE);
			});
		}
	}

	/** The rows go: no row is in input any more. */
	@Override
	public void supprimerTout()
	{
		ligneEnSaisie = false;
		super.supprimerTout();
	}

	// ==== events ====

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
