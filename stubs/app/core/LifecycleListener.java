// Stand-in for com.bumptech.glide.manager.LifecycleListener (implemented by LifecycleDispatcher).
package app.core;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
