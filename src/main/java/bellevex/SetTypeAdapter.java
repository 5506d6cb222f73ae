/*
 * Deserializes an a instance into a HashSet for any Set target, ahead of CollectionTypeAdapter in
 * JsonDeserializer's list.
 */
package bellevex;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class SetTypeAdapter implements TypeDeserializer {

	@Override
	public final boolean supports(Class<?> clazz) {
		return Set.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object deserialize(Object json, Type type) {
		if (!json.getClass().equals(a.class)) {
			return null;
		}
	    	
    	a jsonArray = (a)json;
    	// A HashSet whatever Set type is declared; duplicates after deserialization collapse, so
    	// [1,1,2] gives two entries.
    	Collection<Object> collection = new HashSet<Object>(); 

    	// Unlike CollectionTypeAdapter, a raw Set is accepted and its elements are deserialized as
    	// Object.
    	Type itemType;
    	if (type instanceof ParameterizedType) {
    		itemType = ((ParameterizedType)type).getActualTypeArguments()[0];
    	} else {
    		itemType = Object.class;
    	}
    	
    	for (int i = 0; i < jsonArray.a(); ++i) {
    		Object object = jsonArray.a(i);
    		collection.add(JsonDeserializer.deserialize(object, itemType));
    	}
        return collection;
	}

}
