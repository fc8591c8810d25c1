/*
 * Reads and sets audio stream volumes through AudioManager and chooses which stream a window's
 * hardware volume keys control. Public STREAM_ constants are passed straight to AudioManager after
 * toStreamType checks them, while STREAM_DEFAULT is accepted only when choosing a window's control
 * stream. setVolume first applies vibrate flags for the ring and notification streams. It then
 * either moves the volume one step or reaches a percentage target through repeated single steps,
 * and returns the volume actually reached.
 */
package fr.pcsoft.wdjava.hardware;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowOpenable;

public class VolumeControl {
	/**
	 * These values equal Android's AudioManager stream constants, which lets toStreamType return
	 * them unchanged.
	 */
	public static final int STREAM_VOICE_CALL = 0;
	public static final int STREAM_SYSTEM = 1;
	public static final int STREAM_RING = 2;
	public static final int STREAM_MUSIC = 3;
	public static final int STREAM_ALARM = 4;
	public static final int STREAM_NOTIFICATION = 5;
	public static final int STREAM_DEFAULT = -1;

	/**
	 * Negative sentinels for setVolume; any other value is read as a percentage.
	 */
	public static final int VOLUME_INCREASE            = -1;
	public static final int VOLUME_DECREASE            = -2;

	/**
	 * Kinds of value getVolume returns; an unknown query behaves as VOLUME_QUERY_CURRENT.
	 */
	public static final int VOLUME_QUERY_CURRENT = 0;
	public static final int VOLUME_QUERY_PERCENT = 1;
	public static final int VOLUME_QUERY_MAX = 2;

	/**
	 * Bit flags for setVolume; the vibrate flags act only on STREAM_RING and STREAM_NOTIFICATION.
	 */
	public static final int FLAG_SHOW_UI       = 0x00000001;
	public static final int FLAG_VIBRATE_ON    = 0x00000002;
	public static final int FLAG_VIBRATE_OFF   = 0x00000004;
	public static final int FLAG_VIBRATE_ONLY  = 0x00000008;

	// Le flux par défaut n'est accepté que si pbMinAllow est vrai
	private static final int toStreamType(int vStreamType, boolean pbMinAllow) throws HardwareException
	{
		// With pbMinAllow false, STREAM_DEFAULT breaks out to the invalid-constant exception, as
		// does any unknown value.
		switch(vStreamType)
		{
			case STREAM_DEFAULT:
				if (pbMinAllow)
				{
					return AudioManager.USE_DEFAULT_STREAM_TYPE;
				}
				break;
			case STREAM_VOICE_CALL:
			case STREAM_RING:
			case STREAM_MUSIC:
			case STREAM_ALARM:
			case STREAM_NOTIFICATION:
			case STREAM_SYSTEM:
				return vStreamType;
			default:
				break;
		}
		throw new HardwareException(Messages.getMessage(
				"#CONSTANTE_INVALIDE_2",
				String.valueOf(vStreamType)));
	}

	private static final AudioManager getAudioManager() throws HardwareException
	{
		AudioManager audioManager = (AudioManager) Application.getInstance().getSystemService(Context.AUDIO_SERVICE);
		// A null service is reported as an audio configuration error instead of failing later on a
		// null call.
		if(audioManager == null)
		{
			throw new HardwareException(Messages.getMessage("#ERR_CONFIG_AUDIO"));
		}
		return audioManager;
	}

	public static final int getVolumeControlStream(WindowOpenable winObject) {
		Activity activite = ((WDFenetre) winObject).getActivite();
		// Without an activity 0 is returned, which equals STREAM_VOICE_CALL; the platform default
		// is mapped back to STREAM_DEFAULT.
		int streamType = (activite != null?activite.getVolumeControlStream():0);
		if(streamType == AudioManager.USE_DEFAULT_STREAM_TYPE)
		{
			streamType = STREAM_DEFAULT;
		}
		return streamType;
	}

	public static final int getVolume(int streamType, int query) throws HardwareException {
		int value = 0;
		streamType = VolumeControl.toStreamType(streamType, false);
		switch(query)
		{
			case VOLUME_QUERY_CURRENT:
			default:
				value = VolumeControl.getAudioManager().getStreamVolume(streamType);
				break;

			case VOLUME_QUERY_MAX:
				value = VolumeControl.getAudioManager().getStreamMaxVolume(streamType);
				break;

			// Rounds current over max to a percentage, e.g. 7 of 15 gives 46.67 and returns 47; a
			// max of 0 leaves 0.
			case VOLUME_QUERY_PERCENT:
				double maxVolume = VolumeControl.getAudioManager().getStreamMaxVolume(streamType);
				double currentVolume = VolumeControl.getAudioManager().getStreamVolume(streamType);
				if(maxVolume>0)
				{
					value = (int)Math.round((currentVolume/maxVolume) * 100);
				}
				break;
		}
		return value;
	}

	public static final void setVolumeControlStream(WindowOpenable winObject, int streamType) throws HardwareException {
		// STREAM_DEFAULT is allowed here and becomes USE_DEFAULT_STREAM_TYPE, returning the
		// activity to the platform default; nothing changes when the window has no activity.
		streamType = VolumeControl.toStreamType(streamType,true);
		Activity activite = ((WDFenetre) winObject).getActivite();
		if(activite!=null)
		{
			activite.setVolumeControlStream(streamType);
		}
	}

	public static final int setVolume(int volume, int streamType, int flags) throws HardwareException {
		streamType = VolumeControl.toStreamType(streamType,false);
		AudioManager audioManager = VolumeControl.getAudioManager();
		boolean bShowUI = ((flags&FLAG_SHOW_UI) == FLAG_SHOW_UI);

		if(streamType == AudioManager.STREAM_RING)
		{
			// When several vibrate flags are set, VIBRATE_ON takes precedence over VIBRATE_ONLY,
			// which takes precedence over VIBRATE_OFF.
			if((flags&FLAG_VIBRATE_ON) == FLAG_VIBRATE_ON)
			{
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,AudioManager.VIBRATE_SETTING_ON);
			}
			else if((flags&FLAG_VIBRATE_ONLY) == FLAG_VIBRATE_ONLY)
			{
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,AudioManager.VIBRATE_SETTING_ONLY_SILENT);
			}
			else if((flags&FLAG_VIBRATE_OFF) == FLAG_VIBRATE_OFF)
			{
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,AudioManager.VIBRATE_SETTING_OFF);
			}
		}
		else if(streamType == AudioManager.STREAM_NOTIFICATION)
		{
			if((flags&FLAG_VIBRATE_ON) == FLAG_VIBRATE_ON)
			{
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,AudioManager.VIBRATE_SETTING_ON);
			}
			else if((flags&FLAG_VIBRATE_ONLY) == FLAG_VIBRATE_ONLY)
			{
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,AudioManager.VIBRATE_SETTING_ONLY_SILENT);
			}
			else if((flags&FLAG_VIBRATE_OFF) == FLAG_VIBRATE_OFF)
			{
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,AudioManager.VIBRATE_SETTING_OFF);
			}
		}

		switch(volume)
		{
			// Increase and decrease move one step and show the system volume UI only when
			// FLAG_SHOW_UI is set.
			case VOLUME_INCREASE:
				audioManager.adjustStreamVolume(streamType,AudioManager.ADJUST_RAISE,bShowUI?AudioManager.FLAG_SHOW_UI:0);
			break;

			case VOLUME_DECREASE:
				audioManager.adjustStreamVolume(streamType,AudioManager.ADJUST_LOWER,bShowUI?AudioManager.FLAG_SHOW_UI:0);
			break;


			default:
				{
					int maxVolume = audioManager.getStreamMaxVolume(streamType);
					int oldVolume = audioManager.getStreamVolume(streamType);

					// Le volume cible est atteint en appelant autant de fois que nécessaire la méthode d'ajustement du volume
					int newVolume = Math.min(maxVolume,Math.max(0,Math.round((((float)volume)/100) * maxVolume)));
					if(newVolume == oldVolume)
					{
						// An unchanged volume still shows the UI when asked, through ADJUST_SAME.
						if(bShowUI)
						{
							audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
						}
					}
					else if(newVolume>oldVolume)
					{
						// All steps but the last are silent so the UI appears at most once; going
						// from 4 to 9, the loop raises four times and the final call makes the
						// fifth step.
						for(int i=oldVolume;i<(newVolume-1);i++)
						{
							audioManager.adjustStreamVolume(streamType,AudioManager.ADJUST_RAISE,0);
						}
						audioManager.adjustStreamVolume(streamType,AudioManager.ADJUST_RAISE,bShowUI?AudioManager.FLAG_SHOW_UI:0);

					}
					else
					{
						// Mirrors the raising case, e.g. from 9 to 4 the loop lowers four times
						// and the final call makes the fifth step.
						for(int i=oldVolume;i>(newVolume+1);i--)
						{
							audioManager.adjustStreamVolume(streamType,AudioManager.ADJUST_LOWER,0);
						}
						audioManager.adjustStreamVolume(streamType,AudioManager.ADJUST_LOWER,bShowUI?AudioManager.FLAG_SHOW_UI:0);
					}
				}
				break;

		}
		// The volume is read back from AudioManager instead of assuming the target was reached.
		return audioManager.getStreamVolume(streamType);
	}
}
