/*
 * Connects five Swing buttons to the listener mechanism of ButtonHandlerBase. setButtons stores
 * each button under a name and routes its click to invokeButtonEventListener with that same name.
 * setButtonEventListener and clearEventListeners first update the base class, then enable a button
 * only while a listener is registered for it. Buttons must be given through setButtons before
 * listeners are set, otherwise the map is empty and no button changes state.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl.swing;

import ch.solrivo.swen1.iotdisplay.platform.EventListener;
import ch.solrivo.swen1.iotdisplay.platform.impl.ButtonHandlerBase;
import ch.solrivo.swen1.iotdisplay.platform.impl.PlatformBase;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;

public class ButtonHandlerSwing extends ButtonHandlerBase {
	
	/**
	 * Keys must match the names used by invokeButtonEventListener and by callers of
	 * setButtonEventListener.
	 */
	private Map<String, JButton> swingButtonMap = new HashMap<>();

	public ButtonHandlerSwing(PlatformBase platform) {
		super(platform);
	}

	/**
	 * Parameter order is Main, Red, Green, Blue, Yellow; callers must pass buttons in exactly this
	 * order.
	 */
	public void setButtons(JButton btnMain, JButton btnRed, JButton btnGreen, JButton btnBlue,
			JButton btnYellow) {
		swingButtonMap.put("Main", btnMain);
		btnMain.addActionListener(this::do_btnMain_actionPerformed);
		swingButtonMap.put("Red", btnRed);
		btnRed.addActionListener(this::do_btnRed_actionPerformed);
		swingButtonMap.put("Green", btnGreen);
		btnGreen.addActionListener(this::do_btnGreen_actionPerformed);
		swingButtonMap.put("Blue", btnBlue);
		btnBlue.addActionListener(this::do_btnBlue_actionPerformed);
		swingButtonMap.put("Yellow", btnYellow);
		btnYellow.addActionListener(this::do_btnYellow_actionPerformed);
	}
	
	/* (non-Javadoc)
	 * @see ch.solrivo.swen1.iotdisplay.platform.impl.ButtonHandlerBase#setButtonEventListener(java.lang.String, ch.solrivo.swen1.iotdisplay.platform.EventListener)
	 */
	@Override
	public void setButtonEventListener(String buttonName, EventListener listener) {
		super.setButtonEventListener(buttonName, listener);
		
		// A null listener disables the button, so a button with nothing to run cannot be clicked.
		boolean enabled = (listener != null);
		JButton button = swingButtonMap.get(buttonName);
		// An unknown name still reaches the base class, but no button is touched.
		if(button != null)
			button.setEnabled(enabled);
	}


	/**
	 * Clears all button-EventListeners managed by this handler
	 */
	@Override
	public void clearEventListeners() {
		super.clearEventListeners();
		
		// Every mapped button is disabled, since no listener remains.
		for(JButton btn: swingButtonMap.values())
			btn.setEnabled(false);
	}
	

	/**
	 * Each handler ignores the event object and forwards only its fixed button name.
	 */
	protected void do_btnMain_actionPerformed(ActionEvent e) {
		invokeButtonEventListener("Main");
	}

	protected void do_btnYellow_actionPerformed(ActionEvent e) {
		invokeButtonEventListener("Yellow");
	}

	protected void do_btnBlue_actionPerformed(ActionEvent e) {
		invokeButtonEventListener("Blue");
	}

	protected void do_btnRed_actionPerformed(ActionEvent e) {
		invokeButtonEventListener("Red");
	}

	protected void do_btnGreen_actionPerformed(ActionEvent e) {
		invokeButtonEventListener("Green");
	}
}
