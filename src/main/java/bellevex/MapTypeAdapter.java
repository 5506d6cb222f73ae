/*
 * Converts maps to and from JSON objects, with keys always as text and each value handed to
 * JsonSerializer or JsonDeserializer. Serializing builds a new HashMap; deserializing accepts only
 * an instance of b and returns a HashMap keyed by text.
 */
package bellevex;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.alipay.b;

/**
 * Maps: written with their values normalised (keys as text), read from a JSON object whose values
 * are turned into the map's value type.
 */
public final class MapTypeAdapter implements TypeDeserializer, TypeSerializer {

    @Override
    public boolean supports(Class<?> clazz) {
        return Map.class.isAssignableFrom(clazz);
    }

    @Override
    public Object serialize(Object object) {
        Map<String, Object> json = new HashMap<String, Object>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
            // String.valueOf turns keys into text, so Integer 1 and String "1" land on one key and
            // whichever comes later in iteration wins; a null key becomes "null".
            json.put(String.valueOf(entry.getKey()), JsonSerializer.normalize(entry.getValue()));
        }
        return json;
    }

    @Override
    public Object deserialize(Object json, Type type) {
        // The class must be exactly b; a subclass or any other value gives null.
        if (!json.getClass().equals(b.class)) {
            return null;
        }
        b jsonObject = (b) json;
        // Values default to Object; for Map<String, Integer> the second type argument, Integer, is
        // used instead. Keys stay Strings whatever the declared key type.
        Type valueType = Object.class;
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length == 2) {
                valueType = args[1];
            }
        }
        // A HashMap keeps no key order.
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<?> keys = jsonObject.a();
        while (keys.hasNext()) {
            String key = String.valueOf(keys.next());
            map.put(key, JsonDeserializer.deserialize(jsonObject.a(key), valueType));
        }
        return map;
    }
}
