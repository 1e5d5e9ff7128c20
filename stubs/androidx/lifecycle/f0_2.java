// Stand-in for androidx.lifecycle.MutableLiveData under R8's name: the same class (observe/e,
// setValue/i, getValue/d, postValue/g all come from MutableLiveData and LiveData).
package androidx.lifecycle;

public class f0_2<T> extends MutableLiveData<T> {
    public f0_2(T value) {
        super(value);
    }

    public f0_2() {
        super();
    }
}
