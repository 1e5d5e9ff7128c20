// Service descriptor holder of com.app.config.ConfigService (as grpc-java's generated ...Grpc
// class): the method descriptors, built once by their caller (ConfigCall) and cached here.
package configapi;

public final class ConfigServiceMethods {
    public static volatile runtime.RpcMethod getVersionMethod;
    public static volatile runtime.RpcMethod getConfigsMethod;

    private ConfigServiceMethods() {
    }
}
