package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest {

    private static int moves(BlockPuzzleCanvas game) throws Exception {
        return ((Integer) Game.field(game, "moves")).intValue();
    }

    static int secondsLeft(BlockPuzzleCanvas game) throws Exception {
        return ((Integer) Game.field(game, "minutes")).intValue() * 60 + ((Integer) Game.field(game, "seconds")).intValue();
    }

    @Test
    public void piecesSlideAlongTheirAxisIntoFreeCellsAndSnap() throws Exception {
        Game.start();
        BlockPuzzleCanvas game = Game.openLevel(1);
        int[][] board = BlockPuzzleCanvas.board;
        assertEquals(5, board[4][2]);
        int left = secondsLeft(game);
        assertTrue("the clock starts at 02:00", left > 110 && left <= 120);

        Game.move(3, 0, 1, 0);
        assertEquals(2, board[4][0]);
        assertEquals(0, board[3][0]);
        assertEquals(1, moves(game));

        // across its axis, past the edge, or into another piece: nothing moves
        Game.move(4, 0, 0, 1);
        Game.move(4, 0, 1, 0);
        Game.move(2, 0, 0, 1);
        assertEquals(2, board[4][0]);
        assertEquals(6, board[2][0]);
        assertEquals(1, moves(game));

        // past half a cell snaps to the next cell; short of it snaps back and counts no move
        Game.drag(140, 181, -50, 0);
        assertEquals(6, board[3][2]);
        assertEquals(0, board[3][3]);
        Game.drag(100, 181, 15, 0);
        assertEquals(6, board[3][2]);
        assertEquals(2, moves(game));

        // an empty cell two rows below a two-tall piece is on no piece: nothing moves
        Game.move(2, 4, 1, 0);
        assertEquals(4, board[0][4]);
        assertEquals(2, moves(game));

        Thread.sleep(1200);
        assertTrue("the clock counts down", secondsLeft(game) < left);
    }
}
