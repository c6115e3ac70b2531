/*
 * Checks the level grid that Play opens: five pages of twelve cells, the unlocked and locked
 * colours, a locked cell ignoring taps, arrows that page forward and back and stop at the last
 * page, and Back returning to the main menu with the page reset to 1.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelGridTest {

    private static final int UNLOCKED = 0x1F3F6F, LOCKED = 0x777777, ARROW = 0xDDDDDD;

    @Test
    public void playShowsSixtyLevelsOverFivePagesWithArrowsAndBack() throws Exception {
        MainMenuCanvas menu = Game.start();
        Game.tap(120, 95);
        LevelSelectCanvas grid = (LevelSelectCanvas) Game.current();
        assertEquals(5, Game.field(grid, "pageCount"));
        // Cell 0 starts at x 44 and cell 1 at x 99, 55 px further on, so these two pixels sample
        // level 1 and level 2.
        assertEquals(UNLOCKED, Game.pixel(48, 61));
        assertEquals(LOCKED, Game.pixel(103, 61));
        // a locked level does not open
        Game.tap(119, 77);
        assertSame(grid, Game.current());

        Game.tap(230, 160);
        assertEquals(2, Game.field(grid, "currentPage"));
        // The first cell of page 2 is 13, because that page holds levels 13 to 24.
        assertEquals(13, ((int[][]) Game.field(grid, "levelGrid"))[0][0]);
        for (int i = 0; i < 4; i++) {
            Game.tap(230, 160);
        }
        assertEquals("the next arrow stops at the last page", 5, Game.field(grid, "currentPage"));
        // Row 3, column 2 of the last page is level 60, the last cell of the grid.
        assertEquals(60, ((int[][]) Game.field(grid, "levelGrid"))[3][2]);
        assertTrue("no next arrow on the last page", Game.pixel(230, 160) != ARROW);
        Game.tap(10, 160);
        assertEquals(4, Game.field(grid, "currentPage"));

        Game.tap(220, 305);
        assertSame(menu, Game.current());
        assertEquals(1, Game.field(grid, "currentPage"));
    }
}
