package javax.microedition.sensor;

/**
 * Stand-in for the JSR-256 sensor API, which no registry serves: one channel's samples.
 */
public interface Data {

	double[] getDoubleValues();
}
