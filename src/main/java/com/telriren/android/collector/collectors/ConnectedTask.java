/*
 * Runnable that delivers a connected binder to its client on the executor. If onServiceBound
 * throws anything, the client's callback is notified instead, so the caller still gets an answer.
 */
package com.telriren.android.collector.collectors;

import android.content.ComponentName;
import android.os.IBinder;

class ConnectedTask implements Runnable{

    final ConnectionListener listener;
    final ComponentName componentName;
    final IBinder binder;

    ConnectedTask(ConnectionListener listener, ComponentName componentName, IBinder binder){
        this.listener = listener;
        this.componentName = componentName;
        this.binder = binder;
    }

    @Override
    public void run() {
        try{
            listener.client.onServiceBound(componentName,binder);
        }catch (Throwable e){
            if(listener.client.callback!=null){
                listener.client.notifyBindFailed();
            }
        }
    }
}
