/*
 * Single-argument function whose invoke ignores the stored code and passes the key protocol
 * through the value's accessor chain to produce its result.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class IdMapper implements Function1 {
    public final int code;

    public IdMapper(int code) {
        this.code = code;
    }

    /** Code 7 (V2rayConfig.joinOutboundTags): one V2Ray outbound to its protocol, e.g. "vless". */
    @Override
    public final Object invoke(Object value) {
        return ((n8.p_2) value).g().q("protocol").h();
    }
    static {
        Protect.registerNativesForClass(93, IdMapper.class);
        Hidden0.special_clinit_93_20(IdMapper.class);
    }
}
