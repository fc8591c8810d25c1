/*
 * BlockingTask that reads one orientation axis. onExecute registers an OrientationTaskListener on
 * the orientation sensor and also stores it in SensorController.taskSensorListener, so
 * readOrientation can unregister it after the task ends.
 */
package fr.pcsoft.wdjava.hardware;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import annotations.ApiRequirement;

import fr.pcsoft.wdjava.core.utils.BlockingTask;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;

class OrientationTask extends BlockingTask
{

	/**
	 * The axis code as the listener reads it: 1, 2 or 4.
	 */
	final int axis;
	final SensorManager manager;

	@Override
	protected void onExecute()
	{
		SensorController.taskSensorListener = new OrientationTaskListener(this);
		
		final boolean force = DeviceVersion.isModel(DeviceVersion.Model.NEXUS_5);
		final boolean minAPI = DeviceVersion.isAtLeast(ApiRequirement.ApiLevel.MARSHMALLOW); 
		// SENSOR_DELAY_GAME is used only on a Nexus 5 at Marshmallow or later; every other device
		// gets SENSOR_DELAY_FASTEST.
		final int delay = (!force || !minAPI) ? SensorManager.SENSOR_DELAY_FASTEST : SensorManager.SENSOR_DELAY_GAME;

		manager.registerListener(SensorController.taskSensorListener, manager.getDefaultSensor(Sensor.TYPE_ORIENTATION),delay);
	}

	OrientationTask(int axis,SensorManager manager)
	{
		super();
		this.axis=axis;
		this.manager=manager;
	}
}
