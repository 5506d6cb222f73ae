/*
 * Converts Date values to and from epoch milliseconds, returning null for input it cannot read.
 */
package bellevex;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Dates: written as epoch milliseconds, read back from a number or numeric text.
 */
public final class DateTypeAdapter implements TypeDeserializer, TypeSerializer {

    @Override
    public boolean supports(Class<?> clazz) {
        return Date.class.isAssignableFrom(clazz);
    }

    @Override
    public Object serialize(Object object) {
        // A non-Date argument throws ClassCastException, so supports must be checked first.
        return ((Date) object).getTime();
    }

    @Override
    public Object deserialize(Object json, Type type) {
        if (json instanceof Number) {
            // A fractional number is truncated; 1500.9 becomes Date(1500).
            return new Date(((Number) json).longValue());
        }
        if (json instanceof String) {
            try {
                // Text is trimmed first, so " 1500 " parses, while "1.5e3" fails and yields null.
                return new Date(Long.parseLong(((String) json).trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
