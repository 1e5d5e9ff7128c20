// The type of ViewHost.placeholder (always null); nothing more of it is known.
package scheduling;

public interface SchedulerModule {
}
