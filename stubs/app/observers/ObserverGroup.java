// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (fragment AAR) under the
// program's name: observers = its running special effects (ObserverEntry), owner = its fragment
// (owner.state is the fragment's view), expectedState = its final state (1 removed, 2 visible,
// 3 gone, 4 invisible), close() = complete(), which marks it complete once.
package app.observers;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

import app.tracking.ObserverEntry;

public class ObserverGroup {
    public final Set<ObserverEntry> observers = new LinkedHashSet<>();
    public final Owner owner;
    public final int expectedState;
    public boolean complete;

    public ObserverGroup(Owner owner, int expectedState) {
        this.owner = owner;
        this.expectedState = expectedState;
    }

    public void close() {
        complete = true;
    }

    /** The operation's fragment; state is its view. */
    public static final class Owner {
        public final View state;

        public Owner(View view) {
            this.state = view;
        }
    }
}
