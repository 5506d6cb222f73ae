/*
 * Checks the error page in two ways. The first test opens it directly with ErrorCodeActivity.start
 * and inspects its title, its not-found text and its toolbar back button. The second signs a
 * member in against BackendServer, sets the city, opens the grain mall and lets the backend
 * answer, then expects the mall to close itself in favour of the error page. Each test builds the
 * next screen from the Intent the previous one started, because Robolectric records the start but
 * does not launch the activity. Two helpers find the toolbar's navigation button and search the
 * visible view tree for a piece of text.
 */
package com.solrito.xcloud.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.grain.GrainExchangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A screen that hits an error replaces itself with the titled error page; the grain mall
 * does so when the backend answers 401 (the seed runs no grain mall in 杭州).
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorCodeActivityTest {

    @Test
    public void errorPageShowsTitleAndNotFoundMessageAndClosesFromTheToolbar() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // start is expected to finish the caller and start the error page with the given title.
        ErrorCodeActivity.start(caller, "兑换记录");

        assertTrue(caller.isFinishing());
        // Takes the recorded start off the shadow's queue; the page is then built from this same
        // Intent, so its extras arrive unchanged.
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(ErrorCodeActivity.class.getName(), next.getComponent().getClassName());

        ErrorCodeActivity page = Robolectric.buildActivity(ErrorCodeActivity.class, next).setup().get();
        TextView title = page.findViewById(R.id.common_toolBar_title);
        assertEquals("兑换记录", title.getText().toString());
        // Searches from the decor view, so the text counts wherever it sits in the window, but
        // only if every view on its path is visible.
        assertTrue(showsText(page.getWindow().getDecorView(), page.getString(R.string.no_404)));

        androidx.appcompat.widget.Toolbar toolbar = page.findViewById(R.id.common_toolbar);
        // The navigation button has no id here, so it is found by its type, and clicking it should
        // finish the page.
        toolbar.getChildAt(indexOfNavigationButton(toolbar)).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theGrainMallClosedInTheMembersCityOpensTheErrorPage() {
        BackendServer server = BackendServer.start();
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        // Signs in member M0001: the session token goes into SpUtils under app_auth_token, and the
        // same member's JSON goes into UserSessionStore.
        SpUtils.put("app_auth_token", server.state().openSession(member));
        UserSessionStore.setUserInfoJson(member.toString());
        SpUtils.put("address", "杭州"); // the city of the store the home picked; the seed runs no grain mall there

        GrainExchangeActivity mall = Robolectric.buildActivity(GrainExchangeActivity.class).setup().get();
        // Lets the mall's backend requests complete, so the error answer has already been handled
        // by the time the test checks.
        server.settle();

        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(ErrorCodeActivity.class.getName(), next.getComponent().getClassName());
        // The mall finishes itself after it starts the error page, so it does not stay behind it
        // in the stack.
        assertTrue(mall.isFinishing());
        // The error page stands for the mall: its title is the mall's (the mall's title view was empty).
        ErrorCodeActivity page = Robolectric.buildActivity(ErrorCodeActivity.class, next).setup().get();
        assertEquals(page.getString(R.string.home_mili_exchange),
                ((TextView) page.findViewById(R.id.common_toolBar_title)).getText().toString());
    }

    /**
     * Returns the index of the first ImageButton child, and throws instead of returning a bad
     * index, so a missing button fails the test with a clear message.
     */
    private static int indexOfNavigationButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return i;
            }
        }
        throw new AssertionError("toolbar has no navigation button");
    }

    private static boolean showsText(View view, String text) {
        // An invisible or gone view cuts off its whole subtree, so a visible TextView inside a
        // hidden parent never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Needs the whole text to match exactly; a TextView that only contains the text does not
        // count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Depth-first search; it stops at the first match in child order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
