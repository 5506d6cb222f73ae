/*
 * Declares an empty class with no members or behaviour.
 */
package com.solrito.xcloud.alert

class AlertDialogConstants
