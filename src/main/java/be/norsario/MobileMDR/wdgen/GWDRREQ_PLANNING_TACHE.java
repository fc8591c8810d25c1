/*
 * Describes a query that joins PLANNING_TACHE with TACHE and ZONE and returns the task rows of one
 * planning, as a clause tree plus its logical name, resource identifiers and SQL text. initArbre
 * builds a SELECT of nine columns, a FROM with three tables, a WHERE tree that combines the two
 * join equalities with the filter on the parameter sIdPlanning, and an ORDER BY on ORDRE.
 * getNomFichier and getAliasFichier map positions 0 to 2 onto the tables in the order the FROM
 * clause adds them. getCodeSQLOriginal repeats the same query as text, so the tree, the table
 * lookups and that string have to be changed together.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;

public class GWDRREQ_PLANNING_TACHE extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "REQ_PLANNING_TACHE";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_planning_tache";
	}

	@Override
	public int getIdWDR()
	{
		// Returns the Android raw resource id generated for req_planning_tache, the same name
		// getNomFichierWDR returns.
		return be.norsario.MobileMDR.R.raw.req_planning_tache ;
	}

	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		// Clauses are added in SELECT, FROM, WHERE, ORDER BY order, matching the order of the SQL
		// text below.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause clause = null;

			clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
			((fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select)clause).setType(1);

			{
				// The first six columns come from PLANNING_TACHE with alias equal to name, which
				// places them at positions 0 to 5 of the result.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("ID_PLANNING");
				rubrique.setAlias("ID_PLANNING");
				rubrique.setNomFichier("PLANNING_TACHE");
				rubrique.setAliasFichier("PLANNING_TACHE");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("ID_ZONE");
				rubrique.setAlias("ID_ZONE");
				rubrique.setNomFichier("PLANNING_TACHE");
				rubrique.setAliasFichier("PLANNING_TACHE");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("ID_TACHE");
				rubrique.setAlias("ID_TACHE");
				rubrique.setNomFichier("PLANNING_TACHE");
				rubrique.setAliasFichier("PLANNING_TACHE");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("ORDRE");
				rubrique.setAlias("ORDRE");
				rubrique.setNomFichier("PLANNING_TACHE");
				rubrique.setAliasFichier("PLANNING_TACHE");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("HEURE_PRESTEE");
				rubrique.setAlias("HEURE_PRESTEE");
				rubrique.setNomFichier("PLANNING_TACHE");
				rubrique.setAliasFichier("PLANNING_TACHE");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("INFO_DETAIL");
				rubrique.setAlias("INFO_DETAIL");
				rubrique.setNomFichier("PLANNING_TACHE");
				rubrique.setAliasFichier("PLANNING_TACHE");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				// TACHE.NOM and ZONE.NOM share the column name NOM; the distinct aliases TACHE_NOM
				// and ZONE_NOM are what keep the two result columns apart, since one alias for
				// both would give two result columns of the same name.
				rubrique.setNom("NOM");
				rubrique.setAlias("TACHE_NOM");
				rubrique.setNomFichier("TACHE");
				rubrique.setAliasFichier("TACHE");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("EST_DEPENSE_CONTROLEE");
				rubrique.setAlias("EST_DEPENSE_CONTROLEE");
				rubrique.setNomFichier("TACHE");
				rubrique.setAliasFichier("TACHE");
				clause.ajouterElement(rubrique);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("NOM");
				rubrique.setAlias("ZONE_NOM");
				rubrique.setNomFichier("ZONE");
				rubrique.setAliasFichier("ZONE");
				clause.ajouterElement(rubrique);
			}
			requete.ajouterClause(clause);
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause clause = null;

			// FROM lists ZONE, PLANNING_TACHE, TACHE in this order, and getNomFichier and
			// getAliasFichier return the same sequence by index, so reordering here means
			// reordering both switches.
			clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
				fichier.setNom("ZONE");
				fichier.setAlias("ZONE");
				clause.ajouterElement(fichier);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
				fichier.setNom("PLANNING_TACHE");
				fichier.setAlias("PLANNING_TACHE");
				clause.ajouterElement(fichier);
			}
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
				fichier.setNom("TACHE");
				fichier.setAlias("TACHE");
				clause.ajouterElement(fichier);
			}
			requete.ajouterClause(clause);
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause clause = null;

			clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
			{
				// The WHERE root is an AND with two children: first an inner AND holding both join
				// equalities, then the equality on sIdPlanning. Its text keeps the line breaks,
				// tabs and parentheses of the source condition, while the SQL text below holds a
				// flattened form.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "TACHE.ID_TACHE = PLANNING_TACHE.ID_TACHE\r\n"+"\tAND\t\tZONE.ID_ZONE = PLANNING_TACHE.ID_ZONE\r\n"+"\tAND\r\n"+"\t(\r\n"+"\t\tPLANNING_TACHE.ID_PLANNING = {sIdPlanning}\r\n"+"\t)");
				{
					// This inner AND links each PLANNING_TACHE row to its TACHE row by ID_TACHE
					// and to its ZONE row by ID_ZONE; a row with no matching task or zone fails
					// these equalities and drops out of the result.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "TACHE.ID_TACHE = PLANNING_TACHE.ID_TACHE\r\n"+"\tAND\t\tZONE.ID_ZONE = PLANNING_TACHE.ID_ZONE");
					{
						// In each equality the two column elements are added in the order they
						// appear in the text, left side first.
						fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "TACHE.ID_TACHE = PLANNING_TACHE.ID_TACHE");
						{
							fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
							// The name carries the table prefix while the alias drops it; both
							// sides of this equality share the alias ID_TACHE and are told apart
							// only by their file name.
							rubrique.setNom("TACHE.ID_TACHE");
							rubrique.setAlias("ID_TACHE");
							rubrique.setNomFichier("TACHE");
							rubrique.setAliasFichier("TACHE");
							expression3.ajouterElement(rubrique);
						}
						{
							fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
							rubrique.setNom("PLANNING_TACHE.ID_TACHE");
							rubrique.setAlias("ID_TACHE");
							rubrique.setNomFichier("PLANNING_TACHE");
							rubrique.setAliasFichier("PLANNING_TACHE");
							expression3.ajouterElement(rubrique);
						}
						expression2.ajouterElement(expression3);
					}
					{
						fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "ZONE.ID_ZONE = PLANNING_TACHE.ID_ZONE");
						{
							fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
							// Same pattern as the task join: both sides carry alias ID_ZONE and
							// differ by file, ZONE here and PLANNING_TACHE below.
							rubrique.setNom("ZONE.ID_ZONE");
							rubrique.setAlias("ID_ZONE");
							rubrique.setNomFichier("ZONE");
							rubrique.setAliasFichier("ZONE");
							expression3.ajouterElement(rubrique);
						}
						{
							fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
							rubrique.setNom("PLANNING_TACHE.ID_ZONE");
							rubrique.setAlias("ID_ZONE");
							rubrique.setNomFichier("PLANNING_TACHE");
							rubrique.setAliasFichier("PLANNING_TACHE");
							expression3.ajouterElement(rubrique);
						}
						expression2.ajouterElement(expression3);
					}
					expression.ajouterElement(expression2);
				}
				{
					// Filters the joined rows to one planning; the column element goes first and
					// the sIdPlanning parameter second, matching the text.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "PLANNING_TACHE.ID_PLANNING = {sIdPlanning}");
					{
						fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
						rubrique.setNom("PLANNING_TACHE.ID_PLANNING");
						rubrique.setAlias("ID_PLANNING");
						rubrique.setNomFichier("PLANNING_TACHE");
						rubrique.setAliasFichier("PLANNING_TACHE");
						expression2.ajouterElement(rubrique);
					}
					{
						// The name must match the {sIdPlanning} placeholder in the expression
						// text; the SQL text below writes it as {sIdPlanning#0}.
						fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
						parametre.setNom("sIdPlanning");
						expression2.ajouterElement(parametre);
					}
					expression.ajouterElement(expression2);
				}
				clause.ajouterElement(expression);
			}
			requete.ajouterClause(clause);
		}
		{
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause clause = null;

			clause = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
			{
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
				rubrique.setNom("ORDRE");
				rubrique.setAlias("ORDRE");
				rubrique.setNomFichier("PLANNING_TACHE");
				rubrique.setAliasFichier("PLANNING_TACHE");
				// TRI "0" pairs with ASC in the SQL text below, where the photo query uses "1"
				// with DESC, so tasks come out with the lowest ORDRE first.
				rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
				// The value 3 matches ORDRE's zero-based position in the SELECT list: ID_PLANNING
				// 0, ID_ZONE 1, ID_TACHE 2, ORDRE 3; inserting a column ahead of ORDRE shifts that
				// position.
				rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
				clause.ajouterElement(rubrique);
			}
			requete.ajouterClause(clause);
		}
		return requete;
	}

	@Override
	public String getNomFichier(int nIndice)
	{
		// Indexes 0 to 2 follow the FROM order; a negative index or one above 2 falls through to
		// null.
		switch(nIndice)
		{
			case 0:
				return "ZONE";
			case 1:
				return "PLANNING_TACHE";
			case 2:
				return "TACHE";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndice)
	{
		// Returns the same names as getNomFichier because every table alias in FROM equals its
		// table name.
		switch(nIndice)
		{
			case 0:
				return "ZONE";
			case 1:
				return "PLANNING_TACHE";
			case 2:
				return "TACHE";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The nested AND tree appears here flattened, with parentheses kept only around the
		// planning filter. Some literal splits fall inside words (PLANNING_TACH + E, ZONE_N + OM),
		// so edits must keep the pieces joined exactly.
		return
			" SELECT  PLANNING_TACHE.ID_PLANNING AS ID_PLANNING,\t PLANNING_TACHE.ID_ZONE AS ID_ZONE,"+
			"\t PLANNING_TACHE.ID_TACHE AS ID_TACHE,\t PLANNING_TACHE.ORDRE AS ORDRE,\t PLANNING_TACH"+
			"E.HEURE_PRESTEE AS HEURE_PRESTEE,\t PLANNING_TACHE.INFO_DETAIL AS INFO_DETAIL,\t TACHE.NOM "+
			"AS TACHE_NOM,\t TACHE.EST_DEPENSE_CONTROLEE AS EST_DEPENSE_CONTROLEE,\t ZONE.NOM AS ZONE_N"+
			"OM  FROM  ZONE,\t PLANNING_TACHE,\t TACHE  WHERE   TACHE.ID_TACHE = PLANNING_TACHE.ID_TACHE"+
			" AND  ZONE.ID_ZONE = PLANNING_TACHE.ID_ZONE  AND  ( PLANNING_TACHE.ID_PLANNING = {sIdPlann"+
			"ing#0} )  ORDER BY  ORDRE ASC";
	}
	

}
