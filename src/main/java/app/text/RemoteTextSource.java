// One text service call for an id (missing from the first commit), run through the retry helper:
// kind 0 fetches the text list (List of TextEntry), 1 the text version (Integer).
package app.text;

public final class RemoteTextSource implements kotlin.jvm.functions.Function0<Object> {
    public final String id;
    public final ImageLoaderConfig client;
    public final int kind;

    public RemoteTextSource(String id, ImageLoaderConfig client, int kind) {
        this.id = id;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return AppTextRepository.parseTexts(client.call(ImageLoaderConfig.GET_TEXTS, id).getTexts());
        }
        return (int) client.call(ImageLoaderConfig.GET_VERSION, id).getVersion();
    }
}
