package fr.pcsoft.wdjava.ini;

import fr.pcsoft.wdjava.core.ResultHolder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Cette classe permet de modifier des fichiers ".ini"
 */
public class IniFile {

    /**
     * Keyed by the normalized section name, while each IniSection keeps the name as given. The
     * LinkedHashMap keeps sections in file order for write and getContent.
     */
    private LinkedHashMap sections = new LinkedHashMap();
    /**
     * Set by load from what StreamUtils detected. save reuses it to write the same BOM and
     * charset. null means the platform default charset and no BOM.
     */
    private FileUtils.Encoding encoding = null;


    /**
     * Return a boolean value indicating whether a key exists in the specified section.
     *
     * @param p_strSection the section's name
     * @param p_strKey     the key's name
     * @return true if the key exists, false otherwise
     */
    public boolean hasKey(String p_strSection, String p_strKey) {
        // The section test comes first because getSection returns null for an unknown name.
        return hasSection(p_strSection) && getSection(p_strSection).hasKey(p_strKey);
    }


    /**
     * Add the specified section to this file.
     *
     * @param p_strName name of the section to add
     * @return true if added ok, false otherwise
     */
    public boolean addSection(String p_strName) {
        String strNormalizedName = normalize(p_strName);
        if (!hasSection(strNormalizedName)) {
            sections.put(strNormalizedName, new IniSection(p_strName));
        } else {
            return false;
        }
        return true;
    }


    /**
     * Return a boolean value indicating whether a section exists in this file.
     *
     * @param p_strName the section's name
     * @return true if the section exists, false otherwise
     */
    public boolean hasSection(String p_strName) {
        return sections.containsKey(normalize(p_strName));
    }


    /**
     * Return the string value corresponding to the specified key within the specified section of this file.
     *
     * @param p_strSection the section's name
     * @param p_strKey     the key's name
     * @return the mapped value if found, null otherwise
     */
    public String getValue(String p_strSection, String p_strKey) {
        if (hasSection(p_strSection)) {
            IniSection nis = getSection(p_strSection);
            if (nis.hasKey(p_strKey)) {
                return nis.getValue(p_strKey);
            }
        }
        return null;
    }


    /**
     * Supprime l'entry passee en paramètre de la section specifiee.
     *
     * @param p_strSection the section's name
     * @param p_strKey     the key's name
     * @return true if the key was found (and removed), false otherwise
     */
    public boolean removeKey(String p_strSection, String p_strKey) {
        if (hasSection(p_strSection)) {
            return getSection(p_strSection).removeKey(p_strKey);
        }
        return false;
    }

    /**
     * Load a file into this file.
     *
     * @param p_fichier the file to load
     * @throws IOException if invalid file
     */
    public void load(File p_fichier) throws IOException {
        BufferedReader reader = null;
        String strSection = null;
        try {
            ResultHolder<FileUtils.Encoding> encodageHolder = new ResultHolder<>();
            InputStream is;
            try {
                is = StreamUtils.openStream(p_fichier, encodageHolder);
            } catch (FileException e) {
                // Only the message of the FileException is kept, so callers see a plain
                // IOException.
                throw new IOException(e.getMessage());
            }
            final FileUtils.Encoding enc = encodageHolder.get();
            encoding = enc;
            // Without a detected encoding the platform default charset is used, matching save when
            // encoding is null.
            if (enc != null) {
                reader = new BufferedReader(new InputStreamReader(is, enc.getCharset()));
            } else {
                reader = new BufferedReader(new InputStreamReader(is));
            }

            while (reader.ready()) {
                final String tmpLine = reader.readLine();
                String s = tmpLine.trim();
                if (s.length() > 0 && s.charAt(0) == IniSection.SECTION_START) {
                    int i = s.indexOf(IniSection.SECTION_END);
                    // A line that starts with '[' but has no ']' is dropped, and the lines after
                    // it go to the previous section. Text after ']' is ignored, so "[a]b" names
                    // section "a".
                    if (i >= 0) {
                        strSection = s.substring(1, i);
                        addSection(strSection);
                    }
                }
                if (strSection != null) {
                    // Runs on the header line's turn and then consumes every line up to the next
                    // header. Lines before the first header are read one by one here with
                    // strSection still null, so they are dropped. A repeated header maps to the
                    // same normalized section, so its entries merge into the first one, and later
                    // keys overwrite earlier ones.
                    this.getSection(strSection).read(reader);
                }
            }

        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }


    /**
     * Efface les données contenues dans ce fichier .INI
     */
    public void clear() {
        if (sections != null) {
            final Collection values = sections.values();
            for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
                final IniSection iniSection = (IniSection) iterator.next();
                if (iniSection != null) {
                    iniSection.clear();
                }
            }
            sections.clear();
            // Once sections is null, any other method on this instance fails, so clear ends the
            // object's use. The null check above makes a second clear harmless.
            sections = null;
        }
    }


    /**
     * Remplace/ajoute/retire (si valeur nulle ou vide) la valeur sur une fichier INI
     *
     * @param p_strSection nom de la section
     * @param p_Key        nom de la cle
     * @param p_Value      valeur de la cle
     * @param p_strNomFic  fichier ini
     * @return vrai si le fichier a été mis à jour
     */
    public static boolean updateFile(String p_strSection, WDObjet p_Key, WDObjet p_Value, String p_strNomFic) {
        boolean modif = false;
        File fic = FileUtils.toFile(p_strNomFic);
        // An empty section name is rejected before the file is touched or created.
        if ((p_strSection == null) || (p_strSection.equalsIgnoreCase(""))) {
            return false;
        } else {
            IniFile inf = null;
            try {
                // A missing file is created empty first so that load can open it.
                if (!(fic.exists())) {
                    if (!(fic.createNewFile())) {
                        return false;
                    }
                }
                inf = new IniFile();
                inf.load(fic);

                String strKey = p_Key.getString();
                // A null or empty key removes the whole section. modif is set even if the section
                // was absent, so the file is still rewritten.
                if (p_Key.isValeurNull(false) || strKey.compareTo("") == 0) {
                    inf.removeSection(p_strSection);
                    modif = true;
                } else {
                    // A null or empty value removes only the key, again forcing a rewrite whether
                    // or not the key existed.
                    if ((p_Value.isValeurNull(false) || p_Value.getString().compareTo("") == 0)) {
                        inf.removeKey(p_strSection, strKey);
                        modif = true;
                    } else {
                        if (!(inf.hasSection(p_strSection))) {
                            if (!inf.addSection(p_strSection)) {
                                return false;
                            }
                        }
                        // The section exists at this point, so setValue returns true and the file
                        // is saved.
                        modif = inf.setValue(p_strSection, strKey, p_Value.getString());
                    }
                }

                if (modif) {
                    inf.save(fic);
                }

                return modif;

            } catch (IOException e) {
                return false;
            } finally {
                // Clearing in finally releases the maps on every return path, including the early
                // return false.
                if (inf != null) {
                    inf.clear();
                }
            }
        }
    }


    /**
     * Save the contents of this file to the specified file.
     *
     * @param p_file the file to be used for saving
     * @throws IOException if invalid file
     */
    public void save(File p_file) throws IOException {
        // FileOutputStream truncates the file, so the whole content is rewritten.
        OutputStream os = new FileOutputStream(p_file);
        save(os);
        os.close();
    }


    /**
     * Return the list of sections in this file.
     *
     * @return the sections list
     */
    public String getContent() {
        // Names are appended as given, untrimmed.
        StringBuffer strbContenu = new StringBuffer("");
        IniSection nis;
        final Collection values = sections.values();
        for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
            nis = (IniSection) iterator.next();
            strbContenu.append(nis.getName()).append("\r\n");
        }

        return strbContenu.toString();
    }


    /**
     * Lit la valeur d'une cle dans un fichier INI
     *
     * @return Si la cle n'existe pas ou si le fichier n'existe pas, alors
     * la valeur par defaut est retournee, sinon la valeur de la
     * cle
     */
    public static String readValue(String section, String key, String valeurDefaut, String cheminFichier) {
        String strRetour = valeurDefaut;

        //__ seulement si le chemin du fichier et la cle sont renseignes
        if ((cheminFichier != null) && (key != null)) {
            File inputFile = FileUtils.toFile(cheminFichier);
            // A missing file yields the default and, unlike updateFile, is not created.
            if (!(inputFile.exists())) { //On verifie que le fichier existe
                return strRetour;
            }
            IniFile inf = new IniFile();
            try {
                try {
                    inf.load(inputFile);
                } catch (IOException e) {
                    return strRetour;
                }
                // With both section and key empty, the result lists section names in file order,
                // each followed by CRLF.
                if ((section.compareTo("") == 0) && (key.compareTo("") == 0)) {
                    return inf.getContent();
                } else {
                    // With only the key empty, the result lists that section's keys, each followed
                    // by CRLF. entries is a HashMap, so they follow no defined order.
                    if (key.compareTo("") == 0) {
                        if (!(inf.hasSection(section))) {
                            return strRetour;
                        }
                        return inf.getSection(section).toText();
                    }

                    if (!(inf.hasSection(section))) {
                        return strRetour;
                    }
                    if (!(inf.hasKey(section, key))) {
                        return strRetour;
                    }
                    return inf.getValue(section, key);
                }
            } finally {
                inf.clear();
            }
        }

        return strRetour;
    }


    /**
     * Save the contents of this file to the specified output stream.
     *
     * @param p_os the output stream to which the file should be written
     * @throws IOException if invalid file
     */
    public void save(OutputStream p_os) throws IOException {
        // The BOM goes straight to the raw stream before the writer is created, so it precedes all
        // text.
        if (encoding != null) {
            p_os.write(encoding.getBom());
        }
        OutputStreamWriter oswFichier = encoding != null
                ? new OutputStreamWriter(p_os, encoding.getCharset())
                : new OutputStreamWriter(p_os);
        write(oswFichier);
    }


    /**
     * Write the contents of this file to the specified writer.
     *
     * @param p_writer the writer to which the file should be written
     * @throws IOException if invalid file
     */
    public void write(OutputStreamWriter p_writer) throws IOException {
        PrintWriter pw = null;
        try {
            // Autoflush makes each println reach p_writer at once.
            pw = new PrintWriter(p_writer, true);
            final Collection values = sections.values();
            for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
                IniSection nis = (IniSection) iterator.next();
                pw.println(nis.toHeader());
                nis.write(pw);
            }
        } finally {
            // Closing here also closes the writer and the stream under it, so nothing can be
            // written to p_os after save returns.
            if (pw != null) {
                pw.close();
            }
            if (p_writer != null) {
                p_writer.close();
            }
        }
    }


    /**
     * Add the specified value to the specified section in this file.
     *
     * @param p_strSection section's name
     * @param p_strKey     key's name
     * @param p_strValue   value of the key
     * @return true if the key was added, false otherwise
     */
    public boolean setValue(String p_strSection, String p_strKey, String p_strValue) {
        IniSection nis = null;
        if (hasSection(p_strSection)) {
            nis = getSection(p_strSection);
            return nis.setValue(p_strKey, p_strValue);
        }
        return false;
    }


    /**
     * Section names and keys all go through this, so lookups ignore surrounding whitespace.
     */
    private static String normalize(String s) {
        return StringUtils.clean(s).trim();
    }


    private IniSection getSection(String p_strName) {
        return (IniSection) sections.get(normalize(p_strName));
    }

    /**
     * Save the contents of this file to the file at the given path.
     *
     * @param p_strNomFichier the path of the file to write
     * @throws IOException if invalid file
     */
    public void saveTo(String p_strNomFichier) throws IOException {
        save(new File(p_strNomFichier));
    }


    /**
     * Supprime la section passée en parametre
     *
     * @param p_strName nom de la section
     * @return true si ok, false sinon
     */
    public boolean removeSection(String p_strName) {
        String strNormalizedName = normalize(p_strName);
        if (hasSection(strNormalizedName)) {
            sections.remove(strNormalizedName);
            return true;
        }
        return false;
    }

    //__________________________________________________________________________
    //	Sous-objet représentant une section d'un fichier INI
    //__________________________________________________________________________

    /**
     * A section of an IniFile.
     * <p>
     * Sections are named by a string delimited by square brackets.
     * A section contains one or more pairs of key=value entries.
     * </p>
     * <p>
     * For example : <br>
     * [SectionName]<br>
     * key1=value1<br>
     * key2=value2<br>
     * </p>
     *
     * @see IniFile
     */
    public static class IniSection {

        private static final char KEY_VALUE_SEPARATOR = '=';
        private static final char COMMENT_CHAR = ';';
        public static final char SECTION_START = '[';
        public static final char SECTION_END = ']';
        private static final int MAX_LINE_LENGTH = 1024;

        private static final char[] SECTION_DELIMITERS = new char[]{
                SECTION_START, SECTION_END
        };


        private String name;
        private Map entries;


        /**
         * Return a boolean value indicating whether the specified name is a valid section name.
         *
         * @param p_strName candidate name to test
         */
        private static boolean isValidName(String p_strName) {

            // names must be specified
            if (("").equals(p_strName.trim())) {
                return false;
            }

            // names cannot contain section delimiters
            for (int i = 0; i < SECTION_DELIMITERS.length; i++) {
                if (p_strName.indexOf(SECTION_DELIMITERS[i]) >= 0) {
                    return false;
                }
            }

            // return true if all tests passed or no section name
            return true;
        }


        private IniEntry getEntry(String p_strKey) {
            return (IniEntry) entries.get(p_strKey);
        }


        /**
         * Return a boolean value indicating if this section contains an entry for the specified key.
         *
         * @param p_strKey key value to search for
         * @return true if a key with specified value exists in this section, false otherwise
         */
        public boolean hasKey(String p_strKey) {
            return entries.containsKey(normalize(p_strKey));
        }


        /**
         * Return the value corresponding the specified key in this section.
         *
         * @param p_strKey key value to search for
         * @return the mapped value if found, null otherwise
         */
        public String getValue(String p_strKey) {
            String strNormalizedKey = normalize(p_strKey);
            if (hasKey(strNormalizedKey)) {
                return getEntry(strNormalizedKey).getValue();
            }
            return null;
        }


        /** Retourne la liste des clés de la section */
        public String toText() {
            StringBuffer strbContenu = new StringBuffer("");
            IniEntry nie;
            final Collection values = entries.values();
            for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
                nie = (IniEntry) iterator.next();
                strbContenu.append(nie.getKey().trim()).append("\r\n");
            }

            return strbContenu.toString();
        }


        /** Return the section name. */
        public String getName() {
            return name;
        }


        /** Efface le contenu de cette section du fichier .INI */
        public void clear() {
            name = null;
            if (entries != null) {
                final Collection values = entries.values();
                for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
                    final IniEntry iniEntry = (IniEntry) iterator.next();
                    if (iniEntry != null) {
                        iniEntry.clear();
                    }
                }
                entries.clear();
                entries = null;
            }

        }

        /**
         * Read this section from the specified reader.
         *
         * @throws IOException if an I/O error occurs
         */
        public void read(BufferedReader p_reader) throws IOException {
            String strLine = null;
            int iLength;
            String strKey;

            while (p_reader.ready()) {
                // Marking before each readLine lets a following section header be pushed back with
                // reset, so the outer loop in IniFile.load sees it and switches section. The reset
                // relies on that header line being no longer than MAX_LINE_LENGTH characters, the
                // read-ahead limit given to BufferedReader.mark.
                p_reader.mark(MAX_LINE_LENGTH);
                strLine = p_reader.readLine();
                if (strLine == null)
                    break;
                strLine = strLine.trim();
                if (strLine.length() > 0 && strLine.charAt(0) == SECTION_START) {
                    p_reader.reset();
                    break;
                }
                if (strLine.equals("") || strLine.charAt(0) == COMMENT_CHAR) {
                    // skip blank lines and single-line comments
                    continue;
                }

                // test if the line represents a key=value entry
                iLength = strLine.length();
                int iSeparatorIndex = -1;
                // recherche du signe '=' le plus à gauche
                for (int i = 0; i < iLength && iSeparatorIndex < 0; i++) {
                    if (strLine.charAt(i) == KEY_VALUE_SEPARATOR)
                        iSeparatorIndex = i;
                }
                // A line such as "=x" has no key and is skipped.
                if (iSeparatorIndex == 0) {
                    // l'entree n'est pas valide: pas de cle
                    continue;
                }
                // la ligne ne contient pas de signe '='
                if (iSeparatorIndex < 0) {
                    // A line without '=' becomes a key with an empty value.
                    setValue(strLine, "");
                    continue;
                }

                // The key keeps its trailing spaces here. setValue normalizes it for the map key,
                // and IniEntry trims the value, so "key = value" reads back as key "key" with
                // value "value".
                strKey = strLine.substring(0, iSeparatorIndex);
                setValue(strKey, strLine.substring(iSeparatorIndex + 1));
            }
        }


        /** Return the section name with enclosing delimiters. */
        private String toHeader() {
            // The name is trimmed here, so "[ a ]" is written back as "[a]".
            return SECTION_START + name.trim() + SECTION_END;
        }


        /**
         * Write this section to the specified writer.
         *
         * @param p_writer writer to which entries should be written
         * @throws IOException if an I/O error occurs
         */
        public void write(PrintWriter p_writer) throws IOException {
            final Collection values = entries.values();
            for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
                IniEntry entry = (IniEntry) iterator.next();
                p_writer.println(entry.toString());
            }
            // PrintWriter never throws on write failure, so checkError is the only way an I/O
            // error surfaces as an IOException.
            if (p_writer.checkError())
                throw new IOException();
        }


        /**
         * Set an entry's value in this section.
         * If the key specified does not exist, it will be created.
         *
         * @param p_strKey   key for the entry desired
         * @param p_strValue new value for the key
         * @return true if the key was set, false otherwise
         */
        public boolean setValue(String p_strKey, String p_strValue) {
            // Entries are stored under the normalized key, while IniEntry keeps the key as given,
            // and that form is what gets written.
            String strNormalizedkey = normalize(p_strKey);
            IniEntry newentry;
            if (hasKey(strNormalizedkey)) {
                newentry = getEntry(strNormalizedkey);
                return newentry.setValue(p_strValue);
            }
            newentry = new IniEntry(p_strKey, p_strValue);
            entries.put(strNormalizedkey, newentry);
            return true;
        }


        /**
         * Constructs a section with the given name.
         * An empty name or a name containing the section delimiters is replaced by an empty name.
         *
         * @param p_strNom name of the section
         */
        public IniSection(String p_strNom) {
            // A section with an invalid name stays reachable under its normalized key but is
            // written with the header "[]".
            if (!isValidName(p_strNom)) {
                p_strNom = "";
            }
            name = p_strNom;
            entries = new HashMap();
        }


        /**
         * Supprime l'entry passee en paramètre
         *
         * @param key
         * @return retour ok
         */
        public boolean removeKey(String key) {
            final String normalizedKey = normalize(key);
            if (hasKey(normalizedKey)) {
                entries.remove(normalizedKey);
                return true;
            }
            return false;
        }
    }

    //__________________________________________________________________________
    //	Sous-objet représentant une entrée (key=value) dans une section d'un fichier INI
    //__________________________________________________________________________

    private static class IniEntry {

        private static final char KEY_VALUE_SEPARATOR = '=';
        private static final String LINE_BREAKS = "\n\r";

        private String key, value;


        /**
         * Return boolean result indicating if the specified key is valid.
         *
         * @param p_strKey key to validate
         */
        private static boolean isValidKey(String p_strKey) {
            if (("").equals(p_strKey.trim())) {
                return false;
            }

            // keys cannot contain equal-sign
            if (p_strKey.indexOf(KEY_VALUE_SEPARATOR) < 0) {
                return true;
            }

            return false;
        }


        /** Return the value for this entry. */
        public String getValue() {
            return value;
        }


        /** Return the key for this entry. */
        public String getKey() {
            return key;
        }


        /**
         * Set the value for this entry to the specified string.
         * Line breaks are removed from the specified string.
         *
         * @param p_strValue the new value
         * @return always true
         */
        public boolean setValue(String p_strValue) {
            if (p_strValue != null) {
                // The value is trimmed, then CR and LF characters are dropped, so a value can
                // never break the one-line-per-entry format: "a\r\nb" becomes "ab".
                StringTokenizer st = new StringTokenizer(p_strValue.trim(), LINE_BREAKS);
                StringBuffer sb = new StringBuffer();
                while (st.hasMoreTokens()) {
                    sb.append(st.nextToken());
                }
                p_strValue = sb.toString();
            }
            // finally set value
            value = p_strValue;
            return true;
        }


        /**
         * Creates an entry with the given key and value.
         * An empty key or a key containing the key/value separator is replaced by an empty key.
         */
        public IniEntry(String p_strKey, String p_strValue) {
            if (!isValidKey(p_strKey)) {
                p_strKey = "";
            }
            key = p_strKey;
            value = p_strValue;
            setValue(p_strValue);
        }

        /** Efface le contenu de cette entrée du fichier .INI */
        public void clear() {
            this.key = null;
            this.value = null;
        }

        // Format : "key = value"
        @Override
        public String toString() {
            // Both sides are trimmed on read, so this spaced form reads back to the same key and
            // value.
            return (key.trim() + " " + KEY_VALUE_SEPARATOR + " " + value.trim());
        }
    }

}
