/*
 * Presents the logger layout inside a FullWidthDialog whose close button closes it, bound to app
 * config, home and text view models. x inflates R.layout.layout_logger into binding; G then
 * attaches the three view models, builds the dialog and observes HomeViewModel.uploadInfo; y
 * cancels the dialog if it is still showing.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ba.m0_2;

import com.grupofzmultmarcas.quatanix.R;

import app.ui.vpn.LoggerBinding;

import app.handlers.CloseClickListener;
import app.handlers.FunctionObserver;

import app.ui2.IdValueMapper;

import app.config3.AppConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LoggerFragment extends Fragment {
    public static final int DEFAULT_ID;

    public LoggerBinding binding;

    public final kotlin.Lazy viewModel;

    public final kotlin.Lazy sharedViewModel;

    public final kotlin.Lazy serviceViewModel;

    public FullWidthDialog dialog;

    // constructor
    public LoggerFragment() {
        // The three view models are resolved lazily without locking, each through its own
        // LazyInitializer variant: 23, 24 and 25.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 23));
        this.sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 24));
        this.serviceViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 25));
    }

    // methods
    @Override
    public final void G(final View view) {
        m0_2.l("view", view);
        this.binding.setAppConfigViewModel((AppConfigViewModel) this.viewModel.getValue());
        this.binding.setHomeViewModel((HomeViewModel) this.serviceViewModel.getValue());
        this.binding.setTextViewModel((TextViewModel) this.sharedViewModel.getValue());
        this.binding.n(this.p());
        final FullWidthDialog fullWidthDialog;
        fullWidthDialog = new FullWidthDialog(this.L());
        // The inflated root becomes the dialog's content, so binding.e must already exist from x.
        fullWidthDialog.setContentView(this.binding.e);
        // CloseClickListener variant 1 receives the local dialog instance, not the field, so it
        // does not depend on dialog being assigned yet.
        this.binding.closeButton.setOnClickListener((View.OnClickListener) new CloseClickListener(fullWidthDialog, 1));
        // Stored so y can cancel it; uploadInfo updates are then routed through IdValueMapper
        // variant 3 with this fragment.
        this.dialog = fullWidthDialog;
        ((HomeViewModel) this.serviceViewModel.getValue())
                .uploadInfo
                .e(
                        this.p(),
                        new FunctionObserver(8, new IdValueMapper(3, this))
                );
    }

    @Override
    public final View x(final LayoutInflater inflater, final ViewGroup viewGroup) {
        m0_2.l("inflater", inflater);
        // viewGroup is not passed on; the layout is inflated with a null parent.
        this.binding = (LoggerBinding) q0.d_2.a(
                inflater,
                R.layout.layout_logger,
                null
        );
        return this.binding.e;
    }

    @Override
    public final void y() {
        super.y();
        FullWidthDialog dialog;
        dialog = this.dialog;
        // Uses cancel rather than dismiss; the null check covers y running without G having built
        // the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    static {
        DEFAULT_ID = 0;
    }
}
