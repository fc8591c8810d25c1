/*
 * Describes a binding between a value and a field of an HF data source, exposing the bound value,
 * the file and field names it targets, and a way to traverse the source.
 */
package fr.pcsoft.wdjava.database.hf.liaison;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Bindable;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.database.hf.IHFRubrique;

public interface IDataBinding extends Bindable {
	@Override
	public WDObjet getValue();

	/**
	 * Creates a traversal over the bound data, in descending order when descendantOrder is true,
	 * driven by the given key and length.
	 */
	public IWDParcours createTraversal( boolean descendantOrder, String key,
			int length, boolean activate );

	public void setFieldName( String fieldName );

	public IHFRubrique getField();

	public HFDataSource getContext();

	public IHFRubrique findField();

	public boolean isMultiFile();

	public String getFileName();

	public void setFileName( String fileName );

	public String getFieldName();

	public boolean isFileAvailable( String fileName );
}
