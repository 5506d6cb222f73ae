package deviceinfo;

/** The app installation's device record: device id, installation uuid and when it was made. */
public class DeviceInfo {
    private final String deviceId;
    private final String uuid;
    private final long createTimeMillis;

    public DeviceInfo(String deviceId, String uuid, long createTimeMillis) {
        this.deviceId = deviceId;
        this.uuid = uuid;
        this.createTimeMillis = createTimeMillis;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUuid() {
        return uuid;
    }

    public long getCreateTimeMillis() {
        return createTimeMillis;
    }
}
