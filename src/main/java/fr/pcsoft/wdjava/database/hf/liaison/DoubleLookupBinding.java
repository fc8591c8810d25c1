/*
 * Resolves a displayed value through two chained keyed searches. The bound field's current value
 * is sought in the lookup field of the first lookup source. On a hit, that source's lookup-key
 * value is sought in the third field of the third source, and that source's third key is returned.
 * Both lookup sources have their read positions saved before searching and restored afterwards,
 * inner first. Because isMultiFile is true, the inherited setValue never writes back, and
 * getField, getFieldName and setFieldName act on the third key.
 */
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
 * Liaison d'un champ avec une valeur via une double jointure (lookup dans
 * deux tables successives).
 */
public class DoubleLookupBinding extends LookupBinding {
	/**
	 * Le nom du second fichier à utiliser pour la jointure (Lookup)
	 */
	protected String	thirdFile	= null;
	/**
	 * Le nom du champ du second fichier de jointure servant à tester la clé de
	 * recherche.
	 */
	protected String	thirdField	= null;
	/**
	 * le nom du champ servant à aller chercher la valeur dans le second fichier
	 * de jointure (retourné quand la clé sera trouvé).
	 */
	protected String	thirdKey	= null;

	/**
	 * Each link is split on '.' or ':' and parsed only if the previous one gave at least two
	 * parts. For example "Client.IdPays", "Pays.Id.IdZone" and "Zone.Id.Nom" give the pair
	 * Client/IdPays and the triples Pays/Id/IdZone and Zone/Id/Nom. A link with only two parts
	 * leaves its key null.
	 */
	public DoubleLookupBinding( final String fieldName, final String lookupField,
			final String filterField ) {
		if(fieldName != null) {
			final String[] aInfos = fieldName.split( "[\\.:]" );
			if(aInfos.length > 1) {
				this.fileName = StringUtils.normalize( StringUtils.trim( aInfos[ 0 ] ));
				this.fieldName = StringUtils.normalize( StringUtils.trim( aInfos[ 1 ]));
				if(lookupField != null) {
					final String[] aInfos2 = lookupField.split( "[\\.:]" );
					if(aInfos2.length > 1) {
						this.lookupFile = StringUtils.normalize( StringUtils.trim( aInfos2[ 0 ] ) );
						this.lookupField = StringUtils.normalize( StringUtils.trim( aInfos2[ 1 ] ) );
						if(aInfos2.length > 2) this.lookupKey = StringUtils.normalize( StringUtils.trim( aInfos2[ 2 ] ) );
						if(filterField != null) {
							final String[] aInfos3 = filterField.split( "[\\.:]" );
							if(aInfos3.length > 1) {
								this.thirdFile = StringUtils.normalize( StringUtils.trim( aInfos3[ 0 ] ) );
								this.thirdField = StringUtils.normalize( StringUtils.trim( aInfos3[ 1 ] ) );
								if(aInfos3.length > 2) this.thirdKey = StringUtils.normalize( StringUtils.trim( aInfos3[ 2 ] ) );
							}
						}
					}
				}
			}
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#getValue()
	 */
	@Override
	public WDObjet getValue() {
		final HFFichier file = (HFFichier) getContext();
		if(file != null) {
			final HFRubrique field = (HFRubrique) file.getRubriqueByName( fieldName );
			if(field != null) {
				final HFFichier fileLookup = getLookupFile();
				final HFRubrique fieldLookup;
				if(fileLookup != null
						&& (fieldLookup = (HFRubrique) fileLookup.getRubriqueByName( lookupField )) != null) {
					final HFRubrique valueField = (HFRubrique) fileLookup.getRubriqueByName( lookupKey );
					if(valueField != null) {
						final HFFichier filterFile = (HFFichier) getLinkContext();
						if(filterFile != null) {
							final HFRubrique filterField = (HFRubrique) filterFile.getRubriqueByName( thirdField );
							if(filterField != null) {
								final HFRubrique filterKey = (HFRubrique) filterFile.getRubriqueByName( thirdKey );
								if(filterKey != null) {
									// Saved before the search moves the lookup source, so the
									// position can be put back once the value has been read.
									final int posInit = fileLookup._HSauvePosition( fieldLookup, 0 );
									final WDObjet value = field.getValeur();
									WDObjet result = null;
									// On a miss, an empty key (null, numeric zero or empty text)
									// yields an empty string rather than the placeholder; any
									// other missed key leaves result null.
									if(fileLookup._HLitRecherche( fieldLookup, value, true,
											true, 0L ) && fileLookup.getHTrouve()) {
										// The third source's save and restore sit inside the outer
										// ones, so the two restores run in reverse order of the
										// saves.
										final int filterInit = filterFile._HSauvePosition( filterField, 0 );
										// A hit on the first search but a miss here leaves result
										// null with no empty-key shortcut, so the placeholder is
										// returned.
										if(filterFile._HLitRecherche( filterField, valueField.getValeur(), true,
												true, 0L ) && filterFile.getHTrouve()) {
											result = filterKey.getValeur();
										}
										if(filterInit >= 0) {
											WDHF_Manager.restorePosition( filterInit, 0 );
										}
									} else if(isEmptyValue( value )) {
										result = new WDChaine();
									}
									// A negative handle means nothing was saved, so nothing is
									// restored.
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
				}
			}
		}
		// Reached when any source or field cannot be resolved, or when the searches found nothing
		// to return.
		return PLACEHOLDER;
	}

	/**
	 * Constructeur général pour l'utilisation de la jointure double.
	 * 
	 * @param sFichier
	 *            le nom du fichier.
	 * @param sRubrique
	 *            le nom du champ.
	 */
	public DoubleLookupBinding( final String sFichier, final String sRubrique,
			final String sFichierLookup, final String sChampLookup,
			final String sClefLookup, final String sFichierFiltre,
			final String sChampFiltre, final String sClefFiltre ) {
		// Names are stored as given, without the trimming and normalisation the split constructor
		// applies.
		this.fileName = sFichier;
		this.fieldName = sRubrique;
		this.lookupFile = sFichierLookup;
		this.lookupField = sChampLookup;
		this.lookupKey = sClefLookup;
		this.thirdFile = sFichierFiltre;
		this.thirdField = sChampFiltre;
		this.thirdKey = sClefFiltre;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#setFieldName(String)
	 */
	@Override
	public void setFieldName( final String fieldName ) {
		// Renames the shown field and enables the binding only if the third source has a field
		// with the given name; clearing displayName makes getPath rebuild the qualified name.
		this.thirdKey = StringUtils.normalize( StringUtils.trim( fieldName ));
		final HFFichier linkFile = (HFFichier) getLinkContext();
		final HFRubrique field = linkFile != null ? (HFRubrique) linkFile.getRubriqueByName( fieldName ) : null;
		setEnabled( field != null );
		displayName = null;
	}

	/**
	 * Contexte du premier fichier de jointure.
	 */
	private HFFichier getLookupFile() {
		// Needed because getLinkContext is overridden to the third source, so the middle source is
		// resolved here; a file wins over a query of the same name.
		final HFFichier file = WDHF_Contexte.getInstance().getFile( lookupFile );
		if(file != null) {
			return file;
		}
		final fr.pcsoft.wdjava.database.hf.requete.HFRequete query = WDHF_Contexte.getInstance().getQuery( lookupFile );
		if(query != null) {
			return query;
		}
		return null;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#getField()
	 */
	@Override
	public IHFRubrique getField() {
		final HFFichier file = (HFFichier) getLinkContext();
		if(file != null) {
			return file.getRubriqueByName( thirdKey );
		}
		return null;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#getFieldName()
	 */
	@Override
	public String getFieldName() {
		return thirdKey;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#isMultiFile()
	 */
	@Override
	public boolean isMultiFile() {
		// True makes the inherited setValue return without writing anything.
		return true;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.FieldBinding#buildQualifiedName()
	 */
	@Override
	protected String buildQualifiedName() {
		// With the names from the example above this gives
		// "Client.IdPays\tPays.Id.IdZone\tZone.Id.Nom"; a null part is appended as the text
		// "null".
		final StringBuffer name = new StringBuffer( fileName );
		name.append( "." ).append( fieldName ).append( "\t" );
		name.append( lookupFile ).append( "." ).append( lookupField ).append(
				"." ).append( lookupKey ).append( "\t" );
		name.append( thirdFile ).append( "." ).append( thirdField ).append(
				"." ).append( thirdKey );
		return name.toString();
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.FieldBinding#getLinkContext()
	 */
	@Override
	public HFDataSource getLinkContext() {
		final HFFichier file = WDHF_Contexte.getInstance().getFile( thirdFile );
		if(file != null) {
			return file;
		}
		final fr.pcsoft.wdjava.database.hf.requete.HFRequete query = WDHF_Contexte.getInstance().getQuery( thirdFile );
		if(query != null) {
			return query;
		}
		return null;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.FieldBinding#release()
	 */
	@Override
	public void release() {
		// The parent clears the primary and lookup names and displayName, so afterwards all eight
		// names are null.
		super.release();
		thirdKey = null;
		thirdField = null;
		thirdFile = null;
	}
}
