// Stand-in for Firebase's FirebaseInstanceId: a token generated once per process.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import java.util.UUID

class InstanceIdResult(val token: String)

object FirebaseInstanceId {
    private val token = UUID.randomUUID().toString()

    val instanceId get() = Task(InstanceIdResult(token))

    fun getInstance() = this
}
