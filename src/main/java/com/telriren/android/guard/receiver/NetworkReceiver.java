/*
 * One shared broadcast receiver that listens for a single action and passes connect, type-change
 * and disconnect callbacks to registered listeners. register installs the holder instance with a
 * filter and a permission string from decode, then replays any sticky intent at once. onReceive
 * checks the action, asks NetworkUtils for the current type and hands it to dispatchNetworkType,
 * which fires callbacks only when the type differs from the last one seen.
 */
package com.telriren.android.guard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.telriren.android.bootstrap.config.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class NetworkReceiver extends BroadcastReceiver {
    /**
     * Plain static field with no locking; it only keeps unregister from calling unregisterReceiver
     * when nothing was registered.
     */
    private static boolean registered = false;

    private static class InstanceHolder {
        private final static NetworkReceiver INSTANCE = new NetworkReceiver();
    }

    public interface NetworkListener {
        void onConnected();

        void onTypeChanged();

        void onDisconnected();
    }

    private List<NetworkListener> listeners = new ArrayList<>();
    /**
     * -1 means no type has been seen yet, so the first broadcast dispatches unless getNetworkType
     * itself returns -1.
     */
    private int lastNetworkType = -1;

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(decode("", 55));
        // Returns the current sticky broadcast matching the filter, if any; passing it to
        // onReceive gives listeners the initial state right away.
        Intent sticky = context.registerReceiver(InstanceHolder.INSTANCE, filter,
                decode("", 104), null);
        if (sticky != null) {
            InstanceHolder.INSTANCE.onReceive(context, sticky);
        }
        registered = true;
    }

    public static void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(InstanceHolder.INSTANCE);
            registered = false;
        }
    }

    private static String decode(String s, int key) {
        try {
            int N = s.length() / 2;
            char[] s1 = s.toCharArray();
            byte[] s2 = new byte[N];
            for (int i = 0; i < N; i++) {
                int d1 = "".indexOf(s1[2 * i]) << 4;
                int d2 = "".indexOf(s1[2 * i + 1]);
                s2[i] = (byte) (d1 | d2);
            }
            byte k1 = (byte) (key ^ 39);
            s2[0] = (byte) (s2[0] ^ ((byte) 16));
            byte c = s2[0];
            for (int i = 1; i < N; i++) {
                c = (byte) (c ^ s2[i] ^ k1);
                s2[i] = c;
            }
            return new String(s2, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Example: last type 0, new type 1, connected: each listener gets onConnected, then
     * onTypeChanged because the previous type was 0. Last type 1, new type 0, disconnected: only
     * onDisconnected fires. A repeat of the same type does nothing.
     */
    private void dispatchNetworkType(Context context, int type) {
        if (lastNetworkType == type) {
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            for (NetworkListener listener : listeners) {
                if (listener != null) listener.onConnected();
            }
            if (lastNetworkType == 0) {
                for (NetworkListener listener : listeners) {
                    if (listener != null) listener.onTypeChanged();
                }
            }
        } else {
            for (NetworkListener listener : listeners) {
                if (listener != null) listener.onDisconnected();
            }
        }
        lastNetworkType = type;
    }

    public static void addListener(NetworkListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates by equals are skipped, so each listener is called once per event.
        if (!InstanceHolder.INSTANCE.listeners.contains(listener)) {
            InstanceHolder.INSTANCE.listeners.add(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Any Throwable from the action check, the type lookup or a listener is swallowed, so one
        // failing callback does not escape onReceive.
        try {
            if (intent != null && decode("", 124).equals(intent.getAction())) {
                dispatchNetworkType(context, NetworkUtils.getNetworkType(context));
            }
        } catch (Throwable ignore) {
        }
    }
}
