/*
 * Reaches the game-complete panel by saving a record that unlocks level 60 and solving that level
 * in eleven moves. It then checks the panel's two buttons: OK starts over at level 1 on the same
 * board canvas, and No returns to the main menu.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FinalLevelTest {

    /** Unlocks level 60 by a saved record, opens it and solves it. */
    private static BlockPuzzleCanvas winLevel60() throws Exception {
        MainMenuCanvas menu = Game.start();
        Game.home();
        boolean[] unlocked = new boolean[SettingsStore.settingCount];
        unlocked[0] = true;
        unlocked[59] = true;
        // Only slots 0 and 59 are true, so level 60 is open while the levels between stay locked.
        menu.settingsStore.saveSettings(true, 60, unlocked);
        // Reaching level 60 takes four taps of the next arrow, since (60 - 1) / 12 + 1 = 5, and
        // then cell 11, the third column of the fourth row.
        BlockPuzzleCanvas game = Game.openLevel(60);
        Game.move(4, 3, -1, 0);
        Game.move(5, 0, 0, 4);
        Game.move(2, 2, 2, 0);
        Game.move(3, 0, 1, 0);
        Game.move(3, 1, 1, 0);
        Game.move(3, 3, 1, 0);
        Game.move(3, 4, 0, -4);
        Game.move(0, 3, 2, 0);
        Game.move(0, 4, 2, 0);
        Game.move(1, 0, 0, 3);
        Game.move(4, 2, -4, 0);
        Game.waitForPanel(game);
        assertEquals(Boolean.TRUE, Game.field(game, "solved"));
        assertEquals(Boolean.TRUE, Game.field(game, "lastLevel"));
        assertEquals(11, Game.field(game, "moves"));
        return game;
    }

    @Test
    public void gameCompleteOkStartsOverAtLevel1() throws Exception {
        BlockPuzzleCanvas game = winLevel60();
        // OK sits left of centre, two font heights plus 15 px below y 160; No is on the same row
        // at x 170.
        Game.tap(70, 160 + 2 * Game.fontHeight() + 15);
        assertSame(game, Game.current());
        assertEquals(1, game.level);
        assertEquals(Boolean.FALSE, Game.field(game, "lastLevel"));
        // Piece 5 back at row 4, column 2 shows that level 1's layout was loaded.
        assertEquals(5, BlockPuzzleCanvas.board[4][2]);
    }

    @Test
    public void gameCompleteNoGoesToTheMainMenu() throws Exception {
        winLevel60();
        Game.tap(170, 160 + 2 * Game.fontHeight() + 15);
        assertSame(Game.menu, Game.current());
    }
}
