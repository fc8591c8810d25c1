package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableau;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique;
import fr.pcsoft.wdjava.database.hf.sqlexec.SqlManager;
import fr.pcsoft.wdjava.database.hf.sqlexec.SqlRequest;
import fr.pcsoft.wdjava.database.hf.sqlexec.ws.WsSqlConnection;

/**
 * WLangage SQL functions on a database reached through PC SOFT's WDSoapDB web service (SQLConnecteWS, SQLExec,
 * SQLFetch, SQLLitCol, SQLInfoGene, SQLFerme, SQLDeconnecte) and the SQL variables they fill.
 */
public class WDAPISQL
{
	/** SQL.Erreur, SQL.MesErreur, SQL.Base, SQL.Connexion: the error of the connection, its database and number. */
	public static final WDChaine Erreur = new WDChaine();
	public static final WDChaine MesErreur = new WDChaine();
	public static final WDChaine Base = new WDChaine();
	public static final WDEntier4 Connexion = new WDEntier4(0);
	/** SQL.Requete, SQL.NbLig, SQL.NbCol, SQL.EnCours, SQL.EnDehors: the query, its size and the current row (from 1). */
	public static final WDEntier4 Requete = new WDEntier4(0);
	public static final WDEntier4 NbLig = new WDEntier4(0);
	public static final WDEntier4 NbCol = new WDEntier4(0);
	public static final WDEntier4 EnCours = new WDEntier4(0);
	public static final WDBooleen EnDehors = new WDBooleen(true);
	/** SQL.TitreCol: the titles of the query's columns (from 1); the element just past the last is added when read. */
	public static final WDTableau TitreCol = new WDTableauDynamique()
	{
		@Override
		public WDObjet get(int indice)
		{
			if (indice == elements.size() + 1) {
				elements.add(new WDChaine());
			}
			return super.get(indice);
		}
	};

	/**
	 * SQLConnecteWS: connects to the database through the WDSoapDB web service at that address; the connection (it
	 * becomes the current one), 0 when the service cannot be reached (SQL.Erreur, SQL.MesErreur).
	 */
	public static WDObjet sqlConnecteWS(String adresse, String source, String utilisateur, String motDePasse, String base, String typeBase, String fournisseurOLEDB, String infos)
	{
		WsSqlConnection c = new WsSqlConnection(source, utilisateur, motDePasse, base, typeBase, fournisseurOLEDB, infos);
		if (!c.connect(adresse)) {
			c.updateGlobals();
			return new WDEntier4(0);
		}
		SqlManager.registerConnection(c);
		return new WDEntier4(c.getId());
	}

	/** SQLExec: runs the SQL on the current connection as the query of that name; False on error (see SQLInfoGene). */
	public static boolean sqlExec(String sql, String nomRequete)
	{
		return SqlManager.executeSql(SqlManager.getCurrentConnection(true), nomRequete, sql);
	}

	/** SQLFetch: goes to the query's next row; False past the last one. */
	public static boolean sqlFetch(String nomRequete)
	{
		SqlManager.getRequest(nomRequete, true).nextRow();
		return !EnDehors.getBoolean();
	}

	/** SQLLitCol: the value of the column (from 1) of the current row ("" out of the rows). */
	public static WDObjet sqlLitCol(String nomRequete, int colonne)
	{
		WDObjet v = SqlManager.getRequest(nomRequete, true).getCell(colonne - 1);
		return v != null ? v : new WDChaine();
	}

	/** SQLInfoGene: fills the SQL variables with the query (or, without one, the current connection). */
	public static void sqlInfoGene(String nomRequete)
	{
		SqlRequest r = SqlManager.getRequest(nomRequete, false);
		if (r != null) {
			r.applyColumnTitles();
		}
		else {
			SqlManager.getCurrentConnection(true).updateGlobals();
		}
	}

	/** SQLFerme: frees the query. */
	public static void sqlFerme(String nomRequete)
	{
		SqlManager.releaseRequest(nomRequete);
	}

	/** SQLDeconnecte: closes the current connection and its queries. */
	public static void sqlDeconnecte()
	{
		SqlManager.closeCurrentConnection();
	}
}
