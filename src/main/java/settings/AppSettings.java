// The settings type of ViewHost.J's parameter (missing from the first commit); nothing calls J and
// the first commit shows nothing of the type.
package settings;

public interface AppSettings {
}
