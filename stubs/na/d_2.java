// Stand-in for kotlin.LazyThreadSafetyMode under its minified name; na.LazyImpl maps it by name.
package na;

public enum d_2 {
    SYNCHRONIZED,
    NONE
}
