// The interface AppConfigClient declares: it is the remote app config repository under each name
// its holders use.
package client;

public interface ServiceClient extends app.remoteconfig.RemoteAppConfigRepository, clients.ClientHolder {
}
