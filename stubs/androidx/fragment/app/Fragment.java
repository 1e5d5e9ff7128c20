// Stand-in for androidx.fragment.app.Fragment (fragment, an AAR), on the framework's views: its
// FragmentManager moves it through create, view creation, start, resume and back, with a Lifecycle
// for the fragment and one for each view it makes (getViewLifecycleOwner), so LiveData observed in
// onViewCreated delivers while the fragment is started. The app's fragments override the callbacks
// as onCreateView(inflater, container) and onViewCreated(view), with no saved-state Bundle, and
// some under R8's names: x = onCreateView, G = onViewCreated, y = onDestroyView, z = onDestroy,
// C = onResume, each called from the real-named callback; p = getViewLifecycleOwner,
// K = requireActivity, L = requireContext, m = getContext, J = registerForActivityResult, which
// takes (callback, contract), the order the app passes them in.
// It is also the ComponentCallbacks and OnCreateContextMenuListener the app passes fragments as.
// Overrides of onStart, onResume, onPause, onDestroyView and onDestroy must reach the base or set
// mCalled, as the library checks.
package androidx.fragment.app;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.AndroidRuntimeException;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Fragment implements LifecycleOwner, ComponentCallbacks, View.OnCreateContextMenuListener {
    public boolean mCalled;

    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    String mTag;
    int mContainerId;
    Lifecycle.State mState = Lifecycle.State.INITIALIZED;

    private final String mWho = UUID.randomUUID().toString();
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final AtomicInteger mNextLocalRequestCode = new AtomicInteger();
    private final ArrayList<Runnable> mOnAttachListeners = new ArrayList<>();
    private ViewLifecycleOwner mViewLifecycleOwner;
    private ViewGroup mContainer;
    private View mView;

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public void startActivity(Intent intent) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivity(intent);
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    /** Registered with the activity's registry when the fragment is attached, under its own key. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultCallback<O> callback,
            ActivityResultContract<I, O> contract) {
        // Only the INITIALIZED state is accepted here, unlike androidx, which also allows
        // registration while the fragment is in its created state, so a call from onCreate works
        // there.
        if (mState != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. "
                    + "Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        ActivityResultLauncher<I>[] registered = new ActivityResultLauncher[1];
        Runnable register = () -> {
            String key = "fragment_" + mWho + "_rq#" + mNextLocalRequestCode.getAndIncrement();
            registered[0] = mHost.activityResultRegistry.register(key, this, contract, callback);
        };
        if (mHost != null) {
            register.run();
        } else {
            mOnAttachListeners.add(register);
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                if (registered[0] == null) {
                    throw new IllegalStateException("Operation cannot be started before fragment is in created state");
                }
                registered[0].launch(input);
            }
        };
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return x(inflater, container);
    }

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
        G(view);
    }

    public void G(View view) {
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        C();
    }

    public void C() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onDestroyView() {
        y();
    }

    public void y() {
        mCalled = true;
    }

    public void onDestroy() {
        z();
    }

    public void z() {
        mCalled = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        mCalled = true;
    }

    @Override
    public void onLowMemory() {
        mCalled = true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        requireActivity().onCreateContextMenu(menu, v, menuInfo);
    }

    public final LifecycleOwner p() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity K() {
        return requireActivity();
    }

    public final Context L() {
        return requireContext();
    }

    public final Context m() {
        return getContext();
    }

    public final <I, O> ActivityResultLauncher<I> J(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(callback, contract);
    }

    private void checkCalled(String method) {
        if (!mCalled) {
            throw new AndroidRuntimeException("Fragment " + this + " did not call through to super." + method + "()");
        }
    }

    /**
     * No onAttach callback runs here, unlike androidx, which calls onAttach(Context) during attach
     * and throws if it did not reach the base.
     */
    void performAttach(FragmentActivity host, FragmentManager manager) {
        mHost = host;
        mFragmentManager = manager;
        for (Runnable listener : mOnAttachListeners) {
            listener.run();
        }
        mOnAttachListeners.clear();
    }

    /**
     * No onCreate callback runs here, unlike androidx, which calls onCreate(Bundle) during this
     * step and checks mCalled afterwards.
     */
    void performCreate() {
        mState = Lifecycle.State.CREATED;
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView() {
        ViewGroup container = null;
        if (mContainerId != 0) {
            View found = mHost.findViewById(mContainerId);
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(mContainerId) + " for fragment " + this);
            }
            container = (ViewGroup) found;
        }
        mContainer = container;
        mViewLifecycleOwner = new ViewLifecycleOwner();
        mView = onCreateView(mHost.getLayoutInflater(), container);
        if (mView == null) {
            mViewLifecycleOwner = null;
            return;
        }
        if (container != null) {
            container.addView(mView);
        }
        onViewCreated(mView);
        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performStart() {
        mCalled = false;
        onStart();
        checkCalled("onStart");
        mState = Lifecycle.State.STARTED;
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    void performResume() {
        mCalled = false;
        onResume();
        checkCalled("onResume");
        mState = Lifecycle.State.RESUMED;
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    void performPause() {
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = Lifecycle.State.STARTED;
        mCalled = false;
        onPause();
        checkCalled("onPause");
    }

    /**
     * No onStop callback is called or checked, unlike androidx, which calls onStop after the
     * ON_STOP events and throws if it did not reach the base.
     */
    void performStop() {
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = Lifecycle.State.CREATED;
    }

    void performDestroyView() {
        if (mView == null) {
            return;
        }
        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mCalled = false;
        onDestroyView();
        checkCalled("onDestroyView");
        if (mContainer != null) {
            mContainer.removeView(mView);
        }
        mContainer = null;
        mView = null;
        mViewLifecycleOwner = null;
    }

    void performDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = Lifecycle.State.DESTROYED;
        mCalled = false;
        onDestroy();
        checkCalled("onDestroy");
    }

    /**
     * No onDetach callback runs here, unlike androidx, which calls it during detach and checks
     * that it reached the base.
     */
    void performDetach() {
        mHost = null;
        mFragmentManager = null;
        // A removed fragment that is added again starts over with a new Lifecycle.
        if (mState == Lifecycle.State.DESTROYED) {
            mState = Lifecycle.State.INITIALIZED;
            mLifecycleRegistry = new LifecycleRegistry(this);
        }
    }
}
