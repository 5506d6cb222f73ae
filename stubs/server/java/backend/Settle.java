package backend;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.shadows.ShadowLooper;

/**
 * Waits, on the test's main thread, until the app's background work (RxJava tasks, requests to the
 * stand-in) is done and the main looper has run what they posted back: ten quiet rounds of 20 ms
 * in a row (a request handed to OkHttp's own threads reaches the stand-in a little later in a cold JVM).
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
    while (quiet < 10 && System.currentTimeMillis() < end) {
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
