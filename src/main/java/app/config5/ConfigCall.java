/*
 * Runs one blocking unary call to the remote config service for a given name and returns its
 * result, as a no-argument function whose behaviour the type field picks. Type 0 sends a version
 * request and wraps the reply in a VersionInfo; any other type sends a configs request and returns
 * the reply's data string. Both paths build the request from name and take the stub from the
 * loader's lazy value, with a timeout in seconds. They share method descriptors that are built
 * once and cached in static fields of ConfigServiceMethods.
 */
package app.config5;

import com.google.protobuf.c0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.w_2;

import common.StubBase;

import configapi.ConfigServiceMethods;
import configapi.ConfigServiceStub;
import configapi.ConfigsRequest;
import configapi.ConfigsRequestBuilder;
import configapi.ConfigsResponse;
import configapi.VersionRequest;
import configapi.VersionRequestBuilder;
import configapi.VersionResponse;

import java.util.concurrent.TimeUnit;

import app.proto.ExtensionRegistryHolder;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import kotlin.jvm.functions.Function0;
import rpc.UnaryCalls;

import runtime.Checks;
import runtime.RpcCallOptions;
import runtime.RpcChannel;
import runtime.RpcMethod;
import runtime.RpcMethodBuilder;
import runtime.RpcMethodType;

import version.VersionInfo;

public final class ConfigCall implements Function0 {

    /**
     * Selects the call: 0 for the version lookup, every other value for the configs lookup.
     */
    public final int type;

    public final String name;
    /**
     * Source of the service stub; its loader is read on each invoke, and ConfigLoader's lazy value
     * creates the stub on first use.
     */
    public final ConfigLoader service;

    public ConfigCall(String name, ConfigLoader service, int type) {

        this.type = type;
        this.name = name;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                String str = this.name;
                ConfigLoader configLoader = this.service;
                h0_2 defaultRequest = VersionRequest.DEFAULT_INSTANCE;
                // The request is built from the default instance, so every field other than the
                // name keeps its default.
                c0_2 builder = (VersionRequestBuilder) defaultRequest.createBuilder();
                builder.d();
                VersionRequest.setName((VersionRequest) builder.v, str);
                VersionRequest request = (VersionRequest) builder.b();
                // Channel and options for the call are taken from this timed stub, so the timeout
                // travels with the call.
                StubBase stub = (ConfigServiceStub) ((ConfigServiceStub) configLoader.loader.getValue()).withTimeout(TimeUnit.SECONDS);
                RpcChannel channel = (RpcChannel) stub.channel;
                RpcMethod method = ConfigServiceMethods.getVersionMethod;
                // Double-checked lookup: the cached descriptor is read without the lock, and only
                // when it is missing is it read again under the class lock, so concurrent first
                // calls build at most one and later calls skip locking.
                if (method == null) {
                    synchronized (ConfigServiceMethods.class) {
                        method = ConfigServiceMethods.getVersionMethod;
                        if (method == null) {
                            RpcMethodBuilder methodBuilder = RpcMethod.newBuilder();
                            methodBuilder.type = RpcMethodType.UNARY;
                            methodBuilder.fullMethodName = RpcMethod.fullMethodName("com.app.config.ConfigService", "getVersion");
                            methodBuilder.tracingEnabled = true;
                            w_2 registry = ExtensionRegistryHolder.registry;
                            // Marshallers derived from the default messages serialize the request
                            // and parse the reply as protobuf lite messages.
                            methodBuilder.requestParser = ProtoLiteUtils.marshaller(defaultRequest);
                            VersionResponse defaultResponse = VersionResponse.DEFAULT_INSTANCE;
                            methodBuilder.responseParser = ProtoLiteUtils.marshaller(defaultResponse);
                            RpcMethod built = methodBuilder.build();
                            ConfigServiceMethods.getVersionMethod = built;
                            method = built;
                        }
                    }
                }
                VersionResponse response = (VersionResponse) UnaryCalls.blockingCall(channel, method, (RpcCallOptions) stub.options, request);
                // The reply's version code is narrowed to int, and notes and image are checked
                // before they go into the VersionInfo.
                int versionCode = (int) response.getVersionCode();
                String notes = response.getNotes();
                Checks.checkExpression("getNotes(...)", notes);
                String image = response.getImage();
                Checks.checkExpression("getImage(...)", image);
                return new VersionInfo(versionCode, notes, image);
            default:
                return fetchConfigs();
        }
    }

    /**
     * Same flow as the version branch with the configs request, descriptor and reply; the result
     * is the reply's data field as returned.
     */
    private final String fetchConfigs() {
        String str = this.name;
        ConfigLoader configLoader = this.service;
        h0_2 defaultRequest = ConfigsRequest.DEFAULT_INSTANCE;
        c0_2 builder = (ConfigsRequestBuilder) defaultRequest.createBuilder();
        builder.d();
        ConfigsRequest.setName((ConfigsRequest) builder.v, str);
        ConfigsRequest request = (ConfigsRequest) builder.b();
        StubBase stub = (ConfigServiceStub) ((ConfigServiceStub) configLoader.loader.getValue()).withTimeout(TimeUnit.SECONDS);
        RpcChannel channel = (RpcChannel) stub.channel;
        RpcMethod method = ConfigServiceMethods.getConfigsMethod;
        if (method == null) {
            synchronized (ConfigServiceMethods.class) {
                method = ConfigServiceMethods.getConfigsMethod;
                if (method == null) {
                    RpcMethodBuilder methodBuilder = RpcMethod.newBuilder();
                    methodBuilder.type = RpcMethodType.UNARY;
                    methodBuilder.fullMethodName = RpcMethod.fullMethodName("com.app.config.ConfigService", "getConfigs");
                    methodBuilder.tracingEnabled = true;
                    w_2 registry = ExtensionRegistryHolder.registry;
                    methodBuilder.requestParser = ProtoLiteUtils.marshaller(defaultRequest);
                    ConfigsResponse defaultResponse = ConfigsResponse.DEFAULT_INSTANCE;
                    methodBuilder.responseParser = ProtoLiteUtils.marshaller(defaultResponse);
                    RpcMethod built = methodBuilder.build();
                    ConfigServiceMethods.getConfigsMethod = built;
                    method = built;
                }
            }
        }
        return ((ConfigsResponse) UnaryCalls.blockingCall(channel, method, (RpcCallOptions) stub.options, request)).getData();
    }
}
