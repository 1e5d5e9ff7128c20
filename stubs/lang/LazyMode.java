// Stand-in for kotlin.LazyThreadSafetyMode under an invented name; na.LazyImpl maps it by name.
package lang;

public enum LazyMode {
    SYNCHRONIZED,
    NONE
}
