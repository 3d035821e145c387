package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.SocketFactory;

import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketException;

/**
 * Socket factory of a platform with the standard java.net sockets of the host.
 */
public class SocketFactoryStandard implements SocketFactory {

	@Override
	public Socket createSocket() {
		return new Socket();
	}

	@Override
	public DatagramSocket createDatagramSocket() throws SocketException {
		return new DatagramSocket();
	}

}
