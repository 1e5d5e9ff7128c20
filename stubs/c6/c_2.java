// Stand-in for DynamiteModule.VersionPolicy.SelectionResult under its minified name: a local
// version, b remote version, c the selection (-1 local, 1 remote, 0 none).
package c6;

public final class c_2 {
    public int a;
    public int b;
    public int c;

    public c_2(int selection) {
        this.c = selection;
    }
}
