package collector;

/** Takes the logs LogUploader sends; true when a log was taken, so its file may be deleted. */
public interface LogCollector {
    boolean logCollect(String log);
}
