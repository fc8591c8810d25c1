package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.database.DatabaseField;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A data file (table of the SQL database) and the base of the queries: its items (from the database's schema), the
 * current record, and the HF reads and writes done in SQL. A walk (read first or last, search, next or previous)
 * reads the rows in blocks ordered by the key (then the record number, the rowid), forward or back; a query is read
 * whole. Composite keys are the indexes named file_key.
 */
public class HFFichier extends WDObjet implements HFDataSource, TableDescription<HFRubrique>
{
	/** Separator of the components of a composite key value (hConstruitValCle). */
	public static final char SEPARATEUR_CLE = '\u0000';
	private static final int PREMIER_BLOC = 10;

	protected long fileId = -1;
	protected Map<String, HFRubrique> rubriques = new LinkedHashMap<>();
	protected HFRubrique bestRub = null;
	protected boolean fichierOuvert = false;
	protected String m_strNomConnexion = "";
	protected boolean m_fValeurNullSupportee = false;

	private final String nomLogique;
	private String nomPhysique;
	private boolean decrit = false;
	private Map<String, HFRubrique[]> composites = new LinkedHashMap<>();
	private final Map<String, HFRubrique> clesComposees = new LinkedHashMap<>();
	private HFRubrique rubNumEnr, derniereRubrique;

	// current record and walk
	private Parcours parcours;
	private RecordBuffer lignes = new RecordBuffer();
	private int position = -1;
	private boolean hTrouve = false, hEnDehors = true;
	private long numEnr = 0;
	private String filtre;

	/** A walk: key items, fixed condition, searched values, direction, and whether every row has been read. */
	private static final class Parcours
	{
		HFRubrique[] cle;
		String condition;
		WDObjet[] valeurs;
		boolean generique, complet, desc;

		Parcours copie()
		{
			Parcours p = new Parcours();
			p.cle = cle;
			p.condition = condition;
			p.valeurs = valeurs;
			p.generique = generique;
			p.complet = complet;
			p.desc = desc;
			return p;
		}
	}

	public HFFichier(String nomLogique)
	{
		this.nomLogique = nomLogique;
		this.nomPhysique = nomLogique;
	}

	// ---- names and description ----
	@Override
	public String getNomLogiqueFichier()
	{
		return nomLogique;
	}

	@Override
	public String getString()
	{
		return nomLogique;
	}

	public WDChaine getNomPhysique()
	{
		return new WDChaine(nomPhysique);
	}

	public void setNomPhysique(String nomPhysique)
	{
		this.nomPhysique = nomPhysique;
	}

	/** Name of the table in the SQL, quoted by the database when one is given. */
	public String getNomPhysiqueFichier(boolean avecAlias, DatabaseConnector db)
	{
		return db != null ? db.getQuotedName(nomPhysique) : nomPhysique;
	}

	public boolean isRequete()
	{
		return false;
	}

	public boolean isHyperFile()
	{
		return false;
	}

	/** PC SOFT's native engine: not available in this runtime (isHyperFile() is false, so no path uses it). */
	public IAccesHF getAccesHF()
	{
		WDErreurManager.declencherErreur("Le moteur HyperFileSQL natif n'est pas disponible.");
		return null;
	}

	public long getIdFichierHF()
	{
		return fileId;
	}

	/** Key form of a name: upper case without accents. */
	static String cle(String nom)
	{
		return Normalizer.normalize(nom == null ? "" : nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
	}

	@Override
	public Map<String, HFRubrique> getLstRubriques()
	{
		chargerDescription();
		return rubriques;
	}

	public void ajouterRubrique(HFRubrique r)
	{
		r.setIndex(rubriques.size());
		r.setFichier(this);
		rubriques.put(cle(r.getNomRubrique()), r);
	}

	/** Reads the items and composite keys of the table from the database, else from the analysis (once). */
	protected boolean chargerDescription()
	{
		DatabaseConnector db;
		if (decrit || isRequete() || (db = getDBAccess()) == null && (db = WDHF_Contexte.getInstance().getAnalyse()) == null) {
			return decrit || isRequete();
		}
		String table = getNomPhysiqueFichier(false, null).replace("'", "''");
		List<Object[]> colonnes = lire(db, "PRAGMA table_info('" + table + "')", 24, 16, 16, 24, 16, 24);
		if (colonnes == null || colonnes.isEmpty()) {
			return false;
		}
		rubriques.clear();
		for (Object[] c : colonnes) {
			HFRubrique r = new HFRubrique((String) c[1]);
			r.setType(HFRubrique.typeSQL((String) c[2]));
			r.setNomFichier(nomLogique);
			long pk = c[5] == null ? 0 : ((Number) c[5]).longValue();
			r.setCle(pk > 0, pk > 0 && r.getType() == HFRubrique.TYPE_ENTIER);
			ajouterRubrique(r);
		}
		List<Object[]> index = lire(db, "PRAGMA index_list('" + table + "')", 24, 16);
		for (Object[] i : index == null ? new ArrayList<Object[]>() : index) {
			List<Object[]> comps = lire(db, "PRAGMA index_info('" + ((String) i[1]).replace("'", "''") + "')", 24, 24, 16);
			if (comps == null || comps.isEmpty()) {
				continue;
			}
			HFRubrique[] rubs = new HFRubrique[comps.size()];
			for (int k = 0; k < rubs.length; k++) {
				rubs[k] = rubriques.get(cle((String) comps.get(k)[2]));
			}
			rubs[0].setCle(true, rubs[0].isAutomatique());
			if (cle((String) i[1]).startsWith(cle(nomPhysique) + "_") && rubs.length > 1) {
				composites.put(cle((String) i[1]).substring(nomPhysique.length() + 1), rubs);
			}
		}
		decrit = true;
		return true;
	}

	/** Rows of an SQL statement, the columns read with the given types; null on error. */
	private List<Object[]> lire(DatabaseConnector db, String sql, int... types)
	{
		final Map<String, HFRubrique> champs = new LinkedHashMap<>();
		for (int i = 0; i < types.length; i++) {
			HFRubrique r = new HFRubrique("C" + i);
			r.setType(types[i]);
			r.setIndex(i);
			champs.put(r.getNom(), r);
		}
		RecordBuffer buffer = new RecordBuffer();
		if (!db.execute(sql, true) || db.readAllRecords(description(champs), buffer) < 0) {
			erreurBase(db);
			return null;
		}
		List<Object[]> l = new ArrayList<>();
		for (int i = 0; i < buffer.size(); i++) {
			l.add(buffer.getRecord(i));
		}
		return l;
	}

	private TableDescription<HFRubrique> description(final Map<String, HFRubrique> champs)
	{
		return new TableDescription<HFRubrique>()
		{
			@Override
			public Map<String, HFRubrique> getLstRubriques()
			{
				return champs;
			}

			@Override
			public String getNomLogiqueFichier()
			{
				return nomLogique;
			}
		};
	}

	/** The item of this name (case and accents ignored, a "file." prefix allowed), null if none. */
	public IHFRubrique getRubriqueByName(String nom)
	{
		chargerDescription();
		if (nom == null) {
			return null;
		}
		HFRubrique r = rubriques.get(cle(nom));
		if (r == null && nom.indexOf('.') > 0) {
			r = rubriques.get(cle(nom.substring(nom.lastIndexOf('.') + 1)));
		}
		return r;
	}

	/** The item of this name; an unknown item is an error. */
	public DatabaseField getRubriqueSansCasseNiAccent(String nom)
	{
		HFRubrique r = (HFRubrique) getRubriqueByName(nom);
		if (r == null) {
			WDErreurManager.declencherErreur(Messages.getMessage("#ERREUR_HF_RUBRIQUE_INCONNUE", nom, nomLogique));
		}
		return r;
	}

	public WDObjet chercherSousElement(String nom)
	{
		return (WDObjet) getRubriqueByName(nom);
	}

	@Override
	public WDObjet get(String nom)
	{
		return getRubriqueSansCasseNiAccent(nom);
	}

	/** The items of a key: those of a composite key, or the item itself; an unknown key is an error. */
	public HFRubrique[] getCle(WDObjet cle)
	{
		if (cle instanceof HFRubrique && !clesComposees.containsValue(cle)) {
			return new HFRubrique[] { (HFRubrique) getRubriqueSansCasseNiAccent(((HFRubrique) cle).getNom()) };
		}
		String nom = cle instanceof HFRubrique ? ((HFRubrique) cle).getNom() : cle.getString();
		chargerDescription();
		HFRubrique[] rubs = composites.get(cle(nom));
		return rubs != null ? rubs : new HFRubrique[] { (HFRubrique) getRubriqueSansCasseNiAccent(nom) };
	}

	/** The item of this name, or the item standing for the composite key of this name; null if none. */
	public HFRubrique getRubriqueInterne(String nom)
	{
		HFRubrique r = (HFRubrique) getRubriqueByName(nom);
		if (r == null && nom != null && composites.containsKey(cle(nom))) {
			r = clesComposees.get(cle(nom));
			if (r == null) {
				r = new HFRubrique(nom);
				r.setFichier(this);
				r.setNomFichier(nomLogique);
				clesComposees.put(cle(nom), r);
			}
		}
		return r;
	}

	public HFRubrique chercherRubrique(String nom)
	{
		return getRubriqueInterne(nom);
	}

	/** Value of a composite key from its components (hConstruitValCle). */
	public static String construireValeurCle(String[] composantes)
	{
		return String.join(String.valueOf(SEPARATEUR_CLE), composantes);
	}

	/** The searched values of the key: the components of a composite value (buffer or list), else the value. */
	private static WDObjet[] composantes(WDObjet v, int nb)
	{
		if (v instanceof IWDCollection) {
			IWDCollection c = (IWDCollection) v;
			WDObjet[] t = new WDObjet[Math.min(nb, (int) c.getNbElementTotal())];
			for (int i = 0; i < t.length; i++) {
				t[i] = c.getElementByIndice(i).getValeur();
			}
			return t;
		}
		if (nb == 1) {
			return new WDObjet[] { v.getValeur() };
		}
		String[] s = v.getString().split(String.valueOf(SEPARATEUR_CLE), -1);
		WDObjet[] t = new WDObjet[Math.min(nb, s.length)];
		for (int i = 0; i < t.length; i++) {
			t[i] = new WDChaineU(s[i]);
		}
		return t;
	}

	public WDBooleen getNullSupporte()
	{
		return new WDBooleen(m_fValeurNullSupportee);
	}

	public void setValeurNullSupportee(boolean f)
	{
		m_fValeurNullSupportee = f;
	}

	// ---- connection ----
	public void setNomConnexion(String nom)
	{
		m_strNomConnexion = nom == null ? "" : nom;
	}

	public void setNomConnexion_Rebond(String nom)
	{
		setNomConnexion(nom);
	}

	public WDObjet getConnexion()
	{
		return new WDChaineU(m_strNomConnexion);
	}

	/** The connection of the file (the context's), null if none is open. */
	public WDHF_Connexion getConnexionFichier(String nom, boolean fDefaut, boolean fErreur)
	{
		return WDHF_Contexte.getInstance().getConnexion();
	}

	public DatabaseConnector getDBAccess()
	{
		WDHF_Connexion c = getConnexionFichier("", true, false);
		return c != null ? c.getDBAccess() : null;
	}

	/** Keeps the database's last error as the HF error of the file. */
	public void traiteCodeErreur(WDHF_Connexion connexion, String nom)
	{
		erreurBase(connexion != null ? connexion.getDBAccess() : null);
	}

	private boolean erreurBase(DatabaseConnector db)
	{
		if (db == null) {
			WDHF_Manager.setErreur(70000, Messages.getMessage("#NO_CONNEXION_COURANTE"));
		}
		else {
			WDHF_Manager.setErreur(db.getLastErrorCode(),
					Messages.getMessage("#ERREUR_HF_MESSAGE_BASE", db.getDatabaseName(), String.valueOf(db.getLastErrorCode()), db.getLastErrorMessage())
							+ "\n" + nomLogique);
		}
		return false;
	}

	public boolean ouvrirFichier(String profil, int mode)
	{
		fichierOuvert = chargerDescription();
		return fichierOuvert;
	}

	public void fermerFichier()
	{
		fichierOuvert = false;
		finParcours();
	}

	public boolean annulerDeclaration()
	{
		fermerFichier();
		return true;
	}

	public boolean annulerDeclarationHF()
	{
		return false;
	}

	// ---- SQL hooks (a query changes them) ----
	/** The source of a read: the table. */
	public String getFrom(HFRubrique rub, boolean avecVirguleFinale)
	{
		return getNomPhysiqueFichier(true, getDBAccess()) + (avecVirguleFinale ? "," : "");
	}

	/** The table an insert writes to. */
	public String getInto()
	{
		return getNomPhysiqueFichier(true, getDBAccess());
	}

	public String getUpdate()
	{
		return getInto();
	}

	/** ORDER BY on the items (each in its direction), "" for none. */
	public String getOrderBy(Object[] rubs, boolean fFirstRub)
	{
		return ordre(rubs, false);
	}

	/** ORDER BY on the items, each in its direction or (desc) the other one. */
	private String ordre(Object[] rubs, boolean desc)
	{
		DatabaseConnector db = getDBAccess();
		StringBuilder sb = new StringBuilder();
		for (Object o : rubs) {
			HFRubrique r = (HFRubrique) o;
			sb.append(sb.length() == 0 ? " ORDER BY " : ", ").append(r.getNomSQL(false, db)).append(r.isAscending() != desc ? "" : " DESC");
		}
		return sb.toString();
	}

	/** The items a walk on this item sorts by; none for the natural order. */
	public Object[] getRubSequence(HFRubrique rub)
	{
		return rub == null ? new Object[0] : new Object[] { rub };
	}

	/** The best item to sort by: a key, else the first item. */
	public HFRubrique getBestRub()
	{
		if (bestRub == null) {
			for (HFRubrique r : getLstRubriques().values()) {
				if (bestRub == null || r.getRang() > bestRub.getRang()) {
					bestRub = r;
				}
			}
		}
		return bestRub;
	}

	/** A copy of the file (same items, values and description). */
	public WDObjet getCopieFichier(boolean fVecteurContenu)
	{
		HFFichier copie = nouveauFichier(nomLogique);
		for (HFRubrique r : rubriques.values()) {
			HFRubrique c = r.copie();
			c.setValeur(r.getValeur());
			copie.ajouterRubrique(c);
		}
		copie.decrit = decrit;
		copie.composites = composites;
		copie.nomPhysique = nomPhysique;
		return copie;
	}

	/** A new file of this kind, named nom. */
	protected HFFichier nouveauFichier(String nom)
	{
		return new HFFichier(nom);
	}

	/** Resets the items to their default values (hRaz) and, with fDelete, forgets the walk. */
	public void raz(boolean fDelete)
	{
		for (HFRubrique r : rubriques.values()) {
			r.razValeur();
		}
		if (fDelete) {
			finParcours();
		}
	}

	@Override
	public void release()
	{
		finParcours();
		rubriques.clear();
		decrit = false;
	}

	// ---- state of the current record ----
	public void setHTrouve(boolean f)
	{
		hTrouve = f;
	}

	public boolean getHTrouve()
	{
		return hTrouve;
	}

	public void setHEndehors(boolean f)
	{
		hEnDehors = f;
	}

	public boolean getHEndehors()
	{
		return hEnDehors;
	}

	/** Record number of the current record: the rowid of a table, the rank of a query's row. */
	public long getNumEnr()
	{
		return numEnr;
	}

	private void finParcours()
	{
		parcours = null;
		numEnr = 0;
		lignes = new RecordBuffer();
		position = -1;
		hTrouve = false;
		hEnDehors = true;
	}

	// ---- reads ----
	/** Reads the first record in the order of the key (none: the natural order) (hLitPremier). */
	public boolean lirePremier(WDObjet cle)
	{
		return lire(cle == null ? new HFRubrique[0] : getCle(cle), null, false, null);
	}

	/** Reads the first record whose key is at least the value; found when it is equal, or starts with it if generique. */
	public boolean lireRecherche(WDObjet cle, WDObjet valeur, boolean generique)
	{
		HFRubrique[] rubs = getCle(cle);
		return lire(rubs, composantes(valeur, rubs.length), generique, null);
	}

	/** Search on one item (bindings). */
	public boolean _HLitRecherche(HFRubrique rub, WDObjet valeur, boolean fIdentique, boolean fPremier, long options)
	{
		return lireRecherche(rub, valeur, !fIdentique);
	}

	/** Reads the record of this record number (hLit). */
	public boolean lireNumEnr(long n)
	{
		if (isRequete()) {
			if (n < 1 || parcours == null || n > lignes.size()) {
				return erreurHF(Messages.getMessage("#ERREUR_HF_ENREGISTREMENT_INEXISTANT", String.valueOf(n), nomLogique));
			}
			position = (int) n - 1;
			lireLigne();
			return true;
		}
		if (!lire(new HFRubrique[0], null, false, "rowid = " + n)) {
			return false;
		}
		return hTrouve || erreurHF(Messages.getMessage("#ERREUR_HF_ENREGISTREMENT_INEXISTANT", String.valueOf(n), nomLogique));
	}

	/** Reads the next record of the walk; without walk on this key, the first one (hLitSuivant). */
	public boolean lireSuivant(WDObjet cle)
	{
		HFRubrique[] rubs = cle == null ? new HFRubrique[0] : getCle(cle);
		if (parcours == null || !Arrays.equals(rubs, parcours.cle)) {
			return lirePremier(cle);
		}
		return deplacer(rubs, false, 1);
	}

	/**
	 * Moves nb records along the key, forward or back (desc): on along the walk, else from the current record, else from
	 * the first (last) record. False on error.
	 */
	private boolean deplacer(HFRubrique[] cle, boolean desc, long nb)
	{
		if (parcours == null || !Arrays.equals(cle, parcours.cle) || parcours.desc != desc) {
			if (!(getEnregCourant() == null ? lire(cle, null, false, null, desc) : repartir(cle, desc, false))) {
				return false;
			}
			nb--;
		}
		for (; nb > 0 && !hEnDehors; nb--) {
			if (!avancer()) {
				return false;
			}
		}
		return true;
	}

	/** One record further along the walk (a query's rows are kept in ascending order). */
	private boolean avancer()
	{
		if (isRequete() && parcours.desc) {
			position--;
			return lireLigneOuFin();
		}
		position++;
		return position >= lignes.size() && !parcours.complet ? chargerSuite() : lireLigneOuFin();
	}

	/** A walk along the key from the current record, forward or back, reading it again (inclus) or the next one. */
	private boolean repartir(HFRubrique[] cle, boolean desc, boolean inclus)
	{
		Object[] courant = (Object[]) getEnregCourant();
		if (!isRequete()) {
			return lire(cle, null, false, suite(courant, cle, desc ? inclus ? "<=" : "<" : inclus ? ">=" : ">"), desc);
		}
		if (!Arrays.equals(cle, parcours.cle)) {
			// the query's rows in the order of the new key: the current row is found again among them
			if (!lire(cle, null, false, null, false)) {
				return false;
			}
			for (position = 0; position < lignes.size() && !Arrays.equals(lignes.getRecord(position), courant); position++) {
			}
		}
		parcours = parcours.copie();
		parcours.desc = desc;
		return inclus ? lireLigneOuFin() : avancer();
	}

	/** Condition of the rows after (op) a row along the key, the record number last, a null key value sorting first. */
	private String suite(Object[] ligne, HFRubrique[] cle, String op)
	{
		DatabaseConnector db = getDBAccess();
		StringBuilder g = new StringBuilder(), d = new StringBuilder();
		boolean plus = op.startsWith(">");
		for (HFRubrique r : cle) {
			Object o = ligne[r.getIndex()];
			String nom = r.getNomSQL(false, db), v = o == null ? "NULL" : DatabaseConnector.formaterValeur(db, o);
			String cmp = o == null ? (plus ? nom + " IS NOT NULL" : "0") : plus ? nom + " > " + v : "(" + nom + " < " + v + " OR " + nom + " IS NULL)";
			g.append(g.length() == 0 ? "" : " OR ").append("(").append(d).append(cmp).append(")");
			d.append(nom).append(" IS ").append(v).append(" AND ");
		}
		return "(" + g + (g.length() == 0 ? "" : " OR ") + "(" + d + "rowid " + op + " " + ligne[rubriques.size()] + "))";
	}

	private boolean lire(HFRubrique[] cle, WDObjet[] valeurs, boolean generique, String condition)
	{
		return lire(cle, valeurs, generique, condition, false);
	}

	private boolean lire(HFRubrique[] cle, WDObjet[] valeurs, boolean generique, String condition, boolean desc)
	{
		parcours = new Parcours();
		parcours.cle = cle;
		parcours.valeurs = valeurs;
		parcours.generique = generique;
		parcours.desc = desc;
		parcours.condition = et(filtre, condition);
		String debut = null;
		if (valeurs != null && valeurs.length > 0) {
			StringBuilder g = new StringBuilder(), d = new StringBuilder();
			DatabaseConnector db = getDBAccess();
			for (int i = 0; i < valeurs.length; i++) {
				g.append(i > 0 ? ", " : "").append(cle[i].getNomSQL(false, db));
				d.append(i > 0 ? ", " : "").append(DatabaseConnector.formaterValeur(db, valeurs[i]));
			}
			debut = "(" + g + ") >= (" + d + ")";
		}
		return charger(debut, PREMIER_BLOC) && lireLigneOuFin();
	}

	/** The next block of a table walk: the rows after the last one read, in the walk's order. */
	private boolean chargerSuite()
	{
		return charger(suite(lignes.getRecord(lignes.size() - 1), parcours.cle, parcours.desc ? "<" : ">"), lignes.getBlockSize()) && lireLigneOuFin();
	}

	/** Runs the SELECT of the walk into the buffer; position before the first row. */
	private boolean charger(String condition, int nb)
	{
		DatabaseConnector db = getDBAccess();
		if (db == null || !chargerDescription()) {
			return erreurBase(db);
		}
		boolean requete = isRequete();
		if (requete) {
			((HFRequete) this).testInitRequete();
		}
		Object[] seq = parcours.cle.length > 0 ? parcours.cle : getRubSequence(null);
		String source = getFrom(null, false);
		String ordre = requete ? getOrderBy(seq, true) : ordre(seq, parcours.desc);
		String colonnes = String.join(", ", db.getFileFields(this));
		if (!requete) {
			colonnes += ", rowid";
			ordre += (ordre.isEmpty() ? " ORDER BY " : ", ") + "rowid" + (parcours.desc ? " DESC" : "");
			if (rubNumEnr == null || rubNumEnr.getIndex() != rubriques.size()) {
				rubNumEnr = new HFRubrique("rowid");
				rubNumEnr.setType(HFRubrique.TYPE_ENTIER);
				rubNumEnr.setIndex(rubriques.size());
			}
		}
		String where = et(parcours.condition, condition);
		String sql = db.buildLimitClause(colonnes, null, source, where, 0, requete ? 0 : nb, ordre, true);
		RecordBuffer buffer = new RecordBuffer();
		Map<String, HFRubrique> champs = new LinkedHashMap<>(rubriques);
		if (!requete) {
			champs.put("rowid", rubNumEnr);
		}
		int n = db.execute(sql, true) ? db.readAllRecords(description(champs), buffer) : -1;
		if (n < 0) {
			finParcours();
			return erreurBase(db);
		}
		lignes = buffer;
		position = requete && parcours.desc ? buffer.size() - 1 : 0;
		parcours.complet = requete || n < nb;
		return true;
	}

	/** Reads the row at the position into the items, or marks the end. */
	private boolean lireLigneOuFin()
	{
		if (position < 0 || position >= lignes.size()) {
			hEnDehors = true;
			hTrouve = false;
			numEnr = 0;
			return true;
		}
		lireLigne();
		return true;
	}

	private void lireLigne()
	{
		Object[] ligne = lignes.getRecord(position);
		for (HFRubrique r : rubriques.values()) {
			r.setValeurLue(ligne[r.getIndex()]);
		}
		numEnr = isRequete() ? position + 1 : ((Number) ligne[rubriques.size()]).longValue();
		hEnDehors = false;
		hTrouve = correspond();
	}

	/** Whether the current record has the searched value (any record when the walk searches none). */
	private boolean correspond()
	{
		if (parcours.valeurs == null) {
			return true;
		}
		for (int i = 0; i < parcours.valeurs.length; i++) {
			WDObjet v = parcours.cle[i].getValeur(), cherche = parcours.valeurs[i];
			boolean dernier = i == parcours.valeurs.length - 1;
			if (!(dernier && parcours.generique && !v.isNumerique() ? v.getString().startsWith(cherche.getString()) : WDObjet.comparer(v, cherche, 0) == 0)) {
				return false;
			}
		}
		return true;
	}

	private static String et(String a, String b)
	{
		return a == null || a.isEmpty() ? b : b == null || b.isEmpty() ? a : "(" + a + ") AND (" + b + ")";
	}

	// ---- filter ----
	/** Keeps only the records whose key is between the bounds (trailing characters 0 of the min bound ignored). */
	public String filtrer(WDObjet cle, WDObjet min, WDObjet max)
	{
		HFRubrique r = getCle(cle)[0];
		DatabaseConnector db = getDBAccess();
		String bas = min.isNumerique() ? min.getString() : min.getString().replaceAll(SEPARATEUR_CLE + "+$", "");
		filtre = r.getNomSQL(false, db) + " BETWEEN " + DatabaseConnector.formaterValeur(db, min.isNumerique() ? min : new WDChaineU(bas))
				+ " AND " + DatabaseConnector.formaterValeur(db, max);
		finParcours();
		return r.getNom();
	}

	/** Keeps only the records whose key starts with the components of the value. */
	public String filtrer(WDObjet cle, WDObjet valeur)
	{
		HFRubrique[] rubs = getCle(cle);
		WDObjet[] v = composantes(valeur, rubs.length);
		DatabaseConnector db = getDBAccess();
		String f = null;
		for (int i = 0; i < v.length; i++) {
			f = db.buildClause(f, rubs[i].getNomSQL(false, db), "=", DatabaseConnector.formaterValeur(db, v[i]), 0);
		}
		filtre = f;
		finParcours();
		return cle.getString();
	}

	public void desactiverFiltre()
	{
		filtre = null;
		finParcours();
	}

	// ---- writes ----
	/** Adds the current values as a new record; an automatic identifier at 0 is given by the database. */
	public boolean ajouter()
	{
		DatabaseConnector db = getDBAccess();
		if (db == null || !chargerDescription()) {
			return erreurBase(db);
		}
		if (isRequete()) {
			return erreurHF(Messages.getMessage("#OPERATION_NON_SUPPORTEE"));
		}
		StringBuilder cols = new StringBuilder(), vals = new StringBuilder();
		List<Object> memos = new ArrayList<>();
		HFRubrique auto = null;
		for (HFRubrique r : rubriques.values()) {
			if (r.isAutomatique() && r.getLong() == 0) {
				auto = r;
				continue;
			}
			cols.append(cols.length() > 0 ? ", " : "").append(r.getNomSQL(false, db));
			vals.append(vals.length() > 0 ? ", " : "").append(valeurSQL(db, r, memos));
		}
		if (!db.executeWithParameters("INSERT INTO " + getInto() + " (" + cols + ") VALUES (" + vals + ")", memos.toArray())) {
			return erreurBase(db);
		}
		Object id = db.getGeneratedKey();
		numEnr = id instanceof Number ? ((Number) id).longValue() : 0;
		if (auto != null) {
			auto.setValeur(numEnr);
		}
		hEnDehors = false;
		return true;
	}

	/** Writes the current values over the current record (a query's row changes in its result only). */
	public boolean modifier()
	{
		if (isRequete()) {
			if (position < 0 || position >= lignes.size()) {
				return erreurHF(Messages.getMessage("#ERREUR_HF_PAS_ENREGISTREMENT_EN_COURS", nomLogique));
			}
			Object[] ligne = lignes.getRecord(position);
			for (HFRubrique r : rubriques.values()) {
				ligne[r.getIndex()] = r.getValeurSQL(r.getValeur());
			}
			return true;
		}
		DatabaseConnector db = getDBAccess();
		if (db == null) {
			return erreurBase(null);
		}
		if (numEnr <= 0) {
			return erreurHF(Messages.getMessage("#ERREUR_HF_PAS_ENREGISTREMENT_EN_COURS", nomLogique));
		}
		StringBuilder set = new StringBuilder();
		List<Object> memos = new ArrayList<>();
		for (HFRubrique r : rubriques.values()) {
			set.append(set.length() > 0 ? ", " : "").append(r.getNomSQL(false, db)).append(" = ").append(valeurSQL(db, r, memos));
		}
		return db.executeProcedure("UPDATE " + getUpdate() + " SET " + set + " WHERE rowid = " + numEnr, 0, memos.toArray()) || erreurBase(db);
	}

	/** Deletes the current record (a query's row leaves its result only). */
	public boolean supprimer()
	{
		if (isRequete()) {
			if (position < 0 || position >= lignes.size()) {
				return erreurHF(Messages.getMessage("#ERREUR_HF_PAS_ENREGISTREMENT_EN_COURS", nomLogique));
			}
			lignes.removeRecord(position--);
			return true;
		}
		DatabaseConnector db = getDBAccess();
		if (db == null) {
			return erreurBase(null);
		}
		if (numEnr <= 0) {
			return erreurHF(Messages.getMessage("#ERREUR_HF_PAS_ENREGISTREMENT_EN_COURS", nomLogique));
		}
		return db.executeUpdate("DELETE FROM " + getUpdate() + " WHERE rowid = " + numEnr, 0) || erreurBase(db);
	}

	/** SQL of the item's value; a binary memo becomes a parameter. */
	private static String valeurSQL(DatabaseConnector db, HFRubrique r, List<Object> memos)
	{
		if (r.getType() == HFRubrique.TYPE_BINAIRE) {
			memos.add(r.getValeur());
			return "?";
		}
		return db.formatSqlValue(r, r.getValeurSQL(r.getValeur()), 0);
	}

	/** Number of records (of the query's result). */
	public long getNbEnr()
	{
		return compter(null);
	}

	/** Number of records read through the filter (fFiltre), or of all of them. */
	public long getNbEnreg(int mode, String condition, Object options, boolean fFiltre)
	{
		return compter(fFiltre ? filtre : null);
	}

	/** Number of records meeting the SQL condition (null: all). */
	private long compter(String condition)
	{
		DatabaseConnector db = getDBAccess();
		if (db == null || !chargerDescription()) {
			erreurBase(db);
			return 0;
		}
		if (isRequete()) {
			((HFRequete) this).testInitRequete();
		}
		Object[] seq = getRubSequence(null);
		String source = getFrom(null, false);
		getOrderBy(seq, true);
		String where = condition == null || condition.isEmpty() ? "" : " WHERE " + condition;
		Integer n = db.execute("SELECT COUNT(*) FROM " + source + where, true) ? db.readIntResult(1, true) : null;
		if (n == null) {
			erreurBase(db);
			return 0;
		}
		return n;
	}

	private static boolean erreurHF(String message)
	{
		WDHF_Manager.setErreur(70001, message);
		return false;
	}

	// ---- walks of the bindings (lists filled from the file) ----
	private HFRubrique[] cleDe(HFRubrique rub)
	{
		return rub == null ? new HFRubrique[0] : getCle(rub);
	}

	@Override
	public boolean _HLitPremierDernier(HFRubrique rub, boolean premier, boolean fBloque, long options)
	{
		derniereRubrique = rub;
		return lire(cleDe(rub), null, false, null, !premier) && !hEnDehors;
	}

	@Override
	public boolean _HLitSuivantPrecedent(HFRubrique rub, boolean suivant, boolean fBloque, long nb, long options)
	{
		derniereRubrique = rub;
		return deplacer(cleDe(rub), !suivant, nb) && !hEnDehors;
	}

	@Override
	public void annulerRecherche(HFRubrique rub)
	{
		if (parcours != null) {
			parcours = parcours.copie();
			parcours.valeurs = null;
		}
	}

	@Override
	public void _HChangeCle(HFRubrique rub, long options)
	{
		HFRubrique[] cle = cleDe(rub);
		if (getEnregCourant() != null && !Arrays.equals(cle, parcours.cle)) {
			repartir(cle, false, true);
		}
	}

	@Override
	public int _HPositionCourante(HFRubrique rub, int options)
	{
		Object[] courant = (Object[]) getEnregCourant();
		if (courant == null || lignes.size() == 0) {
			return 0;
		}
		if (isRequete()) {
			return (int) (position * 1000L / lignes.size());
		}
		long total = compter(filtre);
		return total == 0 ? 0 : (int) (compter(et(filtre, suite(courant, cleDe(rub), "<"))) * 1000 / total);
	}

	@Override
	public Object getEnregCourant()
	{
		return !hEnDehors && parcours != null && position >= 0 && position < lignes.size() ? lignes.getRecord(position) : null;
	}

	@Override
	public HFRubrique getDerniereRubrique()
	{
		return derniereRubrique;
	}

	@Override
	public void setDerniereRubrique(HFRubrique rub)
	{
		derniereRubrique = rub;
	}

	@Override
	public void _HFiltre(HFRubrique rub, int mode, WDObjet condition)
	{
		filtre = condition.getString();
		finParcours();
	}

	@Override
	public boolean _HSupprime(long numEnr, long options)
	{
		return supprimer();
	}

	/** hRaz: the items take their default values (the bindings give no value). */
	@Override
	public void _HRaz(WDObjet valeur)
	{
		raz(false);
	}

	@Override
	public boolean _HAjoute(long options)
	{
		return ajouter();
	}

	/** hModifie of the current record (the bindings give record number 0). */
	@Override
	public boolean _HModifie(long numEnr, long options)
	{
		return modifier();
	}

	@Override
	public boolean _HRetourPosition(int position, int options)
	{
		return WDHF_Manager.restorePosition(position, options);
	}

	@Override
	public void supprimerPosition(int position, boolean fHF, boolean fTout)
	{
		WDHF_Manager.releasePosition(position);
	}

	// ---- positions (bindings) ----
	/** Reads record n again (a table's from the file), the walk staying where it is; false when it is gone. */
	private boolean relire(long n)
	{
		Parcours p = parcours;
		RecordBuffer l = lignes;
		int pos = position;
		boolean lu = lireNumEnr(n);
		parcours = p;
		lignes = l;
		position = pos;
		return lu;
	}

	/** Saves the current record and walk; WDHF_Manager.restorePosition gives them back. */
	public int _HSauvePosition(HFRubrique rub, int options)
	{
		final Parcours p = parcours == null ? null : parcours.copie();
		final RecordBuffer l = lignes;
		final int pos = position;
		final boolean t = hTrouve, d = hEnDehors;
		final long n = numEnr;
		final List<WDObjet> valeurs = new ArrayList<>();
		for (HFRubrique r : rubriques.values()) {
			valeurs.add(r.getValeur());
		}
		return WDHF_Manager.ajouterPosition(retour -> {
			parcours = p == null ? null : p.copie();
			lignes = l;
			position = pos;
			hTrouve = t;
			hEnDehors = d;
			numEnr = n;
			int i = 0;
			for (HFRubrique r : rubriques.values()) {
				if (i < valeurs.size()) {
					r.setValeur(valeurs.get(i++));
				}
			}
			return (retour & 2) == 0 || relire(n);
		});
	}
}
