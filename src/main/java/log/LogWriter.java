/*
 * Appends tagged lines to one log file, using a directory, file name and tag held in static fields
 * that setConfig sets. Every public method is synchronized on the class, so lines from different
 * threads do not interleave. logMessage and logThrowable wrap a single string in a list and pass
 * it to writeLogs, which applies a 50 KiB size cap.
 */
package log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * 日志写入
 */
public final class LogWriter {
    public static String logDir = "";
    public static String logFileName = "";
    public static String logTag = "";

    /**
     * Log 写入磁盘 ：供调用
     * @param message
     */
    public static synchronized void logMessage(String message) {
        List<String> list = new ArrayList<String>();
        list.add(message);
        writeLogs(list);
    }

    /**
     * Must run before any write, because writeLogs does nothing until the name and tag are set.
     */
    public static synchronized void setConfig(String logDir,String logFileName,String logTag) {
        LogWriter.logDir = logDir;
        LogWriter.logFileName = logFileName;
        LogWriter.logTag = logTag;
    }
    /**
     * 异常对象错误信息写入磁盘 :供调用
     */
    public static synchronized void logThrowable(Throwable throwable) {
        List<String> list = new ArrayList<String>();
        String msg = "" ;
        // A null throwable still writes a line, with an empty message after the tag.
        if(null != throwable){
            StringWriter sw = new StringWriter(); // 字符串缓冲区
            PrintWriter pw = new PrintWriter(sw); // 获得字符串打印流
            throwable.printStackTrace(pw); // 将异常写入打印流
            msg = sw.toString();
        }
        list.add(msg);
        writeLogs(list);
    }


    /**
     * 将日志写入文件
     * @param logContents 日志内容
     */
    public static synchronized void writeLogs(List<String> logContents) {
        // The check relies on StringUtils.isEmpty for the name and tag; if either is reported
        // empty, the call returns and nothing is written.
        if (StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(logTag)) {
            return;
        }
        // A line is the tag followed by ", " and each content in order, ending in a newline.
        StringBuffer sb = new StringBuffer();
        sb.append(logTag);
        for (String content : logContents) {
            sb.append(", " + content);
        }

        sb.append("\n");
        // Any I/O failure is swallowed, so a caller never learns that a line was lost.
        try {
            File dirFile = new File(logDir);

            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            File localFile = new File(logDir, logFileName);
            if (!localFile.exists()) {
                localFile.createNewFile();
            }
            long curLogFileLen = localFile.length();
            // The file length plus the line's character count is compared with 51200. For example,
            // 51000 plus a 300-character line is 51300, which is over the cap, so the else branch
            // truncates the file and it restarts with only this line.
            if (curLogFileLen + sb.length() <= 50 * 1024) {
                FileWriter fWriter = new FileWriter(localFile, true);
                try {
                    fWriter.write(sb.toString());
                    fWriter.flush();
                } finally {
                    fWriter.close();
                }
            } else {
                FileWriter fWriter = new FileWriter(localFile);
                try {
                    fWriter.write(sb.toString());
                    fWriter.flush();
                } finally {
                    fWriter.close();
                }
            }

        } catch (Exception e) {
        }
    }


}
