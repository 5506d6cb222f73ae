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
  }
}
