package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.util.Arrays;

/**
 * Base of the WLangage objects held by the native engine (xlsDocument, xlsCellule…): the object is a native handle,
 * its properties are read and written by index through WDJNIHelper. The fragments name the same hooks in English and
 * in French (getPropertyIndex / getIndexPropriete, getProperties / getProprietes, getTypeId / getCodeType,
 * getCategory / getSousCodeType, getSubtype / getNiveau): each English hook defaults to its French twin, so a subclass
 * overrides either one and the base always calls the English one.
 */
public abstract class WDObjetJNI extends NativeObject
{
	/** Handle of the native object (0: none). */
	protected long pointeurNatif;

	protected WDObjetJNI()
	{
	}

	protected WDObjetJNI(long pointeurNatif)
	{
		this.pointeurNatif = pointeurNatif;
	}

	public long getIdentifiantJNI()
	{
		return pointeurNatif;
	}

	protected int getPropertyIndex(EWDPropriete p)
	{
		return getIndexPropriete(p);
	}

	protected int getIndexPropriete(EWDPropriete p)
	{
		WDErreurManager.signalerProprieteInvalide(p.name(), getNomType());
		return 0;
	}

	public EWDPropriete[] getProperties()
	{
		return getProprietes();
	}

	public EWDPropriete[] getProprietes()
	{
		return new EWDPropriete[0];
	}

	protected int getTypeId()
	{
		return getCodeType();
	}

	protected int getCodeType()
	{
		return 0;
	}

	protected int getCategory()
	{
		return getSousCodeType();
	}

	protected int getSousCodeType()
	{
		return 0;
	}

	protected int getSubtype()
	{
		return getNiveau();
	}

	protected int getNiveau()
	{
		return 0;
	}

	/** The property the object stands for when used as a value (null: none). */
	protected EWDPropriete getDefaultProperty()
	{
		return null;
	}

	public abstract WDObjet getPropInternal(EWDPropriete p);

	public abstract void setPropInternal(EWDPropriete p, WDObjet valeur);

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (!Arrays.asList(getProperties()).contains(p)) {
			WDErreurManager.signalerProprieteInvalide(p.name(), getNomType());
		}
		return getPropInternal(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet valeur)
	{
		if (!Arrays.asList(getProperties()).contains(p)) {
			WDErreurManager.signalerProprieteInvalide(p.name(), getNomType());
		}
		setPropInternal(p, valeur);
	}

	/** The value of the property of that name (obj.Nom or obj..Nom), null when the object has none. */
	protected WDObjet getPropertyAccessor(String nom)
	{
		EWDPropriete p = EWDPropriete.fromName(nom);
		return p != null && Arrays.asList(getProperties()).contains(p) ? getPropInternal(p) : null;
	}

	/** The member of that name; an error when there is none and erreur is true. */
	public WDObjet getElement(String nom, boolean erreur)
	{
		WDObjet r = getPropertyAccessor(nom);
		if (r == null && erreur) {
			WDErreurManager.declencherErreur("Le membre " + nom + " n'existe pas dans " + getNomType() + ".");
		}
		return r;
	}

	@Override
	public WDObjet get(String nom)
	{
		return getElement(nom, true);
	}

	public WDObjet get(int ligne, String colonne)
	{
		return get(ligne).get(colonne);
	}

	public WDObjet get(WDObjet ligne, String colonne)
	{
		return get(ligne.getInt(), colonne);
	}

	public WDObjet get(WDObjet ligne, WDObjet colonne)
	{
		return get(ligne).get(colonne);
	}

	public WDObjet get(int ligne, WDObjet colonne)
	{
		return get(ligne).get(colonne);
	}

	/** The value of the default property (a cell reads as its value). */
	@Override
	public String getString()
	{
		WDObjet v = getDefaultProperty() != null ? getPropInternal(getDefaultProperty()) : null;
		return v != null ? v.getString() : getNomType();
	}

	/** Assigning the object assigns its default property. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		if (getDefaultProperty() == null) {
			WDErreurManager.declencherErreur("Affectation impossible d'une valeur à un objet " + getNomType() + ".");
		}
		setPropInternal(getDefaultProperty(), valeur);
	}

	protected void setPropInt(EWDPropriete p, int valeur)
	{
		ecrire(p, valeur);
	}

	protected void setPropString(EWDPropriete p, String valeur)
	{
		ecrire(p, valeur);
	}

	protected void setPropBooleen(EWDPropriete p, boolean valeur)
	{
		ecrire(p, valeur);
	}

	protected void setPropDouble(EWDPropriete p, double valeur)
	{
		ecrire(p, valeur);
	}

	/** A value of any type (the value of a cell). */
	protected void setPropVariant(EWDPropriete p, WDObjet valeur)
	{
		ecrire(p, valeur);
	}

	/** Another native object: its handle is written. */
	protected void setPropObjet(EWDPropriete p, WDObjetJNI objet)
	{
		ecrire(p, objet.getIdentifiantJNI());
	}

	protected void setPropObject(EWDPropriete p, WDObjetJNI objet)
	{
		setPropObjet(p, objet);
	}

	protected void setPropCellule(EWDPropriete p, WDObjetJNI cellule)
	{
		setPropObjet(p, cellule);
	}

	private void ecrire(EWDPropriete p, Object valeur)
	{
		try {
			WDJNIHelper.setPropriete(pointeurNatif, getPropertyIndex(p), valeur);
		}
		catch (WDJNIException e) {
			WDErreurManager.traiterErreur(e);
		}
	}

	/** Frees the native object. */
	@Override
	public void release()
	{
		WDJNIHelper.libererObjetNatif(pointeurNatif);
		pointeurNatif = 0;
	}

	/**
	 * A collection property of a native object (rows, columns, cells…): element i is asked of the engine by the owner's
	 * handle, the collection index and i, and wrapped in getClasseType(). The hooks have three names in the fragments;
	 * as for the object, the base calls the first of each chain: getPropertyIndex() -> getIndexCellule() ->
	 * getIndexPropriete(), isReadOnly() -> isModifiable() -> isCollectionDynamique(), setAt() -> setCellulePosition() ->
	 * selectionner(), resetAt() -> clearCellulePosition() -> selectionnerTout().
	 */
	public abstract class CollectionJNI extends WDObjet implements IWDCollection
	{
		protected int getPropertyIndex()
		{
			return getIndexCellule();
		}

		protected int getIndexCellule()
		{
			return getIndexPropriete();
		}

		protected int getIndexPropriete()
		{
			return 0;
		}

		protected boolean isReadOnly()
		{
			return isModifiable();
		}

		protected boolean isModifiable()
		{
			return isCollectionDynamique();
		}

		protected boolean isCollectionDynamique()
		{
			return false;
		}

		public void setAt(int indice, int valeur)
		{
			setCellulePosition(indice, valeur);
		}

		public void setCellulePosition(int indice, int valeur)
		{
			selectionner(indice, valeur);
		}

		/** Selection in the document: the engine has no selection (no screen). */
		public void selectionner(int indice, int fin)
		{
			WDErreurManager.declencherErreur("La sélection n'est pas disponible pour " + getNomType() + ".");
		}

		public void resetAt(int indice, int valeur)
		{
			clearCellulePosition(indice, valeur);
		}

		public void clearCellulePosition(int indice, int valeur)
		{
			selectionnerTout(indice, valeur);
		}

		public void selectionnerTout(int indice, int fin)
		{
			selectionner(indice, fin);
		}

		public abstract Class getClasseType();

		public abstract int getTypeElement();

		public int ajouter(WDObjet... valeurs)
		{
			WDErreurManager.declencherErreur("Ajout impossible dans " + getNomType() + ".");
			return 0;
		}

		public void inserer(WDObjet position, WDObjet... valeurs)
		{
			WDErreurManager.declencherErreur("Insertion impossible dans " + getNomType() + ".");
		}

		public void supprimer(WDObjet position)
		{
			WDErreurManager.declencherErreur("Suppression impossible dans " + getNomType() + ".");
		}

		/** Element of the engine's handle, wrapped in the element class (its (long) constructor). */
		private WDObjet element(long handle)
		{
			try {
				return (WDObjet) getClasseType().getConstructor(long.class).newInstance(handle);
			}
			catch (ReflectiveOperationException e) {
				WDErreurManager.signalerErreurSysteme(e);
				return null;
			}
		}

		/** Element i (1-based). */
		@Override
		public WDObjet get(int i)
		{
			try {
				return element(WDJNIHelper.getElementCollection(getIdentifiantJNI(), getPropertyIndex(), isReadOnly(), i));
			}
			catch (WDJNIException e) {
				WDErreurManager.traiterErreur(e);
				return null;
			}
		}

		/** Element (i, j), e.g. the cell of row i and column j. */
		public WDObjet get(int i, int j)
		{
			try {
				return element(WDJNIHelper.getElementCollection(getIdentifiantJNI(), getPropertyIndex(), isReadOnly(), i, j));
			}
			catch (WDJNIException e) {
				WDErreurManager.traiterErreur(e);
				return null;
			}
		}

		public WDObjet get(int i, WDObjet j)
		{
			return get(i, j.getInt());
		}

		public WDObjet get(WDObjet i, int j)
		{
			return get(i.getInt(), j);
		}

		public WDObjet get(WDObjet i, WDObjet j)
		{
			return get(i.getInt(), j.getInt());
		}

		@Override
		public long getNbElementTotal()
		{
			try {
				return WDJNIHelper.getNombreElements(getIdentifiantJNI(), getPropertyIndex());
			}
			catch (WDJNIException e) {
				WDErreurManager.traiterErreur(e);
				return 0;
			}
		}

		@Override
		public WDObjet getElementByIndice(long indice)
		{
			return get((int) indice + 1);
		}

		@Override
		public String getString()
		{
			return getNomType();
		}
	}
}
