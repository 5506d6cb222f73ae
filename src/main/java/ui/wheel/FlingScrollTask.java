/*
 * Runs as a repeated timer task that decays a fling velocity one tick at a time. Each run moves
 * the WheelView's total scroll offset by a hundredth of the current velocity and posts
 * MSG_INVALIDATE. Once the velocity's magnitude falls to 20 or below, the task cancels the view's
 * future and posts MSG_SCROLL_FLING.
 */
package ui.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingScrollTask extends TimerTask {

    private final WheelView wheelView;
    private final float initialVelocity;
    private float scrollVelocity;

    public FlingScrollTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        this.scrollVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {

        // Integer.MAX_VALUE marks the first run, and the starting velocity is clamped to ±2000, so
        // a 5000 fling starts at 2000.
        if (scrollVelocity == Integer.MAX_VALUE) {
            // first time fling
            if (Math.abs(initialVelocity) > 2000F) {
                scrollVelocity = initialVelocity > 0 ? 2000F : -2000F;
            } else {
                scrollVelocity = initialVelocity;
            }
        }

        if (Math.abs(scrollVelocity) >= 0F && Math.abs(scrollVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_SCROLL_FLING);
            return;
        }

        // The cast truncates toward zero, so at 2000 the wheel moves 20 units this tick; losing 20
        // velocity per run, it stops after about a hundred ticks.
        int velocityDelta = (int) (scrollVelocity / 100F);

        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - velocityDelta);

        if (!wheelView.isLoop()) {

            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            // Within a quarter item of an end, the limit becomes the previous offset, so the check
            // below can snap back and set a 40 rebound that ends one run later.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheelView.getTotalScrollY() + velocityDelta;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + velocityDelta;
            }

            if (wheelView.getTotalScrollY() <= top) {
                scrollVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                scrollVelocity = -40F;
            }
        }

        if (scrollVelocity < 0F) {
            scrollVelocity = scrollVelocity + 20F;
        } else {
            scrollVelocity = scrollVelocity - 20F;
        }
        wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_INVALIDATE);

    }

}
