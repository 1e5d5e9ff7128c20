// Stand-in for a minified WorkManager class (work-runtime AAR), probably a constraint controller:
// DispatchFunction kind 10 only prints the simple class name of each, so it has no members.
package i2;

public abstract class e_2 {
}
