// Stand-in for the holder type of NotificationHelper's scope fields (kotlinx-coroutines internals
// copied into NotificationHelper.kt); nothing reads or writes a member of it.
package common;

public final class InstanceHolder {
}
