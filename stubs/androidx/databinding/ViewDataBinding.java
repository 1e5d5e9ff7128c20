// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime AAR). The program's
// generated bindings use it under three naming schemes, so each hook and helper is here under all
// of its names:
//   executeBindings | d            hasPendingBindings | f
//   onFieldChange | onFieldChanged | i        (localFieldId, fieldId, observable)
//   updateLiveDataRegistration | observe | o  notifyPropertyChanged | notifyChange | c
//   requestRebind | k              setLifecycleOwner | n        root | e
//   mapBindings | h                safeUnboxInt/Boolean | unbox* | to*
// A binding watches each LiveData it reads (by local field id) with its lifecycle owner; a change
// marks its field dirty through onFieldChange and schedules executeBindings on the main thread,
// as the library does. Without a lifecycle owner the LiveData are not observed.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View root;
    public final View e;

    private final LiveDataListener[] localFieldObservers;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver onStartListener;
    private boolean pendingRebind;
    private boolean executingPendingBindings;
    private boolean inLiveDataRegisterObserver;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(View root, int localFieldCount) {
        this.root = root;
        this.e = root;
        this.localFieldObservers = new LiveDataListener[localFieldCount];
    }

    // --- the generated binding's hooks, under each of their names ---

    public void executeBindings() {
        d();
    }

    public void d() {
    }

    public boolean hasPendingBindings() {
        return f();
    }

    public boolean f() {
        return false;
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return onFieldChanged(localFieldId, fieldId, observable);
    }

    public boolean onFieldChanged(int localFieldId, int fieldId, Object observable) {
        return i(localFieldId, fieldId, observable);
    }

    public boolean i(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    // --- LiveData registration ---

    /** Watches liveData under localFieldId in place of what that id watched before. */
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener current = localFieldObservers[localFieldId];
        if (current != null && current.target == liveData) {
            return false;
        }
        if (current != null) {
            current.unregister();
            localFieldObservers[localFieldId] = null;
        }
        if (liveData == null) {
            return current != null;
        }
        LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
        localFieldObservers[localFieldId] = listener;
        inLiveDataRegisterObserver = true;
        try {
            listener.register(lifecycleOwner);
        } finally {
            inLiveDataRegisterObserver = false;
        }
        return true;
    }

    public boolean observe(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public boolean o(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    private void handleFieldChange(int localFieldId, Object observable) {
        // Registering an observer delivers the current value at once; the binding reads that
        // value itself right after, so it is not a change.
        if (inLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, 0, observable)) {
            requestRebind();
        }
    }

    /**
     * Property-change callbacks on the binding itself. Nothing in the program registers one, so
     * there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    // --- rebinding ---

    /**
     * Schedules executeBindings on the main thread. With a lifecycle owner that is not started
     * yet, it waits for the owner's ON_START.
     */
    public void requestRebind() {
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(rebindRunnable);
    }

    public void k() {
        requestRebind();
    }

    public void executePendingBindings() {
        if (executingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            executingPendingBindings = false;
        }
    }

    // --- lifecycle owner ---

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && onStartListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                onStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (LiveDataListener listener : localFieldObservers) {
            if (listener != null) {
                listener.register(owner);
            }
        }
    }

    public void n(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** One watched LiveData: re-observed with each new lifecycle owner. */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void register(LifecycleOwner owner) {
            target.removeObserver(this);
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, this);
            }
        }

        void unregister() {
            target.removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target);
        }
    }

    // --- static helpers ---

    /**
     * Finds the bound views under root: a view tagged "layout/..._N" (the root) or "binding_N" goes
     * to slot N; an untagged view whose id is in viewsWithIds goes to that id's slot.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    public static Object[] h(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (text.startsWith("layout") && text.lastIndexOf('_') > 0) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text, BINDING_TAG_PREFIX.length());
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int child = 0; child < group.getChildCount(); child++) {
                mapBindings(group.getChildAt(child), bindings, viewsWithIds);
            }
        }
    }

    private static int parseIndex(String text, int start) {
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException notAnIndex) {
            return -1;
        }
    }

    private static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    private static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnboxInt(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static boolean safeUnboxBoolean(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static int unboxInt(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static boolean unboxBoolean(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static int toInt(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static boolean toBoolean(Boolean boxed) {
        return safeUnbox(boxed);
    }
}
