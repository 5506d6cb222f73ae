package backend;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before it creates the Application of each test (registered in
 * META-INF/services), so the app's base URL property points at the stand-in from the very first
 * call, and every test starts from the seed data. The device's clock and the stand-in's times keep
 * the zone of the seed's stores, so their opening hours and the dates the app shows agree.
 */
public class StartBackend implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(SignEndpoints.ZONE));
    BackendServer.start().reset();
    androidRetrofit();
  }

  /**
   * Retrofit picks its platform once, by the VM's name: on a phone (Dalvik) it delivers a Call's
   * callbacks on the main thread; on the JVM on OkHttp's thread, where the app's callbacks cannot
   * toast or touch views. So it is first loaded here while the VM calls itself what a phone's does.
   */
  private static void androidRetrofit() {
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, StartBackend.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }
}
