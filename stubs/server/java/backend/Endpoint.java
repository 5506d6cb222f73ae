package backend;

/**
 * One endpoint of the backend stand-in. Runs while holding the state's lock.
 * Return a {@link Reply}, or any other value (a JsonElement, a Map, a bean, null) to send it as
 * the data of a code-200 ApiResponse envelope.
 */
@FunctionalInterface
public interface Endpoint {
  Object answer(Request request, State state) throws Exception;
}
