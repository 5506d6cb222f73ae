/*
 * Converts a JSON number or numeric text into the requested boxed number type by way of
 * BigDecimal, and writes numbers unchanged.
 */
package bellevex;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import typeutil.TypeUtils;

/**
 * Numbers: read from a JSON number or numeric text into the wanted number type; written as they are.
 */
public final class NumberTypeAdapter implements TypeDeserializer, TypeSerializer {

    @Override
    public boolean supports(Class<?> clazz) {
        return Number.class.isAssignableFrom(clazz);
    }

    @Override
    public Object serialize(Object object) {
        return object;
    }

    @Override
    public Object deserialize(Object json, Type type) {
        if (!(json instanceof Number) && !(json instanceof String)) {
            return null;
        }
        BigDecimal value;
        try {
            // BigDecimal keeps full precision until the final narrowing; " 1e3 " trims and parses
            // to 1000, while "NaN" or "abc" returns null.
            value = new BigDecimal(json.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
        Class<?> clazz = TypeUtils.getRawType(type);
        // Narrowing truncates, then wraps: "3.9" as Integer gives 3, 3000000000 as Integer gives
        // -1294967296, 300 as Byte gives 44.
        if (clazz == Integer.class) return value.intValue();
        if (clazz == Long.class) return value.longValue();
        if (clazz == Double.class) return value.doubleValue();
        if (clazz == Float.class) return value.floatValue();
        if (clazz == Short.class) return value.shortValue();
        if (clazz == Byte.class) return value.byteValue();
        if (clazz == BigInteger.class) return value.toBigInteger();
        // Any other raw type, BigDecimal and Number included, gets the BigDecimal itself.
        return value;
    }
}
