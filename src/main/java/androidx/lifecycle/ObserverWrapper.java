package androidx.lifecycle;

public abstract class ObserverWrapper {
  public final Observer observer;
  public final LiveData liveData;
  public boolean active;
  public int version;

  public ObserverWrapper(LiveData liveData, Observer observer) {
    this.liveData = liveData;
    this.version = -1;
    this.observer = observer;
  }

  public void detachObserver() {
  }

  public abstract boolean shouldBeActive();

  public boolean isAttachedTo(LifecycleOwner owner) {
    return false;
  }

  public final void activeStateChanged(boolean active) {
    // Repeating the current state is ignored, so mActiveCount is never adjusted twice for one
    // change.
    if (active == this.active) {
      return;
    }
    this.active = active;
    int change = active ? 1 : -1;
    int prevActiveCount = this.liveData.mActiveCount;
    this.liveData.mActiveCount = change + prevActiveCount;
    // The flag guards against reentry. A nested call made while it is set only adjusts the count
    // and leaves the loop to the outer call.
    if (!this.liveData.mChangingActiveState) {
      this.liveData.mChangingActiveState = true;
      while (true) {
        int newActiveCount;
        try {
          newActiveCount = this.liveData.mActiveCount;
          // The first active observer starts the LiveData's source, and the last one to go stops
          // it.
          if (prevActiveCount == 0 && newActiveCount > 0) {
            this.liveData.onActive();
          } else if (prevActiveCount > 0 && newActiveCount == 0) {
            this.liveData.onInactive();
          }
        } catch (Throwable e) {
          this.liveData.mChangingActiveState = false;
          throw e;
        }
        // The loop stops once two reads of the count agree, so a change made by onActive or
        // onInactive is handled too. The flag is reset on both the normal exit and the exception
        // exit.
        if (prevActiveCount == newActiveCount) {
          this.liveData.mChangingActiveState = false;
          break;
        }
        prevActiveCount = newActiveCount;
      }
    }
    // Only an observer that has just become active is sent the current value.
    if (this.active) {
      this.liveData.dispatchingValue(this);
    }
  }
}
