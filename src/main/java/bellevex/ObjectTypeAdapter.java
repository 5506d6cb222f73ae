/*
 * Identity adapter for types TypeUtils.isPrimitiveType accepts; both directions return the value
 * unchanged, which ends the recursion.
 */
package bellevex;

import java.lang.reflect.Type;

import typeutil.TypeUtils;

public final class ObjectTypeAdapter implements TypeDeserializer, TypeSerializer {

	@Override
	public final Object serialize(Object object) {
		return object;
	}
	
	@Override
	public final boolean supports(Class<?> clazz) {
		return TypeUtils.isPrimitiveType(clazz);
	}

	@Override
	public final Object deserialize(Object object, Type type) {
		return object;
	}

}
