// Stand-in for firebase-analytics-ktx's Firebase.analytics accessor on the default app.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import firebase.DefaultApp

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(DefaultApp.getInstance().applicationContext)
