package app.voice;

import app.vpn.VpnState;

/** The assistant receiver's switch table over VpnState: it answers only ASSISTANT_STATUS. */
public final class AssistantStateTable {
    public static final int[] table = new int[VpnState.values().length];

    static {
        table[VpnState.ASSISTANT_STATUS.ordinal()] = 1;
    }

    private AssistantStateTable() {
    }
}
