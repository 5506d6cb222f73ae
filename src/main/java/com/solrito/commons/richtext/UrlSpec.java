package com.solrito.commons.richtext;

/**
 * A link of a rich text: its URL and how it is drawn (colour, underline).
 */
public class UrlSpec {
    private static final int DEFAULT_COLOR = 0xFF4078C0;

    private final String url;
    private int color = DEFAULT_COLOR;
    private boolean underline = true;

    public UrlSpec(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getColor() {
        return color;
    }

    public boolean isUnderline() {
        return underline;
    }
}
