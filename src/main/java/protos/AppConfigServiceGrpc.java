// Service descriptor holder of com.app.appConfig.AppConfigService (as grpc-java's generated
// ...Grpc class): the method descriptors, built once by their callers (AppConfigFetchTask) and
// cached in these fields.
package protos;

public final class AppConfigServiceGrpc {
    public static volatile rpc.RpcMethod getVersionMethod;
    public static volatile rpc.RpcMethod getConfigsMethod;

    private AppConfigServiceGrpc() {
    }
}
