// The list of rotation entries rotate.RotationList.toSegments gives (missing from the first
// commit; nothing reads it further).
package segments;

public final class Segments {
    public Segments(String[] items) {
    }
}
