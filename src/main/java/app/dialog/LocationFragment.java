/*
 * Shows a text-only MessageDialog bound to an AppConfigViewModel and, through fetchLocation, asks
 * a location client for a result handled by a LocationTaskListener that also receives the device
 * id. x inflates the view into binding, then G fills that binding, builds the dialog and
 * subscribes to two LiveData streams, so x must run before G. fetchLocation uses the dialog stored
 * by G, and y dismisses it when it is still showing. View models are resolved lazily on first use,
 * and prefs and kv are resolved lazily through InjectedDependency.
 */
package app.dialog;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ba.m0_2;

import com.tencent.mmkv.MMKV;

import app.ui.vpn.DialogBinding;

import app.handlers.FunctionObserver;
import app.handlers.InjectedDependency;

import device.DeviceIds;

import app.config3.AppConfigViewModel;
import app.config3.TextViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LocationFragment extends Fragment {
    public static final int DEFAULT_REQUEST_CODE;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    public DialogBinding binding;

    /**
     * LazyThreadSafetyMode.NONE takes no lock on first access, so concurrent first reads could
     * each run the LazyInitializer.
     */
    public final kotlin.Lazy locationViewModel;

    public final kotlin.Lazy sharedViewModel;

    /**
     * SYNCHRONIZED, unlike the view models, so the InjectedDependency initializer runs once even
     * if several threads read it first.
     */
    public final kotlin.Lazy prefs;

    public final MMKV getKv() {
        // The cast happens on each call; the MMKV instance itself is produced on the first call
        // and reused afterwards.
        return (MMKV) this.kv.getValue();
    }

    public final kotlin.Lazy kv;

    public final ActivityResultLauncher permissionLauncher;

    public MessageDialog dialog;

    // constructor
    public LocationFragment() {
        this.locationViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 21));
        this.sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 22));
        this.prefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectedDependency(this, 2));
        this.kv = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectedDependency(this, 3));
        final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The launcher is built in the constructor with a RequestPermission contract, and its
        // result goes to LocationPermissionCallback variant 2.
        this.permissionLauncher = this.J(new LocationPermissionCallback(2, this), contract);
    }

    // methods
    @Override
    public final void G(final View view) {
        m0_2.l("view", view);
        this.binding.setAppConfigViewModel((AppConfigViewModel) this.locationViewModel.getValue());
        this.binding.n(this.p());
        // Built only after the binding is filled; storing it in dialog lets fetchLocation and y
        // reach it later.
        final MessageDialog messageDialog = new MessageDialog(this.L(), this.binding);
        messageDialog.showTextOnly();
        this.dialog = messageDialog;
        androidx.lifecycle.f0_2 liveData;
        LifecycleOwner lifecycleOwner;
        FunctionObserver functionObserver;
        liveData = ((TextViewModel) this.sharedViewModel.getValue()).textLiveData;
        lifecycleOwner = this.p();
        functionObserver = new FunctionObserver(
                7,
                new LocationPermissionObserver(this, 0)
        );
        // Each stream gets its own LocationPermissionObserver variant, 0 for text updates and 1
        // for app config updates.
        liveData.e(
                lifecycleOwner,
                functionObserver
        );
        liveData = ((AppConfigViewModel) this.locationViewModel.getValue()).appConfigLiveData;
        lifecycleOwner = this.p();
        functionObserver = new FunctionObserver(
                7,
                new LocationPermissionObserver(this, 1)
        );
        liveData.e(
                lifecycleOwner,
                functionObserver
        );
    }

    public final void fetchLocation() {
        final Context context;
        context = this.m();
        // Without a context the device id cannot be read, so the call does nothing.
        if (context == null) {
            return;
        }
        final String locationString = DeviceIds.deviceId(context);
        final h6.a_2 locationClient;
        locationClient = new h6.a_2(this.K());
        // Precondition: G must already have run, because dialog is assigned only there.
        this.dialog.dismiss();
        try {
            // The listener is handed the device id string computed above, and variant 0 selects
            // its behaviour.
            locationClient.d((b3.d_2) new b3.d_2(23).v)
                    .i(new LocationTaskListener(this, locationString, 0));
        } catch (SecurityException s) {
            Log.e("LOCATION", "Location permission revoked", (Throwable) s);
        }
    }

    @Override
    public final View x(final LayoutInflater inflater, final ViewGroup viewGroup) {
        m0_2.l("inflater", inflater);
        this.binding = DialogBinding.inflate(inflater);
        // binding.e is returned as the root view, and G relies on binding having been set here.
        return this.binding.e;
    }

    @Override
    public final void y() {
        super.y();
        // The null check covers the case where G never ran; only a showing dialog is dismissed.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
