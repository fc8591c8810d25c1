package fr.pcsoft.wdjava.core.ressources.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime messages and labels (also AndroidMessages / messages.a_2): a French table keyed by the message name
 * (with or without the leading '#'); arguments fill %1, %2… (or %s in order). An unknown key gives the key itself,
 * followed by its arguments.
 */
public final class Messages
{
	private static final Map<String, String> textes = new HashMap<>();

	static {
		String[] t = {
			// values and conversions
			"CONVERSION_IMPOSSIBLE", "Impossible de convertir le type <%1> en <%2>.",
			"AFFECTATION_IMPOSSIBLE", "Affectation impossible : le type <%1> ne peut pas recevoir <%2>.",
			"ERREUR_TYPE_ELEMENT_TABLEAU", "Le type des éléments du tableau n'est pas valide.",
			"ERREUR_TYPE_ELEMENT_TABLEAU_2", "Le type <%1> n'est pas valide pour un élément de tableau.",
			"INDICE_TABLEAU_INVALIDE", "L'indice %1 est en dehors des bornes du tableau.",
			"MEMBRE_INCONNU", "Le membre <%1> n'existe pas dans <%2>.",
			"ELEMENT_INCONNU", "L'élément <%1> est inconnu.",
			"VARIABLE_PARCOURS_INVALIDE", "La variable de parcours n'est pas valide.",
			"PROPRIETE_LECTURE_SEULE", "La propriété <%1> est en lecture seule.",
			"FONCTION_NON_DISPO", "Fonction non disponible pour le type <%1>.",
			"OPERATION_NON_SUPPORTEE", "Opération non supportée.",
			"CONSTANTE_INVALIDE", "La constante passée en paramètre n'est pas valide.",
			"ERREUR_PASSAGE_PARAM", "Erreur de passage de paramètres.",
			"NO_VALEUR", "Aucune valeur.",
			"VERSION_INCOMPATIBLE_ANDROID", "Fonctionnalité non disponible avec cette version d'Android.",
			// controls
			"CHAMP_INCONNU", "Le champ <%1> est inconnu.",
			"COMMANDE_INVALIDE_CHAMP", "Commande invalide sur le champ <%1> de type %2.",
			"COMMANDE_INVALIDE_TABLE", "Commande invalide sur la table <%1> (%2).",
			"COMMANDE_INVALIDE_LISTE", "Commande invalide sur la liste <%1>.",
			"COMMANDE_INVALIDE_COMBO", "Commande invalide sur la combo <%1>.",
			"COMMANDE_INVALIDE_ZR", "Commande invalide sur la zone répétée <%1> (%2).",
			"COMMANDE_INVALIDE_ATTRIBUT_ZR", "Commande invalide sur l'attribut de zone répétée <%1> (%2).",
			"COMMANDE_INVALIDE_CHAMP_FEN_INTERNE", "Commande invalide sur le champ fenêtre interne <%1> (%2).",
			"NO_COLONNE_TABLE", "<%1> n'est pas une colonne de table.",
			"TYPE_OBJET", "Type de l'objet : %1",
			"MAUVAIS_TYPE_CHAMP", "Le champ <%1> n'est pas de type %2.",
			"MAUVAIS_TYPE_MENU", "<%1> n'est pas une option de menu (%2).",
			// files and databases
			"FICHIER_INEXISTANT", "Le fichier <%1> n'existe pas.",
			"ERREUR_HF_CONNEXION_BASE", "Impossible de se connecter à la base de données <%2> (%1).",
			"ERREUR_HF_DECONNEXION_BASE", "Erreur lors de la déconnexion de la base de données.",
			"ERREUR_HF_MESSAGE_BASE", "Base <%1>, erreur %2 : %3",
			"ERREUR_HF_FICHIER_INCONNU", "Le fichier de données <%1> est inconnu.",
			"ERREUR_HF_RUBRIQUE_INCONNUE", "La rubrique <%1> n'existe pas dans le fichier <%2>.",
			"ERREUR_HF_FICHIER_SANS_RUBRIQUE", "Le fichier <%1> n'a aucune rubrique.",
			"ERREUR_HF_INIT_REQUETE", "Erreur d'initialisation de la requête <%1>.",
			"ERREUR_HF_CLAUSE_SELECT_INVALIDE", "La clause SELECT de la requête n'est pas valide.",
			"ERREUR_HF_PARAM_REQUETE", "Erreur dans les paramètres de la requête.",
			"ERREUR_HF_REQUETE_NON_INITIALISEE", "La requête <%1> n'a pas été initialisée.",
			"REQUETE_INEXISTANTE", "La requête <%1> n'existe pas.",
			"ERREUR_HF_ENREGISTREMENT_INEXISTANT", "L'enregistrement %1 du fichier <%2> n'existe pas.",
			"ERREUR_HF_PAS_ENREGISTREMENT_EN_COURS", "Pas d'enregistrement en cours dans le fichier <%1>.",
			"PARAMETRE_REQUETE_NON_RENSEIGNE", "Un paramètre de la requête n'est pas renseigné.",
			"ECHEC_CREATION_DB__SQLITE", "Impossible de créer la base de données SQLite <%1>.",
			"DRIVER_JDBC_INTROUVABLE", "Le driver JDBC <%1> est introuvable.",
			"NO_CONNEXION_COURANTE", "Aucune connexion courante.",
			"ERR_SERVEUR_SQL_WS", "Le serveur de base de données <%1> ne répond pas.",
			"NUMERO_LIGNE_REQUETE_INVALIDE", "La ligne %1 n'existe pas dans la requête <%2> (lignes %3 à %4).",
			// album and gallery
			"NO_APPLICATION_ALBUM", "Aucune application ne permet de choisir une image ou une vidéo.",
			"ERR_SELECT_ALBUM", "Erreur lors de la sélection dans l'album.",
			"SELECT_IMAGE", "Choisir une image", "SELECT_VIDEO", "Choisir une vidéo",
			"ERR_FICHIER_NON_IMAGE", "Le fichier n'est pas une image.",
			"ERR_ECRITURE_MEMOIRE_EXTERNE", "Impossible d'écrire dans la mémoire externe.",
			"EXTENSION_NON_RECONNUE", "L'extension <%1> n'est pas reconnue.",
			// misc
			"ACTION_ANNULEE_UTILISATEUR", "Action annulée par l'utilisateur.",
			"ECHEC_AUTHENTIFICATION", "Échec de l'authentification.",
			"AUTHENTIFICATION_BIOMETRIQUE_EN_COURS", "Une authentification biométrique est déjà en cours.",
			"PERMISSION_REQUISE", "La permission <%1> est requise.",
			"ERR_TIMEOUT", "Le délai d'attente est dépassé.",
			// labels
			"CHAMP", "champ", "ARBRE", "arbre", "LIBELLE", "libellé", "IMAGE", "image", "FORME", "forme",
			"TABLE_HIERARCHIQUE", "table hiérarchique", "TYPE", "type", "CALENDRIER", "calendrier",
			"ANNULER", "Annuler", "REESSAYER", "Réessayer", "AUJOURDHUI", "Aujourd'hui", "HIER", "Hier",
		};
		for (int i = 0; i + 1 < t.length; i += 2) {
			textes.put(t[i], t[i + 1]);
		}
	}

	private Messages()
	{
	}

	private static String cle(String cle)
	{
		return cle == null ? "" : cle.startsWith("#") ? cle.substring(1) : cle;
	}

	/** Same as getMessage. */
	public static String get(String cle, String... args)
	{
		return getMessage(cle, args);
	}

	/** The message of the key with its arguments filled in. */
	public static String getMessage(String cle, String... args)
	{
		String texte = textes.get(cle(cle));
		if (texte == null) {
			StringBuilder sb = new StringBuilder(cle(cle));
			for (int i = 0; args != null && i < args.length; i++) {
				sb.append(i == 0 ? " : " : ", ").append(args[i]);
			}
			return sb.toString();
		}
		return remplir(texte, args);
	}

	/** The language of the messages. */
	public static java.util.Locale getLocale()
	{
		return java.util.Locale.FRENCH;
	}

	/** A label (a word used inside messages; the callers' empty argument list is allowed). */
	public static String getLabel(String cle, String... args)
	{
		String texte = textes.get(cle(cle));
		return texte != null ? texte : cle(cle);
	}

	/** Replaces %1..%9 by the argument of that rank and each %s by the next argument; a missing argument gives "". */
	private static String remplir(String texte, String[] args)
	{
		StringBuilder sb = new StringBuilder();
		int suivant = 0;
		for (int i = 0; i < texte.length(); i++) {
			char c = texte.charAt(i);
			char n = i + 1 < texte.length() ? texte.charAt(i + 1) : 0;
			if (c == '%' && (n >= '1' && n <= '9' || n == 's')) {
				int rang = n == 's' ? suivant++ : n - '1';
				sb.append(args != null && rang < args.length && args[rang] != null ? args[rang] : "");
				i++;
			}
			else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/** Same as getMessage with one argument. */
	public static String formatMessage(String cle, String arg)
	{
		return getMessage(cle, arg);
	}
}
