/*
 * Builds a platform in code, a PlatformWithDisplay with a 32x32 display whose callback collects
 * each screen handed to it in shown, and drives the control classes against it; the last entry of
 * shown is read as the current picture.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import static org.junit.jupiter.api.Assertions.*;

import ch.solrivo.swen1.iotdisplay.platform.RgbIntColor;
import ch.solrivo.swen1.iotdisplay.platform.RgbPixelScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The public classes that a caller joins itself, on a platform that a caller's code makes.
 */
class ControlTest {
	private final List<RgbPixelScreenBase> shown = new ArrayList<>();
	private final PlatformWithDisplay platform = new PlatformWithDisplay(1,
			new DisplayImpl(32, 32, 32, 6.0f, shown::add)) {
		{
			// The instance initializer installs a button handler bound to this platform, so tests
			// can invoke button listeners on it.
			setButtonHandler(new ButtonHandlerBase(this));
		}
	};

	@Test
	void controlSingleExecutableStartsFoundAppOnFactoryPlatform() throws Exception {
		ControlSingleExecutable control = new ControlSingleExecutable(() -> platform,
				new ExecutableFactories.Standard("example"), new HashMap<>());
		control.start();
		assertSame(platform, control.getPlatform());
		((ButtonHandlerBase) platform.getButtonHandler()).invokeButtonEventListener("Red");
		// Red runs the example app's fill; 31 is the color range minus one that the app uses for
		// full red.
		assertEquals(31, shown.get(shown.size() - 1).getRgbPixel(5, 5).getRed());
		control.close();

		ControlSingleExecutable withoutPlatform = new ControlSingleExecutable(null,
				new ExecutableFactories.Standard("example"), new HashMap<>());
		// Without a platform supplier, start fails.
		assertThrows(RuntimeException.class, withoutPlatform::start);
	}

	@Test
	void platformControlStopAndClearLeavesDisplayBlack() throws Exception {
		try (PlatformControl control = new PlatformControl(platform)) {
			control.start();
			try (RgbPixelScreen screen = platform.getDisplay().getScreen()) {
				screen.setRgbPixel(3, 4, new RgbIntColor(31, 31, 31));
			}
			// stopAndClear stops the platform and leaves the last shown picture all black,
			// including the white pixel set at [3, 4].
			control.stopAndClear();

			assertFalse(platform.isRunning());
			RgbPixelScreenBase last = shown.get(shown.size() - 1);
			for (int x = 0; x < 32; x++) {
				for (int y = 0; y < 32; y++) {
					assertSame(RgbIntColor.BLACK, last.getRgbPixel(x, y));
				}
			}
			assertEquals(32, control.getDisplayProperties().getWidth());
			assertEquals(32, control.getDisplayProperties().getHeight());
		}
	}

	@Test
	void buttonHandlerGroupHandsListenerToEachHandler() {
		ButtonHandlerBase first = new ButtonHandlerBase(platform);
		ButtonHandlerBase second = new ButtonHandlerBase(platform);
		ButtonHandlerGroup group = new ButtonHandlerGroup();
		group.addButtonHandler(first);
		group.addButtonHandler(second);
		List<Object> events = new ArrayList<>();

		group.setButtonEventListener("Main", events::add);
		first.invokeButtonEventListener("Main");
		second.invokeButtonEventListener("Main");
		// The events equal the handlers that fired them, in order, showing that the group gave the
		// listener to both.
		assertEquals(List.of(first, second), events);
	}
}
