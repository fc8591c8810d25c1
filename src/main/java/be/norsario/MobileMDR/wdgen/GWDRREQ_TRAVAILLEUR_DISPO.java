/*
 * Describes one query over four data files, QUALIFICATION, TRAVAILLEUR, EMPLOYEUR and BASE, as a
 * tree the WDDescRequeteWDR base class can work with. initArbre builds that tree as a Requete
 * holding a Select, a From, a Where and an OrderBy clause, and returns it. The Where clause joins
 * each worker to its base, employer and qualification, keeps only schedulable rows whose employer
 * type is below 3, and requires the parameter dDateJour to fall inside the worker's DATE_DEBUT to
 * DATE_FIN range. The remaining methods return constants describing the same query: its SQL text,
 * its file names by index, its resource id and its names.
 */
package be.norsario.MobileMDR.wdgen;

import be.norsario.MobileMDR.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, so every call to initArbre builds a new, independent tree and the other methods
 * return fixed values.
 */
public class GWDRREQ_TRAVAILLEUR_DISPO
  extends WDDescRequeteWDR
{
  /**
   * Builds the clauses in order: select list, file list, a nested condition tree, then sort keys,
   * and attaches each to the Requete; nothing is cached, so a change here must be matched in
   * getCodeSQLOriginal and in the index-based file lookups to stay consistent.
   */
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    // Each Rubrique added below gives a column name, its output alias and the file it comes from;
    // the order of ajouterElement calls is the column order of the result, which the INDEX_RUB
    // options in the sort clause rely on.
    WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
    select.setType(1);
    WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
    rubrique1.setNom("ID_TRAVAILLEUR");
    rubrique1.setAlias("ID_TRAVAILLEUR");
    rubrique1.setNomFichier("TRAVAILLEUR");
    rubrique1.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique1);
    WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
    rubrique2.setNom("NOM");
    rubrique2.setAlias("NOM");
    rubrique2.setNomFichier("TRAVAILLEUR");
    rubrique2.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique2);
    WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
    rubrique3.setNom("EST_PLANIFIABLE");
    rubrique3.setAlias("EST_PLANIFIABLE");
    rubrique3.setNomFichier("TRAVAILLEUR");
    rubrique3.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique3);
    WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
    rubrique4.setNom("ID_EMPLOYEUR");
    rubrique4.setAlias("ID_EMPLOYEUR");
    rubrique4.setNomFichier("TRAVAILLEUR");
    rubrique4.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique4);
    WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
    rubrique5.setNom("ID_QUALIFICATION");
    rubrique5.setAlias("ID_QUALIFICATION");
    rubrique5.setNomFichier("TRAVAILLEUR");
    rubrique5.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique5);
    WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
    rubrique6.setNom("NUM_INTERNE");
    rubrique6.setAlias("NUM_INTERNE");
    rubrique6.setNomFichier("TRAVAILLEUR");
    rubrique6.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique6);
    WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
    rubrique7.setNom("TEL_PORTABLE");
    rubrique7.setAlias("TEL_PORTABLE");
    rubrique7.setNomFichier("TRAVAILLEUR");
    rubrique7.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique7);
    WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
    rubrique8.setNom("ID_BASE");
    rubrique8.setAlias("ID_BASE");
    rubrique8.setNomFichier("TRAVAILLEUR");
    rubrique8.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique8);
    WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
    rubrique9.setNom("DATE_DEBUT");
    rubrique9.setAlias("DATE_DEBUT");
    rubrique9.setNomFichier("TRAVAILLEUR");
    rubrique9.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique9);
    WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
    rubrique10.setNom("DATE_FIN");
    rubrique10.setAlias("DATE_FIN");
    rubrique10.setNomFichier("TRAVAILLEUR");
    rubrique10.setAliasFichier("TRAVAILLEUR");
    select.ajouterElement(rubrique10);
    // EMPLOYEUR, QUALIFICATION and BASE each have a NOM column like TRAVAILLEUR, so these three
    // get prefixed aliases (EMPLOYEUR_NOM, QUALIFICATION_NOM, BASE_NOM) to keep them apart from
    // the worker's own NOM in the result.
    WDDescRequeteWDR.Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
    rubrique11.setNom("NOM");
    rubrique11.setAlias("EMPLOYEUR_NOM");
    rubrique11.setNomFichier("EMPLOYEUR");
    rubrique11.setAliasFichier("EMPLOYEUR");
    select.ajouterElement(rubrique11);
    WDDescRequeteWDR.Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
    rubrique12.setNom("TYPE_EMPLOYEUR");
    rubrique12.setAlias("EMPLOYEUR_TYPE");
    rubrique12.setNomFichier("EMPLOYEUR");
    rubrique12.setAliasFichier("EMPLOYEUR");
    select.ajouterElement(rubrique12);
    WDDescRequeteWDR.Rubrique rubrique13 = new WDDescRequeteWDR.Rubrique();
    rubrique13.setNom("NOM");
    rubrique13.setAlias("QUALIFICATION_NOM");
    rubrique13.setNomFichier("QUALIFICATION");
    rubrique13.setAliasFichier("QUALIFICATION");
    select.ajouterElement(rubrique13);
    WDDescRequeteWDR.Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique();
    rubrique14.setNom("COULEUR_FOND");
    rubrique14.setAlias("QUALIFICATION_COULEUR_FOND");
    rubrique14.setNomFichier("QUALIFICATION");
    rubrique14.setAliasFichier("QUALIFICATION");
    select.ajouterElement(rubrique14);
    WDDescRequeteWDR.Rubrique rubrique15 = new WDDescRequeteWDR.Rubrique();
    rubrique15.setNom("COULEUR_TEXTE");
    rubrique15.setAlias("QUALIFICATION_COULEUR_TEXTE");
    rubrique15.setNomFichier("QUALIFICATION");
    rubrique15.setAliasFichier("QUALIFICATION");
    select.ajouterElement(rubrique15);
    WDDescRequeteWDR.Rubrique rubrique16 = new WDDescRequeteWDR.Rubrique();
    rubrique16.setNom("NOM");
    rubrique16.setAlias("BASE_NOM");
    rubrique16.setNomFichier("BASE");
    rubrique16.setAliasFichier("BASE");
    select.ajouterElement(rubrique16);
    // Files are listed as QUALIFICATION, TRAVAILLEUR, EMPLOYEUR, BASE; getNomFichier and
    // getAliasFichier return them by this same position, 0 to 3, so reordering here requires
    // changing those switches too.
    WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier fichier1 = new WDDescRequeteWDR.Fichier();
    fichier1.setNom("QUALIFICATION");
    fichier1.setAlias("QUALIFICATION");
    from.ajouterElement(fichier1);
    WDDescRequeteWDR.Fichier fichier2 = new WDDescRequeteWDR.Fichier();
    fichier2.setNom("TRAVAILLEUR");
    fichier2.setAlias("TRAVAILLEUR");
    from.ajouterElement(fichier2);
    WDDescRequeteWDR.Fichier fichier3 = new WDDescRequeteWDR.Fichier();
    fichier3.setNom("EMPLOYEUR");
    fichier3.setAlias("EMPLOYEUR");
    from.ajouterElement(fichier3);
    WDDescRequeteWDR.Fichier fichier4 = new WDDescRequeteWDR.Fichier();
    fichier4.setNom("BASE");
    fichier4.setAlias("BASE");
    from.ajouterElement(fichier4);
    // The select and from clauses are attached before the condition tree is built; the where and
    // order-by clauses are attached further down once complete.
    WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);
    // The condition is built as a left-nested chain of binary AND nodes: expression1 is
    // expression2 AND the date range, expression2 is expression3 AND the employer-type test, and
    // so on down to expression6, which joins the first two equalities. Each node's text is its own
    // full sub-condition, which is why every string below is a shorter prefix of the one above it.
    WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.EST_PLANIFIABLE=1\r\n\tAND\t\tQUALIFICATION.EST_PLANIFIABLE=1\r\n\tAND\t\tEMPLOYEUR.TYPE_EMPLOYEUR < 3  \r\n\tAND\t\r\n\t(\r\n\t\tTRAVAILLEUR.DATE_DEBUT <= {dDateJour}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour}\t\t\t\t\r\n\t)");
    WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(24, "AND", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.EST_PLANIFIABLE=1\r\n\tAND\t\tQUALIFICATION.EST_PLANIFIABLE=1\r\n\tAND\t\tEMPLOYEUR.TYPE_EMPLOYEUR < 3");
    WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(24, "AND", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.EST_PLANIFIABLE=1\r\n\tAND\t\tQUALIFICATION.EST_PLANIFIABLE=1");
    WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(24, "AND", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.EST_PLANIFIABLE=1");
    WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(24, "AND", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION");
    WDDescRequeteWDR.Expression expression6 = new WDDescRequeteWDR.Expression(24, "AND", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR");
    // Leaf comparisons take their operands in the order they appear in the text: left column
    // first, then right column, literal or parameter.
    WDDescRequeteWDR.Expression expression7 = new WDDescRequeteWDR.Expression(9, "=", "BASE.ID_BASE = TRAVAILLEUR.ID_BASE");
    WDDescRequeteWDR.Rubrique rubrique17 = new WDDescRequeteWDR.Rubrique();
    rubrique17.setNom("BASE.ID_BASE");
    rubrique17.setAlias("ID_BASE");
    rubrique17.setNomFichier("BASE");
    rubrique17.setAliasFichier("BASE");
    expression7.ajouterElement(rubrique17);
    WDDescRequeteWDR.Rubrique rubrique18 = new WDDescRequeteWDR.Rubrique();
    rubrique18.setNom("TRAVAILLEUR.ID_BASE");
    rubrique18.setAlias("ID_BASE");
    rubrique18.setNomFichier("TRAVAILLEUR");
    rubrique18.setAliasFichier("TRAVAILLEUR");
    expression7.ajouterElement(rubrique18);
    // Wiring happens bottom-up: each leaf is added to its parent AND node, and that node is then
    // added as the left operand of the next larger node, so the full chain only exists once
    // expression1 receives its last operand.
    expression6.ajouterElement(expression7);
    WDDescRequeteWDR.Expression expression8 = new WDDescRequeteWDR.Expression(9, "=", "EMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR");
    WDDescRequeteWDR.Rubrique rubrique19 = new WDDescRequeteWDR.Rubrique();
    rubrique19.setNom("EMPLOYEUR.ID_EMPLOYEUR");
    rubrique19.setAlias("ID_EMPLOYEUR");
    rubrique19.setNomFichier("EMPLOYEUR");
    rubrique19.setAliasFichier("EMPLOYEUR");
    expression8.ajouterElement(rubrique19);
    WDDescRequeteWDR.Rubrique rubrique20 = new WDDescRequeteWDR.Rubrique();
    rubrique20.setNom("TRAVAILLEUR.ID_EMPLOYEUR");
    rubrique20.setAlias("ID_EMPLOYEUR");
    rubrique20.setNomFichier("TRAVAILLEUR");
    rubrique20.setAliasFichier("TRAVAILLEUR");
    expression8.ajouterElement(rubrique20);
    expression6.ajouterElement(expression8);
    // The three equality joins act as inner joins: a worker appears only if its ID_BASE,
    // ID_EMPLOYEUR and ID_QUALIFICATION each match a row in BASE, EMPLOYEUR and QUALIFICATION.
    expression5.ajouterElement(expression6);
    WDDescRequeteWDR.Expression expression9 = new WDDescRequeteWDR.Expression(9, "=", "QUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION");
    WDDescRequeteWDR.Rubrique rubrique21 = new WDDescRequeteWDR.Rubrique();
    rubrique21.setNom("QUALIFICATION.ID_QUALIFICATION");
    rubrique21.setAlias("ID_QUALIFICATION");
    rubrique21.setNomFichier("QUALIFICATION");
    rubrique21.setAliasFichier("QUALIFICATION");
    expression9.ajouterElement(rubrique21);
    WDDescRequeteWDR.Rubrique rubrique22 = new WDDescRequeteWDR.Rubrique();
    rubrique22.setNom("TRAVAILLEUR.ID_QUALIFICATION");
    rubrique22.setAlias("ID_QUALIFICATION");
    rubrique22.setNomFichier("TRAVAILLEUR");
    rubrique22.setAliasFichier("TRAVAILLEUR");
    expression9.ajouterElement(rubrique22);
    expression5.ajouterElement(expression9);
    expression4.ajouterElement(expression5);
    // Both the worker and its qualification must have EST_PLANIFIABLE equal to 1; a schedulable
    // worker with a non-schedulable qualification is left out.
    WDDescRequeteWDR.Expression expression10 = new WDDescRequeteWDR.Expression(9, "=", "TRAVAILLEUR.EST_PLANIFIABLE=1");
    WDDescRequeteWDR.Rubrique rubrique23 = new WDDescRequeteWDR.Rubrique();
    rubrique23.setNom("TRAVAILLEUR.EST_PLANIFIABLE");
    rubrique23.setAlias("EST_PLANIFIABLE");
    rubrique23.setNomFichier("TRAVAILLEUR");
    rubrique23.setAliasFichier("TRAVAILLEUR");
    expression10.ajouterElement(rubrique23);
    WDDescRequeteWDR.Literal literal1 = new WDDescRequeteWDR.Literal();
    literal1.setValeur("1");
    literal1.setTypeWL(1);
    expression10.ajouterElement(literal1);
    expression4.ajouterElement(expression10);
    expression3.ajouterElement(expression4);
    WDDescRequeteWDR.Expression expression11 = new WDDescRequeteWDR.Expression(9, "=", "QUALIFICATION.EST_PLANIFIABLE=1");
    WDDescRequeteWDR.Rubrique rubrique24 = new WDDescRequeteWDR.Rubrique();
    rubrique24.setNom("QUALIFICATION.EST_PLANIFIABLE");
    rubrique24.setAlias("EST_PLANIFIABLE");
    rubrique24.setNomFichier("QUALIFICATION");
    rubrique24.setAliasFichier("QUALIFICATION");
    expression11.ajouterElement(rubrique24);
    WDDescRequeteWDR.Literal literal2 = new WDDescRequeteWDR.Literal();
    literal2.setValeur("1");
    literal2.setTypeWL(1);
    expression11.ajouterElement(literal2);
    expression3.ajouterElement(expression11);
    expression2.ajouterElement(expression3);
    // Strict comparison: an employer with TYPE_EMPLOYEUR 2 passes, one with 3 is excluded.
    WDDescRequeteWDR.Expression expression12 = new WDDescRequeteWDR.Expression(11, "<", "EMPLOYEUR.TYPE_EMPLOYEUR < 3");
    WDDescRequeteWDR.Rubrique rubrique25 = new WDDescRequeteWDR.Rubrique();
    rubrique25.setNom("EMPLOYEUR.TYPE_EMPLOYEUR");
    rubrique25.setAlias("TYPE_EMPLOYEUR");
    rubrique25.setNomFichier("EMPLOYEUR");
    rubrique25.setAliasFichier("EMPLOYEUR");
    expression12.ajouterElement(rubrique25);
    WDDescRequeteWDR.Literal literal3 = new WDDescRequeteWDR.Literal();
    literal3.setValeur("3");
    literal3.setTypeWL(8);
    expression12.ajouterElement(literal3);
    expression2.ajouterElement(expression12);
    expression1.ajouterElement(expression2);
    // Both bounds are inclusive and both compare against the same parameter: with DATE_DEBUT equal
    // to dDateJour, or DATE_FIN equal to dDateJour, the worker is still returned.
    WDDescRequeteWDR.Expression expression13 = new WDDescRequeteWDR.Expression(24, "AND", "TRAVAILLEUR.DATE_DEBUT <= {dDateJour}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour}");
    WDDescRequeteWDR.Expression expression14 = new WDDescRequeteWDR.Expression(12, "<=", "TRAVAILLEUR.DATE_DEBUT <= {dDateJour}");
    WDDescRequeteWDR.Rubrique rubrique26 = new WDDescRequeteWDR.Rubrique();
    rubrique26.setNom("TRAVAILLEUR.DATE_DEBUT");
    rubrique26.setAlias("DATE_DEBUT");
    rubrique26.setNomFichier("TRAVAILLEUR");
    rubrique26.setAliasFichier("TRAVAILLEUR");
    expression14.ajouterElement(rubrique26);
    // The parameter is referenced only by name; two separate Parametre nodes both named dDateJour
    // stand for the single value the caller supplies.
    WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
    parametre1.setNom("dDateJour");
    expression14.ajouterElement(parametre1);
    expression13.ajouterElement(expression14);
    WDDescRequeteWDR.Expression expression15 = new WDDescRequeteWDR.Expression(14, ">=", "TRAVAILLEUR.DATE_FIN >= {dDateJour}");
    WDDescRequeteWDR.Rubrique rubrique27 = new WDDescRequeteWDR.Rubrique();
    rubrique27.setNom("TRAVAILLEUR.DATE_FIN");
    rubrique27.setAlias("DATE_FIN");
    rubrique27.setNomFichier("TRAVAILLEUR");
    rubrique27.setAliasFichier("TRAVAILLEUR");
    expression15.ajouterElement(rubrique27);
    WDDescRequeteWDR.Parametre parametre2 = new WDDescRequeteWDR.Parametre();
    parametre2.setNom("dDateJour");
    expression15.ajouterElement(parametre2);
    expression13.ajouterElement(expression15);
    expression1.ajouterElement(expression13);
    // The where clause receives only the root node expression1; every other condition is reached
    // through it.
    WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
    where.ajouterElement(expression1);
    requete.ajouterClause(where);
    // Rows are sorted by employer id first, then by the worker's name within each employer.
    WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
    WDDescRequeteWDR.Rubrique rubrique28 = new WDDescRequeteWDR.Rubrique();
    rubrique28.setNom("ID_EMPLOYEUR");
    rubrique28.setAlias("ID_EMPLOYEUR");
    rubrique28.setNomFichier("TRAVAILLEUR");
    rubrique28.setAliasFichier("TRAVAILLEUR");
    rubrique28.ajouterOption(EWDOptionRequete.TRI, "0");
    // Here 3 matches the zero-based position of TRAVAILLEUR.ID_EMPLOYEUR in the select list, the
    // fourth column added above.
    rubrique28.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
    orderBy.ajouterElement(rubrique28);
    WDDescRequeteWDR.Rubrique rubrique29 = new WDDescRequeteWDR.Rubrique();
    rubrique29.setNom("NOM");
    rubrique29.setAlias("NOM");
    rubrique29.setNomFichier("TRAVAILLEUR");
    rubrique29.setAliasFichier("TRAVAILLEUR");
    rubrique29.ajouterOption(EWDOptionRequete.TRI, "0");
    // Here 1 matches the zero-based position of TRAVAILLEUR.NOM, the second select column, so this
    // sorts by the worker's name and not by the other NOM columns aliased separately.
    rubrique29.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
    orderBy.ajouterElement(rubrique29);
    requete.ajouterClause(orderBy);
    return requete;
  }
  
  /**
   * Maps a file position from the From clause to its alias; since each alias equals its file name,
   * this returns the same values as getNomFichier.
   */
  public String getAliasFichier(int index)
  {
    switch (index)
    {
    case 0: 
      return "QUALIFICATION";
    case 1: 
      return "TRAVAILLEUR";
    case 2: 
      return "EMPLOYEUR";
    case 3: 
      return "BASE";
    }
    // Any index outside 0 to 3, including negative values, yields null, so callers must stop at
    // four files.
    return null;
  }
  
  /**
   * Returns the full SQL text the tree in initArbre describes, with the same columns, aliases,
   * join and filter conditions and sort order; here the parameter appears as {dDateJour#0} in both
   * places it is used.
   */
  public String getCodeSQLOriginal()
  {
    return "SELECT \r\n\tTRAVAILLEUR.ID_TRAVAILLEUR AS ID_TRAVAILLEUR,\t\r\n\tTRAVAILLEUR.NOM AS NOM,\t\r\n\tTRAVAILLEUR.EST_PLANIFIABLE AS EST_PLANIFIABLE,\t\r\n\tTRAVAILLEUR.ID_EMPLOYEUR AS ID_EMPLOYEUR,\t\r\n\tTRAVAILLEUR.ID_QUALIFICATION AS ID_QUALIFICATION,\t\r\n\tTRAVAILLEUR.NUM_INTERNE AS NUM_INTERNE,\t\r\n\tTRAVAILLEUR.TEL_PORTABLE AS TEL_PORTABLE,\t\r\n\tTRAVAILLEUR.ID_BASE AS ID_BASE,\t\r\n\tTRAVAILLEUR.DATE_DEBUT AS DATE_DEBUT,\t\r\n\tTRAVAILLEUR.DATE_FIN AS DATE_FIN,\t\r\n\tEMPLOYEUR.NOM AS EMPLOYEUR_NOM,\r\n\tEMPLOYEUR.TYPE_EMPLOYEUR AS EMPLOYEUR_TYPE,\t\r\n\tQUALIFICATION.NOM AS QUALIFICATION_NOM,\t\r\n\tQUALIFICATION.COULEUR_FOND AS QUALIFICATION_COULEUR_FOND,\t\r\n\tQUALIFICATION.COULEUR_TEXTE AS QUALIFICATION_COULEUR_TEXTE,\t\r\n\tBASE.NOM AS BASE_NOM\r\nFROM \r\n\tQUALIFICATION,\t\r\n\tTRAVAILLEUR,\t\r\n\tEMPLOYEUR,\t\r\n\tBASE\r\nWHERE \r\n\tBASE.ID_BASE = TRAVAILLEUR.ID_BASE\r\n\tAND\t\tEMPLOYEUR.ID_EMPLOYEUR = TRAVAILLEUR.ID_EMPLOYEUR\r\n\tAND\t\tQUALIFICATION.ID_QUALIFICATION = TRAVAILLEUR.ID_QUALIFICATION\r\n\tAND\t\tTRAVAILLEUR.EST_PLANIFIABLE=1\r\n\tAND\t\tQUALIFICATION.EST_PLANIFIABLE=1\r\n\tAND\t\tEMPLOYEUR.TYPE_EMPLOYEUR < 3  \r\n\tAND\t\r\n\t(\r\n\t\tTRAVAILLEUR.DATE_DEBUT <= {dDateJour#0}\r\n\t\tAND\tTRAVAILLEUR.DATE_FIN >= {dDateJour#0}\t\t\t\t\r\n\t)\t\t\t\t\r\nORDER BY \r\n\tID_EMPLOYEUR ASC,\t\r\n\tNOM ASC";
  }
  
  /**
   * Resource id from the generated R class, paired with the file name returned by
   * getNomFichierWDR.
   */
  public int getIdWDR()
  {
    return R.raw.req_travailleur_dispo;
  }
  
  /**
   * Same position-to-file mapping as getAliasFichier, following the From clause order, with null
   * for any index other than 0 to 3.
   */
  public String getNomFichier(int index)
  {
    switch (index)
    {
    case 0: 
      return "QUALIFICATION";
    case 1: 
      return "TRAVAILLEUR";
    case 2: 
      return "EMPLOYEUR";
    case 3: 
      return "BASE";
    }
    return null;
  }
  
  /**
   * Lower-case name matching the R.raw resource field used in getIdWDR.
   */
  public String getNomFichierWDR()
  {
    return "req_travailleur_dispo";
  }
  
  /**
   * Upper-case name of the query, matching the class name without its GWDR prefix.
   */
  public String getNomLogique()
  {
    return "REQ_TRAVAILLEUR_DISPO";
  }
}
