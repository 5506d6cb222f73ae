/*
 * Runs as a repeated timer task that moves the WheelView's scroll offset by a tenth of the
 * remaining distance on each run and posts MSG_INVALIDATE after each move. When one unit or less
 * remains, or a non-looping wheel would reach an end, it cancels the view's future and posts
 * MSG_SCROLL_STOP.
 */
package ui.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class OffsetScrollTask extends TimerTask {

    private final WheelView wheelView;

    private int initialOffset;
    private int remainingOffset;
    private int step;

    public OffsetScrollTask(WheelView wheelview, int offset) {

        wheelView = wheelview;

        initialOffset = offset;
        remainingOffset = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remainingOffset == Integer.MAX_VALUE) {
            // first time run
            remainingOffset = initialOffset;
        }

        // a small offset would give a step of 0, so move at least one pixel
        // to make sure the task finishes
        step = (int) ((float) remainingOffset * 0.1F);
        // With 25 remaining, the steps run 2, 2, 2, 1 and so on, and each is subtracted from
        // remainingOffset until one unit or less is left.
        if (step == 0) {
            if (remainingOffset < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(remainingOffset) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_SCROLL_STOP);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            // out of bounds correction
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // Reaching or passing either end undoes this run's step before stopping, which
                // keeps the offset strictly inside the range.
                if (wheelView.getTotalScrollY() <= top
                        || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_SCROLL_STOP);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_INVALIDATE);
            remainingOffset -= step;
        }

    }

}
