package fr.pcsoft.wdjava.database.hf.requete;

import annotations.ClassReferences;
import debug.Assert;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppConfig;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.FileNames;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.database.DatabaseField;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.ParamMap;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.DatabaseConnector;
import fr.pcsoft.wdjava.database.hf.QueryParamParser;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.HFDescRubrique;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.ParsedRequest;
import fr.pcsoft.wdjava.jni.WDJNIException;
import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Request file implementation.
 */
@ClassReferences(classRef = WDAPIHF.class)
public class HFRequete extends HFFichier {
	private static final String	EXPRESSION_MARKER			= "WD_EXPRESSION";
	private static final String	PLACEHOLDER_MARKER			= "####";
	private static final boolean	LOG_SQL					= AppConfig.getBoolean(AppConfig.Section.DEBUG, "log.sql", false);

	private final static int	TYPE_SELECT					= 1;
	private final static int	TYPE_UPDATE					= 2;
	private final static int	TYPE_INSERT					= 3;
	private final static int	TYPE_DELETE					= 4;
	private final static int	TYPE_ALTER_TABLE			= 5;
	private final static int	TYPE_DROP_TABLE				= 6;
	private final static int	TYPE_DROP_TABLE_IF_EXISTS	= 7;
	private final static int	TYPE_CREATE_TABLE			= 8;

	private String											m_strCodeSQLInitial;
	private String											m_strSQL;
	private String											m_strSQL_Templ;

	private ParsedRequest							_queryDescription	= null;

	private boolean										_fInit				= false;
	private LinkedHashMap<String, String>			m_hmTableAlias		= new LinkedHashMap<String, String>();

	private boolean										m_fHasOrderBy		= false;
	private boolean										m_fHasLimit			= false;
	private String											m_strOrderBySQL		= "";
	private int												m_nbOrderBy			= 0;
	private HFRubrique									m_rubOrderBy		= null;

	private boolean										m_fFromEffectue		= false;
	private ArrayList										m_arRubComplete		= new ArrayList();
	private ArrayList										m_arOrderBy			= new ArrayList();

	private boolean										m_fModifParam		= false;
	private ParamMap<QueryParameter>					m_hmParam			= null;

	private final boolean								m_fParamDesactive;

	public HFRequete(ParsedRequest request) {
		this(request.getNomLogique(), false);
		_queryDescription = request;
		setCodeSQL(request.getCodeSQLOriginal());
	}

	private static Matcher	_psParam;

	/**
	 * Returns null when there is no description or the generated text is empty; the caller then
	 * falls back to textual parameter replacement. The description must be a WDDescRequeteWDR for
	 * the cast.
	 */
	private String buildSQL(DatabaseConnector access, ParsedRequest project, Map<String, WDObjet> params) {
		if (project != null) {
			String strSQL = ((WDDescRequeteWDR) project).genererCodeSQL(access, params);
			if (!StringUtils.isEmpty(strSQL)) {
				if (LOG_SQL) {
					DeviceVersion.logMessage(strSQL);
				}
				return strSQL;
			}
		}
		return null;
	}

	public boolean executer(String strLogicalConnectionName, int optimizationMode, WDObjet[] params, boolean fBestRubOrNbAffected)
			throws WDException {
		return executer(strLogicalConnectionName, optimizationMode, params, fBestRubOrNbAffected, null, null);
	}

	/**
	 * Exécute la requête via l'accès HF natif puis met à jour la description
	 * des rubriques résultantes.
	 */
	private boolean executerAccesHF(long connectionId, int optimizationMode, boolean fUpdateDescription, WDObjet[] params,
			WDCallback onFileOpened, WDCallback onAfterFileOpened) {
		try {
			// A file id of -1 makes this return false without reporting an error.
			fileId = getAccesHF().getFileId(getNomLogiqueFichier());
			if (fileId != -1L) {
				boolean fResult;
				try {
					if (DeviceVersion.getPlatformType() == PlatformType.ANDROID && _queryDescription != null
							&& !StringUtils.isEmpty(_queryDescription.getNomFichierWDR())) {
						// Requête WDR : les valeurs des paramètres sont transmises à part
						if (onFileOpened != null) {
							fResult = getAccesHF().executerRequeteParametreeAvecCallbacks(getIdFichierHF(), connectionId, optimizationMode,
									params, onFileOpened, onAfterFileOpened);
							// With callbacks, the column description is not refreshed here.
							fUpdateDescription = false;
						} else {
							fResult = getAccesHF().executerRequeteParametree(getIdFichierHF(), connectionId, optimizationMode, params);
						}
					} else if (onFileOpened != null) {
						fResult = getAccesHF().executerRequeteAvecCallbacks(getIdFichierHF(), connectionId, optimizationMode, m_strSQL,
								onFileOpened, onAfterFileOpened);
						fUpdateDescription = false;
					} else {
						fResult = getAccesHF().executerRequete(getIdFichierHF(), connectionId, optimizationMode, m_strSQL);
					}
				} catch (WDJNIException e) {
					WDHF_Manager.handleException(e, getAccesHF());
					fResult = false;
				}

				if (!fResult) {
					WDHF_Manager.handleError(getAccesHF());
				} else if (fUpdateDescription) {
					// On efface les rubriques du fichier
					if (WDHF_Contexte.getInstance().getFichierOuvert(getNomLogiqueFichier()) != null) {
						rubriques.clear();
					}

					HFDescRubrique descRubriques[] = getAccesHF().getDescriptionFichier(fileId);
					for (int i = 0; i < descRubriques.length; i++) {
						HFDescRubrique descRub = descRubriques[i];

						String strFileName = descRub.getNomFichier();
						String strRubName = descRub.getNomRubrique();
						String strAlias = descRub.getAlias();

						HFFichier f = WDHF_Contexte.getInstance().getFichierByName(strFileName);

						HFRubrique rub = null;
						if (f != null) {
							// The source column is looked up by alias when one is given. A virtual
							// source column is not copied; a plain typed column is built instead.
							// The copy takes the engine's result name as physical name and the
							// source file as owner.
							HFRubrique rubSource = (HFRubrique) f.getRubriqueByName(!StringUtils.isEmpty(strAlias) ? strAlias : strRubName);
							if (rubSource != null && !rubSource.isVirtuelle()) {
								rub = rubSource.copie();
								rub.setNomPhysique(strRubName);
								rub.setNomFichier(f.getNomLogiqueFichier());
							}
						}
						if (rub == null) {
							rub = new HFRubrique(strRubName, descRub.getType());
						}
						// An alias equal to the column name, ignoring case, is not stored.
						if (!StringUtils.isEmpty(strAlias) && !strRubName.equalsIgnoreCase(strAlias)) {
							rub.setAlias(strAlias);
						}
						rub.setOffset(descRub.getOffset());
						ajouterRubrique(rub);
					}
					// ORDER BY is parsed after the columns exist, because it resolves names
					// against them.
					parseOrderBy(m_strSQL);
				}
				return fResult;
			}
		} catch (WDJNIException e) {
			WDHF_Manager.handleException(e, getAccesHF());
		}
		return false;
	}

	public boolean executer(String strLogicalConnectionName, int optimizationMode, WDObjet[] params, boolean fBestRubOrNbAffected,
			WDCallback onFileOpened, WDCallback onAfterFileOpened) throws WDException {
		// Préparer la requête
		m_strSQL = m_strCodeSQLInitial;
		int nTypeSQL = getTypeSQL();
		m_fModifParam = false;

		// An empty connection name means the query follows the connection of the table it targets.
		// That connection is resolved from the SQL below, and the native call later gets
		// connection id 0.
		boolean fSavedConnection = strLogicalConnectionName.equals("");
		// The cached best column is dropped on every execution, since the result columns may
		// change.
		if (bestRub != null) {
			bestRub = null;
		}

		// Tables and columns are parsed again on a first run, or whenever the caller is not in
		// best-column/affected-count mode. In that mode an initialised query keeps its parsed
		// state and only re-runs.
		if (!fBestRubOrNbAffected || !_fInit) {
			if (_fInit) {
				raz(false);
			}

			// m_strSQL still holds the initial code here, so the template is built from the SQL
			// with its {name#i} placeholders still in.
			m_strSQL_Templ = stripStringLiterals();

			if (!fSavedConnection) {
				setNomConnexion(strLogicalConnectionName);
			} else {
				HFFichier file = resolveFile(nTypeSQL, null);
				setNomConnexion_Rebond(file != null ? file.getConnexion().getString() : "");
			}

			if (nTypeSQL == TYPE_SELECT) {
				initTables(m_strSQL, optimizationMode, params);
			}
		}

		DatabaseConnector access = getDBAccess();

		Map<String, WDObjet> hmParamValeur;
		if (m_hmParam != null && m_hmParam.size() > 0) {
			hmParamValeur = new LinkedHashMap<String, WDObjet>(m_hmParam.size());
			WDObjet paramValue;
			int i = 0;
			// Values are positional: params[i] goes to the i-th parameter in map order. A non-null
			// caller value wins over the stored one, and a value that is SQL NULL becomes null.
			// Every parameter gets an entry, null included, so the map keeps the order and size of
			// m_hmParam.
			for (QueryParameter qp : m_hmParam.values()) {
				if (params != null && i < params.length && params[i] != null) {
					paramValue = params[i];
				} else if (qp.hasValeur()) {
					paramValue = qp.getValeur();
				} else {
					paramValue = null;
				}

				if (paramValue != null && paramValue.isValeurNull(true)) {
					paramValue = null;
				}
				hmParamValeur.put(qp.getNomParam(), paramValue);
				i++;
			}
		} else {
			hmParamValeur = null;
		}

		boolean fResult;
		boolean fHF = isHyperFile();
		String strWdrFileName = _queryDescription != null ? _queryDescription.getNomFichierWDR() : null;
		// On Android, a HyperFile query built from a WDR file gets its values passed separately,
		// so the SQL text is left untouched. Elsewhere the generated SQL replaces the text, or
		// else placeholders are substituted in place.
		if (!fHF || StringUtils.isEmpty(strWdrFileName) || DeviceVersion.getPlatformType() != PlatformType.ANDROID) {
			String wdrSql = _queryDescription != null ? buildSQL(access, _queryDescription, hmParamValeur) : null;
			if (!StringUtils.isEmpty(wdrSql)) {
				m_strSQL = wdrSql;
			} else {
				if (hmParamValeur != null) {
					replaceParams(access, hmParamValeur);
				}
			}
		}

		WDHF_Connexion connection = getConnexionFichier("", true, false);
		if (fHF) {
			long connectionId = (fSavedConnection ? 0L : connection.getIdConnexion());
			// Only a SELECT refreshes the result column description.
			fResult = executerAccesHF(connectionId, optimizationMode, nTypeSQL == TYPE_SELECT,
					hmParamValeur != null ? hmParamValeur.values().toArray(new WDObjet[0]) : null, onFileOpened, onAfterFileOpened);
		} else {
			fResult = connection.getDBAccess().executeSql(m_strSQL, false);
			if (!fResult) {
				traiteCodeErreur(connection, getNomLogiqueFichier());
			}

			// After a direct SQL execution there is no current record: "found" is cleared and the
			// out-of-range flag is set.
			setHTrouve(false);
			setHEndehors(true);

			if (WDHF_Contexte.getInstance().getFichierOuvert(getNomLogiqueFichier()) != null) {
				fermerFichier();
			}
		}
		// Runs whether execution succeeded or not. Each parameter object is replaced by a new one
		// with the same name and the old one is released, so references to the previous objects
		// must not be kept.
		refreshParams();

		// A failed execution leaves the query uninitialised. testInitRequete then reports it, and
		// the next call parses again.
		_fInit = fResult;
		return fResult;
	}

	/**
	 * Retourne le descriptor sur le fichier à partir du type de la requête et
	 * de la requête elle-même.
	 * 
	 * @param type Le type de la requête
	 * @param sql La requête SQL
	 * 
	 * @return Le descriptor trouvé
	 * @throws WDException Si le fichier est inconnu
	 */
	private HFFichier resolveFile(int type, String sql) throws WDException {
		// With no SQL given, the literal-free template is searched, so a keyword inside a string
		// literal cannot be taken for the real one.
		if (sql == null) {
			sql = m_strSQL_Templ;
		}

		String strFileName = _queryDescription != null ? _queryDescription.getNomFichier(0) : "";
		if (StringUtils.isEmpty(strFileName)) {
			// On récupère le nom du fichier/table dans la requête
			String strRequeteSQL = sql;
			// The table name follows FROM for SELECT and DELETE, and UPDATE, INTO, TABLE or EXISTS
			// for the others. Example: "INSERT INTO Client (Nom) VALUES (...)" gives "Client".
			String head = "FROM";
			switch (type) {
				case TYPE_UPDATE:
				head = "UPDATE";
				break;

				case TYPE_INSERT:
				head = "INTO";
				break;

				case TYPE_ALTER_TABLE:
				case TYPE_DROP_TABLE:
				case TYPE_CREATE_TABLE:
				head = "TABLE";
				break;

				case TYPE_DROP_TABLE_IF_EXISTS:
				head = "EXISTS";
				break;
			}

			StringBuffer name = new StringBuffer();
			// Arrays.binarySearch needs this array sorted by char code, and it is: line feed,
			// carriage return, space, parentheses, comma, brackets. A new separator must go in at
			// its code position or lookups will miss it.
			char[] seps = new char[] { '\n', '\r', ' ', '(', ')', ',', '[', ']' };
			// On se positionne dans la requête sur le mot-clé recherché
			int index = strRequeteSQL.toUpperCase().indexOf(head);
			// A keyword preceded by a non-separator is part of a longer word and is skipped. A
			// match at position 0 is accepted.
			while (index > 0 && !StringUtils.isSeparator(strRequeteSQL.charAt(index - 1))) {
				index = strRequeteSQL.toUpperCase().indexOf(head, index + 1);
			}

			// On se positionne après le mot-clé
			int nbCar = strRequeteSQL.length();

			index += head.length();
			// Leading separators are skipped. The name ends at the first separator after it has
			// started; setting i past the end leaves the loop.
			for (int i = index; i < nbCar; i++) {
				char car = strRequeteSQL.charAt(i);
				// On recherche la fin du nom du fichier
				if (Arrays.binarySearch(seps, car) >= 0) {
					// On quitte s'il y avait déjà le nom du fichier
					if (name.length() != 0) {
						i = nbCar + 1;
					}
				} else {
					// On concatène le caractère avec le nom du fichier
					name.append(car);
				}
			}
			strFileName = name.toString();
		}

		HFFichier fichier = WDHF_Contexte.getInstance().findFichier(strFileName.trim(), false);
		if (fichier == null) {
			// When the table is unknown, the first subquery is tried as a SELECT. Stopping when
			// the subquery equals the whole text prevents endless recursion. The body runs at most
			// once.
			while (true) {
				Matcher m = getSubqueryPattern().matcher(sql);
				if (!m.find() || m.groupCount() <= 1) {
					break;
				}

				if (sql.equals(m.group(1))) {
					break;
				}

				// On fait un appel récursif si l'on ne connait pas encore la
				// table
				fichier = resolveFile(TYPE_SELECT, m.group(1));

				if (fichier != null) {
					return fichier;
				}
				break;
			}

			// CREATE TABLE targets a table not yet declared, and "dual" is the dummy table of some
			// SQL dialects, so neither is an error.
			if (type != TYPE_CREATE_TABLE && !strFileName.trim().equalsIgnoreCase("dual")) {
				WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_FICHIER_INCONNU", strFileName.trim()));
			}
		}
		return fichier;
	}

	private void initTables(String sql, int optimizationMode, WDObjet[] params) {
		WDHF_Contexte wdContext = WDHF_Contexte.getInstance();

		// With a description, aliases are read by index until an empty file name. Each alias must
		// be filled. Both names are unquoted and normalised, so later lookups match regardless of
		// quoting.
		if (_queryDescription != null) {
			String strFileName, strFileAlias;
			int i = 0;

			while (true) {
				strFileName = _queryDescription.getNomFichier(i);
				if (StringUtils.isEmpty(strFileName)) {
					break;
				}

				strFileAlias = _queryDescription.getAliasFichier(i);
				Assert.assertEmpty(strFileAlias, "L'alias du fichier n'a pas été renseigné.");

				strFileName = StringUtils.normalizeName(StringUtils.unquote(strFileName));
				strFileAlias = StringUtils.normalizeName(StringUtils.unquote(strFileAlias));
				// On ajoute la table à la liste des tables de la requête
				m_hmTableAlias.put(strFileAlias, strFileName);
				i++;
			}
		} else {
			// On supprime dans la requête les FROM dans les sous requêtes pour
			// ne parser qu'uniquement la requête primaire.
			while (true) {
				// Each subquery is replaced by PLACEHOLDER_MARKER, so only the outer FROM is
				// parsed. A single word after the subquery is its alias and gets " AS " in front;
				// a longer remainder is dropped. So "FROM ( SELECT a FROM b) T" keeps T as the
				// alias of the marker.
				Matcher m = getSubqueryPattern().matcher(sql);
				if (!m.find() || m.groupCount() <= 1) {
					break;
				}

				String strClauseTmp = sql.substring(m.end(1));
				if (!strClauseTmp.trim().toUpperCase().startsWith("AS")) {
					if (StringUtils.indexOfSeparator(StringUtils.trimLeft(strClauseTmp), 0) < 0) {
						strClauseTmp = " AS " + strClauseTmp;
					} else {
						strClauseTmp = "";
					}
				}
				sql = sql.substring(0, m.start(1)) + PLACEHOLDER_MARKER + strClauseTmp;
			}
			// On crée les références des tables
			parseFromClause(sql);
		}

		// Only non-HyperFile queries open their tables and parse columns, ORDER BY and LIMIT from
		// the text. HyperFile takes them from the engine description after execution.
		if (!isHyperFile()) {
			for (Object elem : m_hmTableAlias.values()) {
				HFFichier file = wdContext.getFichierByAlias(elem.toString());
				file.ouvrirFichier(null, 3);
			}

			// Tableau des rubriques résultantes de la requête
			parseSelectFields(sql);
			parseOrderBy(sql);
			m_fHasLimit = hasLimitClause(m_strSQL);
		}
	}

	/**
	 * Removes the query's ORDER BY (fSqlCommand true) or extends it with the complement columns
	 * (false). With a parsed SQL tree, the clause is cut at its recorded start and end positions,
	 * which must index into orderClause. Without a tree, the last parsed ORDER BY text is searched
	 * verbatim, and if it is not found the SQL comes back unchanged. Example: ORDER BY Nom with
	 * complement Prenom gives "ORDER BY Nom," followed by the SQL name of Prenom.
	 */
	private String buildOrderByClause(String orderClause, boolean fSqlCommand, boolean fLimitClause) {
		WDDescRequeteWDR.Requete queryTree;
		WDDescRequeteWDR.OrderBy orderClause2;
		int start, end;

		if (fSqlCommand && _queryDescription != null && (queryTree = ((WDDescRequeteWDR) _queryDescription).getRacineArbreSQL()) != null
				&& (orderClause2 = queryTree.getClause(WDDescRequeteWDR.OrderBy.class)) != null) {
			start = orderClause2.getPositionDebut();
			end = orderClause2.getPositionFin();

			StringBuilder sb = new StringBuilder(orderClause.substring(0, start));
			sb.append(orderClause.substring(end));
			return sb.toString();
		}

		int index = orderClause.indexOf(m_strOrderBySQL);
		if (index >= 0) {
			StringBuffer strBufOrderByAjout;
			String strDebut;
			if (fSqlCommand) {
				strDebut = orderClause.substring(0, index);
			} else {
				if (m_arRubComplete.size() > 0) {
					strBufOrderByAjout = new StringBuffer(m_strOrderBySQL);
					HFRubrique r;
					for (Object elem : m_arRubComplete) {
						r = (HFRubrique) getRubriqueByName(elem.toString());
						strBufOrderByAjout.append(',').append(r.getNomSQL(fLimitClause));
					}
					strDebut = orderClause.substring(0, index) + strBufOrderByAjout.toString();
				} else {
					return orderClause;
				}
			}

			StringBuilder sb = new StringBuilder(strDebut);
			sb.append(orderClause.substring(index + m_strOrderBySQL.length()));
			return sb.toString();
		}
		return orderClause;
	}

	/**
	 * Placeholders look like {name#i}, where i is the parameter's position in the value map. That
	 * is why i advances even for null values. A null value leaves its placeholder in place, and
	 * the check at the end then reports it.
	 */
	private void replaceParams(DatabaseConnector access, Map<String, WDObjet> values) {
		String strParam;
		String paramToSearch;
		WDObjet value;
		int i = 0;
		for (String name : values.keySet()) {
			value = values.get(name);
			if (value != null) {
				strParam = value.getString();
				paramToSearch = "{" + name + "#" + i + "}";

				// A LIKE pattern written around the placeholder is folded into one quoted literal,
				// with single quotes doubled. Example: value O'Hara in "LIKE %{nom#0}%" gives
				// "LIKE '%O''Hara%'".
				String paramLikeBoth = "%{" + name + "#" + i + "}%";
				if (m_strSQL.contains(paramLikeBoth)) {
					strParam = "'%" + strParam.replace("'", "''") + "%'";
					paramToSearch = paramLikeBoth;
				} else {
					String paramLikeStart = "%{" + name + "#" + i + "}";
					if (m_strSQL.contains(paramLikeStart)) {
						strParam = "'%" + strParam.replace("'", "''") + "'";
						paramToSearch = paramLikeStart;
					} else {
						String paramLikeEnd = "{" + name + "#" + i + "}%";
						if (m_strSQL.contains(paramLikeEnd)) {
							strParam = "'" + strParam.replace("'", "''") + "%'";
							paramToSearch = paramLikeEnd;
						} else if (!value.isNumerique()) {
							// For other databases, the column compared with the placeholder is
							// found in the literal-free template. If it resolves to a numeric SQL
							// column, the connector formats the value without quotes; otherwise
							// the value is quoted.
							if (!isHyperFile()) {
								Pattern p = Pattern.compile(StringUtils
										.formatArgs(".+[\\s|\\(]([^\\s><=]+?)(\\s*(=|>|<|>=|<=|<>|BETWEEN|BETWEEN\\s.*\\sAND\\s)\\s*%1.*)",
												new String[] { StringUtils.quoteRegex(paramToSearch, false) }), Pattern.CASE_INSENSITIVE
												| Pattern.DOTALL);
								Matcher m = p.matcher(m_strSQL_Templ);
								boolean fFound = false;
								String alias;
								HFRubrique r;
								// On récupère la rubrique comparée au paramètre par son alias
								if (m.find() && m.groupCount() > 1 && (alias = m.group(1)) != null
										&& (r = (HFRubrique) WDIndirection.get2(alias, 6)) != null && r.isNumeriqueSql()) {
									strParam = access.formatSqlValue(r, r.getValeurSQL(value), 0);
									fFound = true;
								}
								if (!fFound) {
									strParam = "'" + strParam.replace("'", "''") + "'";
								}
							} else if (!m_strSQL.contains("ORDER BY " + paramToSearch)) {
								// Un paramètre de ORDER BY n'est pas mis entre quotes
								strParam = "'" + strParam.replace("'", "''") + "'";
							}
						}
					}
				}
				m_strSQL = StringUtils.replaceText(m_strSQL, paramToSearch, strParam);
			}
			i++;
		}

		// A placeholder left over means a parameter got no value. This raises an error unless
		// parameters are disabled.
		if (!m_fParamDesactive) {
			_psParam = getParamPattern().matcher(m_strSQL);
			if (_psParam.find()) {
				WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_PARAM_REQUETE", new String[0]));
			}
		}
	}

	private static final Pattern getAliasPattern() {
		if (aliasPattern == null) {
			// Group 1 is the expression and group 4 the alias after one or more AS; without AS,
			// group 4 is null.
			aliasPattern = Pattern.compile("(.+?)(\\s+(AS\\s+)+((.+))|$)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		}
		return aliasPattern;
	}

	private static final Pattern getFromPattern() {
		if (fromPattern == null) {
			fromPattern = Pattern.compile(".+?\\s+FROM\\s(.+?)(\\s+(WHERE|GROUP\\s+BY|HAVING|LEFT|RIGHT|UNION|INTERSECT|ORDER\\s+BY|COMPUTE|FOR\\s+BROWSE|OPTION|LIMIT).*|$)", Pattern.CASE_INSENSITIVE
					| Pattern.DOTALL);
		}
		return fromPattern;
	}

	private static final Pattern getJoinPattern() {
		if (joinPattern == null) {
			joinPattern = Pattern.compile("(LEFT\\s+|RIGHT\\s+|FULL)?+(OUTER|INNER)?+\\sJOIN", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		}
		return joinPattern;
	}

	private static final Pattern getLimitPattern() {
		if (limitPattern == null) {
			limitPattern = Pattern.compile(".+LIMIT\\s(.+?)(\\s+(COMPUTE|FOR\\s+BROWSE|OPTION|LIMIT|ORDER\\s+BY).*|$)", Pattern.CASE_INSENSITIVE
					| Pattern.DOTALL);
		}
		return limitPattern;
	}

	private static final Pattern getOrderByPattern() {
		if (orderByPattern == null) {
			orderByPattern = Pattern.compile(".+ORDER\\s+BY\\s(.+?)(\\s+(COMPUTE|FOR\\s+BROWSE|OPTION|LIMIT).*|$)", Pattern.CASE_INSENSITIVE
					| Pattern.DOTALL);
		}
		return orderByPattern;
	}

	private static final Pattern getSelectPattern() {
		if (selectPattern == null) {
			// Group 4 is the column list after optional ALL/DISTINCT and TOP n [PERCENT], up to
			// FROM or INTO.
			selectPattern = Pattern.compile("SELECT\\s+(ALL|DISTINCT)?(\\s*TOP\\s+\\d+\\s*(PERCENT)?)?(.+?)\\s+(((FROM|INTO).+))", Pattern.CASE_INSENSITIVE
					| Pattern.DOTALL);
		}
		return selectPattern;
	}

	private static final Pattern getFieldPattern() {
		if (fieldPattern == null) {
			// Group 1 is the text before the first dot and group 3 the text after it; group 3 is
			// null when there is no dot.
			fieldPattern = Pattern.compile("(.+?)(\\.((.+)?)|$)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		}
		return fieldPattern;
	}

	private static final Pattern getParamPattern() {
		if (paramPattern == null) {
			// Matches {name#digits}, where the name uses letters (including French accents),
			// digits and underscore and does not start with a digit. The leading ".+" requires at
			// least one character before the brace.
			paramPattern = Pattern.compile(".+\\{[A-Za-z_àâäèêéëîïôöùûüç][A-Za-z0-9_àâäèêéëîïôöùûüç]*#\\d+\\}.*", Pattern.CASE_INSENSITIVE
					| Pattern.DOTALL);
		}
		return paramPattern;
	}

	private static final Pattern getSubqueryPattern() {
		if (subqueryPattern == null) {
			// Group 1 runs from "(", whitespace and SELECT up to the first closing parenthesis.
			subqueryPattern = Pattern.compile("(\\(\\s+?SELECT\\s+.+?\\))(\\s+(AS\\s)?\\s*.+|$)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		}
		return subqueryPattern;
	}

	/**
	 * Constructeur complet
	 */
	public HFRequete(String strLogicalFileName, boolean fParamDisabled) {
		super(strLogicalFileName);
		_queryDescription = null;
		_fInit = false;
		m_fParamDesactive = fParamDisabled;
	}

	private int getTypeSQL() {
		String sql = m_strSQL.trim().toUpperCase();
		if (sql.startsWith("SELECT")) {
			return TYPE_SELECT;
		} else if (sql.startsWith("INSERT")) {
			return TYPE_INSERT;
		} else if (sql.startsWith("DELETE")) {
			return TYPE_DELETE;
		} else if (sql.startsWith("UPDATE")) {
			return TYPE_UPDATE;
		} else if (sql.matches("(?s)ALTER\\s+TABLE.+")) {
			return TYPE_ALTER_TABLE;
		} else if (sql.matches("(?s)DROP\\s+TABLE\\s+IF\\s+EXISTS.+")) {
			return TYPE_DROP_TABLE_IF_EXISTS;
		} else if (sql.matches("(?s)DROP\\s+TABLE.+")) {
			return TYPE_DROP_TABLE;
		} else if (sql.matches("(?s)CREATE\\s+TABLE.+")) {
			return TYPE_CREATE_TABLE;
		}
		// Anything not recognised, including an empty statement, is treated as a SELECT.
		return TYPE_SELECT;
	}

	/**
	 * Méthode interne qui remet à jour les paramètre.
	 */
	private final void refreshParams() {
		if (m_hmParam != null) {
			QueryParameter qp1, qp2;
			for (Object elem : m_hmParam.keySet()) {
				String key = elem.toString();
				qp1 = m_hmParam.get(key);
				qp2 = new QueryParameter(qp1.getNomParam(), this);
				m_hmParam.put(key, qp2);
				qp1.release();
			}
		}
	}

	/**
	 * Retourne le SQL courant dont les chaînes littérales sont remplacées par
	 * un marqueur d'expression.
	 */
	private String stripStringLiterals() {
		int sqlLen = m_strSQL.length();
		StringBuffer newSQL = new StringBuffer();

		char curChar;
		boolean pending = false;
		// Each quoted literal becomes one EXPRESSION_MARKER, so commas and keywords inside it
		// cannot mislead the regex parsing. Example: "WHERE a = 'x, FROM y'" gives "WHERE a =
		// WD_EXPRESSION". A quote preceded by a backslash neither opens nor closes a literal. A
		// doubled quote yields two markers. An unterminated literal drops the rest of the text.
		for (int i = 0; i < sqlLen; i++) {
			curChar = m_strSQL.charAt(i);

			if (curChar == '\'' && i > 0 && m_strSQL.charAt(i - 1) != '\\') {
				if (pending) {
					newSQL.append(EXPRESSION_MARKER);
					pending = false;
				} else {
					pending = true;
				}
			} else {
				if (pending) {
					continue;
				}
				newSQL.append(curChar);
			}
		}
		return newSQL.toString();
	}

	/**
	 * Splits on commas at parenthesis depth 0. Example: "a, MAX(b,c), d" gives "a", " MAX(b,c)", "
	 * d". A trailing empty item is dropped; empty middle items are kept.
	 */
	private Object[] splitArgs(String str) {
		ArrayList<String> listArgs = new ArrayList<String>();
		char c;
		int depth = 0;
		StringBuffer current = new StringBuffer();

		for (int i = 0; i < str.length(); i++) {
			c = str.charAt(i);

			switch (c) {
				case ',':
				if (depth == 0) {
					listArgs.add(current.toString());
					current = new StringBuffer();
					continue;
				}
				break;

				case '(':
				depth++;
				break;

				case ')':
				depth--;
				break;
			}

			current.append(c);
		}

		if (!current.toString().equals("")) {
			listArgs.add(current.toString());
		}

		return listArgs.toArray();
	}

	private static Pattern	minMaxPattern;
	private static Pattern	aggregatePattern;
	private static Pattern	aliasPattern;
	private static Pattern	fromPattern;
	private static Pattern	joinPattern;
	private static Pattern	limitPattern;
	private static Pattern	orderByPattern;
	private static Pattern	selectPattern;
	private static Pattern	fieldPattern;
	private static Pattern	paramPattern;
	private static Pattern	subqueryPattern;

	/**
	 * MIN/MAX over a known column gets that column's length, other aggregates get 100, and
	 * anything else gets 2. A table prefix is compared with the file's logical name.
	 */
	private int getExpressionSize(String expression) {
		if (minMaxPattern == null) {
			minMaxPattern = Pattern.compile("(MAX|MIN)\\s*\\((.+)\\)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		}

		Matcher m = minMaxPattern.matcher(expression.trim());
		if (m.find() && m.groupCount() > 1) {
			String field = m.group(2);
			String tab = null;
			int i = field.indexOf('.');
			if (i >= 0) {
				tab = field.substring(0, i);
				field = field.substring(i + 1);
			}

			for (Object elem : m_hmTableAlias.values()) {
				String strTableAlias = elem.toString();
				HFFichier file = WDHF_Contexte.getInstance().getFichierByAlias(strTableAlias);
				if (file.getRubriqueByName(field) != null) {
					if (tab == null || file.getNomLogiqueFichier().equalsIgnoreCase(tab)) {
						HFRubrique rub = (HFRubrique) file.getRubriqueByName(field);
						return rub.getLongueur();
					}
				}
			}
		}

		if (aggregatePattern == null) {
			aggregatePattern = Pattern.compile("(SUM|AVG|COUNT|MAX|MIN)\\s*\\(.*", Pattern.CASE_INSENSITIVE
					| Pattern.DOTALL);
		}

		if (aggregatePattern.matcher(expression.trim()).find()) {
			return 100;
		}
		return 2;
	}

	/**
	 * Indique si la requête contient une clause LIMIT.
	 * 
	 * @param sql La requête
	 * @return {@code true} si la clause LIMIT est présente
	 */
	private static boolean hasLimitClause(String sql) {
		Matcher m = getLimitPattern().matcher(sql);
		boolean fLimit = m.find();
		if (fLimit) {
			fLimit = (m.groupCount() > 1);
		}
		return fLimit;
	}

	/**
	 * Parse une requête pour en extraire la liste des tables.
	 * 
	 * @param requete Requête
	 * 
	 * @throws WDException Si une table de la requête est inconnue.
	 */
	private void parseFromClause(String requete) throws WDException {
		String sql = requete.trim();
		Matcher m = getFromPattern().matcher(sql);
		if (m.find() && m.groupCount() > 1) {
			String strClauseTables = m.group(1).trim();

			// La clause FROM ne contient qu'une sous-requête
			if (strClauseTables.equals(PLACEHOLDER_MARKER)) {
				return;
			}

			// Commas split the table list, then each part is split at JOIN keywords. After a JOIN
			// only the first word is kept, which drops the ON condition.
			String[] tables = strClauseTables.split(",");

			String table, alias;
			// On parcoure tous les éléments qui sont séparés par des virgules
			for (int i = 0; i < tables.length; i++) {
				String[] joins = getJoinPattern().split(tables[i]);

				int len = joins.length;

				for (int j = 0; j < len; j++) {
					table = joins[j].trim();

					if (j > 0) {
						// On recherche dans la table le délimiteur suivant le
						// JOIN
						int indexSep = StringUtils.indexOfSeparator(table, 0);
						if (indexSep >= 0) {
							table = table.substring(0, indexSep);
						}
					}

					m = getAliasPattern().matcher(table);
					// On sépare la déclaration de la table de son alias en
					// fonction de la présence ou non d'un mot AS
					if (m.find() && m.groupCount() >= 5 && m.group(4) != null) {
						String strFileName = StringUtils.unquote(StringUtils.normalizeName(m.group(1).trim()));

						if (strFileName.equals(PLACEHOLDER_MARKER)) {
							continue;
						}

						// On teste que le nom de la table corresponde bien à un
						// fichier du contexte
						HFFichier f = WDHF_Contexte.getInstance().findFichierParNom(strFileName);
						if (f == null) {
							f = WDHF_Contexte.getInstance().findFichierParAlias(strFileName);
						}
						if (f != null) {
							alias = StringUtils.normalizeName(StringUtils.unquote(m.group(4).trim()));
							// The map goes from alias to file name; a table without alias is its
							// own key.
							m_hmTableAlias.put(alias, strFileName);
						} else {
							WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_INIT_REQUETE", getNomLogiqueFichier()) + "\n"
									+ Messages.getMessage("#ERREUR_HF_FICHIER_INCONNU", table));
						}
					} else {
						// On a pas de mot AS donc on a un alias direct
						String alias2 = null;
						int nIndexEspace = table.indexOf(' ');
						// On a un alias
						if (nIndexEspace > 0) {
							if (table.length() > nIndexEspace + 1) {
								alias2 = table.substring(nIndexEspace + 1).trim();
							}
							table = table.substring(0, nIndexEspace);
						}

						String strFileName = StringUtils.normalizeName(StringUtils.unquote(table));

						HFFichier f = WDHF_Contexte.getInstance().findFichierParNom(strFileName);
						if (f == null) {
							f = WDHF_Contexte.getInstance().findFichierParAlias(strFileName);
						}
						if (f != null) {
							m_hmTableAlias.put(alias2 != null ? StringUtils.normalizeName(StringUtils.unquote(alias2)) : strFileName, strFileName);
						} else if (!strFileName.equalsIgnoreCase("dual")) {
							WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_INIT_REQUETE", getNomLogiqueFichier()) + "\n"
									+ Messages.getMessage("#ERREUR_HF_FICHIER_INCONNU", table));
						}
					}
				}
			}
		}
	}

	/**
	 * Parse une requête pour en extraire la clause ORDER BY.
	 * 
	 * @param requete Requête
	 */
	private HFRubrique parseOrderBy(String requete) throws WDException {
		// All order state is reset first, so a query without ORDER BY ends with none. Always
		// returns null.
		m_rubOrderBy = null;
		m_nbOrderBy = 0;
		m_fHasOrderBy = false;
		m_arOrderBy.clear();
		m_arRubComplete.clear();
		ArrayList listRubInRequete = new ArrayList();
		Matcher m = getOrderByPattern().matcher(requete);

		if (m.find() && m.groupCount() > 1) {
			String strOrderBy = m.group(1);
			m_fHasOrderBy = true;
			m_strOrderBySQL = "ORDER BY " + strOrderBy;

			String[] tab = strOrderBy.trim().split(",");
			for (int i = 0; i < tab.length; i++) {
				String ordre = "";
				String strOrderBySQL1 = tab[i];
				m = getFieldPattern().matcher(strOrderBySQL1);
				// A table prefix is dropped by keeping the text after the dot. Anything after the
				// first space is the sort direction.
				if (m.find() && m.groupCount() >= 4) {
					strOrderBySQL1 = m.group(1).trim();
					if (m.group(3) != null) {
						strOrderBySQL1 = m.group(3).trim();
					}

					int nIndexEspace = strOrderBySQL1.indexOf(' ');
					if (nIndexEspace > 0) {
						ordre = strOrderBySQL1.substring(nIndexEspace).trim();
						strOrderBySQL1 = strOrderBySQL1.substring(0, nIndexEspace);
					}

					HFRubrique rub = null;
					// Tri par numéro de colonne
					if (StringUtils.isInteger(strOrderBySQL1)) {
						int nIndexRub = FileNames.toRank(FileNames.parseRank(strOrderBySQL1));
						Iterator<HFRubrique> iterateur = rubriques.values().iterator();
						while (iterateur.hasNext()) {
							rub = iterateur.next();
							if (nIndexRub == 0) {
								break;
							}
							nIndexRub--;
							rub = null;
						}
					} else {
						// On récupère la rubrique par son alias
						rub = (HFRubrique) getRubriqueByName(strOrderBySQL1);
					}

					if (rub == null) {
						// On teste si le ORDER BY contient un paramètre
						if (m_hmParam != null && strOrderBySQL1.startsWith("{")
								&& strOrderBySQL1.endsWith("}") && strOrderBySQL1.contains("#")) {
							QueryParameter qp = getParamByName(strOrderBySQL1.substring(1, strOrderBySQL1.indexOf('#')));
							if (qp != null) {
								String valeurParam = qp.getValeur().getString();
								if (valeurParam.indexOf(' ') > 0) {
									valeurParam = valeurParam.substring(0, valeurParam.indexOf(' '));
								}
								rub = (HFRubrique) getRubriqueByName(valeurParam);
							}
						}
					}

					// On recherche la rubrique par son nom SQL
					if (rub == null) {
						for (HFRubrique candidate : rubriques.values()) {
							if (StringUtils.compareNames(candidate.getNomSQL(false, null), strOrderBySQL1, 20) == 0) {
								rub = candidate;
								break;
							}
						}
					}

					// On remplit les datas contenant l'ordre de tri des rubriques de la requête
					if (rub != null) {
						// Only DESC changes direction; columns are not set back to ascending here.
						if (ordre.equalsIgnoreCase("DESC")) {
							rub.setAscending(false);
						}

						if (m_rubOrderBy == null) {
							m_rubOrderBy = rub;
						}
						m_nbOrderBy++;

						// On conserve l'ordre des rubriques résultantes de la
						// requête
						listRubInRequete.add(rub.getNomRubrique());
						String nomRub;
						nomRub = StringUtils.normalizeName(StringUtils.unquote(rub.getNomRubrique()));
						m_arOrderBy.add(nomRub);
					}
				}
			}
			// The parent sequence of the first sort column is appended for columns not already
			// listed. Those also go to m_arRubComplete, so buildOrderByClause can add them.
			if (m_rubOrderBy != null) {
				Object[] tabRub = super.getRubSequence(m_rubOrderBy);
				for (int i = 0; i < tabRub.length; i++) {
					HFRubrique rub = (HFRubrique) tabRub[i];
					// On vérifie que la rubrique n'existe pas dans le tri par
					// jointure
					if (!listRubInRequete.contains(rub.getNomRubrique())) {
						String nomRub;
						nomRub = StringUtils.normalizeName(StringUtils.unquote(rub.getNomRubrique()));
						m_arRubComplete.add(nomRub);
						m_arOrderBy.add(nomRub);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Parse une requête pour en extraire la liste des champs.
	 * 
	 * @param requete Requête
	 * 
	 * @throws WDException Si la clause SELECT est invalide.
	 */
	private void parseSelectFields(String requete) throws WDException {
		String sql = requete.trim();
		Matcher m = getSelectPattern().matcher(sql);
		if (m.find() && m.groupCount() > 4) {
			// On récupère le champ pour savoir ce qu'on va ramener
			String strFields = m.group(4).trim();
			Object strFieldAtoms[] = splitArgs(strFields);
			String newField, newAlias;
			int indexExpr = 1;
			for (int i = 0; i < strFieldAtoms.length; i++) {
				newField = strFieldAtoms[i].toString().trim();

				// On sépare le champ de son alias éventuel
				m = getAliasPattern().matcher(newField);
				if (m.find() && m.groupCount() >= 5 && m.group(4) != null) {
					newField = m.group(1).trim();
					newAlias = m.group(4).trim();
				} else {
					// A subquery marker without alias adds no column.
					if (newField.startsWith(PLACEHOLDER_MARKER)) {
						continue;
					}

					newAlias = "";
				}

				m = getFieldPattern().matcher(newField);

				Object o;
				// Si le nom du champ est prefixé d'un nom de table
				if (!isNumeric(newField)) {
					boolean fFound = (m.find() & m.groupCount() >= 4);

					// Le champ n'est pas précédé du nom de la table/alias
					if (!fFound || m.group(3) == null) {
						int intTableCount = m_hmTableAlias.size();
						int i2 = 0;
						HFRubrique rubTrouvee = null;

						Iterator iter = m_hmTableAlias.values().iterator();
						while (iter.hasNext()) {
							String strTableAlias = iter.next().toString();

							HFFichier f = WDHF_Contexte.getInstance().getFichierByAlias(strTableAlias);

							// "*" copies every column of every table. Since ajouterRubrique
							// ignores duplicates, the first table listed wins for a shared name.
							if (newField.equals("*")) {
								Iterator<HFRubrique> iterateur2 = f.getLstRubriques().values().iterator();
								while (iterateur2.hasNext()) {
									HFRubrique rubCopie = iterateur2.next();
									rubCopie = rubCopie.copie();
									rubCopie.setNomFichier(f.getNomLogiqueFichier());
									ajouterRubrique(rubCopie);
								}
							} else if (f.getRubriqueByName(newField) != null) {
								rubTrouvee = ((HFRubrique) f.getRubriqueByName(newField)).copie();
								rubTrouvee.setNomFichier(f.getNomLogiqueFichier());
								break;
							}
							i2++;
						}

						o = rubTrouvee;

						// Aucune table ne contient le champ
						if (i2 == intTableCount) {
							if (newField.equals("*")) {
								continue;
							}

							o = EXPRESSION_MARKER;
						}
					} else {
						// Le champ est préfixé par un nom de table ou un alias
						String strTableName = m.group(1).trim();

						String strFileName = m_hmTableAlias.get(StringUtils.normalizeName(StringUtils
								.unquote(strTableName)));
						if (strFileName != null) {
							String alias = m.group(3).trim();

							HFFichier f = WDHF_Contexte.getInstance().getFichierByAlias(strFileName);

							newField = m.group(3).trim();
							o = f.getRubriqueByName(newField);

							if (o != null) {
								HFRubrique rubCopie = ((HFRubrique) o).copie();
								rubCopie.setNomFichier(f.getNomLogiqueFichier());
								o = rubCopie;
							}
						} else {
							// An unknown prefix makes an expression column. A known prefix with an
							// unknown column adds nothing.
							o = EXPRESSION_MARKER;
						}
					}
				} else {
					o = EXPRESSION_MARKER;
				}

				if (o != null && o.equals(EXPRESSION_MARKER)) {
					if (!newAlias.equals("")) {
						HFRubrique rub = new HFRubrique(newAlias, getExpressionSize(newField));
						ajouterRubrique(rub);
					} else {
						// La taille est calculée sur le nom générique de l'expression
						int expressionSize = getExpressionSize("expr" + indexExpr);
						HFRubrique rub = new HFRubrique(newField, expressionSize);
						ajouterRubrique(rub);
					}

					indexExpr++;
				} else if (o instanceof HFRubrique) {
					boolean fAliasVide = newAlias.equals("");

					HFRubrique r = (HFRubrique) o;
					// The physical name is the alias when present, else the field; the field name
					// is kept as alias.
					if (!fAliasVide) {
						r.setNomPhysique(newAlias);
					} else {
						r.setNomPhysique(newField);
					}
					r.setAlias(newField);

					ajouterRubrique(r);
				}
			}
		} else {
			WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_INIT_REQUETE", getNomLogiqueFichier()) + "\n" + Messages.getMessage("#ERREUR_HF_CLAUSE_SELECT_INVALIDE", new String[0]));
		}
	}

	private boolean isNumeric(String value) {
		try {
			Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	final void markParamsModified() {
		// The flag is set only after a successful execution; executer and raz reset it.
		if (isInit()) {
			m_fModifParam = true;
		}
	}

	/**
	 * Ajout la rubrique à la requêtes
	 * 
	 * @param r La rubrique à ajouter.
	 */
	@Override
	public void ajouterRubrique(HFRubrique r) {
		// On vérifie que la rubrique n'existe pas
		if (getRubriqueByName(r.getNomRubrique()) != null) {
			return;
		}

		super.ajouterRubrique(r);
	}

	@Override
	/**
	 * Enlève la déclaration d'un fichier au niveau du contexte.
	 * 
	 * @return true si le fichier est correctement enlevé du contexte, sinon false.
	 */
	public boolean annulerDeclaration() {
		boolean fEnleve = isHyperFile() ? annulerDeclarationHF() : true;
		refreshParams();
		raz(true);

		return fEnleve;
	}

	/**
	 * Retourne un sous-élément du fichier à partir de son nom
	 * 
	 * @param fullname Nom du sous-élément
	 * 
	 */
	@Override
	public WDObjet chercherSousElement(String fullname) {
		WDObjet sousElement = super.chercherSousElement(fullname);

		if (sousElement != null) {
			return sousElement;
		}

		// Columns shadow parameters with the same name.
		if (!m_fParamDesactive) {
			// Si l'élément n'est pas une rubrique, nous testons si c'est un
			// paramètre
			QueryParameter qp = getParamByName(fullname);
			if (qp != null) {
				return qp;
			}
		}
		return null;
	}

	public final QueryParameter createQueryParameter(String paramName) {
		// A name already present returns the same object.
		if (m_hmParam == null) {
			m_hmParam = new ParamMap<QueryParameter>(20);
		} else if (m_hmParam.containsKey(paramName)) {
			return m_hmParam.get(paramName);
		}

		QueryParameter qp = new QueryParameter(paramName, this);
		m_hmParam.put(paramName, qp);
		return qp;
	}

	/**
	 * Retourne un objet fichier copie de l'instance.
	 * 
	 * @param strNewName Nom logique du nouveau fichier
	 * 
	 * @return Le fichier copié
	 */
	@Override
	protected HFFichier nouveauFichier(String strNewName) {
		HFRequete fichier = new HFRequete(strNewName, m_fParamDesactive);

		fichier.setNomConnexion(m_strNomConnexion);
		fichier.setValeurNullSupportee(m_fValeurNullSupportee);

		String strSQLInit;
		if (_queryDescription != null) {
			// The copy shares this description object, and its SQL is set again so its parameters
			// are created.
			fichier._queryDescription = _queryDescription;
			strSQLInit = _queryDescription.getCodeSQLOriginal();
		} else {
			strSQLInit = m_strCodeSQLInitial;
		}
		fichier.setCodeSQL(strSQLInit);

		return fichier;
	}

	/*
	 * Permet de récupérer la meilleure rubrique pour l'optimisation
	 */
	@Override
	public HFRubrique getBestRub() {
		// Requires a successful execution. The result is cached in bestRub until the next
		// execution.
		testInitRequete();

		if (bestRub != null) {
			return bestRub;
		}

		if (rubriques.size() == 0) {
			WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_FICHIER_SANS_RUBRIQUE", getNomLogiqueFichier()));
		}

		HFRubrique rub = null;
		WDDescRequeteWDR.OrderBy orderBy = null;
		if (_queryDescription != null) {
			WDDescRequeteWDR.Requete queryTree = ((WDDescRequeteWDR) _queryDescription).getRacineArbreSQL();
			if (queryTree != null) {
				orderBy = queryTree.getClause(WDDescRequeteWDR.OrderBy.class);
				if (orderBy != null) {
					String strAliasRub = orderBy.getNomOuAliasPremierFichier();
					if (!StringUtils.isEmpty(strAliasRub)) {
						rub = (HFRubrique) getRubriqueByName(strAliasRub);
					}
				}
			}

			if (rub != null) {
				m_rubOrderBy = rub;
			} else {
				rub = m_rubOrderBy;
			}
		} else {
			rub = m_rubOrderBy;
		}

		// Stratégie pour choisir la meilleure rubrique pour l'ordre
		if (isHyperFile() && (orderBy != null && orderBy.getNbElement() > 1 || m_arRubComplete != null && m_nbOrderBy > 1)) {
			String strAliasRubVirtuelle = "__INTERNAL_RUB_ORDER_BY_MULTIPLE__";
			HFRubrique fRub = new HFRubrique(strAliasRubVirtuelle);
			rub = fRub;
			fRub.setOffset(0L);
			rub.setFichier(this);
		}

		// Si on n'a pas de rubrique résultante potentielle, on prend la
		// rubrique de rang le plus élevé.
		if (rub == null) {
			// Fallback is the highest rank; on ties the first column met is kept.
			for (HFRubrique r : rubriques.values()) {
				if (rub == null || r.getRang() > rub.getRang()) {
					rub = r;
				}
			}
		}

		bestRub = rub;

		return rub;
	}

	public final String getCodeSQLInitial() {
		return m_strCodeSQLInitial;
	}

	/*
	 * Permet de créer une copie de notre fichier
	 * 
	 * @param fVecteurContenu Transmis à la copie du fichier parent.
	 * 
	 * @return Fichier La copie de notre fichier
	 */
	@Override
	@SneakyThrows
	public WDObjet getCopieFichier(boolean fVecteurContenu) {
		HFRequete copie = (HFRequete) super.getCopieFichier(fVecteurContenu);

		if (m_hmTableAlias != null) {
			copie.m_hmTableAlias = (LinkedHashMap<String, String>) m_hmTableAlias.clone();
		}

		if (m_rubOrderBy != null) {
			// The order column is looked up again so it points at the copy's own column.
			copie.m_rubOrderBy = (HFRubrique) copie.getRubriqueByName(m_rubOrderBy.getNomRubrique());
		}

		if (m_arRubComplete != null) {
			copie.m_arRubComplete = (ArrayList) m_arRubComplete.clone();
		}

		if (m_arOrderBy != null) {
			copie.m_arOrderBy = (ArrayList) m_arOrderBy.clone();
		}

		if (m_hmParam != null) {
			// Capacity size/0.75 keeps the copied map under its load factor; for example, 6
			// parameters give 8. Each parameter is copied for the new owner.
			copie.m_hmParam = new ParamMap<QueryParameter>((int) (m_hmParam.size() / 0.75), 0.75f, m_hmParam
					.isAccessOrder());
			for (Object elem : m_hmParam.keySet()) {
				String key = elem.toString();
				QueryParameter qp = m_hmParam.get(key);
				copie.m_hmParam.put(key, qp.copyFor(copie));
			}
		}

		return copie;
	}

	@Override
	public String getFrom(HFRubrique rub, boolean avecVirguleFinale) {
		// Makes the next getOrderBy call return the parent's clause, once.
		m_fFromEffectue = true;

		String strSQL = m_strSQL;
		// ORDER BY is stripped from the wrapped subquery unless LIMIT is present, since with LIMIT
		// the order decides which rows are kept.
		if (!m_fHasLimit) {
			strSQL = buildOrderByClause(strSQL, true, true);
		}

		StringBuffer strSQLBuf = new StringBuffer();
		strSQLBuf.append('(').append(strSQL).append(')');
		// On étiquette la requête en cours
		strSQLBuf.append(" AS ").append(getNomPhysiqueFichier(false, null));
		return strSQLBuf.toString();
	}

	@Override
	public String getInto() {
		// Exactly one table is required.
		if (m_hmTableAlias.size() == 0 || m_hmTableAlias.size() > 1) {
			WDErreurManager.declencherErreur(Messages.getMessage("#OPERATION_NON_SUPPORTEE", new String[0]));
		}

		String strTableAlias = m_hmTableAlias.values().iterator().next().toString();
		HFFichier f = WDHF_Contexte.getInstance().getFichierByAlias(strTableAlias);

		return f.getNomPhysiqueFichier(true, null);
	}

	/*
	 * Permet de récupérer la liste des paramètres de la requête
	 * 
	 * @return Array La liste des paramètres de la requête
	 */
	public ParamMap<QueryParameter> getLstParamRequete() {
		return m_hmParam;
	}

	/**
	 * Permet d'obtenir le nom physique de notre fichier.
	 * 
	 * @return Chaine Le nom physique
	 */
	@Override
	public WDChaine getNomPhysique() {
		return new WDChaine(super.getNomPhysiqueFichier(false, null));
	}

	/**
	 * Retourne le nom physique de la requête, calculé à partir de son nom
	 * logique.
	 * 
	 * @return Le nom physique du nom de la table de ce fichier
	 */
	@Override
	public String getNomPhysiqueFichier(boolean withAlias, DatabaseConnector originalFile) {
		return FileNames.getPhysicalName(getNomLogiqueFichier(), null);
	}

	/**
	 * Permet de récupérer si on supporte le NULL ou non
	 * 
	 * @return Vrai, si on supporte le NULL, Faux sinon
	 */
	@Override
	public WDBooleen getNullSupporte() {
		boolean fAuMoinsUnNull = false;

		for (Object elem : m_hmTableAlias.values()) {
			String strTableAlias = elem.toString();
			HFFichier f = WDHF_Contexte.getInstance().getFichierByAlias(strTableAlias);

			// True as soon as one table supports NULL.
			fAuMoinsUnNull = f.getNullSupporte().getBoolean();
			if (fAuMoinsUnNull) {
				break;
			}
		}

		return new WDBooleen(fAuMoinsUnNull);
	}

	/**
	 * Permet de récupérer le ORDER BY lui-même
	 * 
	 * @param arrWithoutRubs Le tableau contenant les anciennes rubriques (peut être NULL : dans ce cas on supprimera
	 *            uniquement un ORDER BY).
	 * 
	 * @return String La clause ORDER BY
	 */
	@Override
	public String getOrderBy(Object[] arrWithoutRubs, boolean fFirstRub) {
		// When the query has its own ORDER BY, the parent's clause is returned only for the call
		// that follows getFrom; otherwise the result is empty.
		if (m_fHasOrderBy) {
			if (m_fFromEffectue) {
				m_fFromEffectue = false;
				return super.getOrderBy(arrWithoutRubs, fFirstRub);
			}
			return "";
		}
		return super.getOrderBy(arrWithoutRubs, fFirstRub);
	}

	/**
	 * Permet de récupérer un paramètre par son nom
	 * 
	 * @param name Nom du paramètre
	 * 
	 * @return QueryParameter Le paramètre
	 */
	public QueryParameter getParamByName(String name) {
		if (m_hmParam != null && m_hmParam.size() > 0) {
			String strParam2 = StringUtils.normalizeName(StringUtils.unquote(name));
			return m_hmParam.get(strParam2);
		}
		return null;
	}

	/**
	 * Permet de récupérer la rubrique complète à optimiser
	 * 
	 * @param rubPrincipale
	 * 
	 * @return Array Le tableau contenant les rubriques de tri
	 */
	@Override
	public Object[] getRubSequence(HFRubrique rubPrincipale) {
		// Entries are null for names that no longer match a column.
		if (m_fHasOrderBy && (!m_fFromEffectue || (rubPrincipale == m_rubOrderBy))) {
			HFRubrique tabRub[] = new HFRubrique[m_arOrderBy.size()];
			String rubString;
			int i = 0;
			for (Object elem : m_arOrderBy) {
				rubString = elem.toString();
				tabRub[i++] = (HFRubrique) getRubriqueByName(rubString);
			}
			return tabRub;
		}
		return super.getRubSequence(rubPrincipale);
	}

	/**
	 * Permet de récupérer une rubrique à partir de son nom sans tenir compte de la casse et des accents. Ce nom peut
	 * comporter le nom du fichier devant.
	 * 
	 * @param nom Le nom de la rubrique
	 * 
	 * @return HFRubrique La rubrique recherchée
	 */
	@Override
	public DatabaseField getRubriqueSansCasseNiAccent(String nom) {
		// Columns are loaded from the engine on demand, when none exist and session data is
		// present. Columns take precedence over parameters.
		if (rubriques.size() == 0 && WDAppelContexte.getContexte().getSessionData() != null) {
			updateDescription();
		}

		HFRubrique rubTrouvee = (HFRubrique) getRubriqueByName(nom);
		if (rubTrouvee == null) {
			QueryParameter qp = getParamByName(nom);

			if (qp != null) {
				return qp;
			}

			if (rubTrouvee == null) {
				WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_RUBRIQUE_INCONNUE", nom, getNomLogiqueFichier()));
			}
		}

		return rubTrouvee;
	}

	@Override
	public String getUpdate() {
		return getInto();
	}

	/**
	 * Méthode permettant d'ouvrir un fichier Request
	 * 
	 * @param idConnection L'identifiant de connexion
	 * @param modeOuverture
	 * @param lstParam La liste des paramètres passé
	 * 
	 * @return Vrai, si l'ouverture s'est bien passée, Faux sinon
	 */
	public boolean initRequeteHF(long idConnection, int modeOuverture, WDObjet[] lstParam) {
		boolean fOuvert = false;
		try {
			fileId = getAccesHF().getFileId(getNomLogiqueFichier());
			if (fileId != -1) {
				try {
					// Runs m_strSQL as it stands, with no parameter substitution. The init flag
					// and parameter refresh are updated only when the file id was found.
					fOuvert = getAccesHF().executerRequete(getIdFichierHF(), idConnection, modeOuverture, m_strSQL);
				} catch (WDJNIException e) {
					WDHF_Manager.handleException(e, getAccesHF());
					fOuvert = false;
				}

				if (!fOuvert) {
					WDHF_Manager.handleError(getAccesHF());
				} else {
					updateDescription();
				}

				_fInit = fOuvert;
				refreshParams();
			}
			return fOuvert;
		} catch (WDJNIException e1) {
			WDHF_Manager.handleException(e1, getAccesHF());
		}
		return fOuvert;
	}

	public final boolean isInit() {
		return _fInit;
	}

	public final boolean isModifParamDepuisDerniereExec() {
		return m_fModifParam;
	}

	/**
	 * Indique si le fichier est une requête
	 * 
	 * @return boolean Vrai, si le fichier est une requête, Faux sinon
	 */
	@Override
	public boolean isRequete() {
		return true;
	}

	/**
	 * Marque la requête comme ouverte.
	 * 
	 * @return boolean Toujours vrai
	 */
	@Override
	public boolean ouvrirFichier(String conProfile, int optimizationMode) {
		fichierOuvert = true;
		return true;
	}

	/**
	 * Méthode raz
	 * 
	 * @param fDelete Transmis à la remise à zéro du fichier parent
	 */
	@Override
	public void raz(boolean fDelete) {
		// Parameters and initial SQL are kept; only parsed state is reset.
		super.raz(fDelete);
		m_strSQL = m_strCodeSQLInitial;
		m_strSQL_Templ = null;

		_fInit = false;
		m_fHasOrderBy = false;
		m_fHasLimit = false;
		m_strOrderBySQL = "";
		m_fModifParam = false;
		m_rubOrderBy = null;
		m_nbOrderBy = 0;
		m_fFromEffectue = false;

		if (m_hmTableAlias != null) {
			m_hmTableAlias.clear();
		}
		if (m_arRubComplete != null) {
			m_arRubComplete.clear();
		}
		if (m_arOrderBy != null) {
			m_arOrderBy.clear();
		}
	}

	@Override
	public void release() {
		super.release();
		// After release, executer fails on the null SQL.
		m_strCodeSQLInitial = null;
		m_strSQL = null;
		if (m_hmParam != null) {
			for (QueryParameter qp : m_hmParam.values()) {
				if (qp != null) {
					qp.release();
				}
			}

			m_hmParam.clear();
			m_hmParam = null;
		}

		m_hmTableAlias = null;
		m_arRubComplete = null;
		m_arOrderBy = null;
		_queryDescription = null;

	}

	/**
	 * Mémorise le code SQL de la requête sans les lignes de commentaire et
	 * crée ses paramètres.
	 * 
	 * @param requete L'ordre SQL à traiter.
	 */
	public void setCodeSQL(String requete) {
		// The description is kept only if it describes exactly this text.
		if (_queryDescription != null && !_queryDescription.getCodeSQLOriginal().equals(requete)) {
			_queryDescription = null;
		}
		// Only whole lines starting with // after trimming are dropped. Kept lines are joined with
		// CRLF.
		if (requete.indexOf("//") >= 0) {
			StringBuilder sb = new StringBuilder(requete.length());
			String[] lines = StringUtils.splitLines(requete);

			int nbLine = lines.length;
			for (int i = 0; i < nbLine; i++) {
				if (!lines[i].trim().startsWith("//")) {
					if (sb.length() > 0) {
						sb.append("\r\n");
					}
					sb.append(lines[i]);
				}
			}
			m_strCodeSQLInitial = sb.toString();
		} else {
			m_strCodeSQLInitial = requete;
		}

		if (m_hmParam != null) {
			m_hmParam.clear();
		}
		// Les paramètres sont extraits du code SQL d'origine
		String[] params = QueryParamParser.extractParamNames(requete);
		if(params.length>0){
			for (int i = 0, length = params.length; i < length; i++) {				
				 createQueryParameter(params[i]);
			}
		}	
	}

	@Override
	public void setNomPhysique(String strNomPhysiqueBase) {
	}

	/**
	 * Vérifie si la requête a été correctement initialisée.
	 */
	public void testInitRequete() {
		if (!_fInit) {
			WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_REQUETE_NON_INITIALISEE", getNomLogiqueFichier()));
		}
	}

	/**
	 * Updates the field set from the description of the executed query.
	 */
	public final void updateDescription() {
		// Unlike executerAccesHF, source columns are found by engine name only, with no alias or
		// offset applied.
		try {
			// On efface les rubriques du fichier
			if (WDHF_Contexte.getInstance().getFichierOuvert(getNomLogiqueFichier()) != null) {
				rubriques.clear();
			}

			HFDescRubrique descRubriques[] = getAccesHF().getDescriptionFichier(fileId);
			// Boucle sur les rubriques de la requêtes pour mettre à jour la description du
			// fichier.
			for (int i = 0; i < descRubriques.length; i++) {
				HFDescRubrique descRub = descRubriques[i];

				String strFileName = descRub.getNomFichier();
				String strRubName = descRub.getNomRubrique();

				HFFichier f = WDHF_Contexte.getInstance().getFichierByName(strFileName);

				HFRubrique rub = null;
				if (f != null) {
					// On récupère la rubrique du fichier d'origine.
					rub = (HFRubrique) f.getRubriqueByName(strRubName);
					if (rub != null) {
						rub = rub.copie();
						rub.setNomFichier(f.getNomLogiqueFichier());
					}
				}
				if (rub == null) {
					rub = new HFRubrique(strRubName, descRub.getType());
				}
				ajouterRubrique(rub);
			}

			if (!StringUtils.isEmpty(m_strSQL)) {
				parseOrderBy(m_strSQL);
			}
		} catch (WDJNIException e1) {
			WDHF_Manager.handleException(e1, getAccesHF());
		}
	}

}
