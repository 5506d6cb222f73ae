package com.solrito.commons.richtext;

import app.filter.StringFilter;
import filter.LongClickFilter;

/**
 * How SpanProcessor treats the links of a rich text: clickable &gt;= 0 turns them into
 * LongClickableURLSpans carrying the two handlers, a negative value strips them.
 */
public class LinkOptions {
    public int clickable = 0;
    public StringFilter clickHandler;
    public LongClickFilter longClickHandler;
}
