/*
 * Marker annotation with no members for functions, constructors, accessors and classes, kept only
 * in source.
 */
package app.annotations2

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented

annotation class ApiDoc
