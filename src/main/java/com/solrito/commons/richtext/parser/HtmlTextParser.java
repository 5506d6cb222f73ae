/*
 * Turns HTML markup into styled Spanned text, and hands the tag handler given at construction to
 * the parser for tags it does not know itself. A static block looks once, at class load, for a
 * static three-argument fromHtml by reflection. parse uses that method when it was found.
 * Otherwise, or when the reflective call throws, it falls back to Html.fromHtml.
 */
package com.solrito.commons.richtext.parser;

import android.text.Html;
import android.text.Spanned;

import java.lang.reflect.Method;

public class HtmlTextParser implements TextParser {

    private static final String htmlClassName = "";

    private Html.TagHandler tagHandler;

    private static final Method fromHtmlMethod;

    static {
        Method m;
        try {
            m = Class.forName(htmlClassName)
                    .getMethod(
                            "fromHtml",
                            String.class, Html.ImageGetter.class, Html.TagHandler.class
                    );
        } catch (Exception e) {
            m = null;
        }
        fromHtmlMethod = m;
    }

    public HtmlTextParser(Html.TagHandler tagHandler) {
        this.tagHandler = tagHandler;
    }

    @Override
    public Spanned parse(String text) {
        if (fromHtmlMethod != null) {
            try {
                // The receiver is null because the method is static, and no image getter is
                // passed.
                return (Spanned) fromHtmlMethod.invoke(null, text, null, tagHandler);
            } catch (Exception e) {
                // ignore
            }
        }
        return Html.fromHtml(text, null, tagHandler);
    }
}
