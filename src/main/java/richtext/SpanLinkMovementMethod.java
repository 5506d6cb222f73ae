/*
 * Touch handler for TextViews that routes taps on LongClickSpan ranges to the span. On down it
 * selects the span's text; on up it calls onLongClick when more than DOUBLE_CLICK_INTERVAL ms have
 * passed since the last handled event, falling back to onClick when that returns false, and calls
 * onClick otherwise. lastClickTime is set on both down and up, so the interval measures how long
 * the finger was held. Other actions go to LinkMovementMethod.
 */
package richtext;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import span.LongClickSpan;

public class SpanLinkMovementMethod extends LinkMovementMethod {
    // 按下与抬起的间隔超过500毫秒时按长按处理
    private static final int DOUBLE_CLICK_INTERVAL = 500;
    private long lastClickTime = 0;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates become layout coordinates by removing padding and adding scroll,
            // then are mapped to a character offset.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // When spans overlap at the offset, only the first one returned is used.
            LongClickSpan[] link = buffer.getSpans(off, off, LongClickSpan.class);
            if (link.length != 0) {
                long currentClickTime = System.currentTimeMillis();
                LongClickSpan longClickSpan = link[0];
                int linkStartIndex = buffer.getSpanStart(longClickSpan);
                int linkEndIndex = buffer.getSpanEnd(longClickSpan);

                int leftIndex = layout.getOffsetToLeftOf(linkStartIndex);
                int rightIndex = layout.getOffsetToLeftOf(linkEndIndex + 1);// 使最后一个字符也可点击
                if (off >= leftIndex && off <= rightIndex) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Example: down at 1000 ms and up at 1600 ms gives 600 > 500, a long
                        // press; up at 1300 ms gives 300, a click.
                        if ((currentClickTime - lastClickTime) > DOUBLE_CLICK_INTERVAL) {
                            if (!longClickSpan.onLongClick(widget)) {
                                // 长按未被处理时按点击处理
                                longClickSpan.onClick(widget);
                            }
                        } else {
                            longClickSpan.onClick(widget);
                        }

                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer, linkStartIndex, linkEndIndex);
                    }
                    // Updated on down as well as up, so the next up measures from its own down.
                    lastClickTime = currentClickTime;
                    return true;
                } else {
                    // A touch outside the span's visible range clears the selection and leaves the
                    // event unconsumed.
                    Selection.removeSelection(buffer);
                    return false;
                }
            }
            Selection.removeSelection(buffer);
            return false;
        }
        // Moves, cancels and other actions keep LinkMovementMethod behaviour.
        return super.onTouchEvent(widget, buffer, event);
    }
}
