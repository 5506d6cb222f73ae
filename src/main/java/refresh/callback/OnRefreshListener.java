package refresh.callback;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more callbacks (onRefresh, onLoadMore) in one listener, accepted by
 * SmartRefreshLayout.setOnRefreshListener / setOnRefreshLoadMoreListener.
 */
public interface OnRefreshListener extends OnRefreshLoadMoreListener {
}
