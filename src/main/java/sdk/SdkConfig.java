package sdk;

/** Settings of the payment SDK's utilities: where its log lines go. */
public final class SdkConfig {
    private SdkConfig() {
    }

    public interface LogListener {
        void onLog(String message);
    }
}
