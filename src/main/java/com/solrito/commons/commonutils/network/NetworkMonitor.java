/*
 * Tells a single NetworkListener when connectivity changes, and sorts the active connection into a
 * small integer code. startMonitoring stores the listener and the context, then registerCallback
 * picks a mechanism by API level. From Android O it uses a default-network callback, from Lollipop
 * a callback on a NetworkRequest built with no additions, and below Lollipop a broadcast receiver
 * for the connectivity action. Every event ends in onNetworkChanged(), which carries no data, so
 * the listener must read the state itself, for example through getNetworkType. stopMonitoring
 * undoes whichever registration the same API-level check picked.
 */
package com.solrito.commons.commonutils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.solrito.commons.base.BaseApp;

import java.util.Objects;

public class NetworkMonitor {
    public static final String TAG = "NetWorkMonitor >>> : ";
    /**
     * Same string as ConnectivityManager.CONNECTIVITY_ACTION. It is the only action the receiver
     * below Lollipop listens for.
     */
    private static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Created lazily by getInstance while holding the class lock.
     */
    private static NetworkMonitor instance = null;

    private NetworkMonitor() {
    }

    /**
     * Holds one listener; a later startMonitoring call replaces it.
     */
    private NetworkListener listener;
    /**
     * Set by registerCallback on Lollipop and later, and handed back to unregisterNetworkCallback
     * in stopMonitoring.
     */
    private ConnectivityManager.NetworkCallback networkCallback;



    /**
     * Stored by startMonitoring. The callbacks pass it to getNetworkType, and below Lollipop the
     * receiver is registered on it.
     */
    private Context context;


    /**
     * Used only below Lollipop. It is registered on the stored context and unregistered from the
     * context given to stopMonitoring.
     */
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Hands the broadcast to the analytics SDK hook before it is handled here.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // The filter built in registerCallback has only this action, so this match is the
            // normal path.
            if (action.equalsIgnoreCase(CONNECTIVITY_ACTION)) {
                getNetworkType(context);
                listener.onNetworkChanged();
            }
        }

    };

    /**
     * Returns 0 for no network, 1 for WiFi, and 2, 3 or 4 for mobile. Any other connection type
     * stays 0. For mobile, LTE that is not roaming gives 4. UMTS or HSDPA, or EVDO_0 that is not
     * roaming, gives 3. Everything else gives 2, so roaming LTE is 2 while roaming HSDPA is still
     * 3.
     */
    public static int getNetworkType(Context context) {
        int netType = 0; // 无网络
        ConnectivityManager conManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        // No active network means 0.
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            int networkType = networkInfo.getSubtype();
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (networkType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
                netType = 4; // 4G
            }else if (networkType == TelephonyManager.NETWORK_TYPE_UMTS || networkType == TelephonyManager.NETWORK_TYPE_HSDPA || (networkType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming())) {
                netType = 3; // 3G
            }else {
                if (networkType == TelephonyManager.NETWORK_TYPE_CDMA) {
                    telephonyManager.isNetworkRoaming();
                }
                netType = 2; // 2G
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1; // WiFi
        }

        return netType;
    }


    public static NetworkMonitor getInstance() {
        // The check and the creation happen under one lock, so concurrent first calls still
        // produce a single instance.
        synchronized (NetworkMonitor.class) {
            if (instance == null) {
                instance = new NetworkMonitor();
            }
        }
        return instance;
    }

    /**
     * Branches on SDK_INT. stopMonitoring repeats the same split, so on a given device
     * registration and unregistration use the same mechanism.
     */
    private void registerCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // registerDefaultNetworkCallback follows only the network the system currently uses by
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //注册默认的网络回调
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    getNetworkType(context);
                    listener.onNetworkChanged();
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    // Every state callback forwards to the listener, so one change can bring
                    // several onNetworkChanged calls in a row.
                    listener.onNetworkChanged();
                }

                @Override
                public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                    super.onLinkPropertiesChanged(network, linkProperties);
                    listener.onNetworkChanged();
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    super.onLosing(network, maxMsToLive);
                    listener.onNetworkChanged();
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    listener.onNetworkChanged();
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    listener.onNetworkChanged();
                }
            };
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            //注册网络回调
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    getNetworkType(context);
                    listener.onNetworkChanged();
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    listener.onNetworkChanged();
                }

                @Override
                public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                    super.onLinkPropertiesChanged(network, linkProperties);
                    listener.onNetworkChanged();
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    super.onLosing(network, maxMsToLive);
                    listener.onNetworkChanged();
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    listener.onNetworkChanged();
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    listener.onNetworkChanged();
                }
            };

            // A request with the builder's default capabilities and no added filters.
            NetworkRequest build = new NetworkRequest.Builder().build();
            connectivityManager.registerNetworkCallback(build, networkCallback);
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(CONNECTIVITY_ACTION);
            // Registers on the context field, so startMonitoring must have set it first.
            context.registerReceiver(networkReceiver, filter);
        }

    }

    /**
     * Only context is null-checked. The listener is called on every event with no check, so
     * callers must pass a non-null one.
     */
    public void startMonitoring(Context context, NetworkListener listener) {
        Objects.requireNonNull(context, "context can not be null");
        this.listener = listener;
        this.context = context;
        // The fields are assigned before registering because the callbacks read them once
        // registration is made.
        registerCallback();
    }

    /**
     * Must follow startMonitoring on this instance. Below Lollipop the receiver is unregistered
     * from the given context, which has to be the one it was registered on.
     */
    public void stopMonitoring(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //注销网络回调
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } else {
            context.unregisterReceiver(networkReceiver);
        }

    }

    /**
     * A bare signal with no network data attached.
     */
    public interface NetworkListener {
        void onNetworkChanged();
    }
}
