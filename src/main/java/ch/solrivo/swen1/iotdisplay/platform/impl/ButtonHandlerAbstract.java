/*
 * Base for button handlers: subclasses store and clear listeners by button name, and they share
 * one helper that calls a listener.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.EventListener;

public abstract class ButtonHandlerAbstract {

	
	public abstract void setButtonEventListener(String buttonName, EventListener listener);

	public abstract void clearEventListeners();

	/**
	 * A null listener is skipped, and an exception from the listener is printed, so the caller
	 * goes on; the handler itself is passed as the event object.
	 */
	protected void invokeButtonEventListener(EventListener listener) {
		if (listener != null) {
			try {
				listener.eventReceived(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void close() {
		// Kann in Unterklassen bei Bedarf überschrieben werden.
	}

}
