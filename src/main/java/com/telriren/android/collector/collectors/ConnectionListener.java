/*
 * ServiceConnection that hands each connection to its client's executor as a ConnectedTask. This
 * keeps onServiceBound off the main thread, where Android delivers these callbacks.
 */
package com.telriren.android.collector.collectors;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ConnectionListener implements ServiceConnection{
    final BaseServiceClient client;

    ConnectionListener(BaseServiceClient client){
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.postTask(new ConnectedTask(this,name,service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
