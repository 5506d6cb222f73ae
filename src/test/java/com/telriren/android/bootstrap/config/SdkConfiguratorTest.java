/*
 * Checks SdkConfigurator, TokenManager and FileUtils through the static fields and cache they
 * fill. Options built with TDOption.Builder land in ConfigSettings and Settings2, with floors
 * applied and mask bits turned into enable flags. The token cache is checked against its lifetime.
 * writeFile is checked with null content, and uniqueValue with no native answer. These are static
 * fields, so values persist across tests in the same JVM.
 */
package com.telriren.android.bootstrap.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;

import com.telriren.android.apimonitor.TokenInfo;
import com.telriren.android.net.Settings2;
import com.telriren.android.security.config.ConfigSettings;
import com.telriren.android.shell.TDOption;
import com.telriren.android.threading.util2.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the SDK's configuration and token cache rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SdkConfiguratorTest {

    @Test
    public void optionsBecomeSettingsWithTheirFloorsAndMaskBits() {
        // The context holder is filled before configure runs.
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        // blackBoxMaxSize 100 and httpTimeout 500 both sit below the floors; the mask 2|16|2048 is
        // 2066, with three bits set.
        SdkConfigurator.configure(new TDOption.Builder()
                .partnerCode("partner").appKey("key").country("cn")
                .blackBoxMaxSize(100).httpTimeout(500)
                .mask(2 | 16 | 2048)
                .build());

        assertEquals("partner", ConfigSettings.partnerCode);
        // The partner code also fills the network access key.
        assertEquals("partner", Settings2.accessKey);
        assertEquals("key", ConfigSettings.appKey);
        // sizes and timeouts below the SDK's floors are raised to them
        assertEquals(5120, ConfigSettings.blackBoxMaxSize);
        // Traced: the timeout of 500 is raised to 2000, just as the size of 100 is raised to 5120.
        assertEquals(2000, ConfigSettings.httpTimeoutMs);
        // each mask bit switches one collector on, the others off
        assertTrue(ConfigSettings.enableFlag06);
        assertTrue(ConfigSettings.enableFlag08);
        assertTrue(ConfigSettings.enableFlag21);
        // Two of the flags outside the mask must stay off.
        assertFalse(ConfigSettings.enableFlag07);
        assertFalse(ConfigSettings.enableFlag13);
    }

    @Test
    public void cachedTokenIsValidOnlyWithinItsLifetime() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();

        // false: stored with the given time, so a token cached now is valid.
        TokenManager.cacheToken("token-1", now, false);
        TokenInfo cached = TokenManager.getCachedToken();
        assertNotNull(cached);
        assertEquals("token-1", cached.getLabel());
        assertTrue(TokenManager.isTokenValid(context));

        // older than the default lifetime of three days
        TokenManager.cacheToken("token-2", now - 259200000L - 1000L, false);
        // Traced: token-2 is 259,200,000 + 1,000 ms old, one second past 3 × 86,400,000 ms, so it
        // is invalid.
        assertFalse(TokenManager.isTokenValid(context));

        // a cache write that deducts ten minutes makes a token at the edge of its lifetime stale
        TokenManager.cacheToken("token-3", now - 259200000L + 300000L, true);
        // Traced: token-3 is 5 minutes inside the three days; taking 10 minutes off its time puts
        // it 5 minutes past.
        assertFalse(TokenManager.isTokenValid(context));

        TokenManager.clearCachedToken();
        // Once cleared, nothing is cached and validity is false.
        assertFalse(TokenManager.isTokenValid(context));
    }

    @Test
    public void writingNoContentKeepsTheFileAsItWas() throws Exception {
        File file = File.createTempFile("stored", ".txt");
        Files.write(file.toPath(), "kept".getBytes(StandardCharsets.UTF_8));

        // Null content returns false and leaves the earlier text in the file.
        assertFalse(FileUtils.writeFile(file, null));
        assertEquals("kept", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * The fallback string comes back unchanged when the native side gives nothing.
     */
    @Test
    public void uniqueValueFallsBackWhenTheNativeSideGivesNone() {
        // no native library here: every native call answers null
        assertEquals("fallback", TokenManager.uniqueValue("fallback", 1));
    }
}
