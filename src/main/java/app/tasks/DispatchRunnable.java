package app.tasks;

import androidx.lifecycle.MutableLiveData;

import app.config3.HomeViewModel;
import app.network.NetInfo;

import com.quatanix.presenter.MainActivity;

import java.util.Objects;

/**
 * The program's runnables that R8 merged into one class; the kind picks the body. MainActivity
 * runs kind 8 on the main thread once in onCreate and then every second from its timer: it
 * refreshes the local network that the home card shows (the network's name and the device's local
 * IP on HomeViewModel), posting only what changed.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) target;
        if (activity.isDestroyed()) {
            return;
        }
        HomeViewModel home = activity.getTunnelViewModel();
        update(home.networkName, NetInfo.networkName(activity));
        update(home.localIp, NetInfo.ip());
    }

    private static void update(MutableLiveData<String> data, String value) {
        if (!Objects.equals(data.getValue(), value)) {
            data.setValue(value);
        }
    }
}
