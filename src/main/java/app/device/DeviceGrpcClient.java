// device.DeviceGrpc (the device service client) under the name HomeViewModel holds it by: the class
// that is made, so it is also each of the other names.
package app.device;

public final class DeviceGrpcClient extends grpc.DeviceGrpcClient {
    public DeviceGrpcClient(module.ModuleProvider host) {
        super(host);
    }
}
