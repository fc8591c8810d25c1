package fr.pcsoft.wdjava.xls;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDObjetJNI;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import annotations.Named;
import factory.LongCreator;

/**
 * Wrapper over a native Excel workbook. Scalar properties are read and written through JNI. The
 * row, column, cell, column-by-name and comment collections are created lazily and cached until
 * release.
 */
@Named(name = "xlsDocument")
public class WDXLSDocument extends WDObjetJNI {

    /**
     * Constante décrivant les propriétés d'un document de type Excel.
     */
    public final static EWDPropriete[] PROPRIETES = new EWDPropriete[]{
        EWDPropriete.PROP_FICHIER
        , EWDPropriete.PROP_FEUILLE
        , EWDPropriete.PROP_NOMBREFEUILLE
        , EWDPropriete.PROP_VERSION
        , EWDPropriete.PROP_IDENTIFIANT
        , EWDPropriete.PROP_NOMBRECOLONNE
        , EWDPropriete.PROP_NOMBRELIGNE
        , EWDPropriete.PROP_NOMFEUILLE
        , EWDPropriete.PROP_MODIFIE
        , EWDPropriete.PROP_DROITEAGAUCHE
        , EWDPropriete.PROP_RECALCULAUCHARGEMENT
        , EWDPropriete.PROP_MISEENPAGE
        , EWDPropriete.PROP_LIGNE
        , EWDPropriete.PROP_COLONNE
        , EWDPropriete.PROP_CELLULE
        , EWDPropriete.PROP_COLONNEPARNOM
        , EWDPropriete.PROP_COMMENTAIRE
        };
        
    /**
     * Factory that builds a document either empty or around an existing native pointer.
     */
    public final static LongCreator<WDXLSDocument> CREATOR = new LongCreator<WDXLSDocument>() {

        @Override
        public WDXLSDocument create() {
            return new WDXLSDocument();
        }

        @Override
        public WDXLSDocument create(long nPtrNatif) {
            return new WDXLSDocument(nPtrNatif);
        }
    };

    private WDObjetJNI.CollectionJNI lignes = null;
    private WDObjetJNI.CollectionJNI colonnes = null;
    private WDObjetJNI.CollectionJNI colonnesParNom = null;
    private WDObjetJNI.CollectionJNI cellules = null;
    private WDObjetJNI.CollectionJNI commentaires = null;
    
    /**
     * Constructeur par défaut d'un objet WDXLSDocument.
     *
     */
    public WDXLSDocument() {
        super();
    }

    @Override
    protected int getTypeId() {
        return 2157;
    }

    @Override
    public EWDPropriete[] getProperties() {
        return PROPRIETES;
    }

    @Override
    public void release() {
        // The parent is released first. Each cached collection is then released and cleared, so
        // the next getter builds a new one.
        super.release();
        if(lignes != null) {
            lignes.release();
            lignes = null;
        }
        if(colonnes != null) {
            colonnes.release();
            colonnes = null;
        }
        if(cellules != null) {
            cellules.release();
            cellules = null;
        }
        if(commentaires != null) {
            commentaires.release();
            commentaires = null;
        }
    }

    /**
     * Maps a property to its native index. Two numberings coexist: scalar properties use 0 to 11,
     * while the collection properties restart at 0, from rows at 0 to comments at 4.
     */
    @Override
    protected int getPropertyIndex(EWDPropriete nPropriete) {
        int nIndex;
        switch (nPropriete) {
            case PROP_FICHIER:
                nIndex = 0;
                break;
            case PROP_FEUILLE:
                nIndex = 1;
                break;
            case PROP_NOMBREFEUILLE:
                nIndex = 2;
                break;
            case PROP_VERSION:
                nIndex = 3;
                break;
            case PROP_IDENTIFIANT:
                nIndex = 4;
                break;
            case PROP_NOMBRECOLONNE:
                nIndex = 5;
                break;
            case PROP_NOMBRELIGNE:
                nIndex = 6;
                break;
            case PROP_NOMFEUILLE:
                nIndex = 7;
                break;
            case PROP_MODIFIE:
                nIndex = 8;
                break;
            case PROP_DROITEAGAUCHE:
                nIndex = 9;
                break;
            case PROP_RECALCULAUCHARGEMENT:
                nIndex = 10;
                break;
            case PROP_MISEENPAGE:
                nIndex = 11;
                break;
            // This is a collection index, not a scalar one. Cellules passes this value, e.g. 2 for
            // PROP_CELLULE, as the collection index when fetching an element.
            case PROP_LIGNE:
                nIndex = 0;
                break;
            case PROP_COLONNE:
                nIndex = 1;
                break;
            case PROP_CELLULE:
                nIndex = 2;
                break;
            case PROP_COLONNEPARNOM:
                nIndex = 3;
                break;
            case PROP_COMMENTAIRE:
                nIndex = 4;
                break;
            default:
                // An unknown property is reported, and 0 is still returned to the caller.
                nIndex = 0;
                WDErreurManager.signalerProprieteInvalide(nPropriete.name(), getNomType());
        }
        return nIndex;
    }
    
    @Override
    protected EWDPropriete getDefaultProperty() {
        return EWDPropriete.PROP_IDENTIFIANT;
    }
    
    @Override
    protected int getCategory() {
        return 46;
    }

    @Override
    protected int getSubtype() {
        return 0;
    }

    /**
     * A column name takes precedence. The name is looked up as a property only when no column
     * matches, so a column named like a property hides that property.
     */
    @Override
    public WDObjet getElement(String sNomElement,boolean bDansPileExecution) {
        WDObjet wdObjet = getColonne(sNomElement);
        if(wdObjet == null) {
            wdObjet = getPropertyAccessor(sNomElement);
            // Outside the execution stack an unknown name yields null silently. Inside it an error
            // is raised.
            if(wdObjet == null && bDansPileExecution) {
                WDErreurManager.declencherErreur(Messages.getMessage("MEMBRE_INCONNU", sNomElement));
            }
        }
        return wdObjet;
    }
    
    @Override
    public <T> T checkType(Class<T> nTypeCast) {
        // A cast to a collection yields the rows, so collection access to a document goes through
        // its rows.
        if(nTypeCast == IWDCollection.class) {
            return (T)getLignes();
        }
        return super.checkType(nTypeCast);
    }
    
    @Override
    public String getNomType() {
        return Messages.getLabel("XLS_DOCUMENT");
    }
    
    /**
     * Constructeur d'un objet WDXLSDocument avec une identification d'objet natif.
     * @param nPtrNatif identifiant du pointeur natif.
     */
    public WDXLSDocument(long nPtrNatif) {
        super(nPtrNatif);
    }

    /**
     * Constructeur d'un objet WDXLSDocument créé côté natif à partir d'un identifiant entier.
     * @param nIdJNIAgent identifiant transmis à la création de l'objet natif.
     */
    public WDXLSDocument(int nIdJNIAgent) {
        // The JNI layer is initialised before the native object is created. A failure at either
        // step is handed to the error manager and no pointer is assigned.
        try {
            WDJNIHelper.initialiser(true);
            pointeurNatif = WDJNIHelper.creerObjetNatif(getCategory(), getSubtype(), nIdJNIAgent);
        }catch (WDJNIException e){
            WDErreurManager.traiterErreur(e);
        }
    }

    @Override
    public WDObjet getPropInternal(EWDPropriete nIdProp) {
        try {
            // Every read goes through the native pointer. Any JNI failure is reported and null is
            // returned.
            switch (nIdProp) {
                case PROP_FICHIER :
                case PROP_NOMFEUILLE :
                    // The file path and sheet name are read as text. Counts, sheet number, version
                    // and identifier are read as WDEntier4, and flags as booleans.
                    return new WDChaine(WDJNIHelper.getProprieteChaine(pointeurNatif, getPropertyIndex(nIdProp)));
                case PROP_FEUILLE :
                case PROP_NOMBREFEUILLE :
                case PROP_VERSION :
                case PROP_IDENTIFIANT :
                case PROP_NOMBRECOLONNE :
                case PROP_NOMBRELIGNE :
                    return new WDEntier4(WDJNIHelper.getProprieteEntier(pointeurNatif, getPropertyIndex(nIdProp)));
                case PROP_MODIFIE :
                case PROP_DROITEAGAUCHE :
                case PROP_RECALCULAUCHARGEMENT :
                    return new WDBooleen(WDJNIHelper.getProprieteBooleen(pointeurNatif, getPropertyIndex(nIdProp)));
                case PROP_MISEENPAGE : {
                    // A new page-setup wrapper is built around the native object identifier on
                    // each read. Unlike the collections, it is not cached.
                    final long nIdMiseEnPage = WDJNIHelper.getProprieteObjet(pointeurNatif, getPropertyIndex(nIdProp));
                    return new WDXLSMiseEnPage(nIdMiseEnPage);
                }
                case PROP_LIGNE : {
                    return getLignes();
                }
                case PROP_COLONNE : {
                    return getColonnes();
                }
                case PROP_CELLULE : {
                    return getCellules();
                }
                case PROP_COLONNEPARNOM : {
                    return getColonnesParNom();
                }
                case PROP_COMMENTAIRE : {
                    return getCommentaires();
                }
                default:
                    WDErreurManager.signalerProprieteInvalide(nIdProp.name(), getNomType());
                    break;
            }
            return null;
        }catch (WDJNIException e){
            WDErreurManager.traiterErreur(e);
            return null;
        }
    }
    
    @Override
    public void setPropInternal(EWDPropriete nIdProp, WDObjet wdValeur) {
        String message;
        // Each rejected case only sets a message, and the single declencherErreur at the end
        // raises it. Accepted values return early.
        switch (nIdProp) {
            case PROP_FICHIER :
            case PROP_NOMBREFEUILLE :
            case PROP_VERSION :
            case PROP_IDENTIFIANT :
            case PROP_NOMBRECOLONNE :
            case PROP_NOMBRELIGNE :
            case PROP_MODIFIE :
                message = Messages.getMessage("PROPRIETE_LECTURE_SEULE",nIdProp.name());
                break;
            case PROP_FEUILLE :
                setPropInt(nIdProp, wdValeur.getInt());
                return;
            case PROP_NOMFEUILLE :
                setPropString(nIdProp, wdValeur.getString()); 
                return;               
            case PROP_DROITEAGAUCHE :
            case PROP_RECALCULAUCHARGEMENT :
                setPropBooleen(nIdProp, wdValeur.getBoolean());
                return;
            case PROP_MISEENPAGE : {
                // Only a value that converts to WDXLSMiseEnPage is accepted. Anything else raises
                // a conversion error naming both types.
                WDXLSMiseEnPage wdxlsMiseEnPage = wdValeur.checkType(WDXLSMiseEnPage.class);
                if(wdxlsMiseEnPage != null) {
                    setPropObjet(nIdProp, wdxlsMiseEnPage); 
                    return;
                }
                message = Messages.getMessage("CONVERSION_IMPOSSIBLE",wdValeur.getNomType(),Messages.getLabel("XLS_MISE_EN_PAGE"));
                break;
            }
            // Collections are reached through their elements and cannot be replaced as a whole.
            case PROP_LIGNE :
            case PROP_COLONNE :
            case PROP_CELLULE :
            case PROP_COLONNEPARNOM :
            case PROP_COMMENTAIRE :
                message = Messages.getMessage("AFFECTATION_IMPOSSIBLE");
                break;
            default:
                // Unknown properties are reported here and return without also raising the final
                // error.
                WDErreurManager.signalerProprieteInvalide(nIdProp.name(), getNomType());
                return;
        }
        WDErreurManager.declencherErreur(message);
    }


    /**
     * Ouvre un document Excel existant en utilisant un mot de passe.
     * @param stPath {@link WDChaine} - Le nom ou le chemin complet du document à ouvrir.
     * @param nModeAccess {@link WDEntier4} - Détermine le mode d'ouverture du document.
     * @param stPassword {@link WDChaine} - Mot de passe du document
     * @return {@link WDXLSDocument} - Nouveau document ouvert.
     */
    public static WDXLSDocument ouvrir(String stPath, int nModeAccess, String stPassword) throws WDJNIException {
        // The path is resolved through FileUtils before being handed to the native open call.
        return new WDXLSDocument(WDJNIHelper.ouvrirDocument(46
            , 9
            , FileUtils.getFile(stPath).getPath()
            , nModeAccess
            , stPassword));
    }

    
    /**
     * Enregistre le classeur en cours, en remplaçant le fichier existant.
     */
    public void sauvegarder() throws WDJNIException {
        WDJNIHelper.executerAction(46
            , 24
            , getIdentifiantJNI());
    }

    /**
     * Enregistre le classeur en cours, dans un fichier différent ou avec un autre mot de passe.
     * @param stTarget {@link WDChaine} - Chemin complet du document à enregistrer (optionnel).
     * @param stPassword {@link WDChaine} - Mot de passe du document en lecture/écriture
     * @return {@link WDBooleen} - Retourne vrai si l'enregistrement s'est effectué sans erreur.
     */
    public boolean enregistrerSous(String stTarget, String stPassword) throws WDJNIException {
        // There are three native forms. With no password and no target, the document is saved
        // under its current name. With no password but a target, only the path is passed. With a
        // password, a path is always sent, falling back to the current PROP_FICHIER value when no
        // target is given.
        if(stPassword == null) {
            long nIdJNI = getIdentifiantJNI();
            if(stTarget == null) {
                return WDJNIHelper.executerBooleen(46
                    , 15
                    , nIdJNI);
            }
            return WDJNIHelper.executerBooleen(46
                , 15
                , nIdJNI
                , FileUtils.getFile(stTarget).getPath());
        }
        return WDJNIHelper.executerBooleen(46
            , 15
            , getIdentifiantJNI()
            , stTarget != null ? FileUtils.getFile(stTarget).getPath() : WDJNIHelper.getProprieteChaine(pointeurNatif, getPropertyIndex(EWDPropriete.PROP_FICHIER))
            , stPassword);
    }

    /**
     * Ferme le classeur Excel en cours.
     */
    public void fermer() throws WDJNIException {
        WDJNIHelper.executerAction(46
            , 3
            , getIdentifiantJNI());
    }

    /**
     * Active la feuille indiquée.
     * @param nFeuille {@link WDEntier4} - Numéro de la feuille à activer.
     * @return {@link WDBooleen} - Retourne vrai si la feuille a été activée avec succès.
     */
    public boolean activerFeuille(int nFeuille) throws WDJNIException {
        return WDJNIHelper.executerBooleen(46
            , 14
            , 3
            , getIdentifiantJNI()
            , nFeuille);
    }

    /**
     * Renvoie le nombre de feuilles contenues dans le classeur Excel actif.
     * @return {@link WDEntier4} - Le nombre de feuilles contenues dans le classeur Excel actif.
     */
    public int getNombreFeuillesClasseur() throws WDJNIException {
        return WDJNIHelper.executerEntier(46
            , 14
            , 2
            , getIdentifiantJNI());
    }

    /**
     * Sélectionne une feuille pour accéder à ses propriétés et à ses cellules.
     * @param stFeuille {@link WDChaine} - Nom de la feuille à sélectionner.
     * @param nNumeroFeuille {@link WDEntier4} - Numéro de la feuille à sélectionner (optionnel, -1 si absent).
     * @return {@link WDBooleen} - Retourne vrai si la feuille a été sélectionnée avec succès.
     */
    public boolean setFeuilleParNom(String stFeuille, int nNumeroFeuille) throws WDJNIException {
        // -1 means no sheet number was supplied, in which case only the name is passed.
        if(nNumeroFeuille != -1) {
            return WDJNIHelper.executerBooleen(46
                , 16
                , getIdentifiantJNI()
                , stFeuille
                , nNumeroFeuille);
        }
        return WDJNIHelper.executerBooleen(46
            , 16
            , getIdentifiantJNI()
            , stFeuille);
    }

    /**
     * Renvoie le nom de la feuille active.
     * @return {@link WDChaine} - Le nom de la feuille active.
     */
    public String getNomFeuille() throws WDJNIException {
        return WDJNIHelper.lireTexte(46
            , 4
            , getIdentifiantJNI());
    }

    /**
     * Renvoie le nombre de colonnes qui contiennent des données dans une feuille de calcul.
     * @return {@link WDEntier4} - Le nombre de colonnes qui contiennent des données dans une feuille de calcul.
     */
    public int getNombreColonnes() throws WDJNIException {
        return WDJNIHelper.executerEntier(46
            , 2
            , 1
            , getIdentifiantJNI());
    }

    /**
     * Renvoie le nombre de lignes qui contiennent des données dans une feuille de calcul.
     * @return {@link WDEntier4} - Le nombre de lignes qui contiennent des données dans une feuille de calcul.
     */
    public int getNombreLignes() throws WDJNIException {
        return WDJNIHelper.executerEntier(46
            , 13
            , 1
            , getIdentifiantJNI());
    }

    /**
     * Supprime une feuille d'un classeur Excel.
     * @param nNumFeuille {@link WDEntier4} - Numéro de la feuille à supprimer (optionnel, -1 si absent).
     * @return {@link WDBooleen} - Retourne vrai si la feuille a été supprimée
     */
    public boolean supprimerFeuille(int nNumFeuille) throws WDJNIException {
        long nIdJNI = getIdentifiantJNI();
        // -1 means no sheet number was supplied, and the call is then made without one.
        if(nNumFeuille != -1) {
            return WDJNIHelper.executerBooleen(46
                , 17
                , nIdJNI
                , nNumFeuille);
        }
        return WDJNIHelper.executerBooleen(46
            , 17
            , nIdJNI);
    }

    /**
     * Renvoie le nombre de feuilles contenues dans le classeur Excel actif.
     * @param bFeuilleCachee {@link WDBooleen} - Prend en compte les feuilles cachées dans le comptage si le paramètre est à Vrai.
     * @return {@link WDEntier4} - Le nombre de feuilles contenues dans le classeur Excel actif.
     */
    public int getNombreFeuilles(boolean bFeuilleCachee) throws WDJNIException {
        return WDJNIHelper.executerEntier(46
            , 6
            , 3
            , getIdentifiantJNI()
            , bFeuilleCachee);
    }

    /**
     * Renvoie le nombre de lignes contenant des données dans une colonne.
     * @param nNumeroColonne {@link WDEntier4} - Numéro de la colonne<br>
     * @param bFeuilleCachee {@link WDBooleen} - Option de comptage transmise au natif<br>
     * @return {@link WDEntier4} - Le nombre de lignes contenant des données dans une colonne.
     */
    public int getNombreCellules(int nNumeroColonne, boolean bFeuilleCachee) throws WDJNIException {
        return WDJNIHelper.executerEntier(46
            , 1
            , 3
            , getIdentifiantJNI()
            , nNumeroColonne
            , bFeuilleCachee);
    }

    /**
     * Renvoie le contenu d'une cellule.
     * @param nPositionColonne {@link WDEntier4} - Numéro de la colonne de la cellule à lire.
     * @param nPositionLigne {@link WDEntier4} - Numéro de la ligne de la cellule à lire.
     * @param bFeuilleCachee {@link WDBooleen} - Option transmise au natif.
     * @return {@link WDChaine} - Valeur de la cellule.
     */
    public String getValeurCellule(int nPositionColonne, int nPositionLigne, boolean bFeuilleCachee) throws WDJNIException {
        // Column comes before row, both in the parameters and in the native arguments.
        return WDJNIHelper.executerChaine(46
            , 0
            , 3
            , getIdentifiantJNI()
            , nPositionColonne
            , nPositionLigne
            , bFeuilleCachee);
    }

    /**
     * Renvoie le contenu d'une cellule.
     * @return {@link WDChaine} - Valeur de la cellule.
     */
    public String getTexteCellule(int nPositionColonne, boolean bFeuilleCachee) throws WDJNIException {
        return WDJNIHelper.executerTexte(46
            , 10
            , 3
            , getIdentifiantJNI()
            , nPositionColonne
            , bFeuilleCachee);
    }

    /**
     * Renvoie le nombre de lignes contenant des données dans une feuille de calcul.
     * @param bFeuilleCachee {@link WDBooleen} - Option de comptage transmise au natif.
     * @return {@link WDEntier4} - Le nombre de lignes contenant des données dans une feuille de calcul.
     */
    public int getNombreLignesFeuille(boolean bFeuilleCachee) throws WDJNIException {
        return WDJNIHelper.executerEntier(46
            , 8
            , 3
            , getIdentifiantJNI()
            , bFeuilleCachee);
    }

    /**
     * Retourne la colonne depuis une collection de colonne Excel.
     * @param stNomColonne {@link WDChaine} - Nom de la colonne à retourner.
     * @return {@link WDXLSColonne} - Colonne cible, null si introuvable.
     */
    public final WDXLSColonne getColonne(String stNomColonne) {
        // Returns null both when the native lookup gives 0 and when it throws. getElement relies
        // on this null to fall back to properties.
        WDXLSColonne wdxlsObjet = null;
        try {
            long nIdColonne = WDJNIHelper.getColonneParNom(getIdentifiantJNI()
                , stNomColonne);
            if(nIdColonne != 0) {
                wdxlsObjet = new WDXLSColonne(nIdColonne);
            }
        }catch (WDJNIException ignored) {

        }
        return wdxlsObjet;
    }

    /**
     * Renvoie le contenu des cellules compris dans les colonnes d'une feuille.
     * @param stIDColonne {@link WDChaine} - Identifiant de la colonne.
     * @return {@link WDChaine} - Valeur de la colonne.
     */
    public String getTexteColonne(String stIDColonne) throws WDJNIException {
        // Uses the same operation number as getTexteCelluleParIndex. The helper method and the
        // argument types select the by-name form.
        return WDJNIHelper.lireChaineParNom(46
            , 23
            , getIdentifiantJNI()
            , stIDColonne);
    }

    /**
     * Renvoie le contenu d'une cellule.
     * @param nIDColonne {@link WDEntier4} - Indice de la colonne de la cellule à lire.
     * @param nIDLigne {@link WDEntier4} - Indice de la ligne de la cellule à lire.
     * @return {@link WDChaine} - Valeur de la cellule.
     */
    public String getTexteCelluleParIndex(int nIDColonne, int nIDLigne) throws WDJNIException {
        return WDJNIHelper.lireChaine(46
            , 23
            , getIdentifiantJNI()
            , nIDColonne 
            , nIDLigne);
    }

    /**
     * Affecte une valeur au contenu d'une cellule de Excel.
     * @param stIDCellule {@link WDChaine} - Identifiant de la cellule.
     * @param stValeur {@link WDChaine} - valeur à attribuer à la cellule
     * @param stTypeDonee {@link WDEntier4} - Type de la donnée <br>
     * @return {@link WDBooleen} - Retourne vrai si l'affectation s'est effectué sans erreur.
     */
    public boolean setCelluleTexte(String stIDCellule, String stValeur, int stTypeDonee) throws WDJNIException {
        // Shares its operation number with setCelluleValeur. The two differ only by the type and
        // count of their arguments.
        return WDJNIHelper.executerBooleen(46
            , 21
            , getIdentifiantJNI()
            , stIDCellule
            , stValeur
            , stTypeDonee);
    }


    /**
     * Affecte une valeur au contenu d'une cellule de Excel.
     * @param nNumeroColonne {@link WDEntier4} - Numéro de la colonne de la cellule.
     * @param nNumeroLigne {@link WDEntier4} - Numéro de la ligne de la cellule.
     * @param nValeur {@link WDEntier4} - valeur à attribuer à la cellule.
     * @param nTypeDonne {@link WDEntier4} - Type de la donnée.
     * @param nNumeroFeuille {@link WDEntier4} - Numéro de la feuille à laquelle appartient la cellule.
     * @return {@link WDBooleen} - Retourne vrai si l'affectation s'est effectué sans erreur.
     */
    public boolean setCelluleValeur(int nNumeroColonne, int nNumeroLigne, int nValeur, int nTypeDonne, int nNumeroFeuille) throws WDJNIException {
        return WDJNIHelper.executerBooleen(46
            , 21
            , getIdentifiantJNI()
            , nNumeroColonne
            , nNumeroLigne
            , nValeur 
            , nTypeDonne 
            , nNumeroFeuille);
    }

    public boolean isCelluleVide(int nColonne, int nLigne) throws WDJNIException {
        // Shares its operation number with isColonneVide: a column and row pair here, a column
        // name there.
        return WDJNIHelper.executerBooleen(46
            , 22
            , getIdentifiantJNI()
            , nColonne
            , nLigne);
    }

    public boolean isColonneVide(String stColonne) throws WDJNIException {
        return WDJNIHelper.executerBooleen(46
            , 22
            , getIdentifiantJNI()
            , stColonne);
    }

    
    @Override
    public WDObjet get(int nLigne) {
        // Row access goes through the lazily created row collection.
        return getLignes().get(nLigne);
    }

    @Override
    public WDObjet get(int nLigne,String stColonne) {
        // Resolves the row first, then the column by name within that row.
        return get(nLigne).get(stColonne);
    }

    @Override
    public WDObjet get(WDObjet wdRow, WDObjet wdCol) {
        // The column is converted to a string, so columns are addressed by name here. Cellules
        // instead converts both coordinates with getInt.
        return get(wdRow.getInt(),wdCol.getString());
    }
    
    @Override
    public WDObjet get(WDObjet wdRow, String sCol) {
        return get(wdRow.getInt(),sCol);
    }
    
    @Override
    public WDObjet get(int nIdProp, WDObjet value) {
        // The first argument is used as a row number and the value as a column name, as in
        // get(int, String).
        return get(nIdProp, value.getString());
    }

    /**
     * Created on first use and reused until release clears it.
     */
    private WDObjet getLignes() {
        if(lignes == null) {
            lignes = new Lignes(this);
        }
        return lignes;
    }

    private WDObjet getColonnes() {
        if(colonnes == null) {
            colonnes = new Colonnes(this);
        }
        return colonnes;
    }

    private WDObjet getCellules() {
        if(cellules == null) {
            cellules = new Cellules(this);
        }
        return cellules;
    }    

    private WDObjet getColonnesParNom() {
        if(colonnesParNom == null) {
            colonnesParNom = new ColonnesParNom(this);
        }
        return colonnesParNom;
    }

    private WDObjet getCommentaires() {
        if(commentaires == null) {
            commentaires = new Commentaires(this);
        }
        return commentaires;
    }
}
