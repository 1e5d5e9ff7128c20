// The result type of ViewHost's native I(WindowCallback), which
// nothing calls. (Made by the config owner to bring ViewHost and AppConfigLoader in.)
package actions;

public interface ModeHandle {
}
