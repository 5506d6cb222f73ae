/*
 * Converts enum constants to and from their declared names, returning null for anything it cannot
 * match.
 */
package bellevex;

import java.lang.reflect.Type;

import typeutil.TypeUtils;

/**
 * Enums: written as their constant's name, read back from it.
 */
public final class EnumTypeAdapter implements TypeDeserializer, TypeSerializer {

    @Override
    public boolean supports(Class<?> clazz) {
        return Enum.class.isAssignableFrom(clazz);
    }

    @Override
    public Object serialize(Object object) {
        // Uses name() rather than toString(), so an overridden toString does not change the
        // written form.
        return ((Enum<?>) object).name();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object deserialize(Object json, Type type) {
        if (!(json instanceof String)) {
            return null;
        }
        try {
            // Matching is exact and case-sensitive; "red" for a constant RED ends in the catch and
            // yields null.
            return Enum.valueOf((Class<? extends Enum>) TypeUtils.getRawType(type), (String) json);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
