/*
 * Holds the result of an SQL query that a web service returned as an XSD entity tree, and lets
 * callers walk its rows. loadFromXsd turns the tab-separated column description and the DataSet
 * element into a grid of cells, typing each column from its description line. The navigation
 * methods move a zero-based row cursor. Each then publishes the cursor, the sizes and the
 * out-of-range flag to the WDAPISQL globals, and copies the current row into the objects
 * registered by bindObjects. After release, isValid and isExecuted both return false.
 */
package fr.pcsoft.wdjava.database.hf.sqlexec.ws;

import debug.Assert;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.WDTypeUtils;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.sqlexec.SqlConnection;
import fr.pcsoft.wdjava.database.hf.sqlexec.SqlException;
import fr.pcsoft.wdjava.database.hf.sqlexec.SqlRequest;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

import java.lang.ref.SoftReference;

public class XsdResultSet implements SqlRequest {
    /**
     * Column kinds stored in columnKinds; only TYPE_BINARY changes how a cell is stored, since
     * text and numeric cells both keep the entity's value.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_NUMERIC = 2;
    private static final int TYPE_BINARY = 3;

    private int queryId = 0;
    private String description = null;
    private int columnCount = 0;
    private int rowCount = 0;
    /**
     * Zero-based cursor, -1 before any positioning and after reset; navigation never moves it past
     * the last row, it sets outOfRange instead.
     */
    private int rowIndex = -1;
    private boolean outOfRange = true;
    private int[] columnKinds = null;
    /**
     * Sized [rowCount][columnCount] once loadFromXsd finds a DataSet; isExecuted tests it for
     * null.
     */
    private WDObjet[][] cells = null;
    private String name;
    private WsSqlConnection owner;
    private String sourceText;
    /**
     * Soft references, so binding does not keep the caller's objects reachable; cleared ones are
     * skipped when the row is copied out.
     */
    private SoftReference<WDObjet>[] boundObjects = null;

    @Override
    public final String getText(boolean raw) {
        // A missing description reads as empty text.
        String text = description != null ? description : "";
        if (raw) {
            return text;
        }
        // Keeps only the text before the first tab of each line, joined with CRLF and with no
        // trailing separator: lines "Name\tT\t1" and "Age\tN\t2" give "Name\r\nAge".
        StringBuilder sb = new StringBuilder();
        String[] lines = StringUtils.splitLines(text);
        int idx = 0;
        for (String line : lines) {
            if (idx > 0) {
                sb.append("\r\n");
            }
            int tab = line.indexOf("\t");
            if (tab >= 0) {
                line = line.substring(0, tab);
            }
            sb.append(line);
            idx++;
        }
        return sb.toString();
    }

    @Override
    public final String getSql() {
        return sourceText;
    }

    @Override
    public WDObjet getCell(int colIdx) {
        // Returns null while no row is current (cursor -1) and for a negative column; the column
        // index is zero-based.
        if (colIdx >= 0 && colIdx <= columnCount && rowIndex >= 0 && rowIndex < rowCount) {
            return cells[rowIndex][colIdx];
        }
        return null;
    }

    void loadFromXsd(WDWSEntiteXSD root) throws SqlException {
        // Needs a live owner, since it reads element values through the connection.
        description = owner.getElementValue(root, "Description");
        if (!StringUtils.isEmpty(description)) {
            String[] lines = StringUtils.splitLines(description);
            // One column per description line; an empty description leaves zero columns.
            columnCount = lines.length;
            columnKinds = new int[columnCount];
            int idx = 0;
            for (String line : lines) {
                String[] parts = StringUtils.splitFields(line);
                // A line with fewer than three fields keeps kind 0, which matches no constant, so
                // its cells are stored like text.
                if (parts.length >= 3) {
                    int serialType = ConversionUtils.toInt(parts[2]);
                    // serial types 4, 5 and 6 hold binary data
                    if (serialType == 4 || serialType == 5 || serialType == 6) {
                        columnKinds[idx] = TYPE_BINARY;
                    } else if (parts[1].equals("N")) {
                        columnKinds[idx] = TYPE_NUMERIC;
                    } else {
                        columnKinds[idx] = TYPE_TEXT;
                    }
                }
                idx++;
            }
        }
        WDWSEntiteXSD dataSet = root.getElement("DataSet");
        if (dataSet != null) {
            String nAttr = owner.getElementValue(dataSet, "n");
            rowCount = ConversionUtils.toInt(nAttr);
            // The grid is allocated even if no "r" rows follow, leaving every cell null while
            // isExecuted becomes true.
            cells = new WDObjet[rowCount][columnCount];
            WDWSEntiteXSD rows = dataSet.getElement("r");
            if (rows != null && rows instanceof IWDCollection) {
                IWDCollection rowColl = (IWDCollection) rows;
                // Only an assertion; the loop still trusts the declared row count.
                Assert.assertEquals(rowCount, rowColl.getNbElementTotal(), "Nombre d'enregistrements invalide");
                for (int row = 0; row < rowCount; row++) {
                    WDWSEntiteXSD rowNode = (WDWSEntiteXSD) rowColl.getElementByIndice(row);
                    if (rowNode != null) {
                        WDWSEntiteXSD cellsNode = rowNode.getElement("c");
                        if (cellsNode != null && cellsNode instanceof IWDCollection) {
                            IWDCollection cellColl = (IWDCollection) cellsNode;
                            Assert.assertEquals(columnCount, cellColl.getNbElementTotal(), "Nombre de colonnes invalide");
                            for (int col = 0; col < columnCount; col++) {
                                WDObjet cell = cellColl.getElementByIndice(col);
                                if (cell == null) {
                                    cells[row][col] = null;
                                } else if (columnKinds[col] == TYPE_BINARY) {
                                    // Binary cells arrive as text, are decoded with TextCodec and
                                    // wrapped as bytes in a WDBuffer.
                                    String encoded = cell.getString();
                                    String decoded = TextCodec.decode(encoded);
                                    cells[row][col] = new WDBuffer(StringUtils.toBytes(decoded));
                                } else {
                                    cells[row][col] = cell.getValeur();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean setRow(int rowNum) {
        // Valid numbers are 0 to rowCount-1. Any other number leaves the cursor where it was and
        // only sets outOfRange, so callers must read EnDehors, because the method returns true
        // either way.
        if (rowNum >= 0 && rowNum <= rowCount - 1) {
            rowIndex = rowNum;
            outOfRange = false;
        } else {
            outOfRange = true;
        }
        refreshAppState();
        refreshBoundObjects();
        return true;
    }

    @Override
    public boolean nextRow() {
        // At the last row the cursor stays put and outOfRange is set: with 3 rows and the cursor
        // at 2 it stays at 2.
        if (rowIndex < rowCount - 1) {
            rowIndex++;
            outOfRange = false;
        } else {
            outOfRange = true;
        }
        refreshAppState();
        refreshBoundObjects();
        return true;
    }

    @Override
    public void setRowValues(int rowNum, String values) {
        // The row number is zero-based here, while the error reports the bounds as 1 to rowCount.
        if (rowNum < 0 || rowNum >= rowCount) {
            WDErreurManager.declencherErreur(Messages.getMessage("#NUMERO_LIGNE_REQUETE_INVALIDE", String.valueOf(rowNum), name, "1", String.valueOf(rowCount)));
            return;
        }
        String[] parts = StringUtils.splitFields(values);
        // Extra fields are ignored and missing fields leave their cells unchanged.
        int len = Math.min(columnCount, parts.length);
        for (int i = 0; i < len; i++) {
            // An empty cell becomes a WDChaineU; an existing cell keeps its own type and takes the
            // text through setValeur.
            if (cells[rowNum][i] == null) {
                cells[rowNum][i] = new WDChaineU(parts[i]);
            } else {
                cells[rowNum][i].setValeur(parts[i]);
            }
        }
    }

    @Override
    public final void setId(int id) {
        queryId = id;
    }

    @Override
    public void bindObjects(WDObjet... objects) {
        // Passing null removes every binding.
        if (objects == null) {
            boundObjects = null;
            return;
        }
        // Objects pair with columns by position; objects beyond the column count are dropped.
        int len = Math.min(objects.length, columnCount);
        boundObjects = new SoftReference[len];
        for (int i = 0; i < len; i++) {
            boundObjects[i] = new SoftReference<>(objects[i]);
        }
    }

    @Override
    public final void applyColumnTitles() {
        refreshAppState();
        // Clears the title list, then fills entries from index 1 with each description line's text
        // before its first tab.
        WDAPISQL.TitreCol.supprimerTout();
        String desc = description;
        if (desc != null) {
            String[] lines = StringUtils.splitLines(desc);
            int idx = 1;
            for (String line : lines) {
                int tab = line.indexOf("\t");
                WDObjet entry = WDAPISQL.TitreCol.get(idx++);
                String title = line;
                if (tab >= 0) {
                    title = line.substring(0, tab);
                }
                entry.setValeur(title);
            }
        }
        // The owner connection is told to refresh its globals once the titles are written.
        owner.updateGlobals();
    }

    public XsdResultSet(String name, WsSqlConnection owner, String sqlText) {
        this.name = name;
        this.owner = owner;
        this.sourceText = sqlText;
    }

    private final void refreshAppState() {
        WDAPISQL.EnDehors.setValeur(outOfRange);
        // EnCours is 0 while no row is current, otherwise the one-based conversion of the cursor.
        WDAPISQL.EnCours.setValeur(rowIndex >= 0 ? WDTypeUtils.toOneBased(rowIndex) : 0);
        WDAPISQL.EnDehors.setValeur(outOfRange);
        WDAPISQL.NbCol.setValeur(columnCount);
        WDAPISQL.NbLig.setValeur(rowCount);
        WDAPISQL.Requete.setValeur(getId());
    }

    @Override
    public void refreshBoundObjects() {
        // Nothing is copied until a row is current.
        if (rowIndex < 0 || rowIndex >= rowCount || boundObjects == null) {
            return;
        }
        int len = boundObjects.length;
        for (int i = 0; i < len; i++) {
            // Object i receives cell i of the current row.
            WDObjet obj = boundObjects[i].get();
            if (obj != null) {
                obj.setValeur(getCell(i));
            }
        }
    }

    @Override
    public final int getId() {
        return queryId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean first() {
        // On an empty result the cursor is left unchanged and only outOfRange is set.
        if (rowCount > 0) {
            rowIndex = 0;
            outOfRange = false;
        } else {
            outOfRange = true;
        }
        refreshAppState();
        refreshBoundObjects();
        return true;
    }

    @Override
    public boolean hasNext() {
        // Advances the cursor itself and reports whether it moved. It neither touches outOfRange
        // nor publishes globals or bound values. Starting from -1, the first call lands on row 0,
        // so a loop on it visits every row.
        if (rowCount > 0 && rowIndex < rowCount - 1) {
            rowIndex++;
            return true;
        }
        return false;
    }

    @Override
    public boolean previous() {
        // At row 0, or before any row, the cursor stays and outOfRange is set.
        if (rowIndex > 0) {
            rowIndex--;
            outOfRange = false;
        } else {
            outOfRange = true;
        }
        refreshAppState();
        refreshBoundObjects();
        return true;
    }

    @Override
    public boolean last() {
        // Jumps to rowCount-1, or on an empty result only sets outOfRange.
        if (rowCount > 0) {
            rowIndex = rowCount - 1;
            outOfRange = false;
        } else {
            outOfRange = true;
        }
        refreshAppState();
        refreshBoundObjects();
        return true;
    }

    @Override
    public SqlConnection getConnection() {
        return owner;
    }

    // The SQL is sent as text to the web service: no parameters (SqlManager.executeSqlWithParams writes their values in).
    @Override
    public boolean isValid() {
        return owner != null;
    }

    @Override
    public boolean isExecuted() {
        return cells != null;
    }

    @Override
    public boolean isPrepared() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean hasResult() {
        // True only when the DataSet declared at least one row.
        return rowCount > 0;
    }

    @Override
    public void clearParameters() {
    }

    @Override
    public WDObjet getParameter(int i) {
        return null;
    }

    @Override
    public boolean hasParameter(int i) {
        return false;
    }

    @Override
    public void setParameters(WDObjet... params) {
    }

    @Override
    public void setParameter(int index, String text) {
    }

    @Override
    public void reset() {
        // Keeps the cells and the globals. The next hasNext or nextRow call starts again at row 0.
        rowIndex = -1;
        outOfRange = true;
    }

    @Override
    public void release() {
        // Drops every reference; afterwards getConnection returns null and loadFromXsd can no
        // longer reach the owner.
        name = null;
        owner = null;
        sourceText = null;
        description = null;
        columnKinds = null;
        cells = null;
        boundObjects = null;
    }
}
