package adapter.listener;

/**
 * Told when a list scrolled to its end and should load the next page.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
