package ch.solrivo.swen1.iotdisplay.platform;

import java.io.Closeable;
import java.util.Map;

/**
 * <p>
 * An implementation of this interface defines and implements the logic of the
 * IoT display app.
 * </p>
 * 
 * The execution environment of the app instantiates an object of this interface
 * and calls the method start. It provides an object implementing the
 * {@code Platform} interface and a configuration map.
 */
public interface Executable extends Closeable {
	/**
	 * The method start is an application specific method for the app.
	 * 
	 * @param platform
	 *            The platform of the app.
	 * @param configuration
	 *            A configuration map with the startup data for the app.
	 */
	public void start(Platform platform, Map<String, Object> configuration);
}
