/*
 * A single predicate that decides whether a string value is accepted.
 */
package app.filter;

/**
 * 通用字符串过滤器
 */

public interface StringFilter {

    boolean accepts(String value);
}
