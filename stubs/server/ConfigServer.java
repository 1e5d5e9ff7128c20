// Stand-in for the program's gRPC config server, on loopback only (an ephemeral port): it serves
// com.app.appConfig.AppConfigService, com.app.config.ConfigService, com.app.appText.AppTextService
// and com.app.device.DeviceService from the ServerData its host gives it, and records each request
// it is sent (received()). The app config and the configs go out encrypted in the layout
// AppConfigLoader reads: Base64 of [salt length][salt, Base64][password length][password, Base64]
// [16-byte IV][AES-CBC ciphertext], the key PBKDF2WithHmacSHA1 of the password and salt (256 bits;
// 64 iterations for the app config as AppConfigLoader derives it, 32 for the configs as ConfigStore
// does; ConfigStore's key algorithm name is hidden, so this is the loader's).
package server;

import android.util.Base64;

import app.notification.UserIdRequest;
import app.text.GetTextsRequest;
import app.text.TextVersionResponse;
import app.text.TextsResponse;

import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;

import configapi.ConfigsRequest;
import configapi.ConfigsResponse;
import configapi.VersionRequest;
import configapi.VersionResponse;

import device.FcmTokenRequest;
import device.LocationRequest;
import device.RegisterDeviceRequest;
import device.UpdateUsernameRequest;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.Status;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import protos.GetConfigsRequest;
import protos.GetConfigsResponse;
import protos.GetVersionRequest;
import protos.GetVersionResponse;

public final class ConfigServer implements AutoCloseable {
    private static final String APPCONFIG = "com.app.appConfig.AppConfigService";
    private static final String CONFIG = "com.app.config.ConfigService";
    private static final String TEXT = "com.app.appText.AppTextService";
    private static final String DEVICE = "com.app.device.DeviceService";

    private final List<String> received = new ArrayList<>();
    private final Server server;

    public ConfigServer(ServerData data) throws IOException {
        ServerServiceDefinition.Builder appConfig = ServerServiceDefinition.builder(APPCONFIG);
        unary(appConfig, APPCONFIG, "getVersion", GetVersionRequest.DEFAULT_INSTANCE, GetVersionResponse.DEFAULT_INSTANCE,
                r -> r.getName(), r -> GetVersionResponse.newBuilder().setVersion(data.appConfigVersion).build());
        unary(appConfig, APPCONFIG, "getConfigs", GetConfigsRequest.DEFAULT_INSTANCE, GetConfigsResponse.DEFAULT_INSTANCE,
                r -> r.getName(), r -> GetConfigsResponse.newBuilder().setConfigs(encrypt(data.appConfigJson, 64)).build());
        ServerServiceDefinition.Builder config = ServerServiceDefinition.builder(CONFIG);
        unary(config, CONFIG, "getVersion", VersionRequest.DEFAULT_INSTANCE, VersionResponse.DEFAULT_INSTANCE,
                r -> r.getName(), r -> VersionResponse.newBuilder().setVersionCode(data.configVersion)
                        .setNotes(data.configNotes).setImage(data.configImage).build());
        unary(config, CONFIG, "getConfigs", ConfigsRequest.DEFAULT_INSTANCE, ConfigsResponse.DEFAULT_INSTANCE,
                r -> r.getName(), r -> ConfigsResponse.newBuilder().setData(encrypt(data.configsJson, 32)).build());
        ServerServiceDefinition.Builder text = ServerServiceDefinition.builder(TEXT);
        unary(text, TEXT, "getVersion", GetTextsRequest.DEFAULT_INSTANCE, TextVersionResponse.DEFAULT_INSTANCE,
                r -> r.getName(), r -> TextVersionResponse.newBuilder().setVersion(data.textVersion).build());
        unary(text, TEXT, "getTexts", GetTextsRequest.DEFAULT_INSTANCE, TextsResponse.DEFAULT_INSTANCE,
                r -> r.getName(), r -> TextsResponse.newBuilder().setTexts(data.textsJson).build());
        ServerServiceDefinition.Builder device = ServerServiceDefinition.builder(DEVICE);
        Empty empty = Empty.getDefaultInstance();
        unary(device, DEVICE, "register", RegisterDeviceRequest.DEFAULT_INSTANCE, empty,
                r -> r.getId() + " " + r.getUserId() + " " + r.getDescription(), r -> empty);
        unary(device, DEVICE, "updateUsername", UpdateUsernameRequest.DEFAULT_INSTANCE, empty,
                r -> r.getId() + " " + r.getUsername(), r -> empty);
        unary(device, DEVICE, "sendFcmToken", FcmTokenRequest.DEFAULT_INSTANCE, empty,
                r -> r.getId() + " " + r.getUserId() + " " + r.getToken(), r -> empty);
        unary(device, DEVICE, "updateLastSeen", UserIdRequest.DEFAULT_INSTANCE, empty, r -> r.getId(), r -> empty);
        unary(device, DEVICE, "updateLocation", LocationRequest.DEFAULT_INSTANCE, empty,
                r -> r.getToken() + " " + r.getLatitude() + " " + r.getLongitude(), r -> empty);
        this.server = OkHttpServerBuilder
                .forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), InsecureServerCredentials.create())
                .addService(appConfig.build()).addService(config.build()).addService(text.build()).addService(device.build())
                .build()
                .start();
    }

    /** The loopback address it listens on. */
    public String host() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public int port() {
        return server.getPort();
    }

    /** Each request received so far: "Service/method" and its fields, in order. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    @Override
    public void close() throws InterruptedException {
        // shutdownNow cancels calls still running, and the wait is capped at five seconds without
        // checking whether the server has stopped.
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    private synchronized void log(String call) {
        received.add(call);
    }

    /** One unary method: each request is recorded as "Service/method fields", then answered. */
    private <Q extends MessageLite, R extends MessageLite> void unary(ServerServiceDefinition.Builder service, String serviceName, String name,
            Q request, R response, Function<Q, String> fields, Function<Q, R> answer) {
        service.addMethod(app.module.ServiceChannel.unary(serviceName, name, request, response), ServerCalls.asyncUnaryCall((Q received, StreamObserver<R> observer) -> {
            // The request is recorded before the try, so a failing field getter is not mapped to
            // INTERNAL here and is left to gRPC. A request to com.app.device.DeviceService, for
            // example, is recorded as "DeviceService/register" followed by its fields.
            log(serviceName.substring(serviceName.lastIndexOf('.') + 1) + "/" + name + " " + fields.apply(received));
            try {
                observer.onNext(answer.apply(received));
                observer.onCompleted();
            } catch (RuntimeException e) {
                observer.onError(Status.INTERNAL.withDescription(e.toString()).asRuntimeException());
            }
        }));
    }

    /** The plain text in AppConfigLoader's layout, with a new random salt, password and IV. */
    static String encrypt(String plain, int iterations) {
        try {
            SecureRandom random = new SecureRandom();
            // Each call draws a new salt, password and IV, so two answers for the same JSON never
            // match byte for byte.
            byte[] saltBytes = bytes(random, 16);
            String passwordText = Base64.encodeToString(bytes(random, 24), Base64.NO_WRAP);
            byte[] salt = Base64.encode(saltBytes, Base64.NO_WRAP);
            byte[] password = Base64.encode(passwordText.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            byte[] iv = bytes(random, 16);
            // The key comes from the password text and the raw salt, while the buffer holds each
            // of them Base64-encoded once more.
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(
                    passwordText.toCharArray(), saltBytes, iterations, 256)).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // For a plain text of "[]" (2 bytes): the 16-byte salt becomes 24 Base64 bytes, the 24
            // random password bytes become 32 Base64 chars and then 44 bytes, and the ciphertext
            // pads to 16, so the buffer is 8 + 24 + 44 + 16 + 16 = 108 bytes.
            ByteBuffer out = ByteBuffer.allocate(8 + salt.length + password.length + iv.length + sealed.length);
            out.putInt(salt.length).put(salt).putInt(password.length).put(password).put(iv).put(sealed);
            return Base64.encodeToString(out.array(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] bytes(SecureRandom random, int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }
}
