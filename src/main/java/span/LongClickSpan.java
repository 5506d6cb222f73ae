package span;

import android.view.View;

/**
 * A clickable span that also takes long clicks; SpanLinkMovementMethod finds these spans under a
 * touch and calls them.
 */
public interface LongClickSpan {

    void onClick(View widget);

    /** True when the long click was handled; otherwise the movement method treats it as a click. */
    boolean onLongClick(View widget);
}
