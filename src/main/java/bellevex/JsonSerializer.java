/*
 * Turns Java values into text. normalize reduces a value through the ordered SERIALIZERS list to
 * primitives, lists and maps; toJson then renders the result with b.d, a or b according to its
 * kind. Adapters call normalize for nested elements, so whole object graphs are reduced
 * recursively.
 */
package bellevex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.a;
import org.json.alipay.b;

import typeutil.TypeUtils;

public final class JsonSerializer {

	/**
	 * First supporting serializer with a non-null result wins; no SetTypeAdapter is registered
	 * here, so sets go through CollectionTypeAdapter.
	 */
	public static List<TypeSerializer> SERIALIZERS = new ArrayList<TypeSerializer>();

	static {
		SERIALIZERS.add(new ObjectTypeAdapter());
		SERIALIZERS.add(new NumberTypeAdapter());
		SERIALIZERS.add(new EnumTypeAdapter());
		SERIALIZERS.add(new MapTypeAdapter());
		SERIALIZERS.add(new CollectionTypeAdapter());
		SERIALIZERS.add(new ArrayTypeAdapter());
		SERIALIZERS.add(new DateTypeAdapter());
	}

	@SuppressWarnings("unchecked")
	public static String toJson(Object object) {
		
		if (object == null) {
			return null;
		}
		object = normalize(object);
		if (TypeUtils.isPrimitiveType(object.getClass())) {
			return b.d(object.toString());
		}
		// Arrays and collections come back from normalize as ArrayList, which is why this branch
		// can cast to List.
		if (Collection.class.isAssignableFrom(object.getClass())) {
			List<Object> list = (List<Object>)object;
			a jsonArray = new a(list);
			return jsonArray.toString();
		}
		if (Map.class.isAssignableFrom(object.getClass())) {
			Map<Object, Object> map = (Map<Object, Object>)object;
			b jsonObject = new b(map);
			return jsonObject.toString();
		}
		
		// Reached when the normalized value is neither primitive, Collection nor Map.
		throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
	}
	
    public static Object normalize(final Object object) {
        if (object == null) {
            return null;
        } else {
            // Null input returns null; a non-null value with no supporting serializer giving a
            // non-null result throws IllegalArgumentException.
            for (final TypeSerializer serializer : SERIALIZERS) {
                final Class<?> clazz = object.getClass();
                if (serializer.supports(clazz)) {
                    final Object instance = serializer.serialize(object);
                    if (instance != null) {
                        return instance;
                    }
                }
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }
	
}
