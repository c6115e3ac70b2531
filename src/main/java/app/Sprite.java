package app;

import javax.microedition.lcdui.Image;

public final class Sprite { 	
    			
	/* Fields used to store image*/

	protected int x,y,row,col;
	protected Image image;
	protected boolean active;
     
 /* Sprite class constructor */
      
      public Sprite(BlockPuzzleCanvas s, int xPos, int yPos, int gridRow, int gridCol, int code, boolean bl) {
        x = xPos;
        y = yPos;
		
		row=gridRow;
		col=gridCol;
		
	// code must be between 1 and 11, because numberedImages[0] is never loaded.
	image = Images.numberedImages[code]; 	
	active = false;	
	
      } 
    
}
