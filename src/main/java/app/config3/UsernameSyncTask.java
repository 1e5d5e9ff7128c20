package app.config3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Sends a username change for serverId to the server, then records it locally.
 */
public final class UsernameSyncTask extends ta.g_2 implements ab.p_2 {
    public final HomeViewModel owner;
    public final String serverId;
    public final String username;

    public UsernameSyncTask(HomeViewModel homeViewModel, String serverId, String username,
            ra.d_2 continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
        this.serverId = serverId;
        this.username = username;
    }

    @Override
    public final ra.d_2 g(Object value, ra.d_2 continuation) {
        return new UsernameSyncTask(this.owner, this.serverId, this.username, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        UsernameSyncTask usernameSyncTask = (UsernameSyncTask) g((jb.w_2) scope, (ra.d_2) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        usernameSyncTask.n(unitValue);
        return unitValue;
    }

    @Override
    public final Object n(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        HomeViewModel homeViewModel = this.owner;
        try {
            String serverId = this.serverId;
            String username = this.username;
            // The local copy is written only if the server update succeeds. A failure is only
            // printed and not retried.
            homeViewModel.deviceGrpc.updateUsername(serverId, username);
            homeViewModel.mmkv.putString("CURRENT_USERNAME_SAVE_IN_SERVER", username);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
