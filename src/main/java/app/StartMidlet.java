/*
 * MIDlet entry point: constructs the splash screen, fetches the Display and shows the splash,
 * while startApp sets up the ad controls.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.AdControls;

public class StartMidlet extends MIDlet {
    public Display                       display;
    private SplashCanvas                 splash;

     public StartMidlet() {
		 System.gc();
         this.splash = new SplashCanvas(this);
		 System.out.println("Welcome pageeeeeeeee="+splash);
         // display must be assigned before show, because show calls display.setCurrent.
         this.display=Display.getDisplay(this);
         
         this.show(this.splash);
    }

    public void startApp() {
	try{	 
		 System.gc();
		new AdControls(this);
		// Runs on every startApp call, and any exception is printed while the app continues.
		AdControls.init(240,320,2,300);
	        AdControls.show();
	}catch(Exception ex){ex.printStackTrace();}
         
    }
    
    public void pauseApp() {
    }
   
    
    public void destroyApp(boolean unconditional) {
     try{	   
	    System.gc();
		// notifyDestroyed runs whatever the unconditional flag, and any exception is ignored.
		this.notifyDestroyed();
	}catch(Exception ex){}
    }
    

    
    public final void show(Displayable d) {
        display.setCurrent(d);
    }
}
