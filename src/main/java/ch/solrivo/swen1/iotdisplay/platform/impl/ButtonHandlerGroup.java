/*
 * Passes listener registration and clearing on to every added handler, so one call reaches several
 * button sources at once.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.EventListener;

import java.util.ArrayList;
import java.util.List;

public class ButtonHandlerGroup extends ButtonHandlerAbstract {
	private List<ButtonHandlerAbstract> handlers = new ArrayList<>();

	/**
	 * A handler added later does not get the listeners that were registered before it was added.
	 */
	public void addButtonHandler(ButtonHandlerAbstract buttonHandler) {
		handlers.add(buttonHandler);
	}

	@Override
	public void setButtonEventListener(String buttonName, EventListener listener) {
		for (ButtonHandlerAbstract handler : handlers) {
			handler.setButtonEventListener(buttonName, listener);
		}

	}

	@Override
	public void clearEventListeners() {
		for (ButtonHandlerAbstract handler : handlers) {
			handler.clearEventListeners();
		}
	}

}
