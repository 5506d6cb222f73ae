/* Stand-in for the CMB pay SDK's web page callback: the bank's SDK is not served by any registry. */
package cmbapi;

public interface CMBWebViewListener {
    void onTitleChanged(String title);

    void onClosed(int respCode, String respMsg);
}
