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
import app.config2.VpnState;
import app.profile.OpenVpnProxyProfile;
import app.profile.OpenVpnSslProfile;
import app.profile.ServerProfile;
import app.profile.SshProfile;
import app.profile.SslProfile;
import app.profile.V2rayProfile;

import com.quatanix.presenter.workers.DeviceRegistrationWorker;
import com.quatanix.presenter.workers.MonthlyFcmTokenSyncWorker;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.s9_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * One class serves many roles, and variant picks the branch each method takes. The no-argument
 * constructor selects 19.
 */
public final class ModuleProvider implements ValueProvider, h5.b_2, c6.b_2 {
    public int variant;

    public ModuleProvider() {
        this.variant = 19;
    }

    public static FieldList toConfigModel(AppConfigStore store) {
        ba.m0_2.l("list", store);
        FieldList result = new FieldList();
        // Entries are copied in store order, and an empty store gives an empty FieldList.
        for (ConfigEntry entry : store.getConfigList()) {
            ParamField param = new ParamField(entry.getName(), entry.getType(), entry.getValue());
            result.entries.add(param);
        }
        return result;
    }

    /**
     * Null elements are dropped, so the result can be shorter than the input. Any element that is
     * not a TextEntry throws ClassCastException, and a null list throws NullPointerException when
     * iteration starts.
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

    public static VpnState toServerModel(ServerProfile profile) {
        VpnState state;
        // Types are tested in this order, so a profile that matches more than one type takes the
        // first branch. Any other subtype throws.
        if (profile instanceof SshProfile) {
            state = new ServerConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getUsername(), profile.getAuth().getPassword());
        } else if (profile instanceof SslProfile) {
            state = new TlsServerConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getUsername(), profile.getAuth().getPassword(), ((SslProfile) profile).getTlsVersion());
        } else if (profile instanceof OpenVpnProxyProfile) {
            // Unlike the SSL branch, no TLS version is passed here.
            state = new TlsServerConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getUsername(), profile.getAuth().getPassword());
        } else if (profile instanceof OpenVpnSslProfile) {
            state = new TlsUrlConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getUsername(), profile.getAuth().getPassword(), ((OpenVpnSslProfile) profile).getTlsVersion());
        } else if (profile instanceof V2rayProfile) {
            // Passes the V2ray UUID in place of a username and password.
            state = new V2rayConfig(profile.getId(), profile.getName(), profile.getDescription(), profile.getMode(), profile.getStatus(), profile.getSorter(), profile.getIcon(), profile.getUrlCheckUser(), profile.getAuth().getV2rayUUID(), ((V2rayProfile) profile).getV2ray());
        } else {
            throw new IllegalArgumentException("Config mode is invalid");
        }
        return state;
    }

    @Override
    public int a(Context context, String name) {
        return c6.d_2.a(context, name);
    }

    // Reads the flag value selected by the variant.
    @Override
    public Object c() {
        switch (this.variant) {
            case 0:
                ((n9_2) (o9_2) l9_2.v.get()).getClass();
                return ((Boolean) n9_2.a.a()).booleanValue();
            case 1:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return ((Long) o8_2.E.a()).longValue();
            case 2:
                ((j8_2) (k8_2) h8_2.v.get()).getClass();
                return ((Boolean) j8_2.a.a()).booleanValue();
            case 3:
                ((n9_2) (o9_2) l9_2.v.get()).getClass();
                return (String) n9_2.f.a();
            case 4:
                ((n9_2) (o9_2) l9_2.v.get()).getClass();
                return ((Long) n9_2.b.a()).longValue();
            case 5:
                ((n9_2) (o9_2) l9_2.v.get()).getClass();
                return ((Long) n9_2.e.a()).longValue();
            case 6:
                ((n9_2) (o9_2) l9_2.v.get()).getClass();
                return ((Double) n9_2.c.a()).doubleValue();
            case 7:
                ((n9_2) (o9_2) l9_2.v.get()).getClass();
                // The int cast narrows the long, so stored values outside the int range wrap
                // around.
                return (int) ((Long) n9_2.d.a()).longValue();
            case 8:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (String) o8_2.g.a();
            case 9:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (int) ((Long) o8_2.q.a()).longValue();
            case 10:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (int) ((Long) o8_2.o.a()).longValue();
            case 11:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (int) ((Long) o8_2.s.a()).longValue();
            case 12:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return ((Long) o8_2.V.a()).longValue();
            case 13:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (int) ((Long) o8_2.d.a()).longValue();
            case 14:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return ((Long) o8_2.W.a()).longValue();
            case 15:
                ((i8_2) (f8_2) g8_2.v.get()).getClass();
                return ((Boolean) i8_2.a.a()).booleanValue();
            case 16:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (int) ((Long) o8_2.n.a()).longValue();
            case 17:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (int) ((Long) o8_2.v.a()).longValue();
            case 18:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (String) o8_2.Q.a();
            case 19:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (String) o8_2.U.a();
            case 20:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (String) o8_2.f.a();
            case 21:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (String) o8_2.S.a();
            case 22:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (String) o8_2.B.a();
            case 23:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return ((Long) o8_2.i.a()).longValue();
            case 24:
                ((s9_2) (p9_2) q9_2.v.get()).getClass();
                return ((Boolean) s9_2.f.a()).booleanValue();
            case 25:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (String) o8_2.o0.a();
            case 26:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (String) o8_2.T.a();
            case 27:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (String) o8_2.j.a();
            case 28:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return (int) ((Long) o8_2.O.a()).longValue();
            // Covers every variant outside 0..28, including negative values.
            default:
                ((o8_2) (l8_2) m8_2.v.get()).getClass();
                return ((Long) o8_2.R.a()).longValue();
        }
    }

    @Override
    public int d(Context context, String name, boolean flag) {
        return c6.d_2.d(context, name, flag);
    }

    public void scheduleWorkers(Context context) {
        switch (this.variant) {
            // Only variant 7 schedules registration. Every other variant, including the default
            // 19, schedules the monthly sync.
            case 7:
                ba.m0_2.l("context", context);
                c2.n0_2 builder = new c2.c0_2(DeviceRegistrationWorker.class);
                builder.d.add("DeviceRegistrationWorker");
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
                // Rejects a delay that would push the scheduled time past Long.MAX_VALUE when
                // added to the current time in milliseconds. A 30-day delay is far below that
                // limit, so this only throws if the delay is raised toward Long.MAX_VALUE.
                if ((Long.MAX_VALUE - System.currentTimeMillis() > syncBuilder.c.g ? 1 : 0) == 0) {
                    throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!".toString());
                }
                c2.d0_2 syncRequest = syncBuilder.a();
                // Uses KEEP where registration uses REPLACE. Keep the two policies distinct, since
                // they decide what a repeated call does to a request already queued under the same
                // name.
                d2.k0_2.h(context).d("MonthlyFcmTokenSyncWorker", c2.m_2.KEEP, syncRequest);
                return;
        }
    }

    // Selection is -1 for the local version, 1 for the remote one and 0 when none is usable.
    public c6.c_2 resolveState(Context context, String name, c6.b_2 versions) {
        switch (this.variant) {
            case 22: {
                c6.c_2 result = new c6.c_2(0);
                // Remote is read first, and local is read only when remote is 0. When remote wins,
                // a is never assigned.
                int remote = versions.d(context, name, true);
                result.b = remote;
                if (remote != 0) {
                    result.c = 1;
                } else {
                    int local = versions.a(context, name);
                    result.a = local;
                    if (local != 0) {
                        result.c = -1;
                    }
                }
                return result;
            }
            case 23: {
                c6.c_2 result = new c6.c_2(0);
                // Mirror of case 22: local is read first, and remote only when local is 0.
                int local = versions.a(context, name);
                result.a = local;
                if (local != 0) {
                    result.c = -1;
                } else {
                    int remote = versions.d(context, name, true);
                    result.b = remote;
                    if (remote != 0) {
                        result.c = 1;
                    }
                }
                return result;
            }
            case 24: {
                c6.c_2 result = new c6.c_2(0);
                // Local is never read. The result is 1 if remote is nonzero and 0 otherwise, never
                // -1.
                int remote = versions.d(context, name, false);
                result.b = remote;
                if (remote != 0) {
                    result.c = 1;
                } else {
                    result.c = 0;
                }
                return result;
            }
            case 25: {
                c6.c_2 result = new c6.c_2(0);
                int local = versions.a(context, name);
                result.a = local;
                int remote = versions.d(context, name, true);
                result.b = remote;
                if (local == 0 && remote == 0) {
                    result.c = 0;
                } else {
                    // Ties go to local here: local 3 and remote 3 give -1, local 0 and remote 5
                    // give 1, local 4 and remote 0 give -1.
                    result.c = local < remote ? 1 : -1;
                }
                return result;
            }
            case 26: {
                c6.c_2 result = new c6.c_2(0);
                int local = versions.a(context, name);
                result.a = local;
                // The remote lookup passes false when a local version exists and true when it does
                // not. Ties then go to local, as in case 25.
                int remote = local != 0 ? versions.d(context, name, false) : versions.d(context, name, true);
                result.b = remote;
                if (local == 0 && remote == 0) {
                    result.c = 0;
                } else {
                    result.c = local < remote ? 1 : -1;
                }
                return result;
            }
            case 27: {
                c6.c_2 result = new c6.c_2(0);
                int local = versions.a(context, name);
                result.a = local;
                int remote = versions.d(context, name, true);
                result.b = remote;
                if (local == 0 && remote == 0) {
                    result.c = 0;
                } else {
                    // Ties go to remote here: local 3 and remote 3 give 1.
                    result.c = remote >= local ? 1 : -1;
                }
                return result;
            }
            default: {
                c6.c_2 result = new c6.c_2(0);
                int local = versions.a(context, name);
                result.a = local;
                // Same lookup as case 26, but ties go to remote, as in case 27.
                int remote = local != 0 ? versions.d(context, name, false) : versions.d(context, name, true);
                result.b = remote;
                if (local == 0 && remote == 0) {
                    result.c = 0;
                } else {
                    result.c = remote >= local ? 1 : -1;
                }
                return result;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 13:
                return new n2.a_2(1, Executors.newSingleThreadExecutor());
            case 14:
                return "com.google.android.datatransport.events";
            case 15:
                return l5.n_2.x;
            case 16:
                l5.a_2 instance = l5.a_2.f;
                // A null here is never returned. It becomes a NullPointerException instead.
                if (instance != null) {
                    return instance;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 17:
                int i = this.variant;
                // This branch always has variant 17, so it yields n5.b_2(1). The default branch
                // never has 17, so it yields n5.b_2(0).
                return i != 17 ? new n5.b_2(0) : new n5.b_2(1);
            default:
                int i2 = this.variant;
                return i2 != 17 ? new n5.b_2(0) : new n5.b_2(1);
        }
    }

    public ModuleProvider(int variant) {
        this.variant = variant;
    }

    // Variants outside 1..12 fall back to 0.
    public ModuleProvider(int variant, int second) {
        if (variant < 1 || variant > 12) {
            variant = 0;
        }
        this.variant = variant;
    }
}
