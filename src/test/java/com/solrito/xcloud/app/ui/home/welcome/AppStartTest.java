/*
 * Walks a first launch across three screens, building each activity from the intent the previous
 * one started. The dialog helpers search Robolectric's list of shown dialogs, which keeps
 * dismissed ones too, so each helper looks only at dialogs still showing. shownWords reads the
 * enter and exit labels of the last showing dialog, and next idles the looper before reading the
 * started intent so that a start posted to the main thread is recorded. The second
 * WelcomeActivity, built from the guide's return intent, must go straight to MainActivity and show
 * no dialog of its own.
 */
package com.solrito.xcloud.app.ui.home.welcome;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * A first start shows the consent and the notice, then the intro (GuideActivity); skipping
 * the intro comes back through WelcomeActivity, which no longer asks and goes on to the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final BackendServer server = BackendServer.start();

    private void tapInDialog(int id) {
        // The first showing dialog that holds the view is clicked. Dialogs already dismissed are
        // skipped, because their views may still be found.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v != null) {
                v.performClick();
                // Idling and then settling lets the click's work and any request it sent complete
                // before the next step reads the dialogs.
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
                server.settle();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** The words on the enter and exit buttons of the dialog shown last ("" for a button of no width). */
    private static List<String> shownWords() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            // out is cleared for every showing dialog, so after the loop it holds only the buttons
            // of the last one; if no dialog is showing, the list is empty.
            out.clear();
            for (int id : new int[] {R.id.btn_enter, R.id.btn_exit}) {
                TextView v = d.findViewById(id);
                // A button laid out with zero width is reported as "", so a hidden button reads
                // differently from one with blank text.
                out.add(v.getWidth() > 0 ? v.getText().toString() : "");
            }
        }
        return out;
    }

    private static Intent next(Activity a) {
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void firstStartConsentIntroThenTabs() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The first dialog offers its two buttons in enter-then-exit order.
        assertEquals(Arrays.asList("同意", "不同意并退出"), shownWords());
        tapInDialog(R.id.btn_enter); // consent
        assertEquals(Arrays.asList("暂不开启", "开启"), shownWords());
        // The notice's enter button is the first label listed above, so this tap takes that
        // button's choice.
        tapInDialog(R.id.btn_enter); // notifications notice
        Intent guide = next(welcome);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity intro = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        shadowOf(getMainLooper()).idle();
        TextView skip = intro.findViewById(R.id.tv_jump);
        assertEquals("跳过", skip.getText().toString());
        // The skip button must be laid out with a width and end above the bottom of the window, so
        // that it is on screen to be tapped.
        assertTrue(skip.getWidth() > 0 && skip.getBottom() < intro.getWindow().getDecorView().getHeight());
        intro.findViewById(R.id.tv_jump).performClick();
        Intent back = next(intro);
        assertEquals(WelcomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class, back).setup().get();
        // The relaunch's requests are settled before next idles the looper and reads what it
        // started.
        server.settle();
        Intent main = next(again);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Only dialogs that are showing and owned by the second WelcomeActivity count, because the
        // first launch's dialogs stay in the shown list.
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.getOwnerActivity() == again).count());
    }
}
