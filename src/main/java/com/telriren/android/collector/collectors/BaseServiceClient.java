/*
 * Binds to a remote Android service for a provider and passes the connected binder to the subclass
 * on a worker thread. Calling setExecutor starts the bind. ConnectionListener then posts a
 * ConnectedTask through postTask, and that task calls onServiceBound. The callback is told to read
 * the provider both after a successful bind and when binding fails.
 */
package com.telriren.android.collector.collectors;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class BaseServiceClient extends BaseCollector {
    private ThreadPoolExecutor executor = null;
    private ServiceConnection connection;

    public BaseServiceClient(Context context, ServiceCallback callback) {
        super(context, callback);
    }

    @Override
    public void setExecutor(ThreadPoolExecutor executor) {
        this.executor = executor;
        bindToService();
    }

    protected abstract Intent createIntent();

    protected void bindToService() {
        try {
            Intent intent = createIntent();
            connection = createConnection();
            if(!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)){
                // bindService returned false, so no connection will arrive. The callback is still
                // notified, and the provider's queries then find no bound service.
                notifyBindFailed();
            }
        } catch (Throwable e) {
            // binding is best effort; failures are ignored
        }
    }

    protected ServiceConnection createConnection() {
        return new ConnectionListener(this);
    }

    void notifyBindFailed() {
        if (callback != null)
            callback.onInfoReady(this);
    }

    protected abstract void onServiceBound(ComponentName name, IBinder service);

    void postTask(Runnable task) {
        if (executor == null) {
            // When setExecutor never supplied a pool, one is created here, sized to the number of
            // available processors.
            executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());
        }
        executor.submit(task);
    }
}
