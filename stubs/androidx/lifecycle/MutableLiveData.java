// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core, an AAR): LiveData with
// public setters. R8's names, used from Java, are kept beside them: i = setValue, g = postValue.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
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
