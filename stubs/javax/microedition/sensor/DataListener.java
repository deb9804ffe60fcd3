package javax.microedition.sensor;

/**
 * Stand-in for the JSR-256 sensor API, which no registry serves: receives a sensor's samples.
 */
public interface DataListener {

	void dataReceived(SensorConnection sensor, Data[] data, boolean isDataLost);
}
