package adapter.listener;

/**
 * Told when a list scrolled to its start and should fetch earlier items.
 */
public interface UpFetchListener {
    void onUpFetch();
}
