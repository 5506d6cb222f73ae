/* Stand-in for the CMB pay SDK's API: the bank's SDK is not served by any registry. */
package cmbapi;

import android.content.Intent;

public interface CMBApi {
    /** Sends the request to the bank app (or its H5 page). */
    void sendReq(CMBRequest request);

    /** Delivers a result the bank returned in intent to handler; false when intent carries none. */
    boolean handleIntent(Intent intent, CMBEventHandler handler);

    boolean isCMBAppInstalled();
}
