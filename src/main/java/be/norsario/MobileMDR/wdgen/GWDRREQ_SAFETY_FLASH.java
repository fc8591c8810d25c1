/*
 * Describes one read-only query over the SAFETY_FLASH file, both as an object tree built by
 * initArbre and as the equivalent SQL text returned by getCodeSQLOriginal. The tree selects
 * fourteen columns, keeps rows whose DATE_DEB to DATE_FIN span contains the dDate parameter and
 * whose EST_PUBLIE equals 1, and orders by DATE_DEB. The remaining methods report metadata for the
 * same query: its file name and alias by index, the raw resource holding its compiled form, and
 * its logical name. Any change to columns, filter or sort must be made in both the tree and the
 * SQL text so they stay in agreement.
 */
package be.norsario.MobileMDR.wdgen;

import be.norsario.MobileMDR.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SAFETY_FLASH extends WDDescRequeteWDR
{
  /**
   * Builds a fresh tree on each call from four clauses added in order: select, from, where, then
   * order by.
   */
  public WDDescRequeteWDR.Requete initArbre()
    throws WDInvalidSQLException
  {
    WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
    select.setType(1);
    // Each column gets its bare name as both name and alias and is tied to SAFETY_FLASH; the
    // variable is reassigned for every column so each added element is a distinct object.
    WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("NOM");
    rubrique.setAlias("NOM");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("DATE_DEB");
    rubrique.setAlias("DATE_DEB");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("DATE_FIN");
    rubrique.setAlias("DATE_FIN");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("INFO_DETAIL");
    rubrique.setAlias("INFO_DETAIL");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("EST_PUBLIE");
    rubrique.setAlias("EST_PUBLIE");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("EST_INTRO");
    rubrique.setAlias("EST_INTRO");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("TYPE_PUBLICATION");
    rubrique.setAlias("TYPE_PUBLICATION");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("TEXTE_NL_HTML");
    rubrique.setAlias("TEXTE_NL_HTML");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("TEXTE_FR_HTML");
    rubrique.setAlias("TEXTE_FR_HTML");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IMAGE_FR");
    rubrique.setAlias("IMAGE_FR");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("IMAGE_NL");
    rubrique.setAlias("IMAGE_NL");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("LIEN_VIDEO_FR");
    rubrique.setAlias("LIEN_VIDEO_FR");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    rubrique.setNom("LIEN_VIDEO_NL");
    rubrique.setAlias("LIEN_VIDEO_NL");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    rubrique = new WDDescRequeteWDR.Rubrique();
    // ID_SAFETY_FLASH is added last, so it is the final column, matching its last place in the SQL
    // text.
    rubrique.setNom("ID_SAFETY_FLASH");
    rubrique.setAlias("ID_SAFETY_FLASH");
    rubrique.setNomFichier("SAFETY_FLASH");
    rubrique.setAliasFichier("SAFETY_FLASH");
    select.ajouterElement(rubrique);
    // Only one file is listed, so the query has no join and every column comes from SAFETY_FLASH.
    WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
    fichier.setNom("SAFETY_FLASH");
    fichier.setAlias("SAFETY_FLASH");
    from.ajouterElement(fichier);
    WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);
    // expression1 is the outer AND; its children are expression2, the two date bounds, and
    // expression5, the publication test, matching the full condition text stored here.
    WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "SAFETY_FLASH.DATE_DEB <= {dDate}\r\n\tAND\tSAFETY_FLASH.DATE_FIN >= {dDate}\r\n\tAND\tSAFETY_FLASH.EST_PUBLIE = 1");
    WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(24, "AND", "SAFETY_FLASH.DATE_DEB <= {dDate}\r\n\tAND\tSAFETY_FLASH.DATE_FIN >= {dDate}");
    WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(12, "<=", "SAFETY_FLASH.DATE_DEB <= {dDate}");
    // Columns inside filter expressions use the file-qualified name, unlike the select list, while
    // the alias stays the bare column name.
    WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
    rubrique1.setNom("SAFETY_FLASH.DATE_DEB");
    rubrique1.setAlias("DATE_DEB");
    rubrique1.setNomFichier("SAFETY_FLASH");
    rubrique1.setAliasFichier("SAFETY_FLASH");
    expression3.ajouterElement(rubrique1);
    // A separate Parametre object named dDate is created for each comparison; the SQL text writes
    // both as {dDate#0}, so one supplied value feeds both bounds.
    WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
    parametre.setNom("dDate");
    expression3.ajouterElement(parametre);
    // Nesting: for dDate on a given day, a row starting before it and ending after it passes
    // expression2; a row starting after it fails expression3 and is dropped.
    expression2.ajouterElement(expression3);
    WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(14, ">=", "SAFETY_FLASH.DATE_FIN >= {dDate}");
    WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
    rubrique2.setNom("SAFETY_FLASH.DATE_FIN");
    rubrique2.setAlias("DATE_FIN");
    rubrique2.setNomFichier("SAFETY_FLASH");
    rubrique2.setAliasFichier("SAFETY_FLASH");
    expression4.ajouterElement(rubrique2);
    WDDescRequeteWDR.Parametre parametre2 = new WDDescRequeteWDR.Parametre();
    parametre2.setNom("dDate");
    expression4.ajouterElement(parametre2);
    expression2.ajouterElement(expression4);
    expression1.ajouterElement(expression2);
    // Compares EST_PUBLIE with the literal 1 built below, so rows with any other value are
    // excluded even when the date span matches.
    WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(9, "=", "SAFETY_FLASH.EST_PUBLIE = 1");
    WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
    rubrique3.setNom("SAFETY_FLASH.EST_PUBLIE");
    rubrique3.setAlias("EST_PUBLIE");
    rubrique3.setNomFichier("SAFETY_FLASH");
    rubrique3.setAliasFichier("SAFETY_FLASH");
    expression5.ajouterElement(rubrique3);
    WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
    literal.setValeur("1");
    literal.setTypeWL(1);
    expression5.ajouterElement(literal);
    expression1.ajouterElement(expression5);
    // The where clause holds only expression1; the nested children carry the rest of the
    // condition.
    WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
    where.ajouterElement(expression1);
    requete.ajouterClause(where);
    // The sort key is the bare DATE_DEB column; the SQL text sorts it descending, so the newest
    // start date comes first.
    WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
    WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
    rubrique4.setNom("DATE_DEB");
    rubrique4.setAlias("DATE_DEB");
    rubrique4.setNomFichier("SAFETY_FLASH");
    rubrique4.setAliasFichier("SAFETY_FLASH");
    // These two options, both with value "1", are what the tree carries for the sort; keep them
    // consistent with the DESC in the SQL text.
    rubrique4.ajouterOption(EWDOptionRequete.TRI, "1");
    rubrique4.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
    orderBy.ajouterElement(rubrique4);
    requete.ajouterClause(orderBy);
    return requete;
  }
  
  /**
   * The query uses a single file, so only index 0 yields an alias; every other index returns null.
   */
  public String getAliasFichier(int index)
  {
    switch (index)
    {
    case 0: 
      return "SAFETY_FLASH";
    }
    return null;
  }
  
  /**
   * Plain SQL equivalent of the tree; the #0 suffix marks both dDate references as the same
   * parameter.
   */
  public String getCodeSQLOriginal()
  {
	  return  " SELECT  SAFETY_FLASH.NOM AS NOM,\t SAFETY_FLASH.DATE_DEB AS DATE_DEB,\t SAFETY_FLASH.DATE_FIN AS DATE_FIN,\t SAFETY_FLASH.INFO_DETAIL AS INFO_DETAIL,\t SAFETY_FLASH.EST_PUBLIE AS EST_PUBLIE,\t SAFETY_FLASH.EST_INTRO AS EST_INTRO,\t SAFETY_FLASH.TYPE_PUBLICATION AS TYPE_PUBLICATION,\t SAFETY_FLASH.TEXTE_NL_HTML AS TEXTE_NL_HTML,\t SAFETY_FLASH.TEXTE_FR_HTML AS TEXTE_FR_HTML,\t SAFETY_FLASH.IMAGE_FR AS IMAGE_FR,\t SAFETY_FLASH.IMAGE_NL AS IMAGE_NL,\t SAFETY_FLASH.LIEN_VIDEO_FR AS LIEN_VIDEO_FR,\t SAFETY_FLASH.LIEN_VIDEO_NL AS LIEN_VIDEO_NL,\t SAFETY_FLASH.ID_SAFETY_FLASH AS ID_SAFETY_FLASH  FROM  SAFETY_FLASH  WHERE   SAFETY_FLASH.DATE_DEB <= {dDate#0} AND\tSAFETY_FLASH.DATE_FIN >= {dDate#0} AND\tSAFETY_FLASH.EST_PUBLIE = 1  ORDER BY  DATE_DEB DESC";
  }
  
  /**
   * Returns the generated resource id of the raw file req_safety_flash, the same name
   * getNomFichierWDR gives as a string.
   */
  public int getIdWDR()
  {
    return R.raw.req_safety_flash;
  }
  
  /**
   * Same single-file rule as getAliasFichier: index 0 gives SAFETY_FLASH, any other index null.
   */
  public String getNomFichier(int index)
  {
    switch (index)
    {
    case 0: 
      return "SAFETY_FLASH";
    }
    return null;
  }
  
  public String getNomFichierWDR()
  {
    return "req_safety_flash";
  }
  
  /**
   * Logical name of the query, the upper-case form of the resource file name.
   */
  public String getNomLogique()
  {
    return "REQ_SAFETY_FLASH";
  }
}
