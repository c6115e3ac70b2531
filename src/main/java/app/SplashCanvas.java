/*
 * Shows the logo with a progress bar while resources load, then hands over to the next screen. The
 * constructor loads all images synchronously, builds the menu and main menu canvases, schedules a
 * ProgressTask on a Timer and starts InitTask on its own thread for strings. Each paint advances
 * progress by one, and after four logo frames paint cancels the timer and switches screens.
 */
package app;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.MenuCanvas;

public final class SplashCanvas extends Canvas {

    public StartMidlet      midlet;
    public MainMenuCanvas   controller;
    private Image           logo;
    public MenuCanvas       menu;
    private Timer           timer;
    private int             progress = 0;
   public static boolean              initialized = false;
    /**
     * The number of logo frames shown before the switch, which also divides the bar width into
     * steps.
     */
    private int             progressSteps = 4;
    private boolean         unsupportedMode = false;

    public SplashCanvas(StartMidlet mid) {
        midlet = mid;

        /* Setting Canvas to Full Screen */
        this.setFullScreenMode(true);
	new Images();
                	 
        try {
            logo = Image.createImage("/logo.png");
        } catch (IOException ioex) {
            ioex.printStackTrace();
        }

        menu = new MenuCanvas(this);
        controller = new MainMenuCanvas(this);
        if (timer == null) {
            timer = new Timer();
            // The first run comes after 100 ms, then one every 1000 ms.
            timer.schedule(new ProgressTask(this),100,1000);
        }

        try {
            /* Loading Language strings */
            InitTask tLangInstance = new InitTask(this);            
            Thread threadLanguage = new Thread(tLangInstance);
            // Nothing here waits for this thread, so paint may switch screens before LanguageDb
            // has filled its strings.
            threadLanguage.start();

        } 
        
        catch (Exception ex) {
                System.out.println("tInitLangData: Exception Found = " + ex);
        }
    }


    public final void keyPressed(int c) {
        
        /* Key presses are ignored on the splash screen */
	 
    }

    public final void paint(Graphics g) {
        if (!unsupportedMode) {
                   

            /* Splash Background Color*/
             g.setColor(0XFFFFFF);
            g.fillRect(0, 0, getWidth(), getHeight());            
            
            // Progress values 0 to 3 draw the logo. From 4 on, every paint takes the switch
            // branch, and the null check makes cancel run only once.
            if (progress >= 0 && progress < progressSteps) {

                /* Draw Logo */
                g.drawImage(logo, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
            }

            else {

                /* Remove Timer and Switch to Main Menu*/
                if (timer != null) {

                    timer.cancel();
                    timer = null;
                }

                /* Switching to the next screen */
		if(!initialized)
		    {
			    controller.showMainMenu();
		    }
			    
		else {
                        controller.touchMenu.init(LanguageDb.languageNames, Images.menuBarTop, Images.menuBar, 0, getWidth(), 0, getHeight());
			 midlet.display.setCurrent(menu);
			}
            }

        /* Progress bar geometry */
	    int w=getWidth()-20;
            int progressBarWidth = w-20;
            int progressBarHeight = 15;
            int progressX = 20;
            int progressY = (getHeight() - progressBarHeight) - 5;

            /* Constructing Progress Bar */
            int stepLength = progressBarWidth/progressSteps;
            g.setColor(0x003090C7);
            g.drawRect(progressX,progressY,progressBarWidth,progressBarHeight);
            g.setColor(0x00CC9900);
            // The fill sits one pixel inside the outline, and the increment after it makes the
            // next paint draw one more step.
            g.fillRect(progressX+1, progressY+1, (stepLength * progress), progressBarHeight-1);
            progress++;


        } else {
          
            g.setFont(LanguageDb.fontBold);
            g.setColor(0X00000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0X00FFFFFF);
            g.drawString("Not supported in this mode", (getWidth()/2), (getHeight()/2)-LanguageDb.fontBold.getHeight(), Graphics.TOP | Graphics.HCENTER);
            g.drawString("Please turn into Normal mode", (getWidth()/2), (getHeight()/2), Graphics.TOP | Graphics.HCENTER);            
        }
    }

    protected final void sizeChanged(int w, int h) {
        if ((w == 240) || (h == 400)) {
            unsupportedMode = false;
        } else {
            unsupportedMode = true;
        }
    }

    public final void refresh() {
        this.repaint();
    }
}
