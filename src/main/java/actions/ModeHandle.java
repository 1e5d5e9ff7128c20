// The result type of ViewHost's native I(WindowCallback), which nothing calls.
package actions;

public interface ModeHandle {
}
