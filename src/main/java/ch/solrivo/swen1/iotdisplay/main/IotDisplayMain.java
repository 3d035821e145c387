package ch.solrivo.swen1.iotdisplay.main;

import ch.solrivo.swen1.iotdisplay.platform.Executable;
import ch.solrivo.swen1.iotdisplay.platform.impl.ExecutableFactories;
import ch.solrivo.swen1.iotdisplay.platform.impl.swing.PlatformOnSwing;
import ch.solrivo.swen1.iotdisplay.platform.impl.swing.SimulationFrame;

import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * <p>
 * In this class the IoT display simulation is started.
 * </p>
 * 
 */
public class IotDisplayMain {

	/**
	 * The IoT display simulation is started with the display application of the given package.
	 * 
	 * @param args
	 *            The last name of the package under ch.solrivo.swen1.iotdisplay that holds the class
	 *            PraktikumIoTDisplay of the display application, e.g. "example".
	 */
	public static void main(String[] args) {
		// Without arguments args[0] throws ArrayIndexOutOfBoundsException before any window is
		// created.
		startExecutableInSimulation(ExecutableFactories.findExecutable(args[0]));
	}

	/**
	 * The IoT display simulation is started with the given display application.
	 * 
	 * @param executable
	 *            The executable of the display application.
	 */
	public static void startExecutableInSimulation(Executable executable) {
		PlatformOnSwing platform = new PlatformOnSwing();

		// Configure executable
		Map<String, Object> modifiableConfiguration = createConfigurationForSimulation();

		// Start simulation
		SimulationFrame frame = new SimulationFrame("IoT Display Simulation", platform, executable,
				modifiableConfiguration);

		// The frame is built on the calling thread but only shown on the Swing event dispatch
		// thread, so showing it never races with Swing's own painting.
		SwingUtilities.invokeLater(() -> frame.setVisible(true));
	}

	/**
	 * Returns a modifiable map; the executable only ever receives a read-only view of it.
	 */
	protected static Map<String, Object> createConfigurationForSimulation() {
		Map<String, Object> configuration = new HashMap<>();

		// === Begin : Add here the configuration fields ===

		// === End : Add here the configuration fields ===

		return configuration;
	}
}
