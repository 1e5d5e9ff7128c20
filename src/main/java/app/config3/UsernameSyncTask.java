/*
 * Sends a username for a server id to the backend through the owner's DeviceGrpcClient, as a
 * coroutine body. create copies owner, serverId and username into a fresh instance, and invoke
 * runs it and returns Unit. The username is stored in mmkv under CURRENT_USERNAME_SAVE_IN_SERVER
 * only after updateUsername returns without throwing. The stored value therefore tracks the last
 * username whose update call succeeded.
 */
package app.config3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UsernameSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel owner;
    public final String serverId;
    public final String username;

    public UsernameSyncTask(HomeViewModel homeViewModel, String serverId, String username,
            Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
        this.serverId = serverId;
        this.username = username;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UsernameSyncTask(this.owner, this.serverId, this.username, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UsernameSyncTask usernameSyncTask = (UsernameSyncTask) create(scope, (Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        usernameSyncTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        HomeViewModel homeViewModel = this.owner;
        try {
            String serverId = this.serverId;
            String username = this.username;
            homeViewModel.deviceGrpc.updateUsername(serverId, username);
            homeViewModel.mmkv.putString("CURRENT_USERNAME_SAVE_IN_SERVER", username);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
