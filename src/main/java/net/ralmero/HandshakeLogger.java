package net.ralmero;

import kotlin.jvm.functions.Function2;

import ba.m0_2;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;

/**
 * Listener for TLS handshake completion event. Logs the cipher suite used in the
 * TLS handshake to the given logger when the handshake completes.
 */
public final class HandshakeLogger implements HandshakeCompletedListener {
	public final Function2 logger;

	public HandshakeLogger(
			Function2 logger) {
		this.logger = logger;
	}

	@Override
	public final void handshakeCompleted(
			HandshakeCompletedEvent handshakeCompletedEvent) {
		m0_2.l("handshakeCompletedEvent", handshakeCompletedEvent);
		// Runs once the handshake finishes, so the negotiated cipher suite is final. The label
		// goes to the logger with a single-element argument array.
		this.logger.invoke("LBL_TLS_ALGORITHM", new Object[]{
				handshakeCompletedEvent.getSession().getCipherSuite()
		});
	}
}
