package app.ui2;

import app.messages.MessageMapper;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class IdMapper implements MessageMapper {
    public final int code;

    public IdMapper(int code) {
        this.code = code;
    }

    @Override
    public final native Object k(Object value);
    static {
        Protect.registerNativesForClass(93, IdMapper.class);
        Hidden0.special_clinit_93_20(IdMapper.class);
    }
}
