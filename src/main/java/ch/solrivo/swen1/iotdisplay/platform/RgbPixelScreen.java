package ch.solrivo.swen1.iotdisplay.platform;

/**
 * <p>
 * This interface defines methods for a screen interface that supports direct
 * access to the colors of a finite number of pixels arranged in
 * column-major-order. This means that the first parameter of a get or set
 * operation relates to the x-coordinate and the second to the y-coordinate.
 * </p>
 * 
 * The clipping rectangle can be set by the method
 * {@link #setClippingRectangle(int, int, int, int)}.
 */
public interface RgbPixelScreen extends RgbPixelRectangle, AutoCloseable {
	/**
	 * Sets the color of the pixel at position [x, y].
	 *
	 * @param x
	 *            x-coordinate of the pixel.
	 * @param y
	 *            y-coordinate of the pixel.
	 * @param color
	 *            RgbIntColor object of the color.
	 */
	public void setRgbPixel(int x, int y, RgbIntColor color);

	/**
	 * Returns the color of the pixel at position [x, y].
	 *
	 * @param x
	 *            x-coordinate of the pixel.
	 * @param y
	 *            y-coordinate of the pixel.
	 * @return the color of the pixel.
	 */
	public RgbIntColor getRgbPixel(int x, int y);

	/**
	 * Sets the clipping rectangle of the screen.
	 * 
	 * @param x top left x-coordinate of the clipping rectangle
	 * @param y top left y-coordinate of the clipping rectangle
	 * @param width width of the clipping rectangle
	 * @param height height of the clipping rectangle
	 */
	public void setClippingRectangle(int x, int y, int width, int height);

	/**
	 * Deletes the last clipping rectangle which has been set by {@link #setClippingRectangle(int, int, int, int)}.
	 * This is used to switch back to a clipping rectangle which has been used before.
	 */
	public void popClippingRectangle();

	/**
	 * Closes the screen object. This makes the current content of the screen
	 * visible on the display.
	 * 
	 * The method must be called after a block of pixel modifications to get the
	 * modifications visible. The start point of such a pixel modification block
	 * is located in the specific app and implementation of the
	 * {@link Executable#start(Platform, java.util.Map)} method or in a
	 * {@link EventListener} invoked event handling callback method.
	 */
	@Override
	public void close() throws Exception;
}
