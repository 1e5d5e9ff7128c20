// The settings type of ViewHost.J's parameter; nothing calls J and nothing more of the type is
// known.
package settings;

public interface AppSettings {
}
