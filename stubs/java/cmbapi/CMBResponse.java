/* Stand-in for the CMB pay SDK's response: the bank's SDK is not served by any registry. */
package cmbapi;

/** The bank's answer: a result code and its message. */
public class CMBResponse {
    /** The code a payment that never completed carries (no bank app, no bank page). */
    public static final int UNPAID = 8;

    public int respCode = UNPAID;
    public String respMsg = "未支付";
}
