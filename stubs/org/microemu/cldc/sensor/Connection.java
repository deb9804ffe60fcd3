package org.microemu.cldc.sensor;

import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;

import org.microemu.microedition.io.ConnectionImplementation;

/**
 * Stand-in accelerometer: MicroEmulator's Connector opens "sensor:" URLs with this class. Once a
 * listener is set, it hands the listener one sample of x, y and z every 50 ms on its own thread.
 * The tilt is the system property sensor.acceleration ("x,y,z" in m/s2, read at each sample);
 * cleared, the phone lies flat (0,0,9.8).
 */
public class Connection implements ConnectionImplementation, SensorConnection, Runnable {

	private volatile DataListener listener;

	public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
		return this;
	}

	public void setDataListener(DataListener listener, int bufferSize) {
		this.listener = listener;
		new Thread(this, "accelerometer").start();
	}

	public void close() {
		listener = null;
	}

	public void run() {
		try {
			for (DataListener current = listener; current != null; current = listener) {
				String[] axes = System.getProperty("sensor.acceleration", "0,0,9.8").split(",");
				Data[] data = new Data[3];
				for (int i = 0; i < data.length; i++)
					data[i] = new Sample(Double.parseDouble(axes[i].trim()));
				current.dataReceived(this, data, false);
				Thread.sleep(50);
			}
		} catch (InterruptedException e) {
		}
	}

	// One channel's sample.
	private static final class Sample implements Data {
		private final double value;

		Sample(double value) {
			this.value = value;
		}

		public double[] getDoubleValues() {
			return new double[] { value };
		}
	}
}
