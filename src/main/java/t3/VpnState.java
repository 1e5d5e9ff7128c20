package t3;

import android.content.Context;

/**
 * The assistant-status request: asks DtInteractionService, when it runs, whether it is the active
 * assistant; the answer (STATUS_REPLY) reaches the screen's receiver.
 */
public final class VpnState {
    public static final VpnState INSTANCE = new VpnState();

    private VpnState() {
    }

    public final void start(Context context) {
        app.vpn.VpnState.ASSISTANT_STATUS.run(context);
    }
}
