// Stand-in for an unidentified minified library class: the input of DispatchFunction's default
// branch, handed to yc.a_2.a. Nothing else names it, so it has no members.
package fb;

public abstract class b_2 {
}
