/*
 * Rewrites the links in a SpannableStringBuilder in place, following LinkOptions. process first
 * checks for a MarkerSpan, which marks text that holds cloned spans, and passes that flag to
 * convertUrlSpans. Cloned LongClickableURLSpans are rebuilt with the handlers from the options.
 * Plain URLSpans become LongClickableURLSpans when options.clickable is zero or more, and all
 * URLSpans are stripped when it is negative. The int that process returns comes from applyExtras,
 * which gives 0 for every input.
 */
package com.solrito.commons.richtext.parser;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.solrito.commons.richtext.LinkOptions;
import com.solrito.commons.richtext.UrlSpec;
import com.solrito.commons.richtext.spans.LongClickableURLSpan;

public class SpanProcessor {

    /**
     * An empty type used only as a tag: hasMarkers checks whether one sits anywhere in the text to
     * choose the cloned-span path.
     */
    public static class MarkerSpan {

    }

    private void clearMarkers(final SpannableStringBuilder spannable) {
        int len = spannable.length();
        MarkerSpan[] markers = spannable.getSpans(0, len, MarkerSpan.class);
        if (markers != null && markers.length > 0) {
            for (MarkerSpan marker : markers) {
                spannable.removeSpan(marker);
            }
        }
    }

    private void convertUrlSpans(
            final SpannableStringBuilder spannable,
            final LinkOptions options,
            final boolean containsClonedSpans
    ) {

        // Cloned text only rewraps spans that are already of the long-clickable type and gives
        // them the current click and long-click handlers, since copies made by
        // LongClickableURLSpan.copy carry none.
        if (containsClonedSpans) {
            final LongClickableURLSpan[] spans = spannable.getSpans(
                    0, spannable.length(), LongClickableURLSpan.class
            );
            if (spans == null || spans.length <= 0) {
                return;
            }
            for (final LongClickableURLSpan span : spans) {
                replaceUrlSpan(spannable, options, span);
            }
        } else if (options.clickable >= 0) {
            // getSpans with URLSpan.class also matches LongClickableURLSpan, which is a subclass,
            // so existing long-clickable links are rebuilt here too.
            final URLSpan[] spans = spannable.getSpans(
                    0, spannable.length(), URLSpan.class
            );
            final int len = spans == null ? 0 : spans.length;
            for (int i = 0; i < len; i += 1) {
                replaceUrlSpan(spannable, options, spans[i]);
            }
        } else {
            // A negative clickable value leaves the text unlinked: the spans go, but the
            // characters they covered stay.
            final URLSpan[] spans = spannable.getSpans(
                    0, spannable.length(), URLSpan.class
            );
            final int len = spans == null ? 0 : spans.length;
            for (int i = 0; i < len; i += 1) {
                spannable.removeSpan(spans[i]);
            }
        }
    }

    private boolean hasMarkers(final SpannableStringBuilder spannable) {
        int len = spannable.length();
        MarkerSpan[] markers = spannable.getSpans(0, len, MarkerSpan.class);
        return markers != null && markers.length > 0;
    }

    private void replaceUrlSpan(
            final SpannableStringBuilder spannable,
            final LinkOptions options,
            final URLSpan span) {
        // Start and end must be read before removeSpan, because a detached span has no position
        // left and getSpanStart would return -1.
        final int s = spannable.getSpanStart(span);
        final int e = spannable.getSpanEnd(span);
        spannable.removeSpan(span);

        final String url = span.getURL();
        final UrlSpec linkSpec = new UrlSpec(url);
        final LongClickableURLSpan linkSpan = new LongClickableURLSpan(linkSpec,
                options.clickHandler, options.longClickHandler);
        // The new span covers the same range, for example 4 to 10, with exclusive flags so that
        // text inserted at either edge is not linked.
        spannable.setSpan(linkSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public int process(
            final SpannableStringBuilder spannable,
            final LinkOptions options
    ) {
        boolean containsClonedSpans = hasMarkers(spannable);
        convertUrlSpans(spannable, options, containsClonedSpans);
        return applyExtras(spannable, options, containsClonedSpans);
    }

    private int applyExtras(
            final SpannableStringBuilder spannable,
            final LinkOptions options,
            final boolean containsClonedSpans
    ) {
        return 0;
    }
}
