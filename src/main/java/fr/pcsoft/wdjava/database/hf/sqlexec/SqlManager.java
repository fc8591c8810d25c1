/*
 * Keeps a static, process-wide registry of SQL connections and named SQL requests, and tracks
 * which connection is current. A newly registered connection becomes current, activateConnection
 * switches to another open one by id, and closing the current one falls back to the last
 * connection left in the list. Requests are stored under their lowercased name, and running a name
 * again releases the earlier request first. executeSqlWithParams fills the placeholders of a
 * project query with argument values and then runs the text through executeSql.
 */
package fr.pcsoft.wdjava.database.hf.sqlexec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.ApplicationCallback;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.QueryParamParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.ParsedRequest;

import java.util.HashMap;
import java.util.LinkedList;

public final class SqlManager {
	/**
	 * Liste des connections SQL.
	 */
	private static LinkedList<SqlConnection> aConnections = null;
	/**
	 * Liste des requêtes SQL.
	 */
	private static HashMap<String, SqlRequest> aRequests = null;
	/**
	 * Connection courante.
	 */
	private static SqlConnection connectionEnCours = null;
	/**
	 * Compteur de connections SQL.
	 */
	private static int nbConnections = 0;
	/**
	 * Compteur de requêtes SQL.
	 */
	private static int nbRequests = 0;

	static {
		// Registered once, when the class is loaded, so connections still in the list are closed
		// when the application stops.
		Application.getInstance().addCallback(new ApplicationCallback() {
			@Override
			public void onApplicationStop() {
				closeAllConnections();
			}
		});          
	}

	/**
	 * Enregistrement d'une connection SQL.
	 * @param _connection Connection à enregistrer.
	 */
	public final static void registerConnection(SqlConnection _connection) {
		if (aConnections == null) {
			aConnections = new LinkedList<SqlConnection>();
		}
		// The counter is never decremented, so ids start at 1 and are not reused: a third
		// registration gets 3 even if the first two were closed.
		_connection.setId(++nbConnections);
		aConnections.add(_connection);
		connectionEnCours = _connection;
	}

	public static void closeCurrentConnection() {
		SqlConnection s = getCurrentConnection(false);
		if (s != null) {
			if (aRequests != null) {
				// Copied to an array because releaseRequest removes entries from the map, which
				// would break iteration over the live values view.
				SqlRequest[] array = aRequests.values().toArray(new SqlRequest[0]);
				for (SqlRequest r : array) {
					if (r.getConnection() == s) {
						releaseRequest(r.getName());
					}
				}
			}
			s.close();
			aConnections.remove(s);

			if (!aConnections.isEmpty()) {
				// Falls back to the most recently registered remaining connection;
				// activateConnection does not reorder the list, so this need not be the previously
				// active one.
				connectionEnCours = aConnections.getLast();
			} else {
				connectionEnCours = null;
			}
		}
	}

	public final static boolean activateConnection(int _numConnexion) {
		SqlConnection c = findConnection(_numConnexion);
		// Only an open connection can become current; an unknown id or a closed connection leaves
		// the current one unchanged and returns false.
		if (c != null && c.isOpen()) {
			connectionEnCours = c;
			return true;
		}
		return false;
	}

	public final static SqlConnection findConnection(int _numConnexion) {
		if (aConnections != null) {
			for (SqlConnection c : aConnections) {
				if (c.getId() == _numConnexion) {
					return c;
				}
			}
		}
		return null;
	}

	public final static void closeAllConnections() {
		if (aConnections != null) {
			for (SqlConnection c : aConnections) {
				c.close();
			}
		}
	}

	public final static void releaseRequest(String _sRequestName) {
		SqlRequest r = null;
		if (aRequests != null) {
			// Keys are lowercased, so "MaReq" and "mareq" name the same request.
			r = aRequests.remove(StringUtils.toLowerCase(_sRequestName));
		}
		if (r != null) {
			r.release();
		}
	}

	public final static boolean executeSql(SqlConnection _connection, String _sRequestName, String _sSQL) {
		// Libérer la requête si elle existe déjà
		SqlRequest r = getRequest(_sRequestName, false);
		// The put below replaces the map entry of the request released here.
		if (r != null) {
			r.release();
		}

		r = _connection.createRequest(_sRequestName, _sSQL);
		if (aRequests == null) {
			aRequests = new HashMap<String, SqlRequest>();
		}
		aRequests.put(StringUtils.toLowerCase(_sRequestName), r);
		r.setId(++nbRequests);
		return _connection.executeRequest(r);
	}

	public final static boolean executeSqlWithParams(SqlConnection _connection, String _sRequestName, WDObjet... _parametres) {
		ParsedRequest requete = WDAppelContexte.getContexte().getProjet().getRequeteWDR(_sRequestName);
		if (requete == null) {
			WDErreurManager.declencherErreur(Messages.getMessage("#REQUETE_INEXISTANTE", _sRequestName));
		}
		String sSQLFinal = requete.getCodeSQLOriginal();
		String[] tsAlias = QueryParamParser.extractParamNames(sSQLFinal);
        int iNb = tsAlias == null ? 0 : tsAlias.length;
		if (iNb > 0) {
			// With at least as many arguments as placeholders, iNb stays the placeholder count and
			// extra arguments are ignored; with fewer, an error is set on the connection, but the
			// loop still visits every placeholder and leaves those without an argument in the SQL.
			if (_parametres != null && _parametres.length >= iNb) {
				iNb = Math.min(_parametres.length, tsAlias.length);
			} else {
				_connection.setError(0, Messages.getMessage("#PARAMETRE_REQUETE_NON_RENSEIGNE"));
			}
		}

		String sValeur;
		String sAlias;
		String sAliasFinal;
		for (int i = 0; i < iNb; i++) {
			sAlias = tsAlias[i];
			if (sAlias != null) {
				if (_parametres != null && i < _parametres.length && _parametres[i] != null) {
					// Placeholders have the form {alias#index}; for alias nom at index 0 the text
					// sought is {nom#0}.
					sAliasFinal = "{" + sAlias + "#" + i + "}";
					// Doublement des quotes simples pour ne pas sortir de la chaîne SQL
					sValeur = _parametres[i].getString().replace("'", "''");
					// A percent sign next to the placeholder marks a LIKE pattern, and it is
					// replaced together with the placeholder: with value Dup'ont, %{nom#0}%
					// becomes '%Dup''ont%', %{nom#0} becomes '%Dup''ont' and {nom#0}% becomes
					// 'Dup''ont%'.
					String sJoker = "%{" + sAlias + "#" + i + "}%";
					if (sSQLFinal.indexOf(sJoker) != -1) {
						sValeur = "'%" + sValeur + "%'";
					} else {
						sJoker = "%{" + sAlias + "#" + i + "}";
						if (sSQLFinal.indexOf(sJoker) != -1) {
							sValeur = "'%" + sValeur + "'";
						} else {
							sJoker = "{" + sAlias + "#" + i + "}%";
							if (sSQLFinal.indexOf(sJoker) != -1) {
								sValeur = "'" + sValeur + "%'";
							} else {
								// Si le paramètre n'est pas numérique, on utilise
								// des quotes simples
								if (!_parametres[i].isNumerique()) {
									sValeur = "'" + sValeur + "'";
								}
								sJoker = sAliasFinal;
							}
						}
					}
					sSQLFinal = StringUtils.replace(sSQLFinal,sJoker,sValeur);
				}
			}
		}
		return executeSql(_connection, _sRequestName, sSQLFinal);
	}

	/**
	 * Accès à la connection en cours.
	 * @param _bExceptionSiNulle <code>true</code> pour déclencher une erreur s'il n'y a pas de connection courante.
	 * @return
	 */
	public final static SqlConnection getCurrentConnection(boolean _bExceptionSiNulle) {
		// With false the caller gets null when there is no current connection.
		if (connectionEnCours == null && _bExceptionSiNulle) {
			WDErreurManager.declencherErreur(Messages.getMessage("#NO_CONNEXION_COURANTE"));
		}
		return connectionEnCours;
	}

	public final static SqlRequest getRequest(String _sRequestName, boolean _bExceptionSiNul) {
		SqlRequest r = null;
		if (aRequests != null) {
			r = aRequests.get(StringUtils.toLowerCase(_sRequestName));
		}
		if (r == null && _bExceptionSiNul) {
			WDErreurManager.declencherErreur(Messages.getMessage("#REQUETE_INEXISTANTE", _sRequestName));
		}
		return r;
	}
}
