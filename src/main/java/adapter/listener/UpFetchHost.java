/*
 * Lets a host accept a nullable listener for fetching items upward.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public  interface UpFetchHost {
    void setOnUpFetchListener(@Nullable UpFetchListener listener);
}
