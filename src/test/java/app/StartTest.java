/*
 * Checks start-up: the splash appears before the main menu, its progress passes 4, the main menu
 * labels are in English, and the third row opens the option menu.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashRunsFourTicksThenShowsTheMainMenuInEnglish() throws Exception {
        MainMenuCanvas menu = Game.start();
        assertTrue("splash shown first", Game.sawSplash);
        assertTrue(((Integer) Game.field(menu.splash, "progress")).intValue() > 4);
        assertArrayEquals(new String[] { "Play", "More Apps", "Option", "Exit" }, LanguageDb.mainMenuItems);
        // the menu's rows answer: the third opens the option menu
        Game.tap(120, 175);
        assertEquals(Boolean.TRUE, Game.field(menu, "inOptionMenu"));
    }
}
