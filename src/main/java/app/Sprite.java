package app;

import javax.microedition.lcdui.Image;

public final class Sprite { 	
    			
	/* Fields used to store image*/

	protected int x,y,width,height;
	protected Image image;
	protected boolean active;
     
 /* Sprite class constructor */
      
      public Sprite(BlockPuzzleCanvas s, int xPos, int yPos, int w, int h, int loc, boolean bl) {
        x = xPos;
        y = yPos;
		
		width=w;
		height=h;
		
	// loc must be between 1 and 11, because numberedImages[0] is never loaded.
	image = Images.numberedImages[loc]; 	
	active = false;	
	
      } 
    
}
