/*
 * Empty package-private class with no fields or methods.
 */
package com.telriren.android.net;

class Placeholder {
}
