/*
 * Loads every image resource the game uses into static fields as a side effect of constructing an
 * instance, so callers read the fields and never the instance. All loads run in one try block in a
 * fixed order. The first resource that fails skips every later assignment, which leaves those
 * fields null while earlier ones stay set. Buttons, icons, menu bars, backgrounds and two
 * three-entry icon arrays all come from resource paths in the jar.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Images {

    /* Fields used for dealing with Images*/  
   
    public static Image    menuBarTop,menuBar;
    public static Image    background;
    public static Image    backButton;
    public static Image    yesButton;
    public static Image    noButton;
    public static Image    homeButton;
    protected static Image transparent;
    protected static Image gameBackground;
    protected static Image unlockedIcon;
    protected static Image lockedIcon;    
    protected static Image nextIcon;
    protected static Image prevIcon;
    protected static Image bottomBar;
    protected static Image pauseIcon;
    protected static Image alertBackground;
    
   
    protected static Image[]  gameImages;
    protected static Image[]  levelCompleteImages;
    protected static Image[] numberedImages;
    protected static Image border;
    protected static Image star1,star2,star3;
    
    protected static Image okButton,noAltButton;

    /**
     * Protected, and constructed with new Images() from SplashCanvas in the same package.
     */
    protected Images() {
       try {

            star1=Image.createImage("/star1.png");
            star2=Image.createImage("/star2.png");
            star3=Image.createImage("/star3.png");
            border=Image.createImage("/border.jpg");

			/* Preparing Game show able Number images */		
            System.out.println("Testing ...");

            // The array has twelve slots but the loop starts at 1, so numberedImages[0] stays null
            // and index i holds /i.png for i from 1 to 11.
            numberedImages = new Image[12];
           for(int i=1;i<12;i++)
                  numberedImages[i]=Image.createImage("/"+i+".png");

            /* Preparing Game Icons*/

            gameImages = new Image[3];
            // Index i maps to /game/i.png for i from 0 to 2, and levelCompleteImages follows the
            // same pattern under /levelcompletemenu/.
            for (int i = 0; i < 3; i++) {
                gameImages[i] = Image.createImage("/game/" + i + ".png");
            }

            /* Preparing Level Complete Icons*/

            levelCompleteImages = new Image[3];
            for (int i = 0; i < 3; i++) {
                levelCompleteImages[i] = Image.createImage("/levelcompletemenu/" + i + ".png");
            }

            /* Loaded but not kept */
            Image.createImage("/game/selectionrectangle.png");
            System.out.println("jordan");

            /* Extracting Game Images*/
			
             okButton= Image.createImage("/game/ok.png");
             backButton = Image.createImage("/game/back.png");
             Image.createImage("/game/option.png");
             yesButton = Image.createImage("/game/yes.png");
             noButton = Image.createImage("/game/no.png");
             homeButton = Image.createImage("/game/home.png");
             alertBackground= Image.createImage("/alertbg.png");
             pauseIcon= Image.createImage("/game/pause.png");
			
             System.out.println("Testing ...");
             noAltButton=Image.createImage("/game/no1.png");
             /* Extracting Game Menu Bar Images */
             menuBarTop= Image.createImage("/menubar1.png");

             menuBar = Image.createImage("/menubar.png");

             /* Extract Main Menu background and other settings menu items*/

             background = Image.createImage("/background.jpg");
             // The height of bottomBar sets the help page height and the soft-key tap strip in
             // HelpCanvas, so a failure here or earlier leaves it null for those reads.
             bottomBar =Image.createImage( "/Lskrsk.png");

             /* Extract Game Background*/
             gameBackground = Image.createImage("/gamebackground.png");

             transparent=Image.createImage("/trans.png");
            /* Number or icon images*/
             lockedIcon = Image.createImage("/levelsImage/lock.png");
             System.out.println("111111111111111111");
             unlockedIcon = Image.createImage("/levelsImage/unlock.png");
             nextIcon = Image.createImage("/levelsImage/next.png");
             prevIcon = Image.createImage("/levelsImage/prev.png");
             System.out.println("Testing 000");
             System.out.println("Testing 111");
        } catch (IOException ioex) {
            ioex.printStackTrace();
        } catch (Exception ex1) {
        ex1.printStackTrace();
        }
    }
}
