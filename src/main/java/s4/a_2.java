// The content object of a server model (ConnectionProfile.getContent, which ActionHandler reaches
// as pingService()), an app class R8 renamed; the first commit shows only its kind.
package s4;

public abstract class a_2 {

    // Smallest form (home, for ActionHandler kind 4 to compile): the connect call on the server
    // model's content object; the kinds' bodies (SSH/TLS to VpnServiceManager.startSsh, V2Ray)
    // are the vpn and config owners'.
    public void start(android.content.Context context, String config, boolean pingEnabled) {
        throw new UnsupportedOperationException("start(kind) is not written yet");
    }
}
