// Stand-in for kotlinx.coroutines.Dispatchers under an invented name: a = Dispatchers.Default.
package jb;

public final class Dispatchers {
    public static final pb.d_2 a = new pb.d_2();

    private Dispatchers() {
    }
}
