package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Options carried by the nodes of a query tree (sort direction, rank of the sorted item, LIKE and NOT variants). */
public enum EWDOptionRequete
{
	TRI,
	INDEX_RUB,
	SELECT,
	NOT_BETWEEN,
	NOT_LIKE,
	LIKE_COMMENCE_PAR,
	LIKE_CONTIENT,
	LIKE_FINI_PAR,
	LIKE_CARACT_ECHAP,
	LIKE_CASE_SENSITIVE
}
