package app.ui2;

import app.messages.MessageLogger;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class IdBinaryMapper implements MessageLogger {
    public final int code;

    public IdBinaryMapper(int code) {
        this.code = code;
    }
    @Override
    public final native Object j(Object first, Object second);
    static {
        Protect.registerNativesForClass(94, IdBinaryMapper.class);
        Hidden0.special_clinit_94_20(IdBinaryMapper.class);
    }
}
