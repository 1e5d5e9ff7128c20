// The list of rotation entries rotate.RotationList.toSegments gives (missing from the first
// commit; nothing reads it further).
package segments;

public final class Segments {
    public final String[] items;

    public Segments(String[] items) {
        this.items = items;
    }
}
