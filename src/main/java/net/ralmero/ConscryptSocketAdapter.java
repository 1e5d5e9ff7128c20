package net.ralmero;

import kotlin.jvm.functions.Function2;

import android.os.Build;

import ba.m0_2;

import platform.tls.e_2;
import platform.tls.j_2;
import platform.tls.l_2;

import hb.n_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import app.tunnel.TlsSocketFactory;

import oa.i_2;

/**
 * Upgrades an open plain socket to TLS with one enabled protocol and a given SNI name. It also
 * matches sockets by class-name prefix.
 */
public final class ConscryptSocketAdapter implements SocketAdapterFactory, j_2 {
	// Package prefix for socket matching by default; the TLS protocol version when set through the constructor
	public String tlsVersion = "com.google.android.gms.org.conscrypt";

	public ConscryptSocketAdapter() {
	}

	public ConscryptSocketAdapter(String tlsVersion) {
		m0_2.l("tlsVersion", tlsVersion);
		this.tlsVersion = tlsVersion;
	}

	public final SSLSocket upgradeSocket(
			Function2 logger,
			Socket socket,
			String sni)
			throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TlsSocketFactory tlsSocketFactory;
		SSLSocket sslSocket;
		Method method;
		m0_2.l("sni", sni);
		tlsSocketFactory = new TlsSocketFactory(this.tlsVersion);
		String tlsVersion = this.tlsVersion;
		m0_2.l("tlsVersion", tlsVersion);
		tlsSocketFactory.tlsVersion = tlsVersion;
		sslSocket = (SSLSocket) tlsSocketFactory.createSocket(socket, socket.getInetAddress().getHostAddress(), socket.getPort(), false);
		String[] supportedProtocols = sslSocket.getSupportedProtocols();
		// A null supported list counts as unsupported, as does a version missing from it.
		if (supportedProtocols != null ? !i_2.r(tlsSocketFactory.tlsVersion, supportedProtocols) : true) {
			logger.invoke(m0_2.U("TLS Version not supported: ", this.tlsVersion), null);
			String[] protocols = sslSocket.getSupportedProtocols();
			m0_2.k("getSupportedProtocols(...)", protocols);
			// With no supported protocols there is no fallback, so nothing gets enabled.
			if (protocols.length == 0) {
				throw new NoSuchElementException("Array is empty.");
			}
			// The last supported entry becomes the fallback. It is stored on the adapter, so later
			// calls and a() use it too.
			String fallbackVersion = protocols[protocols.length - 1];
			this.tlsVersion = fallbackVersion;
			m0_2.l("tlsVersion", fallbackVersion);
			tlsSocketFactory.tlsVersion = fallbackVersion;
		}
		// Exactly one protocol is enabled, so the handshake cannot negotiate any other.
		sslSocket.setEnabledProtocols(new String[]{tlsSocketFactory.tlsVersion});
		logger.invoke("LBL_TLS_VERSION", new Object[]{this.tlsVersion});
		// From API 24 the name goes through SSLParameters. Older sockets need the reflective
		// setHostname, which throws NoSuchMethodException if the class lacks it.
		if (Build.VERSION.SDK_INT >= 24) {
			SNIHostName sniHostName = ApiCompat.newSniHostName(sni);
			SSLParameters sslParameters = sslSocket.getSSLParameters();
			ArrayList<SNIServerName> serverNames = new ArrayList<SNIServerName>(1);
			serverNames.add(sniHostName);
			sslParameters.setServerNames(serverNames);
			sslSocket.setSSLParameters(sslParameters);
		} else {
			method = sslSocket.getClass().getMethod("setHostname", String.class);
			method.invoke(sslSocket, sni);
		}
		// Registered before startHandshake so the completion event is not missed.
		sslSocket.addHandshakeCompletedListener(new HandshakeLogger(logger));
		sslSocket.startHandshake();
		// Zero clears the read timeout, so reads after the handshake block indefinitely.
		sslSocket.setSoTimeout(0);
		return sslSocket;
	}

	@Override
	public final boolean a(SSLSocket sslSocket) {
		// The socket's class name is matched against tlsVersion followed by a dot.
		return n_2.s0(sslSocket.getClass().getName(), m0_2.U(this.tlsVersion, "."), false);
	}

	@Override
	public final l_2 b(SSLSocket sslSocket) {
		Class<?> superclass;
		superclass = sslSocket.getClass();
		// Walks up the class chain. If it passes Object without finding OpenSSLSocketImpl, it
		// throws AssertionError.
		while (!m0_2.b(superclass.getSimpleName(), "OpenSSLSocketImpl")) {
			superclass =  superclass.getSuperclass();
			if (superclass != null) {
				continue;
			}
			throw new AssertionError(m0_2.U("No OpenSSLSocketImpl superclass of socket of type ", sslSocket.getClass()));
		}
		return new e_2(superclass);
	}
}
