/*
 * Marker annotation with no members for functions and property getters or setters, kept only in
 * source.
 */
package app.annotations2

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class MethodDoc
