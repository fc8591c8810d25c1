/*
 * Binds a control to a database data source, either a file or a query, and exposes its record
 * count, sort direction, filter and position. The params array holds five names: source path,
 * primary field, secondary field, aux field and extra field. A leading "-" on the primary name
 * means descending order. init fills params, and load resolves the source, runs a query that is
 * not yet initialised, and calls invalidate; invalidate resolves the fields, applies the filter
 * and counts the rows. openSource is a second entry point that does the same field resolution
 * eagerly, and release drops all shared state.
 */
package fr.pcsoft.wdjava.ui.binding.hyperfile;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.Bindable;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.database.hf.HFRubrique;
import fr.pcsoft.wdjava.database.hf.IHFRubrique;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;

/**
 * Subclasses supply computeCount; everything else reads or updates the shared params, field
 * references and filter kept here.
 */
public abstract class AbstractHyperFileBinding implements HyperFileBinding {
        
        protected HFDataSource source;
        protected HFRubrique primaryRubrique;
        protected HFRubrique secondaryRubrique;
        protected HFRubrique auxRubrique;
        protected HFRubrique extraRubrique;

        /**
         * Slot 0 is the source path, 1 the primary field (optionally "-"-prefixed), 2 the
         * secondary, 3 the aux and 4 the extra field; names stay here even when they cannot be
         * resolved yet.
         */
        protected String[] params;
        /**
         * Only invalidate sets this; it stays 0 until load has run.
         */
        protected int recordCount = 0;
        /**
         * An empty string means no filter; it is applied on the primary field whenever the fields
         * are resolved.
         */
        protected WDChaine filter;
        protected boolean ascending = true;
        /**
         * Set at the end of load so that later load calls return at once.
         */
        protected boolean loaded = false;

        public AbstractHyperFileBinding() {
        	// Five slots, matching the indices 0 to 4 read throughout the class.
        	params = new String[5];
            filter = new WDChaine();
        }
        
          public HFRubrique getExtraRubrique() {
            return extraRubrique;
        }

        @Override
        public HFDataSource getSource() {
                // Lazy lookup from params[0]; a WDException is swallowed and null is returned, so
                // callers must handle a missing source.
                if (source == null) {
                        String path = params[0];
                        if (!StringUtils.isEmpty(path)) {
                                try {
                                        this.source = WDHF_Manager.findSource(path);
                                } catch (WDException e) {
                                        source = null;
                                }
                        }
                }
                return source;
        }
        
        @Override
       public WDObjet resolve(Bindable bindable) {
        	return bindable.getValue();
        }
        
        @Override
        public String getSourceFileName() {
                // Before the source is resolved, this falls back to the raw path stored by init.
                return source != null ? source.getNomLogiqueFichier() : params[0];
        }

        public HFRubrique getPrimaryRubrique() {
                return primaryRubrique;
        }

        @Override
        public String getPath() {
                return getSourceFileName();
        }

        @Override
        public String getFilterText() {
                return filter != null ? filter.getString() : ""; //$NON-NLS-1$
        }

        protected final String getSecondaryLabel() {
                // Returns the "#####" placeholder when no secondary field is resolved.
                return secondaryRubrique != null ? secondaryRubrique.getString() : "#####"; //$NON-NLS-1$
        }

        @Override
        public void setSource(String source) {
                // openSource declares WDException yet this method does not, so WDException must be
                // unchecked and any lookup or open error reaches the caller.
                openSource(source);
        }

        @Override
        public boolean openSource(String source) throws WDException {
                update();
                // An empty name clears the source and reports failure.
                if (!source.equals("")) {
                        this.source = WDHF_Manager.findSource(StringUtils.unquote(StringUtils.normalize(source)));
                        // A failed open is raised through WDErreurManager, with the current
                        // hErreurInfo text as the message.
                        if (!this.source.ouvrirFichier(null, 3)) {
                                WDErreurManager.declencherErreur(WDAPIHF.hErreurInfo().getString(),
                                                new String[] { WDAPIHF.hErreurInfo().getString() });
                        }
                        // A query that has not been initialised returns true here without
                        // resolving fields; load later executes it and invalidate resolves them.
                        if (this.source != null && this.source.isRequete() && !((HFRequete) this.source).isInit())
                                return true;

                        // on initialise les rubriques
                        auxRubrique = (HFRubrique) this.source.getRubriqueByName(params[3]);

                        // With no primary name, the source picks its best field; otherwise
                        // setPrimaryRubrique parses the "-" prefix and sets the direction.
                        if (params[1].equals("")) {
                                primaryRubrique = this.source.getBestRub();
                        } else {
                                setPrimaryRubrique(params[1]);
                        }

                        secondaryRubrique = (HFRubrique) this.source.getRubriqueByName(params[2]);

                        // Success needs a primary field and either a resolved secondary field or
                        // no secondary name at all.
                        if (primaryRubrique != null && (secondaryRubrique != null || params[2].equals(""))) {
                                if (filter != null && !filter.opEgal("", 0))
                                        this.source._HFiltre(primaryRubrique, 2, filter);
                                return true;
                        }
                        return false;
                } else {
                        this.source = null;
                }

                return false;
        }
        
        public abstract int computeCount(boolean allRows);
        
        /**
         * Returns how many records precede the current one in browse order, or -1. The source
         * reports its position on a 0 to 1000 scale, and code 70019 on a file source triggers one
         * read of the first record and a retry; other errors are rethrown.
         */
        public final int getRecordPosition(boolean firstVisible) {
                if (firstVisible) {
                        source._HChangeCle(primaryRubrique, 16384);
                }

                if (!source.isHyperFile() && source.getEnregCourant() == null) {
                        if (!source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L))
                                return -1;
                }
                
                int pos;
                try {
                        pos = source._HPositionCourante(primaryRubrique, 1041);
                } catch (WDException e) {
                        if (source.isHyperFile() && e.getCode() == 70019) {
                                if (source._HLitPremierDernier(primaryRubrique, ascending, true, 16384L)) {
                                        pos = source._HPositionCourante(primaryRubrique, 1041);
                                } else
                                        return -1;
                        } else
                                throw e;
                }

                if (!ascending) {
                        // Descending order mirrors the scale, so 300 becomes 700.
                        pos = 1000 - pos;
                }
                if (pos > -1) {
                        int nbRec = getSize();
                        // Scales to a record index. For example, 250 with 40 records gives 10,
                        // then 9 when ascending.
                        pos = (pos * nbRec) / 1000;
                        if (ascending) {
                                pos--;
                        } else {
                                pos++;
                        }
                        // Below 1000, the estimate is replaced by an exact count: the cursor steps
                        // against the sort order until it leaves the file. pos starts at -1
                        // because the final step that goes out of bounds is also counted.
                        if (pos < 1000) {
                                int position = savePosition();

                                pos = -1;
                                do {
                                        source._HLitSuivantPrecedent(primaryRubrique, !ascending, true, 1, 0);
                                        pos++;
                                } while (!source.getHEndehors());
                                // Restores the saved position so the caller's cursor does not
                                // move.
                                source._HRetourPosition(position, 0);
                        }
                        return pos;
                }
                return -1;
        }
        
        @Override
        public boolean setAuxRubrique(String s) {
                // The name is stored even when unresolved, so invalidate can retry it once a
                // source exists.
                params[3] = s;
                auxRubrique = null;
                if (source != null && !s.equals(""))
                        auxRubrique = source.chercherRubrique(s);
                return auxRubrique != null;
        }

        @Override
        public boolean setExtraRubrique(String s) {
                params[4] = s;
                extraRubrique = null;
                if (source != null && !s.equals(""))
                        extraRubrique = source.chercherRubrique(s);
                return extraRubrique != null;
        }

        @Override
        public boolean hasAuxRubrique() {
                return auxRubrique != null;
        }
        
        @Override
        public boolean setFilter(WDObjet filter, boolean filterNow) {
                // The new value is always stored, but it is only applied when filterNow is set and
                // both the source and the primary field exist.
                if (this.filter != null)
                        this.filter.setValeur(filter);
                if (filterNow) {
                        if (source != null && primaryRubrique != null) {
                                if (this.filter.equals(""))
                                        source.desactiverFiltre();
                                else
                                        source._HFiltre(primaryRubrique, 2, this.filter);
                                return true;
                        }
                }
                return false;
        }
        
        @Override
        public void releaseRecord(int position) {
                // Negative positions are ignored, which covers the -1 that savePosition returns
                // when there is no source.
                if (position >= 0) {
                        WDHF_Manager.releasePosition(position);
                }
        }

        @Override
        public void setRecordLock(int position, boolean lock) {
                if (position >= 0) {
                        // The lock flag selects the mode passed to restorePosition: 2 when
                        // locking, 0 otherwise.
                        WDHF_Manager.restorePosition(position, lock ? 2 : 0);
                }
        }
        
        @Override
        public IHFRubrique isEnabled() {
                return auxRubrique;
        }

        @Override
        public IHFRubrique getSecondaryField() {
                return secondaryRubrique;
        }

        @Override
        public void init(String sourcePath, String[] fields, String filter,boolean ascending) {
                // fields must hold at least four names, in the order primary, secondary, aux,
                // extra.
                params[0] = sourcePath;
                params[1] = fields[0];
                params[2] = fields[1];
                params[3] = fields[2];
                params[4] = fields[3];

                this.filter.setValeur(filter);
                if (!ascending) {
                        // Descending order is encoded as a "-" prefix, which setPrimaryRubrique
                        // and invalidate later strip off.
                        this.params[1] = "-" + fields[0]; //$NON-NLS-1$
                }
        }
        
        @Override
        public String getValue() {
                // Prefers the resolved field's name and falls back to the stored name.
                return auxRubrique != null ? auxRubrique.getNom() : params != null ? params[3] : ""; //$NON-NLS-1$
        }
        @Override
        public String getSecondaryValue() {
                return secondaryRubrique != null ? secondaryRubrique.getNom() : params != null ? params[2] : ""; //$NON-NLS-1$
        }
        @Override
        public String getPrimaryValue() {
                String value = primaryRubrique != null ? primaryRubrique.getNom() : params != null ? params[1] : ""; //$NON-NLS-1$
                // Puts the "-" back for descending order, so the result matches the params[1]
                // form.
                return !ascending ? "-" + value : value; //$NON-NLS-1$
        }
        
        @Override
        public int savePosition(){
                // Returns -1 when there is no source, and the release methods skip that value.
                return source != null ? source._HSauvePosition(primaryRubrique, 0) : -1;
        }
                
        @Override
		public boolean setPrimaryRubrique(String rub) {
                params[1] = rub;
                HFRubrique newRub = null;
                if(source != null){
                        // For example, "-Name" selects field "Name" in descending order.
                        boolean asc = !rub.startsWith("-");
                        if (!asc)
                                rub = rub.substring(1,rub.length());
                        // When the same field and direction are already active, this returns false
                        // and leaves everything unchanged.
                        if (primaryRubrique != null && primaryRubrique.getNom().equalsIgnoreCase(rub) && ascending == asc) return false;
                        if(!rub.equals("")){
                                // The direction changes only when a name is given; an empty name
                                // uses the best field and keeps the current direction.
                                ascending = asc;
                                newRub = source.chercherRubrique(rub);
                        }else {
                                newRub = source.getBestRub();
                        }
                }
                primaryRubrique = newRub;
                update();
                // Returns true either when the field was found or when there is no source yet, in
                // which case resolution is deferred to invalidate.
                return primaryRubrique != null || source == null;
        }

        @Override
        public boolean setSecondaryRubrique(String rub) {
                update();
                params[2] = rub;
                secondaryRubrique = null;
                if(source != null)
                        secondaryRubrique = !rub.equals("") ? source.chercherRubrique(rub) : primaryRubrique;
                return primaryRubrique != null || source == null;
        }
        
                @Override
                public void release() {
                        // After this, init, invalidate and openSource dereference params, so the
                        // binding must not be used again.
                        params = null;
                        source = null;
                        primaryRubrique = null;
                        secondaryRubrique = null;
                        auxRubrique = null;
                        extraRubrique = null;
                        filter = null;
                }
                
                 @Override
                public int getCount() {
        return getSize();
}

                 @Override
    public int getSize() {
                return recordCount;
}

                 @Override
    public final boolean isBound() {
        // Bound only when the source and both the primary and secondary fields are resolved.
        return source != null && primaryRubrique != null && secondaryRubrique != null;
}

                 @Override
        public boolean isReady()
        {
        return loaded;
        }
                 
                 
                 @Override
    public void invalidate()
    {
                 // Requires a source and a filled params array, so it runs only after init and
                 // after load has set the source.
                 HFRubrique primaryRub = null;
                 if (params[1].equals("")) {
                primaryRub = source.getBestRub();
                }
                else
                {
                 boolean asc = true;
                String primaryRubParam = params[1];
                asc = !primaryRubParam.startsWith("-"); //$NON-NLS-1$
                if (!asc) {
                        primaryRubParam = primaryRubParam.substring(1, primaryRubParam.length());
                }
                ascending = asc;
                primaryRub = source.getRubriqueInterne(primaryRubParam);
                }
                primaryRubrique = primaryRub;

                // The secondary field falls back to the primary when its name is empty or equals
                // params[1].
                secondaryRubrique = !params[2].equals(params[1]) && !StringUtils.isEmpty(params[2]) ? source.getRubriqueInterne(params[2]) : primaryRub;

                // The aux and extra fields are overwritten only when names are present; otherwise
                // earlier references remain.
                if (!params[3].equals("")) //$NON-NLS-1$
                        auxRubrique = source.getRubriqueInterne(params[3]);

                if (!params[4].equals("")) //$NON-NLS-1$
                        extraRubrique = source.getRubriqueInterne(params[4]);

                // The filter is applied before counting, and the long count is narrowed to int.
                if (!filter.opEgal("", 0)) //$NON-NLS-1$
                    source._HFiltre(primaryRub, 2, filter);
                    recordCount = (int)computeRowCount();
    }

        protected long computeRowCount() {
                // Returns 0 without a source.
                return source != null ? source.getNbEnreg(0, "", null, true) : 0;
        }
        public void releasePosition(Integer position) {
                // Removes the position from the source and from the primary field's position
                // cache, so primaryRubrique must be resolved whenever a source is set.
                if (source != null && position.intValue() >= 0) {
                        source.supprimerPosition(position, source.isHyperFile(), false);
                        if(primaryRubrique.getPositionCache() != null){
                                primaryRubrique.getPositionCache().remove(position);
                        }
                        
                }
        }

         @Override
         public boolean isEditable()
         {
         // Editing is allowed only in ascending order.
         return ascending;
         }
         
         @Override
        public void load() throws WDException {
                // loaded is set only at the end, so a load that throws leaves it false and the
                // next call retries.
                if (isReady())
                        return;
                if (source == null) {
                        String path = params[0];
                        if (!StringUtils.isEmpty(path)) {
                                // Unlike getSource, lookup errors propagate here.
                                source = WDHF_Manager.findSource(path);
                        }
                }
                if (source != null) {

                        // A query that has not been initialised is executed first, and a failure
                        // is raised with the hErreurInfo text.
                        if (source.isRequete() && !((HFRequete) source).isInit()) {
                                if (!((HFRequete) source).executer("", 0, null, false))
                                        WDErreurManager.declencherErreur(WDAPIHF.hErreurInfo().getString(),
                                                        new String[] { WDAPIHF.hErreurInfo().getString() });
                        }
                        WDHF_Contexte.getInstance().addSource(source, true);
                        // The position is saved before invalidate and refresh, which may move the
                        // cursor, and restored afterwards only if the save succeeded.
                        int pos = savePosition();
                        invalidate();
                        refresh();
                        if(pos >= 0){
                                source._HRetourPosition(pos, 0);
                        }
                }
                loaded = true;
        }
}
