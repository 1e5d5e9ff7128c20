/*
 * Turns a one-argument function into a LiveData observer whose identity is that function.
 * onChanged hands each value to the function, while equals and hashCode look only at the function.
 * The two therefore stay consistent for hashed collections and for any lookup that compares
 * observers with equals.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import common.Helpers;

import functions.FunctionWrapper;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a LiveData Observer. The id only selects a switch branch, and every
 * branch behaves the same, so no method depends on the id.
 */
public final class FunctionObserver implements Observer, FunctionWrapper {
    /**
     * Any int is accepted, including negatives, which fall to the default arms.
     */
    public final int id;
    /**
     * Receives each observed value and defines identity. It is never reassigned after
     * construction, and the constructor does not check it for null.
     */
    public final Function1 function;

    /**
     * Each of the fifteen arms stores the same argument; for example, new FunctionObserver(20,
     * f).function is f.
     */
    public FunctionObserver(int i, Function1 messageMapper) {
        this.id = i;
        // Every arm, default included, assigns the field and returns, so the final field is set
        // exactly once on every path.
        switch (i) {
            case 0:
                this.function = messageMapper;
                return;
            case 1:
                this.function = messageMapper;
                return;
            case 2:
                this.function = messageMapper;
                return;
            case 3:
                this.function = messageMapper;
                return;
            case 4:
                this.function = messageMapper;
                return;
            case 5:
                this.function = messageMapper;
                return;
            case 6:
                this.function = messageMapper;
                return;
            case 7:
                this.function = messageMapper;
                return;
            case 8:
                this.function = messageMapper;
                return;
            case 9:
                this.function = messageMapper;
                return;
            case 10:
                this.function = messageMapper;
                return;
            case 11:
                this.function = messageMapper;
                return;
            case 12:
                this.function = messageMapper;
                return;
            case 13:
                this.function = messageMapper;
                return;
            default:
                this.function = messageMapper;
                return;
        }
    }

    /**
     * Called with each new value of the observed LiveData. The value, null included, goes to the
     * function unchanged, and the function's return value is discarded.
     */
    @Override
    public final void onChanged(Object obj) {
        // With id 5, for example, onChanged(x) runs function.invoke(x), exactly as id 0 or id 99
        // would.
        switch (this.id) {
            case 0:
                // An exception thrown by the function propagates out of onChanged to whatever
                // dispatched the value.
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            // Ids above 13 or below 0 reach this default arm, which forwards the value the same
            // way.
            default:
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Two instances are equal when Helpers.areEqual holds for their functions, whatever their ids:
     * FunctionObserver(1, f) equals FunctionObserver(7, f).
     */
    public final boolean equals(Object obj) {
        boolean areEqual;
        switch (this.id) {
            case 0:
                // The instanceof tests admit any object that implements both Observer and
                // FunctionWrapper, but the cast that follows needs a FunctionObserver. Another
                // class that implements both makes equals throw ClassCastException instead of
                // returning false.
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    // Helpers.areEqual compares the two functions, so equality rests on the
                    // functions, not on the wrappers.
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                // Null, or any object that is not both an Observer and a FunctionWrapper, is never
                // equal.
                areEqual = false;
                break;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 11:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            case 12:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
            // Ids outside 0 to 12 fall here in equals; the test is the same as in the numbered
            // arms.
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    areEqual = Helpers.areEqual(this.function, ((FunctionObserver) ((FunctionWrapper) obj)).function);
                    break;
                }
                areEqual = false;
                break;
        }
        // Every arm breaks here with areEqual set, so no path leaves it unassigned.
        return areEqual;
    }

    /**
     * The hash is the function's own hash, which matches equals wherever Helpers.areEqual agrees
     * with the function's equals. A null function makes this throw NullPointerException.
     */
    public final int hashCode() {
        // Example: two wrappers of f with ids 2 and 11 both return f.hashCode(), so they land in
        // the same hash bucket.
        switch (this.id) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            // Ids outside 0 to 12, including 13, reach this arm and return the same function hash.
            default:
                return this.function.hashCode();
        }
    }
}
