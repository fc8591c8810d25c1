/*
 * Runs a mobile report window for one planning. It shows a list of tools (ZR_OUT) and, below it,
 * the contract lines booked on the selected tool (ZR_LIN), with three hour totals in between. All
 * data comes from the query req_planning_nuoucl, which fWD_lo_ZR_OUT_Remplit runs for the current
 * planning record's id_planning when the window starts. The other fill and total methods walk that
 * same result without running it again, so edits and deletes must update the query rows as well as
 * the file. Selecting a tool fills the lines zone, selecting a line opens an edit dialog, and the
 * two menu options add or delete lines in planning_nuoucl. The hours passed in at opening become
 * the amount to share out, and the remaining difference is handed back at closing.
 */
package be.norsario.MobileMDR.wdgen;

/**
 * Every control is a public field. creerChamps assigns it and initialiserObjet configures and
 * registers it. The nested classes are inner (non-static) classes that reach the window through
 * GWDFPLANNING_RAPPORT.this, so none of them can be built apart from a window instance.
 */
public class GWDFPLANNING_RAPPORT extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
	/**
	 * Group shared by the two header labels LIB_OUTIL and LIB_CLN, which join it in their own
	 * initialiserObjet. It must be created and named with init before those labels are
	 * initialised, and creerChamps and initialiserObjet keep that order.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_POINTAGE;
	public GWDZR_LIN mWD_ZR_LIN;
	/**
	 * Repeating zone listing the contract lines of the tool selected in ZR_OUT, one 360 by 70 row
	 * per planning_nuoucl record. Each row holds seven attributes bound to labels.
	 * fWD_lo_ZR_LIN_Remplit passes its values in the same order as the attributes are registered
	 * in initialiserSousObjets, so reordering either side pushes values into the wrong labels.
	 */
	class GWDZR_LIN extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		/**
		 * Holds the planning_nuoucl key of the row. fWD_lo_ModifieLigne and fWD_lo_SupprimeLigne
		 * read its label back to find the record to change or delete.
		 */
		public GWDATT_ID_PLANNING_NUOUCL mWD_ATT_ID_PLANNING_NUOUCL = new GWDATT_ID_PLANNING_NUOUCL();
		class GWDATT_ID_PLANNING_NUOUCL extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID_PLANNING_NUOUCL");
				// Binds the attribute to its label's value. The label field is already set,
				// because all field initialisers of GWDZR_LIN run when the zone is constructed,
				// well before initialiserSousObjets calls this method.
				super.setChampAssocie(mWD_LIB_ID_PLANNING_NUOUCL);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				// Calls the zone's own activerEcoute, which turns on its selection and row display
				// listeners. Every attribute of this zone makes the same call while it is
				// initialised.
				GWDZR_LIN.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Localised contract line text, chosen per record from the French or Dutch column in
		 * fWD_lo_ZR_LIN_Remplit.
		 */
		public GWDATT_CONTRAT_LINE mWD_ATT_CONTRAT_LINE = new GWDATT_CONTRAT_LINE();
		class GWDATT_CONTRAT_LINE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_CONTRAT_LINE");
				super.setChampAssocie(mWD_LIB_CONTRAT_LINE);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_LIN.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Unit of the contract line, filled from contrat_line_id_unite.
		 */
		public GWDATT_UNITE mWD_ATT_UNITE = new GWDATT_UNITE();
		class GWDATT_UNITE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_UNITE");
				super.setChampAssocie(mWD_LIB_UNITE);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_LIN.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Quantity of the line, which the edit dialog in fWD_lo_ModifieLigne receives and may
		 * change.
		 */
		public GWDATT_QUANTITE mWD_ATT_QUANTITE = new GWDATT_QUANTITE();
		class GWDATT_QUANTITE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_QUANTITE");
				super.setChampAssocie(mWD_LIB_QUANTITE);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_LIN.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Hours of the line. fWD_lo_ZR_LIN_Remplit also adds these up per tool and writes the sum
		 * into ZR_OUT's hours attribute.
		 */
		public GWDATT_HEURE_PRESTEE_LIN mWD_ATT_HEURE_PRESTEE_LIN = new GWDATT_HEURE_PRESTEE_LIN();
		class GWDATT_HEURE_PRESTEE_LIN extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_HEURE_PRESTEE_LIN");
				super.setChampAssocie(mWD_LIB_HEURE_PRESTEE_LIN);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_LIN.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Supply flag of the line. affichageLigne reads it to decide which of the two overlapping
		 * labels shows.
		 */
		public GWDATT_EST_FOURNITURE mWD_ATT_EST_FOURNITURE = new GWDATT_EST_FOURNITURE();
		class GWDATT_EST_FOURNITURE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_EST_FOURNITURE");
				super.setChampAssocie(mWD_LIB_EST_FOURNITURE);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_LIN.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Free comment of the line, passed to and returned from the edit dialog.
		 */
		public GWDATT_COMMENTAIRE mWD_ATT_COMMENTAIRE = new GWDATT_COMMENTAIRE();
		class GWDATT_COMMENTAIRE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_COMMENTAIRE");
				super.setChampAssocie(mWD_LIB_COMMENTAIRE);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_LIN.this.activerEcoute();
				terminerInitialisation();
			}

		}

		public GWDLIB_CONTRAT_LINE mWD_LIB_CONTRAT_LINE = new GWDLIB_CONTRAT_LINE();
		/**
		 * Top band of each row, 340 wide across nearly the whole 360 wide row. Quantity, unit and
		 * hours share a second band at y 35.
		 */
		class GWDLIB_CONTRAT_LINE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2803599263884441313l);
				super.setChecksum("1330208486");
				super.setNom("LIB_CONTRAT_LINE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				// Each WDChaineMultilangue.getString call in this window takes one text per
				// project language, French first, then Dutch.
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Ligne de contrat","Contract lijn"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(9,5);
				super.setTailleInitiale(340,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-8,2,0,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDLIB_UNITE mWD_LIB_UNITE = new GWDLIB_UNITE();
		class GWDLIB_UNITE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2803599263884572400l);
				super.setChecksum("1330339573");
				super.setNom("LIB_UNITE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Unité","Eenheid"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(125,35);
				super.setTailleInitiale(110,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-8,2,1,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDLIB_QUANTITE mWD_LIB_QUANTITE = new GWDLIB_QUANTITE();
		/**
		 * Shown right-aligned with a two-decimal numeric mask, at the left of the second band (x
		 * 9), next to the unit at x 125.
		 */
		class GWDLIB_QUANTITE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2803599895252186080l);
				super.setChecksum("1337760888");
				super.setNom("LIB_QUANTITE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("999 999 999,99","999 999 999,99")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Quantité","Hoeveelheid"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(9,35);
				super.setTailleInitiale(110,30);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,1,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				// Blank-if-zero is turned off here and on the hours label, while the text labels
				// keep it on. A quantity or hour count of 0 is therefore still displayed.
				super.setMiseABlancSiZero(false);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDLIB_HEURE_PRESTEE_LIN mWD_LIB_HEURE_PRESTEE_LIN = new GWDLIB_HEURE_PRESTEE_LIN();
		/**
		 * Hours label of a non-supply line, with the hour mask '9 999,99 h'. It takes whatever
		 * heure_prestee the record holds.
		 */
		class GWDLIB_HEURE_PRESTEE_LIN extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2803600101411451486l);
				super.setChecksum("1338596134");
				super.setNom("LIB_HEURE_PRESTEE_LIN");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("9 999,99 h","9 999,99 h")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","" ));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Same position and size as LIB_FOURNITURE (x 239, y 35, 110 by 30). The two
				// overlap, and affichageLigne makes only one of them visible in each row.
				super.setPositionInitiale(239,35);
				super.setTailleInitiale(110,30);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,1,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(false);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDLIB_ID_PLANNING_NUOUCL mWD_LIB_ID_PLANNING_NUOUCL = new GWDLIB_ID_PLANNING_NUOUCL();
		/**
		 * Key label of the row, read by the edit and delete methods to look up the planning_nuoucl
		 * record.
		 */
		class GWDLIB_ID_PLANNING_NUOUCL extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2803913809923896702l);
				super.setChecksum("1144847255");
				super.setNom("LIB_ID_PLANNING_NUOUCL");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("999 999 999 999 999","999 999 999 999 999")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("LIB_ID_PLANNING_NUOUCL","LIB_ID_PLANNING_NUOUCL"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// An x of -243 with a width of 200 puts the label entirely left of the row, ending
				// at x -43. It never appears on screen but still carries the row's key.
				super.setPositionInitiale(-243,9);
				super.setTailleInitiale(200,30);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,0,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDLIB_EST_FOURNITURE mWD_LIB_EST_FOURNITURE = new GWDLIB_EST_FOURNITURE();
		/**
		 * Supply flag holder with a one-digit mask. Like the key label, it is placed off the row's
		 * left edge and only feeds affichageLigne and the edit dialog.
		 */
		class GWDLIB_EST_FOURNITURE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2819442495774343251l);
				super.setChecksum("811987374");
				super.setNom("LIB_EST_FOURNITURE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("1","1")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("LIB_EST_FOURNITURE","LIB_EST_FOURNITURE"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(-242,43);
				super.setTailleInitiale(200,30);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,0,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDLIB_COMMENTAIRE mWD_LIB_COMMENTAIRE = new GWDLIB_COMMENTAIRE();
		class GWDLIB_COMMENTAIRE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2819443475029080975l);
				super.setChecksum("814181838");
				super.setNom("LIB_COMMENTAIRE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("LIB_COMMENTAIRE","LIB_COMMENTAIRE"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Also off the row's left edge, so the comment is only seen through the dialog
				// that fWD_lo_ModifieLigne opens.
				super.setPositionInitiale(-244,78);
				super.setTailleInitiale(200,30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,0,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDLIB_FOURNITURE mWD_LIB_FOURNITURE = new GWDLIB_FOURNITURE();
		/**
		 * Fixed 'Fourniture' text with no attribute bound to it among those declared above. Its
		 * visibility is switched per row by affichageLigne.
		 */
		class GWDLIB_FOURNITURE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2819442031915670240l);
				super.setChecksum("809782223");
				super.setNom("LIB_FOURNITURE");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Fourniture","Levering"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				// Stacked on exactly the spot of LIB_HEURE_PRESTEE_LIN, so a supply line shows
				// this text where other lines show their hours.
				super.setPositionInitiale(239,35);
				super.setTailleInitiale(110,30);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,1,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		@Override
		public void initialiserSousObjets()
		{
			// Attributes are registered first, then the labels, each one initialised before being
			// added. The attribute order here is the order of the seven values given to
			// zoneRepeteeAjouteLigne in fWD_lo_ZR_LIN_Remplit. creerAttributAuto runs last, after
			// every declared attribute and label is in place.
			super.initialiserSousObjets();
			mWD_ATT_ID_PLANNING_NUOUCL.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID_PLANNING_NUOUCL);
			mWD_ATT_CONTRAT_LINE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CONTRAT_LINE);
			mWD_ATT_UNITE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_UNITE);
			mWD_ATT_QUANTITE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_QUANTITE);
			mWD_ATT_HEURE_PRESTEE_LIN.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HEURE_PRESTEE_LIN);
			mWD_ATT_EST_FOURNITURE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_EST_FOURNITURE);
			mWD_ATT_COMMENTAIRE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_COMMENTAIRE);
			mWD_LIB_CONTRAT_LINE.initialiserObjet();
			super.ajouterChamp("LIB_CONTRAT_LINE",mWD_LIB_CONTRAT_LINE);
			mWD_LIB_UNITE.initialiserObjet();
			super.ajouterChamp("LIB_UNITE",mWD_LIB_UNITE);
			mWD_LIB_QUANTITE.initialiserObjet();
			super.ajouterChamp("LIB_QUANTITE",mWD_LIB_QUANTITE);
			mWD_LIB_HEURE_PRESTEE_LIN.initialiserObjet();
			super.ajouterChamp("LIB_HEURE_PRESTEE_LIN",mWD_LIB_HEURE_PRESTEE_LIN);
			mWD_LIB_ID_PLANNING_NUOUCL.initialiserObjet();
			super.ajouterChamp("LIB_ID_PLANNING_NUOUCL",mWD_LIB_ID_PLANNING_NUOUCL);
			mWD_LIB_EST_FOURNITURE.initialiserObjet();
			super.ajouterChamp("LIB_EST_FOURNITURE",mWD_LIB_EST_FOURNITURE);
			mWD_LIB_COMMENTAIRE.initialiserObjet();
			super.ajouterChamp("LIB_COMMENTAIRE",mWD_LIB_COMMENTAIRE);
			mWD_LIB_FOURNITURE.initialiserObjet();
			super.ajouterChamp("LIB_FOURNITURE",mWD_LIB_FOURNITURE);
			creerAttributAuto();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				GWDFPLANNING_RAPPORT.this.fWD_lo_ModifieLigne();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
			{
				// Framework errors raised by the handler go to catch_GEN instead of leaving the
				// listener. The same two-catch pattern guards every event method of this window.
				error.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
			{
				exception.catch_GEN();
			}
		}

		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// A supply line shows the supply label instead of the hours
				if(mWD_LIB_EST_FOURNITURE.opEgal(false,0))
				{
					mWD_LIB_FOURNITURE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
					mWD_LIB_HEURE_PRESTEE_LIN.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				}
				else
				{
					mWD_LIB_FOURNITURE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
					mWD_LIB_HEURE_PRESTEE_LIN.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
			{
				error.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
			{
				exception.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			// The row template is 360 by 70, the same size given to setParamAffichage below and
			// the size the labels' positions are laid out in.
			super.setRectCompPrincipal(0,0,360,70);
			super.setQuid(2803598538031653217l);
			super.setChecksum("1326906164");
			super.setNom("ZR_LIN");
			super.setType(30);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Zone répétée","" ));
			// Reads mWD_MnuCtx, so that field must already hold the GWDMMnuCtx object from
			// creerChamps. Only this zone gets the context menu, so its delete option always acts
			// on a ZR_LIN row.
			super.setMenuContextuel(mWD_MnuCtx);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// At y 320 with a height of 347 the zone ends at 667, the window's full height, under
			// the LIB_CLN header at y 290.
			super.setPositionInitiale(0,320);
			super.setTailleInitiale(360,347);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(-1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,360,70);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-3,2,0,1,0.0F),-1,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,14737632);
			super.setStyleSeparateurHorizontaux(1,14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,0,15790320,-1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			// Listeners are enabled before the sub-objects are built. terminerInitialisation runs
			// only after initialiserSousObjets has registered every attribute and label.
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Turns on both selectionLigne and affichageLigne. Without the display listener, the
			// swap between supply text and hours would never run.
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}

	}

	public GWDZR_OUT mWD_ZR_OUT;
	/**
	 * Repeating zone with one 360 by 40 row per distinct tool found in the query. Rows are added
	 * only by fWD_lo_ZR_OUT_Remplit, whose local array of tool IDs grows in step with the rows.
	 * That is why an array position can be used as a row number there.
	 */
	class GWDZR_OUT extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		/**
		 * Tool key of the row. fWD_lo_ZR_LIN_Remplit compares each record's id_numuni_outil with
		 * the label of the current row to keep only that tool's lines.
		 */
		public GWDATT_ID_NUMUNI_OUTIL mWD_ATT_ID_NUMUNI_OUTIL = new GWDATT_ID_NUMUNI_OUTIL();
		class GWDATT_ID_NUMUNI_OUTIL extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID_NUMUNI_OUTIL");
				super.setChampAssocie(mWD_LIB_ID_NUMUNI_OUTIL);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_OUT.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Tool name, also placed between brackets at the head of the edit dialog's title by
		 * fWD_lo_ModifieLigne.
		 */
		public GWDATT_OUTIL mWD_ATT_OUTIL = new GWDATT_OUTIL();
		class GWDATT_OUTIL extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_OUTIL");
				super.setChampAssocie(mWD_LIB_OUTIL);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_OUT.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Total hours of the tool. fWD_lo_ZR_OUT_Remplit builds it up record by record, and
		 * fWD_lo_ZR_LIN_Remplit overwrites it for the current row with a fresh sum of the tool's
		 * lines.
		 */
		public GWDATT_HEURE_PRESTEE_OUT mWD_ATT_HEURE_PRESTEE_OUT = new GWDATT_HEURE_PRESTEE_OUT();
		class GWDATT_HEURE_PRESTEE_OUT extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_HEURE_PRESTEE_OUT");
				super.setChampAssocie(mWD_LIB_HEURE_PRESTEE_OUT);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_OUT.this.activerEcoute();
				terminerInitialisation();
			}

		}

		public GWDLIB_OUTIL mWD_LIB_OUTIL = new GWDLIB_OUTIL();
		/**
		 * Shares its class name and field name with the window-level header label LIB_OUTIL.
		 * Inside GWDZR_OUT the name resolves to this row label, and fWD_lo_ModifieLigne reaches it
		 * explicitly through mWD_ZR_OUT.
		 */
		class GWDLIB_OUTIL extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2804599226575393587l);
				super.setChecksum("1145604270");
				super.setNom("LIB_OUTIL");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Outil","Gereedschap"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// The name takes x 10 to 270 and the hours label x 275 to 350, so both fit inside
				// the 360 wide row on one 40 high band.
				super.setPositionInitiale(10,5);
				super.setTailleInitiale(260,40);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-8,2,1,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDLIB_HEURE_PRESTEE_OUT mWD_LIB_HEURE_PRESTEE_OUT = new GWDLIB_HEURE_PRESTEE_OUT();
		class GWDLIB_HEURE_PRESTEE_OUT extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2804599226575655731l);
				super.setChecksum("1145866414");
				super.setNom("LIB_HEURE_PRESTEE_OUT");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("9 999,99 h","9 999,99 h")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","" ));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(275,5);
				super.setTailleInitiale(75,40);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,1,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(false);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDLIB_ID_NUMUNI_OUTIL mWD_LIB_ID_NUMUNI_OUTIL = new GWDLIB_ID_NUMUNI_OUTIL();
		class GWDLIB_ID_NUMUNI_OUTIL extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setQuid(2804599226575721267l);
				super.setChecksum("1145931950");
				super.setNom("LIB_ID_NUMUNI_OUTIL");
				super.setType(3);
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("999 999 999 999 999","999 999 999 999 999")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("LIB_ID_NUMUNI_OUTIL","LIB_ID_NUMUNI_OUTIL"));
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Placed off the row's left edge like the key label of ZR_LIN. It holds the tool
				// ID without showing it.
				super.setPositionInitiale(-243,9);
				super.setTailleInitiale(200,30);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setParamAccessibilite(false,"","");
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2500134,-1,creerPolice_GEN("Arial",-9,2,0,1,0.0F),3,0,8421504,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14408667,5987163,-1,2,2,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				super.setParamAnimationClignotementLibelle(300,-1,false);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		@Override
		public void initialiserSousObjets()
		{
			// The three attributes are registered in the order ID, name, hours. These are the
			// three values given to zoneRepeteeAjouteLigne in fWD_lo_ZR_OUT_Remplit, the last one
			// being the starting hour count of 0.
			super.initialiserSousObjets();
			mWD_ATT_ID_NUMUNI_OUTIL.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID_NUMUNI_OUTIL);
			mWD_ATT_OUTIL.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_OUTIL);
			mWD_ATT_HEURE_PRESTEE_OUT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HEURE_PRESTEE_OUT);
			mWD_LIB_OUTIL.initialiserObjet();
			super.ajouterChamp("LIB_OUTIL",mWD_LIB_OUTIL);
			mWD_LIB_HEURE_PRESTEE_OUT.initialiserObjet();
			super.ajouterChamp("LIB_HEURE_PRESTEE_OUT",mWD_LIB_HEURE_PRESTEE_OUT);
			mWD_LIB_ID_NUMUNI_OUTIL.initialiserObjet();
			super.ajouterChamp("LIB_ID_NUMUNI_OUTIL",mWD_LIB_ID_NUMUNI_OUTIL);
			creerAttributAuto();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				GWDFPLANNING_RAPPORT.this.fWD_lo_ZR_LIN_Remplit();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
			{
				error.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
			{
				exception.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,360,40);
			super.setQuid(2804599226574934835l);
			super.setChecksum("1145159031");
			super.setNom("ZR_OUT");
			super.setType(30);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Zone répétée","" ));
			// No context menu here, so the delete option is never offered on a tool row.
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At y 30, just under the LIB_OUTIL header (y 0, height 30). It is 200 high and ends
			// at 230, above the row of totals at y 235.
			super.setPositionInitiale(0,30);
			super.setTailleInitiale(360,200);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setNumTab(2);
			super.setModeAscenseur(1,1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,360,40);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-3,2,0,1,0.0F),-1,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,14737632);
			super.setStyleSeparateurHorizontaux(1,14737632);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,0,15790320,-1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurSelection();
		}

	}

	public GWDTOT_HEURE_PRESTEE mWD_TOT_HEURE_PRESTEE;
	/**
	 * Hours to share out. declarerGlobale fills it once from the window parameter, and no method
	 * here changes it afterwards. fWD_lo_Total_Heures subtracts the shared total from it.
	 */
	class GWDTOT_HEURE_PRESTEE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			super.setRectLibelle(0,0,110,18);
			super.setRectCompPrincipal(5,18,100,27);
			super.setQuid(2319298437519011196l);
			super.setChecksum("681636909");
			super.setNom("TOT_HEURE_PRESTEE");
			super.setType(20004);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("A répartir","Uren te delen"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// Leftmost of the three totals on the row at y 235: PRESTEE at x 10, RESTE at x 125,
			// REPARTIE at x 240, each 110 wide.
			super.setPositionInitiale(10,235);
			super.setTailleInitiale(110,48);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("9 999,99 ","9 999,99 ")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,0,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-7,2,0,1,0.0F),2,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,15790320,7368816,15790320,5,5,1,1,0,null),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0,creerPolice_GEN("Arial",-5,2,0,1,0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0,creerPolice_GEN("Arial",-5,2,0,1,0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0,creerPolice_GEN("Arial",-5,2,0,1,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	public GWDTOT_HEURE_REPARTIE mWD_TOT_HEURE_REPARTIE;
	/**
	 * Sum of heure_prestee over every record of the query, across all tools, not only the selected
	 * one. It is reset to 0 and rebuilt on each call of fWD_lo_Total_Heures.
	 */
	class GWDTOT_HEURE_REPARTIE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			super.setRectLibelle(0,0,110,18);
			super.setRectCompPrincipal(5,18,100,27);
			super.setQuid(2319298437519142283l);
			super.setChecksum("681767996");
			super.setNom("TOT_HEURE_REPARTIE");
			super.setType(20004);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Total","Totaal"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(240,235);
			super.setTailleInitiale(110,48);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("9 999,99 ","9 999,99 ")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,0,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-7,2,0,1,0.0F),2,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,15790320,7368816,15790320,5,5,1,1,0,null),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0,creerPolice_GEN("Arial",-5,2,0,1,0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0,creerPolice_GEN("Arial",-5,2,0,1,0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0,creerPolice_GEN("Arial",-5,2,0,1,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	public GWDTOT_HEURE_RESTE mWD_TOT_HEURE_RESTE;
	/**
	 * PRESTEE minus REPARTIE. It is coloured by sign in fWD_lo_Total_Heures and handed back to the
	 * caller by fermetureFenetre.
	 */
	class GWDTOT_HEURE_RESTE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			super.setRectLibelle(0,0,110,18);
			super.setRectCompPrincipal(5,18,100,27);
			super.setQuid(2321940267635672678l);
			super.setChecksum("710111186");
			super.setNom("TOT_HEURE_RESTE");
			super.setType(20004);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Reste","Rest"));
			super.setMenuContextuel(null);
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(125,235);
			super.setTailleInitiale(110,48);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("9 999,99 ","9 999,99 ")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,0,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0,creerPolice_GEN("Arial",-7,2,0,1,0.0F),2,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,15790320,7368816,15790320,5,5,1,1,0,null),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,15790320,2,2,0,1,0,null),2,0,0,0);
			super.setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0,creerPolice_GEN("Arial",-5,2,0,1,0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0,creerPolice_GEN("Arial",-5,2,0,1,0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0,creerPolice_GEN("Arial",-5,2,0,1,0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2,2,2,2);
			super.setMargeBoutonActionDroit(2,2,2,2);
			super.setRemplissageAuto(1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Window parameter holding the hours to share. It starts as the unallocated reference, and
	 * declarerGlobale replaces it with the first parameter, or with an integer 0 when the window
	 * opens without one.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_grHeuresPrestees = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Action bar whose background and text colours are set again in declarerGlobale from the
	 * project's global colour variables.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true,1,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215,3158064,true,true);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}

	}

	public GWDLIB_CLN mWD_LIB_CLN;
	/**
	 * Section header above ZR_LIN at y 290, spanning the full 360 width and belonging to
	 * GR_POINTAGE.
	 */
	class GWDLIB_CLN extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_POINTAGE);
			super.setQuid(2805004851837117810l);
			super.setChecksum("1106054103");
			super.setNom("LIB_CLN");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Lignes de contrat","Contract lijnen"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,290);
			super.setTailleInitiale(360,30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0,14737632,creerPolice_GEN("Arial",-9,2,0,1,0.0F),3,0,8421504,0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,14737632,2,2,0,1,0,null),5,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	public GWDLIB_OUTIL mWD_LIB_OUTIL;
	/**
	 * Window-level header above ZR_OUT at y 0. It is a different object from the row label of the
	 * same name inside GWDZR_OUT.
	 */
	class GWDLIB_OUTIL extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_POINTAGE);
			super.setQuid(2805004851836986598l);
			super.setChecksum("1105922891");
			super.setNom("LIB_OUTIL");
			super.setType(3);
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Outils","Gereedschappen"));
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setParamAccessibilite(false,"","");
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0,14737632,creerPolice_GEN("Arial",-9,2,0,1,0.0F),3,0,8421504,0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,14737632,2,2,0,1,0,null),5,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	public GWDMMENU__Menu mWD_MENU__Menu;
	/**
	 * Main menu with a single option shown in the action bar. Selecting it runs
	 * fWD_lo_AjouteLignes.
	 */
	class GWDMMENU__Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		public GWDMOPT_ADD mWD_OPT_ADD = new GWDMOPT_ADD(true);
		class GWDMOPT_ADD extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_ADD(boolean enabled)
			{
				super(enabled,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2803602931834813801l);
				super.setNom("OPT_ADD");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Ajouter des lignes","Lijnen toevoegen"));
				super.setEtat(0);
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_CREER_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
				// The base handler runs first, then new contract lines are picked and added.
				// Errors are passed to catch_GEN so they do not escape the menu listener.
				super.selectionOptionMenu();
				try
				{
					GWDFPLANNING_RAPPORT.this.fWD_lo_AjouteLignes();
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
				{
					error.catch_GEN();
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
				{
					exception.catch_GEN();
				}
			}

		}

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_ADD.initialiserObjet();
			super.ajouterMenu(mWD_OPT_ADD);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			super.setQuid(3429874820536499848l);
			super.setNom("MENU__Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFPLANNING_RAPPORT.this.creerPolice_GEN("Tahoma",-11,2,0,1,0.0F));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFPLANNING_RAPPORT.this.creerPolice_GEN("Tahoma",-11,2,0,1,0.0F));
			// Calls the window's activerEcoute, whose body in this class is empty.
			GWDFPLANNING_RAPPORT.this.activerEcoute();
			initialiserSousObjets();
		}

	}

	public GWDMMnuCtx mWD_MnuCtx;
	/**
	 * Context menu attached only to ZR_LIN. Its single option deletes the line currently chosen
	 * there after a confirmation.
	 */
	class GWDMMnuCtx extends fr.pcsoft.wdjava.ui.menu.WDMenuContextuel
	{
		public GWDMOPT_SUP mWD_OPT_SUP = new GWDMOPT_SUP(true);
		class GWDMOPT_SUP extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_SUP(boolean enabled)
			{
				super(enabled);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMnuCtx.this);
				super.setQuid(2803918465750335438l);
				super.setNom("OPT_SUP");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Supprimer","Verwijderen"));
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			@Override
			public void selectionOptionMenu()
			{
				// Runs the delete routine, which itself returns early when ZR_LIN has no rows and
				// asks for confirmation first.
				super.selectionOptionMenu();
				try
				{
					GWDFPLANNING_RAPPORT.this.fWD_lo_SupprimeLigne();
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
				{
					error.catch_GEN();
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
				{
					exception.catch_GEN();
				}
			}

		}

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_SUP.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SUP);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_RAPPORT.this.getWDFenetreThis());
			super.setQuid(2803918465750269902l);
			super.setNom("MnuCtx");
			super.setType(40001);
			super.setTitreMenu(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Menu","Menu"));
			super.setStyleOptionRepos(-16777215,-16777215,GWDFPLANNING_RAPPORT.this.creerPolice_GEN("Tahoma",-11,2,0,1,0.0F));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFPLANNING_RAPPORT.this.creerPolice_GEN("Tahoma",-11,2,0,1,0.0F));
			GWDFPLANNING_RAPPORT.this.activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public boolean isModeActionBar()
		{
			// Reports action bar mode for this context menu. OPT_SUP also asks for display in the
			// action bar through setAffichageDansActionBar(true).
			return true;
		}

	}

	/**
	 * Activity hosting the window. It creates no window of its own but returns the instance held
	 * by the project singleton, so the activity always works on the same mWD_PLANNING_RAPPORT
	 * object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_PLANNING_RAPPORT;
		}
	}

	/**
	 * Recomputes the shared and remaining hours from the current query result without running the
	 * query again. Callers must first have run it (fWD_lo_ZR_OUT_Remplit) or kept its rows in step
	 * with the file (fWD_lo_ModifieLigne, fWD_lo_SupprimeLigne).
	 */
	public void fWD_lo_Total_Heures()
	{
		fr.pcsoft.wdjava.core.parcours.IWDParcours parcours1=null;
		initExecProcLocale("Lo_Total_Heures");
		try
		{
			// Resets the sum before the loop. Without this, each call would add the same records
			// again on top of the previous total.
			mWD_TOT_HEURE_REPARTIE.setValeur(0);
			try
			{
				parcours1=fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl"),null,true);
				while (parcours1.testParcours())
				{
					mWD_TOT_HEURE_REPARTIE.setValeur(mWD_TOT_HEURE_REPARTIE.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("heure_prestee")));
					// RESTE follows the running sum inside the loop. For example, with PRESTEE at
					// 8 and records of 3 and 2.5 hours, REPARTIE goes 3 then 5.5, and RESTE goes 5
					// then 2.5.
					mWD_TOT_HEURE_RESTE.setValeur(mWD_TOT_HEURE_PRESTEE.opMoins(mWD_TOT_HEURE_REPARTIE));
				}
			}
			finally
			{
				// finParcours runs even when the loop body throws, ending the walk over the query
				// before the error is handled below.
				if (parcours1!=null)
				{
					parcours1.finParcours();
				}
			}
			// Remaining hours colour: green when zero, dark blue when positive, red when negative
			if (new fr.pcsoft.wdjava.core.types.WDBooleen(true).opEgal(mWD_TOT_HEURE_RESTE.opEgal(0,0),0))
			{
				// Each test compares the boolean from opEgal, opSup or opInf with true, so only
				// one branch applies. With the 2.5 from the example above, the opSup branch is
				// taken.
				mWD_TOT_HEURE_RESTE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,32768);
				mWD_TOT_HEURE_RESTE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,16777215);
			}
			else
			if (new fr.pcsoft.wdjava.core.types.WDBooleen(true).opEgal(mWD_TOT_HEURE_RESTE.opSup(0),0))
			{
				mWD_TOT_HEURE_RESTE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,8388608);
				mWD_TOT_HEURE_RESTE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,16777215);
			}
			else
			if (new fr.pcsoft.wdjava.core.types.WDBooleen(true).opEgal(mWD_TOT_HEURE_RESTE.opInf(0),0))
			{
				mWD_TOT_HEURE_RESTE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,255);
				mWD_TOT_HEURE_RESTE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,16777215);
			}
			// This last assignment sets RESTE even when the query has no record and the loop body
			// never ran. For example, with PRESTEE at 8 and no records, REPARTIE stays 0 and RESTE
			// becomes 8.
			mWD_TOT_HEURE_RESTE.setValeur(mWD_TOT_HEURE_PRESTEE.opMoins(mWD_TOT_HEURE_REPARTIE));
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
		{
			error.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
		{
			exception.catch_GEN();
		}
		finally
		{
			// Closes the procedure context opened by initExecProcLocale on every path, including
			// after a caught error.
			finExecProcLocale();
		}
	}

	/**
	 * Full rebuild. It empties both zones, runs req_planning_nuoucl again for the current
	 * planning, and groups the records by tool with summed hours. It then refreshes the totals and
	 * selects the first tool.
	 */
	public void fWD_lo_ZR_OUT_Remplit()
	{
		initExecProcLocale("Lo_ZR_OUT_Remplit");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet bWD_p_TrouvePlanning=new fr.pcsoft.wdjava.core.types.WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet wd_iIndex=new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet wd_cTexteContratLine=new fr.pcsoft.wdjava.core.types.WDChaineU();
			try
			{
				// Local list of tool IDs in the order their rows are added. It starts empty on
				// each call, as ZR_OUT does after zoneRepeteeSupprimeTout, so position n in the
				// array is row n of the zone.
				fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple wd_tOutils=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,8,0);
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_OUT);
				// ZR_LIN is emptied as well, so no lines of an earlier tool remain listed while
				// the tools are rebuilt.
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_LIN);
				// hExecuteRequete returns whether the query ran. Its one parameter is id_planning
				// read from the planning file's current record, so that record must be positioned
				// before this window fills.
				bWD_p_TrouvePlanning.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning")}));
				if (!bWD_p_TrouvePlanning.opEgal(true,0))
				{
					// When the query fails, the text from hErreurInfo is shown and the loop is
					// skipped. The totals and the selection step below still run afterwards.
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo());
				}
				else
				{
					fr.pcsoft.wdjava.core.parcours.IWDParcours parcours_t_Planning = null;
					parcours_t_Planning = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl"),null,true);
					try
					{
						while (parcours_t_Planning.testParcours())
						{
							fr.pcsoft.wdjava.core.WDObjet wd_nation=fr.pcsoft.wdjava.api.WDAPIVM.nation();
							if (wd_nation.opEgal(5,0))
							{
								wd_cTexteContratLine.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("contrat_line_libelle_fr"));
							}
							else
							if (wd_nation.opEgal(12,0))
							{
								wd_cTexteContratLine.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("contrat_line_libelle_nl"));
							}
							else
							{
								wd_cTexteContratLine.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("contrat_line_libelle_fr"));
							}
							// tableauCherche gives the tool's position in the array, or -1 when
							// the tool has no row yet.
							wd_iIndex.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauCherche(wd_tOutils,2,new fr.pcsoft.wdjava.core.WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("id_numuni_outil")}));
							// First line for this tool: add a row to the tool list
							if (wd_iIndex.opEgal(-1,0))
							{
								// The new row takes the tool ID, its name and 0 hours, in the
								// order of ZR_OUT's attributes. The record's hours are then added
								// below, the same way as for any later record of that tool.
								fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_OUT,new fr.pcsoft.wdjava.core.WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("id_numuni_outil"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("outil_nom"),new fr.pcsoft.wdjava.core.types.WDEntier4(0)});
								fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(wd_tOutils,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("id_numuni_outil"));
								// Searching again returns the position just appended. It equals
								// the new row's number because the array and the zone have grown
								// together from empty.
								wd_iIndex.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauCherche(wd_tOutils,2,new fr.pcsoft.wdjava.core.WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("id_numuni_outil")}));
							}
							// Adds this record's heure_prestee to the tool's row. For example,
							// records of 2, 1.5 and 3 hours for one tool take it from 0 to 2, 3.5
							// and then 6.5.
							mWD_ZR_OUT.get(wd_iIndex).get("LIB_HEURE_PRESTEE_OUT").setValeur(mWD_ZR_OUT.get(wd_iIndex).get("LIB_HEURE_PRESTEE_OUT").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("heure_prestee")));
						}
					}
					finally
					{
						if (parcours_t_Planning!=null)
						{
							parcours_t_Planning.finParcours();
						}
					}
				}
				// Totals are computed over the same query result after the loop above has finished
				// with it.
				fWD_lo_Total_Heures();
				if (mWD_ZR_OUT.opSup(0))
				{
					// Row 1 is the first tool found. Once it is selected, fWD_lo_ZR_LIN_Remplit
					// has a current tool ID to filter on.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_OUT,new int[]{1});
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
			{
				error.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
			{
				exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Lets the user pick contract lines for the planning, adds to planning_nuoucl those not
	 * already in the query result, reports how many were added, and rebuilds everything if any
	 * were.
	 */
	public void fWD_lo_AjouteLignes()
	{
		initExecProcLocale("Lo_AjouteLignes");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet wd_i=new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet wd_iLignesAjoutees=new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet wd_iNb=new fr.pcsoft.wdjava.core.types.WDEntier4();
			try
			{
				fr.pcsoft.wdjava.core.WDObjet wd_t_Numuni=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauDynamique();
				// Opens the multi-selection window with planning.id_numero_unique and takes back
				// an array of contract line IDs.
				wd_t_Numuni.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_NUMUNI_OUTIL_CONLIN_MUL,new fr.pcsoft.wdjava.core.WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique")}));
				wd_iNb.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(wd_t_Numuni));
				wd_i.setValeur(1);
				// The array is read from index 1 up to and including its occurrence count. An
				// empty array leaves the loop unrun, and the toast then shows 0.
				while (wd_i.opInfEgal(wd_iNb))
				{
					// Looks for the ID among the query's records, which hold the lines of this
					// planning as of the last time the query was run.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_numuni_outil_conlin"),wd_t_Numuni.get(wd_i));
					// Only add the contract lines that are not planned yet
					if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl")).getBoolean())
					{
						// hRaz clears the file buffer first. Fields not set below then take their
						// default values instead of values left over from the last record read.
						fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl").getRubriqueSansCasseNiAccent("id_planning").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning"));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl").getRubriqueSansCasseNiAccent("id_numuni_outil_conlin").setValeur(wd_t_Numuni.get(wd_i));
						// Creation and modification stamps both come from the same helper, called
						// once for each field.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl").getRubriqueSansCasseNiAccent("record_cre").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl").getRubriqueSansCasseNiAccent("record_mod").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
						// hAjoute writes only to planning_nuoucl. The query result read by the
						// other methods does not contain the new line yet.
						fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl"));
						// Counts only actual additions. For example, 3 picked IDs of which 1 is
						// already planned give a count of 2.
						wd_iLignesAjoutees.opInc();
					}
					wd_i.opInc();
				}
				// The count is joined with the localised suffix. A count of 2 shows "2 lignes
				// ajoutées" in French.
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(wd_iLignesAjoutees.opPlus(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(" lignes ajoutées"," lijnen toegevoeg")));
				if (wd_iLignesAjoutees.opSup(0))
				{
					// Runs only when something was added. It runs the query again through
					// fWD_lo_ZR_OUT_Remplit so the new lines appear and are counted in the totals.
					fWD_lo_ZR_OUT_Remplit();
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
			{
				error.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
			{
				exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Deletes the chosen line after a yes/no confirmation, both from planning_nuoucl and from the
	 * in-memory query result, then refreshes the lines and totals.
	 */
	public void fWD_lo_SupprimeLigne()
	{
		initExecProcLocale("Lo_SupprimeLigne");
		try
		{
			// Nothing to delete when ZR_LIN has no rows. The return still passes through the
			// finally block, so finExecProcLocale runs.
			if (mWD_ZR_LIN.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VIDE).getBoolean())
			{
				return;
			}
			if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Supprimer cette ligne ?","Deze lijn verwijederen ?"))).getBoolean())
			{
				// The key is the ID label of ZR_LIN's current row, so the record found is the one
				// for the line currently chosen.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_planning_nuoucl"),mWD_ZR_LIN.mWD_LIB_ID_PLANNING_NUOUCL);
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl")).getBoolean())
				{
					// Removes the record from the file. The deletions after it happen only when
					// this lookup found the record.
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl"));
					// The same record is also removed from the query result, because the refills
					// and totals below walk the query instead of running it again. Without this,
					// the deleted line would still be listed and counted.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_planning_nuoucl"),mWD_ZR_LIN.mWD_LIB_ID_PLANNING_NUOUCL);
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl"));
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Ligne supprimée !","Lijn verwijderd !")));
					// The lines are refilled before the totals. The refill also resets the current
					// tool's hour total in ZR_OUT from the lines that remain.
					fWD_lo_ZR_LIN_Remplit();
					fWD_lo_Total_Heures();
				}
			}
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
		{
			error.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
		{
			exception.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Opens the edit dialog for the chosen line, parses its answer, and writes quantity, hours and
	 * comment both to planning_nuoucl and to the matching query record. It then refreshes the
	 * lines and totals.
	 */
	public void fWD_lo_ModifieLigne()
	{
		initExecProcLocale("Lo_ModifieLigne");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet wd_LaReponse=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet wd_w_Qte=new fr.pcsoft.wdjava.core.types.WDReel();
			fr.pcsoft.wdjava.core.WDObjet wd_w_Heures=new fr.pcsoft.wdjava.core.types.WDReel();
			fr.pcsoft.wdjava.core.WDObjet wd_w_Cmt=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet wd_T=new fr.pcsoft.wdjava.core.types.WDChaineU();
			try
			{
				// An empty zone leaves nothing to edit. The finally block still closes the
				// procedure context.
				if (mWD_ZR_LIN.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VIDE).getBoolean())
				{
					return;
				}
				// val turns the key label's text into a number for the lookup in planning_nuoucl.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_planning_nuoucl"),fr.pcsoft.wdjava.api.WDAPIChaine.val(mWD_ZR_LIN.mWD_LIB_ID_PLANNING_NUOUCL));
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl")).getBoolean())
				{
					// The dialog receives a title built as "[tool name] contract line", taken from
					// the current rows of ZR_OUT and ZR_LIN. It also receives the line's quantity,
					// unit, hours, comment and supply flag, and returns one string.
					wd_LaReponse.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_QUANTITE_ET_HEURE,new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineU("[").opPlus(mWD_ZR_OUT.mWD_LIB_OUTIL).opPlus("] ").opPlus(mWD_ZR_LIN.mWD_LIB_CONTRAT_LINE),mWD_ZR_LIN.mWD_LIB_QUANTITE,mWD_ZR_LIN.mWD_LIB_UNITE,mWD_ZR_LIN.mWD_LIB_HEURE_PRESTEE_LIN,mWD_ZR_LIN.mWD_LIB_COMMENTAIRE,mWD_ZR_LIN.mWD_LIB_EST_FOURNITURE}));
					// Answer layout: 1 status character, quantity (10), hours (10), then the comment
					wd_T.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(wd_LaReponse,1)));
					// Only a leading 1 applies the changes. Any other first character, or an empty
					// answer (which val turns into 0), leaves the record untouched.
					if (wd_T.opEgal(1,0))
					{
						wd_w_Qte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(wd_LaReponse,2,10)));
						wd_w_Heures.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(wd_LaReponse,12,10)));
						// The comment is everything after the first 21 characters. For example, a
						// 25-character answer puts characters 2 to 11 into the quantity and 12 to
						// 21 into the hours, and keeps the last 4 characters as the comment.
						wd_w_Cmt.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.droite(wd_LaReponse,fr.pcsoft.wdjava.api.WDAPIChaine.taille(wd_LaReponse).opMoins(21).getInt()));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl").getRubriqueSansCasseNiAccent("quantite").setValeur(wd_w_Qte);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl").getRubriqueSansCasseNiAccent("heure_prestee").setValeur(wd_w_Heures);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl").getRubriqueSansCasseNiAccent("commentaire").setValeur(wd_w_Cmt);
						// Saves the file record found by the lookup above, with the three parsed
						// values.
						fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning_nuoucl"));
						// The same values are copied into the matching query record and saved
						// there too. The refill and totals below read the query, so they show the
						// new figures without running it again.
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_planning_nuoucl"),fr.pcsoft.wdjava.api.WDAPIChaine.val(mWD_ZR_LIN.mWD_LIB_ID_PLANNING_NUOUCL));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("quantite").setValeur(wd_w_Qte);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("heure_prestee").setValeur(wd_w_Heures);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("commentaire").setValeur(wd_w_Cmt);
						fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl"));
						fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Ligne modifiée !","Lijn gewijzigd !")));
						// Lines are refilled first, which also updates the tool's hour total in
						// ZR_OUT. The shared and remaining totals follow.
						fWD_lo_ZR_LIN_Remplit();
						fWD_lo_Total_Heures();
					}
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
			{
				error.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
			{
				exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Rebuilds ZR_LIN from the in-memory query result, keeping only the records of the tool
	 * selected in ZR_OUT. It sums their hours into that tool's row.
	 */
	public void fWD_lo_ZR_LIN_Remplit()
	{
		initExecProcLocale("Lo_ZR_LIN_Remplit");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet wd_cTexteContratLine=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet wd_r_total_qte=new fr.pcsoft.wdjava.core.types.WDReel();
			try
			{
				// Clears the zone before refilling, so calling this again never duplicates rows.
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_LIN);
				fr.pcsoft.wdjava.core.parcours.IWDParcours parcours_t_Requete1 = null;
				parcours_t_Requete1 = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_nuoucl"),null,true);
				try
				{
					while (parcours_t_Requete1.testParcours())
					{
						// Only the lines of the selected tool
						if (!fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("id_numuni_outil").opEgal(mWD_ZR_OUT.mWD_LIB_ID_NUMUNI_OUTIL,0))
						{
							// Records of other tools are skipped. They add nothing to the zone or
							// to the running total.
							continue;
						}
						// The nation is read again for each record. Nation 5 takes
						// contrat_line_libelle_fr, 12 takes contrat_line_libelle_nl, and any other
						// value falls back to the _fr column.
						fr.pcsoft.wdjava.core.WDObjet wd_nation=fr.pcsoft.wdjava.api.WDAPIVM.nation();
						if (wd_nation.opEgal(5,0))
						{
							wd_cTexteContratLine.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("contrat_line_libelle_fr"));
						}
						else
						if (wd_nation.opEgal(12,0))
						{
							wd_cTexteContratLine.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("contrat_line_libelle_nl"));
						}
						else
						{
							wd_cTexteContratLine.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("contrat_line_libelle_fr"));
						}
						// The running total adds heure_prestee of each kept line.
						wd_r_total_qte.setValeur(wd_r_total_qte.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("heure_prestee")));
						// The seven values follow the attribute order of ZR_LIN: key, text, unit,
						// quantity, hours, supply flag, comment.
						fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_LIN,new fr.pcsoft.wdjava.core.WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("id_planning_nuoucl"),wd_cTexteContratLine,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("contrat_line_id_unite"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("quantite"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("heure_prestee"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("contrat_line_est_fourniture"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_nuoucl").getRubriqueSansCasseNiAccent("commentaire")});
					}
				}
				finally
				{
					if (parcours_t_Requete1!=null)
					{
						parcours_t_Requete1.finParcours();
					}
				}
				// Writes the total into the hours attribute of ZR_OUT's current row, so after an
				// edit or delete the tool's hours match its lines. For example, remaining lines of
				// 2 and 1.5 hours set it to 3.5.
				mWD_ZR_OUT.mWD_ATT_HEURE_PRESTEE_OUT.setValeur(wd_r_total_qte);
				if (mWD_ZR_LIN.opSup(0))
				{
					// Row 1 is taken out of the selection after the refill, so the refill leaves
					// no line chosen. Editing starts only from ZR_LIN's selection handler.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_LIN,new int[]{1});
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
			{
				error.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
			{
				exception.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window parameters, stores the hours to share, styles the action bar, and titles
	 * the window with the current planning's ID.
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] wd_pParams)
	{
		super.declarerGlobale(wd_pParams,0,1);
		// The first parameter, if present, is taken as given. With no parameters, the integer 0 is
		// used, so any booked hours then make RESTE negative.
		if((wd_pParams!=null?wd_pParams.length:0)>0)
			vWD_grHeuresPrestees=wd_pParams[0];
		else
			vWD_grHeuresPrestees=new fr.pcsoft.wdjava.core.types.WDEntier4(0);
		// Registers the variable under the name grHeuresPrestees so it can be reached as a global
		// of the window.
		super.ajouterVariableGlobale("grHeuresPrestees",vWD_grHeuresPrestees);
		try
		{
			// The action bar takes its colours from the project singleton's colour globals,
			// replacing the style set in its initialiserObjet.
			mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text);
			// The title joins the localised "Rapport" with the planning ID. An id_planning of 42
			// gives "Rapport - 42".
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreEnCours(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Rapport","Rapport")).opPlus(" - ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning")).getString());
			// This is the only place PRESTEE is filled. fWD_lo_Total_Heures needs it set to
			// compute a correct RESTE.
			mWD_TOT_HEURE_PRESTEE.setValeur(vWD_grHeuresPrestees);
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
		{
			error.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
		{
			exception.catch_GEN();
		}
	}

	/**
	 * Fills both zones and the totals once at start. fWD_lo_ZR_OUT_Remplit also selects the first
	 * tool when one exists.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			fWD_lo_ZR_OUT_Remplit();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
		{
			error.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
		{
			exception.catch_GEN();
		}
	}

	/**
	 * Hands back the remaining hours as the window's return value, so the caller learns how much
	 * of the hours it passed in is still unshared.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			setValeurRenvoyee(mWD_TOT_HEURE_RESTE);
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale error)
		{
			error.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException exception)
		{
			exception.catch_GEN();
		}
	}

	/**
	 * The project singleton serves as both the project and the element set of this window.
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
	 * Only constructs the controls; their settings and registration happen in initialiserObjet.
	 * The group and the context menu are assigned here, and other controls read those two fields
	 * while they initialise.
	 */
	@Override
	protected void creerChamps()
	{
		// Created first. The two header labels call setGroupe with this field during their own
		// initialisation.
		mWD_GR_POINTAGE = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_TOT_HEURE_PRESTEE = new GWDTOT_HEURE_PRESTEE();
		mWD_TOT_HEURE_REPARTIE = new GWDTOT_HEURE_REPARTIE();
		mWD_TOT_HEURE_RESTE = new GWDTOT_HEURE_RESTE();
		mWD_ZR_LIN = new GWDZR_LIN();
		mWD_ZR_OUT = new GWDZR_OUT();
		mWD_LIB_OUTIL = new GWDLIB_OUTIL();
		mWD_LIB_CLN = new GWDLIB_CLN();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
		mWD_MnuCtx = new GWDMMnuCtx();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2306667849445288071l);
		super.setChecksum("896424880");
		super.setNom("PLANNING_RAPPORT");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,667);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Rapport","Rapport"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(0);
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(0);
		activerEcoute();
		// The group is named and added before LIB_OUTIL and LIB_CLN are initialised and join it.
		mWD_GR_POINTAGE.init("GR_POINTAGE");
		ajouter("GR_POINTAGE",mWD_GR_POINTAGE);
		mWD_TOT_HEURE_PRESTEE.initialiserObjet();
		super.ajouter("TOT_HEURE_PRESTEE",mWD_TOT_HEURE_PRESTEE);
		mWD_TOT_HEURE_REPARTIE.initialiserObjet();
		super.ajouter("TOT_HEURE_REPARTIE",mWD_TOT_HEURE_REPARTIE);
		mWD_TOT_HEURE_RESTE.initialiserObjet();
		super.ajouter("TOT_HEURE_RESTE",mWD_TOT_HEURE_RESTE);
		// ZR_LIN is initialised before the context menu. It only takes a reference to the
		// mWD_MnuCtx object here, and that menu's own settings are applied at the end of this
		// method.
		mWD_ZR_LIN.initialiserObjet();
		super.ajouter("ZR_LIN",mWD_ZR_LIN);
		mWD_ZR_OUT.initialiserObjet();
		super.ajouter("ZR_OUT",mWD_ZR_OUT);
		mWD_LIB_OUTIL.initialiserObjet();
		super.ajouter("LIB_OUTIL",mWD_LIB_OUTIL);
		mWD_LIB_CLN.initialiserObjet();
		super.ajouter("LIB_CLN",mWD_LIB_CLN);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		// The context menu is configured and registered after every control, then
		// terminerInitialisation closes the window's setup.
		mWD_MnuCtx.initialiserObjet();
		ajouterMenuContextuel(mWD_MnuCtx);
		terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Returns true so the window opens maximised, in line with its 360 by 667 layout that fills
	 * the height with ZR_LIN.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public java.lang.String getNomGabarit()
	{
		return "";
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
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
}
