/*
 * Shows levels as a paged grid of 4 rows by 3 columns, 12 per page, with locked or unlocked icons
 * chosen from SettingsStore.flags, and starts the tapped level in its BlockPuzzleCanvas. paint
 * recomputes the grid origin and fills levelGrid with the 1-based level number of each cell on the
 * current page. pointerReleased hit-tests against those values, so taps act on what was last
 * painted. Arrow taps change currentPage, the back button returns to the main menu, and both exits
 * to other screens reset currentPage to 1.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class LevelSelectCanvas extends Canvas {

    MainMenuCanvas    controller;
    private int             rows;
    private int             cols;
    private int             spacing;
    private int             gridX;
    private int             gridY;
    private int             pageCount;
    private int             levelCount;
    private int             currentPage=1;
    private int             cellWidth;
    private int             cellHeight;
    /**
     * levelGrid[row][col] holds the 1-based level number shown in that cell, and every cell past
     * the last level holds levelCount + 1.
     */
    private int[][]         levelGrid;
    public BlockPuzzleCanvas           game;
    /**
     * Static, so every instance shares the supported-screen flag that sizeChanged sets.
     */
    private static boolean  unsupportedMode=false;

    public LevelSelectCanvas(MainMenuCanvas ctl) {
        controller = ctl;

        // The game canvas is created once here and reused for every level started from this
        // screen.
        game=new BlockPuzzleCanvas(this);

       

         /* Setting game to FullScreen mode */
        this.setFullScreenMode(true);

       /* Initialize variables*/

       rows = 4;
       cols = 3;
       spacing = 15;

        /* Total number of levels, spread over pages of rows*cols icons */

       levelCount = SettingsStore.settingCount;
       // pageCount is the rounded-up quotient of levelCount by 12. For example, 30 levels gives
       // 30/12 = 2 and exactPages = 2.5 > 2, so there are 3 pages. 24 levels gives exactPages =
       // 2.0, so there are 2 pages. 0 levels gives 0 pages.
       pageCount=levelCount/(rows*cols);
       float exactPages=(float)levelCount/(rows*cols);
       System.out.println("SSSSSSS "+exactPages);
       if(exactPages>pageCount)
                   pageCount=(int)(exactPages+1);
       else
               pageCount=levelCount/(rows*cols);
       // The cell size comes from the unlocked icon, so Images must be loaded before construction,
       // and locked icons are drawn at the same step.
       cellWidth = Images.unlockedIcon.getWidth();
       cellHeight = Images.unlockedIcon.getHeight();

       levelGrid = new int[rows][cols];       

    }

    /**
     * Each dot is 8 by 8, the dots are 18 apart and centred on the screen 15 pixels above the grid
     * top, and the current page is white. Example: 3 pages on a 240-wide screen start at 120 - 27
     * = 93, giving dots at 93, 111 and 129.
     */
    private void drawPageDots(Graphics g, int numberOfPages, int currentPage) {

        /* Drawing Pagination Dots */

        int roundbox_x = getWidth()/2 - (numberOfPages*18)/2;
        int roundbox_y = gridY - 15;

        for (int i = 1; i <=numberOfPages; i++) {
             if (i != currentPage) {
                 g.setColor(0x00000000);                
             }
             else {
                 g.setColor(0X00FFFFFF);                
             }             
             g.fillRoundRect(roundbox_x, roundbox_y, 8, 8, 8, 8);
             roundbox_x += 18;
        }
    }
     
    protected final void paint(Graphics g) {
	
       g.setColor(0XFFFFFF);
       g.setClip(0, 0, getWidth(), getHeight());
       g.fillRect(0, 0, getWidth(), getHeight() );
      
       g.drawImage(Images.background,getWidth()/2 , getHeight()/2,
                 Graphics.VCENTER | Graphics.HCENTER);
    
        if (!unsupportedMode) {


        /* Draw Navigation Arrows on screen */

        if (Images.backButton != null) {

            // Arrows appear only when there are several pages and the backButton image loaded, and
            // the next arrow's vertical position uses the height of prevIcon.
            if (pageCount > 1) {               
                if (currentPage > 1) {
                    g.drawImage(Images.prevIcon, 0, (getHeight()/2)-(Images.prevIcon.getHeight()/2), Graphics.LEFT | Graphics.TOP);
                }

                if (currentPage < pageCount) {                   
                    g.drawImage(Images.nextIcon, getWidth()-Images.nextIcon.getWidth(), (getHeight()/2) - (Images.prevIcon.getHeight()/2), Graphics.LEFT | Graphics.TOP);
                }
            }
        }
       
        /* Preparing Grid */

        int gameIndex = (rows*cols)*(currentPage - 1);

        // Centres the grid by halving the leftover width and adding half a spacing. Example: width
        // 240, cellWidth 50 and spacing 15 give (240 - 195) / 2 + 7 = 29.
        gridX = (getWidth() - ((cellWidth + spacing) * cols))/2 + spacing/2;
        gridY = (getHeight() - ((cellHeight + spacing) * rows))/2 + spacing/2;                

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
               // Written for every cell, but gameIndex stops increasing once it reaches
               // levelCount. Example: with 14 levels, page 2 shows cells 13 and 14, and the
               // remaining ten cells all hold 15.
               levelGrid[i][j] = gameIndex + 1;
                if (gameIndex < levelCount) {
                    if (SettingsStore.flags[gameIndex] ) {
                        g.setColor(0X00FF00);
                        
                        g.setFont(LanguageDb.fontLargeBold);
                        g.drawImage(Images.unlockedIcon, gridX + ((cellWidth + spacing) * j) , gridY + ((cellHeight + spacing) * i)  , Graphics.LEFT | Graphics.TOP);
                        g.drawString(""+(gameIndex+1), gridX + ((cellWidth + spacing) * j) + cellWidth/2 - (LanguageDb.fontLargeBold.stringWidth(""+(gameIndex+1)))/2, gridY + ((cellHeight + spacing) * i)+ cellHeight/2  - (g.getFont().getHeight())/2, Graphics.LEFT | Graphics.TOP);
                    }
                    else {                       
                        g.drawImage(Images.lockedIcon, gridX + ((cellWidth + spacing) * j) , gridY + ((cellHeight + spacing) * i)  , Graphics.LEFT | Graphics.TOP);
                    }
                    gameIndex = gameIndex + 1;
                }
            }
        }
       
        /* Drawing Pagination Dots */
        drawPageDots(g, pageCount, currentPage);
       


    /* Draw Back arrow at the bottom */

        if (Images.backButton != null) {            
            g.drawImage(Images.backButton, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
       }
      }

 else {
     g.setFont(LanguageDb.fontBold);
     g.setColor(0X00000000);
     g.fillRect(0, 0, getWidth(), getHeight());
     g.setColor(0X00FFFFFF);
     g.drawString("Not supported in this mode", (getWidth()/2), (getHeight()/2)-LanguageDb.fontBold.getHeight(), Graphics.TOP | Graphics.HCENTER);
     g.drawString("Please turn into Normal mode", (getWidth()/2), (getHeight()/2), Graphics.TOP | Graphics.HCENTER);
     }
    }

    protected final void sizeChanged(int w, int h) {
      
   if (w==240||h==400) {
          unsupportedMode=false;
           }
       else
         unsupportedMode=true;
    }

    protected final void pointerPressed(int x, int y) {
    }

    protected final void pointerReleased(int x, int y) {


        /*  Retrieve the arrow click */

        if (pageCount > 1) {
              // The left zone is prevIcon's width and height at the vertical centre, and the right
              // zone reuses prevIcon's size for the next arrow. Page changes stay between 1 and
              // pageCount.
              if (x > 0 && x < Images.prevIcon.getWidth() &&  y > (getHeight()/2) - (Images.prevIcon.getHeight()/2) && y < (getHeight()/2) + (Images.prevIcon.getHeight()/2)) {
                 if (currentPage > 1) {
                      --currentPage;
                 }
              } else if (x < getWidth() && x > getWidth()-Images.prevIcon.getWidth() && y > (getHeight()/2) - (Images.prevIcon.getHeight()/2) && y < (getHeight()/2) + (Images.prevIcon.getHeight()/2)) {
                 if (currentPage < pageCount) {
                      ++currentPage;
                  }
              }
         }

        /* Back button click event */

        if( x > getWidth()-Images.backButton.getWidth()
           && x < getWidth()
           && y < getHeight()
           && y > (getHeight()-Images.backButton.getHeight())) {

                // A back button hit resets the page to 1, so the next visit starts on the first
                // page.
                currentPage = 1;
                controller.showMainMenu();
     } else {

             // Cell bounds are strict, so a tap on a cell's edge or in the spacing matches
             // nothing.
             for (int i = 0; i < rows; i++) {
                for (int j = 0; j < cols; j++) {
                   if (x > (gridX + ((cellWidth + spacing) * j)) && x < ((gridX + ((cellWidth + spacing) * j)) + cellWidth) && y > (gridY + ((cellHeight + spacing) * i)) && y < ((gridY + ((cellHeight + spacing) * i)) + cellHeight) ) {
                     
                         int gameID;

                       // The count check runs first, so flags is read only at levelGrid - 1 below
                       // levelCount. Taps on cells past the last level or on locked cells do
                       // nothing.
                       if(levelGrid[i][j]<=levelCount && SettingsStore.flags[ levelGrid[i][j]-1])
                        {
                          gameID = levelGrid[i][j];
                         if (gameID != -1) {
                            // level and retries are set before startLevel, and the game canvas is
                            // shown through the midlet after that.
                            game.level=gameID;
                            game.retries=0;
							game.startLevel();
							currentPage = 1;
							controller.splash.midlet.show(game);
                            System.out.println("inside loadlevel");
                           }
                           }
                             System.out.println("TotalScreen "+ pageCount);
                             System.out.println("currentScreen "+currentPage);
                             System.out.println("CurentIndex "+levelGrid[i][j]);
                             System.out.println("---------------------");                             
                      }
                 }
              }
           }

        this.repaint();
    }
}
