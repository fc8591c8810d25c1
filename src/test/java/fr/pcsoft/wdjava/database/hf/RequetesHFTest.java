/*
 * Runs each named query of the application against the seeded database and checks its row count
 * and a known value of its first row. The parameterized runner builds one instance per row from
 * cas(). Each row lists the query name, parameters, expected count, a "column=value" pair and a
 * comma list of columns. executeEtParcourt executes the query, walks it with POUR TOUT, and
 * compares both the walk count and hNbEnr with the expected count.
 */
package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collection;

/** Each query of the app, run by hExecuteRequete with its callers' parameters, gives the expected rows and columns. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(sdk = 35)
public class RequetesHFTest
{
	/**
	 * Wraps a text parameter in a WDChaineU.
	 */
	private static WDObjet s(String v)
	{
		return new WDChaineU(v);
	}

	/**
	 * Builds a date parameter from a yyyymmdd string such as 20240115.
	 */
	private static WDObjet d(String v)
	{
		return new WDDate(v);
	}

	/**
	 * Packs one case in the order the constructor takes its arguments.
	 */
	private static Object[] c(String nom, WDObjet[] params, int nb, String valeur, String colonnes)
	{
		return new Object[] { nom, params, nb, valeur, colonnes };
	}

	/**
	 * The case name shows the query and its expected value, so the two runs of a query such as
	 * req_article stay apart.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0} {3}")
	public static Collection<Object[]> cas()
	{
		// A null parameter array makes executeEtParcourt call hExecuteRequete without parameters;
		// jour, pl1 and t1 are shared by several cases.
		WDObjet[] aucun = null, jour = { d("20240115") }, pl1 = { s("PL1") }, t1 = { s("T1") };
		// Counts follow from the seeded rows: req_article with F1 keeps only A1 of the two
		// articles, so 1 row whose nom is Vis, while the same query without parameters returns
		// both, with A1 first.
		return Arrays.asList(
			c("req_article", new WDObjet[] { s("F1") }, 1, "nom=Vis", "famille,id_article,id_unite,nom,stock_actuel"),
			c("req_article", aucun, 2, "id_article=A1", "nom"),
			c("req_article_famille", aucun, 2, "famille=F1", "famille"),
			c("req_conge", new WDObjet[] { s("T1"), s("20240101"), s("20241231") }, 1, "nb_jour=1", "couleur_fond,couleur_texte,nb_jour,nom"),
			c("req_galerie_photo", jour, 1, "client_nom=Client Un", "dateheure_photo,dossier_vente_nom,id_dossier_vente,id_planning,vignette"),
			c("req_log_event", new WDObjet[] { d("20240115"), d("20240116") }, 1, "username=jdoe", "date_time,error_message"),
			c("req_log_session", new WDObjet[] { d("20240115"), d("20240116") }, 1, "username=jdoe",
					"app,app_version,coord_latitude,coord_longitude,log_off,log_on,net_client,net_ip,net_user"),
			c("req_materiel", new WDObjet[] { s("DV1") }, 1, "client_nom=Client Un", "id_materiel,dossier_vente_nom"),
			c("req_materiel_dossier_vente", aucun, 1, "client_nom=Client Un", "id_dossier_vente,client_couleur_fond"),
			c("req_my_pointage", new WDObjet[] { s("T1"), d("20240101"), d("20240131") }, 1, "dossier_vente_nom=Dossier Un",
					"date_planning,id_dossier_vente,id_motif_absence,id_numero_unique,id_planning,numero_unique_nom,planning_est_cloture,"
							+ "planning_est_noteam,pointage_datheu_deb,pointage_datheu_fin,pointage_est_absence,pointage_est_chauffeur,"
							+ "pointage_est_valide,pointage_heure_chaleur,pointage_heure_insalubrite,pointage_heure_prestee"),
			c("req_numuni_outil_conlin", new WDObjet[] { s("NU1") }, 1, "outil_nom=Marteau",
					"id_numuni_outil,id_numuni_outil_conlin,id_unite,libelle_en,libelle_fr,libelle_nl"),
			c("req_numuni_outil_conlin_existe", new WDObjet[] { s("NU1") }, 1, "id_contrat_line=CL1", "id_numero_unique"),
			c("req_planning", new WDObjet[] { d("20240115"), new WDEntier4(1) }, 1, "client_nom=Client Un",
					"client_couleur_fond,client_couleur_texte,dossier_vente_couleur_fond,dossier_vente_couleur_texte,dossier_vente_nom,"
							+ "id_client,id_dossier_vente,id_numero_unique,id_planning,numero_unique_nom,poste_couleur_fond,"
							+ "poste_couleur_texte,poste_heure_deb,poste_heure_fin"),
			c("req_planning_nuoucl", pl1, 1, "outil_nom=Marteau",
					"commentaire,contrat_line_est_fourniture,contrat_line_id_unite,contrat_line_libelle_fr,contrat_line_libelle_nl,"
							+ "heure_prestee,id_numuni_outil,id_planning_nuoucl,quantite"),
			c("req_planning_photo", pl1, 1, "record_cre=cre", "dateheure_photo,id_planning,vignette"),
			c("req_planning_tache", pl1, 1, "tache_nom=Tache", "heure_prestee,id_tache,id_zone,info_detail,ordre,zone_nom"),
			c("req_planning_vehicule", jour, 1, "vehicule_nom=Camion",
					"client_couleur_fond,client_couleur_texte,client_nom,dossier_vente_couleur_fond,dossier_vente_couleur_texte,"
							+ "dossier_vente_nom,est_absence,id_dossier_vente,id_vehicule,motif_absence_nom,poste_couleur_fond,"
							+ "poste_couleur_texte,poste_heure_deb,poste_heure_fin,vehicule_immatriculation,vehicule_nb_place"),
			c("req_qse_adt", t1, 1, "travailleur_victime_nom=Martin",
					"est_redige,client_couleur_fond,client_couleur_texte,client_nom,date_heure_adt,dossier_vente_couleur_fond,"
							+ "dossier_vente_couleur_texte,dossier_vente_nom,id_dossier_vente,id_qse_adt,qualification_couleur_fond,"
							+ "qualification_couleur_texte"),
			c("req_qse_adt", aucun, 2, "id_qse_adt=AD2", "est_redige"),
			c("req_qse_adt_photo", new WDObjet[] { s("AD1") }, 1, "dateheure_photo=20240115", "id_qse_adt_photo,record_cre,vignette"),
			c("req_qse_form", t1, 1, "travailleur_nom=Dupont",
					"est_redige,client_couleur_fond,client_couleur_texte,client_nom,date_form,dossier_vente_couleur_fond,"
							+ "dossier_vente_couleur_texte,dossier_vente_nom,id_dossier_vente,id_qse_form,id_qse_form_type,"
							+ "qualification_couleur_fond,qualification_couleur_texte"),
			c("req_qse_form", aucun, 2, "travailleur_nom=Martin", "id_qse_form"),
			c("req_qse_form_type", aucun, 1, "nom=Type", "id_qse_form_type,nom_nl"),
			c("req_qse_form_type_line", new WDObjet[] { s("FT1") }, 1, "nom=Ligne", "id_qse_form_type_line,info_detail,info_detail_nl,nom_nl,ordre"),
			c("req_safety_flash", jour, 1, "est_intro=1",
					"image_fr,image_nl,lien_video_fr,lien_video_nl,texte_fr_html,texte_nl_html,type_publication"),
			c("req_travailleur", new WDObjet[] { d("20240115"), s("E1") }, 2, "nom=Dupont",
					"base_nom,id_base,id_travailleur,qualification_couleur_fond,qualification_couleur_texte,qualification_nom,tel_portable"),
			c("req_travailleur_dispo", jour, 2, "nom=Dupont",
					"base_nom,id_travailleur,qualification_couleur_fond,qualification_couleur_texte,qualification_nom,tel_portable"),
			c("req_travailleur_employeur", jour, 1, "employeur_nom=Employeur Un", "id_employeur"),
			c("req_travailleur_indispo", jour, 2, "date_deb=20240115", "id_travailleur"),
			c("req_travailleur_planning", pl1, 2, "nom=Dupont", "couleur_fond,couleur_texte,id_qualification,id_travailleur"),
			c("req_trav_form", t1, 1, "formation_nom=Secourisme", "date_debut,date_fin,id_travailleur"),
			c("req_trav_habi", t1, 1, "engin_nom=Nacelle", "date_debut,date_fin,est_actif,id_habilitation"),
			c("req_utilisateur", aucun, 2, "username=asmith", "est_bloque,langue,profil"),
			c("req_vehicule_chauffeur", jour, 1, "travailleur_nom=Dupont", "vehicule_id"),
			c("req_pointage", pl1, 2, "travailleur_nom=Dupont",
					"id_travailleur,amg_amei,qualification_nom,heure_prestee,heure_insalubrite,heure_chaleur,est_chauffeur,"
							+ "est_nonpresent,est_valide,qualification_couleur_fond,qualification_couleur_texte"));
	}

	/**
	 * One case per instance, filled by the runner through the constructor.
	 */
	private final String nom, valeur, colonnes;
	private final WDObjet[] params;
	private final int nb;

	public RequetesHFTest(String nom, WDObjet[] params, int nb, String valeur, String colonnes)
	{
		this.nom = nom;
		this.params = params;
		this.nb = nb;
		this.valeur = valeur;
		this.colonnes = colonnes;
	}

	/**
	 * Each case reopens a fresh database, so no case sees another's inserts or deletes.
	 */
	@Before
	public void ouvrir()
	{
		BaseHFTest.ouvrir();
	}

	@Test
	public void executeEtParcourt()
	{
		HFRequete r = WDAPIHF.getRequeteSansCasseNiAccent(nom);
		// The query gets a WDEntier4 of 0 as its second argument, plus the case's parameters only
		// when they are given; on failure hErreurInfo becomes the assertion message.
		boolean ok = (params == null ? WDAPIHF.hExecuteRequete(r, new WDEntier4(0)) : WDAPIHF.hExecuteRequete(r, new WDEntier4(0), params)).getBoolean();
		assertTrue(WDAPIHF.hErreurInfo().getString(), ok);
		int n = 0;
		// "nom=Vis" splits into the column nom and the expected text Vis.
		String[] attendu = valeur.split("=");
		// A POUR TOUT walk over the query result; each successful testParcours makes the next row
		// current.
		IWDParcours p = WDParcoursFichier.pourTout(r, null, true);
		while (p.testParcours()) {
			// Only the first row's content is checked; the count covers the rest.
			if (n++ == 0) {
				// The value is read by looking the query name up as a data file, which gives the
				// current row's column.
				assertEquals(attendu[1], WDAPIHF.getFichierSansCasseNiAccent(nom).getRubriqueSansCasseNiAccent(attendu[0]).getString());
				for (String col : colonnes.split(",")) {
					// The returned column is not used; only the lookup of each listed name is
					// exercised.
					r.getRubriqueSansCasseNiAccent(col);
				}
			}
		}
		// The walk is closed before the count checks; then the loop count and hNbEnr must both
		// equal the expected row count.
		p.finParcours();
		assertEquals(nb, n);
		assertEquals(nb, WDAPIHF.hNbEnr(r).getInt());
	}
}
