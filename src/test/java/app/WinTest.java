/*
 * Checks that winning level 1 unlocks level 2 whichever result-panel button is tapped afterwards.
 * Each test calls winLevel1Then, which returns to the home screen, locks level 2 by clearing
 * flags[1], plays level 1 to a solved state, confirms 8 moves and the three-star pixel, then taps
 * button i. The tests then inspect Game.current(), the static board and SettingsStore.flags.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WinTest {

    private static final int STAR3 = 0xFFE040;

    /** Solves level 1 and taps the result panel's button number i. */
    private static BlockPuzzleCanvas winLevel1Then(int i) throws Exception {
        Game.start();
        Game.home();
        // Clearing flags[1] before each win means a later assertTrue on it can only pass if this
        // win set it.
        SettingsStore.flags[1] = false;
        BlockPuzzleCanvas game = Game.openLevel(1);
        Game.solveLevel1();
        Game.waitForPanel(game);
        assertEquals(Boolean.TRUE, Game.field(game, "solved"));
        assertEquals(8, Game.field(game, "moves"));
        assertEquals("star for more than 90 s left", STAR3, Game.pixel(120, 115));
        // Buttons sit 48 px apart from x = 40 + fontHeight/2 + 24; with fontHeight 16 that gives
        // 72, 120 and 168 for i = 0, 1 and 2.
        Game.tap(40 + Game.fontHeight() / 2 + 24 + 48 * i, 208);
        return game;
    }

    @Test
    public void nextOpensLevel2AndItStaysUnlockedAfterARestart() throws Exception {
        BlockPuzzleCanvas game = winLevel1Then(0);
        assertSame(game, Game.current());
        assertEquals(2, game.level);
        assertEquals(Boolean.FALSE, Game.field(game, "solved"));
        assertEquals(6, BlockPuzzleCanvas.board[3][0]);

        // a restart starts from empty flags; Play reads them back from the record store
        SettingsStore.flags = new boolean[SettingsStore.settingCount];
        Game.home();
        Game.tap(120, 95);
        assertTrue(SettingsStore.flags[0]);
        assertTrue(SettingsStore.flags[1]);
        assertFalse(SettingsStore.flags[2]);
        assertEquals(0x1F3F6F, Game.pixel(103, 61));
    }

    @Test
    public void replayAndMainMenuAlsoUnlockTheNextLevel() throws Exception {
        BlockPuzzleCanvas game = winLevel1Then(1);
        assertSame(game, Game.current());
        assertEquals(1, game.level);
        // A move count of 0 shows Replay restarted level 1 instead of leaving the solved board.
        assertEquals(0, Game.field(game, "moves"));
        assertEquals(5, BlockPuzzleCanvas.board[4][2]);
        assertTrue(SettingsStore.flags[1]);

        // The second call clears flags[1] again, so the check after it proves Main menu sets the
        // flag by itself.
        winLevel1Then(2);
        assertTrue(Game.current() instanceof MainMenuCanvas);
        assertTrue(SettingsStore.flags[1]);
    }
}
