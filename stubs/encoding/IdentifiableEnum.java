// Stand-in for firebase-encoders' NumberedEnum: an enum written as its number.
package encoding;

public interface IdentifiableEnum {
    int getId();
}
