/*
 * A runtime-retained annotation for fields and methods that carries one int, so reflection can
 * read it while the app runs.
 */
package com.telriren.android.sdk.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigField {
    int value();
}
