/*
 * Keeps at most one listener per button name in a map, and calls the listener of a name when a
 * subclass reports that button.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.EventListener;

import java.util.HashMap;
import java.util.Map;

public class ButtonHandlerBase extends ButtonHandlerAbstract {
	private PlatformBase platform;
	private Map<String, EventListener> buttonMap = new HashMap<>();

	public ButtonHandlerBase(PlatformBase platform) {
		this.platform = platform;
	}

	@Override
	public void setButtonEventListener(String buttonName, EventListener listener) {
		// Setting a name again replaces its listener; a null listener is stored and later skipped.
		buttonMap.put(buttonName, listener);

	}

	protected void invokeButtonEventListener(String buttonName) {
		// An unknown name gets null from the map, which the inherited helper ignores.
		invokeButtonEventListener(buttonMap.get(buttonName));
	}

	@Override
	public void clearEventListeners() {
		buttonMap.clear();
	}

	protected PlatformBase getPlatform() {
		return platform;
	}
}
