/*
 * Holds one log entry's fields and formats them into a comma-separated line. The fields are public
 * and can be changed after construction; toString reads them each time it is called.
 */
package log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import util.StringUtils;

/**
 * 事件（日志）记录条目。
 */
public final class LogRecord {

    public String appName = null;

    public String version = null;

    public String deviceModel = null;

    public String osVersion = null;

    public String extra1 = null;

    public String extra2 = null;

    public String extra3 = null;

    public LogRecord(String appName, String ver, String deviceModel, String osVersion, String extra1, String extra2, String extra3) {
        this.appName = appName;
        this.version = ver;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    /**
     * 日期时间,应用名称，版本，终端型号，操作系统，数据信息1，数据信息2，数据信息3
     */
    @Override
    public final String toString() {
        // The timestamp is taken when toString runs, not when the record was built, as a 17-digit
        // value from year down to milliseconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date cur = Calendar.getInstance().getTime();
        StringBuffer sb = new StringBuffer(dateFormat.format(cur));
        // String concatenation turns a null field into the text null.
        sb.append("," + appName);
        sb.append("," + version);
        sb.append("," + deviceModel);
        sb.append("," + osVersion);
        // An extra of 20 characters or more is cut to its first 20, so a 25-character value keeps
        // 20 and a 19-character one is kept whole.
        sb.append("," + ( StringUtils.isEmpty(extra1) || extra1.length() < 20 ? extra1 : extra1.substring(0, 20) ));
        sb.append("," + ( StringUtils.isEmpty(extra2) || extra2.length() < 20 ? extra2 : extra2.substring(0, 20) ));
        sb.append("," + ( StringUtils.isEmpty(extra3) || extra3.length() < 20 ? extra3 : extra3.substring(0, 20) ));
        return sb.toString();
    }

}
