/*
 * Test app: start records the instance in started and keeps the platform and configuration in
 * public fields for the window tests to read, then draws one pixel; close only sets closed.
 */
package ch.solrivo.swen1.iotdisplay.testapp;

import ch.solrivo.swen1.iotdisplay.platform.Executable;
import ch.solrivo.swen1.iotdisplay.platform.Platform;
import ch.solrivo.swen1.iotdisplay.platform.RgbIntColor;
import ch.solrivo.swen1.iotdisplay.platform.RgbPixelScreen;

import java.util.Map;

/**
 * App of the window tests, started as "IotDisplayMain testapp": draws one red pixel at [1, 2] in start.
 */
public class PraktikumIoTDisplay implements Executable {
	public static PraktikumIoTDisplay started;
	public Platform platform;
	public Map<String, Object> configuration;
	public boolean closed;

	@Override
	public void start(Platform platform, Map<String, Object> configuration) {
		started = this;
		this.platform = platform;
		this.configuration = configuration;
		try (RgbPixelScreen screen = platform.getDisplay().getScreen()) {
			screen.setRgbPixel(1, 2, new RgbIntColor(31, 0, 0));
		} catch (Exception e) {
			// start declares no checked exception, so failures of the screen, including its close,
			// are rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void close() {
		closed = true;
	}
}
