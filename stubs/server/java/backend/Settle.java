package backend;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.shadows.ShadowLooper;

/**
 * Waits, on the test's main thread, until the app's background work (RxJava tasks, requests to the
 * stand-in) is done and the main looper has run what they posted back: three quiet rounds of 20 ms
 * in a row.
 */
final class Settle {
  private static final AtomicInteger busy = new AtomicInteger();

  private Settle() {}

  static synchronized void hook() {
    if (RxJavaPlugins.getScheduleHandler() != null) return; // hooked already (or by the test)
    // Counts the tasks running now (a task waiting to start is caught by the quiet rounds; counting
    // those too would stall on delayed tasks that are disposed before they run).
    RxJavaPlugins.setScheduleHandler(task -> () -> {
      busy.incrementAndGet();
      try {
        task.run();
      } finally {
        busy.decrementAndGet();
      }
    });
  }

  static void run(BackendServer server, long maxMillis) {
    hook();
    ShadowLooper main = ShadowLooper.shadowMainLooper();
    long end = System.currentTimeMillis() + maxMillis;
    int quiet = 0;
    while (quiet < 3 && System.currentTimeMillis() < end) {
      main.idle();
      boolean idle = busy.get() == 0 && server.inFlight() == 0 && main.isIdle();
      quiet = idle ? quiet + 1 : 0;
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    main.idle();
  }
}
