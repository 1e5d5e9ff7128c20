// The remote text client: the text service
// com.app.appText.AppTextService on the services' channel, with getVersion and getTexts for a name.
// RemoteTextSource makes the calls.
package app.text;

import io.grpc.MethodDescriptor;

import app.module.ServiceChannel;

public final class TextServiceClient {
    public static final String SERVICE_NAME = "com.app.appText.AppTextService";
    public static final MethodDescriptor<GetTextsRequest, TextVersionResponse> GET_VERSION =
            ServiceChannel.unary(SERVICE_NAME, "getVersion", GetTextsRequest.DEFAULT_INSTANCE, TextVersionResponse.DEFAULT_INSTANCE);
    public static final MethodDescriptor<GetTextsRequest, TextsResponse> GET_TEXTS =
            ServiceChannel.unary(SERVICE_NAME, "getTexts", GetTextsRequest.DEFAULT_INSTANCE, TextsResponse.DEFAULT_INSTANCE);

    public final ServiceChannel host;

    public TextServiceClient(ServiceChannel host) {
        this.host = host;
    }

    /** One call for a name. */
    final <R> R call(MethodDescriptor<GetTextsRequest, R> method, String name) {
        return host.call(method, GetTextsRequest.newBuilder().setName(name).build());
    }
}
