/*
 * Timer task that, by kind, either posts a main-activity update to the UI thread or launches a
 * refresh coroutine in a home view model's scope.
 */
package app.handlers;

import app.config3.HomeViewModel;
import app.config3.RefreshTask;

import app.tasks.DispatchRunnable;

import com.quatanix.presenter.MainActivity;

import common.Helpers;

import java.util.TimerTask;

import androidx.lifecycle.ViewModelKt;

public final class ScheduledAction extends TimerTask {
    public final int kind;
    public final Object target;

    public ScheduledAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.INITIAL_STATE;
                // The timer runs this on its own thread, so the UI work is handed to
                // runOnUiThread.
                mainActivity.runOnUiThread(new DispatchRunnable(8, mainActivity));
                return;
            default:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                // The coroutine is tied to the view model's scope, so it is cancelled along with
                // that scope.
                Helpers.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new RefreshTask(homeViewModel, null), 3);
                return;
        }
    }
}
