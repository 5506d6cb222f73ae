package util.bitops

/**
 * Opt-in requirement marker that may only be placed on annotation classes.
 */
@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@Target(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR
)
/**
 * Allowed only on annotation classes; any use without opt-in fails compilation.
 */
@SinceKotlin("1.3")
public annotation class ExperimentalBitOps
