package SelteDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

// Jobs 9 and 10: pause, resume and close.
public class LifecycleTest {

	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtAdScreen();
	}

	// Opens the reading screen and runs a reading into its swing.
	static void readIntoTheSwing() throws Exception {
		Phone.run(() -> {
			GameState.state = 1;
			Phone.tap(180, 416);
			Phone.fire();
			Phone.paint(150);
		});
		assertTrue(Phone.playing("nos2"));
	}

	@Test
	public void pauseHoldsTheReadingAndResumeResetsTheNeedle() throws Exception {
		readIntoTheSwing();
		Phone.run(() -> {
			// Before the start ad hands over, pausing does nothing.
			VservManager.startMainApp = false;
			Phone.midlet.pauseApp();
			VservManager.startMainApp = true;
		});
		assertFalse(Phone.canvas.paused);
		assertTrue(Phone.playing("nos2"));

		final int[] frames = new int[2];
		Phone.run(() -> {
			Phone.midlet.pauseApp();
			frames[0] = Phone.canvas.frame;
			Phone.paint(20);
			frames[1] = Phone.canvas.frame;
		});
		assertTrue(Phone.canvas.paused);
		assertFalse(Phone.playing("nos2"));
		// Still drawn, but the reading does not advance.
		assertEquals(frames[0], frames[1]);

		Phone.run(() -> Phone.midlet.startApp());
		assertFalse(Phone.canvas.paused);
		assertEquals(0, Phone.canvas.layout.phase);
		assertEquals(0, Phone.canvas.layout.needleStep);
		assertEquals(2, GameState.state);
	}

	@Test
	public void destroyStopsEverySound() throws Exception {
		readIntoTheSwing();
		Phone.run(() -> {
			Phone.canvas.playSound(1);
			Phone.midlet.destroyApp(true);
			// Checked before the repaint thread's next paint can start the ambient loop again.
			for (String sound : new String[] { "false", "notsure", "true", "nos2" })
				assertFalse(sound, Phone.playing(sound));
		});
	}
}
