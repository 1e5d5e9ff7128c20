package androidx.lifecycle;

import android.os.Bundle;

import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import work.CreationKeys;
import work.SavedStateKeys;
import z7.SavedStateHandleSupport;

import java.util.LinkedHashMap;

/**
 * Gives each ViewModel it creates a SavedStateHandle built from state restored under that
 * ViewModel's key.
 */
public abstract class AbstractSavedStateViewModelFactory implements ViewModelProvider.Factory {
  public final Bundle defaultArgs;
  public final Lifecycle lifecycle;
  public final SavedStateRegistry savedStateRegistry;

  /**
   * Creates a new instance of the {@code AbstractSavedStateViewModelFactory}.
   *
   * @param owner {@code SavedStateRegistryOwner} that will provide restored state for created
   * {@code ViewModels}
   * @param defaultArgs values from this {@code Bundle} are passed as defaults when creating
   *                        a {@link SavedStateHandle}
   */
  public AbstractSavedStateViewModelFactory(
      SavedStateRegistryOwner owner,
      Bundle defaultArgs
  ) {
    this.savedStateRegistry = owner.getSavedStateRegistry();
    this.lifecycle = owner.getLifecycle();
    this.defaultArgs = defaultArgs;
  }

  @Override
  public final < T extends ViewModel > T create(Class< T > modelClass) {
    // The canonical name serves as the key. Local and anonymous classes have none, so they are
    // rejected.
    String canonicalName = modelClass.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // This path works only on the lifecycle and registry held by the factory. Without them,
    // callers must use the CreationExtras overload.
    if (lifecycle == null) {
      throw new UnsupportedOperationException(
          "AbstractSavedStateViewModelFactory constructed with empty constructor supports "
              + "only calls to create(modelClass: Class<T>, extras: CreationExtras)."
      );
    }
    return a(modelClass, canonicalName);
  }

  @Override
  public final < T extends ViewModel > T create(
      Class< T > modelClass,
      CreationExtras extras
  ) {
    // The key is checked before any branching, so a missing key fails even when the factory holds
    // its own registry.
    String key = extras.get(CreationKeys.VIEW_MODEL_KEY);
    if (key == null) {
      throw new IllegalStateException(
          "VIEW_MODEL_KEY must always be provided by ViewModelProvider");
    }
    // A registry from the constructor takes priority. Otherwise every dependency has to come from
    // the extras.
    if (savedStateRegistry != null) {
      return a(modelClass, key);
    } else {
      SavedStateRegistryOwner savedStateRegistryOwner = extras.get(SavedStateKeys.SAVED_STATE_REGISTRY_OWNER_KEY);
      if (savedStateRegistryOwner == null) {
        throw new IllegalArgumentException(
            "CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
      }
      ViewModelStoreOwner viewModelStoreOwner = extras.get(SavedStateKeys.VIEW_MODEL_STORE_OWNER_KEY);
      if (viewModelStoreOwner == null) {
        throw new IllegalArgumentException(
            "CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
      }
      Bundle defaultArgs = extras.get(SavedStateKeys.DEFAULT_ARGS_KEY);
      String value = extras.get(CreationKeys.VIEW_MODEL_KEY);
      if (value == null) {
        throw new IllegalArgumentException(
            "CreationExtras must have a value by `VIEW_MODEL_KEY`");
      }
      SavedStateHandlesProvider provider = null;
      SavedStateProvider savedStateProvider = savedStateRegistryOwner.getSavedStateRegistry().b();
      // Any provider of another type counts as absent, just like a missing one.
      if (savedStateProvider instanceof SavedStateHandlesProvider) {
        provider = (SavedStateHandlesProvider) savedStateProvider;
      }
      if (provider == null) {
        throw new IllegalStateException("enableSavedStateHandles() wasn't called prior to "
            + "createSavedStateHandle() call");
      }
      // Handles are cached per ViewModelStoreOwner by key, so the same key reuses its handle
      // instead of restoring state a second time.
      LinkedHashMap<String, SavedStateHandle> handles = SavedStateKeys.getHandlesVM(viewModelStoreOwner).handles;
      SavedStateHandle savedStateHandle = handles.get(value);
      if (savedStateHandle == null) {
        // take the restored state for this key out of the provider
        provider.performRestore();
        Bundle restoredState = provider.restoredState != null ? provider.restoredState.getBundle(value) : null;
        // Removing the entry means the state for a key is restored only once. Once no entries
        // remain, the bundle is dropped entirely.
        if (provider.restoredState != null) {
          provider.restoredState.remove(value);
        }
        if (provider.restoredState != null && provider.restoredState.isEmpty()) {
          provider.restoredState = null;
        }
        // restoredState is null when nothing was saved under this key, leaving only defaultArgs.
        savedStateHandle = SavedStateHandleSupport.createHandle(restoredState, defaultArgs);
        handles.put(value, savedStateHandle);
      }
      return create(key, modelClass, savedStateHandle);
    }
  }

  @Override
  public final < T extends ViewModel > T create(
      KClass< T > modelClass,
      CreationExtras extras
  ) {
    return ViewModelProvider.Factory.super.create(modelClass, extras);
  }

  public final < T extends ViewModel > T a(
      Class< T > modelClass, String key) {
    T viewModel;
    // State is consumed, so a second call with the same key gets none back.
    Bundle restoredState = savedStateRegistry.consumeRestoredStateForKey(key);
    SavedStateHandle handle = SavedStateHandleSupport.createHandle(restoredState, defaultArgs);
    SavedStateHandleController controller = new SavedStateHandleController(key, handle);
    controller.c(lifecycle, savedStateRegistry);
    // The cast assumes the lifecycle is a LifecycleRegistry. Any other type throws
    // ClassCastException.
    Lifecycle.State state = ((LifecycleRegistry) lifecycle).state;
    // In CREATED or DESTROYED, the work is deferred to an observer. INITIALIZED, STARTED and
    // RESUMED take the immediate branch.
    if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
      lifecycle.addObserver(new g_2(lifecycle, savedStateRegistry));
    } else {
      savedStateRegistry.d();
    }
    viewModel = create(key, modelClass, handle);
    viewModel.a("androidx.lifecycle.savedstate.vm.tag", controller);
    return viewModel;
  }

  /**
   * Creates a new instance of the {@code ViewModel} type associated with the given key
   * with access to {@link SavedStateHandle} that provides values associated with a
   * corresponding {@link SavedStateRegistryOwner}
   *
   * @param key          The key used to associate the {code ViewModel} with {@code ViewModelProvider}.
   * @param modelClass   The {@code Class} of the {@code ViewModel} to create an instance of it if it
   *                     is not present.
   * @param handle A new instance of {@code SavedStateHandle} linked to the {@code ViewModel}.
   * @return A newly created {@code ViewModel}
   */
  public abstract < T extends ViewModel > T create(
      String key,
      Class< T > modelClass,
      SavedStateHandle handle
  );
}
