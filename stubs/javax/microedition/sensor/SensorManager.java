package javax.microedition.sensor;

/**
 * Stand-in for the JSR-256 sensor API, which no registry serves. The device's one sensor is the
 * accelerometer stand-in (org.microemu.cldc.sensor.Connection), opened through Connector by its
 * URL; the device has it only when the system property sensor.acceleration is set.
 */
public final class SensorManager {

	private static final String ACCELEROMETER_URL = "sensor:acceleration;contextType=user";

	private SensorManager() {
	}

	public static SensorInfo[] findSensors(String quantity, String contextType) {
		if (!"acceleration".equals(quantity) || !"user".equals(contextType)
				|| System.getProperty("sensor.acceleration") == null)
			return new SensorInfo[0];
		return new SensorInfo[] { new SensorInfo() {
			public String getUrl() {
				return ACCELEROMETER_URL;
			}
		} };
	}
}
