/*
 * Callback that receives three int values in one call.
 */
package com.solrito.commons.callback;

public interface ThreeIntCallback {
    void onValues(int first, int second, int third);
}
