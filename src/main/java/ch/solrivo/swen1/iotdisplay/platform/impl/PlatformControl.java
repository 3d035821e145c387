package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.RgbPixelRectangle;

/**
 * Controller class for a platform. Usage:
 * try (PlatformControl control=new PlatformControl(platform)) {
 *   control.start();
 *   ...
 * }
 */
public class PlatformControl implements AutoCloseable{
  private PlatformBase platform;
  
  /**
   * Holds no state of its own; every method forwards to this platform.
   */
  public PlatformControl(PlatformBase platform) {
    this.platform = platform;
  }
  /**
   * Get the properties of the platform display.
   * @see RgbPixelRectangle
   * @return
   */
  public RgbPixelRectangle getDisplayProperties() {
    return platform.getDisplayProperties();
  }
  
  /**
   * Get the control platform.
   * @return
   */
  public PlatformBase getPlatform() {
    return platform;
  }
  
  /*
   * Start run loop.
   */
  public void start() {
    platform.start();
  }
  
  /*
   * Stop run loop;
   */
  public void stop() {
    platform.stop();
  }
  
  /**
   * Stop run loop and clear the screen.
   */
  public void stopAndClear() {
    platform.stopAndClear();
  }
  
  @Override
  public void close() throws Exception{
    // Closing the control closes the platform, so try-with-resources as shown above releases it.
    platform.close();    
  }
}
