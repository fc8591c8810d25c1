-- MobileMDR analysis: the data files and items the app and its queries use, applied when the HF connection opens.
-- Dates (AAAAMMJJ), times (HHMMSSCC) and date-times (AAAAMMJJHHMMSSCCC) are WinDev strings; booleans 0/1; images blobs.
-- INTEGER PRIMARY KEY is an automatic identifier. An index named <file>_<key> on several items is the composite key <key>.

CREATE TABLE IF NOT EXISTS article (id_article TEXT NOT NULL DEFAULT '' PRIMARY KEY, famille TEXT NOT NULL DEFAULT '',
	id_unite TEXT NOT NULL DEFAULT '', nom TEXT NOT NULL DEFAULT '', stock_actuel REAL NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS base (id_base TEXT NOT NULL DEFAULT '' PRIMARY KEY, nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS client (id_client TEXT NOT NULL DEFAULT '' PRIMARY KEY, couleur_fond INTEGER NOT NULL DEFAULT 0,
	couleur_texte INTEGER NOT NULL DEFAULT 0, nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS color_theme (id_color_theme INTEGER PRIMARY KEY,
	instance_primary_color_background INTEGER NOT NULL DEFAULT 0, instance_primary_color_foreground INTEGER NOT NULL DEFAULT 0,
	instance_secondary_color_background INTEGER NOT NULL DEFAULT 0, instance_secondary_color_foreground INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS contrat_line (id_contrat_line TEXT NOT NULL DEFAULT '' PRIMARY KEY, cli_libelle TEXT NOT NULL DEFAULT '',
	cli_numero TEXT NOT NULL DEFAULT '', est_fourniture INTEGER NOT NULL DEFAULT 0, id_contrat TEXT NOT NULL DEFAULT '',
	id_regime TEXT NOT NULL DEFAULT '', id_unite TEXT NOT NULL DEFAULT '', libelle_en TEXT NOT NULL DEFAULT '',
	libelle_fr TEXT NOT NULL DEFAULT '', libelle_nl TEXT NOT NULL DEFAULT '', ordre INTEGER NOT NULL DEFAULT 0,
	valide_au TEXT NOT NULL DEFAULT '', valide_du TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS dossier_vente (id_dossier_vente TEXT NOT NULL DEFAULT '' PRIMARY KEY, couleur_fond INTEGER NOT NULL DEFAULT 0,
	couleur_texte INTEGER NOT NULL DEFAULT 0, id_client TEXT NOT NULL DEFAULT '', id_travailleur_chaf TEXT NOT NULL DEFAULT '',
	nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS dove_tach (id_dossier_vente TEXT NOT NULL DEFAULT '', id_tache TEXT NOT NULL DEFAULT '',
	id_zone TEXT NOT NULL DEFAULT '', ordre INTEGER NOT NULL DEFAULT 0);
CREATE INDEX IF NOT EXISTS dove_tach_id_dossier_vente ON dove_tach (id_dossier_vente);
CREATE TABLE IF NOT EXISTS employeur (id_employeur TEXT NOT NULL DEFAULT '' PRIMARY KEY, nom TEXT NOT NULL DEFAULT '',
	type_employeur INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS engin (id_engin TEXT NOT NULL DEFAULT '' PRIMARY KEY, nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS formation (id_formation TEXT NOT NULL DEFAULT '' PRIMARY KEY, nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS habi_engi (est_actif INTEGER NOT NULL DEFAULT 0, id_engin TEXT NOT NULL DEFAULT '',
	id_habilitation TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS habilitation (id_habilitation TEXT NOT NULL DEFAULT '' PRIMARY KEY, date_debut TEXT NOT NULL DEFAULT '',
	date_fin TEXT NOT NULL DEFAULT '', id_travailleur TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS log_event (date_correction TEXT NOT NULL DEFAULT '', date_time TEXT NOT NULL DEFAULT '',
	error_code TEXT NOT NULL DEFAULT '', error_message TEXT NOT NULL DEFAULT '', net_computer TEXT NOT NULL DEFAULT '',
	net_user TEXT NOT NULL DEFAULT '', pgm_treatment TEXT NOT NULL DEFAULT '', pgm_version TEXT NOT NULL DEFAULT '',
	pgm_window TEXT NOT NULL DEFAULT '', username TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS log_session (app INTEGER NOT NULL DEFAULT 0, app_version TEXT NOT NULL DEFAULT '',
	coord_latitude REAL NOT NULL DEFAULT 0, coord_longitude REAL NOT NULL DEFAULT 0, log_off TEXT NOT NULL DEFAULT '',
	log_off_bad TEXT NOT NULL DEFAULT '', log_on TEXT NOT NULL DEFAULT '', net_client TEXT NOT NULL DEFAULT '',
	net_ip TEXT NOT NULL DEFAULT '', net_user TEXT NOT NULL DEFAULT '', username TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS materiel (id_materiel TEXT NOT NULL DEFAULT '' PRIMARY KEY, date_controle TEXT NOT NULL DEFAULT '',
	date_controle_max TEXT NOT NULL DEFAULT '', date_mouvement TEXT NOT NULL DEFAULT '', est_hors_delai INTEGER NOT NULL DEFAULT 0,
	est_mis_au_rebut INTEGER NOT NULL DEFAULT 0, famille TEXT NOT NULL DEFAULT '', id_dossier_vente TEXT NOT NULL DEFAULT '',
	nom TEXT NOT NULL DEFAULT '', prix_achat REAL NOT NULL DEFAULT 0, prix_location REAL NOT NULL DEFAULT 0,
	unite TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS mobile_version (mobile_version_actuelle TEXT NOT NULL DEFAULT '',
	mobile_version_minimale TEXT NOT NULL DEFAULT '', oem_app TEXT NOT NULL DEFAULT '');
CREATE INDEX IF NOT EXISTS mobile_version_oem_app ON mobile_version (oem_app);
CREATE TABLE IF NOT EXISTS motif_absence (id_motif_absence TEXT NOT NULL DEFAULT '' PRIMARY KEY, couleur_fond INTEGER NOT NULL DEFAULT 0,
	couleur_texte INTEGER NOT NULL DEFAULT 0, est_absenteisme INTEGER NOT NULL DEFAULT 0, est_chomage INTEGER NOT NULL DEFAULT 0,
	est_conge INTEGER NOT NULL DEFAULT 0, nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS num_qse_adt (num_qse_adt TEXT NOT NULL DEFAULT '');
CREATE INDEX IF NOT EXISTS num_qse_adt_num_qse_adt ON num_qse_adt (num_qse_adt);
CREATE TABLE IF NOT EXISTS num_qse_form (num_qse_form TEXT NOT NULL DEFAULT '');
CREATE INDEX IF NOT EXISTS num_qse_form_num_qse_form ON num_qse_form (num_qse_form);
CREATE TABLE IF NOT EXISTS numero_unique (id_numero_unique TEXT NOT NULL DEFAULT '' PRIMARY KEY, id_dossier_vente TEXT NOT NULL DEFAULT '',
	id_travailleur TEXT NOT NULL DEFAULT '', nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS numuni_outil (id_numuni_outil INTEGER PRIMARY KEY, id_numero_unique TEXT NOT NULL DEFAULT '',
	id_outil TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS numuni_outil_conlin (id_numuni_outil_conlin INTEGER PRIMARY KEY, id_contrat_line TEXT NOT NULL DEFAULT '',
	id_numuni_outil INTEGER NOT NULL DEFAULT 0, record_cre TEXT NOT NULL DEFAULT '', record_mod TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS outil (id_outil TEXT NOT NULL DEFAULT '' PRIMARY KEY, nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS parametre (id_parametre TEXT NOT NULL DEFAULT '' PRIMARY KEY, company_logo BLOB,
	company_nom TEXT NOT NULL DEFAULT '', instance_license_key TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS plan_vehi (date_deb TEXT NOT NULL DEFAULT '', est_absence INTEGER NOT NULL DEFAULT 0,
	id_motif_absence TEXT NOT NULL DEFAULT '', id_planning TEXT NOT NULL DEFAULT '', id_vehicule TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS planning (id_planning TEXT NOT NULL DEFAULT '' PRIMARY KEY, date_planning TEXT NOT NULL DEFAULT '',
	est_cloture INTEGER NOT NULL DEFAULT 0, est_noteam INTEGER NOT NULL DEFAULT 0, id_numero_unique TEXT NOT NULL DEFAULT '',
	id_poste TEXT NOT NULL DEFAULT '', info_client TEXT NOT NULL DEFAULT '', info_interne TEXT NOT NULL DEFAULT '',
	record_valid TEXT NOT NULL DEFAULT '', sort_key TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS planning_nuoucl (id_planning_nuoucl INTEGER PRIMARY KEY, commentaire TEXT NOT NULL DEFAULT '',
	heure_prestee REAL NOT NULL DEFAULT 0, id_numuni_outil_conlin INTEGER NOT NULL DEFAULT 0, id_planning TEXT NOT NULL DEFAULT '',
	quantite REAL NOT NULL DEFAULT 0, record_cre TEXT NOT NULL DEFAULT '', record_mod TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS planning_photo (coord_latitude REAL NOT NULL DEFAULT 0, coord_longitude REAL NOT NULL DEFAULT 0,
	dateheure_photo TEXT NOT NULL DEFAULT '', id_planning TEXT NOT NULL DEFAULT '', photo BLOB, record_cre TEXT NOT NULL DEFAULT '',
	record_mod TEXT NOT NULL DEFAULT '', vignette BLOB);
CREATE INDEX IF NOT EXISTS planning_photo_c_id ON planning_photo (id_planning, dateheure_photo);
CREATE TABLE IF NOT EXISTS planning_tache (heure_prestee REAL NOT NULL DEFAULT 0, id_planning TEXT NOT NULL DEFAULT '',
	id_tache TEXT NOT NULL DEFAULT '', id_zone TEXT NOT NULL DEFAULT '', info_detail TEXT NOT NULL DEFAULT '',
	ordre INTEGER NOT NULL DEFAULT 0, record_cre TEXT NOT NULL DEFAULT '', record_mod TEXT NOT NULL DEFAULT '');
CREATE INDEX IF NOT EXISTS planning_tache_c_id ON planning_tache (id_planning, id_zone, id_tache);
CREATE TABLE IF NOT EXISTS pointage (date_deb TEXT NOT NULL DEFAULT '', datheu_deb TEXT NOT NULL DEFAULT '',
	datheu_fin TEXT NOT NULL DEFAULT '', est_absence INTEGER NOT NULL DEFAULT 0, est_chauffeur INTEGER NOT NULL DEFAULT 0,
	est_nonpresent INTEGER NOT NULL DEFAULT 0, est_valide INTEGER NOT NULL DEFAULT 0, heure_chaleur REAL NOT NULL DEFAULT 0,
	heure_insalubrite REAL NOT NULL DEFAULT 0, heure_prestee REAL NOT NULL DEFAULT 0, id_motif_absence TEXT NOT NULL DEFAULT '',
	id_planning TEXT NOT NULL DEFAULT '', id_travailleur TEXT NOT NULL DEFAULT '', non_presence_raison TEXT NOT NULL DEFAULT '',
	record_valid TEXT NOT NULL DEFAULT '', type_validation INTEGER NOT NULL DEFAULT 0, vehicule_id TEXT NOT NULL DEFAULT '');
CREATE INDEX IF NOT EXISTS pointage_c_id ON pointage (id_planning, id_travailleur);
CREATE INDEX IF NOT EXISTS pointage_c_date_id ON pointage (date_deb, id_travailleur);
CREATE TABLE IF NOT EXISTS poste (id_poste TEXT NOT NULL DEFAULT '' PRIMARY KEY, couleur_fond INTEGER NOT NULL DEFAULT 0,
	couleur_texte INTEGER NOT NULL DEFAULT 0, heure_deb TEXT NOT NULL DEFAULT '', heure_fin TEXT NOT NULL DEFAULT '',
	heure_non_paye TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS processus (id_processus TEXT NOT NULL DEFAULT '' PRIMARY KEY, id_travailleur TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS qse_adt (id_qse_adt TEXT NOT NULL DEFAULT '' PRIMARY KEY, date_adt TEXT NOT NULL DEFAULT '',
	est_redige INTEGER NOT NULL DEFAULT 0, est_valide INTEGER NOT NULL DEFAULT 0, id_planning TEXT NOT NULL DEFAULT '',
	id_travailleur TEXT NOT NULL DEFAULT '', id_travailleur_victime TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS qse_adt_photo (id_qse_adt_photo INTEGER PRIMARY KEY, coord_latitude REAL NOT NULL DEFAULT 0,
	coord_longitude REAL NOT NULL DEFAULT 0, dateheure_photo TEXT NOT NULL DEFAULT '', id_qse_adt TEXT NOT NULL DEFAULT '',
	photo BLOB, record_cre TEXT NOT NULL DEFAULT '', record_mod TEXT NOT NULL DEFAULT '', vignette BLOB);
CREATE TABLE IF NOT EXISTS qse_form (id_qse_form TEXT NOT NULL DEFAULT '' PRIMARY KEY, date_form TEXT NOT NULL DEFAULT '',
	est_redige INTEGER NOT NULL DEFAULT 0, est_valide INTEGER NOT NULL DEFAULT 0, heure_form TEXT NOT NULL DEFAULT '',
	id_dossier_vente TEXT NOT NULL DEFAULT '', id_numero_unique TEXT NOT NULL DEFAULT '', id_qse_form_type TEXT NOT NULL DEFAULT '',
	id_travailleur TEXT NOT NULL DEFAULT '', record_cre TEXT NOT NULL DEFAULT '', record_mod TEXT NOT NULL DEFAULT '',
	redaction TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS qse_form_line (action_corrective TEXT NOT NULL DEFAULT '', date_action TEXT NOT NULL DEFAULT '',
	description TEXT NOT NULL DEFAULT '', destination TEXT NOT NULL DEFAULT '', id_processus TEXT NOT NULL DEFAULT '',
	id_qse_form TEXT NOT NULL DEFAULT '', id_qse_form_type_line TEXT NOT NULL DEFAULT '', id_travailleur TEXT NOT NULL DEFAULT '',
	ordre INTEGER NOT NULL DEFAULT 0, original TEXT NOT NULL DEFAULT '', photo BLOB, record_cre TEXT NOT NULL DEFAULT '',
	record_mod TEXT NOT NULL DEFAULT '', responsable TEXT NOT NULL DEFAULT '', type_action INTEGER NOT NULL DEFAULT 0);
CREATE INDEX IF NOT EXISTS qse_form_line_c_formordr ON qse_form_line (id_qse_form, ordre);
CREATE TABLE IF NOT EXISTS qse_form_type (id_qse_form_type TEXT NOT NULL DEFAULT '' PRIMARY KEY, destination TEXT NOT NULL DEFAULT '',
	est_bloque INTEGER NOT NULL DEFAULT 0, est_mobile INTEGER NOT NULL DEFAULT 0, nom TEXT NOT NULL DEFAULT '',
	nom_nl TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS qse_form_type_line (id_qse_form_type_line TEXT NOT NULL DEFAULT '' PRIMARY KEY,
	chx_action_corrective INTEGER NOT NULL DEFAULT 0, chx_date_action INTEGER NOT NULL DEFAULT 0,
	chx_description INTEGER NOT NULL DEFAULT 0, chx_photo INTEGER NOT NULL DEFAULT 0, chx_responsable INTEGER NOT NULL DEFAULT 0,
	id_processus TEXT NOT NULL DEFAULT '', id_qse_form_type TEXT NOT NULL DEFAULT '', info_detail TEXT NOT NULL DEFAULT '',
	info_detail_nl TEXT NOT NULL DEFAULT '', nom TEXT NOT NULL DEFAULT '', nom_nl TEXT NOT NULL DEFAULT '',
	ordre INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS qualification (id_qualification TEXT NOT NULL DEFAULT '' PRIMARY KEY, couleur_fond INTEGER NOT NULL DEFAULT 0,
	couleur_texte INTEGER NOT NULL DEFAULT 0, est_planifiable INTEGER NOT NULL DEFAULT 0, nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS safety_flash (id_safety_flash TEXT NOT NULL DEFAULT '' PRIMARY KEY, date_deb TEXT NOT NULL DEFAULT '',
	date_fin TEXT NOT NULL DEFAULT '', est_intro INTEGER NOT NULL DEFAULT 0, est_publie INTEGER NOT NULL DEFAULT 0, image_fr BLOB,
	image_nl BLOB, info_detail TEXT NOT NULL DEFAULT '', lien_video_fr TEXT NOT NULL DEFAULT '', lien_video_nl TEXT NOT NULL DEFAULT '',
	nom TEXT NOT NULL DEFAULT '', texte_fr_html TEXT NOT NULL DEFAULT '', texte_nl_html TEXT NOT NULL DEFAULT '',
	type_publication INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS tache (id_tache TEXT NOT NULL DEFAULT '' PRIMARY KEY, est_depense_controlee INTEGER NOT NULL DEFAULT 0,
	nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS trav_form (date_debut TEXT NOT NULL DEFAULT '', date_fin TEXT NOT NULL DEFAULT '',
	est_actif INTEGER NOT NULL DEFAULT 0, id_formation TEXT NOT NULL DEFAULT '', id_travailleur TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS travailleur (id_travailleur TEXT NOT NULL DEFAULT '' PRIMARY KEY, amg_amei TEXT NOT NULL DEFAULT '',
	amg_badge TEXT NOT NULL DEFAULT '', date_debut TEXT NOT NULL DEFAULT '', date_fin TEXT NOT NULL DEFAULT '',
	est_planifiable INTEGER NOT NULL DEFAULT 0, id_base TEXT NOT NULL DEFAULT '', id_employeur TEXT NOT NULL DEFAULT '',
	id_qualification TEXT NOT NULL DEFAULT '', nom TEXT NOT NULL DEFAULT '', num_interne TEXT NOT NULL DEFAULT '',
	tel_portable TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS utilisateur (username TEXT NOT NULL DEFAULT '' PRIMARY KEY, est_app_mobile INTEGER NOT NULL DEFAULT 0,
	est_bloque INTEGER NOT NULL DEFAULT 0, est_excel INTEGER NOT NULL DEFAULT 0, id_color_theme INTEGER NOT NULL DEFAULT 0,
	id_travailleur TEXT NOT NULL DEFAULT '', initiales TEXT NOT NULL DEFAULT '', langue INTEGER NOT NULL DEFAULT 0,
	mob_galerie_photo INTEGER NOT NULL DEFAULT 0, mob_limite_pointage INTEGER NOT NULL DEFAULT 0,
	mob_pointage INTEGER NOT NULL DEFAULT 0, mob_post_clot INTEGER NOT NULL DEFAULT 0, mob_qse_form INTEGER NOT NULL DEFAULT 0,
	mob_stock INTEGER NOT NULL DEFAULT 0, mob_trav_form_habi INTEGER NOT NULL DEFAULT 0, password TEXT NOT NULL DEFAULT '',
	profil INTEGER NOT NULL DEFAULT 0);
CREATE INDEX IF NOT EXISTS utilisateur_initiales ON utilisateur (initiales);
CREATE TABLE IF NOT EXISTS vehicule (id_vehicule TEXT NOT NULL DEFAULT '' PRIMARY KEY, est_planifiable INTEGER NOT NULL DEFAULT 0,
	immatriculation TEXT NOT NULL DEFAULT '', nb_place INTEGER NOT NULL DEFAULT 0, nom TEXT NOT NULL DEFAULT '');
CREATE TABLE IF NOT EXISTS zone (id_zone TEXT NOT NULL DEFAULT '' PRIMARY KEY, nom TEXT NOT NULL DEFAULT '');
