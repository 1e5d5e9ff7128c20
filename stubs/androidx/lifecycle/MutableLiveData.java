// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core, an AAR) under its real
// name: the same class as androidx.lifecycle.f0_2 (R8's name, which holds the body).
package androidx.lifecycle;

public class MutableLiveData<T> extends f0_2<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }
}
