package ch.solrivo.swen1.iotdisplay.platform;

/**
 * <p>
 * This interface defines methods to get the geometric information of a
 * rectangle that has a finite number of color pixels arranged in
 * column-major-order. This means that the first index of an RgbIntColor array
 * parameter is related to the x-coordinate and the second to the y-coordinate.
 * </p>
 */
public interface RgbPixelRectangle {
	/**
	 * Gets the range of each color component.
	 * 
	 * @return – the range of each color component.
	 */
	public int getColorComponentRange();

	/**
	 * Returns the width in pixels.
	 * 
	 * @return the width in pixels.
	 */
	public int getWidth();

	/**
	 * Returns the height in pixels.
	 * 
	 * @return the height in pixels.
	 */
	public int getHeight();
}
