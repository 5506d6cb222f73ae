package bellevex;

/**
 * Turns a Java value into what JsonSerializer writes (a plain value, a List or a Map); JsonSerializer
 * asks each in turn.
 */
public interface TypeSerializer {

    boolean supports(Class<?> clazz);

    /** The JSON-ready form of object, or null when this serializer cannot make one. */
    Object serialize(Object object);
}
