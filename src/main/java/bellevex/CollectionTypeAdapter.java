/*
 * Serializes any Iterable into a list of normalized elements and rebuilds Collection types from an
 * a instance. deserialize picks a concrete instance through createCollection, then deserializes
 * each element against the first type argument via JsonDeserializer, so element types nest
 * recursively. In JsonDeserializer's registry SetTypeAdapter comes before this adapter, so Set
 * targets are offered to it first.
 */
package bellevex;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import org.json.alipay.a;

import typeutil.TypeUtils;

public final class CollectionTypeAdapter implements TypeDeserializer, TypeSerializer {

	@Override
	public final Object serialize(Object value) {
		Iterable<?> collection = (Iterable<?>)value;
		List<Object> json = new ArrayList<Object>();
		for (Object object : collection) {
			json.add(JsonSerializer.normalize(object));
		}
		return json; 
	}

	/**
	 * Chooses a concrete instance for the declared raw type; the type argument is read only for
	 * EnumSet.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static Collection<Object> createCollection(Class<?> clazz, Type type) {

		Collection<Object> collection = null;

		// AbstractCollection is matched by identity first, because AbstractCollection can hold a
		// HashSet and would otherwise take the HashSet branch.
		if (clazz == AbstractCollection.class) {
			collection = new ArrayList<Object>();
		} else if (clazz.isAssignableFrom(HashSet.class)) {
			collection = new HashSet<Object>();
		} else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
			collection = new LinkedHashSet<Object>();
		} else if (clazz.isAssignableFrom(TreeSet.class)) {
			collection = new TreeSet<Object>();
		} else if (clazz.isAssignableFrom(ArrayList.class)) {
			collection = new ArrayList<Object>();
		} else if (clazz.isAssignableFrom(EnumSet.class)) {
			Type itemType;
			// EnumSet.noneOf needs the element class, taken from the first type argument.
			if (type instanceof ParameterizedType) {
				itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
			} else {
				itemType = Object.class;
			}
			collection = (Collection) EnumSet.noneOf((Class<Enum>) itemType);
		} else {
			// Any other type, such as a concrete custom collection, needs an accessible no-arg
			// constructor; any failure becomes IllegalArgumentException.
			try {
				collection = (Collection<Object>) (clazz.newInstance());
			} catch (Exception e) {
				throw new IllegalArgumentException("create instane error, class " + clazz.getName());
			}
		}

		return collection;

	}
	
	@Override
	public final boolean supports(Class<?> clazz) {
		return Collection.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object deserialize(Object json, Type type) {
		// Exact class check as in ArrayTypeAdapter; null lets the next registered deserializer
		// try.
		if (!json.getClass().equals(a.class)) {
			return null;
		}
		
		Class<?> rawType = TypeUtils.getRawType(type);
    	a jsonArray = (a)json;
    	Collection<Object> collection = createCollection(rawType, type);

    	// The element type comes from the first type argument, so a raw type such as List is
    	// refused.
    	if (!(type instanceof ParameterizedType)) {
    		throw new IllegalArgumentException("Does not support the implement for generics.");
    	}
    	
        Type itemType = ((ParameterizedType)type).getActualTypeArguments()[0];
    	// Elements are deserialized recursively, so List<List<Integer>> builds its inner lists
    	// through this same adapter.
    	for (int i = 0; i < jsonArray.a(); ++i) {
    		Object object = jsonArray.a(i);
    		collection.add(JsonDeserializer.deserialize(object, itemType));
    	}
        return collection;
	}
	

}
