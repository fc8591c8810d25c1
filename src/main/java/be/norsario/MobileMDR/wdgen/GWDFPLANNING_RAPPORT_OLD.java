/*
 * Builds a report screen for one planning record. On opening, it adds to planning_tache every task
 * of the current sales file (the dove_tach rows whose id_dossier_vente matches the dossier_vente
 * buffer) that is not yet linked to the current planning, then loads the planning's tasks through
 * the query req_planning_tache into an editable table. Leaving an edited row writes its hours and
 * detail text back to the matching planning_tache record and recomputes three totals: the hours to
 * distribute (the window's first parameter), the sum of the hour column, and their difference,
 * whose colour shows its sign. The table's selection handler stores the selected row index in
 * gnTab, and the save routine reads that index. On closing, the remainder field becomes the
 * window's return value.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.IWDConstanteGen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Window whose controls are inner classes. creerChamps instantiates them and initialiserObjet
 * configures and registers them in a fixed order. The two groups come first because two table
 * columns attach themselves to those group fields while they are set up.
 */
@SuppressWarnings("all")
public class GWDFPLANNING_RAPPORT_OLD extends WDFenetre
{
	/**
	 * Activity wrapper that keeps no window reference of its own; it returns whatever instance the
	 * project singleton holds in mWD_PLANNING_RAPPORT_OLD at the time of the call.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_PLANNING_RAPPORT_OLD;
		}
	}
	
	/**
	 * Action bar for this window, set up entirely through setters on the framework base class,
	 * with no custom drawing, since isBarrePersonnalisee returns false.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the bar to the enclosing window instance; every control in this window opens
			// its setup with the same binding, right after the base initialisation.
			super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			// Enables the left bar button and disables the right one, both with empty texts; the
			// numeric arguments are passed through as they stand.
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(0xffffff,0x303030,true,true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(-16777215,0x808080);
			// Bar height of 56 in the window's display units.
			super.setHauteurBarre(56);
			// Closes the setup; every control here calls terminerInitialisation after all its
			// setters and never before.
			super.terminerInitialisation();
		}
		
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
		
	}
	
	
	/**
	 * Table listing the planning's tasks. Its columns are inner classes registered in
	 * initialiserSousObjets. Selecting a row records the row index, leaving an edited row saves
	 * it, and the refresh callback reloads the whole table from the query.
	 */
	class GWDTABLE extends WDTable
	{
		/**
		 * Switch column shown last. fWD_lo_Table_Remplit passes only seven values per row, so this
		 * eighth column is never filled from the query and keeps whatever default the framework
		 * gives it.
		 */
		class GWDCOL_EST_DEPENSE_CONTROLEE extends WDColonneInterrupteur
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
				super.setQuid(2803550670265865011l);
				super.setNom("COL_EST_DEPENSE_CONTROLEE");
				super.setType(5);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				// Column titles come as multilingual pairs: the first argument is the French text,
				// the second the Dutch one.
				super.setTitre(WDChaineMultilangue.getString("D\u00e9pense","Uitgaaf"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			/**
			 * Sets the switch's tick image (empty name) and its option parameters, and is called
			 * from initialiserObjet before terminerInitialisation.
			 */
			protected void initChampAssocie()
			{
				this.setImageCoche("",1);
				this.setParamOption(1,1);
			}
			
		}
		
		/**
		 * Visible task name column, attached to the GR_PLANNING group.
		 */
		class GWDCOL_TACHE_NOM extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
				// Reads the window's mWD_GR_PLANNING field. creerChamps must have created that
				// group before this column is set up, or a null group is passed.
				super.setGroupe(GWDFPLANNING_RAPPORT_OLD.this.mWD_GR_PLANNING);
				super.setQuid(2803550670265668403l);
				super.setNom("COL_TACHE_NOM");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(180);
				super.setTitre(WDChaineMultilangue.getString("T\u00e2che","Taak"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(500);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			/**
			 * Text input settings for the task name: no password masking, no size limit (0), plain
			 * input type, and an empty display mask.
			 */
			protected void initChampAssocie()
			{
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(1);
				this.setMotDePasse(false);
				this.setTaille(0);
				this.setEffacementAutomatique(true);
				this.setFinSaisieAutomatique(false);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				this.setEllipse(0);
				this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				this.setMiseABlancSiZero(false);
				this.setVerifieOrthographe(true);
			}
			
		}
		
		/**
		 * Free detail text column. Its value is written back to planning_tache.info_detail when
		 * the row is left after editing.
		 */
		class GWDCOL_INFO_DETAIL extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
				super.setQuid(2803550670265799475l);
				super.setNom("COL_INFO_DETAIL");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(360);
				super.setTitre(WDChaineMultilangue.getString("Info","Info"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			protected void initChampAssocie()
			{
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(1);
				this.setMotDePasse(false);
				// Unlike the other text columns, which pass 0, this one passes a size of 120 to
				// setTaille.
				this.setTaille(120);
				this.setEffacementAutomatique(true);
				this.setFinSaisieAutomatique(false);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				this.setEllipse(0);
				this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				this.setMiseABlancSiZero(false);
				this.setVerifieOrthographe(true);
			}
			
		}
		
		/**
		 * Hours column, the only value besides the detail text that is saved back.
		 * fWD_lo_Table_Totaux sums this column.
		 */
		class GWDCOL_HEURE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
				// Attached to the GR_POINTAGE group, so creerChamps must have created that group
				// before the table is set up.
				super.setGroupe(GWDFPLANNING_RAPPORT_OLD.this.mWD_GR_POINTAGE);
				super.setQuid(2803550670265733939l);
				super.setNom("COL_HEURE");
				super.setType(20004);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(72);
				super.setTitre(WDChaineMultilangue.getString("Heures","Uren"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(200);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			protected void initChampAssocie()
			{
				this.setCadrageHorizontal(1);
				this.setCadrageVertical(1);
				this.setMotDePasse(false);
				this.setTaille(0);
				this.setEffacementAutomatique(true);
				this.setFinSaisieAutomatique(false);
				this.setTypeSaisie(1);
				// Numeric input mask with a space as the thousands separator and a comma before
				// two decimals, matching the mask of the three totals fields.
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99","9 999,99")));
				this.setEllipse(0);
				this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				this.setMiseABlancSiZero(false);
				this.setVerifieOrthographe(false);
			}
			
		}
		
		/**
		 * Visible zone name, loaded from the query's zone_nom; never written back.
		 */
		class GWDCOL_ZONE_NOM extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
				super.setQuid(2803550670265602867l);
				super.setNom("COL_ZONE_NOM");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(108);
				super.setTitre(WDChaineMultilangue.getString("Zone","Zone"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(300);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			protected void initChampAssocie()
			{
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(1);
				this.setMotDePasse(false);
				this.setTaille(0);
				this.setEffacementAutomatique(true);
				this.setFinSaisieAutomatique(false);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				this.setEllipse(0);
				this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				this.setMiseABlancSiZero(false);
				this.setVerifieOrthographe(true);
			}
			
		}
		
		/**
		 * Hidden task id. Together with the hidden zone id and the current planning id, it forms
		 * the planning_tache key that fWD_lo_Table_Modifie_Ligne rebuilds for the edited row.
		 */
		class GWDCOL_ID_TACHE extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
				super.setQuid(2803550670265537331l);
				super.setNom("COL_ID_TACHE");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("ID_TACHE","ID_TACHE"));
				super.setLargeurMin(14);
				// Hidden, but still filled from the query and read back when a row is saved.
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			protected void initChampAssocie()
			{
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(1);
				this.setMotDePasse(false);
				this.setTaille(0);
				this.setEffacementAutomatique(true);
				this.setFinSaisieAutomatique(false);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				this.setEllipse(0);
				this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				this.setMiseABlancSiZero(false);
				this.setVerifieOrthographe(true);
			}
			
		}
		
		/**
		 * Hidden zone id, the second part of the c_id key built in fWD_lo_Table_Modifie_Ligne.
		 */
		class GWDCOL_ID_ZONE extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
				super.setQuid(2803550670265471795l);
				super.setNom("COL_ID_ZONE");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("ID_ZONE","ID_ZONE"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			protected void initChampAssocie()
			{
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(1);
				this.setMotDePasse(false);
				this.setTaille(0);
				this.setEffacementAutomatique(true);
				this.setFinSaisieAutomatique(false);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				this.setEllipse(0);
				this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				this.setMiseABlancSiZero(false);
				this.setVerifieOrthographe(true);
			}
			
		}
		
		/**
		 * Hidden ordering value copied from the query's ordre field; its title is "#".
		 */
		class GWDCOL_ORDRE extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
				super.setQuid(2803550670265406259l);
				super.setNom("COL_ORDRE");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(36);
				super.setTitre(WDChaineMultilangue.getString("#","#"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(100);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			protected void initChampAssocie()
			{
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(1);
				this.setMotDePasse(false);
				this.setTaille(0);
				this.setEffacementAutomatique(true);
				this.setFinSaisieAutomatique(false);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				this.setEllipse(0);
				this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				this.setMiseABlancSiZero(false);
				this.setVerifieOrthographe(true);
			}
			
		}
		
		/**
		 * Column objects are created with the table. Their position in the table is set only by
		 * the ajouterColonne order below, not by the order of these fields.
		 */
		public GWDCOL_ORDRE mWD_COL_ORDRE=new GWDCOL_ORDRE();
		public GWDCOL_ID_ZONE mWD_COL_ID_ZONE=new GWDCOL_ID_ZONE();
		public GWDCOL_ID_TACHE mWD_COL_ID_TACHE=new GWDCOL_ID_TACHE();
		public GWDCOL_ZONE_NOM mWD_COL_ZONE_NOM=new GWDCOL_ZONE_NOM();
		public GWDCOL_TACHE_NOM mWD_COL_TACHE_NOM=new GWDCOL_TACHE_NOM();
		public GWDCOL_HEURE mWD_COL_HEURE=new GWDCOL_HEURE();
		public GWDCOL_INFO_DETAIL mWD_COL_INFO_DETAIL=new GWDCOL_INFO_DETAIL();
		public GWDCOL_EST_DEPENSE_CONTROLEE mWD_COL_EST_DEPENSE_CONTROLEE=new GWDCOL_EST_DEPENSE_CONTROLEE();
		
		/**
		 * Registers the columns, then configures each one. Rows added by tableAjouteLigne fill
		 * columns by position, so reordering these calls would shift query values into the wrong
		 * columns.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Position 1 takes ordre, 2 id_zone, 3 id_tache, 4 zone_nom, 5 tache_nom, 6
			// heure_prestee and 7 info_detail. For example, the seventh value of each row lands in
			// COL_INFO_DETAIL.
			super.ajouterColonne("COL_ORDRE",this.mWD_COL_ORDRE);
			super.ajouterColonne("COL_ID_ZONE",this.mWD_COL_ID_ZONE);
			super.ajouterColonne("COL_ID_TACHE",this.mWD_COL_ID_TACHE);
			super.ajouterColonne("COL_ZONE_NOM",this.mWD_COL_ZONE_NOM);
			super.ajouterColonne("COL_TACHE_NOM",this.mWD_COL_TACHE_NOM);
			super.ajouterColonne("COL_HEURE",this.mWD_COL_HEURE);
			super.ajouterColonne("COL_INFO_DETAIL",this.mWD_COL_INFO_DETAIL);
			super.ajouterColonne("COL_EST_DEPENSE_CONTROLEE",this.mWD_COL_EST_DEPENSE_CONTROLEE);
			// Each column is configured only after it has been registered, in the same order.
			this.mWD_COL_ORDRE.initialiserObjet();
			this.mWD_COL_ID_ZONE.initialiserObjet();
			this.mWD_COL_ID_TACHE.initialiserObjet();
			this.mWD_COL_ZONE_NOM.initialiserObjet();
			this.mWD_COL_TACHE_NOM.initialiserObjet();
			this.mWD_COL_HEURE.initialiserObjet();
			this.mWD_COL_INFO_DETAIL.initialiserObjet();
			this.mWD_COL_EST_DEPENSE_CONTROLEE.initialiserObjet();
		}
		
		/**
		 * Configures the table and calls activerEcoute and initialiserSousObjets before
		 * terminerInitialisation, so the listener and the columns are in place before the setup
		 * closes.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
			super.setQuid(2803550670265340723l);
			super.setChecksum("971087463");
			super.setNom("TABLE");
			super.setType(9);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			// The table fills the top 360×220 of the 360×287 window. The totals fields sit below
			// it at y=230 and are 48 high, ending at 278.
			super.setTailleInitiale(360,220);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTailleCellule(48,0,0,0,0,2);
			super.setAncrageInitial(10,0x3e8,0x3e8,0x3e8,0x3e8,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xffff);
			super.setNumColonneAncree(0);
			super.setEnregistrementSortieLigne(true);
			// Persistent, unlike the three totals fields, which pass false.
			super.setPersistant(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0xffffff,creerPolice_GEN("Arial",-8.0F,2,0,1.0F,0.0F),-1,0,0x808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,0xf0f0f0);
			super.setStyleSeparateurHorizontaux(1,0xf0f0f0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0xe0e0e0, 0x606060, 0xffffff, 2.0, 2.0, 1, 1, 0, null));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0,0xffffff,0,0xffffff);
			super.setStyleSelection(0,0xf0f0f0,creerPolice_GEN("Arial",-9.0F,2,1,1.0F,0.0F));
			super.setStyleEnteteColonne(0xc,1,fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0, 0, 0, 2.0, 2.0, 1, 1, 0, null),creerPolice_GEN("Arial",-8.0F,2,0,1.0F,0.0F),0xffffff);
			super.setStyleIconeTri(true,"C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png",0,0,0,0,0,1,1);
			super.setPoliceColonne(creerPolice_GEN("Arial",-9.0F,2,0,1.0F,0.0F));
			super.setScrollRapideTable(false,null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setPullToRefresh("",-1);
			super.setImagePlusMoins("");
			super.setMargeInterneEnteteColonne(0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * Turns on selection listening. This is what lets selectionLigne keep gnTab in step with
		 * the highlighted row, and it is the only listener the table enables here.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		
		/**
		 * There are no grouped column headers, so the id is 0 for every cell and no header label
		 * is looked up.
		 */
		@Override
		protected final int getIdEnteteAt(int ligne,int colonne)
		{
			return 0;
		}
		
		@Override
		protected final java.lang.String getLibelleEnteteFromId(int idLibelle)
		{
			return null;
		}
		
		/**
		 * Runs the base row-exit handling first, then saves the row. Errors are reported through
		 * catch_GEN and do not leave the event handler.
		 */
		@Override
		public void sortieSaisieLigne()
		{
			super.sortieSaisieLigne();
			try
			{
				// Relies on gnTab, set by selectionLigne, to identify the row being saved.
				fWD_lo_Table_Modifie_Ligne();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		/**
		 * Stores the selected row's index into the window variable gnTab after the base selection
		 * handling. For example, tapping the third row sets gnTab to 3, the same 1-based numbering
		 * that the totals loop uses.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				GWDFPLANNING_RAPPORT_OLD.this.vWD_gnTab.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableSelect(this));
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		/**
		 * Refresh callback: after the base refresh it clears and refills the table from the query.
		 * It returns a void marker on success and the error's return value if an error is caught.
		 */
		@Override
		public fr.pcsoft.wdjava.core.WDObjet raffraichissementPTR()
		{
			super.raffraichissementPTR();
			try
			{
				fWD_lo_Table_Remplit();
			}
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return new WDVoid("raffraichissementPTR");
		}
		
	}
	
	/**
	 * "A répartir" field showing the hours to distribute. declarerGlobale fills it from the
	 * window's first parameter, and fWD_lo_Table_Totaux subtracts the table total from it.
	 */
	class GWDTOT_HEURE_PRESTEE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
			super.setRectLibelle(0,0,110,18);
			super.setRectCompPrincipal(5,18,100,27);
			super.setQuid(2803550670265930547l);
			super.setChecksum("971719355");
			super.setNom("TOT_HEURE_PRESTEE");
			super.setType(20004);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("A r\u00e9partir","Uren te delen"));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			// None of the three totals fields can be reached by navigation, and all three pass tab
			// number -1.
			super.setNavigable(false);
			super.setEtatInitial(1);
			// The three fields sit side by side at y=230: this one at x=10, the remainder at x=125
			// and the total at x=240. Each is 110 wide, which leaves 5-unit gaps and ends at 350
			// inside the 360-wide window.
			super.setPositionInitiale(10,230);
			super.setTailleInitiale(110,48);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			// Same numeric mask as the hours column, with a trailing space.
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99 ","9 999,99 ")));
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5,0,0x3e8,0x3e8,0x3e8,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xffff);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-7.0F,2,0,1.0F,0.0F),2,0,0x808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x1b, 0xf0f0f0, 0x707070, 0xf0f0f0, 5.0, 5.0, 1, 1, 0, null),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0F,2,1,1.0F,0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x1b, 0xff8000, 0xff8000, 0xff8000, 4.0, 4.0, 1, 1, 0, null),0xffffff,0xff000001,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,0xff,0xff);
			super.setStyleLibelleErreurSaisieInvalide(0,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieInvalide(0x15,0x8d);
			super.setStyleChampErreurSaisieObligatoire(null,null,0xff,0xff);
			super.setStyleLibelleErreurSaisieObligatoire(0,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(0x15,0x8d);
			super.setStyleChampIndicationSaisieObligatoire(null,null,0xff,0xff);
			super.setStyleLibelleIndicationSaisieObligatoire(0,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(0x15,0x8d);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * No event listeners for this field.
		 */
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * "Total" field holding the sum of the hour column. fWD_lo_Table_Totaux resets it to 0 and
	 * rebuilds it on every call.
	 */
	class GWDTOT_HEURE_REPARTIE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
			super.setRectLibelle(0,0,110,18);
			super.setRectCompPrincipal(5,18,100,27);
			super.setQuid(2803550670265996083l);
			super.setChecksum("971784891");
			super.setNom("TOT_HEURE_REPARTIE");
			super.setType(20004);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Total","Totaal"));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Placed last in the row, to the right of the remainder field.
			super.setPositionInitiale(240,230);
			super.setTailleInitiale(110,48);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99 ","9 999,99 ")));
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,0,0x3e8,0x3e8,0x3e8,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xffff);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-7.0F,2,0,1.0F,0.0F),2,0,0x808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x1b, 0xf0f0f0, 0x707070, 0xf0f0f0, 5.0, 5.0, 1, 1, 0, null),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0F,2,1,1.0F,0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x1b, 0xff8000, 0xff8000, 0xff8000, 4.0, 4.0, 1, 1, 0, null),0xffffff,0xff000001,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,0xff,0xff);
			super.setStyleLibelleErreurSaisieInvalide(0,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieInvalide(0x15,0x8d);
			super.setStyleChampErreurSaisieObligatoire(null,null,0xff,0xff);
			super.setStyleLibelleErreurSaisieObligatoire(0,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(0x15,0x8d);
			super.setStyleChampIndicationSaisieObligatoire(null,null,0xff,0xff);
			super.setStyleLibelleIndicationSaisieObligatoire(0,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(0x15,0x8d);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * "Reste" field holding hours to distribute minus hours distributed. fWD_lo_Table_Totaux
	 * recolours it by sign, and fermetureFenetre returns it.
	 */
	class GWDTOT_HEURE_RESTE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT_OLD.this.getWDFenetreThis());
			super.setRectLibelle(0,0,110,18);
			super.setRectCompPrincipal(5,18,100,27);
			super.setQuid(2803550670266061619l);
			super.setChecksum("971850427");
			super.setNom("TOT_HEURE_RESTE");
			super.setType(20004);
			super.setBulle(WDChaineMultilangue.getString("",""));
			super.setLibelle(WDChaineMultilangue.getString("Reste","Rest"));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Middle position of the totals row.
			super.setPositionInitiale(125,230);
			super.setTailleInitiale(110,48);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99 ","9 999,99 ")));
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5,0,0x3e8,0x3e8,0x3e8,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xffff);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-7.0F,2,0,1.0F,0.0F),2,0,0x808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x1b, 0xf0f0f0, 0x707070, 0xf0f0f0, 5.0, 5.0, 1, 1, 0, null),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xf0f0f0, 0x707070, 0xf0f0f0, 2.0, 2.0, 0, 1, 0, null),2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9.0F,2,1,1.0F,0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x1b, 0xff8000, 0xff8000, 0xff8000, 4.0, 4.0, 1, 1, 0, null),0xffffff,0xff000001,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,0xff,0xff);
			super.setStyleLibelleErreurSaisieInvalide(0,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieInvalide(0x15,0x8d);
			super.setStyleChampErreurSaisieObligatoire(null,null,0xff,0xff);
			super.setStyleLibelleErreurSaisieObligatoire(0,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F));
			super.setStylePictoErreurSaisieObligatoire(0x15,0x8d);
			super.setStyleChampIndicationSaisieObligatoire(null,null,0xff,0xff);
			super.setStyleLibelleIndicationSaisieObligatoire(0,creerPolice_GEN("Arial",-5.0F,2,0,1.0F,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(0x15,0x8d);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Adds to planning_tache any sales-file task not yet linked to the current planning. It
	 * returns true when the sales file has at least one dove_tach record and false otherwise,
	 * whether or not anything was added. For example, with 5 tasks of which 2 are already linked,
	 * it inserts 3 records, shows the count and returns true.
	 */
	public WDObjet fWD_lo_Genere_Rapport()
	{
		initExecProcLocale("Lo_Genere_Rapport");
		WDObjet resultat = null;
		try
		{
			// Counts only the records actually inserted, for the closing message.
			WDObjet wdLoc_nbLigne=new WDEntier4();
			
			// Fresh boolean that stays at its initial value unless the loop reads at least one
			// record. init treats that value as "no report".
			resultat=new WDBooleen();
			
			try
			{
				// Filters dove_tach on id_dossier_vente between the current dossier_vente id
				// followed by the lowest character and the same id followed by the highest
				// character, so the range covers the key values that begin with that id.
				fr.pcsoft.wdjava.api.WDAPIHF.hFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_dossier_vente"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(IWDConstanteGen.WL_CARACT_MIN),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(IWDConstanteGen.WL_CARACT_MAX));
				// Positions on the first filtered record in id_dossier_vente key order. An empty
				// range leaves the file out of range, and the loop body never runs.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_dossier_vente"));
				while (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach")).getBoolean()) {
					// Set on every pass, so the result reports that tasks exist, not that any were
					// added.
					resultat.setValeur(true);
					
					// A new key buffer is allocated on each pass.
					WDObjet wdLoc_cleId=new WDBuffer();
					
					// Builds the composite c_id key from planning id, zone id and task id, in that
					// order. The same order is used in fWD_lo_Table_Modifie_Ligne so both lookups
					// reach the same record.
					wdLoc_cleId.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hConstruitValCle(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("c_id"),new String[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach").getRubriqueSansCasseNiAccent("id_zone").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach").getRubriqueSansCasseNiAccent("id_tache").getString()}));
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("c_id"),wdLoc_cleId);
					// A missing record means this task has no line in the current planning yet, so
					// one is created. Existing lines are left untouched, and their hours and
					// details are kept.
					if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache")).getBoolean()) {
						wdLoc_nbLigne.opInc();
						// Clears the planning_tache buffer first, so any field not assigned below
						// takes its default instead of a value from the last record read.
						fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache"));
						
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache").getRubriqueSansCasseNiAccent("id_planning").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache").getRubriqueSansCasseNiAccent("ordre").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach").getRubriqueSansCasseNiAccent("ordre"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache").getRubriqueSansCasseNiAccent("id_zone").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach").getRubriqueSansCasseNiAccent("id_zone"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache").getRubriqueSansCasseNiAccent("id_tache").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach").getRubriqueSansCasseNiAccent("id_tache"));
						// The creation and modification stamps come from two separate calls to the
						// same helper.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache").getRubriqueSansCasseNiAccent("record_cre").setValeur(be.norsario.MobileMDR.wdgen.GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache").getRubriqueSansCasseNiAccent("record_mod").setValeur(be.norsario.MobileMDR.wdgen.GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
						
						// Inserts the new line while the loop still walks dove_tach. Only
						// planning_tache is written, so the dove_tach position is not disturbed.
						fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache"));
					}
					// Moves to the next filtered task in the same key order. Without it the loop
					// would test the same record forever.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_dossier_vente"));
					
				}
				
				// Removes the filter once the loop ends, so later reads of dove_tach elsewhere are
				// not restricted to this sales file.
				fr.pcsoft.wdjava.api.WDAPIHF.hDesactiveFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("dove_tach"));
				// The message appears only when something was inserted. For example, 3 inserted
				// tasks produce "3 tâches ont été ajoutées au rapport." in the French variant.
				if (wdLoc_nbLigne.opSup(0)) {
					be.norsario.MobileMDR.wdgen.GWDCPLib_Pgm.fWD_pgm_Dial_Info(wdLoc_nbLigne.opPlus(WDChaineMultilangue.getString(" t\u00e2ches ont \u00e9t\u00e9 ajout\u00e9es au rapport."," taken zijn aan het rapport toegevoegd.")));
				}
			
			}
			
			
			catch(WDErreurNonFatale erreur)
			{
				// On an error, the error's return value is returned instead of resultat, and the
				// finally block still closes the procedure context.
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			
			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		
		finally
		{
			// Pairs with initExecProcLocale on every exit path, including the early returns from
			// the catch blocks.
			finExecProcLocale();
		}
		return resultat;
	}
	
	/**
	 * Saves the hours and detail text of table row gnTab into the matching planning_tache record,
	 * refreshes the totals, then redisplays the table.
	 */
	public void fWD_lo_Table_Modifie_Ligne()
	{
		initExecProcLocale("Lo_Table_Modifie_Ligne");
		try
		{
			WDObjet wdLoc_cleId=new WDBuffer();
			
			try
			{
				// The key is rebuilt from the current planning id and the hidden zone and task
				// columns of row gnTab. If gnTab does not point at the edited row, another row's
				// record is looked up.
				wdLoc_cleId.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hConstruitValCle(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("c_id"),new String[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning").getString(),mWD_TABLE.mWD_COL_ID_ZONE.get(vWD_gnTab).getString(),mWD_TABLE.mWD_COL_ID_TACHE.get(vWD_gnTab).getString()}));
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("c_id"),wdLoc_cleId);
				// Writes only when the key is found; if no record matches, nothing is saved and
				// the totals are not recomputed.
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache")).getBoolean()) {
					// Only heure_prestee and info_detail are copied. Edits to other columns are
					// not stored.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache").getRubriqueSansCasseNiAccent("heure_prestee").setValeur(mWD_TABLE.mWD_COL_HEURE.get(vWD_gnTab));
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache").getRubriqueSansCasseNiAccent("info_detail").setValeur(mWD_TABLE.mWD_COL_INFO_DETAIL.get(vWD_gnTab));
					// Writes back the record found by the search above, which is still loaded in
					// the planning_tache buffer.
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_tache"));
					
					// Totals are recomputed only after a successful save path, so they reflect the
					// value just written.
					fWD_lo_Table_Totaux();
				}
				
				// Redisplays the table with the "P" option in both cases, found or not.
				fr.pcsoft.wdjava.api.WDAPITable.tableAffiche(mWD_TABLE,new WDChaineU("P"));
			
			}
			
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			
			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Reloads the table from req_planning_tache for the current planning, then recomputes the
	 * totals. It is called from init and from the refresh callback.
	 */
	public void fWD_lo_Table_Remplit()
	{
		initExecProcLocale("Lo_Table_Remplit");
		try
		{
			WDObjet wdLoc_Requete_OK=new WDBooleen();
			
			try
			{
				// Clears the rows first, so a repeated call, such as a refresh, does not append
				// duplicates.
				fr.pcsoft.wdjava.api.WDAPITable.tableSupprimeTout(mWD_TABLE);
				
				// Runs the query with the current planning id as its only parameter and keeps the
				// success flag.
				wdLoc_Requete_OK.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_tache"),new WDEntier4(0),new WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning")}));
				if (wdLoc_Requete_OK.opEgal(true,0)) {
					IWDParcours parcours=null;
					try
					{
						// Walks every result row. The finally block ends the walk even if adding a
						// row fails.
						parcours=WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_tache"),null,true);
						while(parcours.testParcours())
						{
							// Passes seven values by position, matching the first seven registered
							// columns; the switch column gets no value.
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_tache").getRubriqueSansCasseNiAccent("ordre"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_tache").getRubriqueSansCasseNiAccent("id_zone"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_tache").getRubriqueSansCasseNiAccent("id_tache"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_tache").getRubriqueSansCasseNiAccent("zone_nom"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_tache").getRubriqueSansCasseNiAccent("tache_nom"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_tache").getRubriqueSansCasseNiAccent("heure_prestee"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_tache").getRubriqueSansCasseNiAccent("info_detail")});
						}
					}
					finally
					{
						if(parcours!=null) parcours.finParcours();
					}
				}
				else {
					// On query failure, shows the database error text and leaves the table empty.
					be.norsario.MobileMDR.wdgen.GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo());
				}
				
				// Runs in both branches, so the totals match whatever the table now holds.
				fWD_lo_Table_Totaux();
			
			}
			
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			
			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Sums the hour column into the Total field and sets the remainder to hours to distribute
	 * minus that sum, then colours the remainder by its sign. For example, with 8 hours to
	 * distribute and rows of 3.5, 2 and 1.5, Total becomes 7 and Reste becomes 1.
	 */
	public void fWD_lo_Table_Totaux()
	{
		initExecProcLocale("Lo_Table_Totaux");
		try
		{
			WDObjet wdLoc_Ligne=new WDEntier4();
			
			try
			{
				// Reset before summing so that repeated calls do not accumulate.
				mWD_TOT_HEURE_REPARTIE.setValeur(0);
				// Rows are numbered from 1 to tableOccurrence inclusive; an empty table skips the
				// loop.
				for(wdLoc_Ligne.setValeur(1);wdLoc_Ligne.opInfEgal(fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(mWD_TABLE));wdLoc_Ligne.opInc())
				{
					mWD_TOT_HEURE_REPARTIE.setValeur(mWD_TOT_HEURE_REPARTIE.opPlus(mWD_TABLE.mWD_COL_HEURE.get(wdLoc_Ligne)));
					// The remainder is written on each pass, so after the last row it equals hours
					// to distribute minus the full total. With zero rows it is not written here
					// and keeps its previous value, while Total shows 0.
					mWD_TOT_HEURE_RESTE.setValeur(mWD_TOT_HEURE_PRESTEE.opMoins(mWD_TOT_HEURE_REPARTIE));
				}
				
				
				// Couleur du reste : vert si nul, bleu si positif, rouge si négatif
				WDObjet wdLoc_Valeur=new WDBooleen(true);
				// Each test compares true with a boolean result, so a branch runs when its
				// condition holds. The zero test is an exact equality.
				if (wdLoc_Valeur.opEgal(mWD_TOT_HEURE_RESTE.opEgal(0,0),0)) {
					mWD_TOT_HEURE_RESTE.setProp(EWDPropriete.PROP_COULEURFOND,0x8000);
					mWD_TOT_HEURE_RESTE.setProp(EWDPropriete.PROP_COULEUR,0xffffff);
				}
				else{
					// Reached only when the remainder is not zero. In the example above, Reste = 1
					// takes this branch.
					if (wdLoc_Valeur.opEgal(mWD_TOT_HEURE_RESTE.opSup(0),0)) {
						mWD_TOT_HEURE_RESTE.setProp(EWDPropriete.PROP_COULEURFOND,0x800000);
						mWD_TOT_HEURE_RESTE.setProp(EWDPropriete.PROP_COULEUR,0xffffff);
					}
					else{
						// Negative remainder, for instance 8 to distribute against a total of 9,
						// giving -1. Each of the three branches sets white text.
						if (wdLoc_Valeur.opEgal(mWD_TOT_HEURE_RESTE.opInf(0),0)) {
							mWD_TOT_HEURE_RESTE.setProp(EWDPropriete.PROP_COULEURFOND,0xff);
							mWD_TOT_HEURE_RESTE.setProp(EWDPropriete.PROP_COULEUR,0xffffff);
						}
					}
				}
			
			}
			
			
			catch(WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			
			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		finally
		{
			finExecProcLocale();
		}
	}
	
	
	
	// Déclarations des champs
	public WDGroupe mWD_GR_PLANNING;
	/**
	 * The two groups each contain one column: GR_POINTAGE the hours column and GR_PLANNING the
	 * task name column.
	 */
	public WDGroupe mWD_GR_POINTAGE;
	/**
	 * Shared by every procedure here: the totals loop, the row save and the fill routine all read
	 * or write this table directly.
	 */
	public GWDTABLE mWD_TABLE;
	public GWDTOT_HEURE_PRESTEE mWD_TOT_HEURE_PRESTEE;
	public GWDTOT_HEURE_REPARTIE mWD_TOT_HEURE_REPARTIE;
	public GWDTOT_HEURE_RESTE mWD_TOT_HEURE_RESTE;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * Only instantiates the controls; their configuration happens in initialiserObjet. The groups
	 * must exist before the table's columns are set up, because two of them read the group fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_PLANNING = new WDGroupe();
		mWD_GR_POINTAGE = new WDGroupe();
		mWD_TABLE = new GWDTABLE();
		mWD_TOT_HEURE_PRESTEE = new GWDTOT_HEURE_PRESTEE();
		mWD_TOT_HEURE_REPARTIE = new GWDTOT_HEURE_REPARTIE();
		mWD_TOT_HEURE_RESTE = new GWDTOT_HEURE_RESTE();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	
	public GWDFPLANNING_RAPPORT_OLD()
	{
		super();
	}
	
	/**
	 * Configures the window, then sets up and registers each control in turn: groups, table, the
	 * three totals fields and finally the action bar. Each control is configured before it is
	 * added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2803550670265275187l);
		super.setChecksum("974246631");
		super.setNom("PLANNING_RAPPORT_OLD");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("",""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0,0);
		// 360×287 window, sized to hold the 220-high table plus the totals row.
		super.setTailleInitiale(360,287);
		super.setTitre(WDChaineMultilangue.getString("Rapport","Rapport"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(0xffffff);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		// Groups are named and added before the table so that the column setGroupe calls find
		// initialised groups.
		mWD_GR_PLANNING.init("GR_PLANNING");
		ajouter("GR_PLANNING",mWD_GR_PLANNING);
		mWD_GR_POINTAGE.init("GR_POINTAGE");
		ajouter("GR_POINTAGE",mWD_GR_POINTAGE);
		// The table's own setup configures and registers its columns, so they are ready once it is
		// added here.
		mWD_TABLE.initialiserObjet();
		super.ajouter("TABLE",mWD_TABLE);
		mWD_TOT_HEURE_PRESTEE.initialiserObjet();
		super.ajouter("TOT_HEURE_PRESTEE",mWD_TOT_HEURE_PRESTEE);
		mWD_TOT_HEURE_REPARTIE.initialiserObjet();
		super.ajouter("TOT_HEURE_REPARTIE",mWD_TOT_HEURE_REPARTIE);
		mWD_TOT_HEURE_RESTE.initialiserObjet();
		super.ajouter("TOT_HEURE_RESTE",mWD_TOT_HEURE_RESTE);
		// The action bar is attached through ajouterActionBar rather than ajouter.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	
	public void activerEcoute()
	{
	}
	
	
	
	
	
	/**
	 * Renvoie l'objet projet associé à la fenêtre.
	 * @return Objet projet associé
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}
	
	/**
	* Indique si le basculement du mode nuit est ignoré pour cette fenêtre.
	* @return <code>true</code> si le mode nuit est ignoré, sinon <code>false</code>.
	*/
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	
	/**
	* Indique si l'unité d'affichage logique est utilisée.
	* @return uniteAffichageLogique
	*/
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	
	/**
	* Retourne la propriété <i>Mode d'utilisation de l'Action Bar Android</i>.
	* @return modeActionBar
	*/
	@Override
	public int getModeActionBar() {
		return 1;
	}
	
	/**
	* Retourne la propriété <i>Masquage automatique de l'Action Bar</i>.
	* @return masquageAuto
	*/
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	
	/**
	* Indique si la fenêtre doit être maximisée.
	* @return <code>true</code> si la fenêtre est maximisée, sinon <code>false</code>.
	*/
	@Override
	public boolean isMaximisee() {
		return true;
	}
	
	/**
	* Retourne la propriété <i>Mode d'utilisation de la barre système Android</i>.
	* @return modeBarreSysteme
	*/
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	
	/**
	* Retourne la propriété <i>Barre de titre disponible</i>.
	* @return avecBarreDeTitre
	*/
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	
	/**
	* Retourne la propriété <i>Nom du gabarit de fenêtre</i>.
	* @return nomGabarit
	*/
	@Override
	public String getNomGabarit() {
		return "";
	}
	
	/**
	* Retourne la propriété <i>Gabarit de fenêtre sombre</i>.
	* @return gabaritSombre
	*/
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	
	/**
	* Retourne la propriété <i>Ascenseur automatique au focus</i>.
	* @return ascenseurAuto
	*/
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	
	
	
	
	
	
	
	// Déclaration des variables globales de la fenêtre
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] parametre)
	{
		super.declarerGlobale(parametre,1, 1);
		if (parametre != null && parametre.length > 0) {
			vWD_grHeuresPrestees = parametre[0];
		}
		else {
			vWD_grHeuresPrestees = null;
		}
		// Registered under its script name so the framework can resolve grHeuresPrestees by name.
		super.ajouterVariableGlobale("grHeuresPrestees",vWD_grHeuresPrestees);
		try
		{
			// Starts as a fresh integer and holds the selected row index once selectionLigne runs.
			vWD_gnTab = new fr.pcsoft.wdjava.core.types.WDEntier4();
			super.ajouterVariableGlobale("gnTab",vWD_gnTab);
			
			vWD_gbValideIni = new fr.pcsoft.wdjava.core.types.WDBooleen();
			super.ajouterVariableGlobale("gbValideIni",vWD_gbValideIni);
			
			vWD_grHeurePrestIni = new fr.pcsoft.wdjava.core.types.WDReel();
			super.ajouterVariableGlobale("grHeurePrestIni",vWD_grHeurePrestIni);
			
			vWD_grHeureInsalIni = new fr.pcsoft.wdjava.core.types.WDReel();
			super.ajouterVariableGlobale("grHeureInsalIni",vWD_grHeureInsalIni);
			
			vWD_grHeureChaleIni = new fr.pcsoft.wdjava.core.types.WDReel();
			super.ajouterVariableGlobale("grHeureChaleIni",vWD_grHeureChaleIni);
			
			// Action bar colours come from project-wide variables rather than the constants in the
			// bar's own setup.
			this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
			
			// Title becomes "Rapport - " followed by the current planning id, for example "Rapport
			// - 42" for id 42.
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreEnCours(new fr.pcsoft.wdjava.core.types.WDChaineU(WDChaineMultilangue.getString("Rapport","Rapport")).opPlus(" - ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning")).getString());
			
			// Puts the passed hours into the hours-to-distribute field, which fWD_lo_Table_Totaux
			// later reads to compute the remainder.
			mWD_TOT_HEURE_PRESTEE.setValeur(vWD_grHeuresPrestees);
		
		}
		
		
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		
		catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
		{
			erreur.catch_GEN();
		}
	}
	
	/**
	 * After the base initialisation, it generates missing report lines. If the sales file has no
	 * tasks, it tells the user and closes the window; otherwise it loads the table.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			if (fWD_lo_Genere_Rapport().opEgal(false,0)) {
				be.norsario.MobileMDR.wdgen.GWDCPLib_Pgm.fWD_pgm_Dial_Info(new WDChaineU(WDChaineMultilangue.getString("Il n'y a pas de rapport d\u00e9fini pour ce dossier vente !","Er is geen rapport gedefinieerd voor dit Dovent !")));
				
				// Closes the window right after the message, so the table is never filled in this
				// case.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
			else {
				// Runs only after generation, so tasks inserted a moment earlier are already in
				// the query result.
				fWD_lo_Table_Remplit();
			}
		
		}
		
		
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		
		catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
		{
			erreur.catch_GEN();
		}
	}
	
	/**
	 * After the base closing work, hands the remainder field to the caller as the window's return
	 * value.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			setValeurRenvoyee(mWD_TOT_HEURE_RESTE);
		
		}
		
		
		catch(WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		
		catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
		{
			erreur.catch_GEN();
		}
	}
	
	/**
	 * Each window variable starts as an unallocated placeholder until declarerGlobale replaces it
	 * with a real value or the passed parameter.
	 */
	public WDObjet vWD_grHeuresPrestees=WDVarNonAllouee.ref;
	/**
	 * Row index shared between the table's selection handler, which writes it, and
	 * fWD_lo_Table_Modifie_Ligne, which reads it to find the row being saved.
	 */
	public WDObjet vWD_gnTab=WDVarNonAllouee.ref;
	public WDObjet vWD_gbValideIni=WDVarNonAllouee.ref;
	public WDObjet vWD_grHeurePrestIni=WDVarNonAllouee.ref;
	public WDObjet vWD_grHeureInsalIni=WDVarNonAllouee.ref;
	public WDObjet vWD_grHeureChaleIni=WDVarNonAllouee.ref;
	
}	// FIN DE LA FENETRE
