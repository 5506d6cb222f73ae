/*
 * Stand-in for the CMB pay SDK's cashier web view: the bank's SDK is not served by any registry.
 * No bank page is loaded, so the response stays unpaid unless finish(...) is called (as a test
 * does to play the bank page closing with a result).
 */
package cmbapi;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CMBWebview extends WebView {
    private final CMBResponse response = new CMBResponse();
    private CMBWebViewListener listener;

    public CMBWebview(Context context) {
        super(context);
    }

    public CMBWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the bank's cashier page for request; listener hears its title and its close. */
    public void sendRequest(CMBRequest request, CMBWebViewListener listener) {
        this.listener = listener;
        listener.onTitleChanged("招商银行一网通支付");
    }

    public CMBResponse getCMBResponse() {
        return response;
    }

    /** The bank page closes with a result. */
    public void finish(int respCode, String respMsg) {
        response.respCode = respCode;
        response.respMsg = respMsg;
        if (listener != null) {
            listener.onClosed(respCode, respMsg);
        }
    }
}
