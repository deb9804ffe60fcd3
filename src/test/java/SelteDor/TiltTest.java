package SelteDor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Job 7: the accelerometer sets the verdict while the reading listens.
public class TiltTest {

	@Test
	public void tiltChoosesTheVerdictSide() throws Exception {
		System.setProperty("microedition.sensor.version", "1.0");
		System.setProperty("sensor.acceleration", "-3,0,9.8");
		Phone.startAtAdScreen();
		// Play, then a tap on the speak prompt: no key is pressed, and the repaint thread runs it.
		Phone.run(() -> {
			GameState.state = 1;
			Phone.tap(180, 416);
			Phone.canvas.pointerReleased(180, 544);
		});
		Phone.waitFor(() -> Phone.canvas.frame > 360 && Phone.canvas.layout.needleStep == 0, 60000);
		assertTrue(Phone.canvas.layout.phase > 45);
		assertTrue(Phone.sounds.contains("false.start"));
		// A phone with the sensor API but no accelerometer still builds the canvas.
		System.clearProperty("sensor.acceleration");
		Phone.run(() -> new MeterCanvas(Phone.midlet));
	}
}
