/*
 * Emulates a small RGB pixel display as a Swing component that paints one colored square per
 * display pixel. Drawing goes through Screen objects from getScreen; closing a Screen converts its
 * stored low-bit color components to 8-bit AWT colors, writes them into the shared colors array
 * and requests a repaint. paintComponent then draws that array at the largest whole square size
 * that fits, centered on black.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl.swing;

import ch.solrivo.swen1.iotdisplay.platform.Display;
import ch.solrivo.swen1.iotdisplay.platform.RgbIntColor;
import ch.solrivo.swen1.iotdisplay.platform.RgbPixelScreen;
import ch.solrivo.swen1.iotdisplay.platform.impl.RgbPixelScreenBase;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class DisplayForSwing extends JComponent implements Display{
  private static final long serialVersionUID = 1L;
  
  private Color[] colors;
  private int pixelWidth;
  private int pixelHeight;
  private int colorShiftCount;
  private int colorComponentRange;
  
  public DisplayForSwing(int pixelWidth,int pixelHeight,int colorBitWidth) {
    this.pixelWidth=pixelWidth;
    this.pixelHeight=pixelHeight;
    // Shift that widens a component to 8 bits, e.g. colorBitWidth 4 gives shift 4, so 15 becomes
    // 240.
    this.colorShiftCount=8-colorBitWidth;
    // Number of values per component, e.g. 4 bits gives 16 (0 to 15).
    this.colorComponentRange=1<<(colorBitWidth);
    this.colors=createColorMatrix();
  }
  
  protected void sendColorsToAdditionalTarget(Color[] color) {
    
  }
  
  protected Color[] createColorMatrix() {
    // Row-major, one entry per display pixel, all black until a Screen is closed.
    Color[] colors=new Color[(pixelWidth)*(pixelHeight)];
    for (int i=0;i<colors.length;i++) {
      colors[i]=Color.BLACK;
    }
    return colors;
  }
  
  public int getColorShiftCount() {
    return colorShiftCount;
  }

  protected void initLabel(JLabel label) {
    label.setForeground(Color.WHITE);
  }
  
  @Override
  protected void paintComponent(Graphics g) {
    // Integer division keeps squares whole, e.g. a 330x200 component with a 32x16 grid gives
    // min(10,12)=10; a component smaller than the grid gives 0 and draws nothing.
    int pixelSizeInSwingPixel=Math.min(getWidth()/pixelWidth,getHeight()/pixelHeight);
    
    g.setColor(Color.BLACK);
    // Shifts the origin by half the leftover space to center the grid, e.g. (330-320)/2=5.
    g.translate((getWidth()-(pixelSizeInSwingPixel*pixelWidth))/2, (getHeight()-(pixelSizeInSwingPixel*pixelHeight))/2);
    g.fillRect(0,0,pixelSizeInSwingPixel*pixelWidth,pixelSizeInSwingPixel*pixelHeight);
    for (int pixelY=0;pixelY<pixelHeight;pixelY++) {
      int swingPixelY=pixelY*pixelSizeInSwingPixel;
      for (int pixelX=0;pixelX<pixelWidth;pixelX++) {
        int colorIndex=calcIndex(pixelX, pixelY);
        Color color=colors[colorIndex];
        g.setColor(color);
        int swingPixelX=pixelX*pixelSizeInSwingPixel;
        g.fillRect(swingPixelX,swingPixelY,pixelSizeInSwingPixel,pixelSizeInSwingPixel);
      }
    }
    
  }
  public int getPixelWidth() {
    return pixelWidth;
  }
  public int getPixelHeight() {
    return pixelHeight;
  }
  
  protected void setColor(int x,int y,Color color) {
    int index=calcIndex(x,y);
    colors[index]=color;
  }
  
  protected int calcIndex(int x, int y) {
    assertValueInRange("x",x,pixelWidth);
    assertValueInRange("y",y,pixelHeight);
    // Row-major, e.g. x=3, y=2 with width 32 gives 67.
    return x+y*getPixelWidth();
  }

  private void assertValueInRange(String valueName,int value, int maxPlus1) {
    // The upper bound is exclusive, so maxPlus1 itself is rejected.
    if (value<0 || value>=maxPlus1) {
      throw new RuntimeException(valueName+" must be between 0 and "+maxPlus1+" but is "+value);
    }
  }
  
  @Override
  public RgbPixelScreen getScreen() {
    // Each call returns a new Screen; its pixels reach this component only when that Screen is
    // closed.
    return new Screen(colorComponentRange,this.getPixelWidth(),getPixelHeight());
  }

  @Override
  public int getColorComponentRange() {
    return this.colorComponentRange;
  }

  /**
   * Returns the size of one display pixel in Swing pixels, as {@link #paintComponent(Graphics)} draws it.
   */
  @Override
  public float getPixelSize() {
    return Math.min(getWidth()/pixelWidth,getHeight()/pixelHeight);
  }
  
  public class Screen extends RgbPixelScreenBase{

    public Screen(int colorComponentRange, int width, int height) {
      super(colorComponentRange, width, height);
    }

    private int convertColorByte(int input) {
      return input << getColorShiftCount();
    }
    
    @Override
    public void close() throws Exception {
      for (int y=0;y<getHeight();y++) {
        for (int x=0;x<getWidth();x++) {
          RgbIntColor pixel=this.getPixel(x, y);
          Color color=new Color(convertColorByte(pixel.getRed()),convertColorByte(pixel.getGreen()),convertColorByte(pixel.getBlue()));
          DisplayForSwing.this.setColor(x, y, color);
        }
      }
      // Repaints the enclosing component once, after every pixel has been copied.
      repaint();
    }
    
  }
}
