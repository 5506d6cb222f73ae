/* Stand-in for the CMB (China Merchants Bank) pay SDK's request: the bank's SDK is not served by any registry. */
package cmbapi;

/** What to ask the bank for: the signed order data, the bank app's jump URL, the H5 cashier URL and the method. */
public class CMBRequest {
    public String requestData;
    public String CMBJumpAppUrl;
    public String CMBH5Url;
    public String method;
}
