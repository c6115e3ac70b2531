/*
 * Shows a full-screen help page held in a Counters object, passing touch and key input to it and
 * returning to the main menu controller on key -7. setHelpText must run before the first paint,
 * because paint draws helpPage without a null check. When sizeChanged marks the screen
 * unsupported, paint shows a fixed notice instead and the input handlers skip their work, though
 * each still repaints.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class HelpCanvas extends Canvas {

    private MainMenuCanvas  controller;
    private Counters          helpPage;
    private boolean         unsupportedMode = false;
    private int             lastPointerY    = 0;

    public HelpCanvas(MainMenuCanvas cont) {
        controller = cont;
        setFullScreenMode(true);
    }

    /**
     * The page area is the canvas height minus the bottom bar image, so Images must be loaded
     * first. Text of length 0 or 1 gets a fixed fallback message, and a null text throws.
     */
    public final void setHelpText(String text) {       
        if (text.length() > 1) {
            helpPage = new Counters(text, getWidth(), getHeight() - Images.bottomBar.getHeight() );
        } else {
            helpPage = new Counters("No Help file found", getWidth(), getHeight() - Images.bottomBar.getHeight() );
        }
    }

    public final void paint(Graphics g) {
        if (!unsupportedMode) {
            /* Fill Background with black color */
            g.setFont(LanguageDb.fontPlain);
            g.setColor(0x00000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            helpPage.paint(g);
            g.setColor(0x00FFFFFF);
            g.setFont(LanguageDb.fontBold);
            g.setClip(0, 0, getWidth(), getHeight());          
            if (Images.backButton != null) {
                g.drawImage(Images.backButton, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
            }
        } else {
            g.setFont(LanguageDb.fontBold);
            g.setColor(0x00000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0x00FFFFFF);
            g.drawString("Not supported in this mode", getWidth() / 2, (getHeight() / 2) - LanguageDb.fontBold.getHeight(), Graphics.TOP | Graphics.HCENTER);
            g.drawString("Please turn into Normal mode", getWidth() / 2, (getHeight() / 2), Graphics.TOP | Graphics.HCENTER);
        }
    }

    protected final void sizeChanged(int w, int h) {
        // One matching dimension is enough, so a screen 240 wide or 400 high counts as supported.
        if ((w == 240) || (h == 400)) {
            unsupportedMode = false;
        } else {
            unsupportedMode = true;
        }
    }

    protected final void pointerPressed(int x, int y) {
        if (!unsupportedMode) {
            // Only the press records lastPointerY, so each drag event is compared with the press
            // point, not with the previous drag event.
            lastPointerY = y;
        }

        repaint();
    }

    protected final void pointerDragged(int x, int y) {
        if (!unsupportedMode) {
            // Example: after a press at y=100, a drag event at 120 sends -2 and one at 90 sends
            // -1, while one at exactly 100 sends nothing.
            if (y > lastPointerY) {
                helpPage.handleKey(-2);
            } else if (y < lastPointerY) {
                helpPage.handleKey(-1);
            }
        }

        repaint();
    }

    protected final void pointerReleased(int x, int y) {
        if (!unsupportedMode) {
            // Taps in the bottom bar strip become soft keys: the left half sends -6 and the right
            // half -7. The bounds are strict, so x exactly at half the width hits neither.
            if ((x > 0) && (x < (getWidth() / 2)) && (y > (getHeight() - Images.bottomBar.getHeight())) && (y < getHeight())) {
                this.keyPressed(-6);
            } else if ((x > (getWidth() / 2)) && (x < getWidth()) && (y > (getHeight() - Images.bottomBar.getHeight())) && (y < getHeight())) {
                this.keyPressed(-7);
            }
        }

        repaint();
    }

    /**
     * Every key goes to the page first. Only -7 leaves the screen, through showMainMenu.
     */
    public final void keyPressed(int keyCode) {
        if (!unsupportedMode) {
            helpPage.handleKey(keyCode);
            if (keyCode == -7) {
                controller.splash.midlet.show(controller);
               controller.showMainMenu();
            }
        }

        this.repaint();
    }
}
