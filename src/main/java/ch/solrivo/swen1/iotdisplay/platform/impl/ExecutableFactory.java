/*
 * Makes the Executable to run; ControlSingleExecutable calls it on each start and treats null as
 * an error.
 */
package ch.solrivo.swen1.iotdisplay.platform.impl;

import ch.solrivo.swen1.iotdisplay.platform.Executable;

public interface ExecutableFactory {

	public Executable createExecutable();

}
