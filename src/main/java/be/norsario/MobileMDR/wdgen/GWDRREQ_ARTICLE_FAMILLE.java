/*
 * Describes a parameterless query that lists each distinct FAMILLE value in ARTICLE, sorted in
 * ascending order. initArbre builds it as a tree of SELECT, FROM and ORDER BY clauses that matches
 * the text from getCodeSQLOriginal. Other methods link it to the raw resource req_article_famille
 * and give ARTICLE as the only file.
 */
package be.norsario.MobileMDR.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ARTICLE_FAMILLE extends WDDescRequeteWDR {

	// Builds the parsed query tree matching getCodeSQLOriginal()
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Requete arbre_Requete1 = new Requete( 1 );
		Select arbre_Select2 = new Select( );
		// No WHERE clause is built, so the query returns one row for each family value.
		arbre_Select2.setType( 0 );
		Rubrique arbre_Rubrique3 = new Rubrique( );
		arbre_Rubrique3.setNom( "FAMILLE" );
		arbre_Rubrique3.setAlias( "FAMILLE" );
		arbre_Rubrique3.setNomFichier( "ARTICLE" );
		arbre_Rubrique3.setAliasFichier( "ARTICLE" );
		arbre_Select2.ajouterElement( arbre_Rubrique3 );
		arbre_Requete1.ajouterClause( arbre_Select2 );
		From arbre_From4 = new From( );
		Fichier arbre_Fichier5 = new Fichier( );
		arbre_Fichier5.setNom( "ARTICLE" );
		arbre_Fichier5.setAlias( "ARTICLE" );
		arbre_From4.ajouterElement( arbre_Fichier5 );
		arbre_Requete1.ajouterClause( arbre_From4 );
		OrderBy arbre_OrderBy6 = new OrderBy( );
		// The sort column gets its own node, separate from the select-list node for the same
		// column.
		Rubrique arbre_Rubrique7 = new Rubrique( );
		arbre_Rubrique7.setNom( "FAMILLE" );
		arbre_Rubrique7.setAlias( "FAMILLE" );
		arbre_Rubrique7.setNomFichier( "ARTICLE" );
		arbre_Rubrique7.setAliasFichier( "ARTICLE" );
		// Sort options are attached to the ORDER BY column as string values.
		arbre_Rubrique7.ajouterOption( EWDOptionRequete.TRI, "0" );
		arbre_Rubrique7.ajouterOption( EWDOptionRequete.INDEX_RUB, "0" );
		arbre_OrderBy6.ajouterElement( arbre_Rubrique7 );
		arbre_Requete1.ajouterClause( arbre_OrderBy6 );
		return arbre_Requete1;
	}

	public GWDRREQ_ARTICLE_FAMILLE( )
	{
		super( );
	}

	@Override
	public String getNomFichier( int vIndex )
	{
		// Only index 0 maps to a file; any other index gives null.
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
		// Must name the same raw resource as getNomFichierWDR.
		return be.norsario.MobileMDR.R.raw.req_article_famille;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_article_famille";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Unlike REQ_ARTICLE, the text uses single spaces with no line breaks; the explicit ASC
		// matches the sort built in initArbre.
		return new StringBuilder( " SELECT DISTINCT " )
			.append( " ARTICLE.FAMILLE AS FAMILLE " )
			.append( " FROM " )
			.append( " ARTICLE " )
			.append( " ORDER BY " )
			.append( " FAMILLE ASC" )
			.toString( );
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_ARTICLE_FAMILLE";
	}
}
