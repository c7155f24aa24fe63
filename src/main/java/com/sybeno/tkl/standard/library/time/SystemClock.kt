/*
 * Gives the wall-clock time in epoch milliseconds through an instance that callers receive.
 */
package com.sybeno.tkl.standard.library.time

class SystemClock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
