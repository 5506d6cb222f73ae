/*
 * Supplies a token asynchronously as a Task, optionally forcing a refresh.
 */
package push;

import com.huawei.hmf.tasks.Task;

public interface TokenProvider {

    Task<String> fetchToken(boolean forceRefresh) ;
}
