/*
 * Runs request lambdas with doubling backoff over one OkHttp client that logs full bodies and
 * gives up connecting or reading after ten seconds; request code sets and reads call and canceled.
 */
package app.http

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.Call
import okhttp3.logging.HttpLoggingInterceptor

class RetryClient {

    private val maxRetries = 10

    @JvmField var call: Call? = null
    @JvmField var canceled = false

    // Retries with a doubling delay; the exception of the last attempt is passed on.
    suspend fun execute(request: suspend () -> Any): Any {
        var delayLength = 300L // ms
        // Nine guarded tries and one final try make ten attempts, with waits doubling from 300 ms
        // to 76800 ms.
        for (attempt in 0 until maxRetries - 1) {
            try {
                return request()
            } catch (e: Exception) {
                delay(delayLength)
                delayLength *= 2
            }
        }

        return request()
    }

    val client = OkHttpClient().newBuilder()
        .addInterceptor(HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.BODY
        })
        .connectTimeout(10000L, TimeUnit.MILLISECONDS)
        .readTimeout(10000L, TimeUnit.MILLISECONDS)
        .build()
}
