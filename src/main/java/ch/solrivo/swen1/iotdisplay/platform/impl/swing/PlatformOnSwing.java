package ch.solrivo.swen1.iotdisplay.platform.impl.swing;

import ch.solrivo.swen1.iotdisplay.platform.impl.DisplayImpl;
import ch.solrivo.swen1.iotdisplay.platform.impl.PathFactoryOnFileSystem;
import ch.solrivo.swen1.iotdisplay.platform.impl.PlatformWithDisplay;
import ch.solrivo.swen1.iotdisplay.platform.impl.SocketFactoryStandard;

import java.nio.file.Paths;

import javax.swing.SwingUtilities;

/**
 * Simulation Platform currently using Swing GUI
 * This class delivers the 'hardware' as seen from the Executable
 * means the SocketFactory, the display rendered on the DisplayComponent 
 * and the buttons.
 *
 */
public class PlatformOnSwing extends PlatformWithDisplay {
	
	
	public PlatformOnSwing() {
		super(2, new DisplayImpl());
		
		this.setSocketFactory(new SocketFactoryStandard());
		// Paths resolve against the process's current working directory.
		this.setPathFactory(PathFactoryOnFileSystem.createForDefaultFileSystem(Paths.get("").toAbsolutePath()));
	}


	/**
	 * Needs a constructed panel, because the panel's buttons are bound to the handler before it is
	 * registered with the platform.
	 */
	protected void initSwingButtonHandler(SimulationPanel simulationPanel) {
		ButtonHandlerSwing buttonHandlerSwing = new ButtonHandlerSwing(this);
		simulationPanel.initButtonHandler(buttonHandlerSwing);
		setButtonHandler(buttonHandlerSwing);
	}


	/**
	 * Returns before the listeners run; they are only queued.
	 */
	@Override
	protected void timerEventHandlingMethod() {
		// Timer listeners run on the Swing event dispatch thread
		SwingUtilities.invokeLater(this::invokeAllTimerEventListeners);
	}


	/* (non-Javadoc)
	 * @see ch.solrivo.swen1.iotdisplay.platform.impl.PlatformWithDisplay#start()
	 */
	@Override
	protected void start() {
		super.start();
	}


	/* (non-Javadoc)
	 * @see ch.solrivo.swen1.iotdisplay.platform.impl.PlatformWithDisplay#stop()
	 */
	@Override
	protected void stop() {
		super.stop();
	}

}
