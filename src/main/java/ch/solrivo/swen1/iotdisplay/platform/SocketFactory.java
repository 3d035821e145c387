package ch.solrivo.swen1.iotdisplay.platform;

import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketException;

/**
 * <p>
 * This interface defines methods to get network sockets.
 * </p>
 */
public interface SocketFactory {
	/**
	 * Returns a java object(instance of java.net.Socket) of TCP/IP sockets.
	 * 
	 * @return a java object of TCP/IP sockets.
	 */
	 public Socket createSocket();
	 
	/**
	 * Returns a java object (instance of java.net.DatagramSocket) of UDP/IP sockets.
	 * 
	 * @return a java object of UDP/IP sockets.
	 */
	 public DatagramSocket createDatagramSocket() throws SocketException;

}
