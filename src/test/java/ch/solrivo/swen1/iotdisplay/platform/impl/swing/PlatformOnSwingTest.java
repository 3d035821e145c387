/*
 * Checks the services of PlatformOnSwing without a window, its socket factory and name-based
 * paths, and paints a DisplayForSwing component to an image to check its scaling and colors.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl.swing;

import static org.junit.jupiter.api.Assertions.*;

import ch.solrivo.swen1.iotdisplay.platform.RgbIntColor;
import ch.solrivo.swen1.iotdisplay.platform.RgbPixelScreen;
import ch.solrivo.swen1.iotdisplay.platform.SocketFactory;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * The platform services of the simulation, and the Swing display of another version.
 */
class PlatformOnSwingTest {

	@Test
	void socketsCarryBytesOverLoopback() throws Exception {
		SocketFactory factory = new PlatformOnSwing().getSocketFactory();
		InetAddress loopback = InetAddress.getLoopbackAddress();
		// Port 0 binds the server to any free loopback port; the factory's socket stays
		// unconnected until connect, then one byte makes the round trip.
		try (ServerSocket server = new ServerSocket(0, 1, loopback); Socket client = factory.createSocket()) {
			client.connect(server.getLocalSocketAddress());
			try (Socket accepted = server.accept()) {
				client.getOutputStream().write(42);
				assertEquals(42, accepted.getInputStream().read());
			}
		}
		try (DatagramSocket sender = factory.createDatagramSocket();
				DatagramSocket receiver = factory.createDatagramSocket()) {
			byte[] bytes = { 1, 2, 3 };
			sender.send(new DatagramPacket(bytes, 3, loopback, receiver.getLocalPort()));
			DatagramPacket received = new DatagramPacket(new byte[3], 3);
			// The five-second timeout turns a lost datagram into a SocketTimeoutException instead
			// of a hang.
			receiver.setSoTimeout(5000);
			receiver.receive(received);
			assertArrayEquals(bytes, received.getData());
		}
	}

	@Test
	void pathForNamesLiesUnderWorkingDirectory() throws Exception {
		Path path = new PlatformOnSwing().getPathForNames("target", "path-test.txt");

		// The names are resolved against the working directory and returned as an absolute path.
		assertEquals(Paths.get("target", "path-test.txt").toAbsolutePath(), path);
		Files.writeString(path, "written");
		assertEquals("written", Files.readString(Paths.get("target", "path-test.txt")));
	}

	@Test
	void displayForSwingShowsClosedScreen() throws Exception {
		DisplayForSwing display = new DisplayForSwing(32, 32, 5);
		display.setSize(64, 64);
		RgbPixelScreen screen = display.getScreen();
		screen.setRgbPixel(3, 4, new RgbIntColor(31, 0, 16));
		screen.close();

		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		display.paint(image.getGraphics());
		// A 64-wide component over 32 display pixels gives a pixel size of 2, so pixel [3, 4]
		// covers image x 6 to 7 and y 8 to 9; (9, 9) lies in the black pixel [4, 4].
		assertEquals(2.0f, display.getPixelSize());
		assertEquals(new Color(248, 0, 128), new Color(image.getRGB(7, 9)));
		assertEquals(Color.BLACK, new Color(image.getRGB(9, 9)));
	}
}
