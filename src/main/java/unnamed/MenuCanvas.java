package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.Images;
import app.LanguageDb;
import app.SplashCanvas;
import app.TouchMenu;

/**
 * Language menu. The caller loads the splash controller's TouchMenu with LanguageDb.languageNames
 * before showing it; choosing a row reloads every string in that language and returns to the main
 * menu.
 */
public final class MenuCanvas extends Canvas {

    private SplashCanvas splash;
    /* Index into LanguageDb.languageNames; English until a language is chosen */
    int selectedLanguage = 0;
    private boolean unsupportedMode = false;

    public MenuCanvas(SplashCanvas splashCanvas) {
        splash = splashCanvas;
        setFullScreenMode(true);
    }

    protected final void paint(Graphics g) {
        if (!unsupportedMode) {
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.drawImage(Images.background, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
            splash.controller.touchMenu.paintMenu(g);
            g.setClip(0, 0, getWidth(), getHeight());
        } else {
            g.setFont(LanguageDb.fontBold);
            g.setColor(0x00000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0x00FFFFFF);
            g.drawString("Not supported in this mode", getWidth() / 2, getHeight() / 2 - LanguageDb.fontBold.getHeight(), Graphics.TOP | Graphics.HCENTER);
            g.drawString("Please turn into Normal mode", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
        }
    }

    protected final void sizeChanged(int w, int h) {
        unsupportedMode = (w != 240 && h != 400);
    }

    protected final void pointerPressed(int x, int y) {
        splash.controller.touchMenu.setPointer(x, y);
        repaint();
    }

    /**
     * selectedIndex was set by the paint that the press asked for; -1 means no row was hit.
     */
    protected final void pointerReleased(int x, int y) {
        TouchMenu menu = splash.controller.touchMenu;
        menu.movePointer(x, y);
        if (!unsupportedMode && menu.selectedIndex >= 0) {
            selectedLanguage = menu.selectedIndex;
            new MidletHost(this);
            new LanguageDb();
            splash.controller.showMainMenu();
        }
        repaint();
    }
}
