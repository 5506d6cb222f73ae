/*
 * Drives the location permission gate under Robolectric through three helpers. askLocation starts
 * a request and returns whichever app alert dialog ends up showing. answer replies to the last
 * system request with one result for every permission. Outcome counts the callbacks that arrive.
 * The refusal test depends on order: the first ask, then the agree click, then the denial all
 * write state in SpUtils that the second ask in the same test reads back.
 */
package com.solrito.xcloud.app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.alert.AlertDialog2;
import com.solrito.xcloud.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The location permission gate explains itself in the app's alert dialog, asks the system,
 * and remembers a refusal (SpUtils) so the next ask sends the user to the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {

    /**
     * Counts callbacks instead of keeping only the last one, so a test can check how often each
     * path ran; after a refusal and a dismissed settings dialog, denied is 2.
     */
    static class Outcome implements PermissionCallback {
        int granted;
        int denied;

        @Override
        public void onSuccess() {
            granted++;
        }

        @Override
        public void onDenied() {
            denied++;
        }
    }

    /** Asks for location; returns the app's alert dialog it shows, or null. */
    private static AlertDialog2 askLocation(AppCompatActivity activity, Outcome outcome) {
        // Requests the location kind of permission through the gate's own launcher, with the
        // Outcome as its callback.
        PermissionFragment.PermissionLauncher.show(activity, PermissionFragment.REQUEST_ADDRESS, outcome);
        // Runs the work that was posted to the main thread, such as the fragment commit and the
        // dialog show, so the dialogs can be inspected after it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog2 shown = null;
        // The list of shown dialogs can still hold dialogs from earlier asks, so only one that is
        // still showing counts, and the last such dialog wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog2 && dialog.isShowing()) {
                shown = (AlertDialog2) dialog;
            }
        }
        // Null when no app alert dialog is showing, as in the granted case, where the gate answers
        // without asking.
        return shown;
    }

    private static void answer(AppCompatActivity activity, int result) {
        // Must follow a click that made the system request, because the reply is built from that
        // last recorded request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One result slot for each requested permission, and all of them get the same value, so a
        // denial refuses the whole request.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        // Delivered through the activity with the original request code, the way the system would
        // report it, so it reaches whoever asked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Lets the callbacks and the stored refusal settle before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusalIsRememberedAndTheNextAskGoesToSettings() {
        // setup() takes the activity through create, start and resume, so it can host the gate's
        // fragment and dialogs.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Outcome outcome = new Outcome();

        AlertDialog2 explain = askLocation(activity, outcome);
        assertEquals(activity.getString(R.string.permission_agree),
                ((TextView) explain.findViewById(R.id.alert_bottom_right)).getText().toString());
        // Agreeing on the explanation is what makes the real system request, and fine location is
        // the first permission in it.
        explain.findViewById(R.id.alert_bottom_right).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(1, outcome.denied);
        // The refusal is stored under its key, with the key itself as the value; that entry is
        // what changes the next ask.
        assertEquals("address_permissions", SpUtils.get("address_permissions", ""));

        AlertDialog2 settings = askLocation(activity, outcome);
        // A reference check proves the second ask built a new dialog and is not finding the first
        // one still open.
        assertTrue(settings != explain);
        assertEquals(activity.getString(R.string.permission_setting),
                ((TextView) settings.findViewById(R.id.alert_bottom_right)).getText().toString());
        // Tapping the left button declines the settings route, which reports a second denial
        // instead of a grant.
        settings.findViewById(R.id.alert_bottom_left).performClick();
        assertEquals(2, outcome.denied);
    }

    @Test
    public void grantedPermissionPassesStraightThrough() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Grants both location permissions at application level, so the gate's check passes
        // without any system request.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Outcome outcome = new Outcome();

        AlertDialog2 dialog = askLocation(activity, outcome);

        assertEquals(1, outcome.granted);
        // No dialog appears at all on the granted path, and onSuccess runs once.
        assertEquals(null, dialog);
    }
}
