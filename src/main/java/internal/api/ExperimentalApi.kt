/*
 * Opt-in marker: any use of an API annotated with it, without opting in, produces a compiler
 * warning.
 */
package internal.api

@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalApi
