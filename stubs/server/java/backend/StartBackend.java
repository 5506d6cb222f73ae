package backend;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before it creates the Application of each test (registered in
 * META-INF/services), so the app's base URL property points at the stand-in from the very first
 * call, and every test starts from the seed data.
 */
public class StartBackend implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    BackendServer.start().reset();
  }
}
