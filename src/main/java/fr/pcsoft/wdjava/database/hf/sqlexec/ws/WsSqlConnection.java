/*
 * Implements SqlConnection by sending SQL work to a remote SOAP database service described by a
 * WSDL. connect must succeed first: it builds the WSDL address and creates the client, and isOpen
 * only checks that this client exists. For each operation, a request element is built from the
 * WSDL and its Connection part is filled with the stored settings. The operation is then invoked
 * and fields are read from its "<operation>Result" element. Errors reported by the server are kept
 * in errorCode and errorMessage, which updateGlobals publishes. Queries containing binary memo
 * blocks go through the second exec operation, with the file contents attached.
 */
package fr.pcsoft.wdjava.database.hf.sqlexec.ws;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.sqlexec.SqlConnection;
import fr.pcsoft.wdjava.database.hf.sqlexec.SqlException;
import fr.pcsoft.wdjava.database.hf.sqlexec.SqlRequest;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;

import java.util.LinkedList;
import java.util.List;

public final class WsSqlConnection implements SqlConnection {
	static final String ERROR_CODE_ELEMENT = "ErrorCode";
	static final String ERROR_ELEMENT = "Error";
	static final String NO_SYS_TABLE_ELEMENT = "NoSysTable";
	static final String DETAILED_ELEMENT = "Detailed";
	static final String LIST_ELEMENT = "list";
	static final String COLUMNS_ELEMENT = "Columns";
	static final String TABLE_NAME_ELEMENT = "TableName";
	static final String REQUEST_ELEMENT = "request";
	static final String FORMAT_ELEMENT = "Format";
	static final String QUERY_ELEMENT = "query";
	static final String SQL_ELEMENT = "sql";
	static final String DESCRIPTION_ELEMENT = "Description";
	static final String DATA_SET_ELEMENT = "DataSet";
	static final String NAME_ELEMENT = "n";
	static final String RECORD_ELEMENT = "r";
	static final String CONTENT_ELEMENT = "c";
	static final String MEMO_ELEMENT = "WDMemo";
	static final String MEMO_TYPE_ELEMENT = "t";
	static final String SIZE_ELEMENT = "s";
	static final String POSITION_ELEMENT = "p";
	private static final String LIST_TABLE_OPERATION = "SQLListTableWS";
	private static final String COLUMN_OPERATION = "SQLColumnWS";
	private static final String COLUMN_FORMAT_OPERATION = "SQLColumnFormatWS";
	private static final String EXEC_OPERATION = "SQLExecWS";
	private static final String EXEC2_OPERATION = "SQLExecWS2";
	private static final String HTTP_PREFIX = "http://";
	private static final String HTTPS_PREFIX = "https://";
	private static final String WEB_SUFFIX = "/WDSOAPDB_WEB";
	private static final String WSDL_SUFFIX = "?wsdl";
	private static final String SOAP_ENDPOINT_SUFFIX = "/WDSoapDB.rawws?wsdl";
	private static final String SOAP_SERVICE_NAME = "WDSoapDB";
	static final String CONNECTION_ELEMENT = "Connection";
	static final String OPTIONAL_INFO_ELEMENT = "OptionalInformation";
	static final String OLEDB_PROVIDER_ELEMENT = "OLEDBProvider";
	static final String DATABASE_TYPE_ELEMENT = "DatabaseType";
	static final String PASSWORD_ELEMENT = "Password";
	static final String USER_ELEMENT = "User";
	static final String DATABASE_NAME_ELEMENT = "DatabaseName";
	static final String SOURCE_ELEMENT = "Source";
	static final String ERROR_MSG_ELEMENT = "ErrorMsg";
	private int connectionId = 0;
	private WDWSClient client = null;
	private String errorCode = "";
	private String errorMessage = "";
	private String source;
	private String user;
	private String password;
	private String databaseName;
	private String databaseType;
	private String oledbProvider;
	private String optionalInfo;

	/**
	 * One binary memo block found in the SQL text: the file to read, the offset of its opening
	 * brace, its length up to and including the closing brace, and its declared type.
	 */
	private final static class MemoBlock {
		static final String MEMO_TAG_BINARY = "wdmemobinaire";
		static final String MEMO_TAG_BINARY_ALT = "wdbinarymemo";
		static final String TYPE_FILE = "fichier";
		static final String TYPE_TEXT_FILE = "fichiertexte";
		static final String TYPE_TEXT_FILE_EN = "textfile";
		String memoName = "";
		int position = 0;
		int size = 0;
		String memoType = TYPE_FILE;
	}

	private static final String buildWsdlUrl(String _sUrl) {
		StringBuilder sb = new StringBuilder(_sUrl.length() + 41);
		_sUrl = FileUtils.normalizePath(_sUrl);
		sb.append(_sUrl);
		// Lowercased only for the scheme test; sb keeps the original case.
		_sUrl = StringUtils.toLowerCase(_sUrl);
		if (!_sUrl.startsWith(HTTP_PREFIX) && !_sUrl.startsWith(HTTPS_PREFIX)) {
			sb.insert(0, HTTP_PREFIX);
		}
		if (sb.lastIndexOf("/") <= 8) {
			sb.append(WEB_SUFFIX);
		}
		sb.append(SOAP_ENDPOINT_SUFFIX);
		return sb.toString();
	}

	private final WDWSEntiteXSD createRequestNode(String _soapAction, String _elementName) throws SqlException {
		// Each call starts from a fresh skeleton taken from the WSDL, and the connection settings
		// are filled in before any operation-specific field.
		WDWSEntiteXSD xsdResult = new WDWSEntiteXSD(client.getWsdl(), _soapAction).getElement(_elementName);
		if (xsdResult == null) {
			throw new SqlException(Messages.getMessage("#ELEMENT_INCONNU", CONNECTION_ELEMENT));
		}
		fillConnectionInfo(xsdResult);
		return xsdResult;
	}

	/**
	 * Matches {tag('file')} or {tag('file','type')}. The tag is found in any case because the
	 * search runs on a lowercased copy, while the name and type are cut from the original text, so
	 * they keep their case. Returns null, not an empty list, when nothing matches. Example: in
	 * INSERT INTO t VALUES ({WDMemoBinaire('a.bin')}) the block has position 22, size 24, name
	 * a.bin and the default type fichier.
	 */
	private final List<MemoBlock> findMemoBlocks(String sql, String regex) throws SqlException {
		String lowerSql = StringUtils.toLowerCase(sql);
		int startPos = 0;
		int pos1 = lowerSql.indexOf("{" + regex, startPos);
		int pos2;
		List<MemoBlock> memoBlocks = null;
		String value;

		while (pos1 >= 0) {
			startPos = pos1;
			pos2 = lowerSql.indexOf('}', startPos);
			if (pos2 == -1) {
				break;
			}
			// Position de l'accolade fermante du bloc
			int endPos = pos2;
			value = lowerSql.substring(pos1,pos2+1);
			// A block of another form is skipped, and the search resumes after its closing brace.
			if (value.matches(  "^\\{"+regex+"\\([ ]*'.*'[ ]*\\)\\}$")) {
				pos1 = lowerSql.indexOf( "'", pos1);
				pos2 = lowerSql.indexOf( "'", pos1 + 1);
				if (pos1 >= 0 && pos2 >= 0) {
					MemoBlock b = new MemoBlock();
					b.memoName = sql.substring(pos1 + 1, pos2);
					b.position = startPos;
					b.size = (endPos - startPos) + 1;
					if (value.matches("^\\{"+regex+"\\([ ]*'.*'[ ]*(,[ ]*'.*'){1}[ ]*\\)\\}$")) {
						pos1 = lowerSql.indexOf( "'", pos2+1);

						// The second quoted value is taken only if its quote opens before the
						// block's closing brace.
						if (pos1 < endPos) {
							pos2 = lowerSql.indexOf( "'", pos1+1);
							b.memoType = sql.substring( pos1+1, pos2);
						}
					}

					if (memoBlocks == null) {
						memoBlocks = new LinkedList<MemoBlock>();
					}
					memoBlocks.add(b);
				}
			}
			pos1 = lowerSql.indexOf("{" + regex, endPos);
		}
		return memoBlocks;
	}

	/**
	 * A non-fatal error left in the call context by the client becomes a SqlException. Otherwise
	 * the "<action>Result" child is returned. If it holds an Error element with a non-empty
	 * ErrorCode, the code and message are stored and null is returned, which callers treat as
	 * failure without raising an error.
	 */
	private final WDWSEntiteXSD invokeSoapCall(String _soapAction, WDWSEntiteXSD... _params) throws SqlException {
		WDWSEntiteXSD xsdCallResult = (WDWSEntiteXSD)client.invoquerMethode(_soapAction, _params);
		if (WDAppelContexte.getContexte().hasErreur(false)) {
			WDErreurNonFatale erreur = WDAppelContexte.getContexte().getErreurNonFatale();
			if (erreur != null) {
				throw new SqlException(erreur.getMessage(),erreur.getMessageSysteme());
			}
		}
		WDWSEntiteXSD xsdResult = null;
		if (xsdCallResult != null) {
			xsdResult = xsdCallResult.getElement(_soapAction + "Result");
			if (xsdResult != null) {
				// Récupérer le code d'erreur SOAP
				WDWSEntiteXSD e = xsdResult.getElement(ERROR_ELEMENT);
				if (e != null) {
					errorCode = getElementValue(e,ERROR_CODE_ELEMENT);
					errorMessage = getElementValue(e,ERROR_MSG_ELEMENT);

					if (!StringUtils.isEmpty(errorCode)) {
						xsdResult = null;
					}
				}
			}
		}
		return xsdResult;
	}

	private final void clearError() {
		errorCode = "";
		errorMessage = "";
	}

	@Override
	public String getColumnFormat() {
		// Clearing first makes the error fields describe only this call. Outcomes: a closed
		// connection returns "", a server-reported error also returns "", and a local SqlException
		// raises an error and returns null; getColumns and getTables follow the same pattern.
		clearError();
		if (!isOpen()) {
			return "";
		}

		String sRet = "";
		try {
			WDWSEntiteXSD xsd = createRequestNode(COLUMN_FORMAT_OPERATION,REQUEST_ELEMENT);
			WDWSEntiteXSD xsdResult = invokeSoapCall(COLUMN_FORMAT_OPERATION, new WDWSEntiteXSD[] {xsd});
			if (xsdResult != null) {
				sRet = getElementValue(xsdResult,FORMAT_ELEMENT);
			}
		}catch(SqlException e) {
			WDErreurManager.declencherErreur(e.getMessage());
			sRet = null;
		}
		return sRet;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.sqlexec.SqlConnection#createRequest(java.lang.String, java.lang.String)
	 */
	@Override
	public SqlRequest createRequest(String _sRequestName, String _sSQL) {
		// Nothing is sent here; the SQL goes to the server only when executeRequest runs.
		return new XsdResultSet(_sRequestName,this,_sSQL);
	}

	public final boolean connect(String _sAdresseURL) {
		String sUrlWsdl = buildWsdlUrl(_sAdresseURL);
		try {
			// Any failure while parsing the WSDL or building the client is recorded as code 76005
			// with a message naming the given address.
			client = new WDWSClient(WsdlDocument.parse(sUrlWsdl),SOAP_SERVICE_NAME);
			int nIndex = sUrlWsdl.indexOf(WSDL_SUFFIX);
			if (nIndex >= 0) {
				client.setProp(EWDPropriete.PROP_ADRESSE,sUrlWsdl.substring(0,nIndex));
			}
		}catch(Exception _e) {
			errorCode = "76005";
			errorMessage = Messages.getMessage("#ERR_SERVEUR_SQL_WS", _sAdresseURL);
		}
		return isOpen();
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.sqlexec.SqlConnection#executeRequest(fr.pcsoft.wdjava.database.hf.sqlexec.SqlRequest)
	 */
	@Override
	public boolean executeRequest(SqlRequest _request) {
		if (! (_request instanceof XsdResultSet)) {
			return false;
		}
		if (!isOpen()) {
			return false;
		}
		try {
			XsdResultSet rs = (XsdResultSet)_request;
			// remplacer les CR LF (\r\n) par des espaces
			String sql = StringUtils.replace(_request.getSql(), "\r\n", " ");

			List<MemoBlock> memoBlockArray = findMemoBlocks(sql, MemoBlock.MEMO_TAG_BINARY);
			// The alternate tag is searched only when the first finds no block, so a query using
			// both tags sends only the blocks of the first.
			if (memoBlockArray == null) {
				memoBlockArray = findMemoBlocks(sql, MemoBlock.MEMO_TAG_BINARY_ALT);
			}
			WDWSEntiteXSD xsdResult = null;
			if (memoBlockArray == null || memoBlockArray.isEmpty()) {
				// dans le cas d'une requete sans memo binaire, on utilise la methode SQLExecWS
				WDWSEntiteXSD xsdQuery = createRequestNode(EXEC_OPERATION,QUERY_ELEMENT);
				setElementText(xsdQuery,SQL_ELEMENT,sql);
				xsdResult = invokeSoapCall(EXEC_OPERATION, xsdQuery);
			}else {
				// sinon, la methode SQLExecWS2
				WDWSEntiteXSD xsdQuery = createRequestNode(EXEC2_OPERATION,QUERY_ELEMENT);
				setElementText(xsdQuery,SQL_ELEMENT,sql);
				byte[] buffer;
				// The WDMemo collection is read from index 1; nIndex advances for every block,
				// even when the collection is absent, so block n always maps to entry n.
				int nIndex = 1;
				for (MemoBlock memoBlock : memoBlockArray) {
					try {
						buffer = FileUtils.readBytes(memoBlock.memoName,null);
					}catch(FileException e) {
						throw new SqlException(e.getMessage(),e.getMesssageSysteme());
					}
					WDObjet objMemo = xsdQuery.getElement(MEMO_ELEMENT);
					if (objMemo != null && objMemo instanceof IWDCollection) {
						WDWSEntiteXSD xsdMemo = (WDWSEntiteXSD)objMemo.get(nIndex);
						setElementObject(xsdMemo,CONTENT_ELEMENT,new WDBuffer(buffer));

						setElementText(xsdMemo,POSITION_ELEMENT,String.valueOf(memoBlock.position));
						setElementText(xsdMemo,SIZE_ELEMENT,String.valueOf(memoBlock.size));
						// Types fichiertexte and textfile, in any case, are sent as 2, and any
						// other type as 0.
						setElementText(xsdMemo,MEMO_TYPE_ELEMENT,(memoBlock.memoType.equalsIgnoreCase(MemoBlock.TYPE_TEXT_FILE) || memoBlock.memoType.equalsIgnoreCase(MemoBlock.TYPE_TEXT_FILE_EN))?"2":"0");
					}
					nIndex++;
				}
				xsdResult = invokeSoapCall(EXEC2_OPERATION, xsdQuery);
			}
			// Null means the server reported an error or returned no Result element; the error
			// stays in the fields for updateGlobals.
			if (xsdResult != null) {
				rs.loadFromXsd(xsdResult);
				return true;
			}
		}catch(SqlException e) {
			WDErreurManager.declencherErreur(e.getMessage());
		}
		return false;
	}

	/**
	 * Used for every request node, so each SOAP call carries the full connection settings.
	 */
	private final void fillConnectionInfo(WDWSEntiteXSD _xsdAppel) throws SqlException {
		WDWSEntiteXSD xsdConnexion = _xsdAppel.getElement(CONNECTION_ELEMENT);
		if (xsdConnexion == null) {
			throw new SqlException(Messages.getMessage("#ELEMENT_INCONNU", CONNECTION_ELEMENT));
		}        
		setElementText(xsdConnexion, SOURCE_ELEMENT, source);
		setElementText(xsdConnexion, DATABASE_NAME_ELEMENT, databaseName);
		setElementText(xsdConnexion, USER_ELEMENT,user);
		setElementText(xsdConnexion, PASSWORD_ELEMENT,password);       
		setElementText(xsdConnexion, DATABASE_TYPE_ELEMENT,databaseType);
		setElementText(xsdConnexion, OLEDB_PROVIDER_ELEMENT,oledbProvider);
		setElementText(xsdConnexion, OPTIONAL_INFO_ELEMENT,optionalInfo);        
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.sqlexec.SqlConnection#getColumns(java.lang.String, boolean)
	 */
	@Override
	public String getColumns(String _sTableName, boolean _bDetailledFormat) {
		clearError();
		if (!isOpen()) {
			return "";
		}

		String sRet = "";
		try {
			WDWSEntiteXSD xsd = createRequestNode(COLUMN_OPERATION,REQUEST_ELEMENT);
			setElementText(xsd, TABLE_NAME_ELEMENT, _sTableName);
			// Boolean options travel as the text "1" or "0".
			setElementText(xsd, DETAILED_ELEMENT, _bDetailledFormat?"1":"0");
			WDWSEntiteXSD xsdResult = invokeSoapCall(COLUMN_OPERATION, new WDWSEntiteXSD[] {xsd});
			if (xsdResult != null) {
				sRet = getElementValue(xsdResult,COLUMNS_ELEMENT);
			}
		}catch(SqlException e) {
			WDErreurManager.declencherErreur(e.getMessage());
			sRet = null;
		}
		return sRet;
	}

	/**
	 * A missing element raises SqlException with #ELEMENT_INCONNU instead of returning null; the
	 * public methods turn that into a raised error.
	 */
	final String getElementValue(WDWSEntiteXSD _xsdRequest, String _sElement) throws SqlException {
		WDObjet element = _xsdRequest.getElement(_sElement);
		if (element == null) {
			throw new SqlException(Messages.getMessage("#ELEMENT_INCONNU", _sElement));
		}
		return element.getString();
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.sqlexec.SqlConnection#getTables(boolean, boolean)
	 */
	@Override
	public String getTables(boolean _bDetailedFormat, boolean _bNoSystemTable) {
		clearError();
		if (!isOpen()) {
			return "";
		}

		String sRet = "";
		try {
			WDWSEntiteXSD xsd = createRequestNode(LIST_TABLE_OPERATION,REQUEST_ELEMENT);
			setElementText(xsd, DETAILED_ELEMENT, _bDetailedFormat?"1":"0");
			setElementText(xsd, NO_SYS_TABLE_ELEMENT, _bNoSystemTable?"1":"0");            
			WDWSEntiteXSD xsdResult = invokeSoapCall(LIST_TABLE_OPERATION, new WDWSEntiteXSD[] {xsd});
			if (xsdResult != null) {
				sRet = getElementValue(xsdResult,LIST_ELEMENT);
			}
		}catch(SqlException e) {
			WDErreurManager.declencherErreur(e.getMessage());
			sRet = null;
		}
		return sRet;
	}

	final void setElementObject(WDWSEntiteXSD _entite, String _sElement, WDObjet _objValue) throws SqlException {
		WDWSEntiteXSD element = _entite.getElement(_sElement);
		if (element == null) {
			throw new SqlException(Messages.getMessage("#ELEMENT_INCONNU", _sElement));
		}
		element.setValeur(_objValue);
	}

	final void setElementText(WDWSEntiteXSD _entite, String _sName,String _sValue) throws SqlException {
		WDObjet element = _entite.getElement(_sName);
		if (element == null) {
			throw new SqlException(Messages.getMessage("#ELEMENT_INCONNU", _sName));
		}
		element.setValeur(_sValue);
	}

	/**
	 * Définition de l'identifiant de la connection SQL.
	 * @param _n
	 */
	@Override
	public void setId(int _n) {
		connectionId = _n;
	}

	/**
	 * Définition de l'erreur associée à la connection.
	 * @param _errorCode
	 * @param _sMsg
	 */
	@Override
	public void setError(int _errorCode, String _sMsg) {
		// Stored as text, so code 0 becomes "0"; invokeSoapCall overwrites both fields on its next
		// server error.
		errorCode = String.valueOf(_errorCode);
		errorMessage = _sMsg;
	}

	/**
	 * Mise à jour des variables globales associées à la connection.
	 */
	@Override
	public void updateGlobals() {
		// Publishes the last error, the database name and the id assigned by registration into the
		// SQL globals.
		WDAPISQL.MesErreur.setValeur(errorMessage);
		WDAPISQL.Erreur.setValeur(errorCode);
		WDAPISQL.Base.setValeur(databaseName);
		WDAPISQL.Connexion.setValeur(getId());
	}

	/**
	 * Constructeur.
	 * @param _source
	 * @param _user
	 * @param _password
	 * @param _databaseName
	 * @param _databaseType
	 * @param _oledbProvider
	 * @param _optionalInfo
	 */
	public WsSqlConnection(String _source, String _user, String _password,
			String _databaseName, String _databaseType, String _oledbProvider,
			String _optionalInfo) {
		super();
		source = _source;
		user = _user;
		password = _password;
		databaseName = _databaseName;
		databaseType = _databaseType;
		oledbProvider = _oledbProvider;
		optionalInfo = _optionalInfo;
	}

	/**
	 * Fermeture de la connection SQL.
	 */
	@Override
	public final void close() {
		// After closing, isOpen is false, so executeRequest returns false and the listing methods
		// return "".
		release();
	}

	/**
	 * Retourne l'identifiant de la connection.
	 * @return
	 */
	@Override
	public int getId() {
		return connectionId;
	}

	/**
	 * Retourne l'état de la connection.
	 * @see fr.pcsoft.wdjava.database.hf.sqlexec.SqlConnection#isOpen()
	 */
	@Override
	public boolean isOpen() {
		return (client != null);
	}

	/**
	 * Libération des ressources.
	 */
	@Override
	public final void release() {
		// All stored settings are cleared along with the client.
		source = null;
		user = null;
		password = null;
		databaseName = null;
		databaseType = null;
		oledbProvider = null;
		optionalInfo = null;
		errorCode = null;
		errorMessage = null;
		if (client != null) {
			client.release();
			client = null;
		}
	}
}
