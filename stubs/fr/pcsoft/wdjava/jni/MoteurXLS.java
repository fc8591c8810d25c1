/*
 * Stands in for the engine's XLS functions, doing them in Java with Apache POI on .xls workbooks.
 * Each native object (workbook, row, column, cell, comment, page setup) is a long handle in the
 * static OBJETS map, made by nouveau and dropped by liberer or by function 46/3. lire, ecrire,
 * element, nombre and executer look up the handle, branch on its class and act on the workbook's
 * active sheet, so changing the active sheet moves every later access.
 */
package fr.pcsoft.wdjava.jni;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.apache.poi.hssf.record.crypto.Biff8EncryptionKey;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.formula.FormulaParseException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the XLS part of PC SOFT's native engine (not available), done with Apache POI on .xls (BIFF8) files.
 * Native objects are handles in a table: a workbook (Classeur), a row, a column, a cell, a comment, a page setup.
 * Rows and columns are 1-based as in WLangage; the workbook's active sheet is the one every access reads.
 */
final class MoteurXLS
{
	private static final Map<Long, Object> OBJETS = new ConcurrentHashMap<>();
	/**
	 * Handles start at 1 and only grow, so 0 is never a handle; colonneParNom and celluleParNom
	 * use 0 for a name that is no column.
	 */
	private static final AtomicLong SUIVANT = new AtomicLong(1);

	private MoteurXLS()
	{
	}

	static final class Classeur
	{
		HSSFWorkbook wb;
		File fichier;
		boolean modifie;

		Classeur(HSSFWorkbook wb, File fichier)
		{
			this.wb = wb;
			this.fichier = fichier;
		}

		Sheet feuille()
		{
			if (wb.getNumberOfSheets() == 0) {
				wb.createSheet();
			}
			return wb.getSheetAt(wb.getActiveSheetIndex());
		}

		int nbLignes()
		{
			return feuille().getPhysicalNumberOfRows() == 0 ? 0 : feuille().getLastRowNum() + 1;
		}

		int nbColonnes()
		{
			int n = 0;
			for (Row r : feuille()) {
				n = Math.max(n, r.getLastCellNum());
			}
			return n;
		}

		/** The cell (1-based), made when creer is true; null when absent and not made. */
		Cell cellule(int ligne, int colonne, boolean creer)
		{
			if (ligne < 1 || colonne < 1) {
				return null;
			}
			Row r = feuille().getRow(ligne - 1);
			if (r == null && creer) {
				r = feuille().createRow(ligne - 1);
			}
			Cell c = r == null ? null : r.getCell(colonne - 1);
			return c == null && creer ? r.createCell(colonne - 1) : c;
		}
	}

	/** A row (colonne 0), a column (ligne 0), a cell, or a comment of a workbook. */
	private static final class Position
	{
		final Classeur classeur;
		final int ligne, colonne;
		final boolean commentaire;

		Position(Classeur classeur, int ligne, int colonne, boolean commentaire)
		{
			this.classeur = classeur;
			this.ligne = ligne;
			this.colonne = colonne;
			this.commentaire = commentaire;
		}
	}

	private static final class MiseEnPage
	{
		final Classeur classeur;

		MiseEnPage(Classeur classeur)
		{
			this.classeur = classeur;
		}
	}

	private static long nouveau(Object o)
	{
		long h = SUIVANT.getAndIncrement();
		OBJETS.put(h, o);
		return h;
	}

	private static Object objet(long h) throws WDJNIException
	{
		Object o = OBJETS.get(h);
		if (o == null) {
			throw new WDJNIException("Objet natif " + h + " inconnu ou libéré.");
		}
		return o;
	}

	private static Classeur classeur(Object h) throws WDJNIException
	{
		Object o = objet((Long) h);
		if (!(o instanceof Classeur)) {
			throw new WDJNIException("L'objet natif " + h + " n'est pas un document XLS.");
		}
		return (Classeur) o;
	}

	static void liberer(long h)
	{
		OBJETS.remove(h);
	}

	/** A new workbook with one sheet. */
	static long creerDocument()
	{
		HSSFWorkbook wb = new HSSFWorkbook();
		wb.createSheet();
		return nouveau(new Classeur(wb, null));
	}

	// ---- properties by index ----

	static Object lire(long h, int i) throws WDJNIException
	{
		Object o = objet(h);
		if (o instanceof Classeur) {
			Classeur c = (Classeur) o;
			switch (i) {
				case 0: return c.fichier == null ? "" : c.fichier.getPath();
				case 1: return c.wb.getActiveSheetIndex() + 1;
				case 2: return c.wb.getNumberOfSheets();
				// Fixed value: every workbook reports format 8, since only HSSFWorkbook (BIFF8) is
				// used here.
				case 3: return 8; // BIFF8: Excel 97-2003
				case 4: return (int) h;
				case 5: return c.nbColonnes();
				case 6: return c.nbLignes();
				case 7: return c.feuille().getSheetName();
				case 8: return c.modifie;
				case 9: return c.feuille().isRightToLeft();
				case 10: return c.wb.getForceFormulaRecalculation();
				case 11: return nouveau(new MiseEnPage(c));
			}
		}
		else if (o instanceof MiseEnPage) {
			Sheet s = ((MiseEnPage) o).classeur.feuille();
			PrintSetup ps = s.getPrintSetup();
			switch (i) {
				case 0: return s.isDisplayGridlines();
				case 1: return s.isPrintGridlines();
				case 2: return s.isDisplayRowColHeadings();
				case 3: return s.isPrintRowAndColumnHeadings();
				// POI keeps margins in inches and this code converts them to centimetres, so a
				// 0.75 in margin reads 1.905 and writing 2.54 stores 1 in.
				case 4: case 5: case 6: case 7: return s.getMargin(MARGES[i - 4]) * 2.54;
				case 8: return ps.getLandscape();
				case 9: return ps.getHeaderMargin() * 2.54;
				case 10: return ps.getFooterMargin() * 2.54;
				// Fixed sizes: Letter reads 21.59 by 27.94 cm, and every other paper size reads as
				// A4 (21 by 29.7 cm).
				case 11: return ps.getPaperSize() == PrintSetup.LETTER_PAPERSIZE ? 21.59 : 21.0;
				case 12: return ps.getPaperSize() == PrintSetup.LETTER_PAPERSIZE ? 27.94 : 29.7;
				case 13: return s.getFitToPage() ? 1 : 0;
			}
		}
		else {
			Position p = (Position) o;
			Sheet s = p.classeur.feuille();
			if (p.commentaire) {
				Cell c = p.classeur.cellule(p.ligne, p.colonne, false);
				Comment m = c == null ? null : c.getCellComment();
				switch (i) {
					case 0: return m == null ? "" : m.getString().getString();
					case 1: return m != null && m.isVisible();
					case 2: return new CellReference(p.ligne - 1, p.colonne - 1).formatAsString();
				}
			}
			else if (p.colonne == 0) {
				Row r = s.getRow(p.ligne - 1);
				if (i == 0) {
					return (double) (r == null ? s.getDefaultRowHeightInPoints() : r.getHeightInPoints());
				}
			}
			else if (p.ligne == 0) {
				if (i == 0) {
					return s.getColumnWidth(p.colonne - 1) / 256.0;
				}
			}
			else {
				Cell c = p.classeur.cellule(p.ligne, p.colonne, false);
				CellStyle st = c == null ? null : c.getCellStyle();
				switch (i) {
					case 0: return valeur(c);
					case 1: return c == null ? 0 : type(c);
					case 3: {
						short[] rgb = st == null ? null : p.classeur.wb.getCustomPalette().getColor(st.getFillForegroundColor()).getTriplet();
						return rgb == null || st.getFillPattern() == FillPatternType.NO_FILL ? -1 : rgb[0] + (rgb[1] << 8) + (rgb[2] << 16);
					}
					case 4: return st == null ? 0 : st.getVerticalAlignment().ordinal();
					case 5: return st == null ? 0 : st.getAlignment().ordinal();
					case 6: return st != null && st.getWrapText();
					case 8: case 9: return st == null ? "" : st.getDataFormatString();
					case 10: return p.ligne;
					case 11: return p.colonne;
					case 12: return c != null && c.getCellType() == CellType.FORMULA ? "=" + c.getCellFormula() : "";
				}
			}
		}
		throw new WDJNIException("Propriété native " + i + " non disponible pour l'objet " + h + ".");
	}

	private static final short[] MARGES = {Sheet.LeftMargin, Sheet.RightMargin, Sheet.TopMargin, Sheet.BottomMargin};

	static void ecrire(long h, int i, Object v) throws WDJNIException
	{
		Object o = objet(h);
		if (o instanceof Classeur) {
			Classeur c = (Classeur) o;
			switch (i) {
				case 1: activer(c, entier(v)); return;
				case 7: c.wb.setSheetName(c.wb.getActiveSheetIndex(), (String) v); break;
				case 9: c.feuille().setRightToLeft((Boolean) v); break;
				case 10: c.wb.setForceFormulaRecalculation((Boolean) v); break;
				default: throw new WDJNIException("Propriété native " + i + " en lecture seule pour un document XLS.");
			}
			c.modifie = true;
			return;
		}
		if (o instanceof MiseEnPage) {
			Sheet s = ((MiseEnPage) o).classeur.feuille();
			PrintSetup ps = s.getPrintSetup();
			switch (i) {
				case 0: s.setDisplayGridlines((Boolean) v); break;
				case 1: s.setPrintGridlines((Boolean) v); break;
				case 2: s.setDisplayRowColHeadings((Boolean) v); break;
				case 3: s.setPrintRowAndColumnHeadings((Boolean) v); break;
				case 4: case 5: case 6: case 7: s.setMargin(MARGES[i - 4], (Double) v / 2.54); break;
				case 8: ps.setLandscape((Boolean) v); break;
				case 9: ps.setHeaderMargin((Double) v / 2.54); break;
				case 10: ps.setFooterMargin((Double) v / 2.54); break;
				case 13: s.setFitToPage(entier(v) != 0); break;
				default: throw new WDJNIException("Propriété native " + i + " en lecture seule pour une mise en page.");
			}
			((MiseEnPage) o).classeur.modifie = true;
			return;
		}
		Position p = (Position) o;
		Classeur cl = p.classeur;
		Sheet s = cl.feuille();
		cl.modifie = true;
		if (p.commentaire) {
			Cell c = cl.cellule(p.ligne, p.colonne, true);
			Comment m = c.getCellComment();
			if (m == null) {
				Drawing<?> d = s.createDrawingPatriarch();
				ClientAnchor a = cl.wb.getCreationHelper().createClientAnchor();
				a.setCol1(p.colonne);
				a.setRow1(p.ligne - 1);
				a.setCol2(p.colonne + 2);
				a.setRow2(p.ligne + 2);
				m = d.createCellComment(a);
				c.setCellComment(m);
			}
			if (i == 0) {
				m.setString(cl.wb.getCreationHelper().createRichTextString((String) v));
			}
			else if (i == 1) {
				m.setVisible((Boolean) v);
			}
			return;
		}
		if (p.colonne == 0 || p.ligne == 0) {
			if (i == 0 && p.colonne == 0) {
				(s.getRow(p.ligne - 1) != null ? s.getRow(p.ligne - 1) : s.createRow(p.ligne - 1)).setHeightInPoints(((Double) v).floatValue());
			}
			else if (i == 0) {
				s.setColumnWidth(p.colonne - 1, (int) Math.round((Double) v * 256));
			}
			else {
				Position modele = (Position) objet((Long) v);
				CellStyle st = cl.cellule(modele.ligne, modele.colonne, true).getCellStyle();
				if (p.colonne == 0) {
					Row r = s.getRow(p.ligne - 1) != null ? s.getRow(p.ligne - 1) : s.createRow(p.ligne - 1);
					r.setRowStyle(st);
				}
				else {
					s.setDefaultColumnStyle(p.colonne - 1, st);
				}
			}
			return;
		}
		Cell c = cl.cellule(p.ligne, p.colonne, true);
		switch (i) {
			case 0: affecter(c, (WDObjet) v); return;
			case 12:
				try {
					c.setCellFormula(((String) v).startsWith("=") ? ((String) v).substring(1) : (String) v);
				}
				catch (FormulaParseException e) {
					throw new WDJNIException("La formule " + v + " n'est pas valide.", e.getMessage());
				}
				return;
		}
		CellStyle st = cl.wb.createCellStyle();
		st.cloneStyleFrom(c.getCellStyle());
		switch (i) {
			case 3: {
				int rgb = entier(v);
				st.setFillForegroundColor(cl.wb.getCustomPalette().findSimilarColor(rgb & 0xFF, (rgb >> 8) & 0xFF, (rgb >> 16) & 0xFF).getIndex());
				st.setFillPattern(FillPatternType.SOLID_FOREGROUND);
				break;
			}
			case 4: st.setVerticalAlignment(VerticalAlignment.values()[entier(v)]); break;
			case 5: st.setAlignment(HorizontalAlignment.values()[entier(v)]); break;
			case 6: st.setWrapText((Boolean) v); break;
			case 8: case 9: st.setDataFormat(cl.wb.createDataFormat().getFormat((String) v)); break;
			default: throw new WDJNIException("Propriété native " + i + " en lecture seule pour une cellule.");
		}
		c.setCellStyle(st);
	}

	private static int entier(Object v)
	{
		return v instanceof Number ? ((Number) v).intValue() : (Boolean) v ? 1 : 0;
	}

	/** Type of a cell: 0 empty, 1 number, 2 text, 3 boolean, 4 formula, 5 error. */
	private static int type(Cell c)
	{
		switch (c.getCellType()) {
			case NUMERIC: return 1;
			case STRING: return 2;
			case BOOLEAN: return 3;
			case FORMULA: return 4;
			case ERROR: return 5;
			default: return 0;
		}
	}

	/** The value of a cell as a WLangage value: a number, a date (date format), a text, a boolean ("" when empty); a formula by its result. */
	private static WDObjet valeur(Cell c)
	{
		if (c != null && c.getCellType() == CellType.FORMULA) {
			// The formula is evaluated on each read, so the value comes from the current cells
			// rather than from the result saved in the file.
			c.getSheet().getWorkbook().getCreationHelper().createFormulaEvaluator().evaluateFormulaCell(c);
		}
		CellType t = c == null ? CellType.BLANK : c.getCellType() == CellType.FORMULA ? c.getCachedFormulaResultType() : c.getCellType();
		switch (t) {
			case NUMERIC:
				if (DateUtil.isCellDateFormatted(c)) {
					LocalDateTime d = c.getLocalDateTimeCellValue();
					return c.getNumericCellValue() % 1 == 0 ? new WDDate(d.toLocalDate()) : new WDDateHeure(d);
				}
				return new WDReel(c.getNumericCellValue());
			case BOOLEAN: return new WDBooleen(c.getBooleanCellValue());
			case STRING: return new WDChaine(c.getStringCellValue());
			default: return new WDChaine("");
		}
	}

	private static void affecter(Cell c, WDObjet v)
	{
		if (v == null || v.getString().isEmpty()) {
			c.setBlank();
		}
		else if (v instanceof WDBooleen) {
			c.setCellValue(v.getBoolean());
		}
		else if (v.isNumerique()) {
			c.setCellValue(v.getDouble());
		}
		else if (v instanceof WDDate || v instanceof WDDateHeure) {
			// a date cell under a date format, as the native engine writes it
			c.setCellValue(v instanceof WDDate ? ((WDDate) v).toLocalDate().atStartOfDay() : ((WDDateHeure) v).toLocalDateTime());
			CellStyle st = c.getSheet().getWorkbook().createCellStyle();
			st.cloneStyleFrom(c.getCellStyle());
			st.setDataFormat(c.getSheet().getWorkbook().createDataFormat().getFormat(v instanceof WDDate ? "dd/mm/yyyy" : "dd/mm/yyyy hh:mm:ss"));
			c.setCellStyle(st);
		}
		else {
			c.setCellValue(v.getString());
		}
	}

	/** The cell's text: numbers as WLangage writes them (no useless decimals), formulas by their result. */
	private static String texte(Cell c)
	{
		WDObjet v = valeur(c);
		return v instanceof WDReel ? WDObjet.formaterReel(v.getDouble()) : v.getString();
	}

	// ---- collections ----

	/** Element of a collection: of a document 0 rows, 1 columns, 2 cells (row, column), 3 columns by name, 4 comments; of a row or a column its cells. */
	static long element(long h, int collection, int... indices) throws WDJNIException
	{
		Object o = objet(h);
		if (o instanceof Classeur) {
			Classeur c = (Classeur) o;
			switch (collection) {
				case 0: return nouveau(new Position(c, indices[0], 0, false));
				case 1: case 3: return nouveau(new Position(c, 0, indices[0], false));
				case 2: return nouveau(new Position(c, indices[0], indices[1], false));
				case 4: return nouveau(new Position(c, indices[0], indices[1], true));
			}
		}
		else if (o instanceof Position) {
			Position p = (Position) o;
			return nouveau(p.colonne == 0 ? new Position(p.classeur, p.ligne, indices[0], false) : new Position(p.classeur, indices[0], p.colonne, false));
		}
		throw new WDJNIException("Collection native " + collection + " inconnue.");
	}

	static int nombre(long h, int collection) throws WDJNIException
	{
		Object o = objet(h);
		if (o instanceof Classeur) {
			return collection == 1 || collection == 3 ? ((Classeur) o).nbColonnes() : ((Classeur) o).nbLignes();
		}
		Position p = (Position) o;
		Row r = p.colonne == 0 ? p.classeur.feuille().getRow(p.ligne - 1) : null;
		return p.colonne == 0 ? (r == null ? 0 : Math.max(0, r.getLastCellNum())) : p.classeur.nbLignes();
	}

	/** Column of a document by its letters (A, B… AA), 0 when the name is no column. */
	static long colonneParNom(long h, String nom) throws WDJNIException
	{
		Classeur c = classeur(h);
		return nom.matches("[A-Za-z]{1,3}") ? nouveau(new Position(c, 0, CellReference.convertColStringToIndex(nom.toUpperCase()) + 1, false)) : 0;
	}

	/** Cell of a row by its column letters, 0 when the name is no column. */
	static long celluleParNom(long h, String nom) throws WDJNIException
	{
		Position p = (Position) objet(h);
		return nom.matches("[A-Za-z]{1,3}") ? nouveau(new Position(p.classeur, p.ligne, CellReference.convertColStringToIndex(nom.toUpperCase()) + 1, false)) : 0;
	}

	// ---- functions ----

	private static void activer(Classeur c, int feuille) throws WDJNIException
	{
		if (feuille < 1 || feuille > c.wb.getNumberOfSheets()) {
			throw new WDJNIException("La feuille " + feuille + " n'existe pas.");
		}
		c.wb.setActiveSheet(feuille - 1);
		c.wb.setSelectedTab(feuille - 1);
	}

	private static void ecrireFichier(Classeur c, File f, String motDePasse) throws Exception
	{
		Biff8EncryptionKey.setCurrentUserPassword(motDePasse == null || motDePasse.isEmpty() ? null : motDePasse);
		try (OutputStream out = new FileOutputStream(f)) {
			c.wb.write(out);
		}
		finally {
			Biff8EncryptionKey.setCurrentUserPassword(null);
		}
		c.fichier = f;
		c.modifie = false;
	}

	/**
	 * The xls functions (module 46) and the row functions (module 0), with the arguments the fragments pass.
	 * Some calls put the number of arguments before the document's handle: it is skipped.
	 */
	static Object executer(int module, int fonction, Object... brut) throws WDJNIException
	{
		// Example: arguments (3, 7L, "A") become (7L, "A"). Only an Integer followed by a Long
		// counts as a leading count, so a call that begins with the handle is left as it is.
		Object[] p = brut.length > 1 && brut[0] instanceof Integer && brut[1] instanceof Long ? Arrays.copyOfRange(brut, 1, brut.length) : brut;
		try {
			if (module == 0) {
				Classeur c = classeur(p[0]);
				c.modifie = true;
				switch (fonction) {
					case 192: {
						int ligne = c.nbLignes() + 1;
						remplir(c, ligne, (WDObjet[]) p[1]);
						return new WDEntier4(ligne);
					}
					case 195: {
						int ligne = (Integer) p[1];
						if (ligne <= c.nbLignes()) {
							c.feuille().shiftRows(ligne - 1, c.nbLignes() - 1, 1);
						}
						remplir(c, ligne, (WDObjet[]) p[2]);
						return true;
					}
					case 198: {
						int ligne = (Integer) p[1];
						Row r = c.feuille().getRow(ligne - 1);
						if (r != null) {
							c.feuille().removeRow(r);
						}
						if (ligne < c.nbLignes()) {
							c.feuille().shiftRows(ligne, c.nbLignes() - 1, -1);
						}
						return ligne;
					}
				}
			}
			else if (module == 46) {
				if (fonction == 9) {
					File f = new File((String) p[0]);
					Biff8EncryptionKey.setCurrentUserPassword(p.length > 2 && p[2] != null && !((String) p[2]).isEmpty() ? (String) p[2] : null);
					try (InputStream in = new FileInputStream(f)) {
						return nouveau(new Classeur(new HSSFWorkbook(in), f));
					}
					finally {
						Biff8EncryptionKey.setCurrentUserPassword(null);
					}
				}
				Classeur c = classeur(p[0]);
				switch (fonction) {
					case 0: return texte(c.cellule((Integer) p[2], (Integer) p[1], false));
					case 1: {
						int n = 0;
						for (Row r : c.feuille()) {
							n += r.getCell((Integer) p[1] - 1) != null && type(r.getCell((Integer) p[1] - 1)) != 0 ? 1 : 0;
						}
						return n;
					}
					case 2: return c.nbColonnes();
					case 3:
						OBJETS.remove((Long) p[0]);
						c.wb.close();
						return null;
					case 4: return c.feuille().getSheetName();
					case 6: {
						int n = 0;
						for (int i = 0; i < c.wb.getNumberOfSheets(); i++) {
							n += p.length > 1 && (Boolean) p[1] || !c.wb.isSheetHidden(i) ? 1 : 0;
						}
						return n;
					}
					case 8:
					case 13: return c.nbLignes();
					case 14:
						if (p.length > 1) {
							activer(c, (Integer) p[1]);
							return true;
						}
						return c.wb.getNumberOfSheets();
					case 15:
						if (p.length == 1 && c.fichier == null) {
							return false;
						}
						ecrireFichier(c, p.length > 1 ? new File((String) p[1]) : c.fichier, p.length > 2 ? (String) p[2] : null);
						return true;
					case 16: {
						int i = c.wb.getSheetIndex((String) p[1]);
						if (i < 0) {
							return false;
						}
						activer(c, i + 1);
						return true;
					}
					case 17: {
						int i = p.length > 1 ? (Integer) p[1] - 1 : c.wb.getActiveSheetIndex();
						if (i < 0 || i >= c.wb.getNumberOfSheets() || c.wb.getNumberOfSheets() == 1) {
							return false;
						}
						c.wb.removeSheetAt(i);
						c.modifie = true;
						return true;
					}
					case 21: {
						Cell cell;
						String v;
						if (p[1] instanceof String) {
							CellReference ref = new CellReference((String) p[1]);
							cell = c.cellule(ref.getRow() + 1, ref.getCol() + 1, true);
							v = (String) p[2];
						}
						else {
							if (p.length > 5 && (Integer) p[5] > 0) {
								activer(c, (Integer) p[5]);
							}
							cell = c.cellule((Integer) p[2], (Integer) p[1], true);
							v = String.valueOf(p[3]);
						}
						affecter(cell, WDObjet.estNombre(v) ? new WDReel(WDObjet.lireReel(v)) : new WDChaine(v));
						c.modifie = true;
						return true;
					}
					case 22: {
						if (p[1] instanceof String) {
							int col = CellReference.convertColStringToIndex(((String) p[1]).toUpperCase());
							for (Row r : c.feuille()) {
								if (r.getCell(col) != null && type(r.getCell(col)) != 0) {
									return false;
								}
							}
							return true;
						}
						Cell cell = c.cellule((Integer) p[2], (Integer) p[1], false);
						return cell == null || type(cell) == 0;
					}
					case 23: {
						if (p[1] instanceof String) {
							CellReference ref = new CellReference((String) p[1]);
							return texte(c.cellule(ref.getRow() + 1, ref.getCol() + 1, false));
						}
						return texte(c.cellule((Integer) p[2], (Integer) p[1], false));
					}
					case 24:
						if (c.fichier == null) {
							throw new WDJNIException("Le document n'a pas de fichier : utilisez un enregistrement sous un nom.");
						}
						ecrireFichier(c, c.fichier, null);
						return null;
				}
			}
		}
		catch (WDJNIException e) {
			throw e;
		}
		catch (Exception e) {
			throw new WDJNIException(e.getMessage() == null ? e.toString() : e.getMessage(), e.toString());
		}
		// Any module and function pair not handled above ends here; the native engine would run
		// it, but here it only raises this exception.
		throw new WDJNIException("Fonction native " + module + "/" + fonction
				+ " non disponible : le moteur natif WinDev n'est pas présent sur cette plateforme.");
	}

	private static void remplir(Classeur c, int ligne, WDObjet[] valeurs)
	{
		for (int i = 0; valeurs != null && i < valeurs.length; i++) {
			affecter(c.cellule(ligne, i + 1, true), valeurs[i]);
		}
	}
}
