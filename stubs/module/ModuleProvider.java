// The gRPC channel of the program's services (missing from the first commit): a plaintext OkHttp
// channel to the host and port of the service settings, made on first use and kept. The clients'
// stubs (FactoryTask) and the text and device clients call on it.
package module;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;

import settings.ServiceSettings;

public abstract class ModuleProvider {
    public final ServiceSettings settings;
    private ManagedChannel channel;

    protected ModuleProvider(ServiceSettings settings) {
        this.settings = settings;
    }

    public final synchronized ManagedChannel channel() {
        if (channel == null) {
            if (settings.host == null || settings.port < 0) {
                throw new IllegalStateException("config.server.host and config.server.port are not set");
            }
            channel = OkHttpChannelBuilder.forAddress(settings.host, settings.port).usePlaintext().build();
        }
        return channel;
    }
}
