// Stand-in for Play services' Task: complete, handed to each listener at once.
package com.google.android.gms.tasks

class Task<T>(val result: T?) {
    val isSuccessful get() = result != null

    fun addOnCompleteListener(listener: OnCompleteListener<T>) = apply { listener.onComplete(this) }
}
