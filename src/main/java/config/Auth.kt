/*
 * Holds login credentials and the v2rayUUID value; toJson writes them under username, password and
 * the snake_case key v2ray_uuid, and fromJson parses a JSON string and reads back those same three
 * keys.
 */
package config

import app.json.JsonObject

data class Auth(var username: String?, var password: String?, var v2rayUUID: String?) {
  fun toJson(): JsonObject {
    val json = JsonObject()
    json.put("username",username)
    json.put("password",password)
    json.put("v2ray_uuid",v2rayUUID)
    return json
  }

  companion object {
    fun fromJson(json: String): Auth { val jsonObject = com.google.gson.JsonParser.parseString(json).asJsonObject
      val username: String? = jsonObject.getString("username")
      val password: String? = jsonObject.getString("password")
      val v2rayUUID: String? = jsonObject.getString("v2ray_uuid")
      return Auth(username, password, v2rayUUID)
    }
  }
}
