// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core, an AAR): the callback LiveData
// calls with each new value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
