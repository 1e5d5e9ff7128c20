// Stand-in for kotlin.Lazy under an invented name; na.LazyImpl is the one implementation.
package core;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
