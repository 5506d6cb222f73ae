package device;

/** Callback of DeviceInfo.notifyNoop, which never calls it. */
public interface DeviceInfoCallback {
}
