/*
 * Builds the simulation window: a SimulationPanel in the centre and a toolbar with two actions
 * that start the executable on a 32x32 or a 64x64 screen. The constructor creates the
 * ControlOnPlatformWithDisplay, builds the components, and then hands the panel to the platform
 * through initSwingButtonHandler. Each start action disables both actions and passes the display's
 * updateScreen as the callback that receives the screen to draw. Closing the window closes the
 * control.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl.swing;

import ch.solrivo.swen1.iotdisplay.platform.Executable;
import ch.solrivo.swen1.iotdisplay.platform.impl.ControlOnPlatformWithDisplay;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JToolBar;

/**
 * Main simulation frame. 
 * Provides buttons to start the screen
 *
 */
public class SimulationFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	
	private ControlOnPlatformWithDisplay control;
	
	private SimulationPanel simulationPanel;
	private Start32x32Action start32x32Action;
	private Start64x64Action start64x64Action;
	private JToolBar toolbar;
	
	public SimulationFrame(String title, PlatformOnSwing platform, Executable executable, Map<String,Object> modifiableConfiguration) {
		super(title);

		// Created before initialize because the window listener and both start methods use it.
		control = new ControlOnPlatformWithDisplay(platform, executable, modifiableConfiguration);
		
		initialize();
		
		// Must follow initialize, which creates the panel whose buttons are wired here.
		platform.initSwingButtonHandler(getSimulationPanel());
	}


	private void initialize() {
		setBounds(100, 100, 500, 400);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		
		simulationPanel = new SimulationPanel();
		getContentPane().add(simulationPanel, BorderLayout.CENTER);
		
		
		addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				// Shut down platform, executable etc. 
				try {
					// A failure is only printed; EXIT_ON_CLOSE still ends the program after this
					// listener returns.
					control.close();
				} catch (Exception e1) {
					System.out.println("Error during closing of platform");
					e1.printStackTrace();
				}

				
			}
		});
		

		

		toolbar = new JToolBar();
		add(toolbar, BorderLayout.PAGE_START);
		
		start32x32Action = new Start32x32Action();
		toolbar.add(start32x32Action);
		
		start64x64Action = new Start64x64Action();
		toolbar.add(start64x64Action);
		

	}

	protected void startDisplay32x32() {
		// Both actions are disabled so the display can be started only once per window.
		start32x32Action.setEnabled(false);
		start64x64Action.setEnabled(false);
		control.start(32, 32, 32, 6.0f, simulationPanel.getDisplay()::updateScreen);
	}


	protected void startDisplay64x64() {
		start32x32Action.setEnabled(false);
		start64x64Action.setEnabled(false);
		// Differs from startDisplay32x32 only in the first two sizes and the float argument.
		control.start(64, 64, 32, 4.0f, simulationPanel.getDisplay()::updateScreen);
	}
	

	protected class Start32x32Action extends AbstractAction {
		private static final long serialVersionUID = 1L;


		public Start32x32Action() {
			super("Start 32x32");
		}

		public void actionPerformed(ActionEvent e) {
			startDisplay32x32();
		}
	}
	
	

	protected class Start64x64Action extends AbstractAction {
		private static final long serialVersionUID = 1L;


		public Start64x64Action() {
			super("Start 64x64");
		}

		public void actionPerformed(ActionEvent e) {
			startDisplay64x64();
		}
	}

	/**
	 * @return the simulationPanel
	 */
	public SimulationPanel getSimulationPanel() {
		return simulationPanel;
	}
}
