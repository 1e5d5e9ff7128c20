// Stand-in for kotlin.jvm.functions.Function1 under an invented name (beside the first commit's
// app.messages markers).
package app.messages;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
