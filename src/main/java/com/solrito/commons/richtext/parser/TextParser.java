package com.solrito.commons.richtext.parser;

import android.text.Spanned;

/**
 * Implementations turn a raw source string into styled text.
 */
public interface TextParser {

    /**
     * Parse the source text and convert to styled rich text format.
     * @param source the source text string to be parsed
     * @return the rich text format of a string
     */
    Spanned parse(String source);
}
