/*
 * A link span that keeps its URL, a UrlSpec that sets its look, and optional filters for click and
 * long click. On click, the click filter sees the URL first. When that filter is absent or rejects
 * the URL, the default URLSpan behaviour runs. Either way the click is then reported to the
 * SensorsData auto-track helper.
 */
package com.solrito.commons.richtext.spans;

import android.annotation.SuppressLint;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import filter.LongClickFilter;
import app.filter.StringFilter;

import com.solrito.commons.richtext.UrlSpec;

import span.LongClickSpan;

@SuppressLint("ParcelCreator")
public class LongClickableURLSpan extends URLSpan implements LongClickSpan {

    private final StringFilter clickHandler;
    private final LongClickFilter longClickHandler;
    private final UrlSpec linkSpec;

    public LongClickableURLSpan(final UrlSpec urlSpec) {
        this(urlSpec, null, null);
    }

    public LongClickableURLSpan(
            final UrlSpec urlSpec,
            final StringFilter clickHandler,
            final LongClickFilter longClickHandler
    ) {
        super(urlSpec.getUrl());
        this.clickHandler = clickHandler;
        this.linkSpec = urlSpec;
        this.longClickHandler = longClickHandler;
    }

    /**
     * The copy shares the same UrlSpec but drops both handlers, so it only opens the URL until it
     * is rebuilt with handlers.
     */
    public LongClickableURLSpan copy() {
        return new LongClickableURLSpan(linkSpec, null, null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View widget) {
        if (clickHandler == null || !clickHandler.accepts(getURL())) {
            super.onClick(widget);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public boolean onLongClick(final View widget) {
        // Returns false when no long-click filter is set or when the filter rejects the URL, which
        // leaves the long press unconsumed.
        return longClickHandler != null && longClickHandler.accepts(getURL());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the spec's color and underline fully replace the paint's default
        // link styling.
        ds.setColor(linkSpec.getColor());
        ds.setUnderlineText(linkSpec.isUnderline());
    }
}
