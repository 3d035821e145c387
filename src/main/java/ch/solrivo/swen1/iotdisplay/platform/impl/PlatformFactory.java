/*
 * Creates the platform that ControlSingleExecutable starts; a null result makes start throw.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

public interface PlatformFactory {
	public PlatformBase createPlatform();
}
