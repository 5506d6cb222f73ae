package app.optional

import java.util.Optional
import kotlin.jvm.functions.Function0 as Supplier

/**
 * Returns a sequence that yields value of this [Optional] or nothing if it does not contain any values.
 *
 *
 * The sequence returned terminates either when a single value is yielded, or immediately if the optional is empty.
 *
 * @see getOrNull
 */
@SinceKotlin("1.7")
fun <T> Optional<out T>.toSequence(): Sequence<T> =
    if (isPresent) sequenceOf(get()) else emptySequence()

/**
 * Returns the value of this [Optional] if it contains one, or else [defaultValue].
 *
 * @see getOrNull
 */
@SinceKotlin("1.7")
inline fun <R, T: R> Optional<T>.getOrElse(defaultValue: R): R =
    if (isPresent) get() else defaultValue

/**
 * Returns the value of this [Optional] if it contains one, or else the result of [defaultValue].
 */
@SinceKotlin("1.7")
inline fun <R, T: R> Optional<T>.getOrElseWith(defaultValue: Supplier<out R>): R =
    if (isPresent) get() else defaultValue.invoke()

/**
 * Returns the value if this [Optional] is present or `null` if not.
 */
@SinceKotlin("1.7")
inline fun <T> Optional<T>.getOrNull(): T? =
    orElse(null)

/**
 * Adds the value from this [Optional], if it contains a value, to the value [destination] collection. Otherwise nothing happens.
 */
@SinceKotlin("1.7")
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) {
        // Whether a value already in destination is added again depends on the collection, so a
        // Set stays unchanged.
        destination.add(get())
    }
    // The same destination is returned whether or not a value was added, so calls can be chained
    // on one collection.
    return destination
}

/**
 * Returns a list containing the value from this [Optional], if it is present, otherwise returns an empty list.
 */
@SinceKotlin("1.7")
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
fun <T : Any> Optional<out T>.toList(): List<T> =
    if (isPresent) listOf(get()) else emptyList()

/**
 * Returns a set containing the value from this [Optional], if it is present, otherwise returns an empty set.
 */
@SinceKotlin("1.7")
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
fun <T : Any> Optional<out T>.toSet(): Set<T> =
    if (isPresent) setOf(get()) else emptySet()
