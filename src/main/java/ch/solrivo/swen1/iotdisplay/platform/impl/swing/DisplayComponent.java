/*
 * Draws a screen's pixels scaled up to fit this component. updateScreen stores the screen and
 * requests a repaint. paintComponent then picks the largest whole square size that fits, centres
 * the image, fills a black background and draws one square per pixel, or shows "Undefined" while
 * no screen is set.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl.swing;

import ch.solrivo.swen1.iotdisplay.platform.RgbIntColor;
import ch.solrivo.swen1.iotdisplay.platform.impl.RgbPixelScreenBase;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Displays a picture of IotDisplay screen and shows pixels 
 * of an associated RgbPixelScreenBase accordingly
 *
 */
public class DisplayComponent extends JComponent {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until updateScreen is first called.
	 */
	private RgbPixelScreenBase screen;
	
	public DisplayComponent() {
		
	}
	
	public void updateScreen(RgbPixelScreenBase screen) {
		this.screen = screen;
		
		// Repaint
		repaint();
	}

	
	@Override
	protected void paintComponent(Graphics g) {
		if(screen != null) {
			// Maps component values 0..range-1 onto 0..1: with range 32 each step is 1/31, so 31
			// gives 1.0.
			float colorScale = 1.0f / (screen.getColorComponentRange() - 1);
			
			int pixelWidth = screen.getWidth();
			int pixelHeight = screen.getHeight();

			// Integer division keeps the squares whole: a 500x300 area and a 32x32 screen give
			// min(15, 9) = 9.
			int pixelSizeInSwingPixel = Math.min(getWidth() / pixelWidth, getHeight() / pixelHeight);
			
			
			g.setColor(Color.BLACK);
			// Shifts the origin by half the unused space so the image is centred; all later
			// coordinates are relative to it.
			g.translate((getWidth() - pixelSizeInSwingPixel * pixelWidth)/2, (getHeight() - pixelSizeInSwingPixel * pixelHeight)/2);
			g.fillRect(0, 0, pixelSizeInSwingPixel * pixelWidth,  pixelSizeInSwingPixel * pixelHeight);
			
			for(int row = 0; row < pixelHeight; row++) {
				int y = row * pixelSizeInSwingPixel;
				for(int col = 0; col < pixelWidth; col++) {
					RgbIntColor pixelColor = screen.getPixel(col, row);
					
					// Scale color to range [0,1]
					Color color = new Color(pixelColor.getRed() * colorScale, 
							pixelColor.getGreen() * colorScale, 
							pixelColor.getBlue() * colorScale);
					g.setColor(color);
					
					int x = col * pixelSizeInSwingPixel;
					g.fillRect(x, y, pixelSizeInSwingPixel, pixelSizeInSwingPixel);
				}
			}
		}
		else {
			g.drawString("Undefined", getWidth()/2, getHeight()/2);
		}
	}
	
}
