/*
 * Takes the first orientation event after registration, stores the chosen axis value truncated to
 * an int as the owning task's result, and finishes the task.
 */
package fr.pcsoft.wdjava.hardware;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class OrientationTaskListener  implements SensorEventListener
{
	final OrientationTask owner;
	OrientationTaskListener(OrientationTask owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{		
	}
	@Override
	public void onSensorChanged(SensorEvent event)
	{
		// Events that arrive after the task has finished are ignored.
		if(owner.isFinished())
			return;

		// Axis values: 1 = X, 2 = Y, 4 = Z
		switch(owner.axis)
		{
			case 1 :
				owner.setResult(new Integer( (int)event.values[0]));
				break;

			case 2 :
				owner.setResult(new Integer( (int)event.values[1]));
				break;

			case 4 :
				owner.setResult(new Integer((int)event.values[2]));
				break;
		}

		// The task is finished even for an axis code other than 1, 2 or 4, and in that case no
		// result is set.
		owner.finish();
	}
}
