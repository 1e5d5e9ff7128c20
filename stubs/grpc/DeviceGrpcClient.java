// device.DeviceGrpc (the device service client) under the name the limiter's Koin look-ups use.
package grpc;

public abstract class DeviceGrpcClient extends app.datastore.UserIdStore {
    protected DeviceGrpcClient(module.ModuleProvider host) {
        super(host);
    }
}
