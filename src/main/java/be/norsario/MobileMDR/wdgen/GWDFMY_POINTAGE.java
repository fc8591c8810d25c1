/*
 * Shows a one-week list of the records that the req_my_pointage query returns for a project-level
 * worker id and a start and end date, with three fields under the table that sum the hour columns.
 * init first derives both dates from the system date through fWD_lo_Semaine_DebFin, which stores
 * them in the shared gdDateDeb and gdDateFin variables. It then calls fWD_lo_Table_Remplit, which
 * reruns the query, rebuilds every row and re-sums the totals. The three menu options and each
 * display refresh request go through those same steps again. While rows are drawn, affichageLigne
 * colours each one from its validated, closed and absence flags.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The window's controls are built in creerChamps and configured in initialiserObjet. The date
 * range lives in vWD_gdDateDeb and vWD_gdDateFin, which declarerGlobale allocates. Every path that
 * changes the range or needs fresh data ends by calling fWD_lo_Table_Remplit, so the table and the
 * totals are always rebuilt together rather than patched.
 */
public class GWDFMY_POINTAGE extends WDFenetre
{
    /**
     * Assigned in creerChamps, so it is null before that runs. It holds one row per query record,
     * and its contents are discarded and rebuilt on every fill.
     */
    public GWDTABLE mWD_TABLE;
    /**
     * Its value is a sum kept only by fWD_lo_Table_Remplit. The sum is reset to 0 and then
     * increased by each row's pointage_heure_prestee, so it always matches the rows currently
     * shown.
     */
    public GWDTOT_HEURE_PRESTEE mWD_TOT_HEURE_PRESTEE;
    /**
     * Like the field above, this is reset and then re-summed on each fill, here from
     * pointage_heure_insalubrite.
     */
    public GWDTOT_HEURE_INSALUBRITE mWD_TOT_HEURE_INSALUBRITE;
    /**
     * This is also reset and re-summed on each fill, from pointage_heure_chaleur.
     */
    public GWDTOT_HEURE_CHALEUR mWD_TOT_HEURE_CHALEUR;
    /**
     * Every column object is instantiated at declaration, so all seventeen exist as soon as the
     * table object is built. None of them is configured until initialiserSousObjets, which runs
     * from the end of this table's own initialiserObjet.
     */
    class GWDTABLE extends fr.pcsoft.wdjava.ui.champs.table.WDTable
    {
        /**
         * This column is first in registration order, so it receives the first value of every row
         * that fWD_lo_Table_Remplit adds: the day text produced by fWD_bC_DateEnLettres.
         */
        public GWDCOL_JOUR mWD_COL_JOUR = new GWDCOL_JOUR();
        public GWDCOL_ID_DOSSIER_VENTE mWD_COL_ID_DOSSIER_VENTE = new GWDCOL_ID_DOSSIER_VENTE();
        public GWDCOL_HEURE_DEB mWD_COL_HEURE_DEB = new GWDCOL_HEURE_DEB();
        public GWDCOL_HEURE_FIN mWD_COL_HEURE_FIN = new GWDCOL_HEURE_FIN();
        public GWDCOL_HEURE_PRESTEE mWD_COL_HEURE_PRESTEE = new GWDCOL_HEURE_PRESTEE();
        public GWDCOL_HEURE_INSALUBRITE mWD_COL_HEURE_INSALUBRITE = new GWDCOL_HEURE_INSALUBRITE();
        public GWDCOL_HEURE_CHALEUR mWD_COL_HEURE_CHALEUR = new GWDCOL_HEURE_CHALEUR();
        public GWDCOL_EST_CHAUFFEUR mWD_COL_EST_CHAUFFEUR = new GWDCOL_EST_CHAUFFEUR();
        public GWDCOL_EST_NOTEAM mWD_COL_EST_NOTEAM = new GWDCOL_EST_NOTEAM();
        public GWDCOL_EST_VALIDE mWD_COL_EST_VALIDE = new GWDCOL_EST_VALIDE();
        public GWDCOL_EST_CLOTURE mWD_COL_EST_CLOTURE = new GWDCOL_EST_CLOTURE();
        public GWDCOL_ABSENCE mWD_COL_ABSENCE = new GWDCOL_ABSENCE();
        public GWDCOL_ID_PLANNING mWD_COL_ID_PLANNING = new GWDCOL_ID_PLANNING();
        public GWDCOL_DATE_PLANNING mWD_COL_DATE_PLANNING = new GWDCOL_DATE_PLANNING();
        public GWDCOL_DOSSIER_VENTE_NOM mWD_COL_DOSSIER_VENTE_NOM = new GWDCOL_DOSSIER_VENTE_NOM();
        public GWDCOL_ID_NUMERO_UNIQUE mWD_COL_ID_NUMERO_UNIQUE = new GWDCOL_ID_NUMERO_UNIQUE();
        public GWDCOL_NUMERO_UNIQUE_NOM mWD_COL_NUMERO_UNIQUE_NOM = new GWDCOL_NUMERO_UNIQUE_NOM();
        /**
         * This is a plain text column that displays the day text. Unlike the hidden columns
         * further down, it is visible, not sortable and not searchable.
         */
        class GWDCOL_JOUR extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                // Each column runs its base initialisation before setting any property, and ends
                // with terminerInitialisation. Every column class in this table repeats the same
                // bracket, so a new column should follow it too.
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373020378183464292l);
                setNom("COL_JOUR");
                setType(20001);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                // The heading is given as two language variants, and WDChaineMultilangue picks the
                // one for the running language.
                setTitre(WDChaineMultilangue.getString("Date","Datum"));
                setLargeurMin(14);
                setVisibleInitial(true);
                // Sorting is switched off on all twelve visible columns. The five hidden
                // identifier and name columns are the only sortable ones.
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                // The cell-field settings in initChampAssocie are applied between the column-level
                // properties and terminerInitialisation, so they are in place before
                // initialisation is closed.
                initChampAssocie();
                terminerInitialisation();
            }
            /**
             * Configures the edit field behind each cell of the column: alignment, input type,
             * masks and spell checking.
             */
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(1);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(0);
                // The input mask is the same "0" value used by every text-type column here. Only
                // the time and hour columns set a different mask.
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(true);
            }
        }
        /**
         * Despite its name, this column receives the second row value, sNomAbsence. That value is
         * the absence reason's nom when the record is flagged as an absence, and the record's
         * id_dossier_vente otherwise.
         */
        class GWDCOL_ID_DOSSIER_VENTE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373020378183595380l);
                setNom("COL_ID_DOSSIER_VENTE");
                setType(20001);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                // Two language variants for the heading, resolved the same way as the other
                // columns.
                setTitre(WDChaineMultilangue.getString("Dossier","Dovent"));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(1);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(0);
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(true);
            }
        }
        /**
         * This column receives pointage_datheu_deb, the third value of each added row.
         */
        class GWDCOL_HEURE_DEB extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998120219216l);
                setNom("COL_HEURE_DEB");
                // This column and COL_HEURE_FIN share a type value that differs from the other
                // text columns. They are also the only columns with input type 2 and a stored
                // format.
                setType(20002);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("Début","Start"));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(1);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                // Input type 2 with the stored format below means the column keeps a full
                // year-to-seconds value. The HH:mm mask then shows only its hour and minute, so a
                // value holding 07:30:00 as its time part displays as 07:30.
                setTypeSaisie(2);
                setFormatMemorise("AAAAMMJJHHmmSS");
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("HH:mm","HH:mm")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                // Spell checking is off for the time and hour columns and on for the text columns.
                setVerifieOrthographe(false);
            }
        }
        /**
         * This column receives pointage_datheu_fin, the fourth value of each row, stored and
         * displayed the same way as the start time.
         */
        class GWDCOL_HEURE_FIN extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998120350304l);
                setNom("COL_HEURE_FIN");
                setType(20002);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("Fin","Einde"));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(1);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(2);
                // This uses the same stored pattern as COL_HEURE_DEB, so start and end values
                // share one layout.
                setFormatMemorise("AAAAMMJJHHmmSS");
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("HH:mm","HH:mm")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(false);
            }
        }
        /**
         * This column receives pointage_heure_prestee, the fifth value of each row. The same
         * record field is added to mWD_TOT_HEURE_PRESTEE in the same loop pass, so the column's
         * values and that total always describe the same rows.
         */
        class GWDCOL_HEURE_PRESTEE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998120481391l);
                setNom("COL_HEURE_PRESTEE");
                setType(20004);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("Heures","Uren"));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                // All three hour columns and the chauffeur and no-team switches use 200 here. The
                // other columns use 0.
                setTauxAncrageLargeur(200);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(1);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                // Numeric input with the mask "999,99" gives at most three integer digits and two
                // decimals per row. The total fields below use a mask with four integer digits.
                setTypeSaisie(1);
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999,99","999,99")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(false);
            }
        }
        /**
         * This column receives pointage_heure_insalubrite, the sixth value of each row, which is
         * also added to mWD_TOT_HEURE_INSALUBRITE.
         */
        class GWDCOL_HEURE_INSALUBRITE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998120612463l);
                setNom("COL_HEURE_INSALUBRITE");
                setType(20004);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("Insal.","Stof"));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(200);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(1);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(1);
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999,99","999,99")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(false);
            }
        }
        /**
         * This column receives pointage_heure_chaleur, the seventh value of each row, which is
         * also added to mWD_TOT_HEURE_CHALEUR.
         */
        class GWDCOL_HEURE_CHALEUR extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998120743551l);
                setNom("COL_HEURE_CHALEUR");
                setType(20004);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("Chaleur","Warmte"));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(200);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(1);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(1);
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999,99","999,99")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(false);
            }
        }
        /**
         * This switch column receives pointage_est_chauffeur, the eighth value of each row.
         */
        class GWDCOL_EST_CHAUFFEUR extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998120874639l);
                setNom("COL_EST_CHAUFFEUR");
                setType(5);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                // The switch columns start at width 60; the text columns start at 80.
                setLargeurInitiale(60);
                setTitre(WDChaineMultilangue.getString("Chauf.","Chauf."));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(200);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            /**
             * For switch columns the associated field only sets the check image and the option
             * parameters. Text-field settings such as masks do not apply here.
             */
            @Override
            protected void initChampAssocie()
            {
                // The same check image and option values are used by the chauffeur, no-team,
                // validated and closed switches. COL_ABSENCE passes 6 instead of 1 as the second
                // argument.
                setImageCoche("",1);
                setParamOption(1,1);
            }
        }
        /**
         * This switch column receives planning_est_noteam, the ninth value of each row. Note that
         * it comes from the planning record, not the pointage record.
         */
        class GWDCOL_EST_NOTEAM extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998121202319l);
                setNom("COL_EST_NOTEAM");
                setType(5);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(60);
                setTitre(WDChaineMultilangue.getString("No Tm","No Tm"));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(200);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setImageCoche("",1);
                setParamOption(1,1);
            }
        }
        /**
         * This switch column receives pointage_est_valide, the tenth value of each row.
         * affichageLigne reads it back as the first input of the row colour.
         */
        class GWDCOL_EST_VALIDE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998121661086l);
                setNom("COL_EST_VALIDE");
                setType(5);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(60);
                setTitre(WDChaineMultilangue.getString("Validé","Gevalid."));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setImageCoche("",1);
                setParamOption(1,1);
            }
        }
        /**
         * This switch column receives planning_est_cloture, the eleventh value of each row.
         * affichageLigne passes it as the second input of the row colour.
         */
        class GWDCOL_EST_CLOTURE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998121988782l);
                setNom("COL_EST_CLOTURE");
                setType(5);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(60);
                setTitre(WDChaineMultilangue.getString("Clôtu.","Afges."));
                setLargeurMin(14);
                setVisibleInitial(true);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setImageCoche("",1);
                setParamOption(1,1);
            }
        }
        /**
         * This switch column receives pointage_est_absence, the twelfth value of each row, and is
         * the third input of the row colour in affichageLigne.
         */
        class GWDCOL_ABSENCE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2373022998119891536l);
                setNom("COL_ABSENCE");
                setType(5);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(60);
                setTitre(WDChaineMultilangue.getString("Abs.","Afw."));
                setLargeurMin(14);
                // The column starts hidden, yet its value is still stored per row and still read
                // by affichageLigne. Hiding it therefore changes nothing in the colouring.
                setVisibleInitial(false);
                setTriable(false);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(false);
                setAvecRecherche(false);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                // This is the only switch column whose check image uses 6 as its second argument.
                setImageCoche("",6);
                setParamOption(1,1);
            }
        }
        /**
         * This hidden column receives id_planning, the thirteenth value of each row. It keeps the
         * record's planning identifier alongside the displayed data.
         */
        class GWDCOL_ID_PLANNING extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2374879068093269926l);
                setNom("COL_ID_PLANNING");
                setType(20001);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("ID_PLANNING","ID_PLANNING"));
                setLargeurMin(14);
                setVisibleInitial(false);
                // Sorting, search and adjustment are enabled only on the five hidden columns, from
                // this one through COL_NUMERO_UNIQUE_NOM.
                setTriable(true);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(true);
                setAvecRecherche(true);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                // Horizontal alignment 0 is used by the hidden columns; the visible text columns
                // use 1.
                setCadrageHorizontal(0);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(0);
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(true);
            }
        }
        /**
         * This hidden column receives the raw date_planning value, the fourteenth value of each
         * row. COL_JOUR shows the same record field after conversion to text.
         */
        class GWDCOL_DATE_PLANNING extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2374889844818972813l);
                setNom("COL_DATE_PLANNING");
                setType(20001);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("DATE_PLANNING","DATE_PLANNING"));
                setLargeurMin(14);
                setVisibleInitial(false);
                setTriable(true);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(true);
                setAvecRecherche(true);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(0);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(0);
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(true);
            }
        }
        /**
         * This hidden column receives dossier_vente_nom, the fifteenth value of each row. It sits
         * next to COL_ID_DOSSIER_VENTE, which may hold an absence reason instead.
         */
        class GWDCOL_DOSSIER_VENTE_NOM extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2374879068093401029l);
                setNom("COL_DOSSIER_VENTE_NOM");
                setType(20001);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("DOSSIER_VENTE_NOM","DOSSIER_VENTE_NOM"));
                setLargeurMin(14);
                setVisibleInitial(false);
                setTriable(true);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(true);
                setAvecRecherche(true);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(0);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(0);
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(true);
            }
        }
        /**
         * This hidden column receives id_numero_unique, the sixteenth value of each row.
         */
        class GWDCOL_ID_NUMERO_UNIQUE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2374879068093532101l);
                setNom("COL_ID_NUMERO_UNIQUE");
                setType(20001);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("ID_NUMERO_UNIQUE","ID_NUMERO_UNIQUE"));
                setLargeurMin(14);
                setVisibleInitial(false);
                setTriable(true);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(true);
                setAvecRecherche(true);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(0);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(0);
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(true);
            }
        }
        /**
         * This hidden column receives numero_unique_nom, the seventeenth and last value of each
         * row.
         */
        class GWDCOL_NUMERO_UNIQUE_NOM extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
        {
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setQuid(2374879068093663173l);
                setNom("COL_NUMERO_UNIQUE_NOM");
                setType(20001);
                setBulle(WDChaineMultilangue.getString("",""));
                setMenuContextuelSysteme();
                setNote("",WDChaineMultilangue.getString("",""));
                setCurseurSouris(0);
                setEtatInitial(0);
                setLargeurInitiale(80);
                setTitre(WDChaineMultilangue.getString("NUMERO_UNIQUE_NOM","NUMERO_UNIQUE_NOM"));
                setLargeurMin(14);
                setVisibleInitial(false);
                setTriable(true);
                setDeplacable(true);
                setTauxAncrageLargeur(0);
                setAjustable(true);
                setAvecRecherche(true);
                setDessinBandeauSelection(true);
                setMargeCellule(0,0,0,0);
                initChampAssocie();
                terminerInitialisation();
            }
            @Override
            protected void initChampAssocie()
            {
                setCadrageHorizontal(0);
                setCadrageVertical(1);
                setMotDePasse(false);
                setTaille(0);
                setEffacementAutomatique(true);
                setFinSaisieAutomatique(false);
                setTypeSaisie(0);
                setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
                setEllipse(0);
                setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
                setMiseABlancSiZero(false);
                setVerifieOrthographe(true);
            }
        }
        /**
         * Registers all seventeen columns by name before initialising any of them. The
         * registration order fixes each column's position, and fWD_lo_Table_Remplit relies on
         * those positions when it passes row values.
         */
        @Override
        public void initialiserSousObjets()
        {
            // The base sub-object setup runs before any column is registered.
            super.initialiserSousObjets();
            ajouterColonne("COL_JOUR", mWD_COL_JOUR);
            ajouterColonne("COL_ID_DOSSIER_VENTE", mWD_COL_ID_DOSSIER_VENTE);
            ajouterColonne("COL_HEURE_DEB", mWD_COL_HEURE_DEB);
            ajouterColonne("COL_HEURE_FIN", mWD_COL_HEURE_FIN);
            ajouterColonne("COL_HEURE_PRESTEE", mWD_COL_HEURE_PRESTEE);
            ajouterColonne("COL_HEURE_INSALUBRITE", mWD_COL_HEURE_INSALUBRITE);
            ajouterColonne("COL_HEURE_CHALEUR", mWD_COL_HEURE_CHALEUR);
            ajouterColonne("COL_EST_CHAUFFEUR", mWD_COL_EST_CHAUFFEUR);
            ajouterColonne("COL_EST_NOTEAM", mWD_COL_EST_NOTEAM);
            ajouterColonne("COL_EST_VALIDE", mWD_COL_EST_VALIDE);
            ajouterColonne("COL_EST_CLOTURE", mWD_COL_EST_CLOTURE);
            ajouterColonne("COL_ABSENCE", mWD_COL_ABSENCE);
            ajouterColonne("COL_ID_PLANNING", mWD_COL_ID_PLANNING);
            ajouterColonne("COL_DATE_PLANNING", mWD_COL_DATE_PLANNING);
            ajouterColonne("COL_DOSSIER_VENTE_NOM", mWD_COL_DOSSIER_VENTE_NOM);
            ajouterColonne("COL_ID_NUMERO_UNIQUE", mWD_COL_ID_NUMERO_UNIQUE);
            ajouterColonne("COL_NUMERO_UNIQUE_NOM", mWD_COL_NUMERO_UNIQUE_NOM);
            // Each column is initialised after registration, in the same order. Every column's
            // initialiserObjet binds it to this window through getWDFenetreThis.
            mWD_COL_JOUR.initialiserObjet();
            mWD_COL_ID_DOSSIER_VENTE.initialiserObjet();
            mWD_COL_HEURE_DEB.initialiserObjet();
            mWD_COL_HEURE_FIN.initialiserObjet();
            mWD_COL_HEURE_PRESTEE.initialiserObjet();
            mWD_COL_HEURE_INSALUBRITE.initialiserObjet();
            mWD_COL_HEURE_CHALEUR.initialiserObjet();
            mWD_COL_EST_CHAUFFEUR.initialiserObjet();
            mWD_COL_EST_NOTEAM.initialiserObjet();
            mWD_COL_EST_VALIDE.initialiserObjet();
            mWD_COL_EST_CLOTURE.initialiserObjet();
            mWD_COL_ABSENCE.initialiserObjet();
            mWD_COL_ID_PLANNING.initialiserObjet();
            mWD_COL_DATE_PLANNING.initialiserObjet();
            mWD_COL_DOSSIER_VENTE_NOM.initialiserObjet();
            mWD_COL_ID_NUMERO_UNIQUE.initialiserObjet();
            mWD_COL_NUMERO_UNIQUE_NOM.initialiserObjet();
        }
        /**
         * Configures the table itself and only then builds its columns. initialiserSousObjets is
         * called near the end, after activerEcoute and before terminerInitialisation.
         */
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
            setQuid(2373020378183267653l);
            setChecksum("793719668");
            setNom("TABLE");
            setType(9);
            setBulle(WDChaineMultilangue.getString("",""));
            setLibelle(WDChaineMultilangue.getString("Table",""));
            setMenuContextuel(null);
            setNote("",WDChaineMultilangue.getString("",""));
            setCurseurSouris(0);
            setNavigable(false);
            setEtatInitial(1);
            setPositionInitiale(0,0);
            // The table is 360 wide and 220 high at position 0,0. The total fields start at y 230,
            // leaving a 10-unit gap below the table.
            setTailleInitiale(360,220);
            setValeurInitiale("");
            setPlan(0);
            setTailleMin(0,0);
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(1);
            setTailleCellule(48,3,3,3,3,0);
            setAncrageInitial(10,1000,1000,1000,1000,0,false);
            setParamAccessibilite(false,"","");
            setNumTab(-1);
            setModeAscenseur(1,1);
            // The selection mode value is passed as it stands; no code here reads or changes the
            // selection.
            setModeSelection(99);
            setSaisieEnCascade(false);
            setLettreAppel(65535);
            setNumColonneAncree(0);
            setEnregistrementSortieLigne(true);
            setPersistant(true);
            setTauxParallaxe(0,0,false);
            setPresenceLibelle(false);
            setOpacite(100);
            // The label style applies with setPresenceLibelle(false) set just above, so the table
            // shows no label.
            setStyleLibelle(16777215,creerPolice_GEN("Arial", -8.000000f,2, 0, 1.000000f, 0.000000f),-1,0,8421504);
            setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.000000,2.000000, 0, 1, 0,null),0,0,0,0);
            setStyleSeparateurVerticaux(true,15790320);
            setStyleSeparateurHorizontaux(1,15790320);
            setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2.000000,2.000000, 1, 1, 0,null));
            setDessinerLigneVide(true);
            setCouleursLigne(0,16777215,0,16777215);
            // Selected rows use a 9-point bold font; the cell font set below is 9 points with a
            // different weight argument.
            setStyleSelection(0,15790320,creerPolice_GEN("Arial", -9.000000f,2, 1, 1.000000f, 0.000000f));
            setStyleEnteteColonne(12,1,fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,0,0,0,2.000000,2.000000, 1, 1, 0,null),creerPolice_GEN("Arial", -8.000000f,2, 0, 1.000000f, 0.000000f),16777215);
            setStyleIconeTri(true,"C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png",0,0,0,0,0,1,1);
            setPoliceColonne(creerPolice_GEN("Arial", -9.000000f,2, 0, 1.000000f, 0.000000f));
            setScrollRapideTable(false,null);
            setBtnEnrouleDeroule(true);
            setSwipe(0);
            setNbMaxLignes(0);
            setImagePlusMoins("");
            setMargeInterneEnteteColonne(0,0,0,0);
            setParamAnimationChamp(42,1,200);
            // Enables the row-display listener before the columns exist, so affichageLigne is
            // wired in as soon as the table is complete.
            activerEcoute();
            initialiserSousObjets();
            terminerInitialisation();
        }
        /**
         * Always returns 0, whatever the row and column indexes, so no cell maps to a header id.
         */
        protected final int getIdEnteteAt(int p_iIndexLigne,int p_iIndexColonne)
        {
            return 0;
        }
        /**
         * Always returns null for any id, matching the getIdEnteteAt above that never yields a
         * real id.
         */
        protected final String getLibelleEnteteFromId(int p_idColonne)
        {
            return null;
        }
        /**
         * Runs for each row as it is displayed. After the base behaviour, it reads the row's
         * validated, closed and absence switch values and passes them in that order to
         * fWD_pgm_Pointage_Couleur. The result becomes the row's background colour, so a row's
         * colour always follows its current flag values rather than being stored.
         */
        @Override
        public void affichageLigne()
        {
            super.affichageLigne();
            try
            {
                get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,GWDCPLib_Pgm.fWD_pgm_Pointage_Couleur(mWD_COL_EST_VALIDE.get(this),mWD_COL_EST_CLOTURE.get(this),mWD_COL_ABSENCE.get(this)));
            }
            catch (WDErreurNonFatale|WDException e)
            {
                // A framework error while computing or applying the colour is handed to catch_GEN.
                // The base row display has already run by then.
                e.catch_GEN();
            }

        }
        /**
         * This is the table's only listener: the row-display event that drives affichageLigne.
         */
        public void activerEcoute()
        {
            activerEcouteurAffichageLigne();
        }
    }
    /**
     * This read-only sum field is placed at x 10, y 230. It has no event handlers, and its value
     * is written only by fWD_lo_Table_Remplit.
     */
    class GWDTOT_HEURE_PRESTEE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
            // The label takes the top 18 units. The input part starts at y 18 and is 27 high,
            // ending at 45, inside the field's 48-unit height.
            setRectLibelle(0,0,110,18);
            setRectCompPrincipal(5,18,100,27);
            setQuid(2373026627398641885l);
            setChecksum("831721743");
            setNom("TOT_HEURE_PRESTEE");
            setType(20004);
            setBulle(WDChaineMultilangue.getString("",""));
            setLibelle(WDChaineMultilangue.getString("Heures","Uren"));
            setMenuContextuel(null);
            setNote("",WDChaineMultilangue.getString("",""));
            setCurseurSouris(0);
            setTaille(0);
            setNavigable(false);
            setEtatInitial(1);
            // The three total fields sit side by side at x 10, 125 and 240, each 110 wide, leaving
            // 5-unit gaps. The last one ends at 350, inside the 360-wide window.
            setPositionInitiale(10,230);
            setTailleInitiale(110,48);
            setValeurInitiale(WDChaineMultilangue.getString("",""));
            setPlan(0);
            setCadrageHorizontal(2);
            setMotDePasse(false);
            setTypeSaisie(1);
            // The mask "9 999,99 " allows four integer digits, so a week's sum can exceed the
            // three-digit limit of the per-row hour columns.
            setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99 ","9 999,99 ")));
            setTailleMin(0,0);
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(2);
            setAncrageInitial(5,0,1000,1000,1000,0,false);
            setParamAccessibilite(false,"","");
            setEllipse(0);
            setIndication(WDChaineMultilangue.getString("",""));
            setNumTab(-1);
            setModeAscenseur(2,2);
            setEffacementAutomatique(false);
            setFinSaisieAutomatique(false);
            setLettreAppel(65535);
            setSelectionEnAffichage(false);
            // The field is not persistent, unlike the table. Its value comes only from the latest
            // fill.
            setPersistant(false);
            setClavierEnSaisie(false);
            setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
            setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
            setMiseABlancSiZero(false);
            setVerifieOrthographe(true);
            setTauxParallaxe(0,0,false);
            setBoutonSuppression(0);
            setPresenceLibelle(true);
            setOpacite(100);
            setStyleLibelle(0,creerPolice_GEN("Arial", -7.000000f,2, 0, 1.000000f, 0.000000f),2,0,8421504);
            setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,15790320,7368816,15790320,5.000000,5.000000, 1, 1, 0,null),0,0,0,0);
            setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),2,0,0,0);
            setStyleSaisie(0,creerPolice_GEN("Arial", -9.000000f,2, 1, 1.000000f, 0.000000f));
            setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.000000,4.000000, 1, 1, 0,null),16777215,-16777215,"",1);
            setParamSaisieObligatoire(false,true);
            setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
            setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
            setParamIndicationSaisieObligatoire(true,false,false);
            setVisualisationMarkdown(false);
            setStyleChampErreurSaisieInvalide(null,null,255,255);
            setStyleLibelleErreurSaisieInvalide(0,creerPolice_GEN("Arial", -5.000000f,2, 0, 1.000000f, 0.000000f));
            setStylePictoErreurSaisieInvalide(21,141);
            setStyleChampErreurSaisieObligatoire(null,null,255,255);
            setStyleLibelleErreurSaisieObligatoire(0,creerPolice_GEN("Arial", -5.000000f,2, 0, 1.000000f, 0.000000f));
            setStylePictoErreurSaisieObligatoire(21,141);
            setStyleChampIndicationSaisieObligatoire(null,null,255,255);
            setStyleLibelleIndicationSaisieObligatoire(0,creerPolice_GEN("Arial", -5.000000f,2, 0, 1.000000f, 0.000000f));
            setStylePictoIndicationSaisieObligatoire(21,141);
            setParamAnimationChamp(42,1,200);
            setParamBoutonActionGauche("",1,0,0,false);
            setParamBoutonActionDroit("",1,0,0,false);
            setMargeBoutonActionGauche(2,2,2,2);
            setMargeBoutonActionDroit(2,2,2,2);
            setRemplissageAuto(1);
            activerEcoute();
            terminerInitialisation();
        }
        /**
         * The body is empty, so this field registers no event listeners.
         */
        public void activerEcoute()
        {
        }
    }
    /**
     * This sum field shows the total of pointage_heure_insalubrite, in the middle slot at x 125.
     */
    class GWDTOT_HEURE_INSALUBRITE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
            setRectLibelle(0,0,110,18);
            setRectCompPrincipal(5,18,100,27);
            setQuid(2373026627398772973l);
            setChecksum("831852831");
            setNom("TOT_HEURE_INSALUBRITE");
            setType(20004);
            setBulle(WDChaineMultilangue.getString("",""));
            setLibelle(WDChaineMultilangue.getString("Insalubrité","Stof"));
            setMenuContextuel(null);
            setNote("",WDChaineMultilangue.getString("",""));
            setCurseurSouris(0);
            setTaille(0);
            setNavigable(false);
            setEtatInitial(1);
            setPositionInitiale(125,230);
            setTailleInitiale(110,48);
            setValeurInitiale(WDChaineMultilangue.getString("",""));
            setPlan(0);
            setCadrageHorizontal(2);
            setMotDePasse(false);
            setTypeSaisie(1);
            setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99 ","9 999,99 ")));
            setTailleMin(0,0);
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            setVisibleInitial(true);
            // The table and the three totals use altitudes 1 to 4, one value each.
            setAltitude(3);
            setAncrageInitial(5,0,1000,1000,1000,0,false);
            setParamAccessibilite(false,"","");
            setEllipse(0);
            setIndication(WDChaineMultilangue.getString("",""));
            setNumTab(-1);
            setModeAscenseur(2,2);
            setEffacementAutomatique(false);
            setFinSaisieAutomatique(false);
            setLettreAppel(65535);
            setSelectionEnAffichage(false);
            setPersistant(false);
            setClavierEnSaisie(false);
            setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
            setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
            setMiseABlancSiZero(false);
            setVerifieOrthographe(true);
            setTauxParallaxe(0,0,false);
            setBoutonSuppression(0);
            setPresenceLibelle(true);
            setOpacite(100);
            setStyleLibelle(0,creerPolice_GEN("Arial", -7.000000f,2, 0, 1.000000f, 0.000000f),2,0,8421504);
            setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,15790320,7368816,15790320,5.000000,5.000000, 1, 1, 0,null),0,0,0,0);
            setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),2,0,0,0);
            setStyleSaisie(0,creerPolice_GEN("Arial", -9.000000f,2, 1, 1.000000f, 0.000000f));
            setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.000000,4.000000, 1, 1, 0,null),16777215,-16777215,"",1);
            setParamSaisieObligatoire(false,true);
            setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
            setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
            setParamIndicationSaisieObligatoire(true,false,false);
            setVisualisationMarkdown(false);
            setStyleChampErreurSaisieInvalide(null,null,255,255);
            setStyleLibelleErreurSaisieInvalide(0,creerPolice_GEN("Arial", -5.000000f,2, 0, 1.000000f, 0.000000f));
            setStylePictoErreurSaisieInvalide(21,141);
            setStyleChampErreurSaisieObligatoire(null,null,255,255);
            setStyleLibelleErreurSaisieObligatoire(0,creerPolice_GEN("Arial", -5.000000f,2, 0, 1.000000f, 0.000000f));
            setStylePictoErreurSaisieObligatoire(21,141);
            setStyleChampIndicationSaisieObligatoire(null,null,255,255);
            setStyleLibelleIndicationSaisieObligatoire(0,creerPolice_GEN("Arial", -5.000000f,2, 0, 1.000000f, 0.000000f));
            setStylePictoIndicationSaisieObligatoire(21,141);
            setParamAnimationChamp(42,1,200);
            setParamBoutonActionGauche("",1,0,0,false);
            setParamBoutonActionDroit("",1,0,0,false);
            setMargeBoutonActionGauche(2,2,2,2);
            setMargeBoutonActionDroit(2,2,2,2);
            setRemplissageAuto(1);
            activerEcoute();
            terminerInitialisation();
        }
        public void activerEcoute()
        {
        }
    }
    /**
     * This sum field shows the total of pointage_heure_chaleur, in the right-hand slot at x 240.
     */
    class GWDTOT_HEURE_CHALEUR extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
            setRectLibelle(0,0,110,18);
            // The input part starts at x 1 here, while the other two totals start at x 5.
            setRectCompPrincipal(1,18,100,27);
            setQuid(2373026627398904045l);
            setChecksum("831983903");
            setNom("TOT_HEURE_CHALEUR");
            setType(20004);
            setBulle(WDChaineMultilangue.getString("",""));
            setLibelle(WDChaineMultilangue.getString("Chaleur","Warmte"));
            setMenuContextuel(null);
            setNote("",WDChaineMultilangue.getString("",""));
            setCurseurSouris(0);
            setTaille(0);
            setNavigable(false);
            setEtatInitial(1);
            setPositionInitiale(240,230);
            setTailleInitiale(110,48);
            setValeurInitiale(WDChaineMultilangue.getString("",""));
            setPlan(0);
            setCadrageHorizontal(2);
            setMotDePasse(false);
            setTypeSaisie(1);
            setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99 ","9 999,99 ")));
            setTailleMin(0,0);
            setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            setVisibleInitial(true);
            setAltitude(4);
            setAncrageInitial(5,0,1000,1000,1000,0,false);
            setParamAccessibilite(false,"","");
            setEllipse(0);
            setIndication(WDChaineMultilangue.getString("",""));
            setNumTab(-1);
            setModeAscenseur(2,2);
            setEffacementAutomatique(false);
            setFinSaisieAutomatique(false);
            setLettreAppel(65535);
            setSelectionEnAffichage(false);
            setPersistant(false);
            setClavierEnSaisie(false);
            setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
            setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
            setMiseABlancSiZero(false);
            setVerifieOrthographe(true);
            setTauxParallaxe(0,0,false);
            setBoutonSuppression(0);
            setPresenceLibelle(true);
            setOpacite(100);
            setStyleLibelle(0,creerPolice_GEN("Arial", -7.000000f,2, 0, 1.000000f, 0.000000f),2,0,8421504);
            setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,15790320,7368816,15790320,5.000000,5.000000, 1, 1, 0,null),0,0,0,0);
            setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2.000000,2.000000, 0, 1, 0,null),2,0,0,0);
            setStyleSaisie(0,creerPolice_GEN("Arial", -9.000000f,2, 1, 1.000000f, 0.000000f));
            setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.000000,4.000000, 1, 1, 0,null),16777215,-16777215,"",1);
            setParamSaisieObligatoire(false,true);
            setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
            setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
            setParamIndicationSaisieObligatoire(true,false,false);
            setVisualisationMarkdown(false);
            setStyleChampErreurSaisieInvalide(null,null,255,255);
            setStyleLibelleErreurSaisieInvalide(0,creerPolice_GEN("Arial", -5.000000f,2, 0, 1.000000f, 0.000000f));
            setStylePictoErreurSaisieInvalide(21,141);
            setStyleChampErreurSaisieObligatoire(null,null,255,255);
            setStyleLibelleErreurSaisieObligatoire(0,creerPolice_GEN("Arial", -5.000000f,2, 0, 1.000000f, 0.000000f));
            setStylePictoErreurSaisieObligatoire(21,141);
            setStyleChampIndicationSaisieObligatoire(null,null,255,255);
            setStyleLibelleIndicationSaisieObligatoire(0,creerPolice_GEN("Arial", -5.000000f,2, 0, 1.000000f, 0.000000f));
            setStylePictoIndicationSaisieObligatoire(21,141);
            setParamAnimationChamp(42,1,200);
            setParamBoutonActionGauche("",1,0,0,false);
            setParamBoutonActionDroit("",1,0,0,false);
            setMargeBoutonActionGauche(2,2,2,2);
            setMargeBoutonActionDroit(2,2,2,2);
            setRemplissageAuto(1);
            activerEcoute();
            terminerInitialisation();
        }
        public void activerEcoute()
        {
        }
    }
    /**
     * Configures the window's action bar. Its background and text colours are set again in
     * declarerGlobale from the project values vWD_gnColor1Back and vWD_gnColor1Text.
     */
    class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
    {
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
            setNom("ACTB_ActionBar");
            setNote("",WDChaineMultilangue.getString("",""));
            // Only the left button is enabled. The right button is passed false.
            setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
            setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
            setStyleActionBar(16777215,3158064,true,true);
            setImageFond(WDChaineMultilangue.getString("",""));
            setStyleBarreNavigation(-16777215,8421504);
            setHauteurBarre(56);
            terminerInitialisation();
        }
        /**
         * Returns false, so the bar is not treated as a custom bar.
         */
        @Override
        public boolean isBarrePersonnalisee()
        {
            return false;
        }
    }
    /**
     * The three options are built at declaration with visible set to true. Each one is initialised
     * and attached in initialiserSousObjets.
     */
    class GWDMMENU__Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
    {
        public GWDMOPT_JOUR_MOINS mWD_OPT_JOUR_MOINS = new GWDMOPT_JOUR_MOINS(true);
        public GWDMOPT_DATE_PLUS mWD_OPT_DATE_PLUS = new GWDMOPT_DATE_PLUS(true);
        public GWDMOPT_CALENDRIER mWD_OPT_CALENDRIER = new GWDMOPT_CALENDRIER(true);
        /**
         * This option moves the displayed range one week back and refills the table.
         */
        class GWDMOPT_JOUR_MOINS extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
        {
            public GWDMOPT_JOUR_MOINS(boolean visible)
            {
                // Both flags are forwarded to the base menu option constructor unchanged.
                super(visible,true);
            }
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setConteneurMenu(GWDMMENU__Menu.this);
                setQuid(2372787758546682131l);
                setNom("OPT_JOUR_MOINS");
                setType(40001);
                setLibelle(WDChaineMultilangue.getString("Jour - 1","Dag - 1"));
                setEtat(0);
                setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_MOINS_24px.png");
                setVisibleInitial(true);
                setCochee(false);
                // The option numbers are 2, 1 and 3 for back, forward and calendar, which differ
                // from the order in which the options are added.
                setNumero(2);
                // All three options request display in the action bar.
                setAffichageDansActionBar(true);
                setIconePredefinie(-1);
                // Enables the selection listener, so selectionOptionMenu runs when the option is
                // picked.
                activerEcoute();
            }
            /**
             * The base handling runs first. The new range is then computed from the current start
             * date and the table is refilled.
             */
            @Override
            public void selectionOptionMenu()
            {
                super.selectionOptionMenu();
                try
                {
                    // Converts gdDateDeb to a day count, subtracts 7 and converts back. A start
                    // held as day number 800 becomes 793. That date goes through
                    // fWD_lo_Semaine_DebFin, which recomputes both bounds from it rather than
                    // using it directly.
                    fWD_lo_Semaine_DebFin(fr.pcsoft.wdjava.api.WDAPIDate.entierVersDate(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(vWD_gdDateDeb).opMoins(7).getInt()));
                    // The refill must follow the range update; otherwise the table and totals
                    // would still show the previous dates.
                    fWD_lo_Table_Remplit();
                }
                catch (WDErreurNonFatale|WDException e)
                {
                    // If either step raises a framework error, catch_GEN receives it. A failure
                    // inside the refill can leave the new range set while the rows reflect
                    // whatever the fill reached.
                    e.catch_GEN();
                }

            }
            public void activerEcoute()
            {
                activerEcouteurSelectionMenu();
            }
        }
        /**
         * This option moves the range one week forward, mirroring OPT_JOUR_MOINS.
         */
        class GWDMOPT_DATE_PLUS extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
        {
            public GWDMOPT_DATE_PLUS(boolean visible)
            {
                super(visible,true);
            }
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setConteneurMenu(GWDMMENU__Menu.this);
                setQuid(2372787758546747667l);
                setNom("OPT_DATE_PLUS");
                setType(40001);
                setLibelle(WDChaineMultilangue.getString("Jour +1","Dag +1"));
                setEtat(0);
                setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_PLUS_24px.png");
                setVisibleInitial(true);
                setCochee(false);
                setNumero(1);
                setAffichageDansActionBar(true);
                setIconePredefinie(-1);
                activerEcoute();
            }
            @Override
            public void selectionOptionMenu()
            {
                super.selectionOptionMenu();
                try
                {
                    // Adds 7 to the day count of gdDateDeb, so day number 800 becomes 807. Both
                    // bounds are then recomputed from that date and the table is refilled.
                    fWD_lo_Semaine_DebFin(fr.pcsoft.wdjava.api.WDAPIDate.entierVersDate(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(vWD_gdDateDeb).opPlus(7).getInt()));
                    fWD_lo_Table_Remplit();
                }
                catch (WDErreurNonFatale|WDException e)
                {
                    e.catch_GEN();
                }

            }
            public void activerEcoute()
            {
                activerEcouteurSelectionMenu();
            }
        }
        /**
         * This option lets the user pick any date in a dialog and jumps to the range computed from
         * it.
         */
        class GWDMOPT_CALENDRIER extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
        {
            public GWDMOPT_CALENDRIER(boolean visible)
            {
                super(visible,true);
            }
            @Override
            public void initialiserObjet()
            {
                super.initialiserObjet();
                setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
                setConteneurMenu(GWDMMENU__Menu.this);
                setQuid(2372787758546813203l);
                setNom("OPT_CALENDRIER");
                setType(40001);
                setLibelle(WDChaineMultilangue.getString("Calendrier","Kalender"));
                setEtat(0);
                setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_CALENDRIER_24px.png");
                setVisibleInitial(true);
                setCochee(false);
                setNumero(3);
                setAffichageDansActionBar(true);
                setIconePredefinie(-1);
                activerEcoute();
            }
            @Override
            public void selectionOptionMenu()
            {
                super.selectionOptionMenu();
                // A local date receives the dialog's return value, so gdDateDeb is never touched
                // unless a valid date comes back.
                WDObjet vWD_dDate = new WDDate();
                try
                {
                    // The calendar dialog is opened with the system date as its parameter, not the
                    // current gdDateDeb. Whatever the dialog returns is copied into vWD_dDate.
                    vWD_dDate.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_CALENDRIER,new WDObjet[]{fr.pcsoft.wdjava.api.WDAPIDate.dateSys()}));
                    // Only a valid date leads to a new range and a refill. Any other return leaves
                    // both dates and the table as they were.
                    if ((fr.pcsoft.wdjava.api.WDAPIDate.dateValide(vWD_dDate).opEgal(true, 0))){
                        fWD_lo_Semaine_DebFin(vWD_dDate);
                        fWD_lo_Table_Remplit();
                    }
                }
                catch (WDErreurNonFatale|WDException e)
                {
                    e.catch_GEN();
                }

            }
            public void activerEcoute()
            {
                activerEcouteurSelectionMenu();
            }
        }
        /**
         * Each option is initialised before it is added. This differs from the table, which
         * registers all its columns first and initialises them afterwards.
         */
        @Override
        public void initialiserSousObjets()
        {
            mWD_OPT_JOUR_MOINS.initialiserObjet();
            ajouterMenu(mWD_OPT_JOUR_MOINS);
            mWD_OPT_DATE_PLUS.initialiserObjet();
            ajouterMenu(mWD_OPT_DATE_PLUS);
            mWD_OPT_CALENDRIER.initialiserObjet();
            ajouterMenu(mWD_OPT_CALENDRIER);
        }
        /**
         * Sets the menu's own properties and styles, then builds its three options through
         * initialiserSousObjets.
         */
        @Override
        public void initialiserObjet()
        {
            super.initialiserObjet();
            setFenetre(GWDFMY_POINTAGE.this.getWDFenetreThis());
            setQuid(2372787758546616595l);
            setNom("MENU__Menu");
            setType(40001);
            // The rest and hover styles use the same colours and the same 11-point font. The fonts
            // are created through the outer window's creerPolice_GEN.
            setStyleOptionRepos(-150994944,-16777215,GWDFMY_POINTAGE.this.creerPolice_GEN("Tahoma", -11.000000f,2, 0, 1.000000f, 0.000000f));
            setStyleOptionSurvol(-150994944,-16777215,GWDFMY_POINTAGE.this.creerPolice_GEN("Tahoma", -11.000000f,2, 0, 1.000000f, 0.000000f));
            // This calls the window's activerEcoute, whose body is empty.
            GWDFMY_POINTAGE.this.activerEcoute();
            initialiserSousObjets();
        }
    }
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    public GWDMMENU__Menu mWD_MENU__Menu;
    /**
     * Holds the non-allocated reference until declarerGlobale replaces it with a WDDate.
     * fWD_lo_Semaine_DebFin writes into it with setValeur, and the fill and menu handlers read it.
     */
    public WDObjet vWD_gdDateDeb = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * The end of the range. It is always set in the same call as gdDateDeb and is passed to the
     * query as the third parameter.
     */
    public WDObjet vWD_gdDateFin = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * The activity looks up its window from the project singleton's mWD_MY_POINTAGE rather than
     * creating a new one.
     */
    public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
    {
        @Override
        protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
        {
            return GWDPMobileMDR.getInstance().mWD_MY_POINTAGE;
        }
    }
    /**
     * Rebuilds the whole display from the current gdDateDeb and gdDateFin. It sets the title,
     * clears the table and totals, runs the query, and for each record adds to the totals and
     * appends one row. If the query fails, it shows the error dialog instead.
     */
    public void fWD_lo_Table_Remplit()
    {
        // Opens the local-procedure context. The finally block at the end closes it on every path,
        // including errors.
        initExecProcLocale("Lo_Table_Remplit");
        try
        {
            WDObjet vWD_bControl = new WDBooleen();
            // Reassigned on every loop pass by one branch or the other, so no value carries over
            // from one row to the next.
            WDObjet vWD_sNomAbsence = new WDChaineU();
            WDObjet vWD_sJour = new WDChaineU();
            try
            {
                // The title is built from the start date's day property, then " -> ", then the end
                // date converted to a string.
                fr.pcsoft.wdjava.api.WDAPIFenetre.titreEnCours(vWD_gdDateDeb.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_JOUR).opPlus(" -> ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(vWD_gdDateFin)).getString());
                // The rows and the three totals are cleared before the query runs. Without this,
                // each refresh, including every demandeMAJAffichage, would append duplicate rows
                // and add the same hours again.
                fr.pcsoft.wdjava.api.WDAPITable.tableSupprimeTout(mWD_TABLE);
                mWD_TOT_HEURE_PRESTEE.setValeur(0);
                mWD_TOT_HEURE_INSALUBRITE.setValeur(0);
                mWD_TOT_HEURE_CHALEUR.setValeur(0);
                // The query receives the project's worker id, gdDateDeb and gdDateFin in that
                // order. The boolean it returns decides between the loop and the error dialog.
                vWD_bControl.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_my_pointage"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new WDObjet[]{GWDPMobileMDR.getInstance().vWD_gsUsr_IdTravailleur,vWD_gdDateDeb,vWD_gdDateFin}));
                if ((vWD_bControl.opEgal(true, 0))){
                    // Starts as null so that the finally block below can tell whether the
                    // iteration was ever opened.
                    java.lang.Object mWDParcours=null;
                    try {
                        // Iterates the rows that req_my_pointage produced. The true argument is
                        // passed as it stands to pourTout.
                        mWDParcours=(fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_my_pointage"),null,true));
                        while (((fr.pcsoft.wdjava.core.parcours.IWDParcours)mWDParcours).testParcours()){
                            // Each total is increased by the current record's hour field. For
                            // instance, three records with 7,5, 8 and 4 hours end with a prestee
                            // total of 19,5; an empty result leaves all three totals at 0.
                            mWD_TOT_HEURE_PRESTEE.setValeur(mWD_TOT_HEURE_PRESTEE.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_heure_prestee")));
                            mWD_TOT_HEURE_INSALUBRITE.setValeur(mWD_TOT_HEURE_INSALUBRITE.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_heure_insalubrite")));
                            mWD_TOT_HEURE_CHALEUR.setValeur(mWD_TOT_HEURE_CHALEUR.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_heure_chaleur")));
                            // An absence record shows its reason name in the second column. Any
                            // other record shows its id_dossier_vente there.
                            if ((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_est_absence").opEgal(true, 0))){
                                // Looks up the first motif_absence record whose id_motif_absence
                                // equals the current record's id_motif_absence, then reads that
                                // record's nom.
                                fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("motif_absence"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_motif_absence"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("id_motif_absence"));
                                vWD_sNomAbsence.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("motif_absence").getRubriqueSansCasseNiAccent("nom"));
                            }
                            else {
                                vWD_sNomAbsence.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("id_dossier_vente"));
                            }
                            // Both flags passed to fWD_bC_DateEnLettres are true, and the result
                            // becomes the first column's text for this row.
                            vWD_sJour.setValeur(GWDCPLib_Cesar.fWD_bC_DateEnLettres(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("date_planning"),new WDBooleen(true),new WDBooleen(true)));
                            // These seventeen values line up one for one, by position, with the
                            // seventeen columns registered in initialiserSousObjets. Adding,
                            // removing or reordering a column means changing this list in the same
                            // place, or values will land in the wrong columns.
                            fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[] {vWD_sJour,vWD_sNomAbsence,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_datheu_deb"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_datheu_fin"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_heure_prestee"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_heure_insalubrite"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_heure_chaleur"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_est_chauffeur"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("planning_est_noteam"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_est_valide"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("planning_est_cloture"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("pointage_est_absence"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("id_planning"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("date_planning"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("dossier_vente_nom"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("id_numero_unique"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_my_pointage").getRubriqueSansCasseNiAccent("numero_unique_nom")});
                        }
                    }
                    finally {
                        // Ends the iteration whether the loop completes or fails. The null check
                        // covers a failure inside pourTout before any iteration object exists.
                        if (((fr.pcsoft.wdjava.core.parcours.IWDParcours)mWDParcours)!=null) {
                            ((fr.pcsoft.wdjava.core.parcours.IWDParcours)mWDParcours).finParcours();
                        }
                    }
                }
                else {
                    // Only a false query result reaches this point. The error text comes from
                    // hErreurInfo, while the table and totals stay cleared.
                    GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo());
                }
            }
            catch (WDErreurNonFatale|WDException e)
            {
                e.catch_GEN();
            }
        }
        finally
        {
            finExecProcLocale();
        }

    }
    /**
     * Stores in gdDateDeb and gdDateFin the results of the two helpers, both applied to the same
     * input date. It does not refill the table, so callers follow it with fWD_lo_Table_Remplit.
     */
    public void fWD_lo_Semaine_DebFin(WDObjet vWD_dDate)
    {
        initExecProcLocale("Lo_Semaine_DebFin");
        try
        {
            // Both bounds are derived from the given date, never from each other. Passing any day
            // of a range therefore yields that range's bounds.
            vWD_gdDateDeb.setValeur(GWDCPLib_Cesar.fWD_bC_Semaine_Lundi(vWD_dDate));
            vWD_gdDateFin.setValeur(GWDCPLib_Cesar.fWD_bC_Semaine_Dimanche(vWD_dDate));
        }
        catch (WDErreurNonFatale|WDException e)
        {
            e.catch_GEN();
        }
        finally
        {
            finExecProcLocale();
        }

    }
    /**
     * A convenience overload that uses the system date as the input.
     */
    public void fWD_lo_Semaine_DebFin()
    {
        fWD_lo_Semaine_DebFin(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
    }
    /**
     * Replaces the two non-allocated date placeholders with fresh WDDate objects and registers
     * them under their global names. It also colours the action bar from project-wide values.
     * mWD_ACTB_ActionBar must already be assigned by creerChamps.
     */
    @Override
    public void declarerGlobale(WDObjet[] tabInit)
    {
        super.declarerGlobale(tabInit,0,0);
        if (tabInit!=null)
        {
            int nIdx=tabInit.length;
        }
        try {
            // Assigns the new WDDate to the field and registers that same object. Later setValeur
            // calls through the field therefore update the registered global too.
            super.ajouterVariableGlobale("gdDateDeb",vWD_gdDateDeb=new WDDate());
            super.ajouterVariableGlobale("gdDateFin",vWD_gdDateFin=new WDDate());
            // Background and text colours come from the project's vWD_gnColor1Back and
            // vWD_gnColor1Text instead of from the action bar's own style.
            mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back);
            mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text);
        }
        catch (WDErreurNonFatale|WDException e)
        {
            e.catch_GEN();
        }
    }
    /**
     * After the base initialisation, sets the range from today's date and performs the first fill,
     * so the window opens on the range that contains the system date.
     */
    @Override
    public void init()
    {
        super.init();
        try
        {
            fWD_lo_Semaine_DebFin(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
            fWD_lo_Table_Remplit();
        }
        catch (WDErreurNonFatale|WDException e)
        {
            e.catch_GEN();
        }

    }
    /**
     * Each display refresh request rebuilds everything from the current range. Repeated calls are
     * harmless because the fill clears the table and totals first.
     */
    @Override
    public void demandeMAJAffichage()
    {
        super.demandeMAJAffichage();
        try
        {
            fWD_lo_Table_Remplit();
        }
        catch (WDErreurNonFatale|WDException e)
        {
            e.catch_GEN();
        }

    }
    /**
     * Only instantiates the six controls. Their properties are applied later in initialiserObjet,
     * which expects all of these fields to be non-null.
     */
    @Override
    protected void creerChamps()
    {
        mWD_TABLE=new GWDTABLE();
        mWD_TOT_HEURE_PRESTEE=new GWDTOT_HEURE_PRESTEE();
        mWD_TOT_HEURE_INSALUBRITE=new GWDTOT_HEURE_INSALUBRITE();
        mWD_TOT_HEURE_CHALEUR=new GWDTOT_HEURE_CHALEUR();
        mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
        mWD_MENU__Menu=new GWDMMENU__Menu();
    }
    /**
     * Sets the window's properties, then initialises each control before registering it under its
     * name. The action bar and the main menu are attached through their own methods.
     */
    @Override
    public void initialiserObjet()
    {
        super.setQuid(2372787758545043731l);
        super.setChecksum("882384945");
        super.setNom("MY_POINTAGE");
        super.setType(1);
        super.setBulle(WDChaineMultilangue.getString("",""));
        super.setMenuContextuel(null);
        super.setCurseurSouris(0);
        super.setNote("",WDChaineMultilangue.getString("",""));
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0,0);
        // The window is 360 by 287. The table fills 0 to 220 vertically and the totals span 230 to
        // 278, leaving 9 units below them.
        super.setTailleInitiale(360,287);
        // This static title is replaced by the date-range title as soon as fWD_lo_Table_Remplit
        // runs.
        super.setTitre(WDChaineMultilangue.getString("Mes Pointages","Planning"));
        super.setTailleMin(-1,-1);
        super.setTailleMax(20000,20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(2);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
        super.setCouleurTexteAutomatique(16777215);
        super.setCouleurBarreSysteme(0);
        super.setCopieEcranAutorisee(true);
        super.setAncrageAuContenu(0);
        activerEcoute();
        // Each control runs its own initialiserObjet before super.ajouter registers it, so it is
        // fully configured when it joins the window.
        mWD_TABLE.initialiserObjet();
        super.ajouter("TABLE",mWD_TABLE);
        mWD_TOT_HEURE_PRESTEE.initialiserObjet();
        super.ajouter("TOT_HEURE_PRESTEE",mWD_TOT_HEURE_PRESTEE);
        mWD_TOT_HEURE_INSALUBRITE.initialiserObjet();
        super.ajouter("TOT_HEURE_INSALUBRITE",mWD_TOT_HEURE_INSALUBRITE);
        mWD_TOT_HEURE_CHALEUR.initialiserObjet();
        super.ajouter("TOT_HEURE_CHALEUR",mWD_TOT_HEURE_CHALEUR);
        mWD_ACTB_ActionBar.initialiserObjet();
        super.ajouterActionBar(mWD_ACTB_ActionBar);
        // Building the menu also builds its three options through its initialiserSousObjets.
        mWD_MENU__Menu.initialiserObjet();
        ajouterMenuPrincipal(mWD_MENU__Menu);
        // Closes the window's initialisation once every child has been registered.
        terminerInitialisation();
    }
    /**
     * The body is empty, so the window itself registers no listeners.
     */
    public void activerEcoute()
    {
    }
    /**
     * Returns the same project singleton as getEnsemble.
     */
    public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
    {
        return GWDPMobileMDR.getInstance();
    }
    public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
    {
        return GWDPMobileMDR.getInstance();
    }
    public boolean isUniteAffichageLogique()
    {
        return false;
    }
    public String getNomGabarit()
    {
        return "";
    }
    public boolean isGabaritSombre()
    {
        return false;
    }
    public int getModeActionBar()
    {
        return 1;
    }
    public int getModeBarreSysteme()
    {
        return 1;
    }
    /**
     * Returns true, so the window is reported as maximised.
     */
    public boolean isMaximisee()
    {
        return true;
    }
    public boolean isAvecBarreDeTitre()
    {
        return true;
    }
    public boolean isAvecAscenseurAuto()
    {
        return false;
    }
    public boolean isMasquageAutomatiqueActionBar()
    {
        return false;
    }
    public boolean isIgnoreModeNuit()
    {
        return false;
    }
    /**
     * Returns a fixed mode value of 1 to the framework.
     */
    public int getModeContexteHF()
    {
        return 1;
    }
}
