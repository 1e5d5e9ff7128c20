// Stand-in for the datatransport clocks under their merged minified name: kind 0 the wall clock,
// 1 the uptime clock.
package n5;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
