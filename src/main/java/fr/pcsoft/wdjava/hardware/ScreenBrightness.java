package fr.pcsoft.wdjava.hardware;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import annotations.ApiRequirement;
import debug.Assert;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.permission.PermissionHelper;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.activite.WDActivityListener;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ScreenBrightness
{	
	public static final int AUTO = -1;
	
	private static final String BRIGHTNESS_MODE_KEY = Settings.System.SCREEN_BRIGHTNESS_MODE;
	private static final int MODE_MANUAL = Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL;	
	private static final int MODE_AUTO = Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;	
	
	public static final int getBrightness()
	{
		Context ctx = Application.getInstance().getContext();
		if (ctx == null)
			return AUTO;
		// On recherche la valeur de luminosité sur une échelle de 100
		try
		{
			// On convertit la valeur entre 0 et 255 sur une échelle de 100
			long valeurLuminosite = Math.round(Settings.System.getInt(ctx.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0d * 100);
			return (int) valeurLuminosite;
		}
		catch (Settings.SettingNotFoundException e)
		{
			// On continue le traitement
		}
		return AUTO;
	}

	/**
	 * Cette méthode permet de modifier la luminosité de l'écran
	 * @param val (int)
	 * 					val correspond à une valeur de mesure comprise entre 0 et 100, ou AUTO
	 * @throws HardwareException 
	 * 					Une exception est remontée si l'autorisation d'écrire dans les paramètres du Système 
	 * 						a été refusée
	 */
	public static final void setBrightness(int val) throws HardwareException
	{
		Context ctx = Application.getInstance().getContext();
		if (ctx == null)
			return;
		// On vérifie que l'on peut écrire dans le paramètre
		try
		{
			PermissionHelper.checkPermissions(new String[]{"android.permission.WRITE_SETTINGS"});					
		}
		catch (PermissionHelper.PermissionException e)
		{
			throw new HardwareException(101796, e.getMessage());
		}
		
		ContentResolver resolver = ctx.getContentResolver();		
		final WDFenetre contexte = (WDFenetre) WDAppelContexte.getContexte().getFenetre();
					
		// On considère que val est sur une échelle de 100
		// On doit donc la convertir à nouveau sur une échelle de 255
		if (val == AUTO)
		{	
			if (DeviceVersion.getSdkVersion() >= ApiRequirement.ApiLevel.FROYO.getLevel())
			{
				// On modifie le paramètre de mode de luminosité
				Settings.System.putInt(resolver, BRIGHTNESS_MODE_KEY, MODE_AUTO);
				if (contexte != null)
				{
					// On modifie temporairement brightness
					Window window = contexte.getActivite().getWindow();
					// On modifie le paramètre des règles de l'activité
					WindowManager.LayoutParams layoutParams = window.getAttributes();
					layoutParams.screenBrightness =  WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
					window.setAttributes(layoutParams);
				}
			}
		}
		else
		{
			// On remet brightness à -1 lorsque l'activité passe en arrière plan
			// On range la valeur sur une échelle de 255
			int valEchelleCorrect = (int) Math.round(Math.min(255, Math.max(0, val*2.55)));
			
			if (DeviceVersion.getSdkVersion() >= ApiRequirement.ApiLevel.FROYO.getLevel())
			{
				// On modifie le paramètre de mode de luminosité
				Settings.System.putInt(resolver, BRIGHTNESS_MODE_KEY, MODE_MANUAL);
			}
			
			// On modifie globalement la valeur Système
			Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, valEchelleCorrect);
			
			// On modifie temporairement brightness
			if (contexte != null)
			{
				// On modifie temporairement brightness
				Window window = contexte.getActivite().getWindow();
				// On modifie le paramètre des règles de l'activité
				WindowManager.LayoutParams layoutParams = window.getAttributes();
				layoutParams.screenBrightness = valEchelleCorrect/255F;
				window.setAttributes(layoutParams);					
				// On rajoute l'écouteur afin de remettre automatique la luminosité
				// lorsque l'application passe en arrière plan
				contexte.ajouterEcouteurActivite(new WDActivityListener() {
					@Override
					public void onPause(Activity iActiviteSource)
					{							
						Window window = contexte.getActivite().getWindow();
						// On modifie le paramètre des règles de l'activité
						// On remet automatique si ce n'est pas déjà le cas
						WindowManager.LayoutParams layoutParams = window.getAttributes();
						if (layoutParams.screenBrightness != WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
						{
							layoutParams.screenBrightness =  WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
							window.setAttributes(layoutParams);								
						}
						// On supprime l'écouteur
						contexte.supprimerEcouteurActivite(this);
					}						
				});
			}
		}
	}

	public static final void setAutoBrightness(boolean autoBrightness) throws HardwareException
	{
		if (autoBrightness == isAutoBrightness())
			return;
		
		setBrightness(autoBrightness ? AUTO : getBrightness());
	}
	
	public static final boolean isAutoBrightness()
	{
		if (DeviceVersion.getSdkVersion() >= ApiRequirement.ApiLevel.FROYO.getLevel())
		{
			Context ctx = Application.getInstance().getContext();
			if (ctx == null)
				return false;
			
			ContentResolver resolver = ctx.getContentResolver();
			
			try
			{
				int valeurMode = Settings.System.getInt(resolver, BRIGHTNESS_MODE_KEY);
				return (valeurMode == MODE_AUTO);
			} 
			catch (Settings.SettingNotFoundException e)
			{
				Assert.logException("Paramètre de luminosité automatique non trouvé.",e);
			}			
		}
		return false;
	}
	
}
