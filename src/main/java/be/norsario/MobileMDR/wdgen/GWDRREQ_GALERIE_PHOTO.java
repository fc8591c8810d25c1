/*
 * Describes one fixed SQL query as a tree of select, from and where nodes for the query engine it
 * extends. The query joins five files, PLANNING, PLANNING_PHOTO, NUMERO_UNIQUE, DOSSIER_VENTE and
 * CLIENT, through a chain of key equalities. It keeps only photos whose DATEHEURE_PHOTO starts
 * with the dDatePhoto parameter, and returns eleven columns covering the photo, its sale file and
 * its client. The tree, the two index lookups, the raw SQL text and the resource and logical names
 * all describe the same query, so a change to one must be matched in the others.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_GALERIE_PHOTO extends WDDescRequeteWDR {
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(1);
        WDDescRequeteWDR.Select select0 = new WDDescRequeteWDR.Select();
        select0.setType(1);

        // Each selected column gives its column name, its output alias and the file name and alias
        // it is read from. The file alias has to match an alias declared in the FROM clause below.
        WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
        rubrique0.setNom("ID_PLANNING");
        rubrique0.setAlias("ID_PLANNING");
        rubrique0.setNomFichier("PLANNING_PHOTO");
        rubrique0.setAliasFichier("PLANNING_PHOTO");
        select0.ajouterElement(rubrique0);

        WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
        rubrique1.setNom("VIGNETTE");
        rubrique1.setAlias("VIGNETTE");
        rubrique1.setNomFichier("PLANNING_PHOTO");
        rubrique1.setAliasFichier("PLANNING_PHOTO");
        select0.ajouterElement(rubrique1);

        WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
        rubrique2.setNom("DATEHEURE_PHOTO");
        rubrique2.setAlias("DATEHEURE_PHOTO");
        rubrique2.setNomFichier("PLANNING_PHOTO");
        rubrique2.setAliasFichier("PLANNING_PHOTO");
        select0.ajouterElement(rubrique2);

        // ID_NUMERO_UNIQUE is read from PLANNING rather than NUMERO_UNIQUE. The join condition
        // NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE makes the two values equal in
        // every result row.
        WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
        rubrique3.setNom("ID_NUMERO_UNIQUE");
        rubrique3.setAlias("ID_NUMERO_UNIQUE");
        rubrique3.setNomFichier("PLANNING");
        rubrique3.setAliasFichier("PLANNING");
        select0.ajouterElement(rubrique3);

        WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
        rubrique4.setNom("ID_DOSSIER_VENTE");
        rubrique4.setAlias("ID_DOSSIER_VENTE");
        rubrique4.setNomFichier("DOSSIER_VENTE");
        rubrique4.setAliasFichier("DOSSIER_VENTE");
        select0.ajouterElement(rubrique4);

        // NOM is selected from both DOSSIER_VENTE and CLIENT, so each copy gets its own alias,
        // DOSSIER_VENTE_NOM here and CLIENT_NOM below. With a bare NOM alias the two output
        // columns would collide.
        WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
        rubrique5.setNom("NOM");
        rubrique5.setAlias("DOSSIER_VENTE_NOM");
        rubrique5.setNomFichier("DOSSIER_VENTE");
        rubrique5.setAliasFichier("DOSSIER_VENTE");
        select0.ajouterElement(rubrique5);

        WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
        rubrique6.setNom("ID_CLIENT");
        rubrique6.setAlias("ID_CLIENT");
        rubrique6.setNomFichier("DOSSIER_VENTE");
        rubrique6.setAliasFichier("DOSSIER_VENTE");
        select0.ajouterElement(rubrique6);

        WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
        rubrique7.setNom("NOM");
        rubrique7.setAlias("CLIENT_NOM");
        rubrique7.setNomFichier("CLIENT");
        rubrique7.setAliasFichier("CLIENT");
        select0.ajouterElement(rubrique7);

        WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
        rubrique8.setNom("COORD_LATITUDE");
        rubrique8.setAlias("COORD_LATITUDE");
        rubrique8.setNomFichier("PLANNING_PHOTO");
        rubrique8.setAliasFichier("PLANNING_PHOTO");
        select0.ajouterElement(rubrique8);

        WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
        rubrique9.setNom("COORD_LONGITUDE");
        rubrique9.setAlias("COORD_LONGITUDE");
        rubrique9.setNomFichier("PLANNING_PHOTO");
        rubrique9.setAliasFichier("PLANNING_PHOTO");
        select0.ajouterElement(rubrique9);

        WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
        rubrique10.setNom("RECORD_CRE");
        rubrique10.setAlias("RECORD_CRE");
        rubrique10.setNomFichier("PLANNING_PHOTO");
        rubrique10.setAliasFichier("PLANNING_PHOTO");
        select0.ajouterElement(rubrique10);

        requete0.ajouterClause(select0);

        // The five files are added in the order PLANNING, PLANNING_PHOTO, NUMERO_UNIQUE,
        // DOSSIER_VENTE, CLIENT. getNomFichier and getAliasFichier return them by that same
        // position, so reordering this list means updating both switches.
        WDDescRequeteWDR.From from1 = new WDDescRequeteWDR.From();

        WDDescRequeteWDR.Fichier fichier0 = new WDDescRequeteWDR.Fichier();
        fichier0.setNom("PLANNING");
        fichier0.setAlias("PLANNING");
        from1.ajouterElement(fichier0);

        WDDescRequeteWDR.Fichier fichier1 = new WDDescRequeteWDR.Fichier();
        fichier1.setNom("PLANNING_PHOTO");
        fichier1.setAlias("PLANNING_PHOTO");
        from1.ajouterElement(fichier1);

        WDDescRequeteWDR.Fichier fichier2 = new WDDescRequeteWDR.Fichier();
        fichier2.setNom("NUMERO_UNIQUE");
        fichier2.setAlias("NUMERO_UNIQUE");
        from1.ajouterElement(fichier2);

        WDDescRequeteWDR.Fichier fichier3 = new WDDescRequeteWDR.Fichier();
        fichier3.setNom("DOSSIER_VENTE");
        fichier3.setAlias("DOSSIER_VENTE");
        from1.ajouterElement(fichier3);

        WDDescRequeteWDR.Fichier fichier4 = new WDDescRequeteWDR.Fichier();
        fichier4.setNom("CLIENT");
        fichier4.setAlias("CLIENT");
        from1.ajouterElement(fichier4);

        requete0.ajouterClause(from1);

        WDDescRequeteWDR.Where where2 = new WDDescRequeteWDR.Where();

        // The WHERE condition is built as a left-nested chain of AND nodes, from the outermost
        // down. expression0 is the root and holds the four join equalities plus the LIKE filter.
        // Each inner node drops the last term: expression1 holds four equalities, expression2
        // three and expression3 two. Each node's text is the source text of its own subtree. The
        // nodes are wired together further down, from the innermost outward.
        WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tPLANNING.ID_PLANNING = PLANNING_PHOTO.ID_PLANNING\r\n\tAND\r\n\t(\r\n\t\tPLANNING_PHOTO.DATEHEURE_PHOTO LIKE {dDatePhoto}%\r\n\t)");
        WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE\r\n\tAND\t\tPLANNING.ID_PLANNING = PLANNING_PHOTO.ID_PLANNING");
        WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE\r\n\tAND\t\tNUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");
        WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(24, "AND", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT\r\n\tAND\t\tDOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE");
        // Leaf equality node. Its two operands are column nodes added next, left side first.
        WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(9, "=", "CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT");

        // Inside expressions, column names are qualified with the file name, such as
        // CLIENT.ID_CLIENT. Select-list columns use bare names instead.
        WDDescRequeteWDR.Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
        rubrique11.setNom("CLIENT.ID_CLIENT");
        rubrique11.setAlias("ID_CLIENT");
        rubrique11.setNomFichier("CLIENT");
        rubrique11.setAliasFichier("CLIENT");
        expression4.ajouterElement(rubrique11);

        WDDescRequeteWDR.Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
        rubrique12.setNom("DOSSIER_VENTE.ID_CLIENT");
        rubrique12.setAlias("ID_CLIENT");
        rubrique12.setNomFichier("DOSSIER_VENTE");
        rubrique12.setAliasFichier("DOSSIER_VENTE");
        expression4.ajouterElement(rubrique12);

        // expression3 receives its left operand (the client equality) before its right operand
        // (the sale-file equality), matching the left-to-right order of its text.
        expression3.ajouterElement(expression4);

        WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(9, "=", "DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE");

        WDDescRequeteWDR.Rubrique rubrique13 = new WDDescRequeteWDR.Rubrique();
        rubrique13.setNom("DOSSIER_VENTE.ID_DOSSIER_VENTE");
        rubrique13.setAlias("ID_DOSSIER_VENTE");
        rubrique13.setNomFichier("DOSSIER_VENTE");
        rubrique13.setAliasFichier("DOSSIER_VENTE");
        expression5.ajouterElement(rubrique13);

        WDDescRequeteWDR.Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique();
        rubrique14.setNom("NUMERO_UNIQUE.ID_DOSSIER_VENTE");
        rubrique14.setAlias("ID_DOSSIER_VENTE");
        rubrique14.setNomFichier("NUMERO_UNIQUE");
        rubrique14.setAliasFichier("NUMERO_UNIQUE");
        expression5.ajouterElement(rubrique14);

        expression3.ajouterElement(expression5);

        // expression2 = expression3 AND expression6, so the chain grows by one equality at each
        // level.
        expression2.ajouterElement(expression3);

        WDDescRequeteWDR.Expression expression6 = new WDDescRequeteWDR.Expression(9, "=", "NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE");

        WDDescRequeteWDR.Rubrique rubrique15 = new WDDescRequeteWDR.Rubrique();
        rubrique15.setNom("NUMERO_UNIQUE.ID_NUMERO_UNIQUE");
        rubrique15.setAlias("ID_NUMERO_UNIQUE");
        rubrique15.setNomFichier("NUMERO_UNIQUE");
        rubrique15.setAliasFichier("NUMERO_UNIQUE");
        expression6.ajouterElement(rubrique15);

        WDDescRequeteWDR.Rubrique rubrique16 = new WDDescRequeteWDR.Rubrique();
        rubrique16.setNom("PLANNING.ID_NUMERO_UNIQUE");
        rubrique16.setAlias("ID_NUMERO_UNIQUE");
        rubrique16.setNomFichier("PLANNING");
        rubrique16.setAliasFichier("PLANNING");
        expression6.ajouterElement(rubrique16);

        expression2.ajouterElement(expression6);

        // expression1 = expression2 AND expression7, which completes all four join equalities.
        expression1.ajouterElement(expression2);

        WDDescRequeteWDR.Expression expression7 = new WDDescRequeteWDR.Expression(9, "=", "PLANNING.ID_PLANNING = PLANNING_PHOTO.ID_PLANNING");

        WDDescRequeteWDR.Rubrique rubrique17 = new WDDescRequeteWDR.Rubrique();
        rubrique17.setNom("PLANNING.ID_PLANNING");
        rubrique17.setAlias("ID_PLANNING");
        rubrique17.setNomFichier("PLANNING");
        rubrique17.setAliasFichier("PLANNING");
        expression7.ajouterElement(rubrique17);

        WDDescRequeteWDR.Rubrique rubrique18 = new WDDescRequeteWDR.Rubrique();
        rubrique18.setNom("PLANNING_PHOTO.ID_PLANNING");
        rubrique18.setAlias("ID_PLANNING");
        rubrique18.setNomFichier("PLANNING_PHOTO");
        rubrique18.setAliasFichier("PLANNING_PHOTO");
        expression7.ajouterElement(rubrique18);

        expression1.ajouterElement(expression7);

        expression0.ajouterElement(expression1);

        // The only filtering condition that does not come from a join. Its text ends with a %
        // after the parameter placeholder.
        WDDescRequeteWDR.Expression expression8 = new WDDescRequeteWDR.Expression(32, "LIKE", "PLANNING_PHOTO.DATEHEURE_PHOTO LIKE {dDatePhoto}%");
        expression8.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
        // Only the starts-with mode is switched on; contains, ends-with and negation are all set
        // to "0", and case sensitivity is off. So a parameter value X matches every
        // DATEHEURE_PHOTO whose text begins with X, ignoring case.
        expression8.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1");
        expression8.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0");
        expression8.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
        expression8.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
        expression8.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

        WDDescRequeteWDR.Rubrique rubrique19 = new WDDescRequeteWDR.Rubrique();
        rubrique19.setNom("PLANNING_PHOTO.DATEHEURE_PHOTO");
        rubrique19.setAlias("DATEHEURE_PHOTO");
        rubrique19.setNomFichier("PLANNING_PHOTO");
        rubrique19.setAliasFichier("PLANNING_PHOTO");
        expression8.ajouterElement(rubrique19);

        // The parameter name must equal the {dDatePhoto} placeholder in the expression text and
        // the {dDatePhoto#0} placeholder in getCodeSQLOriginal. Renaming it in only one place
        // breaks the link between them.
        WDDescRequeteWDR.Parametre parametre0 = new WDDescRequeteWDR.Parametre();
        parametre0.setNom("dDatePhoto");
        expression8.ajouterElement(parametre0);

        // The root gets the join chain first and the LIKE filter second, mirroring "joins AND
        // (LIKE)" in the text of expression0.
        expression0.ajouterElement(expression8);

        where2.ajouterElement(expression0);

        // The WHERE clause is added last, after SELECT and FROM, so the clause order matches the
        // SQL text.
        requete0.ajouterClause(where2);

        return requete0;
    }

    @Override
    public String getAliasFichier(int i) {
        switch (i) {
            case 0:
                return "PLANNING";
            case 1:
                return "PLANNING_PHOTO";
            case 2:
                return "NUMERO_UNIQUE";
            case 3:
                return "DOSSIER_VENTE";
            case 4:
                return "CLIENT";
            default:
                return null;
        }
    }

    @Override
    public String getCodeSQLOriginal() {
        return " SELECT  PLANNING_PHOTO.ID_PLANNING AS ID_PLANNING,\t PLANNING_PHOTO.VIGNETTE AS VIGNETTE,\t PLANNING_PHOTO.DATEHEURE_PHOTO AS DATEHEURE_PHOTO,\t PLANNING.ID_NUMERO_UNIQUE AS ID_NUMERO_UNIQUE,\t DOSSIER_VENTE.ID_DOSSIER_VENTE AS ID_DOSSIER_VENTE,\t DOSSIER_VENTE.NOM AS DOSSIER_VENTE_NOM,\t DOSSIER_VENTE.ID_CLIENT AS ID_CLIENT,\t CLIENT.NOM AS CLIENT_NOM,\t PLANNING_PHOTO.COORD_LATITUDE AS COORD_LATITUDE,\t PLANNING_PHOTO.COORD_LONGITUDE AS COORD_LONGITUDE,\t PLANNING_PHOTO.RECORD_CRE AS RECORD_CRE  FROM  PLANNING,\t PLANNING_PHOTO,\t NUMERO_UNIQUE,\t DOSSIER_VENTE,\t CLIENT  WHERE   CLIENT.ID_CLIENT = DOSSIER_VENTE.ID_CLIENT AND  DOSSIER_VENTE.ID_DOSSIER_VENTE = NUMERO_UNIQUE.ID_DOSSIER_VENTE AND  NUMERO_UNIQUE.ID_NUMERO_UNIQUE = PLANNING.ID_NUMERO_UNIQUE AND  PLANNING.ID_PLANNING = PLANNING_PHOTO.ID_PLANNING  AND  ( PLANNING_PHOTO.DATEHEURE_PHOTO LIKE {dDatePhoto#0}% )";
    }

    @Override
    public int getIdWDR() {
        return be.norsario.MobileMDR.R.raw.req_galerie_photo;
    }

    @Override
    public String getNomFichier(int i) {
        switch (i) {
            case 0:
                return "PLANNING";
            case 1:
                return "PLANNING_PHOTO";
            case 2:
                return "NUMERO_UNIQUE";
            case 3:
                return "DOSSIER_VENTE";
            case 4:
                return "CLIENT";
            default:
                return null;
        }
    }

    @Override
    public String getNomFichierWDR() {
        return "req_galerie_photo";
    }

    @Override
    public String getNomLogique() {
        return "REQ_GALERIE_PHOTO";
    }
}
