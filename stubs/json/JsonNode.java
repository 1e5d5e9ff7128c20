// Stand-in for com.google.gson.JsonElement under an invented name; n8.p_2 is the implementation.
package json;

public interface JsonNode {
    n8.s_2 asJsonObject();
}
