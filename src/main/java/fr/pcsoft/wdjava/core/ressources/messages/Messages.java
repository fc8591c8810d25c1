/*
 * Turns message keys into French text for runtime errors and labels. A static map backs every
 * lookup. It is filled once, from a flat key/text array, when the class loads, and is only read
 * afterwards. getMessage, and its aliases get and formatMessage, normalize the key through cle.
 * They then either fill the found text's placeholders with remplir or fall back to the bare key
 * followed by the arguments. getLabel returns the stored text without filling it, and getLocale
 * reports French, matching the table.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime messages and labels: a French table keyed by the message name
 * (with or without the leading '#'); arguments fill %1, %2… (or %s in order). An unknown key gives the key itself,
 * followed by its arguments.
 */
public final class Messages
{
	/**
	 * Maps a key without its '#' to its text. It is written only by the static initializer, so
	 * once class initialization completes every thread reading it sees the full map.
	 */
	private static final Map<String, String> textes = new HashMap<>();

	static {
		// Flat list of pairs: each even index holds a key and the following odd index holds its
		// text, and several pairs may share a source line. A key listed twice keeps its last text,
		// because put replaces the earlier value.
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
			// web services and XML
			"ERREUR_EXEC_REQUETE_SOAP", "Erreur lors de l'exécution de la requête SOAP.",
			"MESSAGE_ERREUR_SERVEUR", "Erreur lors de la communication avec le serveur : %1",
			"CONNEXION_URL_IMPOSSIBLE", "Impossible de se connecter à l'adresse <%1>.",
			"VERSION_INCOMPATIBLE_JAVA_WS", "Les Webservices ne sont pas disponibles avec cette version de Java.",
			"VERSION_INCOMPATIBLE_ANDROID_WS", "Les Webservices ne sont pas disponibles avec cette version d'Android.",
			"ERR_CREATION_PARSEUR_XML", "Impossible de créer l'analyseur XML.",
			"XML_ERREUR_FORMAT", "Le document XML n'est pas valide.",
			"ERREUR_HF_ACCES_FICHIER_EXTERNE", "Impossible d'accéder au fichier externe <%1>.",
			"ECHEC_CHARGEMENT_WSDL", "Échec du chargement de la description du webservice <%1>.",
			"SUPPORT_PERSISTANCE_INVALIDE", "Le support de persistance n'est pas valide.",
			// sockets, serial ports, sensors, sound
			"SOCKET_INVALIDE", "La socket n'est pas valide.",
			"SOCKET_LIT_MARQUEUR_FIN", "Des données reçues après le marqueur de fin ont été perdues. Données reçues : %1",
			"PORT_SERIE_INVALIDE", "Le port série n'est pas valide.",
			"PERMISSION_CONNEXION_PORT_REFUSEE", "La permission de se connecter au port série a été refusée.",
			"ERR_LECTURE_PORT", "Erreur de lecture sur le port %1.",
			"ERR_ECRITURE_PORT", "Erreur d'écriture sur le port %1.",
			"ERR_MANIP_PORT", "Erreur lors de la manipulation du port série.",
			"ERR_PARAMETRE_INCORRECT", "Un paramètre du port série n'est pas valide.",
			"CONSTANTE_INVALIDE_2", "La constante %1 n'est pas valide.",
			"ACCELEROMETRE_NON_DISPO", "L'accéléromètre n'est pas disponible sur cet appareil.",
			"CAPTEUR_ORIENTATION_NON_DISPO", "Le capteur d'orientation n'est pas disponible sur cet appareil.",
			"ERR_ORIENTATION_APPAREIL", "Impossible de lire l'orientation de l'appareil.",
			"ERR_CONFIG_AUDIO", "Impossible d'accéder à la configuration audio de l'appareil.",
			"SOCKET_INEXISTANTE", "La socket <%1> n'existe pas.",
			"SOCKET_EXISTANTE", "La socket <%1> existe déjà.",
			"NOM_SOCKET_VIDE", "Le nom de la socket est vide.",
			"NUM_PORT_INVALIDE", "Le numéro de port %1 n'est pas valide : il doit être compris entre 1 et 65535.",
			"AUCUNE_DEMANDE_CONNEXION", "Aucune demande de connexion sur la socket <%1>.",
			"ECHEC_UTILISATION_SOCKET", "Échec de l'utilisation de la socket <%1>.",
			"ECHEC_CREATION_SOCKET", "Échec de la création de la socket <%1>.",
			"ECHEC_ASSOCIATION_SOCKET", "Impossible d'associer la socket au port %1 de l'adresse <%2>.",
			"ECHEC_CONNEXION_SOCKET", "Échec de la connexion de la socket.",
			"SOCKET_ADRESSE_INCONNUE", "L'adresse du serveur est inconnue.",
			"ECHEC_ECRITURE_SOCKET", "Échec de l'écriture sur la socket <%1>.",
			"ECHEC_LECTURE_SOCKET", "Échec de la lecture sur la socket.",
			"PARAM_INVALIDE_SOCKET_CLIENT_INFO", "Le paramètre de SocketClientInfo n'est pas valide.",
			"SOCKET_TYPE_TRANSMISSION_INVALIDE", "Le mode de transmission de la socket n'est pas valide.",
			"SOCKET_UDP_FONCTION_INTERDITE", "Cette fonction n'est pas disponible sur une socket UDP.",
			"SOCKET_UDP_SYNTAXE_INTERDITE", "Cette syntaxe n'est pas disponible sur une socket UDP.",
			"SOCKET_TAILLE_PAQUET_UDP", "Le message est trop grand pour un paquet UDP.",
			"SOCKET_BLUETOOTH_FONCTION_INTERDITE", "Cette fonction n'est pas disponible sur une socket Bluetooth.",
			// lists, calendars, collections, bindings
			"LISTE_VIDE", "La liste est vide.",
			"INDICE_INVALIDE_CHAMP", "L'indice %2 n'est pas valide pour le champ <%1>.",
			"INDICE_INVALIDE_LISTE_FICHIER", "L'indice %1 n'est pas valide pour le champ <%2> relié à un fichier.",
			"APPEL_OPERATEUR_CROCHET", "Erreur dans l'appel de l'opérateur [] sur le champ <%1>.",
			"VALEUR_VALIDE_CHAMP_2", "L'indice %1 n'est pas valide pour le champ <%2> : il doit être compris entre %3 et %4.",
			"VALEUR_CONSTANTE_INVALIDE", "La valeur <%1> n'est pas une constante valide.",
			"FONCTIONNALITE_NON_SUPPORTEE_ACCES_FICHIER_DIRECT", "Fonctionnalité non disponible pour le champ <%1> en accès direct au fichier.",
			"ERR_TYPE_INDICE_CALENDRIER", "L'indice d'un calendrier doit être une date valide.",
			"DEMANDE_VALEUR_2", "Impossible de lire la valeur d'un élément de type %1.",
			"DEMANDE_VALEUR_3", "Impossible d'affecter une valeur à un élément de type %1.",
			"AFFECTATION_INTERDITE_2", "L'affectation est interdite.",
			"ERR_INDICE_SOUS_ELEMENT", "L'indice d'un sous-élément doit être supérieur ou égal à 1.",
			"ERR_INDICE_SOUS_ELEMENT_2", "L'indice %1 est supérieur au nombre de sous-éléments (%2).",
			"ERR_LIAISON_VARIABLE", "La liaison à la variable <%1> n'est pas valide.",
			"OBJET_INVALIDE_BINDING_VARIABLE", "La variable <%1> n'est pas valide pour la liaison du champ <%2>.",
			// resources, animations, applications
			"RESSOURCE_INTROUVABLE", "La ressource est introuvable.",
			"EXTRACTION_RESSOURCE_IMPOSSIBLE", "Impossible d'extraire la ressource <%1>.",
			"NOM_REPERTOIRE_INVALIDE", "Le nom de répertoire <%1> n'est pas valide.",
			"ERR_TAILLE_MEMO_ANDROID", "Un mémo du fichier <%1> est trop grand pour être lu sous Android.",
			"AUCUNE_SYNTAXE", "Aucune syntaxe de <%1> ne correspond aux paramètres passés.",
			"ERR_APPEL_ANIMATION_JOUE", "Aucune animation n'est préparée : appelez AnimationPrépare avant AnimationJoue.",
			"ERR_APPEL_ANIMATION_PREPARE", "Une animation est déjà préparée : appelez AnimationJoue avant de préparer la suivante.",
			"ERR_LANCEMENT_APPLI_MODE_BLOQUANT", "Le lancement d'une application en attendant sa fin n'est pas disponible.",
			"INFO_EXPRESS_1", "Application réalisée avec la version Express de WinDev Mobile.",
			"INFO_EXPRESS_2", "Version Express de WinDev Mobile destinée à l'évaluation.",
			// labels
			"OPTION_INTERRUPTEUR", "option d'interrupteur", "OPTION_SELECTEUR", "option de sélecteur",
			"XLS_CELLULE", "xlsCellule", "XLS_LIGNE", "xlsLigne", "XLS_MISE_EN_PAGE", "xlsMiseEnPage",
			"CHAMP", "champ", "ARBRE", "arbre", "LIBELLE", "libellé", "IMAGE", "image", "FORME", "forme",
			"TABLE_HIERARCHIQUE", "table hiérarchique", "TYPE", "type", "CALENDRIER", "calendrier",
			"ANNULER", "Annuler", "REESSAYER", "Réessayer", "AUJOURDHUI", "Aujourd'hui", "HIER", "Hier",
			"SEMAINE_EN_COURS", "Semaine en cours", "SEMAINE_FLOTTANTE", "Semaine flottante", "SEMAINE_PRECEDENTE", "Semaine précédente",
			"MOIS_EN_COURS", "Mois en cours", "MOIS_FLOTTANT", "Mois flottant", "MOIS_PRECEDENT", "Mois précédent",
			"ANNEE_EN_COURS", "Année en cours", "ANNEE_FLOTTANTE", "Année flottante", "ANNEE_PRECEDENTE", "Année précédente",
			"OBJET_INTERNE", "objet interne", "CADRE", "cadre", "RECTANGLE", "rectangle", "FOND", "fond", "D_REDRESSE", "dRedresse",
			"XLS_DOCUMENT", "xlsDocument", "XLS_COLONNE", "xlsColonne", "XLS_COMMENTAIRE", "xlsCommentaire",
		};
		// The bound i + 1 < t.length stops at the last complete pair. With 5 entries, pairs start
		// at 0 and 2, and a lone trailing key at index 4 is skipped rather than read past the
		// array.
		for (int i = 0; i + 1 < t.length; i += 2) {
			textes.put(t[i], t[i + 1]);
		}
	}

	/**
	 * No instances: every member is static.
	 */
	private Messages()
	{
	}

	/**
	 * Normalizes a key: null becomes the empty string and one leading '#' is dropped. So
	 * "#CHAMP_INCONNU" and "CHAMP_INCONNU" find the same text, while "##X" becomes "#X".
	 */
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
			// For an unknown key, the normalized key stands in for the text and the arguments
			// follow unformatted, with " : " before the first and ", " between the rest. For
			// example, getMessage("#INCONNU", "a", "b") gives "INCONNU : a, b", and no arguments
			// give "INCONNU" alone. A null argument shows as "null" here, unlike in remplir.
			StringBuilder sb = new StringBuilder(cle(cle));
			// args is null when a caller passes an explicit null array; this test then ends the
			// loop at once.
			for (int i = 0; args != null && i < args.length; i++) {
				sb.append(i == 0 ? " : " : ", ").append(args[i]);
			}
			return sb.toString();
		}
		// For a known key, placeholders are filled, and extra arguments that no placeholder refers
		// to are dropped.
		return remplir(texte, args);
	}

	/** The language of the messages. */
	public static java.util.Locale getLocale()
	{
		// Constant, because the table holds French text only.
		return java.util.Locale.FRENCH;
	}

	/** A label (a word used inside messages; the callers' empty argument list is allowed). */
	public static String getLabel(String cle, String... args)
	{
		// The arguments are ignored: a label is returned as stored, with no placeholder filling.
		// An unknown key gives the normalized key without its arguments; getLabel("#CADRE") gives
		// "cadre".
		String texte = textes.get(cle(cle));
		return texte != null ? texte : cle(cle);
	}

	/** Replaces %1..%9 by the argument of that rank and each %s by the next argument; a missing argument gives "". */
	private static String remplir(String texte, String[] args)
	{
		// Single pass that copies characters and replaces only %1 to %9 and %s. Example: "Le
		// membre <%1> n'existe pas dans <%2>." with {"x", "F"} gives "Le membre <x> n'existe pas
		// dans <F>.".
		StringBuilder sb = new StringBuilder();
		// Index of the next argument for %s. It advances only on %s, so numbered placeholders do
		// not move it: "%2 %s" with {"a", "b"} gives "b a".
		int suivant = 0;
		for (int i = 0; i < texte.length(); i++) {
			char c = texte.charAt(i);
			// This is 0 past the end of the text, so a final '%' matches no placeholder and is
			// copied as is.
			char n = i + 1 < texte.length() ? texte.charAt(i + 1) : 0;
			// Only one digit is read, so "%10" is %1 followed by a literal '0'. A '%' before any
			// other character, as in "%%" or "%0", is copied unchanged.
			if (c == '%' && (n >= '1' && n <= '9' || n == 's')) {
				// Ranks are 0-based in args: '%1' gives 0 and '%9' gives 8.
				int rang = n == 's' ? suivant++ : n - '1';
				// A rank beyond args, a null args array or a null element inserts nothing. So
				// "Base <%1>, erreur %2 : %3" with the single argument "x" gives "Base <x>, erreur
				// : ".
				sb.append(args != null && rang < args.length && args[rang] != null ? args[rang] : "");
				// Skips the digit or 's' just consumed.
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
		// The single argument becomes a one-element array, so a null arg still counts as one
		// argument. It is filled as the empty string in a known message and shown as "null" after
		// an unknown key.
		return getMessage(cle, arg);
	}
}
