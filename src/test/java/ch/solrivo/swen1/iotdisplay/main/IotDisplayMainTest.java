/*
 * Runs the simulation window end to end: before each test the main entry starts the test app and
 * the frame is found by its title; each test clicks a start button on the event thread, then
 * checks the buttons, the platform the app received, or an image painted from the display
 * component. Tests reach the app only through its static field started, so press must come before
 * any app field is read.
 */
package ch.solrivo.swen1.iotdisplay.main;

import static org.junit.jupiter.api.Assertions.*;

import ch.solrivo.swen1.iotdisplay.platform.RgbIntColor;
import ch.solrivo.swen1.iotdisplay.platform.RgbPixelScreen;
import ch.solrivo.swen1.iotdisplay.platform.impl.swing.DisplayComponent;
import ch.solrivo.swen1.iotdisplay.platform.impl.swing.SimulationFrame;
import ch.solrivo.swen1.iotdisplay.testapp.PraktikumIoTDisplay;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The simulation window as users start it: "IotDisplayMain testapp", then a start button. Needs a display (Xvfb).
 */
class IotDisplayMainTest {
	private SimulationFrame frame;

	@BeforeEach
	void startMain() throws Exception {
		IotDisplayMain.main(new String[] { "testapp" });
		SwingUtilities.invokeAndWait(() -> {
			for (Frame each : Frame.getFrames()) {
				if (each.isShowing() && "IoT Display Simulation".equals(each.getTitle())) {
					frame = (SimulationFrame) each;
				}
			}
			// DO_NOTHING_ON_CLOSE lets a closing event reach the window listeners without the
			// JFrame hiding or disposing itself; with no frame of that title, frame is null and
			// the setup fails here.
			frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		});
	}

	@AfterEach
	void disposeFrame() throws Exception {
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	private PraktikumIoTDisplay press(String startButton) throws Exception {
		// button(...) is evaluated at once on the test thread, so a missing button throws here;
		// invokeAndWait waits for doClick on the event thread before started is read.
		SwingUtilities.invokeAndWait(button(frame, startButton)::doClick);
		return PraktikumIoTDisplay.started;
	}

	/**
	 * Searches depth-first by text and returns the first match in component order, or null.
	 */
	private static AbstractButton button(Container container, String text) {
		for (Component child : container.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
				return (AbstractButton) child;
			}
			AbstractButton found = child instanceof Container ? button((Container) child, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	void mainFailsForPackageWithoutApp() {
		assertThrows(RuntimeException.class, () -> IotDisplayMain.main(new String[] { "nosuchapp" }));
	}

	@Test
	void start32x32ShowsWhatTheAppDraws() throws Exception {
		PraktikumIoTDisplay app = press("Start 32x32");

		assertFalse(button(frame, "Start 32x32").isEnabled());
		assertFalse(button(frame, "Start 64x64").isEnabled());
		assertThrows(UnsupportedOperationException.class, () -> app.configuration.put("key", "value"));
		assertEquals(32, app.platform.getDisplay().getWidth());
		// 320 Swing pixels for 32 display pixels: each display pixel is 10 x 10
		BufferedImage image = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			DisplayComponent display = frame.getSimulationPanel().getDisplay();
			// The size is set before painting because the display pixel size follows from the
			// component size: 320 / 32 gives 10.
			display.setSize(320, 320);
			display.paint(image.getGraphics());
		});
		// Point (15, 25) lies in display pixel [1, 2], which the test app drew red in start; (25,
		// 25) lies in pixel [2, 2], which stays black.
		assertEquals(Color.RED, new Color(image.getRGB(15, 25)));
		assertEquals(Color.BLACK, new Color(image.getRGB(25, 25)));
	}

	@Test
	void buttonListenerEnablesItsButtonAndReceivesClicks() throws Exception {
		PraktikumIoTDisplay app = press("Start 32x32");
		AbstractButton red = button(frame, "Red");
		List<Object> events = new ArrayList<>();

		// Setting a listener enables just that button, here Red while Green stays off; one click
		// gives one event, and a null listener disables the button again.
		SwingUtilities.invokeAndWait(() -> app.platform.setButtonEventListener("Red", events::add));
		assertTrue(red.isEnabled());
		assertFalse(button(frame, "Green").isEnabled());
		SwingUtilities.invokeAndWait(red::doClick);
		assertEquals(1, events.size());
		SwingUtilities.invokeAndWait(() -> app.platform.setButtonEventListener("Red", null));
		assertFalse(red.isEnabled());
	}

	@Test
	void timerListenerRunsOnEventDispatchThread() throws Exception {
		PraktikumIoTDisplay app = press("Start 32x32");
		CompletableFuture<Boolean> onEventThread = new CompletableFuture<>();

		app.platform.setTimer4HzEventListener(event -> onEventThread.complete(SwingUtilities.isEventDispatchThread()));
		// A timer that never fires fails with a TimeoutException after five seconds instead of
		// blocking.
		assertTrue(onEventThread.get(5, TimeUnit.SECONDS));
	}

	@Test
	void clippingRectangleLimitsDrawingOn64x64() throws Exception {
		PraktikumIoTDisplay app = press("Start 64x64");
		RgbPixelScreen screen = app.platform.getDisplay().getScreen();
		RgbIntColor red = new RgbIntColor(31, 0, 0);

		// The rectangle spans x 56 to 63 and y 48 to 63, ending at the screen edge; width 9 would
		// reach x 64 and is rejected below, as is a negative x.
		screen.setClippingRectangle(56, 48, 8, 16);
		fill(screen, red);
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 64; y++) {
				boolean inside = x >= 56 && y >= 48;
				assertSame(inside ? red : RgbIntColor.BLACK, screen.getRgbPixel(x, y));
			}
		}
		screen.popClippingRectangle();
		screen.setRgbPixel(0, 0, red);
		assertSame(red, screen.getRgbPixel(0, 0));
		assertThrows(RuntimeException.class, () -> screen.setClippingRectangle(56, 48, 9, 16));
		assertThrows(RuntimeException.class, () -> screen.setClippingRectangle(-1, 0, 8, 8));
	}

	/**
	 * Writes every pixel and relies on the clipping rectangle to drop the writes outside it.
	 */
	private static void fill(RgbPixelScreen screen, RgbIntColor color) {
		for (int x = 0; x < screen.getWidth(); x++) {
			for (int y = 0; y < screen.getHeight(); y++) {
				screen.setRgbPixel(x, y, color);
			}
		}
	}

	@Test
	void closingTheWindowClosesAppAndPlatform() throws Exception {
		PraktikumIoTDisplay app = press("Start 32x32");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured for the close message and restored in finally, so a failing dispatch
		// leaves System.out unchanged.
		System.setOut(new PrintStream(printed, true));
		try {
			SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		} finally {
			System.setOut(out);
		}
		assertTrue(app.closed);
		assertTrue(printed.toString().contains("Platform closed"));
	}
}
