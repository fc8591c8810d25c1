/*
 * Opens a fresh test database through the HF context and fills its tables from LIGNES, so
 * FichierHFTest and RequetesHFTest, which call ouvrir before each test, start from the same rows.
 * Each entry is split on "; " and run as one batch through the connection's DatabaseConnector. A
 * failing entry stops the test with the database's last error message.
 */
package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.Application;

/** Opens the test database with the app's schema and seeds rows with plain SQL. */
public final class BaseHFTest
{
	/**
	 * Row counts here fix the expected numbers elsewhere: dove_tach has three keys starting with
	 * DV1 (DV1 twice and DV10) and one DV2, giving 3 filtered and 4 unfiltered records. article
	 * holds two rows, so hNbEnr returns 2 and adding A1 again fails. Entries holding "; " carry
	 * two INSERTs for different tables.
	 */
	static final String[] LIGNES = {
		"INSERT INTO client VALUES ('C1', 111, 222, 'Client Un')",
		"INSERT INTO dossier_vente VALUES ('DV1', 10, 20, 'C1', 'T1', 'Dossier Un')",
		"INSERT INTO numero_unique VALUES ('NU1', 'DV1', 'T1', 'Num Un')",
		"INSERT INTO poste VALUES ('P1', 30, 40, '07000000', '16000000', '0030')",
		"INSERT INTO base VALUES ('B1', 'Base Un')",
		"INSERT INTO employeur VALUES ('E1', 'Employeur Un', 1)",
		"INSERT INTO qualification VALUES ('Q1', 50, 60, 1, 'Ouvrier')",
		"INSERT INTO travailleur VALUES ('T1', 'A1', '', '20200101', '20991231', 1, 'B1', 'E1', 'Q1', 'Dupont', '001', '0470'),"
				+ " ('T2', '', '', '20200101', '20991231', 1, 'B1', 'E1', 'Q1', 'Martin', '002', '0471')",
		"INSERT INTO planning VALUES ('PL1', '20240115', 0, 0, 'NU1', 'P1', '', '', '', 'A')",
		"INSERT INTO motif_absence VALUES ('M1', 70, 80, 0, 0, 1, 'Conge'), ('00000', 0, 0, 0, 0, 1, 'Aucun')",
		"INSERT INTO pointage (date_deb, datheu_deb, id_motif_absence, id_planning, id_travailleur, heure_prestee, vehicule_id) VALUES"
				+ " ('20240115', '20240115070000000', 'M1', 'PL1', 'T1', 8, 'V1'), ('20240115', '20240115070000000', '00000', 'PL1', 'T2', 7, '')",
		"INSERT INTO article VALUES ('A1', 'F1', 'U', 'Vis', 5.5), ('A2', 'F2', 'U', 'Clou', 3)",
		"INSERT INTO planning_photo VALUES (50.8, 4.3, '20240115093000000', 'PL1', X'01', 'cre', 'mod', X'0203')",
		"INSERT INTO log_event (date_time, username) VALUES ('20240115100000000', 'jdoe')",
		"INSERT INTO log_session (log_on, username) VALUES ('20240115080000000', 'jdoe')",
		"INSERT INTO materiel (id_materiel, id_dossier_vente, nom) VALUES ('MA1', 'DV1', 'Grue')",
		"INSERT INTO outil VALUES ('O1', 'Marteau')",
		"INSERT INTO numuni_outil VALUES (1, 'NU1', 'O1')",
		"INSERT INTO contrat_line (id_contrat_line, ordre, libelle_fr) VALUES ('CL1', 1, 'Ligne')",
		"INSERT INTO numuni_outil_conlin VALUES (1, 'CL1', 1, '', '')",
		"INSERT INTO planning_nuoucl VALUES (1, 'comm', 2.5, 1, 'PL1', 3, '', '')",
		"INSERT INTO tache VALUES ('TA1', 0, 'Tache'); INSERT INTO zone VALUES ('Z1', 'Zone')",
		"INSERT INTO planning_tache VALUES (1.5, 'PL1', 'TA1', 'Z1', 'info', 1, '', '')",
		"INSERT INTO vehicule VALUES ('V1', 1, '1-ABC-123', 3, 'Camion'), ('V2', 1, '1-XYZ-999', 2, 'Auto')",
		"INSERT INTO plan_vehi VALUES ('20240115', 0, 'M1', 'PL1', 'V1')",
		"INSERT INTO qse_adt VALUES ('AD1', '20240115', 0, 0, 'PL1', 'T1', 'T2'), ('AD2', '20240115', 1, 0, 'PL1', 'T2', 'T1')",
		"INSERT INTO qse_adt_photo (id_qse_adt, dateheure_photo) VALUES ('AD1', '20240115')",
		"INSERT INTO qse_form (id_qse_form, date_form, id_dossier_vente, id_qse_form_type, id_travailleur) VALUES"
				+ " ('0000000001', '20240115', 'DV1', 'FT1', 'T1'), ('0000000002', '20240116', 'DV1', 'FT1', 'T2')",
		"INSERT INTO qse_form_type VALUES ('FT1', '', 0, 1, 'Type', 'TypeNL'), ('FT2', '', 1, 1, 'Bloque', '')",
		"INSERT INTO qse_form_type_line (id_qse_form_type_line, id_qse_form_type, nom, ordre) VALUES ('FTL1', 'FT1', 'Ligne', 1)",
		"INSERT INTO safety_flash (id_safety_flash, date_deb, date_fin, est_intro, est_publie, nom) VALUES"
				+ " ('SF1', '20240101', '20241231', 1, 1, 'Flash'), ('SF2', '20250101', '20251231', 0, 1, 'Futur')",
		"INSERT INTO trav_form VALUES ('20200101', '20251231', 1, 'FO1', 'T1'); INSERT INTO formation VALUES ('FO1', 'Secourisme')",
		"INSERT INTO habi_engi VALUES (1, 'EN1', 'H1'); INSERT INTO engin VALUES ('EN1', 'Nacelle')",
		"INSERT INTO habilitation VALUES ('H1', '20200101', '20251231', 'T1')",
		"INSERT INTO utilisateur (username, initiales, profil) VALUES ('jdoe', 'JD', 1), ('asmith', 'AS', 3)",
		"INSERT INTO dove_tach VALUES ('DV1', 'TA1', 'Z1', 1), ('DV1', 'TA2', 'Z1', 2), ('DV10', 'TA1', 'Z2', 1), ('DV2', 'TA3', 'Z1', 1)",
		"INSERT INTO qse_form_line (id_qse_form, ordre, description) VALUES ('0000000001', 1, 'a'), ('0000000001', 2, 'b'),"
				+ " ('0000000002', 1, 'c')",
	};

	/**
	 * Static helpers only; no instance is created.
	 */
	private BaseHFTest()
	{
	}

	/** A new database test.db with the schema and the rows above. */
	public static void ouvrir()
	{
		// The Robolectric application is set as the app context before the HF context opens its
		// connection.
		android.content.Context c = RuntimeEnvironment.getApplication();
		Application.getInstance().setContext(c);
		// Dropping the previous file makes each call start from only the rows below, whatever an
		// earlier test added or deleted.
		c.deleteDatabase("test.db");
		assertTrue(WDHF_Contexte.getInstance().ouvrirConnexion("test"));
		DatabaseConnector db = WDHF_Contexte.getInstance().getConnexion().getDBAccess();
		// Runs the entries in array order; within one entry, splitting on "; " turns "INSERT ...;
		// INSERT ..." into two statements for executeAll.
		for (String sql : LIGNES) {
			assertTrue(sql + " : " + db.getLastErrorMessage(), db.executeAll(sql.split("; ")));
		}
	}
}
