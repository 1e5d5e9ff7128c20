// The device service client: com.app.device.DeviceService on the services' channel. register,
// updateUsername, sendFcmToken, updateLastSeen and updateLocation each make one blocking call (five
// seconds at most) and throw on failure, which their callers catch.
package app.device;

import app.module.ServiceChannel;
import app.notification.UserIdRequest;

import device.DeviceInfo;
import device.FcmTokenRequest;
import device.LocationRequest;
import device.RegisterDeviceRequest;
import device.UpdateUsernameRequest;

import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor;

public final class DeviceGrpcClient {
    /**
     * This is a compile-time constant, so it is already set when the descriptors below are built
     * during class initialisation.
     */
    public static final String SERVICE_NAME = "com.app.device.DeviceService";
    /**
     * Each descriptor names one method of SERVICE_NAME, takes its request type from the default
     * instance passed in, and answers with Empty. Being static final, the descriptors are built
     * once and shared by every client.
     */
    public static final MethodDescriptor<RegisterDeviceRequest, Empty> REGISTER =
            unary("register", RegisterDeviceRequest.DEFAULT_INSTANCE);
    public static final MethodDescriptor<UpdateUsernameRequest, Empty> UPDATE_USERNAME =
            unary("updateUsername", UpdateUsernameRequest.DEFAULT_INSTANCE);
    public static final MethodDescriptor<FcmTokenRequest, Empty> SEND_FCM_TOKEN =
            unary("sendFcmToken", FcmTokenRequest.DEFAULT_INSTANCE);
    public static final MethodDescriptor<UserIdRequest, Empty> UPDATE_LAST_SEEN =
            unary("updateLastSeen", UserIdRequest.DEFAULT_INSTANCE);
    public static final MethodDescriptor<LocationRequest, Empty> UPDATE_LOCATION =
            unary("updateLocation", LocationRequest.DEFAULT_INSTANCE);

    /**
     * Every call this client makes goes out through this one channel.
     */
    public final ServiceChannel host;

    public DeviceGrpcClient(ServiceChannel host) {
        this.host = host;
    }

    private static <Q extends MessageLite> MethodDescriptor<Q, Empty> unary(String name, Q request) {
        return ServiceChannel.unary(SERVICE_NAME, name, request, Empty.getDefaultInstance());
    }

    /**
     * This is the only path to the channel. The descriptor's type parameter ties each request to
     * its method's request type.
     */
    private <Q> void call(MethodDescriptor<Q, Empty> method, Q request) {
        host.call(method, request);
    }

    public final void register(DeviceInfo device) {
        // Copies id, userId and description from the device. The protobuf builder throws
        // NullPointerException on a null string, before any call is made.
        call(REGISTER, RegisterDeviceRequest.newBuilder().setId(device.id).setUserId(device.userId)
                .setDescription(device.description).build());
    }

    public final void updateUsername(String id, String username) {
        call(UPDATE_USERNAME, UpdateUsernameRequest.newBuilder().setId(id).setUsername(username).build());
    }

    public final void sendFcmToken(String id, String userId, String token) {
        call(SEND_FCM_TOKEN, FcmTokenRequest.newBuilder().setId(id).setUserId(userId).setToken(token).build());
    }

    /**
     * Sends the request as given, in the form DeviceCallTask of kind 3 passes it.
     */
    public final void updateLastSeen(UserIdRequest request) {
        call(UPDATE_LAST_SEEN, request);
    }

    /**
     * Keyed by a token rather than by the id that register, updateUsername and sendFcmToken take.
     */
    public final void updateLocation(String token, double latitude, double longitude) {
        call(UPDATE_LOCATION, LocationRequest.newBuilder().setToken(token).setLatitude(latitude).setLongitude(longitude).build());
    }
}
