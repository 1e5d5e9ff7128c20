package app.ui2;

import app.messages.MessageMapper;

import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class IdValueMapper implements MessageMapper {
    public final Object value;
    public final int code;
    public IdValueMapper(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public final native Object k(Object value);
    static {
        Protect.registerNativesForClass(96, IdValueMapper.class);
        Hidden0.special_clinit_96_20(IdValueMapper.class);
    }
}
