/*
 * Holds the game's fonts and localized strings as static fields. The fonts are set when the class
 * loads, so any canvas can draw with them at once. The strings stay null until a LanguageDb is
 * constructed, which InitTask does on a background thread, reading each string by key through
 * MidletHost.getString. The two rate-it messages start with English defaults that the constructor
 * replaces.
 */
package app;

import javax.microedition.lcdui.Font;

import unnamed.MidletHost;

public final class LanguageDb {
    /* Fonts used for gui*/
    public static final Font    fontPlain    = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final Font    fontBold     = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    /**
     * All four small fonts are monospace, and fontPlainAlt and fontBoldAlt request the same face,
     * style and size as fontPlain and fontBold.
     */
    public static final Font    fontPlainAlt = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final Font    fontBoldAlt  = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

    static {
        // Requests a font and discards the result, so no field changes.
        Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    public static final Font    fontLargeBold = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE); 

    /* Languages Strings*/
    public static String[] languageNames;

    /* Main Menu and Option Menu strings*/
    public static String[] mainMenuItems;
    public static String[] optionMenuItems;

    public static String levelLabel;
    public static String noOfMoves;
   
    public static String lossString;
    public static String levelCompleteString;
    public static String gameCmpString;

    public static String optionString;
    public static String levelFailedString;
    public static String helpText;

    /* Rate It Msg */
    public static String rateItMsg1="Rate it in the store, ";
    public static String rateItMsg2="or suggest to make it better.";

    /* Constructor loading the localized strings */
    public LanguageDb() {
	// One try block covers every lookup, so an exception skips all later assignments. Strings
	// already read keep their new values, and the rest keep their defaults or stay null.
	try{
            rateItMsg1=MidletHost.getString("Alert.rateItMsg1");
            rateItMsg2=MidletHost.getString("Alert.rateItMsg2");
            
            System.out.println("Langage  111");
	    // The index order is English, French, German, Portuguese, Russian, Spanish, and
	    // SplashCanvas passes this array to the touch menu's init.
	    languageNames = new String[6];
	    languageNames[0] = MidletHost.getString("Language.English");
	    languageNames[1] = MidletHost.getString("Language.French");
	    languageNames[2] = MidletHost.getString("Language.German");
	    languageNames[3] = MidletHost.getString("Language.Portuguese");
	    languageNames[4] = MidletHost.getString("Language.Russian");
	    languageNames[5] = MidletHost.getString("Language.Spanish");

            System.out.println("Langage  222");

	    // Menu positions are 0 Play, 1 More_Apps, 2 Option and 3 Exit.
	    mainMenuItems = new String[4];
	    mainMenuItems[0] = MidletHost.getString("Main Menu.Play");
	    mainMenuItems[1] = MidletHost.getString("Main Menu.More_Apps");
	    mainMenuItems[2] = MidletHost.getString("Main Menu.Option");
	    mainMenuItems[3] = MidletHost.getString("Main Menu.Exit");

            System.out.println("Langage  222");

            optionMenuItems = new String[3];
	    optionMenuItems[0] = MidletHost.getString("Option Menu.Language");
	    optionMenuItems[1] = MidletHost.getString("Option Menu.About");
	    optionMenuItems[2] = MidletHost.getString("Option Menu.Help");

            /* Get Game message */
            MidletHost.getString("Game Msg.yes");
            MidletHost.getString("Game Msg.no");

            /* Get Game Menu  String */
            gameCmpString= MidletHost.getString("Game Menu.gamecmpString");
            optionString = MidletHost.getString("Game Menu.optionString");
            noOfMoves = MidletHost.getString("Game Menu.No_Of_Move");
            MidletHost.getString("Game Menu.Back");

            MidletHost.getString("Game Menu.Cancel");
            MidletHost.getString("Game Menu.total");
            levelLabel = MidletHost.getString("Game Menu.Level");
            
            /* Get levelCmpString */
            lossString = MidletHost.getString("Game Msg.LossString");
            levelCompleteString=MidletHost.getString("Game Msg.LevelCmpltString");
            levelFailedString = MidletHost.getString("Game Msg.LevelFailed");
            lossString = MidletHost.getString("Game Msg.LossString");
            
            // The looked-up help text gets one fixed fragment before it and three after it. If the
            // lookup returns null, the concatenation still succeeds and embeds the word null.
            helpText=" >      >     "+MidletHost.getString("Help text")+" >     "+" >     "+" >     ";
           } catch (Exception ex)
            {
                        System.out.println("Error in LanguageDB ......................");
              ex.printStackTrace();
            }
    }
}
