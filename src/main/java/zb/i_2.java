// The content object the server models make (s4.a_2): kind 0 for the TLS models, 1 for SSH, 2 for
// V2Ray. The first commit shows nothing else of it.
package zb;

public final class i_2 extends s4.a_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
