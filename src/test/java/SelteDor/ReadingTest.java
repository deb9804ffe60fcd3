package SelteDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

// Jobs 6 and 8: a reading, and home.
public class ReadingTest {

	static final int SPEAK_BLUE = 0x2060d0, MIC_LISTENING_RED = 0xe03030;

	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtAdScreen();
		Phone.run(() -> {
			GameState.state = 1;
			Phone.tap(180, 416);
			Phone.paint(1);
		});
		assertEquals(2, GameState.state);
		// At rest with the speak prompt.
		assertEquals(SPEAK_BLUE, Phone.pixel(180, 544));
	}

	// Starts a reading by FIRE, or by a tap on the prompt when key is 0, then presses the key.
	static void read(final int key) throws Exception {
		Phone.sounds.clear();
		final int[] mic = new int[1];
		Phone.run(() -> {
			GameState.state = 2;
			if (key == 0) {
				Phone.canvas.pointerReleased(180, 544);
			} else {
				Phone.fire();
				Phone.canvas.keyReleased(key);
			}
			Phone.paint(50);
			mic[0] = Phone.pixel(180, 448);
			Phone.paint(400);
		});
		assertEquals(MIC_LISTENING_RED, mic[0]);
		assertEquals(0, Phone.canvas.layout.needleStep);
		assertEquals(SPEAK_BLUE, Phone.pixel(180, 544));
		assertFalse(Phone.playing("nos2"));
	}

	static void assertPlayedOnce(String sound) {
		assertEquals(1, Collections.frequency(Phone.sounds, sound + ".start"));
	}

	@Test
	public void numberKeysChooseTheVerdict() throws Exception {
		read(Canvas.KEY_NUM3);
		assertTrue(Phone.canvas.layout.phase > 45);
		assertPlayedOnce("false");
		read(Canvas.KEY_NUM7);
		assertTrue(Phone.canvas.layout.phase < -45);
		assertPlayedOnce("true");
		read(Canvas.KEY_NUM2);
		assertEquals(0, Phone.canvas.layout.phase);
		assertPlayedOnce("notsure");
		// A tap on the prompt starts a reading too; the target is the centre again.
		read(0);
		assertEquals(0, Phone.canvas.layout.phase);
		assertPlayedOnce("notsure");
	}

	@Test
	public void homeReturnsToMenuAndStopsTheSounds() throws Exception {
		Phone.run(() -> {
			GameState.state = 2;
			Phone.fire();
			Phone.paint(150);
			Phone.canvas.pointerPressed(35, 600);
		});
		assertEquals(1, GameState.state);
		assertEquals(0, Phone.canvas.layout.phase);
		assertEquals(0, Phone.canvas.layout.needleStep);
		assertEquals(0, Phone.canvas.layout.timer);
		assertFalse(Phone.playing("nos2"));
	}
}
