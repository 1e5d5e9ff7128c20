// Stand-in for com.bumptech.glide.load.model.stream.QMediaStoreUriLoader (Glide AAR) under the
// program's name: a loader for media-store Uris that goes through the file loader or the Uri loader
// for the data class. The program only builds it (ReceiverTaskBase.create), so it keeps its parts.
package app.media;

import android.content.Context;

import app.support.Loader;

public final class MediaStoreLoader implements Loader {
    public final Context context;
    public final Loader fileDelegate;
    public final Loader uriDelegate;
    public final Class<?> dataClass;

    public MediaStoreLoader(Context context, Loader fileDelegate, Loader uriDelegate, Class<?> dataClass) {
        this.context = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }
}
