/*
 * Stand-in for firebase-common's Firebase entry point (the receiver of the Kotlin extensions such as
 * Firebase.analytics); the real one needs a configured Firebase project that this build has not got.
 */
package com.google.firebase

object Firebase
