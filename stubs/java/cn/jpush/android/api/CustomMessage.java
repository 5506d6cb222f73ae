// Stand-in for the JPush SDK's custom (in-app) message (see JPushInterface.java).
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId = "";
    public String title = "";
    public String message = "";
    public String contentType = "";
    public String extra = "";

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", contentType=" + contentType + ", message=" + message + "}";
    }
}
