/*
 * Holds a host and port that are private, so toJson is their only way out; fromJson parses a JSON
 * string and reads the host and port keys back.
 */
package config

import app.json.JsonObject

data class Server(private var host: String,private var port: Int) {
  fun toJson(): JsonObject {
    val json = JsonObject()
    json.put("host", host)
    json.put("port",port)
    return json
  }
  companion object {
    fun fromJson(json: String): Server { val jsonObject = com.google.gson.JsonParser.parseString(json).asJsonObject
      return Server(jsonObject.getString("host"), jsonObject.getInteger("port"))
    }
  }
}
