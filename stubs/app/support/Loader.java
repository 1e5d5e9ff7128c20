// Stand-in for com.bumptech.glide.load.model.ModelLoader (Glide AAR) under the program's name. The
// program only builds loaders (ReceiverTaskBase.create) and calls none of their members.
package app.support;

public interface Loader {
}
