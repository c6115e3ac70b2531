/*
 * Timer task that advances a BlockPuzzleCanvas by 10 on each run, updates its ads and requests a
 * repaint.
 */
package app;

import java.util.TimerTask;

final class AnimationTask extends TimerTask {

    public AnimationTask(BlockPuzzleCanvas blocksPuzzleCanvas)
    {
        super();
        bpc = blocksPuzzleCanvas;
    }

    public final void run() {
        bpc.onTick(10);
        bpc.tickAds();
        bpc.repaint();
    }

    private BlockPuzzleCanvas bpc;
}
