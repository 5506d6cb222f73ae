/*
 * Gives Byte and Short the bitwise and, or, xor and inv operations: each widens its operands to
 * Int, applies the Int operator and truncates the result back. The suppression allows the
 * stdlib-internal InlineOnly annotation to be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.bitops

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.1")
@InlineOnly
public inline fun Byte.and(other: Byte): Byte = toInt().and(other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline fun Short.and(other: Short): Short = toInt().and(other.toInt()).toShort()

@SinceKotlin("1.1")
@InlineOnly
public inline fun Byte.or(other: Byte): Byte = toInt().or(other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline fun Short.or(other: Short): Short = toInt().or(other.toInt()).toShort()

@SinceKotlin("1.1")
@InlineOnly
public inline fun Byte.xor(other: Byte): Byte = toInt().xor(other.toInt()).toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline fun Short.xor(other: Short): Short = toInt().xor(other.toInt()).toShort()

/**
 * Example: the byte 0x0F widens to 15, inv gives -16, and truncating that yields the byte 0xF0.
 */
@SinceKotlin("1.1")
@InlineOnly
public inline fun Byte.inv(): Byte = toInt().inv().toByte()

@SinceKotlin("1.1")
@InlineOnly
public inline fun Short.inv(): Short = toInt().inv().toShort()
