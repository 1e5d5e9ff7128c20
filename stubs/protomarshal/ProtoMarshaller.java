// Stand-in for grpc-protobuf-lite's ProtoLiteUtils.MessageMarshaller under an invented name: every
// member hands on to ProtoLiteUtils.marshaller(defaultInstance).
package protomarshal;

import com.google.protobuf.MessageLite;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import java.io.InputStream;

public final class ProtoMarshaller implements MethodDescriptor.PrototypeMarshaller {
    private final MessageLite defaultInstance;
    private final MethodDescriptor.Marshaller marshaller;

    public ProtoMarshaller(MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.marshaller = ProtoLiteUtils.marshaller(defaultInstance);
    }

    @Override
    public InputStream stream(Object value) {
        return marshaller.stream(value);
    }

    @Override
    public Object parse(InputStream stream) {
        return marshaller.parse(stream);
    }

    @Override
    public Object getMessagePrototype() {
        return defaultInstance;
    }

    @Override
    public Class getMessageClass() {
        return defaultInstance.getClass();
    }
}
