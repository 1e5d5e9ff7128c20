// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core, an AAR) under R8's
// name, which the Java code declares its fields with: LiveData with public setters. R8's names are
// kept beside the real ones: i = setValue, g = postValue (e = observe, d = getValue on LiveData).
// The real name, used from Kotlin, is its subclass MutableLiveData, so the Java fields also take
// the Kotlin view models' MutableLiveData.
package androidx.lifecycle;

public class f0_2<T> extends LiveData<T> {
    public f0_2(T value) {
        super(value);
    }

    public f0_2() {
        super();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public final void i(T value) {
        setValue(value);
    }

    public final void g(T value) {
        postValue(value);
    }
}
