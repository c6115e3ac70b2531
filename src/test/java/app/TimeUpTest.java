/*
 * Runs level 1's clock out to reach the level-failed panel. It then checks that OK replays the
 * stage with 120 seconds and piece 2 back in place, and that No goes to the main menu.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class TimeUpTest {

    /** Stops the clock, then lets it run its two minutes out at once. */
    private static void runClockOut(final BlockPuzzleCanvas game) throws Exception {
        // Stopping the clock first keeps its own timer from ticking alongside the forced ticks.
        Game.key(-7);
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(new Runnable() {
            public void run() {
                // Running the ticks on the event thread keeps them in order with the program's
                // input and paint events.
                for (int i = 0; i < 1200; i++) {
                    game.onTick(10);
                }
                game.repaint();
            }
        });
        Game.sync();
        assertEquals(Boolean.TRUE, Game.field(game, "timeUp"));
    }

    @Test
    public void levelFailedOkReplaysWithAFullClockAndNoLeaves() throws Exception {
        MainMenuCanvas menu = Game.start();
        BlockPuzzleCanvas game = Game.openLevel(1);
        Game.move(3, 0, 1, 0);
        runClockOut(game);

        // Both panel buttons share one row, one font height plus 10 px below y 160; OK is at x 70
        // and No at x 170.
        int buttonY = 160 + Game.fontHeight() + 10;
        Game.tap(70, buttonY);
        assertEquals(Boolean.FALSE, Game.field(game, "timeUp"));
        assertEquals(120, PlayTest.secondsLeft(game));
        assertEquals(2, BlockPuzzleCanvas.board[3][0]);
        assertSame(game, Game.current());

        runClockOut(game);
        Game.tap(170, buttonY);
        assertSame(menu, Game.current());
    }
}
