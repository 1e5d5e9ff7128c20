// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener under its minified
// name; only named in AbstractAnimationHandler's abstract signatures, so it has no members.
package u6;

public final class c_2 {
}
