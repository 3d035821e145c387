/*
 * Lays out a DisplayComponent with five buttons on a grid: Main spans the top row, Yellow and Blue
 * sit in the left column, Red and Green in the right column, and the display fills the middle. All
 * buttons start disabled. initButtonHandler hands them to a ButtonHandlerSwing, which enables each
 * one once a listener is registered for it. prepareForRealUse darkens the colours and makes a
 * click on the display run a given action.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * JPanel used as main simulation panel containing
 * a DisplayComponent and 5 Buttons (Main and the colors Red, Green, Blue, Yellow)
 *
 */
public class SimulationPanel extends JPanel {
	
	private DisplayComponent display;
	private JButton btnMain;
	private JButton btnYellow;
	private JButton btnRed;
	private JButton btnBlue;
	private JButton btnGreen;
	
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create the panel.
	 */
	public SimulationPanel() {
		// Delegates with a null handler, so the buttons stay unconnected until initButtonHandler
		// is called.
		this(32, 32, 5, 6, null);
	}
	
	/**
	 * Changes the SimulationPanel to a looks suited for real use with full size screen
	 */
	public void prepareForRealUse(Runnable executeOnKey) {
		this.setBackground(Color.BLACK);

		btnMain.setBackground(Color.DARK_GRAY);
		btnYellow.setBackground(Color.DARK_GRAY);
		btnRed.setBackground(Color.DARK_GRAY);
		btnBlue.setBackground(Color.DARK_GRAY);
		btnGreen.setBackground(Color.DARK_GRAY);
		
		// Each call adds another mouse listener; executeOnKey must be non-null, or a click throws
		// NullPointerException.
		display.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				executeOnKey.run();
			}
		});
		
	}


	/**
	 * Create the panel.
	 */
	public SimulationPanel(int pixelWidth, int pixelHeight, int colorBitWidth, float pixelSize, ButtonHandlerSwing buttonHandler) {

		
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Only the fourth row and the third column carry weight, so extra space goes to the
		// display's area while the buttons keep their preferred size.
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 1.0, 0.0, 0.0};
		gridBagLayout.columnWeights = new double[]{0.0, 0.0, 1.0, 0.0, 0.0};
		setLayout(gridBagLayout);
		
		btnMain = new JButton("Main");
		btnMain.setEnabled(false);
		GridBagConstraints gbc_btnMain = new GridBagConstraints();
		gbc_btnMain.fill = GridBagConstraints.HORIZONTAL;
		// Spanning six columns lets Main stretch across the full width above the display and both
		// button columns.
		gbc_btnMain.gridwidth = 6;
		gbc_btnMain.insets = new Insets(0, 0, 5, 0);
		gbc_btnMain.gridx = 0;
		gbc_btnMain.gridy = 0;
		add(btnMain, gbc_btnMain);
		
		// Keeps row 1 at least 20 pixels high in the left column, leaving a gap between Main and
		// Yellow.
		Component verticalStrut = Box.createVerticalStrut(20);
		GridBagConstraints gbc_verticalStrut = new GridBagConstraints();
		gbc_verticalStrut.insets = new Insets(0, 0, 5, 5);
		gbc_verticalStrut.gridx = 0;
		gbc_verticalStrut.gridy = 1;
		add(verticalStrut, gbc_verticalStrut);
		
		display = new DisplayComponent();
		GridBagConstraints gbc_display = new GridBagConstraints();
		gbc_display.fill = GridBagConstraints.BOTH;
		// Covers rows 1 to 5 and columns 1 to 4, between the left button column 0 and the right
		// button column 5.
		gbc_display.gridheight = 5;
		gbc_display.gridwidth = 4;
		gbc_display.insets = new Insets(0, 0, 0, 5);
		gbc_display.gridx = 1;
		gbc_display.gridy = 1;
		add(display, gbc_display);
		
		btnYellow = new JButton("Yellow");
		btnYellow.setEnabled(false);
		btnYellow.setForeground(Color.YELLOW);
		GridBagConstraints gbc_btnYellow = new GridBagConstraints();
		gbc_btnYellow.fill = GridBagConstraints.HORIZONTAL;
		gbc_btnYellow.insets = new Insets(0, 0, 5, 5);
		gbc_btnYellow.gridx = 0;
		gbc_btnYellow.gridy = 2;
		add(btnYellow, gbc_btnYellow);
		
		btnRed = new JButton("Red");
		btnRed.setEnabled(false);
		btnRed.setForeground(Color.RED);
		GridBagConstraints gbc_btnRed = new GridBagConstraints();
		gbc_btnRed.fill = GridBagConstraints.HORIZONTAL;
		gbc_btnRed.insets = new Insets(0, 0, 5, 0);
		// Column 5 puts Red, and Green below it, on the right edge, opposite Yellow and Blue in
		// column 0.
		gbc_btnRed.gridx = 5;
		gbc_btnRed.gridy = 2;
		add(btnRed, gbc_btnRed);
		
		btnBlue = new JButton("Blue");
		btnBlue.setEnabled(false);
		btnBlue.setForeground(Color.BLUE);
		GridBagConstraints gbc_btnBlue = new GridBagConstraints();
		gbc_btnBlue.fill = GridBagConstraints.HORIZONTAL;
		gbc_btnBlue.insets = new Insets(0, 0, 5, 5);
		gbc_btnBlue.gridx = 0;
		gbc_btnBlue.gridy = 4;
		add(btnBlue, gbc_btnBlue);
		
		btnGreen = new JButton("Green");
		btnGreen.setEnabled(false);
		btnGreen.setForeground(Color.GREEN);
		GridBagConstraints gbc_btnGreen = new GridBagConstraints();
		gbc_btnGreen.insets = new Insets(0, 0, 5, 0);
		gbc_btnGreen.fill = GridBagConstraints.HORIZONTAL;
		gbc_btnGreen.gridx = 5;
		gbc_btnGreen.gridy = 4;
		add(btnGreen, gbc_btnGreen);
		
		// Mirrors the strut in row 1 so the left column keeps a gap below Blue.
		Component verticalStrut_1 = Box.createVerticalStrut(20);
		GridBagConstraints gbc_verticalStrut_1 = new GridBagConstraints();
		gbc_verticalStrut_1.insets = new Insets(0, 0, 0, 5);
		gbc_verticalStrut_1.gridx = 0;
		gbc_verticalStrut_1.gridy = 5;
		add(verticalStrut_1, gbc_verticalStrut_1);

		
	}


	public void initButtonHandler(ButtonHandlerSwing buttonHandler) {
		// A null handler leaves every button disabled and unconnected.
		if(buttonHandler != null) {
			// Argument order must match setButtons: Main, Red, Green, Blue, Yellow.
			buttonHandler.setButtons(btnMain, btnRed, btnGreen, btnBlue, btnYellow);
		}
	}


	
	public DisplayComponent getDisplay() {
		return display;
	}
}
