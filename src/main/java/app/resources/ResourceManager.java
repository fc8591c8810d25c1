package app.resources;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.CoreFunctions;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.MultiMap;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.ResourceException;
import fr.pcsoft.wdjava.ui.font.RegisteredFont;

import debug.Assert;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Gère les ressources de l'application contenant les ressources déclarées par le code WLangage mais aussi les ressources "génériques" intégrées à l'application : images, fichiers exécutables...
 */
public class ResourceManager
{
	/** Le préfixe permettant de forcer l'accès à une ressource système */
	public static final String SYSTEM_PREFIX = "##SYSTEM##";
	/** Le préfixe dans les ressources WLangage */
	private static final String WDL_PREFIX="wdl:";
	/** Le préfixe à utiliser pour accéder aux fichiers <i>externes</i> */
	private static final String FILES_PREFIX = "##FILES##";
	/** Le préfixe à utiliser pour accéder aux bases de données <i>externes</i> */
	private static final String BDD_PREFIX = "##BDD##";
	/** Le préfixe à utiliser pour accéder au <i>sdcard</i> */
	private static final String SDCARD_PREFIX = "##SDCARD##";
	/** Le préfixe à utiliser pour accéder aux librairies de l'application */
	private static final String LIBS_PREFIX = "##LIBS##";

	public static final String DPI="@dpi";
	public static final String DPI_160=DPI+"160";
	public static final String DPI_240=DPI+"240";
	public static final String DPI_320=DPI+"320";
	public static final String DPI_480=DPI+"480";
	public static final String DPI_640=DPI+"640";

	public static final String DPI_1X=DPI+"1x";
	public static final String DPI_1_5X=DPI+"1_5x";
	public static final String DPI_2X=DPI+"2x";
	public static final String DPI_3X=DPI+"3x";
	public static final String DPI_4X=DPI+"4x";

	/**
	 * Keys are uppercased resource names, possibly with a path. This map is shared by every
	 * lookup, extraction and listing.
	 */
	private final static HashMap<String, Integer> idsByName = new HashMap<>();

	private static MultiMap<String, RegisteredFont> fontCache=null;

	public final static void registerFont(String nom, String superClassName, int styleNormal)
	{
		if (fontCache == null)
			fontCache = new MultiMap<>();
		// Several fonts may be registered under the same name, one per style. The key is
		// uppercased to match the lookup in findTypeface.
		fontCache.add(StringUtils.toUpperCase(nom), new RegisteredFont(nom, superClassName, styleNormal));
	}

	public final static Drawable getDrawable(String nomImage)
	{
		int id=getDrawableId(nomImage);
		Assert.assertLessOrEqual(id, 0L, "Aucune image de l'application ne correspond au nom : "+nomImage);
		if (id>0)
			return Application.getInstance().getAppResources().getDrawable(id);
		return null;
	}

	public final static int getAnimId(String nomElement)
	{
		return findIdentifier(nomElement,"anim");
	}

	public final static int getDrawableId(String nomImage)
	{
		return findIdentifier(nomImage,"drawable");
	}

	public final static int getLayoutId(String nomImage)
	{
		return findIdentifier(nomImage,"layout");
	}

	public final static int getMenuId(String nomImage)
	{
		return findIdentifier(nomImage,"menu");
	}

	public final static int getRawId(String nomImage)
	{
		return findIdentifier(nomImage,"raw");
	}

	/**
	 * Retourne l'identifiant numérique associé à une ressource de l'application.
	 * <br>La recherche d'identifiant se fait <b>insensible à la casse</b>
	 * @param nomElement le nom de l'élément.
	 * @return l'identifiant de la ressource ou -1 si la ressource n'est pas trouvée.
	 */
	public static int getResourceId(String nomElement)
	{
		int id=-1;
		if (idsByName!=null)
		{
			if (nomElement.startsWith(SYSTEM_PREFIX))
			{
				nomElement=nomElement.substring(SYSTEM_PREFIX.length());
			}
			// Keys are stored uppercased by registerResource, so uppercasing here makes the lookup
			// case-insensitive.
			nomElement=StringUtils.toUpperCase(nomElement);
			if (nomElement.startsWith(StringUtils.toUpperCase(WDL_PREFIX)))
			{
				// 4 is the length of WDL_PREFIX ("wdl:"), which has already been uppercased in
				// both strings.
				nomElement=nomElement.substring(4);
			}
			// On supprime le qualificatif de densité placé avant l'extension
			int posDPI=nomElement.indexOf(StringUtils.toUpperCase(DPI));
			if (posDPI>0)
			{
				int posExt=nomElement.indexOf('.',posDPI);
				if (posExt>0)
				{
					StringBuilder sb=new StringBuilder(nomElement);
					String dpi=sb.substring(posDPI,posExt);
					if (isDensityQualifier(dpi))
					{
						sb.delete(posDPI,posExt);
						nomElement=sb.toString();
					}
				}
			}
			Integer intId= idsByName.get(nomElement);
			if (intId!=null)
			{
				id=intId;
			}
			else if ((nomElement.indexOf('/')==-1)&&(nomElement.indexOf('\\')==-1))
			{
				// On va voir si la ressource n'est pas trouvable en comparant uniquement le nom
				String nomRessource;
				for(String key : idsByName.keySet())
				{
					nomRessource= FileUtils.extractPathParts(key,12);
					if (nomRessource.equalsIgnoreCase(nomElement))
					{
						intId= idsByName.get(key);
						if (intId!=null)
						{
							id=intId;
							break;
						}
					}
				}
			}
		}
		return id;
	}

	public final static int getStringId(String nomChaine)
	{
		return findIdentifier(nomChaine,"string");
	}

	public final static int getStyleId(String nomStyle)
	{
		return findIdentifier(nomStyle,"style");
	}

	public final static int getIdResourceId(String nomID)
	{
		return findIdentifier(nomID, "id");
	}

	/**
	 * Ouverture en lecture d'une ressource du PocketExe par son nom.
	 * @param nomElement le nom de la ressource suivant le format <i>monFichier.png</i>
	 * @return le flux de lecture établi sur la ressource ou <code>null</code> si la ressource n'existe pas ou si on ne peut établir de flux en lecture dessus.
	 */
	public final static InputStream openResourceStream(String nomElement)
	{
		InputStream flux=null;
		int id=getResourceId(nomElement);
		// getResourceId returns -1 when the name is unknown.
		if (id>=0)
		{
			try
			{
				flux=Application.getInstance().getAppResources().openRawResource(id);
			}
			catch (Exception e)
			{
				Assert.logException("Impossible d'ouvrir un flux en lecture sur la ressource : "+nomElement, e);
				flux=null;
			}
		}
		return flux;
	}
	
	/**
	 * Retourne l'URI d'une ressource du PocketExe
	 * @param chemin le nom de la ressource, une URL ou le chemin d'un fichier
	 * @return l'uri de la ressource ou <code>null</code> si la ressource est introuvable.
     */
	public final static Uri getResourceUri(String chemin)
	{
		int id=getResourceId(chemin);
		Uri uri=null;
		if (id>0)
		{
			Resources res=Application.getInstance().getAppResources();
			 uri=new Uri.Builder()
					.scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
					.authority(res.getResourcePackageName(id))
					.appendPath(res.getResourceTypeName(id))
					.appendPath(res.getResourceEntryName(id))
					.build();
		}
		else
		{
			if (URLUtil.isNetworkUrl(chemin) || chemin.indexOf("://")>0)
			{
				uri = Uri.parse(chemin);
			} else
			{
				File f=FileUtils.getFile(chemin);
				if (f.exists())
					uri=WDAppUtils.getUriForFile(f);
			}
		}
		return uri;
	}

	private static final boolean isPlainName(String nomElement)
	{
		return (nomElement.indexOf('/')<0)&&(nomElement.indexOf('\\')<0);
	}
	/**
	 * Retourne un tableau de byte correspondant au contenu de la ressource.
	 * @param nomWDRElement le nom de la ressource à retourner
	 * @return les bytes associés à la ressource.
	 */
	public static byte[] readResourceBytes(String nomWDRElement) throws ResourceException {
		byte[] buffer;
		
		int rcId=getResourceId(nomWDRElement);
		if (rcId<=0)
			throw new ResourceException(Messages.getMessage("RESSOURCE_INTROUVABLE"));
		try
		{
			buffer= StreamUtils.readBytes(openRawStream(rcId));
		}
		catch (IOException e)
		{
			// A read failure yields an empty array rather than an exception. Only an unknown name
			// throws.
			buffer=new byte[0];
		}
		return buffer;
	}

	private static boolean isDensityQualifier(String s)
	{
		// The name was uppercased by the caller, so it is lowered here to compare with the
		// lowercase constants.
		s=StringUtils.toLowerCase(s);
		return s.equals(DPI_1X)||
				s.equals(DPI_1_5X)||
				s.equals(DPI_2X)||
				s.equals(DPI_3X)||
				s.equals(DPI_4X)||
				s.equals(DPI_160)||
				s.equals(DPI_240)||
				s.equals(DPI_320)||
				s.equals(DPI_480)||
				s.equals(DPI_640);
	}

	/**
	 * Recherche l'identifiant d'une ressource à partir de son nom et de son type
	 * @param nom le nom de la ressource dans l'application
	 * @param type le type de la ressource
	 * @return l'identifiant de la ressource ou 0 si introuvable.
	 */
	private static int findIdentifier(String nom, String type)
	{
		Application app=Application.getInstance();
		Resources res=app.getAppResources();
		String packageName=app.getAppPackageName();

		int id= res.getIdentifier(nom, type, packageName);
		if (id==0)
		{
			// Nouvel essai avec le nom complet "package:type/nom"
			nom=StringUtils.format("%1:%2/%3", new String[]{packageName,type, nom});
			id= res.getIdentifier(nom, null, null);
		}
		return id;
	}
	
	/**
	 * Enregistre une ressource.
	 * @param nomElement le nom de l'élément.
	 * @param id l'identifiant de la ressource
	 * @param pathDestination Le chemin de destination de la ressource (vide pour ne pas extraire la ressource)
	 */
	public final static void registerResource(String nomElement, int id,String pathDestination)
	{
		// Registering a name again replaces its id.
		idsByName.put(StringUtils.toUpperCase(nomElement), new Integer(id));
		if (!StringUtils.isEmpty(pathDestination))
		{
			try
			{
				extractResource(nomElement, pathDestination, StringUtils.isEmpty(pathDestination));
			}
			catch (ResourceException e)
			{
				// A failed extraction is only logged, and the name stays registered.
				Assert.logException("Echec de l'extraction automatique de la ressource "+nomElement, e);
			}
		}
	}

	public static InputStream openRawStream(int idRessource) throws IOException
	{
		if (idRessource<0)
			throw new IOException("Identifiant de ressource invalide");
		try
		{
			return Application.getInstance().getAppResources().openRawResource(idRessource);
		}
		catch (Exception e)
		{
			// Any failure to open, including an unknown id, is reported as an IOException.
			throw new IOException("Impossible d'ouvrir un flux en lecture sur la ressource d'identifiant <"+idRessource+">");
		}
	}

	/**
	 * Extraction d'une ressource dans un fichier.
	 * @param nomElement le nom de l'élément.
	 * @param chemin le nom du fichier de destination. Si ce paramètre pointe sur un dossier, un fichier sera alors créé dans ce dossier avec le nom de la ressource.
	 * @param ecraser <code>true</code> pour écraser la cible si elle existe.
	 */
	public final static void extractResource(String nomElement, String chemin, boolean ecraser) throws ResourceException
	{
		int idResource=getResourceId(nomElement);
		if (idResource==-1)
			throw new ResourceException(Messages.getMessage("#EXTRACTION_RESSOURCE_IMPOSSIBLE",nomElement),Messages.getMessage("#RESSOURCE_INTROUVABLE"));

		// Est-ce que l'utilisateur indique un chemin de destination ?
		if (chemin.equals(""))
		{
			// An empty destination reuses the resource name as a relative path.
			chemin=nomElement;
		}
		else
		{
			// On remplace un éventuel préfixe de répertoire par le chemin correspondant
			if (chemin.indexOf('#')>=0)
			{
				String prefixe;
				// Prefixes are tried in the order FILES, BDD, SDCARD, LIBS, since case 0 falls to
				// default. Only the first prefix that starts the path is replaced. When its
				// directory is null, the prefix is replaced by an empty string.
				for (int i=0;i<4;i++)
				{
					switch (i)
					{
						case 1:
							prefixe=BDD_PREFIX;
							break;
						case 2:
							prefixe=SDCARD_PREFIX;
							break;
						case 3:
							prefixe=LIBS_PREFIX;
							break;
						default:
							prefixe=FILES_PREFIX;
							break;
					}
					if (chemin.startsWith(prefixe))
					{
						File dir;
						switch (i)
						{
							case 1:
								dir =Application.getInstance().getDatabaseDir();
								break;
							case 2:
								dir= DeviceVersion.getSdCardDir();
								break;
							case 3:
							{
								// Élément dans le répertoire des librairies
								Application app=Application.getInstance();
								String racineDesLibs=app.getLibsDirPath();
								if (StringUtils.isEmpty(racineDesLibs))
									dir = new File(app.getAppDir(),"libs");
								else
									dir = new File(racineDesLibs);
								break;
							}
							default:
								dir =Application.getInstance().getUserFilesDir();
								break;
						}
						chemin=StringUtils.replace(chemin, prefixe,(dir!=null?FileUtils.completePath(dir.getPath()) :""));
						break;
					}
				}
			}
		}
		BufferedInputStream fluxEntree = null;
		BufferedOutputStream fluxSortie = null;
		try
		{
			File fichier= FileUtils.getFile(chemin);
			if (fichier.exists())
			{
				if (fichier.isDirectory())
				{
					// La cible est un répertoire : on crée un fichier dedans qui aura pour nom celui de la ressource
					fichier = new File(fichier,FileUtils.extractPathParts(nomElement,12));
				}
				else if(!ecraser)
				{
					// An existing file with ecraser false ends the call without error and without
					// extraction.
					return;
				}
			}

			// On vérifie l'existence du répertoire parent et on le crée si besoin
			File dir= fichier.getParentFile();
			if ((dir!=null)&&(!dir.exists()))
				dir.mkdirs();

			// On crée un fichier vide
			fichier.createNewFile();

			// Ouverture du flux d'entrée (lecture sur la ressource)
			fluxEntree = new BufferedInputStream(openRawStream(idResource));

			fluxSortie = new BufferedOutputStream(new FileOutputStream(fichier));
			byte buffer[]=new byte[4096];
			int nLus;
			while ((nLus=fluxEntree.read(buffer))>0)
			{
				fluxSortie.write(buffer, 0, nLus);
			}
			fluxSortie.flush();
		}
		catch (IOException e)
		{
			throw new ResourceException(Messages.getMessage("#EXTRACTION_RESSOURCE_IMPOSSIBLE",nomElement),e.getMessage());
		}
		catch (Resources.NotFoundException e)
		{
			// An id that is registered but absent from the resources is reported as "resource not
			// found".
			throw new ResourceException(Messages.getMessage("#EXTRACTION_RESSOURCE_IMPOSSIBLE",nomElement),Messages.getMessage("#RESSOURCE_INTROUVABLE"));
		}
		finally
		{
			// Fermeture du flux de sortie si besoin
			if (fluxSortie!=null)
			{
				try
				{
					fluxSortie.close();
				}
				catch (IOException e)
				{ /* Inutile */ }
			}
			// Fermeture du flux d'entree si besoin
			if (fluxEntree!=null)
			{
				try
				{
					fluxEntree.close();
				}
				catch (IOException e)
				{ /* Inutile */ }
			}
		}
	}

	/**
	 * Recherche et extrait les ressources suivant le nom du fichier saisie par le développeur.
	 * @param nomFichierRecherche le nom de la ressource, pouvant contenir les jokers * et ?
	 * @param nomRepertoireDestination le chemin de destination
	 * @return le nombre d'éléments extraits
	 * @throws ResourceException si le répertoire de destination est invalide ou si une extraction échoue
     */
	public static final int extractMatching(String nomFichierRecherche,String nomRepertoireDestination) throws ResourceException
	{
		Pattern rgPattern;
		boolean accepteTous;
		int compte=0;

		if ((nomFichierRecherche.indexOf('*')>=0)||(nomFichierRecherche.indexOf('?')>=0))
		{
			// A lone "*" accepts every key without building a regex. Other patterns must match the
			// whole uppercased key, ignoring case.
			accepteTous= nomFichierRecherche.equals("*");
			rgPattern=null;
			if (!accepteTous)
			{
				nomFichierRecherche= StringUtils.wildcardToRegex(nomFichierRecherche, true);
				rgPattern=Pattern.compile(nomFichierRecherche, Pattern.CASE_INSENSITIVE| Pattern.DOTALL);
			}
			// On vérifie que le répertoire de destination est défini
			File dir= FileUtils.getFile(nomRepertoireDestination);

			// The destination must be an existing directory or one that can be created.
			if ((dir.exists()&&(!dir.isDirectory()))
					||(!dir.exists()&&(!dir.mkdirs()))
					)
					throw new ResourceException(Messages.getMessage("#NOM_REPERTOIRE_INVALIDE",nomRepertoireDestination));

			// Only keys without path separators are extracted, each one overwriting its target.
			// The first failure propagates and the running count is lost.
			for(String nomElement : idsByName.keySet())
			{
				if (isPlainName(nomElement)) {
					if (accepteTous || (rgPattern != null && rgPattern.matcher(nomElement).matches()))
					{
						extractResource(nomElement, nomRepertoireDestination, true);
						compte++;
					}
				}
			}
		}
		else
		{
			// Without wildcards this extracts exactly one resource or throws, so the count is 1.
			extractResource(nomFichierRecherche, nomRepertoireDestination, true);
			compte++;
		}
		return compte;
	}

	/**
	 * Ouvre un flux en lecture sur la ressource exécutable spécifiée.
	 * @param nomRessource Le nom de la ressource à ouvrir.
	 * @param autorisationExecution si faux, le suffixe _exec est ajouté au nom de la ressource recherchée
     * @return le flux en lecture ouvert sur la ressource ou <code>null</code> si la ressource n'est pas trouvée.
     */
	public static InputStream openExecutable(String nomRessource,boolean autorisationExecution) {
		if (StringUtils.isEmpty(nomRessource))
			return null;
		// Raw resource names carry no extension. Example: "tool.bin" with autorisationExecution
		// false is looked up as "tool_exec".
		nomRessource= CoreFunctions.removeExtension(nomRessource,null);
		if (!autorisationExecution)
			nomRessource+="_exec";
		Application app=Application.getInstance();
		Resources res=app.getAppResources();
		// Recherche de la ressource exécutable dans le apk
		int id= res.getIdentifier(nomRessource, "raw", app.getAppPackageName());
		if (id>0)
			return res.openRawResource(id);
		return null;
	}
	/**
	 * Calcule et retourne la clé de contrôle (CRC32) d'une ressource.
	 * @return la clé de contrôle calculée ou 0 si la ressource n'a pu être lue.
	 */
	public final static long computeCrc(int idRessource)
	{
		InputStream flux;
		Resources resources=Application.getInstance().getAppResources();
		flux=null;
		long crc=0;
		try
		{
			// Resources.NotFoundException is not caught here and reaches the caller.
			flux= resources.openRawResource(idRessource);
			if (flux!=null)
			{
				CRC32 generateurCRC=new CRC32();
				int nbLu;
				byte buffer[]=new byte[4096];
				// read returns -1 at end of stream, so an empty resource leaves the CRC at 0. That
				// is the same value returned when the stream cannot be read.
				while ((nbLu=flux.read(buffer))>=0)
				{
					generateurCRC.update(buffer,0,nbLu);
				}
				crc=generateurCRC.getValue();
			}
		}
		catch (IOException e)
		{/* Ressource illisible */}
		finally
		{
			StreamUtils.closeQuietly(flux);
		}
		return crc;
	}

	/**
	 * Recherche une police déclarée par son nom et son style.
	 * @param nom le nom de la police
	 * @param style le style recherché
	 * @param fallbackStyle <code>true</code> pour accepter aussi les polices système.
	 * @return la police de style correspondant, sinon une police de style normal ou la première trouvée, ou <code>null</code>.
     */
	public final static RegisteredFont findTypeface(String nom, int style, boolean fallbackStyle)
	{
	    RegisteredFont ft=null;
        if (fontCache != null)
        {
            String nomMAI = StringUtils.toUpperCase(nom);
            List<RegisteredFont> liste = fontCache.get(nomMAI);
            if (liste != null)
            {
                RegisteredFont fontTrouvOuAutre = null;
                Typeface tpf;
                int size= liste.size();
                for (int i = 0; i < size; i++)
                {
					ft= liste.get(i);
                    // Entries whose typeface is null are removed from the cached list for good,
                    // and the index and size are stepped back so the next entry is not skipped.
                    // The preference is: an exact style match stops the search; otherwise the last
                    // NORMAL entry; otherwise the first usable one.
                    if (!ft.isSystemFont()||fallbackStyle)// Pas de recherche dans les fontes système si on veut juste les polices explicitement déclarées dans l'application
					{
						tpf = ft.getTypeface();
						if (tpf == null)
						{
							liste.remove(i);
							i--;
							size--;
						}
						else
						{
							if (fontTrouvOuAutre==null)
								fontTrouvOuAutre=ft;
							if (tpf.getStyle() == style)
							{
								fontTrouvOuAutre = ft;
								break;
							}
							if (tpf.getStyle() == Typeface.NORMAL)
								fontTrouvOuAutre = ft;
						}
                    }
                }
                // This replaces the last entry visited by the loop. A name whose entries are all
                // skipped or unusable therefore yields null.
                ft = fontTrouvOuAutre;
            }
        }
		return ft;
	}

	/**
	 * Crée et retourne la liste des ressources de l'application
	 * @return la liste des noms des ressources embarquées dans l'application, séparés par des retours à la ligne.
     */
	public final static String listNames()
	{
		StringBuilder sbLst=new StringBuilder();
		// Listed names come out uppercased, in HashMap order, separated by CRLF. Names containing
		// path separators are skipped.
		for(String nom : idsByName.keySet())
		{
			if (isPlainName(nom))
			{
				if (sbLst.length()>0)
					sbLst.append("\r\n");
				sbLst.append(nom);
			}
		}
		return sbLst.toString();
	}
}
