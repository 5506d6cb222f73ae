/*
 * Holds integer codes under Codes; CODE_TWO is derived from CODE_ONE, so it equals 2.
 */
package com.app.commons.config

interface ConstantsHolder {
    object Codes {
        const val CODE_ONE = 0x1
        const val CODE_TWO = CODE_ONE + 1
    }
}
