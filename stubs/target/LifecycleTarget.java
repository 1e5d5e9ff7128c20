// Stand-in for Glide's Target lifecycle callbacks (the targets LifecycleDispatcher notifies).
package target;

public interface LifecycleTarget {
    void onStart();

    void onStop();

    void onDestroy();
}
