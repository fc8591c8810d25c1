package fr.pcsoft.wdjava.persistance;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.file.FileUtils;

public class PersistanceManager {
    /**
     * Starts at 0, which matches the project-backed storage set up below.
     */
    private static int mode;

    /**
     * Runs when the class loads, so an Application instance with a project must already exist.
     */
    private static Persistance storage = PersistanceFactory.create(1,
            Application.getInstance().getProject().getNomProjet());

    /**
     * The manager's mode numbers differ from the factory's: 1 maps to 3 (XML object), 3 maps to 2
     * (INI), 2 maps to 4, and 0 maps to 1 (project).
     */
    public static void open(int p_iMode, WDObjet p_oPath) {
        switch (p_iMode) {
            case 1:
                // fichier .xml (par defaut a cote du projet)
                mode = p_iMode;
                storage = PersistanceFactory.create(
                        3,
                        p_oPath == null ? FileUtils.getDirectory(Application.getInstance().getProjectPath()) + //
                                Application.getInstance().getProject().getNomProjet() + ".xml" : p_oPath.getString());
                break;

            case 3:
                // fichier .ini (par defaut a cote du projet)
                mode = p_iMode;
                storage = PersistanceFactory.create(
                        2,
                        p_oPath == null ? FileUtils.getDirectory(Application.getInstance().getProjectPath()) + //
                                Application.getInstance().getProject().getNomProjet() + ".ini" : p_oPath.getString());
                break;

            case 2:
                mode = p_iMode;
                // p_oPath goes through unchanged and may be null here.
                storage = PersistanceFactory.create(4, p_oPath);
                break;

            case 0:
                mode = p_iMode;
                storage =  PersistanceFactory.create(1,
                        Application.getInstance().getProject().getNomProjet());
                break;

            default:
                // An unknown constant leaves both mode and storage as they were.
                WDErreurManager.declencherErreur(Messages.get("#CONSTANTE_INVALIDE", new String[0]));
                break;
        }
    }

    public static void close() {
        // Only modes 1 and 2 reset their storage. In modes 0 and 3, close does nothing. In every
        // mode, storage stays assigned.
        switch (mode) {
            case 1:
            case 2:
                storage.reset();
                break;
        }
    }

    public static Persistance getStorage() {
        return storage;
    }
}
