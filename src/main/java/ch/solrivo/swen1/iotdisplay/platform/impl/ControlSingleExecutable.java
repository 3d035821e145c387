/*
 * Works like Control, but makes the platform and the executable itself through factories when
 * start is called, so neither exists before start. start checks each factory and each product for
 * null and throws a RuntimeException at the first gap. Then it starts the platform and passes it
 * and an unmodifiable view of the configuration to the executable. stop, deactivate and close act
 * on the objects made by start.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.Executable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public class ControlSingleExecutable implements Closeable {
	private PlatformFactory platformFactory;
	private PlatformBase platform;
	private ExecutableFactory executableFactory;
	private Executable executable;
	private Map<String, Object> modifiableConfiguration;

	public ControlSingleExecutable(PlatformFactory platformFactory, ExecutableFactory executableFactory,
			Map<String, Object> modifiableConfiguration) {
		this.platformFactory = platformFactory;
		this.executableFactory = executableFactory;
		this.modifiableConfiguration = modifiableConfiguration;
	}

	/**
	 * Returns null until start has created the platform.
	 */
	public PlatformBase getPlatform() {
		return platform;
	}

	public void start() {
		if (platformFactory == null) {
			System.out.println("No Platform factory available");
			throw new RuntimeException("No Platform factory available");
		}
		// Each call to start asks the factory for a new platform and replaces the stored one; the
		// previous one is not closed here.
		platform = platformFactory.createPlatform();
		if (platform == null) {
			System.out.println("No Platform available");
			throw new RuntimeException("No Platform available");
		}
		if (executableFactory == null) {
			System.out.println("No Executable factory found");
			throw new RuntimeException("No Executable factory found");
		}
		executable = executableFactory.createExecutable();
		if (executable == null) {
			System.out.println("No Executable found");
			throw new RuntimeException("No Executable found");
		}
		System.out.println("Initialized : " + executable);

		platform.start();
		System.out.println("Platform started");

		// The executable cannot change the configuration through this view, while the map given to
		// the constructor stays its backing store.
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
			// The executable is closed first; an IOException there is reported and the platform is
			// still closed.
			try {
				executable.close();
			} catch(IOException ioe) {
				System.out.println("Warning : Executable throws an exception during close()");
			}
		try {
			platform.close();
		} catch (IOException ioe) {
			System.out.println("Warning : Platform throws an exception during close()");
		}
	}

}
