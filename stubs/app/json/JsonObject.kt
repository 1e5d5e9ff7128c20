// Stand-in for a vert.x-style JsonObject under an invented name: gson's JsonObject itself, with the
// put/getString/getInteger accessors the config classes call in stubs/config/JsonObjectAccessors.kt.
package app.json

typealias JsonObject = com.google.gson.JsonObject
