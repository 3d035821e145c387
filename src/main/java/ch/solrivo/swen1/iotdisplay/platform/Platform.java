package ch.solrivo.swen1.iotdisplay.platform;

import java.nio.file.Path;

/**
 * <p>
 * This interface defines methods to get information directly linked to the
 * platform.
 * </p>
 * 
 * The application specific implementation of the
 * {@link Executable#start(Platform, java.util.Map)} method in an
 * {@link Executable}-implementation will get an object implementing this interface
 * to use the implemented platform services.
 */
public interface Platform {
	/**
	 * This method is used to return the display object of the platform.
	 * 
	 * @return the platform display object.
	 */
	public Display getDisplay();

	/**
	 * This method is used to set the event listener for events of a button.
	 * 
	 * @param buttonName
	 *            The name of the button.
	 * @param listener
	 *            The listener object.
	 */
	public void setButtonEventListener(String buttonName, EventListener listener);

	/**
	 * This method is used to set the event listener for periodic 4Hz events in the application context of the
	 * {@code Executable}.
	 * 
	 * @param listener
	 *            The listener object.
	 */
	public void setTimer4HzEventListener(EventListener listener);

	/**
	 * This method is used to get the socket factory object of the platform.
	 * 
	 * @return the socket factory object of the platform.
	 */
	public SocketFactory getSocketFactory();

	/**
	 * This method is used to create a path in the platform specific file system out of the names in the given path
	 * components. The given path components are combined like in java.nio.file.FileSystem.getPath.
	 * 
	 * @param first
	 *            path component
	 * @param more
	 *            optional further path components
	 * @return the path
	 */
	public Path getPathForNames(String first, String... more);
}
