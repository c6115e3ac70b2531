/*
 * Full-screen touch menu that swaps a main list and an option list in one shared TouchMenu and
 * sends each choice to another canvas, a platform request or exit. A press stores the touch point
 * and repaints, and TouchMenu.paintMenu works out selectedIndex during that paint; the release
 * then acts on that index. A java.util.Timer running RepaintTask repaints once a second and now
 * and then asks AdControls for fresh ads; it starts on showNotify and showMainMenu and is
 * cancelled on hideNotify or when the level screen opens. sizeChanged chooses between the normal
 * screen and a notice asking for another mode.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.AdControls;
import unnamed.ExitScreen;

/**
 * Main menu canvas with two menu states. When inOptionMenu is false it shows the main items;
 * when true it shows the option items and a back button.
 */
public final class MainMenuCanvas extends Canvas  {


    /**
     * Gives access to the midlet for show, platformRequest and destroyApp, and to splash.menu,
     * which displays the language list.
     */
    public SplashCanvas splash;
    public TouchMenu touchMenu;
    private HelpCanvas helpScreen;
    private LevelSelectCanvas levelScreen;
    /**
     * Its constructor writes a default record if the store is empty; it is read again before the
     * level screen opens.
     */
    public SettingsStore settingsStore;
    /**
     * False means the release handler maps indices 0 to 3 to main actions; true means indices 0 to
     * 2 map to option actions and the back button is drawn and active.
     */
    private boolean inOptionMenu ;

    private ExitScreen exitScreen;
    /**
     * Set when the language list is loaded into touchMenu and cleared again by showMainMenu.
     */
    public static boolean languageMenuOpen=false;

    /**
     * Static and written only by sizeChanged; while true, paint draws just the notice and
     * pointerReleased does nothing but repaint.
     */
    private static boolean unsupportedMode = false;
 
    private Timer timer;
    /**
     * Counts timer ticks and is never reset, so the ad-request rhythm carries on across visits to
     * the menu.
     */
    private int animCounter = 0;
    
    
    public MainMenuCanvas(SplashCanvas splash) {
    	this.splash = splash;
        setFullScreenMode(true);
        touchMenu=new TouchMenu();
        helpScreen = new HelpCanvas(this);
        settingsStore = new SettingsStore(this);
        
        levelScreen = new LevelSelectCanvas(this);
        exitScreen = new ExitScreen(this);
    }


    public final void showMainMenu(){
  	  // Passes the whole canvas as the menu area; init also clears selectedIndex and moves the
  	  // touch point off-screen, so no row starts highlighted.
  	  touchMenu.init(LanguageDb.mainMenuItems, Images.menuBarTop, Images.menuBar, 0, this.getWidth(), 0, this.getHeight());

      startTimer();
      // The game's timer is stopped so that only the menu timer runs while the menu is shown.
      levelScreen.game.stopTimer();

      inOptionMenu=false;
      languageMenuOpen=false;
      // Both ad panels start hidden each time the main menu is shown again.
      AdControls.setTopVisible(false);
      AdControls.setBottomVisible(false);
      splash.midlet.show(this);
  }
    
    protected final void paint(Graphics g) {

    	if(!unsupportedMode){
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, this.getWidth(), getHeight());
         g.drawImage(Images.background, this.getWidth()/2, this.getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);

        if(inOptionMenu) {
            if(Images.backButton != null) {
                g.drawImage(Images.backButton, this.getWidth(), this.getHeight(), Graphics.RIGHT|Graphics.BOTTOM);
            }
        }

        // title bar
        String heading="Car Parking Rush";
        if(heading.length() > 0) {
            g.setFont(LanguageDb.fontBold);
            g.setColor(0x00BEDB46);
            // The title bar is the height of the alternate bold font plus 2 pixels.
            g.fillRect(0, 0, getWidth(), LanguageDb.fontBoldAlt.getHeight()+2);
            g.setColor(255, 255, 255);
            g.setFont(LanguageDb.fontBoldAlt);
            g.setColor(0x00FFFFFF);
            g.drawString(heading, getWidth()/2 - LanguageDb.fontBoldAlt.stringWidth(heading)/2, 0, Graphics.TOP|Graphics.LEFT);
            g.setFont(LanguageDb.fontPlain);
        }

        touchMenu.paintMenu(g);
        
        // paintMenu leaves the clip on the menu band, so the clip is widened back to the full
        // canvas before the ads are drawn.
        g.setClip(0, 0, getWidth(), getHeight());
        // The bottom ad is placed so it ends where the back-button row begins, at the canvas
        // height minus the button height.
        AdControls.layout(getWidth(), getHeight(), 2, (getHeight() - Images.backButton.getHeight()));
        AdControls.setBackgroundColor(0x00BEDB46);
        AdControls.paintTop(g);
        AdControls.paintBottom(g);
        g.setClip(0, 0, getWidth(), getHeight());
    	}
        else{
            g.setFont(LanguageDb.fontBold);
            g.setColor(0x00000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(255, 255, 255);
	    	// This line is drawn one font height above the middle, and the next line at the middle.
	    	g.drawString("Not supported in this mode", this.getWidth()/2, this.getHeight()/2-LanguageDb.fontBold.getHeight(),Graphics.TOP|Graphics.HCENTER);
	    	g.drawString("Please turn into Normal mode", this.getWidth()/2, this.getHeight()/2, Graphics.TOP|Graphics.HCENTER);
	    	}

    }
   
    protected final void sizeChanged(int w,int h) {
    	// Unsupported only when neither value matches: 360x640 gives true, while 240x320 or
    	// 320x400 give false.
    	if(w!=240 && h!=400) 
    		unsupportedMode = true;
    	else
    		unsupportedMode = false;
    }
    
    protected final void pointerPressed(int x, int y) {

        // The point is only stored; the highlight and selectedIndex change on the next paint.
        touchMenu.setPointer(x, y);
        
                // AD show top
                if (y > 0 && y < AdControls.topHeight()) {
                if (AdControls.canShowTop()) {
                AdControls.setTopVisible(true);
                AdControls.setBottomVisible(false);
                }
                } else {
                // AD show bottom
                if (y > (getHeight() - AdControls.bottomHeight() - Images.backButton.getHeight())
                && y < (getHeight() - Images.backButton.getHeight())) {
                if (AdControls.canShowBottom()) {
                AdControls.setBottomVisible(true);
                AdControls.setTopVisible(false);
                } else {
                AdControls.setBottomVisible(false);
                AdControls.setTopVisible(false);
                }
                }

                }
                repaint();
        
    }

    protected final void pointerReleased(int x, int y) {
    	
    	// All release handling is skipped in unsupported mode.
    	if(!unsupportedMode){
                // back button
                if(x > (getWidth() - Images.backButton.getWidth())
                && x < getWidth()
                && y > (getHeight() - Images.backButton.getHeight())
                && y < getHeight())
                {
                	// The back button acts only in the option menu. showMainMenu then restores the
                	// main items.
                	if(inOptionMenu)
                	{
                    this.inOptionMenu=false;
                    showMainMenu();
                }
            }

            // selectedIndex still holds the value from the paint after the press, and
            // pointerDragged does nothing, so the row acted on below is the one under the press
            // point.
            touchMenu.movePointer(x, y);
        

        // AD tap top
         if (y > 0 && y < AdControls.topHeight()) {
          // A tap on an ad strip hides that ad, but only when the top ad is pending or the bottom
          // ad is ready.
          if (AdControls.topPending) {
          AdControls.hideTop();
          AdControls.setTopVisible(false);
          }
          } else {
          // AD tap bottom
          if (y > (getHeight() - AdControls.bottomHeight() - Images.backButton.getHeight())
          && y < (getHeight() - Images.backButton.getHeight())) {
          if (AdControls.bottomReady) {
          AdControls.hideBottom();
          AdControls.setBottomVisible(false);
          }
          }

          }
          // Equals -1 when the press hit no row, so no branch below matches.
          int i = touchMenu.selectedIndex;
          if(inOptionMenu){
              if(i == 0){
                  languageMenuOpen=true;
                  // The language list replaces the option items in the shared touchMenu before
                  // splash.menu is shown.
                  touchMenu.init(LanguageDb.languageNames, Images.menuBarTop, Images.menuBar, 0, getWidth(), 0, getHeight());
                  splash.midlet.show(splash.menu);
                  
              } else if(i == 1){
                  // The Counters are cleared before each display of the help canvas, in this
                  // branch and in the next one.
                  Counters.count = 0;
                  Counters.total = 0;
                  helpScreen.setHelpText(" >     Car Parking Rush >     Licence Version 2.0.0 >     Powered by Example Games Ltd. >      >     Email: info@example-games.example >     Support: support@example-games.example >     Sales: sales@example-games.example >      >     All Rights Reserved >     www.example-games.example >      >     >    ");
                  splash.midlet.show(helpScreen);
                  
              } else if(i == 2)
              {
               Counters.count = 0;
               Counters.total = 0;
               helpScreen.setHelpText(LanguageDb.helpText);
               splash.midlet.show(helpScreen);
              }  
          } else{
              if (i == 0){
                  // Stored flags are loaded into SettingsStore.flags and the first flag is then
                  // forced on. The timer stops because the menu is leaving the screen.
                  settingsStore.loadSettings();
                  SettingsStore.flags[0] = true;
                  stopTimer();
                  splash.midlet.show(levelScreen);
                  
                  } else if(i==1){
                  try{
                  // A failed platform request is only printed, and the menu stays as it is.
                  splash.midlet.platformRequest("http://www.example-games.example/wap/index.aspx?Appid=YOUR_APP_ID&Cid=YOUR_CID");
                  } catch (Exception e3)
                  {
                  e3.printStackTrace();
                  }
                   
              }
              else if(i == 2)
              {
                  // Switches to the option list and redisplays this canvas, which now draws and
                  // honours the back button.
                  inOptionMenu=true;
                  touchMenu.init(LanguageDb.optionMenuItems, Images.menuBarTop, Images.menuBar, 0, getWidth(), 0, getHeight());
                  splash.midlet.show(this);
            
              } 
              
              else if(i == 3){
                  // ExitScreen.exitEnabled decides between showing a confirmation screen and
                  // ending the midlet at once.
                  if (ExitScreen.exitEnabled) {
                      splash.midlet.show(exitScreen);
                  } else {
                      splash.midlet.destroyApp(true);
                  }
              }
          }


          // Every release in normal mode ends with both ads hidden, so an ad shown by
          // pointerPressed stays visible only while the pointer is down.
          AdControls.setBottomVisible(false);
          AdControls.setTopVisible(false);
          
    	}
        repaint();
    }

    protected final void pointerDragged(int x, int y) {
    }

    /**
     * Creates a timer only when none exists, so repeated show calls do not stack timers. The first
     * run comes after 500 ms and then every 1000 ms.
     */
    private void startTimer() {
        if(timer == null) {
            timer = new Timer();
            timer.schedule(new RepaintTask(this), 500L, 1000L);
        }
    }

    protected final void hideNotify()
    {
        stopTimer();
        super.hideNotify();
    }

    protected final void showNotify()
    {
        startTimer();
        super.showNotify();
    }

    /**
     * Nulls the field because a cancelled java.util.Timer cannot schedule again; this lets
     * startTimer build a fresh one.
     */
    private void stopTimer() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void refresh() {
        repaint();
    }

    public final void tick() {
        animCounter++;
        // With one tick per second, ads are requested at counts 30, 60, 90 and so on, roughly
        // every 30 seconds.
        if(animCounter > 20 && animCounter%30==0) {
            System.out.println("---In Mainmenu Requesting for updated Ads----");
            AdControls.requestAds();
        } 
        repaint();
    }
    
    
}
