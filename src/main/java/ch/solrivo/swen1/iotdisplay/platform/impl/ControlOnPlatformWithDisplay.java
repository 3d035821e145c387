/*
 * Joins a platform with a display to an executable and sets the display geometry before it starts
 * both.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.Executable;

import java.util.Map;
import java.util.function.Consumer;

public class ControlOnPlatformWithDisplay extends Control<PlatformWithDisplay> {

	public ControlOnPlatformWithDisplay(PlatformWithDisplay platform, Executable executable, Map<String, Object> modifiableConfiguration) {
		super(platform, executable, modifiableConfiguration);
	}

	public void start(int width, int height, int colorComponentRange, float pixelSize,
			Consumer<RgbPixelScreenBase> target) {
		// The parameters are set before the start below, so the executable already sees the final
		// display size and target in its own start.
		getPlatform().setDisplayParameters(width, height, colorComponentRange, pixelSize, target);
		startPlatformAndExecutable();
	}

}
