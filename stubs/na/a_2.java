// Stand-in for kotlin.Function under its minified name: the marker every function type extends.
package na;

public interface a_2<R> extends kotlin.Function<R> {
}
