/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package com.solrito.commons.bean.order;

public final class OrderPlaceholder {
}
