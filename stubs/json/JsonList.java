// Stand-in for com.google.gson.JsonArray under an invented name; n8.o_2 is the implementation.
package json;

public interface JsonList extends JsonNode, Iterable<JsonNode> {
}
