package bellevex;

import java.lang.reflect.Type;

/**
 * Turns parsed JSON (a value, org.json.alipay.a array or org.json.alipay.b object) into a value of
 * a Java type; JsonDeserializer asks each in turn.
 */
public interface TypeDeserializer {

    boolean supports(Class<?> clazz);

    /** The value for json as type, or null when this deserializer cannot make one. */
    Object deserialize(Object json, Type type);
}
