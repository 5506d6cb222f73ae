package internal.api

/**
 * Marks this as an internal Coil api.
 *
 * This is **not** part of the public & supported Coil library API, so it should not be used from
 * outside the `coil` package.
 *
 * No compatibility guarantees are provided.
 */
@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This is an internal Coil API that should not be used from outside of " +
        "the `coil` package. No compatibility guarantees are provided.",
)
/**
 * ERROR level stops compilation of any use without opt-in, and BINARY retention enforces this
 * across modules.
 */
annotation class InternalApi
