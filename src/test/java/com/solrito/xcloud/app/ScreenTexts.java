package com.solrito.xcloud.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import com.solrito.commons.utils.ClickFilter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The texts a screen shows, for the screen tests: lists are laid out first so their rows exist; the
 * shown view with a text; the app's static tap guards cleared.
 */
public final class ScreenTexts {
    private ScreenTexts() {
    }

    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof RecyclerView) layOut(child);
                out.addAll(texts(child));
            }
        }
        return out;
    }

    /** The first shown TextView with this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * ClickFilter's last accepted tap and ButterKnife's debounce flag are static and outlive a test
     * here (Robolectric's clock starts again, an earlier test's re-enabling post is dropped with its
     * views): a tap of an earlier test must not swallow this test's taps.
     */
    public static void clearTapGuards() {
        try {
            Field last = ClickFilter.class.getDeclaredField("lastQuickClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
