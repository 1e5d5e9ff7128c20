// Stand-in for the Play services parcel helper class whose static state the certificate proxy
// reads before parsing a reply.
package codec;

public final class ParcelCodec {
    public static final int initFlag = 0;

    private ParcelCodec() {
    }
}
