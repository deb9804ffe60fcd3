package javax.microedition.sensor;

/**
 * Stand-in for the JSR-256 sensor API, which no registry serves: describes one sensor.
 */
public interface SensorInfo {

	String getUrl();
}
