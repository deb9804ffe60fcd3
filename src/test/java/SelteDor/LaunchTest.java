package SelteDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Jobs 1 and 2: launch, splash and the start ad screen.
public class LaunchTest {

	@Test
	public void launchShowsSplashThenStartAdScreen() throws Exception {
		Phone.start();
		long shown = System.currentTimeMillis();
		assertEquals(0, GameState.state);
		assertTrue(VservManager.startMainApp);
		Phone.waitFor(() -> GameState.state == 5, 10000);
		// About 50 repaints at 20 a second.
		assertTrue(System.currentTimeMillis() - shown > 2000);

		// Start ad screen: a release off the skip button opens the store page, one on it the menu.
		Phone.run(() -> Phone.tap(180, 100));
		Phone.waitForRequest();
		assertEquals(5, GameState.state);
		Phone.run(() -> Phone.tap(240, 580));
		assertEquals(1, GameState.state);
	}
}
