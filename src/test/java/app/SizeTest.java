/*
 * Resizes the emulated screen to check that an unsupported size shows the black notice and ignores
 * taps, and that a supported size brings back the menu and its rows.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SizeTest {

    @Test
    public void unsupportedSizesShowTheNoticeUntilTheSizeIsSupportedAgain() throws Exception {
        MainMenuCanvas menu = Game.start();
        Game.resize(320, 240);
        assertEquals(0x000000, Game.pixel(5, 200));
        // At height 240 the first notice line runs from 120 minus the bold font's height down to
        // 120, so this row crosses its middle.
        assertEquals("the notice is drawn", 0xFFFFFF, maxInRow(120 - LanguageDb.fontBold.getHeight() / 2, 320));
        Game.tap(120, 95);
        assertSame("taps do nothing", menu, Game.current());

        // a height of 400 is supported whatever the width
        Game.resize(360, 400);
        assertTrue(Game.pixel(5, 200) != 0x000000);
        Game.resize(240, 320);
        Game.tap(120, 95);
        assertTrue(Game.current() instanceof LevelSelectCanvas);
    }

    /**
     * Samples every other pixel across the row and keeps the largest colour value, which is white
     * wherever text is hit.
     */
    private static int maxInRow(int y, int width) throws Exception {
        int max = 0;
        for (int x = 0; x < width; x += 2) {
            max = Math.max(max, Game.pixel(x, y));
        }
        return max;
    }
}
