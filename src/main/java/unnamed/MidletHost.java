package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Loads the string file of the language chosen in the language menu into a static table that
 * getString reads. Files are in LanguageDb's order: English, French, German, Portuguese, Russian,
 * Spanish; each line of one is key=value, in UTF-8.
 */
public final class MidletHost {

    private static final String[] languageFiles = { "en", "fr", "de", "pt", "ru", "es" };
    private static Hashtable strings = new Hashtable();

    public MidletHost(MenuCanvas menu) {
        Hashtable table = new Hashtable();
        try {
            InputStream in = getClass().getResourceAsStream("/lang/" + languageFiles[menu.selectedLanguage] + ".txt");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                bytes.write(b);
            }
            in.close();
            String text = new String(bytes.toByteArray(), "UTF-8");
            int start = 0;
            while (start < text.length()) {
                int end = text.indexOf('\n', start);
                if (end == -1) {
                    end = text.length();
                }
                String line = text.substring(start, end).trim();
                int equals = line.indexOf('=');
                if (equals > 0) {
                    table.put(line.substring(0, equals), line.substring(equals + 1));
                }
                start = end + 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        strings = table;
    }

    /**
     * Returns null for a key that the loaded file lacks.
     */
    public static String getString(String key) {
        return (String) strings.get(key);
    }
}
