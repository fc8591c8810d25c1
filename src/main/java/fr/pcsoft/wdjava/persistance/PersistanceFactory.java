/*
 * Picks a Persistance backend from a numeric mode and gives every subclass shared defaults: a
 * recursive key-path builder, plus describe, attachWindow, refreshField and reset that do nothing.
 * Modes 1 and 2 pass the endpoint's string form to project or INI storage. Modes 3 and 4 pass the
 * raw endpoint to object storage with flag 0 or 1.
 */
package fr.pcsoft.wdjava.persistance;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.Component;

public abstract class PersistanceFactory implements Persistance {

    // 1 : projet, 2 : fichier INI, 3 et 4 : objet (avec deux modes differents)
    public static Persistance create(int p_iMode, Object p_oEndPoint) {
        // Stays null for an unknown mode, so that is what create returns if the error call comes
        // back.
        Persistance oPersistance = null;
        switch (p_iMode) {
            case 1:
                // Modes 1 and 2 call toString on the endpoint, so a null endpoint throws
                // NullPointerException here.
                oPersistance = new ProjectPersistance(p_oEndPoint.toString());
                break;

            case 2:
                oPersistance = new IniPersistance(p_oEndPoint.toString());
                break;

            case 3:
                oPersistance = new ObjectPersistance(p_oEndPoint, 0);
                break;

            case 4:
                oPersistance = new ObjectPersistance(p_oEndPoint, 1);
                break;

            default:
                WDErreurManager.declencherErreur(Messages.get("#SUPPORT_PERSISTANCE_INVALIDE", new String[0]));
                break;
        }
        return oPersistance;
    }


    @Override
    public String buildPath(String p_strPath, Champ p_champ, String p_strKeySeparator) {
        // Prepends each enclosing container's name, led by the separator, until a field has no
        // super field. Example: buildPath("/f", f, "/") with f inside g inside window w gives
        // "/g/f", then "/w/g/f".
        String strReturnPath = p_strPath;
        ChampContainer superChamp = p_champ.getSuperChamp();
        if (superChamp != null) {
            strReturnPath = buildPath(p_strKeySeparator + superChamp.getName() + p_strPath, //
                    superChamp, //
                    p_strKeySeparator);
        }
        return strReturnPath;
    }

    protected PersistanceFactory() {
    }

    @Override
    public String describe(Component p_composant) {
        return "";
    }

    @Override
    public void attachWindow(WDFenetre p_wdFenetre) {
    }

    @Override
    public void refreshField(Champ p_champ, boolean p_bForce) {
    }

    @Override
    public void reset() {
    }
}
