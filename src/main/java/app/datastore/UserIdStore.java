// device.DeviceGrpc (the device service client) under the name HeartbeatLoop casts it to.
package app.datastore;

public abstract class UserIdStore extends device.DeviceGrpc {
    protected UserIdStore(module.ModuleProvider host) {
        super(host);
    }
}
