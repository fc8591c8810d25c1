/*
 * Describes a query that joins sales dossiers to their client and their material, keeps only
 * material whose EST_MIS_AU_REBUT is 0, and returns each dossier once with its name, client and
 * colours, sorted by dossier id. The query appears twice: as SQL text in getCodeSQLOriginal and as
 * a clause tree that initArbre builds from Select, From, Where and OrderBy nodes. The file
 * accessors expose the three tables by index, and getNomFichierWDR and getIdWDR name the raw
 * resource req_materiel_dossier_vente.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_MATERIEL_DOSSIER_VENTE extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "REQ_MATERIEL_DOSSIER_VENTE";
	}

	@Override
	public String getAliasFichier(int indice) {
		// Indices 0 to 2 follow the order in which initArbre adds the tables to the FROM clause,
		// and any other index gives null. Each alias equals its table name, so this switch returns
		// the same values as getNomFichier.
		switch (indice) {
			case 0 :  return "DOSSIER_VENTE";
			case 1 :  return "MATERIEL";
			case 2 :  return "CLIENT";
			default : return null;
		}
	}

	@Override
	public String getNomFichier(int indice) {
		// Uses the same index order as getAliasFichier and also returns null outside 0..2.
		switch (indice) {
			case 0 :  return "DOSSIER_VENTE";
			case 1 :  return "MATERIEL";
			case 2 :  return "CLIENT";
			default : return null;
		}
	}

	@Override
	public String getNomFichierWDR() {
		return "req_materiel_dossier_vente";
	}

	@Override
	public int getIdWDR() {
		// Android raw resource id whose entry name matches getNomFichierWDR.
		return	be.norsario.MobileMDR.R.raw.req_materiel_dossier_vente;
	}

	@Override
	public String getCodeSQLOriginal() {
		// Because of DISTINCT, a dossier with three MATERIEL rows, two of them with
		// EST_MIS_AU_REBUT 0, gives two joined rows with identical selected columns, and these
		// collapse to one. A dossier with no material, or with only scrapped material, gives no
		// row. initArbre builds this statement on its own, so an edit here does not change the
		// tree.
		return "SELECT DISTINCT \r\n\tMATERIEL.ID_DOSSIER_VENTE AS ID_DOSSIER_VENTE,\t\r\n\tDOSSIER_VENTE.NOM AS NOM,\t\r\n\tDOSSIER_VENTE.ID_CLIENT AS ID_CLIENT,\t\r\n\tCLIENT.NOM AS CLIENT_NOM,\t\r\n\tDOSSIER_VENTE.COULEUR_TEXTE AS DOSSIER_VENTE_COULEUR_TEXTE,\t\r\n\tDOSSIER_VENTE.COULEUR_FOND AS DOSSIER_VENTE_COULEUR_FOND,\t\r\n\tCLIENT.COULEUR_FOND AS CLIENT_COULEUR_FOND,\t\r\n\tCLIENT.COULEUR_TEXTE AS CLIENT_COULEUR_TEXTE\r\nFROM \r\n\tDOSSIER_VENTE,\t\r\n\tMATERIEL,\t\r\n\tCLIENT\r\nWHERE \r\n\tCLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\tDOSSIER_VENTE.ID_DOSSIER_VENTE = MATERIEL.ID_DOSSIER_VENTE\r\n\tAND MATERIEL.EST_MIS_AU_REBUT = 0\r\n\r\nORDER BY \r\n\tID_DOSSIER_VENTE ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		//
		// Clause "SELECT" de la requête
		//
		Select select = new Select();
		select.setType(0);

		//
		// Contenu du "SELECT"
		//
		Rubrique rubIdDossierVente = new Rubrique();
		// The dossier id is read from MATERIEL rather than DOSSIER_VENTE. The join makes the two
		// values equal, and the ORDER BY node below points at this same MATERIEL column.
		rubIdDossierVente.setNom("ID_DOSSIER_VENTE");
		rubIdDossierVente.setAlias("ID_DOSSIER_VENTE");
		rubIdDossierVente.setNomFichier("MATERIEL");
		rubIdDossierVente.setAliasFichier("MATERIEL");
		select.ajouterElement(rubIdDossierVente);

		Rubrique rubNom = new Rubrique();
		rubNom.setNom("NOM");
		rubNom.setAlias("NOM");
		rubNom.setNomFichier("DOSSIER_VENTE");
		rubNom.setAliasFichier("DOSSIER_VENTE");
		select.ajouterElement(rubNom);

		Rubrique rubIdClient = new Rubrique();
		rubIdClient.setNom("ID_CLIENT");
		rubIdClient.setAlias("ID_CLIENT");
		rubIdClient.setNomFichier("DOSSIER_VENTE");
		rubIdClient.setAliasFichier("DOSSIER_VENTE");
		select.ajouterElement(rubIdClient);

		Rubrique rubClientNom = new Rubrique();
		rubClientNom.setNom("NOM");
		// DOSSIER_VENTE and CLIENT both have NOM, COULEUR_TEXTE and COULEUR_FOND. The client
		// columns and the dossier colours get prefixed aliases so they stay distinct in the
		// result, and only the dossier's NOM keeps the bare alias.
		rubClientNom.setAlias("CLIENT_NOM");
		rubClientNom.setNomFichier("CLIENT");
		rubClientNom.setAliasFichier("CLIENT");
		select.ajouterElement(rubClientNom);

		Rubrique rubDossierCouleurTexte = new Rubrique();
		rubDossierCouleurTexte.setNom("COULEUR_TEXTE");
		rubDossierCouleurTexte.setAlias("DOSSIER_VENTE_COULEUR_TEXTE");
		rubDossierCouleurTexte.setNomFichier("DOSSIER_VENTE");
		rubDossierCouleurTexte.setAliasFichier("DOSSIER_VENTE");
		select.ajouterElement(rubDossierCouleurTexte);

		Rubrique rubDossierCouleurFond = new Rubrique();
		rubDossierCouleurFond.setNom("COULEUR_FOND");
		rubDossierCouleurFond.setAlias("DOSSIER_VENTE_COULEUR_FOND");
		rubDossierCouleurFond.setNomFichier("DOSSIER_VENTE");
		rubDossierCouleurFond.setAliasFichier("DOSSIER_VENTE");
		select.ajouterElement(rubDossierCouleurFond);

		Rubrique rubClientCouleurFond = new Rubrique();
		rubClientCouleurFond.setNom("COULEUR_FOND");
		rubClientCouleurFond.setAlias("CLIENT_COULEUR_FOND");
		rubClientCouleurFond.setNomFichier("CLIENT");
		rubClientCouleurFond.setAliasFichier("CLIENT");
		select.ajouterElement(rubClientCouleurFond);

		Rubrique rubClientCouleurTexte = new Rubrique();
		rubClientCouleurTexte.setNom("COULEUR_TEXTE");
		rubClientCouleurTexte.setAlias("CLIENT_COULEUR_TEXTE");
		rubClientCouleurTexte.setNomFichier("CLIENT");
		rubClientCouleurTexte.setAliasFichier("CLIENT");
		select.ajouterElement(rubClientCouleurTexte);

		//
		// Clause "FROM" de la requête
		//
		From from = new From();

		// Tables are added in the order DOSSIER_VENTE, MATERIEL, CLIENT, which is the order
		// indexed by getNomFichier and getAliasFichier.
		Fichier fichierDossierVente = new Fichier();
		fichierDossierVente.setNom("DOSSIER_VENTE");
		fichierDossierVente.setAlias("DOSSIER_VENTE");
		from.ajouterElement(fichierDossierVente);

		Fichier fichierMateriel = new Fichier();
		fichierMateriel.setNom("MATERIEL");
		fichierMateriel.setAlias("MATERIEL");
		from.ajouterElement(fichierMateriel);

		Fichier fichierClient = new Fichier();
		fichierClient.setNom("CLIENT");
		fichierClient.setAlias("CLIENT");
		from.ajouterElement(fichierClient);

		// Clauses are attached in SQL order: SELECT and FROM now, then WHERE and ORDER BY once
		// their trees are built.
		Requete arbreRequete = new Requete(1);
		arbreRequete.ajouterClause(select);
		arbreRequete.ajouterClause(from);

		//
		// Clause "WHERE" de la requête
		//
		Expression exprWhere = new Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\tDOSSIER_VENTE.ID_DOSSIER_VENTE = MATERIEL.ID_DOSSIER_VENTE\r\n\tAND MATERIEL.EST_MIS_AU_REBUT = 0");
		// The tree nests the WHERE clause. An outer AND node holds this AND of the two join
		// equalities plus the scrap filter, while the SQL text writes three flat ANDs. Each node
		// keeps its SQL fragment as text.
		Expression exprJointures = new Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\tDOSSIER_VENTE.ID_DOSSIER_VENTE = MATERIEL.ID_DOSSIER_VENTE");

		Expression exprJointureClient = new Expression(9, "=", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");
		Rubrique rubClientIdClient = new Rubrique();
		// Join operands put the qualified name in setNom and the bare column in the alias. Both
		// sides of each equality therefore share an alias and differ only by table.
		rubClientIdClient.setNom("CLIENT.ID_CLIENT");
		rubClientIdClient.setAlias("ID_CLIENT");
		rubClientIdClient.setNomFichier("CLIENT");
		rubClientIdClient.setAliasFichier("CLIENT");
		exprJointureClient.ajouterElement(rubClientIdClient);
		Rubrique rubDossierIdClient = new Rubrique();
		rubDossierIdClient.setNom("DOSSIER_VENTE.ID_CLIENT");
		rubDossierIdClient.setAlias("ID_CLIENT");
		rubDossierIdClient.setNomFichier("DOSSIER_VENTE");
		rubDossierIdClient.setAliasFichier("DOSSIER_VENTE");
		exprJointureClient.ajouterElement(rubDossierIdClient);
		exprJointures.ajouterElement(exprJointureClient);

		Expression exprJointureDossier = new Expression(9, "=", "DOSSIER_VENTE.ID_DOSSIER_VENTE = MATERIEL.ID_DOSSIER_VENTE");
		Rubrique rubDossierIdDossier = new Rubrique();
		rubDossierIdDossier.setNom("DOSSIER_VENTE.ID_DOSSIER_VENTE");
		rubDossierIdDossier.setAlias("ID_DOSSIER_VENTE");
		rubDossierIdDossier.setNomFichier("DOSSIER_VENTE");
		rubDossierIdDossier.setAliasFichier("DOSSIER_VENTE");
		exprJointureDossier.ajouterElement(rubDossierIdDossier);
		Rubrique rubMaterielIdDossier = new Rubrique();
		rubMaterielIdDossier.setNom("MATERIEL.ID_DOSSIER_VENTE");
		rubMaterielIdDossier.setAlias("ID_DOSSIER_VENTE");
		rubMaterielIdDossier.setNomFichier("MATERIEL");
		rubMaterielIdDossier.setAliasFichier("MATERIEL");
		exprJointureDossier.ajouterElement(rubMaterielIdDossier);
		exprJointures.ajouterElement(exprJointureDossier);

		exprWhere.ajouterElement(exprJointures);

		Expression exprNonRebut = new Expression(9, "=", "MATERIEL.EST_MIS_AU_REBUT = 0");
		Rubrique rubEstMisAuRebut = new Rubrique();
		rubEstMisAuRebut.setNom("MATERIEL.EST_MIS_AU_REBUT");
		rubEstMisAuRebut.setAlias("EST_MIS_AU_REBUT");
		rubEstMisAuRebut.setNomFichier("MATERIEL");
		rubEstMisAuRebut.setAliasFichier("MATERIEL");
		exprNonRebut.ajouterElement(rubEstMisAuRebut);
		// The filter compares against the literal text "0", which matches the 0 in the SQL.
		Literal litZero = new Literal();
		litZero.setValeur("0");
		litZero.setTypeWL(1);
		exprNonRebut.ajouterElement(litZero);
		exprWhere.ajouterElement(exprNonRebut);

		Where where = new Where();
		where.ajouterElement(exprWhere);
		arbreRequete.ajouterClause(where);

		//
		// Clause "ORDER BY" de la requête
		//
		OrderBy orderBy = new OrderBy();
		// Sorts on the first SELECT column, MATERIEL.ID_DOSSIER_VENTE, which the SQL text names
		// only by its alias.
		Rubrique rubTri = new Rubrique();
		rubTri.setNom("ID_DOSSIER_VENTE");
		rubTri.setAlias("ID_DOSSIER_VENTE");
		rubTri.setNomFichier("MATERIEL");
		rubTri.setAliasFichier("MATERIEL");
		rubTri.ajouterOption(EWDOptionRequete.TRI, "0");
		rubTri.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy.ajouterElement(rubTri);
		arbreRequete.ajouterClause(orderBy);

		return arbreRequete;
	}

}
