// Stand-in for kotlin.jvm.functions.Function2 under an invented name (beside the first commit's
// app.messages markers).
package app.messages;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
