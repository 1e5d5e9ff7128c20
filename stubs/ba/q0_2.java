// Stand-in for an unidentified minified class: AbstractAnimationHandler (an R8 merge of a
// ViewPropertyAnimatorListener base and AbstractResolvableFuture.AtomicHelper) names it only as the
// return type of an abstract method nothing implements, so it has no members.
package ba;

public final class q0_2 {
}
