/*
 * Drives a screen that lists the workers booked on one planning entry with their hours, and keeps
 * the pointage records read through WDAPIHF in step with edits made in its table. declarerGlobale
 * takes a planning id and a call mode, reads the planning, numero_unique, dossier_vente, client
 * and poste records to fill the header labels, and chooses which control groups are visible; init
 * then fills the table from query req_pointage. A row edit starts in entreeSaisieLigne, which
 * saves the old hours, and ends in sortieSaisieLigne, which calls fWD_lo_Table_Modifie_Ligne to
 * check and write one record or restore the row. BTN_HEURES and BTN_VALIDER act on every row
 * through fWD_lo_Table_Appliquer and fWD_lo_Table_Valider, which reload the table only when no
 * record was rejected. The window's vWD_ variables hold the selected row index and the saved cell
 * values these handlers share, and fWD_lo_Table_Totaux recomputes the three hour totals after each
 * reload or row save.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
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
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;

/**
 * Window class whose controls are inner classes, created in creerChamps and configured in
 * initialiserObjet; the fWD_lo_ methods are its local procedures, each bracketed by
 * initExecProcLocale and finExecProcLocale.
 */
public class GWDFPLANNING_FIC extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Rebuilds the table from nothing: clears it, runs req_pointage with vWD_gsIdPlanning as its
	 * single parameter, appends one row per result record and recomputes the totals.
	 * fWD_lo_Table_Appliquer, fWD_lo_Table_Valider, pull-to-refresh and init all use it as the
	 * reload path once records are written, so the table never shows rows that are not in the
	 * query result.
	 */
	public void fWD_lo_Table_Remplit()
	{
		initExecProcLocale("Lo_Table_Remplit");
		try
		{
			// wdvarResVSql takes the boolean outcome of running the query; wdvarStVar1 is reused
			// for each record to build the name shown in the second column.
			WDObjet wdvarResVSql = new WDBooleen();
			WDObjet wdvarStVar1 = new WDChaineU();
			// Clearing first means a reload never duplicates rows, and a failed query leaves an
			// empty table rather than the rows of an earlier load.
			fr.pcsoft.wdjava.api.WDAPITable.tableSupprimeTout(mWD_TABLE);
			// The query is looked up by name ignoring case and accents, and the WDObjet array
			// supplies the planning id as its first parameter.
			wdvarResVSql.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_pointage"), new WDEntier4(0), new WDObjet[] {vWD_gsIdPlanning}));
			// On failure the text from hErreurInfo goes to the shared error dialog and no row is
			// added; the totals below are still recomputed and so become 0.
			if ( !  (  wdvarResVSql.opEgal(true, 0 )  ) )
			{
				GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
			}
			else
			{
				// Browse the query result and add one table row per record
				IWDParcours parPointage = null;
				try
				{
					// pourTout opens a browse over the query result; testParcours reports whether
					// a current record remains, so the loop body runs once for each record.
					parPointage = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_pointage"), null, true);
					while (parPointage.testParcours())
					{
						GWDPMobileMDR.getInstance();
						// The name is decorated only when the program OEM code is FUS1 and
						// amg_amei is not empty; the single & evaluates both sides on every
						// record. Example: travailleur_nom "NAME" with amg_amei "A12" becomes
						// "NAME [A12]".
						if (  (  GWDPMobileMDR.vWD_gsPgm_OEM.opEgal("FUS1", 0 )  &  WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("amg_amei").opDiff("")  ))
						{
							wdvarStVar1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("travailleur_nom").opPlus(" [").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("amg_amei")).opPlus("]"));
						}
						else
						{
							// Any other OEM code, or an empty amg_amei, shows the bare worker
							// name.
							wdvarStVar1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("travailleur_nom"));
						}
						// The eleven values are placed by position, so their order must match the
						// column order added in GWDTABLE.initialiserSousObjets: worker id, name,
						// qualification, the three hour values, chauffeur, non-present, valid,
						// then the two qualification colours. Adding a query column here without
						// adding a table column at the same place shifts every later value into
						// the wrong column.
						WDAPITable.tableAjouteLigne(mWD_TABLE,new	Object[]{
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("id_travailleur"), 
						wdvarStVar1, 
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("qualification_nom"), 
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("heure_prestee"), 
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("heure_insalubrite"), 
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("heure_chaleur"), 
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("est_chauffeur"), 
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("est_nonpresent"), 
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("est_valide"), 
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("qualification_couleur_fond"), 
						WDAPIHF.getFichierSansCasseNiAccent("req_pointage").getRubriqueSansCasseNiAccent("qualification_couleur_texte")});
					}
				}
				finally
				{
					// The finally ends the browse even when a row insert throws, and the null
					// check covers a failure inside pourTout before the browse exists.
					if (parPointage != null)
					{
						parPointage.finParcours();
					}
				}
			}
			// Runs after both branches, so the totals always match what the table now shows,
			// including 0 after a failed query.
			fWD_lo_Table_Totaux();
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			// Caught errors go to catch_GEN and the procedure returns normally, so callers get no
			// failure signal and continue with whatever the table holds.
			exception.catch_GEN();
		}
		finally
		{
			// finExecProcLocale sits in finally so it pairs with initExecProcLocale on every exit
			// path, including a caught error.
			finExecProcLocale();
		}
	}

	/**
	 * Sums the three hour columns over every table row into the three total fields, resetting each
	 * to 0 first so an empty table yields 0, 0 and 0. Example: two rows with worked hours 8 and
	 * 7.5 give TOT_HEURE_PRESTEE 15.5. It reads only the table cells, never the records, so totals
	 * reflect unsaved cell values too.
	 */
	public void fWD_lo_Table_Totaux()
	{
		initExecProcLocale("Lo_Table_Totaux");
		try
		{
			WDObjet wdvarNbLigne = new WDEntier4();
			mWD_TOT_HEURE_PRESTEE.setValeur(0);
			mWD_TOT_HEURE_INSALUBRITE.setValeur(0);
			mWD_TOT_HEURE_CHALEUR.setValeur(0);
			// Table rows are numbered from 1, so the loop runs from 1 through tableOccurrence
			// inclusive.
			wdvarNbLigne.setValeur(1);
			// tableOccurrence is read again on each pass; nothing in the loop adds or removes
			// rows.
			while (wdvarNbLigne.opInfEgal(fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(mWD_TABLE)))
			{
				// Each total adds the cell of the current row, read by indexing the column with
				// the row number.
				mWD_TOT_HEURE_PRESTEE.setValeur(mWD_TOT_HEURE_PRESTEE.opPlus(mWD_TABLE.mWD_COL_HEURE_PRESTEE.get(wdvarNbLigne)));
				mWD_TOT_HEURE_INSALUBRITE.setValeur(mWD_TOT_HEURE_INSALUBRITE.opPlus(mWD_TABLE.mWD_COL_HEURE_INSALUBRITE.get(wdvarNbLigne)));
				mWD_TOT_HEURE_CHALEUR.setValeur(mWD_TOT_HEURE_CHALEUR.opPlus(mWD_TABLE.mWD_COL_HEURE_CHALEUR.get(wdvarNbLigne)));
				wdvarNbLigne.opInc();
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			exception.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Writes one hour value into the pointage record of every worker not flagged non-present.
	 * _pwdvarItem picks the field: 1 sets heure_prestee, 2 heure_insalubrite, 3 heure_chaleur; any
	 * other value changes no field but still checks and may rewrite the record. _pwdvarHeure is
	 * the value written. Each record is checked with fWD_pgm_Controle_Heures before hModifie, and
	 * one warning covers all rejected records after the loop.
	 */
	public void fWD_lo_Table_Appliquer(WDObjet _pwdvarItem, WDObjet _pwdvarHeure)
	{
		initExecProcLocale("Lo_Table_Appliquer");
		try
		{
			WDObjet wdvarNbLigne = new WDEntier4();
			// Set once any record fails the hours check; the loop still goes on over the remaining
			// rows, so one bad row does not stop the others.
			WDObjet wdvarAvertissement = new WDBooleen();
			wdvarNbLigne.setValeur(1);
			while (wdvarNbLigne.opInfEgal(fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(mWD_TABLE)))
			{
				// Rows flagged non-present are skipped entirely, so their records keep their hours
				// whatever is applied.
				if (mWD_TABLE.mWD_COL_EST_NONPRESENT.get(wdvarNbLigne).opEgal(false, 0))
				{
					// The c_id key is built from two parts, the planning id and the worker id of
					// the row, and hLitRecherchePremier reads the first pointage record matching
					// it into the record buffer used below.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), new String[]{vWD_gsIdPlanning.getString(), mWD_TABLE.mWD_COL_ID_TRAVAILLEUR.get(wdvarNbLigne).getString()}));
					// Rows whose record is not found are passed over without any message and do
					// not raise the warning.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
					{
						if (_pwdvarItem.opEgal(1, 0))
						{
							WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_prestee").setValeur(_pwdvarHeure);
						}
						else
						{
							if (_pwdvarItem.opEgal(2, 0))
							{
								WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_insalubrite").setValeur(_pwdvarHeure);
							}
							else
							{
								if (_pwdvarItem.opEgal(3, 0))
								{
									WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_chaleur").setValeur(_pwdvarHeure);
								}
							}
						}
						// The record's three hour values, including the one just set, are checked
						// together with last argument false; only a passing record is written by
						// hModifie, so in the file a rejected record keeps the values it had.
						if (GWDCPLib_Pgm.fWD_pgm_Controle_Heures( WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_prestee"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_insalubrite"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_chaleur"), new WDBooleen(false) ).getBoolean())
						{
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
						}
						else
						{
							wdvarAvertissement.setValeur(true);
						}
					}
				}
				// Advances on every row, skipped or not, so each row is visited exactly once.
				wdvarNbLigne.opInc();
			}
			// When some records were rejected, the ones that passed are already written, but the
			// table is not reloaded, so its cells keep showing the values from before this call;
			// without rejections the reload shows the new values.
			if (wdvarAvertissement.opEgal(true, 0))
			{
				// The message joins two bilingual texts with two line breaks;
				// WDChaineMultilangue.getString supplies the French or Dutch text for the running
				// language.
				GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new WDChaineU(WDChaineMultilangue.getString("La somme des heures Insalubrité et Chaleur ne peut pas dépasser le nombre d'heures prestées !","De som van de uren Stof en Warmte mag niet hoger zijn dan het aantal gewerkte uren!")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Certains pointages n'ont pas été modifiés.","Sommige tikkingen zijn niet gewijzigd.")));
			}
			else
			{
				fWD_lo_Table_Remplit();
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			exception.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Marks the pointage record of every table row as validated. Unlike fWD_lo_Table_Appliquer it
	 * does not skip non-present rows, and it checks the hours stored in the record, not the table
	 * cells. Each passing record gets record_valid from GWDCPLib_Cesar.fWD_bC_DateHeureUserModif,
	 * est_valide true and type_validation 3 before hModifie; failing records are left as they are
	 * and raise the warning.
	 */
	public void fWD_lo_Table_Valider()
	{
		initExecProcLocale("Lo_Table_Valider");
		try
		{
			WDObjet wdvarNbLigne = new WDEntier4();
			WDObjet wdvarAvertissement = new WDBooleen();
			wdvarNbLigne.setValeur(1);
			while (wdvarNbLigne.opInfEgal(fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(mWD_TABLE)))
			{
				// Same two-part c_id key as in fWD_lo_Table_Appliquer: planning id first, then the
				// worker id of the row.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), new String[]{vWD_gsIdPlanning.getString(), mWD_TABLE.mWD_COL_ID_TRAVAILLEUR.get(wdvarNbLigne).getString()}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
				{
					// The check uses the record fields just read, so unsaved edits in the table
					// cells play no part here.
					if (GWDCPLib_Pgm.fWD_pgm_Controle_Heures( WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_prestee"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_insalubrite"), WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_chaleur"), new WDBooleen(false) ).getBoolean())
					{
						// Stamp, valid flag and type are set together, so a record is never
						// written as valid without its stamp.
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("record_valid").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("est_valide").setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("type_validation").setValeur(3);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
					}
					else
					{
						wdvarAvertissement.setValeur(true);
					}
				}
				wdvarNbLigne.opInc();
			}
			// Either the warning is shown or the table is reloaded, never both; after a warning
			// the table keeps showing the valid flags from before the call even for records that
			// were validated.
			if (wdvarAvertissement.opEgal(true, 0))
			{
				GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new WDChaineU(WDChaineMultilangue.getString("La somme des heures Insalubrité et Chaleur ne peut pas dépasser le nombre d'heures prestées !","De som van de uren Stof en Warmte mag niet hoger zijn dan het aantal gewerkte uren!")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Certains pointages n'ont pas été modifiés.","Sommige tikkingen zijn niet gewijzigd.")));
			}
			else
			{
				fWD_lo_Table_Remplit();
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			exception.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Saves the selected row to its pointage record. The row index goes into vWD_gnTab, which the
	 * row-entry handler also reads. The table cells are checked with last argument true; on
	 * success the hours, chauffeur and valid flags are copied to the record, stamped, written and
	 * the totals recomputed; on failure the three hour cells get back the values saved on row
	 * entry. The row is reselected at the end in every case.
	 */
	public void fWD_lo_Table_Modifie_Ligne()
	{
		initExecProcLocale("Lo_Table_Modifie_Ligne");
		try
		{
			// Refreshing vWD_gnTab here lets callers such as the chauffeur option rely on the
			// current selection without setting it themselves.
			vWD_gnTab.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableSelect(mWD_TABLE));
			// Same two-part c_id key, using the worker id of the selected row.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("pointage"), WDAPIHF.getRubriqueSansCasseNiAccent("c_id"), new String[]{vWD_gsIdPlanning.getString(), mWD_TABLE.mWD_COL_ID_TRAVAILLEUR.get(vWD_gnTab).getString()}));
			// If no record matches, nothing is written or restored, but the row is still
			// reselected and the table redisplayed below.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("pointage")).getBoolean())
			{
				// The cells are checked rather than the record fields, because the record still
				// holds its stored values until the copies below.
				if (GWDCPLib_Pgm.fWD_pgm_Controle_Heures(mWD_TABLE.mWD_COL_HEURE_PRESTEE.get(vWD_gnTab), mWD_TABLE.mWD_COL_HEURE_INSALUBRITE.get(vWD_gnTab), mWD_TABLE.mWD_COL_HEURE_CHALEUR.get(vWD_gnTab), new WDBooleen(true) ).opEgal(true, 0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_prestee").setValeur(mWD_TABLE.mWD_COL_HEURE_PRESTEE.get(vWD_gnTab));
					WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_insalubrite").setValeur(mWD_TABLE.mWD_COL_HEURE_INSALUBRITE.get(vWD_gnTab));
					WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("heure_chaleur").setValeur(mWD_TABLE.mWD_COL_HEURE_CHALEUR.get(vWD_gnTab));
					WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("est_chauffeur").setValeur(mWD_TABLE.mWD_COL_EST_CHAUFFEUR.get(vWD_gnTab));
					WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("est_valide").setValeur(mWD_TABLE.mWD_COL_EST_VALIDE.get(vWD_gnTab));
					// Every saved row gets the modification stamp and type_validation 3, whatever
					// value the est_valide cell holds.
					WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("record_valid").setValeur(GWDCPLib_Cesar.fWD_bC_DateHeureUserModif());
					WDAPIHF.getFichierSansCasseNiAccent("pointage").getRubriqueSansCasseNiAccent("type_validation").setValeur(3);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("pointage"));
					// Only the totals are refreshed, not the whole table, so the row keeps its
					// place and the other rows are not reread.
					fWD_lo_Table_Totaux();
				}
				else
				{
					// Restore the values saved when the row was entered
					mWD_TABLE.mWD_COL_HEURE_PRESTEE.get(vWD_gnTab).setValeur(vWD_grHeurePrestIni);
					// Only the three hour cells are reverted; a changed chauffeur or valid cell
					// keeps its new value in the table although nothing is written.
					mWD_TABLE.mWD_COL_HEURE_INSALUBRITE.get(vWD_gnTab).setValeur(vWD_grHeureInsalIni);
					mWD_TABLE.mWD_COL_HEURE_CHALEUR.get(vWD_gnTab).setValeur(vWD_grHeureChaleIni);
				}
			}
			// Reselects the row by its saved index and redisplays the table with the "P" option,
			// so the edited row stays selected after the writes or the restore.
			fr.pcsoft.wdjava.api.WDAPITable.tableSelectPlus(mWD_TABLE,new int[]{vWD_gnTab.getInt()});
			fr.pcsoft.wdjava.api.WDAPITable.tableAffiche(mWD_TABLE,new WDChaineU("P"));
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			exception.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Opens the worker pointage window POINTAGE_FIC for the selected row, passing the planning id
	 * and the worker id; the call mode is added as a third argument only when it is not
	 * "Pointage". An empty table opens nothing.
	 */
	public void fWD_lo_Select()
	{
		initExecProcLocale("Lo_Select");
		try
		{
			// PROP_VIDE guards against reading a worker id when the table has no rows.
			if ( !  (  mWD_TABLE.getProp(EWDPropriete.PROP_VIDE).getBoolean()  ) )
			{
				if (vWD_gsModeAppel.opEgal("Pointage", 0))
				{
					// The worker id is read at the table's current row by indexing the column with
					// the table itself.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_POINTAGE_FIC,new WDObjet[]{vWD_gsIdPlanning, mWD_TABLE.mWD_COL_ID_TRAVAILLEUR.get(mWD_TABLE)});
				}
				else
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_POINTAGE_FIC,new WDObjet[]{vWD_gsIdPlanning, mWD_TABLE.mWD_COL_ID_TRAVAILLEUR.get(mWD_TABLE), vWD_gsModeAppel});
				}
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			exception.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Styles the current row by its non-present flag. When true the row gets a fixed background
	 * colour and the three hour cells and the chauffeur cell get state 4; otherwise the row
	 * background is set to -1 and those cells to state 0. affichageLigne calls it for each
	 * displayed row, so the else branch is what clears styling a row received on an earlier
	 * display.
	 */
	public void fWD_lo_EstNonPresent()
	{
		initExecProcLocale("Lo_EstNonPresent");
		try
		{
			// The non-present cell is read at the current row through the table, the same row
			// affichageLigne is drawing.
			if (mWD_TABLE.mWD_COL_EST_NONPRESENT.get(mWD_TABLE).opEgal(true, 0))
			{
				mWD_TABLE.get(mWD_TABLE).setProp(EWDPropriete.PROP_COULEURFOND, 10066431);
				mWD_TABLE.mWD_COL_HEURE_PRESTEE.get(mWD_TABLE).setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_TABLE.mWD_COL_HEURE_INSALUBRITE.get(mWD_TABLE).setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_TABLE.mWD_COL_HEURE_CHALEUR.get(mWD_TABLE).setProp(EWDPropriete.PROP_ETAT, 4);
				mWD_TABLE.mWD_COL_EST_CHAUFFEUR.get(mWD_TABLE).setProp(EWDPropriete.PROP_ETAT, 4);
			}
			else
			{
				mWD_TABLE.get(mWD_TABLE).setProp(EWDPropriete.PROP_COULEURFOND, -1);
				mWD_TABLE.mWD_COL_HEURE_PRESTEE.get(mWD_TABLE).setProp(EWDPropriete.PROP_ETAT, 0);
				mWD_TABLE.mWD_COL_HEURE_INSALUBRITE.get(mWD_TABLE).setProp(EWDPropriete.PROP_ETAT, 0);
				mWD_TABLE.mWD_COL_HEURE_CHALEUR.get(mWD_TABLE).setProp(EWDPropriete.PROP_ETAT, 0);
				mWD_TABLE.mWD_COL_EST_CHAUFFEUR.get(mWD_TABLE).setProp(EWDPropriete.PROP_ETAT, 0);
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			exception.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Takes the window parameters and prepares the header before the table is filled. The super
	 * call declares between 0 and 2 parameters: the first is the planning id, empty string when
	 * absent, the second the call mode, "Planning" when absent. It then registers the shared vWD_
	 * variables, colours the action bar, reads the linked records into the labels and title, and
	 * sets the group visibility and column widths for the mode.
	 */
	@Override
	public void declarerGlobale(WDObjet[] cwc)
	{
		super.declarerGlobale(cwc,0,2);
		// Counts the arguments actually passed, treating a null array as none.
		int nbArgCWC = (cwc!=null?cwc.length:0);
		// With one argument only the planning id is taken, and the mode below falls back to
		// "Planning".
		if (  ( nbArgCWC  > 0 ) )
		{
			vWD_gsIdPlanning= cwc[0];
		}
		else
		{
			vWD_gsIdPlanning= new WDChaineU("");
		}
		if (  ( 1  < nbArgCWC ) )
		{
			vWD_gsModeAppel= cwc[1];
		}
		else
		{
			vWD_gsModeAppel= new WDChaineU("Planning");
		}
		// Registers the two parameters with the window under their names, next to the variables
		// registered below.
		super.ajouterVariableGlobale("gsIdPlanning",vWD_gsIdPlanning);
		super.ajouterVariableGlobale("gsModeAppel",vWD_gsModeAppel);
		try
		{
			// These variables are allocated only here, replacing the unallocated marker they hold
			// until this runs; the row and button handlers read them afterwards.
			super.ajouterVariableGlobale("gnTab",vWD_gnTab=new WDEntier4());
			super.ajouterVariableGlobale("gbValideIni",vWD_gbValideIni=new WDBooleen());
			super.ajouterVariableGlobale("grHeurePrestIni",vWD_grHeurePrestIni=new WDReel());
			super.ajouterVariableGlobale("grHeureInsalIni",vWD_grHeureInsalIni=new WDReel());
			super.ajouterVariableGlobale("grHeureChaleIni",vWD_grHeureChaleIni=new WDReel());
			super.ajouterVariableGlobale("grHeureDiff",vWD_grHeureDiff=new WDReel());
			super.ajouterVariableGlobale("grHeureIni",vWD_grHeureIni=new WDReel());
			// The action bar takes its background and text colours from project-wide values on the
			// GWDPMobileMDR singleton, replacing its designed colours.
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEURFOND,GWDPMobileMDR.getInstance().vWD_gnColor1Back);
			mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_COULEUR,GWDPMobileMDR.getInstance().vWD_gnColor1Text);
			// The five reads form a chain and must keep this order: planning by id gives
			// id_numero_unique and id_poste, numero_unique gives id_dossier_vente, and
			// dossier_vente gives id_client. Each later read takes its key from the record buffer
			// an earlier read left current, and none of the results are tested before their fields
			// are used.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planning"), WDAPIHF.getRubriqueSansCasseNiAccent("id_planning"), vWD_gsIdPlanning);
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("numero_unique"), WDAPIHF.getRubriqueSansCasseNiAccent("id_numero_unique"), WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente"), WDAPIHF.getRubriqueSansCasseNiAccent("id_dossier_vente"), WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("id_dossier_vente"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("id_client"), WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_client"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("poste"), WDAPIHF.getRubriqueSansCasseNiAccent("id_poste"), WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_poste"));
			// Shows the poste start and end times as HH:MM with two line breaks between them; for
			// times 06:00 and 14:00 the label reads 06:00, a blank line, then 14:00.
			mWD_AFF_POSTE.setValeur(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("heure_deb"),"HH:MM").opPlus("\r\n").opPlus("\r\n").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("heure_fin"),"HH:MM")));
			// est_noteam is tested for true and for false separately; a value equal to neither
			// leaves the label colours as designed.
			WDObjet wdvarFlagNoTeam = WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("est_noteam");
			if (wdvarFlagNoTeam.opEgal(true, 0))
			{
				// A no-team planning is marked by appending " [*]" to the times and by fixed
				// colours in place of the poste colours.
				mWD_AFF_POSTE.setValeur(mWD_AFF_POSTE.opPlus(" [*]"));
				mWD_AFF_POSTE.setProp(EWDPropriete.PROP_COULEURFOND, 255);
				mWD_AFF_POSTE.setProp(EWDPropriete.PROP_COULEUR, 16777215);
			}
			else if (wdvarFlagNoTeam.opEgal(false, 0))
			{
				// Otherwise the label takes the background and text colours stored on the poste
				// record.
				mWD_AFF_POSTE.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("couleur_fond"));
				mWD_AFF_POSTE.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("poste").getRubriqueSansCasseNiAccent("couleur_texte"));
			}
			// The label reads dossier id, " - ", dossier name; its background and text colours
			// come from the same record.
			mWD_LIB_DOSSIER_VENTE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("id_dossier_vente").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("nom")));
			mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("couleur_fond"));
			mWD_LIB_DOSSIER_VENTE.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("dossier_vente").getRubriqueSansCasseNiAccent("couleur_texte"));
			// Client name and colours come from the client record read last in the chain.
			mWD_LIB_CLIENT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"));
			mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("couleur_fond"));
			mWD_LIB_CLIENT.setProp(EWDPropriete.PROP_COULEUR, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("couleur_texte"));
			// The id shown comes from the planning record while the name comes from the
			// numero_unique record it points to.
			mWD_LIB_NUMERO_UNIQUE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("numero_unique").getRubriqueSansCasseNiAccent("nom")));
			// The window title is the planning date as a string, " - ", then the planning id.
			WDAPIFenetre.titreEnCours(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("date_planning")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_planning")).getString());
			// Mode "Planning" shows the planning group and splits the table width between name and
			// qualification at 65% and 35%; with the designed width of 360 that gives 234 and 126.
			if (vWD_gsModeAppel.opEgal("Planning", 0))
			{
				mWD_GR_POINTAGE.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_GR_PLANNING.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_TABLE.mWD_COL_TRAVAILLEUR_NOM.setProp(EWDPropriete.PROP_LARGEUR, mWD_TABLE.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.65));
				mWD_TABLE.mWD_COL_QUALIFICATION.setProp(EWDPropriete.PROP_LARGEUR, mWD_TABLE.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.35));
			}
			else
			{
				// Mode "Pointage" shows the group that holds the hour columns, totals and the two
				// hour buttons, and hides the planning group; any other mode leaves both groups as
				// designed.
				if (vWD_gsModeAppel.opEgal("Pointage", 0))
				{
					mWD_GR_PLANNING.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_GR_POINTAGE.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}

			// Runs after the mode choice and so overrides it: when the planning's id_numero_unique
			// equals the project's vWD_gsSystemID, both groups are hidden and the name column
			// takes the full table width. selectionLigne applies the same comparison to decide
			// whether to record the selection.
			if (WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique").opEgal(GWDPMobileMDR.getInstance().vWD_gsSystemID, 0))
			{
				mWD_GR_POINTAGE.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_GR_PLANNING.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_TABLE.mWD_COL_TRAVAILLEUR_NOM.setProp(EWDPropriete.PROP_LARGEUR, mWD_TABLE.getProp(EWDPropriete.PROP_LARGEUR));
			}
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			exception.catch_GEN();
		}
	}

	/**
	 * Adjusts the columns for the OEM code, then fills the table; fWD_lo_Table_Remplit needs
	 * vWD_gsIdPlanning, which declarerGlobale sets.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The outer test excludes FUS1 and the inner one requires VAL2, so only VAL2 hides the
			// insalubrity, heat and chauffeur columns and their two totals. The remaining columns
			// become 75% and 25% of the table width: with 360, that is 270 for the name and 90 for
			// worked hours.
			if ( !  (  GWDPMobileMDR.getInstance().vWD_gsPgm_OEM.opEgal("FUS1", 0 )  ))
			{
				if (GWDPMobileMDR.getInstance().vWD_gsPgm_OEM.opEgal("VAL2", 0))
				{
					mWD_TABLE.mWD_COL_HEURE_CHALEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_TABLE.mWD_COL_HEURE_INSALUBRITE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_TABLE.mWD_COL_EST_CHAUFFEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_TOT_HEURE_CHALEUR.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_TOT_HEURE_INSALUBRITE.setProp(EWDPropriete.PROP_VISIBLE, false);
					mWD_TABLE.mWD_COL_TRAVAILLEUR_NOM.setProp(EWDPropriete.PROP_LARGEUR, mWD_TABLE.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.75));
					mWD_TABLE.mWD_COL_HEURE_PRESTEE.setProp(EWDPropriete.PROP_LARGEUR, mWD_TABLE.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.25));
				}
			}
			// Fills the table after the column setup, so rows are drawn with the final layout.
			fWD_lo_Table_Remplit();
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			exception.catch_GEN();
		}
	}

	/**
	 * When the window closes, frees the result of req_numuni_outil_conlin_existe, the query
	 * BTN_VALIDER runs.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_numuni_outil_conlin_existe"));
		}
		catch(WDErreurNonFatale | WDException exception)
		{
			exception.catch_GEN();
		}
	}

	/**
	 * Creates every control object before initialiserObjet configures them. The two groups are
	 * created first because the columns, totals, buttons and menu options call setGroupe with them
	 * during their own setup, and the context menu must exist before the table is configured,
	 * since GWDTABLE.initialiserObjet assigns it as the table's menu.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_PLANNING=new WDGroupe();	// WDGroupe mWD_GR_PLANNING
		mWD_GR_POINTAGE=new WDGroupe();	// WDGroupe mWD_GR_POINTAGE
		mWD_TABLE=new GWDTABLE();	// GWDTABLE mWD_TABLE
		mWD_TOT_HEURE_PRESTEE=new GWDTOT_HEURE_PRESTEE();	// GWDTOT_HEURE_PRESTEE mWD_TOT_HEURE_PRESTEE
		mWD_TOT_HEURE_INSALUBRITE=new GWDTOT_HEURE_INSALUBRITE();	// GWDTOT_HEURE_INSALUBRITE mWD_TOT_HEURE_INSALUBRITE
		mWD_TOT_HEURE_CHALEUR=new GWDTOT_HEURE_CHALEUR();	// GWDTOT_HEURE_CHALEUR mWD_TOT_HEURE_CHALEUR
		mWD_BTN_HEURES=new GWDBTN_HEURES();	// GWDBTN_HEURES mWD_BTN_HEURES
		mWD_BTN_VALIDER=new GWDBTN_VALIDER();	// GWDBTN_VALIDER mWD_BTN_VALIDER
		mWD_AFF_POSTE=new GWDAFF_POSTE();	// GWDAFF_POSTE mWD_AFF_POSTE
		mWD_LIB_CLIENT=new GWDLIB_CLIENT();	// GWDLIB_CLIENT mWD_LIB_CLIENT
		mWD_LIB_NUMERO_UNIQUE=new GWDLIB_NUMERO_UNIQUE();	// GWDLIB_NUMERO_UNIQUE mWD_LIB_NUMERO_UNIQUE
		mWD_LIB_DOSSIER_VENTE=new GWDLIB_DOSSIER_VENTE();	// GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE
		mWD_BTN_TRAVAILLEUR=new GWDBTN_TRAVAILLEUR();	// GWDBTN_TRAVAILLEUR mWD_BTN_TRAVAILLEUR
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();	// GWDACTB_ActionBar mWD_ACTB_ActionBar
		mWD_MENU__Menu=new GWDMMENU__Menu();	// GWDMMENU__Menu mWD_MENU__Menu
		mWD_MnuCtx_Table=new GWDMMnuCtx_Table();	// GWDMMnuCtx_Table mWD_MnuCtx_Table
	}

	/**
	 * Sets the window's designed properties, then initialises each control and registers it under
	 * its name, and ends with terminerInitialisation. The groups are initialised and added before
	 * the controls that join them. The action bar, main menu and context menu are attached through
	 * their own calls rather than ajouter.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2306661252310611853L);
		super.setChecksum("831513782");
		super.setNom("PLANNING_FIC");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", ""));
		super.setMenuContextuel(null);
		super.setCurseurSouris(0);	
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);	
		super.setCouleurFond(16777215);	
		super.setPositionInitiale(0, 0);
		// Designed size is 360 by 667; the table is also 360 wide, which is the width the
		// proportional column sizing starts from.
		super.setTailleInitiale(360, 667);
		super.setTitre(WDChaineMultilangue.getString("Planning", "Planning"));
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
		// The window's own activerEcoute is empty, so no window-level listener is enabled here;
		// events come from each control's activerEcoute.
		activerEcoute();
		mWD_GR_PLANNING.init("GR_PLANNING");
		ajouter("GR_PLANNING",mWD_GR_PLANNING); 
		mWD_GR_POINTAGE.init("GR_POINTAGE");
		ajouter("GR_POINTAGE",mWD_GR_POINTAGE); 
		// The table registers and initialises its eleven columns inside its own initialiserObjet,
		// through initialiserSousObjets.
		mWD_TABLE.initialiserObjet();
		super.ajouter("TABLE",mWD_TABLE);
		mWD_TOT_HEURE_PRESTEE.initialiserObjet();
		super.ajouter("TOT_HEURE_PRESTEE",mWD_TOT_HEURE_PRESTEE);
		mWD_TOT_HEURE_INSALUBRITE.initialiserObjet();
		super.ajouter("TOT_HEURE_INSALUBRITE",mWD_TOT_HEURE_INSALUBRITE);
		mWD_TOT_HEURE_CHALEUR.initialiserObjet();
		super.ajouter("TOT_HEURE_CHALEUR",mWD_TOT_HEURE_CHALEUR);
		mWD_BTN_HEURES.initialiserObjet();
		super.ajouter("BTN_HEURES",mWD_BTN_HEURES);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		mWD_AFF_POSTE.initialiserObjet();
		super.ajouter("AFF_POSTE",mWD_AFF_POSTE);
		mWD_LIB_CLIENT.initialiserObjet();
		super.ajouter("LIB_CLIENT",mWD_LIB_CLIENT);
		mWD_LIB_NUMERO_UNIQUE.initialiserObjet();
		super.ajouter("LIB_NUMERO_UNIQUE",mWD_LIB_NUMERO_UNIQUE);
		mWD_LIB_DOSSIER_VENTE.initialiserObjet();
		super.ajouter("LIB_DOSSIER_VENTE",mWD_LIB_DOSSIER_VENTE);
		mWD_BTN_TRAVAILLEUR.initialiserObjet();
		super.ajouter("BTN_TRAVAILLEUR",mWD_BTN_TRAVAILLEUR);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is registered before the menus whose options are shown in it.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		mWD_MnuCtx_Table.initialiserObjet();
		ajouterMenuContextuel(mWD_MnuCtx_Table);
		// Called only after every control is registered, so it sees the complete set.
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Project and element set are both the GWDPMobileMDR singleton, the same object that supplies
	 * the OEM code, colours and system id read elsewhere.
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
	 * These mode getters return fixed designed values that the framework reads; nothing in the
	 * procedures depends on them.
	 */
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
	 * Control fields stay null until creerChamps assigns them, so no procedure may run before the
	 * window is created.
	 */
	public WDGroupe mWD_GR_PLANNING;	// WDGroupe mWD_GR_PLANNING
	public WDGroupe mWD_GR_POINTAGE;	// WDGroupe mWD_GR_POINTAGE
	public GWDTABLE mWD_TABLE;	// GWDTABLE mWD_TABLE
	public GWDTOT_HEURE_PRESTEE mWD_TOT_HEURE_PRESTEE;	// GWDTOT_HEURE_PRESTEE mWD_TOT_HEURE_PRESTEE
	public GWDTOT_HEURE_INSALUBRITE mWD_TOT_HEURE_INSALUBRITE;	// GWDTOT_HEURE_INSALUBRITE mWD_TOT_HEURE_INSALUBRITE
	public GWDTOT_HEURE_CHALEUR mWD_TOT_HEURE_CHALEUR;	// GWDTOT_HEURE_CHALEUR mWD_TOT_HEURE_CHALEUR
	public GWDBTN_HEURES mWD_BTN_HEURES;	// GWDBTN_HEURES mWD_BTN_HEURES
	public GWDBTN_VALIDER mWD_BTN_VALIDER;	// GWDBTN_VALIDER mWD_BTN_VALIDER
	public GWDAFF_POSTE mWD_AFF_POSTE;	// GWDAFF_POSTE mWD_AFF_POSTE
	public GWDLIB_CLIENT mWD_LIB_CLIENT;	// GWDLIB_CLIENT mWD_LIB_CLIENT
	public GWDLIB_NUMERO_UNIQUE mWD_LIB_NUMERO_UNIQUE;	// GWDLIB_NUMERO_UNIQUE mWD_LIB_NUMERO_UNIQUE
	public GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE;	// GWDLIB_DOSSIER_VENTE mWD_LIB_DOSSIER_VENTE
	public GWDBTN_TRAVAILLEUR mWD_BTN_TRAVAILLEUR;	// GWDBTN_TRAVAILLEUR mWD_BTN_TRAVAILLEUR
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;	// GWDACTB_ActionBar mWD_ACTB_ActionBar
	public GWDMMENU__Menu mWD_MENU__Menu;	// GWDMMENU__Menu mWD_MENU__Menu
	public GWDMMnuCtx_Table mWD_MnuCtx_Table;	// GWDMMnuCtx_Table mWD_MnuCtx_Table
	/**
	 * Window variables start as the shared unallocated marker WDVarNonAllouee.ref; declarerGlobale
	 * replaces gsIdPlanning and gsModeAppel with the parameters and the others with fresh values.
	 */
	public WDObjet vWD_gsIdPlanning= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gsModeAppel= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Index of the selected table row, written by selectionLigne and fWD_lo_Table_Modifie_Ligne
	 * and read by entreeSaisieLigne.
	 */
	public WDObjet vWD_gnTab= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Valid flag of the selected row, captured by selectionLigne along with the row index.
	 */
	public WDObjet vWD_gbValideIni= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * These three hold the hour cells of the row being edited, saved on row entry so a rejected
	 * edit can be put back.
	 */
	public WDObjet vWD_grHeurePrestIni= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_grHeureInsalIni= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_grHeureChaleIni= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Value returned by the PLANNING_RAPPORT window in BTN_VALIDER; 0 lets validation go ahead.
	 */
	public WDObjet vWD_grHeureDiff= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Worked-hours cell value at the moment the cell was entered, used to undo an entered zero.
	 */
	public WDObjet vWD_grHeureIni= fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Activity wrapper that resolves to the PLANNING_FIC instance held by the project singleton,
	 * so the platform activity and the procedures share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPMobileMDR.getInstance().mWD_PLANNING_FIC;
		}
	}

	/**
	 * Table listing one worker per row; it owns the eleven column objects and the row events that
	 * capture, save and style rows.
	 */
	class GWDTABLE extends fr.pcsoft.wdjava.ui.champs.table.WDTable
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The order of these calls is the positional order tableAjouteLigne relies on in
			// fWD_lo_Table_Remplit; inserting or moving a column shifts every value after it.
			super.ajouterColonne("COL_ID_TRAVAILLEUR",mWD_COL_ID_TRAVAILLEUR);
			super.ajouterColonne("COL_TRAVAILLEUR_NOM",mWD_COL_TRAVAILLEUR_NOM);
			super.ajouterColonne("COL_QUALIFICATION",mWD_COL_QUALIFICATION);
			super.ajouterColonne("COL_HEURE_PRESTEE",mWD_COL_HEURE_PRESTEE);
			super.ajouterColonne("COL_HEURE_INSALUBRITE",mWD_COL_HEURE_INSALUBRITE);
			super.ajouterColonne("COL_HEURE_CHALEUR",mWD_COL_HEURE_CHALEUR);
			super.ajouterColonne("COL_EST_CHAUFFEUR",mWD_COL_EST_CHAUFFEUR);
			super.ajouterColonne("COL_EST_NONPRESENT",mWD_COL_EST_NONPRESENT);
			super.ajouterColonne("COL_EST_VALIDE",mWD_COL_EST_VALIDE);
			super.ajouterColonne("COL_COULEUR_FOND",mWD_COL_COULEUR_FOND);
			super.ajouterColonne("COL_COULEUR_TEXTE",mWD_COL_COULEUR_TEXTE);
			// Columns are all added first and initialised afterwards.
			mWD_COL_ID_TRAVAILLEUR.initialiserObjet();
			mWD_COL_TRAVAILLEUR_NOM.initialiserObjet();
			mWD_COL_QUALIFICATION.initialiserObjet();
			mWD_COL_HEURE_PRESTEE.initialiserObjet();
			mWD_COL_HEURE_INSALUBRITE.initialiserObjet();
			mWD_COL_HEURE_CHALEUR.initialiserObjet();
			mWD_COL_EST_CHAUFFEUR.initialiserObjet();
			mWD_COL_EST_NONPRESENT.initialiserObjet();
			mWD_COL_EST_VALIDE.initialiserObjet();
			mWD_COL_COULEUR_FOND.initialiserObjet();
			mWD_COL_COULEUR_TEXTE.initialiserObjet();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the table to the enclosing window, as each control does first in its setup.
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setQuid(2306661252310677389L);
			super.setChecksum("824554603");
			super.setNom("TABLE");
			super.setType(9);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			// The context menu object must already exist here, which creerChamps ensures.
			super.setMenuContextuel(mWD_MnuCtx_Table);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Placed 100 units from the top, below the header labels, and 360 by 445, leaving room
			// below for the totals and buttons.
			super.setPositionInitiale(0, 100);
			super.setTailleInitiale(360, 445);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTailleCellule(48, 0, 0, 0, 0, 2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(-1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);	
			super.setSaisieEnCascade(false);	
			super.setLettreAppel(65535);
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);	
			super.setOpacite(100);
			super.setStyleLibelle(16777215, creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true, 15790320);
			super.setStyleSeparateurHorizontaux(1, 15790320);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16777215, 2.0, 2.0, 1, 1, 0, null));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0, 16777215, 0, 16777215);
			super.setStyleSelection(0, 15790320, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleEnteteColonne(12, 1, fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0, 0, 0, 2.0, 2.0, 1, 1, 0, null), creerPolice_GEN("Arial", -8.0F, 2, 0, 1.0F, 0.0F), 16777215);
			super.setStyleIconeTri(true, "C:\\Mes Projets\\MobileMDR\\IMG_ICONE_TABLE.png", 0, 0, 0, 0, 0, 1, 1);
			super.setPoliceColonne(creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);	
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setPullToRefresh("", -1);
			super.setImagePlusMoins("");
			super.setMargeInterneEnteteColonne(0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// The columns are set up before terminerInitialisation closes the table's own setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * On entering a row for edit, saves its three hour cells, read at row vWD_gnTab, so
		 * fWD_lo_Table_Modifie_Ligne can restore them when the row is rejected. It reads the index
		 * that selectionLigne or the last row save stored, not the row being entered.
		 */
		@Override
		public void entreeSaisieLigne()
		{
			super.entreeSaisieLigne();
			try
			{
				vWD_grHeurePrestIni.setValeur(mWD_COL_HEURE_PRESTEE.get(vWD_gnTab));
				vWD_grHeureInsalIni.setValeur(mWD_COL_HEURE_INSALUBRITE.get(vWD_gnTab));
				vWD_grHeureChaleIni.setValeur(mWD_COL_HEURE_CHALEUR.get(vWD_gnTab));
			}
			catch(WDErreurNonFatale | WDException exception)
			{
				exception.catch_GEN();
			}
		}

		/**
		 * Leaving an edited row runs the check-and-save of the selected row; errors are caught so
		 * the table keeps working.
		 */
		@Override
		public void sortieSaisieLigne()
		{
			super.sortieSaisieLigne();
			try
			{
				fWD_lo_Table_Modifie_Ligne();
			}
			catch(WDErreurNonFatale | WDException exception)
			{
				exception.catch_GEN();
			}
		}

		/**
		 * Styles each row as it is displayed. Validated rows get a fixed background on the three
		 * hour cells and the chauffeur cell; other rows get the row background reset to -1. The
		 * non-present styling then runs, and the name cell takes the colours carried in the hidden
		 * colour columns.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			try
			{
				// Reading a column with this as index gives the value of the row being displayed.
				if (mWD_COL_EST_VALIDE.get(this).opEgal(true, 0))
				{
					mWD_COL_HEURE_PRESTEE.get(this).setProp(EWDPropriete.PROP_COULEURFOND, 10092543);
					mWD_COL_HEURE_INSALUBRITE.get(this).setProp(EWDPropriete.PROP_COULEURFOND, 10092543);
					mWD_COL_HEURE_CHALEUR.get(this).setProp(EWDPropriete.PROP_COULEURFOND, 10092543);
					mWD_COL_EST_CHAUFFEUR.get(this).setProp(EWDPropriete.PROP_COULEURFOND, 10092543);
				}
				else
				{
					get(this).setProp(EWDPropriete.PROP_COULEURFOND, -1);
				}
				// Runs after the valid styling, so the non-present row background is set last; it
				// reads the same row through the table.
				fWD_lo_EstNonPresent();
				// The hidden COL_COULEUR_FOND and COL_COULEUR_TEXTE columns, filled from
				// qualification_couleur_fond and qualification_couleur_texte, colour only the name
				// cell.
				mWD_COL_TRAVAILLEUR_NOM.get(this).setProp(EWDPropriete.PROP_COULEURFOND, mWD_COL_COULEUR_FOND.get(this));
				mWD_COL_TRAVAILLEUR_NOM.get(this).setProp(EWDPropriete.PROP_COULEUR, mWD_COL_COULEUR_TEXTE.get(this));
			}
			catch(WDErreurNonFatale | WDException exception)
			{
				exception.catch_GEN();
			}
		}

		/**
		 * Records the selected row index and its valid flag, except for a planning whose
		 * id_numero_unique equals the project's vWD_gsSystemID, where both keep their earlier
		 * values.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique").opDiff(GWDPMobileMDR.getInstance().vWD_gsSystemID))
				{
					vWD_gnTab.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableSelect(this));
					vWD_gbValideIni.setValeur(mWD_COL_EST_VALIDE.get(this));
				}
			}
			catch(WDErreurNonFatale | WDException exception)
			{
				exception.catch_GEN();
			}
		}

		/**
		 * Pull-to-refresh reloads the table; on a caught error it returns the exception's return
		 * value, otherwise a WDVoid named after the handler.
		 */
		@Override
		public fr.pcsoft.wdjava.core.WDObjet raffraichissementPTR()
		{
			super.raffraichissementPTR();
			try
			{
				fWD_lo_Table_Remplit();
			}
			catch(WDErreurNonFatale | WDException exception)
			{
				exception.catch_GEN();
				return exception.getValeurRetour();
			}
			return new WDVoid("raffraichissementPTR");
		}

		/**
		 * Enables only the selection and row-display listeners, which drive selectionLigne and
		 * affichageLigne.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

		@Override
		protected final int getIdEnteteAt(int i, int j)
		{
			return 0;
		}

		@Override
		protected final String getLibelleEnteteFromId(int id)
		{
			return null;
		}

		/**
		 * Hidden column holding the worker id; it is the second part of the c_id key in every
		 * record lookup, so it must be filled even though it is not shown.
		 */
		class GWDCOL_ID_TRAVAILLEUR extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setQuid(2306661252310742925L);
				super.setNom("COL_ID_TRAVAILLEUR");
				super.setType(20001);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(1);
				super.setLargeurInitiale(60);
				super.setTitre(WDChaineMultilangue.getString("ID", "ID"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);	
				super.setCadrageVertical(1);	
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}


		}

		/**
		 * Visible name column; declarerGlobale and init reset its width as a share of the table
		 * width depending on mode and OEM code.
		 */
		class GWDCOL_TRAVAILLEUR_NOM extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setQuid(2306661252310808461L);
				super.setNom("COL_TRAVAILLEUR_NOM");
				super.setType(20001);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(1);
				super.setLargeurInitiale(180);
				super.setTitre(WDChaineMultilangue.getString("Travailleur", "Werknemer"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(500);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);	
				super.setCadrageVertical(1);	
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}


		}

		/**
		 * Qualification column, member of GR_PLANNING and hidden at start; in Planning mode it is
		 * sized to 35% of the table width.
		 */
		class GWDCOL_QUALIFICATION extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setGroupe(mWD_GR_PLANNING); 
				super.setQuid(2306661252310873997L);
				super.setNom("COL_QUALIFICATION");
				super.setType(20001);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(1);
				super.setLargeurInitiale(180);
				super.setTitre(WDChaineMultilangue.getString("Qualif.", "Kwalif."));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);	
				super.setCadrageVertical(1);	
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}


		}

		/**
		 * Worked-hours column in GR_POINTAGE; besides the row-level check on save, it refuses a
		 * zero value when the cell is left.
		 */
		class GWDCOL_HEURE_PRESTEE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setGroupe(mWD_GR_POINTAGE); 
				super.setQuid(2306661252311005069L);
				super.setNom("COL_HEURE_PRESTEE");
				super.setType(20004);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(0);
				super.setLargeurInitiale(45);
				super.setTitre(WDChaineMultilangue.getString("Heures", "Uren"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(125);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			/**
			 * Saves the cell value on entry so sortieChamp has something to restore.
			 */
			@Override
			public void entreeChamp()
			{
				super.entreeChamp();
				try
				{
					vWD_grHeureIni.setValeur(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme());
				}
				catch(WDErreurNonFatale | WDException exception)
				{
					exception.catch_GEN();
				}
			}

			/**
			 * When the cell holds exactly 0 on exit, puts back the entry value and tells the user
			 * that absence is recorded through the Travailleur button. Example: a cell holding 8
			 * changed to 0 returns to 8; a change to 6 is kept and later checked on row exit.
			 */
			@Override
			public void sortieChamp()
			{
				super.sortieChamp();
				try
				{
					// A zero value is refused: restore the value from when the field was entered
					if (fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().opEgal(0, 0))
					{
						fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setValeur(vWD_grHeureIni);
						GWDCPLib_Pgm.fWD_pgm_Dial_Info(new WDChaineU(WDChaineMultilangue.getString("La valeur 0 n'est pas autorisée !","De waarde 0 is niet geautoriseerd !")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Pour indiquer la non présence d'un travailleur, cliquez sur le bouton <Travailleur> ","Om aan te geven dat er geen werker aanwezig is, klik je op de knop <Werknemer>")));
					}
				}
				catch(WDErreurNonFatale | WDException exception)
				{
					exception.catch_GEN();
				}
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);	
				super.setCadrageVertical(1);	
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99,99", "99,99")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}


		}

		/**
		 * Insalubrity hours column in GR_POINTAGE; it has no zero check, so 0 is accepted and only
		 * the row-level check applies.
		 */
		class GWDCOL_HEURE_INSALUBRITE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setGroupe(mWD_GR_POINTAGE); 
				super.setQuid(2306661252311070605L);
				super.setNom("COL_HEURE_INSALUBRITE");
				super.setType(20004);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(0);
				super.setLargeurInitiale(45);
				super.setTitre(WDChaineMultilangue.getString("Insal.", "Stof"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(125);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);	
				super.setCadrageVertical(1);	
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99,99", "99,99")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}


		}

		/**
		 * Heat hours column in GR_POINTAGE, also without a zero check.
		 */
		class GWDCOL_HEURE_CHALEUR extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setGroupe(mWD_GR_POINTAGE); 
				super.setQuid(2306661252311136141L);
				super.setNom("COL_HEURE_CHALEUR");
				super.setType(20004);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(0);
				super.setLargeurInitiale(45);
				super.setTitre(WDChaineMultilangue.getString("Chal.", "Warmte"));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(125);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);	
				super.setCadrageVertical(1);	
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("99,99", "99,99")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}


		}

		/**
		 * Chauffeur switch column in GR_POINTAGE; changed by row edit or the context menu option,
		 * and written to est_chauffeur by fWD_lo_Table_Modifie_Ligne.
		 */
		class GWDCOL_EST_CHAUFFEUR extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setGroupe(mWD_GR_POINTAGE); 
				super.setQuid(2306661252311201677L);
				super.setNom("COL_EST_CHAUFFEUR");
				super.setType(5);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(1);
				super.setLargeurInitiale(45);
				super.setTitre(WDChaineMultilangue.getString("Chauf.", "Chauf."));
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(125);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setImageCoche("",1);	 
				super.setParamOption(1,1);
			}


		}

		/**
		 * Hidden non-present column filled from est_nonpresent; read as a boolean to skip rows in
		 * fWD_lo_Table_Appliquer and to style rows in fWD_lo_EstNonPresent.
		 */
		class GWDCOL_EST_NONPRESENT extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setQuid(2713016783966114495L);
				super.setNom("COL_EST_NONPRESENT");
				super.setType(20001);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("Non prés.", "Niet aanw."));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);	
				super.setCadrageVertical(1);	
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}


		}

		/**
		 * Hidden valid switch column filled from est_valide; it drives the row styling and is
		 * copied back to the record on every row save.
		 */
		class GWDCOL_EST_VALIDE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setQuid(2306661252311267213L);
				super.setNom("COL_EST_VALIDE");
				super.setType(5);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(1);
				super.setLargeurInitiale(36);
				super.setTitre(WDChaineMultilangue.getString("Val.", "Val."));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setImageCoche("",6);	 
				super.setParamOption(1,1);
			}


		}

		/**
		 * Hidden column carrying the qualification background colour applied to the name cell.
		 */
		class GWDCOL_COULEUR_FOND extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setQuid(2306661252311332749L);
				super.setNom("COL_COULEUR_FOND");
				super.setType(20004);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("COULEUR_FOND", "COULEUR_FOND"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);	
				super.setCadrageVertical(1);	
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask", "MoneySystemMask")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}


		}

		/**
		 * Hidden column carrying the qualification text colour applied to the name cell.
		 */
		class GWDCOL_COULEUR_TEXTE extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setQuid(2306661252311398285L);
				super.setNom("COL_COULEUR_TEXTE");
				super.setType(20004);	
				super.setBulle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setCurseurSouris(0);	
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre(WDChaineMultilangue.getString("COULEUR_TEXTE", "COULEUR_TEXTE"));
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);	
				super.setCadrageVertical(1);	
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("MoneySystemMask", "MoneySystemMask")));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}


		}

		/**
		 * Column objects are created when the table object is constructed, so they exist before
		 * initialiserSousObjets adds them.
		 */
		public GWDCOL_ID_TRAVAILLEUR mWD_COL_ID_TRAVAILLEUR=new GWDCOL_ID_TRAVAILLEUR();	// GWDCOL_ID_TRAVAILLEUR mWD_COL_ID_TRAVAILLEUR
		public GWDCOL_TRAVAILLEUR_NOM mWD_COL_TRAVAILLEUR_NOM=new GWDCOL_TRAVAILLEUR_NOM();	// GWDCOL_TRAVAILLEUR_NOM mWD_COL_TRAVAILLEUR_NOM
		public GWDCOL_QUALIFICATION mWD_COL_QUALIFICATION=new GWDCOL_QUALIFICATION();	// GWDCOL_QUALIFICATION mWD_COL_QUALIFICATION
		public GWDCOL_HEURE_PRESTEE mWD_COL_HEURE_PRESTEE=new GWDCOL_HEURE_PRESTEE();	// GWDCOL_HEURE_PRESTEE mWD_COL_HEURE_PRESTEE
		public GWDCOL_HEURE_INSALUBRITE mWD_COL_HEURE_INSALUBRITE=new GWDCOL_HEURE_INSALUBRITE();	// GWDCOL_HEURE_INSALUBRITE mWD_COL_HEURE_INSALUBRITE
		public GWDCOL_HEURE_CHALEUR mWD_COL_HEURE_CHALEUR=new GWDCOL_HEURE_CHALEUR();	// GWDCOL_HEURE_CHALEUR mWD_COL_HEURE_CHALEUR
		public GWDCOL_EST_CHAUFFEUR mWD_COL_EST_CHAUFFEUR=new GWDCOL_EST_CHAUFFEUR();	// GWDCOL_EST_CHAUFFEUR mWD_COL_EST_CHAUFFEUR
		public GWDCOL_EST_NONPRESENT mWD_COL_EST_NONPRESENT=new GWDCOL_EST_NONPRESENT();	// GWDCOL_EST_NONPRESENT mWD_COL_EST_NONPRESENT
		public GWDCOL_EST_VALIDE mWD_COL_EST_VALIDE=new GWDCOL_EST_VALIDE();	// GWDCOL_EST_VALIDE mWD_COL_EST_VALIDE
		public GWDCOL_COULEUR_FOND mWD_COL_COULEUR_FOND=new GWDCOL_COULEUR_FOND();	// GWDCOL_COULEUR_FOND mWD_COL_COULEUR_FOND
		public GWDCOL_COULEUR_TEXTE mWD_COL_COULEUR_TEXTE=new GWDCOL_COULEUR_TEXTE();	// GWDCOL_COULEUR_TEXTE mWD_COL_COULEUR_TEXTE

	}

	/**
	 * Total worked-hours field, written only by fWD_lo_Table_Totaux and passed to the report
	 * windows by BTN_VALIDER and OPT_Rapport.
	 */
	class GWDTOT_HEURE_PRESTEE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			// Member of GR_POINTAGE, so it is shown or hidden with that group by declarerGlobale.
			super.setGroupe(mWD_GR_POINTAGE); 
			super.setRectLibelle(0, 0, 110, 18);
			super.setRectCompPrincipal(5, 18, 100, 27);
			super.setQuid(2306661252311463821L);
			super.setChecksum("825383114");
			super.setNom("TOT_HEURE_PRESTEE");
			super.setType(20004);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Heures", "Uren"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			// The three totals sit side by side on one line at y 555, at x 10, 125 and 240, each
			// 110 wide.
			super.setPositionInitiale(10, 555);
			super.setTailleInitiale(110, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);	
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99 ", "9 999,99 ")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);	
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F), 2, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 15790320, 7368816, 15790320, 5.0, 5.0, 1, 1, 0, null),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""),true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}


	}

	/**
	 * Total insalubrity hours field, hidden together with its column for the VAL2 code in init.
	 */
	class GWDTOT_HEURE_INSALUBRITE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_POINTAGE); 
			super.setRectLibelle(0, 0, 110, 18);
			super.setRectCompPrincipal(5, 18, 100, 27);
			super.setQuid(2306661252311529357L);
			super.setChecksum("825448650");
			super.setNom("TOT_HEURE_INSALUBRITE");
			super.setType(20004);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Insalubrité", "Stof"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(125, 555);
			super.setTailleInitiale(110, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);	
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99 ", "9 999,99 ")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);	
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F), 2, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 15790320, 7368816, 15790320, 5.0, 5.0, 1, 1, 0, null),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""),true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}


	}

	/**
	 * Total heat hours field, also hidden together with its column for VAL2.
	 */
	class GWDTOT_HEURE_CHALEUR extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_POINTAGE); 
			super.setRectLibelle(0, 0, 110, 18);
			super.setRectCompPrincipal(5, 18, 100, 27);
			super.setQuid(2306661252311594893L);
			super.setChecksum("825514186");
			super.setNom("TOT_HEURE_CHALEUR");
			super.setType(20004);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Chaleur", "Warmte"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(240, 555);
			super.setTailleInitiale(110, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);	
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9 999,99 ", "9 999,99 ")));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);	
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -7.0F, 2, 0, 1.0F, 0.0F), 2, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 15790320, 7368816, 15790320, 5.0, 5.0, 1, 1, 0, null),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, 15790320, 2.0, 2.0, 0, 1, 0, null),2, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, 0, null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", ""),true,false,false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", ""),true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Arial", -5.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("",1,0,0,false);
			super.setParamBoutonActionDroit("",1,0,0,false);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}


	}

	/**
	 * Button that writes one hour value to all present workers after a dialog and a confirmation.
	 */
	class GWDBTN_HEURES extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_POINTAGE); 
			super.setQuid(2306661252311791501L);
			super.setChecksum("825665245");
			super.setNom("BTN_HEURES");
			super.setType(4);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Heures", "Uren"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setNavigable(true);
			super.setEtatInitial(0);
			// In the bottom button line at y 610, between BTN_TRAVAILLEUR at x 10 and BTN_VALIDER
			// at x 240.
			super.setPositionInitiale(125, 610);
			super.setTailleInitiale(110, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0, 5.0, 1, 1, 0, null));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0, 5.0, 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""),1,0,2,1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet wdvarDiviNbHeu = new WDReel();
			WDObjet wdvarItem = new WDEntier4();
			WDObjet wdvarMessageTexte = new WDChaineU();
			WDObjet wdvarResult = new WDChaineU();
			try
			{
				// Opens DIAL_HEURE and keeps its result as a string; an empty result means nothing
				// is applied.
				wdvarResult.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_DIAL_HEURE));
				if (wdvarResult.opDiff(""))
				{
					// The dialog result holds the hours, the item number and the item label
					wdvarDiviNbHeu.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(wdvarResult,5)));
					// The result is read by fixed positions: characters 1 to 5 give the hours
					// through val, character 6 the item number that fWD_lo_Table_Appliquer maps to
					// a field, and the last 15 characters, trimmed, the label shown in the
					// question. For a result starting "07.50" then "2", the hours are 7.5 and the
					// item 2, which sets heure_insalubrite.
					wdvarItem.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(wdvarResult,6,1)));
					wdvarMessageTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIChaine.droite(wdvarResult,15)));
					// The question repeats the label and hours so the user confirms what will be
					// written; only a true answer calls fWD_lo_Table_Appliquer.
					if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new WDChaineU(WDChaineMultilangue.getString("Voulez-vous appliquer la valeur suivante au pointage des travailleurs présents ? ","Wilt u de volgende waarde toepassen op de tikking van aanwezige werknemers? ")).opPlus("\r\n").opPlus("\r\n").opPlus(wdvarMessageTexte).opPlus(" : ").opPlus(wdvarDiviNbHeu).opPlus(WDChaineMultilangue.getString(" heures"," uren"))).getBoolean())
					{
						fWD_lo_Table_Appliquer(wdvarItem,wdvarDiviNbHeu);
					}
				}
			}
			catch(WDErreurNonFatale | WDException exception)
			{
				exception.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


	}

	/**
	 * Button that compares the worked-hours total against the site report before offering to
	 * validate every row.
	 */
	class GWDBTN_VALIDER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_POINTAGE); 
			super.setQuid(2306661252311857037L);
			super.setChecksum("825730781");
			super.setNom("BTN_VALIDER");
			super.setType(4);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Valider", "Valideren"));
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(240, 610);
			super.setTailleInitiale(110, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 49152, 16384, 49152, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 49152, 16384, 49152, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 49152, 16384, 49152, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0, 5.0, 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""),1,0,2,1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Runs req_numuni_outil_conlin_existe for the planning's id_numero_unique. With no result
		 * record, or when the report window returns 0, the user is asked to confirm validation of
		 * all rows; otherwise a warning shows the total and the difference and nothing is
		 * validated. A failed query shows its error and validates nothing either.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet wdvarResteHeu = new WDReel();
			WDObjet wdvarAvertissement = new WDBooleen();
			try
			{
				if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_numuni_outil_conlin_existe"), new WDEntier4(0), new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique")}).opEgal(true, 0))
				{
					// No record in the query result skips the report window and goes straight to
					// the confirmation.
					if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_numuni_outil_conlin_existe")).opEgal(0, 0))
					{
						wdvarAvertissement.setValeur(true);
					}
					else
					{
						// PLANNING_RAPPORT receives the worked-hours total and its return value is
						// kept in vWD_grHeureDiff; only 0 lets validation proceed.
						vWD_grHeureDiff.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_PLANNING_RAPPORT,new WDObjet[]{mWD_TOT_HEURE_PRESTEE}));
						if (vWD_grHeureDiff.opEgal(0, 0))
						{
							wdvarAvertissement.setValeur(true);
						}
						else
						{
							// Example: a total of 16 and a returned value of 4 give 12, shown as
							// the report figure beside the total of 16; both use the 10.2f format,
							// that is two decimals.
							wdvarResteHeu.setValeur(mWD_TOT_HEURE_PRESTEE.opMoins(vWD_grHeureDiff));
							GWDCPLib_Pgm.fWD_pgm_Dial_Warning(new WDChaineU(WDChaineMultilangue.getString("Le total d'heures prestées (","Het totaal aantal gewerkte uren (")).opPlus(WDAPIChaine.droite(WDAPINum.numeriqueVersChaine(mWD_TOT_HEURE_PRESTEE, new WDChaineU("10.2f")))).opPlus(WDChaineMultilangue.getString(" h)"," u)")).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("ne correspond pas au rapport de chantier (","komt niet overeen met het werfrapport (")).opPlus(WDAPIChaine.droite(WDAPINum.numeriqueVersChaine(wdvarResteHeu, new WDChaineU("10.2f")))).opPlus(WDChaineMultilangue.getString(" h)"," u)")).opPlus("\r\n").opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Veuillez compléter le rapport de chantier avant de valider les pointages !","Vul het werfrapport in voordat u de tikkingen valideert!")));
						}
					}
				}
				else
				{
					GWDCPLib_Pgm.fWD_pgm_Dial_Erreur(WDAPIHF.hErreurInfo());
				}
				// Here the flag means validation may proceed, unlike in the procedures, where it
				// means some record was rejected.
				if (wdvarAvertissement.opEgal(true, 0))
				{
					if (GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(new WDChaineU(WDChaineMultilangue.getString("Voulez vous valider tous ces pointages ?","Wil je al deze tikkingen toepassen?"))).getBoolean())
					{
						// fWD_lo_Table_Valider checks each record again, so this confirmation does
						// not bypass the hours check.
						fWD_lo_Table_Valider();
					}
				}
			}
			catch(WDErreurNonFatale | WDException exception)
			{
				exception.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


	}

	/**
	 * Button that opens the pointage window of the selected worker and puts the selection back
	 * afterwards.
	 */
	class GWDBTN_TRAVAILLEUR extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setQuid(2469972618114958040L);
			super.setChecksum("-1644813062");
			super.setNom("BTN_TRAVAILLEUR");
			super.setType(4);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setLibelle(WDChaineMultilangue.getString("Travailleur", "Werknemer"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 610);
			super.setTailleInitiale(110, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.creerDegrade_GEN(new int[]{4473408, 2499875}, 90, null), 5.0, 5.0, 1, 1, 0, null));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 0, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 3158064, 0, 16777215, 5.0, 5.0, 1, 1, 0, null));
			super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 12632256, 4210752, 14737632, 5.0, 5.0, 1, 1, 0, null));
			super.setImageFond(WDChaineMultilangue.getString("", ""),1,0,2,1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet wdvarNbTab = new WDEntier4();
			try
			{
				// Reading the table as a value gives the selected row index, saved so the
				// selection can be restored after the redisplay.
				wdvarNbTab.setValeur(mWD_TABLE);
				fWD_lo_Select();
				// Redisplays with the "Reset" option, then reselects the saved row so the user
				// stays on the same worker.
				fr.pcsoft.wdjava.api.WDAPITable.tableAffiche(mWD_TABLE,new WDChaineU("Reset"));
				fr.pcsoft.wdjava.api.WDAPITable.tableSelectPlus(mWD_TABLE,new int[]{wdvarNbTab.getInt()});
			}
			catch(WDErreurNonFatale | WDException exception)
			{
				exception.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


	}

	/**
	 * Header label for the poste hours; its designed text is replaced in declarerGlobale.
	 */
	class GWDAFF_POSTE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setQuid(2468474563933169797L);
			super.setChecksum("-1298876826");
			super.setNom("AFF_POSTE");
			super.setType(3);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// Designed text only; declarerGlobale writes the actual times and may append " [*]".
			super.setLibelle(WDChaineMultilangue.getString("06:00\r\n\r\n14:00", "06:00\r\n\r\n14:00"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 5);
			super.setTailleInitiale(50, 90);
			super.setPlan(0);
			super.setCadrageHorizontal(1);	
			super.setCadrageVertical(1);	
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}


	}

	/**
	 * Client name label, filled and coloured from the client record in declarerGlobale.
	 */
	class GWDLIB_CLIENT extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setQuid(2468474984852252329L);
			super.setChecksum("-1286589204");
			super.setNom("LIB_CLIENT");
			super.setType(3);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Client", "Klant"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setEtatInitial(0);
			super.setPositionInitiale(65, 5);
			super.setTailleInitiale(285, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);	
			super.setCadrageVertical(1);	
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}


	}

	/**
	 * Label showing the numero_unique id and name, filled in declarerGlobale.
	 */
	class GWDLIB_NUMERO_UNIQUE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setQuid(2468475096521952328L);
			super.setChecksum("-1286038875");
			super.setNom("LIB_NUMERO_UNIQUE");
			super.setType(3);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Numéro unique", "Numéro unique"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setEtatInitial(0);
			super.setPositionInitiale(65, 65);
			super.setTailleInitiale(285, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);	
			super.setCadrageVertical(1);	
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}


	}

	/**
	 * Label showing the dossier_vente id and name with the dossier colours.
	 */
	class GWDLIB_DOSSIER_VENTE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setQuid(2468475238256823850L);
			super.setChecksum("-1285088088");
			super.setNom("LIB_DOSSIER_VENTE");
			super.setType(3);	
			super.setBulle(WDChaineMultilangue.getString("", ""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Dossier vente", "Dovent"));
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCurseurSouris(0);	
			super.setEtatInitial(0);
			super.setPositionInitiale(65, 35);
			super.setTailleInitiale(285, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);	
			super.setCadrageVertical(1);	
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2500134, -1, creerPolice_GEN("Arial", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14408667, 5987163, -1, 2.0, 2.0, 0, 1, 0, null),0,0,0,0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300,-1,false);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}


	}

	/**
	 * Action bar whose designed colours are replaced in declarerGlobale with the project colours.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("", ""),WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("", ""),WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 3158064, true, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}

	}

	/**
	 * Main menu with five options; Rapport, Info and Photos belong to GR_POINTAGE, while the QSE
	 * form and the accident declaration have no group.
	 */
	class GWDMMENU__Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		@Override
		public void initialiserSousObjets()
		{
			// Each option is initialised before it is added to the menu.
			mWD_OPT_Rapport.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Rapport); 
			mWD_OPT_Info.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Info); 
			mWD_OPT_Photos.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Photos); 
			mWD_OPT_Formulaire_type.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Formulaire_type); 
			mWD_OPT_Declaration_Accident_de_travail.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Declaration_Accident_de_travail); 
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setQuid(3429874820536499848L);
			super.setNom("MENU__Menu");
			super.setType(40001);	
			super.setStyleOptionRepos(-150994944, -16777215, GWDFPLANNING_FIC.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFPLANNING_FIC.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			GWDFPLANNING_FIC.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Options are built here with visible true, so they exist before initialiserSousObjets
		 * initialises and adds them.
		 */
		public GWDMOPT_Rapport mWD_OPT_Rapport=new GWDMOPT_Rapport(true);	// GWDMOPT_Rapport mWD_OPT_Rapport
		public GWDMOPT_Info mWD_OPT_Info=new GWDMOPT_Info(true);	// GWDMOPT_Info mWD_OPT_Info
		public GWDMOPT_Photos mWD_OPT_Photos=new GWDMOPT_Photos(true);	// GWDMOPT_Photos mWD_OPT_Photos
		public GWDMOPT_Formulaire_type mWD_OPT_Formulaire_type=new GWDMOPT_Formulaire_type(true);	// GWDMOPT_Formulaire_type mWD_OPT_Formulaire_type
		public GWDMOPT_Declaration_Accident_de_travail mWD_OPT_Declaration_Accident_de_travail=new GWDMOPT_Declaration_Accident_de_travail(true);	// GWDMOPT_Declaration_Accident_de_travail mWD_OPT_Declaration_Accident_de_travail

		/**
		 * Option that opens PLANNING_RAPPORT_OLD as a child window with the worked-hours total.
		 */
		class GWDMOPT_Rapport extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Rapport(boolean _pbVisible)
			{
				super(_pbVisible,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this); 
				super.setGroupe(mWD_GR_POINTAGE); 
				super.setQuid(2306663266680102555L);
				super.setNom("OPT_Rapport");
				super.setType(40001);	
				super.setLibelle(WDChaineMultilangue.getString("Rapport", "Rapport"));
				super.setEtat(0);	
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_RAPPORT_24px.png");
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
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_PLANNING_RAPPORT_OLD,new WDObjet[]{mWD_TOT_HEURE_PRESTEE});
				}
				catch(WDErreurNonFatale | WDException exception)
				{
					exception.catch_GEN();
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}


		}

		/**
		 * Option that opens PLANNING_INFO as a child window without arguments.
		 */
		class GWDMOPT_Info extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Info(boolean _pbVisible)
			{
				super(_pbVisible,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this); 
				super.setGroupe(mWD_GR_POINTAGE); 
				super.setQuid(2323731981816888324L);
				super.setNom("OPT_Info");
				super.setType(40001);	
				super.setLibelle(WDChaineMultilangue.getString("Info", "Info"));
				super.setEtat(0);	
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_COMMENTAIRE_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(3);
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
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_PLANNING_INFO);
				}
				catch(WDErreurNonFatale | WDException exception)
				{
					exception.catch_GEN();
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}


		}

		/**
		 * Option that opens PLANNING_PHOTO with the planning id.
		 */
		class GWDMOPT_Photos extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Photos(boolean _pbVisible)
			{
				super(_pbVisible,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this); 
				super.setGroupe(mWD_GR_POINTAGE); 
				super.setQuid(2306662579485241012L);
				super.setNom("OPT_Photos");
				super.setType(40001);	
				super.setLibelle(WDChaineMultilangue.getString("Photos", "Foto's"));
				super.setEtat(0);	
				super.setImage("C:\\Mes Projets\\MobileMDR\\ICons\\IC_WHITE_PHOTO_24px.png");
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
				try
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPMobileMDR.getInstance().mWD_PLANNING_PHOTO,new WDObjet[]{vWD_gsIdPlanning});
				}
				catch(WDErreurNonFatale | WDException exception)
				{
					exception.catch_GEN();
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}


		}

		/**
		 * Option that opens QSE_FORM_TYPE_MNU with the id_numero_unique of the planning record
		 * read in declarerGlobale, which is still the current planning buffer.
		 */
		class GWDMOPT_Formulaire_type extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Formulaire_type(boolean _pbVisible)
			{
				super(_pbVisible,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this); 
				super.setQuid(2416943346449239228L);
				super.setNom("OPT_Formulaire_type");
				super.setType(40001);	
				super.setLibelle(WDChaineMultilangue.getString("Formulaire QSE", "QSE Formulier"));
				super.setEtat(0);	
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_QSE_FORM_24px.png");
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
					WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_QSE_FORM_TYPE_MNU,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("planning").getRubriqueSansCasseNiAccent("id_numero_unique")});
				}
				catch(WDErreurNonFatale | WDException exception)
				{
					exception.catch_GEN();
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}


		}

		/**
		 * Option that opens QSE_ADT_FIC with the mode "Création" and the planning id.
		 */
		class GWDMOPT_Declaration_Accident_de_travail extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Declaration_Accident_de_travail(boolean _pbVisible)
			{
				super(_pbVisible,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this); 
				super.setQuid(2531476496937113111L);
				super.setNom("OPT_Déclaration_Accident_de_travail");
				super.setType(40001);	
				super.setLibelle(WDChaineMultilangue.getString("Déclaration Accident de travail", "Déclaration Accident de travail"));
				super.setEtat(0);	
				super.setImage("C:\\Mes Projets\\MobileMDR\\Icons\\IC_WHITE_QSE_ADT_24px.png");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(6);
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
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvre(GWDPMobileMDR.getInstance().mWD_QSE_ADT_FIC,new WDObjet[]{new WDChaineU("Création"),vWD_gsIdPlanning});
				}
				catch(WDErreurNonFatale | WDException exception)
				{
					exception.catch_GEN();
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}


		}
	
	}

	/**
	 * Context menu of the table, holding one option that sets the chauffeur flag of the selected
	 * worker.
	 */
	class GWDMMnuCtx_Table extends fr.pcsoft.wdjava.ui.menu.WDMenuContextuel
	{
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Chauffeur.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Chauffeur); 
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
			super.setQuid(2328514505345643144L);
			super.setNom("MnuCtx_Table");
			super.setType(40001);	
			super.setTitreMenu(WDChaineMultilangue.getString("Menu", "Menu"));
			super.setStyleOptionRepos(-16777215, -16777215, GWDFPLANNING_FIC.this.creerPolice_GEN("Segoe UI", -12.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFPLANNING_FIC.this.creerPolice_GEN("Segoe UI", -12.0F, 2, 0, 1.0F, 0.0F));
			GWDFPLANNING_FIC.this.activerEcoute();
			initialiserSousObjets();
		}

		@Override
		public boolean isModeActionBar()
		{
			return true;
		}

		public GWDMOPT_Chauffeur mWD_OPT_Chauffeur=new GWDMOPT_Chauffeur(true);	// GWDMOPT_Chauffeur mWD_OPT_Chauffeur

		/**
		 * Asks whether the selected worker is a chauffeur and saves a changed answer through
		 * fWD_lo_Table_Modifie_Ligne.
		 */
		class GWDMOPT_Chauffeur extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Chauffeur(boolean _pbVisible)
			{
				super(_pbVisible);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPLANNING_FIC.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMnuCtx_Table.this); 
				super.setQuid(2328514690029739061L);
				super.setNom("OPT_Chauffeur");
				super.setType(40001);	
				super.setLibelle(WDChaineMultilangue.getString("Chauffeur", "Chauffeur"));
				super.setEtat(0);	
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(8);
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
					// An empty table has no row to ask about, so nothing happens.
					if ( !  (  mWD_TABLE.getProp(EWDPropriete.PROP_VIDE).getBoolean()  ) )
					{
						WDObjet wdvarResItem = new WDEntier4();
						wdvarResItem.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableSelect(mWD_TABLE));
						WDObjet wdvarChauffeurIni = new WDBooleen();
						// The original flag is kept to detect whether the answer changes anything.
						wdvarChauffeurIni.setValeur(mWD_TABLE.mWD_COL_EST_CHAUFFEUR.get(wdvarResItem));
						WDObjet wdvarChauffeur = new WDBooleen();
						// Reselecting the row keeps it as the current row that the cell write
						// below uses.
						fr.pcsoft.wdjava.api.WDAPITable.tableSelectPlus(mWD_TABLE,new int[]{wdvarResItem.getInt()});
						WDObjet wdvarRes = GWDCPLib_Pgm.fWD_pgm_Dial_OuiNon(mWD_TABLE.mWD_COL_TRAVAILLEUR_NOM.get(wdvarResItem).opPlus(WDChaineMultilangue.getString(" est chauffeur ?"," is chauffeur ?")));
						// A result equal to 1 sets true and one equal to false sets false; any
						// other result leaves the flag at its initial false.
						if (wdvarRes.opEgal(1, 0))
						{
							wdvarChauffeur.setValeur(true);
						}
						else if (wdvarRes.opEgal(false, 0))
						{
							wdvarChauffeur.setValeur(false);
						}
						// Writes only when the answer differs, so confirming the current value
						// causes no database write; the save rereads the selected row and applies
						// the hours check to its cells as well.
						if (wdvarChauffeur.opDiff(wdvarChauffeurIni))
						{
							mWD_TABLE.mWD_COL_EST_CHAUFFEUR.get(mWD_TABLE).setValeur(wdvarChauffeur);
							fWD_lo_Table_Modifie_Ligne();
						}
					}
				}
				catch(WDErreurNonFatale | WDException exception)
				{
					exception.catch_GEN();
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}


		}
	
	}

}
