package app.config3;

/**
 * HomeViewModel's listener on the connection log: each new line
 * rebuilds the view model's list of log lines.
 */
public final class ConnectionObserver {
    public final HomeViewModel viewModel;

    public ConnectionObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onLog() {
        viewModel.loadConnections();
    }
}
