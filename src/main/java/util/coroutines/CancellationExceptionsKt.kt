/*
 * Aliases CancellationException to the JVM class and adds factory functions that attach a cause
 * through initCause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.coroutines

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.4")
public typealias CancellationException = java.util.concurrent.CancellationException

@SinceKotlin("1.4")
@InlineOnly
public inline fun CancellationException(message: String, cause: Throwable): CancellationException =
    CancellationException(message).also { it.initCause(cause) }

/**
 * A null cause gives both a null message and a null cause.
 */
@SinceKotlin("1.4")
@InlineOnly
public inline fun CancellationException(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).also { it.initCause(cause) }
