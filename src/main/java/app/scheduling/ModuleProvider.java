package app.scheduling;

import android.content.Context;

import app.config.AppConfigStore;
import app.config.ConfigEntry;
import app.config.TextEntry;
import app.config2.FieldList;
import app.config2.LabeledValue;
import app.config2.LabeledValueList;
import app.config2.ParamField;
import app.config2.ServerConfig;
import app.config2.TlsServerConfig;
import app.config2.TlsUrlConfig;
import app.config2.V2rayConfig;
import app.config2.ConnectionProfile;
import app.profile.OpenVpnProxyProfile;
import app.profile.OpenVpnSslProfile;
import app.profile.ServerProfile;
import app.profile.SshProfile;
import app.profile.SslProfile;
import app.profile.V2rayProfile;

import com.quatanix.presenter.workers.DeviceRegistrationWorker;
import com.quatanix.presenter.workers.MonthlyFcmTokenSyncWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Converts stored configuration and profile objects into their config-model counterparts, and
 * schedules one of two background workers depending on the variant value.
 */
public final class ModuleProvider {
    /**
     * Picks the branch in scheduleWorkers: only 7 schedules DeviceRegistrationWorker, and every
     * other value, including the default 19, schedules MonthlyFcmTokenSyncWorker.
     */
    public int variant;

    public ModuleProvider() {
        this.variant = 19;
    }

    /**
     * Builds a new FieldList with one ParamField per stored entry, in the order getConfigList
     * returns them; an empty store yields an empty FieldList.
     */
    public static FieldList toConfigModel(AppConfigStore store) {
        ba.m0_2.l("list", store);
        FieldList result = new FieldList();
        for (ConfigEntry entry : store.getConfigList()) {
            ParamField param = new ParamField(entry.getName(), entry.getType(), entry.getValue());
            result.entries.add(param);
        }
        return result;
    }

    /**
     * Every element is cast to TextEntry, so an element of another type throws ClassCastException;
     * null elements are dropped, so a list of three items with one null gives two LabeledValues,
     * and an empty list gives an empty LabeledValueList.
     */
    public static LabeledValueList toTextModel(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList items = new ArrayList<>();
        for (Object item : iterable) {
            LabeledValue entry;
            TextEntry textEntry = (TextEntry) item;
            if (textEntry != null) {
                entry = new LabeledValue(textEntry.getLabel(), textEntry.getText());
            } else {
                entry = null;
            }
            if (entry != null) {
                items.add(entry);
            }
        }
        return new LabeledValueList(items);
    }

    /**
     * A null profile matches none of the instanceof tests and ends in the IllegalArgumentException
     * below, as does any ServerProfile subtype not listed here.
     */
    public static ConnectionProfile toServerModel(ServerProfile profile) {
        ConnectionProfile state;
        if (profile instanceof SshProfile) {
            state = new ServerConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getUsername(), profile.getAuth().getPassword());
        } else if (profile instanceof SslProfile) {
            // Same fields as the SSH branch plus the profile's TLS version.
            state = new TlsServerConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getUsername(), profile.getAuth().getPassword(), ((SslProfile) profile).getTlsVersion());
        } else if (profile instanceof OpenVpnProxyProfile) {
            state = new TlsServerConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getUsername(), profile.getAuth().getPassword());
        } else if (profile instanceof OpenVpnSslProfile) {
            state = new TlsUrlConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getUsername(), profile.getAuth().getPassword(), ((OpenVpnSslProfile) profile).getTlsVersion());
        } else if (profile instanceof V2rayProfile) {
            // Unlike the other branches, no username or password is passed; the auth's V2ray UUID
            // and the profile's V2ray settings take their place.
            state = new V2rayConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getV2rayUUID(), ((V2rayProfile) profile).getV2ray());
        } else {
            throw new IllegalArgumentException("Config mode is invalid");
        }
        return state;
    }

    /**
     * Each branch registers its request under the worker's own name, so calling this again refers
     * to the same named work rather than adding a separate entry; the device branch passes REPLACE
     * and the sync branch passes KEEP.
     */
    public void scheduleWorkers(Context context) {
        switch (this.variant) {
            case 7:
                ba.m0_2.l("context", context);
                c2.n0_2 builder = new c2.c0_2(DeviceRegistrationWorker.class);
                builder.d.add("DeviceRegistrationWorker");
                // The request is built after the tag is added, so the tag is part of the finished
                // request.
                c2.d0_2 request = builder.b(TimeUnit.MINUTES).a();
                d2.k0_2.h(context).d("DeviceRegistrationWorker", c2.m_2.REPLACE, request);
                return;
            default:
                ba.m0_2.l("context", context);
                c2.n0_2 syncBuilder = new c2.c0_2(MonthlyFcmTokenSyncWorker.class);
                syncBuilder.d.add("MonthlyFcmTokenSyncWorker");
                ba.m0_2.l("timeUnit", TimeUnit.DAYS);
                // Initial delay of 30 days in milliseconds.
                syncBuilder.c.g = 2592000000L;
                // The check throws unless Long.MAX_VALUE minus the current time exceeds the delay,
                // which is the same as requiring now plus the delay to fit in a long; subtracting
                // first avoids overflowing the check itself. The 2,592,000,000 ms delay passes
                // with a wide margin.
                if ((Long.MAX_VALUE - System.currentTimeMillis() > syncBuilder.c.g ? 1 : 0) == 0) {
                    throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!".toString());
                }
                c2.d0_2 syncRequest = syncBuilder.a();
                d2.k0_2.h(context).d("MonthlyFcmTokenSyncWorker", c2.m_2.KEEP, syncRequest);
                return;
        }
    }

    public ModuleProvider(int variant) {
        this.variant = variant;
    }

    // Variants outside 1..12 fall back to 0.
    public ModuleProvider(int variant, int second) {
        // For example, 13 or -1 become 0, while 7 is kept and later selects the device
        // registration branch; the second argument is not read.
        if (variant < 1 || variant > 12) {
            variant = 0;
        }
        this.variant = variant;
    }
}
