/*
 * Edits one row of qse_form_line in a mobile form window: a description, a corrective action with
 * its action type, a responsible person, an action date and a photo, each bound to a column of
 * that row. On opening, init takes a title and a finished flag from the caller. It then lays the
 * fields out from the row's qse_form_type_line settings and copies the row onto the screen. The
 * photo buttons resize a picked or camera image and write it straight into the row. Valider checks
 * required fields against the same settings, then saves and refreshes the parent form's ZR_LINE
 * list; Supprimer deletes the row instead.
 */
package be.norsario.MobileMDR.wdgen;

/**
 * Window class whose inner field classes are non-static, so each needs this window instance.
 * creerChamps has to run before initialiserObjet, because several field initialisers refer to
 * sibling objects such as the photo group and the image context menu. No code here looks up the
 * qse_form_line row by key, so whoever opens the window must already have positioned the current
 * record on the line to edit.
 */
public class GWDFQSE_FORM_LINE_FIC extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	
	/**
	 * Group holding IMG_PHOTO and both photo buttons, which join it through setGroupe while they
	 * initialise. Lo_Champs_Organise sets visibility and state on the group as a whole rather than
	 * on each member. It is created first in creerChamps, because its members look it up during
	 * their own initialisation.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_PHOTO;
	/**
	 * Multi-line input bound to qse_form_line.description. Lo_Champs_Organise hides it when the
	 * type line's chx_description is 3. Valider rejects an empty value when that setting is 2.
	 */
	class GWDDESCRIPTION extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne
	{
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// Attaches the field to the enclosing window instance reached through the outer this;
		// every field class here does the same as its second step.
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setRectLibelle(0,0,340,21);
		// The 21-pixel label strip above plus this 207-pixel input area make 228 pixels, inside
		// the 230-pixel height given to the field below.
		super.setRectCompPrincipal(0,21,340,207);
		super.setQuid(2417295177283847841l);
		super.setChecksum("684776971");
		super.setNom("DESCRIPTION");
		super.setType(20001);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Description","Berscrijving"));
		super.setMenuContextuelSysteme(); 
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		// Design position only: Lo_Champs_Organise reads the live Y and height at run time and
		// computes the collapsed layout from them. DESCRIPTION's own Y is written back unchanged,
		// since nothing sits above it to collapse.
		super.setPositionInitiale(10,70);
		super.setTailleInitiale(340,230);
		super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		super.setMotDePasse(false);
		// Binding used by fichierVersEcran in init and by ecranVersFichier in Valider; without it
		// the description would neither load from nor save to the row.
		super.setLiaisonFichier("qse_form_line","description");
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(2);
		super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
		super.setParamAccessibilite(false,"","");
		super.setEllipse(0);
		super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		// Tab order runs DESCRIPTION 2, ACTION_CORRECTIVE 3, RESPONSABLE 4, DATE_ACTION 5, then
		// the selector and camera buttons 6 and 7. TYPE_ACTION and the name field use -1.
		super.setNumTab(2);
		super.setModeAscenseur(2,2);
		super.setEffacementAutomatique(false);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(false);
		super.setPersistant(false);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
		super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0,false);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(true);
		super.setOpacite(100);
		super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),3,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2,2,0,1,0,null),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
		super.setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,0,1,0));
		super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
		super.setParamSaisieObligatoire(false,true);
		super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setVisualisationMarkdown(false);
		super.setStyleChampErreurSaisieInvalide(null,null,255,255);
		super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoErreurSaisieInvalide(21,141);
		super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoErreurSaisieObligatoire(21,141);
		super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoIndicationSaisieObligatoire(21,141);
		super.setParamAnimationChamp(42,1,200);
		super.setParamBoutonActionGauche("",1,0,0,false);
		super.setParamBoutonActionDroit("",1,0,0,false);
		super.setMargeBoutonActionGauche(2,2,2,2);
		super.setMargeBoutonActionDroit(2,2,2,2);
		super.setRemplissageAuto(1);
		// Listener hook called just before terminerInitialisation; for this field it is empty, so
		// no event handler is attached.
		activerEcoute();
		super.terminerInitialisation();
	}
	}
	public GWDDESCRIPTION mWD_DESCRIPTION;

	/**
	 * Multi-line input bound to qse_form_line.action_corrective. Lo_Champs_Organise treats it and
	 * TYPE_ACTION as one block: the single chx_action_corrective setting shows or hides both, and
	 * hiding removes both heights from the layout.
	 */
	class GWDACTION_CORRECTIVE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne
	{
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setRectLibelle(0,0,340,21);
		super.setRectCompPrincipal(0,21,340,172);
		super.setQuid(2420536833895921267l);
		super.setChecksum("666178082");
		super.setNom("ACTION_CORRECTIVE");
		super.setType(20001);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Action corrective","Corrigerende actie"));
		super.setMenuContextuelSysteme(); 
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		// Y 310 sits 10 pixels below DESCRIPTION's bottom edge (70 + 230). That gap is kept when
		// Organise lifts this field by DESCRIPTION's height, which lands it at 80.
		super.setPositionInitiale(10,310);
		super.setTailleInitiale(340,195);
		super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		super.setMotDePasse(false);
		// Bound column used by both screen-to-file and file-to-screen copies; Valider also reads
		// the field directly when composing the original summary.
		super.setLiaisonFichier("qse_form_line","action_corrective");
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(3);
		super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
		super.setParamAccessibilite(false,"","");
		super.setEllipse(0);
		super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setNumTab(3);
		super.setModeAscenseur(2,2);
		super.setEffacementAutomatique(false);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(false);
		super.setPersistant(false);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
		super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0,false);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(true);
		super.setOpacite(100);
		super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),3,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2,2,0,1,0,null),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
		super.setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,0,1,0));
		super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
		super.setParamSaisieObligatoire(false,true);
		super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setVisualisationMarkdown(false);
		super.setStyleChampErreurSaisieInvalide(null,null,255,255);
		super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoErreurSaisieInvalide(21,141);
		super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoErreurSaisieObligatoire(21,141);
		super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoIndicationSaisieObligatoire(21,141);
		super.setParamAnimationChamp(42,1,200);
		super.setParamBoutonActionGauche("",1,0,0,false);
		super.setParamBoutonActionDroit("",1,0,0,false);
		super.setMargeBoutonActionGauche(2,2,2,2);
		super.setMargeBoutonActionDroit(2,2,2,2);
		super.setRemplissageAuto(1);
		activerEcoute();
		super.terminerInitialisation();
	}
	}
	public GWDACTION_CORRECTIVE mWD_ACTION_CORRECTIVE;

	/**
	 * Bound to qse_form_line.responsable. It is multi-line, yet its design height is 60, the same
	 * as DATE_ACTION, and its input mask differs from the other text fields.
	 */
	class GWDRESPONSABLE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne
	{
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setRectLibelle(0,0,340,21);
		super.setRectCompPrincipal(0,21,340,37);
		super.setQuid(2420537387948077135l);
		super.setChecksum("667552895");
		super.setNom("RESPONSABLE");
		super.setType(20001);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Responsable","Verantwoordelijk"));
		super.setMenuContextuelSysteme(); 
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setTaille(128);
		super.setNavigable(true);
		super.setEtatInitial(0);
		// Y 570 follows TYPE_ACTION (510 + 50) with a 10-pixel gap. When the action block is
		// hidden, both those heights (195 and 50 at design size) are removed from this Y.
		super.setPositionInitiale(10,570);
		super.setTailleInitiale(340,60);
		super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		super.setMotDePasse(false);
		// Bound column; Valider rejects an empty value here only when the type line's
		// chx_responsable is 2.
		super.setLiaisonFichier("qse_form_line","responsable");
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("1","1")));
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(4);
		super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
		super.setParamAccessibilite(false,"","");
		super.setEllipse(0);
		super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setNumTab(4);
		super.setModeAscenseur(2,2);
		super.setEffacementAutomatique(false);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(false);
		super.setPersistant(false);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
		super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0,false);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(true);
		super.setOpacite(100);
		super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),3,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2,2,0,1,0,null),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
		super.setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,0,1,0));
		super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
		super.setParamSaisieObligatoire(false,true);
		super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setVisualisationMarkdown(false);
		super.setStyleChampErreurSaisieInvalide(null,null,255,255);
		super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoErreurSaisieInvalide(21,141);
		super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoErreurSaisieObligatoire(21,141);
		super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoIndicationSaisieObligatoire(21,141);
		super.setParamAnimationChamp(42,1,200);
		super.setParamBoutonActionGauche("",1,0,0,false);
		super.setParamBoutonActionDroit("",1,0,0,false);
		super.setMargeBoutonActionGauche(2,2,2,2);
		super.setMargeBoutonActionDroit(2,2,2,2);
		super.setRemplissageAuto(1);
		activerEcoute();
		super.terminerInitialisation();
	}
	}
	public GWDRESPONSABLE mWD_RESPONSABLE;

	/**
	 * Single-line date input bound to qse_form_line.date_action. Valider tests it with dateValide
	 * rather than comparing it to an empty string.
	 */
	class GWDDATE_ACTION extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setRectLibelle(0,0,340,21);
		super.setRectCompPrincipal(0,21,340,37);
		super.setQuid(2420538023603974407l);
		super.setChecksum("668375571");
		super.setNom("DATE_ACTION");
		super.setType(20002);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Date","Datum"));
		super.setMenuContextuelSysteme(); 
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		// Y 640 is 10 pixels below RESPONSABLE (570 + 60); only the photo image and buttons lie
		// below it, so only they shift when the date is hidden.
		super.setPositionInitiale(10,640);
		super.setTailleInitiale(340,60);
		super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setPlan(0);
		super.setCadrageHorizontal(1);
		super.setMotDePasse(false);
		super.setLiaisonFichier("qse_form_line","date_action");
		super.setTypeSaisie(2);
		// The bound column receives the date as eight digits, year then month then day with no
		// separators, whatever the display format.
		super.setFormatMemorise("AAAAMMJJ");
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("UseDatePickerDateMask","UseDatePickerDateMask")));
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(5);
		super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
		super.setParamAccessibilite(false,"","");
		super.setEllipse(0);
		super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setNumTab(5);
		super.setModeAscenseur(2,2);
		super.setEffacementAutomatique(true);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(true);
		super.setPersistant(false);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
		super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0,false);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(true);
		super.setOpacite(100);
		super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),3,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2,2,0,1,0,null),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14474460,6052956,16777215,2,2,1,1,0,null),2,0,0,0);
		super.setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,0,1,0));
		super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
		super.setParamSaisieObligatoire(false,true);
		super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setVisualisationMarkdown(false);
		super.setStyleChampErreurSaisieInvalide(null,null,255,255);
		super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoErreurSaisieInvalide(21,141);
		super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoErreurSaisieObligatoire(21,141);
		super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-8,2,0,1,0));
		super.setStylePictoIndicationSaisieObligatoire(21,141);
		super.setParamAnimationChamp(42,1,200);
		super.setParamBoutonActionGauche("",1,0,0,false);
		super.setParamBoutonActionDroit("",1,0,0,false);
		super.setMargeBoutonActionGauche(2,2,2,2);
		super.setMargeBoutonActionDroit(2,2,2,2);
		super.setRemplissageAuto(1);
		activerEcoute();
		super.terminerInitialisation();
	}
	}
	public GWDDATE_ACTION mWD_DATE_ACTION;

	/**
	 * Image field that shows the row's photo. It has no file binding, so init, Lo_Photo_Ajoute and
	 * the delete-photo option set its value by hand from or to the photo column.
	 */
	class GWDIMG_PHOTO extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		// Membership in GR_PHOTO ties this image to the group-wide visibility and state changes
		// made in Lo_Champs_Organise.
		super.setGroupe(mWD_GR_PHOTO);
		super.setQuid(2420538599131560814l);
		super.setChecksum("670254262");
		super.setNom("IMG_PHOTO");
		super.setType(30001);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Photo","Foto"));
		// Attaches the Mnu_ImgPhoto context menu. That object is created in creerChamps but only
		// initialised later in the window's initialiserObjet, after this field.
		super.setMenuContextuel(mWD_Mnu_ImgPhoto);
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setNavigable(false);
		super.setEtatInitial(0);
		// Y 710, together with the button row at 955, is the baseline from which Organise
		// subtracts the heights of hidden blocks above.
		super.setPositionInitiale(10,710);
		super.setTailleInitiale(340,235);
		super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setPlan(0);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(6);
		super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
		super.setParamAccessibilite(false,"","");
		super.setTransparence(1);
		super.setParamImage(8,2,true,100);
		super.setSymetrie(0);
		super.setZoneClicage(true);
		super.setPCodeMultitouch(false);
		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(true);
		super.setParamAnimation(1,1,false,300,true,false);
		super.setAnimationInitiale(false);
		super.setTauxParallaxe(0,0,false);
		super.setPresenceLibelle(false);
		super.setOpacite(100);
		super.setStyleLibelle(0,creerPolice_GEN("Arial",-8,2,0,1,0),-1,0,16777215);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15790320,7368816,-1,2,2,1,1,0,null),0,0,0,0);
		super.setParamAnimationChamp(42,1,200);
		activerEcoute();
		super.terminerInitialisation();
	}
	}
	public GWDIMG_PHOTO mWD_IMG_PHOTO;

	/**
	 * Button that lets the user pick an existing image and passes the result to Lo_Photo_Ajoute.
	 * It sits to the left of BTN_PHOTO_PRENDRE on the same row.
	 */
	class GWDBTN_PHOTO_SELECTIONNER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void activerEcoute()
	{
		// Registers the click listener that routes presses to clicSurBoutonGauche below; fields
		// whose hook is empty get no click handling.
		super.activerEcouteurClic();
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setGroupe(mWD_GR_PHOTO);
		super.setQuid(2420551407009086164l);
		super.setChecksum("955304098");
		super.setNom("BTN_PHOTO_SELECTIONNER");
		super.setType(4);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Sélect. une photo","Selecteer een foto"));
		super.setMenuContextuelSysteme(); 
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		// X 11 and X 183, each 168 wide, split the 340-pixel column with a 4-pixel gap. Organise
		// moves both buttons using BTN_PHOTO_PRENDRE's Y.
		super.setPositionInitiale(11,955);
		super.setTailleInitiale(168,35);
		super.setPlan(0);
		super.setImageEtat(1);
		super.setImageFondEtat(1);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(7);
		super.setAncrageInitial(5,1000,1000,1000,1000,0,false);
		super.setParamAccessibilite(false,"","");
		super.setNumTab(6);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0,false);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(1);
		super.setPresenceLibelle(true);
		super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
		super.setOpacite(100);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-9,2,1,1,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-9,2,1,1,0),0,8421504);
		super.setStyleLibelleEnfonce(0,creerPolice_GEN("Arial",-9,2,1,1,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{4473408,2499875},90,null),5,5,1,1,0,null));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,0,5,5,1,1,0,null));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,16777215,5,5,1,1,0,null));
		super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12632256,4210752,14737632,5,5,1,1,0,null));
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,2,1);
		super.setParamAnimationChamp(41,32,300);
		super.setParamAnimationChamp(42,1,200);
		super.setMarges(3,3,2);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche()
	{
		// Runs the base handler first, then the selection. A framework error from the selector or
		// from Lo_Photo_Ajoute skips the rest of the try block and goes to catch_GEN instead of
		// leaving the handler.
		super.clicSurBoutonGauche();
		fr.pcsoft.wdjava.core.WDObjet vWD_wsImgPhotoTmp = new fr.pcsoft.wdjava.core.types.WDChaineU();
		try
		{
				// The selector's result is kept as a string. If it is empty, Lo_Photo_Ajoute
				// returns at its first check without touching the row.
				vWD_wsImgPhotoTmp.setValeur(fr.pcsoft.wdjava.api.WDAPIAlbum.albumSelecteur(new fr.pcsoft.wdjava.core.types.WDEntier4(1))) ;

				// One-argument overload, so pbAvecDate is false and no date is drawn on the image.
				fWD_lo_Photo_Ajoute(vWD_wsImgPhotoTmp);
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
	}
	}
	public GWDBTN_PHOTO_SELECTIONNER mWD_BTN_PHOTO_SELECTIONNER;

	/**
	 * Camera counterpart of BTN_PHOTO_SELECTIONNER, with the same group, styling and size. Its Y
	 * is the one Organise applies to both photo buttons.
	 */
	class GWDBTN_PHOTO_PRENDRE extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
	@Override
	public void activerEcoute()
	{
		super.activerEcouteurClic();
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setGroupe(mWD_GR_PHOTO);
		super.setQuid(2420551407009217252l);
		super.setChecksum("955435186");
		super.setNom("BTN_PHOTO_PRENDRE");
		super.setType(4);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Prendre une photo","Een foto maken"));
		super.setMenuContextuelSysteme(); 
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(183,955);
		super.setTailleInitiale(168,35);
		super.setPlan(0);
		super.setImageEtat(1);
		super.setImageFondEtat(1);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(8);
		super.setAncrageInitial(5,1000,1000,1000,1000,0,false);
		super.setParamAccessibilite(false,"","");
		super.setNumTab(7);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0,false);
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(1);
		super.setPresenceLibelle(true);
		super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
		super.setOpacite(100);
		super.setStyleLibelleRepos(16777215,creerPolice_GEN("Arial",-9,2,1,1,0),0,8421504);
		super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Arial",-9,2,1,1,0),0,8421504);
		super.setStyleLibelleEnfonce(0,creerPolice_GEN("Arial",-9,2,1,1,0),0,8421504);
		super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{4473408,2499875},90,null),5,5,1,1,0,null));
		super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,0,5,5,1,1,0,null));
		super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,3158064,0,16777215,5,5,1,1,0,null));
		super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,12632256,4210752,14737632,5,5,1,1,0,null));
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,2,1);
		super.setParamAnimationChamp(41,32,300);
		super.setParamAnimationChamp(42,1,200);
		super.setMarges(3,3,2);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche()
	{
		super.clicSurBoutonGauche();
		fr.pcsoft.wdjava.core.WDObjet vWD_wsImgPhotoTmp = new fr.pcsoft.wdjava.core.types.WDChaineU();
		try
		{
				// The camera call's result is kept as a string. As with the selector, an empty
				// value ends Lo_Photo_Ajoute before any toast or write.
				vWD_wsImgPhotoTmp.setValeur(fr.pcsoft.wdjava.api.WDAPICamera.photoLanceAppli()) ;

				fWD_lo_Photo_Ajoute(vWD_wsImgPhotoTmp);
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
	}
	}
	public GWDBTN_PHOTO_PRENDRE mWD_BTN_PHOTO_PRENDRE;

	/**
	 * Drop-down bound to qse_form_line.type_action with four fixed entries and no label. It is
	 * skipped by tab navigation and is shown or hidden together with ACTION_CORRECTIVE.
	 */
	class GWDTYPE_ACTION extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setRectCompPrincipal(0,2,340,46);
		super.setQuid(2430622680366498472l);
		super.setChecksum("1224060181");
		super.setNom("TYPE_ACTION");
		super.setType(10002);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMenuContextuelSysteme(); 
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setNavigable(false);
		super.setEtatInitial(0);
		super.setPositionInitiale(10,510);
		super.setTailleInitiale(340,50);
		super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		super.setLiaisonFichier("qse_form_line","type_action");
		// Entries are separated by CR LF. The French and Dutch lists hold the same four entries in
		// the same order, so each position means the same choice in both languages.
		super.setContenuInitial(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Action immédiate\r\nA planifier\r\nEn l'Etat\r\nRemarque positive","Onmiddellijke actie\r\nPlannen\r\nZoals het is\r\nPositieve opmerking" ));
		super.setTriee(false);
		super.setTailleMin(0,0);
		super.setTailleMax(134217727,134217727);
		super.setVisibleInitial(true);
		super.setAltitude(9);
		super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
		super.setParamAccessibilite(false,"","");
		super.setNumTab(-1);
		super.setLettreAppel(65535);
		super.setRetourneValeurProgrammation(false);
		super.setPersistant(false);
		super.setTauxParallaxe(0,0,false);
		super.setPresenceLibelle(false);
		super.setOpacite(100);
		super.setStyleLibelle(-201326592,creerPolice_GEN("Arial",-8,2,0,1,0),-1,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2,2,1,1,0,null));
		super.setStyleElement(0,16777215,creerPolice_GEN("Arial",-9,2,1,1,0),32);
		super.setStyleSelection(16777215,1512115,creerPolice_GEN("Arial",-9,2,1,1,0));
		super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,14737632,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,14737632,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,14737632,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,14737632,2,2,1,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,14737632,2,2,1,1,0,null),0,0,0,0,0);
		super.setParamSaisieObligatoire(false);
		super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleErreurSaisieObligatoire(-201326592,creerPolice_GEN("Arial",-7,2,0,1,0));
		super.setStylePictoErreurSaisieObligatoire(21,141);
		super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleIndicationSaisieObligatoire(-201326592,creerPolice_GEN("Arial",-7,2,0,1,0));
		super.setStylePictoIndicationSaisieObligatoire(21,141);
		super.setParamAnimationChamp(42,1,200);
		activerEcoute();
		super.terminerInitialisation();
	}
	}
	public GWDTYPE_ACTION mWD_TYPE_ACTION;

	/**
	 * Title field at the top (Y 10), not navigable and with initial state 1. It has no file
	 * binding, so its text comes only from Lo_Champs_Organise, which picks the type line's name
	 * column by device language.
	 */
	class GWDQSE_FORM_TYPE_LINE_NOM extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setRectCompPrincipal(0,2,340,46);
		super.setQuid(2417294588872011329l);
		super.setChecksum("683452016");
		super.setNom("QSE_FORM_TYPE_LINE_NOM");
		super.setType(20001);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Nom","Nom"));
		super.setMenuContextuelSysteme(); 
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCurseurSouris(0);
		super.setTaille(0);
		super.setNavigable(false);
		super.setEtatInitial(1);
		super.setPositionInitiale(10,10);
		super.setTailleInitiale(340,50);
		super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		super.setMotDePasse(false);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0")));
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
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
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")));
		super.setParamBtnActionClavier(0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0,false);
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(false);
		super.setOpacite(100);
		super.setStyleLibelle(2500134,creerPolice_GEN("Arial",-8,2,0,1,0),-1,0,8421504);
		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2,2,0,1,0,null),0,0,0,0);
		super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14474460,6052956,-1,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14474460,6052956,-1,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14474460,6052956,-1,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14474460,6052956,-1,2,2,0,1,0,null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14474460,6052956,-1,2,2,0,1,0,null),2,0,0,0);
		super.setStyleSaisie(0,creerPolice_GEN("Arial",-9,2,1,1,0));
		super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,0,null),16777215,-16777215,"",1);
		super.setParamSaisieObligatoire(false,true);
		super.setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),true,false,false);
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setVisualisationMarkdown(false);
		super.setStyleChampErreurSaisieInvalide(null,null,255,255);
		super.setStyleLibelleErreurSaisieInvalide(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
		super.setStylePictoErreurSaisieInvalide(21,141);
		super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleErreurSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
		super.setStylePictoErreurSaisieObligatoire(21,141);
		super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
		super.setStyleLibelleIndicationSaisieObligatoire(2500134,creerPolice_GEN("Arial",-7,2,0,1,0));
		super.setStylePictoIndicationSaisieObligatoire(21,141);
		super.setParamAnimationChamp(42,1,200);
		super.setParamBoutonActionGauche("",1,0,0,false);
		super.setParamBoutonActionDroit("",1,0,0,false);
		super.setMargeBoutonActionGauche(2,2,2,2);
		super.setMargeBoutonActionDroit(2,2,2,2);
		super.setRemplissageAuto(1);
		activerEcoute();
		super.terminerInitialisation();
	}
	}
	public GWDQSE_FORM_TYPE_LINE_NOM mWD_QSE_FORM_TYPE_LINE_NOM;

	/**
	 * Action bar whose background and text colours are replaced at run time in declarerGlobale
	 * with the project's gnColor1 values; the colours set here are only the starting ones.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setNom("ACTB_ActionBar");
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setParamBoutonGauche(true,1,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setParamBoutonDroit(false,0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setStyleActionBar(16777215,3158064,true,true);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setStyleBarreNavigation(-16777215,8421504);
		super.setHauteurBarre(56);
		super.terminerInitialisation();
	}
	@Override
	public boolean isBarrePersonnalisee()
	{
		return false;
	}
	}
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Main menu holding the Valider and Supprimer options, both flagged for display in the action
	 * bar. initialiserObjet ends by initialising and adding them through initialiserSousObjets.
	 */
	class GWDMMENU__Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setQuid(2417290740545357040l);
		super.setNom("MENU__Menu");
		super.setType(40001);
		super.setStyleOptionRepos(-150994944,-16777215,GWDFQSE_FORM_LINE_FIC.this.creerPolice_GEN("Tahoma",-11,2,0,1,0));
		super.setStyleOptionSurvol(-150994944,-16777215,GWDFQSE_FORM_LINE_FIC.this.creerPolice_GEN("Tahoma",-11,2,0,1,0));
		// Calls the window's own listener hook, which is empty in this class.
		GWDFQSE_FORM_LINE_FIC.this.activerEcoute();
		initialiserSousObjets();
	}
	@Override
	public void initialiserSousObjets()
	{
		// Each option is initialised before it is added to the menu. SUPP is added first, while
		// setNumero gives VALIDER 1 and SUPP 2.
		mWD_OPT_SUPP.initialiserObjet();
		super.ajouterMenu(mWD_OPT_SUPP);
		mWD_OPT_VALIDER.initialiserObjet();
		super.ajouterMenu(mWD_OPT_VALIDER);
	}

	/**
	 * Delete option: after a yes/no confirmation it removes the current qse_form_line record,
	 * refreshes the parent list and closes the window.
	 */
	class GWDMOPT_SUPP extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
	{
	public GWDMOPT_SUPP(boolean visible)
	{
		super(visible,true);
	}
	public void activerEcoute()
	{
		activerEcouteurSelectionMenu();
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setConteneurMenu(GWDMMENU__Menu.this);
		super.setQuid(2417322585100003018l);
		super.setNom("OPT_SUPP");
		super.setType(40001);
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Supprimer","Verwijderen"));
		super.setEtat(0);
		super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_SUPPRIMER_24px.png");
		super.setVisibleInitial(true);
		super.setCochee(false);
		super.setNumero(2);
		super.setAffichageDansActionBar(true);
		super.setIconePredefinie(-1);
		activerEcoute();
	}
	@Override
	public void selectionOptionMenu()
	{
		super.selectionOptionMenu();
		
		try
		{
				// The dialog result's getBoolean is tested. If it is false, nothing else runs and
				// the window stays open with the row intact.
				if ((GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Supprimer ?","Verwijderen ?"))).getBoolean())) 
					{
					// hSupprime acts on the current record of qse_form_line, the row the window
					// was opened on; nothing here repositions the file first.
					fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line"));
					
					// Redraws ZR_LINE on the QSE_FORM_FIC window, reached through the project
					// singleton, with the "Reset" option so the parent list reflects the deletion.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPMobileMDR.getInstance().getQSE_FORM_FIC().mWD_ZR_LINE,new fr.pcsoft.wdjava.core.types.WDChaineU("Reset"));
					
					// Closing comes after both the delete and the list refresh.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
					}

		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
	}
	}
	/**
	 * Options are built as field initialisers of the menu object, so they already exist when
	 * initialiserSousObjets initialises and adds them.
	 */
	public GWDMOPT_SUPP mWD_OPT_SUPP = new GWDMOPT_SUPP(true);

	/**
	 * Save option. It runs each required-field check and, only if all pass, copies the screen into
	 * the row, builds the text summary, writes the row, refreshes the parent list and closes.
	 */
	class GWDMOPT_VALIDER extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
	{
	public GWDMOPT_VALIDER(boolean visible)
	{
		super(visible,true);
	}
	public void activerEcoute()
	{
		activerEcouteurSelectionMenu();
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setConteneurMenu(GWDMMENU__Menu.this);
		super.setQuid(2417290740545422576l);
		super.setNom("OPT_VALIDER");
		super.setType(40001);
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Valider","Valideren"));
		super.setEtat(0);
		super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_VALIDER_24px.png");
		super.setVisibleInitial(true);
		super.setCochee(false);
		super.setNumero(1);
		super.setAffichageDansActionBar(true);
		super.setIconePredefinie(-1);
		activerEcoute();
	}
	@Override
	public void selectionOptionMenu()
	{
		super.selectionOptionMenu();
		// gbValide is the single pass/fail flag for the whole validation. It starts true, and any
		// failed check sets it false.
		fr.pcsoft.wdjava.core.WDObjet vWD_gbValide = new fr.pcsoft.wdjava.core.types.WDBooleen();

		try
		{
				vWD_gbValide.setValeur(true);
				
				// Positions qse_form_type_line on the record whose id_qse_form_type_line matches
				// this line's, so the chx_ columns read below belong to this line's type.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_form_type_line"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("id_qse_form_type_line")) ;
				
				// A chx_ value of 2 makes the matching field mandatory here. This first check
				// needs no gate, since the flag is still true. Example: chx_description 2 with an
				// empty DESCRIPTION shows the warning and sets the flag false.
				if (((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_description").opEgal(2,0))&&(GWDFQSE_FORM_LINE_FIC.this.mWD_DESCRIPTION.opEgal("",0))))
					{
					GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Vous devez spécifier une description !","U moet een beschrijvbing opgeven !")));
					vWD_gbValide.setValeur(false);
					}

				// Each later check also requires gbValide to be true, so one press shows at most
				// one warning. With DESCRIPTION and ACTION_CORRECTIVE both empty and both settings
				// at 2, only the description warning appears.
				if ((vWD_gbValide).opEgal(true,0) & (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_action_corrective").opEgal(2,0) && GWDFQSE_FORM_LINE_FIC.this.mWD_ACTION_CORRECTIVE.opEgal("",0))) 
					{
					GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Vous devez spécifier une action corrective !","U moet een corrigerende actie opgeven !")));
					vWD_gbValide.setValeur(false);
					}

				// Same rule for RESPONSABLE, driven by chx_responsable.
				if ((vWD_gbValide).opEgal(true,0) & (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_responsable").opEgal(2,0) && GWDFQSE_FORM_LINE_FIC.this.mWD_RESPONSABLE.opEgal("",0))) 
					{
					GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Vous devez spécifier un responsable !","U moet een verantwoordelijk opgeven !")));
					vWD_gbValide.setValeur(false);
					}

				// For the date, the test is dateValide returning false, so any entry the date
				// check rejects blocks the save when chx_date_action is 2.
				if ((vWD_gbValide).opEgal(true,0) & (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_date_action").opEgal(2,0) && fr.pcsoft.wdjava.api.WDAPIDate.dateValide(GWDFQSE_FORM_LINE_FIC.this.mWD_DATE_ACTION).opEgal(false,0))) 
					{
					GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Vous devez spécifier une date !","U moet een datum opgeven !")));
					vWD_gbValide.setValeur(false);
					}

				// Reads the row's photo column, not IMG_PHOTO, because Lo_Photo_Ajoute writes the
				// photo straight into the row. This check is soft: answering yes blocks the save
				// so a photo can be added, while answering no lets the save proceed without one.
				if ((vWD_gbValide).opEgal(true,0) & (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_photo").opEgal(2,0) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("photo").opEgal("",0))) 
					{
					 if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Une photo est requise !","Een foto is vereist !")).opPlus("\r\n").opPlus(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Voulez-vous l'ajouter maintenant ?","Wilt u deze nu toevoegen ?"))).getBoolean()) 
						{
						vWD_gbValide.setValeur(false);
						}
					}

				// The save path runs only if no check cleared the flag.
				if ((vWD_gbValide).opEgal(true,0)) 
					{
					// ecranVersFichier copies every bound field into the current qse_form_line
					// record. It has to come before hModifie, or the write would store the values
					// loaded at opening.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ecranVersFichier();
					
					// original receives a plain-text summary built from the screen fields, with a
					// blank line between blocks: Description, Action corrective, Responsable, Date
					// (via dateVersChaine), then Action with the TYPE_ACTION entry read through
					// the combo's current value. The labels are fixed French strings whatever the
					// device language.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("original").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Description: ").opPlus(GWDFQSE_FORM_LINE_FIC.this.mWD_DESCRIPTION).opPlus("\r\n").opPlus("\r\n").opPlus("Action corrective: ").opPlus(GWDFQSE_FORM_LINE_FIC.this.mWD_ACTION_CORRECTIVE).opPlus("\r\n").opPlus("\r\n").opPlus("Responsable: ").opPlus(GWDFQSE_FORM_LINE_FIC.this.mWD_RESPONSABLE).opPlus("\r\n").opPlus("\r\n").opPlus("Date: ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(GWDFQSE_FORM_LINE_FIC.this.mWD_DATE_ACTION)).opPlus("\r\n").opPlus("\r\n").opPlus("Action: ").opPlus(GWDFQSE_FORM_LINE_FIC.this.mWD_TYPE_ACTION.get(GWDFQSE_FORM_LINE_FIC.this.mWD_TYPE_ACTION)));
					// hModifie writes the current record, including the photo column already set
					// by Lo_Photo_Ajoute and the summary just built.
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line"));
					
					// Refreshes the parent list with "Reset" before closing, as Supprimer does.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPMobileMDR.getInstance().getQSE_FORM_FIC().mWD_ZR_LINE,new fr.pcsoft.wdjava.core.types.WDChaineU("Reset"));
					
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
					}

		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
	}
	}
	public GWDMOPT_VALIDER mWD_OPT_VALIDER = new GWDMOPT_VALIDER(true);

	}
	public GWDMMENU__Menu mWD_MENU__Menu;

	/**
	 * Context menu on IMG_PHOTO with view-photo and delete-photo options, both flagged for
	 * action-bar display; isModeActionBar returns true for this menu.
	 */
	class GWDMMnu_ImgPhoto extends fr.pcsoft.wdjava.ui.menu.WDMenuContextuel
	{
	@Override
	public boolean isModeActionBar()
	{
		return true;
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setQuid(2420552605306748826l);
		super.setNom("Mnu_ImgPhoto");
		super.setType(40001);
		super.setTitreMenu(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Menu","Menu"));
		super.setStyleOptionRepos(-16777215,-16777215,GWDFQSE_FORM_LINE_FIC.this.creerPolice_GEN("Segoe UI",-12,2,0,1,0));
		super.setStyleOptionSurvol(-16777215,-16777215,GWDFQSE_FORM_LINE_FIC.this.creerPolice_GEN("Segoe UI",-12,2,0,1,0));
		GWDFQSE_FORM_LINE_FIC.this.activerEcoute();
		initialiserSousObjets();
	}
	@Override
	public void initialiserSousObjets()
	{
		// The view option is added before the delete option; their numbers, 5 and 4, are set in
		// the option initialisers.
		mWD_OPT_Voir_la_photo.initialiserObjet();
		super.ajouterMenu(mWD_OPT_Voir_la_photo);
		mWD_OPT_PHO_SUP.initialiserObjet();
		super.ajouterMenu(mWD_OPT_PHO_SUP);
	}

	/**
	 * Removes the photo from both the image field and the row, and writes the row at once,
	 * independently of Valider.
	 */
	class GWDMOPT_PHO_SUP extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
	{
	public GWDMOPT_PHO_SUP(boolean visible)
	{
		super(visible);
	}
	public void activerEcoute()
	{
		activerEcouteurSelectionMenu();
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setConteneurMenu(GWDMMnu_ImgPhoto.this);
		super.setQuid(2420552605306814362l);
		super.setNom("OPT_PHO_SUP");
		super.setType(40001);
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Supprimer la photo","Foto verwijderen"));
		super.setEtat(0);
		super.setImage("");
		super.setVisibleInitial(true);
		super.setCochee(false);
		super.setNumero(4);
		super.setAffichageDansActionBar(true);
		super.setIconePredefinie(-1);
		activerEcoute();
	}
	@Override
	public void selectionOptionMenu()
	{
		super.selectionOptionMenu();
		
		try
		{
				if ((GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Supprimer la photo ?","Foto verwijderen ?"))).getBoolean())) 
					{
					// Clears the display first, then the column; hModifie below saves the change
					// immediately, so leaving the window without Valider does not restore the
					// photo.
					GWDFQSE_FORM_LINE_FIC.this.mWD_IMG_PHOTO.setValeur("");
					
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("photo").setValeur("");
					
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line"));
					}

		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
	}
	}
	public GWDMOPT_PHO_SUP mWD_OPT_PHO_SUP = new GWDMOPT_PHO_SUP(true);

	/**
	 * Delegates to Lo_Photo_View, which checks the photo column before opening the viewer.
	 */
	class GWDMOPT_Voir_la_photo extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
	{
	public GWDMOPT_Voir_la_photo(boolean visible)
	{
		super(visible);
	}
	public void activerEcoute()
	{
		activerEcouteurSelectionMenu();
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetre(GWDFQSE_FORM_LINE_FIC.this.getWDFenetreThis());
		super.setConteneurMenu(GWDMMnu_ImgPhoto.this);
		super.setQuid(2429906645309811059l);
		super.setNom("OPT_Voir_la_photo");
		super.setType(40001);
		super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Voir la photo","Zie foto"));
		super.setEtat(0);
		super.setImage("");
		super.setVisibleInitial(true);
		super.setCochee(false);
		super.setNumero(5);
		super.setAffichageDansActionBar(true);
		super.setIconePredefinie(-1);
		activerEcoute();
	}
	@Override
	public void selectionOptionMenu()
	{
		super.selectionOptionMenu();
		
		try
		{
				fWD_lo_Photo_View();

		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
	}
	}
	public GWDMOPT_Voir_la_photo mWD_OPT_Voir_la_photo = new GWDMOPT_Voir_la_photo(true);

	}
	public GWDMMnu_ImgPhoto mWD_Mnu_ImgPhoto;
	
	/**
	 * Window parameters, left unallocated until declarerGlobale assigns them from the opening
	 * call. gsTitre becomes the window title in init; gbEstTermine drives the locked layout in
	 * Lo_Champs_Organise.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsTitre = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gbEstTermine = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;

 /* PROCEDURE LOCALE [] */
	public void fWD_lo_Photo_Ajoute(fr.pcsoft.wdjava.core.WDObjet psImagePhoto )
	{
		// One-argument overload used by both photo buttons; it delegates with pbAvecDate false.
		fWD_lo_Photo_Ajoute(psImagePhoto, new fr.pcsoft.wdjava.core.types.WDBooleen(false)) ;
	}


	/**
	 * Loads the image at the given path and scales it so its longer side is 1600 pixels. It can
	 * stamp the date and time near the bottom-left corner, then stores the image in the row's
	 * photo column, writes the row and shows it in IMG_PHOTO. It returns early on an empty path or
	 * a zero width or height.
	 */
	public void fWD_lo_Photo_Ajoute(fr.pcsoft.wdjava.core.WDObjet pwsImagePhoto, fr.pcsoft.wdjava.core.WDObjet pbAvecDate)
	{
	// Paired with finExecProcLocale in the finally block, so the pairing holds on the early
	// returns as well.
	this.initExecProcLocale("Lo_Photo_Ajoute") ;
	try
	{
	fr.pcsoft.wdjava.core.WDObjet vWD_wWidthIn = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
	fr.pcsoft.wdjava.core.WDObjet vWD_wHeightIn = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
	fr.pcsoft.wdjava.core.WDObjet vWD_dtNow = new fr.pcsoft.wdjava.core.types.WDDateHeure() ;
	fr.pcsoft.wdjava.core.WDObjet vWD_nWidth = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
	fr.pcsoft.wdjava.core.WDObjet vWD_nHeight = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
	fr.pcsoft.wdjava.core.WDObjet vWD_rRatio = new fr.pcsoft.wdjava.core.types.WDReel() ;
	fr.pcsoft.wdjava.core.WDObjet vWD_tailleMax = new fr.pcsoft.wdjava.core.types.WDEntier4() ;
	try
	{
		fr.pcsoft.wdjava.core.WDObjet vWD_wImgPhoto = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ui.dessin.WDImage()) ;
		// Capture time is taken before the image loads; it is the moment a date stamp would show.
		vWD_dtNow.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys()) ;
		// Target length, in pixels, of the longer side; a square image becomes 1600 by 1600.
		vWD_tailleMax.setValeur(1600) ;
		
		// An empty path ends here, before any toast or hourglass, leaving the row untouched.
		if ((pwsImagePhoto).opEgal("",0)) 
			{
			return  ;
			}
		
		// The toast is shown before loading, so it still appears when the size check below aborts.
		fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Téléchargement de l'image vers le serveur...","Afbeelding uploaden naar server..."),0,1,1) ;
		
		// Loads the image from the path into the drawing instance that is later resized, stamped,
		// stored and displayed.
		vWD_wImgPhoto.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.dChargeImage(pwsImagePhoto)) ;
		
		// Récupère la taille de l'image
		vWD_wWidthIn.setValeur(vWD_wImgPhoto.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)) ;
		vWD_wHeightIn.setValeur(vWD_wImgPhoto.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)) ;
		
		// Either dimension at 0 aborts. This also guarantees the ratio below never divides by
		// zero. The | operator evaluates both comparisons.
		if ((vWD_wWidthIn).opEgal(0,0) | (vWD_wHeightIn).opEgal(0,0)) 
			{
			// Erreur dans la récupération de la taille de l'image.
			return  ;
			}
		
		// Définition du sablier
		fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt()) ;
		
		// Calcule le ratio de l'image
		vWD_rRatio.setValeur((vWD_wWidthIn).opDiv(vWD_wHeightIn)) ;
		
		// ratio = width / height picks one of three branches. The zero check guarantees a finite
		// positive ratio, so exactly one branch assigns nWidth and nHeight. Portrait example:
		// 3000x4000 gives 0.75, so the width is round(1600 x 0.75) = 1200 and the height is 1600.
		if ((new fr.pcsoft.wdjava.core.types.WDBooleen(true)).opEgal((vWD_rRatio).opInf(1),0)) 
			{
			// Portrait
			vWD_nWidth.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi((vWD_tailleMax).opMult(vWD_rRatio))) ;
			vWD_nHeight.setValeur(vWD_tailleMax) ;
			}
		else 
				if ((new fr.pcsoft.wdjava.core.types.WDBooleen(true)).opEgal((vWD_rRatio).opEgal(1,0),0)) 
					{
					// Carré
					vWD_nHeight.setValeur(vWD_tailleMax) ;
					vWD_nWidth.setValeur(vWD_tailleMax) ;
					}
				else 
						if ((new fr.pcsoft.wdjava.core.types.WDBooleen(true)).opEgal((vWD_rRatio).opSup(1),0)) 
							{
							// Paysage
							vWD_nWidth.setValeur(vWD_tailleMax) ;
							// Landscape example: 4000x3000 gives a ratio of 1.333…, so the width
							// is 1600 and the height is round(1600 / 1.333…) = 1200. Smaller
							// images are enlarged the same way: 800x600 becomes 1600x1200.
							vWD_nHeight.setValeur(fr.pcsoft.wdjava.api.WDAPIMath.arrondi((vWD_tailleMax).opDiv(vWD_rRatio))) ;
							}
		
		// Resizes the image object in place to nWidth by nHeight; the stored and displayed image
		// is this resized one.
		fr.pcsoft.wdjava.api.WDAPIDessin.dRedimensionne(vWD_wImgPhoto,vWD_nWidth.getInt(),vWD_nHeight.getInt(),6) ;
		
		
		// Ajoute la date dans l'image
		if ((pbAvecDate).opEgal(true,0)) 
			{
			// Stamping runs only when pbAvecDate is true. Drawing starts on the image, then the
			// text goes 32 pixels from the left and 96 above the bottom edge, so a 1200-high image
			// gets Y 1104. The format is day-month-year, then hours and minutes.
			fr.pcsoft.wdjava.api.WDAPIDessin.dDebutDessin(vWD_wImgPhoto) ;
			
			fr.pcsoft.wdjava.api.WDAPIDessin.dPolice(vWD_wImgPhoto,new fr.pcsoft.wdjava.core.types.WDChaineU("Arial"),32,8) ;
			
			fr.pcsoft.wdjava.api.WDAPIDessin.dTexte(vWD_wImgPhoto,32,vWD_nHeight.opMoins(96),fr.pcsoft.wdjava.api.WDAPIDate.dateHeureVersChaine(vWD_dtNow,"JJ-MM-AAAA HH:mm"),new fr.pcsoft.wdjava.core.types.WDEntier4(255)) ;
			}
		
		// Enregistre l'image dans le fichier
		fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("photo").setValeur(vWD_wImgPhoto) ;
		
		// Writes the row immediately, so the photo is saved even if the user never presses
		// Valider; Valider's photo check relies on this column.
		fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line")) ;
		
		
		// Rafraîchit l'affichage de la photo dans la fenêtre
		mWD_IMG_PHOTO.setValeur(vWD_wImgPhoto) ;
		
		// The hourglass is cleared only after the image field has been updated.
		fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt()) ;
	
	}
	catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
	{
		e.catch_GEN();
	}
	catch(fr.pcsoft.wdjava.core.erreur.WDException e)
	{
		e.catch_GEN();
	}
	
	}
	finally
	{
	this.finExecProcLocale() ;
	}
	}

 /* PROCEDURE LOCALE [] */
	public void fWD_lo_Champs_Organise( )
	{
		// Builds the layout from this line's type settings. It captures each block's live height
		// and Y, hides everything, locks the form when gbEstTermine is true and fills the name
		// field by language. Then, for each chx_ value of 3, it leaves that block hidden and
		// subtracts its height from the Y of every block below. The final Ys are written back
		// together at the end.
		this.initExecProcLocale("Lo_Champs_Organise") ;
		try
		{
		fr.pcsoft.wdjava.core.WDObjet vWD_h_DESCRIPTION = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_h_ACTION_CORRECTIVE = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_h_TYPE_ACTION = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_h_RESPONSABLE = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_h_DATE_ACTION = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_h_IMG_PHOTO = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_h_BTN_PHOTO_PRENDRE = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_y_DESCRIPTION = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_y_ACTION_CORRECTIVE = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_y_TYPE_ACTION = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_y_RESPONSABLE = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_y_DATE_ACTION = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_y_IMG_PHOTO = new fr.pcsoft.wdjava.core.types.WDReel() ;
		fr.pcsoft.wdjava.core.WDObjet vWD_y_BTN_PHOTO_PRENDRE = new fr.pcsoft.wdjava.core.types.WDReel() ;
		try
		{
			// Heights and Ys are captured before anything moves, and the shifts are computed from
			// these snapshots. Because the values are read live, a second call would subtract
			// hidden heights again from positions already shifted.
			vWD_h_DESCRIPTION.setValeur(this.mWD_DESCRIPTION.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)) ;
			vWD_h_ACTION_CORRECTIVE.setValeur(this.mWD_ACTION_CORRECTIVE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)) ;
			vWD_h_TYPE_ACTION.setValeur(this.mWD_TYPE_ACTION.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)) ;
			vWD_h_RESPONSABLE.setValeur(this.mWD_RESPONSABLE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)) ;
			vWD_h_DATE_ACTION.setValeur(this.mWD_DATE_ACTION.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)) ;
			vWD_h_IMG_PHOTO.setValeur(this.mWD_IMG_PHOTO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)) ;
			vWD_h_BTN_PHOTO_PRENDRE.setValeur(this.mWD_BTN_PHOTO_PRENDRE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR)) ;
			vWD_y_DESCRIPTION.setValeur(this.mWD_DESCRIPTION.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y)) ;
			vWD_y_ACTION_CORRECTIVE.setValeur(this.mWD_ACTION_CORRECTIVE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y)) ;
			vWD_y_TYPE_ACTION.setValeur(this.mWD_TYPE_ACTION.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y)) ;
			vWD_y_RESPONSABLE.setValeur(this.mWD_RESPONSABLE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y)) ;
			vWD_y_DATE_ACTION.setValeur(this.mWD_DATE_ACTION.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y)) ;
			vWD_y_IMG_PHOTO.setValeur(this.mWD_IMG_PHOTO.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y)) ;
			vWD_y_BTN_PHOTO_PRENDRE.setValeur(this.mWD_BTN_PHOTO_PRENDRE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y)) ;
			
			// Toujours cacher tous les champs, on les fera apparaître selon les besoins
			this.mWD_DESCRIPTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
			this.mWD_ACTION_CORRECTIVE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
			this.mWD_TYPE_ACTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
			this.mWD_RESPONSABLE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
			this.mWD_DATE_ACTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
			this.mWD_GR_PHOTO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
			
			// Ligne terminée : verrouille le formulaire
			if ((vWD_gbEstTermine).opEgal(true,0)) 
				{
				// State 1 is applied to every input and to the photo group. The photo buttons,
				// Supprimer, Valider and the delete-photo option are hidden too, leaving the
				// view-photo option as the only remaining menu action.
				this.mWD_DESCRIPTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,1) ;
				this.mWD_ACTION_CORRECTIVE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,1) ;
				this.mWD_TYPE_ACTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,1) ;
				this.mWD_RESPONSABLE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,1) ;
				this.mWD_DATE_ACTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,1) ;
				this.mWD_GR_PHOTO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,1) ;
				
				this.mWD_BTN_PHOTO_PRENDRE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
				this.mWD_BTN_PHOTO_SELECTIONNER.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
				
				this.mWD_Mnu_ImgPhoto.mWD_OPT_PHO_SUP.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
				this.mWD_MENU__Menu.mWD_OPT_SUPP.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
				this.mWD_MENU__Menu.mWD_OPT_VALIDER.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false) ;
				}
			
			// Verifie les paramètres de cette ligne
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_qse_form_type_line"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("id_qse_form_type_line")) ;
			
			// Langue?
			fr.pcsoft.wdjava.core.WDObjet vWD_nNation = fr.pcsoft.wdjava.api.WDAPIVM.nation() ;
			// nation() selects the name column: 12 uses nom_nl and 5 uses nom. Any other value
			// matches no case and leaves the field at its initial value.
			switch ((vWD_nNation).getInt()) 
				{
				case 12 :
					{
					//NL
					this.mWD_QSE_FORM_TYPE_LINE_NOM.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("nom_nl")) ;
					}
					break;
				case 5 :
					{
					//FRA
					this.mWD_QSE_FORM_TYPE_LINE_NOM.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("nom")) ;
					}
					break;
				}
			
			// DESCRIPTION
			if ((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_description").opEgal(3,0))) 
				{
				// Cache, et déplace vers le haut tous les autres champs de la hauteur de ce champ
				vWD_y_ACTION_CORRECTIVE.setValeur((vWD_y_ACTION_CORRECTIVE).opMoins(vWD_h_DESCRIPTION)) ;
				// With design sizes, hiding DESCRIPTION lifts every later block by 230:
				// ACTION_CORRECTIVE from 310 to 80, TYPE_ACTION from 510 to 280, IMG_PHOTO from
				// 710 to 480.
				vWD_y_TYPE_ACTION.setValeur((vWD_y_TYPE_ACTION).opMoins(vWD_h_DESCRIPTION)) ;
				vWD_y_RESPONSABLE.setValeur((vWD_y_RESPONSABLE).opMoins(vWD_h_DESCRIPTION)) ;
				vWD_y_DATE_ACTION.setValeur((vWD_y_DATE_ACTION).opMoins(vWD_h_DESCRIPTION)) ;
				vWD_y_IMG_PHOTO.setValeur((vWD_y_IMG_PHOTO).opMoins(vWD_h_DESCRIPTION)) ;
				vWD_y_BTN_PHOTO_PRENDRE.setValeur((vWD_y_BTN_PHOTO_PRENDRE).opMoins(vWD_h_DESCRIPTION)) ;
				
				}
			else 
				{
				// Only a setting of 3 hides the field. Any other value, including the 2 that
				// Valider treats as required, shows it.
				this.mWD_DESCRIPTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true) ;
				}
			
			// ACTION_CORRECTIVE
			if ((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_action_corrective").opEgal(3,0))) 
				{
				// Cache, et déplace vers le haut tous les autres champs de la hauteur de ce champ
				vWD_y_RESPONSABLE.setValeur((((vWD_y_RESPONSABLE).opMoins(vWD_h_ACTION_CORRECTIVE))).opMoins(vWD_h_TYPE_ACTION)) ;
				// Hiding the action block removes both ACTION_CORRECTIVE and TYPE_ACTION heights,
				// 195 + 50 = 245 at design size. RESPONSABLE moves from 570 to 325, or to 95 if
				// DESCRIPTION was also hidden. TYPE_ACTION's own Y is not shifted here because it
				// stays hidden.
				vWD_y_DATE_ACTION.setValeur((((vWD_y_DATE_ACTION).opMoins(vWD_h_ACTION_CORRECTIVE))).opMoins(vWD_h_TYPE_ACTION)) ;
				vWD_y_IMG_PHOTO.setValeur((((vWD_y_IMG_PHOTO).opMoins(vWD_h_ACTION_CORRECTIVE))).opMoins(vWD_h_TYPE_ACTION)) ;
				vWD_y_BTN_PHOTO_PRENDRE.setValeur((((vWD_y_BTN_PHOTO_PRENDRE).opMoins(vWD_h_ACTION_CORRECTIVE))).opMoins(vWD_h_TYPE_ACTION)) ;				
				}
			else 
				{
				// TYPE_ACTION has no chx_ setting of its own; it follows ACTION_CORRECTIVE.
				this.mWD_ACTION_CORRECTIVE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true) ;
				this.mWD_TYPE_ACTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true) ;
				}
			
			// RESPONSABLE
			if ((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_responsable").opEgal(3,0))) 
				{
				// Cache, et déplace vers le haut tous les autres champs de la hauteur de ce champ
				vWD_y_DATE_ACTION.setValeur((vWD_y_DATE_ACTION).opMoins(vWD_h_RESPONSABLE)) ;
				// RESPONSABLE hidden: the date, image and buttons rise by its height, 60 at design
				// size.
				vWD_y_IMG_PHOTO.setValeur((vWD_y_IMG_PHOTO).opMoins(vWD_h_RESPONSABLE)) ;
				vWD_y_BTN_PHOTO_PRENDRE.setValeur((vWD_y_BTN_PHOTO_PRENDRE).opMoins(vWD_h_RESPONSABLE)) ;
				}
			else 
				{
				this.mWD_RESPONSABLE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true) ;
				}
			
			// DATE_ACTION
			if ((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_date_action").opEgal(3,0))) 
				{
				// Cache, et déplace vers le haut tous les autres champs de la hauteur de ce champ
				vWD_y_IMG_PHOTO.setValeur((vWD_y_IMG_PHOTO).opMoins(vWD_h_DATE_ACTION)) ;
				// Only the photo image and buttons lie below the date, so only they shift when it
				// is hidden.
				vWD_y_BTN_PHOTO_PRENDRE.setValeur((vWD_y_BTN_PHOTO_PRENDRE).opMoins(vWD_h_DATE_ACTION)) ;
				}
			else 
				{
				this.mWD_DATE_ACTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true) ;
				}
			
			// PHOTO
			if (!(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_type_line").getRubriqueSansCasseNiAccent("chx_photo").opEgal(3,0))) 
				{
				// The photo group appears only when chx_photo is not 3 and the line is not
				// finished. A finished line keeps it hidden, even though its state was already set
				// in the locking branch.
				if ((vWD_gbEstTermine).opEgal(false,0)) 
					{
					this.mWD_GR_PHOTO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true) ;
					}
				}
			
			// Déplace les champs
			this.mWD_DESCRIPTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_y_DESCRIPTION) ;
			// Worked result with every block hidden except the photo: IMG_PHOTO ends at 710 − 230
			// − 245 − 60 − 60 = 115, and the buttons at 955 − 595 = 360.
			this.mWD_ACTION_CORRECTIVE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_y_ACTION_CORRECTIVE) ;
			this.mWD_RESPONSABLE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_y_RESPONSABLE) ;
			this.mWD_DATE_ACTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_y_DATE_ACTION) ;
			this.mWD_TYPE_ACTION.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_y_TYPE_ACTION) ;
			this.mWD_IMG_PHOTO.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_y_IMG_PHOTO) ;
			// Both photo buttons take BTN_PHOTO_PRENDRE's Y so they stay on one row;
			// BTN_PHOTO_SELECTIONNER's own Y is never read.
			this.mWD_BTN_PHOTO_SELECTIONNER.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_y_BTN_PHOTO_PRENDRE) ;
			this.mWD_BTN_PHOTO_PRENDRE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,vWD_y_BTN_PHOTO_PRENDRE) ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		// A framework error skips the remaining layout steps, including the final Y writes, and is
		// handed to catch_GEN.
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
		}
		finally
		{
		this.finExecProcLocale() ;
		}
	}

 /* PROCEDURE LOCALE [] */
	public void fWD_lo_Photo_View( )
	{
		// Opens the VIEW_PHOTO child window on the row's photo, or reports that there is none. The
		// init/fin pair around the body covers both return points.
		this.initExecProcLocale("Lo_Photo_View") ;
		try
		{
		try
		{
			// An empty photo column shows an info dialog and returns without opening the viewer.
			if (!(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("photo").opDiff(""))) 
				{
				GWDCPLib_Pgm.fWD_pgm_Dial_Info(new fr.pcsoft.wdjava.core.types.WDChaineU("Il n'y a pas de photo !")) ;
				return  ;
				}
			// Passes three values: the photo column, qse_form's id_qse_form_type as the qse_form
			// buffer currently holds it, and a caption made of "QSE " plus the line's id_qse_form,
			// e.g. "QSE 42" for form 42.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_VIEW_PHOTO,new fr.pcsoft.wdjava.core.WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("photo"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form").getRubriqueSansCasseNiAccent("id_qse_form_type"),new fr.pcsoft.wdjava.core.types.WDChaineU("QSE ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("id_qse_form"))}) ;
			return  ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
		}
		finally
		{
		this.finExecProcLocale() ;
		}
	}

	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] objets)
	{
		// Receives the window's opening parameters: the first becomes gsTitre and the second
		// gbEstTermine, and a missing one leaves its variable null. Both are registered as named
		// globals.
		super.declarerGlobale(objets,2,2);
		int length = (objets != null) ? objets.length : 0;
		vWD_gsTitre = (length > 0) ? objets[0] : null;
		vWD_gbEstTermine = (1 < length) ? objets[1] : null;
		super.ajouterVariableGlobale("gsTitre",vWD_gsTitre);
		super.ajouterVariableGlobale("gbEstTermine",vWD_gbEstTermine);
		// Action bar colours come from the project singleton's gnColor1Back and gnColor1Text,
		// replacing the colours set in the action bar's initialiser.
		try
		{
			// Couleurs de l'action bar
			this.mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back) ;
			this.mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text) ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
	}

	@Override
	public void init()
	{
		// The opening order matters. First the title is set from gsTitre. Then Lo_Champs_Organise
		// lays the fields out, which needs gbEstTermine and the current qse_form_line record. Next
		// fichierVersEcran copies the bound columns into the fields. The photo is loaded last
		// because IMG_PHOTO has no binding.
		super.init();
		try
		{
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreEnCours(vWD_gsTitre.getString()) ;
			fWD_lo_Champs_Organise() ;
			fr.pcsoft.wdjava.api.WDAPIFenetre.fichierVersEcran() ;
			this.mWD_IMG_PHOTO.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qse_form_line").getRubriqueSansCasseNiAccent("photo")) ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
		{
		e.catch_GEN() ;
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
		e.catch_GEN() ;
		}
	}

	@Override
	protected void creerChamps()
	{
		// Creates every field and menu object before any is initialised. GR_PHOTO comes first
		// because IMG_PHOTO and the photo buttons join it during initialisation, and Mnu_ImgPhoto
		// has to exist when IMG_PHOTO attaches it.
		mWD_GR_PHOTO = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_QSE_FORM_TYPE_LINE_NOM = new GWDQSE_FORM_TYPE_LINE_NOM();
		mWD_DESCRIPTION = new GWDDESCRIPTION();
		mWD_ACTION_CORRECTIVE = new GWDACTION_CORRECTIVE();
		mWD_RESPONSABLE = new GWDRESPONSABLE();
		mWD_DATE_ACTION = new GWDDATE_ACTION();
		mWD_IMG_PHOTO = new GWDIMG_PHOTO();
		mWD_BTN_PHOTO_SELECTIONNER = new GWDBTN_PHOTO_SELECTIONNER();
		mWD_BTN_PHOTO_PRENDRE = new GWDBTN_PHOTO_PRENDRE();
		mWD_TYPE_ACTION = new GWDTYPE_ACTION();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
		mWD_Mnu_ImgPhoto = new GWDMMnu_ImgPhoto();
	}

	@Override
	public void initialiserObjet()
	{
		// Sets the window's own properties, then initialises and registers each field in creation
		// order, followed by the action bar, main menu and context menu. terminerInitialisation
		// closes the sequence.
		super.setQuid(2417290740544636144l);
		super.setChecksum("657132248");
		super.setNom("QSE_FORM_LINE_FIC");
		super.setType(1);
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// 360 by 1000 fits the design layout: the lowest controls, the photo button row, end at
		// 990 (955 + 35) before any collapsing.
		super.setTailleInitiale(360,1000);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("QSE","QSE"));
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
		// The group is set up through init with its name rather than initialiserObjet, and it is
		// added before the fields that belong to it.
		mWD_GR_PHOTO.init("GR_PHOTO");
		ajouter("GR_PHOTO",mWD_GR_PHOTO);
		mWD_QSE_FORM_TYPE_LINE_NOM.initialiserObjet();
		super.ajouter("QSE_FORM_TYPE_LINE_NOM",mWD_QSE_FORM_TYPE_LINE_NOM);
		mWD_DESCRIPTION.initialiserObjet();
		super.ajouter("DESCRIPTION",mWD_DESCRIPTION);
		mWD_ACTION_CORRECTIVE.initialiserObjet();
		super.ajouter("ACTION_CORRECTIVE",mWD_ACTION_CORRECTIVE);
		mWD_RESPONSABLE.initialiserObjet();
		super.ajouter("RESPONSABLE",mWD_RESPONSABLE);
		mWD_DATE_ACTION.initialiserObjet();
		super.ajouter("DATE_ACTION",mWD_DATE_ACTION);
		mWD_IMG_PHOTO.initialiserObjet();
		super.ajouter("IMG_PHOTO",mWD_IMG_PHOTO);
		mWD_BTN_PHOTO_SELECTIONNER.initialiserObjet();
		super.ajouter("BTN_PHOTO_SELECTIONNER",mWD_BTN_PHOTO_SELECTIONNER);
		mWD_BTN_PHOTO_PRENDRE.initialiserObjet();
		super.ajouter("BTN_PHOTO_PRENDRE",mWD_BTN_PHOTO_PRENDRE);
		mWD_TYPE_ACTION.initialiserObjet();
		super.ajouter("TYPE_ACTION",mWD_TYPE_ACTION);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		mWD_Mnu_ImgPhoto.initialiserObjet();
		ajouterMenuContextuel(mWD_Mnu_ImgPhoto);
		super.terminerInitialisation();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the project singleton, the same object that holds
		// the parent window and the shared colours.
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPMobileMDR.getInstance();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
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
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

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

/**
 * Activity class tied to this window. getFenetre returns the instance held by the project
 * singleton, so the activity and the rest of the project share one window object.
 */
public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
{
	@Override
	protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
	{
		return GWDPMobileMDR.getInstance().mWD_QSE_FORM_LINE_FIC;
	}
}

} // class GWDFQSE_FORM_LINE_FIC
