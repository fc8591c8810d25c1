package fr.pcsoft.wdjava.database.hf.liaison;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.IHFRubrique;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Implémentation simple de {@link IDataBinding} permettant la liaison d'un
 * champ, avec une valeur via une jointure (lookup dans une table).
 */
public class LookupBinding extends FieldBinding {
	/**
	 * Le nom du fichier à utiliser pour la jointure (Lookup)
	 */
	protected String	lookupFile		= null;
	/**
	 * Le nom du champ du fichier de jointure servant à tester la clé de
	 * recherche.
	 */
	protected String	lookupField		= null;
	/**
	 * le nom du champ servant à aller chercher la valeur dans le fichier de
	 * jointure (retourner quand la clé sera trouvé).
	 */
	protected String	lookupKey		= null;

	public LookupBinding() {
		super();
	}

	/**
	 * Constructeur général (complet) pour l'utilisation de la jointure
	 * (lookup).
	 * <p>
	 * Les paramètres sont les noms de fichiers (ou alias) ou de champ, sous la
	 * forme <i>nom_fichier</i>.<i>nom_champ</i>.
	 * 
	 * @param sLienComplet
	 *            le lien de champ complet devant être utilisé pour pointer
	 *            sur la rubrique.
	 * @param sLienLookup
	 *            le lien pour le lookup.
	 */
	public LookupBinding( final String sLienComplet, final String sLienLookup ) {
		// Both links are split on '.' or ':', and the lookup link is parsed only if the first has
		// two segments. "Order.CustId" with "Customer.Id.Name" gives lookupFile Customer,
		// lookupField Id and lookupKey Name.
		if(sLienComplet != null) {
			final String[] aInfos = sLienComplet.split( "[\\.:]" );
			if(aInfos.length > 1) {
				this.fileName = StringUtils.normalize( StringUtils.trim( aInfos[ 0 ] ) );
				fieldName = StringUtils.normalize( StringUtils.trim( aInfos[ 1 ] ) );
				if(sLienLookup != null) {
					final String[] aInfos2 = sLienLookup.split( "[\\.:]" );
					if(aInfos2.length > 1) {
						this.lookupFile = StringUtils.normalize( StringUtils.trim( aInfos2[ 0 ] ) );
						this.lookupField = StringUtils.normalize( StringUtils.trim( aInfos2[ 1 ] ) );
						// Without a third segment, lookupKey stays null.
						if(aInfos2.length > 2) this.lookupKey = StringUtils.normalize( StringUtils.trim( aInfos2[ 2 ] ) );
					}
				}
			}
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#setFieldName(String)
	 */
	@Override
	public void setFieldName( final String fieldName ) {
		// This changes the returned field lookupKey, not fieldName. Enabled tracks whether that
		// field exists in the lookup file.
		this.lookupKey = StringUtils.normalize( StringUtils.trim( fieldName ) );
		final HFFichier file = (HFFichier) getLinkContext();
		final HFRubrique field = file != null ? (HFRubrique) file.getRubriqueByName( fieldName ) : null;
		setEnabled( field != null );
		displayName = null;
	}

	/**
	 * Constructeur général pour l'utilisation de la jointure.
	 * <p>
	 * Les paramètres sont les noms de fichiers (ou alias) ou de champ.
	 * 
	 * @param sFichier
	 *            le nom du fichier.
	 * @param sRubrique
	 *            le nom du champ.
	 * @param sFichierLookup
	 *            le fichier recevant la jointure (pour la recherche).
	 * @param sChampLookup
	 *            le nom du champ recevant la jointure (devant être testé).
	 * @param sRubriqueLookup
	 *            le nom du champ portant la valeur à utiliser(retourner en
	 *            cas de réussite).
	 */
	public LookupBinding( final String sFichier, final String sRubrique,
			final String sFichierLookup, final String sChampLookup,
			final String sRubriqueLookup ) {
		// Stored as given, without trimming or normalizing.
		this.fileName = sFichier;
		fieldName = (sRubrique);
		this.lookupFile = sFichierLookup;
		this.lookupField = sChampLookup;
		this.lookupKey = sRubriqueLookup;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#getField()
	 */
	@Override
	public IHFRubrique getField() {
		final HFFichier file = (HFFichier) getLinkContext();
		if(file != null) {
			return file.getRubriqueByName( lookupKey );
		}
		return null;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#getFieldName()
	 */
	@Override
	public String getFieldName() {
		// Reports lookupKey, the value field, consistent with getField.
		return lookupKey;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#getValue()
	 */
	@Override
	public WDObjet getValue() {
		// Seeks the bound field's value in lookupField of the lookup file and returns lookupKey of
		// the found record.
		final HFFichier file = (HFFichier) getContext();
		if(file != null) {
			final HFRubrique field = (HFRubrique) file.getRubriqueByName( fieldName );
			if(field != null) {
				final HFFichier fileLookup = (HFFichier) getLinkContext();
				final HFRubrique fieldLookup;
				if(fileLookup != null
						&& (fieldLookup = (HFRubrique) fileLookup.getRubriqueByName( lookupField )) != null) {
					final HFRubrique valueField = (HFRubrique) fileLookup.getRubriqueByName( lookupKey );
					if(valueField != null) {
						// The position is saved before the search and restored after it, so the
						// lookup file stays on its previous record. A negative handle means no
						// position was saved.
						final int posInit = fileLookup._HSauvePosition( fieldLookup, 0 );
						final WDObjet value = field.getValeur();
						WDObjet result = null;
						if(fileLookup._HLitRecherche( fieldLookup, value, true,
								true, 0L ) && fileLookup.getHTrouve()) {
							result = valueField.getValeur();
						} else if(isEmptyValue( value )) {
							// An empty source value with no match yields an empty string; any
							// other miss returns PLACEHOLDER.
							result = new WDChaine();
						}
						if(posInit >= 0) {
							WDHF_Manager.restorePosition( posInit, 0 );
						}
						if(result != null) {
							return result;
						}
					}
				}
			}
		}
		return PLACEHOLDER;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#isMultiFile()
	 */
	@Override
	public boolean isMultiFile() {
		// Being multi-file, the inherited setValue never writes back.
		return true;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.FieldBinding#buildQualifiedName()
	 */
	@Override
	protected String buildQualifiedName() {
		// A tab separates the two parts, e.g. "Order.CustId\tCustomer.Id.Name".
		final StringBuffer name = new StringBuffer( fileName );
		name.append( "." ).append( fieldName ).append( "\t" );
		name.append( lookupFile ).append( "." ).append( lookupField ).append(
				"." ).append( lookupKey );
		return name.toString();
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.FieldBinding#getLinkContext()
	 */
	@Override
	public HFDataSource getLinkContext() {
		// A file takes precedence over a query of the same name. This is the source that getField
		// and setFieldName check.
		final HFFichier table = WDHF_Contexte.getInstance().getFile( lookupFile );
		if(table != null)
			return table;

		final fr.pcsoft.wdjava.database.hf.requete.HFRequete query = WDHF_Contexte.getInstance().getQuery( lookupFile );
		if(query != null)
			return query;
		return null;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.FieldBinding#release()
	 */
	@Override
	public void release() {
		super.release();
		this.lookupFile = null;
		this.lookupField = null;
		this.lookupKey = null;
	}
}
