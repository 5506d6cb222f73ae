/*
 * A value-producing task whose compute may throw any Throwable, including errors.
 */
package com.telriren.android.probe.device.provider;

public interface ThrowingCallable {
	Object compute() throws Throwable;
}
