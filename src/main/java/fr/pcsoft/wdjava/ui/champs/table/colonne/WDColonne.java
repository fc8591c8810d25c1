package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * A column of a table: its value is its cell in the table's current row, column[i] the cell of row i. Its title,
 * width and visibility are drawn by the table; a column type makes the view of a cell, and the input view of a cell of
 * the row in input (the table runs the column's entry, exit and change code).
 */
public abstract class WDColonne extends ChampContainer
{
	private WDTable table;
	private String cle;
	private String titre = "";

	/** Added to its table under a key (its name). */
	public void setTable(WDTable table, String cle)
	{
		this.table = table;
		this.cle = cle;
	}

	public String getCle()
	{
		return cle;
	}

	public void setTitre(String titre)
	{
		this.titre = titre == null ? "" : titre;
		redessiner();
	}

	public String getTitre()
	{
		return titre;
	}

	public void setLargeurInitiale(int largeur)
	{
		setTailleInitiale(largeur, 0);
	}

	/** Settings of the column's input control (the generated code sets them there). */
	protected void initChampAssocie()
	{
	}

	/** The value a cell keeps (a copy of the value given). */
	public WDObjet convertirCellule(WDObjet v)
	{
		return v;
	}

	/** The value of a cell not given. */
	public WDObjet getDefautCellule()
	{
		return new WDChaineU("");
	}

	/** The view of a cell showing a value (UI thread). */
	public abstract View creerCellule(Context c, WDObjet valeur);

	/** The input view of a cell of the row in input (UI thread); null for a column type that takes no input. */
	public View creerCelluleSaisie(Context c, WDObjet valeur)
	{
		return null;
	}

	/** The user typed in the cell of the row in input (UI thread): the row keeps the value, the change code runs. */
	protected void saisirCellule(WDObjet v)
	{
		table.saisirCellule(cle, v);
		declencherTraitement(EVT_MODIFICATION);
	}

	/** The input view of the column's cell took the focus (UI thread). */
	protected void entreeCellule()
	{
		table.entreeColonne(this);
	}

	@Override
	public WDObjet getValeur()
	{
		return table == null ? super.getValeur() : table.lireColonne(this);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		if (table == null) {
			super.setValeur(v);
		}
		else {
			table.ecrireColonne(this, v == null ? new WDChaineU("") : v);
		}
	}

	/** column[i]: the cell of row i. */
	@Override
	public WDObjet get(int indice)
	{
		return table.get(indice).get(cle);
	}

	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		redessiner();
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		super.setProp(p, v);
		redessiner();
	}

	private void redessiner()
	{
		if (table != null) {
			table.redessiner();
		}
	}

	@Override
	public String getNomType()
	{
		return "Colonne";
	}

	// @formatter:off
	public void setLargeurMin(int largeur) {}
	public void setTauxAncrageLargeur(int taux) {}
	public void setAjustable(boolean ajustable) {}
	public void setAvecRecherche(boolean recherche) {}
	public void setDeplacable(boolean deplacable) {}
	public void setTriable(boolean triable) {}
	public void setDessinBandeauSelection(boolean dessin) {}
	public void setMargeCellule(int gauche, int haut, int droite, int bas) {}
	// @formatter:on
}
