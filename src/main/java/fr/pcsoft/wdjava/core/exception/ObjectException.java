/*
 * Holds the WDObjet an error came from and turns a numeric command code into a localized message
 * about that object. getMessageForCode returns "" when no object was given. Codes outside
 * 1000–1999 give a conversion message with the object's type and the code's name. In range, an
 * object that is not code-bearing gets a conversion message with the CHAMP label. Otherwise each
 * code maps to a message naming the control plus its type or a fixed label.
 */
package fr.pcsoft.wdjava.core.exception;

import debug.Assert;
import fr.pcsoft.wdjava.core.CodeNames;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.Control;

public class ObjectException extends CoreException
{
	private WDObjet	wdObject	= null;

	public ObjectException(WDObjet p_objetWL) {
		super("");
		wdObject = p_objetWL;
	}

	public String getMessageForCode (int p_idCodePC) {
	    Assert.assertNotNull(wdObject, "Le WDObjet à l'origine de l'erreur n'a pas été initialisé.");
	    if( wdObject == null ) {
	    	return "";
	    }
		// For example, 500 or 2000 stop here, while 1000 and 1999 go on to the control checks.
		if ( p_idCodePC < 1000 || p_idCodePC >= 2000 ) {
			return Messages.getMessage("#CONVERSION_IMPOSSIBLE", wdObject.getNomType(), CodeNames.getName(p_idCodePC));
		}

		// Gestion des commandes sur les contrôles
		if (! wdObject.isObjetAPCode()) {
			// Reached for in-range codes when isObjetAPCode is false, before any cast to Control.
			return Messages.getMessage("#CONVERSION_IMPOSSIBLE", wdObject.getNomType(),
					Messages.getLabel("#CHAMP"));
		}
		String strMessage = null;
		// Every branch except 1000 casts the object to Control, so for these codes the object must
		// be a Control.
		switch (p_idCodePC) {
			case 1000 :
				strMessage = Messages.getMessage("#CHAMP_INCONNU", wdObject.getString());
				break;
			case 1001 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_CHAMP",
						((Control) wdObject).getName(), Messages.getLabel("#ARBRE"));
				break;
			case 1003 :
				strMessage = Messages.getMessage("COMMANDE_INVALIDE_TABLE",
						((Control) wdObject).getName(), wdObject.getNomType());
				break;
			case 1004 :
				strMessage = Messages.getMessage("#NO_COLONNE_TABLE", ((Control) wdObject).getName());
				// Code 1004 gives two lines: the missing-column message, then the object's type.
				strMessage += "\n"
						+ Messages.getMessage("#TYPE_OBJET", wdObject.getNomType());
				break;
			case 1005 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_LISTE",
						((Control) wdObject).getName());
				break;
			case 1007 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_CHAMP",
						((Control) wdObject).getName(), Messages.getLabel("#LIBELLE"));
				break;
			case 1008 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_COMBO",
						((Control) wdObject).getName());
				break;
			case 1010 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_CHAMP",
						((Control) wdObject).getName(), Messages.getLabel("#IMAGE"));
				break;
			case 1012 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_CHAMP",
						((Control) wdObject).getName(), Messages.getLabel("#FORME"));
				break;
			case 1014 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_ZR",
						((Control) wdObject).getName(), wdObject.getNomType());
				break;
			case 1015 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_ATTRIBUT_ZR",
						((Control) wdObject).getName(), wdObject.getNomType());
				break;
			case 1016 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_TABLE",
						((Control) wdObject).getName(), wdObject.getNomType());
				break;

			case 1017 :
				strMessage = Messages.getMessage("MAUVAIS_TYPE_CHAMP", ((Control) wdObject)
						.getName(), Messages.getLabel("#TABLE_HIERARCHIQUE"));
				break;
			case 1018 :
				strMessage = Messages.getMessage("#COMMANDE_INVALIDE_CHAMP_FEN_INTERNE",
						((Control) wdObject).getName(), wdObject.getNomType());
				break;
			// Codes 1019, 1020 and 1011 share the wrong-menu-type message.
			case 1019 :
			case 1020 :
			case 1011 :
				strMessage = Messages.getMessage("#MAUVAIS_TYPE_MENU",
						((Control) wdObject).getName(), wdObject.getNomType());
				break;
			// Any other in-range code, such as 1002, names the control and the code's name from
			// CodeNames.
			default :
				strMessage = Messages.getMessage("COMMANDE_INVALIDE_CHAMP",
						((Control) wdObject).getName(), CodeNames
								.getName(p_idCodePC));
				break;
		}
		return strMessage;
	}

	public final WDObjet getWdObject () {
		return wdObject;
	}
}
