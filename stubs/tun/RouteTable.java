// Stand-in for the tun library's route table: the ranges added, each included or excluded.
package tun;

import java.util.ArrayList;
import java.util.List;

public final class RouteTable {
    public final List<RouteRange> routes = new ArrayList<>();

    public void add(Route route, boolean include) {
        routes.add(new RouteRange(route, include));
    }

    /** The included (or the excluded) ranges as "address/prefix". */
    public List<String> list(boolean include) {
        List<String> out = new ArrayList<>();
        for (RouteRange range : routes) {
            if (range.include == include) {
                out.add(range.toString());
            }
        }
        return out;
    }
}
