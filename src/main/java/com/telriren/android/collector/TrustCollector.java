/*
 * Singleton that starts every identifier provider and gathers their answers. start records the
 * start time and builds a fresh ResultQueue, then queues one SubmitTask per provider on a
 * one-thread executor, so providers are set up one after another in array order. Providers report
 * back through ResultCallback into handleResult, which turns each report into a CollectResult
 * under a class-wide lock. getResults returns null until start has run, and a second start
 * replaces the queue.
 */
package com.telriren.android.collector;

import android.content.Context;

import com.telriren.android.collector.collectors.InfoProvider;
import com.telriren.android.identity.service.ServiceIdProvider;
import com.telriren.android.identity.service.ActivityIdClient;
import com.telriren.android.identity.service.ContentProviderIdProvider;
import com.telriren.android.identity.service.ContentProviderIdSource;
import com.telriren.android.identity.service.IdentifierServiceClient;
import com.telriren.android.identity.service.KeyguardProbe;
import com.telriren.android.identity.service.ProviderProbe;
import com.telriren.android.identity.service.ReflectiveIdProvider;
import com.telriren.android.identity.service.RemoteIdClient;
import com.telriren.android.identity.service.RemoteServiceClient;
import com.telriren.android.identity.service.ServiceProbe;
import com.telriren.android.identity.service.ServiceStartingIdClient;
import com.telriren.android.identity.service.SignatureDigestProvider;
import com.telriren.android.identity.service.SignatureIdProvider;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TrustCollector {

    private final static String TAG = decode("", 125);

    private volatile static TrustCollector instance = null;

    /**
     * One core and one maximum thread with an unbounded queue, so tasks never run in parallel and
     * submissions are not refused for lack of room.
     */
    final ThreadPoolExecutor executor;
    private long startTime;

    private ResultQueue results;

    private TrustCollector() {
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    /**
     * If a provider's task cannot be submitted, the loop stops there, so the providers after it
     * are never queued.
     */
    private void initCollectors(Context context) {
        results = new ResultQueue();
        ResultCallback callback = new ResultCallback(this);
        final InfoProvider[] collectors = {
                new ReflectiveIdProvider(context, callback),
                new ServiceIdProvider(context, callback),
                new SignatureDigestProvider(context, callback),
                new SignatureIdProvider(context, callback),
                new ContentProviderIdSource(context, callback),
                new ServiceProbe(context, callback),
                new RemoteIdClient(context, callback),
                new ActivityIdClient(context, callback),
                new ProviderProbe(context, callback),
                new ContentProviderIdProvider(context, callback),
                new IdentifierServiceClient(context, callback),
                new KeyguardProbe(context, callback),
                new RemoteServiceClient(context, callback),
                new ServiceStartingIdClient(context, callback)
        };
        for (final InfoProvider collector : collectors) {
            try
            {
                submitTask(new SubmitTask(this, collector) );
            }
            catch (Exception e)
            {
                break;
            }
        }
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static TrustCollector getInstance() {
        if (instance == null) {
            synchronized (TrustCollector.class) {
                if (instance == null) {
                    instance = new TrustCollector();
                }
            }
        }
        return instance;
    }

    /**
     * Used for error results so the full trace ends up in CollectResult.log.
     */
    private String stackTraceToString(final Exception e) {
        final StringWriter stringWriter = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    /**
     * Same pair-to-byte and chained XOR scheme as CollectResult.decode, but the key comes from
     * seed XOR 0x78 and the first byte is XORed with 42.
     */
    private static String decode(String str, int seed) {
        try {
            int bytelen = str.length() / 2;
            char[] cs = str.toCharArray();
            byte[] bs = new byte[bytelen];
            int i = 0;
            while (i < bytelen) {
                int index = i * 2;
                int b = "".indexOf(cs[index]) << 4
                        | "".indexOf(cs[(index + 1)]);
                bs[i] = ((byte) b);
                i++;
            }
            byte key = (byte) (seed ^ 0x78);
            bs[0] ^= 42;
            int j = bs[0];
            for (i = 1; i < bytelen; i++) {
                int k = bs[i];
                bs[i] = ((byte) (j ^ k ^ key));
                j = bs[i];
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Callbacks may arrive from several threads, and the lock on the class makes adds to the
     * queue's list happen one at a time. A provider is stored only if it reports support or has a
     * secondaryId. If either check or the copy throws, a result holding the stack trace is stored
     * instead, with the same relative time.
     */
    void handleResult(InfoProvider source) {
        // Elapsed milliseconds since start; for example, a report 1500 ms after start gets
        // timestamp 1500.
        final long time = System.currentTimeMillis() - startTime;
        CollectResult result;
        synchronized (TrustCollector.class)
        {
            try {
                if (source.isSupported() || source.getSecondaryId() != null)
                {
                    result = CollectResult.fromCollector(source, time);
                    results.add(result);
                }
            }
            catch (Exception e) {
                result = CollectResult.fromError(stackTraceToString(e), time);
                results.add(result);
            }
        }
    }

    private void submitTask(Runnable task) {
        executor.submit(task);
    }

    public ResultQueue getResults() {
        return results;
    }

    /**
     * Any exception while building or queuing providers is swallowed, so start never throws, and
     * some providers may not run.
     */
    public void start(Context c)
    {
        try
        {
            startTime = System.currentTimeMillis();
            initCollectors(c);
        }
        catch (Exception e) {

        }

    }
}
