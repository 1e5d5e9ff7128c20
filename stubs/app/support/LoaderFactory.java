// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory (Glide AAR) under the program's
// name: create = build(MultiModelLoaderFactory).
package app.support;

public interface LoaderFactory {
    Loader create(LoaderRegistry registry);
}
