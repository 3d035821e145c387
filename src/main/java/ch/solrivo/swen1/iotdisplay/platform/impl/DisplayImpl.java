/*
 * Holds the display geometry and a consumer that receives finished screens. getScreen makes a new
 * Screen of the current size on each call. Closing that Screen passes it to the consumer, which is
 * how drawn pixels reach the output, and deactivate passes null to the consumer.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.Display;
import ch.solrivo.swen1.iotdisplay.platform.RgbPixelScreen;

import java.util.function.Consumer;

public class DisplayImpl implements Display {
	private int width;
	private int height;
	private int colorComponentRange;
	private float pixelSize;
	private Consumer<RgbPixelScreenBase> target;

	/**
	 * With this constructor all sizes are zero and the target is null until setParameters is
	 * called, so closed screens reach no consumer.
	 */
	public DisplayImpl() {
	}

	public DisplayImpl(int width, int height, int colorComponentRange, float pixelSize,
			Consumer<RgbPixelScreenBase> target) {
		this.width = width;
		this.height = height;
		this.colorComponentRange = colorComponentRange;
		this.pixelSize = pixelSize;
		this.target = target;
	}

	public void setParameters(int width, int height, int colorComponentRange, float pixelSize,
			Consumer<RgbPixelScreenBase> target) {
		this.width = width;
		this.height = height;
		this.colorComponentRange = colorComponentRange;
		this.pixelSize = pixelSize;
		this.target = target;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public float getPixelSize() {
		return pixelSize;
	}

	@Override
	public int getColorComponentRange() {
		return colorComponentRange;
	}

	@Override
	public RgbPixelScreen getScreen() {
		// Each call returns a separate screen object built from the current parameters.
		return new Screen(colorComponentRange, width, height);
	}

	protected void updateScreen(RgbPixelScreenBase screen) {
		if (target != null) {
			target.accept(screen);
		}
	}

	/**
	 * An inner class, so close can reach updateScreen of the enclosing display and so its target.
	 */
	public class Screen extends RgbPixelScreenBase {

		public Screen(int colorComponentRange, int width, int height) {
			super(colorComponentRange, width, height);
		}

		@Override
		public void close() throws Exception {
			updateScreen(this);
		}

	}

	protected void deactivate() {
		if (target != null) {
			// On deactivation the target receives null rather than a screen.
			target.accept(null);
		}
	}

}
