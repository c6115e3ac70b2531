/*
 * Drives the main and option menus of the running program by taps. It covers More Apps asking the
 * emulator to show a page, the option menu's back button, choosing a language, and the About and
 * Help pages; pageText reads the text of those pages from the Counters lines inside a HelpCanvas.
 * The last test builds a Counters page directly to check wrapping and the limits of scrolling.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import unnamed.MenuCanvas;

public class MenuTest {

    /**
     * Joins the wrapped lines with newlines, so a phrase searched for must lie within a single
     * line.
     */
    private static String pageText(HelpCanvas page) throws Exception {
        StringBuffer text = new StringBuffer();
        Vector lines = (Vector) Game.field(Game.field(page, "helpPage"), "lines");
        for (int i = 0; i < lines.size(); i++) {
            text.append(lines.elementAt(i)).append('\n');
        }
        return text.toString();
    }

    @Test
    public void moreAppsAsksTheHostToOpenTheMakersPage() throws Exception {
        final StringBuffer shown = new StringBuffer();
        // Collects the text of every message the emulator reports; the assertion below searches it
        // for the makers' page.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                shown.append(text);
            }
        });
        Game.start();
        Game.home();
        Game.tap(120, 135);
        // Waits up to two seconds for the message, which may arrive on another thread.
        for (int i = 0; i < 100 && shown.length() == 0; i++) {
            Thread.sleep(20);
        }
        assertTrue(shown.toString(), shown.indexOf("http://www.example-games.example/wap/index.aspx") >= 0);
    }

    @Test
    public void optionMenuHasItsItemsAndABackButton() throws Exception {
        MainMenuCanvas menu = Game.start();
        Game.home();
        Game.tap(220, 305);
        // Back is tapped on the main menu first, to show that it is ignored there.
        assertEquals("back does nothing on the main menu", Boolean.FALSE, Game.field(menu, "inOptionMenu"));
        assertTrue("no back button", Game.pixel(220, 305) != 0x888888);
        Game.tap(120, 175);
        assertEquals(Boolean.TRUE, Game.field(menu, "inOptionMenu"));
        assertEquals("back button drawn", 0x888888, Game.pixel(220, 305));
        Game.tap(220, 305);
        assertSame(menu, Game.current());
        assertEquals(Boolean.FALSE, Game.field(menu, "inOptionMenu"));
    }

    @Test
    public void choosingALanguageReloadsEveryString() throws Exception {
        MainMenuCanvas menu = Game.start();
        Game.home();
        Game.tap(120, 175);
        // The option menu's row at y 115 opens the language menu.
        Game.tap(120, 115);
        assertTrue(Game.current() instanceof MenuCanvas);
        assertEquals("Русский", LanguageDb.languageNames[4]);
        // Y 55 and y 95 hit the first and second rows, English and French, and y 75 falls between
        // them.
        Game.tap(120, 75);
        assertTrue("a tap between rows changes nothing", Game.current() instanceof MenuCanvas);
        Game.tap(120, 95);
        assertSame(menu, Game.current());
        assertEquals("Jouer", LanguageDb.mainMenuItems[0]);
        assertEquals("Langue", LanguageDb.optionMenuItems[0]);
        assertEquals("Niveau", LanguageDb.levelLabel);
        assertTrue(LanguageDb.helpText.indexOf("bloc 5") > 0);

        // Switching back to English keeps later tests in this JVM, which share the static strings,
        // reading English text.
        Game.tap(120, 175);
        Game.tap(120, 115);
        Game.tap(120, 55);
        assertEquals("Play", LanguageDb.mainMenuItems[0]);
    }

    @Test
    public void aboutShowsItsTextAndTheBottomBarsRightHalfLeaves() throws Exception {
        MainMenuCanvas menu = Game.start();
        Game.home();
        Game.tap(120, 175);
        Game.tap(120, 155);
        HelpCanvas page = (HelpCanvas) Game.current();
        assertTrue(pageText(page).indexOf("Licence Version 2.0.0") > 0);
        // The top-right pixel of the About page is black.
        assertEquals(0x000000, Game.pixel(235, 5));
        // Only the right half of the bottom bar leaves the page, so a tap at x 60 keeps it open.
        Game.tap(60, 305);
        assertSame(page, Game.current());
        Game.tap(180, 305);
        assertSame(menu, Game.current());
    }

    @Test
    public void helpShowsTheCurrentLanguagesHelpText() throws Exception {
        Game.start();
        Game.home();
        Game.tap(120, 175);
        Game.tap(120, 195);
        String text = pageText((HelpCanvas) Game.current());
        assertTrue(text, text.indexOf("Bring block 5 out through the top") > 0);
    }

    @Test
    public void pagesWrapAtSpacesAndScrollOnlyBetweenTheirEnds() throws Exception {
        Game.start();
        // Count is static and may still hold a value from an earlier page, so it is reset first.
        Counters.count = 0;
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < 60; i++) {
            // Each '>' ends a line, giving 60 short lines before one long line that has to wrap.
            text.append("line ").append(i).append(" >");
        }
        text.append("word word word word word word word word word word word word word word word word word");
        Counters page = new Counters(text.toString(), 240, 290);
        // For a 16 px font this would be 290 / 16 = 18 lines, and scrolling would stop at count =
        // total - 18.
        int visible = 290 / LanguageDb.fontPlain.getHeight();
        Vector lines = (Vector) Game.field(page, "lines");
        assertTrue("the long last line wraps", Counters.total > 61);
        // Lines from index 60 onward come from the long line; each must start and end with a word,
        // which shows that breaks fall at spaces and drop the space.
        for (int i = 60; i < Counters.total; i++) {
            String line = (String) lines.elementAt(i);
            assertTrue(line, line.startsWith("word") && line.endsWith("word"));
            assertTrue(LanguageDb.fontPlain.stringWidth(line) <= 240);
        }
        // Up on the first line leaves count at 0.
        page.handleKey(-1);
        assertEquals(0, Counters.count);
        page.handleKey(-2);
        assertEquals(1, Counters.count);
        for (int i = 0; i < 100; i++) {
            page.handleKey(-2);
        }
        assertEquals(Counters.total - visible, Counters.count);
        // Any code other than -1 or -2 is ignored.
        page.handleKey(-5);
        assertEquals(Counters.total - visible, Counters.count);
        page.handleKey(-1);
        assertEquals(Counters.total - visible - 1, Counters.count);
    }
}
