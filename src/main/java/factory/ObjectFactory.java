/*
 * Builds runtime value objects from integer type codes, class names, strings, bytes and existing
 * values, and builds arrays by reflection. Each integer-code method runs its own switch, so a code
 * accepted by one may be rejected by another. The createInternal methods and wrapByType mark their
 * results with setInternal(true); the others return objects as built. Class-based creation goes
 * through getCreator, which reads a static CREATOR field into a lazily built shared cache and
 * falls back to reflective constructors when there is none. Failures are reported through Assert
 * or WDErreurManager, after which the code returns null, the input value or a new WDChaine.
 */
package factory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.TypeNames;
import fr.pcsoft.wdjava.core.poo.ClassInstance;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDInterface;
import fr.pcsoft.wdjava.core.poo.NativeObject;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier1;
import fr.pcsoft.wdjava.core.types.WDEntier2;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDMotDePasseSecurise;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDPoint;
import fr.pcsoft.wdjava.core.types.WDPoliceWL;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDRectangle;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDUUID;
import fr.pcsoft.wdjava.core.types.WDUUID256;
import fr.pcsoft.wdjava.core.types.collection.tableau.TableauBase;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import debug.Assert;

import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * All members are static, and creatorCache is the only mutable state they share.
 */
public class ObjectFactory {
    // Allocation flags: bit 1 = automatic allocation, bit 2 = create the instance
    public static final int FLAG_AUTO_AND_CREATE = 3;
    /**
     * These bits are tested with a bitwise and in the instance branch of createByTypeWithFlags;
     * FLAG_AUTO_AND_CREATE is their union, 1 | 2 = 3.
     */
    public static final int FLAG_AUTO_ALLOC = 1;
    public static final int FLAG_CREATE_INSTANCE = 2;

    // Cache of the static CREATOR members, by class
    private static HashMap<Class<? extends WDObjet>, Creator<WDObjet>> creatorCache;

    /**
     * Two allocators count as the same when both are null, or when both are non-null and agree on
     * WL type code, dynamic flag and WD class (compared with equals). Exactly one null gives
     * false.
     */
    public static final boolean sameAllocator(IWDAllocateur allocateur, IWDAllocateur other) {
        if (allocateur == null || other == null) {
            return allocateur == null && other == null;
        }

        return (allocateur.getTypeWL() == other.getTypeWL()
                && allocateur.isDynamique() == other.isDynamique()
                && allocateur.getClasseWD().equals(other.getClasseWD()));
    }

    /**
     * Prefers the class's CREATOR and calls create() on it. Without one it falls back to the
     * nullary constructor through Class.newInstance, and any failure there is logged and yields
     * null.
     */
    public static WDObjet createInstance(Class<? extends WDObjet> ac) {
        Creator<WDObjet> creator = getCreator(ac);
        Assert.assertIsNull(creator,"La classe ne possède pas de membre CREATOR.");

        if (creator == null) {
            try {
                return ac.newInstance();
            } catch (Exception e) {
                Assert.logException("Impossible de créer une instance de la classe " + ac.getName(), e);
            }
        } else {
            return creator.create();
        }

        return null;
    }

    /**
     * Returns a default-valued object for a type code, marked internal. Several codes share a
     * class, e.g. 5, 9 and 14 all give WDEntier8. Codes such as 27, which createByTypeWithFlags
     * maps to WDDuree, are absent here and reach the default branch, which reports through
     * Assert.fail and returns null without marking anything.
     */
    public static WDObjet createInternalObject(int type) {
        WDObjet objetCree;
        switch (type) {
            case 2, 6 -> objetCree = new WDEntier1();
            case 3, 7 -> objetCree = new WDEntier2();
            case 4, 8 -> objetCree = new WDEntier4();
            case 5, 9, 14 -> objetCree = new WDEntier8();
            case 12 -> objetCree = new WDReel();
            case 16, 81 -> objetCree = new WDChaineU();
            case 1 -> objetCree = new WDBooleen();
            case 24 -> objetCree = new WDDate();
            case 25 -> objetCree = new WDHeure();
            case 17, 19 -> objetCree = new WDChaineA();
            case 26 -> objetCree = new WDDateHeure();
            case 13 -> objetCree = new WDNumerique();
            case 10 -> objetCree = new WDMonetaire();
            case 28, 30 -> objetCree = new WDBuffer();
            case 151 -> objetCree = new WDRectangle();
            case 61 -> objetCree = new WDProcedure();
            case 154 -> objetCree = new WDUUID();
            case 155 -> objetCree = new WDUUID256();
            case 150 -> objetCree = new WDPoint();
            case 160 -> objetCree = new WDMotDePasseSecurise();
            default -> {
                Assert.fail("Le type spécfié n'est pas un type simple.");
                return null;
            }
        }

        objetCree.setInternal(true);
        return objetCree;
    }

    /**
     * Checks creatorCache first and, on a miss, reads the public static CREATOR field by
     * reflection and stores it. A class without that field throws inside the try, so null is
     * returned and nothing is cached, and such classes repeat the reflective lookup on every call.
     * The cache itself is created on first use.
     */
    private static Creator<WDObjet> getCreator(Class<? extends WDObjet> c) {
        if (creatorCache == null) {
            creatorCache = new HashMap<>();
        }

        try {
            Creator<WDObjet> r = creatorCache.get(c);
            if (r == null) {
                // A field value that is not a Creator fails this cast and gets null, just like a
                // missing field.
                r = (Creator<WDObjet>) c.getField("CREATOR").get(null);
                creatorCache.put(c, r);
            }
            return r;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Picks the string class from the current call context: WDChaineA when the context reports
     * ANSI, otherwise WDChaineU. The same Java String can therefore yield different runtime types
     * depending on the caller's context.
     */
    public static WDChaine createInternalString(String valeur) {
        WDAppelContexte contexteInstance = WDAppelContexte.getContexte();
        WDChaine chaine;
        if (contexteInstance.isAnsi()) {
            chaine = new WDChaineA(valeur);
        } else {
            chaine = new WDChaineU(valeur);
        }
        chaine.setInternal(true);
        return chaine;
    }

    /**
     * Loads the class by name and builds it with an optional native pointer, where 0 means none.
     * Without CREATOR it calls the public constructor taking a boxed Long, e.g. 0 gives
     * newInstance((Long) null) while 42 is boxed to 42L. With a CREATOR, that creator must be a
     * LongCreator, and create(long) or create() is chosen the same way. Any failure, including a
     * CREATOR of another Creator type failing the cast, is logged and yields null.
     */
    public static WDObjet createInstanceByName(String nomClasse,
                                               long pointeurInstance) {
        try {
            Class<? extends WDObjet> classeWd = (Class<? extends WDObjet>) Class.forName(nomClasse);
            Creator<WDObjet> creator = getCreator(classeWd);
            Assert.assertIsNull(creator,"Le dino JNI ne possède pas de membre CREATOR");
            if (creator == null) {
                // getConstructor(Long.class) matches only a constructor declared with the wrapper
                // type, not one taking a primitive long.
                Constructor<? extends WDObjet> constructeur = (Constructor<? extends WDObjet>) Class.forName(nomClasse).getConstructor(Long.class);
                if (pointeurInstance != 0) {
                    return constructeur.newInstance(pointeurInstance);
                }
                return constructeur.newInstance((Long) null);
            } else {
                if (pointeurInstance != 0) {
                    return ((LongCreator) creator).create(pointeurInstance);
                }
                return ((LongCreator) creator).create();
            }
        } catch (Exception e) {
            Assert.logException(
                    "Impossible de créer une instance de la classe " + nomClasse, e);
            return null;
        }
    }

    /**
     * Boxes a Java int as an internal WDEntier4. The boolean, byte, long and double helpers below
     * follow the same pattern.
     */
    public static WDEntier4 createInternalEntier4(int valeur) {
        WDEntier4 entier = new WDEntier4(valeur);
        entier.setInternal(true);
        return entier;
    }

    /**
     * Same as createByTypeWithFlags with no allocator and flag 2, so an instance code yields an
     * empty WDInstanceDynamique.
     */
    public static WDObjet createByType(int type) {
        return createByTypeWithFlags(type,null,FLAG_CREATE_INSTANCE);
    }

    /**
     * Passes flag 2 only. A static allocator therefore creates through creerInstance, but a
     * dynamic allocator's instance is not auto-allocated, because 2 & 1 is 0.
     */
    public static WDObjet createByTypeAndAllocator(int type, IWDAllocateur allocateur) {
        return createByTypeWithFlags(type,allocateur,FLAG_CREATE_INSTANCE);
    }

    /**
     * Unlike the createInternal methods, this method leaves its results unmarked. Codes whose
     * classes are not imported are built by name through createByClassName, which returns null if
     * loading or construction fails. Instance codes 36, 37 and 111 depend on the allocator and the
     * flag bits. Unknown codes raise an error through WDErreurManager, naming the type, and return
     * a new WDChaine.
     */
    public static WDObjet createByTypeWithFlags(int type,
                                                IWDAllocateur allocateur,
                                                int flag) {
        switch (type) {
            case 2:
            case 6:
                return new WDEntier1();
            case 3:
            case 7:
                return new WDEntier2();
            case 4:
            case 8:
                return new WDEntier4();
            case 5:
            case 9:
            case 14:
                return new WDEntier8();
            case 12:
                return new WDReel();
            case 16:
            case 81:
                return new WDChaineU();
            case 1:
                return new WDBooleen();
            case 24:
                return new WDDate();
            case 25:
                return new WDHeure();
            case 17:
            case 19:
                return new WDChaineA();
            case 26:
                return new WDDateHeure();
            case 27:
                return new WDDuree();
            case 13:
                return new WDNumerique();
            case 10:
                return new WDMonetaire();
            case 28:
            case 30:
                return new WDBuffer();
            case 65:
                return new WDPoliceWL();
            case 61:
                return new WDProcedure();
            case 150:
                return new WDPoint();
            case 151:
                return new WDRectangle();
            case 20:
            case 157:
                return createByClassName("fr.pcsoft.wdjava.core.types.database.WDSourceDonnees");
            case 31:
                return createByClassName("fr.pcsoft.wdjava.core.types.WDVariant");
            case 70:
                return createByClassName(
                        "fr.pcsoft.wdjava.database.hf.WDHF_Connexion");
            case 138:
                return createByClassName("fr.pcsoft.wdjava.ui.champs.WDChampWL");
            case 36:
            case 37:
            case 111:
                try {
                    // Without an allocator there is no class to instantiate, so an empty dynamic
                    // instance is returned.
                    if(allocateur == null) {
                        return new WDInstanceDynamique();
                    } else if(allocateur.isDynamique()) {
                        // A dynamic allocator gives a dynamic instance of its class.
                        // allocationAuto runs only when the auto bit is set: flag 3 gives 3 & 1 =
                        // 1 and calls it, while flag 2 does not.
                        WDAbstractInstance instance = new WDInstanceDynamique(allocateur.getClasseWD());
                        if((flag & FLAG_AUTO_ALLOC) > 0){
                            instance.allocationAuto();
                        }
                        return instance;
                    } else {
                        // With the create bit set, the allocator builds the object itself; a null
                        // result falls back to an empty dynamic instance.
                        if((flag & FLAG_CREATE_INSTANCE) > 0) {
                            var objetCree = allocateur.creerInstance();

                            if (objetCree == null) {
                                return new WDInstanceDynamique();
                            }

                            // Objects of NativeObject or WDAbstractInstance classes are returned
                            // unchanged. For other classes a ClassInstance result is wrapped in a
                            // WDInstance, and anything else is returned as built.
                            if (NativeObject.class.isAssignableFrom(allocateur.getClasseWD())) {
                                return objetCree;
                            } else if (WDAbstractInstance.class
                                    .isAssignableFrom(allocateur.getClasseWD())) {
                                return objetCree;
                            } else {
                                if (objetCree instanceof ClassInstance) {
                                    return new WDInstance((ClassInstance) objetCree);
                                } else {
                                    return objetCree;
                                }
                            }
                        } else {
                            // Without the create bit, a WDInstance is built from the class alone
                            // and creerInstance is not called.
                            return new WDInstance(allocateur.getClasseWD());
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the instance branch raises the array element type error and
                    // returns a new WDChaine instead of propagating.
                    WDErreurManager
                            .declencherErreur(Messages
                                    .getMessage("#ERREUR_TYPE_ELEMENT_TABLEAU", new String[]{}));
                    return new WDChaine();
                }
            case 160:
                return new WDMotDePasseSecurise();
            case 155:
                return new WDUUID256();
            case 154:
                return new WDUUID();
            case 153:
                // The interface takes the allocator's class when an allocator is given, otherwise
                // null.
                return new WDInterface(allocateur != null ? allocateur.getClasseWD() : null);
            default:
                WDErreurManager.declencherErreur(
                        Messages.getMessage("#ERREUR_TYPE_ELEMENT_TABLEAU_2", TypeNames
                                .getName(type)));
                return new WDChaine();
        }
    }

    /**
     * Resolves the name with Class.forName and delegates to createInstance. A loading failure is
     * logged here, construction failures are logged inside createInstance, and both give null.
     */
    private static final WDObjet createByClassName(String nomClasse) {
        try {
            Class<? extends WDObjet> classeWD = (Class<? extends WDObjet>) Class.forName(nomClasse);
            return createInstance(classeWD);
        } catch (Exception e) {
            Assert.logException("Impossible de créer une instance de la classe " + nomClasse, e);
            return null;
        }
    }

    /**
     * Converts an existing value into the runtime type of the given code through each class's
     * constructor taking a WDObjet, and marks the new object internal. Codes 154 and 155 instead
     * read the value's UUID through getUUID or getUUID256. For an unsupported code the method
     * reports through Assert.fail and returns the original valeur itself, unmarked, rather than
     * null.
     */
    public static WDObjet wrapByType(int type, WDObjet valeur) {
        WDObjet objetCree;
        switch (type) {
            case 2:
            case 6:
                objetCree = new WDEntier1(valeur);
                break;
            case 3:
            case 7:
                objetCree = new WDEntier2(valeur);
                break;
            case 4:
            case 8:
                objetCree = new WDEntier4(valeur);
                break;
            case 5:
            case 9:
            case 14:
                objetCree = new WDEntier8(valeur);
                break;
            case 12:
                objetCree = new WDReel(valeur);
                break;
            case 16:
            case 81:
                objetCree = new WDChaineU(valeur);
                break;
            case 1:
                objetCree = new WDBooleen(valeur);
                break;
            case 24:
                objetCree = new WDDate(valeur);
                break;
            case 25:
                objetCree = new WDHeure(valeur);
                break;
            case 17:
            case 19:
                objetCree = new WDChaineA(valeur);
                break;
            case 26:
                objetCree = new WDDateHeure(valeur);
                break;
            case 13:
                objetCree = new WDNumerique(valeur);
                break;
            case 10:
                objetCree = new WDMonetaire(valeur);
                break;
            case 28:
            case 30:
                objetCree = new WDBuffer(valeur);
                break;
            case 27:
                objetCree = new WDDuree(valeur);
                break;
            case 61:
                objetCree = new WDProcedure(valeur);
                break;
            case 160:
                objetCree = new WDMotDePasseSecurise(valeur);
                break;
            case 154:
                objetCree = new WDUUID(valeur.getUUID());
                break;
            case 155:
                objetCree = new WDUUID256(valeur.getUUID256());
                break;
            default:
                Assert.fail("Le type spécfié n'est pas un type simple.");
                return valeur;
        }

        objetCree.setInternal(true);
        return objetCree;
    }

    /**
     * Builds a value of the given code from its string form through each class's String
     * constructor and marks it internal. Only the codes listed are accepted; others, such as 27,
     * 154, 155 or 160, are reported through Assert.fail and return null.
     */
    public static final WDObjet createInternalFromString(int type,
                                                         String valeur) {
        WDObjet objetCree;
        switch (type) {
            case 2:
            case 6:
                objetCree = new WDEntier1(valeur);
                break;
            case 3:
            case 7:
                objetCree = new WDEntier2(valeur);
                break;
            case 4:
            case 8:
                objetCree = new WDEntier4(valeur);
                break;
            case 5:
            case 9:
            case 14:
                objetCree = new WDEntier8(valeur);
                break;
            case 12:
                objetCree = new WDReel(valeur);
                break;
            case 16:
            case 81:
                objetCree = new WDChaineU(valeur);
                break;
            case 1:
                objetCree = new WDBooleen(valeur);
                break;
            case 24:
                objetCree = new WDDate(valeur);
                break;
            case 25:
                objetCree = new WDHeure(valeur);
                break;
            case 17:
            case 19:
                objetCree = new WDChaineA(valeur);
                break;
            case 26:
                objetCree = new WDDateHeure(valeur);
                break;
            case 13:
                objetCree = new WDNumerique(valeur);
                break;
            case 10:
                objetCree = new WDMonetaire(valeur);
                break;
            case 28:
            case 30:
                objetCree = new WDBuffer(valeur);
                break;
            case 61:
                objetCree = new WDProcedure(valeur);
                break;
            default:
                Assert.fail("Le type spécfié n'est pas un type simple.");
                return null;
        }

        objetCree.setInternal(true);
        return objetCree;
    }

    public static WDBooleen createInternalBoolean(boolean valeur) {
        WDBooleen bool = new WDBooleen(valeur);
        bool.setInternal(true);
        return bool;
    }

    public static WDBuffer createInternalBuffer(byte[] valeur) {
        WDBuffer buffer = new WDBuffer(valeur);
        buffer.setInternal(true);
        return buffer;
    }

    /**
     * Matches the string type of like. An ANSI like gives a WDChaineA with the same encoding, and
     * a Unicode like gives a WDChaineU. Any other like falls back to the context-based choice of
     * createInternalString.
     */
    public static final WDChaine createInternalStringLike(String valeur,
                                                          WDObjet like) {
        WDChaine chaine;
        WDChaineA chaineA = like.checkType(WDChaineA.class);
        if (chaineA != null) {
            chaine = new WDChaineA(valeur, chaineA.getEncoding());
        } else {
            WDChaineU chaineU = like.checkType(WDChaineU.class);
            if (chaineU != null) {
                chaine = new WDChaineU(valeur);
            } else {
                // createInternalString already marks its result, so this path returns directly and
                // skips the shared setInternal below.
                return createInternalString(valeur);
            }
        }
        chaine.setInternal(true);
        return chaine;
    }

    /**
     * Same dispatch for raw bytes, with two differences. The ANSI string is built from the bytes
     * alone, with no encoding taken from like. A non-string like gives an internal WDBuffer rather
     * than a string, which is why the return type is WDObjet.
     */
    public static final WDObjet createInternalBufferLike(byte[] valeur,
                                                          WDObjet like) {
        WDChaine chaine;
        WDChaineA chaineA = like.checkType(WDChaineA.class);
        if (chaineA != null) {
            chaine = new WDChaineA(valeur);
        } else {
            WDChaineU chaineU = like.checkType(WDChaineU.class);
            if (chaineU != null) {
                chaine = new WDChaineU(valeur);
            } else {
                return createInternalBuffer(valeur);
            }
        }
        chaine.setInternal(true);
        return chaine;
    }

    public static WDEntier8 createInternalEntier8(long valeur) {
        WDEntier8 entier = new WDEntier8(valeur);
        entier.setInternal(true);
        return entier;
    }

    public static WDReel createInternalReel(double valeur) {
        WDReel reel = new WDReel(valeur);
        reel.setInternal(true);
        return reel;
    }

    // Created by reflection through the class's non-public constructor
    public static final TableauBase createAssociativeTable(int dimensions,
                                                         int type, int fonction, IWDAllocateur allocateur) {
        // Looks up the constructor (int, WDObjet, int, int, int, IWDAllocateur) and calls it with
        // dimensions, a null WDObjet, type, the fixed value 16, fonction and allocateur. A missing
        // class or constructor, or an exception inside the constructor, is logged and yields null.
        try {
            Constructor<?> constructeur = Class
                    .forName("fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif")
                    .getDeclaredConstructor(Integer.TYPE,
                            WDObjet.class, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                            IWDAllocateur.class);
            constructeur.setAccessible(true);
            return (TableauBase) constructeur
                    .newInstance(dimensions, (WDObjet) null, type, 16, fonction,
                            allocateur);
        } catch (Exception e) {
            Assert
                    .logException(
                            "Impossible de créer l'instance de WDTableauAssociatif par introspection.",
                            e);
            return null;
        }
    }

    // Created by reflection through the class's non-public constructor
    public static final TableauBase createSimpleTable(int[] tailles,
                                                    int fonction, IWDAllocateur allocateur) {
        // The dimension count comes from the sizes array, e.g. tailles {3, 4} gives 2; it is
        // followed by the array, a fixed 0, fonction and allocateur. A null tailles fails on
        // length inside the try and, like any reflective failure, is logged and yields null.
        try {
            Constructor<?> constructeur = Class
                    .forName("fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple")
                    .getDeclaredConstructor(Integer.TYPE, int[].class,
                            Integer.TYPE, Integer.TYPE, IWDAllocateur.class);
            constructeur.setAccessible(true);
            return (TableauBase) constructeur.newInstance(tailles.length, tailles,
                    0, fonction, allocateur);
        } catch (Exception e) {
            Assert.logException(
                    "Impossible de créer l'instance de WDTableauSimple par introspection.",
                    e);
            return null;
        }
    }
}
