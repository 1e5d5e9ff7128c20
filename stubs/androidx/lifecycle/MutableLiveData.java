// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core, an AAR) under its real
// name: the same class as androidx.lifecycle.f0_2 (R8's name, which holds the body). post and send
// are postValue and setValue as MainScreenBinding calls them.
package androidx.lifecycle;

public class MutableLiveData<T> extends f0_2<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    public final void post(T value) {
        postValue(value);
    }

    public final void send(T value) {
        setValue(value);
    }
}
