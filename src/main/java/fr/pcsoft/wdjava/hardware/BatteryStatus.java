/*
 * Reports the battery level and charge state, opens the system battery-optimization screens, and
 * switches the application's standby flag depending on whether the device is charging.
 * setWakeOnCharge stores one flag for mains power and one for battery, and applies the matching
 * flag at once through setStandbyActive. It registers a power connect/disconnect receiver only
 * while the two flags differ, since only then can plugging or unplugging change the standby state.
 * setStandbyActive pushes a new value to every open window and then to the application, and does
 * nothing when the value is unchanged.
 */
package fr.pcsoft.wdjava.hardware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ui.activite.ActivityHolder;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowOpenable;

import annotations.ApiRequirement;

import java.util.Iterator;

public class BatteryStatus {
    private static final int ACTIVE_STATE_ON = 1;
    private static final int ACTIVE_STATE_OFF = 2;

    /**
     * Modes accepted by openBatteryOptimizationSettings.
     */
    private static final int SETTINGS_LIST = 0;
    private static final int SETTINGS_REQUEST = 1;
    /**
     * Values returned by getBatteryOptimizationState.
     */
    private static final int OPTIMIZATION_IGNORED = 0;
    private static final int OPTIMIZATION_ACTIVE = 1;

    public static final int STATE_CHARGING = 1;
	public static final int STATE_FULL = 2;
	public static final int STATE_DISCHARGING = 3;
	public static final int STATE_NOT_CHARGING = 4;

    /**
     * Standby setting applied on mains power and on battery; both start true, so no receiver is
     * needed until setWakeOnCharge makes them differ.
     */
    private static boolean activeWhenCharging = true;
    private static boolean activeWhenBattery = true;

	/**
	 * Converts level over scale to a percentage rounded up, e.g. level 1 and scale 3 give 33.33
	 * and return 34; a missing level or a scale of zero or less raises HardwareException.
	 */
	public static final int getBatteryLevel() throws HardwareException {
        Context context = Application.getInstance().getContext();
        Intent batteryStatus = Application.registerReceiver(context,null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED),1);
        final int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL,-1);
        final int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE,-1);
        if(level<0||scale<=0)
        {
            throw new HardwareException("");
        }
        return (int) Math.ceil(100 * (((float) level) / scale));
	}

    /**
     * The single receiver used by register and unregister; null means none is registered, so
     * repeated calls to either method do nothing extra.
     */
    private static BroadcastReceiver batteryReceiver;
    private static final void unregisterBatteryReceiver(Context context)
    {
        if(batteryReceiver!=null)
        {
            context.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

	/**
	 * On Marshmallow and later asks BatteryManager, returning false if the service is unavailable;
	 * earlier versions read the plug extra from the battery-changed intent.
	 */
	public static boolean isCharging(Context context) {
		if (DeviceVersion.isAtLeast(ApiRequirement.ApiLevel.MARSHMALLOW)) {
			boolean isCharging = false;
            BatteryManager bm = context.getSystemService(BatteryManager.class);
			if (bm != null) {
				isCharging = bm.isCharging();
			}

			return isCharging;
		}
		else
        {
            Intent batteryStatus = Application.registerReceiver(context,null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED),1);
            int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED,-1);
            if (chargePlug == BatteryManager.BATTERY_PLUGGED_USB)
            {
                chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
                return !( chargePlug == BatteryManager.BATTERY_STATUS_DISCHARGING || chargePlug == BatteryManager.BATTERY_STATUS_NOT_CHARGING);
            }
            else
            {
                // Without USB power, only AC power counts as charging here.
                return (chargePlug == BatteryManager.BATTERY_PLUGGED_AC);
            }
		}
	}

    /**
     * One receiver handles both power connected and power disconnected, and on either it reapplies
     * the flag that matches the new charge state.
     */
    private static final void registerBatteryReceiver(Context context)
    {
        if(batteryReceiver==null)
        {
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    if(Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()) ||
                       Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())
                    )
                    {
                        setStandbyActive(isCharging(context)?activeWhenCharging:activeWhenBattery);
                    }
                }
            };
            Application.registerReceiver(context,batteryReceiver,new IntentFilter(Intent.ACTION_POWER_CONNECTED),1);
            Application.registerReceiver(context,batteryReceiver,new IntentFilter(Intent.ACTION_POWER_DISCONNECTED),1);
        }
    }

    private static final void setStandbyActive(boolean vbStandbyActive)
    {
        Application application = Application.getInstance();
        boolean lbActiveState = application.isVeilleActive();
        // Windows are updated only on a change; each open window is cast to WDFenetre, so any
        // other WindowOpenable type would throw ClassCastException.
        if(vbStandbyActive!=lbActiveState)
        {
            Iterator<WindowOpenable> vIter = application.getOpenWindows();
            while(vIter.hasNext())
            {
                WDFenetre fenetre = (WDFenetre) vIter.next();
                fenetre.setVeilleActive(vbStandbyActive);
            }
            application.setVeilleActive(vbStandbyActive);
        }
    }

    /**
     * SETTINGS_LIST opens the system list of optimization exemptions, SETTINGS_REQUEST asks for an
     * exemption for this package identified by a package: URI, and any other mode raises an
     * invalid-constant error.
     */
    public static void openBatteryOptimizationSettings(int mode) {
        Intent intent = new Intent();
        Context context = ActivityHolder.getCurrentContext();
        String packageName = context.getPackageName();
        if(mode==SETTINGS_LIST)
		{
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        }
        else if(mode==SETTINGS_REQUEST)
		{
			intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
			intent.setData(Uri.parse("package:" + packageName));
		}
		else
		{
            WDErreurManager.declencherErreur(Messages.getMessage("CONSTANTE_INVALIDE"));
		}
        ActivityHolder.startActivity(intent,context);
    }

    // plugState : 2 = sur secteur, 1 = sur batterie
    public static final void setWakeOnCharge(boolean pbWakeOnCharge, int plugState) {
        // The bits are tested separately, so plugState 3 sets both flags at once.
        if((plugState&2)>0)
        {
            activeWhenCharging = pbWakeOnCharge;
        }
        if((plugState&1)>0)
        {
            activeWhenBattery = pbWakeOnCharge;
        }
        Application application = Application.getInstance();
        Context context = application.getContext();
        // The new flag takes effect immediately for the current charge state, without waiting for
        // a plug event.
        setStandbyActive(isCharging(context)?activeWhenCharging:activeWhenBattery);

        // When both flags are equal the charge state no longer matters, so the receiver is
        // dropped.
        if(activeWhenCharging != activeWhenBattery)
        {
            registerBatteryReceiver(context);
        }
        else
        {
            unregisterBatteryReceiver(context);
        }

    }

    /**
     * Returns OPTIMIZATION_IGNORED (0) when the package is exempt from battery optimization,
     * otherwise OPTIMIZATION_ACTIVE (1).
     */
    public static int getBatteryOptimizationState() {
        Context context = Application.getInstance().getContext();
        String packageName = context.getPackageName();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isIgnoringBatteryOptimizations(packageName)?OPTIMIZATION_IGNORED:OPTIMIZATION_ACTIVE;
    }

    /**
     * Only AC power counts; USB, any other plug value or a missing extra (-1) gives false.
     */
    public static final boolean isPluggedIn() {
        Context context = Application.getInstance().getContext();
        Intent batteryStatus = Application.registerReceiver(context,null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED),1);
        final int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED,-1);
        return (chargePlug == BatteryManager.BATTERY_PLUGGED_AC);
	}

}
