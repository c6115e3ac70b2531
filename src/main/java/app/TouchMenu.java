/*
 * Lays out a vertical column of image buttons with centred labels and finds which button the
 * stored touch point falls on. init sets the labels, images and a vertically centred layout, and
 * setPointer and movePointer only record coordinates. paintMenu draws every row and, while doing
 * so, sets selectedIndex to the row under the touch point or to -1, so callers must read
 * selectedIndex after a paint.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TouchMenu {

    public TouchMenu()
    {
        top = 0;
        bottom = 0;
        rowHeight = 0;
        active = false;
    }

    public final void init(String[] items, Image selectedImage, Image normalImage, int x, int width, int y, int height)
    {
        labels = items;
        selectedIcon = selectedImage;
        normalIcon = normalImage;
        top = 0;
        bottom = height;
        left = 0;
        // Each row is the button image height plus a 10-pixel gap.
        rowHeight = normalIcon.getHeight() + 10;
        // center the rows vertically
        int centeredTop = (bottom - top) /2 - (items.length / 2) * rowHeight;
        if(items.length % 2 != 0)
            centeredTop -= rowHeight / 2;
        // If the list is taller than the area, the value is negative and the rows start at 0.
        if(centeredTop >= top)
            top = centeredTop;
        right = width;
        selectedIndex = -1;
        touchX = -50;
        touchY = -50;
    }

    public final void paintMenu(Graphics g) {
        try{
            String heading="Car Parking Rush";
                if(heading.length() > 0) {
                    g.setFont(LanguageDb.fontBold);
                    g.setColor(0x00BEDB46);
                    g.fillRect(0, 0, right,LanguageDb.fontBoldAlt.getHeight()+2);
                    g.setColor(255, 255, 255);
                    g.setFont(LanguageDb.fontBoldAlt);
                    g.setColor(0x00FFFFFF);
                    g.drawString(heading, right/2 - LanguageDb.fontBoldAlt.stringWidth(heading)/2, 0, Graphics.TOP | Graphics.LEFT);
                       g.setFont(LanguageDb.fontPlain);

                }
                // The clip is left on the menu band after painting, so the caller must widen it
                // again before drawing outside that band.
                g.setClip(left, top, right, bottom - top);
            // Cleared before the hit test so that a touch outside every row leaves -1.
            selectedIndex = -1;
            for(int i = 0; i < labels.length; i++) {
                // Every row is tested against the selected image's size, centred horizontally,
                // with strict bounds. With a 240-pixel width and a 200-pixel image, x must lie
                // strictly between 20 and 220.
                if(touchX > (left + right) /2 - (selectedIcon.getWidth()/2) &&
                touchX < ((left + right) /2 - (selectedIcon.getWidth()/2)) + selectedIcon.getWidth() &&
                touchY > (top + (rowHeight*i)) &&
                touchY < (top + (rowHeight*i) + selectedIcon.getHeight()) ) {
                    selectedIndex = i;
                    g.drawImage(selectedIcon, (left + right) /2 - (selectedIcon.getWidth()/2), top+(rowHeight*i), Graphics.TOP | Graphics.LEFT);
                    g.setColor(0);
                    g.setFont(LanguageDb.fontBoldAlt);
                    // The label is centred horizontally and placed so its font height is centred
                    // within the image height.
                    g.drawString(labels[i], (left + right) /2 - LanguageDb.fontBoldAlt.stringWidth(labels[i])/2, top+(rowHeight*i)+(selectedIcon.getHeight()/2 - (LanguageDb.fontBoldAlt.getHeight()/2)), Graphics.TOP | Graphics.LEFT);
                }
                else{
                    g.drawImage(normalIcon, (left + right) /2 - (normalIcon.getWidth()/2), top+(rowHeight*i), Graphics.TOP | Graphics.LEFT);
                    g.setFont(LanguageDb.fontPlainAlt);
                    g.setColor(0);
                    g.drawString(labels[i], (left + right) /2 - LanguageDb.fontPlainAlt.stringWidth(labels[i])/2, top+(rowHeight*i)+(normalIcon.getHeight()/2 - (LanguageDb.fontPlainAlt.getHeight()/2)), Graphics.TOP | Graphics.LEFT);

                }
            }
        }
        catch(Exception exception)
        {
            System.out.println("Error in CustomTouchCanvas paint()........");
            exception.printStackTrace();
        }
    }

    public final void setPointer(int x, int y) {
        // The row highlight does not follow until the next paintMenu call.
        touchX = x;
        touchY = y;
        System.out.println("--------imagelist is false");
    }

   public final void movePointer(int x, int y) {
        touchX = x;
        touchY = y;
    }

  
    private int top;
    private int bottom;
    private int left;
    private int right;
    private int rowHeight;
    private String labels[];
    public int selectedIndex;
    private int touchX;
    private int touchY;
    private boolean active;
    private Image selectedIcon;
    private Image normalIcon;
}
