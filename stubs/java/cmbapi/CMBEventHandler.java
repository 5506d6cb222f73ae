/* Stand-in for the CMB pay SDK's result callback: the bank's SDK is not served by any registry. */
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse response);
}
