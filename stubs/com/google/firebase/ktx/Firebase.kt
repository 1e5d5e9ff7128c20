// Stand-in for com.google.firebase.ktx.Firebase, the receiver of the Kotlin accessors
// (Firebase.analytics).
package com.google.firebase.ktx

object Firebase
