/*
 * Keeps one process-wide option set and one worker thread for the risk SDK. initWithOptions must
 * run before getBlackBoxAsync. It records the context, hands the builder's options to RiskReporter
 * and, converted by toSdkOption, to SdkConfigurator, then publishes them in option and starts the
 * trust collector. getBlackBoxAsync then collects the device id and the collector's results on the
 * worker and stores them through BlackBoxConfigBase.setIds. It has TokenManager build the report
 * and posts that to the main thread.
 */
package com.telriren.mobrisk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telriren.android.bootstrap.config.SdkConfigurator;
import com.telriren.android.bootstrap.config.TokenManager;
import com.telriren.android.cache.DeviceIdCollector;
import com.telriren.android.collector.ResultQueue;
import com.telriren.android.collector.TrustCollector;
import com.telriren.android.shell.TDOption;
import com.telriren.android.shell.common.BlackBoxConfigBase;
import com.telriren.android.threading.util2.ContextHolder;
import com.telriren.mobrisk.bridge.RiskReporter;
import com.telriren.mobrisk.util.AppContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The risk SDK's entry point for the app: initWithOptions configures the SDK and starts collecting
 * the device identifiers; getBlackBoxAsync builds the device blackbox on the device and hands it to
 * the callback on the main thread.
 */
public class TDRisk {
    /**
     * A country value for Builder.country; it is stored as given and reaches the SDK through
     * toSdkOption.
     */
    public static final String COUNTRY_CN = "cn";

    /** Receives the blackbox; an empty one when the SDK was not initialised. */
    public interface BlackBoxCallback {
        void onResult(String blackBox);
    }

    /**
     * Each setter writes straight into the one TDRiskOption the builder holds, and build returns
     * that same object, so setters called after initWithOptions change the options TDRisk stored.
     */
    public static class Builder {
        private final TDRiskOption option = new TDRiskOption();

        public Builder partnerCode(String partnerCode) {
            option.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            option.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            option.country = country;
            return this;
        }

        /** The installed package list is not collected. */
        public Builder disableInstallPackageList() {
            // True here means the list is switched off, which is how
            // TDRiskOption.getInstallPackageList reads it.
            option.installPackageList = true;
            return this;
        }

        TDRiskOption build() {
            return option;
        }
    }

    /**
     * Null until initWithOptions finishes; getBlackBoxAsync treats null as not initialised.
     */
    private static volatile TDRiskOption option;
    /**
     * One thread, so overlapping blackbox requests run one after another in the order they were
     * made.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * The option is published only after SdkConfigurator.configure, so a blackbox request on
     * another thread never sees it before the SDK is configured; a second call repeats every step
     * with the new builder.
     */
    public static void initWithOptions(Context context, Builder builder) {
        AppContext.setContext(context);
        ContextHolder.setContext(context.getApplicationContext());
        TDRiskOption riskOption = builder.build();
        RiskReporter.sendOptions(riskOption);
        SdkConfigurator.configure(toSdkOption(riskOption));
        option = riskOption;
        TrustCollector.getInstance().start(AppContext.getContext());
    }

    public static void getBlackBoxAsync(final BlackBoxCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Context context = AppContext.getContext();
        // Even the empty result is posted rather than called directly, so the callback always runs
        // on the main thread after this method has returned.
        if (option == null || context == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult("");
                }
            });
            return;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                String deviceId = DeviceIdCollector.collectDeviceId(context);
                ResultQueue results = TrustCollector.getInstance().getResults();
                // The ids go in before buildReport because the token report takes them from
                // BlackBoxConfigBase; with no result queue yet, the secondary id is null.
                BlackBoxConfigBase.setIds(deviceId, results == null ? null : String.valueOf(results.selectJson()));
                final String blackBox = TokenManager.buildReport(context);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(blackBox);
                    }
                });
            }
        });
    }

    /**
     * Copies sixteen options into the SDK's TDOption builder; texts and ints pass through
     * unchanged, defaults included.
     */
    private static TDOption toSdkOption(TDRiskOption o) {
        return new TDOption.Builder()
                .platform(o.getPlatform())
                .partnerCode(o.getPartnerCode())
                .appName(o.getAppName())
                .appKey(o.getAppKey())
                .environment(o.getEnv())
                .country(o.getCountry())
                .domain(o.getDomain())
                .enterpriseUrl(o.getEnterpriseUrl())
                .customProcessName(o.getCustomProcessName())
                .collectLevel(o.getCollectLevel())
                .tdChannel(o.getChannel())
                .customMessage(o.getCustomMessage())
                .waitTime(o.getWaitTime())
                .blackBoxMaxSize(o.getBlackBoxMaxSize())
                .httpTimeout(o.getHttpTimeOut())
                .mask(o.getOptionsMask())
                .build();
    }
}
