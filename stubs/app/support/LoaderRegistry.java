// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory (Glide AAR) under the
// program's name: build(modelClass, dataClass) gives the loader registered for that pair.
package app.support;

public interface LoaderRegistry {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
