// Stand-in for com.google.firebase.encoders.FieldDescriptor: a named field.
package encoder;

public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
