package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.DatabaseField;

/**
 * An item of a data file or query: holds the value of the current record, of the item's type (text, integer,
 * real or binary memo, from the SQL column type); assigning converts to that type.
 */
public class HFRubrique extends DatabaseField implements IHFRubrique, FieldDescription
{
	/** Type codes (those the connectors read by). */
	public static final int TYPE_TEXTE = 16, TYPE_ENTIER = 24, TYPE_REEL = 7, TYPE_BINAIRE = 28;

	private String nom, nomPhysique, alias, nomFichier;
	private HFFichier fichier;
	private int type = TYPE_TEXTE, longueur, index;
	private boolean ascending = true, cle = false, automatique = false;
	private long offset;
	private WDObjet valeur;

	public HFRubrique(String nom)
	{
		this(nom, 0);
	}

	public HFRubrique(String nom, int longueur)
	{
		this.nom = nom;
		this.nomPhysique = nom;
		this.longueur = longueur;
		razValeur();
	}

	/** Type of an SQL column type (SQLite affinity rules). */
	public static int typeSQL(String typeSQL)
	{
		// The order of the tests sets the result: INT is tested first, so "BIGINT" gives integer
		// while "VARCHAR" gives text. A null type becomes "", which matches nothing and gives
		// text.
		String t = typeSQL == null ? "" : typeSQL.toUpperCase();
		if (t.contains("INT")) {
			return TYPE_ENTIER;
		}
		if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
			return TYPE_TEXTE;
		}
		if (t.contains("BLOB")) {
			return TYPE_BINAIRE;
		}
		// "REAL", "FLOAT", "DOUBLE", "NUMERIC" and "DECIMAL" give real; any other type, such as
		// "DATE", gives text.
		return t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB") || t.contains("NUM") || t.contains("DEC") ? TYPE_REEL : TYPE_TEXTE;
	}

	void setType(int type)
	{
		this.type = type;
		// Resets the value so that it always has the new type's class.
		razValeur();
	}

	void setIndex(int index)
	{
		this.index = index;
	}

	void setCle(boolean cle, boolean automatique)
	{
		this.cle = cle;
		this.automatique = automatique;
	}

	/** True for an automatic identifier (INTEGER PRIMARY KEY): the database gives it on insert. */
	public boolean isAutomatique()
	{
		return automatique;
	}

	public HFRubrique copie()
	{
		HFRubrique r = new HFRubrique(nom, longueur);
		r.nomPhysique = nomPhysique;
		r.alias = alias;
		r.nomFichier = nomFichier;
		r.fichier = fichier;
		r.type = type;
		r.cle = cle;
		r.automatique = automatique;
		r.ascending = ascending;
		r.offset = offset;
		// The copy starts at the type's default value, not at this item's value. index is not
		// copied, so it stays 0 until setIndex is called.
		r.razValeur();
		return r;
	}

	/** Default value of the type: empty string, 0, empty buffer. */
	public void razValeur()
	{
		valeur = type == TYPE_ENTIER ? new WDEntier8(0L) : type == TYPE_REEL ? new WDReel(0.0) : type == TYPE_BINAIRE ? new WDBuffer() : new WDChaineU("");
	}

	/** Value read from the database (String, Number, byte[], WDObjet; null gives the default). */
	public void setValeurLue(Object lue)
	{
		if (lue == null) {
			razValeur();
		}
		else {
			// A byte[] is wrapped in a buffer first. setValeur then converts the value to the
			// item's type.
			setValeur(lue instanceof byte[] ? new WDBuffer(lue) : WDObjet.toWD(lue));
		}
	}

	/** The value for the SQL: String, Long, Double or byte[]. */
	public Object getValeurSQL(WDObjet v)
	{
		// The conversion follows the item's type, not v's own type: v is read as a long for an
		// integer item.
		switch (type) {
			case TYPE_ENTIER:
				return v.getLong();
			case TYPE_REEL:
				return v.getDouble();
			case TYPE_BINAIRE:
				return v.getDonneeBinaire();
			default:
				return v.getString();
		}
	}

	// ---- value ----
	@Override
	protected int getGenre()
	{
		return type == TYPE_ENTIER ? ENTIER : type == TYPE_REEL ? REEL : type == TYPE_BINAIRE ? BUFFER : CHAINE;
	}

	@Override
	public WDObjet getValeur()
	{
		return valeur;
	}

	@Override
	public String getString()
	{
		return valeur.getString();
	}

	@Override
	public long getLong()
	{
		return valeur.getLong();
	}

	@Override
	public double getDouble()
	{
		return valeur.getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return valeur.getBoolean();
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return valeur.getDonneeBinaire();
	}

	@Override
	public int getTypeVar()
	{
		return valeur.getTypeVar();
	}

	@Override
	public void setValeur(WDObjet v)
	{
		// null is taken as an empty string. Each branch builds a new object, so valeur is never
		// the object the caller passed.
		v = v == null ? new WDChaineU("") : v.getValeur();
		switch (type) {
			case TYPE_ENTIER:
				valeur = new WDEntier8(v.getLong());
				break;
			case TYPE_REEL:
				valeur = new WDReel(v.getDouble());
				break;
			case TYPE_BINAIRE:
				valeur = new WDBuffer(v.getDonneeBinaire());
				break;
			default:
				valeur = new WDChaineU(v.getString());
		}
	}

	@Override
	public void setValeur(String v)
	{
		setValeur(new WDChaineU(v));
	}

	@Override
	public void setValeur(long v)
	{
		setValeur(new WDEntier8(v));
	}

	@Override
	public void setValeur(double v)
	{
		setValeur(new WDReel(v));
	}

	@Override
	public void setValeur(boolean v)
	{
		setValeur(new WDBooleen(v));
	}

	@Override
	public void setValeur(byte[] v)
	{
		setValeur(new WDBuffer(v));
	}

	// ---- description ----
	public String getNomRubrique()
	{
		return nom;
	}

	@Override
	public String getNom()
	{
		return nom;
	}

	/** Name of the column in the result (a query's item is named after its column). */
	public void setNomPhysique(String nomPhysique)
	{
		this.nomPhysique = nomPhysique;
		// The item is renamed too: nom always follows the column's name.
		this.nom = nomPhysique;
	}

	/** Name of the column in the SQL, quoted by the database when one is given. */
	public String getNomSQL(boolean avecFichier, DatabaseConnector db)
	{
		return db != null ? db.getQuotedName(nomPhysique) : nomPhysique;
	}

	public String getNomSQL(boolean avecFichier)
	{
		return getNomSQL(avecFichier, null);
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public String getAlias()
	{
		return alias;
	}

	public void setNomFichier(String nomFichier)
	{
		this.nomFichier = nomFichier;
	}

	public void setFichier(HFFichier fichier)
	{
		this.fichier = fichier;
	}

	@Override
	public HFFichier getFichier()
	{
		return fichier;
	}

	public void setAscending(boolean ascending)
	{
		this.ascending = ascending;
	}

	public boolean isAscending()
	{
		return ascending;
	}

	public void setOffset(long offset)
	{
		this.offset = offset;
	}

	public int getLongueur()
	{
		return longueur;
	}

	/** 1 for a key item, 0 otherwise: a key is the better item to sort by. */
	public int getRang()
	{
		return cle ? 1 : 0;
	}

	public boolean isNumeriqueSql()
	{
		return type == TYPE_ENTIER || type == TYPE_REEL;
	}

	public boolean isVirtuelle()
	{
		return false;
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	@Override
	public boolean isTableau()
	{
		return false;
	}

	@Override
	public int getIndex()
	{
		return index;
	}

	@Override
	public int getType()
	{
		return type;
	}

	/** The item's id for the native engine: its rank (the native engine is not in this runtime). */
	public long getIdRubriqueHF()
	{
		return index;
	}

	/** The positions the item keeps for the bindings: none, WDHF_Manager keeps them all. */
	public java.util.Set<Integer> getPositionCache()
	{
		return null;
	}

	@Override
	public boolean isNotRead()
	{
		return false;
	}
}
