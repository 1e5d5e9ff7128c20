// Stand-in for kotlin.LazyThreadSafetyMode under an invented name; na.LazyImpl maps it by name.
package na;

public enum LazyMode {
    SYNCHRONIZED,
    NONE
}
