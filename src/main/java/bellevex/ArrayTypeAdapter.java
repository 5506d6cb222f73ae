/*
 * Converts Java arrays to lists for output and rebuilds typed arrays from an a instance. Each
 * element goes back through JsonSerializer.normalize or JsonDeserializer.deserialize, so nested
 * arrays and objects are handled recursively.
 */
package bellevex;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public final class ArrayTypeAdapter implements TypeDeserializer, TypeSerializer {

	@Override
	public final Object serialize(Object value) {
		// Reflective Array access lets one path cover primitive and object arrays alike; a nested
		// array becomes a nested list.
		int length = Array.getLength(value);
		List<Object> json = new ArrayList<Object>();
		for (int i = 0; i < length; ++i) {
			json.add(JsonSerializer.normalize(Array.get(value, i)));
		}
		return json; 
	}
	
	@Override
	public final boolean supports(Class<?> clazz) {
		return clazz.isArray();
	}

	@Override
	public final Object deserialize(Object json, Type type) {
		// Exact class match: subclasses of a are refused. A null result lets JsonDeserializer
		// try the next adapter.
		if (!json.getClass().equals(a.class)) {
			return null;
		}
    	a jsonArray = (a)json;

    	// Only a plain Class has a component type, so a GenericArrayType such as List<String>[] is
    	// refused before the cast below.
    	if (type instanceof GenericArrayType) {
    		throw new IllegalArgumentException("Does not support generic array!");
    	}
    	
    	Class<?> clazz = ((Class<?>)type).getComponentType();
    	int length = jsonArray.a();
    	// For an int[] target the component is int, so Array.newInstance builds an int[] and
    	// Array.set unboxes each deserialized element.
    	Object array = Array.newInstance(clazz, length);
    	for (int i = 0; i < length; ++i) {
    		Object object = jsonArray.a(i);
    		Array.set(array, i, JsonDeserializer.deserialize(object, clazz));
    	}
        return array;
	}

}
