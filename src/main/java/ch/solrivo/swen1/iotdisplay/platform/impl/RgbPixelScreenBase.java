/*
 * Keeps a row-major array of colours for a width-by-height screen and limits writes to a clipping
 * rectangle. setRgbPixel checks each point against the current rectangle before it stores the
 * colour. getRgbPixel and getPixel read through calcIndex and ignore clipping.
 * setClippingRectangle pushes the previous rectangle onto a stack and popClippingRectangle
 * restores it, so nested clips are undone in reverse order.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.RgbIntColor;
import ch.solrivo.swen1.iotdisplay.platform.RgbPixelScreen;

import java.awt.Rectangle;
import java.util.ArrayDeque;
import java.util.Deque;

public abstract class RgbPixelScreenBase extends RgbPixelRectangleImpl implements RgbPixelScreen {
	
	private RgbIntColor[] pixels;
	
	private Rectangle clippingRectangle;
	private Deque<Rectangle> clippingRectangleStack = new ArrayDeque<>();

	public RgbPixelScreenBase(int colorComponentRange, int width, int height) {
		super(colorComponentRange, width, height);
		initPixels();
		// The first clip covers the whole screen, so writes land anywhere until a smaller clip is
		// set.
		clippingRectangle = new Rectangle(0, 0, width, height);
	}
	
	/** Call this during constructor if calcIndex does not work with current instance state */
	protected void initPixels() {
		// One entry per pixel, laid out as calcIndex expects; every entry starts as BLACK.
		pixels = new RgbIntColor[getWidth() * getHeight()];
		
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = RgbIntColor.BLACK;
		}
	}


	/** {@inheritDoc} */
	@Override
	public void setRgbPixel(int x, int y, RgbIntColor color) {
		// Only set pixels inside the current clipping rectangle
		if(x >= clippingRectangle.x && x < clippingRectangle.x + clippingRectangle.width)
			if(y >= clippingRectangle.y && y < clippingRectangle.y + clippingRectangle.height) {
				// Points outside the clip are dropped without an exception, even when they lie off
				// the screen.
				int index = calcIndex(x, y);
				pixels[index] = color;
			}
		
	}

	/** {@inheritDoc} */
	@Override
	public RgbIntColor getRgbPixel(int x, int y) {
		int index = calcIndex(x, y);
		return pixels[index];
	}
	
	protected int calcIndex(int x, int y) {
		// Row-major layout: on a 32-wide screen, (3, 2) maps to 2*32+3 = 67.
		return y * getWidth() + x;
	}


	public RgbIntColor getPixel(int x, int y) {
		int index = calcIndex(x, y);
		return pixels[index];
	}

	@Override
	public void setClippingRectangle(int x, int y, int width, int height) {
		testInRange("x", x, getWidth());
		testInRange("y", y, getHeight());

		// The limit is one above the remaining span, so width may equal getWidth()-x: with width
		// 32 and x 10 the limit is 23, which allows widths 0 to 22.
		testInRange("width", width, getWidth()-x+1);
		testInRange("height", height, getHeight()-y+1);

		Rectangle newRect = new Rectangle(x,y,width,height);
		
		// The replaced rectangle is saved so popClippingRectangle can return to it.
		clippingRectangleStack.push(clippingRectangle);
		clippingRectangle = newRect;
	}


	/**
	 * Accepts 0 <= value < upperLimit and throws RuntimeException otherwise.
	 */
	protected void testInRange(String valueName, int value, int upperLimit) {
		if(value < 0)
			throw new RuntimeException("Value " + valueName + " must be greater or equal than 0");
		if(value >= upperLimit)
			throw new RuntimeException("Value " + valueName + " must be less than " + upperLimit);	  
	}


	/* (non-Javadoc)
	 * @see ch.solrivo.swen1.iotdisplay.platform.RgbPixelScreen#popClippingRectangle()
	 */
	@Override
	public void popClippingRectangle() {
		// On an empty stack the current clip is kept, so extra pops leave the outermost rectangle
		// in place.
		if(clippingRectangleStack.isEmpty() == false) {
			clippingRectangle= clippingRectangleStack.pop();
		}
	}
}
