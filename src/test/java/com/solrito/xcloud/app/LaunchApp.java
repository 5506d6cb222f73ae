package com.solrito.xcloud.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.xcloud.app.helper.PageJumper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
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
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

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
 *        tab:N | page:ID | url:URL | tap:ID_NAME_OR_TEXT[#N] | type:ID_NAME=TEXT | enter:ID_NAME
 *        | scroll[:ID_NAME_OR_TEXT] | deny | wait:SECONDS | back
 *        and what outside hosts do: js:METHOD(ARGS) (the H5 page's script), push:JSON (the push
 *        service), wechat:launch=EXT | wechat:auth=CODE (the WeChat app)
 *        in type:, {sms} is the SMS code the backend sent to the mobile number typed last
 *   -Dwechat.installed=true   WeChat is installed on the device for this run
 * </pre>
 * Only what a person can see is printed and can be tapped (shown, with a size, partly inside the
 * window, in the windows of the activity in front, its dialogs first); each toast the app shows is printed, and each analytics event the app hands the
 * SensorsData SDK (as "analytics: EVENT").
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
  private static final String WECHAT = "com.tencent.mm";
  /** Where the device is, for the location stand-in, unless -Damap.location gives another place. */
  private static final String POSITION = "31.2237,121.4453,上海市,上海市,静安区,南京西路,1号,310106,021";

  private final File shots = new File(System.getProperty("screenshots.dir", "target/screenshots"));
  private BackendServer server;
  private Application app;
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private int screen;
  private int callsShown;
  private String lastMobile = "";
  private int toastsShown;
  /** The analytics events the SDK took since the last screen was shown (the SDK's thread adds). */
  private final List<String> events = Collections.synchronizedList(new ArrayList<>());
  private int pushes;
  /** Set by the step deny: the system's permission prompts are refused until the step after the next. */
  private boolean denyNext;
  private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
  /** Started activities not opened yet, oldest first. */
  private final Deque<Intent> started = new ArrayDeque<>();
  /** The downloads the app handed to the system's DownloadManager that the system has carried out. */
  private final Set<Long> downloaded = new HashSet<>();
  /** Activities under a translucent one: paused, not stopped, since they still show through it. */
  private final Set<Activity> covered = Collections.newSetFromMap(new IdentityHashMap<>());

  @Test
  public void launch() throws Exception {
    server = BackendServer.start();
    app = RuntimeEnvironment.getApplication();
    if (System.getProperty("amap.location") == null) System.setProperty("amap.location", POSITION);
    if (Boolean.getBoolean("wechat.installed")) {
      PackageInfo wechat = new PackageInfo();
      wechat.packageName = WECHAT;
      shadowOf(app.getPackageManager()).installPackage(wechat);
    }
    shots.mkdirs();
    File[] old = shots.listFiles((d, n) -> n.endsWith(".png"));
    for (File f : old == null ? new File[0] : old) f.delete();
    System.out.println("application: " + app.getClass().getName() + ", backend: " + server.baseUrl());
    // a phone's package manager names the folder of the app's native libraries; Robolectric leaves it unset
    app.getApplicationInfo().nativeLibraryDir = app.getDir("lib", 0).getPath();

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
      boolean denying = denyNext; // deny holds for the one step after it
      try {
        if (!step(step)) break;
        if (denying) denyNext = false;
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
        String url = arg.contains("://") ? arg : server.baseUrl() + arg; // a path: a page of the backend stand-in
        navigate("openWebPage", new Class<?>[] {Context.class, String.class, String.class}, top(), "", url);
        break;
      case "tap": {
        int hash = arg.lastIndexOf('#');
        boolean nth = hash > 0 && arg.substring(hash + 1).matches("\\d+");
        View v = reach(nth ? arg.substring(0, hash) : arg, nth ? Integer.parseInt(arg.substring(hash + 1)) : 1, roots(true, true));
        if (v == null) return false;
        click(v, arg);
        break;
      }
      case "type":
        if (!type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1))) return false;
        break;
      case "enter":
        if (!enter(arg)) return false;
        break;
      case "scroll":
        if (!scroll(arg)) return false;
        break;
      case "js":
        if (!js(arg)) return false;
        break;
      case "push":
        push(JsonParser.parseString(arg).getAsJsonObject());
        break;
      case "wechat":
        if (!wechat(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1))) return false;
        break;
      case "deny":
        denyNext = true;
        return true;
      case "wait":
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg)));
        break;
      case "pick": // the album or camera the app started hands back a picture, as on a device
        if (!pick()) return false;
        break;
      case "back": // the back key goes to the window on top: a dialog, else the activity (and the pop-up holding its focus)
        View window = roots(true, true).get(0);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        break;
      default:
        System.out.println("unknown step: " + step);
        return false;
    }
    systemDownloads();
    Intent next = nextStarted(!kind.equals("type") && !kind.equals("push"));
    if (next != null) {
      if (open(next)) follow(false);
    } else {
      if (top().isFinishing()) back();
      if (!stack.isEmpty()) show();
    }
    return true;
  }

  /**
   * The system's part of a download the app enqueued (Robolectric's DownloadManager only keeps the
   * request): fetches the request's URL (from the backend stand-in), writes the file where the
   * request names, reports it complete and sends DOWNLOAD_COMPLETE, as a device's download service.
   */
  private void systemDownloads() throws Exception {
    ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    for (long id = 0; id < 64; id++) {
      DownloadManager.Request request = manager.getRequest(id);
      if (request == null || !downloaded.add(id)) continue;
      ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
      File file = new File(shadow.getDestination().getPath());
      try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
        byte[] body = in.readAllBytes();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
        shadow.setTotalSize(body.length);
        shadow.setBytesSoFar(body.length);
        shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        System.out.println("system download: " + shadow.getUri() + " -> " + file.getName() + " (" + body.length + " bytes)");
      } catch (IOException e) {
        shadow.setStatus(DownloadManager.STATUS_FAILED);
        System.out.println("system download failed: " + shadow.getUri() + ": " + e);
      }
      app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
      shadowOf(getMainLooper()).idle();
      server.settle();
    }
  }

  private Activity top() {
    return stack.peek().get();
  }

  /** The next activity the app started; with wait, first lets up to 4 s pass (splash countdown). */
  private Intent nextStarted(boolean wait) {
    server.settle();
    Intent next = nextInOrder();
    for (int s = 0; wait && next == null && s < 4; s++) {
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
      server.settle();
      next = nextInOrder();
    }
    return next;
  }

  /** The activities the app started, in the order it started them (Robolectric hands out the latest first). */
  private Intent nextInOrder() {
    List<Intent> newer = new ArrayList<>();
    for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) newer.add(0, i);
    started.addAll(newer);
    return started.poll();
  }

  @SuppressWarnings("unchecked")
  private boolean open(Intent intent) {
    if (Intent.ACTION_VIEW.equals(intent.getAction()) && "application/vnd.android.package-archive".equals(intent.getType())) {
      System.out.println("the system's package installer is asked to install " + intent.getData());
      show();
      return true;
    }
    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) { // the system's prompt: allow
      for (ActivityController<? extends Activity> c : stack) {
        ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        if (asked == null || !answered.add(asked)) continue;
        int[] results = new int[asked.requestedPermissions.length];
        if (denyNext) {
          Arrays.fill(results, PackageManager.PERMISSION_DENIED);
          shadowOf(app).denyPermissions(asked.requestedPermissions);
        } else {
          shadowOf(app).grantPermissions(asked.requestedPermissions);
        }
        System.out.println((denyNext ? "denied: " : "allowed: ") + String.join(", ", asked.requestedPermissions));
        ReflectionHelpers.setField(c.get(), "mHasCurrentPermissionsRequest", false); // answered, as the system clears it
        boolean front = c == stack.peek(); // the prompt came over it: paused, answered, then back in front
        if (front) c.pause();
        c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        if (front) c.resume();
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
          previous.pause();
          if (translucent(c.get()) && !previous.get().isFinishing()) covered.add(previous.get());
          else for (ActivityController<? extends Activity> under : stack) if (covered.remove(under.get()) || under == previous) under.stop();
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

  /**
   * Answers the app's ask for a picture (the picture selector's album or camera, started for a
   * result) as the device would: a small PNG file in the app's cache, handed back as the chosen,
   * compressed picture; the selector's own screen is closed first.
   */
  private boolean pick() throws Exception {
    ShadowActivity.IntentForResult asked = null;
    for (ShadowActivity.IntentForResult r; (r = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
      if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().startsWith("com.luck.picture")) asked = r;
    }
    if (asked == null) {
      System.out.println("nothing asks for a picture");
      return false;
    }
    while (top().getClass().getName().startsWith("com.luck.picture")) back();
    File picture = new File(app.getCacheDir(), "picked.png");
    Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xFF018CD7);
    try (FileOutputStream os = new FileOutputStream(picture)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    LocalMedia media = new LocalMedia();
    media.setPath(picture.getPath());
    media.setRealPath(picture.getPath());
    media.setAndroidQToPath(picture.getPath());
    media.setCompressPath(picture.getPath());
    media.setCompressed(true);
    media.setMimeType("image/png");
    media.setSize(picture.length());
    System.out.println("picked: " + picture.getPath());
    shadowOf(top()).receiveResult(asked.intent, Activity.RESULT_OK,
        PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    server.settle();
    return true;
  }

  /** Finishes the top activity and brings back the one under it (started again unless it showed through). */
  private void back() {
    ActivityController<? extends Activity> gone = stack.pop();
    gone.pause().stop().destroy();
    if (stack.isEmpty()) return;
    if (!covered.remove(stack.peek().get())) stack.peek().restart();
    stack.peek().resume();
  }

  /** Whether the activity's theme makes its window translucent, so the activity under it shows through. */
  private static boolean translucent(Activity a) {
    TypedArray theme = a.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
    boolean translucent = theme.getBoolean(0, false);
    theme.recycle();
    return translucent;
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

  /**
   * Taps the first view a person can see with one of these id names (or texts): in a dialog, or in
   * the activity; names that are there but not seen are printed.
   */
  private boolean tap(String[] names, boolean inDialogs) {
    List<View> roots = roots(inDialogs, !inDialogs);
    for (String name : names) {
      View v = find(name, 1, roots);
      if (v != null) {
        click(v, name);
        return true;
      }
    }
    for (String name : names) for (View root : roots) if (!matches(root, name).isEmpty()) System.out.println("not visible: " + name);
    return false;
  }

  /** A finger's tap: it lands on the view and goes to the clickable view holding it. */
  private void click(View v, String name) {
    System.out.println("tap: " + name);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
    server.settle();
  }

  private boolean type(String idName, String text) {
    if (text.contains("{sms}")) text = text.replace("{sms}", String.valueOf(server.state().smsCodes.get(lastMobile)));
    if (text.matches("1\\d{10}")) lastMobile = text;
    View v = reach(idName, 1, roots(true, true));
    if (v == null) return false;
    if (!(v instanceof EditText)) {
      System.out.println("no text field " + idName);
      return false;
    }
    ((EditText) v).setText(text);
    ((EditText) v).setSelection(text.length()); // the cursor stays after what was typed
    System.out.println("typed in " + idName + ": " + text);
    return true;
  }

  /**
   * The keyboard's action key in a field: the action the field declares (search, go, done ...),
   * else the Enter key. As on a phone, an action other than next, previous or done that no
   * editor-action listener takes is handed on as the Enter key.
   */
  private boolean enter(String idName) {
    View v = reach(idName, 1, roots(true, true));
    if (v == null) return false;
    if (!(v instanceof EditText)) {
      System.out.println("no text field " + idName);
      return false;
    }
    EditText field = (EditText) v;
    int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
    System.out.println("enter in " + idName);
    Object editor = ReflectionHelpers.getField(field, "mEditor");
    Object input = editor == null ? null : ReflectionHelpers.getField(editor, "mInputContentType");
    TextView.OnEditorActionListener listener = input == null ? null : ReflectionHelpers.getField(input, "onEditorActionListener");
    if (action == EditorInfo.IME_ACTION_NEXT || action == EditorInfo.IME_ACTION_PREVIOUS || action == EditorInfo.IME_ACTION_DONE) {
      field.onEditorAction(action);
    } else if (action <= EditorInfo.IME_ACTION_NONE || listener == null || !listener.onEditorAction(field, action, null)) {
      field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
      field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
    server.settle();
    return true;
  }

  /**
   * A finger's swipe up over the screen's scrolling view (the biggest one a person sees): one
   * screen on, or with a name, screen by screen until that view is seen or the end is reached.
   */
  private boolean scroll(String name) {
    for (int swipes = 0; swipes < 30; swipes++) {
      if (!name.isEmpty() && find(name, 1, roots(true, true)) != null) return true;
      View root = null, scroller = null;
      Rect area = new Rect(), r = new Rect();
      for (View candidate : roots(true, true)) {
        for (View v : all(candidate, new ArrayList<>())) {
          if ((v.canScrollVertically(1) || v.canScrollVertically(-1)) && visible(v) && v.getGlobalVisibleRect(r)
              && r.width() * r.height() > area.width() * area.height()) {
            scroller = v;
            area.set(r);
          }
        }
        if (scroller != null) {
          root = candidate;
          break;
        }
      }
      if (scroller == null) {
        System.out.println("nothing scrolls here");
        return false;
      }
      boolean more = scroller.canScrollVertically(1);
      swipe(root, area.centerX(), area.bottom - 10, area.top + 10);
      System.out.println("scrolled " + scroller.getClass().getSimpleName());
      if (name.isEmpty()) return true;
      if (!more && !scroller.canScrollVertically(1)) break;
    }
    System.out.println("not visible: " + name + " (scrolled to the end)");
    return false;
  }

  private void swipe(View root, int x, int fromY, int toY) {
    long t = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
    for (int i = 1; i <= 10; i++) {
      root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10f, 0));
    }
    // the finger rests before it lifts, so the list stops there instead of flinging on
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x, toY, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, toY, 0));
    shadowOf(getMainLooper()).idle();
    server.settle();
  }

  /**
   * The H5 page's script calls METHOD(ARGS) (JS literals) on the "android" object the page's
   * WebView was given, on the WebView's bridge thread; what it posts to the main thread runs after.
   */
  private boolean js(String call) throws Exception {
    WebView web = null;
    for (View v : all(top().getWindow().getDecorView(), new ArrayList<>())) if (v instanceof WebView && web == null) web = (WebView) v;
    Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface("android");
    if (bridge == null) {
      System.out.println("no page with the android bridge here");
      return false;
    }
    String method = call.substring(0, call.indexOf('(')).trim();
    JsonArray args = JsonParser.parseString("[" + call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')) + "]").getAsJsonArray();
    for (Method m : bridge.getClass().getMethods()) {
      if (!m.getName().equals(method) || m.getParameterCount() != args.size() || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
      Object[] values = new Object[args.size()];
      for (int i = 0; i < values.length; i++) {
        JsonElement a = args.get(i);
        Class<?> type = m.getParameterTypes()[i];
        values[i] = a.isJsonNull() ? null : type == int.class ? a.getAsInt() : type == long.class ? a.getAsLong()
            : type == double.class ? a.getAsDouble() : type == boolean.class ? a.getAsBoolean() : a.isJsonPrimitive() ? a.getAsString() : a.toString();
      }
      Object[] result = new Object[1];
      Thread thread = new Thread(() -> {
        try {
          result[0] = m.invoke(bridge, values);
        } catch (InvocationTargetException e) {
          result[0] = "threw " + e.getCause();
        } catch (IllegalAccessException e) {
          result[0] = "threw " + e;
        }
      }, "JavaBridge");
      thread.start();
      thread.join(10_000);
      System.out.println("js: " + call + (m.getReturnType() == void.class && result[0] == null ? "" : " -> " + result[0]));
      shadowOf(getMainLooper()).idle();
      server.settle();
      return true;
    }
    System.out.println("the android bridge has no method " + method + " taking " + args.size());
    return false;
  }

  /**
   * The push service hands a message to the app's push receiver (the manifest's
   * JPushMessageReceiver), as the system delivers it: {"kind": "message" (in-app message) |
   * "notification" (arrived) | "opened" (its notification tapped), "title", "content",
   * "contentType", "extras": {...}}.
   */
  private void push(JsonObject push) throws Exception {
    String kind = push.has("kind") ? push.get("kind").getAsString() : "notification";
    boolean message = kind.equals("message");
    Intent intent = new Intent(message ? JPushInterface.ACTION_MESSAGE_RECEIVED : kind.equals("opened")
        ? JPushInterface.ACTION_NOTIFICATION_OPENED : JPushInterface.ACTION_NOTIFICATION_RECEIVED);
    intent.putExtra(JPushInterface.EXTRA_MSG_ID, String.valueOf(++pushes));
    if (push.has("title")) intent.putExtra(message ? JPushInterface.EXTRA_TITLE : JPushInterface.EXTRA_NOTIFICATION_TITLE, push.get("title").getAsString());
    if (push.has("content")) intent.putExtra(message ? JPushInterface.EXTRA_MESSAGE : JPushInterface.EXTRA_ALERT, push.get("content").getAsString());
    if (push.has("contentType")) intent.putExtra(JPushInterface.EXTRA_CONTENT_TYPE, push.get("contentType").getAsString());
    if (push.has("extras")) intent.putExtra(JPushInterface.EXTRA_EXTRA, push.get("extras").toString());
    for (ActivityInfo r : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
      Class<?> receiver = Class.forName(r.name);
      if (!JPushMessageReceiver.class.isAssignableFrom(receiver)) continue;
      System.out.println("push " + kind + " to " + receiver.getSimpleName());
      ((BroadcastReceiver) receiver.getDeclaredConstructor().newInstance()).onReceive(app, intent);
    }
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // a banner stays for seconds: seen at once
    server.settle();
  }

  /**
   * The WeChat app opens the app's WXEntryActivity: with a message whose extMsg is EXT (launch), or
   * with its answer to the sign-in request the app sent it (auth: an auth code).
   */
  private boolean wechat(String kind, String value) {
    Bundle extras = new Bundle();
    if (kind.equals("launch")) {
      ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
      req.message = new WXMediaMessage(new WXAppExtendObject());
      req.message.messageExt = value;
      req.toBundle(extras);
    } else if (kind.equals("auth")) {
      SendAuth.Resp resp = new SendAuth.Resp();
      resp.errCode = BaseResp.ErrCode.ERR_OK;
      resp.code = value;
      resp.toBundle(extras);
    } else {
      System.out.println("unknown step: wechat:" + kind);
      return false;
    }
    String content = "weixin://sendreq?appid=" + app.getPackageName();
    Intent intent = new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXEntryActivity")
        .putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", WECHAT)
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, WECHAT));
    System.out.println("WeChat opens the app: " + kind + " " + value);
    return open(intent);
  }

  /**
   * The windows to look in: the shown dialogs of the activity in front (topmost first), then that
   * activity. As on a phone, an activity's dialogs lie under any activity started over it.
   */
  private List<View> roots(boolean dialogs, boolean activity) {
    List<View> roots = new ArrayList<>();
    if (dialogs) {
      List<Dialog> shown = shownDialogs(top());
      Collections.reverse(shown);
      for (Dialog d : shown) roots.add(d.getWindow().getDecorView());
    }
    if (activity) roots.add(top().getWindow().getDecorView());
    return roots;
  }

  /**
   * The dialogs on screen, each once, in the order first shown: Robolectric lists a dialog again
   * each time it is shown, and a DialogFragment shows its dialog again when its activity comes back
   * to the front (after the feature guide, say), which is still the one dialog.
   */
  private static List<Dialog> shownDialogs(Activity front) {
    Set<Dialog> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    List<Dialog> shown = new ArrayList<>();
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      Context c = d.getContext(); // the activity whose window the dialog's belongs to, if any
      while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
      if (d.isShowing() && (c == front || !(c instanceof Activity)) && seen.add(d)) shown.add(d);
    }
    return shown;
  }

  /** The n-th view a person can see with this id name or text; else null and prints why (for steps). */
  private View reach(String name, int n, List<View> roots) {
    View v = find(name, n, roots);
    if (v != null) return v;
    boolean exists = false; // here, or in a window beneath: the activities under the front one and their dialogs
    for (View root : roots) exists |= !matches(root, name).isEmpty();
    for (ActivityController<? extends Activity> c : stack) {
      exists |= !matches(c.get().getWindow().getDecorView(), name).isEmpty();
      for (Dialog d : shownDialogs(c.get())) exists |= !matches(d.getWindow().getDecorView(), name).isEmpty();
    }
    System.out.println((exists ? "not visible: " : "nothing to tap: ") + name + (n > 1 ? "#" + n : ""));
    return null;
  }

  /** The n-th (from 1) view a person can see with this id name or text, in these windows in order. */
  private View find(String name, int n, List<View> roots) {
    for (View root : roots) {
      for (View v : matches(root, name)) if (visible(v) && --n == 0) return v;
    }
    return null;
  }

  private List<View> matches(View root, String name) {
    int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
    List<View> found = new ArrayList<>();
    for (View v : all(root, new ArrayList<>())) {
      if ((id != 0 && v.getId() == id) || (v instanceof TextView && name.contentEquals(((TextView) v).getText()))) found.add(v);
    }
    return found;
  }

  /** The view and all views inside it, in drawing order. */
  private static List<View> all(View v, List<View> out) {
    out.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
    }
    return out;
  }

  /** What a person can see: shown, with a size, and at least partly inside the window. */
  private static boolean visible(View v) {
    return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect());
  }

  /** Prints the top screen's visible texts (and its dialogs'), the calls the backend answered, and saves screenshots. */
  private void show() {
    Activity a = top();
    ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo(); // the system: the app's task is in front
    task.topActivity = a.getComponentName();
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    String name = String.format("%02d-%s", ++screen, a.getClass().getSimpleName());
    System.out.println("== screen " + name + " (" + a.getClass().getName() + ")");
    List<String> calls = server.calls();
    if (calls.size() > callsShown) System.out.println("   backend calls: " + calls.subList(callsShown, calls.size()));
    callsShown = calls.size();
    texts(a.getWindow().getDecorView(), "   ");
    List<View> layers = new ArrayList<>(); // the activities showing through translucent ones over them, lowest first
    for (ActivityController<? extends Activity> c : stack) {
      layers.add(0, c.get().getWindow().getDecorView());
      if (!translucent(c.get())) break;
    }
    save(layers, name);
    List<Toast> toasts = shadowOf(app).getShownToasts();
    for (Toast t : toasts.subList(Math.min(toastsShown, toasts.size()), toasts.size())) {
      String text = ReflectionHelpers.getField(shadowOf(t), "text");
      if (text != null) System.out.println("   toast: " + text);
      else if (t.getView() != null) for (View v : all(t.getView(), new ArrayList<>())) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("   toast: " + ((TextView) v).getText());
      }
    }
    toastsShown = toasts.size();
    synchronized (events) {
      for (String e : events) System.out.println("   analytics: " + e);
      events.clear();
    }
    // The SDK is started by MainActivity; until then this reaches its empty stand-in, which drops it.
    com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance()
        .setTrackEventCallBack((event, properties) -> {
          events.add(event);
          return true; // the event is kept, as without the callback
        });
    int n = 0;
    for (Dialog d : shownDialogs(a)) {
      System.out.println("   dialog " + (++n) + ":");
      texts(d.getWindow().getDecorView(), "     ");
      save(Collections.singletonList(d.getWindow().getDecorView()), name + "-dialog" + n);
    }
  }

  private static void texts(View v, String indent) {
    if (!v.isShown()) return;
    if (v instanceof TextView && visible(v)) {
      TextView t = (TextView) v;
      if (t.getText().length() > 0) System.out.println(indent + t.getText());
      else if (t instanceof EditText && t.getHint() != null) System.out.println(indent + "[" + t.getHint() + "]");
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
    }
  }

  /** Saves the windows drawn one over the other, the last (the one in front) giving the size. */
  private void save(List<View> windows, String name) {
    View decor = windows.get(windows.size() - 1);
    int w = decor.getWidth(), h = decor.getHeight();
    if (w == 0 || h == 0) return;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    for (View window : windows) window.draw(canvas);
    File out = new File(shots, name + ".png");
    try (FileOutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
      System.out.println("   screenshot: " + out.getPath());
    } catch (Exception e) {
      System.out.println("   no screenshot: " + e);
    }
  }
}
