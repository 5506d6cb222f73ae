/*
 * Casts to reach java.util.Map methods: getOrDefault returns the default only for an absent key,
 * and removeMapping removes only an exact key-value pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.maps

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.2")
@InlineOnly
public inline fun <K, V> Map<out K, V>.getOrDefault(key: K, defaultValue: V): V =
        (this as java.util.Map<K, V>).getOrDefault(key, defaultValue)

@SinceKotlin("1.2")
@InlineOnly
public inline fun <K, V> Map<out K, V>.removeMapping(key: K, value: V): Boolean =
        (this as MutableMap<K, V>).remove(key, value)
