// Stand-in for androidx.fragment.app.FragmentManager (fragment, an AAR): the fragments added to one
// activity. Committed transactions run on the main looper, as the library runs them, and each
// added fragment is moved with the activity through create, view, start, resume and back down.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentManager {
    private final FragmentActivity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<FragmentTransaction> pendingActions = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable execCommit = this::execPendingActions;
    private Lifecycle.State curState = Lifecycle.State.INITIALIZED;
    boolean stateSaved;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag != null && tag.equals(fragment.mTag)) {
                return fragment;
            }
        }
        return null;
    }

    void enqueueAction(FragmentTransaction transaction, boolean allowStateLoss) {
        // Only the saved-state flag is checked, unlike androidx, which also throws when the
        // manager is not attached to a host or has already been destroyed.
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        pendingActions.add(transaction);
        if (pendingActions.size() == 1) {
            handler.removeCallbacks(execCommit);
            handler.post(execCommit);
        }
    }

    void execPendingActions() {
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).executeOps();
        }
    }

    void dispatchStateChange(Lifecycle.State next) {
        curState = next;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, next);
        }
        execPendingActions();
    }

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        added.add(fragment);
        moveToState(fragment, curState);
    }

    void removeFragment(Fragment fragment) {
        if (added.remove(fragment)) {
            moveToState(fragment, Lifecycle.State.DESTROYED);
        }
    }

    ArrayList<Fragment> fragmentsInContainer(int containerId) {
        ArrayList<Fragment> result = new ArrayList<>();
        for (Fragment fragment : added) {
            if (fragment.mContainerId == containerId) {
                result.add(fragment);
            }
        }
        return result;
    }

    private void moveToState(Fragment fragment, Lifecycle.State target) {
        if (fragment.mHost == null) {
            if (target == Lifecycle.State.DESTROYED || target == Lifecycle.State.INITIALIZED) {
                return;
            }
            fragment.performAttach(host, this);
        }
        while (true) {
            Lifecycle.State state = fragment.mState;
            if (target == Lifecycle.State.DESTROYED) {
                if (state == Lifecycle.State.RESUMED) {
                    fragment.performPause();
                } else if (state == Lifecycle.State.STARTED) {
                    fragment.performStop();
                } else if (state == Lifecycle.State.CREATED) {
                    fragment.performDestroyView();
                    fragment.performDestroy();
                } else {
                    fragment.performDetach();
                    return;
                }
            } else if (state.compareTo(target) < 0) {
                if (state == Lifecycle.State.INITIALIZED) {
                    fragment.performCreate();
                } else if (state == Lifecycle.State.CREATED) {
                    fragment.performCreateView();
                    fragment.performStart();
                } else {
                    fragment.performResume();
                }
            } else if (state.compareTo(target) > 0 && state.isAtLeast(Lifecycle.State.STARTED)) {
                if (state == Lifecycle.State.RESUMED) {
                    fragment.performPause();
                } else {
                    fragment.performStop();
                }
            } else {
                return;
            }
        }
    }
}
