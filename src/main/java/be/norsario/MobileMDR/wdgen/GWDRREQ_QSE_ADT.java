/*
 * Describes one fixed query twice, once as SQL text and once as a clause tree, for the
 * WDDescRequeteWDR base class. The query returns QSE_ADT rows that have EST_VALIDE = 0 and belong
 * to the worker given in the gsIdTravailleur parameter. Each row is joined through the victim
 * worker, that worker's qualification, the planning, the unique number, the sales file and the
 * client, and rows are sorted by ID_QSE_ADT and then date. initArbre builds the SELECT, FROM,
 * WHERE and ORDER BY clauses in that order, and the two index lookups repeat the FROM order.
 * Nothing derives one form from another, so a query change needs matching edits in
 * getCodeSQLOriginal, initArbre and both lookups.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Clause 'Requete' de l'analyse de la requete statique REQ_QSE_ADT provenant du fichier WDR.
 */
public class GWDRREQ_QSE_ADT extends WDDescRequeteWDR {
    
    /**
     * Returns the logical query name, which is the upper-case form of the WDR file name returned
     * by getNomFichierWDR.
     */
    @Override
    public String getNomLogique() {
        return "REQ_QSE_ADT";
    }

    /**
     * The joins are written as equalities in WHERE, not as JOIN clauses. A QSE_ADT row therefore
     * appears only if every link in the chain exists, from qualification through to client; one
     * missing planning or client drops the row. The worker parameter is written
     * {gsIdTravailleur#0} here, while the tree's expression text and Parametre use the bare name.
     */
    @Override
    public String getCodeSQLOriginal() {
        return " SELECT  QSE_ADT.ID_QSE_ADT AS ID_QSE_ADT,\t QSE_ADT.DATE_ADT AS DATE_HEURE_ADT,\t QSE_ADT.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,\t QSE_ADT.ID_TRAVAILLEUR_VICTIME AS ID_TRAVAILLEUR_VICTIME,\t QSE_ADT.EST_REDIGE AS EST_REDIGE,\t QSE_ADT.EST_VALIDE AS EST_VALIDE,\t TRAVAILLEUR.NOM AS TRAVAILLEUR_VICTIME_NOM,\t QUALIFICATION.COULEUR_FOND AS QUALIFICATION_COULEUR_FOND,\t QUALIFICATION.COULEUR_TEXTE AS QUALIFICATION_COULEUR_TEXTE,\t PLANNING.ID_PLANNING AS ID_PLANNING,\t PLANNING.ID_NUMERO_UNIQUE AS ID_NUMERO_UNIQUE,\t NUMERO_UNIQUE.ID_DOSSIER_VENTE AS ID_DOSSIER_VENTE,\t DOSSIER_VENTE.NOM AS DOSSIER_VENTE_NOM,\t DOSSIER_VENTE.COULEUR_FOND AS DOSSIER_VENTE_COULEUR_FOND,\t DOSSIER_VENTE.COULEUR_TEXTE AS DOSSIER_VENTE_COULEUR_TEXTE,\t CLIENT.NOM AS CLIENT_NOM,\t CLIENT.COULEUR_FOND AS CLIENT_COULEUR_FOND,\t CLIENT.COULEUR_TEXTE AS CLIENT_COULEUR_TEXTE  FROM  QUALIFICATION,\t TRAVAILLEUR,\t QSE_ADT,\t PLANNING,\t NUMERO_UNIQUE,\t DOSSIER_VENTE,\t CLIENT  WHERE   QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION AND  TRAVAILLEUR.ID_TRAVAILLEUR = QSE_ADT.ID_TRAVAILLEUR_VICTIME AND  PLANNING.ID_PLANNING = QSE_ADT.ID_PLANNING AND  NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE AND  DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE AND  CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT  AND  ( QSE_ADT.EST_VALIDE = 0 AND\tQSE_ADT.ID_TRAVAILLEUR = {gsIdTravailleur#0} )  ORDER BY  ID_QSE_ADT DESC,\t DATE_HEURE_ADT DESC";
    }

    @Override
    public Requete initArbre() throws WDInvalidSQLException {
        // Clauses are added to rq in the same order as in the SQL text: SELECT, FROM, WHERE, then
        // ORDER BY.
        final Requete rq = new Requete(1);
        // Liste des premiers --- SELECT ---
        final Select clauseSelect = new Select();
        // The select list gets 18 columns, and their insertion order fixes their positions. The
        // ORDER BY options below refer to positions 0 and 1, so inserting a column ahead of
        // DATE_ADT would shift those indexes.
        clauseSelect.setType(1);
        // rub is reused as a variable, but each column gets a new Rubrique before its setters run.
        // The entries already added keep their own values.
        Rubrique rub = new Rubrique();
        rub.setNom("ID_QSE_ADT");
        rub.setAlias("ID_QSE_ADT");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        // The stored column DATE_ADT is exposed under the alias DATE_HEURE_ADT. The SQL ORDER BY
        // refers to that alias.
        rub.setNom("DATE_ADT");
        rub.setAlias("DATE_HEURE_ADT");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("ID_TRAVAILLEUR");
        rub.setAlias("ID_TRAVAILLEUR");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("ID_TRAVAILLEUR_VICTIME");
        rub.setAlias("ID_TRAVAILLEUR_VICTIME");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("EST_REDIGE");
        rub.setAlias("EST_REDIGE");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("EST_VALIDE");
        rub.setAlias("EST_VALIDE");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        // NOM is selected from three tables: TRAVAILLEUR, DOSSIER_VENTE and CLIENT. Only the
        // aliases keep the three apart in the result, so they must stay distinct.
        rub.setNom("NOM");
        rub.setAlias("TRAVAILLEUR_VICTIME_NOM");
        rub.setNomFichier("TRAVAILLEUR");
        rub.setAliasFichier("TRAVAILLEUR");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("COULEUR_FOND");
        rub.setAlias("QUALIFICATION_COULEUR_FOND");
        rub.setNomFichier("QUALIFICATION");
        rub.setAliasFichier("QUALIFICATION");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("COULEUR_TEXTE");
        rub.setAlias("QUALIFICATION_COULEUR_TEXTE");
        rub.setNomFichier("QUALIFICATION");
        rub.setAliasFichier("QUALIFICATION");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("ID_PLANNING");
        rub.setAlias("ID_PLANNING");
        rub.setNomFichier("PLANNING");
        rub.setAliasFichier("PLANNING");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("ID_NUMERO_UNIQUE");
        rub.setAlias("ID_NUMERO_UNIQUE");
        rub.setNomFichier("PLANNING");
        rub.setAliasFichier("PLANNING");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("ID_DOSSIER_VENTE");
        rub.setAlias("ID_DOSSIER_VENTE");
        rub.setNomFichier("NUMERO_UNIQUE");
        rub.setAliasFichier("NUMERO_UNIQUE");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("NOM");
        rub.setAlias("DOSSIER_VENTE_NOM");
        rub.setNomFichier("DOSSIER_VENTE");
        rub.setAliasFichier("DOSSIER_VENTE");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("COULEUR_FOND");
        rub.setAlias("DOSSIER_VENTE_COULEUR_FOND");
        rub.setNomFichier("DOSSIER_VENTE");
        rub.setAliasFichier("DOSSIER_VENTE");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("COULEUR_TEXTE");
        rub.setAlias("DOSSIER_VENTE_COULEUR_TEXTE");
        rub.setNomFichier("DOSSIER_VENTE");
        rub.setAliasFichier("DOSSIER_VENTE");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("NOM");
        rub.setAlias("CLIENT_NOM");
        rub.setNomFichier("CLIENT");
        rub.setAliasFichier("CLIENT");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("COULEUR_FOND");
        rub.setAlias("CLIENT_COULEUR_FOND");
        rub.setNomFichier("CLIENT");
        rub.setAliasFichier("CLIENT");
        clauseSelect.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("COULEUR_TEXTE");
        rub.setAlias("CLIENT_COULEUR_TEXTE");
        rub.setNomFichier("CLIENT");
        rub.setAliasFichier("CLIENT");
        clauseSelect.ajouterElement(rub);
        rq.ajouterClause(clauseSelect);
        // Liste des fichiers --- FROM ---
        final From clauseFrom = new From();
        // The seven tables are added in the order that getNomFichier and getAliasFichier use for
        // indexes 0 to 6. For example, index 2 is QSE_ADT in both places.
        final Fichier fic = new Fichier();
        fic.setNom("QUALIFICATION");
        fic.setAlias("QUALIFICATION");
        clauseFrom.ajouterElement(fic);
        final Fichier fichier1 = new Fichier();
        fichier1.setNom("TRAVAILLEUR");
        fichier1.setAlias("TRAVAILLEUR");
        clauseFrom.ajouterElement(fichier1);
        final Fichier fichier2 = new Fichier();
        fichier2.setNom("QSE_ADT");
        fichier2.setAlias("QSE_ADT");
        clauseFrom.ajouterElement(fichier2);
        final Fichier fichier3 = new Fichier();
        fichier3.setNom("PLANNING");
        fichier3.setAlias("PLANNING");
        clauseFrom.ajouterElement(fichier3);
        final Fichier fichier4 = new Fichier();
        fichier4.setNom("NUMERO_UNIQUE");
        fichier4.setAlias("NUMERO_UNIQUE");
        clauseFrom.ajouterElement(fichier4);
        final Fichier fichier5 = new Fichier();
        fichier5.setNom("DOSSIER_VENTE");
        fichier5.setAlias("DOSSIER_VENTE");
        clauseFrom.ajouterElement(fichier5);
        final Fichier fichier6 = new Fichier();
        fichier6.setNom("CLIENT");
        fichier6.setAlias("CLIENT");
        clauseFrom.ajouterElement(fichier6);
        rq.ajouterClause(clauseFrom);
        // Liste des expressions --- WHERE ---
        final Where clauseWhere = new Where();
        // expr is the root of the WHERE tree. Its text covers the whole condition, and it combines
        // the join chain (exprA) with the parenthesised filter group added last.
        Expression expr = new Expression(24,"AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_ADT.ID_TRAVAILLEUR_VICTIME\r\n\tAND\t\tPLANNING.ID_PLANNING = QSE_ADT.ID_PLANNING\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tCLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\r\n\t(\r\n\t\tQSE_ADT.EST_VALIDE = 0\r\n\t\tAND\tQSE_ADT.ID_TRAVAILLEUR = {gsIdTravailleur}\r\n\t)");
        Expression exprA;
        Expression exprB;
        Expression exprC;
        Expression exprD;
        Expression exprE;
        Expression exprF;
        // exprA to exprE hold the join chain as a left-nested AND tree, and each node's text is a
        // shorter prefix of the chain. exprE joins the first two equalities, exprD adds the
        // planning one, exprC adds the unique number, exprB adds the sales file, and exprA adds
        // the client.
        exprA = new Expression(24,"AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_ADT.ID_TRAVAILLEUR_VICTIME\r\n\tAND\t\tPLANNING.ID_PLANNING = QSE_ADT.ID_PLANNING\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tCLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");
        exprB = new Expression(24,"AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_ADT.ID_TRAVAILLEUR_VICTIME\r\n\tAND\t\tPLANNING.ID_PLANNING = QSE_ADT.ID_PLANNING\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE");
        exprC = new Expression(24,"AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_ADT.ID_TRAVAILLEUR_VICTIME\r\n\tAND\t\tPLANNING.ID_PLANNING = QSE_ADT.ID_PLANNING\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");
        exprD = new Expression(24,"AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_ADT.ID_TRAVAILLEUR_VICTIME\r\n\tAND\t\tPLANNING.ID_PLANNING = QSE_ADT.ID_PLANNING");
        exprE = new Expression(24,"AND","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.ID_TRAVAILLEUR = QSE_ADT.ID_TRAVAILLEUR_VICTIME");
        // Each equality leaf gets two Rubrique operands, left then right. Unlike the SELECT list,
        // their setNom values are qualified as TABLE.COLUMN.
        exprF =new Expression(9,"=","QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION");
        rub = new Rubrique();
        rub.setNom("QUALIFICATION.ID_QUALIFICATION");
        rub.setAlias("ID_QUALIFICATION");
        rub.setNomFichier("QUALIFICATION");
        rub.setAliasFichier("QUALIFICATION");
        exprF.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("TRAVAILLEUR.ID_QUALIFICATION");
        rub.setAlias("ID_QUALIFICATION");
        rub.setNomFichier("TRAVAILLEUR");
        rub.setAliasFichier("TRAVAILLEUR");
        exprF.ajouterElement(rub);
        // exprF is attached before the variable is reused for the next equality. Reassigning the
        // variable does not detach a node that is already in the tree.
        exprE.ajouterElement(exprF);
        exprF =new Expression(9,"=","TRAVAILLEUR.ID_TRAVAILLEUR = QSE_ADT.ID_TRAVAILLEUR_VICTIME");
        rub = new Rubrique();
        rub.setNom("TRAVAILLEUR.ID_TRAVAILLEUR");
        rub.setAlias("ID_TRAVAILLEUR");
        rub.setNomFichier("TRAVAILLEUR");
        rub.setAliasFichier("TRAVAILLEUR");
        exprF.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("QSE_ADT.ID_TRAVAILLEUR_VICTIME");
        rub.setAlias("ID_TRAVAILLEUR_VICTIME");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        exprF.ajouterElement(rub);
        exprE.ajouterElement(exprF);
        // exprE, which already holds its two equalities, becomes exprD's first operand. The
        // planning equality built next becomes exprD's second operand.
        exprD.ajouterElement(exprE);
        exprF =new Expression(9,"=","PLANNING.ID_PLANNING = QSE_ADT.ID_PLANNING");
        rub = new Rubrique();
        rub.setNom("PLANNING.ID_PLANNING");
        rub.setAlias("ID_PLANNING");
        rub.setNomFichier("PLANNING");
        rub.setAliasFichier("PLANNING");
        exprF.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("QSE_ADT.ID_PLANNING");
        rub.setAlias("ID_PLANNING");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        exprF.ajouterElement(rub);
        exprD.ajouterElement(exprF);
        exprC.ajouterElement(exprD);
        exprF =new Expression(9,"=","NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");
        rub = new Rubrique();
        rub.setNom("NUMERO_UNIQUE.ID_NUMERO_UNIQUE");
        rub.setAlias("ID_NUMERO_UNIQUE");
        rub.setNomFichier("NUMERO_UNIQUE");
        rub.setAliasFichier("NUMERO_UNIQUE");
        exprF.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("PLANNING.ID_NUMERO_UNIQUE");
        rub.setAlias("ID_NUMERO_UNIQUE");
        rub.setNomFichier("PLANNING");
        rub.setAliasFichier("PLANNING");
        exprF.ajouterElement(rub);
        exprC.ajouterElement(exprF);
        // Each finished inner node is added to its parent before the parent's own right-hand
        // equality. This keeps every AND node's operands in left-to-right text order.
        exprB.ajouterElement(exprC);
        exprF =new Expression(9,"=","DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE");
        rub = new Rubrique();
        rub.setNom("DOSSIER_VENTE.ID_DOSSIER_VENTE");
        rub.setAlias("ID_DOSSIER_VENTE");
        rub.setNomFichier("DOSSIER_VENTE");
        rub.setAliasFichier("DOSSIER_VENTE");
        exprF.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("NUMERO_UNIQUE.ID_DOSSIER_VENTE");
        rub.setAlias("ID_DOSSIER_VENTE");
        rub.setNomFichier("NUMERO_UNIQUE");
        rub.setAliasFichier("NUMERO_UNIQUE");
        exprF.ajouterElement(rub);
        exprB.ajouterElement(exprF);
        exprA.ajouterElement(exprB);
        exprF =new Expression(9,"=","CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");
        rub = new Rubrique();
        rub.setNom("CLIENT.ID_CLIENT");
        rub.setAlias("ID_CLIENT");
        rub.setNomFichier("CLIENT");
        rub.setAliasFichier("CLIENT");
        exprF.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("DOSSIER_VENTE.ID_CLIENT");
        rub.setAlias("ID_CLIENT");
        rub.setNomFichier("DOSSIER_VENTE");
        rub.setAliasFichier("DOSSIER_VENTE");
        exprF.ajouterElement(rub);
        exprA.ajouterElement(exprF);
        // The whole join chain becomes the root's first operand.
        expr.ajouterElement(exprA);
        // exprA and exprB are reused as variables for the filter group. These are new nodes, and
        // the join chain already attached under expr is unaffected.
        exprA =new Expression(24,"AND","QSE_ADT.EST_VALIDE = 0\r\n\t\tAND\tQSE_ADT.ID_TRAVAILLEUR = {gsIdTravailleur}");
        exprB = new Expression(9,"=","QSE_ADT.EST_VALIDE = 0");
        rub = new Rubrique();
        rub.setNom("QSE_ADT.EST_VALIDE");
        rub.setAlias("EST_VALIDE");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        exprB.ajouterElement(rub);
        // The literal 0 is compared with EST_VALIDE, so only rows where that column equals 0 pass
        // the filter.
        Literal lit = new Literal();
        lit.setValeur("0");
        lit.setTypeWL(1);
        exprB.ajouterElement(lit);
        exprA.ajouterElement(exprB);
        exprB =new Expression(9,"=","QSE_ADT.ID_TRAVAILLEUR = {gsIdTravailleur}");
        rub = new Rubrique();
        rub.setNom("QSE_ADT.ID_TRAVAILLEUR");
        rub.setAlias("ID_TRAVAILLEUR");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        exprB.ajouterElement(rub);
        // The parameter is matched by the name gsIdTravailleur. No value is set here, so the query
        // can filter only once a value for that name has been supplied elsewhere.
        final Parametre param = new Parametre();
        param.setNom("gsIdTravailleur");
        exprB.ajouterElement(param);
        exprA.ajouterElement(exprB);
        expr.ajouterElement(exprA);
        // The WHERE clause holds a single element, the root expr. All conditions reach it through
        // the nested tree.
        clauseWhere.ajouterElement(expr);
        rq.ajouterClause(clauseWhere);
        // Liste des champs --- ORDER BY ---
        final OrderBy clauseOrderBy = new OrderBy();
        // The sort keys are ID_QSE_ADT first and DATE_ADT second. The same TRI value is set on
        // both, matching the SQL text, where both keys are DESC.
        rub = new Rubrique();
        rub.setNom("ID_QSE_ADT");
        rub.setAlias("ID_QSE_ADT");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        rub.ajouterOption(EWDOptionRequete.TRI,"1");
        // INDEX_RUB gives the key's position in the select list. ID_QSE_ADT was added there first
        // (0) and DATE_ADT second (1).
        rub.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
        clauseOrderBy.ajouterElement(rub);
        rub = new Rubrique();
        rub.setNom("DATE_ADT");
        rub.setAlias("DATE_HEURE_ADT");
        rub.setNomFichier("QSE_ADT");
        rub.setAliasFichier("QSE_ADT");
        rub.ajouterOption(EWDOptionRequete.TRI,"1");
        rub.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
        clauseOrderBy.ajouterElement(rub);
        rq.ajouterClause(clauseOrderBy);
        return rq;
    }

    /**
     * Returns the lowercase WDR file name, which matches the raw resource referenced by getIdWDR.
     */
    @Override
    public String getNomFichierWDR() {
        return "req_qse_adt";
    }

    /**
     * Returns the Android raw resource id generated for req_qse_adt. Renaming that resource breaks
     * this reference at compile time.
     */
    @Override
    public int getIdWDR() {
        return be.norsario.MobileMDR.R.raw.req_qse_adt;
    }

    /**
     * Maps a FROM position to a table alias. The aliases equal the table names, so the result
     * matches getNomFichier for indexes 0 to 6, and any other index, including a negative one,
     * returns null.
     */
    @Override
    public String getAliasFichier(final int indice) {
        switch( indice ) {
            case 0:
                return "QUALIFICATION";
            case 1:
                return "TRAVAILLEUR";
            case 2:
                return "QSE_ADT";
            case 3:
                return "PLANNING";
            case 4:
                return "NUMERO_UNIQUE";
            case 5:
                return "DOSSIER_VENTE";
            case 6:
                return "CLIENT";
            default:
                return null;
        }
    }

    /**
     * Maps a FROM position to a table name, following the order in which initArbre adds the
     * tables. Index 6 is CLIENT, and anything outside 0 to 6 returns null.
     */
    @Override
    public String getNomFichier(final int indice) {
        switch( indice ) {
            case 0:
                return "QUALIFICATION";
            case 1:
                return "TRAVAILLEUR";
            case 2:
                return "QSE_ADT";
            case 3:
                return "PLANNING";
            case 4:
                return "NUMERO_UNIQUE";
            case 5:
                return "DOSSIER_VENTE";
            case 6:
                return "CLIENT";
            default:
                return null;
        }
    }
}
