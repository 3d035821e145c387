/*
 * Turns path components into a Path; PlatformBase.getPathForNames delegates to it.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import java.nio.file.Path;

public interface PathFactory {
	public Path createPath(String first, String... more);

}
