package SelteDor;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts the MIDlet in MicroEmulator's headless host on a 360x640 screen, as the README does, and
 * drives it on the host's event thread, where paints run too.
 */
final class Phone {

	static LieDectectorMeter midlet;
	static MeterCanvas canvas;
	// What the host was asked to open through platformRequest.
	static final List<String> requests = new Vector<String>();
	// Each call to a player: "true.start", "nos2.stop" ...
	static final List<String> sounds = new Vector<String>();
	static Image screen;

	static void start() throws Exception {
		Message.addListener((level, title, text, throwable) -> {
			if (text.startsWith("MIDlet requests"))
				requests.add(text);
		});
		Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "360", "640",
				"SelteDor.LieDectectorMeter" });
		waitFor(() -> {
			midlet = (LieDectectorMeter) MIDletBridge.getCurrentMIDlet();
			return midlet != null && Display.getDisplay(midlet).getCurrent() instanceof MeterCanvas;
		}, 10000);
		canvas = (MeterCanvas) Display.getDisplay(midlet).getCurrent();
		screen = Image.createImage(360, 640);
	}

	// Starts the MIDlet, waits for the start ad screen and swaps the players for recorders.
	static void startAtAdScreen() throws Exception {
		start();
		waitFor(() -> GameState.state == 5, 10000);
		run(() -> {
			canvas.sounds = new Player[] { recorder("false"), recorder("notsure"), recorder("true") };
			canvas.ambientPlayer = recorder("nos2");
		});
	}

	static void waitFor(Callable<Boolean> condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	// Runs the action on the host's event thread, between its paints, and waits for it.
	static void run(final Runnable action) throws Exception {
		final Throwable[] failure = new Throwable[1];
		final Object done = new Object();
		synchronized (done) {
			Display.getDisplay(midlet).callSerially(() -> {
				try {
					action.run();
				} catch (Throwable t) {
					failure[0] = t;
				}
				synchronized (done) {
					done.notify();
				}
			});
			done.wait(20000);
		}
		if (failure[0] instanceof Error)
			throw (Error) failure[0];
		if (failure[0] != null)
			throw new RuntimeException(failure[0]);
	}

	// Paints the canvas this many times, as the repaint thread does, into screen.
	static void paint(int times) {
		for (int i = 0; i < times; i++)
			canvas.paint(screen.getGraphics());
	}

	static int pixel(int x, int y) {
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	static void tap(int x, int y) {
		canvas.pointerPressed(x, y);
		canvas.pointerReleased(x, y);
	}

	static void fire() {
		canvas.keyReleased(canvas.getKeyCode(javax.microedition.lcdui.Canvas.FIRE));
	}

	static void waitForRequest() throws Exception {
		waitFor(() -> !requests.isEmpty(), 5000);
		assertTrue(requests.remove(0).contains("store.ovi.com"));
	}

	// A player that logs its calls in sounds.
	static Player recorder(final String name) {
		return (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class[] { Player.class },
				(proxy, method, args) -> {
					sounds.add(name + "." + method.getName());
					return null;
				});
	}

	// True when the player's last start has no stop after it.
	static boolean playing(String name) {
		return sounds.lastIndexOf(name + ".start") > sounds.lastIndexOf(name + ".stop");
	}
}
