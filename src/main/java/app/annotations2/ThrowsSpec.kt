/*
 * Source-only annotation that lists exception classes on functions, accessors or constructors; the
 * compiler drops it.
 */
package app.annotations2

import kotlin.reflect.KClass

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CONSTRUCTOR
)
@Retention(AnnotationRetention.SOURCE)
annotation class ThrowsSpec(
    val exceptionClasses: Array<KClass<out Throwable>>
)
