/*
 * Binds a LiveData observer to a LifecycleOwner, so that it is active only while the owner is at
 * least STARTED and is removed from the LiveData once the owner is DESTROYED.
 */
package androidx.lifecycle;

public final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
  public final LiveData liveData;
  public final LifecycleOwner owner;

  public LifecycleBoundObserver(
      LiveData liveData,
      LifecycleOwner owner,
      Observer observer
  ) {
    super(liveData, observer);
    this.liveData = liveData;
    this.owner = owner;
  }

  @Override
  public final void detachObserver() {
    owner.getLifecycle().removeObserver(this);
  }

  @Override
  public final boolean shouldBeActive() {
    return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
  }

  @Override
  public final void onStateChanged(
      LifecycleOwner source,
      Lifecycle.Event event
  ) {
    Lifecycle.State state = owner.getLifecycle().getCurrentState();
    if (state == Lifecycle.State.DESTROYED) {
      liveData.removeObserver(observer);
      return;
    }
    Lifecycle.State prevState = null;
    // Repeats because activeStateChanged can run callbacks that move the lifecycle again; it stops
    // once two reads of the state agree.
    while (prevState != state) {
      activeStateChanged(shouldBeActive());
      prevState = state;
      state = owner.getLifecycle().getCurrentState();
    }
  }

  @Override
  public final boolean isAttachedTo(LifecycleOwner owner) {
    return this.owner == owner;
  }
}
