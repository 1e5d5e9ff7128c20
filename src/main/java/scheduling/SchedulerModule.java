// The type of ViewHost.placeholder (always null; missing from the first commit). The first commit
// shows nothing of it. (Made by the config owner to bring ViewHost and AppConfigLoader in.)
package scheduling;

public interface SchedulerModule {
}
