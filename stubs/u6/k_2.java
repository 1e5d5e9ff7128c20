// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (concurrent-futures) under its
// minified name. The program only names it in AbstractAnimationHandler's abstract atomic-helper
// signatures (AbstractResolvableFuture.AtomicHelper), which nothing implements, so it has no members.
package u6;

public class k_2 {
}
