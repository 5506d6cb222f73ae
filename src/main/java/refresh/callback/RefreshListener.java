/*
 * Combines the refresh and state-change callbacks with header and footer motion callbacks.
 * Pulling, moving and animating callbacks take the current extent and an extend height. Released
 * callbacks add the drag state, a percent, an offset, the component height and the maximum drag
 * height. Finish callbacks report whether the operation succeeded.
 */
package refresh.callback;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshListener extends OnRefreshListener, StateChangeListener {
    void onFooterPulling(RefreshFooter footer, int footerExtent, int extendHeight);

    /**
     * 松开
     */
    void onFooterReleased(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    void onFooterMoving(RefreshFooter footer, int footerExtent, int extendHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);

    /**
     * 下拉
     */
    void onHeaderPulling(RefreshHeader header, int headerExtent, int extendHeight);

    /**
     * 松开
     */
    void onHeaderReleased(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void onHeaderStartAnimating(RefreshHeader header, int headerExtent, int extendHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);

}
