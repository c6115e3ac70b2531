/*
 * Shows the exit question over the background image with Yes and No buttons, and acts on a tap
 * when it is released. Yes ends the MIDlet through the main menu controller's splash, and No asks
 * that controller to show the main menu. Once sizeChanged marks the size unsupported, paint draws
 * only a black notice and taps do nothing.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.Images;
import app.LanguageDb;
import app.MainMenuCanvas;

/**
 * Exit screen: the rate-it message with Yes, which ends the program, and No, which returns to the
 * main menu.
 */
public final class ExitScreen extends Canvas {

    public static boolean exitEnabled = true;
    private MainMenuCanvas controller;
    /**
     * Starts false, so the normal screen is drawn until the first sizeChanged call says otherwise.
     */
    private boolean unsupportedMode = false;

    public ExitScreen(MainMenuCanvas menuCanvas) {
        controller = menuCanvas;
        setFullScreenMode(true);
    }

    protected final void paint(Graphics g) {
        g.setFont(LanguageDb.fontBold);
        if (!unsupportedMode) {
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.drawImage(Images.background, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
            g.setColor(0x00FFFFFF);
            g.drawString(LanguageDb.rateItMsg1, getWidth() / 2, getHeight() / 2 - 2 * LanguageDb.fontBold.getHeight(), Graphics.TOP | Graphics.HCENTER);
            g.drawString(LanguageDb.rateItMsg2, getWidth() / 2, getHeight() / 2 - LanguageDb.fontBold.getHeight(), Graphics.TOP | Graphics.HCENTER);
            g.drawImage(Images.yesButton, getWidth() / 2 - 10, getHeight() / 2 + 10, Graphics.TOP | Graphics.RIGHT);
            g.drawImage(Images.noButton, getWidth() / 2 + 10, getHeight() / 2 + 10, Graphics.TOP | Graphics.LEFT);
        } else {
            g.setColor(0x00000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0x00FFFFFF);
            g.drawString("Not supported in this mode", getWidth() / 2, getHeight() / 2 - LanguageDb.fontBold.getHeight(), Graphics.TOP | Graphics.HCENTER);
            g.drawString("Please turn into Normal mode", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
        }
    }

    protected final void sizeChanged(int w, int h) {
        // The size counts as unsupported only when both sides differ: 320x240 is unsupported,
        // while 360x400 and 240x320 are not.
        unsupportedMode = (w != 240 && h != 400);
    }

    /**
     * The buttons sit 10 px either side of the centre line, their tops 10 px below the middle.
     */
    protected final void pointerReleased(int x, int y) {
        // Both buttons share one band, sized by the Yes image, with its edges excluded; at 240x320
        // it runs from y 170 down to 170 plus that image's height.
        if (!unsupportedMode && y > getHeight() / 2 + 10 && y < getHeight() / 2 + 10 + Images.yesButton.getHeight()) {
            // Yes ends 10 px left of the centre line and No starts 10 px right of it, so a tap in
            // the 20 px gap between them hits neither.
            if (x > getWidth() / 2 - 10 - Images.yesButton.getWidth() && x < getWidth() / 2 - 10) {
                // Passing true asks the MIDlet to end unconditionally.
                controller.splash.midlet.destroyApp(true);
            } else if (x > getWidth() / 2 + 10 && x < getWidth() / 2 + 10 + Images.noButton.getWidth()) {
                controller.showMainMenu();
            }
        }
    }
}
