/*
 * Shows a list of workers in a table window with an action bar, filled in one of two ways
 * depending on the employer parameter. declarerGlobale stores the employer id and a date, which
 * defaults to today, and colours the action bar from project variables. Both init methods then
 * read that id. When it equals -1, the table lists rows of req_travailleur_dispo that have no
 * match in req_travailleur_indispo for the date; otherwise it lists that employer's workers from
 * req_travailleur, filtered by the user's base. Each row recolours its qualification cell from two
 * hidden columns, and selecting a row opens TRAVAILLEUR_FIC with that row's worker id.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFTRAVAILLEUR_TAB  extends WDFenetre 
{
/**
 * Activity wrapper whose only job is to hand the platform the window instance stored in the
 * project's mWD_TRAVAILLEUR_TAB field, so the activity and the project share that one object.
 */
public static class WDActiviteFenetre extends WDActivite 
{
	@Override
	protected WDFenetre getFenetre() 
	{
		return GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_TAB;
	}
}

	/**
	 * Standard action bar, not a custom one, with the left button on and the right button off; its
	 * background and text colour properties are also assigned at runtime in declarerGlobale.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// GWDFTRAVAILLEUR_TAB.this ties the bar to its enclosing window, so the bar can only
			// be built from inside an instance of this window, as creerChamps does.
			setFenetre( GWDFTRAVAILLEUR_TAB.this.getWDFenetreThis() );
			setNom("ACTB_ActionBar");
			setNote("",WDChaineMultilangue.getString("", ""));
			setParamBoutonGauche(true, 1,WDChaineMultilangue.getString("", ""),WDChaineMultilangue.getString("", ""));
			setParamBoutonDroit(false, 0,WDChaineMultilangue.getString("", ""),WDChaineMultilangue.getString("", ""));
			setStyleActionBar(16777215,3158064,true,true);
			setImageFond(WDChaineMultilangue.getString("", ""));
			setStyleBarreNavigation(-16777215, 8421504);
			setHauteurBarre(56);
			// Closes the setup after every setter has run; further property changes after this
			// point go through setProp, as in declarerGlobale.
			terminerInitialisation();
		}
	}

public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Worker table with seven columns: four visible (name, qualification, base, mobile) and three
	 * hidden (id and the two qualification colour columns). The order in which
	 * initialiserSousObjets adds columns must match the value arrays passed to tableAjouteLigne in
	 * both fill methods, so adding or moving a column means editing all three places together.
	 */
	class GWDTABLE extends WDTable
	{
		/**
		 * Column objects are created with the table instance, before initialiserSousObjets
		 * registers and configures them.
		 */
		public GWDCOL_ID_TRAVAILLEUR mWD_COL_ID_TRAVAILLEUR = new GWDCOL_ID_TRAVAILLEUR();
		/**
		 * Hidden id column; it is never shown but fWD_lo_Select reads it to know which worker to
		 * open.
		 */
		class GWDCOL_ID_TRAVAILLEUR extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_TAB.this.getWDFenetreThis() );
				setQuid(3443666256388560001l);
				setNom("COL_ID_TRAVAILLEUR");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(60);
				setTitre(WDChaineMultilangue.getString("ID", "ID"));
				setLargeurMin(14);
				// Kept invisible on purpose: hiding it does not stop fWD_lo_Select from reading
				// its value for the selected row.
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0, 0, 0, 0);
				// Every column sets up its associated edit field before terminerInitialisation, so
				// the input settings below are in place when setup is finished.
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
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
		}

		public GWDCOL_NOM mWD_COL_NOM = new GWDCOL_NOM();
		/**
		 * Widest visible column at 180 with the largest width anchoring rate of the four visible
		 * columns (400, against 300, 150 and 0 for qualification, base and mobile).
		 */
		class GWDCOL_NOM extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_TAB.this.getWDFenetreThis() );
				setQuid(3443666256388625537l);
				setNom("COL_NOM");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(180);
				setTitre(WDChaineMultilangue.getString("Nom", "Naam"));
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(400);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0, 0, 0, 0);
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
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
		}

		public GWDCOL_QUALIFICATION mWD_COL_QUALIFICATION = new GWDCOL_QUALIFICATION();
		/**
		 * Qualification name column; affichageLigne overwrites its background and text colour for
		 * each row from the two hidden colour columns.
		 */
		class GWDCOL_QUALIFICATION extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_TAB.this.getWDFenetreThis() );
				setQuid(3443666256388691073l);
				setNom("COL_QUALIFICATION");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(120);
				setTitre(WDChaineMultilangue.getString("Qualification", "Kwalificatie"));
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(300);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0, 0, 0, 0);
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
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
		}

		public GWDCOL_BASE mWD_COL_BASE = new GWDCOL_BASE();
		/**
		 * Receives the first three characters of base_nom in upper case, so a base named "Center"
		 * shows as "CEN"; the narrow 60 width is sized for that short code.
		 */
		class GWDCOL_BASE extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_TAB.this.getWDFenetreThis() );
				setQuid(3443669499109415525l);
				setNom("COL_BASE");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(60);
				setTitre(WDChaineMultilangue.getString("Base", "Base"));
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(150);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0, 0, 0, 0);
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
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
		}

		public GWDCOL_TEL_PORTABLE mWD_COL_TEL_PORTABLE = new GWDCOL_TEL_PORTABLE();
		/**
		 * Mobile phone column; its anchoring rate of 0 differs from the three columns before it.
		 */
		class GWDCOL_TEL_PORTABLE extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_TAB.this.getWDFenetreThis() );
				setQuid(3443669499109546628l);
				setNom("COL_TEL_PORTABLE");
				setType(20001);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(120);
				setTitre(WDChaineMultilangue.getString("Portable", "Mobiele"));
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0, 0, 0, 0);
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
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
		}

		public GWDCOL_QUALIFICATION_COULEUR_FOND mWD_COL_QUALIFICATION_COULEUR_FOND = new GWDCOL_QUALIFICATION_COULEUR_FOND();
		/**
		 * Hidden column holding the qualification background colour for the row; it is a simple
		 * text column with numeric input type 1 and is only read by affichageLigne, never shown.
		 */
		class GWDCOL_QUALIFICATION_COULEUR_FOND extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_TAB.this.getWDFenetreThis() );
				setQuid(3443666256388822145l);
				setNom("COL_QUALIFICATION_COULEUR_FOND");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre(WDChaineMultilangue.getString("QUALIFICATION_COULEUR_FOND", "QUALIFICATION_COULEUR_FOND"));
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask", "MoneySystemMask")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
			}
		}

		/**
		 * Hidden companion of the background column, holding the qualification text colour read by
		 * affichageLigne.
		 */
		public GWDCOL_QUALIFICATION_COULEUR_TEXTE mWD_COL_QUALIFICATION_COULEUR_TEXTE = new GWDCOL_QUALIFICATION_COULEUR_TEXTE();
		class GWDCOL_QUALIFICATION_COULEUR_TEXTE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre( GWDFTRAVAILLEUR_TAB.this.getWDFenetreThis() );
				setQuid(3443666256388887681l);
				setNom("COL_QUALIFICATION_COULEUR_TEXTE");
				setType(20004);
				setBulle(WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote("",WDChaineMultilangue.getString("", ""));
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre(WDChaineMultilangue.getString("QUALIFICATION_COULEUR_TEXTE", "QUALIFICATION_COULEUR_TEXTE"));
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				terminerInitialisation();
			}
			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask", "MoneySystemMask")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
			}
		}

		/**
		 * This table defines no header ids per cell, so 0 is returned for every column and row.
		 */
		@Override
		protected final int getIdEnteteAt(int colonne, int ligne)
		{
			return 0;
		}

		/**
		 * With no header ids there are no labels to look up, so every id maps to null.
		 */
		@Override
		protected final String getLibelleEnteteFromId(int id)
		{
			return null;
		}

		/**
		 * Registers all seven columns by name before initialising any of them; the registration
		 * order fixes the column positions that the value arrays in the fill methods follow.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_ID_TRAVAILLEUR", mWD_COL_ID_TRAVAILLEUR);
			super.ajouterColonne("COL_NOM", mWD_COL_NOM);
			super.ajouterColonne("COL_QUALIFICATION", mWD_COL_QUALIFICATION);
			super.ajouterColonne("COL_BASE", mWD_COL_BASE);
			super.ajouterColonne("COL_TEL_PORTABLE", mWD_COL_TEL_PORTABLE);
			super.ajouterColonne("COL_QUALIFICATION_COULEUR_FOND", mWD_COL_QUALIFICATION_COULEUR_FOND);
			super.ajouterColonne("COL_QUALIFICATION_COULEUR_TEXTE", mWD_COL_QUALIFICATION_COULEUR_TEXTE);
			mWD_COL_ID_TRAVAILLEUR.initialiserObjet();
			mWD_COL_NOM.initialiserObjet();
			mWD_COL_QUALIFICATION.initialiserObjet();
			mWD_COL_BASE.initialiserObjet();
			mWD_COL_TEL_PORTABLE.initialiserObjet();
			mWD_COL_QUALIFICATION_COULEUR_FOND.initialiserObjet();
			mWD_COL_QUALIFICATION_COULEUR_TEXTE.initialiserObjet();
		}

		/**
		 * Configures the table and then, through activerEcoute and initialiserSousObjets, turns on
		 * its row events and builds its columns before terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFTRAVAILLEUR_TAB.this.getWDFenetreThis() );
			setQuid(3443666256388494465l);
			setChecksum("819167424");
			setNom("TABLE");
			setType(9);
			setBulle(WDChaineMultilangue.getString("", ""));
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote("",WDChaineMultilangue.getString("", ""));
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(0, 0);
			// Same initial size as the window itself, set in the window's initialiserObjet.
			setTailleInitiale(360, 287);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTailleCellule(48, 0, 0, 0, 0, 2);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setParamAccessibilite(false,"","");
			setNumTab(-1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setNumColonneAncree(1);
			setEnregistrementSortieLigne(true);
			setPersistant(true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(16777215,creerPolice_GEN("Arial", -8.000000f,2,0,1.000000f,0.000000f),-1,0x000,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.000000,2.000000,0,1,0,null), 0,0,0,0);
			setStyleSeparateurVerticaux(true, 15790320);
			setStyleSeparateurHorizontaux(1, 15790320);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2.000000,2.000000,1,1,0,null));
			setDessinerLigneVide(true);
			setCouleursLigne(0, 16777215, 0, 16777215);
			setStyleSelection(0, 15790320,creerPolice_GEN("Arial", -9.000000f,2,1,1.000000f,0.000000f));
			setStyleEnteteColonne(12, 1, WDCadreFactory.creerCadre_GEN(2,0,0,0,2.000000,2.000000,1,1,0,null),creerPolice_GEN("Arial", -8.000000f,2,0,1.000000f,0.000000f),16777215);
			setStyleIconeTri(true, "C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png", 0, 0, 0, 0, 0, 1, 1);
			setPoliceColonne(creerPolice_GEN("Arial", -9.000000f,2,0,1.000000f,0.000000f));
			setScrollRapideTable(false, null);
			setBtnEnrouleDeroule(true);
			setSwipe(0);
			setNbMaxLignes(0);
			setPullToRefresh("", -1);
			setImagePlusMoins("");
			setMargeInterneEnteteColonne(0,0,0,0);
			setParamAnimationChamp(42,1,200);
			// Must run for selectionLigne and affichageLigne to be called at all, since it is what
			// subscribes the table to selection and row display events.
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		/**
		 * Picks the fill method when the table starts: an employer id equal to -1 selects
		 * availability mode, any other value selects the employer's own workers. Both branches
		 * depend on declarerGlobale having already stored vWD_gsIdEmployeur.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				if (GWDFTRAVAILLEUR_TAB.this.vWD_gsIdEmployeur.opEgal(-1, 0))
				{
					GWDFTRAVAILLEUR_TAB.this.fWD_lo_Table_Remplit_Dispo() ;
				}
				else
				{
					GWDFTRAVAILLEUR_TAB.this.fWD_lo_Table_Remplit() ;
				}
			}
			catch (WDErreurNonFatale e)
			{
				// Both WD error types are handed to catch_GEN here, so a failing fill does not
				// leave this init method by exception.
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		/**
		 * Runs as each row is displayed: the current row's hidden colour values become the
		 * background and text colour of that row's qualification cell. A worker whose hidden
		 * background column holds value X therefore shows its qualification cell with background
		 * X, while the other cells keep the table colours.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// get(this) reads the cell of the row currently being displayed, so each row takes
				// its own colours rather than those of the selected row.
				mWD_COL_QUALIFICATION.get(this).setProp(EWDPropriete.PROP_COULEURFOND, mWD_COL_QUALIFICATION_COULEUR_FOND.get(this));
				mWD_COL_QUALIFICATION.get(this).setProp(EWDPropriete.PROP_COULEUR, mWD_COL_QUALIFICATION_COULEUR_TEXTE.get(this));
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		/**
		 * Selecting a row delegates to fWD_lo_Select, which opens the detail window.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				GWDFTRAVAILLEUR_TAB.this.fWD_lo_Select() ;
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}

		/**
		 * Only selection and row display listeners are turned on; the window's own activerEcoute
		 * is empty, so all event handling in this file comes from the table.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
	}

	public GWDTABLE mWD_TABLE;

	/**
	 * Receives the window's parameters: the first becomes the employer id, the second the date.
	 * With one parameter such as 12, the id is 12 and the date is the system date. Both values are
	 * then registered as window globals under the names gsIdEmployeur and gdDate.
	 */
	@Override
	public void declarerGlobale(WDObjet [] tWD_param)
	{
		super.declarerGlobale(tWD_param,1,2);
		// A null parameter array counts as zero parameters, so the checks below need no separate
		// null test.
		int iNbParam=( tWD_param!=null ? tWD_param.length : 0 );
		if (0<iNbParam)
		{
			vWD_gsIdEmployeur=tWD_param[0] ;
		}
		else
		{
			// With no first parameter the id field is set to null.
			vWD_gsIdEmployeur=null ;
		}
		if (1<iNbParam)
		{
			vWD_gdDate=tWD_param[1] ;
		}
		else
		{
			// The default date is only used in availability mode; fWD_lo_Table_Remplit passes
			// dateSys to its query whatever gdDate holds.
			vWD_gdDate=WDAPIDate.dateSys();
		}
		super.ajouterVariableGlobale("gsIdEmployeur", vWD_gsIdEmployeur);
		super.ajouterVariableGlobale("gdDate", vWD_gdDate);
		try
		{
			// Action bar colours come from project-wide variables, so every window reading the
			// same variables shares this look.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND, GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR, GWDPMobileMDR.getInstance().vWD_gnColor1Text);
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Sets the window title only in employer mode. It reads the employeur record whose
	 * id_employeur matches the parameter and shows "Travailleurs - " plus that record's nom, in
	 * French or Dutch. In availability mode (-1), fWD_lo_Table_Remplit_Dispo sets the title
	 * instead, with its row count.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			if (!vWD_gsIdEmployeur.opEgal(-1, 0))
			{
				// The outcome of this search is not checked before nom is read for the title
				// below.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("employeur"), WDAPIHF.getRubriqueSansCasseNiAccent("id_employeur"), vWD_gsIdEmployeur);
				WDAPIFenetre.titreEnCours(new WDChaineU(WDChaineMultilangue.getString("Travailleurs", "Werknemers")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("employeur").getRubriqueSansCasseNiAccent("nom")).getString());
			}
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Left at WDVarNonAllouee.ref until declarerGlobale assigns the first parameter or null.
	 */
	public WDObjet vWD_gsIdEmployeur = WDVarNonAllouee.ref;

	/**
	 * Left at WDVarNonAllouee.ref until declarerGlobale assigns the second parameter or the system
	 * date.
	 */
	public WDObjet vWD_gdDate = WDVarNonAllouee.ref;

	/**
	 * Employer mode fill: clears the table, runs req_travailleur with today's date and the
	 * employer id, and walks its rows, adding only those that pass the base filter below. A failed
	 * query shows the error text through fWD_pgm_Dial_Erreur instead of filling anything.
	 * initExecProcLocale is paired with finExecProcLocale in the outer finally, so the pair closes
	 * on every path, including the early returns in the catches.
	 */
	public void fWD_lo_Table_Remplit() 
	{
		initExecProcLocale("Lo_Table_Remplit");
		try
		{
			WDBooleen WD_gbRetour=new WDBooleen();
			WDBooleen WD_gbAjout=new WDBooleen();
			// Clearing first means a second call rebuilds the list instead of appending to rows
			// from an earlier call.
			WDAPITable.tableSupprimeTout(mWD_TABLE) ;
			WD_gbRetour .setValeur( WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur"), (new WDEntier4(0)), new WDObjet[]{ WDAPIDate.dateSys(), vWD_gsIdEmployeur})) ;
			if (WD_gbRetour.opEgal(true, 0))
			{
				// Starts as null so the finally below can tell whether pourTout ever returned a
				// traversal to close.
				IWDParcours WD_parcours = null;
				try
				{
					WD_parcours=	WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur"), null, true);
					while (WD_parcours.testParcours())
					{
						// A row is kept when the user's gnUsr_LimitePointage equals 1, or when its
						// id_base equals gsSystemID, or when it equals gsUsr_IdBase. For example,
						// with a limit of 0, a row base of B2, a system id of B1 and a user base
						// of B2, the first base test fails but the second passes, so the row is
						// added; with a user base of B3 it is skipped.
						if (GWDPMobileMDR.getInstance().vWD_gnUsr_LimitePointage.opEgal(1, 0))
						{
							WD_gbAjout .setValeur( true) ;
						}
						else
						{
							WDObjet WD_idBase = WDAPIHF.getFichierSansCasseNiAccent("req_travailleur").getRubriqueSansCasseNiAccent("id_base");
							if (!WD_idBase.opEgal(GWDPMobileMDR.getInstance().vWD_gsSystemID, 0))
							{
								if (!WD_idBase.opEgal(GWDPMobileMDR.getInstance().vWD_gsUsr_IdBase, 0))
								{
									WD_gbAjout .setValeur( false) ;
								}
								else
								{
									WD_gbAjout .setValeur( true) ;
								}
							}
							else
							{
								WD_gbAjout .setValeur( true) ;
							}
						}
						if (WD_gbAjout.opEgal(true, 0))
						{
							// Values are given in column order: id, name, qualification,
							// three-letter upper-case base, mobile, then the two colour values
							// read back by affichageLigne.
							WDAPITable.tableAjouteLigne(mWD_TABLE, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("req_travailleur").getRubriqueSansCasseNiAccent("id_travailleur"),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur").getRubriqueSansCasseNiAccent("nom"),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur").getRubriqueSansCasseNiAccent("qualification_nom"),WDAPIChaine.majuscule(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_travailleur").getRubriqueSansCasseNiAccent("base_nom"), 3)),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur").getRubriqueSansCasseNiAccent("tel_portable"),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur").getRubriqueSansCasseNiAccent("qualification_couleur_fond"),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur").getRubriqueSansCasseNiAccent("qualification_couleur_texte")});
						}
					}
				}
				finally
				{
					// Closes the traversal even if adding a row throws, before the exception
					// reaches the outer catches.
					if (WD_parcours != null)
					{
						WD_parcours.finParcours();
					}
				}
			}
			else
			{
				// hErreurInfo is read right after the failed hExecuteRequete so the dialog shows
				// that failure.
				GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo()) ;
			}
			// Reached after both the success and the error branch, so the query is released
			// whether or not it ran.
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur"));
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
			return;
		}
		catch (WDException e)
		{
			e.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Opens TRAVAILLEUR_FIC as a child window with the id from the hidden id column of the current
	 * row. The PROP_VIDE check skips this on an empty table, where there would be no row to read
	 * an id from.
	 */
	public void fWD_lo_Select() 
	{
		initExecProcLocale("Lo_Select");
		try
		{
			if (!mWD_TABLE.getProp(EWDPropriete.PROP_VIDE).getBoolean())
			{
				WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_TRAVAILLEUR_FIC, new WDObjet[]{mWD_TABLE.mWD_COL_ID_TRAVAILLEUR.get(mWD_TABLE)});
			}
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
			return;
		}
		catch (WDException e)
		{
			e.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Availability mode fill for gdDate: it runs req_travailleur_indispo first and only then
	 * req_travailleur_dispo, and stops with an error dialog at whichever fails first. Each dispo
	 * row is looked up by id_travailleur in the indispo result and added only when absent. The
	 * number of added rows becomes the window title, which is set even after an error, with a
	 * count of 0.
	 */
	public void fWD_lo_Table_Remplit_Dispo() 
	{
		initExecProcLocale("Lo_Table_Remplit_Dispo");
		try
		{
			WDBooleen WD_gbRetour=new WDBooleen();
			WDEntier4 WD_lnCompte=new WDEntier4();
			WDAPITable.tableSupprimeTout(mWD_TABLE) ;
			//On vérifie uniquement dans la requête des travailleurs indisponibles si l'on y trouve le travailleur. On ne va pas visiter la table des disponibles.
			WD_gbRetour .setValeur( WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_indispo"), (new WDEntier4(0)), new WDObjet[]{ vWD_gdDate})) ;
			if (WD_gbRetour.opEgal(true, 0))
			{
				WD_gbRetour .setValeur( WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_dispo"), (new WDEntier4(0)), new WDObjet[]{ vWD_gdDate})) ;
				if (WD_gbRetour.opEgal(true, 0))
				{
					IWDParcours WD_parcours = null;
					try
					{
						WD_parcours=	WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_dispo"), null, true);
						while (WD_parcours.testParcours())
						{
							// Positions the indispo result on the first row with the same worker
							// id; the return value is ignored and hTrouve on the next line
							// decides.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_indispo"), WDAPIHF.getRubriqueSansCasseNiAccent("id_travailleur"), WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_dispo").getRubriqueSansCasseNiAccent("id_travailleur")) ;
							// Example: with 5 rows in the dispo result, 2 of whose ids also appear
							// in the indispo result, 3 rows are added and the counter ends at 3.
							if (!WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_indispo")).getBoolean())
							{
								WDAPITable.tableAjouteLigne(mWD_TABLE, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_dispo").getRubriqueSansCasseNiAccent("id_travailleur"),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_dispo").getRubriqueSansCasseNiAccent("nom"),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_dispo").getRubriqueSansCasseNiAccent("qualification_nom"),WDAPIChaine.majuscule(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_dispo").getRubriqueSansCasseNiAccent("base_nom"), 3)),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_dispo").getRubriqueSansCasseNiAccent("tel_portable"),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_dispo").getRubriqueSansCasseNiAccent("qualification_couleur_fond"),WDAPIHF.getFichierSansCasseNiAccent("req_travailleur_dispo").getRubriqueSansCasseNiAccent("qualification_couleur_texte")});
								// Counts only the rows actually added, so the title matches what
								// the table shows rather than the dispo row count.
								WD_lnCompte.opInc();
							}
						}
					}
					finally
					{
						if (WD_parcours != null)
						{
							WD_parcours.finParcours();
						}
					}
				}
				else
				{
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo()) ;
				}
			}
			else
			{
				GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo()) ;
			}
			// Adds the count to the translated suffix, giving a title such as "3 travailleurs
			// disponibles" in French or its Dutch equivalent.
			WDAPIFenetre.titreEnCours(WD_lnCompte.opPlus(WDChaineMultilangue.getString(" travailleurs disponibles", " beschikbare werknemers")).getString());
			// Both queries are released here once the title is set, whichever branch above was
			// taken.
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_indispo"));
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_travailleur_dispo"));
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
			return;
		}
		catch (WDException e)
		{
			e.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Creates both controls; this must happen before initialiserObjet, which calls
	 * initialiserObjet on mWD_TABLE and mWD_ACTB_ActionBar and would hit null fields otherwise.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_TABLE = new GWDTABLE();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window's own properties, then initialises the table and registers it under "TABLE",
	 * then the action bar, and closes with terminerInitialisation. Each child is initialised
	 * before it is added to the window.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3443666256388035713l);
		super.setChecksum("821934577");
		super.setNom("TRAVAILLEUR_TAB");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 287);
		super.setTitre(WDChaineMultilangue.getString("Travailleurs", "Werknemers"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""),1,0,1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		mWD_TABLE.initialiserObjet();
		super.ajouter("TABLE",mWD_TABLE);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * Project and element set are the same GWDPMobileMDR instance that WDActiviteFenetre and the
	 * fill methods read shared variables from.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	/**
	 * Empty on purpose for the window: the events used in this file are subscribed by the table's
	 * own activerEcoute.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * An empty template name, followed by a series of constant overrides that fix this window's
	 * display options with no logic of their own.
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	/**
	 * The window keeps a title bar, which is where init and fWD_lo_Table_Remplit_Dispo write their
	 * titles through titreEnCours.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Always reports the window as maximised.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

}
