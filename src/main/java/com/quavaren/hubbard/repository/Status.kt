/*
 * Outcome of a one-shot network action: Loading, Success, or Error whose message is null when no
 * user text exists.
 */
package com.quavaren.hubbard.repository

/**
 * Reusable representation of a network status.
 */
sealed class Status {
    object Loading : Status() {
        override fun toString(): String {
            return "Loading"
        }
    }
    object Success : Status() {
        override fun toString(): String {
            return "Success"
        }
    }
    data class Error(val message: String? = null) : Status()
}
