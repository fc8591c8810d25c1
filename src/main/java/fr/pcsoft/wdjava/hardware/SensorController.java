/*
 * Connects procedure callbacks to the accelerometer and orientation sensors: continuous axis
 * reports, shake start and end detection, and a blocking one-shot orientation read. Each start
 * method with a non-empty procedure creates or reconfigures one static listener and gives it a
 * callback. An empty procedure installs a null callback, which unregisters the listener, and the
 * static reference is then dropped. releaseAll releases every listener, and the static initializer
 * runs it when the application closes.
 */
package fr.pcsoft.wdjava.hardware;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import debug.Assert;

import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.application.ApplicationCallback;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.utils.BlockingTask;

public class SensorController {
// Déclarations
private static AccelerometerListener accelerometerListener = null;
private static OrientationListener orientationListener = null;
private static ShakeListener shakeListener = null;
/**
 * Set by OrientationTask.onExecute and cleared in the finally block of readOrientation.
 */
static SensorEventListener taskSensorListener = null;

// Accéléromètre
public static final void startAccelerometer(ProcedureReference noProc,int axis,int sensorDelay, double threshold) throws HardwareException {
	// Throws when the device has no accelerometer, even for a call that only stops reporting.
	SensorManager sensorManager = getAccelerometerManager();

	WDCallback callback = null;
	// An empty procedure name means stop: callback stays null and the listener's settings are left
	// unchanged.
	if (!noProc.toString().equals("")) {
		if (accelerometerListener == null)
			accelerometerListener = new AccelerometerListener();
		accelerometerListener.setAxisMask(axis);
		accelerometerListener.setSensorDelay(sensorDelay);
		accelerometerListener.setThreshold(threshold);
		callback = WDCallback.create(noProc, -1, true);
	}

	// With a null callback, updateRegistration unregisters the listener, and isRegistered then
	// reports false, so the static field is cleared.
	if (accelerometerListener != null) {
		accelerometerListener.setCallback(callback);
		accelerometerListener.updateRegistration(sensorManager);
		if (!accelerometerListener.isRegistered())
			accelerometerListener = null;
	}
}

/**
 * Reports the axis values each time any enabled axis has moved by more than threshold since the
 * last report.
 */
private static final class AccelerometerListener implements SensorEventListener {
	private boolean isRegistered = false;
	private WDCallback onEventCallback = null;
	private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
	/**
	 * The mask bits are 1, 2 and 4, and 7 enables all three.
	 */
	private int axisMask = 7;
	private float[] lastSensorValues = { -1, -1, -1 };
	private double threshold = 0;

	public AccelerometerListener() {
	}

	/**
	 * When already registered with a callback, only the baseline is reset; the listener is not
	 * re-registered, so a new sensorDelay takes effect only after a stop and restart.
	 */
	public void updateRegistration(SensorManager context) {
		if (isRegistered) {
			if (onEventCallback == null) {
				context.unregisterListener(this,
						context.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				isRegistered = false;
			} else
				lastSensorValues = new float[] { -1, -1, -1 };
		} else {
			if (onEventCallback != null) {
				context.registerListener(this,
						context.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
						sensorDelay);
				isRegistered = true;
			}
		}
	}

	public void release() throws HardwareException {
		SensorManager sensorManager = getAccelerometerManager();
		if (sensorManager != null) {
			sensorManager.unregisterListener(
					this, sensorManager
							.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
			if (onEventCallback != null) {
				onEventCallback.release();
				onEventCallback = null;
			}
		}
	}

	public final boolean isRegistered() {
		return isRegistered;
	}

	/**
	 * 2 maps to FASTEST, 3 maps to GAME, and any other value maps to NORMAL; the same mapping is
	 * used in OrientationListener.
	 */
	public void setSensorDelay(int value) {
		switch (value) {
		case 2:
			sensorDelay = SensorManager.SENSOR_DELAY_FASTEST;
			break;
		case 3:
			sensorDelay = SensorManager.SENSOR_DELAY_GAME;
			break;
		default:
			sensorDelay = SensorManager.SENSOR_DELAY_NORMAL;
		}
	}

	public void setAxisMask(int mask) {
		axisMask = mask;
	}

	public void setCallback(WDCallback callback) {
		onEventCallback = callback;
	}

	public void setThreshold(double value) {
		threshold = value;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
			if (onEventCallback != null) {
				// The array size follows the callback's parameter count; slots past the third stay
				// null.
				int nb = onEventCallback.getParameterCount();
				boolean sendParam = false;
				WDReel p[] = new WDReel[nb];
				// Bit 1 sends values[2] as the first argument, bit 2 sends values[1], and bit 4
				// sends values[0]. A disabled axis sends 0.0 and never triggers a report. Example:
				// with threshold 0.5, a baseline of 9.8 and a reading of 10.5, the difference is
				// 0.7, so the event is sent.
				if ((axisMask & 1) == 1) {
					if (nb >= 1)
						p[0] = WDCallback.toReel(event.values[2]);
					sendParam |= Math.abs(lastSensorValues[2] - event.values[2]) > threshold;
				} else {
					if (nb >= 1)
						p[0] = WDCallback.toReel(0.0);
				}
				if ((axisMask & 2) == 2) {
					if (nb >= 2)
						p[1] = WDCallback.toReel(event.values[1]);
					sendParam |= Math.abs(lastSensorValues[1] - event.values[1]) > threshold;
				} else {
					if (nb >= 2)
						p[1] = WDCallback.toReel(0.0);
				}
				if ((axisMask & 4) == 4) {
					if (nb >= 3)
						p[2] = WDCallback.toReel(event.values[0]);
					sendParam |= Math.abs(lastSensorValues[0] - event.values[0]) > threshold;
				} else {
					if (nb >= 3)
						p[2] = WDCallback.toReel(0.0);
				}
				// The baseline moves only when a report is sent, so slow drift builds up until it
				// crosses the threshold.
				if (sendParam) {
					onEventCallback.execute(p);

					lastSensorValues[0] = event.values[0];
					lastSensorValues[1] = event.values[1];
					lastSensorValues[2] = event.values[2];
				}
			}
	}
}

/**
 * Throws when there is no default accelerometer; the release methods call this too, so they can
 * also throw.
 */
private static SensorManager getAccelerometerManager() throws HardwareException {
	SensorManager manager = (SensorManager) Application.getInstance()
			.getSystemService(Context.SENSOR_SERVICE);
	if (manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null)
		throw new HardwareException(
				Messages.getMessage("#ACCELEROMETRE_NON_DISPO", new String[0]));
	return manager;
}

private static SensorManager getOrientationManager() throws HardwareException {
	SensorManager manager = (SensorManager) Application.getInstance()
			.getSystemService(Context.SENSOR_SERVICE);
	if (manager.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null)
		throw new HardwareException(
				Messages.getMessage("#CAPTEUR_ORIENTATION_NON_DISPO", new String[0]));
	return manager;
}

// Orientation
public static final void startOrientation(ProcedureReference noProc, int axis, int sensorDelay, int threshold) throws HardwareException {
	// Follows the same start, reconfigure and stop pattern as startAccelerometer, but with an
	// integer threshold.
	SensorManager sensorManager = getOrientationManager();

	WDCallback callback = null;
	if (!noProc.toString().equals("")) {
		if (orientationListener == null)
			orientationListener = new OrientationListener();
		orientationListener.setAxisMask(axis);
		orientationListener.setSensorDelay(sensorDelay);
		orientationListener.setThreshold(threshold);
		callback = WDCallback.create(noProc, -1, true);
	}

	if (orientationListener != null) {
		orientationListener.setCallback(callback);
		orientationListener.updateRegistration(sensorManager);
		if (!orientationListener.isRegistered())
			orientationListener = null;
	}
}

/**
 * Reports orientation axes truncated to int. Argument i takes values[i], and a disabled axis sends
 * 0.
 */
private static final class OrientationListener implements SensorEventListener {
	private boolean isRegistered = false;
	private WDCallback callback = null;
	private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
	private int axisMask = 7;
	/**
	 * The baseline starts at Float.MAX_VALUE, so the first event exceeds any int threshold and is
	 * always reported when any axis is enabled. The array is final and updateRegistration never
	 * resets it, so it carries over across restarts.
	 */
	private final float lastSensorValues[] = {Float.MAX_VALUE,Float.MAX_VALUE,Float.MAX_VALUE};
	private int threshold = 0;

	public OrientationListener() {
	}

	/**
	 * Registered with a callback means no action is taken, so changes to sensorDelay are not
	 * applied until a stop and restart.
	 */
	public void updateRegistration(SensorManager sensorManager) {
		if (isRegistered) {
			if (callback != null)
				return;
			sensorManager.unregisterListener(
					this, sensorManager
							.getDefaultSensor(Sensor.TYPE_ORIENTATION));
			isRegistered = false;
		} else {
			if (callback == null)
				return;
			sensorManager.registerListener(this,
					sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
					sensorDelay);
			isRegistered = true;
		}
	}

	public void release() throws HardwareException {
		SensorManager sensorManager = getOrientationManager();
		if (sensorManager != null) {
			sensorManager.unregisterListener(
					this, sensorManager
							.getDefaultSensor(Sensor.TYPE_ORIENTATION));
			if (callback != null) {
				callback.release();
				callback = null;
			}
		}
	}

	public final boolean isRegistered() {
		return isRegistered;
	}

	public void setSensorDelay(int value) {
		switch (value) {
		case 2:
			sensorDelay = SensorManager.SENSOR_DELAY_FASTEST;
			break;
		case 3:
			sensorDelay = SensorManager.SENSOR_DELAY_GAME;
			break;
		default:
			sensorDelay = SensorManager.SENSOR_DELAY_NORMAL;
		}
	}

	public void setAxisMask(int mask) {
		axisMask = mask;
	}

	public void setCallback(WDCallback callback) {
		this.callback = callback;
	}

	public void setThreshold(int value) {
		threshold = value;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType()==Sensor.TYPE_ORIENTATION)
			if (callback != null) {
				int nb = callback.getParameterCount();
				boolean sendParam = false;
				WDEntier4 p[] = new WDEntier4[nb];
				if ((axisMask & 1) == 1) {
					if (nb >= 1)
						p[0] = WDCallback.toEntier((int)event.values[0]);
					sendParam |= Math.abs(lastSensorValues[0] - event.values[0]) >threshold;
				} else {
					if (nb >= 1)
						p[0] = WDCallback.toEntier(0);
				}
				if ((axisMask & 2) == 2) {
					if (nb >= 2)
						p[1] = WDCallback.toEntier((int)event.values[1]);
					sendParam |= Math.abs(lastSensorValues[1] - event.values[1]) >threshold;
				} else {
					if (nb >= 2)
						p[1] = WDCallback.toEntier(0);
				}
				if ((axisMask & 4) == 4) {
					if (nb >= 3)
						p[2] = WDCallback.toEntier((int)event.values[2]);
					sendParam |= Math.abs(lastSensorValues[2] - event.values[2]) >threshold;
				} else {
					if (nb >= 3)
						p[2] = WDCallback.toEntier(0);
				}
				if(sendParam) {
					callback.execute(p);
	
					lastSensorValues[0] = event.values[0];
					lastSensorValues[1] = event.values[1];
					lastSensorValues[2] = event.values[2];
				}
			}
	}
}

/**
 * Blocks until the task's listener finishes it, and wraps any exception in a HardwareException.
 * The finally block unregisters the task listener on both success and failure.
 */
public static final int readOrientation(int axis) throws HardwareException {
	SensorManager manager = getOrientationManager();
	BlockingTask task= new OrientationTask(axis,manager);
	try
	{
    	task.execute();
	}
    catch (Exception e)
	{
		throw new HardwareException(Messages.getMessage("#ERR_ORIENTATION_APPAREIL", new String[]{}),e.getMessage());
	}
    finally
    {
    	if(taskSensorListener!=null) {
    		manager.unregisterListener(taskSensorListener, manager.getDefaultSensor(Sensor.TYPE_ORIENTATION));
    		taskSensorListener=null;
    	}
    }
    Object result=task.getResult();
	// Returns 0 when the task produced no result, for example with an unknown axis code.
	return result!=null?(Integer)result:0;
}

// Shake
public static final void startShake(ProcedureReference noProc, int accel, int startDuration,
		int endDuration, boolean isOnShakeStart) throws HardwareException {
	// A single listener serves both shake start and shake end. isOnShakeStart picks which callback
	// slot is set, and each call overwrites the shared threshold and delays. An empty procedure
	// clears only the chosen slot, and the listener stays registered while the other slot is still
	// set.
	SensorManager sensorManager = getAccelerometerManager();

	WDCallback callback = null;
	if (!noProc.toString().equals("")) {
		if (shakeListener == null)
			shakeListener = new ShakeListener();
		shakeListener.setStartDelay(startDuration);
		shakeListener.setEndDelay(endDuration);
		shakeListener.setThreshold(accel);
		callback = WDCallback.create(noProc, -1, true);
	}

	if (shakeListener != null) {
		if (isOnShakeStart)
			shakeListener.setStartCallback(callback);
		else
			shakeListener.setEndCallback(callback);
		shakeListener.updateRegistration(sensorManager);
		if (!shakeListener.isRegistered())
			shakeListener = null;
	}
}

/**
 * Detects a shake from how fast the sum of the three axes changes, then calls the start callback
 * once shaking has lasted startDelay ms and the end callback once calm has lasted endDelay ms.
 */
private static final class ShakeListener implements SensorEventListener {
	private boolean isRegistered = false;
	private WDCallback onStartEventCallback = null;
	private WDCallback onEndEventCallback = null;
	/**
	 * The threshold is compared with the computed speed; setThreshold clamps it to the range 0 to
	 * 2000.
	 */
	private int threshold = 500;

	/**
	 * Index 0 holds the time shaking began, reset to the start-callback time once the start fires.
	 * Index 1 holds the time calm began. Both are in ms, and 0 means not set.
	 */
	final private long[] shakeTimeStamp = { 0, 0 };
	private int startDelay = 100;
	private int endDelay = 100;
	private boolean started = false;
	private float[] lastSensorValues = { -1, -1, -1 };
	private long lastTimeStamp = 0;

	public ShakeListener() {
	}

	private void resetSensorValues() {
		started = false;
		lastTimeStamp = 0;
		lastSensorValues = new float[] { -1, -1, -1 };
	}

	public void updateRegistration(SensorManager context) {
		if (isRegistered) {
			if ((onStartEventCallback == null) && (onEndEventCallback == null)) {
				context.unregisterListener(this,
						context.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				isRegistered = false;
			} else
				resetSensorValues();
		} else {
			if ((onStartEventCallback != null) || (onEndEventCallback != null)) {
				context.registerListener(this,
						context.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
						SensorManager.SENSOR_DELAY_UI);
				isRegistered = true;
			}
		}
	}

	public void release() throws HardwareException {
		SensorManager sensorManager = getAccelerometerManager();
		if (sensorManager != null) {
			sensorManager.unregisterListener(this, sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
			if (onStartEventCallback != null) {
				onStartEventCallback.release();
				onStartEventCallback = null;
			}
			if (onEndEventCallback != null) {
				onEndEventCallback.release();
				onEndEventCallback = null;
			}
		}
	}

	public final boolean isRegistered() {
		return isRegistered;
	}

	public void setEndCallback(WDCallback callback) {
		onEndEventCallback = callback;
	}

	public void setThreshold(int value) {
		threshold = Math.max(0, Math.min(2000, value));
	}

	public void setStartCallback(WDCallback callback) {
		onStartEventCallback = callback;
	}

	public void setEndDelay(int delay) {
		endDelay = delay;
	}

	public void setStartDelay(int delay) {
		startDelay = delay;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER)
			return;

		// Converts the event timestamp from nanoseconds to milliseconds.
		long currentTimeStamp = event.timestamp / 1000000;
		long delta = currentTimeStamp - lastTimeStamp;

		float[] values = event.values;
		// Speed is the change in the axis sum divided by the elapsed ms, times 10000. Example: a
		// change of 0.9 over 60 ms gives 0.9/60*10000 = 150, which is below the default of 500. On
		// the first event lastTimeStamp is 0, so delta is huge and the speed is near 0.
		float speed = values[0] + values[1] + values[2]
				- lastSensorValues[0] - lastSensorValues[1]
				- lastSensorValues[2];
		speed = Math.abs(speed) / delta * 10000;
		if (speed > threshold) {
			// The first strong sample starts the timer, and start fires only after shaking has
			// lasted startDelay ms. The timer is then reset, so the end argument is measured from
			// the start callback.
			if (shakeTimeStamp[0] == 0)
				shakeTimeStamp[0] = currentTimeStamp;
			if (!started
					&& (currentTimeStamp - shakeTimeStamp[0] >= startDelay)) {
				shakeTimeStamp[0] = currentTimeStamp;
				if (onStartEventCallback != null) {
					onStartEventCallback.execute();
				}
				started = true;
			}
			// Any strong sample cancels a calm period in progress.
			shakeTimeStamp[1] = 0;
		} else {
			if (started) {
				if (shakeTimeStamp[1] == 0)
					shakeTimeStamp[1] = currentTimeStamp;
				// The end fires after endDelay ms of calm, and its argument is the ms elapsed
				// since the start callback. Example: start at 1000 and calm from 2500 with
				// endDelay 100 gives an end at about 2600 with the value 1600.
				if (currentTimeStamp - shakeTimeStamp[1] >= endDelay) {
					if (onEndEventCallback != null) {
						WDObjet param[] = new WDObjet[onEndEventCallback.getParameterCount()];
						if (param.length >= 1)
							param[0] = WDCallback.toObjet(currentTimeStamp
									- shakeTimeStamp[0]);
						onEndEventCallback.execute(param);
					}
					started = false;
					shakeTimeStamp[0] = 0;
					shakeTimeStamp[1] = 0;
				}
			} else {
				// Calm before start resets the shake timer, so the startDelay period must be
				// unbroken shaking.
				shakeTimeStamp[0] = 0;
			}
		}

		// Unlike the other two listeners, this baseline is updated on every event, not only when a
		// callback runs.
		lastSensorValues[0] = event.values[0];
		lastSensorValues[1] = event.values[1];
		lastSensorValues[2] = event.values[2];

		lastTimeStamp = currentTimeStamp;
	}
}

/**
 * Each release looks up its sensor manager and can throw when the sensor is missing. A throw stops
 * the sequence, leaving any later listeners still set.
 */
public static final void releaseAll() throws HardwareException {
	if (shakeListener != null) {
		shakeListener.release();
		shakeListener = null;
	}
	if (accelerometerListener != null) {
		accelerometerListener.release();
		accelerometerListener = null;
	}
	if (orientationListener != null) {
		orientationListener.release();
		orientationListener = null;
	}
}

private static final void onProjectClosed() throws HardwareException {
	releaseAll();
}

static {
	// Registered once, when the class is loaded. A failure during release on close is logged
	// rather than propagated.
	Application.getInstance().addCallback(new ApplicationCallback() {
				@Override
				public void onClose() {
					try {
						onProjectClosed();
					} catch (HardwareException e) {
						Assert
								.logException(
										"Erreur durant la libeation des ressources "
												+ "des fonctions Capteurs en fermeture de projet.",
										e);
					}
				}
			});
}
}
