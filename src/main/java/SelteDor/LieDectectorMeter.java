/*
 * Routes the platform lifecycle through an ad step before the meter screen is shown. startApp
 * first builds a configuration table and asks VservManager to show a start ad. Once
 * VservManager.startMainApp is true, startApp and pauseApp go to startMainApp and pauseMainApp
 * instead. The first startMainApp call creates the MeterCanvas, shows it and starts its repaint
 * thread. Later calls made during a reading (GameState.state 2) resume that reading.
 */
package SelteDor;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class LieDectectorMeter extends MIDlet {
    private MeterCanvas canvas;
    public boolean gamestart;

   
    public void startMainApp()
   {
	try{
	// gamestart keeps a later startApp from building a second canvas and repaint thread.
	if(!gamestart)
   { canvas=new  MeterCanvas(this);
     Display.getDisplay(this).setCurrent(canvas);
     
     Thread th=new Thread(canvas);
   th.start();
	gamestart=true;
	
	}
	
   else if(GameState.state==2)
	{canvas.paused=false;
	canvas.layout.timer=0;
	canvas.layout.needleStep=0;
	canvas.layout.phase=0;
	canvas.stopSound(0);
		canvas.stopSound(1);
		canvas.stopSound(2);
		
		
		}
    
	}
catch(Exception e) {}
   }
   
   protected void pauseMainApp()
   {
   	try{
   		
   	canvas. stopSound(0);
		canvas.stopSound(1);
		canvas.stopSound(2);
		canvas.ambientPlayer.stop();
		if(GameState.state==2)canvas.paused=true;
		
	}
   	catch(Exception e){}
   }
	protected void destroyApp(boolean unconditional) 
	{


		try{
		canvas. stopSound(0);
		canvas.stopSound(1);
		canvas.stopSound(2);
		canvas.ambientPlayer.stop();
		}catch(Exception e){}
	}


	protected void pauseApp() {
		if(!VservManager.startMainApp)return;
		 pauseMainApp();

	}

	 public void constructorMainApp()
 {
	 
 }
  

	static Hashtable configHashTable;
	protected void startApp() 
{
			if(VservManager.startMainApp)
			{
					startMainApp();
					return;
			}
		// isStartInstanceRunning stops repeated startApp calls, such as after a pause, from
		// building and showing the start ad twice.
		if( isStartInstanceRunning)
			return;
		isStartInstanceRunning = true;
		
		configHashTable =  new Hashtable();
			
		// Configure the ad server to show Static Start ads. 
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		
		// Instantiate the Vserv Ad Manager
		VservManager vservManager = new VservManager(this, configHashTable);
		// Show the ads.
		vservManager.showAtStart();
		
			}

	static boolean		isStartInstanceRunning		= false;
		

}
