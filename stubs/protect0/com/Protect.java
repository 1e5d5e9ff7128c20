// Stand-in for the protector's native-binding class. The protected methods get Java bodies in
// their own classes, so there is nothing left to register: this does nothing.
package protect0.com;

public final class Protect {
    private Protect() {
    }

    public static void registerNativesForClass(int index, Class<?> type) {
    }
}
