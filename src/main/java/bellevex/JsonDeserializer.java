/*
 * Turns text into Java values: parseJson wraps the text in a or b according to its outer brackets,
 * and deserialize walks the ordered DESERIALIZERS list, returning the first non-null result from
 * an adapter that supports the raw type. Adapters call back into deserialize for nested elements.
 */
package bellevex;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b;

import typeutil.TypeUtils;

public final class JsonDeserializer {

	/**
	 * Order matters because earlier adapters win, e.g. SetTypeAdapter precedes
	 * CollectionTypeAdapter. The list is public and mutable, so changes affect every caller.
	 */
	public static List<TypeDeserializer> DESERIALIZERS = new ArrayList<TypeDeserializer>();

	static {
		DESERIALIZERS.add(new ObjectTypeAdapter());
		DESERIALIZERS.add(new NumberTypeAdapter());
		DESERIALIZERS.add(new EnumTypeAdapter());
		DESERIALIZERS.add(new MapTypeAdapter());
		DESERIALIZERS.add(new SetTypeAdapter());
		DESERIALIZERS.add(new CollectionTypeAdapter());
		DESERIALIZERS.add(new ArrayTypeAdapter());
		DESERIALIZERS.add(new DateTypeAdapter());
	}

	@SuppressWarnings("unchecked")
	public static final <T> T deserialize(Object json, Type type) {
		Class<?> clazz = TypeUtils.getRawType(type);
        for (TypeDeserializer deserializer : DESERIALIZERS) {
            if (deserializer.supports(clazz)) {
                Object instance = deserializer.deserialize(json, type);
                if (instance != null) {
                    return (T) instance;
                }
            }
        }
        // Null when no adapter supports the type or every supporting one returned null.
        return null;
	}
	
	public static final Object parseJson(String text, Type type) {
		// Null or empty text yields null; whitespace-only text such as "  " trims to "" and is
		// passed to deserialize as a string.
		if (null == text || text.length() == 0) {
			return null;
		}
		text = text.trim();
		Object json = null;
		// Only the first and last characters after trimming choose a or b. Anything else is
		// handed to deserialize as the raw string.
		if (text.startsWith("[") && text.endsWith("]")){
			json = new a(text);
		} else if (text.startsWith("{") && text.endsWith("}")) {
			json = new b(text);
		} else {
			return deserialize(text, type);
		}
		return deserialize(json, type);
	}

}
