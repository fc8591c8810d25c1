/*
 * Shows every plannable vehicle for one day and whether it is free, tied to a sales folder or
 * marked absent. The day comes in as the first window parameter, and init fills the table through
 * fWD_lo_Table_Remplit. That routine runs the driver query, then the planning query, then walks
 * the vehicle file and adds one row per plannable vehicle. The three menu options and
 * pull-to-refresh change or keep the shared vWD_dDate and call the same fill again. While rows are
 * drawn, affichageLigne turns hidden colour columns into cell colours and looks up the driver in
 * the driver query left open by the last fill.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Window class whose controls are built in creerChamps and configured in initialiserObjet. Its
 * procedures read and write the day held in vWD_dDate, so every refill reflects the latest date
 * change.
 */
public class GWDFPLANNING_VEHICULE_TAB extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Action bar whose background and text colours are set in declarerGlobale from project-wide
	 * colour values; it stays null until creerChamps runs.
	 */
	public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDACTB_ActionBar mWD_ACTB_ActionBar ;
	/**
	 * Main menu holding the previous-day, next-day and calendar options; each option rewrites
	 * vWD_dDate and triggers a refill.
	 */
	public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDMMENU__Menu mWD_MENU__Menu ;
	/**
	 * Planning table; each row is one plannable vehicle, and its 17 columns are filled by position
	 * in fWD_lo_Table_Remplit.
	 */
	public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE mWD_TABLE ;

	/**
	 * Day being displayed, starting as an unallocated reference until declarerGlobale binds it to
	 * the first window parameter (or null when none is passed). The menu handlers change it in
	 * place with setValeur, so the object registered as "dDate" follows every change.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_dDate=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
	/**
	 * Starts as an unallocated reference; declarerGlobale replaces it with a 4-byte integer
	 * holding 4 and registers it under the name "gnCondition".
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnCondition=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;

	public GWDFPLANNING_VEHICULE_TAB()
	{
		super() ;
	}

	/**
	 * Rebuilds the whole table for vWD_dDate: sets the title, empties the table, runs the driver
	 * query, runs the planning query, then adds one row per plannable vehicle before redrawing. A
	 * failing planning query shows an error dialog and leaves the table empty, because the rows
	 * were already deleted. Callers are init, the three menu handlers and the pull-to-refresh
	 * handler.
	 */
	public void fWD_lo_Table_Remplit()
	{
		try
		{
			// Opens the local procedure context here, inside the outer try, so the finally below
			// closes it even when an error escapes the inner catch.
			initExecProcLocale("Lo_Table_Remplit") ;
			// Déclaration des variables
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_bOk=new fr.pcsoft.wdjava.core.types.WDBooleen() ;
			// Row buffers are declared once and reused for every vehicle, which is why the loop
			// resets them before each search.
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_sIdVehicule=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_sNom=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_sImmatriculation=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_nPlaces=new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_sHoraire=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
			// Colour buffers are 4-byte integers; they end up in the hidden colour columns that
			// affichageLigne reads back.
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_cPosteCouleurFond=new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_cPosteCouleurTexte=new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_sClientNom=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_cClientCouleurFond=new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_cClientCouleurTexte=new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_sIdDossierVente=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_cDossierVenteCouleurFond=new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_cDossierVenteCouleurTexte=new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			// Status code written to COL_STATUT: 1 means no planning record was found, 2 means a
			// sales folder, 3 means an absence.
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_nStatut=new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_bEstAbsence=new fr.pcsoft.wdjava.core.types.WDBooleen() ;
			fr.pcsoft.wdjava.core.WDObjet vWD_LO_sMotifAbsence=new fr.pcsoft.wdjava.core.types.WDChaineU() ;
			// Inner try catches both non-fatal and fatal framework errors from the data access, so
			// a failed step ends the fill without stopping the window.
			try
			{
				// The window title becomes the day written out in words; the second argument,
				// true, is passed as a flag to the shared date helper.
				fr.pcsoft.wdjava.api.WDAPIFenetre.titreEnCours(be.norsario.MobileMDR.wdgen.GWDCPLib_Cesar.fWD_bC_DateEnLettres(vWD_dDate,new fr.pcsoft.wdjava.core.types.WDBooleen(true)).getString()) ;
				//----------------------------------------------------------
				// Vider la table
				//----------------------------------------------------------
				fr.pcsoft.wdjava.api.WDAPITable.tableSupprimeTout(mWD_TABLE) ;
				//----------------------------------------------------------
				// Le véhicule donné au chauffeur
				//----------------------------------------------------------
				fWD_lo_Vehicule_Chauffeur() ;
				//----------------------------------------------------------
				// Liste des véhicules réservés ce jour-là
				//----------------------------------------------------------
				fr.pcsoft.wdjava.database.hf.requete.HFRequete requetePlanning=fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_vehicule") ;
				// Mode 0 is passed unchanged to hExecuteRequete together with the parameter array
				// below.
				fr.pcsoft.wdjava.core.types.WDEntier4 modeRequete=new fr.pcsoft.wdjava.core.types.WDEntier4(0) ;
				// The planning query takes exactly one parameter, the displayed day, placed at
				// index 0.
				fr.pcsoft.wdjava.core.WDObjet[] tabParametres=new fr.pcsoft.wdjava.core.WDObjet[1] ;
				// The date object itself is passed, so the query sees whatever value the menu
				// handlers last stored in vWD_dDate.
				tabParametres[0]=vWD_dDate ;
				// hExecuteRequete returns a boolean success flag; the result rows are not used
				// here but searched per vehicle inside the loop.
				vWD_LO_bOk.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(requetePlanning,modeRequete,tabParametres)) ;
				// Only a successful query leads to the vehicle walk; otherwise the error branch
				// reports hErreurInfo and the table stays empty.
				if(vWD_LO_bOk.opEgal(true,0))
				{
					//-----------------------------------------------------------------
					// Parcourir la liste des véhicules
					//-----------------------------------------------------------------
					fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vehicule"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_vehicule"));
					// Tant qu'il y a des véhicules ...
					while(true)
					{
						// On sort à la fin du fichier des véhicules
						if(fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vehicule")).getBoolean())
						{
							// hEnDehors becomes true once hLitSuivant passes the last vehicle, or
							// right away when the vehicle file is empty, in which case no row is
							// added.
							break ;
						}
						// Seulement si le paramètre "Planifiable" est coché
						if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vehicule").getRubriqueSansCasseNiAccent("est_planifiable").opEgal(true,0))
						{
							// Vehicle identity fields come from the vehicle file's current record,
							// which the outer loop alone moves; the search below only moves the
							// planning query's cursor.
							vWD_LO_sIdVehicule.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vehicule").getRubriqueSansCasseNiAccent("id_vehicule")) ;
							vWD_LO_sNom.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vehicule").getRubriqueSansCasseNiAccent("nom")) ;
							vWD_LO_sImmatriculation.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vehicule").getRubriqueSansCasseNiAccent("immatriculation")) ;
							// Seat count goes into COL_NB_PLACE, whose input mask allows two
							// digits.
							vWD_LO_nPlaces.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vehicule").getRubriqueSansCasseNiAccent("nb_place")) ;
							// Default to status 1, free, so a vehicle with no planning record for
							// the day still gets a row.
							vWD_LO_nStatut.setValeur(1) ;
							// Text fields are cleared for every vehicle; without this, a free
							// vehicle would show the client, shift hours or folder of the previous
							// booked vehicle.
							vWD_LO_sHoraire.setValeur("") ;
							vWD_LO_sClientNom.setValeur("") ;
							vWD_LO_sIdDossierVente.setValeur("") ;
							// Default cell colours are 16777215 for the background and 0 for the
							// text; affichageLigne applies them to the poste, sales folder and
							// client cells.
							vWD_LO_cPosteCouleurFond.setValeur(16777215) ;
							vWD_LO_cPosteCouleurTexte.setValeur(0) ;
							vWD_LO_cDossierVenteCouleurFond.setValeur(16777215) ;
							vWD_LO_cDossierVenteCouleurTexte.setValeur(0) ;
							vWD_LO_cClientCouleurFond.setValeur(16777215) ;
							vWD_LO_cClientCouleurTexte.setValeur(0) ;
							// Absence flag and reason are reset too, so only vehicles found as
							// absences carry them.
							vWD_LO_bEstAbsence.setValeur(false) ;
							vWD_LO_sMotifAbsence.setValeur("") ;
							// Rechercher si le véhicule est réservé
							fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_vehicule"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_vehicule"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vehicule").getRubriqueSansCasseNiAccent("id_vehicule"));
							// hTrouve reports whether hLitRecherchePremier found a planning row
							// whose id_vehicule equals the current vehicle's id. Only that first
							// match is read, so one row is shown per vehicle even if the query
							// returns several for it.
							if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_planning_vehicule")).getBoolean())
							{
								// An absence record and a sales-folder record fill different
								// columns; an absence leaves the client, hours and folder columns
								// empty.
								if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("est_absence").opEgal(true,0))
								{
									// C'est une absence
									vWD_LO_bEstAbsence.setValeur(true) ;
									// The reason comes from the query's motif_absence_nom field
									// and lands in COL_MOTIF_ABSENCE.
									vWD_LO_sMotifAbsence.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("motif_absence_nom")) ;
									// Status 3 makes affichageLigne paint the status cell with its
									// absence colour and makes fWD_lo_Select open the detail
									// window instead of the info message.
									vWD_LO_nStatut.setValeur(3) ;
								}
								else
								{
									// C'est un dossier de vente
									vWD_LO_sHoraire.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("poste_heure_deb"),"HH:MM").opPlus(" -> ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("poste_heure_fin"),"HH:MM"))) ;
									// Shift colours come from the query and are later applied to
									// the COL_POSTE cell by affichageLigne. The hours line above
									// joins start and end as "HH:MM -> HH:MM"; for example a start
									// of 08:00 and an end of 16:30 give "08:00 -> 16:30".
									vWD_LO_cPosteCouleurFond.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("poste_couleur_fond")) ;
									vWD_LO_cPosteCouleurTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("poste_couleur_texte")) ;
									vWD_LO_sClientNom.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("client_nom")) ;
									vWD_LO_cClientCouleurFond.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("client_couleur_fond")) ;
									vWD_LO_cClientCouleurTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("client_couleur_texte")) ;
									// The sales folder id goes into COL_ID_DOSSIER_VENTE, and its
									// two colours colour that same cell.
									vWD_LO_sIdDossierVente.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("id_dossier_vente")) ;
									vWD_LO_cDossierVenteCouleurFond.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("dossier_vente_couleur_fond")) ;
									vWD_LO_cDossierVenteCouleurTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_planning_vehicule").getRubriqueSansCasseNiAccent("dossier_vente_couleur_texte")) ;
									// Status 2 is the only case in which affichageLigne looks up a
									// driver name for the row.
									vWD_LO_nStatut.setValeur(2) ;
								}
							}
							// Ajouter le véhicule dans la table
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[] {vWD_LO_sIdVehicule,vWD_LO_sNom,vWD_LO_sImmatriculation,vWD_LO_nPlaces,vWD_LO_nStatut,vWD_LO_sClientNom,vWD_LO_sHoraire,vWD_LO_sIdDossierVente,"",vWD_LO_cPosteCouleurFond,vWD_LO_cPosteCouleurTexte,vWD_LO_cDossierVenteCouleurFond,vWD_LO_cDossierVenteCouleurTexte,vWD_LO_cClientCouleurFond,vWD_LO_cClientCouleurTexte,vWD_LO_bEstAbsence,vWD_LO_sMotifAbsence});
						}
						// Advances on the id_vehicule key whether or not the vehicle was
						// plannable; without it the loop would never reach the end of the file.
						fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vehicule"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_vehicule"));
					}
				}
				else
				{
					// Erreur d'accès aux données
					be.norsario.MobileMDR.wdgen.GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()) ;
				}
				// Afficher le contenu de la table
				fr.pcsoft.wdjava.api.WDAPITable.tableAffiche(mWD_TABLE,new fr.pcsoft.wdjava.core.types.WDChaineU("Reset")) ;
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// catch_GEN hands the error to the framework's generic handler, and the method
				// then ends without a redraw.
				e.catch_GEN() ;
			}
		}
		finally
		{
			// Closes the context opened by initExecProcLocale on every exit path.
			finExecProcLocale() ;
		}
	}

	/**
	 * Runs when a row is selected: does nothing on an empty table, shows a bilingual message for a
	 * free vehicle, and otherwise opens the child detail window. The child window receives the
	 * vehicle id, the driver text shown in the row and the current day.
	 */
	public void fWD_lo_Select()
	{
		// Here the context is opened before the try, so the early return below still goes through
		// the finally that closes it.
		initExecProcLocale("Lo_Select") ;
		try
		{
			// Ouvrir un véhicule selon son statut
			if(mWD_TABLE.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VIDE).getBoolean())
				return ;
			// Reads COL_STATUT of the selected row; only status 1 gets the message, and statuses 2
			// and 3 both open the detail window.
			if(mWD_TABLE.mWD_COL_STATUT.get(mWD_TABLE).opEgal(1,0))
			{
				// The message text is picked from two language variants by WDChaineMultilangue
				// according to the running language.
				be.norsario.MobileMDR.wdgen.GWDCPLib_Pgm.fWD_pgm_Dial_Info(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Ce véhicule est disponible","Dit voertuig is beschikbaar"))) ;
			}
			else
			{
				// COL_CHAUFFEUR holds a name only for status 2 rows; for absences it still holds
				// the empty string added by the fill, so the child window gets "" there.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance().mWD_PLANNING_VEHICULE_FIC,new fr.pcsoft.wdjava.core.WDObjet[] {mWD_TABLE.mWD_COL_ID_VEHICULE.get(mWD_TABLE),mWD_TABLE.mWD_COL_CHAUFFEUR.get(mWD_TABLE),vWD_dDate});
			}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			// Errors from the dialog or from opening the child window go to the generic handler
			// instead of propagating to the table.
			e.catch_GEN() ;
		}
		finally
		{
			// Closes the "Lo_Select" context, including after the early return.
			finExecProcLocale() ;
		}
	}

	/**
	 * Runs the driver query for vWD_dDate and keeps its result open for affichageLigne, which
	 * searches it by vehicule_id for every status 2 row. It must run before rows are drawn, so
	 * fWD_lo_Table_Remplit calls it right after emptying the table. On failure it shows an error
	 * dialog but does not stop the fill.
	 */
	public void fWD_lo_Vehicule_Chauffeur()
	{
		// The context name matches the procedure, and the finally below pairs it with
		// finExecProcLocale.
		initExecProcLocale("Lo_Vehicule_Chauffeur") ;
		// Déclaration des variables
		fr.pcsoft.wdjava.core.WDObjet vWD_LO_bOk=new fr.pcsoft.wdjava.core.types.WDBooleen() ;
		// The query takes the displayed day as its single parameter and is executed with mode 0,
		// like the planning query.
		try
		{
			// Rechercher le véhicule lié au chauffeur
			vWD_LO_bOk.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_vehicule_chauffeur"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[] {vWD_dDate})) ;
			// Only a false result is reported; a successful run gives no feedback here.
			if(!vWD_LO_bOk.opEgal(true,0))
			{
				// Erreur d'accès aux données
				be.norsario.MobileMDR.wdgen.GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo()) ;
			}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN() ;
		}
		finally
		{
			finExecProcLocale() ;
		}
	}

	/**
	 * Receives the window parameters: the first one becomes vWD_dDate, and any further ones are
	 * not read. It then registers the window globals by name and colours the action bar from the
	 * project settings. It dereferences mWD_ACTB_ActionBar, so the controls from creerChamps must
	 * exist by then.
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] _tabParams)
	{
		// The parameter array and the two integer arguments 1 and 1 are passed on to the base
		// window.
		super.declarerGlobale(_tabParams,1,1) ;
		// Déclaration et initialisation des paramètres de la fenêtre
		if (((_tabParams!=null)?_tabParams.length:0)>0)
			vWD_dDate=_tabParams[0] ;
		else
			vWD_dDate=null ;
		// The name "dDate" is registered even when the value is null, because no parameter was
		// passed.
		ajouterVariableGlobale("dDate",vWD_dDate) ;
		try
		{
			// A fresh integer object replaces the unallocated reference before it gets its value.
			vWD_gnCondition=new fr.pcsoft.wdjava.core.types.WDEntier4() ;
			vWD_gnCondition.setValeur(4) ;
			ajouterVariableGlobale("gnCondition",vWD_gnCondition) ;
			// Background and text colours come from the project instance, so this window follows
			// the project-wide colour settings.
			mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance().vWD_gnColor1Back) ;
			mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance().vWD_gnColor1Text) ;
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN() ;
		}
	}

	/**
	 * Runs the base initialisation, then the first fill for the day given as parameter.
	 */
	@Override
	public void init()
	{
		super.init() ;
		try
		{
			// The first fill happens here rather than in declarerGlobale, after the base init has
			// run.
			fWD_lo_Table_Remplit() ;
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN() ;
		}
	}

	/**
	 * Creates the three control objects; initialiserObjet and declarerGlobale dereference these
	 * fields, so they are null until this has run.
	 */
	@Override
	protected void creerChamps()
	{
		// Only instantiation happens here; each control's properties are set later by its
		// initialiserObjet.
		mWD_TABLE=new GWDTABLE() ;
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar() ;
		mWD_MENU__Menu=new GWDMMENU__Menu() ;
	}

	/**
	 * Sets the window's identity, size, title and display options, then initialises and attaches
	 * the table, action bar and menu. terminerInitialisation comes last, after every child control
	 * has been added.
	 */
	@Override
	public void initialiserObjet()
	{
		// Identifier and checksum values are passed through to the base window as they stand.
		super.setQuid(2396396351703559413L) ;
		super.setChecksum("633875447") ;
		super.setNom("PLANNING_VEHICULE_TAB") ;
		super.setType(1) ;
		super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
		super.setMenuContextuel(null) ;
		super.setCurseurSouris(0) ;
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
		super.setCouleur(0) ;
		super.setCouleurFond(16777215) ;
		super.setPositionInitiale(0,0) ;
		// The initial size of 360 by 287 equals the table's initial size, so the table fills the
		// window.
		super.setTailleInitiale(360,287) ;
		// The title set here is shown until fWD_lo_Table_Remplit replaces it with the day in
		// words.
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Planning","Planning")) ;
		super.setTailleMin(-1,-1) ;
		super.setTailleMax(20000,20000) ;
		super.setVisibleInitial(true) ;
		super.setPositionFenetre(2) ;
		// Marked persistent, like the table below.
		super.setPersistant(true) ;
		super.setGFI(true) ;
		super.setAnimationFenetre(0) ;
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,1) ;
		super.setCouleurTexteAutomatique(16777215) ;
		super.setCouleurBarreSysteme(0) ;
		super.setCopieEcranAutorisee(true) ;
		super.setAncrageAuContenu(0) ;
		// The window's own activerEcoute is empty, so this call registers nothing.
		activerEcoute() ;
		// Each child control is initialised before it is added to the window.
		mWD_TABLE.initialiserObjet() ;
		// The table is registered under the name "TABLE".
		super.ajouter("TABLE",mWD_TABLE) ;
		mWD_ACTB_ActionBar.initialiserObjet() ;
		// The action bar is attached through its own call rather than as a named control.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet() ;
		// Registers the menu whose three options are flagged to appear in the action bar.
		ajouterMenuPrincipal(mWD_MENU__Menu);
		// Finishes initialisation once all children are attached; calls added after this line
		// would come after the window has completed its setup.
		super.terminerInitialisation() ;
	}

	/**
	 * This window reports no dark template.
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return false ;
	}

	/**
	 * Returns the fixed mode value 1 to the framework for this window's data context.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1 ;
	}

	/**
	 * Both this method and getEnsemble return the single project instance that also holds the
	 * other windows used here.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance() ;
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance() ;
	}

	@Override
	public String getNomGabarit()
	{
		return "" ;
	}

	/**
	 * Title bar enabled and window maximised, so the action bar and the table take the full
	 * screen.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true ;
	}

	@Override
	public boolean isMaximisee()
	{
		return true ;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false ;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false ;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false ;
	}

	/**
	 * Fixed mode values for the system bar and the action bar are handed to the framework.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1 ;
	}

	@Override
	public int getModeActionBar()
	{
		return 1 ;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false ;
	}

	/**
	 * Empty: the window registers no event listeners of its own; the table and the menu options
	 * register theirs.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Activity class for this window; it doesn't create a window but returns the instance held by
	 * the project.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// Always returns the project's mWD_PLANNING_VEHICULE_TAB field, so the activity and
			// the rest of the program share one window object.
			return be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance().mWD_PLANNING_VEHICULE_TAB ;
		}
	}

	/**
	 * Main menu with three options, each of which changes the displayed day and refills the table.
	 * It is an inner class and reaches the window's vWD_dDate and fWD_lo_Table_Remplit through the
	 * enclosing instance.
	 */
	class GWDMMENU__Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		/**
		 * Option that moves the displayed day back by one.
		 */
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDMMENU__Menu.GWDMOPT_JOUR_MOINS mWD_OPT_JOUR_MOINS ;
		/**
		 * Option that moves the displayed day forward by one.
		 */
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDMMENU__Menu.GWDMOPT_DATE_PLUS mWD_OPT_DATE_PLUS ;
		/**
		 * Option that lets the user choose a day in a calendar dialog.
		 */
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDMMENU__Menu.GWDMOPT_CALENDRIER mWD_OPT_CALENDRIER ;

		/**
		 * The options are built with true, which their constructors pass on as the flag for
		 * main-menu-only use.
		 */
		public GWDMMENU__Menu()
		{
			super() ;
			// Only construction happens here; each option is configured in initialiserSousObjets.
			mWD_OPT_JOUR_MOINS=new GWDMOPT_JOUR_MOINS(true) ;
			mWD_OPT_DATE_PLUS=new GWDMOPT_DATE_PLUS(true) ;
			mWD_OPT_CALENDRIER=new GWDMOPT_CALENDRIER(true) ;
		}

		/**
		 * Initialises and adds the options in the order previous day, next day, calendar; each
		 * option's own number is set separately through setNumero.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_JOUR_MOINS.initialiserObjet() ;
			super.ajouterMenu(mWD_OPT_JOUR_MOINS) ;
			mWD_OPT_DATE_PLUS.initialiserObjet() ;
			super.ajouterMenu(mWD_OPT_DATE_PLUS) ;
			mWD_OPT_CALENDRIER.initialiserObjet() ;
			super.ajouterMenu(mWD_OPT_CALENDRIER) ;
		}

		/**
		 * Configures the menu, binds it to the window, sets its styles, and only then builds the
		 * options.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			// Binds the menu to the enclosing window instance, which the options need for their
			// handlers.
			super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
			super.setQuid(2396396351705066756L) ;
			super.setNom("MENU__Menu") ;
			super.setType(40001) ;
			// The rest and hover styles use the same colours and the same font, so hovering
			// doesn't change an option's look.
			super.setStyleOptionRepos(-150994944,-16777215,be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.creerPolice_GEN("Tahoma",-11.0f,2,0,1.0f,0.0f)) ;
			super.setStyleOptionSurvol(-150994944,-16777215,be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.creerPolice_GEN("Tahoma",-11.0f,2,0,1.0f,0.0f)) ;
			// This calls the window's empty activerEcoute, not an option's, so nothing is
			// registered here.
			be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.activerEcoute() ;
			// The options are initialised after the menu's own properties, because each option
			// names this menu as its container.
			initialiserSousObjets() ;
		}

		/**
		 * Option that moves vWD_dDate back by one day and refills the table.
		 */
		class GWDMOPT_JOUR_MOINS extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_JOUR_MOINS(boolean bMenuPrincipalSeul)
			{
				// Passes the main-menu-only flag, plus true as the second base-class argument.
				super(bMenuPrincipalSeul,true) ;
			}

			@Override
			public void initialiserObjet()
			{
				// After base initialisation the option is tied to the window and to the menu, then
				// labelled in two languages.
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setConteneurMenu(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDMMENU__Menu.this) ;
				super.setQuid(2396396351705132292L) ;
				super.setNom("OPT_JOUR_MOINS") ;
				super.setType(40001) ;
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Jour - 1","Dag - 1")) ;
				super.setEtat(0) ;
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_MOINS_24px.png") ;
				super.setVisibleInitial(true) ;
				super.setCochee(false) ;
				// Number 2 places this option after the next-day option, which has number 1.
				super.setNumero(2) ;
				// Shown in the action bar rather than only in the overflow menu.
				super.setAffichageDansActionBar(true) ;
				super.setIconePredefinie(-1) ;
				// Registers the selection listener so selectionOptionMenu runs when the option is
				// tapped.
				activerEcoute() ;
			}

			/**
			 * Turns on selection events for this option; without it the handler below would not be
			 * called.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu() ;
			}
			// code à exécuter lors de la sélection de l'option de menu
			@Override
			public void selectionOptionMenu()
			{
				// The base handler runs first, then the date change.
				super.selectionOptionMenu() ;
				// The day goes through its integer form: dateVersEntier gives the day number n, 1
				// is subtracted, and entierVersDate turns n-1 back into a date. Month and year
				// boundaries are handled by that conversion, and setValeur updates the shared date
				// object in place.
				try
				{
					// Jour -1
					vWD_dDate.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.entierVersDate(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(vWD_dDate).opMoins(1).getInt()));
					// Refills the table for the new day, which also updates the title.
					fWD_lo_Table_Remplit() ;
				}
				catch(WDErreurNonFatale | WDException e)
				{
					// An error in the date conversion or the refill is passed to the generic
					// handler.
					e.catch_GEN() ;
				}
			}
		}
		/**
		 * Option that moves vWD_dDate forward by one day and refills the table; it mirrors the
		 * previous-day option with +1.
		 */
		class GWDMOPT_DATE_PLUS extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_DATE_PLUS(boolean bMenuPrincipalSeul)
			{
				super(bMenuPrincipalSeul,true) ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setConteneurMenu(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDMMENU__Menu.this) ;
				super.setQuid(2396396351705197828L) ;
				super.setNom("OPT_DATE_PLUS") ;
				super.setType(40001) ;
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Jour +1","Dag +1")) ;
				super.setEtat(0) ;
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_JOUR_PLUS_24px.png") ;
				super.setVisibleInitial(true) ;
				super.setCochee(false) ;
				// Number 1 puts this option before the previous-day option in the option
				// numbering.
				super.setNumero(1) ;
				super.setAffichageDansActionBar(true) ;
				super.setIconePredefinie(-1) ;
				activerEcoute() ;
			}

			/**
			 * Same listener registration as the previous-day option.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu() ;
			}
			// code à exécuter lors de la sélection de l'option de menu
			@Override
			public void selectionOptionMenu()
			{
				// The base handler runs first; the next line adds 1 to the day number, so day n
				// becomes n+1, across month or year ends too.
				super.selectionOptionMenu() ;
				try
				{
					// Jour +1
					vWD_dDate.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.entierVersDate(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(vWD_dDate).opPlus(1).getInt()));
					// The refill uses the updated shared date.
					fWD_lo_Table_Remplit() ;
				}
				catch(WDErreurNonFatale | WDException e)
				{
					e.catch_GEN() ;
				}
			}
		}
		/**
		 * Option that opens the calendar dialog and, if it returns a valid date, shows that day.
		 */
		class GWDMOPT_CALENDRIER extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_CALENDRIER(boolean bMenuPrincipalSeul)
			{
				super(bMenuPrincipalSeul,true) ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setConteneurMenu(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDMMENU__Menu.this) ;
				super.setQuid(2396396351705263364L) ;
				super.setNom("OPT_CALENDRIER") ;
				super.setType(40001) ;
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Calendrier","Kalender")) ;
				super.setEtat(0) ;
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_CALENDRIER_24px.png") ;
				super.setVisibleInitial(true) ;
				super.setCochee(false) ;
				// Number 3 comes after both day-step options.
				super.setNumero(3) ;
				super.setAffichageDansActionBar(true) ;
				super.setIconePredefinie(-1) ;
				activerEcoute() ;
			}

			/**
			 * Same listener registration as the other two options.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu() ;
			}
			// code à exécuter lors de la sélection de l'option de menu
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu() ;
				// A local date receives the dialog result, so vWD_dDate is not touched until the
				// result is checked.
				fr.pcsoft.wdjava.core.WDObjet vWD_dDateChoisie=new fr.pcsoft.wdjava.core.types.WDDate() ;
				try
				{
					//Ouvrir la fenêtre pour une date
					vWD_dDateChoisie.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre(be.norsario.MobileMDR.wdgen.GWDPMobileMDR.getInstance().mWD_DIAL_CALENDRIER,new fr.pcsoft.wdjava.core.WDObjet[] {vWD_dDate}));
					// The dialog opens with the current day and returns its chosen value through
					// ouvre. If that value isn't a valid date, neither the day nor the table
					// changes.
					if(fr.pcsoft.wdjava.api.WDAPIDate.dateValide(vWD_dDateChoisie).opEgal(true,0))
					{
						// Copies the chosen value into the shared date object rather than
						// replacing the reference, keeping the "dDate" registration in line.
						vWD_dDate.setValeur(vWD_dDateChoisie) ;
						// Refills only after a valid choice, so an invalid result causes no query.
						fWD_lo_Table_Remplit() ;
					}
				}
				catch(WDErreurNonFatale | WDException e)
				{
					e.catch_GEN() ;
				}
			}
		}
	}

	/**
	 * Action bar styled at initialisation; its colours are overwritten in the window's
	 * declarerGlobale with the project colours.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		public GWDACTB_ActionBar()
		{
			super() ;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			// Binds the action bar to the enclosing window instance.
			super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar") ;
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
			// The left button is enabled with mode 1 and empty labels; the right button is
			// disabled.
			super.setParamBoutonGauche(true,1,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
			super.setParamBoutonDroit(false,0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
			super.setStyleActionBar(16777215,3158064,true,true) ;
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
			super.setStyleBarreNavigation(-16777215,8421504) ;
			// Bar height is 56 in the framework's display units.
			super.setHauteurBarre(56) ;
			// Completes setup after all style calls.
			super.terminerInitialisation() ;
		}

		/**
		 * Returns false, so the standard bar is used rather than a custom one.
		 */
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false ;
		}
	}

	/**
	 * Table control: holds the 17 columns, colours each row as it is drawn, and reacts to
	 * selection and pull-to-refresh. Six hidden columns carry colours for the visible cells, and
	 * COL_STATUT drives both the colouring and the selection behaviour.
	 */
	class GWDTABLE extends fr.pcsoft.wdjava.ui.champs.table.WDTable
	{
		/**
		 * Vehicle id column, used as the search key for the driver lookup and passed to the detail
		 * window.
		 */
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_ID_VEHICULE mWD_COL_ID_VEHICULE ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_NOM mWD_COL_NOM ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_IMMATRICULATION mWD_COL_IMMATRICULATION ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_NB_PLACE mWD_COL_NB_PLACE ;
		/**
		 * Status column with codes 1, 2 and 3, read by affichageLigne and fWD_lo_Select.
		 */
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_STATUT mWD_COL_STATUT ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_CLIENT mWD_COL_CLIENT ;
		/**
		 * Shows the shift hours string such as "08:00 -> 16:30", despite its name.
		 */
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_POSTE mWD_COL_POSTE ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_ID_DOSSIER_VENTE mWD_COL_ID_DOSSIER_VENTE ;
		/**
		 * Driver column, added as "" and filled only by affichageLigne for status 2 rows.
		 */
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_CHAUFFEUR mWD_COL_CHAUFFEUR ;
		/**
		 * The six colour fields from here to mWD_COL_CLIENT_COULEUR_TEXTE are hidden columns
		 * holding integer colours for the poste, sales folder and client cells.
		 */
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_POSTE_COULEUR_FOND mWD_COL_POSTE_COULEUR_FOND ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_POSTE_COULEUR_TEXTE mWD_COL_POSTE_COULEUR_TEXTE ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_DOSSIER_VENTE_COULEUR_FOND mWD_COL_DOSSIER_VENTE_COULEUR_FOND ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_DOSSIER_VENTE_COULEUR_TEXTE mWD_COL_DOSSIER_VENTE_COULEUR_TEXTE ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_CLIENT_COULEUR_FOND mWD_COL_CLIENT_COULEUR_FOND ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_CLIENT_COULEUR_TEXTE mWD_COL_CLIENT_COULEUR_TEXTE ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_EST_ABSENCE mWD_COL_EST_ABSENCE ;
		public be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.GWDTABLE.GWDCOL_MOTIF_ABSENCE mWD_COL_MOTIF_ABSENCE ;

		/**
		 * Creates all 17 column objects; they are added and configured later in
		 * initialiserSousObjets.
		 */
		public GWDTABLE()
		{
			super() ;
			mWD_COL_ID_VEHICULE=new GWDCOL_ID_VEHICULE() ;
			mWD_COL_NOM=new GWDCOL_NOM() ;
			mWD_COL_IMMATRICULATION=new GWDCOL_IMMATRICULATION() ;
			mWD_COL_NB_PLACE=new GWDCOL_NB_PLACE() ;
			mWD_COL_STATUT=new GWDCOL_STATUT() ;
			mWD_COL_CLIENT=new GWDCOL_CLIENT() ;
			mWD_COL_POSTE=new GWDCOL_POSTE() ;
			mWD_COL_ID_DOSSIER_VENTE=new GWDCOL_ID_DOSSIER_VENTE() ;
			mWD_COL_CHAUFFEUR=new GWDCOL_CHAUFFEUR() ;
			mWD_COL_POSTE_COULEUR_FOND=new GWDCOL_POSTE_COULEUR_FOND() ;
			mWD_COL_POSTE_COULEUR_TEXTE=new GWDCOL_POSTE_COULEUR_TEXTE() ;
			mWD_COL_DOSSIER_VENTE_COULEUR_FOND=new GWDCOL_DOSSIER_VENTE_COULEUR_FOND() ;
			mWD_COL_DOSSIER_VENTE_COULEUR_TEXTE=new GWDCOL_DOSSIER_VENTE_COULEUR_TEXTE() ;
			mWD_COL_CLIENT_COULEUR_FOND=new GWDCOL_CLIENT_COULEUR_FOND() ;
			mWD_COL_CLIENT_COULEUR_TEXTE=new GWDCOL_CLIENT_COULEUR_TEXTE() ;
			mWD_COL_EST_ABSENCE=new GWDCOL_EST_ABSENCE() ;
			mWD_COL_MOTIF_ABSENCE=new GWDCOL_MOTIF_ABSENCE() ;
		}

		/**
		 * Adds the columns and then initialises them; the order of the ajouterColonne calls sets
		 * the column positions that the positional row array in fWD_lo_Table_Remplit relies on.
		 */
		@Override
		public void initialiserSousObjets()
		{
			// The base sub-objects are set up before any column is added.
			super.initialiserSousObjets() ;
			// Position 1 is the vehicle id, position 2 the name, and so on down to position 17,
			// the absence reason; reordering these calls would shift every value added by
			// tableAjouteLigne.
			super.ajouterColonne("COL_ID_VEHICULE",mWD_COL_ID_VEHICULE) ;
			super.ajouterColonne("COL_NOM",mWD_COL_NOM) ;
			super.ajouterColonne("COL_IMMATRICULATION",mWD_COL_IMMATRICULATION) ;
			super.ajouterColonne("COL_NB_PLACE",mWD_COL_NB_PLACE) ;
			super.ajouterColonne("COL_STATUT",mWD_COL_STATUT) ;
			super.ajouterColonne("COL_CLIENT",mWD_COL_CLIENT) ;
			super.ajouterColonne("COL_POSTE",mWD_COL_POSTE) ;
			super.ajouterColonne("COL_ID_DOSSIER_VENTE",mWD_COL_ID_DOSSIER_VENTE) ;
			super.ajouterColonne("COL_CHAUFFEUR",mWD_COL_CHAUFFEUR) ;
			super.ajouterColonne("COL_POSTE_COULEUR_FOND",mWD_COL_POSTE_COULEUR_FOND) ;
			super.ajouterColonne("COL_POSTE_COULEUR_TEXTE",mWD_COL_POSTE_COULEUR_TEXTE) ;
			super.ajouterColonne("COL_DOSSIER_VENTE_COULEUR_FOND",mWD_COL_DOSSIER_VENTE_COULEUR_FOND) ;
			super.ajouterColonne("COL_DOSSIER_VENTE_COULEUR_TEXTE",mWD_COL_DOSSIER_VENTE_COULEUR_TEXTE) ;
			super.ajouterColonne("COL_CLIENT_COULEUR_FOND",mWD_COL_CLIENT_COULEUR_FOND) ;
			super.ajouterColonne("COL_CLIENT_COULEUR_TEXTE",mWD_COL_CLIENT_COULEUR_TEXTE) ;
			super.ajouterColonne("COL_EST_ABSENCE",mWD_COL_EST_ABSENCE) ;
			super.ajouterColonne("COL_MOTIF_ABSENCE",mWD_COL_MOTIF_ABSENCE) ;
			// Columns are initialised only after all of them are registered, in the same order.
			mWD_COL_ID_VEHICULE.initialiserObjet() ;
			mWD_COL_NOM.initialiserObjet() ;
			mWD_COL_IMMATRICULATION.initialiserObjet() ;
			mWD_COL_NB_PLACE.initialiserObjet() ;
			mWD_COL_STATUT.initialiserObjet() ;
			mWD_COL_CLIENT.initialiserObjet() ;
			mWD_COL_POSTE.initialiserObjet() ;
			mWD_COL_ID_DOSSIER_VENTE.initialiserObjet() ;
			mWD_COL_CHAUFFEUR.initialiserObjet() ;
			mWD_COL_POSTE_COULEUR_FOND.initialiserObjet() ;
			mWD_COL_POSTE_COULEUR_TEXTE.initialiserObjet() ;
			mWD_COL_DOSSIER_VENTE_COULEUR_FOND.initialiserObjet() ;
			mWD_COL_DOSSIER_VENTE_COULEUR_TEXTE.initialiserObjet() ;
			mWD_COL_CLIENT_COULEUR_FOND.initialiserObjet() ;
			mWD_COL_CLIENT_COULEUR_TEXTE.initialiserObjet() ;
			mWD_COL_EST_ABSENCE.initialiserObjet() ;
			mWD_COL_MOTIF_ABSENCE.initialiserObjet() ;
		}

		/**
		 * Sets the table's identity, geometry, styles and behaviour, registers its listeners, then
		 * adds the columns.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
			super.setQuid(2396396351703887108L) ;
			super.setChecksum("630978442") ;
			super.setNom("TABLE") ;
			super.setType(9) ;
			super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
			super.setMenuContextuel(null) ;
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
			super.setCurseurSouris(0) ;
			// The table is set as not navigable and persistent further down.
			super.setNavigable(false) ;
			super.setEtatInitial(1) ;
			super.setPositionInitiale(0,0) ;
			super.setTailleInitiale(360,287) ;
			super.setValeurInitiale("") ;
			super.setPlan(0) ;
			super.setTailleMin(0,0) ;
			// The maximum size of 2147483647 is Integer.MAX_VALUE, so the size has no practical
			// upper limit.
			super.setTailleMax(2147483647,2147483647) ;
			super.setVisibleInitial(true) ;
			super.setAltitude(1) ;
			// Cell sizing values are passed to the framework as they stand.
			super.setTailleCellule(48,0,0,0,0,2) ;
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false) ;
			super.setParamAccessibilite(false,"","") ;
			super.setNumTab(-1) ;
			super.setModeAscenseur(1,1) ;
			// Selection mode and anchored column values are passed through unchanged.
			super.setModeSelection(99) ;
			super.setSaisieEnCascade(false) ;
			super.setLettreAppel(65535) ;
			super.setNumColonneAncree(5) ;
			// Sets row-exit saving to true.
			super.setEnregistrementSortieLigne(true) ;
			super.setPersistant(true) ;
			super.setTauxParallaxe(0,0,false) ;
			super.setPresenceLibelle(false) ;
			super.setOpacite(100) ;
			super.setStyleLibelle(16777215,creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),-1,0,8421504) ;
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0) ;
			super.setStyleSeparateurVerticaux(true,15790320) ;
			super.setStyleSeparateurHorizontaux(1,15790320) ;
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14737632,6316128,16777215,2.0,2.0,1,1,0,null)) ;
			// Empty lines are drawn as well, so the table keeps its grid below the last vehicle.
			super.setDessinerLigneVide(true) ;
			super.setCouleursLigne(0,16777215,0,16777215) ;
			super.setStyleSelection(0,15790320,creerPolice_GEN("Arial",-9.0f,2,1,1.0f,0.0f)) ;
			super.setStyleEnteteColonne(12,1,fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,0,0,0,2.0,2.0,1,1,0,null),creerPolice_GEN("Arial",-8.0f,2,0,1.0f,0.0f),16777215) ;
			super.setStyleIconeTri(true,"C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png",0,0,0,0,0,1,1) ;
			super.setPoliceColonne(creerPolice_GEN("Arial",-9.0f,2,0,1.0f,0.0f)) ;
			super.setScrollRapideTable(false,null) ;
			super.setBtnEnrouleDeroule(true) ;
			super.setSwipe(0) ;
			// A maximum of 0 lines is passed to setNbMaxLignes.
			super.setNbMaxLignes(0) ;
			// Pull-to-refresh is configured with an empty text and -1; a pull triggers
			// raffraichissementPTR.
			super.setPullToRefresh("",-1) ;
			super.setImagePlusMoins("") ;
			super.setMargeInterneEnteteColonne(0,0,0,0) ;
			super.setParamAnimationChamp(42,1,200) ;
			// Listeners are registered before the columns exist; they route selection and row
			// drawing to the overrides below.
			activerEcoute() ;
			// Adds and initialises the 17 columns.
			initialiserSousObjets() ;
			// Finishes after the columns, so the table completes setup with its full column set.
			super.terminerInitialisation() ;
		}

		/**
		 * Visible vehicle id column of width 80, the only column besides the client, poste and
		 * sales folder columns with a non-zero width anchoring rate.
		 */
		class GWDCOL_ID_VEHICULE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			public GWDCOL_ID_VEHICULE()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704214788L) ;
				super.setNom("COL_ID_VEHICULE") ;
				super.setType(20001) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("ID","ID")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(450) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(false) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			/**
			 * Text settings for the id cells: left aligned, spell check on, and an input mask of
			 * "0".
			 */
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(true) ;
			}
		}
		/**
		 * Visible vehicle name column of width 120 with search enabled.
		 */
		class GWDCOL_NOM extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			public GWDCOL_NOM()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396428667263516275L) ;
				super.setNom("COL_NOM") ;
				super.setType(20001) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(120) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Véhicule","Voertuig")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(true) ;
			}
		}
		/**
		 * Visible plate column of width 80 with search enabled.
		 */
		class GWDCOL_IMMATRICULATION extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			public GWDCOL_IMMATRICULATION()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396406045539999366L) ;
				super.setNom("COL_IMMATRICULATION") ;
				super.setType(20001) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Immatriculation","Nummerplaat")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(true) ;
			}
		}
		/**
		 * Simple text column for the seat count, typed as numeric input (type 1) with a two-digit
		 * mask.
		 */
		class GWDCOL_NB_PLACE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public GWDCOL_NB_PLACE()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396428667263647347L) ;
				super.setNom("COL_NB_PLACE") ;
				super.setType(20004) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(40) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Places","Plaats")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(1) ;
				// Mask "99" allows up to two digits of seat count.
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("99","99"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(false) ;
			}
		}
		/**
		 * Status column; affichageLigne sets its background and text to the same value, so the
		 * cell appears as one solid colour.
		 */
		class GWDCOL_STATUT extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public GWDCOL_STATUT()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396428667263778419L) ;
				super.setNom("COL_STATUT") ;
				super.setType(20004) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(40) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Statut","Status")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(1) ;
				// Single-digit mask, which fits the status codes 1 to 3.
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("9","9"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(false) ;
			}
		}
		/**
		 * Client name column whose colours come from the two hidden client colour columns; it
		 * takes its share of the extra width (rate 250).
		 */
		class GWDCOL_CLIENT extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			public GWDCOL_CLIENT()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704018180L) ;
				super.setNom("COL_CLIENT") ;
				super.setType(20001) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(90) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Client","Klant")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(250) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(false) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(true) ;
			}
		}
		/**
		 * Shift hours column with the title "Poste", coloured from the two hidden poste colour
		 * columns.
		 */
		class GWDCOL_POSTE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			public GWDCOL_POSTE()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704083716L) ;
				super.setNom("COL_POSTE") ;
				super.setType(20001) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(54) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Poste","Shift")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(150) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(false) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(true) ;
			}
		}
		/**
		 * Sales folder id column, coloured from the two hidden sales folder colour columns.
		 */
		class GWDCOL_ID_DOSSIER_VENTE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			public GWDCOL_ID_DOSSIER_VENTE()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704149252L) ;
				super.setNom("COL_ID_DOSSIER_VENTE") ;
				super.setType(20001) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(54) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Dovent","Dovent")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(150) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(false) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(true) ;
			}
		}
		/**
		 * Driver column; tableAjouteLigne puts "" here, and affichageLigne fills it for status 2
		 * rows from the driver query.
		 */
		class GWDCOL_CHAUFFEUR extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			public GWDCOL_CHAUFFEUR()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2398248887046974589L) ;
				super.setNom("COL_CHAUFFEUR") ;
				super.setType(20001) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Chauffeur","Chauffeur")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(0) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0","0"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(true) ;
			}
		}
		/**
		 * Hidden column (setVisibleInitial(false)) holding the poste background colour as a
		 * number; affichageLigne reads it for every drawn row.
		 */
		class GWDCOL_POSTE_COULEUR_FOND extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public GWDCOL_POSTE_COULEUR_FOND()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704345860L) ;
				super.setNom("COL_POSTE_COULEUR_FOND") ;
				super.setType(20004) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("POSTE_COULEUR_FOND","POSTE_COULEUR_FOND")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(false) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(1) ;
				// Number columns here take the mask name "MoneySystemMask"; the client colour
				// columns use "999 999 999" instead.
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(false) ;
			}
		}
		/**
		 * Hidden column holding the poste text colour.
		 */
		class GWDCOL_POSTE_COULEUR_TEXTE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public GWDCOL_POSTE_COULEUR_TEXTE()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704411396L) ;
				super.setNom("COL_POSTE_COULEUR_TEXTE") ;
				super.setType(20004) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("POSTE_COULEUR_TEXTE","POSTE_COULEUR_TEXTE")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(false) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(1) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(false) ;
			}
		}
		/**
		 * Hidden column holding the sales folder background colour.
		 */
		class GWDCOL_DOSSIER_VENTE_COULEUR_FOND extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public GWDCOL_DOSSIER_VENTE_COULEUR_FOND()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704476932L) ;
				super.setNom("COL_DOSSIER_VENTE_COULEUR_FOND") ;
				super.setType(20004) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("DOSSIER_VENTE_COULEUR_FOND","DOSSIER_VENTE_COULEUR_FOND")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(false) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(1) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(false) ;
			}
		}
		/**
		 * Hidden column holding the sales folder text colour.
		 */
		class GWDCOL_DOSSIER_VENTE_COULEUR_TEXTE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public GWDCOL_DOSSIER_VENTE_COULEUR_TEXTE()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704542468L) ;
				super.setNom("COL_DOSSIER_VENTE_COULEUR_TEXTE") ;
				super.setType(20004) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("DOSSIER_VENTE_COULEUR_TEXTE","DOSSIER_VENTE_COULEUR_TEXTE")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(false) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(1) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("MoneySystemMask","MoneySystemMask"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(false) ;
			}
		}
		/**
		 * Hidden column holding the client background colour.
		 */
		class GWDCOL_CLIENT_COULEUR_FOND extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public GWDCOL_CLIENT_COULEUR_FOND()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704608004L) ;
				super.setNom("COL_CLIENT_COULEUR_FOND") ;
				super.setType(20004) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("CLIENT_COULEUR_FOND","CLIENT_COULEUR_FOND")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(false) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(1) ;
				// Mask "999 999 999" formats the colour number in three-digit groups.
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("999 999 999","999 999 999"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(false) ;
			}
		}
		/**
		 * Hidden column holding the client text colour.
		 */
		class GWDCOL_CLIENT_COULEUR_TEXTE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			public GWDCOL_CLIENT_COULEUR_TEXTE()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704673540L) ;
				super.setNom("COL_CLIENT_COULEUR_TEXTE") ;
				super.setType(20004) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("CLIENT_COULEUR_TEXTE","CLIENT_COULEUR_TEXTE")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(false) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(1) ;
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("999 999 999","999 999 999"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(false) ;
			}
		}
		/**
		 * Switch column showing the absence flag; true only for status 3 rows.
		 */
		class GWDCOL_EST_ABSENCE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur
		{
			public GWDCOL_EST_ABSENCE()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396396351704739076L) ;
				super.setNom("COL_EST_ABSENCE") ;
				super.setType(5) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Indisponible","Niet beschikbaar")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				// The check mark uses an empty image and mode 1, followed by one option setting.
				super.setImageCoche("",1) ;
				super.setParamOption(1,1) ;
			}
		}
		/**
		 * Visible reason column; empty except for absence rows.
		 */
		class GWDCOL_MOTIF_ABSENCE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			public GWDCOL_MOTIF_ABSENCE()
			{
				super() ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(be.norsario.MobileMDR.wdgen.GWDFPLANNING_VEHICULE_TAB.this.getWDFenetreThis());
				super.setQuid(2396405461421558504L) ;
				super.setNom("COL_MOTIF_ABSENCE") ;
				super.setType(20001) ;
				super.setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setMenuContextuelSysteme() ;
				super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","")) ;
				super.setCurseurSouris(0) ;
				super.setEtatInitial(0) ;
				super.setLargeurInitiale(80) ;
				super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Motif","Reden")) ;
				super.setLargeurMin(14) ;
				super.setVisibleInitial(true) ;
				super.setTriable(true) ;
				super.setDeplacable(true) ;
				super.setTauxAncrageLargeur(0) ;
				super.setAjustable(true) ;
				super.setAvecRecherche(true) ;
				super.setDessinBandeauSelection(true) ;
				super.setMargeCellule(0,0,0,0) ;
				initChampAssocie() ;
				super.terminerInitialisation() ;
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1) ;
				super.setCadrageVertical(1) ;
				super.setMotDePasse(false) ;
				super.setTaille(0) ;
				super.setEffacementAutomatique(true) ;
				super.setFinSaisieAutomatique(false) ;
				super.setTypeSaisie(0) ;
				// The two language variants of the mask differ here: empty in the first, "0" in
				// the second.
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("","0"))) ;
				super.setEllipse(0) ;
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""))) ;
				super.setMiseABlancSiZero(false) ;
				super.setVerifieOrthographe(false) ;
			}
		}

		/**
		 * Pull-to-refresh handler: rebuilds the table for the current day without changing it.
		 */
		@Override
		public WDObjet raffraichissementPTR()
		{
			// The base refresh runs first, then the full refill.
			super.raffraichissementPTR() ;
			try
			{
				// Recharger la liste
				fWD_lo_Table_Remplit() ;
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN() ;
				// On error the framework's return value from the exception goes back to the caller
				// instead of the void marker.
				return e.getValeurRetour() ;
			}
			// A named void value tells the caller the refresh finished without an error.
			return new fr.pcsoft.wdjava.core.types.WDVoid("raffraichissementPTR") ;
		}

		/**
		 * Called for each row as it is drawn: copies the hidden colour values onto the poste,
		 * sales folder and client cells, colours the status cell by code, and for status 2 fills
		 * the driver name. The driver lookup depends on req_vehicule_chauffeur having been run for
		 * the same day by fWD_lo_Vehicule_Chauffeur.
		 */
		@Override
		public void affichageLigne()
		{
			// The base drawing runs first, so these colours override it.
			super.affichageLigne() ;
			// Each cell gets its background first and then its text colour from the matching
			// hidden column; a free row keeps the defaults set during the fill.
			try
			{
				// Poste
				mWD_COL_POSTE.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,mWD_COL_POSTE_COULEUR_FOND.get(this)) ;
				mWD_COL_POSTE.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,mWD_COL_POSTE_COULEUR_TEXTE.get(this)) ;
				// Dossier de vente
				mWD_COL_ID_DOSSIER_VENTE.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,mWD_COL_DOSSIER_VENTE_COULEUR_FOND.get(this)) ;
				mWD_COL_ID_DOSSIER_VENTE.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,mWD_COL_DOSSIER_VENTE_COULEUR_TEXTE.get(this)) ;
				// Client
				mWD_COL_CLIENT.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,mWD_COL_CLIENT_COULEUR_FOND.get(this)) ;
				mWD_COL_CLIENT.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,mWD_COL_CLIENT_COULEUR_TEXTE.get(this)) ;
				// Statut
				fr.pcsoft.wdjava.core.WDObjet vWD_Statut=mWD_COL_STATUT.get(this) ;
				// Status is read once into a local; statuses other than 1, 2 or 3 leave the status
				// cell uncoloured.
				if(vWD_Statut.opEgal(1,0))
				{
					// Free vehicles: background and text both get 32768.
					mWD_COL_STATUT.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,32768) ;
					mWD_COL_STATUT.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,32768) ;
				}
				else if(vWD_Statut.opEgal(2,0))
				{
					// Sales folder rows: background and text both get 42495.
					mWD_COL_STATUT.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,42495) ;
					mWD_COL_STATUT.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,42495) ;
					// rechercher le nom du chauffeur lié au véhicule
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_vehicule_chauffeur"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("vehicule_id"),mWD_COL_ID_VEHICULE.get(this));
					// hLitRecherchePremier looks for the first driver query record whose
					// vehicule_id matches this row's id, and hTrouve says whether it exists.
					if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_vehicule_chauffeur")).getBoolean())
					{
						// Writes the driver name into the row. The search runs again each time the
						// row is drawn, so it always reflects the last driver query run.
						mWD_COL_CHAUFFEUR.get(this).setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_vehicule_chauffeur").getRubriqueSansCasseNiAccent("travailleur_nom")) ;
					}
					else
					{
						// No driver record for this vehicle and day leaves the cell blank rather
						// than keeping an older name.
						mWD_COL_CHAUFFEUR.get(this).setValeur("") ;
					}
				}
				else if(vWD_Statut.opEgal(3,0))
				{
					// Absence rows: background and text both get 255. The driver cell keeps the ""
					// set by the fill.
					mWD_COL_STATUT.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND,255) ;
					mWD_COL_STATUT.get(this).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,255) ;
				}
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// An error in one row's drawing goes to the generic handler and doesn't stop the
				// other rows.
				e.catch_GEN() ;
			}
		}

		/**
		 * Row selection handler: delegates to fWD_lo_Select after the base behaviour.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne() ;
			try
			{
				// fWD_lo_Select reads the selected row's status, id and driver columns.
				fWD_lo_Select() ;
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN() ;
			}
		}

		/**
		 * Enables the two listeners the table relies on; without them selectionLigne and
		 * affichageLigne would not be called.
		 */
		@Override
		public void activerEcoute()
		{
			// Selection first, then row display, matching the two overrides above.
			super.activerEcouteurSelection() ;
			super.activerEcouteurAffichageLigne() ;
		}

		/**
		 * Returns 0 for every index and depth, so no header id is supplied.
		 */
		@Override
		protected final int getIdEnteteAt(int _nIndice, int _nProfondeur)
		{
			return 0 ;
		}

		/**
		 * Returns null for every id, so no header label is supplied.
		 */
		@Override
		protected final String getLibelleEnteteFromId(int _idColonne)
		{
			return null ;
		}
	}
}
