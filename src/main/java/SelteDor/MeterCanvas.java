/*
 * Draws and drives every screen of the meter from the shared GameState.state: splash (0), menu
 * (1), reading (2), help (3), about (4), and the start and end ad screens (5, 6). A background
 * thread calls repaint about every 50 ms. paint both advances the animation counters and draws, so
 * frame, phase and timer all count repaints. Key releases are handled here, while pointer events
 * go to the TouchHandler in layout. Each reading picks its verdict from needleAngle. Number keys
 * set needleAngle, and so does the x value of an acceleration sensor, when one is found, just
 * before the needle starts.
 */
package SelteDor;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;
import javax.microedition.sensor.SensorManager;

 public final class MeterCanvas extends Canvas implements Runnable   ,DataListener

{
	MIDlet midlet;
	
	 /**
	  * Takes pointer events and holds the reading's timer, phase, needleStep, musicFrame and
	  * splashTicks counters; paint and keyReleased draw and act through the canvas in layout.view.
	  * It stays null if its construction fails, and paint then draws only white.
	  */
	 TouchHandler layout = null;
	int width;
	int height;
	
	 /**
	  * Counts repaints of a reading: below 100 shows the listening screen, 100 starts the swing,
	  * and above 360 allows a verdict; resetWaves sets it to 720, so a fresh reading waits for
	  * fire.
	  */
	 int frame;
	 Random rand = new Random();
	  /**
	   * X positions of the three heartbeat strips, kept in a chain spaced by the image width.
	   */
	  int[] waveOffsets = new int[3];
	  /**
	   * Chosen verdict: above 1 halts the needle at a phase past 45, below -1 past -45, and
	   * anything else at centre.
	   */
	  float needleAngle = 0;


	Image backgroundImage ;
	Image heartbeatImage ;
	Image cropImage  ;
	Image speakImage ;
    Image analysingImage ;

	Image dotImage  ;
	Image magnifierImage;
	Image helpFontImage  ;
	Image splashImage ;
	Image homeImage ;
	Image helpBgImage ;
	Image aboutHelpImage ;
	
	Image menuTexts[] ;
	Image micImages[] ;
	Image musicFrames[] ;
	Image arrowFrames[] ;

	 /**
	  * Indices 0, 1 and 2 are the verdict clips played by paint; loadSounds fixes the order.
	  */
	 public Player sounds[];
	 public Player ambientPlayer;

	static Hashtable configHashTable;
	
			
	  public MeterCanvas(MIDlet midlet) {
		
	        this.midlet = midlet;
		setFullScreenMode(true);
		width = getWidth();
		height = getHeight();

		// Any failure here is swallowed, so later fields can be null; paint checks only layout.
		try {
			layout = new TouchHandler(this);
			loadImages();
			  loadSounds();
		} catch (Exception e) {
		 }
		// findSensor is called only on devices that report a sensor API version.
		if(System.getProperty("microedition.sensor.version")!=null)
		findSensor();
				}
      private void loadImages() 
       {
		// Loading starts on the splash screen.
		GameState.state = 0;
		try {

			 backgroundImage = loadImage("bg.jpg");
			 heartbeatImage = loadImage("heartbeat.png");
			 cropImage = loadImage("crop.png");
			 dotImage = loadImage("dot.png");
			 speakImage = loadImage("speak.png");
			  analysingImage = loadImage("analysing.png");
			 micImages = new Image[] { loadImage("mic0.png"),loadImage("mic1.png"),};
			 menuTexts = new Image[] {loadImage("playtext.png"),loadImage("helptext.png"),loadImage("abouttext.png"),loadImage("moretext.png"),loadImage("exiticon.png"),};
			 magnifierImage = loadImage("magnifier.png");
			 helpFontImage = loadImage("helpfont.png");
			 helpBgImage = loadImage("helpbg.jpg");
			 aboutHelpImage = loadImage("abouthelp.png");
			 splashImage = loadImage("mano.png");
			 homeImage = loadImage("home.png");

			 // Sixty needle frames: 0–29 for a positive phase and 30–59 for zero and negative
			 // phases, as chosen in paint.
			 arrowFrames = new Image[60];
			for (int i = 0; i < arrowFrames.length; i++) {
				arrowFrames[i] = loadImage("arrow/" + i + ".png");
			}
			
			musicFrames = new Image[] { loadImage("music/0.png"),loadImage("music/1.png"),loadImage("music/2.png"),loadImage("music/3.png"),loadImage("music/4.png"),
			
};
			// Ad screen images
			adButtons = new Image[3];
			adButtons[0] = Image.createImage("/download-free-games.png");
			adButtons[1] = Image.createImage("/skip.png");
			adButtons[2] = Image.createImage("/exitadd.png");
			
			adImages = new Image[2];
			adImages[0] = Image.createImage("/add0.jpg");
			adImages[1] = Image.createImage("/add1.jpg");	
				
		} catch (Exception e) {
			System.out.println("__hhhh______"+e);
		}
	
	}

	  Image adImages[];
	  Image adButtons[];

	 /**
	  * Places the strips off-screen to the left: with width 240 and a 100-wide image they start at
	  * -480, -580 and -680. Frame 720 is past the frame-100 start check, so the swing of a new
	  * reading does not begin until fire sets frame back to 0.
	  */
	 final void resetWaves() 
	  {
		waveOffsets[0] = -2 * width;
		waveOffsets[1] = waveOffsets[0] - heartbeatImage.getWidth();
		waveOffsets[2] = waveOffsets[1] - heartbeatImage.getWidth();
		frame = 60 * 12;
	}
	
	       /**
	        * Codes 0, 1 and 2 mark press, drag and release for layout.onTouch.
	        */
	       public final void pointerPressed(int x, int y) {
		layout.onTouch(0, x, y);
		
	}

			protected final void pointerDragged(int x, int y) {
		layout.onTouch(1, x, y);
		
	}

    			public final void pointerReleased(int x, int y) {
		layout.onTouch(2, x, y);
		
	}


   protected final void keyReleased(int keyCode) {
		
		// The menu uses game actions, while the reading screen also reads raw number key codes.
		int gameAction = getGameAction(keyCode);

		switch (GameState.state) {
		case 1: {
			// Menu: move the selection or open the selected entry
			MeterCanvas owner = layout.view;
			switch (gameAction) {
			// UP wraps from 1 to 4, and a selection of 0, left after a touch, also goes to 4; DOWN
			// from 0 or 4 goes to 1.
			case Canvas.UP:
				if (owner.menuSelection > 1)
					owner.menuSelection--;
				else
					owner.menuSelection = 4;
				break;
			case Canvas.DOWN:
				if (owner.menuSelection != 4)
					owner.menuSelection++;
				else
					owner.menuSelection = 1;
				break;
			case Canvas.FIRE:
				// Fire opens the highlighted entry: 1 starts a reading through resetWaves, 2 opens
				// help, 3 about, and 4 the store.
				switch (owner.menuSelection) {
				case 1:
					owner.resetWaves();
					GameState.state = 2;
					break;
				case 2:
					GameState.state = 3;
					break;
				case 3:
					GameState.state = 4;
					break;
				case 4:
					owner.openStore();
					break;
				}
				break;
			}
			break;
		}

		case 2: {
			// Game: fire restarts, number keys choose the verdict side
			MeterCanvas owner = layout.view;
			// Fire restarts the reading at frame 0 with a centred verdict, so the listening screen
			// shows for about 5 s (100 repaints) before the swing.
			if (gameAction == Canvas.FIRE) {
				owner.frame = 0;
				owner.needleAngle = 0;
			}
			// Keys in the left column pick -2, the middle column 0 and the right column 2; a
			// sensor sample in frames 51–99 overrides this choice.
			switch (keyCode) {
			case Canvas.KEY_NUM1:
			case Canvas.KEY_NUM4:
			case Canvas.KEY_NUM7:
				owner.needleAngle = -2;
				break;
			case Canvas.KEY_NUM2:
			case Canvas.KEY_NUM5:
			case Canvas.KEY_NUM8:
				owner.needleAngle = 0;
				break;
			case Canvas.KEY_NUM3:
			case Canvas.KEY_NUM6:
			case Canvas.KEY_NUM9:
				owner.needleAngle = 2;
				break;
			}
			break;
		}
		}
	}

	  /**
	   * With menuSelection 1 on the start ad (state 5), this goes to the menu. With 1 anywhere
	   * else, it builds the end-ad settings and hands them to VservManager.showAtEnd. Any other
	   * selection opens the store.
	   */
	  public final void onMenuSelect() {
		if (menuSelection == 1) {
			
			if (GameState.state == 5) {
				GameState.state = 1;
				return;
				
			}
			
			configHashTable =  new Hashtable();
			
			// Configure the ad server to show Static End ads. 
			
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");
			
			// Instantiate the Vserv Ad Manager
			VservManager vservManager = new VservManager(midlet, configHashTable);
			// Show the ads.
			vservManager.showAtEnd();
			
			
			
			
		}
		
		else{
		openStore();
	
	}}

	public final void paint(Graphics canvas) {
		// Clears to white first; with layout null, this is all that gets drawn.
		canvas.setColor(255, 255, 255);
		canvas.fillRect(0, 0, getWidth(), getHeight());
		if (layout != null) {
			MeterCanvas owner = layout.view;
			// anchor 3 = horizontally and vertically centred
			switch (GameState.state) {
			case 0:
				// Splash screen, then the start ad
				if (layout.splashTicks > 50)
					GameState.state = 5;
				canvas.drawImage(owner.splashImage, layout.centerX(0), layout.centerY(0), 3);
				layout.splashTicks++;
				return;

			case 1:
				canvas.drawImage(owner.backgroundImage, layout.centerX(0), layout.centerY(0), 3);
				// Frame 30 is the needle at centre.
				canvas.drawImage(owner.arrowFrames[30], layout.centerX(0), layout.centerY(0.37f), 3);
				canvas.drawImage(owner.dotImage, owner.width / 2, layout.centerY(0.21f), 3);
				// The magnifier follows menuSelection; a selection of 0 draws none.
				switch (owner.menuSelection) {
				case 1:
					canvas.drawImage(owner.magnifierImage, layout.centerX(0), layout.centerY(-0.3f), 3);
					break;
				case 2:
					canvas.drawImage(owner.magnifierImage, layout.centerX(0), layout.centerY(-0.48f), 3);
					break;
				case 3:
					canvas.drawImage(owner.magnifierImage, layout.centerX(0), layout.centerY(-0.65f), 3);
					break;
				case 4:
					canvas.drawImage(owner.magnifierImage, layout.centerX(0), layout.centerY(-0.82f), 3);
					break;
				}
				canvas.drawImage(owner.menuTexts[0], layout.centerX(0), layout.centerY(-0.28f), 3);
				canvas.drawImage(owner.menuTexts[1], layout.centerX(0), layout.centerY(-0.46f), 3);
				canvas.drawImage(owner.menuTexts[2], layout.centerX(0), layout.centerY(-0.63f), 3);
				canvas.drawImage(owner.menuTexts[3], layout.centerX(0), layout.centerY(-0.79f), 3);
				canvas.drawImage(owner.menuTexts[4], owner.width - owner.menuTexts[4].getWidth() - 9,
						owner.height - owner.menuTexts[4].getHeight() - 5, 0);
				break;

			case 2:
				// While paused nothing advances, but the screen still redraws.
				if (!owner.paused) {
					layout.timer++;
					// musicFrame advances every fourth repaint, about 5 times a second.
					if (layout.timer % 4 == 0)
						layout.musicFrame++;
					// Swing the needle between the two ends
					layout.phase += layout.needleStep;
					if (layout.phase > 56)
						layout.needleStep = -3;
					if (layout.phase < -56)
						layout.needleStep = 3;
					// Stop the needle on the chosen verdict
					if (owner.frame > 360) {
						// After frame 360 the needle halts at the target set by needleAngle: past
						// 45 with sound 0, past -45 with sound 2, or within 3 of centre, snapped
						// to 0, with sound 1. The needleStep != 0 test plays each verdict only once.
						if (owner.needleAngle > 1) {
							if (layout.phase > 45 && layout.needleStep != 0) {
								layout.needleStep = 0;
								owner.playSound(0);
								owner.stopAmbient();
							}
						} else if (owner.needleAngle < -1) {
							if (layout.phase < -45 && layout.needleStep != 0) {
								layout.needleStep = 0;
								owner.playSound(2);
								owner.stopAmbient();
							}
						} else if (layout.phase < 4 && layout.phase > -4 && layout.needleStep != 0) {
							layout.needleStep = 0;
							layout.phase = 0;
							owner.playSound(1);
							owner.stopAmbient();
						}
					}
					// The swing opens with step 1, the slow first sweep, until an end switches it
					// to 3.
					if (owner.frame == 100)
						layout.needleStep = 1;
					// The ambient loop runs while needleStep is non-zero and stops once a verdict
					// sets it to 0.
					if (layout.needleStep != 0)
						owner.startAmbient();
					else
						owner.stopAmbient();
					owner.frame++;
					// Scroll the heartbeat strips and wrap them around
					for (int i = 0; i < owner.waveOffsets.length; i++) {
						owner.waveOffsets[i] += 10;
						if (owner.waveOffsets[i] > 2 * owner.width) {
							if (i == 0)
								owner.waveOffsets[i] = owner.waveOffsets[owner.waveOffsets.length - 1]
										- owner.heartbeatImage.getWidth();
							else
								owner.waveOffsets[i] = owner.waveOffsets[i - 1] - owner.heartbeatImage.getWidth();
						}
					}
				}
				canvas.setColor(0, 0, 0);
				canvas.fillRect(0, 0, owner.getWidth(), owner.getHeight());
				canvas.drawImage(owner.backgroundImage, layout.centerX(0), layout.centerY(0), 3);
				// A positive phase maps to frames 29 down to 1 (phase 57: (59 - 57) / 2 = 1). A
				// zero or negative phase maps to 30 up to 58 (phase -57: -28 % 30 = -28, giving 30
				// + 28).
				if (layout.phase > 0)
					canvas.drawImage(owner.arrowFrames[Math.abs((59 - layout.phase) / 2 % 30)], owner.width / 2,
							layout.centerY(0.37f), 3);
				else
					canvas.drawImage(owner.arrowFrames[30 + Math.abs(layout.phase / 2 % 30)], owner.width / 2,
							layout.centerY(0.37f), 3);
				canvas.drawImage(owner.dotImage, owner.width / 2, layout.centerY(0.21f), 3);
				// Before frame 100 the listening screen shows; while the needle moves, the strips
				// and the analysing label show; otherwise the speak prompt shows.
				if (owner.frame < 100) {
					canvas.drawImage(owner.micImages[1], layout.centerX(0), layout.centerY(-0.4f), 3);
					canvas.drawImage(owner.musicFrames[layout.musicFrame % owner.musicFrames.length],
							layout.centerX(0), layout.centerY(-0.75f), 3);
				} else if (layout.needleStep != 0) {
					for (int i = 0; i < owner.waveOffsets.length; i++) {
						canvas.drawImage(owner.heartbeatImage, owner.waveOffsets[i], layout.centerY(-0.1f), 3);
					}
					canvas.drawImage(owner.micImages[0], layout.centerX(0), layout.centerY(-0.4f), 3);
					canvas.drawImage(owner.analysingImage, layout.centerX(0), layout.centerY(-0.8f), 3);
				} else {
					canvas.drawImage(owner.micImages[0], layout.centerX(0), layout.centerY(-0.4f), 3);
					canvas.drawImage(owner.speakImage, layout.centerX(0), layout.centerY(-0.7f), 3);
				}
				canvas.drawImage(owner.cropImage, layout.centerX(0), layout.centerY(-0.1f), 3);
				canvas.drawImage(owner.homeImage, 5, owner.height - owner.homeImage.getHeight() - 5, 0);
				return;

			case 3:
				canvas.drawImage(owner.helpBgImage, layout.centerX(0), layout.centerY(0), 3);
				canvas.drawImage(owner.helpFontImage, layout.centerX(0), layout.centerY(0), 3);
				canvas.drawImage(owner.homeImage, layout.centerX(0.85f), layout.centerY(-0.85f), 3);
				return;

			case 4:
				canvas.drawImage(owner.helpBgImage, layout.centerX(0), layout.centerY(0), 3);
				canvas.drawImage(owner.aboutHelpImage, layout.centerX(0), layout.centerY(0), 3);
				canvas.drawImage(owner.homeImage, layout.centerX(0.85f), layout.centerY(-0.85f), 3);
				return;

			case 5:
			case 6:
				// Start (5) and end (6) ad screens
				canvas.setColor(0, 0, 0);
				canvas.fillRect(0, 0, owner.width, owner.height);
				// The skip or exit button sits two button widths and heights in from the
				// bottom-right corner. The download button below is placed 20 px under the ad
				// image that state - 5 picks.
				if (GameState.state == 5) {
					canvas.drawImage(owner.adImages[0], owner.width / 2 - owner.adImages[0].getWidth() / 2,
							owner.height / 2 - owner.adImages[0].getHeight() / 2, 0);
					canvas.setColor(-210);
					canvas.drawImage(owner.adButtons[1], owner.width - (owner.adButtons[1].getWidth() << 1),
							owner.height - (owner.adButtons[1].getHeight() << 1), 0);
				}
				if (GameState.state == 6) {
					canvas.drawImage(owner.adImages[1], owner.width / 2 - owner.adImages[1].getWidth() / 2,
							owner.height / 2 - owner.adImages[1].getHeight() / 2, 0);
					canvas.setColor(-210);
					canvas.drawImage(owner.adButtons[2], owner.width - (owner.adButtons[2].getWidth() << 1),
							owner.height - (owner.adButtons[2].getHeight() << 1), 0);
				}
				canvas.drawImage(owner.adButtons[0], owner.width / 2 - owner.adButtons[0].getWidth() / 2,
						owner.height / 2 - owner.adImages[GameState.state - 5].getHeight() / 2
								+ owner.adImages[GameState.state - 5].getHeight() + 20, 0);
				return;
			}
		}
	}

	/**
	 * Hit-tests the four menu rows and the exit icon on every pointer event, so menuSelection
	 * follows the pointer during press and drag. Only a release (event 2) acts, and then it clears
	 * the selection. If boxes overlap, the later test wins. It always returns true.
	 */
	final boolean handleTouch(int event, int eventX, int eventY) {
		menuSelection = 0;
		// All four rows use the size of menuTexts[0], widened by 4 px, and their centres match the
		// magnifier positions in paint.
		if (isInside(centerX(0), centerY(-0.30f), menuTexts[0].getWidth() / 2,
				menuTexts[0].getHeight() / 2, eventX, eventY, 4))
			menuSelection = 1;
		if (isInside(centerX(0), centerY(-0.48f), menuTexts[0].getWidth() / 2,
				menuTexts[0].getHeight() / 2, eventX, eventY, 4))
			menuSelection = 2;
		if (isInside(centerX(0), centerY(-0.65f), menuTexts[0].getWidth() / 2,
				menuTexts[0].getHeight() / 2, eventX, eventY, 4))
			menuSelection = 3;
		if (isInside(centerX(0), centerY(-0.82f), menuTexts[0].getWidth() / 2,
				menuTexts[0].getHeight() / 2, eventX, eventY, 4))
			menuSelection = 4;

		// The exit box matches where paint draws menuTexts[4], with its edges excluded.
		int closeX = width - menuTexts[4].getWidth() - 9;
		int closeY = height - menuTexts[4].getHeight() - 5;
		int closeW = menuTexts[4].getWidth();
		int closeH = menuTexts[4].getHeight();

		if (eventX > closeX && eventX < closeX + closeW && eventY > closeY
				&& eventY < closeY + closeH)
			menuSelection = 5;

		// 2 = pointer released
		if (event == 2) {

			switch (menuSelection) {
			case 1:
			
				resetWaves();
				GameState.state = 2;
				break;
			case 2:
				GameState.state = 3;
				break;
			case 3:
				GameState.state = 4;
				break;
			case 4:
				openStore();
				break;
				// Vserv
			case 5:
				// The exit icon shows the end ad through VservManager, with the same settings as
				// onMenuSelect.
				configHashTable =  new Hashtable();
				
				// Configure the ad server to show Static End ads. 
				
				configHashTable.put("staticAdOnlyOnFailure", "false");
				configHashTable.put("zoneId", "YOUR_ZONE_ID");
				configHashTable.put("viewMandatory", "true");
				configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
				configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
				configHashTable.put("staticAdPosition", "0");
				configHashTable.put("staticAdTemplate", "staticAd_end.txt");
				configHashTable.put("showAds", "true");
				
				// Instantiate the Vserv Ad Manager
				VservManager vservManager = new VservManager(midlet, configHashTable);
				// Show the ads.
				vservManager.showAtEnd();
				break;

			}
			menuSelection = 0;
		}

		return true;
	}

	/**
	 * 0 means nothing is highlighted, 1–4 are the menu rows, and 5 is the exit icon (touch only).
	 */
	int menuSelection;

	/**
	 * Repaints every 50 ms, about 20 times a second; all animation timing counts these repaints.
	 */
	public final void run() {
		while (true) {
			try {
				
				// InterruptedException is ignored and the loop has no exit, so the thread repaints
				// for the life of the app.
				Thread.sleep(50);
				repaint();
			} catch (InterruptedException e) {
			}
		}
	}
 /**
  * Paths are taken from the jar root; a missing or bad file gives null, and drawing a null image
  * later throws NullPointerException.
  */
 private static Image loadImage(String res) {
		try {
			return Image.createImage("/" + res);
		} catch (Exception e) {

		}
		return null;
	}

	  /**
	   * Starts a clip only on the reading screen; on any other screen it stops all clips and the
	   * ambient loop instead. Errors, such as a bad index or a player that failed to load, are
	   * swallowed.
	   */
	  public final void playSound(int index)
    {
		try{
	if(GameState.state==2)
    sounds[index].start();
          
	else{sounds[0].stop();
		sounds[1].stop();
		sounds[2].stop();
		ambientPlayer.stop();
		

	}
	
	}catch(Exception e){}
    }
    
    public final void startAmbient()
    {
    try{
    	if(GameState.state==2)
    	{
    	// Loop count -1 repeats the clip until it is stopped; paint calls this on every repaint
    	// while the needle moves.
    	ambientPlayer.setLoopCount(-1);
    	ambientPlayer.start();
    	}
    	else{
    	sounds[0].stop();
		sounds[1].stop();
		sounds[2].stop();
    	stopAmbient();

    	}
    	
    
    	}catch(Exception e){}
    }
    
	
	public final void stopAmbient()
    {
    	try{
    	ambientPlayer.stop();
    	
    	}catch(Exception e){}
    }
    
	/**
	 * The clip order fixes the indices paint uses: 0 for a needleAngle above 1, 2 for one below
	 * -1, and 1 for centre. A failure leaves later players null, and calls on them then fail
	 * inside their own catches.
	 */
	private void loadSounds()
    {
    	try{
    	
    	sounds = new Player[3];
		 sounds[0] = Manager.createPlayer(getClass().getResourceAsStream("/false.wav"),"audio/x-wav");
		 sounds[1] = Manager.createPlayer(getClass().getResourceAsStream("/notsure.wav"),"audio/x-wav");
		 sounds[2] = Manager.createPlayer(getClass().getResourceAsStream("/true.wav"),"audio/x-wav");
		 ambientPlayer = Manager.createPlayer(getClass().getResourceAsStream("/nos2.wav"),"audio/x-wav");
    	
    	
    	
    	}catch(Exception e){}
    }
    /**
     * An out-of-range index or a missing player is swallowed by the catch.
     */
    public final void stopSound(int index)
    {
    	try{
		 
		 sounds[index].stop();
		 
    	
    	
    	
    	}catch(Exception e){}
    }
      /**
       * Asks the platform to open the publisher's store page; a failure only prints a stack trace.
       */
      public final void openStore() {
		try {
			midlet.platformRequest("http://store.ovi.com/publisher/Example%20Games/");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	 
	  
	    private String sensorUrl ;
		
		/**
		 * Connects to the first acceleration sensor in the user context and registers this canvas
		 * for one-sample buffers. With none found it returns, and keys alone choose the verdict.
		 * An IOException on open is printed and leaves no listener.
		 */
		private  void findSensor()
		{
			
			
			

				// Set up to find a sensor that returns
				// acceleration data
				String quantity = 
					"acceleration";
				
				// Sensor context is user
				String sensorContext = "user";
				
				// Find all of the user acceleration sensors
				SensorInfo[] foundSensors = 
					SensorManager.findSensors(quantity, 
						sensorContext);
				if (foundSensors.length == 0)
					return;
			
				// Get the URL of the first found sensor
				sensorUrl = foundSensors[0].getUrl();
				
				// Set up the sensor connection.
				SensorConnection tiltSensor =null;
				try {
					tiltSensor = (SensorConnection)Connector.open(sensorUrl);
					// Set the listener for the found sensor
					 tiltSensor.setDataListener(this,1);
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	private   double sensorValue;
	    /**
	     * Set by the MIDlet when the app is paused during a reading; paint then freezes every
	     * counter.
	     */
	    public   boolean paused;

   /**
    * Takes data[0], data[1] and data[2] as the x, y and z channels, so it needs at least three.
    * Only in frames 51–99, just before the swing, does the negated x value set needleAngle. For
    * example, x = -2.5 gives 2.5, a verdict past 45 with sound 0, while x = 0.5 gives -0.5, the
    * centre verdict.
    */
   public final  void dataReceived(SensorConnection sensor, Data[] data,
						 boolean isDataLost) {
		double[] xValues = data[0].getDoubleValues();
		double[] yValues = data[1].getDoubleValues();
		double[] zValues = data[2].getDoubleValues();
		
		sensorValue=xValues[0];
		if(layout!=null && frame>50 && frame<100)
		 needleAngle =(float)-xValues[0];
	 
	}
/**
 * True when (x, y) lies within half sizes w and h of the centre, widened by margin on both axes.
 */
private static boolean isInside(float posX, float posY, float w, float h, float x,float y, float margin) {
	// Bounds are inclusive: a centre of 120, a half width of 40 and a margin of 4 accept x from 76
	// to 164.
	if (Math.abs(x - posX) <=(margin+ w) && Math.abs(y - posY) <=(margin+ h))
		return true;
	return false;
}

   /**
    * Returns the horizontal midpoint of the canvas, 120 for width 240.
    */
   private int centerX(float normX) {
	return (int) (width / 2f);
}

  /**
   * Maps normY from 1 (top) through 0 (middle) to -1 (bottom); with height 320, -0.3 gives 320 ×
   * 1.3 / 2 = 208.
   */
  private int centerY(float normY) {
	return (int) (height * (1 - normY) / 2f);
}


}
