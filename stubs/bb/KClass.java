// Stand-in for kotlin.reflect.KClass under an invented name.
package bb;

public interface KClass<T> extends kotlin.reflect.KClass<T> {
}
