// Stand-in for the tun library's DNS forwarder: a UDP relay on 127.0.0.1:5502 that sends each
// query to the first DNS server (port 53) over a socket kept out of the VPN, and the answer back.
// It runs until running is set false.
package tun;

import android.net.VpnService;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

public final class DnsForwarder {
    public volatile boolean running;
    private final VpnService service;
    private final String[] servers;

    public DnsForwarder(VpnService service, String[] servers) {
        this.service = service;
        this.servers = servers;
    }

    public void start() throws IOException {
        DatagramSocket local = new DatagramSocket(null);
        local.setReuseAddress(true);
        local.bind(new InetSocketAddress("127.0.0.1", 5502));
        local.setSoTimeout(1000);
        running = true;
        Thread thread = new Thread(() -> relay(local), "DnsForwarder");
        thread.setDaemon(true);
        thread.start();
    }

    private void relay(DatagramSocket local) {
        byte[] buffer = new byte[4096];
        try (DatagramSocket upstream = new DatagramSocket()) {
            service.protect(upstream);
            upstream.setSoTimeout(5000);
            InetAddress server = InetAddress.getByName(servers[0]);
            while (running) {
                DatagramPacket query = new DatagramPacket(buffer, buffer.length);
                try {
                    local.receive(query);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                InetSocketAddress asker = (InetSocketAddress) query.getSocketAddress();
                upstream.send(new DatagramPacket(buffer, query.getLength(), server, 53));
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                try {
                    upstream.receive(answer);
                    local.send(new DatagramPacket(buffer, answer.getLength(), asker));
                } catch (SocketTimeoutException e) {
                    // no answer: the asker retries
                }
            }
        } catch (IOException e) {
            running = false;
        } finally {
            local.close();
        }
    }
}
