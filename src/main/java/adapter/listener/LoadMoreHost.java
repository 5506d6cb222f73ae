/*
 * Lets a host accept a nullable listener for loading more items.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public  interface LoadMoreHost {

    void setOnLoadMoreListener(@Nullable LoadMoreListener listener);
}
