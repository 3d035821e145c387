/*
 * A timer-driven platform whose display is a DisplayImpl given at construction;
 * setDisplayParameters can change its geometry and screen consumer later.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.Display;

import java.util.function.Consumer;

public class PlatformWithDisplay extends PlatformOnUtilTimerBase {
	private DisplayImpl display;

	public PlatformWithDisplay(int nbrOfTimerThreads, DisplayImpl display) {
		super(nbrOfTimerThreads);
		this.display = display;
	}

	protected DisplayImpl getDisplayInternal() {
		return display;
	}

	protected void setDisplayParameters(int width, int height, int colorComponentRange, float pixelSize,
			Consumer<RgbPixelScreenBase> target) {
		// The change applies to the same display object, so a Display already returned by
		// getDisplay sees it.
		display.setParameters(width, height, colorComponentRange, pixelSize, target);
	}

	@Override
	public Display getDisplay() {
		return display;
	}

}
