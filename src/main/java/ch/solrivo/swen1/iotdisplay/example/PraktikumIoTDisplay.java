package ch.solrivo.swen1.iotdisplay.example;

import ch.solrivo.swen1.iotdisplay.platform.Display;
import ch.solrivo.swen1.iotdisplay.platform.Executable;
import ch.solrivo.swen1.iotdisplay.platform.Platform;
import ch.solrivo.swen1.iotdisplay.platform.RgbIntColor;
import ch.solrivo.swen1.iotdisplay.platform.RgbPixelScreen;

import java.util.Map;

/**
 * <p>
 * Example app: the buttons Red, Green, Blue and Yellow fill the screen with
 * their color, Main fills it black, and the 4Hz timer moves one white pixel
 * along the top row.
 * </p>
 * 
 * Started with: java -jar target/iotdisplay-1.0.0-SNAPSHOT.jar example
 */
public class PraktikumIoTDisplay implements Executable {
	private Display display;
	private RgbIntColor background = RgbIntColor.BLACK;
	private RgbIntColor white;
	private int pixelX;

	@Override
	public void start(Platform platform, Map<String, Object> configuration) {
		display = platform.getDisplay();
		int max = display.getColorComponentRange() - 1;
		white = new RgbIntColor(max, max, max);

		platform.setButtonEventListener("Main", event -> fill(RgbIntColor.BLACK));
		platform.setButtonEventListener("Red", event -> fill(new RgbIntColor(max, 0, 0)));
		platform.setButtonEventListener("Green", event -> fill(new RgbIntColor(0, max, 0)));
		platform.setButtonEventListener("Blue", event -> fill(new RgbIntColor(0, 0, max)));
		platform.setButtonEventListener("Yellow", event -> fill(new RgbIntColor(max, max, 0)));
		platform.setTimer4HzEventListener(event -> {
			pixelX = (pixelX + 1) % display.getWidth();
			draw();
		});
	}

	private void fill(RgbIntColor color) throws Exception {
		background = color;
		draw();
	}

	private void draw() throws Exception {
		try (RgbPixelScreen screen = display.getScreen()) {
			for (int x = 0; x < screen.getWidth(); x++) {
				for (int y = 0; y < screen.getHeight(); y++) {
					screen.setRgbPixel(x, y, background);
				}
			}
			screen.setRgbPixel(pixelX, 0, white);
		}
	}

	@Override
	public void close() {
		System.out.println("Example closed");
	}
}
