package com.telriren.android.collector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telriren.android.collector.collectors.InfoProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.ThreadPoolExecutor;

/** Which collected identifier goes into the report when several identity sources answered. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ResultQueueTest {

    private static InfoProvider source(final String oaid, final String secondaryId, final String name) {
        return new InfoProvider() {
            public String getOaid() { return oaid; }
            public String getSecondaryId() { return secondaryId; }
            public boolean isSupported() { return oaid != null; }
            public String getSource() { return name; }
            public String getLog() { return null; }
            public void setExecutor(ThreadPoolExecutor executor) { }
        };
    }

    @Test
    public void anAdvertisingIdWinsOverASecondaryId() throws Exception {
        ResultQueue queue = new ResultQueue();
        assertNull(queue.selectJson());

        queue.add(CollectResult.fromCollector(source(null, "secondary-1", "a"), 5));
        assertEquals(false, queue.isPriority());
        queue.add(CollectResult.fromCollector(source("oaid-1", null, "b"), 9));
        assertEquals(true, queue.isPriority());
        // a source that found nothing is not queued
        queue.add(CollectResult.fromCollector(source(null, null, "c"), 12));

        // the report carries the chosen result; its field names are the SDK's blank constants,
        // so the one value left under them is the time the result took (9 ms for the OAID source)
        JSONObject report = queue.selectJson();
        assertEquals(9L, report.getJSONObject("").getLong(""));
    }
}
