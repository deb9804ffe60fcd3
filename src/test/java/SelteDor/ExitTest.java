package SelteDor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

// Job 3: the menu's exit icon brings up the end ad, after which the MIDlet ends.
public class ExitTest {

	@Test
	public void exitIconEndsTheMidlet() throws Exception {
		Phone.startAtAdScreen();
		Phone.run(() -> {
			GameState.state = 2;
			Phone.canvas.playSound(2);
			GameState.state = 1;
			Phone.tap(340, 620);
		});
		// destroyApp ran before the MIDlet ended.
		assertFalse(Phone.playing("true"));
		assertNotSame(Phone.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
