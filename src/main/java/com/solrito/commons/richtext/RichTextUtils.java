package com.solrito.commons.richtext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.solrito.commons.richtext.parser.HtmlTextParser;
import com.solrito.commons.richtext.parser.SpanProcessor;

import app.filter.StringFilter;
import richtext.ListTagHandler;
import richtext.SpanLinkMovementMethod;

/**
 * Shows an HTML text in a TextView with tappable links:
 * {@code RichTextUtils.from(html).setOnUrlClickListener(url -> ...).into(textView)}.
 */
public class RichTextUtils {
    private final String source;
    private final LinkOptions options = new LinkOptions();

    private RichTextUtils(String source) {
        this.source = source;
    }

    public static RichTextUtils from(String source) {
        return new RichTextUtils(source);
    }

    /** The listener gets a tapped link's URL; returning false lets the link open as usual. */
    public RichTextUtils setOnUrlClickListener(StringFilter listener) {
        options.clickHandler = listener;
        return this;
    }

    public void into(TextView textView) {
        Spanned spanned = new HtmlTextParser(new ListTagHandler(textView))
                .parse(source == null ? "" : source);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        new SpanProcessor().process(text, options);
        textView.setText(text);
        textView.setMovementMethod(new SpanLinkMovementMethod());
    }
}
