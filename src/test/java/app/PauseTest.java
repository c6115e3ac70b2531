/*
 * Checks the pause menu on level 1. Pausing stops the clock; its three buttons resume with the
 * clock running, restart the stage with zero moves, or leave for the main menu. The -7 and -6 keys
 * also stop and restart the clock.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PauseTest {

    private static void pause() throws Exception {
        // The pause button sits near the right edge, 17 px below the height of the small italic
        // font.
        Game.tap(228, Game.fontHeight() + 8 + 9);
    }

    @Test
    public void pauseStopsTheClockAndResumesRestartsOrLeaves() throws Exception {
        MainMenuCanvas menu = Game.start();
        BlockPuzzleCanvas game = Game.openLevel(1);
        Game.move(3, 0, 1, 0);

        pause();
        assertEquals(Boolean.TRUE, Game.field(game, "menuOpen"));
        assertNull("clock stopped", Game.field(game, "timer"));
        // The time left is read before and after 1.2 s to show that it no longer counts down.
        int left = PlayTest.secondsLeft(game);
        Thread.sleep(1200);
        assertEquals(left, PlayTest.secondsLeft(game));

        Game.tap(70, 160);
        assertEquals(Boolean.FALSE, Game.field(game, "menuOpen"));
        assertNotNull("clock running", Game.field(game, "timer"));
        // The move made before pausing survives the resume.
        assertEquals(2, BlockPuzzleCanvas.board[4][0]);

        pause();
        Game.tap(118, 160);
        assertEquals("restart puts the stage back", 2, BlockPuzzleCanvas.board[3][0]);
        assertEquals(0, Game.field(game, "moves"));
        assertNotNull(Game.field(game, "timer"));

        Game.key(-7);
        assertNull(Game.field(game, "timer"));
        Game.key(-6);
        assertNotNull(Game.field(game, "timer"));

        pause();
        Game.tap(165, 160);
        assertSame(menu, Game.current());
    }
}
