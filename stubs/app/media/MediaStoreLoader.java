// Stand-in for com.bumptech.glide.load.model.stream.QMediaStoreUriLoader (Glide AAR) under the
// program's name: a loader for media-store Uris that goes through the file loader or the Uri loader
// for the data class. The program only builds it (ReceiverTaskBase.create), so it keeps none of its
// parts.
package app.media;

import android.content.Context;

import app.support.Loader;

public final class MediaStoreLoader implements Loader {
    public MediaStoreLoader(Context context, Loader fileDelegate, Loader uriDelegate, Class<?> dataClass) {
    }
}
