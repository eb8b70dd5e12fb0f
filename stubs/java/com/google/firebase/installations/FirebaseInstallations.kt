/*
 * Stand-in for Firebase Installations, which needs the Firebase backend and a configured Firebase
 * project that this build has not got. It hands out one installation id per process, made on this
 * device, through a completed Play services Task as the real API does.
 */
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    /**
     * New each process; the real installation id is kept across app launches.
     */
    private val installationId = UUID.randomUUID().toString().replace("-", "")

    val id: Task<String> get() = Tasks.forResult(installationId)

    companion object {
        private val default by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = default
    }
}
