// The remote app config client's type as ConfigUpdateAction holds it; AppConfigClient is the
// implementation (through client.ServiceClient).
package clients;

public interface ClientHolder {
}
