/*
 * Holds the color range and size of a pixel rectangle, set only in the constructor; the
 * constructor takes color range, width and height in that order, unlike DisplayImpl, which takes
 * width and height first.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.RgbPixelRectangle;

public class RgbPixelRectangleImpl implements RgbPixelRectangle {
	private int colorComponentRange;
	private int width;
	private int height;

	public RgbPixelRectangleImpl(int colorComponentRange, int width, int height) {
		super();
		this.colorComponentRange = colorComponentRange;
		this.width = width;
		this.height = height;
	}

	@Override
	public int getColorComponentRange() {
		return colorComponentRange;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

}
