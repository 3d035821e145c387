/*
 * Runs one given platform and one given executable through their life cycle:
 * startPlatformAndExecutable checks that both are present, starts the platform, and then hands it
 * and a read-only view of the configuration to the executable. stop and deactivate only forward to
 * the platform, and close shuts down the executable before the platform.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.Executable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public class Control<P extends PlatformBase> implements Closeable {
	private P platform;
	private Executable executable;
	private Map<String, Object> modifiableConfiguration;

	public Control(P platform, Executable executable, Map<String, Object> modifiableConfiguration) {
		this.platform = platform;
		this.executable = executable;
		this.modifiableConfiguration = modifiableConfiguration;
	}

	protected P getPlatform() {
		return platform;
	}

	public void startPlatformAndExecutable() {
		if (platform == null) {
			System.out.println("No Platform available");
			throw new RuntimeException("No Platform available");
		}
		if (executable == null) {
			System.out.println("No Executable found");
			throw new RuntimeException("No Executable found");
		}
		System.out.println("Initialized : " + executable);

		// The platform is started before the executable, so the platform is already running when
		// the executable's start is called.
		platform.start();
		System.out.println("Platform started");

		// The executable gets an unmodifiable view, so it cannot change the map, while the
		// caller's map stays the backing store.
		Map<String, Object> configuration = Collections.unmodifiableMap(modifiableConfiguration);
		executable.start(platform, configuration);

		System.out.println("Executable started");
	}

	public void stop() {
		platform.stop();
	}

	public void deactivate() {
		platform.deactivate();
	}

	@Override
	public void close() throws IOException {
		// Each close has its own try, so an IOException from the executable is reported and the
		// platform is still closed.
		try {
			executable.close();
		} catch (IOException ioe) {
			System.out.println("Warning : Executable throws an exception during close()");
		}
		try {
			platform.close();
		} catch (IOException ioe) {
			System.out.println("Warning : Platform throws an exception during close()");
		}
	}
}
