// Stand-in for kotlin.Lazy under its minified name; na.LazyImpl is the one implementation.
package na;

public interface c_2<T> extends kotlin.Lazy<T> {
}
