package config

import app.json.JsonObject

data class Server(private var host: String,private var port: Int) {
  fun toJson(): JsonObject {
    val json = JsonObject()
    json.put("host", host)
    // The port is written as an integer and read back with getInteger.
    json.put("port",port)
    return json
  }
  companion object {
    suspend fun fromJson(jsonObject: JsonObject): Server{
      return Server(jsonObject.getString("host"), jsonObject.getInteger("port"))
    }
  }
}
