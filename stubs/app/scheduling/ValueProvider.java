// Stand-in for the measurement flag-value supplier interface ModuleProvider implements: c() is the
// flag's current value.
package app.scheduling;

public interface ValueProvider {
    Object c();
}
