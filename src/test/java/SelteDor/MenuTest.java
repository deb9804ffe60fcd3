/*
 * Drives the menu screen, state 1, by touch and by keys and checks which state each entry leads
 * to: 2 is the reading screen and 3 and 4 are help and about, while the fourth entry keeps state 1
 * and sends a store request to the host. The MIDlet starts once for the class, so every test first
 * sets the state it needs.
 */
package SelteDor;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

// Jobs 3, 4 and 5: the menu by touch and by keys, and back from help and about.
public class MenuTest {

	// Centres of the menu entries on a 360x640 screen.
	static final int[] ENTRY_Y = { 416, 473, 528, 582 };

	@BeforeClass
	public static void start() throws Exception {
		Phone.startAtAdScreen();
	}

	/**
	 * Entry is counted from 1; setting state 1 first means the tap lands on the menu whatever the
	 * last test left showing.
	 */
	static void tapEntry(final int entry) throws Exception {
		Phone.run(() -> {
			GameState.state = 1;
			Phone.tap(180, ENTRY_Y[entry - 1]);
		});
	}

	@Test
	public void touchOpensEachEntry() throws Exception {
		// Starting the first wave offset at 0 makes its value after entry 1 exactly -720.
		Phone.run(() -> Phone.canvas.waveOffsets[0] = 0);
		tapEntry(1);
		assertEquals(2, GameState.state);
		assertEquals(-2 * 360, Phone.canvas.waveOffsets[0]);
		assertEquals(720, Phone.canvas.frame);
		tapEntry(2);
		assertEquals(3, GameState.state);
		tapEntry(3);
		assertEquals(4, GameState.state);
		tapEntry(4);
		Phone.waitForRequest();
		assertEquals(1, GameState.state);
	}

	@Test
	public void keysMoveOverTheEntriesAndOpenThem() throws Exception {
		final int[] seen = new int[6];
		// Everything runs in one event-thread call, so no paint can come between the key releases.
		Phone.run(() -> {
			GameState.state = 1;
			Phone.canvas.menuSelection = 0;
			int up = Phone.canvas.getKeyCode(Canvas.UP);
			int down = Phone.canvas.getKeyCode(Canvas.DOWN);
			// Selection wraps: UP from 0 gives 4, then 3, and two DOWNs from 3 give 4, then 1.
			Phone.canvas.keyReleased(up);
			seen[0] = Phone.canvas.menuSelection;
			Phone.canvas.keyReleased(up);
			seen[1] = Phone.canvas.menuSelection;
			Phone.canvas.keyReleased(down);
			Phone.canvas.keyReleased(down);
			seen[2] = Phone.canvas.menuSelection;
			Phone.canvas.menuSelection = 0;
			Phone.canvas.keyReleased(down);
			seen[3] = Phone.canvas.menuSelection;
			Phone.fire();
			seen[4] = GameState.state;
			GameState.state = 1;
			Phone.canvas.keyReleased(down);
			Phone.fire();
			seen[5] = GameState.state;
		});
		assertEquals(4, seen[0]);
		assertEquals(3, seen[1]);
		assertEquals(1, seen[2]);
		assertEquals(1, seen[3]);
		assertEquals(2, seen[4]);
		assertEquals(3, seen[5]);
		Phone.run(() -> {
			GameState.state = 1;
			Phone.canvas.menuSelection = 3;
			Phone.fire();
			seen[0] = GameState.state;
			GameState.state = 1;
			Phone.canvas.menuSelection = 4;
			Phone.fire();
		});
		assertEquals(4, seen[0]);
		Phone.waitForRequest();
	}

	@Test
	public void helpAndAboutIconReturnsToMenu() throws Exception {
		for (int state = 3; state <= 4; state++) {
			final int screen = state;
			Phone.run(() -> {
				GameState.state = screen;
				// A release away from the home icon keeps the help or about screen open.
				Phone.canvas.pointerReleased(180, 300);
			});
			assertEquals(screen, GameState.state);
			Phone.run(() -> {
				Phone.paint(1);
				Phone.tap(333, 592);
			});
			// home.png is drawn where the tap is looked for.
			assertEquals(0x8040a0, Phone.pixel(333, 592));
			assertEquals(1, GameState.state);
		}
	}
}
