// The vert.x-style accessors config.Auth/Server/DnsServer call on app.json.JsonObject (gson's
// JsonObject), each handed on to gson: put = addProperty, getString/getInteger = get(key) as a
// string/int, JSON null reading as null. getString's type follows the caller's expected type, as a
// Java String? would.
package config

import com.google.gson.JsonObject

fun JsonObject.put(key: String, value: String?) = addProperty(key, value)

fun JsonObject.put(key: String, value: Int) = addProperty(key, value)

@Suppress("UNCHECKED_CAST")
fun <T : String?> JsonObject.getString(key: String): T = get(key)?.takeUnless { it.isJsonNull }?.asString as T

fun JsonObject.getInteger(key: String): Int = get(key).asInt
