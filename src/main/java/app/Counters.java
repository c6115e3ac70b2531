package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A page of text for HelpCanvas. A '>' starts a new line, and a line wider than the page wraps at
 * spaces. count is the first visible line and total the number of lines; MainMenuCanvas sets both
 * to 0 before a page opens.
 */
public final class Counters {

    public static int count = 0;
    public static int total = 0;
    private Vector lines = new Vector();
    private int pageHeight;

    public Counters(String text, int width, int height) {
        pageHeight = height;
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf('>', start);
            if (end == -1) {
                end = text.length();
            }
            String rest = text.substring(start, end);
            while (LanguageDb.fontPlain.stringWidth(rest) > width) {
                int cut = rest.lastIndexOf(' ');
                while (cut > 0 && LanguageDb.fontPlain.stringWidth(rest.substring(0, cut)) > width) {
                    cut = rest.lastIndexOf(' ', cut - 1);
                }
                // A single word wider than the page stays on one line.
                if (cut <= 0) {
                    break;
                }
                lines.addElement(rest.substring(0, cut));
                rest = rest.substring(cut + 1);
            }
            lines.addElement(rest);
            start = end + 1;
        }
        total = lines.size();
    }

    private int visibleLines() {
        return pageHeight / LanguageDb.fontPlain.getHeight();
    }

    public final void paint(Graphics g) {
        g.setColor(0x00FFFFFF);
        g.setFont(LanguageDb.fontPlain);
        for (int i = count; i < total && i < count + visibleLines(); i++) {
            g.drawString((String) lines.elementAt(i), 0, (i - count) * LanguageDb.fontPlain.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * -1 scrolls one line up and -2 one line down, between the first line and the point where the
     * last line shows; every other code leaves the page as it is.
     */
    public final void handleKey(int keyCode) {
        if (keyCode == -1 && count > 0) {
            count--;
        } else if (keyCode == -2 && count + visibleLines() < total) {
            count++;
        }
    }
}
