package app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDeviceDisplay;

/**
 * Starts the real StartMidlet in headless MicroEmulator (once per test JVM; Surefire forks one JVM
 * per test class) and sends it the pointer events a player's taps and drags make.
 */
final class Game {

    static boolean sawSplash;
    static MainMenuCanvas menu;

    private Game() {
    }

    static MainMenuCanvas start() throws Exception {
        if (menu == null) {
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320", "app.StartMidlet" });
            for (int i = 0; i < 200 && !(current() instanceof MainMenuCanvas); i++) {
                sawSplash |= current() instanceof SplashCanvas;
                Thread.sleep(50);
            }
            assertTrue("main menu shown", current() instanceof MainMenuCanvas);
            menu = (MainMenuCanvas) current();
            sync();
        }
        return menu;
    }

    static DisplayAccess access() {
        return MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess();
    }

    static Displayable current() {
        DisplayAccess access = access();
        return access == null ? null : access.getCurrent();
    }

    /**
     * Waits until every event queued so far has run, then until the screen has painted itself
     * once more, as its timers would have it do.
     */
    static void sync() throws Exception {
        for (int i = 0; i < 2; i++) {
            final CountDownLatch done = new CountDownLatch(1);
            Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(new Runnable() {
                public void run() {
                    done.countDown();
                }
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            if (i == 0 && current() instanceof Canvas) {
                ((Canvas) current()).repaint();
            }
        }
    }

    static void tap(int x, int y) throws Exception {
        access().pointerPressed(x, y);
        sync();
        access().pointerReleased(x, y);
        sync();
    }

    /** Drags from (x, y) by (dx, dy) in one move and lifts there. */
    static void drag(int x, int y, int dx, int dy) throws Exception {
        access().pointerPressed(x, y);
        sync();
        access().pointerDragged(x + dx, y + dy);
        sync();
        access().pointerReleased(x + dx, y + dy);
        sync();
    }

    /** Drags the piece whose top or left cell is (row, col) by whole cells, a pixel short. */
    static void move(int row, int col, int rows, int cols) throws Exception {
        drag(col * 40 + 20, 41 + row * 40 + 20, cols * 40 - Integer.signum(cols), rows * 40 - Integer.signum(rows));
    }

    static void key(int code) throws Exception {
        access().keyPressed(code);
        sync();
    }

    /** Returns to the main menu the way the program does. */
    static void home() throws Exception {
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(new Runnable() {
            public void run() {
                menu.showMainMenu();
            }
        });
        sync();
    }

    /** Resizes the emulated screen, as the emulator's Resize does. */
    static void resize(int w, int h) throws Exception {
        J2SEDeviceDisplay display = (J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay();
        display.setDisplayRectangle(new Rectangle(0, 0, w, h));
        display.setDisplayPaintable(new Rectangle(0, 0, w, h));
        access().sizeChanged();
        sync();
    }

    /** Height of the board's small italic font, which places its buttons. */
    static int fontHeight() {
        return Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_ITALIC, Font.SIZE_SMALL).getHeight();
    }

    /** The colour at (x, y) when the current screen paints itself on the event thread. */
    static int pixel(final int x, final int y) throws Exception {
        final int[] rgb = new int[1];
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(new Runnable() {
            public void run() {
                Image image = Image.createImage(320, 400);
                access().paint(image.getGraphics());
                image.getRGB(rgb, 0, 1, x, y, 1, 1);
            }
        });
        sync();
        return rgb[0] & 0xFFFFFF;
    }

    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Main menu > Play, then the level's cell on the current page of the grid. */
    static BlockPuzzleCanvas openLevel(int level) throws Exception {
        tap(120, 95);
        LevelSelectCanvas grid = (LevelSelectCanvas) current();
        for (int page = 1; page < (level - 1) / 12 + 1; page++) {
            tap(230, 160);
        }
        int cell = (level - 1) % 12;
        tap(44 + (cell % 3) * 55 + 20, 57 + (cell / 3) * 55 + 20);
        assertTrue("board shown", current() == grid.game);
        return grid.game;
    }

    /** The moves that solve stage 1, each from a piece's top or left cell. */
    static void solveLevel1() throws Exception {
        move(3, 0, 1, 0);
        move(3, 3, 0, -3);
        move(0, 4, 4, 0);
        move(0, 1, 0, 2);
        move(1, 3, 3, 0);
        move(2, 0, 0, 3);
        move(3, 0, 0, 3);
        move(4, 2, -4, 0);
    }

    /** Waits until piece 5 has risen far enough for the result panel's buttons to answer. */
    static void waitForPanel(BlockPuzzleCanvas game) throws Exception {
        for (int i = 0; i < 200 && ((Integer) field(game, "slideOffset")).intValue() <= 160; i++) {
            Thread.sleep(20);
        }
        sync();
    }
}
