/*
 * Binds a control to one field of a data file or query that is looked up by name in the shared
 * WDHF_Contexte on every call, so only the names are kept. getValue, setValue and createTraversal
 * all go through getContext and findField, and an optional bracketed index selects one element of
 * an array field. The setters re-resolve the names to update the enabled flag and clear
 * displayName so that getPath falls back to buildQualifiedName. Subclasses redirect
 * getLinkContext, getField, getFieldName and buildQualifiedName to the file that carries the shown
 * value.
 */
package fr.pcsoft.wdjava.database.hf.liaison;

import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.database.hf.HFFichier;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.IHFRubrique;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public class FieldBinding implements IDataBinding {

	/**
	 * When set, getPath returns it in place of the built name; each setter clears it.
	 */
	protected String	displayName	= null;
	/**
	 * Le nom du fichier lié
	 */
	protected String	fileName	= null;
	/**
	 * le nom du champ lié
	 */
	protected String	fieldName	= null;
	/**
	 * Element number parsed from a "[n]" suffix; 0 means no index.
	 */
	private int			index		= 0;
	/**
	 * Set by setFileName and setFieldName from whether the new name resolves.
	 */
	private boolean		enabled		= true;

	public FieldBinding() {
	}

	@Override
	public IWDParcours createTraversal( final boolean descendantOrder,
			final String key, final int length, final boolean activate ) {
		final HFFichier file = (HFFichier) getContext();
		final HFRubrique field = (HFRubrique) findField();

		if(file != null && field != null) {
			if(file.isRequete()) {
				final fr.pcsoft.wdjava.database.hf.requete.HFRequete query = (fr.pcsoft.wdjava.database.hf.requete.HFRequete) file;
				// A query not yet run is executed first so the traversal has rows to walk.
				if(!query.isInit()) {
					query.executer( "", 0, null, false );
				}
			}

			final IWDParcours result;

			// With no key or a non-positive length the whole file is walked on the field;
			// otherwise the key and length are passed on to restrict the traversal.
			if(StringUtils.isEmpty( key ) || length <= 0) {
				result = WDParcoursFichier.pourTout( file, field,
						descendantOrder );
			} else {
				result = WDParcoursFichier.pourTout( file, field, new WDChaine(
						key ), length, descendantOrder );
			}

			if(activate)
				((WDParcoursFichier) result).activate();

			return result;
		}

		// Null when either the file or the field cannot be resolved.
		return null;
	}

	/**
	 * Constructeur général à partir d'un nom de "couple" <i>nom du
	 * fichier</i>.<i>nom d'un champ</i>.
	 * <p>
	 * Si le nom de champ contient un index éventuel entre crochets, il sera
	 * traité en conséquence.
	 * 
	 * @param sLienComplet
	 *            un nom de couple valide qui sera utilisé comme référence de
	 *            liaison.
	 */
	public FieldBinding( final String sLienComplet ) {
		// "Client.Nom" sets fileName Client and fieldName Nom, and parts after the second are
		// ignored. A bare name such as "Nom" is resolved through WDIndirection and the field found
		// supplies both names. If no field is found, fieldName is cleared and fileName stays null.
		if(sLienComplet != null) {
			final String[] aInfos = sLienComplet.split( "[\\.:]" );
			if(aInfos.length > 1) {
				this.fileName = StringUtils.normalize( StringUtils.trim( aInfos[ 0 ] ) );
				parseFieldName( StringUtils.normalize( StringUtils.trim( aInfos[ 1 ] ) ) );
			} else {
				parseFieldName( sLienComplet );

				final HFRubrique field = (HFRubrique) WDIndirection.get2( this.fieldName, 6 );
				if(field != null) {
					this.fileName = StringUtils.normalize( StringUtils.trim( field.getFichier().getNomLogiqueFichier() ) );
					this.fieldName = StringUtils.normalize( StringUtils.trim( field.getNom() ) );
				} else {
					this.fieldName = null;
				}
			}
		}
	}

	private void parseFieldName( final String fullfieldName ) {
		// The local variable shadows the field, hence this.index below; a '[' at position 0 is not
		// treated as an index.
		final int index = fullfieldName.indexOf( '[' );
		if(index > 0 && fullfieldName.endsWith( "]" )) {
			// "Tab[3]" gives index 3 and fieldName "Tab".
			this.index = NumberUtils.parseInt(
					fullfieldName.substring( index + 1, fullfieldName.length() - 1 ) );
			this.fieldName = fullfieldName.substring( 0, index );
		} else {
			this.fieldName = fullfieldName;
		}
	}

	/**
	 * Constructeur général à partir d'un nom de fichier et d'un nom de champ.
	 * <p>
	 * Si le nom de champ contient un index éventuel entre crochets, il sera
	 * traité en conséquence.
	 * 
	 * @param sNomFichier
	 *            le nom du fichier lié ou un alias.
	 * @param sNomRubrique
	 *            le nom d'un champ.
	 */
	public FieldBinding( final String sNomFichier, final String sNomRubrique ) {
		// Only the field name is parsed for an index; the file name is kept as given.
		this.fileName = sNomFichier;
		parseFieldName( sNomRubrique );
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#getValue()
	 */
	@Override
	public WDObjet getValue() {
		final IHFRubrique field = findField();
		if(field == null)
			return PLACEHOLDER;

		// An explicit index picks that element; an array field without one yields element 1.
		if(index > 0 || field.isTableau()) {
			return ((WDObjet) field).get( index > 0 ? index : 1 );
		}

		return ((WDObjet) field).getValeur();
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#setFileName(String)
	 */
	@Override
	public void setFileName( final String fileName ) {
		this.fileName = StringUtils.normalize( StringUtils.trim( fileName ) );
		// The binding is enabled exactly when the new file name resolves to a file or a query.
		setEnabled( getContext() != null );
		displayName = null;
	}

	protected final boolean isEmptyValue( final WDObjet value ) {
		// Null, a numeric value whose integer is 0, and empty text all count as empty.
		if(value == null || value.isValeurNull( false )) {
			return true;
		} else if(value.isNumerique() && value.getInt() == 0) {
			return true;
		} else if(value.getString().equals( "" )) {
			return true;
		}

		return false;
	}

	@Override
	public boolean matches( final String path ) {
		return isFileAvailable( path );
	}

	public void setDisplayName( final String sNameToDisplay ) {
		displayName = sNameToDisplay;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.binding.Bindable#setEnabled(boolean)
	 */
	@Override
	public void setEnabled( final boolean enabled ) {
		this.enabled = enabled;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.binding.Bindable#assign(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public void assign( final WDObjet value ) {
		// Copies the bound value into the argument, the reverse direction of setValue.
		value.setValeur( getValue() );
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#isFileAvailable(java.lang.String)
	 */
	@Override
	public boolean isFileAvailable( final String path ) {
		if(null != path && !path.equals( "" )) {
			// True only when the path names a known file whose logical name matches this binding's
			// file name under StringUtils.compare with option 20.
			final HFFichier fichier = WDHF_Contexte.getInstance().findFile( path, false );
			if(fichier != null) {
				return StringUtils.compare( fichier.getNomLogiqueFichier(), getFileName(), 20 ) == 0;
			}
		}
		return false;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#setFieldName(String)
	 */
	@Override
	public void setFieldName( final String fieldName ) {
		this.fieldName = StringUtils.normalize( StringUtils.trim( fieldName ) );
		final HFFichier file = (HFFichier) getLinkContext();
		// Validated against getLinkContext, so subclasses check the file that carries their value.
		final HFRubrique field = file != null ? (HFRubrique) file.getRubriqueByName( fieldName ) : null;
		setEnabled( field != null );
		displayName = null;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#isMultiFile()
	 */
	@Override
	public boolean isMultiFile() {
		return false;
	}

	/**
	 * @return the fileName
	 */
	@Override
	public final String getFileName() {
		return fileName;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.binding.Bindable#getPath()
	 */
	@Override
	public String getPath() {
		if(displayName != null) {
			return displayName;
		}
		return buildQualifiedName();
	}

	protected String buildQualifiedName() {
		return fileName + "." + fieldName;
	}

	/**
	 * calcul du contexte du lien
	 */
	@Override
	public final HFDataSource getContext() {
		// A file of that name is preferred over a query of the same name; null when neither
		// exists.
		final HFFichier table = WDHF_Contexte.getInstance().getFile(
				fileName );
		if(table != null)
			return table;
		final fr.pcsoft.wdjava.database.hf.requete.HFRequete query = WDHF_Contexte.getInstance().getQuery( fileName );
		if(query != null)
			return query;
		return null;
	}

	/**
	 * Contexte du fichier portant la valeur liée.
	 */
	public HFDataSource getLinkContext() {
		// Same as getContext here; lookup subclasses point it at their lookup source.
		return getContext();
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#findField()
	 */
	@Override
	public IHFRubrique findField() {
		final HFFichier file = (HFFichier) getContext();
		if(file != null) {
			return file.getRubriqueByName( fieldName );
		}
		return null;
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#getField()
	 */
	@Override
	public IHFRubrique getField() {
		return findField();
	}

	/**
	 * @see fr.pcsoft.wdjava.database.hf.liaison.IDataBinding#getFieldName()
	 */
	@Override
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.binding.Bindable#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.binding.Bindable#setValue(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public void setValue( final WDObjet value ) {
		// Bindings spanning several files never write back, and a read-only or unresolved field is
		// skipped without error.
		if(isMultiFile()) {
			// pas de copie!
			return;
		}
		final IHFRubrique field = findField();
		if(field != null) {
			if(field.isReadOnly()) {
				return;
			}
			((WDObjet) field).setValeur( value );
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.core.binding.Bindable#release()
	 */
	@Override
	public void release() {
		// index and enabled keep their values.
		this.fileName = null;
		this.fieldName = null;
		displayName = null;
	}
}
