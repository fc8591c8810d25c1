/*
 * Drives an image editor that runs inside an internal window. Value, modified state, background
 * colour, picto colour and toolbar options are all passed on by calling named procedures on the
 * window through invoquerMethode. Each method first copies fenetreInterne into a local variable.
 * When that variable is null, the call is skipped or a default is returned. The setters only store
 * option bits and the picto colour in fields. terminerInitialisation then sends the options and
 * registers a listener that re-sends colours once the window finishes initialising.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import debug.Assert;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.Border;
import fr.pcsoft.wdjava.ui.champs.BaseChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampWL;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowListener;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Champ éditeur d'image, hébergé dans une fenêtre interne.
 */
public class WDChampEditeurImage extends BaseChamp {

    /**
     * Options de la barre d'outils et du chargement d'image, combinables par OU binaire.
     */
    private final static int OPTION_BARRE_1 = 1;
    private final static int OPTION_BARRE_2 = 2;
    private final static int OPTION_BARRE_3 = 4;
    private final static int OPTION_CHARGEMENT_IMAGE = 8;

    /**
     * Bit set of the OPTION_* values. It is read only in terminerInitialisation, so the option
     * setters must run before it to have any effect.
     */
    protected int optionFlags = 0;

    /**
     * Color of the pictogrammes of the image editor.
     */
    private int pictoColor = -72498978;

	@Override
	protected void appliquerCadreExterieur(Border cadre)
	{
        // The colour is captured before super runs so the window is told only when applying the
        // border actually changed couleurFond.
        int ancienneCouleurFond = couleurFond;
		super.appliquerCadreExterieur( cadre );
        WDFenetreInterne lFenetreInterne = fenetreInterne;
        if( lFenetreInterne != null && ancienneCouleurFond != couleurFond ) {
            lFenetreInterne.invoquerMethode( "OnChangementCouleurFond" , new WDEntier4( couleurFond ) );
        }
		
	}
	
    @Override
   public void setModifie(boolean modifie)
   {
        // With no internal window, the modified state is dropped rather than stored.
        WDFenetreInterne lFenetreInterne = fenetreInterne;
        if( lFenetreInterne != null )
        {
            lFenetreInterne.invoquerMethode( "SetModifie" , new WDBooleen( modifie ) );
        }
   }

   @Override
   public WDBooleen getModifie()
   {
        WDFenetreInterne lFenetreInterne = fenetreInterne;
        if( lFenetreInterne == null )
        {
            // Without an internal window nothing can have been edited, so false is reported.
            return new WDBooleen( false );
        }
		return new WDBooleen( lFenetreInterne.invoquerMethode( "GetModifie" ) );
   }

	/**
	 * Get the image displayed in the editor image.
	 * 
	 * @return the image loaded in the Editor Image.
	 */
	@Override
	public WDObjet getValeur()
	{		
		WDFenetreInterne lFenetreInterne = fenetreInterne;
		
		// The window must also be loaded; otherwise an empty WDImage is returned instead of null.
		if( lFenetreInterne != null && lFenetreInterne.isLoaded() )
		{
			return fenetreInterne.invoquerMethode( "GetImage" );
		}
		else
		{
			// Si la fenetre interne n'est pas encore chargée, on retourne une image vide.
			return new WDImage();
		}
	}
	
	/**
	 * Charge l'image dans l'éditeur d'image.
     * 
	 * @param  oNouvelleValeur  Image à charger
	 */
	@Override
	public void setValeur(WDObjet oNouvelleValeur)
	{
        WDFenetreInterne lFenetreInterne = fenetreInterne;
		// The value is not kept anywhere when there is no window, so setting it before the window
		// exists has no lasting effect.
		if( lFenetreInterne != null )
		{						
			fenetreInterne.invoquerMethode( "setImage" , oNouvelleValeur  );			
		}
		
	}

	/**
	 * Applique la couleur de fond du champ.
	 * @param _nSurcharge Couleur de fond à appliquer.
	 */
	@Override
	protected void appliquerCouleurFond( int _nSurcharge )
	{
		super.appliquerCouleurFond(_nSurcharge);
		WDFenetreInterne lFenetreInterne = fenetreInterne;
		if( lFenetreInterne != null )
		{
			lFenetreInterne.invoquerMethode( "OnChangementCouleurFond" , new WDEntier4( _nSurcharge ) );
		}
	}

	/**
     * Applique la transparence au composant.
	 */
	@Override
	protected void appliquerCouleurFondTransparent()
	{
		super.appliquerCouleurFondTransparent();
		WDFenetreInterne lFenetreInterne = fenetreInterne;
		if( lFenetreInterne != null )
		{
			// Transparency reaches the window as colour -1, through the same procedure used for
			// solid colours.
			lFenetreInterne.invoquerMethode( "OnChangementCouleurFond" , new WDEntier4( -1 ) );
		}
	}

	protected final void setOptionBarreOutils( boolean _bBarreOutils1, boolean _bBarreOutils2, boolean _bBarreOutils3) 
	{
		// Bits are only ever ORed in, so passing false never clears a bit set by an earlier call.
		if( _bBarreOutils1 )
		{
			optionFlags |= OPTION_BARRE_1;
		}
		
		if( _bBarreOutils2 )
		{
			optionFlags |= OPTION_BARRE_2;
		}
		
		if( _bBarreOutils3 )
		{
			optionFlags |= OPTION_BARRE_3;
		}
	}

	protected final void setOptionChargementImage( boolean _bChargementImage) 
	{
		if( _bChargementImage )
		{
			optionFlags |= OPTION_CHARGEMENT_IMAGE;
		}
	}
	
	/**
	 * Set the picto color in Editor Image.
	 * 
	 * @param _pictoColor New color of the pictos.
	 */
	protected final void setStyleBarreOutils(int _pictoColor)
	{
		int ancienneCouleur = pictoColor;
		// The colour is stored even without a window, so onFinInit can send it later.
		pictoColor = _pictoColor;
		WDFenetreInterne lFenetreInterne = fenetreInterne;
		if( lFenetreInterne != null )
		{
			// The procedure is called only on an actual change. Setting the same colour twice
			// sends nothing.
			if( ancienneCouleur != pictoColor )
			{
				lFenetreInterne.invoquerMethode( "SetCouleurPicto", new WDEntier4( pictoColor ) );
			}
		}
	}
	
	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		
		Assert.assertIsNull( fenetreInterne, "La fenêtre interne du champ n'a pas pu être chargée."); 
		WDFenetreInterne lFenetreInterne = fenetreInterne;
		if( lFenetreInterne != null )
		{
			// Each flag is tested separately. For example, optionFlags 9 (bars 1 and loading)
			// gives 9&1=1 true, 9&2=0 false, 9&4=0 false, and 9&8=8 true for
			// SetOptionChargementImage.
			lFenetreInterne.invoquerMethode( "SetOptionBarreOutils" , new WDBooleen( ( optionFlags & OPTION_BARRE_1 ) > 0 ), new WDBooleen( ( optionFlags & OPTION_BARRE_2 ) > 0 ) , new WDBooleen( ( optionFlags & OPTION_BARRE_3 ) > 0 ) );
			fenetreInterne.invoquerMethode( "SetOptionChargementImage" , new WDBooleen( ( optionFlags & OPTION_CHARGEMENT_IMAGE ) > 0 ));
			
			// Colours set before the window finished initialising are replayed here, once the
			// window can apply them.
			fenetreInterne.addListener( new InternalWindowListener(){
				@Override
				public void onFinInit(WDFenetreInterne _fenetreInterne)
				{
					WDChampEditeurImage.this.fenetreInterne.invoquerMethode( "SetCouleurPicto", new WDEntier4( pictoColor ) );
					// The background colour is re-sent only when a fond exists. Otherwise the
					// window keeps its own default.
					if( WDChampEditeurImage.this.fond != null )
					{
						WDChampEditeurImage.this.fenetreInterne.invoquerMethode( "OnChangementCouleurFond" , new WDEntier4( WDChampEditeurImage.this.couleurFond ) );
					}
				}
				@Override
				public void onLoad(WDFenetreInterne _fenetreInterne)
				{
					// On load, the window receives this field wrapped in WDChampWL so it can reach
					// its host.
					WDChampEditeurImage.this.fenetreInterne.invoquerMethode( "DeclareChampHote" , new WDChampWL( WDChampEditeurImage.this ) );
				}
				
				@Override
				public void onRelease(WDFenetreInterne _fenetreInterne)
				{
					
				}
			}				
			);
			
		}
	}
	
	@Override
	public String getFIClassName()
	{
		return "GWDFIFI_EDITEUR_IMAGE";
	}
		
}
