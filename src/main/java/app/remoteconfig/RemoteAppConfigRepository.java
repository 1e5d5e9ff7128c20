// The remote app config repository's type as AppConfigViewModel holds it (missing from the first
// commit); AppConfigClient is the implementation (through client.ServiceClient).
package app.remoteconfig;

public interface RemoteAppConfigRepository {
}
