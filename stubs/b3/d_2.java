// Stand-in for Play services' CancellationTokenSource under its merged minified name (kind 23, as
// LocationFragment builds it): v is its token.
package b3;

public final class d_2 {
    public final Object v;

    public d_2(int kind) {
        this.v = kind == 23 ? new d_2(0) : null;
    }
}
