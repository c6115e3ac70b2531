/*
 * Runs one level of a 6x6 sliding-block puzzle on a full-screen MIDP canvas. It has a two-minute
 * countdown, a move counter, a pause menu and result panels, all framed by top and bottom ad
 * strips. startLevel builds one Sprite per non-zero cell of the static board after
 * StageTable.loadStage(level). paint rebuilds blockCodes from board on every frame, and
 * pointerPressed reads blockCodes to find how far the grabbed piece may slide; pointerDragged
 * moves the sprite within those limits and pointerReleased snaps it to a cell, writes board and
 * counts a move. The flags solved, timeUp, failed, menuOpen and lastLevel choose which overlay
 * paint draws and which tap targets pointerReleased tests. startTimer and stopTimer schedule and
 * cancel a repeating AnimationTask, and onTick takes a second off the clock on every tenth call.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.AdControls;

/**
 * Holds all game state in instance fields except board, which is static and so shared by every
 * instance. startLevel must run before the first paint or press, because both index pieces.
 */
public final class BlockPuzzleCanvas extends Canvas {
  /**
   * One Sprite per non-zero board cell, in the row-major order startLevel found them. clearPieces
   * nulls the entries, and the next startLevel replaces the array.
   */
  private Sprite[] pieces;
  private LevelSelectCanvas host;
  private Font font;
  /**
   * Indexed [row][col]. A piece's code sits only in its top or left cell. Going by computeBlocks,
   * codes 1, 2, 4 and 5 span two rows, 3 and 11 span two columns, 7, 8 and 10 span three rows, and
   * 6 and 9 span three columns.
   */
  public static int[][] board = new int[6][6];
    
  private int cols = 6;
  private int rows = 6;
  
  /**
   * Pixels the code-5 image has risen during the solved animation, growing by one per paint. At
   * 3/6 of the width the game-complete panel appears, past 4/6 the level-complete panel and its
   * taps become live, and at 5/6 the animation stops.
   */
  private int slideOffset = 0;
  /**
   * Sprite position at the moment of the press. pointerDragged measures the allowed slide range
   * from here, not from the sprite's current position.
   */
  private int grabX,grabY;
  
  private int[] hitCounts,laneCounts;
  /**
   * Rebuilt from board by computeBlocks. Every cell a piece covers holds code*10 plus its distance
   * from the head cell, and empty cells stay 0.
   */
  private int[][] blockCodes;

  
  /**
   * Current level, 1 to 60. handleChoice stops incrementing at 60, and the star bands and time-up
   * bands cover only 1 to 60.
   */
  public int level = 1;
  private int pieceCount;
  /**
   * Top pixel of the square board area, centring a width-sized square vertically. Both drawing and
   * cell snapping subtract it from y.
   */
  private int boardTop;
  /* Selected piece cell */
  private int selRow;
  private int selCol;

  /* Cell size in pixels */
  private int cellWidth;
  /**
   * Set equal to cellWidth in startLevel, so cells are square with side width/6.
   */
  private int cellHeight;
  private int unusedTick;

  /**
   * Remaining time. Every reset in this class sets 2:00, and the total minutes*60+seconds picks
   * the star image and triggers time-up at zero.
   */
  private int minutes = 2;
  private int seconds = 0;

  /* Player status */
  private int moves = 0;
  private int bonus = 0;
  int retries = 0;
  private boolean solved = false;
  private boolean menuOpen = false;
  /**
   * Axis the selected piece slides on, set by markDirection from its code. Codes outside both
   * lists leave the previous value.
   */
  private boolean moveHorizontal;
  private boolean timeUp;
  private boolean failed;
  private boolean lastLevel;
  private int tickCount;
  
  // board origin in canvas pixel coordinates
  private int originX ;          
  private int originY ;
  /**
   * Index into pieces of the sprite drawn as selected. refreshSelection sets it and falls back to
   * 0 when no sprite sits at selRow, selCol.
   */
  private int selectedIndex = 0;

  /* Drag slide states */
  private int slideDown = 0,slideUp = 0,slideRight = 0,slideLeft = 0;
  
  /**
   * Static, so a size change seen by one canvas applies to all of them. While it is true, paint
   * draws only the mode warning.
   */
  private static boolean unsupportedMode = false;
  
  /* Touch tracking */
  private boolean dragging;
  /**
   * Raw press point, kept so the drag offset can be taken after refreshSelection has picked the
   * sprite.
   */
  private int pressX,pressY;
  /**
   * Distance from the press point to the sprite's top-left corner, so the sprite follows the
   * pointer without jumping. targetCol and targetRow are the snapped cell computed on release.
   */
  private int dragOffsetX, dragOffsetY, targetCol;
  private int targetRow;
  
  /**
   * Null whenever no clock task is scheduled. startTimer checks this so it never schedules a
   * second task.
   */
  private Timer timer;
  /**
   * Counts calls to tickAds, used to space out ad refresh requests.
   */
  private int adTicks = 0;
   
  /**
   * Sets up the font and the board origin but builds no pieces, so startLevel must be called
   * before the first paint. On a 240x400 screen boardTop is (400-240)/2+1 = 81. originX and
   * originY are the hit-test origin, while sprites are drawn 5 pixels in from cell corners.
   */
  public BlockPuzzleCanvas(LevelSelectCanvas host) {
    this.host = host;
    this.font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_ITALIC,
                             Font.SIZE_SMALL);
    setFullScreenMode(true);

    new SettingsStore(null);

    boardTop = (getHeight() - getWidth()) / 2 + 1;
    originX = 2;
    originY = boardTop;
    StageTable.loadStage(level);
    
  }

  /**
   * Resets per-level state and the clock to 2:00, reloads the stage and rebuilds pieces from
   * board. Clearing every panel flag and both ad pressed flags means a restart never keeps an open
   * panel or a pressed strip.
   */
  protected final void startLevel() {
    System.gc();
    startTimer();
    moves = 0;
    slideOffset = 0;
    bonus = 0;
    solved = false;
    failed = false;
    timeUp = false;
    menuOpen = false;
    // Only set here; it is cleared by the taps on the game-complete panel.
    if (this.level == 60) {
      lastLevel = true;
    }
    minutes = 2;
    seconds = 0;
    StageTable.loadStage(level);

    // Two passes over board: the first sizes pieces and the second fills it, so both must visit
    // cells in the same order.
    int count = 0;
    for (int j = 0; j < cols; j++) {
      for (int i = 0; i < rows; i++) {
        if (board[j][i] != 0) {
          count++;
        }
      }
    }
    pieceCount = count;
    pieces = new Sprite[pieceCount];

    int idx = 0;
    for (int j = 0; j < cols; j++) {
      for (int i = 0; i < rows; i++) {
        if (board[j][i] != 0) {
          // The sprite sits 5 pixels inside its cell: x = 5 + col*w/6 and y = 5 + boardTop +
          // row*w/6. With w = 240 and boardTop = 81, a piece at row 2, col 3 lands at (125, 166).
          pieces[idx] = new Sprite(this,
                          5 + i * getWidth() / 6, 5 + boardTop +
                          j * getWidth() / 6, j, i,
                          board[j][i], false);
          idx++;

        }
      }
    }

    // Needs pieces filled first, since it reads each sprite's row and col.
    refreshSelection();
    hitCounts = new int[2];
    laneCounts = new int[2];
    for (int j = 0; j < hitCounts.length; j++) {
      hitCounts[j] = 0;
      laneCounts[j] = 0;
    }

    // Allocated here and refilled by computeBlocks on every paint.
    blockCodes = new int[cols][rows];
    // Integer division: a width of 240 gives 40-pixel cells.
    cellWidth = getWidth() / cols;
    cellHeight = cellWidth;
    AdControls.setTopPressed(false);
    AdControls.setBottomPressed(false);

  }

  /**
   * Drops references to the current sprites, but the array itself stays. Every caller in this
   * class follows it with startLevel, which allocates a new array.
   */
  private void clearPieces() {
    for (int j = 0; j < pieceCount; j++) {
      pieces[j] = null;
    }
    System.gc();
  }

  /**
   * Runs inside paint and first looks for a code-5 head in the top row. Finding one removes it
   * from board and enters the solved state with slideOffset at 0. While slideOffset is below 5w/6,
   * the code-5 image is drawn one pixel higher per paint and repaint is requested, so the
   * animation runs through repeated paints rather than a loop. At w = 240 it runs 200 frames, and
   * the level-complete panel appears from offset 161.
   */
  private void drawSolved(Graphics g) {
    for (int row = 0; row < cols; row++) {
      for (int col = 0; col < rows; col++) {
        if (board[row][col] == 5 && row == 0) {
          board[row][col] = 0;
          solved = true;
          dragging = false;
          selectedIndex = 0;
          slideOffset = 0;
        }
      }
    }
    if (solved) {
      stopTimer();
      if (slideOffset < 5 * getWidth() / 6) {
        g.drawImage(Images.numberedImages[5],
                    5 + 2 * getWidth() / 6,
                    (5 + (getHeight() - getWidth()) / 2) - slideOffset,
                    Graphics.TOP | Graphics.LEFT);
        slideOffset++;
        repaint();
      }
      // Skipped on the last level, where paint shows the game-complete panel instead.
      if (slideOffset > 4 * getWidth() / 6 && !lastLevel) {
        
        g.drawImage(Images.transparent,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        
        String title = LanguageDb.levelCompleteString;
        font.stringWidth(title);
        int levelWidth = font.stringWidth(LanguageDb.levelLabel+": "+ level);

        String moveStr =  LanguageDb.noOfMoves+": "+ moves ;
        int movesWidth = font.stringWidth(moveStr);


        
        //Top panel
             g.setColor(255,255,255);        
             g.drawImage(Images.alertBackground,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER); 
                      
             drawTimerIcon(g);
             
             // Texts are centred on their measured widths, then shifted 10 pixels left.
             g.drawString(LanguageDb.levelLabel + ": " + level, (getWidth() / 2 - levelWidth / 2) - 10,
                            getHeight() / 2 - font.getHeight() -5, Graphics.TOP | Graphics.LEFT);
             g.drawString(LanguageDb.noOfMoves + ": " + moves, (getWidth() / 2 - movesWidth / 2) - 10,
                            getHeight() / 2, Graphics.TOP | Graphics.LEFT);

             g.setFont(LanguageDb.fontLargeBold);
             g.drawString(title, getWidth() / 2 - LanguageDb.fontLargeBold.stringWidth(title) / 2,
                          getHeight() / 2 - 3*font.getHeight(), Graphics.TOP| Graphics.LEFT);
            
             // Draws three choice images side by side, starting at w/6 + fontHeight/2.
             // pointerReleased tests the same rectangles and maps them to handleChoice 0, 1 and 2,
             // so drawing and hit tests must change together.
             for(int k=0; k<3; k++){                          
                g.drawImage(Images.levelCompleteImages[k],
                          (getWidth() / 6 + font.getHeight()/2 ) + (k*Images.levelCompleteImages[k].getWidth()),
                          getHeight()/2 + (Images.levelCompleteImages[k].getHeight() - Images.levelCompleteImages[k].getHeight()/2), Graphics.TOP | Graphics.LEFT);
                                                
             }      
                        
        
        
        // Redraws the ad strips over the panel so they stay visible while it is shown;
        // pointerPressed and pointerReleased still handle strip taps in this state.
        AdControls.drawFrame(getWidth(), getHeight(), 2, getHeight()-2);
	AdControls.setBorderColor(0xbedb46);
    	AdControls.drawTop(g);
	AdControls.drawBottom(g);

      }
    }
  }
  
  /**
   * Picks one of three star images from the remaining seconds. Levels 1-20 and 41-60 use 0-30,
   * 31-90 and 91-120 seconds; levels 21-40 use 0-40, 41-80 and 81-120. For example, level 25 with
   * 1:05 left gives 65 seconds, so star2 is drawn. A total above 120 or a level outside 1-60 draws
   * nothing, and all three images are placed using star1's size.
   */
  private void drawTimerIcon(Graphics g){
     
     if ((level >= 1) && (level <= 20 ))
     {
             if (minutes * 60 + seconds >= 0 && minutes * 60 + seconds <= 30)
                {    g.drawImage(Images.star1, getWidth() / 2 - Images.star1.getWidth() / 2,
                             getHeight() / 2 - 2*Images.star1.getHeight() - Images.star1.getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);
                }
                else
                if (minutes * 60 + seconds >= 31 && minutes * 60 + seconds <= 90)
                {   g.drawImage(Images.star2, getWidth() / 2 - Images.star1.getWidth() / 2,
                             getHeight() / 2 - 2*Images.star1.getHeight() - Images.star1.getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);
                }
                else
                if (minutes * 60 + seconds >= 91 && minutes * 60 + seconds <= 120)
                {   g.drawImage(Images.star3, getWidth() / 2 - Images.star1.getWidth() / 2,
                             getHeight() / 2 - 2*Images.star1.getHeight() - Images.star1.getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);
                }
     }
                else
                if ((level >= 21) && (level <= 40))
                {   if (minutes * 60 + seconds >= 0 && minutes * 60 + seconds <= 40){
                        g.drawImage(Images.star1, getWidth() / 2 - Images.star1.getWidth() / 2,
                             getHeight() / 2 - 2*Images.star1.getHeight() - Images.star1.getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);
                    }
                    else
                    if (minutes * 60 + seconds >= 41 && minutes * 60 + seconds <= 80)
                    {   g.drawImage(Images.star2, getWidth() / 2 - Images.star1.getWidth() / 2,
                             getHeight() / 2 - 2*Images.star1.getHeight() - Images.star1.getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);
                    }
                    else
                    if (minutes * 60 + seconds >= 81 && minutes * 60 + seconds <= 120)
                    {   g.drawImage(Images.star3, getWidth() / 2 - Images.star1.getWidth() / 2,
                             getHeight() / 2 - 2*Images.star1.getHeight() - Images.star1.getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);

                    }
                        
                }
                else
                if ((level >= 41) && (level <= 60))
                {   if (minutes * 60 + seconds >= 0 && minutes * 60 + seconds <= 30){
                        g.drawImage(Images.star1, getWidth() / 2 - Images.star1.getWidth() / 2,
                             getHeight() / 2 - 2*Images.star1.getHeight() - Images.star1.getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);
                    }
                    else
                    if (minutes * 60 + seconds >= 31 && minutes * 60 + seconds <= 90)
                    {   g.drawImage(Images.star2, getWidth() / 2 - Images.star1.getWidth() / 2,
                             getHeight() / 2 - 2*Images.star1.getHeight() - Images.star1.getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);
                    }
                    else
                    if (minutes * 60 + seconds >= 91 && minutes * 60 + seconds <= 120)
                    {   g.drawImage(Images.star3, getWidth() / 2 - Images.star1.getWidth() / 2,
                             getHeight() / 2 - 2*Images.star1.getHeight() - Images.star1.getHeight() / 2,
                             Graphics.TOP | Graphics.LEFT);

                    }
                }

  }

  /**
   * Counts calls, and on every tenth call takes one second off the clock and restarts the count.
   * The borrow step runs before the decrement, so 2:00 becomes 1:59: seconds goes to 60 and
   * minutes to 1, then seconds drops to 59. minutes is clamped so it never reads below 0.
   */
  protected final void onTick(int tw) {

    tickCount++;

    if (tickCount % 10 == 0) {
      if (seconds == 0) {
        minutes--;
        seconds = 60;
        if (minutes == -1) {
          minutes = 0;
        }
      }
    }

    if (tickCount % 10 == 0) {
      seconds--;
      if (minutes == 0) {
        unusedTick = 0;
        minutes = 0;
      }
      tickCount = 0;
    }
  }

  /**
   * Builds hh:mm:ss with the hour fixed at 00 and each field zero-padded to two digits; 1 minute 5
   * seconds gives 00:01:05.
   */
  private String formatTime() {

    String hourStr = "00";

    String minStr = "";

    String secStr = "";

    if (minutes < 10) {
      minStr = "0" + minutes;
    }
    else {
      minStr = minutes + "";

    }
    if (seconds < 10) {
      secStr = "0" + seconds;
    }
    else {
      secStr = seconds + "";

    }
    if (seconds == 0) {
      secStr = "00";
    }
    return hourStr + ":" + minStr + ":" + secStr;
  }


  /**
   * Draws only inactive sprites, and paint draws the active one separately, so no sprite is drawn
   * twice. Null entries left by clearPieces are skipped.
   */
  private void drawPieces(Graphics g) {
    for (int k = 0; k < pieceCount; k++) {
      if (pieces[k] != null) {
        if (pieces[k].active == false) {
          g.drawImage(pieces[k].image, pieces[k].x, pieces[k].y,
                      Graphics.
                      TOP | Graphics.LEFT);
        }
      }
    }
  }

  /**
   * Walks board in the order startLevel used. For each of the first pieceCount sprites it sets
   * active only where the sprite's row and col equal selRow and selCol. The board walk only bounds
   * how many sprites are visited; the match itself uses the sprite fields.
   */
  private void refreshSelection() {
    selectedIndex = 0;
    int idx = 0;
    for (int j = 0; j < cols; j++) {
      for (int i = 0; i < rows; i++) {
        if (board[j][i] != 0) {

          // Non-zero cells beyond pieceCount are skipped, so pieces is never indexed past its end.
          if (idx >= pieceCount) {
            continue;
          }

          if ((pieces[idx].row == selRow) && (pieces[idx].col == selCol)) {
            pieces[idx].active = true;
            selectedIndex = idx;
            idx++;

          }
          else
          if ((pieces[idx].row != selRow) || (pieces[idx].col != selCol)) {
            pieces[idx].active = false;
            idx++;
          }
        }
      }
    }

  }

  /**
   * Rebuilds blockCodes from board. A head cell gets code*10 and each following cell gets code*10
   * plus its distance: code 7 at [1][2] gives 70, 71 and 72 down column 2, and code 3 at [0][0]
   * gives 30 and 31 along row 0. Cells of a three-long piece that fall past the edge are skipped
   * one by one. A two-long piece whose second cell would be off the board keeps its raw code, as
   * do codes missing from the table.
   */
  private void computeBlocks() {
    // copy board into block map
    for (int j = 0; j < cols; j++) {
      for (int i = 0; i < rows; i++) {
        blockCodes[j][i] = board[j][i];
      }
    }
    for (int j = 0; j < cols; j++) {
      for (int i = 0; i < rows; i++) {
        if (board[j][i] != 0) {

          int rowOffset = 0;
          int colOffset = 0;
          // Span table: rowOffset or colOffset becomes the distance from the head cell to the last
          // cell, down the column for vertical codes and along the row for horizontal ones.
          if (board[j][i] == 1 || board[j][i] == 2 ||
              board[j][i] == 3 || board[j][i] == 4 || board[j][i] == 5 ||
              board[j][i] == 11) {
            if (board[j][i] == 1 || board[j][i] == 2 || board[j][i] == 4 ||
                board[j][i] == 5) {
              rowOffset = 1;
              colOffset = 0;
            }
            else
              if (board[j][i] == 11 || board[j][i] == 3) {
              rowOffset = 0;

              colOffset = 1;
            }
          }
          else
            if (board[j][i] == 6 || board[j][i] == 7 || board[j][i] == 8 ||
                board[j][i] == 9 || board[j][i] == 10) {
            if (board[j][i] == 7 || board[j][i] == 8 || board[j][i] == 10) {
              rowOffset = 2;
              colOffset = 0;
            }
            else
              if (board[j][i] == 6 || board[j][i] == 9) {
              rowOffset = 0;
              colOffset = 2;

            }
          }
          int code = board[j][i];
          // Offsets of 0 or 2 come here, and only 2 writes cells, so unlisted codes keep the raw
          // value copied above.
          if (rowOffset != 1 && colOffset != 1) {
            if (rowOffset == 2 || colOffset == 2) {
              // The head cell is rewritten on each pass, and k names the cell k steps away from
              // it.
              for (int k = 1; k <= 2; k++) {

                blockCodes[j][i] = code * 10;

                if (rowOffset == 2 && colOffset != 2) {
                  if (j + k < cols) {
                    blockCodes[j + (k)][i] = code * 10 + k;
                  }

                }
                else
                  if (rowOffset != 2 && colOffset == 2) {
                  if (i + k < rows) {
                    blockCodes[j][i + (k)] = code * 10 + k;
                  }
                }

              }
            }

          }
          else {
            // Both cells are written together or not at all.
            if (j + rowOffset < cols && i + colOffset < rows) {

              blockCodes[j][i] = code * 10;
              blockCodes[j + (rowOffset)][i + (colOffset)] = code * 10 + 1;
            }

          }

        }

      }
    }

  }

  /**
   * Sets moveHorizontal from the code at board[row][col]. Codes 1, 2, 4, 5, 7, 8 and 10 slide
   * vertically and 3, 6, 9 and 11 slide horizontally; any other code, including 0, leaves the flag
   * unchanged.
   */
  private void markDirection(int row, int col) {
    if (board[row][col] == 1 || board[row][col] == 2 || board[row][col] == 4 ||
        board[row][col] == 5 || board[row][col] == 7 || board[row][col] == 8 ||
        board[row][col] == 10) {
      moveHorizontal = false;
      if (dragging) {
        return;
      }
    }
    else if (board[row][col] == 6 || board[row][col] == 9 ||
             board[row][col] == 11 || board[row][col] == 3) {
      moveHorizontal = true;
    }

  }

  /**
   * Draws one frame in a fixed order: background and board frame, the top status line, the
   * selected sprite, the other pieces, then the solved animation so it lands above them.
   * computeBlocks runs on every frame, which keeps blockCodes in step with board for the next
   * pointerPressed. After that the state flags pick at most one overlay: pause menu, time-up panel
   * or game-complete panel. The level-complete panel is drawn inside drawSolved.
   */
  protected final void paint(Graphics g) {
    if(!unsupportedMode){
       g.setColor(255,255,255);
       g.fillRect(0,0,getWidth(),getHeight());
               
       g.drawImage(Images.gameBackground,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER); 
       
       g.drawImage(Images.border,0,(getHeight() - getWidth()) / 2,Graphics.TOP | Graphics.LEFT);   
                 
       g.setColor(255, 255, 255);        
    
    //Top panel
    
    String timeStr = formatTime();
    // The clock is centred on its width and shifted 10 pixels left, with the level at the left
    // edge and the move count anchored to the right edge.
    int timeWidth = font.stringWidth(timeStr);
    g.drawString(formatTime(), getWidth() / 2 - timeWidth / 2 -10,
                 AdControls.getTopHeight()+font.getHeight()/2, Graphics.TOP | Graphics.LEFT);

        g.drawString(LanguageDb.levelLabel + ":" + level, 0,
                    AdControls.getTopHeight()+font.getHeight()/2,
                 Graphics.TOP | Graphics.LEFT);

        g.drawString(LanguageDb.noOfMoves + ":" + moves,getWidth(),
                 AdControls.getTopHeight()+font.getHeight()/2, Graphics.TOP | Graphics.RIGHT);


    // Selected piece
    g.setColor(240, 0, 0);
    // pieces must already exist here, so startLevel has to run before the first paint.
    if (pieces[selectedIndex] != null && pieces[selectedIndex].active) {
      g.drawImage(pieces[selectedIndex].image, pieces[selectedIndex].x, pieces[selectedIndex].y,
                  Graphics.TOP | Graphics.LEFT);
    }
    drawPieces(g);
    computeBlocks();
    drawSolved(g);

    // Time is up once the countdown reaches zero
    if (level >= 1 && level <= 20) {
      // All three level bands run the same test, so levels outside 1-60 never set timeUp. Once
      // set, it stays set until a panel tap clears it.
      if (minutes * 60 + seconds == 0) {
        timeUp = true;
      }
    }
    else if (level >= 21 && level <= 40) {
      if (minutes * 60 + seconds == 0) {
        timeUp = true;
      }
    }
    else if (level >= 41 && level <= 60 && minutes * 60 + seconds == 0) {
      timeUp = true;
    }

    // The ad frame and pause icon are drawn only during play; each overlay draws its own ad frame.
    if (!solved && !timeUp && !failed && !menuOpen) {
      AdControls.drawFrame(getWidth(), getHeight(), 2, getHeight()-2);
      AdControls.setBorderColor(0xbedb46);
    		AdControls.drawBottom(g);
    		AdControls.drawTop(g);

    	// Buttons
      g.drawImage(Images.pauseIcon, getWidth(), font.getHeight() + AdControls.getTopHeight() + 8,
                  Graphics.TOP | Graphics.RIGHT);
      } //pause panel

    // Stopping the timer from paint freezes the clock for as long as the menu is open. The resume
    // and restart taps in pointerReleased start it again.
    if (menuOpen == true) {
      stopTimer();
      
      g.drawImage(Images.transparent,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
      g.drawImage(Images.alertBackground,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER); 
      
      for(int k=0; k<3; k++){                          
           // Same three-slot layout as the level-complete panel. pointerReleased maps slots 0, 1
           // and 2 to resume, restart and leave.
           g.drawImage(Images.gameImages[k],(getWidth() / 6 + font.getHeight()/2 ) + (k*Images.gameImages[k].getWidth()),
                           getHeight()/2 - Images.gameImages[0].getHeight()/2, Graphics.TOP | Graphics.LEFT);
                                                
       	}      
                        
        
        
        AdControls.drawFrame(getWidth(), getHeight(), 2, getHeight()-2);
	AdControls.setBorderColor(0xbedb46);
    	AdControls.drawTop(g);
	AdControls.drawBottom(g);
      
     
    }
    else
    if (timeUp == true && !solved) {
      // Time-up panel with two buttons: the left one restarts the level and the right one leaves
      // through showRetry, as handled in pointerReleased.
      stopTimer();
          g.setColor(255,255,255); 
          
          g.drawImage(Images.transparent,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
          g.drawImage(Images.alertBackground,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER); 
          
          String failedMsg = LanguageDb.levelFailedString+ "!";
          int lineHeight = g.getFont().getHeight();
          String msg2 = LanguageDb.lossString+ "?";
          int widthSecondLine = g.getFont().stringWidth(msg2);
          
          g.drawString(msg2, getWidth() / 2 - widthSecondLine / 2,
                             getHeight() / 2 - 2 * lineHeight+5,
                             Graphics.TOP | Graphics.LEFT);

          g.setFont(LanguageDb.fontLargeBold);
          g.drawString(failedMsg, getWidth() / 2 - LanguageDb.fontLargeBold.stringWidth(LanguageDb.levelFailedString) / 2, getHeight() / 2 - 3 * lineHeight,
                               Graphics.TOP | Graphics.LEFT);
                               
          // These button rectangles must match the hit tests in pointerReleased. The left button
          // ends half a button width left of centre, and the right button starts half a width
          // right of it.
          g.drawImage(Images.okButton, getWidth() / 2 - Images.okButton.getWidth() - Images.okButton.getWidth() / 2,
                              getHeight() / 2 + lineHeight, Graphics.TOP | Graphics.LEFT);
          g.drawImage(Images.noAltButton, getWidth() / 2 + Images.noAltButton.getWidth() / 2,
                                  getHeight() / 2 + lineHeight, Graphics.TOP | Graphics.LEFT);
                                  
          AdControls.drawFrame(getWidth(), getHeight(), 2, getHeight()-2);
      AdControls.setBorderColor(0xbedb46);
    		AdControls.drawTop(g);
      AdControls.drawBottom(g);
         
    }else if(lastLevel && solved && slideOffset > 3*getWidth()/6){
                // Game-complete panel, shown once the last level's animation passes half the width
                // (120 pixels at w = 240). Its buttons sit two font heights below centre, and
                // pointerReleased tests them there.
                stopTimer();
                g.setColor(255,255,255);        
                String optionStr = LanguageDb.optionString;
                int stringWidth = font.stringWidth(optionStr);
                String totalStr = "Total " +LanguageDb.noOfMoves+ ":" + moves;
                int totalWidth = font.stringWidth(totalStr);
                
                g.drawImage(Images.transparent,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
                g.drawImage(Images.alertBackground,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER); 
                g.drawImage(Images.okButton, getWidth() / 2 - Images.okButton.getWidth() - Images.okButton.getWidth() / 2,
                              getHeight() / 2 + 2*font.getHeight(), Graphics.TOP | Graphics.LEFT);
                g.drawImage(Images.noAltButton, getWidth() / 2 + Images.noAltButton.getWidth() / 2,
                                  getHeight() / 2 + 2*font.getHeight(), Graphics.TOP | Graphics.LEFT);
                
               
                drawTimerIcon(g);
                g.drawString(LanguageDb.optionString + "?", getWidth() / 2 - stringWidth / 2-6,
                             getHeight() / 2 - font.getHeight(), Graphics.TOP | Graphics.LEFT);
                g.drawString(LanguageDb.noOfMoves + ": " + moves, getWidth() / 2 - totalWidth / 2,
                             getHeight() / 2 +5, Graphics.TOP | Graphics.LEFT);
                g.setFont(LanguageDb.fontLargeBold);
                g.drawString(LanguageDb.gameCmpString, getWidth() / 2 -
                                      LanguageDb.fontLargeBold.stringWidth(LanguageDb.gameCmpString) / 2, getHeight() / 2 - 3 * font.getHeight(),
                             Graphics.TOP | Graphics.LEFT);                
                AdControls.drawFrame(getWidth(), getHeight(), 2, getHeight()-2);
                AdControls.setBorderColor(0xbedb46);
                AdControls.drawTop(g);
                AdControls.drawBottom(g);
    }
    }
    else{
        // Shown whenever sizeChanged has flagged the screen size; nothing else is drawn.
        g.setFont(LanguageDb.fontBold);      
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255,255,255);
        
        g.drawString("Not supported in this mode",
                           getWidth()/2,
                           getHeight()/2-LanguageDb.fontBold.getHeight(),
                           Graphics.TOP|Graphics.HCENTER);
        g.drawString("Please turn into Normal mode",
                           getWidth()/2,
                           getHeight()/2,
                           Graphics.TOP|Graphics.HCENTER);
       
    }
  }

  

  /**
   * Flags the mode as unsupported unless the new width is 240 or the new height is 400. Either one
   * alone is enough, so 240x320 counts as supported. Only the flag changes here, and paint reads
   * it.
   */
  protected final void sizeChanged(int w, int h) {
    if (w == 240 || h == 400) {
      unsupportedMode = false;
    }
    else {
      unsupportedMode = true;
    }
  }

  /**
   * At 200 or more retries, this shows the failed panel instead of returning to the main menu.
   * Otherwise it resets the clock and returns to the main menu through showMainMenu.
   */
  private void showRetry() {
    // Both paths reset the clock to 2:00, so a later start does not resume a half-used countdown.
    if (retries >= 200) {
      failed = true;
      menuOpen = false;
      solved = false;
      timeUp = false;
      minutes = 2;
      seconds = 0;
      repaint();
      return;

    }
    failed = false;
    minutes = 2;
    seconds = 0;
    timeUp = false;
    host.controller.showMainMenu();
    repaint();
  }

  /**
   * Acts on a level-complete choice: 0 goes to the next level, 1 replays the current one and 2
   * leaves through showRetry. Each path sets a flag in SettingsStore.flags and saves it. For
   * choice 0 at level 5, level becomes 6, idx is 6, and flags[5] is set and saved with 6, given a
   * settingCount of at least 6.
   */
  private void handleChoice(int choice) {
    if (choice == 0) {
      startTimer();
      tickCount = 0;
      clearPieces();
      slideOffset = 0;
      minutes = 2;
      seconds = 0;
      moves = 0;
      // level stops at 60, and reaching 60 sets lastLevel so the next solve shows the
      // game-complete panel.
      if(this.level<60){
      this.level++;
      }
      if (this.level == 60) {
        lastLevel = true;
      }
      int idx = this.level;
      // Caps idx at settingCount, so the highest flag index written here is settingCount - 1.
      if (idx >= SettingsStore.settingCount) {
        idx = SettingsStore.settingCount;
      }
      SettingsStore.flags[idx - 1] = true;
      host.controller.settingsStore.saveSettings(true, idx, SettingsStore.flags);
      solved = false;
      menuOpen = false;
      failed = false;
      repaint();

      // startLevel calls loadStage itself as well, so the stage is in place before the pieces are
      // rebuilt.
      StageTable.loadStage(this.level);
      startLevel();

    }
    else if (choice == 1) {
      solved = false;
      menuOpen = false;
      minutes = 2;
      seconds = 0;
      moves = 0;
      slideOffset = 0;
      startTimer();
      clearPieces();

      startLevel();
      StageTable.loadStage(level);
      
      SettingsStore.flags[level] = true;
      host.controller.settingsStore.saveSettings(true, level, SettingsStore.flags);
    }
    else if (choice == 2) {
      menuOpen = false;
      solved = false;
      showRetry();
      SettingsStore.flags[level] = true;
      host.controller.settingsStore.saveSettings(true, level, SettingsStore.flags);

    }
    repaint();
  }

  /**
   * Does two jobs. First it marks a top or bottom ad strip as pressed when the tap lands in one,
   * in whichever play or panel state allows that. Then, during play, it finds the tapped piece,
   * sets the selection and axis, and counts the free cells beyond each end of the piece;
   * pointerDragged uses these counts as its limits.
   */
  protected final void pointerPressed(int x, int y) {

    if (!timeUp && !failed && !menuOpen && !solved) {
        // The bottom strip is the last getBottomHeight pixels. The tests are strict, so y = 0 and
        // each strip's inner edge do not count.
        if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
            if(AdControls.isBottomEnabled()){
                AdControls.setBottomPressed(true);
                AdControls.setTopPressed(false);
            }
            
        }else
        if(y>0 && y<AdControls.getTopHeight()){
            if(AdControls.isTopEnabled()){
                AdControls.setTopPressed(true);
                AdControls.setBottomPressed(false);
            }

        }
        repaint();
    }
    // The panel states below repeat the same strip test as an else-if chain, so at most one of
    // them runs.
    if (menuOpen && !lastLevel && !timeUp) 
    {
        if(y>0 && y<AdControls.getTopHeight()){
            if(AdControls.isTopEnabled()){
                AdControls.setTopPressed(true);
                AdControls.setBottomPressed(false);
            }

        }else if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
            if(AdControls.isBottomEnabled()){
                AdControls.setBottomPressed(true);
                AdControls.setTopPressed(false);
            }
            
        }
        repaint();
    }
    else if (solved && !lastLevel && !timeUp && !menuOpen && slideOffset > 4 * getWidth()/6) 
    {
        if(y>0 && y<AdControls.getTopHeight()){
            if(AdControls.isTopEnabled()){
                AdControls.setTopPressed(true);
                AdControls.setBottomPressed(false);
            }

        }else if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
            if(AdControls.isBottomEnabled()){
                AdControls.setBottomPressed(true);
                AdControls.setTopPressed(false);
            }
            
        }
        repaint();
    }
    else
    if (timeUp && !solved && !lastLevel && !menuOpen) {

      //Top and bottom Ad padding

        if(y>0 && y<AdControls.getTopHeight()){
            if(AdControls.isTopEnabled()){
                AdControls.setTopPressed(true);
                AdControls.setBottomPressed(false);
            }

        }else if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
            if(AdControls.isBottomEnabled()){
                AdControls.setBottomPressed(true);
                AdControls.setTopPressed(false);
            }

        }
        repaint();

    }
    else
    if (solved && lastLevel && !timeUp && !menuOpen && slideOffset > 4 * getWidth()/6) {

        if(y>0 && y<AdControls.getTopHeight()){
            if(AdControls.isTopEnabled()){
                AdControls.setTopPressed(true);
                AdControls.setBottomPressed(false);
            }

        }else if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
            if(AdControls.isBottomEnabled()){
                AdControls.setBottomPressed(true);
                AdControls.setTopPressed(false);
            }

        }
        repaint();

    }

    // pressX and pressY keep the raw point for the drag offset taken at the end.
    if (!solved && !timeUp && !menuOpen) {
        pressX = x;
        pressY = y;

        for (int i = 0; i < cols; i++) {
            for (int j = 0; j < rows; j++) {

                // Cell (i, j) covers x from originX + j*w/6 to originX + (j+1)*w/6, and y likewise
                // from originY, both exclusive. At w = 240, column 2 spans x 83 to 121, and a
                // point on a cell edge selects nothing.
                if (x > originX + (j) * getWidth() / 6 && x <
                    originX + (j * getWidth() / 6 + getWidth() / 6)
                    && y > originY + (i) * getWidth() / 6 && y <
                    originY + (i * getWidth() / 6 + getWidth() / 6)) {

                    // A tap on a head cell selects it directly. A tap that misses every piece
                    // leaves the previous selection in place with dragging still false.
                    if (board[i][j] != 0) {

                        markDirection(i, j);

                        selRow = i;
                        selCol = j;

                        dragging = true;

                    }
                    else {
                        // The board keeps a piece's code only in its top or left cell, so a tap on
                        // a piece's second or third cell lands on an empty board cell. This looks
                        // up to two cells left for a horizontal piece and up to two cells above
                        // for a vertical one, checking left before up at each distance. Only a
                        // three-long piece (6 and 9 across, 7, 8 and 10 down) reaches two cells.
                        for (int k = 1; k <= 2; k++) {
                            if (j - k >= 0) {
                                if (board[i][j - k] != 0 && (k == 1 || board[i][j - k] == 6 || board[i][j - k] == 9)) {
                                    markDirection(i, j - k);
                                    if (moveHorizontal) {
                                        selRow = i;
                                        selCol = j - k;

                                        dragging = true;
                                        break;
                                    }
                                }
                            }
                            if (i - k >= 0) {
                                if (board[i - k][j] != 0 && (k == 1 || board[i - k][j] == 7 ||
                                    board[i - k][j] == 8 || board[i - k][j] == 10)) {
                                    markDirection(i - k, j);
                                    if (!moveHorizontal) {
                                        selRow = i - k;
                                        selCol = j;

                                        dragging = true;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        
        // When nothing was hit, selRow and selCol hold the previous selection and dragging is
        // false after the last release, so only the span lookup and refreshSelection run.
        int row = selRow;
        int col = selCol;
        int rowOffset = 0;
        int colOffset = 0;

        // This uses the same span table as computeBlocks: rowOffset or colOffset becomes the
        // offset of the piece's last cell along its axis.
        if (board[row][col] != 0) {

            if (board[row][col] == 1 || board[row][col] == 2 ||
                board[row][col] == 3 || board[row][col] == 4 ||
                board[row][col] == 5 || board[row][col] == 11) {
                if (board[row][col] == 1 || board[row][col] == 2 ||
                    board[row][col] == 4 || board[row][col] == 5) {
                    rowOffset = 1;

                }
                else
                    if (board[row][col] == 11 || board[row][col] == 3) {

                    colOffset = 1;
                }
            }
            else
                if (board[row][col] == 6 || board[row][col] == 7 ||
                    board[row][col] == 8 ||
                    board[row][col] == 9 || board[row][col] == 10) {
                if (board[row][col] == 7 || board[row][col] == 8 ||
                    board[row][col] == 10) {

                    rowOffset = 2;
                }
                else
                    if (board[row][col] == 6 || board[row][col] == 9) {
                    colOffset = 2;

                }
            }
        }
        if (dragging) {
            if (moveHorizontal) {
                int code = board[selRow][selCol];
                // hitCode is the value of the piece's last cell in blockCodes, so the search finds
                // where the piece ends: code 6 with its head at column 1 gives 62, found at column
                // 3.
                int hitCode = code * 10 + colOffset;
                // Find the piece's last cell
                int rightStart = 0;
                for (int j = selCol; j < rows; j++) {
                    if (hitCode == blockCodes[selRow][j]) {
                        rightStart = j;
                        break;
                    }
                }

                // Count free cells to the right
                for (int j = rightStart; j < rows; j++) {
                    if (j + 1 < rows) {
                        if (blockCodes[selRow][j + 1] == 0) {

                            System.out.println("4444444444444444 (j+1):" +
                                               (j + 1));

                            slideRight++;
                        }
                        else {
                            break;
                        }
                    }
                }

                // Count free cells to the left
                for (int j = selCol; j >= 0; j--) {
                    if (j - 1 >= 0) {
                        if (blockCodes[selRow][j - 1] == 0) {
                            slideLeft++;
                        }
                        else {
                            break;
                        }
                    }

                }
            }
            else
                if (!moveHorizontal) {
                int code = board[selRow][selCol];
                // Vertical counterpart: code 7 with its head at row 1 gives hitCode 72, found at
                // row 3. Free cells are then counted below that row and above selRow.
                int hitCode = code * 10 + rowOffset;
                // Find the piece's last cell
                int upStart = 0;
                for (int i = selRow; i < cols; i++) {
                    if (hitCode == blockCodes[i][selCol]) {
                        upStart = i;
                        break;
                    }
                }

                // Count free cells below
                for (int i = upStart; i < cols; i++) {
                    if (i + 1 < cols) {
                        if (blockCodes[i + 1][selCol] == 0) {

                            slideDown++;
                        }
                        else {
                            break;
                        }
                    }
                }

                // Count free cells above
                for (int i = selRow; i >= 0; i--) {
                    if (i - 1 >= 0) {
                        if (blockCodes[i - 1][selCol] == 0) {
                            slideUp++;
                        }
                        else {
                            break;
                        }
                    }

                }

            }

        }

        // Marks the chosen sprite active, so paint draws it separately and pointerDragged moves
        // it.
        refreshSelection();

        // Keeps the press point fixed on the sprite while it moves; for example, a press at x 130
        // on a sprite at x 125 gives dragOffsetX 5.
        grabX = pieces[selectedIndex].x;
        grabY = pieces[selectedIndex].y;
        dragOffsetX = pressX - grabX;
        dragOffsetY = pressY - grabY;

        repaint();
    }
  }

  /**
   * Ends a press in order: it clears the slide limits and drag offsets, opens a tapped ad strip,
   * and snaps a dragged piece into board. It then tests the pause icon, the pause menu or
   * whichever result panel is up.
   */
  protected final void pointerReleased(int x, int y) {

    // The limits are per press, and pointerPressed adds to them from zero, so they must be cleared
    // here.
    slideRight = 0;
    slideLeft = 0;
    slideUp = 0;
    slideDown = 0;
    dragOffsetX = 0;
    dragOffsetY = 0;
    
    if (!menuOpen && !solved && !timeUp && !lastLevel) {
	// A release in a strip whose ad is ready opens that ad and clears its pressed flag. The five
	// branches cover play, the pause menu, time-up and the two solved panels.
	if(y>0 && y<AdControls.getTopHeight()){
	    if(AdControls.topReady){
		AdControls.showTopAd();
		AdControls.setTopPressed(false);
	    }
	}else if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
	    if(AdControls.bottomReady){
		AdControls.showBottomAd();
		AdControls.setBottomPressed(false);
	    }
	}
	repaint();
    }else if (menuOpen && !solved && !timeUp && !lastLevel){
	if(y>0 && y<AdControls.getTopHeight()){
	    if(AdControls.topReady){
		AdControls.showTopAd();
		AdControls.setTopPressed(false);
	    }
	}else if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
	    if(AdControls.bottomReady){
		AdControls.showBottomAd();
		AdControls.setBottomPressed(false);
	    }
	}
	repaint();
    }else if (timeUp && !lastLevel && !solved && !menuOpen){
	if(y>0 && y<AdControls.getTopHeight()){
	    if(AdControls.topReady){
		AdControls.showTopAd();
		AdControls.setTopPressed(false);
	    }
	}else if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
	    if(AdControls.bottomReady){
		AdControls.showBottomAd();
		AdControls.setBottomPressed(false);
	    }
	}
	repaint();
    }else if (solved && !lastLevel && !timeUp && !menuOpen && slideOffset > 4 * getWidth()/6) 
	    {
		
		if(y>0 && y<AdControls.getTopHeight()){
			if(AdControls.topReady){
			    AdControls.showTopAd();
			    AdControls.setTopPressed(false);
			}

		    }else if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
			if(AdControls.bottomReady){
			    AdControls.showBottomAd();
			    AdControls.setBottomPressed(false);
			}

		    }
		repaint();
	    }else if (solved && lastLevel && !menuOpen && !timeUp && slideOffset > 4 * getWidth()/6){
		if(y>0 && y<AdControls.getTopHeight()){
			if(AdControls.topReady){
			    AdControls.showTopAd();
			    AdControls.setTopPressed(false);
			}

		    }else if (y> getHeight()-AdControls.getBottomHeight()&& y<getHeight()){
			if(AdControls.bottomReady){
			    AdControls.showBottomAd();
			    AdControls.setBottomPressed(false);
			}

		    }
		repaint();
	    }
    
    if (dragging) {
      // Takes the cell under the sprite's corner, rounding down, then rounds up when the corner is
      // past half a cell. With 40-pixel cells, x = 105 gives 2, and since 105 > 100 the column
      // becomes 3; x = 85 stays at 2.
      targetRow = (pieces[selectedIndex].y - boardTop) / cellHeight;
      targetCol = pieces[selectedIndex].x / cellWidth;

      // Rounding can push a value to 6, and the second range check below then skips the board
      // write.
      if (targetRow <= (cols - 1) && targetRow >= 0 &&
          targetCol >= 0 && targetCol <= (rows - 1)) {

        if (pieces[selectedIndex].x > targetCol * cellWidth + cellWidth / 2) {
          targetCol = targetCol + 1;
        }

        if (pieces[selectedIndex].y - boardTop > targetRow * cellHeight +
            cellHeight / 2) {
          targetRow = targetRow + 1;
        }

      }

      // A move counts only when the snapped cell differs along the piece's own axis.
      if (moveHorizontal) {
        if (selCol != targetCol) {
          moves++;
        }
      }
      else
        if (selRow != targetRow) {
        moves++;
      }

      if (targetRow <= (cols - 1) && targetRow >= 0 && targetCol <= (rows - 1) &&
          targetCol >= 0) {

        // Copies the code to the new head cell first and clears the old one only if the piece
        // moved, so dropping a piece in place leaves board unchanged.
        board[targetRow][targetCol] = board[selRow][selCol];

        if (moveHorizontal) {
          if (selCol != targetCol) {
            board[selRow][selCol] = 0;
          }
          selCol = targetCol;

        }
        else {
          if (selRow != targetRow) {
            board[selRow][selCol] = 0;
          }
          selRow = targetRow;
        }

      }

      // refreshSelection matches the sprite's row and col against selRow and selCol.
      pieces[selectedIndex].row = selRow;
      pieces[selectedIndex].col = selCol;
      // Places the sprite at its cell corner plus 5, the same inset startLevel uses.
      pieces[selectedIndex].x = selCol * cellWidth + 5;
      pieces[selectedIndex].y = selRow * cellHeight + 5 + boardTop;

      dragging = false;

    }

    // Button taps are tested here only when no result panel is up. The pause rectangle matches
    // where paint draws the icon, anchored to the right edge below the status line.
    if (!solved && !timeUp && !failed) {

	    // Pause button
	    if(x>getWidth()-Images.pauseIcon.getWidth() && x<getWidth() && y>font.getHeight()+AdControls.getTopHeight()+8 && y<font.getHeight()+AdControls.getTopHeight()+8+Images.pauseIcon.getHeight()){
                
		    menuOpen = true;
            }

      if (menuOpen) {

        for(int i=0; i<3; i++){
          
            // Slot i spans one image width starting at w/6 + fontHeight/2 + i*width, centred
            // vertically as paint draws the menu.
            if(x > (getWidth() / 6 + font.getHeight()/2  ) + i*Images.gameImages[i].getWidth()  && x < (getWidth() / 6 + font.getHeight()/2  ) + (i+1)*Images.gameImages[i].getWidth() &&  y > getHeight()/2 - Images.gameImages[0].getHeight()/2 && y < (getHeight()/2 - Images.gameImages[0].getHeight()/2 + Images.gameImages[i].getHeight()) ){

                if (i == 0) {
                  // resume
                  startTimer();
                  menuOpen = false;
                  solved = false;
                }
                else if (i == 1) {
                  // restart level
                  minutes = 2;
                  seconds = 0;
                  moves = 0;
                  slideOffset = 0;
                  startTimer();
                  menuOpen = false;
                  solved = false;
                  clearPieces();
                  startLevel();
                  StageTable.loadStage(level);
                }
                else if (i == 2) {
                  menuOpen = false;
                  solved = false;
                  stopTimer();
                  showRetry();
                  moves = 0;
                  seconds = 0;
                  minutes = 2;
                }
                repaint();
                AdControls.setTopPressed(false);
                AdControls.setBottomPressed(false);
            }  

        }
      }

    }
    // Failed panel: the left button only closes it, and the right one goes to the main menu.
    if (failed && !solved && !timeUp) {
      if (x > getWidth() / 2 - Images.okButton.getWidth() - Images.okButton.getWidth() / 2
          && x < getWidth() / 2 - Images.okButton.getWidth() / 2
          && y > getHeight() / 2 + font.getHeight()
          && y < getHeight() / 2 + font.getHeight() +
          Images.okButton.getHeight()) {
        
        failed = false;
        repaint();
      }
      else
        if (x > getWidth() / 2 + Images.noAltButton.getWidth() / 2
          && x < getWidth() / 2 + Images.noAltButton.getWidth() / 2 + Images.noAltButton.getWidth()
          && y > getHeight() / 2 + font.getHeight()
          && y < getHeight() / 2 + font.getHeight() +
          Images.noAltButton.getHeight()) {

        host.controller.showMainMenu();
        failed = false;
        timeUp = false;
        solved = false;
        menuOpen = false;
        
        repaint();

      }
    }
    else
    if (solved && !failed && !timeUp && !lastLevel && slideOffset > 4 * getWidth() / 6) {
      // These rectangles match the three images drawn in drawSolved, tested left to right.
      if (x > getWidth() / 6 + font.getHeight() / 2 + 0 * Images.levelCompleteImages[0].getWidth()
          && x < getWidth() / 6 + font.getHeight() / 2 + Images.levelCompleteImages[0].getWidth()
          && y > getHeight() / 2 + Images.levelCompleteImages[0].getHeight() - Images.levelCompleteImages[0].getHeight() / 2
          && y < getHeight() / 2 + Images.levelCompleteImages[0].getHeight() - Images.levelCompleteImages[0].getHeight() / 2
          + Images.levelCompleteImages[0].getHeight()) {
        handleChoice(0);
      }
      else
        if (x > getWidth() / 6 + font.getHeight() / 2 + 1 * Images.levelCompleteImages[1].getWidth()
            && x < getWidth() / 6 + font.getHeight() / 2 + 2 * Images.levelCompleteImages[1].getWidth()
            && y > getHeight() / 2 + Images.levelCompleteImages[0].getHeight() - Images.levelCompleteImages[0].getHeight() / 2
            && y < getHeight() / 2 + Images.levelCompleteImages[0].getHeight() - Images.levelCompleteImages[0].getHeight() / 2
            + Images.levelCompleteImages[1].getHeight()) {
        handleChoice(1);
      }
      else
        if (x > getWidth() / 6 + font.getHeight() / 2 + 2 * Images.levelCompleteImages[2].getWidth()
            && x < getWidth() / 6 + font.getHeight() / 2 + 3 * Images.levelCompleteImages[2].getWidth()
            && y > getHeight() / 2 + Images.levelCompleteImages[0].getHeight() - Images.levelCompleteImages[0].getHeight() / 2
            && y < getHeight() / 2 + Images.levelCompleteImages[0].getHeight() - Images.levelCompleteImages[0].getHeight() / 2
            + Images.levelCompleteImages[2].getHeight()) {
        handleChoice(2);
      }

    }
    else
    if ( timeUp && !solved && !failed ) {

      // The left button restarts the level with a fresh 2:00 clock, and the right one leaves
      // through showRetry.
      if (x > getWidth()/2-Images.okButton.getWidth()-Images.okButton.getWidth()/2
           && x < getWidth()/2-Images.okButton.getWidth()-Images.okButton.getWidth()/2+ Images.okButton.getWidth()
           && y > getHeight()/2+font.getHeight()
           && y < getHeight()/2+font.getHeight()-10+Images.okButton.getHeight()) {

        minutes = 0;
        seconds = 0;
        timeUp = false;
        menuOpen = false;
        minutes = 2;
        seconds = 0;
        startTimer();
        clearPieces();
        startLevel();
        StageTable.loadStage(level);
      }
      else  
            if (x > getWidth()/2+Images.noAltButton.getWidth()/2
                 && x < getWidth()/2+Images.noAltButton.getWidth()/2+Images.noAltButton.getWidth()
                 && y > getHeight()/2+font.getHeight()
                 && y < getHeight()/2+font.getHeight()+Images.noAltButton.getHeight()) {
        showRetry();

        timeUp = false;
      }

    }
    else
    if (lastLevel && solved) {
      // The left button starts over from level 1 and clears retries; the right one leaves through
      // showRetry. Both clear lastLevel, which startLevel never clears.
      if (x > getWidth()/2-Images.okButton.getWidth()-Images.okButton.getWidth()/2
           && x < getWidth()/2-Images.okButton.getWidth()-Images.okButton.getWidth()/2+ Images.okButton.getWidth()
           && y > getHeight()/2+ 2*font.getHeight()
           && y < getHeight()/2+ 2*font.getHeight()+Images.okButton.getHeight()) {

        level = 1;
        

        clearPieces();
        startLevel();

        StageTable.loadStage(level);
        lastLevel = false;
        retries = 0;

      }
      else
            if (x > getWidth()/2+Images.noAltButton.getWidth()/2
                 && x < getWidth()/2+Images.noAltButton.getWidth()/2+Images.noAltButton.getWidth()
                 && y > getHeight()/2+ 2*font.getHeight()
                 && y < getHeight()/2+ 2*font.getHeight()+Images.noAltButton.getHeight()) { 
        showRetry();
        lastLevel = false;
       
      }


    }

  }

  /**
   * Moves the selected sprite along its axis, keeping its corner strictly between the grab
   * position minus the free space behind and plus the free space ahead. With 40-pixel cells, grabX
   * 45, slideLeft 1 and slideRight 2, x stays within 5 to 125, exclusive. Points outside the range
   * leave the sprite where it was, vertical drags allow 2 extra pixels downward, and every call
   * repaints.
   */
  public final void pointerDragged(int x, int y) {

    if (dragging) {
      if (moveHorizontal) {
        
        int left = slideLeft * cellWidth;
        int right = slideRight * cellWidth;

        if (x > (grabX - left) + dragOffsetX && x < (grabX + right) + dragOffsetX) {
          pieces[selectedIndex].x = x - dragOffsetX;
        }
      }
      else
        if (!moveHorizontal) {
        int up = slideUp * cellHeight;
        int down = slideDown * cellHeight;
        if (y > (grabY - up) + dragOffsetY && y < (grabY + down + 2) + dragOffsetY) {
          pieces[selectedIndex].y = y - dragOffsetY;
        }
      }

    }

    repaint();
  }

  /**
   * Key code -7 stops the clock and -6 starts it; any other key does nothing.
   */
  public final void keyPressed(int key) {
    switch (key) {
      case -7: 
        stopTimer();
        return;
      case -6: 
        startTimer();
        break;
      default: 
        break;
    }

  }

  /**
   * Schedules one AnimationTask after 200 ms and then every 100 ms. It does nothing if a timer
   * already exists, so repeated calls never stack tasks.
   */
  private void startTimer() {
    if (timer == null) {
      timer = new Timer();
      timer.schedule(new AnimationTask(this), 200, 100);
    }
  }

  /**
   * A cancelled java.util.Timer cannot take new tasks, so the field is nulled and startTimer
   * builds a fresh one.
   */
  public final void stopTimer() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  /**
   * Freezes the clock while the canvas is off screen.
   */
  protected final void hideNotify() {
    stopTimer();
    super.hideNotify();
  }

  /**
   * Restarts the clock when the canvas is shown again.
   */
  protected final void showNotify() {
    startTimer();
    super.showNotify();
  }
  /**
   * Requests an ad refresh when the count reaches a multiple of 300, that is at 300, 600 and so
   * on. Every call repaints.
   */
  public final void tickAds(){
    adTicks++;
    if(adTicks > 20){
	if( adTicks % 300 == 0){
	    System.out.println("---In Game Requesting for updated Ads----");
	    AdControls.refreshAds();
	}
    }
    repaint();
}
  
}
