/*
 * Sends archived log files from a directory through a LogCollector, then deletes them. startUpload
 * runs an UploadTask on a new thread, while uploadLogs calls sendPendingLogs on the caller's
 * thread. That method is synchronized, so runs on one uploader do not overlap. Each run sends the
 * content of a single file, the newest one whose name is not today's, and deletes every file
 * sorted before it.
 */
package log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import collector.LogCollector;
import util.FileUtils;

public final class LogUploader {

    /**
     * 日志目录
     */
    public File logDir = null;

    /**
     * 日志回收管理器。
     */
    public LogCollector collector = null;

    /**
     * 日志上传器的构造方法。
     *
     * @param logRoot   日志根目录
     * @param collector 日志回收管理器
     */
    public LogUploader(String logRoot, LogCollector collector) {
        logDir = new File(logRoot);
        this.collector = collector;
    }

    /**
     * If JSON building throws, the result is an empty string instead of an exception.
     */
    public static String buildErrorJson(String content) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("type", "id");
            jobj.put("error", content);
        } catch (Exception e) {
            return "";
        }
        return jobj.toString();
    }

    /**
     * 开启日志异步发送线程。
     */
    public final void startUpload() {
        // Each call starts one more thread.
        new Thread(new UploadTask(this)).start();
    }

    /**
     * 在当前线程发送日志。
     */
    public static void uploadLogs(final LogUploader uploader) throws JSONException {
        uploader.sendPendingLogs();
    }

    /**
     * 发送日志数据并删除旧日志文件，发送失败时保留该日志文件
     */
    private synchronized void sendPendingLogs() throws JSONException {
        if (logDir == null) {
            return;
        }
        // An absent or empty directory ends the run, so the name list below always has at least
        // one entry.
        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
            return;
        }
        List<String> logNameList = new ArrayList<String>();
        String[] fileList = logDir.list();
        for (String fileName : fileList) {
            logNameList.add(fileName);
        }
        // Names sort as text, so they are in date order only when they follow the yyyyMMdd.log
        // pattern checked below.
        Collections.sort(logNameList);
        String curFileName = logNameList.get(logNameList.size() - 1);//最新
        int logCounter = logNameList.size();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Date cur = Calendar.getInstance().getTime();
        // Today's file is still being written, so it is skipped. With names sorted A<B<C and C
        // being today's, B is sent and logCounter drops to 2; if only today's file exists, nothing
        // happens.
        if (curFileName.equals(dateFormat.format(cur) + ".log")) {
            if (logNameList.size() < 2) {
                return;
            }
            curFileName = logNameList.get(logNameList.size() - 2);
            logCounter--;
        }

        String curContent = FileUtils.readFile(logDir.getAbsolutePath(), curFileName);
        String errorJsonStr = LogUploader.buildErrorJson(curContent);
        // The collector must be non-null here. A false result shrinks logCounter by one, which
        // keeps the unsent file: in the A<B<C case only A is then deleted, while success deletes A
        // and B.
        if (!collector.logCollect(errorJsonStr)) {
            logCounter--;
        }
        // Deletes the first logCounter names in sorted order, which always leaves today's file.
        for (int i = 0; i < logCounter; i++) {
            String archFile = logNameList.get(i);
            new File(logDir, archFile).delete();
        }
    }


}
