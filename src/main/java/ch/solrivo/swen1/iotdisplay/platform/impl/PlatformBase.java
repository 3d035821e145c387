/*
 * Shared core of a platform: it keeps the button handler, the timer listeners of the application
 * and of the system, and the socket and path factories, and implements the Platform calls on top
 * of them. Subclasses supply start, stop, isRunning and getDisplay, and they drive the timer by
 * calling invokeAllTimerEventListeners on each tick. The button handler must be set before a
 * listener is registered or cleared, or the platform is closed, since those calls use it directly.
 * deactivate stops the platform and drops the application's listeners, while the system timer
 * listener stays.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.Display;
import ch.solrivo.swen1.iotdisplay.platform.EventListener;
import ch.solrivo.swen1.iotdisplay.platform.Platform;
import ch.solrivo.swen1.iotdisplay.platform.RgbPixelRectangle;
import ch.solrivo.swen1.iotdisplay.platform.SocketFactory;

import java.io.IOException;
import java.nio.file.Path;

public abstract class PlatformBase implements Platform, AutoCloseable {
	private EventListener timer4HzEventListenerApp;
	private EventListener timer4HzEventListenerSystem;
	private ButtonHandlerAbstract buttonHandler;
	private SocketFactory socketFactory;
	private PathFactory pathFactory;

	protected void setSocketFactory(SocketFactory socketFactory) {
		this.socketFactory = socketFactory;
	}

	@Override
	public SocketFactory getSocketFactory() {
		return socketFactory;
	}

	@Override
	public Path getPathForNames(String name, String... names) {
		// Checked only when assertions are enabled; setPathFactory must be called before paths are
		// requested.
		assert pathFactory != null;
		return pathFactory.createPath(name, names);
	}

	public void setPathFactory(PathFactory pathFactory) {
		this.pathFactory = pathFactory;
	}

	protected PathFactory getPathFactory() {
		return pathFactory;
	}

	protected void setTimer4HzEventListenerSystem(EventListener timer4HzEventListenerSystem) {
		this.timer4HzEventListenerSystem = timer4HzEventListenerSystem;
	}

	protected void setButtonHandler(ButtonHandlerAbstract buttonHandler) {
		this.buttonHandler = buttonHandler;
	}

	protected ButtonHandlerAbstract getButtonHandler() {
		return buttonHandler;
	}

	protected abstract void start();

	protected abstract void stop();

	/**
	 * Stops as {@link #stop()} does and then shows an all black screen on the display.
	 */
	protected void stopAndClear() {
		stop();
		try {
			// The cleared screen comes from a newly made screen that is published through its
			// close.
			getDisplay().getScreen().close();
		} catch (Exception exp) {
			logException(exp);
		}
	}

	protected void deactivate() {
		stop();
		clearEventListeners();
	}

	protected abstract boolean isRunning();

	protected void clearEventListeners() {
		buttonHandler.clearEventListeners();
		// Only the application timer listener is removed; the system listener keeps getting ticks.
		timer4HzEventListenerApp = null;
	}

	@Override
	public abstract Display getDisplay();

	/**
	 * Returns the properties of the platform display: its size and color component range.
	 * 
	 * @return the platform display as {@link RgbPixelRectangle}.
	 */
	protected RgbPixelRectangle getDisplayProperties() {
		return getDisplay();
	}

	@Override
	public void setButtonEventListener(String buttonName, EventListener listener) {
		buttonHandler.setButtonEventListener(buttonName, listener);
	}

	protected void invokeAllTimerEventListeners() {
		try {
			// The application listener runs before the system listener on each tick, and a failure
			// in one is logged by invokeTimerEvent without skipping the other.
			invokeTimerEvent(timer4HzEventListenerApp);
			invokeTimerEvent(timer4HzEventListenerSystem);
		} catch (Exception exp) {
			System.out.println("Exception caught in timer event handler");
			exp.printStackTrace();
		}
	}

	protected void invokeTimerEvent(EventListener timer4HzEventListener) {
		if (timer4HzEventListener != null) {
			try {
				// The platform itself is the event object. Throwable is caught, so nothing a
				// listener throws reaches the scheduler, which would stop a repeating task.
				timer4HzEventListener.eventReceived(this);
			} catch (Throwable e) {
				logException(e);
			}
		}
	}

	@Override
	public void setTimer4HzEventListener(EventListener listener) {
		this.timer4HzEventListenerApp = listener;
	}

	protected void logMessage(String message) {
		System.out.println(message);
	}

	protected void logException(Throwable exp) {
		exp.printStackTrace();
	}

	@Override
	public void close() throws IOException {
		// Closing the platform also closes its button handler; a subclass that overrides close
		// calls this through super.
		buttonHandler.close();
		logMessage("Platform closed");
	}
}
