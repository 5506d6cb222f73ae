/*
 * Source-only marker annotation for fields and value parameters; it has no members.
 */
package app.annotation

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class FieldParamMarkerB
