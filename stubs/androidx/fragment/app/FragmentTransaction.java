// Stand-in for androidx.fragment.app.FragmentTransaction with its BackStackRecord body (fragment, an
// AAR): a list of add / replace / remove operations run together once committed. R8's names, used
// from Java: addOperation = doAddOp (container id, fragment, tag, op), commit(boolean) =
// commitInternal(allowStateLoss).
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private boolean committed;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public void addOperation(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != manager) {
            throw new IllegalStateException("Cannot add Fragment attached to a different FragmentManager. Fragment "
                    + fragment + " is already attached to a FragmentManager.");
        }
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.mContainerId != 0 && fragment.mContainerId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was "
                        + fragment.mContainerId + " now " + containerViewId);
            }
            fragment.mContainerId = containerViewId;
        }
        ops.add(new Object[] {opcmd, fragment});
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        addOperation(containerViewId, fragment, null, OP_REPLACE);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        // Unlike androidx, this does not check that the fragment belongs to this manager. The
        // library throws for a fragment that is attached to a different FragmentManager.
        ops.add(new Object[] {OP_REMOVE, fragment});
        return this;
    }

    public int commit() {
        return commit(false);
    }

    public int commit(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueueAction(this, allowStateLoss);
        return -1;
    }

    void executeOps() {
        for (Object[] op : ops) {
            int cmd = (Integer) op[0];
            Fragment fragment = (Fragment) op[1];
            if (cmd == OP_REMOVE) {
                manager.removeFragment(fragment);
                continue;
            }
            boolean alreadyAdded = false;
            if (cmd == OP_REPLACE) {
                for (Fragment old : manager.fragmentsInContainer(fragment.mContainerId)) {
                    if (old == fragment) {
                        alreadyAdded = true;
                    } else {
                        manager.removeFragment(old);
                    }
                }
            }
            if (!alreadyAdded) {
                manager.addFragment(fragment);
            }
        }
    }
}
