package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The HF functions on data files: key walks, writes, filters, composite keys, record numbers and errors. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FichierHFTest
{
	@Before
	public void ouvrir()
	{
		BaseHFTest.ouvrir();
	}

	private static HFFichier f(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	private static WDObjet k(String nom)
	{
		return WDAPIHF.getRubriqueSansCasseNiAccent(nom);
	}

	private static String v(String fichier, String rubrique)
	{
		return f(fichier).getRubriqueSansCasseNiAccent(rubrique).getString();
	}

	private static int sql(String select)
	{
		DatabaseConnector db = WDHF_Contexte.getInstance().getConnexion().getDBAccess();
		assertTrue(db.execute(select, true));
		return db.readIntResult(1, true);
	}

	private static boolean trouve(String fichier)
	{
		return WDAPIHF.hTrouve(f(fichier)).getBoolean();
	}

	private static boolean dehors(String fichier)
	{
		return WDAPIHF.hEnDehors(f(fichier)).getBoolean();
	}

	@Test
	public void rechercheEtSuivantSurUneCle()
	{
		WDAPIHF.hLitRecherchePremier(f("dove_tach"), k("id_dossier_vente"), "DV1");
		assertTrue(trouve("dove_tach"));
		assertEquals("TA1", v("dove_tach", "id_tache"));
		WDAPIHF.hLitSuivant(f("dove_tach"), k("id_dossier_vente"));
		assertEquals("TA2", v("dove_tach", "id_tache"));
		assertTrue(trouve("dove_tach"));
		WDAPIHF.hLitSuivant(f("dove_tach"), k("id_dossier_vente"));
		assertEquals("DV10", v("dove_tach", "id_dossier_vente"));
		assertFalse(trouve("dove_tach"));
		assertFalse(dehors("dove_tach"));
		WDAPIHF.hLitSuivant(f("dove_tach"), k("id_dossier_vente"));
		WDAPIHF.hLitSuivant(f("dove_tach"), k("id_dossier_vente"));
		assertTrue(dehors("dove_tach"));
		// generic search: DV10 starts with DV1
		WDAPIHF.hLitRecherche(f("dove_tach"), k("id_dossier_vente"), "DV1");
		WDAPIHF.hLitSuivant(f("dove_tach"), k("id_dossier_vente"));
		WDAPIHF.hLitSuivant(f("dove_tach"), k("id_dossier_vente"));
		assertTrue(trouve("dove_tach"));
		// not found: the next greater record, or out of the file
		WDAPIHF.hLitRecherchePremier(f("dove_tach"), k("id_dossier_vente"), "DV0");
		assertFalse(trouve("dove_tach"));
		assertEquals("DV1", v("dove_tach", "id_dossier_vente"));
		WDAPIHF.hLitRecherchePremier(f("dove_tach"), k("id_dossier_vente"), "ZZ");
		assertTrue(dehors("dove_tach"));
	}

	@Test
	public void parcoursParBlocsDansLOrdreDeLaCle()
	{
		DatabaseConnector db = WDHF_Contexte.getInstance().getConnexion().getDBAccess();
		for (int i = 30; i > 5; i--) {
			assertTrue(db.execute("INSERT INTO article (id_article, nom) VALUES ('B" + i + "', 'n" + i + "')", false));
		}
		int n = 0;
		String precedent = "";
		for (WDAPIHF.hLitPremier(f("article"), k("id_article")); !dehors("article"); WDAPIHF.hLitSuivant(f("article"), k("id_article"))) {
			assertTrue(v("article", "id_article").compareTo(precedent) > 0);
			precedent = v("article", "id_article");
			n++;
		}
		assertEquals(27, n);
	}

	@Test
	public void ajouteModifieSupprime()
	{
		WDAPIHF.hRaz(f("qse_form_line"));
		f("qse_form_line").getRubriqueSansCasseNiAccent("id_qse_form").setValeur("0000000003");
		f("qse_form_line").getRubriqueSansCasseNiAccent("ordre").setValeur(4);
		f("qse_form_line").getRubriqueSansCasseNiAccent("photo").setValeur(new byte[] { 7, 0, 9 });
		assertTrue(WDAPIHF.hAjoute(f("qse_form_line")).getBoolean());
		assertEquals(1, sql("SELECT COUNT(*) FROM qse_form_line WHERE id_qse_form = '0000000003' AND ordre = 4 AND photo = X'070009'"));
		// automatic identifier
		WDAPIHF.hRaz(f("planning_nuoucl"));
		f("planning_nuoucl").getRubriqueSansCasseNiAccent("id_planning").setValeur("PL1");
		assertTrue(WDAPIHF.hAjoute(f("planning_nuoucl")).getBoolean());
		assertEquals("2", v("planning_nuoucl", "id_planning_nuoucl"));
		// modify the record read
		WDAPIHF.hLitRecherchePremier(f("planning"), k("id_planning"), "PL1");
		f("planning").getRubriqueSansCasseNiAccent("info_interne").setValeur("note");
		assertTrue(WDAPIHF.hModifie(f("planning")).getBoolean());
		assertEquals(1, sql("SELECT COUNT(*) FROM planning WHERE info_interne = 'note' AND date_planning = '20240115'"));
		// POUR TOUT qse_form_line AVEC id_qse_form = qse_form.id_qse_form: delete each
		WDAPIHF.hLitRecherchePremier(f("qse_form"), k("id_qse_form"), "0000000001");
		IWDParcours p = WDParcoursFichier.pourTout(f("qse_form_line"), f("qse_form_line").getRubriqueSansCasseNiAccent("id_qse_form"),
				f("qse_form").getRubriqueSansCasseNiAccent("id_qse_form"), 1, true);
		while (p.testParcours()) {
			assertTrue(WDAPIHF.hSupprime(f("qse_form_line")).getBoolean());
		}
		assertEquals(0, sql("SELECT COUNT(*) FROM qse_form_line WHERE id_qse_form = '0000000001'"));
		assertEquals(2, sql("SELECT COUNT(*) FROM qse_form_line"));
		// out of the file after a walk: no current record, the last one read stays
		for (WDAPIHF.hLitPremier(f("article"), k("id_article")); !dehors("article"); WDAPIHF.hLitSuivant(f("article"), k("id_article"))) {
		}
		assertFalse(WDAPIHF.hSupprime(f("article")).getBoolean());
		assertEquals(2, sql("SELECT COUNT(*) FROM article"));
	}

	@Test
	public void filtreLimiteLeParcours()
	{
		WDObjet dv1 = new WDChaineU("DV1");
		WDAPIHF.hFiltre(f("dove_tach"), k("id_dossier_vente"), dv1.opPlus("\u0000"), dv1.opPlus("\uffff"));
		int n = 0;
		for (WDAPIHF.hLitPremier(f("dove_tach"), k("id_dossier_vente")); !dehors("dove_tach"); WDAPIHF.hLitSuivant(f("dove_tach"), k("id_dossier_vente"))) {
			n++;
		}
		assertEquals(3, n);
		WDAPIHF.hDesactiveFiltre(f("dove_tach"));
		n = 0;
		for (WDAPIHF.hLitPremier(f("dove_tach"), k("id_dossier_vente")); !dehors("dove_tach"); WDAPIHF.hLitSuivant(f("dove_tach"), k("id_dossier_vente"))) {
			n++;
		}
		assertEquals(4, n);
		// prefix of a composite key
		WDObjet cle = WDAPIHF.hConstruitValCle(f("qse_form_line"), k("c_formordr"), new String[] { "0000000001" });
		WDAPIHF.hFiltre(f("qse_form_line"), k("c_formordr"), cle);
		WDAPIHF.hLitPremier(f("qse_form_line"), k("c_formordr"));
		assertEquals("a", v("qse_form_line", "description"));
		WDAPIHF.hLitSuivant(f("qse_form_line"), k("c_formordr"));
		assertEquals("b", v("qse_form_line", "description"));
		WDAPIHF.hLitSuivant(f("qse_form_line"), k("c_formordr"));
		assertTrue(dehors("qse_form_line"));
	}

	@Test
	public void rechercheSurCleComposee()
	{
		WDObjet cle = WDAPIHF.hConstruitValCle(f("pointage"), k("c_id"), new String[] { "PL1", "T2" });
		assertArrayEquals("PL1\u0000T2".getBytes(), cle.getDonneeBinaire());
		WDAPIHF.hLitRecherchePremier(f("pointage"), k("c_id"), cle);
		assertTrue(trouve("pointage"));
		assertEquals(7.0, f("pointage").getRubriqueSansCasseNiAccent("heure_prestee").getDouble(), 0);
		WDAPIHF.hLitRecherchePremier(f("pointage"), k("c_date_id"),
				WDAPIHF.hConstruitValCle(f("pointage"), k("c_date_id"), new String[] { "20240115", "T1" }).getDonneeBinaire());
		assertTrue(trouve("pointage"));
		assertEquals("M1", v("pointage", "id_motif_absence"));
		WDAPIHF.hLitRecherchePremier(f("pointage"), k("c_id"), WDAPIHF.hConstruitValCle(f("pointage"), k("c_id"), new String[] { "PL1", "T3" }));
		assertFalse(trouve("pointage"));
		WDAPIHF.hLitRecherchePremier(f("planning_photo"), k("c_id"),
				new WDSerie(new WDObjet[] { new WDChaineU("PL1"), new WDChaineU("20240115093000000") }));
		assertTrue(trouve("planning_photo"));
		assertArrayEquals(new byte[] { 2, 3 }, f("planning_photo").getRubriqueSansCasseNiAccent("vignette").getDonneeBinaire());
	}

	@Test
	public void nbEnrEtNumEnr()
	{
		assertEquals(2, WDAPIHF.hNbEnr(f("article")).getInt());
		WDAPIHF.hLitPremier(f("utilisateur"), k("username"));
		long n = WDAPIHF.hNumEnr(f("utilisateur")).getLong();
		assertEquals("asmith", v("utilisateur", "username"));
		WDAPIHF.hLitSuivant(f("utilisateur"), k("username"));
		assertTrue(WDAPIHF.hLit(f("utilisateur"), n, 16L).getBoolean());
		assertEquals("asmith", v("utilisateur", "username"));
		assertFalse(WDAPIHF.hLit(f("utilisateur"), 99).getBoolean());
	}

	@Test
	public void erreurInfoApresUnEchec()
	{
		WDAPIHF.hRaz(f("article"));
		f("article").getRubriqueSansCasseNiAccent("id_article").setValeur("A1");
		assertFalse(WDAPIHF.hAjoute(f("article")).getBoolean());
		assertTrue(WDAPIHF.hErreurInfo().getString(), WDAPIHF.hErreurInfo().getString().contains("UNIQUE"));
		assertTrue(WDAPIHF.hLitPremier(f("article")).getBoolean());
		assertEquals("", WDAPIHF.hErreurInfo().getString());
		assertFalse(WDAPIHF.hModifie(f("zone")).getBoolean());
		assertFalse(WDAPIHF.hErreurInfo().getString().isEmpty());
	}
}
