package com.solrito.xcloud.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.xcloud.app.helper.PageJumper;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program: the backend stand-in (started by backend.StartBackend before Robolectric
 * creates the Application from the manifest), then the launcher activity, and follows the app as a
 * new user would (accepts the consent and notice dialogs, waits out the splash, skips the guide)
 * until MainActivity (skipping the feature guide MainActivity opens). Each screen's visible texts are printed and a screenshot saved in
 * target/screenshots/.
 *
 * <p>Then, optionally (system properties, in this order):
 * <pre>
 *   -Dopen.tab=N        MainActivity tab N (ActivityNavigator.openMainTab)
 *   -Dopen.page=ID      page id through the app's router (PageJumper -> ActivityNavigator.jumpByJumpBean)
 *   -Dopen.url=URL      an H5 page in WebActivity (ActivityNavigator.openWebPage)
 *   -Dopen.do="STEP;STEP..."  steps a user takes, each followed to the screen it opens:
 *        tab:N | page:ID | url:URL | tap:ID_NAME_OR_TEXT | type:ID_NAME=TEXT | wait:SECONDS | back
 *        in type:, {sms} is the SMS code the backend sent to the mobile number typed last
 * </pre>
 * Run: mvn -q test -Dtest=LaunchApp [-Dopen.tab=2]
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
  private static final String MAIN = "com.solrito.xcloud.app.MainActivity";
  private static final String NAVIGATOR = "com.solrito.xcloud.app.utils.ActivityNavigator";
  /** What a new user taps when the start waits: accept in a dialog; else skip (splash, guide). */
  private static final String[] ACCEPT = {"btn_enter"};
  private static final String[] SKIP = {"tv_jump", "btn_guide_enter", "v_jump"};
  /** Where the device is, for the location stand-in, unless -Damap.location gives another place. */
  private static final String POSITION = "31.2237,121.4453,上海市,上海市,静安区,南京西路,1号,310106,021";

  private final File shots = new File(System.getProperty("screenshots.dir", "target/screenshots"));
  private BackendServer server;
  private Application app;
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private int screen;
  private int callsShown;
  private String lastMobile = "";
  private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());

  @Test
  public void launch() throws Exception {
    server = BackendServer.start();
    app = RuntimeEnvironment.getApplication();
    if (System.getProperty("amap.location") == null) System.setProperty("amap.location", POSITION);
    shots.mkdirs();
    File[] old = shots.listFiles((d, n) -> n.endsWith(".png"));
    for (File f : old == null ? new File[0] : old) f.delete();
    System.out.println("application: " + app.getClass().getName() + ", backend: " + server.baseUrl());

    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) {
      System.out.println("stopped: the manifest names no launcher activity");
      return;
    }
    main.setClassName(app, found.get(0).activityInfo.name);
    if (open(main)) follow(true);

    List<String> steps = new ArrayList<>();
    if (System.getProperty("open.tab") != null) steps.add("tab:" + System.getProperty("open.tab"));
    if (System.getProperty("open.page") != null) steps.add("page:" + System.getProperty("open.page"));
    if (System.getProperty("open.url") != null) steps.add("url:" + System.getProperty("open.url"));
    for (String s : System.getProperty("open.do", "").split(";")) if (!s.trim().isEmpty()) steps.add(s.trim());
    for (String step : steps) {
      if (stack.isEmpty()) break;
      System.out.println("-- " + step);
      try {
        if (!step(step)) break;
      } catch (IllegalStateException e) {
        System.out.println("stopped: " + e.getMessage());
        break;
      }
    }
    System.out.println("reached: " + (stack.isEmpty() ? "nothing" : stack.peek().get().getClass().getName()));
  }

  /** Opens what the app starts, screen by screen; at the start also taps ACCEPT / SKIP when the app waits. */
  private void follow(boolean starting) throws Exception {
    for (int moves = 0; moves < 20 && !stack.isEmpty(); moves++) {
      Intent next = nextStarted(false);
      if (starting && next == null && top().getClass().getName().equals(MAIN)) return;
      if (starting && next == null && tap(ACCEPT, true)) continue;
      if (next == null) next = nextStarted(true);
      if (next != null) {
        if (!open(next)) return;
        continue;
      }
      if (!(starting && tap(SKIP, false))) return; // the screen waits for the user
      if (top().isFinishing() && (next = nextStarted(false)) == null) back(); // skipped: back to the one under it
      else if (next != null && !open(next)) return;
    }
  }

  private boolean step(String step) throws Exception {
    int colon = step.indexOf(':');
    String kind = colon < 0 ? step : step.substring(0, colon);
    String arg = colon < 0 ? "" : step.substring(colon + 1);
    switch (kind) {
      case "tab":
        navigate("openMainTab", new Class<?>[] {Context.class, int.class}, top(), Integer.parseInt(arg));
        break;
      case "page":
        CommonJumpBean bean = new CommonJumpBean(); // a native page, as a CMS floor or H5 hands it on
        bean.setPageType(1);
        bean.setPageId(Integer.parseInt(arg));
        PageJumper.JumpLauncher.dispatch(top(), bean, new Bundle(), null);
        break;
      case "url":
        navigate("openWebPage", new Class<?>[] {Context.class, String.class, String.class}, top(), "", arg);
        break;
      case "tap":
        if (!tap(new String[] {arg}, true) && !tap(new String[] {arg}, false)) {
          System.out.println("nothing to tap: " + arg);
          return false;
        }
        break;
      case "type":
        type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        break;
      case "wait":
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg)));
        break;
      case "back":
        top().onBackPressed();
        break;
      default:
        System.out.println("unknown step: " + step);
        return false;
    }
    Intent next = nextStarted(!kind.equals("type"));
    if (next != null) {
      if (open(next)) follow(false);
    } else {
      if (top().isFinishing()) back();
      if (!stack.isEmpty()) show();
    }
    return true;
  }

  private Activity top() {
    return stack.peek().get();
  }

  /** The next activity the app started; with wait, first lets up to 4 s pass (splash countdown). */
  private Intent nextStarted(boolean wait) {
    server.settle();
    Intent next = shadowOf(app).getNextStartedActivity();
    for (int s = 0; wait && next == null && s < 4; s++) {
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
      server.settle();
      next = shadowOf(app).getNextStartedActivity();
    }
    return next;
  }

  @SuppressWarnings("unchecked")
  private boolean open(Intent intent) {
    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) { // the system's prompt: allow
      for (ActivityController<? extends Activity> c : stack) {
        ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        if (asked == null || !answered.add(asked)) continue;
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        System.out.println("allowed: " + String.join(", ", asked.requestedPermissions));
        c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        server.settle();
      }
      return true;
    }
    String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    if (name == null) {
      ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
      if (info == null) {
        System.out.println("stopped: no activity answers " + intent);
        return false;
      }
      name = info.activityInfo.name;
    }
    Class<? extends Activity> cls;
    try {
      cls = (Class<? extends Activity>) Class.forName(name);
    } catch (ClassNotFoundException e) {
      System.out.println("stopped: " + name + " is not in the build yet");
      return false;
    }
    try {
      ActivityController<? extends Activity> task = null; // a singleTask activity comes back to the top (onNewIntent)
      for (ActivityController<? extends Activity> c : stack) {
        if (c.get().getClass() == cls && !c.get().isFinishing() && app.getPackageManager().getActivityInfo(
            c.get().getComponentName(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) task = c;
      }
      while (task != null && stack.peek() != task) back();
      ActivityController<? extends Activity> previous = stack.peek();
      if (previous != null && previous.get().getClass() == cls && !previous.get().isFinishing()) {
        previous.newIntent(intent);
      } else {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        if (previous != null) {
          previous.pause().stop();
          if (previous.get().isFinishing()) {
            previous.destroy();
            stack.pop();
          }
        }
        stack.push(c);
      }
    } catch (Throwable e) {
      Throwable root = e;
      while (root.getCause() != null) root = root.getCause();
      System.out.println("stopped: " + name + " failed to open: " + root);
      for (StackTraceElement t : root.getStackTrace()) {
        if (t.getClassName().startsWith("com.solrito") || t.getClassName().startsWith("app.")) System.out.println("    at " + t);
      }
      return false;
    }
    server.settle();
    show();
    return true;
  }

  /** Finishes the top activity and brings back the one under it. */
  private void back() {
    ActivityController<? extends Activity> gone = stack.pop();
    gone.pause().stop().destroy();
    if (!stack.isEmpty()) stack.peek().restart().resume();
  }

  private void navigate(String method, Class<?>[] types, Object... args) throws Exception {
    try {
      Class.forName(NAVIGATOR).getMethod(method, types).invoke(null, args);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(NAVIGATOR + " is not in the build yet");
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(NAVIGATOR + "." + method + " failed: " + e.getCause(), e.getCause());
    }
  }

  /** Taps the first shown view with one of these id names (or texts): in a dialog, or in the activity. */
  private boolean tap(String[] names, boolean inDialogs) {
    List<View> roots = new ArrayList<>();
    if (inDialogs) {
      for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.add(d.getWindow().getDecorView());
    } else {
      roots.add(top().getWindow().getDecorView());
    }
    for (String name : names) {
      for (View root : roots) {
        View v = find(root, name);
        if (v != null) {
          System.out.println("tap: " + name);
          v.performClick();
          server.settle();
          return true;
        }
      }
    }
    return false;
  }

  private void type(String idName, String text) {
    if (text.contains("{sms}")) text = text.replace("{sms}", String.valueOf(server.state().smsCodes.get(lastMobile)));
    if (text.matches("1\\d{10}")) lastMobile = text;
    View v = find(top().getWindow().getDecorView(), idName);
    if (v instanceof EditText) {
      ((EditText) v).setText(text);
      System.out.println("typed in " + idName + ": " + text);
    } else {
      System.out.println("no text field " + idName);
    }
  }

  private View find(View root, String name) {
    int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
    View v = id == 0 ? null : root.findViewById(id);
    if (v == null) v = withText(root, name);
    return v != null && v.isShown() ? v : null;
  }

  private static View withText(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = withText(((ViewGroup) v).getChildAt(i), text);
        if (found != null) {
          while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
          return found;
        }
      }
    }
    return null;
  }

  /** Prints the top screen's visible texts (and its dialogs'), the calls the backend answered, and saves screenshots. */
  private void show() {
    Activity a = top();
    String name = String.format("%02d-%s", ++screen, a.getClass().getSimpleName());
    System.out.println("== screen " + name + " (" + a.getClass().getName() + ")");
    List<String> calls = server.calls();
    if (calls.size() > callsShown) System.out.println("   backend calls: " + calls.subList(callsShown, calls.size()));
    callsShown = calls.size();
    texts(a.getWindow().getDecorView(), "   ");
    save(a.getWindow().getDecorView(), name);
    int n = 0;
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (!d.isShowing()) continue;
      System.out.println("   dialog " + (++n) + ":");
      texts(d.getWindow().getDecorView(), "     ");
      save(d.getWindow().getDecorView(), name + "-dialog" + n);
    }
  }

  private static void texts(View v, String indent) {
    if (!v.isShown()) return;
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      if (t.getText().length() > 0) System.out.println(indent + t.getText());
      else if (t instanceof EditText && t.getHint() != null) System.out.println(indent + "[" + t.getHint() + "]");
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
    }
  }

  private void save(View decor, String name) {
    int w = decor.getWidth(), h = decor.getHeight();
    if (w == 0 || h == 0) return;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File out = new File(shots, name + ".png");
    try (FileOutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
      System.out.println("   screenshot: " + out.getPath());
    } catch (Exception e) {
      System.out.println("   no screenshot: " + e);
    }
  }
}
