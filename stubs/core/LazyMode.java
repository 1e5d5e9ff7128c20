// Stand-in for kotlin.LazyThreadSafetyMode under an invented name; na.LazyImpl maps it by name.
package core;

public enum LazyMode {
    SYNCHRONIZED,
    NONE
}
