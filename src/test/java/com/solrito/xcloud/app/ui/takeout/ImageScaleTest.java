/*
 * Opens ImageScaleActivity on a picture URL under the backend's baseUrl and checks that the photo
 * view is shown, then that iv_back finishes the activity.
 */
package com.solrito.xcloud.app.ui.takeout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.solrito.xcloud.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A review's picture full screen in ImageScaleActivity; its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class ImageScaleTest {

    @Test
    public void showsThePictureFullScreenAndBackClosesIt() {
        BackendServer server = BackendServer.start();
        Intent intent = new Intent().putExtra("url", server.baseUrl() + "img/P1001.png");
        ImageScaleActivity activity = Robolectric.buildActivity(ImageScaleActivity.class, intent).setup().get();
        View photo = activity.findViewById(R.id.photo_view);
        assertTrue(photo.isShown());
        // The activity is checked as not finishing before the tap, so isFinishing after it can
        // only come from iv_back.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
