// The content object of a server model (ConnectionProfile.getContent, which ActionHandler reaches
// as pingService()), an app class R8 renamed; the first commit shows only its kind.
package s4;

public abstract class a_2 {
}
