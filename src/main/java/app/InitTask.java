/*
 * Runs on the thread SplashCanvas starts. It creates a MidletHost for the splash menu, then a
 * LanguageDb that reads localized strings.
 */
package app;

import unnamed.MidletHost;

final class InitTask implements Runnable {

            /*Parent Splash Canvas*/

      private SplashCanvas splash;

      InitTask(SplashCanvas splashCanvas) {
            splash = splashCanvas;        	  
      }

      public final void run() {
            new MidletHost(splash.menu);
            new LanguageDb();
      }
}
