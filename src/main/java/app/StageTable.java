/*
 * Holds sixty fixed 6x6 integer layouts and writes the one picked by number into the static board
 * array of BlockPuzzleCanvas. Each layout is built once, when the class is initialized, by lvl,
 * which bundles six row arrays into one grid. loadStage maps a number from 1 to 60 onto its field
 * and hands that grid to copyStage, which overwrites the board cell by cell. The layout fields are
 * only ever read, so the board can change freely during play and a later loadStage with the same
 * number brings back the starting cells.
 */
package app;

/**
 * The class is final and has only static members, and loadStage is the only one that is not
 * private, so callers reach the layouts only through it.
 */
public final class StageTable {

    /**
     * Takes six rows so that each stage field below reads top to bottom in the same order as the
     * board rows it fills.
     */
    private static int[][] lvl(
        int[] r0, int[] r1, int[] r2, int[] r3, int[] r4, int[] r5
    ) {
        // The outer array holds the given row arrays themselves, not copies. No row length is
        // checked here, so a row shorter than six would fail only later, when copyStage reads past
        // its end.
        return new int[][] { r0, r1, r2, r3, r4, r5 };
    }

    /**
     * Picks the layout by its one-based number, so 1 means stage1 and 60 means stage60. There is
     * no index arithmetic: each case names its field directly, so the number and the field name
     * must stay matched by hand.
     */
    public static void loadStage(int stageNum) {
        // Numbers outside 1 to 60, including 0 and negatives, match no case, and there is no
        // default. The board then keeps whatever it held before, for example the cells of the
        // previous stage, and no exception is raised.
        switch (stageNum) {
            // Example: loadStage(1) copies stage1, so afterwards board[0][0] is 2, board[0][1] is
            // 6, board[4][2] is 5 and all of row 5 is 0.
            case 1:  copyStage(stage1);  break;
            case 2:  copyStage(stage2);  break;
            case 3:  copyStage(stage3);  break;
            case 4:  copyStage(stage4);  break;
            case 5:  copyStage(stage5);  break;
            case 6:  copyStage(stage6);  break;
            case 7:  copyStage(stage7);  break;
            case 8:  copyStage(stage8);  break;
            case 9:  copyStage(stage9);  break;
            case 10:  copyStage(stage10);  break;
            case 11:  copyStage(stage11);  break;
            case 12:  copyStage(stage12);  break;
            case 13:  copyStage(stage13);  break;
            case 14:  copyStage(stage14);  break;
            case 15:  copyStage(stage15);  break;
            case 16:  copyStage(stage16);  break;
            case 17:  copyStage(stage17);  break;
            case 18:  copyStage(stage18);  break;
            case 19:  copyStage(stage19);  break;
            case 20:  copyStage(stage20);  break;
            case 21:  copyStage(stage21);  break;
            case 22:  copyStage(stage22);  break;
            case 23:  copyStage(stage23);  break;
            case 24:  copyStage(stage24);  break;
            case 25:  copyStage(stage25);  break;
            case 26:  copyStage(stage26);  break;
            case 27:  copyStage(stage27);  break;
            case 28:  copyStage(stage28);  break;
            case 29:  copyStage(stage29);  break;
            case 30:  copyStage(stage30);  break;
            case 31:  copyStage(stage31);  break;
            case 32:  copyStage(stage32);  break;
            case 33:  copyStage(stage33);  break;
            case 34:  copyStage(stage34);  break;
            case 35:  copyStage(stage35);  break;
            case 36:  copyStage(stage36);  break;
            case 37:  copyStage(stage37);  break;
            case 38:  copyStage(stage38);  break;
            case 39:  copyStage(stage39);  break;
            case 40:  copyStage(stage40);  break;
            case 41:  copyStage(stage41);  break;
            case 42:  copyStage(stage42);  break;
            case 43:  copyStage(stage43);  break;
            case 44:  copyStage(stage44);  break;
            case 45:  copyStage(stage45);  break;
            case 46:  copyStage(stage46);  break;
            case 47:  copyStage(stage47);  break;
            case 48:  copyStage(stage48);  break;
            case 49:  copyStage(stage49);  break;
            case 50:  copyStage(stage50);  break;
            case 51:  copyStage(stage51);  break;
            case 52:  copyStage(stage52);  break;
            case 53:  copyStage(stage53);  break;
            case 54:  copyStage(stage54);  break;
            case 55:  copyStage(stage55);  break;
            case 56:  copyStage(stage56);  break;
            case 57:  copyStage(stage57);  break;
            case 58:  copyStage(stage58);  break;
            case 59:  copyStage(stage59);  break;
            // Adding a stage takes both a new field and a new case here, because a field without a
            // case can never be loaded.
            case 60:  copyStage(stage60);  break;
        }
    }

    // Copies a 6x6 stage layout into the shared game board.
    private static void copyStage(int[][] stage) {
        // The loop writes into the board's existing row arrays rather than assigning the stage
        // grid to board, so the board never shares storage with a layout and edits made during
        // play land only in the board. The board must have at least six rows of at least six
        // columns; otherwise an ArrayIndexOutOfBoundsException is thrown partway through, and the
        // rows already written stay overwritten. Any board cells beyond the first six rows and
        // columns are left as they were.
        for (int r = 0; r < 6; r++)
            for (int c = 0; c < 6; c++)
                BlockPuzzleCanvas.board[r][c] = stage[r][c];
    }

    /**
     * Grids are row-major: the first inner array is row 0, and index c within it is column c.
     * Every layout in this table has a 5 in column 2, here at row 4. Values across the tables run
     * from 0 to 11, and 0 is the most frequent value in each layout.
     */
    private static int[][] stage1 = lvl(
        new int[]{2,6,0,0,4,0},
        new int[]{0,0,0,2,0,0},
        new int[]{6,0,0,0,0,0},
        new int[]{2,0,0,6,0,0},
        new int[]{0,0,5,0,0,0},
        new int[]{0,0,0,0,0,0}
    );

    /**
     * Row 2, column 5 holds 10, a value that appears in only one other layout, stage6, where it
     * sits at row 0, column 5.
     */
    private static int[][] stage2 = lvl(
        new int[]{0,3,0,0,0,0},
        new int[]{1,4,0,0,0,0},
        new int[]{0,0,3,0,0,10},
        new int[]{6,0,0,4,0,0},
        new int[]{0,0,5,0,0,0},
        new int[]{0,0,0,0,0,0}
    );

    /**
     * Row 3, column 3 holds 7, a value no other layout uses. Row 0, column 0 holds 9, which also
     * appears in stage4 and stage7.
     */
    private static int[][] stage3 = lvl(
        new int[]{9,0,0,0,1,2},
        new int[]{4,2,0,0,0,0},
        new int[]{0,0,0,3,0,0},
        new int[]{0,0,5,7,2,1},
        new int[]{0,0,0,0,0,0},
        new int[]{6,0,0,0,0,0}
    );

    /**
     * Here 9 sits in the bottom row at column 3, directly below the 4 at row 3, column 3.
     */
    private static int[][] stage4 = lvl(
        new int[]{3,0,0,0,1,2},
        new int[]{6,0,0,0,0,0},
        new int[]{1,0,0,0,0,0},
        new int[]{0,2,0,4,2,1},
        new int[]{1,0,5,0,0,0},
        new int[]{0,0,0,9,0,0}
    );

    /**
     * This is the first layout that uses 11, at row 5, column 0. From here on, 11 appears in most
     * layouts.
     */
    private static int[][] stage5 = lvl(
        new int[]{6,0,0,0,2,1},
        new int[]{2,1,0,0,0,0},
        new int[]{0,0,0,0,0,0},
        new int[]{6,0,0,8,0,0},
        new int[]{3,0,5,0,1,2},
        new int[]{11,0,0,0,0,0}
    );

    private static int[][] stage6 = lvl(
        new int[]{3,0,0,2,0,10},
        new int[]{6,0,0,0,0,0},
        new int[]{2,1,0,11,0,0},
        new int[]{0,0,5,2,1,0},
        new int[]{4,0,0,0,0,0},
        new int[]{0,0,0,11,0,0}
    );

    /**
     * Row 4, column 2 holds 9, two rows below the 5 in the same column.
     */
    private static int[][] stage7 = lvl(
        new int[]{1,11,0,2,1,1},
        new int[]{0,3,0,0,0,0},
        new int[]{11,0,5,0,0,0},
        new int[]{1,2,0,3,0,0},
        new int[]{0,0,9,0,0,0},
        new int[]{0,6,0,0,0,0}
    );

    private static int[][] stage8 = lvl(
        new int[]{6,0,0,8,1,2},
        new int[]{11,0,5,0,0,0},
        new int[]{2,1,0,0,3,0},
        new int[]{0,0,0,0,0,2},
        new int[]{11,0,0,0,0,0},
        new int[]{3,0,0,11,0,0}
    );

    /**
     * Only 9 cells are nonzero. Row 0 holds 8 and 11 side by side, at columns 3 and 4.
     */
    private static int[][] stage9 = lvl(
        new int[]{0,0,0,8,11,0},
        new int[]{0,0,0,0,3,0},
        new int[]{6,0,0,0,0,0},
        new int[]{2,0,11,0,2,1},
        new int[]{0,0,5,0,0,0},
        new int[]{11,0,0,0,0,0}
    );

    private static int[][] stage10 = lvl(
        new int[]{0,0,0,2,1,2},
        new int[]{6,0,0,0,0,0},
        new int[]{2,0,0,1,11,0},
        new int[]{0,0,5,0,0,0},
        new int[]{0,1,0,0,0,0},
        new int[]{0,0,0,6,0,0}
    );

    private static int[][] stage11 = lvl(
        new int[]{0,0,0,1,2,0},
        new int[]{6,0,0,0,0,2},
        new int[]{2,1,5,11,0,0},
        new int[]{0,0,0,3,0,0},
        new int[]{6,0,0,0,0,2},
        new int[]{0,0,0,0,0,0}
    );

    private static int[][] stage12 = lvl(
        new int[]{11,0,0,0,1,2},
        new int[]{6,0,0,0,0,0},
        new int[]{1,0,5,11,0,0},
        new int[]{0,0,0,8,0,0},
        new int[]{11,0,0,0,0,0},
        new int[]{6,0,0,0,0,0}
    );

    /**
     * With just 7 nonzero cells and an all-zero bottom row, this layout is one of the sparser
     * ones.
     */
    private static int[][] stage13 = lvl(
        new int[]{0,0,0,6,0,0},
        new int[]{11,0,0,0,0,0},
        new int[]{0,0,6,0,0,1},
        new int[]{0,0,5,2,0,0},
        new int[]{0,0,0,0,11,0},
        new int[]{0,0,0,0,0,0}
    );

    private static int[][] stage14 = lvl(
        new int[]{0,6,0,0,8,0},
        new int[]{6,0,0,0,0,0},
        new int[]{0,0,5,0,0,0},
        new int[]{2,0,0,11,0,0},
        new int[]{0,0,0,1,0,0},
        new int[]{6,0,0,0,0,0}
    );

    private static int[][] stage15 = lvl(
        new int[]{6,0,0,1,2,8},
        new int[]{1,0,5,0,0,0},
        new int[]{0,0,0,11,0,0},
        new int[]{6,0,0,0,0,0},
        new int[]{11,0,0,0,0,0},
        new int[]{6,0,0,0,0,0}
    );

    /**
     * Also has 7 nonzero cells, with rows 1 and 2 holding no more than one between them.
     */
    private static int[][] stage16 = lvl(
        new int[]{6,0,0,0,0,2},
        new int[]{0,0,0,0,0,0},
        new int[]{0,0,6,0,0,0},
        new int[]{6,0,0,2,0,0},
        new int[]{0,0,5,0,0,0},
        new int[]{0,0,0,0,11,0}
    );

    private static int[][] stage17 = lvl(
        new int[]{0,0,0,6,0,0},
        new int[]{0,0,0,1,0,2},
        new int[]{6,0,0,0,0,0},
        new int[]{2,0,5,11,0,0},
        new int[]{0,0,0,0,0,0},
        new int[]{11,0,0,6,0,0}
    );

    private static int[][] stage18 = lvl(
        new int[]{2,0,0,11,0,0},
        new int[]{0,11,0,6,0,0},
        new int[]{1,6,0,0,1,2},
        new int[]{0,0,0,0,0,0},
        new int[]{11,0,5,0,0,0},
        new int[]{3,0,0,6,0,0}
    );

    private static int[][] stage19 = lvl(
        new int[]{6,0,0,0,0,8},
        new int[]{2,0,0,0,0,0},
        new int[]{0,11,0,0,0,0},
        new int[]{0,0,5,6,0,0},
        new int[]{0,0,0,2,3,0},
        new int[]{11,0,0,0,0,0}
    );

    private static int[][] stage20 = lvl(
        new int[]{6,0,0,0,0,8},
        new int[]{11,0,3,0,0,0},
        new int[]{0,0,0,0,0,0},
        new int[]{0,2,5,1,11,0},
        new int[]{2,0,0,0,0,0},
        new int[]{0,6,0,0,0,0}
    );

    /**
     * Row 0 holds two 8s, at columns 0 and 3, with 11 between them at column 1.
     */
    private static int[][] stage21 = lvl(
        new int[]{8,11,0,8,2,1},
        new int[]{0,0,5,0,0,0},
        new int[]{0,0,0,0,0,0},
        new int[]{2,1,2,6,0,0},
        new int[]{0,0,0,0,0,0},
        new int[]{6,0,0,0,0,0}
    );

    private static int[][] stage22 = lvl(
        new int[]{1,0,0,11,0,0},
        new int[]{0,2,11,0,3,0},
        new int[]{2,0,0,6,0,0},
        new int[]{0,0,3,0,0,0},
        new int[]{11,0,5,0,0,0},
        new int[]{0,0,0,0,11,0}
    );

    /**
     * Row 0 starts with two 2s side by side. Columns 0 and 4 both end in 3 on row 5.
     */
    private static int[][] stage23 = lvl(
        new int[]{2,2,0,6,0,0},
        new int[]{0,0,11,0,2,1},
        new int[]{11,0,0,0,0,0},
        new int[]{0,0,5,0,3,0},
        new int[]{11,0,0,1,11,0},
        new int[]{3,0,0,0,3,0}
    );

    private static int[][] stage24 = lvl(
        new int[]{6,0,0,0,0,8},
        new int[]{0,6,0,0,0,0},
        new int[]{2,11,0,1,0,0},
        new int[]{0,1,0,0,11,0},
        new int[]{0,0,5,0,0,0},
        new int[]{11,0,0,11,0,0}
    );

    private static int[][] stage25 = lvl(
        new int[]{6,0,0,0,1,2},
        new int[]{6,0,0,0,0,0},
        new int[]{1,2,0,0,3,0},
        new int[]{0,0,0,11,0,0},
        new int[]{0,0,5,1,0,0},
        new int[]{11,0,0,0,0,0}
    );

    private static int[][] stage26 = lvl(
        new int[]{6,0,0,0,0,8},
        new int[]{1,6,0,0,1,0},
        new int[]{0,11,0,0,0,0},
        new int[]{2,1,5,1,11,0},
        new int[]{0,0,0,0,11,0},
        new int[]{11,0,0,0,0,0}
    );

    private static int[][] stage27 = lvl(
        new int[]{11,0,3,0,1,2},
        new int[]{3,0,0,2,0,0},
        new int[]{0,1,0,0,3,0},
        new int[]{2,0,0,6,0,0},
        new int[]{0,0,5,0,0,0},
        new int[]{11,0,0,0,0,0}
    );

    private static int[][] stage28 = lvl(
        new int[]{6,0,0,0,0,2},
        new int[]{1,0,0,0,0,0},
        new int[]{0,11,0,3,0,0},
        new int[]{2,2,5,0,0,0},
        new int[]{0,0,0,11,0,2},
        new int[]{0,0,0,3,0,0}
    );

    private static int[][] stage29 = lvl(
        new int[]{6,0,0,8,2,1},
        new int[]{11,0,0,0,0,0},
        new int[]{0,1,0,0,0,0},
        new int[]{2,0,5,6,0,0},
        new int[]{0,0,0,11,0,0},
        new int[]{0,0,0,3,0,0}
    );

    /**
     * Rows 1 to 4 are identical to those of stage36. Only row 0, column 0 (1 here, 8 there) and
     * row 5 differ, so editing one of these rows does not change the other layout, since they are
     * separate arrays.
     */
    private static int[][] stage30 = lvl(
        new int[]{1,2,0,6,0,0},
        new int[]{0,0,11,0,8,8},
        new int[]{0,0,3,0,0,0},
        new int[]{6,0,0,0,0,0},
        new int[]{0,0,5,6,0,0},
        new int[]{0,0,0,6,0,0}
    );

    private static int[][] stage31 = lvl(
        new int[]{6,0,0,2,0,0},
        new int[]{2,0,0,0,0,0},
        new int[]{0,0,0,11,0,2},
        new int[]{6,0,0,0,0,0},
        new int[]{0,0,5,6,0,0},
        new int[]{11,0,0,0,0,0}
    );

    /**
     * Identical to stage38 except row 5, column 3, which is 6 here and 11 there. These are still
     * separate row arrays, so each can be edited alone.
     */
    private static int[][] stage32 = lvl(
        new int[]{0,8,0,6,0,0},
        new int[]{1,0,11,0,1,8},
        new int[]{0,0,0,0,0,0},
        new int[]{6,0,0,0,0,0},
        new int[]{11,0,5,3,0,0},
        new int[]{3,0,0,6,0,0}
    );

    private static int[][] stage33 = lvl(
        new int[]{6,0,0,2,0,0},
        new int[]{0,0,0,0,0,0},
        new int[]{0,6,0,0,2,8},
        new int[]{0,11,0,0,0,0},
        new int[]{2,1,5,0,0,0},
        new int[]{0,0,0,6,0,0}
    );

    private static int[][] stage34 = lvl(
        new int[]{6,0,0,8,1,2},
        new int[]{0,11,0,0,0,0},
        new int[]{0,1,0,0,0,0},
        new int[]{2,0,5,6,0,0},
        new int[]{0,0,0,0,0,0},
        new int[]{6,0,0,0,0,0}
    );

    private static int[][] stage35 = lvl(
        new int[]{6,0,0,8,1,0},
        new int[]{2,0,0,0,0,2},
        new int[]{0,1,0,0,0,0},
        new int[]{2,0,5,6,0,0},
        new int[]{0,0,0,0,1,2},
        new int[]{6,0,0,0,0,0}
    );

    /**
     * Shares rows 1 to 4 with stage30; see the note there.
     */
    private static int[][] stage36 = lvl(
        new int[]{8,2,0,6,0,0},
        new int[]{0,0,11,0,8,8},
        new int[]{0,0,3,0,0,0},
        new int[]{6,0,0,0,0,0},
        new int[]{0,0,5,6,0,0},
        new int[]{3,0,0,11,0,0}
    );

    private static int[][] stage37 = lvl(
        new int[]{6,0,0,2,0,0},
        new int[]{0,0,0,0,11,0},
        new int[]{0,6,0,0,1,2},
        new int[]{0,0,5,0,0,0},
        new int[]{2,1,0,0,0,0},
        new int[]{0,0,6,0,0,0}
    );

    /**
     * Differs from stage32 only at row 5, column 3.
     */
    private static int[][] stage38 = lvl(
        new int[]{0,8,0,6,0,0},
        new int[]{1,0,11,0,1,8},
        new int[]{0,0,0,0,0,0},
        new int[]{6,0,0,0,0,0},
        new int[]{11,0,5,3,0,0},
        new int[]{3,0,0,11,0,0}
    );

    /**
     * Row 0 alternates 1 and 2 in columns 0, 1, 3, 4 and 5, leaving only column 2 empty.
     */
    private static int[][] stage39 = lvl(
        new int[]{1,2,0,2,1,2},
        new int[]{0,0,0,0,0,0},
        new int[]{0,6,0,0,0,8},
        new int[]{11,0,11,0,0,0},
        new int[]{2,1,5,3,0,0},
        new int[]{0,0,0,6,0,0}
    );

    private static int[][] stage40 = lvl(
        new int[]{11,0,0,0,3,0},
        new int[]{0,0,0,0,0,0},
        new int[]{2,11,0,3,0,1},
        new int[]{0,0,5,0,0,0},
        new int[]{3,0,0,0,0,0},
        new int[]{11,0,0,0,3,0}
    );

    /**
     * Row 3 is the same sequence as row 3 in stage42 and stage43: 3 at column 2, then 1 and 2 at
     * columns 4 and 5.
     */
    private static int[][] stage41 = lvl(
        new int[]{6,0,0,1,0,0},
        new int[]{6,0,0,0,0,0},
        new int[]{1,2,0,0,3,0},
        new int[]{0,0,3,0,1,2},
        new int[]{3,0,5,0,0,0},
        new int[]{11,0,0,0,11,0}
    );

    private static int[][] stage42 = lvl(
        new int[]{0,0,0,2,0,1},
        new int[]{6,0,0,0,0,0},
        new int[]{2,1,0,0,3,0},
        new int[]{0,0,3,0,1,2},
        new int[]{11,0,5,0,0,0},
        new int[]{11,0,0,0,0,0}
    );

    private static int[][] stage43 = lvl(
        new int[]{6,0,0,8,1,2},
        new int[]{0,0,0,0,0,0},
        new int[]{2,1,0,0,11,0},
        new int[]{0,0,3,0,1,2},
        new int[]{11,0,5,0,0,0},
        new int[]{11,0,0,0,11,0}
    );

    private static int[][] stage44 = lvl(
        new int[]{6,0,0,2,1,2},
        new int[]{0,0,0,0,0,0},
        new int[]{2,1,0,3,0,0},
        new int[]{0,0,0,6,0,0},
        new int[]{11,0,5,0,0,0},
        new int[]{0,0,0,6,0,0}
    );

    private static int[][] stage45 = lvl(
        new int[]{1,11,0,0,11,0},
        new int[]{0,0,0,2,0,0},
        new int[]{11,0,0,0,1,2},
        new int[]{1,3,0,0,0,0},
        new int[]{0,0,5,2,0,0},
        new int[]{11,0,0,0,11,0}
    );

    /**
     * This layout contains no 11, unlike most layouts from stage5 onward. It puts 3 at row 0,
     * column 2, which is the top of the column that holds the 5.
     */
    private static int[][] stage46 = lvl(
        new int[]{1,2,3,0,2,1},
        new int[]{0,0,0,0,0,0},
        new int[]{2,1,6,0,0,8},
        new int[]{0,0,5,0,2,0},
        new int[]{0,0,0,1,0,0},
        new int[]{6,0,0,0,3,0}
    );

    private static int[][] stage47 = lvl(
        new int[]{6,0,0,2,0,0},
        new int[]{1,0,0,0,11,0},
        new int[]{0,0,0,3,0,0},
        new int[]{6,0,0,0,0,8},
        new int[]{0,0,5,3,0,0},
        new int[]{0,0,0,3,0,0}
    );

    private static int[][] stage48 = lvl(
        new int[]{6,0,0,8,2,1},
        new int[]{0,0,0,0,0,0},
        new int[]{2,1,0,0,11,0},
        new int[]{0,0,0,0,1,2},
        new int[]{1,2,5,0,0,0},
        new int[]{0,0,0,6,0,0}
    );

    private static int[][] stage49 = lvl(
        new int[]{6,0,0,0,2,1},
        new int[]{3,0,0,1,0,0},
        new int[]{8,0,0,0,11,0},
        new int[]{0,2,5,6,0,0},
        new int[]{0,0,0,2,11,0},
        new int[]{11,0,0,0,3,0}
    );

    private static int[][] stage50 = lvl(
        new int[]{0,6,0,0,1,8},
        new int[]{2,1,0,0,0,0},
        new int[]{0,0,0,11,0,0},
        new int[]{1,2,0,6,0,0},
        new int[]{0,0,5,0,1,2},
        new int[]{3,0,0,0,0,0}
    );

    private static int[][] stage51 = lvl(
        new int[]{1,11,0,0,11,0},
        new int[]{0,0,5,0,3,0},
        new int[]{3,0,0,0,1,2},
        new int[]{11,0,0,0,0,0},
        new int[]{0,0,0,1,11,0},
        new int[]{6,0,0,0,0,0}
    );

    /**
     * Dense layout: 17 nonzero cells, with row 0 holding five of them.
     */
    private static int[][] stage52 = lvl(
        new int[]{1,3,0,1,2,1},
        new int[]{0,3,0,0,0,0},
        new int[]{2,1,0,11,0,0},
        new int[]{0,0,5,3,0,2},
        new int[]{3,0,0,1,2,0},
        new int[]{11,0,0,0,0,0}
    );

    /**
     * The 5 at row 2, column 2 has 8 directly on both sides, at columns 1 and 3. Row 4 is all
     * zero.
     */
    private static int[][] stage53 = lvl(
        new int[]{0,0,3,0,1,2},
        new int[]{6,0,0,0,0,0},
        new int[]{0,8,5,8,11,0},
        new int[]{8,0,0,0,0,0},
        new int[]{0,0,0,0,0,0},
        new int[]{0,6,0,0,0,0}
    );

    private static int[][] stage54 = lvl(
        new int[]{6,0,0,2,1,2},
        new int[]{1,11,0,0,0,0},
        new int[]{0,0,5,0,3,0},
        new int[]{2,0,0,0,11,0},
        new int[]{0,3,0,0,0,0},
        new int[]{0,6,0,0,0,0}
    );

    private static int[][] stage55 = lvl(
        new int[]{1,6,0,0,2,1},
        new int[]{0,8,0,8,0,0},
        new int[]{0,0,0,0,11,0},
        new int[]{0,0,0,0,0,0},
        new int[]{2,0,5,0,0,2},
        new int[]{0,0,0,11,0,0}
    );

    private static int[][] stage56 = lvl(
        new int[]{2,0,3,0,0,8},
        new int[]{0,0,11,0,2,0},
        new int[]{6,0,0,0,0,0},
        new int[]{0,0,5,0,11,0},
        new int[]{11,0,0,1,3,0},
        new int[]{0,0,0,0,3,0}
    );

    /**
     * Row 5 is entirely 0, so after loadStage(57) the bottom board row is cleared regardless of
     * the previous stage.
     */
    private static int[][] stage57 = lvl(
        new int[]{0,0,0,1,3,0},
        new int[]{1,2,0,0,2,0},
        new int[]{0,0,11,0,0,8},
        new int[]{1,6,0,0,1,0},
        new int[]{0,0,5,0,0,0},
        new int[]{0,0,0,0,0,0}
    );

    private static int[][] stage58 = lvl(
        new int[]{11,0,0,1,2,0},
        new int[]{6,0,0,0,0,0},
        new int[]{1,0,5,0,11,0},
        new int[]{0,0,0,0,3,0},
        new int[]{2,11,0,0,0,1},
        new int[]{0,3,0,0,0,0}
    );

    private static int[][] stage59 = lvl(
        new int[]{6,0,0,2,0,0},
        new int[]{11,0,0,0,0,2},
        new int[]{3,0,11,0,0,0},
        new int[]{1,0,0,0,11,0},
        new int[]{0,0,5,3,0,1},
        new int[]{11,0,0,0,0,0}
    );

    /**
     * This is the highest number loadStage accepts. loadStage(60) leaves 8 at row 0, column 4 and
     * 5 at row 2, column 2, with 11 in column 0 on rows 2 and 5.
     */
    private static int[][] stage60 = lvl(
        new int[]{0,0,0,1,8,0},
        new int[]{6,0,0,0,0,0},
        new int[]{11,0,5,0,0,0},
        new int[]{1,2,0,0,11,0},
        new int[]{0,0,0,2,0,0},
        new int[]{11,0,0,0,0,0}
    );
}
