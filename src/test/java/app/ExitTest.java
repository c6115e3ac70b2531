/*
 * Opens the exit screen from the main menu's fourth row and checks that Yes is drawn, that a tap
 * outside both buttons keeps the screen, that No returns to the same main menu, and that Yes ends
 * the MIDlet.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.ExitScreen;

public class ExitTest {

    @Test
    public void exitAsksToRateNoReturnsAndYesEndsTheProgram() throws Exception {
        MainMenuCanvas menu = Game.start();
        Game.tap(120, 215);
        ExitScreen exit = (ExitScreen) Game.current();
        assertEquals("Yes drawn", 0x2E8B57, Game.pixel(85, 185));
        Game.tap(120, 40);
        assertSame("a tap elsewhere does nothing", exit, Game.current());
        Game.tap(155, 185);
        assertSame(menu, Game.current());

        Game.tap(120, 215);
        // Yes answers on release; the emulator is left without the MIDlet after it
        Game.access().pointerReleased(85, 185);
        // Polls for up to two seconds (100 × 20 ms), because the MIDlet ends after the release
        // event has been handled.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() instanceof StartMidlet; i++) {
            Thread.sleep(20);
        }
        assertFalse("the MIDlet has ended", MIDletBridge.getCurrentMIDlet() instanceof StartMidlet);
    }
}
