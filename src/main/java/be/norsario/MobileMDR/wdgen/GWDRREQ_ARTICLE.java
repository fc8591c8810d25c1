/*
 * Describes a stored query that returns the ID_ARTICLE, NOM, FAMILLE, STOCK_ACTUEL and ID_UNITE
 * columns of ARTICLE rows whose FAMILLE equals the parameter sIdFamille. The query exists in two
 * forms that must stay in step: initArbre builds it as an object tree of SELECT, FROM and WHERE
 * clauses, and getCodeSQLOriginal returns the same query as SQL text. getIdWDR and
 * getNomFichierWDR link the description to the raw resource req_article. getNomFichier and
 * getAliasFichier give the one file the query reads, looked up by index.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ARTICLE extends WDDescRequeteWDR {

	// Builds the parsed query tree matching getCodeSQLOriginal()
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Clauses are attached in SELECT, FROM, WHERE order, the same order as in the SQL text.
		Requete arbre_Requete1 = new Requete( 1 );
		Select arbre_Select2 = new Select( );
		arbre_Select2.setType( 1 );
		// Each column node holds the column name, its result alias and the name and alias of its
		// file; the alias equals the column name, so result columns keep their table names.
		Rubrique arbre_Rubrique3 = new Rubrique( );
		arbre_Rubrique3.setNom( "ID_ARTICLE" );
		arbre_Rubrique3.setAlias( "ID_ARTICLE" );
		arbre_Rubrique3.setNomFichier( "ARTICLE" );
		arbre_Rubrique3.setAliasFichier( "ARTICLE" );
		arbre_Select2.ajouterElement( arbre_Rubrique3 );
		Rubrique arbre_Rubrique4 = new Rubrique( );
		arbre_Rubrique4.setNom( "NOM" );
		arbre_Rubrique4.setAlias( "NOM" );
		arbre_Rubrique4.setNomFichier( "ARTICLE" );
		arbre_Rubrique4.setAliasFichier( "ARTICLE" );
		arbre_Select2.ajouterElement( arbre_Rubrique4 );
		Rubrique arbre_Rubrique5 = new Rubrique( );
		arbre_Rubrique5.setNom( "FAMILLE" );
		arbre_Rubrique5.setAlias( "FAMILLE" );
		arbre_Rubrique5.setNomFichier( "ARTICLE" );
		arbre_Rubrique5.setAliasFichier( "ARTICLE" );
		arbre_Select2.ajouterElement( arbre_Rubrique5 );
		Rubrique arbre_Rubrique6 = new Rubrique( );
		arbre_Rubrique6.setNom( "STOCK_ACTUEL" );
		arbre_Rubrique6.setAlias( "STOCK_ACTUEL" );
		arbre_Rubrique6.setNomFichier( "ARTICLE" );
		arbre_Rubrique6.setAliasFichier( "ARTICLE" );
		arbre_Select2.ajouterElement( arbre_Rubrique6 );
		Rubrique arbre_Rubrique7 = new Rubrique( );
		arbre_Rubrique7.setNom( "ID_UNITE" );
		arbre_Rubrique7.setAlias( "ID_UNITE" );
		arbre_Rubrique7.setNomFichier( "ARTICLE" );
		arbre_Rubrique7.setAliasFichier( "ARTICLE" );
		arbre_Select2.ajouterElement( arbre_Rubrique7 );
		// The select clause is attached only after all five column nodes have been added to it.
		arbre_Requete1.ajouterClause( arbre_Select2 );
		From arbre_From8 = new From( );
		Fichier arbre_Fichier9 = new Fichier( );
		arbre_Fichier9.setNom( "ARTICLE" );
		arbre_Fichier9.setAlias( "ARTICLE" );
		arbre_From8.ajouterElement( arbre_Fichier9 );
		arbre_Requete1.ajouterClause( arbre_From8 );
		Where arbre_Where10 = new Where( );
		// The condition text writes the placeholder as {sIdFamille}, without the #0 suffix used in
		// getCodeSQLOriginal; the column operand is added before the parameter operand.
		Expression arbre_Expression11 = new Expression( 9, "=", "ARTICLE.FAMILLE = {sIdFamille}" );
		Rubrique arbre_Rubrique12 = new Rubrique( );
		// Unlike the select-list nodes, this name is qualified with the file, while the alias
		// stays bare.
		arbre_Rubrique12.setNom( "ARTICLE.FAMILLE" );
		arbre_Rubrique12.setAlias( "FAMILLE" );
		arbre_Rubrique12.setNomFichier( "ARTICLE" );
		arbre_Rubrique12.setAliasFichier( "ARTICLE" );
		arbre_Expression11.ajouterElement( arbre_Rubrique12 );
		Parametre arbre_Parametre13 = new Parametre( );
		// The parameter is named without braces or index suffix.
		arbre_Parametre13.setNom( "sIdFamille" );
		arbre_Expression11.ajouterElement( arbre_Parametre13 );
		arbre_Where10.ajouterElement( arbre_Expression11 );
		arbre_Requete1.ajouterClause( arbre_Where10 );
		return arbre_Requete1;
	}

	public GWDRREQ_ARTICLE( )
	{
		super( );
	}

	@Override
	public String getNomFichier( int vIndex )
	{
		// Only index 0 gives a file, since the query reads ARTICLE alone; any other index,
		// including negative ones, falls through to null.
		switch( vIndex )
		{
			case 0:
			{
				return "ARTICLE";
			}
		}
		return null;
	}

	@Override
	public String getAliasFichier( int vIndex )
	{
		// The alias matches the file name because the FROM clause gives ARTICLE no alias of its
		// own.
		switch( vIndex )
		{
			case 0:
			{
				return "ARTICLE";
			}
		}
		return null;
	}

	@Override
	public int getIdWDR()
	{
		// Resource ID from the generated R class; it must name the same resource as
		// getNomFichierWDR.
		return be.norsario.MobileMDR.R.raw.req_article;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_article";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Lines are separated by CRLF and indented with tabs, and the parameter appears as
		// {sIdFamille#0}.
		return new StringBuilder( "SELECT " )
			.append( "\r\n\tARTICLE.ID_ARTICLE AS ID_ARTICLE,\t" )
			.append( "\r\n\tARTICLE.NOM AS NOM,\t" )
			.append( "\r\n\tARTICLE.FAMILLE AS FAMILLE,\t" )
			.append( "\r\n\tARTICLE.STOCK_ACTUEL AS STOCK_ACTUEL,\t\t" )
			.append( "\r\n\tARTICLE.ID_UNITE AS ID_UNITE" )
			.append( "\r\nFROM " )
			.append( "\r\n\tARTICLE" )
			.append( "\r\nWHERE " )
			.append( "\r\n\tARTICLE.FAMILLE = {sIdFamille#0}" )
			.toString( );
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_ARTICLE";
	}
}
