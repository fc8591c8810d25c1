/*
 * Describes a parameterised query that joins NUMUNI_OUTIL_CONLIN, NUMUNI_OUTIL and CONTRAT_LINE
 * through two equality conditions. It keeps only rows whose ID_NUMERO_UNIQUE equals the
 * sIdNumeroUnique parameter, and returns four identifier columns. initArbre builds the query as a
 * tree of select, from and where clauses, and getCodeSQLOriginal gives the same query as SQL text,
 * so a change to one has to be copied into the other. The remaining methods map file indexes to
 * names and return the query's logical name, file name and raw resource id.
 */
package be.norsario.MobileMDR.wdgen;

import be.norsario.MobileMDR.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NUMUNI_OUTIL_CONLIN_EXISTE extends WDDescRequeteWDR
{
	/**
	 * Maps file index 0, 1 and 2 to the aliases in the same order that initArbre adds the files to
	 * the FROM clause; any other index, negative ones included, returns null.
	 */
	public String getAliasFichier(int idFichier)
	{
		String sRetValue;
		
		switch(idFichier)
		{
			case 0:
				sRetValue = "NUMUNI_OUTIL_CONLIN";
				break;
			case 1:
				sRetValue = "NUMUNI_OUTIL";
				break;
			case 2:
				sRetValue = "CONTRAT_LINE";
				break;
			default:
				sRetValue = null;
		}
		
		return sRetValue;
	}
	
	/**
	 * Returns the same strings as getAliasFichier because each file is aliased to its own name; if
	 * an alias is ever changed, only the other switch should change.
	 */
	public String getNomFichier(int idFichier)
	{
		String sRetValue;
		
		switch(idFichier)
		{
			case 0:
				sRetValue = "NUMUNI_OUTIL_CONLIN";
				break;
			case 1:
				sRetValue = "NUMUNI_OUTIL";
				break;
			case 2:
				sRetValue = "CONTRAT_LINE";
				break;
			default:
				sRetValue = null;
		}
		
		return sRetValue;
	}
	
	/**
	 * This lowercase name matches the raw resource that getIdWDR returns.
	 */
	public String getNomFichierWDR()
	{
		return "req_numuni_outil_conlin_existe";
	}
	
	public String getNomLogique()
	{
		return "REQ_NUMUNI_OUTIL_CONLIN_EXISTE";
	}
	
	/**
	 * Builds the query tree in the order select, from, where. The where clause holds one root AND
	 * whose children are the two join conditions and the parameter filter.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Expression expression1;
		WDDescRequeteWDR.Expression expression2;
		WDDescRequeteWDR.Expression expression3;
		WDDescRequeteWDR.Expression expression4;
		Select select = new Select();
		select.setType(1);
		// The first three selected columns come from NUMUNI_OUTIL_CONLIN; only the fourth,
		// ID_NUMERO_UNIQUE, comes from NUMUNI_OUTIL.
		Rubrique iRubriqueRequete_1 = new Rubrique();
		iRubriqueRequete_1.setNom("ID_NUMUNI_OUTIL_CONLIN");
		iRubriqueRequete_1.setAlias("ID_NUMUNI_OUTIL_CONLIN");
		iRubriqueRequete_1.setNomFichier("NUMUNI_OUTIL_CONLIN");
		iRubriqueRequete_1.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		select.ajouterElement(iRubriqueRequete_1);
		Rubrique iRubriqueRequete_2 = new Rubrique();
		iRubriqueRequete_2.setNom("ID_NUMUNI_OUTIL");
		iRubriqueRequete_2.setAlias("ID_NUMUNI_OUTIL");
		iRubriqueRequete_2.setNomFichier("NUMUNI_OUTIL_CONLIN");
		iRubriqueRequete_2.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		select.ajouterElement(iRubriqueRequete_2);
		Rubrique iRubriqueRequete_3 = new Rubrique();
		iRubriqueRequete_3.setNom("ID_CONTRAT_LINE");
		iRubriqueRequete_3.setAlias("ID_CONTRAT_LINE");
		iRubriqueRequete_3.setNomFichier("NUMUNI_OUTIL_CONLIN");
		iRubriqueRequete_3.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		select.ajouterElement(iRubriqueRequete_3);
		Rubrique iRubriqueRequete_4 = new Rubrique();
		iRubriqueRequete_4.setNom("ID_NUMERO_UNIQUE");
		iRubriqueRequete_4.setAlias("ID_NUMERO_UNIQUE");
		iRubriqueRequete_4.setNomFichier("NUMUNI_OUTIL");
		iRubriqueRequete_4.setAliasFichier("NUMUNI_OUTIL");
		select.ajouterElement(iRubriqueRequete_4);
		From from = new From();
		Fichier iFichierRequete_1 = new Fichier();
		iFichierRequete_1.setNom("NUMUNI_OUTIL_CONLIN");
		iFichierRequete_1.setAlias("NUMUNI_OUTIL_CONLIN");
		from.ajouterElement(iFichierRequete_1);
		Fichier iFichierRequete_2 = new Fichier();
		iFichierRequete_2.setNom("NUMUNI_OUTIL");
		iFichierRequete_2.setAlias("NUMUNI_OUTIL");
		from.ajouterElement(iFichierRequete_2);
		Fichier iFichierRequete_3 = new Fichier();
		iFichierRequete_3.setNom("CONTRAT_LINE");
		iFichierRequete_3.setAlias("CONTRAT_LINE");
		from.ajouterElement(iFichierRequete_3);
		// The where clause is attached at the end, after its expression tree is complete.
		Requete iRequete = new Requete(1);
		iRequete.ajouterClause(select);
		iRequete.ajouterClause(from);
		// The root holds the full condition text and has two children: expression1, which joins
		// the two join equalities with AND, and expression4, which is the parameter filter. The
		// tree therefore nests as (join1 AND join2) AND filter.
		Expression expression = new Expression(
				24,
				"AND",
				"NUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\t\r\n\tNUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE=CONTRAT_LINE.ID_CONTRAT_LINE AND\r\n\tID_NUMERO_UNIQUE={sIdNumeroUnique}");
		expression1 = new Expression(
				24,
				"AND",
				"NUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\t\r\n\tNUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE=CONTRAT_LINE.ID_CONTRAT_LINE");
		// Each equality takes its two column operands in the same left-then-right order as its
		// text, for example NUMUNI_OUTIL first and NUMUNI_OUTIL_CONLIN second here.
		expression2 = new Expression(9, "=",	"NUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL");
		Rubrique iRubriqueExpression_1 = new Rubrique();
		iRubriqueExpression_1.setNom("NUMUNI_OUTIL.ID_NUMUNI_OUTIL");
		iRubriqueExpression_1.setAlias("ID_NUMUNI_OUTIL");
		iRubriqueExpression_1.setNomFichier("NUMUNI_OUTIL");
		iRubriqueExpression_1.setAliasFichier("NUMUNI_OUTIL");
		expression2.ajouterElement(iRubriqueExpression_1);
		Rubrique iRubriqueExpression_2 = new Rubrique();
		iRubriqueExpression_2.setNom("NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL");
		iRubriqueExpression_2.setAlias("ID_NUMUNI_OUTIL");
		iRubriqueExpression_2.setNomFichier("NUMUNI_OUTIL_CONLIN");
		iRubriqueExpression_2.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		expression2.ajouterElement(iRubriqueExpression_2);
		expression1.ajouterElement(expression2);
		expression3 = new Expression(9, "=",	"NUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE=CONTRAT_LINE.ID_CONTRAT_LINE");
		Rubrique iRubriqueExpression_3 = new Rubrique();
		iRubriqueExpression_3.setNom("NUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE");
		iRubriqueExpression_3.setAlias("ID_CONTRAT_LINE");
		iRubriqueExpression_3.setNomFichier("NUMUNI_OUTIL_CONLIN");
		iRubriqueExpression_3.setAliasFichier("NUMUNI_OUTIL_CONLIN");
		expression3.ajouterElement(iRubriqueExpression_3);
		Rubrique iRubriqueExpression_4 = new Rubrique();
		iRubriqueExpression_4.setNom("CONTRAT_LINE.ID_CONTRAT_LINE");
		iRubriqueExpression_4.setAlias("ID_CONTRAT_LINE");
		iRubriqueExpression_4.setNomFichier("CONTRAT_LINE");
		iRubriqueExpression_4.setAliasFichier("CONTRAT_LINE");
		expression3.ajouterElement(iRubriqueExpression_4);
		expression1.ajouterElement(expression3);
		expression.ajouterElement(expression1);
		// The text names ID_NUMERO_UNIQUE without a file, but the operand below ties it to
		// NUMUNI_OUTIL.ID_NUMERO_UNIQUE.
		expression4 = new Expression(9, "=",	"ID_NUMERO_UNIQUE={sIdNumeroUnique}");
		Rubrique iRubriqueExpression_5 = new Rubrique();
		iRubriqueExpression_5.setNom("NUMUNI_OUTIL.ID_NUMERO_UNIQUE");
		iRubriqueExpression_5.setAlias("ID_NUMERO_UNIQUE");
		iRubriqueExpression_5.setNomFichier("NUMUNI_OUTIL");
		iRubriqueExpression_5.setAliasFichier("NUMUNI_OUTIL");
		expression4.ajouterElement(iRubriqueExpression_5);
		// The parameter name has no braces; it refers to the {sIdNumeroUnique} placeholder in the
		// filter text above.
		Parametre iParametre = new Parametre();
		iParametre.setNom("sIdNumeroUnique");
		expression4.ajouterElement(iParametre);
		expression.ajouterElement(expression4);
		Where where = new Where();
		where.ajouterElement(expression);
		iRequete.ajouterClause(where);
		return iRequete;
	}
	
	/**
	 * Gives the same query as text. Here the placeholder is written {sIdNumeroUnique#0}, with a
	 * suffix that the tree's expression text does not have.
	 */
	public String getCodeSQLOriginal()
	{
		return 
		"SELECT \r\n" +
		"\tNUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL_CONLIN AS ID_NUMUNI_OUTIL_CONLIN,\t\r\n" +
		"\tNUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AS ID_NUMUNI_OUTIL,\t\r\n" +
		"\tNUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE AS ID_CONTRAT_LINE,\r\n" +
		"\tNUMUNI_OUTIL.ID_NUMERO_UNIQUE AS ID_NUMERO_UNIQUE\t\t\t\r\n" +
		"FROM \r\n" +
		"\tNUMUNI_OUTIL_CONLIN,\r\n" +
		"\tNUMUNI_OUTIL,\r\n" +
		"\tCONTRAT_LINE\r\n" +
		"WHERE\t\r\n" +
		"\tNUMUNI_OUTIL.ID_NUMUNI_OUTIL=NUMUNI_OUTIL_CONLIN.ID_NUMUNI_OUTIL AND\t\r\n" +
		"\tNUMUNI_OUTIL_CONLIN.ID_CONTRAT_LINE=CONTRAT_LINE.ID_CONTRAT_LINE AND\r\n" +
		"\tID_NUMERO_UNIQUE={sIdNumeroUnique#0}";
	}
	
	/**
	 * Links this description to the raw resource whose name getNomFichierWDR returns.
	 */
	public int getIdWDR()
	{
		return R.raw.req_numuni_outil_conlin_existe;
	}
}
