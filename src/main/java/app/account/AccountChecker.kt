package app.account

import app.http.executeRequest
import app.http.RetryClient

import com.bumptech.glide.d_2

import n8.r

import java.net.URLEncoder

import kotlin.coroutines.cancellation.CancellationException

class AccountChecker(@JvmField val retryClient: RetryClient) {

    /**
     * Any failure, network or parsing, is replaced by one fixed message, and the original cause is
     * dropped. A cancelled call stays cancelled.
     */
    suspend fun checkAccount(host: String, user: String, device: String): CheckUserModel {
        return try {
            // The user name is one path segment, its reserved characters percent-encoded.
            val response = requestAccount("$host/check/${URLEncoder.encode(user, "UTF-8").replace("+", "%20")}?deviceId=$device")
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw RuntimeException("Não conseguimos carregar os dados. O problema parece estar relacionado à URL ou ao servidor informado, e não ao aplicativo. Por favor, verifique suas configurações e tente novamente.")
        }
    }

    suspend fun requestAccount(url: String): CheckUserModel {
        // The flag lives on the shared client and is reset before every request.
        retryClient.canceled = false

        val response = (retryClient.executeRequest(url) as String)

        val json = d_2.p(response).g()

        // Unlike the fields below, username has no fallback, so its absence makes the call throw.
        val username = json.q("username").h()

        // Missing fields and JSON nulls both fall back to "null" or -1
        val expirationDate = json.q("expiration_date")?.takeIf { it !is r }?.h() ?: "null"
        val expirationDays = json.q("expiration_days")?.takeIf { it !is r }?.c() ?: -1
        val connectionCount = json.q("count_connections")?.takeIf { it !is r }?.c() ?: -1
        val connectionLimit = json.q("limit_connections")?.takeIf { it !is r }?.c() ?: -1

        return CheckUserModel(
            username,
            connectionCount,
            connectionLimit,
            expirationDate,
            expirationDays
        )
    }
}
