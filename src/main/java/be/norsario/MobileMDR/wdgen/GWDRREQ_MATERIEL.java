/*
 * Describes one fixed SQL query for the database runtime, as both the SQL text and the parsed
 * clause tree that the base class works from. The query lists the non-scrapped MATERIEL rows of
 * one DOSSIER_VENTE, joined to that record and its CLIENT. The caller passes the record's id as
 * the parameter sIdDossierVente. The tree built by initArbre, the SQL text, the FROM order and the
 * per-index table lookups all describe the same query and must be changed together.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Binds the query named REQ_MATERIEL to its compiled resource req_materiel, and supplies its
 * SELECT, FROM and WHERE clauses as objects.
 */
@SuppressWarnings("unused")
public class GWDRREQ_MATERIEL extends WDDescRequeteWDR
{

	@Override
	public int getIdWDR()
	{
		// Android raw resource id of the compiled query file, which shares the base name returned
		// by getNomFichierWDR.
		return be.norsario.MobileMDR.R.raw.req_materiel;
	}


	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Builds the fifteen SELECT columns in the same order as the SQL text. Each Rubrique
		// carries the column name, its output alias, and the table name and table alias it comes
		// from.
		Select select=new Select();
		select.setType(1);
		Rubrique rubrique;
		rubrique=new Rubrique();
		rubrique.setNom("ID_MATERIEL");
		rubrique.setAlias("ID_MATERIEL");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("NOM");
		rubrique.setAlias("NOM");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("FAMILLE");
		rubrique.setAlias("FAMILLE");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("UNITE");
		rubrique.setAlias("UNITE");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("PRIX_ACHAT");
		rubrique.setAlias("PRIX_ACHAT");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("PRIX_LOCATION");
		rubrique.setAlias("PRIX_LOCATION");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("ID_DOSSIER_VENTE");
		rubrique.setAlias("ID_DOSSIER_VENTE");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("DATE_MOUVEMENT");
		rubrique.setAlias("DATE_MOUVEMENT");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("DATE_CONTROLE");
		rubrique.setAlias("DATE_CONTROLE");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("EST_HORS_DELAI");
		rubrique.setAlias("EST_HORS_DELAI");
		rubrique.setNomFichier("MATERIEL");
		rubrique.setAliasFichier("MATERIEL");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		// NOM exists in all three tables, so the DOSSIER_VENTE and CLIENT copies get the distinct
		// aliases DOSSIER_VENTE_NOM and CLIENT_NOM. Without them they would clash with MATERIEL's
		// NOM in the result.
		rubrique.setNom("NOM");
		rubrique.setAlias("DOSSIER_VENTE_NOM");
		rubrique.setNomFichier("DOSSIER_VENTE");
		rubrique.setAliasFichier("DOSSIER_VENTE");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		// Keeps its own name as the alias, because no other ID_CLIENT column is selected.
		rubrique.setNom("ID_CLIENT");
		rubrique.setAlias("ID_CLIENT");
		rubrique.setNomFichier("DOSSIER_VENTE");
		rubrique.setAliasFichier("DOSSIER_VENTE");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("NOM");
		rubrique.setAlias("CLIENT_NOM");
		rubrique.setNomFichier("CLIENT");
		rubrique.setAliasFichier("CLIENT");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("COULEUR_FOND");
		rubrique.setAlias("DOSSIER_VENTE_COULEUR_FOND");
		rubrique.setNomFichier("DOSSIER_VENTE");
		rubrique.setAliasFichier("DOSSIER_VENTE");
		select.ajouterElement(rubrique);
		rubrique=new Rubrique();
		rubrique.setNom("COULEUR_TEXTE");
		rubrique.setAlias("DOSSIER_VENTE_COULEUR_TEXTE");
		rubrique.setNomFichier("DOSSIER_VENTE");
		rubrique.setAliasFichier("DOSSIER_VENTE");
		select.ajouterElement(rubrique);
		// The tables are listed without JOIN syntax, and the WHERE equalities do the joining.
		// Their positions 0, 1 and 2 are the indices that getNomFichier and getAliasFichier answer
		// for, so reordering here means updating both switches.
		From from=new From();
		Fichier fichier;
		fichier=new Fichier();
		fichier.setNom("DOSSIER_VENTE");
		fichier.setAlias("DOSSIER_VENTE");
		from.ajouterElement(fichier);
		fichier=new Fichier();
		fichier.setNom("MATERIEL");
		fichier.setAlias("MATERIEL");
		from.ajouterElement(fichier);
		fichier=new Fichier();
		fichier.setNom("CLIENT");
		fichier.setAlias("CLIENT");
		from.ajouterElement(fichier);
		// Clauses are attached in SELECT, FROM, WHERE order. The WHERE clause is added only once
		// its expression tree is complete.
		Requete r=new Requete(1);
		r.ajouterClause(select);
		r.ajouterClause(from);
		Where where=new Where();
		// The WHERE condition is a nested binary AND tree: expression = expression2 AND
		// expression7, expression2 = expression3 AND expression6, expression3 = expression4 AND
		// expression5. Each node keeps the SQL text it spans, so the outermost node holds the
		// whole condition. Nodes are created outermost first, but the leaves are attached before
		// their parents.
		Expression expression=new Expression(24,"AND","CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\tDOSSIER_VENTE.ID_DOSSIER_VENTE = MATERIEL.ID_DOSSIER_VENTE\r\n\tAND MATERIEL.EST_MIS_AU_REBUT = 0\r\n\tAND\tMATERIEL.ID_DOSSIER_VENTE = {sIdDossierVente}");
		Expression expression2=new Expression(24,"AND","CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\tDOSSIER_VENTE.ID_DOSSIER_VENTE = MATERIEL.ID_DOSSIER_VENTE\r\n\tAND MATERIEL.EST_MIS_AU_REBUT = 0");
		Expression expression3=new Expression(24,"AND","CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\tDOSSIER_VENTE.ID_DOSSIER_VENTE = MATERIEL.ID_DOSSIER_VENTE");
		// Leaf equality between two columns. Inside expressions the Rubrique names are
		// table-qualified, while the alias is just the bare column name.
		Expression expression4=new Expression(9,"=","CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");
		Rubrique rubrique2;
		rubrique2=new Rubrique();
		rubrique2.setNom("CLIENT.ID_CLIENT");
		rubrique2.setAlias("ID_CLIENT");
		rubrique2.setNomFichier("CLIENT");
		rubrique2.setAliasFichier("CLIENT");
		expression4.ajouterElement(rubrique2);
		rubrique2=new Rubrique();
		rubrique2.setNom("DOSSIER_VENTE.ID_CLIENT");
		rubrique2.setAlias("ID_CLIENT");
		rubrique2.setNomFichier("DOSSIER_VENTE");
		rubrique2.setAliasFichier("DOSSIER_VENTE");
		expression4.ajouterElement(rubrique2);
		expression3.ajouterElement(expression4);
		Expression expression5=new Expression(9,"=","DOSSIER_VENTE.ID_DOSSIER_VENTE = MATERIEL.ID_DOSSIER_VENTE");
		Rubrique rubrique3;
		rubrique3=new Rubrique();
		rubrique3.setNom("DOSSIER_VENTE.ID_DOSSIER_VENTE");
		rubrique3.setAlias("ID_DOSSIER_VENTE");
		rubrique3.setNomFichier("DOSSIER_VENTE");
		rubrique3.setAliasFichier("DOSSIER_VENTE");
		expression5.ajouterElement(rubrique3);
		rubrique3=new Rubrique();
		rubrique3.setNom("MATERIEL.ID_DOSSIER_VENTE");
		rubrique3.setAlias("ID_DOSSIER_VENTE");
		rubrique3.setNomFichier("MATERIEL");
		rubrique3.setAliasFichier("MATERIEL");
		expression5.ajouterElement(rubrique3);
		expression3.ajouterElement(expression5);
		expression2.ajouterElement(expression3);
		// Drops equipment flagged as scrapped. The right operand is the Literal "0" rather than a
		// column.
		Expression expression6=new Expression(9,"=","MATERIEL.EST_MIS_AU_REBUT = 0");
		Rubrique rubrique4;
		rubrique4=new Rubrique();
		rubrique4.setNom("MATERIEL.EST_MIS_AU_REBUT");
		rubrique4.setAlias("EST_MIS_AU_REBUT");
		rubrique4.setNomFichier("MATERIEL");
		rubrique4.setAliasFichier("MATERIEL");
		expression6.ajouterElement(rubrique4);
		Literal literal=new Literal();
		literal.setValeur("0");
		literal.setTypeWL(1);
		expression6.ajouterElement(literal);
		expression2.ajouterElement(expression6);
		expression.ajouterElement(expression2);
		// Restricts the rows to one sale record. The right operand is the named parameter, which
		// the SQL text writes as {sIdDossierVente#0}.
		Expression expression7=new Expression(9,"=","MATERIEL.ID_DOSSIER_VENTE = {sIdDossierVente}");
		Rubrique rubrique5;
		rubrique5=new Rubrique();
		rubrique5.setNom("MATERIEL.ID_DOSSIER_VENTE");
		rubrique5.setAlias("ID_DOSSIER_VENTE");
		rubrique5.setNomFichier("MATERIEL");
		rubrique5.setAliasFichier("MATERIEL");
		expression7.ajouterElement(rubrique5);
		Parametre parametre=new Parametre();
		parametre.setNom("sIdDossierVente");
		expression7.ajouterElement(parametre);
		expression.ajouterElement(expression7);
		where.ajouterElement(expression);
		// The WHERE clause is added last, after SELECT and FROM.
		r.ajouterClause(where);
		return r;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_MATERIEL";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Same query as the tree above, kept as formatted text with CR-LF line breaks. An edit to
		// one without the other leaves them describing different queries.
		return "SELECT \r\n\tMATERIEL.ID_MATERIEL AS ID_MATERIEL,\t\r\n\tMATERIEL.NOM AS NOM,\t\r\n\tMATERIEL.FAMILLE AS FAMILLE,\t\r\n\tMATERIEL.UNITE AS UNITE,\t\r\n\tMATERIEL.PRIX_ACHAT AS PRIX_ACHAT,\t\r\n\tMATERIEL.PRIX_LOCATION AS PRIX_LOCATION,\t\r\n\tMATERIEL.ID_DOSSIER_VENTE AS ID_DOSSIER_VENTE,\t\r\n\tMATERIEL.DATE_MOUVEMENT AS DATE_MOUVEMENT,\t\r\n\tMATERIEL.DATE_CONTROLE AS DATE_CONTROLE,\t\r\n\tMATERIEL.EST_HORS_DELAI AS EST_HORS_DELAI,\t\r\n\tDOSSIER_VENTE.NOM AS DOSSIER_VENTE_NOM,\t\r\n\tDOSSIER_VENTE.ID_CLIENT AS ID_CLIENT,\t\r\n\tCLIENT.NOM AS CLIENT_NOM,\t\r\n\tDOSSIER_VENTE.COULEUR_FOND AS DOSSIER_VENTE_COULEUR_FOND,\t\r\n\tDOSSIER_VENTE.COULEUR_TEXTE AS DOSSIER_VENTE_COULEUR_TEXTE\r\nFROM \r\n\tDOSSIER_VENTE,\t\r\n\tMATERIEL,\t\r\n\tCLIENT\r\nWHERE \r\n\tCLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\tDOSSIER_VENTE.ID_DOSSIER_VENTE = MATERIEL.ID_DOSSIER_VENTE\r\n\tAND MATERIEL.EST_MIS_AU_REBUT = 0\r\n\tAND\tMATERIEL.ID_DOSSIER_VENTE = {sIdDossierVente#0}\r\n\t";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_materiel";
	}
	
	@Override
	public String getNomFichier(int indiceFichier)
	{
		// Maps a FROM position to its table name. For example, index 1 gives MATERIEL, and any
		// index outside 0 to 2 gives null.
		switch (indiceFichier)
		{
			case 0:
				return "DOSSIER_VENTE";
			case 1:
				return "MATERIEL";
			case 2:
				return "CLIENT";
		}
		return null;
	}
	
	@Override
	public String getAliasFichier(int indiceFichier)
	{
		// Returns the same strings as getNomFichier, because the query gives no table a distinct
		// alias. An index outside 0 to 2 likewise returns null.
		switch (indiceFichier)
		{
			case 0:
				return "DOSSIER_VENTE";
			case 1:
				return "MATERIEL";
			case 2:
				return "CLIENT";
		}
		return null;
	}

	
}
