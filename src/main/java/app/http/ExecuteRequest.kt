package app.http

import okhttp3.Request
import okhttp3.internal.connection.RealCall

/**
 * Every attempt re-enters this block, so the canceled check runs again before each retry.
 */
internal suspend fun RetryClient.executeRequest(url: String): Any = execute {

    // Once the client has been canceled, no further request is made.
    if (canceled) return@execute ""

    val request = Request.Builder()
        .url(url)
        .build()

    // A new call is built on each attempt, since an OkHttp call can be executed only once.
    call = client.newCall(request)
    val execute = call!!.execute()
    // A null body throws here, which counts as a failed attempt and is retried.
    execute.body!!.string()
}
