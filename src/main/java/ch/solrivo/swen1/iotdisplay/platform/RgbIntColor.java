package ch.solrivo.swen1.iotdisplay.platform;

/**
 * <p>
 * An immutable color of a display pixel, given by its red, green and blue
 * components. Each component runs from 0 to the color component range of the
 * display minus one (see {@link RgbPixelRectangle#getColorComponentRange()}).
 * </p>
 */
public class RgbIntColor {
	/**
	 * The color black, with all components 0.
	 */
	public static final RgbIntColor BLACK = new RgbIntColor(0, 0, 0);

	private final int red;
	private final int green;
	private final int blue;

	/**
	 * Creates a color out of its components.
	 * 
	 * @param red
	 *            the red component.
	 * @param green
	 *            the green component.
	 * @param blue
	 *            the blue component.
	 */
	public RgbIntColor(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * Returns the red component.
	 * 
	 * @return the red component.
	 */
	public int getRed() {
		return red;
	}

	/**
	 * Returns the green component.
	 * 
	 * @return the green component.
	 */
	public int getGreen() {
		return green;
	}

	/**
	 * Returns the blue component.
	 * 
	 * @return the blue component.
	 */
	public int getBlue() {
		return blue;
	}
}
