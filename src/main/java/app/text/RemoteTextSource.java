// One text service call for an id, run through the retry helper:
// kind 0 fetches the text list (List of TextEntry), 1 the text version (Integer).
package app.text;

public final class RemoteTextSource implements kotlin.jvm.functions.Function0<Object> {
    public final String id;
    public final TextServiceClient client;
    public final int kind;

    public RemoteTextSource(String id, TextServiceClient client, int kind) {
        this.id = id;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return AppTextRepository.parseTexts(client.call(TextServiceClient.GET_TEXTS, id).getTexts());
        }
        return (int) client.call(TextServiceClient.GET_VERSION, id).getVersion();
    }
}
