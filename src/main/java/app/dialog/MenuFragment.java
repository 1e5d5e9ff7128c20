/*
 * Shows the menu layout in a FullWidthDialog and wires seven buttons to MenuClickListener actions
 * 0 to 6. x inflates R.layout.dialog_menu into binding. G then attaches the app config and text
 * view models, builds the dialog, observes HomeViewModel.sessionTime and sets the click listeners.
 * MenuClickListener reads this fragment's dialog, viewModel and serviceViewModel fields directly,
 * so changing their names or types affects that class too. y cancels the dialog if it is still
 * showing.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ba.m0_2;

import com.grupofzmultmarcas.quatanix.R;

import app.ui.vpn.MenuBinding;

import app.handlers.FunctionObserver;

import app.ui2.IdValueMapper;

import app.config3.AppConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MenuFragment extends Fragment {
    /**
     * Read by MenuClickListener in each case; it is assigned 0 once in the static block.
     */
    public static final int DEFAULT_ID;

    public MenuBinding binding;

    /**
     * Holds the AppConfigViewModel that MenuClickListener posts events to from action 3 onward.
     */
    public final kotlin.Lazy viewModel;

    /**
     * Despite its name, this lazy yields the TextViewModel bound in G.
     */
    public final kotlin.Lazy locationViewModel;

    /**
     * Holds the HomeViewModel whose refreshEvent MenuClickListener toggles and whose sessionTime G
     * observes.
     */
    public final kotlin.Lazy serviceViewModel;

    public FullWidthDialog dialog;

    // constructor
    public MenuFragment() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 26));
        this.locationViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 27));
        this.serviceViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 28));
    }

    // methods
    @Override
    public final void G(final View view) {
        m0_2.l("view", view);
        if (this.binding != null) {
            this.binding.setAppConfigViewModel((AppConfigViewModel) this.viewModel.getValue());
            this.binding.setTextViewModel((TextViewModel) this.locationViewModel.getValue());
            this.binding.n(this.p());
        }
        final FullWidthDialog fullWidthDialog;
        // Built before the null check, so on an early return this instance is discarded and dialog
        // stays null.
        fullWidthDialog = new FullWidthDialog(this.L());
        // the dialog and the buttons are set up only when the binding and its root view exist
        if (this.binding == null || this.binding.e == null) {
            return;
        }
        fullWidthDialog.setContentView(this.binding.e);
        // Assigned only after content is attached; sessionTime updates then go through
        // IdValueMapper variant 4 with this fragment.
        this.dialog = fullWidthDialog;
        ((HomeViewModel) this.serviceViewModel.getValue())
                .sessionTime
                .e(
                        this.p(),
                        new FunctionObserver(
                                9,
                                new IdValueMapper(4, this)
                        )
                );
        // Each guard checks binding again along with the button itself; the number passed selects
        // the MenuClickListener case.
        if (this.binding != null && this.binding.closeButton != null) {
            this.binding.closeButton.setOnClickListener((View.OnClickListener)new MenuClickListener(this, 0));
        }
        if (this.binding != null && this.binding.hotspotButton != null) {
            this.binding.hotspotButton.setOnClickListener((View.OnClickListener)new MenuClickListener(this, 1));
        }
        if (this.binding != null && this.binding.refreshButton != null) {
            this.binding.refreshButton.setOnClickListener((View.OnClickListener)new MenuClickListener(this, 2));
        }
        if (this.binding != null && this.binding.configTextButton != null) {
            this.binding.configTextButton.setOnClickListener((View.OnClickListener)new MenuClickListener(this, 3));
        }
        if (this.binding != null && this.binding.userIdButton != null) {
            this.binding.userIdButton.setOnClickListener((View.OnClickListener)new MenuClickListener(this, 4));
        }
        if (this.binding != null && this.binding.configVersionButton != null) {
            this.binding.configVersionButton.setOnClickListener((View.OnClickListener)new MenuClickListener(this, 5));
        }
        if (this.binding != null && this.binding.localConfigButton != null) {
            // Action 6 has no case of its own and runs MenuClickListener's default branch.
            this.binding.localConfigButton.setOnClickListener((View.OnClickListener)new MenuClickListener(this, 6));
        }
    }

    @Override
    public final View x(final LayoutInflater inflater, final ViewGroup viewGroup) {
        m0_2.l("inflater", inflater);
        // Inflated with a null parent; G expects binding to be set here but still checks it for
        // null.
        this.binding = (MenuBinding) q0.d_2.a(
                inflater,
                R.layout.dialog_menu,
                null
        );
        return this.binding.e;
    }

    @Override
    public final void y() {
        super.y();
        // Cancels only when G stored a dialog and it is still showing.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
    }

    static {
        DEFAULT_ID = 0;
    }
}
