package SelteDor;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the Vserv ad SDK's VservManager, which no registry serves. It shows no ad: the
 * start ad hands straight over to the app, and the end ad ends the MIDlet.
 */
public class VservManager {

	// Read by LieDectectorMeter.startApp and pauseApp: true once the start ad has handed over.
	public static boolean startMainApp;

	private final MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	// Hands over to the app: the MIDlet's startApp runs again and now starts the main app.
	public void showAtStart() {
		startMainApp = true;
		((LieDectectorMeter) midlet).startApp();
	}

	// Ends the MIDlet the MIDP way.
	public void showAtEnd() {
		((LieDectectorMeter) midlet).destroyApp(true);
		midlet.notifyDestroyed();
	}
}
