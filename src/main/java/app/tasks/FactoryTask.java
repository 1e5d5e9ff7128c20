// A lazy's initializer that R8 merged for several owners, chosen by kind: 6 makes AppConfigClient's
// AppConfigServiceStub and 8 ConfigLoader's ConfigServiceStub, each on its owner's channel, and 3
// UserInfoFragment's config-update dialog.
package app.tasks;

import app.config4.AppConfigClient;
import app.config5.ConfigLoader;

import configapi.ConfigServiceStub;

import io.grpc.CallOptions;

import protos.AppConfigServiceStub;

public final class FactoryTask implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;

    public FactoryTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return new AppConfigServiceStub(((AppConfigClient) owner).host.channel(), CallOptions.DEFAULT);
            case 8:
                return new ConfigServiceStub(((ConfigLoader) owner).config.channel(), CallOptions.DEFAULT);
            case 3: {
                // UserInfoFragment's config-update dialog on its binding, whose confirm button
                // fetches the configs (ActionClickListener's default action).
                app.dialog.UserInfoFragment fragment = (app.dialog.UserInfoFragment) owner;
                app.dialog.MessageDialog dialog = new app.dialog.MessageDialog(fragment.requireContext(), fragment.binding);
                dialog.setSuccessListener(new app.ui.ActionClickListener(fragment, 3, dialog));
                return dialog;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
