// Stand-in for com.google.gson.JsonArray under its minified name: a view of a gson JsonArray; u is
// its elements list (a live view of JsonArray.asList()). It is also json.JsonList.
package n8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class o_2 extends p_2 implements json.JsonList {
    public final List<p_2> u;

    public o_2() {
        this(new JsonArray());
    }

    o_2(JsonArray array) {
        super(array);
        List<JsonElement> elements = array.asList();
        this.u = new AbstractList<p_2>() {
            @Override
            public p_2 get(int index) {
                return of(elements.get(index));
            }

            @Override
            public int size() {
                return elements.size();
            }

            @Override
            public p_2 set(int index, p_2 value) {
                return of(elements.set(index, value.element));
            }

            @Override
            public void add(int index, p_2 value) {
                elements.add(index, value.element);
            }

            @Override
            public p_2 remove(int index) {
                return of(elements.remove(index));
            }
        };
    }

    @Override
    public Iterator<json.JsonNode> iterator() {
        return (Iterator) u.iterator();
    }
}
