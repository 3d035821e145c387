package ch.solrivo.swen1.iotdisplay.platform;

/**
 * <p>
 * This interface defines methods to get information directly linked to the
 * internals of the display.
 * </p>
 * 
 * When the execution environment of the display application calls the method
 * start(Platform, Map&lt;String,Object&gt;), it also provides an object implementing this interface.
 * This object allows access to the internals of the display and its screen.
 */
public interface Display extends RgbPixelRectangle {
	/**
	 * Returns the screen object of the display.
	 * 
	 * @return the screen object of the display.
	 */
	public RgbPixelScreen getScreen();

	/**
	 * Returns the size of a pixel in pixel rectangle units (r.u.).
	 * 
	 * @return the size of a pixel in pixel rectangle units (r.u.).
	 */
	public float getPixelSize();
}
