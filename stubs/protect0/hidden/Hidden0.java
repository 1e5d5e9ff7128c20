// Stand-in for the protector's class-initialiser hooks (one per protected class). Nothing is left
// to set up, so each does nothing.
package protect0.hidden;

public final class Hidden0 {
    private Hidden0() {
    }

    public static void special_clinit_42_40(Class<?> type) {
    }

    public static void special_clinit_43_20(Class<?> type) {
    }

    public static void special_clinit_44_00(Class<?> type) {
    }

    public static void special_clinit_45_00(Class<?> type) {
    }

    public static void special_clinit_46_60(Class<?> type) {
    }

    public static void special_clinit_92_00(Class<?> type) {
    }

    public static void special_clinit_93_20(Class<?> type) {
    }

    public static void special_clinit_94_20(Class<?> type) {
    }

    public static void special_clinit_95_00(Class<?> type) {
    }

    public static void special_clinit_96_20(Class<?> type) {
    }
}
