package tracking;

/** The call a statistics report belongs to (SecurePrefs passes it through to StatisticsReporter). */
public class TrackingContext {
}
