/*
 * Builds a request that carries name and takes the stub from the client's lazy requestQueue. It
 * makes one blocking unary call on that stub's channel with the stub's options. The method
 * descriptor for each RPC is built on first use and stored in a static field of
 * AppConfigServiceGrpc. Both RPCs take the lock on that same class while building their
 * descriptor. invoke returns the raw config list or a boxed Integer, so callers must cast to match
 * kind.
 */
package app.config4;

import calls.RpcCalls;

import com.google.protobuf.c0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.w_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import protomarshal.ProtoMarshaller;
import protomarshal.ProtoMarshallers;

import protos.AppConfigServiceGrpc;
import protos.AppConfigServiceStub;
import protos.GetConfigsRequest;
import protos.GetConfigsRequestBuilder;
import protos.GetConfigsResponse;
import protos.GetVersionRequest;
import protos.GetVersionRequestBuilder;
import protos.GetVersionResponse;

import rpc.RpcCallOptions;
import rpc.RpcChannel;
import rpc.RpcMethod;
import rpc.RpcMethodBuilder;
import rpc.RpcMethodType;

import stubs.StubBase;

/**
 * Each call to invoke makes one blocking RPC for name. kind 0 fetches the config list and any
 * other kind fetches the version.
 */
public final class AppConfigFetchTask implements Function0 {
    public final int kind;
    public final String name;
    public final AppConfigClient client;

    public AppConfigFetchTask(String str, AppConfigClient appConfigClient, int kind) {
        this.kind = kind;
        this.name = str;
        this.client = appConfigClient;
    }

    /**
     * Follows the same steps as the kind-0 branch of invoke, but for getVersion. The response's
     * version is cast to int and boxed as the Integer result.
     */
    private Integer fetchVersion() {
        String str = this.name;
        AppConfigClient appConfigClient = this.client;
        h0_2 defaultRequest = GetVersionRequest.DEFAULT_INSTANCE;
        c0_2 v = (GetVersionRequestBuilder) defaultRequest.createBuilder();
        v.d();
        GetVersionRequest.setName((GetVersionRequest) v.v, str);
        GetVersionRequest request = (GetVersionRequest) v.b();
        Object value = appConfigClient.requestQueue.getValue();
        // The stub returned by withTimeout supplies both the channel and the call options used by
        // the blocking call, so the call runs with that stub's settings.
        StubBase stub = (AppConfigServiceStub) ((AppConfigServiceStub) value).withTimeout(TimeUnit.SECONDS);
        RpcChannel channel = (RpcChannel) stub.channel;
        RpcMethod method = AppConfigServiceGrpc.getVersionMethod;
        // Double-checked creation. The unlocked read skips the lock once the descriptor exists.
        // The second read inside the lock stops two racing threads from both building and storing
        // one.
        if (method == null) {
            synchronized (AppConfigServiceGrpc.class) {
                method = AppConfigServiceGrpc.getVersionMethod;
                if (method == null) {
                    RpcMethodBuilder builder = RpcMethod.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    // The service name plus "getVersion" must match what the server exposes, or
                    // every call fails to resolve the method.
                    builder.fullMethodName = RpcMethod.generateFullMethodName("com.app.appConfig.AppConfigService", "getVersion");
                    builder.sampledToLocalTracing = true;
                    w_2 registry = ProtoMarshallers.extensionRegistry;
                    // Default instances act as prototypes, so each marshaller knows which message
                    // type to parse bytes into.
                    builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                    GetVersionResponse defaultResponse = GetVersionResponse.DEFAULT_INSTANCE;
                    builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                    method = AppConfigServiceGrpc.getVersionMethod = builder.build();
                }
            }
        }
        // Blocks the calling thread until the response or an error arrives, so invoke must run on
        // a thread that is allowed to wait.
        return (int) ((GetVersionResponse) RpcCalls.blockingUnaryCall(channel, method, (RpcCallOptions) stub.options, request)).getVersion();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    String str = this.name;
                    AppConfigClient appConfigClient = this.client;
                    h0_2 defaultRequest = GetConfigsRequest.DEFAULT_INSTANCE;
                    c0_2 v = (GetConfigsRequestBuilder) defaultRequest.createBuilder();
                    v.d();
                    GetConfigsRequest.setName((GetConfigsRequest) v.v, str);
                    GetConfigsRequest request = (GetConfigsRequest) v.b();
                    Object value = appConfigClient.requestQueue.getValue();
                    StubBase stub = (AppConfigServiceStub) ((AppConfigServiceStub) value).withTimeout(TimeUnit.SECONDS);
                    RpcChannel channel = (RpcChannel) stub.channel;
                    // getConfigs has its own cached descriptor field, separate from getVersion,
                    // but uses the same lock and the same build-once pattern.
                    RpcMethod method = AppConfigServiceGrpc.getConfigsMethod;
                    if (method == null) {
                        synchronized (AppConfigServiceGrpc.class) {
                            method = AppConfigServiceGrpc.getConfigsMethod;
                            if (method == null) {
                                RpcMethodBuilder builder = RpcMethod.newBuilder();
                                builder.type = RpcMethodType.UNARY;
                                builder.fullMethodName = RpcMethod.generateFullMethodName("com.app.appConfig.AppConfigService", "getConfigs");
                                builder.sampledToLocalTracing = true;
                                w_2 registry = ProtoMarshallers.extensionRegistry;
                                builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                                GetConfigsResponse defaultResponse = GetConfigsResponse.DEFAULT_INSTANCE;
                                builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                                method = AppConfigServiceGrpc.getConfigsMethod = builder.build();
                            }
                        }
                    }
                    // The response's config list is returned as is, with no copying or filtering.
                    return ((GetConfigsResponse) RpcCalls.blockingUnaryCall(channel, method, (RpcCallOptions) stub.options, request)).getConfigs();
                }
            default:
                return fetchVersion();
        }
    }
}
