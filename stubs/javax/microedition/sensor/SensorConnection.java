package javax.microedition.sensor;

import javax.microedition.io.Connection;

/**
 * Stand-in for the JSR-256 sensor API, which no registry serves: an open sensor.
 */
public interface SensorConnection extends Connection {

	void setDataListener(DataListener listener, int bufferSize);
}
