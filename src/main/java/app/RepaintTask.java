/*
 * Timer task scheduled by MainMenuCanvas.startTimer; each run repaints the menu and advances its
 * ad counter.
 */
package app;

import java.util.TimerTask;

final class RepaintTask extends TimerTask {
    private MainMenuCanvas mainMenuCanvas;

    public RepaintTask(MainMenuCanvas mainmenucanvas) {
        super();
        mainMenuCanvas = mainmenucanvas;
    }

    public final void run() {
        mainMenuCanvas.refresh();
        mainMenuCanvas.tick();
    }
}
