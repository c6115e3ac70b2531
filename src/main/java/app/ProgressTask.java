package app;

import java.util.TimerTask;

final class ProgressTask extends TimerTask {
    private SplashCanvas splash;

    public ProgressTask(SplashCanvas splashcanvas) {
        super();
        splash = splashcanvas;
    }

    /**
     * Runs on the timer thread: each repaint advances the splash progress bar by one step.
     */
    public final void run() {
        splash.refresh();
    }
}
