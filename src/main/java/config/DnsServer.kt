/*
 * Pairs a primary and a secondary DNS address; toJson writes them under the keys dns1 and dns2,
 * and fromJson parses a JSON string and reads back those keys.
 */
package config

import app.json.JsonObject

data class DnsServer(var dns1: String,var dns2: String){
  fun toJson(): JsonObject {
    val json = JsonObject()
    json.put("dns1", dns1)
    json.put("dns2",dns2)
    return json
  }
  companion object {
    fun fromJson(json: String): DnsServer { val jsonObject = com.google.gson.JsonParser.parseString(json).asJsonObject
      return DnsServer(jsonObject.getString("dns1"), jsonObject.getString("dns2"))
    }
  }
}
