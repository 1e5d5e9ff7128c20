// Stand-in for an unidentified minified library function that DispatchFunction's default branch
// (kind 17 and any kind without a case) applies to an fb.b_2. Which library and what it computes
// is not known, so it is not here: it fails rather than invent an answer.
// Nothing in the program reaches that branch.
package yc;

public final class a_2 {
    private a_2() {
    }

    public static Object a(fb.b_2 value) {
        throw new UnsupportedOperationException("unidentified library function yc.a_2.a");
    }
}
