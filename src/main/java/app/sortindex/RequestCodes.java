/*
 * Three int request codes plus a marker annotation with no elements, kept only in source.
 */
package app.sortindex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RequestCodes {
    public static final int CODE_FIRST = 123;
    public static final int CODE_SECOND = 132;
    public static final int CODE_THIRD = 321;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestCodeDef{
    }
}
