/*
 * Marker annotation with no members for fields, kept only in source.
 */
package app.annotations2

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented

annotation class FieldDoc
